/*
 * Title-less dialog that edits the height stored by the Altimeter singleton. It pre-fills the
 * saved value rounded to whole cm, and on confirm it saves the entry and closes, which also
 * notifies the height listeners.
 */
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import kwxx.sslj.btfs.R;

/**
 * Asks for the user's height in cm.
 */
public class AltimeterInputHeightDialog extends Dialog {

    public AltimeterInputHeightDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ck_altimeter_input_height);
        EditText etHeight = findViewById(R.id.etHeight);
        etHeight.setText(String.valueOf(Math.round(Altimeter.getInstance().getHumanHeight())));
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            String text = etHeight.getText().toString();
            // An empty field counts as 0 and is then rejected by the check below.
            float cm = text.isEmpty() ? 0 : Float.parseFloat(text);
            // The eyes must be above the ground.
            if (cm <= Altimeter.EYE_OFFSET_CM) {
                ToastUtils.showShort(R.string.ck_height_input_err);
                return;
            }
            Altimeter.getInstance().setHumanHeight(cm);
            dismiss();
        });
    }
}
