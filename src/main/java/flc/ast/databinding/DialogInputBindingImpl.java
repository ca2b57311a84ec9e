/*
 * Binds the dialog_input layout. The public constructor collects the id-bearing views with
 * mapBindings, and the private one casts them by slot into the abstract holder. There are no
 * variables or expressions, so mDirtyFlags is the only state: invalidateAll sets it and schedules
 * a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kwxx.sslj.btfs.R;

public class DialogInputBindingImpl extends DialogInputBinding {

    /**
     * Maps each view id to its array slot. Slot 0 is the root, so the ids start at 1, and each
     * number must match the index the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.tvLeft, 3);
        sViewsWithIds.put(R.id.tvRight, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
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
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0L;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true but stores nothing, since executeBindings has nothing to apply.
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
    }
}
