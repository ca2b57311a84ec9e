/*
 * Binds LifeDetailBean items to rows showing an icon, a description, and a line that puts together
 * the index name and its value under the "今日" prefix.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.LifeDetailBean;

import kwxx.sslj.btfs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LifeIndexAdapter extends StkProviderMultiAdapter<LifeDetailBean> {

    public LifeIndexAdapter() {
        addItemProvider(new LifeIndexProvider());
    }

    public class LifeIndexProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_life_index;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            LifeDetailBean item = (LifeDetailBean) data;
            // icon is used as a drawable resource id.
            helper.setImageResource(R.id.ivIcon, item.icon);
            helper.setText(R.id.tvDesc, item.detail.des);
            // For example, index "X" with value "Y" shows "今日X指数: Y".
            helper.setText(R.id.tvIndex, "今日" + item.index + "指数: " + item.detail.v);
        }
    }
}
