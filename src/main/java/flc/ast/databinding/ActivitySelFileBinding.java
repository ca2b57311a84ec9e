/*
 * Holds the file-picker screen's views: the header binding, a tab strip, a pager, a list, a status
 * text and a send image. The subclass finds them by id and passes them in once. Callers read the
 * final fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySelFileBinding extends ViewDataBinding {

    /**
     * The binding of the included header layout; its own fields expose the header's views.
     */
    @NonNull
    public final LayoutHeaderBinding topBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The RecyclerView with id recyclerView, separate from the pager's pages.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final ImageView ivSend;

    public ActivitySelFileBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeaderBinding topBar, TabLayout tabLayout, ViewPager2 viewPager, RecyclerView recyclerView, TextView tvStatus, ImageView ivSend) {
        // Base setup first, then all six fields in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.tvStatus = tvStatus;
        this.ivSend = ivSend;
    }
}
