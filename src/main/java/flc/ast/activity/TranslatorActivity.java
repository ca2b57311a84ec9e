/*
 * Hosts a TranslateFragment under a header with a back button and a title. It uses the
 * activity_calculaor layout and binding, which provide the header and the flContainer slot for the
 * fragment.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.translator.TranslateFragment;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCalculaorBinding;

import kwxx.sslj.btfs.R;

/**
 * 翻译
 */
public class TranslatorActivity extends BaseAc<ActivityCalculaorBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_calculaor;
    }

    @Override
    public void initView() {
        mDataBinding.layoutHeader.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.layoutHeader.tvTitle.setText(getText(R.string.translator));

    }


    @Override
    public void initData() {
        // The fragment is built with the hello_world string and added to flContainer once, when
        // the data is set up.
        TranslateFragment fragment = TranslateFragment.newInstance(getString(R.string.hello_world));
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.flContainer);
    }

}
