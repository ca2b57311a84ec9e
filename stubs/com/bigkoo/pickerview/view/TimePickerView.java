/*
 * Stand-in for Android-PickerView's TimePickerView: a bottom dialog with year and month
 * NumberPickers (shown as the options' wheel flags say), starting at today; confirm hands the date
 * and the clicked view to the time select listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.picker.PickerViewBuilder;

import java.util.Calendar;

import kwxx.sslj.btfs.R;

public class TimePickerView {

    private final PickerViewBuilder mOptions;
    /** The view handed to the select listener. */
    public View clickView;

    public TimePickerView(PickerViewBuilder options) {
        mOptions = options;
    }

    public void show() {
        Dialog dialog = new Dialog(mOptions.context);
        View root = LayoutInflater.from(mOptions.context).inflate(mOptions.layoutResId, null);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(mOptions.title);
        Calendar date = Calendar.getInstance();
        NumberPicker year = wheel(root, R.id.year, 0, 1901, 2099, date.get(Calendar.YEAR));
        NumberPicker month = wheel(root, R.id.month, 1, 1, 12, date.get(Calendar.MONTH) + 1);
        root.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            dialog.dismiss();
            int day = date.get(Calendar.DAY_OF_MONTH);
            date.set(year.getValue(), month.getValue() - 1, 1);
            // No day wheel exists, so today's day is kept and cut to the chosen month's length (a
            // 31st with June picked gives June 30); the library shows a day wheel when
            // typeFlags[2] is set.
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            mOptions.timeSelectListener.onTimeSelect(date.getTime(), clickView);
        });
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private NumberPicker wheel(View root, int id, int flag, int min, int max, int value) {
        NumberPicker picker = root.findViewById(id);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setVisibility(mOptions.typeFlags[flag] ? View.VISIBLE : View.GONE);
        return picker;
    }
}
