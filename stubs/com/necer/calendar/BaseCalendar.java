/*
 * Stand-in for ncalendar's BaseCalendar: a pager of month grids from 1901-01 to 2099-12, six
 * Sunday-first weeks each, the cells built and filled by the calendar adapter; a tap selects a day.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.calendar.DayInfoFactory;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import datetime.Calendar2;

import java.time.LocalDate;

import kwxx.sslj.btfs.R;

public abstract class BaseCalendar extends ViewPager {

    private static final int FIRST_YEAR = 1901;

    /** What moves the calendar next; told to the listener with the page change. */
    public DateChangeBehavior mDateChangeBehavior = DateChangeBehavior.PAGE;
    private CalendarAdapter mCellAdapter;
    private OnCalendarChangedListener mListener;
    /** The attributes; h0 is the day background. */
    public final Attrs b = new Attrs();
    private Calendar2 mSelected = new Calendar2(LocalDate.now().toString());

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.onCalendarChange(BaseCalendar.this, FIRST_YEAR + position / 12, position % 12 + 1, mSelected, mDateChangeBehavior);
                }
                mDateChangeBehavior = DateChangeBehavior.PAGE;
            }
        });
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
    }

    /** Shows the month of the selected day (today at first). */
    public void setCalendarAdapter(CalendarAdapter adapter) {
        mCellAdapter = adapter;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (2100 - FIRST_YEAR) * 12;
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }

            @Override
            public int getItemPosition(Object page) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = monthPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }
        });
        setCurrentItem(pageOf(mSelected), false);
    }

    /** Shows the month of the date, selecting the date when check is set. */
    public void jump(Calendar2 date, boolean check, DateChangeBehavior behavior) {
        mDateChangeBehavior = behavior;
        if (check) {
            mSelected = date;
        }
        getAdapter().notifyDataSetChanged();
        setCurrentItem(pageOf(date), false);
    }

    private static int pageOf(Calendar2 date) {
        return (date.getYear() - FIRST_YEAR) * 12 + date.getMonthOfYear() - 1;
    }

    private View monthPage(int position) {
        Context context = getContext();
        int month = position % 12 + 1;
        Calendar2 day = DayInfoFactory.sundayOnOrBefore(new Calendar2(FIRST_YEAR + position / 12, month, 1));
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            page.addView(week, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int col = 0; col < 7; col++, day = day.plusDays(1)) {
                Calendar2 date = day;
                View cell = mCellAdapter.getCalendarItemView(context);
                ((TextView) cell.findViewById(R.id.tv_solar)).setText(String.valueOf(date.getDayOfMonth()));
                // Days of the months before and after are dimmed.
                cell.setAlpha(date.getMonthOfYear() == month ? 1f : 0.4f);
                mCellAdapter.onBindView(cell, date, date.equals(mSelected));
                // A tap on a day of the month already shown moves to the same page, so no page
                // change fires and the listener is not told, while ncalendar reports each date
                // click to its listener; a tap on a dimmed day of another month is reported with
                // CLICK once the page turns.
                cell.setOnClickListener(v -> jump(date, true, DateChangeBehavior.CLICK));
                week.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
        return page;
    }

    public static class Attrs {
        public Drawable h0;
    }
}
