/*
 * Shows a month calendar whose cells carry lunar and festival text, with previous and next buttons
 * and a year-month picker. initView registers this activity as click listener for three views, and
 * onClickCallback dispatches their clicks. The page buttons mark the change as PAGE and move one
 * month. The date label opens the TimePickerView built by initTimePickerView. Its selection
 * rewrites the label and jumps the calendar with the API behavior. mPvTime is only created in
 * initView, so the date click relies on initView having run first.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.calendar.DayInfoFactory;
import app.picker.PickerViewBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import datetime.Calendar2;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCalendarBinding;

import java.util.Date;

import kwxx.sslj.btfs.R;

import model.DayInfo;

public class CalendarActivity extends BaseAc<ActivityCalendarBinding> {

    private TimePickerView mPvTime;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivNextPager:
                // The behavior field is set before the page change so the calendar treats this
                // move as paging, unlike the API behavior used by the picker jump; adding 1 to the
                // current item moves one month forward, animated.
                mDataBinding.monthCalendar.mDateChangeBehavior = DateChangeBehavior.PAGE;
                mDataBinding.monthCalendar.setCurrentItem(mDataBinding.monthCalendar.getCurrentItem() + 1, true);
                break;
            case R.id.ivLastPager:
                mDataBinding.monthCalendar.mDateChangeBehavior = DateChangeBehavior.PAGE;
                mDataBinding.monthCalendar.setCurrentItem(mDataBinding.monthCalendar.getCurrentItem() - 1, true);
                break;
            case R.id.tvDate:
                // Handing the clicked view to the picker is what lets onTimeSelect receive it as v
                // and write the chosen month into that TextView.
                mPvTime.clickView = v;
                mPvTime.show();
                break;
        }
    }

    private void initTimePickerView() {
        OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(TimeUtils.getSafeDateFormat("yyyy年MM月").format(date));
                MonthCalendar monthCalendar = mDataBinding.monthCalendar;
                String formatDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
                Calendar2 jumpDate;
                try {
                    jumpDate = new Calendar2(formatDate);
                } catch (Exception e) {
                    throw new IllegalArgumentException(monthCalendar.getContext().getString(R.string.N_date_format_illegal));
                }
                monthCalendar.jump(jumpDate, true, DateChangeBehavior.API);
            }
        };
        PickerViewBuilder options = new PickerViewBuilder(2);
        options.context = mContext;
        options.timeSelectListener = timeSelectListener;
        // Only the first of the six type flags is set, so the picker is configured with a single
        // enabled column.
        options.typeFlags = new boolean[]{true, false, false, false, false, false};
        options.title = getString(R.string.sel_yyyy);
        options.dividerColor = Color.parseColor("#B0B1B5");
        options.textColorCenter = Color.BLACK;
        // The unselected-item color matches the selected-cell color used in LunarCellAdapter.
        options.textColorOut = Color.parseColor("#7863FF");
        mPvTime = new TimePickerView(options);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.titleBar.tvTitle.setText(getText(R.string.calendar));
        mDataBinding.titleBar.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivLastPager.setOnClickListener(this);
        mDataBinding.ivNextPager.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
        // Cell contents come from LunarCellAdapter.onBindView below.
        mDataBinding.monthCalendar.setCalendarAdapter(new LunarCellAdapter());
        // The anonymous listener overrides nothing, so every callback keeps the interface's
        // default behavior.
        mDataBinding.monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {});
        initTimePickerView();
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.activity_calendar;
    }

    /**
     * 农历cell适配器
     */
    public class LunarCellAdapter extends CalendarAdapter {
        /**
         * Picks the cell text in priority order: the lunar festival, then the solar term, then the
         * solar festival, and otherwise the lunar date's text. Only the first three set the blue
         * color.
         */
        public void onBindView(View view, Calendar2 calendar, boolean selected) {
            TextView tvLunar = view.findViewById(R.id.tv_lunar);
            // A fresh DayInfo is built on every bind, so cell text always comes from the Calendar2
            // passed in.
            DayInfo info = DayInfoFactory.createDayInfo(calendar);
            String showStr = null;
            if (!TextUtils.isEmpty(info.lunarFestival)) {
                showStr = info.lunarFestival;
                tvLunar.setTextColor(Color.parseColor("#72AAFD"));
            } else if (!TextUtils.isEmpty(info.solarTerm)) {
                showStr = info.solarTerm;
                tvLunar.setTextColor(Color.parseColor("#72AAFD"));
            } else if (!TextUtils.isEmpty(info.solarFestival)) {
                showStr = info.solarFestival;
                tvLunar.setTextColor(Color.parseColor("#72AAFD"));
            } else {
                showStr = info.lunarDate.cellText;
            }

            tvLunar.setText(showStr);
            // Applied after the branch colors so a selected cell always shows #7863FF; for
            // example, a selected solar-term day shows the term in purple, not blue.
            if (selected) {
                tvLunar.setTextColor(Color.parseColor("#7863FF"));
            }
        }
    }

}
