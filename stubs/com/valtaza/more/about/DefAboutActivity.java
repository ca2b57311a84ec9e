/*
 * Stand-in for the maker's about module (not served); only holders no job runs name it.
 */
package com.valtaza.more.about;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefAboutActivity {

    public static void onAboutItemClick(DefAboutActivity activity, DefAboutItemAdapter aboutAdapter, BaseQuickAdapter adapter, View view, int position) {
    }
}
