/*
 * Holds the app-picker screen's views: a container layout, the header binding, an all-apps text
 * view, a list and a send text view. The subclass builds them and passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelApkBinding extends ViewDataBinding {

    /**
     * Receives the RelativeLayout with id event1.
     */
    @NonNull
    public final RelativeLayout event1Layout;

    /**
     * The binding of the included header layout, not a View.
     */
    @NonNull
    public final LayoutHeaderBinding layoutHeader;

    @NonNull
    public final TextView tvAllApp;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvSend;

    public ActivitySelApkBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout event1Layout, LayoutHeaderBinding layoutHeader, TextView tvAllApp, RecyclerView rvList, TextView tvSend) {
        // Base setup first, then fields in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Layout = event1Layout;
        this.layoutHeader = layoutHeader;
        this.tvAllApp = tvAllApp;
        this.rvList = rvList;
        this.tvSend = tvSend;
    }
}
