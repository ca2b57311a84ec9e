/*
 * Binds fragment_custom_cal. The public constructor builds a 22-slot array with
 * ViewDataBinding.mapBindings, and the private one casts slots 1 to 21 to the keypad views and
 * clears the LinearLayout root's tag. With no variables or observed fields, binding is only the
 * mDirtyFlags cycle: invalidateAll sets it to 1 and requests a rebind, and executeBindings resets
 * it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kwxx.sslj.btfs.R;

public class FragmentCustomCalBindingImpl extends FragmentCustomCalBinding {

    /**
     * Each id's slot must equal the index cast for the matching constructor argument. For example,
     * tvNum0 is put at 10, and the private constructor passes bindings[10] as tvNum0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCopy, 1);
        sViewsWithIds.put(R.id.tvAc, 2);
        sViewsWithIds.put(R.id.tvAdd, 3);
        sViewsWithIds.put(R.id.tvDivide, 4);
        sViewsWithIds.put(R.id.tvEqual, 5);
        sViewsWithIds.put(R.id.tvExpression, 6);
        sViewsWithIds.put(R.id.tvFunc, 7);
        sViewsWithIds.put(R.id.tvHistory, 8);
        sViewsWithIds.put(R.id.tvMulti, 9);
        sViewsWithIds.put(R.id.tvNum0, 10);
        sViewsWithIds.put(R.id.tvNum1, 11);
        sViewsWithIds.put(R.id.tvNum2, 12);
        sViewsWithIds.put(R.id.tvNum3, 13);
        sViewsWithIds.put(R.id.tvNum4, 14);
        sViewsWithIds.put(R.id.tvNum5, 15);
        sViewsWithIds.put(R.id.tvNum6, 16);
        sViewsWithIds.put(R.id.tvNum7, 17);
        sViewsWithIds.put(R.id.tvNum8, 18);
        sViewsWithIds.put(R.id.tvNum9, 19);
        sViewsWithIds.put(R.id.tvPoint, 20);
        sViewsWithIds.put(R.id.tvSub, 21);
    }

    /**
     * Holds -1 at construction and 1 after the constructor's invalidateAll; any nonzero value
     * means work is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentCustomCalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentCustomCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's tag was cleared above, so the view
        // can be mapped back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the 64-bit read can't interleave with a write from
            // invalidateAll or executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Declared public, which widens the base class's protected method. It always reports no
     * change, since nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Also public here; calling it only clears the flag and touches no view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
