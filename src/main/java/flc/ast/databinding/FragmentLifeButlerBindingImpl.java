/*
 * Binds fragment_life_butler. The public constructor maps 17 slots by id, and the private one
 * picks slots out of order to fit the holder's parameters and clears the ScrollView root's tag.
 * Binding is only the mDirtyFlags cycle, since there are no variables or observed fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.sslj.btfs.R;

public class FragmentLifeButlerBindingImpl extends FragmentLifeButlerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the put order here, 1 to 16. The holder's parameters follow a different
        // order, so the constructor below maps between the two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvPosition, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivCalendar, 4);
        sViewsWithIds.put(R.id.tvTemperature, 5);
        sViewsWithIds.put(R.id.tvWeather, 6);
        sViewsWithIds.put(R.id.tvAirQuality, 7);
        sViewsWithIds.put(R.id.ivMore1, 8);
        sViewsWithIds.put(R.id.rvFutureWeather, 9);
        sViewsWithIds.put(R.id.ivMore2, 10);
        sViewsWithIds.put(R.id.rvLifeIndex, 11);
        sViewsWithIds.put(R.id.tvDraw, 12);
        sViewsWithIds.put(R.id.tvCalculator, 13);
        sViewsWithIds.put(R.id.tvTranslator, 14);
        sViewsWithIds.put(R.id.tvRangeFinder, 15);
        sViewsWithIds.put(R.id.event5Container, 16);
    }

    public FragmentLifeButlerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus the 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentLifeButlerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the holder's parameters, not slot numbers. For example, the
        // second argument is bindings[16] (event5Container) and the third is bindings[4]
        // (ivCalendar). Changing a slot number therefore means finding its use in this list rather
        // than at the same position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Compares the long against int 0, which Java widens to 0L, so the result matches the
            // other bindings' checks.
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
    /**
     * All bits set, the same -1 start value as the other bindings. Although it is declared last,
     * it is initialized before the constructor body runs invalidateAll, which then sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
