/*
 * Stand-in for Android-PickerView's options picker: a bottom dialog with one NumberPicker over the
 * items; confirm hands the chosen row to the builder's select listener. The row shown first is
 * builder.selectedOption, where the app puts the current choice.
 */
package pickerview;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.picker.PickerViewBuilder;

import java.util.List;

import kwxx.sslj.btfs.R;

public class OptionsPickerView<T> {

    private final PickerViewBuilder mBuilder;
    private List<T> mItems;

    public OptionsPickerView(PickerViewBuilder builder) {
        mBuilder = builder;
    }

    public void setPickerData(List<T> items) {
        mItems = items;
    }

    public void show() {
        Dialog dialog = new Dialog(mBuilder.context);
        View root = LayoutInflater.from(mBuilder.context).inflate(mBuilder.layoutResId, null);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(mBuilder.title);
        String[] labels = new String[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        NumberPicker picker = root.findViewById(R.id.options1);
        picker.setDisplayedValues(labels);
        picker.setMaxValue(labels.length - 1);
        picker.setValue(Math.max(0, mBuilder.selectedOption));
        root.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            dialog.dismiss();
            // The second and third positions are always 0 because this picker has only one wheel,
            // while Android-PickerView passes the positions of its linked second and third wheels.
            mBuilder.selectListener.onOptionsSelect(picker.getValue(), 0, 0, v);
        });
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
