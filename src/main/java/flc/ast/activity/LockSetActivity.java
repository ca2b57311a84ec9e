/*
 * Configures and starts a timed screen lock. The user picks a duration and a day or night mode
 * from string-array pickers, toggles a light switch, and opens a whitelist screen whose result
 * refreshes the allowed-app count. Confirming first checks usage-stats and overlay permissions.
 * Then start() parses the chosen labels into the static fields, copies them into SollaLioView's
 * static settings and hands a simple LockTask to LockService. The static fields carry the last
 * choices into the next visit, where initView restores the labels and switch from them.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;

import app.lock.PpClickListener;
import app.sollalio.SollaLioView;
import app.picker.PickerViewBuilder;
import com.blankj.utilcode.util.PermissionUtils;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockType;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLockSetBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kwxx.sslj.btfs.R;

import listener.CustomCalClickListener;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.PermissionUtil;

import listener.OptionsSelectListener;

import pickerview.OptionsPickerView;

public class LockSetActivity extends BaseAc<ActivityLockSetBinding> {

    /**
     * True when the chosen mode text equals the night string, and restored into modeText on the
     * next visit.
     */
    public static boolean isDark;
    /**
     * Set to 1 when ivSwitch is selected and 3 otherwise, then passed to SollaLioView.lightMode.
     */
    public static int sLight = 1;
    /**
     * Lock length in minutes, parsed from the duration label. While it is still 0, initView shows
     * the half-hour string instead of a number.
     */
    public static int sDuration;
    /**
     * When set, the back key starts the lock with the current choices and clears the flag instead
     * of closing the screen.
     */
    public static boolean isSollaLio;
    private List<String> mTimeList;
    private List<String> mModeList;

    @Override
    public int onCreate() {
        return R.layout.activity_lock_set;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        // Empty lists keep the fields non-null until initData replaces them with the resource
        // arrays.
        mTimeList = new ArrayList<>();
        mModeList = new ArrayList<>();
        mDataBinding.headerBinding.backButton.setOnClickListener(this);
        mDataBinding.ivSwitch.setOnClickListener(this);
        mDataBinding.flTime.setOnClickListener(this);
        mDataBinding.flModeSel.setOnClickListener(this);
        mDataBinding.flApp.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.headerBinding.titleText.setText(getString(R.string.internet_time_control));
        // A non-zero sDuration is shown as the number followed by the minute string, so 45 gives
        // "45" plus that suffix.
        mDataBinding.timeText.setText(sDuration == 0 ? getText(R.string.half_an_hour) : sDuration + getString(R.string.min));
        mDataBinding.modeText.setText(isDark ? getString(R.string.night) : getString(R.string.day));
        mDataBinding.ivSwitch.setSelected(sLight == 1);
    }

    @Override
    public void initData() {
        getTimeData();
        getModeData();
        // The count of whitelisted apps is read from WhiteAppManager and shown with a counter
        // suffix.
        mDataBinding.appCountText.setText(WhiteAppManager.getInstance().getAppList().size() + "个");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the whitelist screen started from flApp, and the count is
        // refreshed only when that screen returned RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mDataBinding.appCountText.setText(WhiteAppManager.getInstance().getAppList().size() + "个");
        }
    }

    @Override
    public void onBackPressed() {
        // In this branch the lock is started but the activity stays open. Only the plain case
        // calls finish().
        if (isSollaLio) {
            start();
            isSollaLio = false;
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        OptionsSelectListener selectListener;
        PickerViewBuilder builder;
        OptionsPickerView<String> pickerView;
        switch (v.getId()) {
            case R.id.ivSwitch:
                // The switch only flips its own selected state here. Its value is read when
                // start() runs.
                mDataBinding.ivSwitch.setSelected(!mDataBinding.ivSwitch.isSelected());
                break;
            case R.id.flTime:
                selectListener = new OptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes mTimeList, the same list given to setPickerData below,
                        // so the label becomes that exact entry.
                        mDataBinding.timeText.setText(mTimeList.get(options1));
                    }
                };
                builder = new PickerViewBuilder(1);
                builder.context = mContext;
                builder.selectListener = selectListener;
                // The picker opens on the entry equal to the current label. indexOf returns -1
                // when the label matches no entry in mTimeList.
                builder.selectedOption = mTimeList.indexOf(mDataBinding.timeText.getText().toString());
                builder.title = getString(R.string.lock_duration);
                builder.dividerColor = Color.parseColor("#B0B1B5");
                builder.textColorCenter = Color.BLACK;
                builder.textColorOut = Color.parseColor("#7863FF");
                pickerView = new OptionsPickerView<>(builder);
                pickerView.setPickerData(mTimeList);
                pickerView.show();
                break;
            case R.id.flModeSel:
                selectListener = new OptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mDataBinding.modeText.setText(mModeList.get(options1));
                    }
                };
                builder = new PickerViewBuilder(1);
                builder.context = mContext;
                builder.selectListener = selectListener;
                builder.selectedOption = mModeList.indexOf(mDataBinding.modeText.getText().toString());
                builder.title = getString(R.string.mode_sel);
                builder.dividerColor = Color.parseColor("#B0B1B5");
                builder.textColorCenter = Color.BLACK;
                builder.textColorOut = Color.parseColor("#7863FF");
                pickerView = new OptionsPickerView<>(builder);
                pickerView.setPickerData(mModeList);
                pickerView.show();
                break;
            case R.id.flApp:
                startActivityForResult(new Intent(mContext, WhiteListActivity.class), 100);
                break;
            case R.id.ivConfirm:
                // start() runs only when checkPermission returns true. Otherwise the dialogs it
                // shows are the only result of the tap.
                if (checkPermission()) {
                    start();
                }
                break;
        }
    }

    /**
     * Returns true only when usage stats access is granted and, on Android M and later,
     * PermissionUtils.isGrantedDrawOverlays() also passes. Otherwise it shows a dialog explaining what is missing and returns false, so
     * start() is not reached.
     */
    private boolean checkPermission() {
        if (!PermissionUtil.hasUsageStatsPermission()) {
            new GeneralEvtDialog.Builder(this)
                    .content(getString(R.string.get_permission_tip1))
                    .rightBtnListener(new CustomCalClickListener(this))
                    .build().show();
            return false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isGrantedDrawOverlays()) {
            new GeneralEvtDialog.Builder(this)
                    .content(getString(R.string.get_permission_tip2))
                    .rightBtnListener(PpClickListener.lockSetClick)
                    .build()
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Scans every run of digits and keeps the last one, so "2 h 15 min" gives "15" and "45 min"
     * gives "45". With no digits it returns an empty string.
     */
    private String extractNumber(String input) {
        String pattern = "\\d+";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(input);
        String lastNumber = "";
        while (m.find()) {
            lastNumber = m.group();
        }
        return lastNumber;
    }

    private void getTimeData() {
        String[] durationArrays = getResources().getStringArray(R.array.time_arr);
        // Arrays.asList gives a fixed-size list over the resource array, in the order the picker
        // shows.
        mTimeList = Arrays.asList(durationArrays);
    }

    private void getModeData() {
        String[] durationArrays = getResources().getStringArray(R.array.mode_arr);
        mModeList = Arrays.asList(durationArrays);
    }

    private void start() {
        String timeStr = mDataBinding.timeText.getText().toString();
        // Parses the last number in the duration label. A label without digits makes extractNumber
        // return an empty string, and Integer.parseInt then throws NumberFormatException.
        sDuration = Integer.parseInt(extractNumber(timeStr));
        isDark = mDataBinding.modeText.getText().toString().equals(getString(R.string.night));
        sLight = mDataBinding.ivSwitch.isSelected() ? 1 : 3;
        // The static SollaLioView settings are written before a new SollaLioView is created and
        // registered with LockService.
        SollaLioView.durationMinutes = sDuration;
        SollaLioView.lightMode = sLight;
        SollaLioView.darkMode = isDark;
        LockService.setCustomSollaLioView(new SollaLioView());
        LockTask lockTask = new LockTask();
        lockTask.lockType = LockType.SIMPLE;
        // Minutes become milliseconds through a long multiplier, so 30 minutes gives 30 × 60000 =
        // 1,800,000 ms. The long literal keeps large values out of int arithmetic and its
        // overflow.
        lockTask.lockDuration = sDuration * 60000L;
        LockService.startTask(mContext, lockTask);
    }

    /**
     * Static entry point that forwards a click to the overlay permission request below.
     */
    public static void onOverlayPermissionClick(View view) {
        requestOverlayPermission(view);
    }

    /**
     * Forwards to the given activity's usage-stats request, which calls
     * PermissionUtil.reqUsageStatsPermission on that activity.
     */
    public static void onUsageStatsPermissionClick(LockSetActivity lockSetActivity, View view) {
        lockSetActivity.requestUsageStatsPermission(view);
    }

    private void requestUsageStatsPermission(View view) {
        PermissionUtil.reqUsageStatsPermission(this, 1);
    }

    private static void requestOverlayPermission(View view) {
        // Only starts the request when the permission is still missing
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            PermissionUtils.requestDrawOverlays(null);
        }
    }
}
