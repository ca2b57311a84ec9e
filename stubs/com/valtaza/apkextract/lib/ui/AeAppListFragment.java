/*
 * Stand-in for the maker's app-list module (not served); only code no job runs name it.
 */
package com.valtaza.apkextract.lib.ui;

import android.view.View;

public class AeAppListFragment {

    public static void onAppClick(AeAppListFragment fragment, String pckName, View view) {
    }

    public static void onAppDetailClick(AeAppListFragment fragment, String pckName, View view) {
    }
}
