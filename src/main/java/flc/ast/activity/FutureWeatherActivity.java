/*
 * Lists upcoming weather days from the static sFutureList, which the caller fills before starting
 * this screen, in a vertical RecyclerView backed by FutureWeatherAdapter2.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.adapter.FutureWeatherAdapter2;
import flc.ast.databinding.ActivityFutureWeatherBinding;

import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.apis.base.Weather;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class FutureWeatherActivity extends BaseAc<ActivityFutureWeatherBinding> {

    /**
     * Handed to the adapter in initData, so it has to be populated before this screen opens.
     */
    public static List<Weather.Future> sFutureList;
    private FutureWeatherAdapter2 mFutureWeatherAdapter;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_future_weather;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.titleText.setText(getString(R.string.future_weather));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mFutureWeatherAdapter = new FutureWeatherAdapter2();
        mDataBinding.recyclerView.setAdapter(mFutureWeatherAdapter);
    }

    @Override
    public void initData() {
        // Uses the adapter created in initView, so initView has to have run first.
        mFutureWeatherAdapter.setList(sFutureList);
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
