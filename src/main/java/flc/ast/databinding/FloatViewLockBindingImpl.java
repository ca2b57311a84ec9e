/*
 * Binds float_view_lock. The public constructor asks mapBindings for a 22-slot array using
 * sViewsWithIds, and the private constructor casts slots 1 to 21 into the abstract holder and
 * clears the root's tag. There are no variables or observable fields, so the only state is
 * mDirtyFlags: invalidateAll raises it, executeBindings lowers it, and hasPendingBindings reads it
 * under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.CircleProgressView;

import kwxx.sslj.btfs.R;

public class FloatViewLockBindingImpl extends FloatViewLockBinding {

    /**
     * The slot numbers are the indices the private constructor casts. Adding a view needs a new
     * entry here, a larger count in the public constructor, and one more cast in the matching
     * parameter position.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cpvLock, 1);
        sViewsWithIds.put(R.id.llWhite, 2);
        sViewsWithIds.put(R.id.rlLockBg, 3);
        sViewsWithIds.put(R.id.ivLockBack, 4);
        sViewsWithIds.put(R.id.ivWhiteClose, 5);
        sViewsWithIds.put(R.id.tvLockSet, 6);
        sViewsWithIds.put(R.id.tvLockEnd, 7);
        sViewsWithIds.put(R.id.llExit, 8);
        sViewsWithIds.put(R.id.llAlert, 9);
        sViewsWithIds.put(R.id.rvWhite, 10);
        sViewsWithIds.put(R.id.tvAlertCancel, 11);
        sViewsWithIds.put(R.id.tvExitCancel, 12);
        sViewsWithIds.put(R.id.tvAlertClose, 13);
        sViewsWithIds.put(R.id.tvRemainLabel, 14);
        sViewsWithIds.put(R.id.tvLockCountDown, 15);
        sViewsWithIds.put(R.id.tvLockTime, 16);
        sViewsWithIds.put(R.id.tvExitConfirm, 17);
        sViewsWithIds.put(R.id.tvLockDate, 18);
        sViewsWithIds.put(R.id.tvAlertNoPrompt, 19);
        sViewsWithIds.put(R.id.tvLockTip, 20);
        sViewsWithIds.put(R.id.tvWhiteEntry, 21);
    }

    /** Nonzero until executeBindings first runs. */
    public long mDirtyFlags = -1L;

    /**
     * 22 is the highest slot, 21, plus one. A smaller count would leave bindings[21] out of range
     * when the private constructor reads it.
     */
    public FloatViewLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the FrameLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FloatViewLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleProgressView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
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
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty and asks for the first pass, so the binding reports pending work until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the synchronized block ends, so this monitor isn't held while a rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is a non-volatile long, and Java does not guarantee that its reads and writes
        // are atomic, so it is read under the same monitor the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
