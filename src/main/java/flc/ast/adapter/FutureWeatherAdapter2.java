/*
 * Binds daily forecasts to rows the same way as FutureWeatherAdapter, with a different row layout
 * and a longer day label. Each label joins today or the weekday name with the month and day in
 * parentheses, and also shows a weather icon and a rounded low-high range.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kwxx.sslj.btfs.R;

import stark.common.apis.base.Weather;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

import weather.WeatherIconUtil;

public class FutureWeatherAdapter2 extends StkProviderMultiAdapter<Weather.Future> {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: week_0 for Sunday (1) through week_6 for Saturday
     * (7).
     */
    public String[] weekNames = {ResUtil.getString(R.string.week_0), ResUtil.getString(R.string.week_1), ResUtil.getString(R.string.week_2), ResUtil.getString(R.string.week_3), ResUtil.getString(R.string.week_4), ResUtil.getString(R.string.week_5), ResUtil.getString(R.string.week_6)};

    public FutureWeatherAdapter2() {
        addItemProvider(new FutureWeather2Provider());
    }

    public class FutureWeather2Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_future_weather2;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            Weather.Future item = (Weather.Future) data;
            TextView tvWeek = helper.getView(R.id.tvWeek);
            // The date is parsed with the same "yyyy-MM-dd" pattern that getCurWeek uses.
            Date date = TimeUtils.string2Date(item.date, "yyyy-MM-dd");
            // Month and day are zero-padded, so month 3, day 5 becomes "03月05日".
            String strMonthDay = TimeUtils.date2String(date, "MM月dd日");
            // For example, the first row reads the today string followed by " (03月05日)", while a
            // later row reads its weekday name in the same form.
            tvWeek.setText(new StringBuilder().append(helper.getLayoutPosition() == 0 ? context.getString(R.string.today) : getCurWeek(item.date)).append(" (").append(strMonthDay).append(")").toString());
            helper.setImageResource(R.id.ivWeatherIcon, WeatherIconUtil.getIconRes(item.wid.day));
            // Both temperatures are rounded to whole degrees before they are joined with "-".
            helper.setText(R.id.tvWeather, (Math.round(item.getLowTemp())) + "-" + (Math.round(item.getHighTemp())) + "°");
        }
    }

    private String getCurWeek(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // On a ParseException the calendar keeps the current time, so the current weekday is
            // returned.
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Saturday gives DAY_OF_WEEK 7 and so weekNames[6].
        return weekNames[week - 1];
    }
}
