/*
 * Shows every app that has a launch intent and lets the user mark apps for the WhiteAppManager
 * list by tapping them. The rows' check state is seeded from the package names the manager already
 * holds. Each tap updates the manager and the row's flag together, then refreshes the header count
 * and the list. Leaving the screen always reports RESULT_OK.
 */
package flc.ast.activity;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.playphone.lib.WhiteAppManager;

import flc.ast.BaseAc;
import flc.ast.adapter.WhiteListAdapter;
import flc.ast.bean.AppBean;
import flc.ast.databinding.ActivityWhiteListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 白名单设置
 */
public class WhiteListActivity extends BaseAc<ActivityWhiteListBinding> {

    private WhiteListAdapter mWhiteListAdapter;
    /**
     * Shared WhiteAppManager singleton holding the chosen package names; the screen reads and
     * writes selections through it.
     */
    private WhiteAppManager mAppManager;

    @Override
    public int onCreate() {
        return R.layout.activity_white_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);

        // initData's callback reads mAppManager, so this assignment must have happened before that
        // callback runs.
        mAppManager = WhiteAppManager.getInstance();
        mDataBinding.layoutHeader.ivBack.setOnClickListener(this);
        mDataBinding.layoutHeader.tvTitle.setText(getString(R.string.sel_white_list));

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mWhiteListAdapter = new WhiteListAdapter();
        mDataBinding.rvList.setAdapter(mWhiteListAdapter);
        mWhiteListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> e) {
                // This query is not the NoSystem variant used by SelApkActivity.
                e.onNext(AppUtil.getPackagesWithLaunchIntent());
            }

            @Override
            public void accept(List<PackageInfo> data) {
                dismissDialog();
                List<String> existsList = mAppManager.getAppList();
                List<AppBean> appBeans = new ArrayList<>();
                // Exactly one bean is added per package, so appBeans.get(i) is always the bean for
                // data.get(i); the inner loop marks it selected if its package name is in the
                // saved list.
                for (int i = 0; i < data.size(); i++) {
                    appBeans.add(new AppBean(data.get(i)));
                    for (int j = 0; j < existsList.size(); j++) {
                        if (existsList.get(j).equals(data.get(i).packageName)) {
                            appBeans.get(i).setSelected(true);
                        }
                    }
                }
                // The "已选" count is the size of the saved list, not the number of marked rows, so
                // it also counts saved names that have no matching row.
                mDataBinding.tvAllApp.setText("全部应用（已选" + existsList.size() + "/" + appBeans.size() + ")");
                mWhiteListAdapter.setList(appBeans);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before the call to super, on every exit through back or the header
        // arrow, whether or not anything changed.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AppBean appBean = mWhiteListAdapter.getItem(position);
        String packName = appBean.getPackageInfo().packageName;
        // Manager and bean are changed together so the row's flag and the saved list stay in step;
        // the count below is read back from the manager after the change.
        if (appBean.isSelected()) {
            mAppManager.removeApp(packName);
            appBean.setSelected(false);
        } else {
            mAppManager.addApp(packName);
            appBean.setSelected(true);
        }

        mDataBinding.tvAllApp.setText("全部应用（已选" + mAppManager.getAppList().size() + "/" + mWhiteListAdapter.getData().size() + ")");
        // The whole list is redrawn after the change.
        mWhiteListAdapter.notifyDataSetChanged();
    }

}
