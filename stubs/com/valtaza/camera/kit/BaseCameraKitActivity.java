/*
 * Stand-in for the maker's camera kit module (not served); only holders no job runs name it.
 */
package com.valtaza.camera.kit;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.camera.kit.adapter.CameraKitAdapter;

public class BaseCameraKitActivity {

    public static void onKitItemClick(BaseCameraKitActivity activity, CameraKitAdapter kitAdapter, BaseQuickAdapter adapter, View view, int position) {
    }
}
