/*
 * Binds the lock-settings layout, which includes the header layout. mapBindings fills eleven
 * slots: the root, the header binding in slot 1, and nine id'd views in slots 2 to 10. These go to
 * the parent fields, some under names that differ from their ids, such as tvTime to timeText. The
 * header is a contained binding, so invalidateAll, hasPendingBindings and executeBindings each act
 * on it after handling this object's flag.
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

import kwxx.sslj.btfs.R;

public class ActivityLockSetBindingImpl extends ActivityLockSetBinding {

    /**
     * Sized 11 to match the slot count given to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include belongs to the root view at slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
        // Slots 2 to 10 in layout order; the constructor casts each slot to the view type it
        // expects.
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.flTime, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.flModeSel, 5);
        sViewsWithIds.put(R.id.tvMode, 6);
        sViewsWithIds.put(R.id.ivSwitch, 7);
        sViewsWithIds.put(R.id.flApp, 8);
        sViewsWithIds.put(R.id.tvAppCount, 9);
        sViewsWithIds.put(R.id.ivConfirm, 10);
    }

    /** Nonzero until executeBindings first runs. */
    public long mDirtyFlags = -1L;

    public ActivityLockSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLockSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. The parent's order is not the slot order: the header binding is the
        // last argument but comes from slot 1.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LayoutHeaderBinding) bindings[1]
            );
        // Registers this binding as the header binding's container so they rebind together.
        setContainedBinding(this.headerBinding);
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
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only reached when this binding is clean; the header's state then decides.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value; there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Applies the header's pending bindings after this one's flag is cleared.
        executeBindingsOn(headerBinding);
    }
}
