/*
 * Holds the white-list screen's views: a container layout, an all-apps text view, a list and the
 * header binding. The subclass passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWhiteListBinding extends ViewDataBinding {

    /**
     * Receives the RelativeLayout with id event1.
     */
    public final RelativeLayout event1Layout;
    public final TextView tvAllApp;
    public final RecyclerView rvList;
    /**
     * The binding of the included header layout, not a View.
     */
    public final LayoutHeaderBinding layoutHeader;

    public ActivityWhiteListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout event1Layout, TextView tvAllApp, RecyclerView rvList, LayoutHeaderBinding layoutHeader) {
        // Base setup first, then fields in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Layout = event1Layout;
        this.tvAllApp = tvAllApp;
        this.rvList = rvList;
        this.layoutHeader = layoutHeader;
    }
}
