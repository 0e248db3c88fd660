/*
 * Shows a list of colour swatches in a RecyclerView, each cell's background filled with one ARGB
 * colour from the list, and reports a tapped cell's colour to the single registered listener. The
 * list comes from the caller or from getDefaultColors, and its order is the order of the cells.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    /**
     * An index in this list is both a cell's position and the entry handed to the listener when
     * that cell is tapped.
     */
    private List<Integer> colorPickerColors;
    private LayoutInflater inflater;
    private OnColorPickerClickListener onColorPickerClickListener;
    private Context context;



    ColorPickerAdapter(Context context, List<Integer> colorPickerColors) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.colorPickerColors = colorPickerColors;
    }

    ColorPickerAdapter(Context context) {
        // Delegates with the twelve default colours resolved from the given context.
        this(context, getDefaultColors(context));
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Non-static so the click handler can read the adapter's listener and colour list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View colorPickerView;

        public ViewHolder(View itemView) {
            super(itemView);
            colorPickerView = itemView.findViewById(R.id.color_picker_view);
            // The listener is set once per holder, but getAdapterPosition is read at tap time, so
            // a recycled holder reports the colour of the cell it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Taps before a listener is registered do nothing.
                    if (onColorPickerClickListener != null)
                        onColorPickerClickListener.onColorPickerClickListener(colorPickerColors.get(getAdapterPosition()));

                }
            });


        }

    }

    @Override
    public ColorPickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the constructor's context, not the parent's.
        View view = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fills the whole view with the stored colour int, alpha included.
        holder.colorPickerView.setBackgroundColor(colorPickerColors.get(position));
    }

    @Override
    public int getItemCount() {
        return colorPickerColors.size();
    }

    private void buildColorPickerView(View colorPickerView, int color) {
        colorPickerView.setVisibility(View.VISIBLE);

        ShapeDrawable colordrawable = new ShapeDrawable(new OvalShape());
        colordrawable.setIntrinsicHeight(20);
        colordrawable.setIntrinsicWidth(20);
        colordrawable.setBounds(new Rect(0, 0, 20, 20));
        colordrawable.getPaint().setColor(color);

        ShapeDrawable whitedrawble = new ShapeDrawable((new OvalShape()));
        whitedrawble.setIntrinsicHeight(5);
        whitedrawble.setIntrinsicWidth(5);
        whitedrawble.setBounds(new Rect(0, 0, 5, 5));
        whitedrawble.getPaint().setColor(Color.WHITE);
        whitedrawble.setPadding(10, 10, 10, 10);


        Drawable[] drawables = {whitedrawble, colordrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);

        colorPickerView.setBackgroundDrawable(layerDrawable);

    }

    /**
     * Only one listener is kept; a new call replaces the earlier one, and null turns tap reporting
     * off.
     */
    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    public interface OnColorPickerClickListener {

        void onColorPickerClickListener(int colorCode);
    }

    /**
     * Builds a new list on each call; ContextCompat.getColor resolves each resource to an ARGB int
     * for the given context, in the order added here, blue first and teal_200 last.
     */
    public static List<Integer> getDefaultColors(Context context) {
        List<Integer> colorPickerColors = new ArrayList<>();
        colorPickerColors.add(ContextCompat.getColor(context, R.color.blue));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.red));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.gray));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.green));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.black));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.white));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.purple_200));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.purple_500));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.purple_700));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.dark_green));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.yellow));
        colorPickerColors.add(ContextCompat.getColor(context, R.color.teal_200));

        return colorPickerColors;
    }
}
