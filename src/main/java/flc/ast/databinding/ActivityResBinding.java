/*
 * Holds the resource screen's views: the header binding, a tab strip, a list and an empty-state
 * text view. The subclass finds them by id and passes them in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/** View references; headerBinding is the binding of the included layout_header. */
public abstract class ActivityResBinding extends ViewDataBinding {

    public final LayoutHeaderBinding headerBinding;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    /**
     * The text view with id noDataText.
     */
    public final TextView noDataText;

    public ActivityResBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeaderBinding headerBinding, TabLayout tabLayout, RecyclerView recyclerView, TextView noDataText) {
        // Base setup first, then fields in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
    }
}
