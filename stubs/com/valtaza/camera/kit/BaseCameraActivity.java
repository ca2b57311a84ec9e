/*
 * Stand-in for the maker's camera kit module (not served); only holders no job runs name it.
 */
package com.valtaza.camera.kit;

public class BaseCameraActivity {

    public static void onPermissionResult(BaseCameraActivity activity, boolean granted) {
    }
}
