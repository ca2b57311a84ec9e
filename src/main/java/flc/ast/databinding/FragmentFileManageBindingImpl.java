/*
 * Binds fragment_file_manage. The public constructor maps 11 slots, the private one casts slots 1
 * to 10 into the holder and clears the LinearLayout root's tag, and invalidateAll then marks the
 * binding dirty. executeBindings has nothing to evaluate and only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import stark.common.basic.view.CircleProgressView;

import kwxx.sslj.btfs.R;

public class FragmentFileManageBindingImpl extends FragmentFileManageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id is event1 while the holder field is event1Container; they are linked only by slot
        // 1, which is cast to RelativeLayout.
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.tvUsedMemory, 2);
        sViewsWithIds.put(R.id.tvTotalMemory, 3);
        sViewsWithIds.put(R.id.tvPercent, 4);
        sViewsWithIds.put(R.id.cpvMemory, 5);
        sViewsWithIds.put(R.id.tvPic, 6);
        sViewsWithIds.put(R.id.tvVideo, 7);
        sViewsWithIds.put(R.id.tvAudio, 8);
        sViewsWithIds.put(R.id.tvDocument, 9);
        sViewsWithIds.put(R.id.ivFileTransfer, 10);
    }

    public long mDirtyFlags = -1L;

    public FragmentFileManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentFileManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (CircleProgressView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass.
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
        // Reports every variable as set, though none is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
