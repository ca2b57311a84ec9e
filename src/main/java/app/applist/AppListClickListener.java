/*
 * One listener class serves two actions on an app-list row, picked by the action code given at
 * construction. The fragment and string go unchanged to a static handler on the fragment class.
 */
package app.applist;

import android.view.View;

import com.valtaza.apkextract.lib.ui.AeAppListFragment;

public final class AppListClickListener implements View.OnClickListener {
    public final int action;
    public final AeAppListFragment fragment;
    public final String str;

    public AppListClickListener(AeAppListFragment aeAppListFragment, String str, int i) {
        this.action = i;
        this.fragment = aeAppListFragment;
        this.str = str;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 goes to onAppClick. Every other code, not just 1, falls through to
        // onAppDetailClick.
        switch (action) {
            case 0:
                AeAppListFragment.onAppClick(this.fragment, this.str, view);
                return;
            default:
                AeAppListFragment.onAppDetailClick(this.fragment, this.str, view);
                return;
        }
    }
}
