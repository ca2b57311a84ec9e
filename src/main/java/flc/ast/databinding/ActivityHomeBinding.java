/*
 * Holds final references to the home screen's tab strip, two text views and pager. The generated
 * subclass looks them up and passes them in once. Callers read the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCiCal;

    @NonNull
    public final TextView tvLockSet;

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, TextView tvCiCal, TextView tvLockSet, ViewPager2 viewPager) {
        // Hands the binding component, root and observed-field count to ViewDataBinding before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tvCiCal = tvCiCal;
        this.tvLockSet = tvLockSet;
        this.viewPager = viewPager;
    }
}
