/*
 * Maps the bottom-row layout's views to slots by id and hands slots 1 to 5 to the base class as
 * the five buttons. A single dirty flag tracks whether a bind is pending. With no variables and no
 * observed fields, executeBindings only clears that flag, so a rebind does no view work.
 */
package com.valtaza.playphone.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.sslj.btfs.R;

public class LayoutPpBottomBtnsBindingImpl extends LayoutPpBottomBtnsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the bindings indices read in the private constructor;
        // mapBindings gets 6 slots, root plus five buttons.
        sViewsWithIds.put(R.id.ivMusic, 1);
        sViewsWithIds.put(R.id.ivTheme, 2);
        sViewsWithIds.put(R.id.ivWhiteName, 3);
        sViewsWithIds.put(R.id.ivScreen, 4);
        sViewsWithIds.put(R.id.ivOff, 5);
    }

    /** Nonzero until executeBindings first runs. */
    public long mDirtyFlags = -1L;

    public LayoutPpBottomBtnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutPpBottomBtnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; the first executeBindings then clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
