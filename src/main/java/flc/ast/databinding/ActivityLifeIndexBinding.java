/*
 * Holds the life-index screen's views: a frame, a recycler list and the binding of an included
 * header layout. The subclass builds them and passes them in once through the constructor. The
 * header binding lets callers reach the header's own views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLifeIndexBinding extends ViewDataBinding {

    /** The view with id event1. */
    @NonNull
    public final FrameLayout eventLayout;

    /**
     * The binding object of the included header layout, not a View; its own fields give its views.
     */
    @NonNull
    public final LayoutHeaderBinding headerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout eventLayout, LayoutHeaderBinding headerBinding, RecyclerView recyclerView) {
        // Base setup runs first; the final fields are then set in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.eventLayout = eventLayout;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
    }
}
