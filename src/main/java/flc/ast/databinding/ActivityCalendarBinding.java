/*
 * Holds the calendar screen's views: the root layout, the included header, previous and next page
 * arrows, a date label and a MonthCalendar. Three alias fields reuse those same objects under
 * other names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.necer.calendar.MonthCalendar;

public abstract class ActivityCalendarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LayoutHeaderBinding headerBinding;

    @NonNull
    public final ImageView ivLastPager;

    @NonNull
    public final ImageView ivNextPager;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final MonthCalendar weekCalendar;

    /** Names CalendarActivity reads: monthCalendar is weekCalendar, titleBar headerBinding, event1Container rootLayout. */
    public final MonthCalendar monthCalendar;
    public final LayoutHeaderBinding titleBar;
    public final RelativeLayout event1Container;

    /**
     * This parameter order is the contract the Impl constructor follows when it casts each mapped
     * slot.
     */
    public ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, LayoutHeaderBinding headerBinding, ImageView ivLastPager, ImageView ivNextPager, TextView tvDate, MonthCalendar weekCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.ivLastPager = ivLastPager;
        this.ivNextPager = ivNextPager;
        this.tvDate = tvDate;
        this.weekCalendar = weekCalendar;
        // The three aliases are copied from the originals and point at the same objects, so either
        // name reaches the same view.
        this.monthCalendar = weekCalendar;
        this.titleBar = headerBinding;
        this.event1Container = rootLayout;
    }
}
