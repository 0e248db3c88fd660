/*
 * Shows a bottom sheet with a horizontal colour list, two seek bars and a radio group for shape
 * settings, and reports changes to a Properties listener set by the caller. The colour adapter's
 * click callback closes the sheet and passes the chosen colour on. The listener has to be set
 * before a colour is tapped for the choice to be delivered.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShapeBSFragment extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Caller-supplied receiver of shape changes; it stays null until setPropertiesChangeListener
     * is called.
     */
    private Properties mProperties;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_shapes_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView shapeColors = view.findViewById(R.id.shapeColors);
        SeekBar shapeOpacity = view.findViewById(R.id.shapeOpacity);
        SeekBar shapeSize = view.findViewById(R.id.shapeSize);
        RadioGroup shapeRadioGroup = view.findViewById(R.id.shapeRadioGroup);

        // This fragment is registered for both seek bars, so their events arrive in the three
        // SeekBar callbacks below.
        shapeOpacity.setOnSeekBarChangeListener(this);
        shapeSize.setOnSeekBarChangeListener(this);

        // setHasFixedSize tells RecyclerView that the list's own size does not change with its
        // content, which avoids extra layout passes.
        shapeColors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        shapeColors.setHasFixedSize(true);

        ColorPickerAdapter colorAdapter = new ColorPickerAdapter(getActivity());
        // Taps made while no listener is set are ignored and the sheet stays open. Otherwise the
        // sheet closes first and then the colour code is handed to the listener.
        colorAdapter.setOnColorPickerClickListener(colorCode -> {
            if (mProperties != null) {
                dismiss();
                mProperties.onColorChanged(colorCode);
            }
        });
        shapeColors.setAdapter(colorAdapter);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Callbacks for colour, opacity and shape size, each given as an int.
     */
    public interface Properties {
        void onColorChanged(int color);

        void onOpacityChanged(int opacity);

        void onShapeSizeChanged(int shapeSize);

    }

    /**
     * Replaces any earlier listener; passing null makes colour taps do nothing.
     */
    public void setPropertiesChangeListener(Properties properties) {
        mProperties = properties;
    }
}
