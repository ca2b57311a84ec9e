/*
 * Displays an AltimeterRet that showRet packs into the launch intent. onCreate reads it back and
 * formats the distance, the height and, for objects off the ground, the height of the bottom.
 */
package com.valtaza.camera.kit.height;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kwxx.sslj.btfs.R;

/**
 * Shows a range finder result.
 */
public class AltimeterRetActivity extends AppCompatActivity {

    private static final String EXTRA_RET = "ret";

    public static void showRet(Context context, AltimeterRet ret) {
        Intent intent = new Intent(context, AltimeterRetActivity.class).putExtra(EXTRA_RET, ret);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ck_altimeter_ret);
        AltimeterRet ret = (AltimeterRet) getIntent().getSerializableExtra(EXTRA_RET);
        ((TextView) findViewById(R.id.tvDistance)).setText(getString(R.string.ck_distance, ret.distance));
        ((TextView) findViewById(R.id.tvHeight)).setText(getString(R.string.ck_height, ret.height));
        TextView tvGroundHeight = findViewById(R.id.tvGroundHeight);
        // An object on the ground has bottomHeight 0 by construction, so that line is hidden.
        if (ret.type == AltimeterType.IN_GROUND) {
            tvGroundHeight.setVisibility(View.GONE);
        } else {
            tvGroundHeight.setText(getString(R.string.ck_ground_height, ret.bottomHeight));
        }
    }
}
