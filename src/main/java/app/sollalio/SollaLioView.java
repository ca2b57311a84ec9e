/*
 * Lock overlay that shows the clock, a countdown with circular progress, a whitelist of launchable
 * apps, and exit and raise-alert panels. createContentView inflates the layout and wires its
 * buttons to the listener classes. show applies the theme, screen light mode and whitelist, and
 * registers the raise sensor when enabled. updateTime refreshes the text and progress on each
 * tick, and hide frees the alert player and unregisters the sensor. The static settings are read
 * here and copied out by LockSetClickListener.
 */
package app.sollalio;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lock.BaseSollaLioView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.playphone.lib.GlobalConfig;
import com.valtaza.playphone.lib.LockSensorManager;
import com.valtaza.playphone.lib.LockTaskExecutor;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.ui.WhiteNameAdapter;

import flc.ast.databinding.FloatViewLockBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kwxx.sslj.btfs.R;

import stark.common.basic.utils.TimeUtil;

public class SollaLioView extends BaseSollaLioView {
    /**
     * Lock length in minutes. updateTime divides by durationMinutes * 60, so it must be non-zero
     * before the first tick.
     */
    public static int durationMinutes;
    /**
     * Values 1, 2 and 3 pick window flags in show, and any other value leaves the flags unchanged.
     */
    public static int lightMode;
    public static boolean darkMode;
    public FloatViewLockBinding binding;
    /**
     * Looping alert created by SensorStateListener, and null whenever no alert plays.
     */
    public MediaPlayer player;
    public boolean paused = false;
    /**
     * Set by the no-prompt button. While true, raising the phone still sounds the alert but no
     * longer shows llAlert.
     */
    public boolean dismissed = false;

    @Override
    @NonNull
    public View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.float_view_lock, null, false);
        binding.tvLockEnd.setOnClickListener(new LockActionListener(this, 0));
        binding.tvLockSet.setOnClickListener(LockSetClickListener.instance);
        // The back icon clicks tvLockEnd, so both paths open the llExit confirmation.
        binding.ivLockBack.setOnClickListener(new FloatClickListener(this, 0));
        binding.tvWhiteEntry.setOnClickListener(new LockActionListener(this, 1));
        binding.ivWhiteClose.setOnClickListener(new FloatClickListener(this, 1));
        // LocalDate needs API 26. On older devices tvLockDate keeps whatever the layout set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String date = LocalDate.now().format(DateTimeFormatter.ofPattern("M月d日 EEEE"));
            binding.tvLockDate.setText(date);
        }
        return binding.getRoot();
    }

    @Override
    public void hide() {
        super.hide();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // While the lock task still runs, the flags survive a hide, so a re-shown overlay keeps an
        // earlier no-prompt choice.
        if (!LockTaskExecutor.getInstance().running) {
            paused = false;
            dismissed = false;
        }
        LockSensorManager.getInstance().unregister();
        LockSensorManager.getInstance().setListener(null);
    }

    @Override
    public void updateTime(long remainingMillis) {
        // The clock reads the system time.
        String time = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm:ss");
        binding.tvLockTime.setText(time);
        String formatTimeHms = TimeUtil.getHHmmss(remainingMillis);
        // Below one hour the hours field is dropped: 90,000 ms goes through getMmss, while
        // 5,400,000 ms keeps getHHmmss.
        if (remainingMillis < 3600000L) {
            formatTimeHms = TimeUtil.getMmss(remainingMillis);
        }
        binding.tvLockCountDown.setText(formatTimeHms);
        // Progress in percent of the configured duration (minutes)
        long percent = (remainingMillis / 10) / (durationMinutes * 60L);
        // For example, 30 minutes with 900,000 ms left gives 90,000 / 1,800 = 50. The value stays
        // in 0 to 100 while the time left does not exceed the duration.
        binding.cpvLock.setProgress((int) percent);
    }

    @Override
    public void show() {
        super.show();
        // Registration happens only when raise alert is on, while hide unregisters in every case.
        if (GlobalConfig.getInstance().isPhoneRaiseAlert()) {
            LockSensorManager.getInstance().setListener(new SensorStateListener(this));
            LockSensorManager.getInstance().register();
        }
        if (!darkMode) {
            binding.cpvLock.setBackColor(R.color.cpv_wai_color);
            binding.rlLockBg.setBackgroundColor(Color.WHITE);
            binding.ivLockBack.setImageResource(R.drawable.icon_fh);
            binding.tvLockDate.setTextColor(Color.BLACK);
            binding.tvLockTime.setTextColor(Color.BLACK);
            binding.tvWhiteEntry.setTextColor(Color.BLACK);
            binding.tvLockTip.setTextColor(Color.BLACK);
            binding.tvLockCountDown.setTextColor(Color.BLACK);
            binding.tvRemainLabel.setTextColor(Color.BLACK);
            binding.tvLockEnd.setTextColor(Color.BLACK);
            binding.tvLockEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_js, 0, 0);
        } else {
            binding.cpvLock.setBackColor(R.color.cpv_wai_color2);
            binding.cpvLock.setBackColor(R.color.cpv_is_dark_wai_color);
            binding.rlLockBg.setBackgroundColor(Color.parseColor("#060318"));
            binding.ivLockBack.setImageResource(R.drawable.icon_fh2);
            binding.tvLockDate.setTextColor(Color.WHITE);
            binding.tvLockTime.setTextColor(Color.WHITE);
            binding.tvLockTip.setTextColor(Color.WHITE);
            binding.tvWhiteEntry.setTextColor(Color.WHITE);
            binding.tvLockCountDown.setTextColor(Color.WHITE);
            binding.tvRemainLabel.setTextColor(Color.WHITE);
            binding.tvLockEnd.setTextColor(Color.WHITE);
            binding.tvLockEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_js2, 0, 0);
        }
        binding.cpvLock.setProgColor(R.color.cpv_is_dark_nei_color1);
        binding.cpvLock.setProgWidth(50);
        binding.cpvLock.setBackWidth(50);
        // Apply the configured screen light mode through window flags
        if (lightMode == 1) {
            delWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            addWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            updateViewLayoutParams();
        } else if (lightMode == 3) {
            delWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            delWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            updateViewLayoutParams();
        } else if (lightMode == 2) {
            delWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            addWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            updateViewLayoutParams();
        }
        // A new adapter is built on each show, so the list reflects WhiteAppManager at that
        // moment.
        binding.rvWhite.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        WhiteNameAdapter whiteAdapter = new WhiteNameAdapter();
        whiteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Hiding after the launch also stops any alert sound and unregisters the sensor.
                AppUtils.launchApp(whiteAdapter.getItem(position));
                hide();
            }
        });
        whiteAdapter.setNewInstance(WhiteAppManager.getInstance().getAppList());
        binding.rvWhite.setAdapter(whiteAdapter);
    }
}
