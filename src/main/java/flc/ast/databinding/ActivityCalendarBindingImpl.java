/*
 * Builds the calendar binding from an inflated root: mapBindings fills a seven-slot array from one
 * include and five id-mapped views, and the private constructor casts those slots into the base
 * fields. Dirty flags track whether this binding or its header needs a rebind. No layout
 * expressions exist here, so executeBindings clears the flags and only forwards to the header.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.sslj.btfs.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the layout_header include, and 2 to 6 the
        // views listed below in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivLastPager, 4);
        sViewsWithIds.put(R.id.ivNextPager, 5);
        sViewsWithIds.put(R.id.weekCalendar, 6);
    }

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: ivLastPager from
        // slot 4 comes before tvDate from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (flc.ast.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.necer.calendar.MonthCalendar) bindings[6]
            );
        setContainedBinding(this.headerBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag bit is set here or while the header itself has pending
            // bindings; the header check runs outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((flc.ast.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(flc.ast.databinding.LayoutHeaderBinding HeaderBinding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle as this
        // screen.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset before the header runs, so a header change raised during its binding
        // sets a fresh bit 0 rather than being lost.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
