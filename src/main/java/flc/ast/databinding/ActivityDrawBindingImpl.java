/*
 * Binds the drawing screen: mapBindings fills a fifteen-slot array from the id table, with slot 0
 * the root LinearLayout and slots 1 to 14 the drawing view, toolbar icons, size and color panels,
 * seek bar and color list. The private constructor casts the slots into the base class fields. The
 * one dirty bit is set by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.sslj.btfs.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.flImage, 3);
        sViewsWithIds.put(R.id.drawingView, 4);
        sViewsWithIds.put(R.id.flSize, 5);
        sViewsWithIds.put(R.id.sbSize, 6);
        sViewsWithIds.put(R.id.flColor, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.ivUndo, 9);
        sViewsWithIds.put(R.id.ivRedo, 10);
        sViewsWithIds.put(R.id.ivPen, 11);
        sViewsWithIds.put(R.id.ivEraser, 12);
        sViewsWithIds.put(R.id.ivSize, 13);
        sViewsWithIds.put(R.id.ivColor, 14);
    }

    public ActivityDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the fourteen id-mapped views plus the root; no include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers: drawingView from slot 4 comes
        // first, then flColor from slot 7 and flImage from slot 3.
        super(bindingComponent, root, 0
            , (com.vilyever.drawingview.DrawingView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SeekBar) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with every bit set and invalidateAll leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
