/*
 * Binds a layout whose root LinearLayout includes a layout_header binding and three views found by
 * id. There are no variables or observable fields, so rebinding only refreshes the included
 * header. mapBindings fills a five-slot array: slot 0 is the root, slot 1 the header and slots 2
 * to 4 the id views, which the private constructor casts in order for the superclass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kwxx.sslj.btfs.R;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside root slot 0 and maps to bindings index 1, inflated from
        // layout_header.
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1}, new int[] {R.layout.layout_header});
        // Slots 2 to 4 here must match the casts in the private constructor.
        sViewsWithIds.put(R.id.event1, 2);
        // The screen reads these two as ivFirst and ivSecond.
        sViewsWithIds.put(R.id.ivTfReceive, 3);
        sViewsWithIds.put(R.id.ivTfSend, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityFileTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: the event1 container, then the header, then
        // the two images.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (LayoutHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Registers the header as a contained binding so that rebinding reaches it.
        setContainedBinding(this.headerBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 marks everything dirty; executeBindings only resets it, since there are no
            // expressions.
            mDirtyFlags = 2L;
        }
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
        // The header's pending bindings count as pending here too.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted, even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }
}
