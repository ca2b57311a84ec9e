package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.necer.calendar.MonthCalendar;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCalendarBinding;

import j5.e_2;

import java.util.Date;

import jb.m_2;

import kwxx.sslj.btfs.R;

import x.d_2;

import z.g_2;

public class CalendarActivity extends BaseAc<ActivityCalendarBinding> {

    private g_2 mPvTime;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivNextPager:
                // Moves one page relative to the current item, with animation.
                mDataBinding.monthCalendar.w = e_2.PAGE;
                mDataBinding.monthCalendar.setCurrentItem(mDataBinding.monthCalendar.getCurrentItem() + 1, true);
                break;
            case R.id.ivLastPager:
                mDataBinding.monthCalendar.w = e_2.PAGE;
                mDataBinding.monthCalendar.setCurrentItem(mDataBinding.monthCalendar.getCurrentItem() - 1, true);
                break;
            case R.id.tvDate:
                // Stores the clicked view before showing. The selection callback casts its View
                // argument to TextView, so the stored view must be a TextView.
                mPvTime.k = v;
                mPvTime.h();
                break;
        }
    }

    private void initTimePickerView() {
        d_2 layoutListener = new d_2() {
            @Override
            public void a(Date date, View v) {
                ((TextView) v).setText(TimeUtils.getSafeDateFormat("yyyy年MM月").format(date));
                MonthCalendar monthCalendar = mDataBinding.monthCalendar;
                // The date is formatted to a yyyy-MM-dd string and parsed again. Any parse failure
                // is rethrown as IllegalArgumentException with a localized message, and the
                // original cause is dropped.
                String formatDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
                m_2 jumpDate;
                try {
                    jumpDate = new m_2(formatDate);
                } catch (Exception e) {
                    throw new IllegalArgumentException(monthCalendar.getContext().getString(R.string.N_date_format_illegal));
                }
                monthCalendar.g(jumpDate, true, e_2.API);
            }
        };
        w.a options = new w.a(2);
        options.g = mContext;
        options.b = layoutListener;
        // Only the first of the six flags is enabled.
        options.d = new boolean[]{true, false, false, false, false, false};
        options.h = getString(R.string.sel_yyyy);
        options.j = Color.parseColor("#B0B1B5");
        options.i = Color.BLACK;
        options.k = Color.parseColor("#7863FF");
        mPvTime = new g_2(options);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.titleBar.tvTitle.setText(getText(R.string.calendar));
        mDataBinding.titleBar.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivLastPager.setOnClickListener(this);
        mDataBinding.ivNextPager.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
        mDataBinding.monthCalendar.setCalendarAdapter(new LunarCellAdapter());
        mDataBinding.monthCalendar.setOnCalendarChangedListener(new l5.a() {});
        // Must run before tvDate can be clicked, because onClickCallback uses mPvTime without a
        // null check.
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
    public class LunarCellAdapter extends m5.a {
        /**
         * Picks the cell text in priority order: d, then e, then c, and otherwise info.b.e. Only
         * the first three set the blue color.
         */
        public void a(View view, m_2 calendar, boolean selected) {
            TextView tvLunar = view.findViewById(R.id.tv_lunar);
            i5.a info = n5.c_2.a(calendar);
            String showStr = null;
            if (!TextUtils.isEmpty(info.d)) {
                showStr = info.d;
                tvLunar.setTextColor(Color.parseColor("#72AAFD"));
            } else if (!TextUtils.isEmpty(info.e)) {
                showStr = info.e;
                tvLunar.setTextColor(Color.parseColor("#72AAFD"));
            } else if (!TextUtils.isEmpty(info.c)) {
                showStr = info.c;
                tvLunar.setTextColor(Color.parseColor("#72AAFD"));
            } else {
                showStr = info.b.e;
            }

            tvLunar.setText(showStr);
            // Selection overrides whichever color was set above.
            if (selected) {
                tvLunar.setTextColor(Color.parseColor("#7863FF"));
            }
        }
    }

}
