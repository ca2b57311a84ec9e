/*
 * Shows living-index entries from the static sLifeDetailBeanList in a vertical RecyclerView
 * through LifeIndexAdapter, under a shared header whose back button closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.adapter.LifeIndexAdapter;
import flc.ast.bean.LifeDetailBean;
import flc.ast.databinding.ActivityLifeIndexBinding;

import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.utils.FastClickUtil;

public class LifeIndexActivity extends BaseAc<ActivityLifeIndexBinding> {

    /**
     * Filled by the caller before launch and read once, in initData.
     */
    public static List<LifeDetailBean> sLifeDetailBeanList;
    private LifeIndexAdapter mLifeIndexAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_life_index;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventLayout);
        mDataBinding.headerBinding.backButton.setOnClickListener(this);
        mDataBinding.headerBinding.titleText.setText(getString(R.string.living_index));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLifeIndexAdapter = new LifeIndexAdapter();
        mDataBinding.recyclerView.setAdapter(mLifeIndexAdapter);
    }

    @Override
    public void initData() {
        // mLifeIndexAdapter comes from initView, which therefore has to run before this.
        mLifeIndexAdapter.setList(sLifeDetailBeanList);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored before the back id is checked.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}
