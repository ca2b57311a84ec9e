/*
 * Shows one row per day with the date, the formatted byte count and a progress bar, using mobile
 * or Wi-Fi counters as mobileMode chooses. The bar is scaled to the busiest day in the list.
 * getDefItemCount refreshes the two maxima from the current data each time the item count is asked
 * for, and the row binder divides by them.
 */
package flc.ast.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.netusage.lib.NetUsageInfo;

import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class NetUsageDateAdapter extends StkProviderMultiAdapter<NetUsageInfo> {
    public boolean mobileMode = true;
    /**
     * Largest daily counters in the current list; they are written only in getDefItemCount.
     */
    public long maxMobileBytes;
    public long maxWifiBytes;

    public NetUsageDateAdapter() {
        super(1);
        addItemProvider(new DateUsageProvider());
    }

    @Override
    public int getDefItemCount() {
        List<NetUsageInfo> list = getData();
        if (list != null && list.size() != 0) {
            // Seeded from the first item so the loop can start at index 1; an empty list leaves
            // the earlier values in place.
            maxMobileBytes = list.get(0).mobileTotalBytes;
            maxWifiBytes = list.get(0).wifiTotalBytes;

            for (int i = 1; i < list.size(); i++) {
                if (maxMobileBytes < list.get(i).mobileTotalBytes) {
                    maxMobileBytes = list.get(i).mobileTotalBytes;
                }
                if (maxWifiBytes < list.get(i).wifiTotalBytes) {
                    maxWifiBytes = list.get(i).wifiTotalBytes;
                }
            }
        }
        // The count itself is left to the base class; this override only adds the refresh of the
        // maxima.
        return super.getDefItemCount();
    }

    public class DateUsageProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_date_net_usage;
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            NetUsageInfo item = (NetUsageInfo) data;
            TextView tvDate = holder.getView(R.id.tvDate);
            // starTime holds milliseconds and is shown as a zero-padded month and day.
            tvDate.setText(TimeUtils.millis2String(item.starTime, "MM月dd日"));

            String strData = "";
            int percent = 0;
            if (mobileMode) {
                strData = ConvertUtils.byte2FitMemorySize(item.mobileTotalBytes, 1);
                // Scaled to the busiest day, for example 50 MB against a maximum of 200 MB gives
                // 25, and the busiest day gives 100; with a maximum of 0 the NaN result is cast to
                // 0.
                percent = (int) (item.mobileTotalBytes * 1.0f / maxMobileBytes * 100);

            } else {
                strData = ConvertUtils.byte2FitMemorySize(item.wifiTotalBytes, 1);
                percent = (int) (item.wifiTotalBytes * 1.0f / maxWifiBytes * 100);
            }

            holder.setText(R.id.tvData, strData);
            ProgressBar pbPercent = holder.getView(R.id.pbPercent);
            pbPercent.setProgress(percent);
        }
    }
}
