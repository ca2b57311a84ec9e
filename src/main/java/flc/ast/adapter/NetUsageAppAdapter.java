/*
 * Shows apps' network usage as rows with icon, name, formatted byte count and a progress bar for
 * that app's share of the list total. The mobileMode flag decides, for every row, whether mobile
 * or Wi-Fi counters are shown, and sortByNetType sets it and reorders the list by that counter.
 * The bar's percentage divides by the sum over all current items, computed again for each row
 * bound.
 */
package flc.ast.adapter;

import android.widget.ProgressBar;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.netusage.lib.AppNetUsageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class NetUsageAppAdapter extends StkProviderMultiAdapter<AppNetUsageInfo> {
    /**
     * Read by the row provider at bind time, so sortByNetType's re-binding shows the newly chosen
     * counter.
     */
    public boolean mobileMode = true;

    public NetUsageAppAdapter() {
        super(1);
        addItemProvider(new AppUsageProvider());
    }

    public void sortByNetType(boolean isMobile) {
        // The mode is stored even when the list is empty, so data added later is drawn in that
        // mode.
        mobileMode = isMobile;
        List<AppNetUsageInfo> srcList = getData();
        if (srcList == null || srcList.size() == 0) {
            return;
        }
        // A copy is sorted and then installed with setNewInstance, which replaces the adapter's
        // list and redraws it.
        List<AppNetUsageInfo> tmpList = new ArrayList<AppNetUsageInfo>(srcList);
        Collections.sort(tmpList, new Comparator<AppNetUsageInfo>() {
            @Override
            public int compare(AppNetUsageInfo bean1, AppNetUsageInfo bean2) {
                long byte1 = isMobile ? bean1.getMobileTotalBytes() : bean1.getWifiTotalBytes();
                long byte2 = isMobile ? bean2.getMobileTotalBytes() : bean2.getWifiTotalBytes();
                // Arguments are reversed to give largest-first order; Long.compare avoids the
                // overflow that subtracting two longs could cause.
                return Long.compare(byte2, byte1);
            }
        });
        setNewInstance(tmpList);
    }


    public class AppUsageProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_app_net_usage;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            AppNetUsageInfo item = (AppNetUsageInfo) data;
            helper.setImageDrawable(R.id.ivIcon, AppUtils.getAppIcon(item.pckName));
            helper.setText(R.id.tvAppName, AppUtils.getAppName(item.pckName));
            helper.setText(R.id.tvData, ConvertUtils.byte2FitMemorySize(mobileMode ? item.getMobileTotalBytes() : item.getWifiTotalBytes(), 1));

            ProgressBar pbPercent = helper.getView(R.id.pbPercent);
            // Share of the list total, for example 30 of 120 bytes gives 25; when the total is 0
            // the result is 0/0 = NaN, which the int cast turns into 0.
            pbPercent.setProgress((int) (((mobileMode ? item.getMobileTotalBytes() : item.getWifiTotalBytes()) * 1.0f / (mobileMode ? getTotalMobileBytes() : getTotalWifiBytes())) * 100));
        }
    }

    /**
     * Sums the mobile counter over the current data, giving 0 for a null or empty list.
     */
    public long getTotalMobileBytes() {
        long totalBytes = 0;

        List<AppNetUsageInfo> datas = getData();
        if (datas != null) {
            for (AppNetUsageInfo appNetUsageInfo : datas) {
                totalBytes += appNetUsageInfo.getMobileTotalBytes();
            }
        }
        return totalBytes;
    }

    public long getTotalWifiBytes() {
        long totalBytes = 0;

        List<AppNetUsageInfo> datas = getData();
        if (datas != null) {
            for (AppNetUsageInfo appNetUsageInfo : datas) {
                totalBytes += appNetUsageInfo.getWifiTotalBytes();
            }
        }
        return totalBytes;
    }
}
