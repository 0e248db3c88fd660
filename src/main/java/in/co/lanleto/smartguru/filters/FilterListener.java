/*
 * Callback through which an implementer receives the selected PhotoFilter.
 */
package in.co.lanleto.smartguru.filters;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
