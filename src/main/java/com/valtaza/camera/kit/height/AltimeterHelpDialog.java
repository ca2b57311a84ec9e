/*
 * Title-less dialog that shows the measuring instructions from its layout; it closes from the OK
 * view or through handleItemChildClick.
 */
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kwxx.sslj.btfs.R;

/**
 * How to measure.
 */
public class AltimeterHelpDialog extends Dialog {

    public AltimeterHelpDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ck_altimeter_help);
        findViewById(R.id.tvOk).setOnClickListener(v -> dismiss());
    }

    /**
     * Has the shape of a BaseQuickAdapter child-click callback; any tap simply dismisses the
     * dialog.
     */
    public static void handleItemChildClick(AltimeterHelpDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
    }
}
