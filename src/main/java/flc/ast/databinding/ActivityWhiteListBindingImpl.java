/*
 * Binds the white-list layout, which includes the header layout. mapBindings fills five slots:
 * root, header binding and three id'd views. The constructor passes them to the parent fields,
 * registers the header as contained and marks both dirty. Later calls to invalidateAll,
 * hasPendingBindings and executeBindings handle this object's flag under its lock and then pass on
 * to the header.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kwxx.sslj.btfs.R;

public class ActivityWhiteListBindingImpl extends ActivityWhiteListBinding {

    /**
     * Five slots, matching the count given to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include belongs to the root at slot 0; its binding takes slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.tvAllApp, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    /** Nonzero until executeBindings first runs. */
    public long mDirtyFlags = -1L;

    public ActivityWhiteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWhiteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. The header binding is the last argument but is read from slot 1.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (LayoutHeaderBinding) bindings[1]
            );
        // Registers this binding as the header's container so they rebind together.
        setContainedBinding(this.layoutHeader);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit; any nonzero value counts as pending.
            mDirtyFlags = 1L;
        }
        // Passes the invalidation on to the header as well.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this flag is clear; the header's state then decides.
        return layoutHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value; there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings after clearing this flag.
        executeBindingsOn(layoutHeader);
    }
}
