/*
 * Binds an item layout with a week text, a weather icon and a weather text under a LinearLayout
 * root. The constructor finds the views by id, passes them to the base binding, links this binding
 * to the root and asks for a rebind. executeBindings has no expressions to apply, so it only
 * zeroes the dirty flags.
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

public class ItemFutureWeatherBindingImpl extends ItemFutureWeatherBinding {

    /**
     * tvWeek takes slot 1, ivWeatherIcon slot 2 and tvWeather slot 3; the constructor casts each
     * slot to the view type the base expects.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvWeek, 1);
        sViewsWithIds.put(R.id.ivWeatherIcon, 2);
        sViewsWithIds.put(R.id.tvWeather, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemFutureWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFutureWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Executes pending binding operations.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }


    /**
     * Checks if there are operations that have not been executed.
     *
     * @return {@code true} if there are pending binding updates
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
