/*
 * Binds the resource layout, which includes the header layout. mapBindings fills five slots: root,
 * header binding, tab strip, list and empty-state text. The header is registered as a contained
 * binding. Invalidation and rebinds then reach it through this object, and mDirtyFlags guards this
 * object's own pending state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import kwxx.sslj.btfs.R;

public class ActivityResBindingImpl extends ActivityResBinding {

    /**
     * Five slots, matching the count given to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits in the root view at slot 0; its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.noDataText, 4);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityResBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityResBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; the casts follow slots 1 to 4 in order.
        super(bindingComponent, root, 1, (LayoutHeaderBinding) bindings[1], (TabLayout) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4]);
        // Makes this binding the header's container so they refresh together.
        setContainedBinding(headerBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The header is invalidated too, so one call refreshes both.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Holds this object's lock for the whole check. If this flag is nonzero the header is not
        // asked; otherwise its state decides.
        return mDirtyFlags != 0L || headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings once this flag is cleared.
        executeBindingsOn(headerBinding);
    }
}
