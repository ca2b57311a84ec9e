/*
 * Lock-screen overlay built from a themed clock view, a bottom button row and a panel container.
 * show restores the theme and background music from GlobalConfig when none is held. If raise
 * alerts are on, it also registers a flat-state listener that plays a looping alert, vibrates and
 * opens a warning panel. The container's tag records the open panel (a button view, the Integer 1
 * for the alert, or null), and togglePanel, clearPanel and showPanel all read or reset it. hide
 * stops both players but clears session state only once the lock task has ended.
 */
package app.lock;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.valtaza.playphone.lib.GlobalConfig;
import com.valtaza.playphone.lib.LockSensorManager;
import com.valtaza.playphone.lib.LockTaskExecutor;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.data.BgmBean;
import com.valtaza.playphone.lib.data.DataProvider;
import com.valtaza.playphone.lib.data.ThemeBean;
import com.valtaza.playphone.lib.databinding.LayoutPpBottomBtnsBinding;
import com.valtaza.playphone.lib.databinding.LayoutPpSollaLioBinding;
import com.valtaza.playphone.lib.ui.BgmAdapter;
import com.valtaza.playphone.lib.ui.ThemeAdapter;
import com.valtaza.playphone.lib.ui.WhiteNameAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kwxx.sslj.btfs.R;

import stark.common.basic.utils.TimeUtil;

public class SollaLioWindow extends BaseSollaLioView {
    /**
     * Set in createContentView; updateTime returns early while it is still null.
     */
    public LayoutPpSollaLioBinding binding;
    /**
     * Chosen track, kept across hide while the lock task runs so the next show can replay it.
     */
    public BgmBean bgm;
    public MediaPlayer bgmPlayer;
    /**
     * Chosen theme. show falls back to GlobalConfig when this is null and passes its themeId to
     * applyTheme.
     */
    public ThemeBean theme;
    /**
     * Looping alert player, created on the first not-flat event. stopAlertSound releases it and
     * sets it to null so a later event can create a new one.
     */
    public MediaPlayer alertPlayer;
    /**
     * 1 means keep the screen on, 2 means turn it on, 3 means neither. The initial 3 matches a
     * window that starts with neither flag.
     */
    public int screenMode = 3;
    /**
     * Set by the no-prompt button; it blocks the warning panel but not the sound or vibration.
     */
    public boolean noPrompt = false;
    /**
     * Set when the user closes the warning; later not-flat events then neither sound nor show a
     * panel. Both flags reset in hide only after the lock task stops.
     */
    public boolean persisted = false;

    @Override
    @NonNull
    public View createContentView() {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.layout_pp_lock_float, null, false);
        // Tapping the panel container with code 0 closes whatever panel is open.
        this.binding.panelContainer.setOnClickListener(new SollaLioClickListener(this, 0));
        this.binding.bottomBtns.ivMusic.setOnClickListener(new SollaLioClickListener(this, 2));
        this.binding.bottomBtns.ivTheme.setOnClickListener(new SollaLioActionListener(this, 2));
        this.binding.bottomBtns.ivWhiteName.setOnClickListener(new SollaLioClickListener(this, 3));
        this.binding.bottomBtns.ivScreen.setOnClickListener(new SollaLioActionListener(this, 3));
        this.binding.bottomBtns.ivOff.setOnClickListener(new SollaLioClickListener(this, 4));
        return this.binding.getRoot();
    }

    public final void applyTheme(int index) {
        int themeBgId;
        boolean isDark;
        // The theme container's Integer tag remembers the applied index. For example, calling
        // applyTheme(3) twice inflates theme_04 only once.
        Object tag = this.binding.themeContainer.getTag();
        if (tag instanceof Integer && (Integer) tag == index) {
            return;
        }
        this.binding.themeContainer.removeAllViews();
        this.binding.themeContainer.setTag(index);
        // Indexes 1 to 8 pick layouts 02 to 09. Anything else, including 0 or a negative value,
        // falls back to theme_01. Only 7 and 8 are dark and switch the toolbar to black icons.
        switch (index) {
            case 1:
                themeBgId = R.layout.layout_pp_lock_theme_02;
                isDark = false;
                break;
            case 2:
                themeBgId = R.layout.layout_pp_lock_theme_03;
                isDark = false;
                break;
            case 3:
                themeBgId = R.layout.layout_pp_lock_theme_04;
                isDark = false;
                break;
            case 4:
                themeBgId = R.layout.layout_pp_lock_theme_05;
                isDark = false;
                break;
            case 5:
                themeBgId = R.layout.layout_pp_lock_theme_06;
                isDark = false;
                break;
            case 6:
                themeBgId = R.layout.layout_pp_lock_theme_07;
                isDark = false;
                break;
            case 7:
                themeBgId = R.layout.layout_pp_lock_theme_08;
                isDark = true;
                break;
            case 8:
                themeBgId = R.layout.layout_pp_lock_theme_09;
                isDark = true;
                break;
            default:
                themeBgId = R.layout.layout_pp_lock_theme_01;
                isDark = false;
                break;
        }
        final View themeView = LayoutInflater.from(this.mContext).inflate(themeBgId, null);
        this.binding.themeContainer.addView(themeView);

        TextView tvPersonalText = themeView.findViewById(R.id.tvPersonalText);
        // The null check lets a theme layout omit the personal-text view.
        if (tvPersonalText != null) {
            final String personalText = GlobalConfig.getInstance().getPersonalText();

            tvPersonalText.setText(personalText);
        }

        // Inflating a new theme also closes any open panel and resets its tag.
        clearPanel();

        this.binding.bottomBtns.ivMusic.setImageResource(isDark ? R.drawable.ic_pp_lock_music_black : R.drawable.ic_pp_lock_music);
        this.binding.bottomBtns.ivTheme.setImageResource(isDark ? R.drawable.ic_pp_lock_theme_black : R.drawable.ic_pp_lock_theme);
        this.binding.bottomBtns.ivWhiteName.setImageResource(isDark ? R.drawable.ic_pp_lock_whitename_black : R.drawable.ic_pp_lock_whitename);
        this.binding.bottomBtns.ivScreen.setImageResource(isDark ? R.drawable.ic_pp_lock_screen_black : R.drawable.ic_pp_lock_screen);
        this.binding.bottomBtns.ivOff.setImageResource(isDark ? R.drawable.ic_pp_lock_off_black : R.drawable.ic_pp_lock_off);
    }

    @Override
    public void hide() {
        super.hide();
        stopBgm();
        stopAlertSound();
        // While the lock task runs, bgm, theme and both alert flags survive, so the next show
        // restores them.
        if (!LockTaskExecutor.getInstance().running) {
            this.bgm = null;
            this.theme = null;
            this.persisted = false;
            this.noPrompt = false;
        }
        clearPanel();
        // Unregistering and detaching the listener stops flat-state events reaching the hidden
        // window; show re-registers it when raise alerts are on.
        LockSensorManager.getInstance().unregister();
        LockSensorManager.getInstance().setListener(null);
    }

    /**
     * Resetting the tag as well as the views makes togglePanel treat the next button click as
     * opening a fresh panel.
     */
    public final void clearPanel() {
        this.binding.panelContainer.setTag(null);
        this.binding.panelContainer.removeAllViews();
    }

    public final void showPanel(View view) {
        int layoutId;
        LayoutPpBottomBtnsBinding bottomBtns = this.binding.bottomBtns;
        // Buttons are matched by identity. Any other view maps to 0, and the method returns
        // without adding a panel.
        if (view == bottomBtns.ivMusic) {
            layoutId = R.layout.layout_pp_lock_music;
        } else if (view == bottomBtns.ivTheme) {
            layoutId = R.layout.layout_pp_lock_theme;
        } else if (view == bottomBtns.ivWhiteName) {
            layoutId = R.layout.layout_pp_lock_white_name;
        } else if (view == bottomBtns.ivScreen) {
            layoutId = R.layout.layout_pp_lock_screen;
        } else {
            layoutId = view == bottomBtns.ivOff ? R.layout.layout_pp_lock_off : 0;
        }
        if (layoutId == 0) {
            return;
        }
        View panel = LayoutInflater.from(this.mContext).inflate(layoutId, null);
        this.binding.panelContainer.addView(panel);
        if (view == this.binding.bottomBtns.ivMusic) {
            RecyclerView rvMusic = panel.findViewById(R.id.rvMusic);
            rvMusic.setLayoutManager(new GridLayoutManager(this.mContext, 2));
            BgmAdapter bgmAdapter = new BgmAdapter();
            bgmAdapter.setOnItemClickListener(new BgmItemClickListener(this, bgmAdapter));
            List<BgmBean> bgmList = DataProvider.getBgmList();
            // indexOf relies on the bean's equals. It gives -1 when no track is chosen or the
            // chosen one is absent, so no position matches the selection.
            int indexOf = bgmList.indexOf(this.bgm);
            bgmAdapter.setNewInstance(bgmList);
            if (bgmAdapter.selectedPosition != indexOf) {
                bgmAdapter.selectedPosition = indexOf;
                bgmAdapter.notifyDataSetChanged();
            }
            rvMusic.setAdapter(bgmAdapter);
        } else if (view == this.binding.bottomBtns.ivTheme) {
            RecyclerView rvTheme = panel.findViewById(R.id.rvTheme);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvTheme.setLayoutManager(linearLayoutManager);
            ThemeAdapter themeAdapter = new ThemeAdapter();
            // The tapped position is passed straight to applyTheme, so this list's order must
            // match the index switch in applyTheme.
            themeAdapter.setOnItemClickListener(new ThemeItemClickListener(this, themeAdapter));
            themeAdapter.setNewInstance(DataProvider.getThemeList());
            rvTheme.setAdapter(themeAdapter);
        } else if (view == this.binding.bottomBtns.ivWhiteName) {
            RecyclerView rvApp = panel.findViewById(R.id.rvApp);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.mContext);
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvApp.setLayoutManager(linearLayoutManager2);
            WhiteNameAdapter whiteNameAdapter = new WhiteNameAdapter();
            whiteNameAdapter.setOnItemClickListener(new WhiteNameItemClickListener(this, whiteNameAdapter));
            whiteNameAdapter.setNewInstance(WhiteAppManager.getInstance().getAppList());
            rvApp.setAdapter(whiteNameAdapter);
        } else if (view == this.binding.bottomBtns.ivScreen) {
            RadioButton rbKeepScreenOn = panel.findViewById(R.id.rbKeepScreenOn);
            RadioButton rbAllowDark = panel.findViewById(R.id.rbAllowDark);
            RadioButton rbNoAlwaysOn = panel.findViewById(R.id.rbNoAlwaysOn);
            // screenMode 1 preselects keep-on, 2 preselects allow-dark, and any other value
            // preselects no-always-on. These match the codes ScreenModeClickListener stores.
            if (this.screenMode == 1) {
                rbKeepScreenOn.setSelected(true);
                rbAllowDark.setSelected(false);
                rbNoAlwaysOn.setSelected(false);
            } else {
                rbKeepScreenOn.setSelected(false);
                if (this.screenMode == 2) {
                    rbAllowDark.setSelected(true);
                    rbNoAlwaysOn.setSelected(false);
                } else {
                    rbAllowDark.setSelected(false);
                    rbNoAlwaysOn.setSelected(true);
                }
            }
            // Each button gets the other two as rb1 and rb2, plus its own action code 0, 1 or 2.
            rbKeepScreenOn.setOnClickListener(new ScreenModeClickListener(this, rbAllowDark, rbNoAlwaysOn, 0));
            rbAllowDark.setOnClickListener(new ScreenModeClickListener(this, rbKeepScreenOn, rbNoAlwaysOn, 1));
            rbNoAlwaysOn.setOnClickListener(new ScreenModeClickListener(this, rbKeepScreenOn, rbAllowDark, 2));
        } else if (view == this.binding.bottomBtns.ivOff) {
            // Give-up stops the lock task through the shared listener. Persist uses code 4, which
            // falls to the default case and only closes the panel.
            panel.findViewById(R.id.tvGiveUp).setOnClickListener(PpClickListener.giveUpClick);
            panel.findViewById(R.id.tvPersist).setOnClickListener(new SollaLioActionListener(this, 4));
        }
    }

    public final void togglePanel(View view) {
        // With no panel open, the clicked view becomes the tag, and the same button again closes
        // it. A different button, or any button while the alert panel is open, replaces the tag
        // and old views before showPanel runs. Example: music then theme swaps panels; music then
        // music closes.
        Object tag = this.binding.panelContainer.getTag();
        if (tag == null) {
            this.binding.panelContainer.setTag(view);
        } else if (tag == view) {
            clearPanel();
            return;
        } else {
            this.binding.panelContainer.setTag(view);
            this.binding.panelContainer.removeAllViews();
        }
        showPanel(view);
    }

    public final void playBgm(BgmBean bgmBean) {
        // bgm is recorded before the path check, so an entry with an empty path still counts as
        // the selection.
        this.bgm = bgmBean;
        String path = bgmBean.bgmPath;
        // stopBgm runs before the empty-path check, so choosing a silent entry turns the music
        // off.
        stopBgm();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            this.bgmPlayer = new MediaPlayer();
            this.bgmPlayer.setLooping(true);
            // Playback starts in onPrepared because prepareAsync returns before the player is
            // ready.
            this.bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            // bgmPath names an asset; the descriptor's offset and length locate that file inside
            // the package.
            AssetFileDescriptor openFd = this.mContext.getAssets().openFd(path);
            this.bgmPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            // The player keeps its own copy of the descriptor.
            openFd.close();
            this.bgmPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
        // A theme chosen in the overlay beats GlobalConfig's saved one. With neither,
        // applyTheme(0) gives theme_01.
        if (this.theme == null) {
            this.theme = GlobalConfig.getInstance().getThemeBean();
        }
        applyTheme(this.theme != null ? this.theme.themeId : 0);
        if (this.bgm == null) {
            this.bgm = GlobalConfig.getInstance().getBgmBean();
        }
        if (this.bgm != null) {
            playBgm(this.bgm);
        }
        // The FlatListener is installed and the sensor registered only when raise alerts are
        // enabled; hide undoes both.
        if (GlobalConfig.getInstance().isPhoneRaiseAlert()) {
            LockSensorManager.getInstance().setListener(new LockSensorManager.FlatListener() {
                @Override
                public void onFlatStateChanged(boolean flat) {
                    // Going back flat silences the alert, but the warning panel stays until a
                    // button closes it.
                    if (flat) {
                        stopAlertSound();
                    } else if (persisted) {
                        // the alert was already dismissed by the user
                    } else {
                        // Creating the player only when alertPlayer is null keeps repeated
                        // not-flat events from stacking players. MediaPlayer.create returns null
                        // on failure, hence the second check.
                        if (alertPlayer == null) {
                            alertPlayer = MediaPlayer.create(mContext, R.raw.alert);
                            if (alertPlayer != null) {
                                alertPlayer.setLooping(true);
                                alertPlayer.start();
                            }
                        }

                        // Vibration fires on every not-flat event before persisted is set, even
                        // while the sound is already playing.
                        VibrateUtils.vibrate(100L);

                        if (!noPrompt && !persisted) {
                            // The Integer tag 1 marks the alert panel, so a repeat event with it
                            // already open returns early; otherwise any open panel is replaced.
                            final Object tag = binding.panelContainer.getTag();
                            if (tag != null && tag instanceof Integer && ((Integer) tag) == 1) {
                                return;
                            }
                            clearPanel();

                            binding.panelContainer.setTag(1);
                            final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pp_lock_alert, null);
                            binding.panelContainer.addView(view);
                            // Close-warn uses code 0, which sets persisted and stops the sound.
                            // Cancel only closes the panel. No-prompt sets noPrompt and closes it.
                            view.findViewById(R.id.tvCloseWarn).setOnClickListener(new SollaLioActionListener(SollaLioWindow.this, 0));
                            view.findViewById(R.id.tvCancel).setOnClickListener(new SollaLioClickListener(SollaLioWindow.this, 1));
                            view.findViewById(R.id.tvNoPrompt).setOnClickListener(new SollaLioActionListener(SollaLioWindow.this, 1));
                        }
                    }
                }
            });
            LockSensorManager.getInstance().register();
        }
    }

    /**
     * Does nothing when no alert player exists; otherwise it stops, releases and clears the
     * player.
     */
    public final void stopAlertSound() {
        if (this.alertPlayer != null) {
            this.alertPlayer.stop();
            this.alertPlayer.release();
            this.alertPlayer = null;
        }
    }

    public final void stopBgm() {
        if (this.bgmPlayer != null) {
            // stop can throw when the player never reached a prepared state, for example after a
            // failed setDataSource. The player is released and the field cleared either way.
            try {
                this.bgmPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.bgmPlayer.release();
            this.bgmPlayer = null;
        }
    }

    @Override
    public void updateTime(long remainingMillis) {
        if (this.binding == null) {
            return;
        }
        ((TextView) this.binding.themeContainer.findViewById(R.id.tvYmd)).setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"));
        ((TextView) this.binding.themeContainer.findViewById(R.id.tvWeek)).setText(new SimpleDateFormat("E", Locale.CHINA).format(new Date(System.currentTimeMillis())));
        ((TextView) this.binding.themeContainer.findViewById(R.id.tvHms)).setText(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm:ss"));
        // These views come from the current theme layout and are looked up on each call, because
        // applyTheme can replace them.
        TextView textView = this.binding.themeContainer.findViewById(R.id.tvCountDown);
        String hHmmss = TimeUtil.getHHmmss(remainingMillis);
        // Below one hour (3600000) the hour field is dropped, while 5400000 (90 min) keeps the
        // hour format.
        if (remainingMillis < 3600000) {
            // For example, 125000 ms, a little over two minutes, takes this branch.
            hHmmss = TimeUtil.getMmss(remainingMillis);
        }
        textView.setText(hHmmss);
    }
}
