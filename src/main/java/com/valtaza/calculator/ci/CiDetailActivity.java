/*
 * Shows the breakdown of one compound-interest result: a summary line rebuilt from a CiDetailRet's
 * settings, followed by a list of its per-period rows. The result arrives through start(), which
 * puts it in the launching intent. initView reads it back from that intent before setRetText and
 * the list adapter use it.
 */
package com.valtaza.calculator.ci;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.valtaza.calculator.ci.model.CiDetailRet;
import com.valtaza.calculator.ci.model.CiDurationUnit;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.ci.model.CiProject;
import com.valtaza.calculator.ci.model.CiRate;
import com.valtaza.calculator.databinding.ActivityCiDetailBinding;

import kwxx.sslj.btfs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class CiDetailActivity extends BaseNoModelActivity<ActivityCiDetailBinding> {

    /**
     * Handed over through start(), which also puts it in the intent. initView takes it from the
     * intent, which the system keeps when it recreates this screen in a new process.
     */
    private static CiDetailRet sCiDetailRet;
    /**
     * Key under which start() stores the result and initView reads it back; the two must match.
     */
    private static final String EXTRA_RET = "ciDetailRet";

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ci_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackClick(this, v));
        // Read first, because setRetText and the adapter setup below both dereference it.
        sCiDetailRet = (CiDetailRet) getIntent().getSerializableExtra(EXTRA_RET);
        setRetText();
        mDataBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the method chosen for the calculation so it can mark rows computed
        // with a different method.
        StkProviderMultiAdapter<CiEachDetail> adapter = new CiDetailAdapter(sCiDetailRet.ciMethod);
        adapter.setNewInstance(sCiDetailRet.detailList);
        mDataBinding.rvDetail.setAdapter(adapter);
    }

    /**
     * Builds one line in this order: the amount label (chosen by project) and the amount, the rate
     * label and the rate as a percentage, the duration with its unit, the method, and then the
     * result label. With amount 1000, rate 0.05 and duration 3, those slots read "1000.00",
     * "5.00%" and "3".
     */
    private void setRetText() {
        TextView tv=mDataBinding.tvRet;
        SpanUtils spanBuilder = SpanUtils.with(tv);
        spanBuilder.append(getString(sCiDetailRet.ciProject == CiProject.CAL_INCOME ? R.string.cal_ci_principal : R.string.cal_ci_bxhj));
        spanBuilder.append(String.format("%.2f", sCiDetailRet.amount) + getString(R.string.yuan)+"，");
        spanBuilder.append(getString(sCiDetailRet.ciRate == CiRate.YEAR ? R.string.cal_ci_nll : sCiDetailRet.ciRate == CiRate.MONTH ? R.string.cal_ci_yll : R.string.cal_ci_rll));
        spanBuilder.append(String.format("%.2f", sCiDetailRet.rate * 100)+"%，");
        spanBuilder.append(getString(R.string.cal_ci_tz));
        spanBuilder.append(String.valueOf(sCiDetailRet.duration));
        spanBuilder.append(getString(sCiDetailRet.ciDurationUnit==CiDurationUnit.YEAR?R.string.cal_ci_year:(sCiDetailRet.ciDurationUnit==CiDurationUnit.MONTH?R.string.cal_ci_month:R.string.cal_ci_day)));
        spanBuilder.append("，");
        spanBuilder.append(getString(sCiDetailRet.ciMethod==CiMethod.YEAR?R.string.cal_ci_anfl:(sCiDetailRet.ciMethod==CiMethod.MONTH?R.string.cal_ci_ayfl:R.string.cal_ci_arfl)));
        spanBuilder.append(getString(R.string.calculate_result)+"：");
        // The extra note is added only for CAL_PRINCIPAL when the row list mixes methods.
        // setForegroundColor colors the piece appended just before it, and create() writes the
        // whole span into tvRet.
        if(sCiDetailRet.ciProject==CiProject.CAL_PRINCIPAL){
            if(sCiDetailRet.hasDifferentCiMethodInList()){
                spanBuilder.append(getString(R.string.cal_ci_ret_err_tip));
                spanBuilder.setForegroundColor(Color.parseColor("#FAE380"));
            }
        }
        spanBuilder.create();
    }

    public static void start(Context context,CiDetailRet ciDetailRet){
        Intent it=IntentUtil.getIntent(context,CiDetailActivity.class);
        // The intent carries it too, so a screen recreated after the process was killed finds it.
        sCiDetailRet=ciDetailRet;
        it.putExtra(EXTRA_RET, ciDetailRet);
        context.startActivity(it);
    }

    public static void onBackClick(CiDetailActivity activity, View view) {
        activity.handleBackClick(view);
    }

    private void handleBackClick(View v) {
        super.onBackPressed();
    }
}
