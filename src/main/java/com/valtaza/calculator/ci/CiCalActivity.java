/*
 * Collects the inputs for a compound-interest calculation, runs them through one CiCalculator, and
 * shows the result with a link to a per-period breakdown. Each of the four option labels (project,
 * method, rate unit and duration unit) opens a popup list. Picking an entry relabels that view and
 * sets the matching enum on the calculator in the same step, so the label and the calculator state
 * move together. The calculate button validates and stores the three typed values, then calls cal.
 * A successful result is copied into a CiDetailRet, which the detail link passes to
 * CiDetailActivity.
 */
package com.valtaza.calculator.ci;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.calculator.ci.model.CiCalculator;
import com.valtaza.calculator.ci.model.CiDetailRet;
import com.valtaza.calculator.ci.model.CiDurationUnit;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiErr;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.calculator.ci.model.CiProject;
import com.valtaza.calculator.ci.model.CiRate;
import com.valtaza.calculator.databinding.ActivityCiCalBinding;

import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class CiCalActivity extends BaseNoModelActivity<ActivityCiCalBinding> {

    /**
     * One calculator serves the whole screen. Menu picks and typed values are written into it and
     * kept there, so between calculations only the changed setting has to be chosen again.
     */
    private CiCalculator mCiCalculator = new CiCalculator();

    /**
     * Copy of the inputs and per-period rows from the last successful calculation. It stays null
     * until then. Because it is taken at result time, menu changes made afterwards don't reach the
     * detail screen until the next calculation.
     */
    private CiDetailRet mCiDetailRet;

    @Override
    public int onCreate() {
        // Makes the status bar translucent with dark status text; the returned id is this screen's
        // layout.
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ci_cal;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackClick(this, v));
        // Initial labels come from the calculator's current values rather than from the layout, so
        // the shown text starts in step with the calculator.
        updateCiProjectView();
        mDataBinding.tvCiProject.setOnClickListener(v -> onProjClick(this, v));
        // This mapping must keep the same order as showCiMethodMenu and handleMethodSelected: YEAR
        // is entry 0, MONTH is entry 1, and anything else takes the last entry.
        if (mCiCalculator.getCiMethod() == CiMethod.YEAR) {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_anfl);
        } else if (mCiCalculator.getCiMethod() == CiMethod.MONTH) {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_ayfl);
        } else {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_arfl);
        }
        mDataBinding.tvCiMethod.setOnClickListener(v -> onMethodClick(this, v));
        // The rate label follows the same order as showCiRateMenu and handleRateSelected: YEAR,
        // MONTH, then the rest.
        if (mCiCalculator.getCiRate() == CiRate.YEAR) {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_nll);
        } else if (mCiCalculator.getCiRate() == CiRate.MONTH) {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_yll);
        } else {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_rll);
        }
        mDataBinding.tvCiRate.setOnClickListener(v -> onRateClick(this, v));
        // The duration unit label follows the same order as showCiDurationUnitMenu and
        // handleDurationSelected.
        if (mCiCalculator.getCiDurationUnit() == CiDurationUnit.YEAR) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_year);
        } else if (mCiCalculator.getCiDurationUnit() == CiDurationUnit.MONTH) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_month);
        } else {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_day);
        }
        mDataBinding.tvDurationUnit.setOnClickListener(v -> onDurationClick(this, v));
        // These two views use the activity itself as listener, and onClickCallback tells them
        // apart by view id.
        mDataBinding.btnCal.setOnClickListener(this);
        mDataBinding.tvLookDetail.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.btnCal) {
            handleClickCal();
        } else if (id == R.id.tvLookDetail) {
            handleClickLookDetail();
        }
    }

    private void handleClickCal() {
        // Each field is trimmed and checked for emptiness. Its value goes into the calculator as
        // soon as it parses, so an early return on a later empty field leaves the earlier values
        // already stored.
        String amountStr = mDataBinding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            mDataBinding.etAmount.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        double amount = Double.parseDouble(amountStr);
        mCiCalculator.setAmount(amount);

        String rateStr = mDataBinding.etRate.getText().toString().trim();
        if (TextUtils.isEmpty(rateStr)) {
            mDataBinding.etRate.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        // The rate is typed as a percentage and stored as a fraction: "3.5" becomes 0.035f, which
        // the detail screen multiplies back to show "3.50%".
        float rate = Float.parseFloat(rateStr) / 100;
        mCiCalculator.setRate(rate);

        String durationStr = mDataBinding.etDuration.getText().toString().trim();
        if (TextUtils.isEmpty(durationStr)) {
            mDataBinding.etDuration.requestFocus();
            ToastUtils.showShort(R.string.please_input_value);
            return;
        }
        // The duration is a whole count; its unit comes from the duration menu, not from this
        // field.
        int duration = Integer.parseInt(durationStr);
        mCiCalculator.setDuration(duration);

        // Only onResult changes the screen or the stored copy. A failed run just shows the error's
        // message and leaves the previous result text and detail link as they were.
        mCiCalculator.cal(new CiCalculator.CalListener() {
            @Override
            public void onError(CiErr err) {
                ToastUtils.showShort(err.getMsg());
            }

            @Override
            public void onResult(double amount, @NonNull List<CiEachDetail> detailList) {
                // Shown with two decimals plus the currency suffix, so 1102.5 becomes "1102.50".
                // String.format uses the default locale, so the decimal separator can differ.
                mDataBinding.tvResult.setText(String.format("%.2f", amount) + getString(R.string.yuan));
                mDataBinding.tvLookDetail.setVisibility(View.VISIBLE);
                // The settings are read from the calculator at this moment and stored together
                // with the row list received here.
                mCiDetailRet = new CiDetailRet();
                mCiDetailRet.ciProject = mCiCalculator.getCiProject();
                mCiDetailRet.ciMethod = mCiCalculator.getCiMethod();
                mCiDetailRet.amount = mCiCalculator.getAmount();
                mCiDetailRet.ciRate = mCiCalculator.getCiRate();
                mCiDetailRet.rate = mCiCalculator.getRate();
                mCiDetailRet.ciDurationUnit = mCiCalculator.getCiDurationUnit();
                mCiDetailRet.duration = mCiCalculator.getDuration();
                mCiDetailRet.detailList = detailList;
            }
        });
    }

    private void handleClickLookDetail() {
        if (null == mCiDetailRet) {
            return;
        }
        CiDetailActivity.start(CiCalActivity.this, mCiDetailRet);
    }

    /**
     * Switches the screen between the two projects. CAL_INCOME puts the first title in blue on the
     * input side and the second in red on the result side. Any other project swaps both texts and
     * colors, so each quantity keeps its color on whichever side it sits.
     */
    private void updateCiProjectView() {
        if (mCiCalculator.getCiProject() == CiProject.CAL_INCOME) {
            mDataBinding.tvCiProject.setText(R.string.cal_ci_flzz_jssy);
            mDataBinding.tvInputTitle.setText(R.string.cal_ci_crbj_xz_m);
            mDataBinding.tvInputTitle.setTextColor(Color.parseColor("#0000FF"));
            mDataBinding.tvResultTitle.setText(R.string.cal_ci_bxhj_zz_m);
            mDataBinding.tvResultTitle.setTextColor(Color.parseColor("#FF0000"));
        } else {
            mDataBinding.tvCiProject.setText(R.string.cal_ci_flxz_fsbj);
            mDataBinding.tvInputTitle.setText(R.string.cal_ci_bxhj_zz_m);
            mDataBinding.tvInputTitle.setTextColor(Color.parseColor("#FF0000"));
            mDataBinding.tvResultTitle.setText(R.string.cal_ci_crbj_xz_m);
            mDataBinding.tvResultTitle.setTextColor(Color.parseColor("#0000FF"));
        }
    }

    /**
     * Resource ids are resolved to strings in array order, so the position the listener receives
     * is the index into strResIds; every handle...Selected method depends on that order. The popup
     * is anchored to the tapped label, lets touches outside it reach the views beneath, and is
     * destroyed on dismiss, so each tap builds a new one.
     */
    private void showMenu(View anchorView, int[] strResIds, OnSelectListener listener) {
        String[] items = new String[strResIds.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = getResources().getString(strResIds[i]);
        }
        int gravity = Gravity.CENTER;
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(anchorView)
                .isCenterHorizontal(false)
                .hasShadowBg(false)
                .asAttachList(items, null, listener)
                .setContentGravity(gravity)
                .show();
    }

    private void showCiProjMenu() {
        int[] menuNameResIds = new int[]{R.string.cal_ci_flzz_jssy, R.string.cal_ci_flxz_fsbj};
        showMenu(mDataBinding.tvCiProject, menuNameResIds, (position, text) -> onProjSelected(this, position, text));
    }

    private void handleProjClick(View v) {
        showCiProjMenu();
    }

    private void showCiMethodMenu() {
        int[] menuNameResIds = new int[]{R.string.cal_ci_anfl, R.string.cal_ci_ayfl, R.string.cal_ci_arfl};
        showMenu(mDataBinding.tvCiMethod, menuNameResIds, (position, text) -> onMethodSelected(CiCalActivity.this, position, text));
    }

    public static void onMethodSelected(CiCalActivity activity, int position, String text) {
        activity.handleMethodSelected(position, text);
    }

    private void handleMethodClick(View v) {
        showCiMethodMenu();
    }

    private void showCiRateMenu() {
        int[] menuNameResIds = new int[]{R.string.cal_ci_nll, R.string.cal_ci_yll, R.string.cal_ci_rll};
        showMenu(mDataBinding.tvCiRate, menuNameResIds, (position, text) -> onRateSelected(this, position, text));
    }

    private void handleRateClick(View v) {
        showCiRateMenu();
    }

    private void showCiDurationUnitMenu() {
        int[] menuNameResIds = new int[]{R.string.cal_ci_year, R.string.cal_ci_month, R.string.cal_ci_day};
        showMenu(mDataBinding.tvDurationUnit, menuNameResIds, (position, text) -> onDurationSelected(this, position, text));
    }

    private void handleDurationClick(View v) {
        showCiDurationUnitMenu();
    }

    private void handleBackClick(View v) {
        super.onBackPressed();
    }

    private void handleProjSelected(int position, String text) {
        // Only position 0 selects CAL_INCOME, and every other position selects CAL_PRINCIPAL. The
        // titles are then redrawn, because the project decides which side each title sits on.
        if (position == 0) {
            mCiCalculator.setCiProject(CiProject.CAL_INCOME);
        } else {
            mCiCalculator.setCiProject(CiProject.CAL_PRINCIPAL);
        }
        updateCiProjectView();
    }

    private void handleMethodSelected(int position, String text) {
        // Positions follow the method menu: 0 is YEAR, 1 is MONTH, and 2 or any higher value falls
        // to DAY. The label and the calculator are set together so they cannot drift apart.
        if (position == 0) {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_anfl);
            mCiCalculator.setCiMethod(CiMethod.YEAR);
        } else if (position == 1) {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_ayfl);
            mCiCalculator.setCiMethod(CiMethod.MONTH);
        } else {
            mDataBinding.tvCiMethod.setText(R.string.cal_ci_arfl);
            mCiCalculator.setCiMethod(CiMethod.DAY);
        }
    }

    private void handleDurationSelected(int position, String text) {
        // Same order as the duration menu: year, month, then day for position 2 and above.
        if (position == 0) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_year);
            mCiCalculator.setCiDurationUnit(CiDurationUnit.YEAR);
        } else if (position == 1) {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_month);
            mCiCalculator.setCiDurationUnit(CiDurationUnit.MONTH);
        } else {
            mDataBinding.tvDurationUnit.setText(R.string.cal_ci_day);
            mCiCalculator.setCiDurationUnit(CiDurationUnit.DAY);
        }
    }

    private void handleRateSelected(int position, String text) {
        // Same order as the rate menu; any position past 1 means a daily rate.
        if (position == 0) {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_nll);
            mCiCalculator.setCiRate(CiRate.YEAR);
        } else if (position == 1) {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_yll);
            mCiCalculator.setCiRate(CiRate.MONTH);
        } else {
            mDataBinding.tvCiRate.setText(R.string.cal_ci_rll);
            mCiCalculator.setCiRate(CiRate.DAY);
        }
    }

    // Static entry points used by the click and menu select listeners.
    public static void onBackClick(CiCalActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onProjClick(CiCalActivity activity, View view) {
        activity.handleProjClick(view);
    }

    public static void onMethodClick(CiCalActivity activity, View view) {
        activity.handleMethodClick(view);
    }

    public static void onRateClick(CiCalActivity activity, View view) {
        activity.handleRateClick(view);
    }

    public static void onDurationClick(CiCalActivity activity, View view) {
        activity.handleDurationClick(view);
    }

    public static void onProjSelected(CiCalActivity activity, int position, String text) {
        activity.handleProjSelected(position, text);
    }

    public static void onRateSelected(CiCalActivity activity, int position, String text) {
        activity.handleRateSelected(position, text);
    }

    public static void onDurationSelected(CiCalActivity activity, int position, String text) {
        activity.handleDurationSelected(position, text);
    }

    /**
     * Goes to the project selection, so it behaves exactly like onProjSelected.
     */
    public static void onItemSelected(CiCalActivity activity, int position, String text) {
        onProjSelected(activity, position, text);
    }
}
