/*
 * Abstract holder for the 16 views of fragment_life_butler, declared in groups by view type: two
 * FrameLayouts, three ImageViews, two RecyclerViews and nine TextViews.
 * FragmentLifeButlerBindingImpl supplies them from its mapped array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLifeButlerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout event1Container, event5Container;

    @NonNull
    public final ImageView ivCalendar, ivMore1, ivMore2;

    @NonNull
    public final RecyclerView rvFutureWeather, rvLifeIndex;

    @NonNull
    public final TextView tvAirQuality, tvCalculator, tvDate, tvDraw, tvPosition, tvRangeFinder, tvTemperature,
            tvTranslator, tvWeather;

    /**
     * Parameters are alphabetical by field name, not in slot order, so the subclass must reorder
     * them. For example, event5Container is second here but comes from slot 16, and tvWeather,
     * which is last, comes from slot 6. The constructor is protected, so only subclasses can call
     * it.
     */
    protected FragmentLifeButlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout event1Container, FrameLayout event5Container, ImageView ivCalendar, ImageView ivMore1,
            ImageView ivMore2, RecyclerView rvFutureWeather, RecyclerView rvLifeIndex, TextView tvAirQuality,
            TextView tvCalculator, TextView tvDate, TextView tvDraw, TextView tvPosition, TextView tvRangeFinder,
            TextView tvTemperature, TextView tvTranslator, TextView tvWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivCalendar = ivCalendar;
        this.ivMore1 = ivMore1;
        this.ivMore2 = ivMore2;
        this.rvFutureWeather = rvFutureWeather;
        this.rvLifeIndex = rvLifeIndex;
        this.tvAirQuality = tvAirQuality;
        this.tvCalculator = tvCalculator;
        this.tvDate = tvDate;
        this.tvDraw = tvDraw;
        this.tvPosition = tvPosition;
        this.tvRangeFinder = tvRangeFinder;
        this.tvTemperature = tvTemperature;
        this.tvTranslator = tvTranslator;
        this.tvWeather = tvWeather;
    }
}
