/*
 * Maps the root layout with the bottom row included at slot 1 and the two containers at slots 2
 * and 3. It forwards invalidation, pending checks and execution to the child binding, so the pair
 * rebinds as one.
 */
package com.valtaza.playphone.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.sslj.btfs.R;

public class LayoutPpSollaLioBindingImpl extends LayoutPpSollaLioBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include inside the root (slot 0) is placed at slot 1 and inflated from
        // layout_pp_bottom_btns with its own binding. That gives 4 slots in all: root, include and
        // two containers.
        sIncludes.setIncludes(0, new String[] {"layout_pp_bottom_btns"}, new int[] {1}, new int[] {R.layout.layout_pp_bottom_btns});
        sViewsWithIds.put(R.id.themeContainer, 2);
        sViewsWithIds.put(R.id.panelContainer, 3);
    }

    /** Nonzero until executeBindings first runs. */
    public long mDirtyFlags = -1L;

    public LayoutPpSollaLioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the FrameLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutPpSollaLioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (LayoutPpBottomBtnsBinding) bindings[1]
            );
        // Registers the child as contained in this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.bottomBtns);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the child too, so both bind on the next pass.
        bottomBtns.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the child still has dirty flags.
        return bottomBtns.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Runs the child's bindings after clearing its own flag.
        executeBindingsOn(bottomBtns);
    }
}
