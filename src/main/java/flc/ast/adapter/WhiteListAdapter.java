/*
 * Shows installed apps in item_white_list rows, with the name and icon looked up through AppUtils
 * from each AppBean's package name and a selection mark driven by the bean's flag.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.AppBean;

import kwxx.sslj.btfs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WhiteListAdapter extends StkProviderMultiAdapter<AppBean> {

    public WhiteListAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_white_list;
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, Object item) {
                AppBean appBean = (AppBean) item;
                TextView tvAppName = holder.getView(R.id.tvAppName);
                String pkgName = appBean.getPackageInfo().packageName;
                tvAppName.setText(AppUtils.getAppName(pkgName));
                holder.setImageDrawable(R.id.ivIcon, AppUtils.getAppIcon(pkgName));
                // Selected is set on each bind, true or false, so a recycled row never keeps the
                // previous app's mark; toggling the bean and rebinding refreshes it.
                holder.getView(R.id.ivSel).setSelected(appBean.isSelected());
            }
        });
    }
}
