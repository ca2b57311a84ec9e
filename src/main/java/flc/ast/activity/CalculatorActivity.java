/*
 * Hosts a calculator screen: initData places a CustomCalFragment into the layout's container, and
 * initView sets up the title bar and the event container.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCalculaorBinding;
import flc.ast.fragment.CustomCalFragment;

import kwxx.sslj.btfs.R;

import stark.common.basic.event.EventStatProxy;

public class CalculatorActivity extends BaseAc<ActivityCalculaorBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_calculaor;
    }

    @Override
    public void initData() {
        // The flContainer id must exist in the layout returned by onCreate, or the fragment has
        // nowhere to attach.
        FragmentUtils.add(getSupportFragmentManager(), new CustomCalFragment(), R.id.flContainer);

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.titleBar.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.titleBar.tvTitle.setText(getText(R.string.calculator));
    }

}
