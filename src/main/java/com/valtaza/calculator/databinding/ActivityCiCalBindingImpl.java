/*
 * Concrete binding for the compound-interest input layout. A static table tells
 * ViewDataBinding.mapBindings which array slot each view id fills, and the private constructor
 * casts those slots into the base-class fields. A dirty-flag word tracks whether a rebind is
 * pending; with no variables or observable fields, a rebind only clears that flag.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import kwxx.sslj.btfs.R;

public class ActivityCiCalBindingImpl extends ActivityCiCalBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the bindings[n] casts in the private constructor; slot 0
        // is kept for the root.
        sViewsWithIds.put(R.id.btnCal, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.etAmount, 3);
        sViewsWithIds.put(R.id.etDuration, 4);
        sViewsWithIds.put(R.id.etRate, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvCiMethod, 7);
        sViewsWithIds.put(R.id.tvCiProject, 8);
        sViewsWithIds.put(R.id.tvCiRate, 9);
        sViewsWithIds.put(R.id.tvDurationUnit, 10);
        sViewsWithIds.put(R.id.tvInputTitle, 11);
        sViewsWithIds.put(R.id.tvLookDetail, 12);
        sViewsWithIds.put(R.id.tvResult, 13);
        sViewsWithIds.put(R.id.tvResultTitle, 14);
    }

    public long mDirtyFlags = -1L;

    public ActivityCiCalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 15 slots, the root plus the 14 ids listed above; the null argument means the layout
        // has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityCiCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from the view; the root layout's own tag
        // was cleared just before.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; 1 is the only flag this layout uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
