/*
 * Binds the life-index layout, which includes the header layout. mapBindings fills four slots: the
 * root, the header's binding in slot 1, and two id'd views. The header binding is registered as
 * contained, so invalidation, pending checks and rebinds pass through to it. This object's flag
 * shares the lock-guarded pattern of the other bindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.sslj.btfs.R;

public class ActivityLifeIndexBindingImpl extends ActivityLifeIndexBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(4) matches the four-slot array that mapBindings builds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits in the view at slot 0 (the root); its binding goes to slot 1 and is
        // built from layout_header.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // Only plain views are listed here; slot 1 is taken by the include above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityLifeIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLifeIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; slot 2 holds the event1 frame, slot 1 the header binding and slot 3
        // the list.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (flc.ast.databinding.LayoutHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes this binding the header binding's container, so the two are rebound together.
        setContainedBinding(this.headerBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so one call refreshes both bindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included header still has work.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after clearing this one's flag.
        executeBindingsOn(headerBinding);
    }
    /**
     * All bits set until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
