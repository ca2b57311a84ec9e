/*
 * Runs the lock feature end to end under Robolectric. It covers the white-list and lock settings
 * screens, then starts LockService with the intent they send. The countdown is driven by hand
 * through LockTaskExecutor, and the lock window is found among the window manager's views.
 * Singletons and static settings are cleared before each test, and the executor's timer is
 * cancelled, so only explicit tick calls move a lock forward. Package installs, sensor readings
 * and usage events are faked through shadows. Outcomes are checked in overlay views, in the lock
 * database rows and in the LockStatsStore counters.
 */
package com.valtaza.playphone.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lock.SollaLioWindow;
import app.sollalio.SollaLioView;
import app.whiteapp.WhiteAppMonitor;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.valtaza.playphone.lib.db.LockRecDbHelper;
import com.valtaza.playphone.lib.db.LockTask;

import flc.ast.activity.LockSetActivity;
import flc.ast.activity.WhiteListActivity;
import flc.ast.adapter.WhiteListAdapter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kwxx.sslj.btfs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.utils.FastClickUtil;

import tracking.LockStatsStore;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Sensor gravity;
    private ServiceController<LockService> service;

    @Before
    public void setUp() {
        // These singletons keep state across tests in the same JVM. Nulling them makes the next
        // getInstance build a fresh one.
        LockTaskExecutor.instance = null;
        LockStatsStore.instance = null;
        WhiteAppMonitor.instance = null;
        for (Class<?> c : new Class<?>[]{GlobalConfig.class, WhiteAppManager.class, LockSensorManager.class}) {
            ReflectionHelpers.setStaticField(c, "sInstance", null);
        }
        // The last click time is reset to zero, and click moves the clock one second ahead before
        // each tap. Together they keep consecutive taps far enough apart in time.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        LockService.setCustomSollaLioView(null);
        // The set screen's static defaults are restored, because earlier tests change them through
        // its dialogs.
        LockSetActivity.sLight = 1;
        LockSetActivity.isDark = false;
        LockSetActivity.sDuration = 0;
        // feed sends readings to this sensor, so it must be registered with the sensor manager
        // before listeners ask for gravity.
        gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(gravity);
        // Every media source reports a 1000 ms length with no preparation delay, so players
        // created by the lock can start and report isPlaying.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        // A live timer would keep firing after the test. It is cancelled and running is cleared so
        // the next test starts idle.
        LockTaskExecutor.getInstance().cancelTimer();
        LockTaskExecutor.getInstance().running = false;
        if (service != null) {
            // service stays null in tests that never start it.
            service.destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // Advancing the shared fake clock before each tap spaces taps one second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        // A main activity with a MAIN/LAUNCHER filter makes the package show up where launchable
        // apps are queried, as on the white-list screens.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** The lock window over other apps, or null when none shows. */
    private View overlay(int id) {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Views added through WindowManager are the overlays. The first one that contains the
        // given id is returned.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void clickItem(View root, int rvId, int position) {
        RecyclerView rv = root.findViewById(rvId);
        // findViewHolderForAdapterPosition only finds laid-out children. Scrolling, then measuring
        // and laying out at a fixed 2000×1000 size, makes sure the holder at that position exists.
        rv.scrollToPosition(position);
        rv.measure(0, 0);
        rv.layout(0, 0, 2000, 1000);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private LockTaskExecutor startService(Intent intent) {
        // startCommand passes flags 0 and start id 1 to onStartCommand.
        service = Robolectric.buildService(LockService.class, intent).create().startCommand(0, 1);
        LockTaskExecutor executor = LockTaskExecutor.getInstance();
        // The timer the service started is cancelled right away, so the countdown moves only when
        // a test calls tick.
        executor.cancelTimer();
        idle();
        return executor;
    }

    private static void tick(LockTaskExecutor executor) {
        // CountdownTask is an inner class, so it is built on this executor and run once,
        // synchronously, per tick.
        executor.new CountdownTask().run();
        idle();
    }

    private void feed(float... values) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, values).build());
        idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times. Each round sleeps 50 ms of real time for background threads, then
        // moves the fake clock 100 ms so delayed main-thread work becomes due. The final assert
        // fails if the condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Rows of the lock database as "a,b;". */
    private static String rows(String table) {
        StringBuilder sb = new StringBuilder();
        try (LockRecDbHelper helper = new LockRecDbHelper();
             Cursor c = helper.getReadableDatabase().rawQuery("SELECT lock_duration, " + table, null)) {
            while (c.moveToNext()) {
                sb.append(c.getLong(0)).append(',').append(c.getLong(1) > 0).append(';');
            }
        }
        return sb.toString();
    }

    private static String records() {
        return rows("is_force_exit FROM lock_record");
    }

    private void confirmLock(boolean overlayAllowed) {
        LockSetActivity activity = Robolectric.buildActivity(LockSetActivity.class).setup().get();
        // Permission is set after the screen is built but before the confirm tap, which is where
        // the screen decides whether it can start the service.
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        click(activity.findViewById(R.id.ivConfirm));
    }

    @Test
    public void whiteListSavesTheTappedApps() throws Exception {
        install("com.example.reader");
        install("com.example.music");
        WhiteListActivity activity = Robolectric.buildActivity(WhiteListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvList);
        // The app list fills in asynchronously, so the test waits until it has items before
        // reading positions.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        int count = rv.getAdapter().getItemCount();
        int last = -1;
        for (int i = 0; i < count; i++) {
            // Only the two installed test packages are tapped. last keeps the final tapped
            // position for the selection check below.
            if (((WhiteListAdapter) rv.getAdapter()).getItem(i).getPackageInfo().packageName.startsWith("com.example.")) {
                clickItem(activity.getWindow().getDecorView(), R.id.rvList, last = i);
            }
        }
        assertEquals("全部应用（已选2/" + count + ")", text(activity.getWindow().getDecorView(), R.id.tvAllApp));
        assertTrue(rv.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.ivSel).isSelected());
        // The selection is stored in the whiteApp preferences as text with the package names
        // quoted.
        String saved = app.getSharedPreferences("whiteApp", Context.MODE_PRIVATE).getString("white_app", "");
        assertTrue(saved, saved.contains("\"com.example.reader\"") && saved.contains("\"com.example.music\""));
    }

    @Test
    public void lockRunsFromTheSetScreenUntilGivenUp() throws Exception {
        install("com.example.reader");
        WhiteAppManager.getInstance().addApp("com.example.reader");
        LockSetActivity activity = Robolectric.buildActivity(LockSetActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The defaults before any change: 30 minutes and the one white-listed app added above.
        assertEquals("30分钟", text(screen, R.id.tvTime));
        assertEquals("1个", text(screen, R.id.tvAppCount));
        // Each pair names the field to open and the picker value to submit. Value 1 leads to 5
        // minutes and to night mode.
        int[][] picks = {{R.id.flTime, 1}, {R.id.flModeSel, 1}};
        for (int[] pick : picks) {
            click(activity.findViewById(pick[0]));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((NumberPicker) dialog.findViewById(R.id.options1)).setValue(pick[1]);
            click(dialog.findViewById(R.id.btnSubmit));
        }
        assertEquals("5分钟", text(screen, R.id.tvTime));
        assertEquals("夜间模式", text(screen, R.id.tvMode));
        click(activity.findViewById(R.id.ivSwitch));
        ShadowSettings.setCanDrawOverlays(true);
        click(activity.findViewById(R.id.ivConfirm));

        // The service is started with exactly the intent the confirm tap produced.
        LockTaskExecutor executor = startService(shadowOf(app).getNextStartedService());
        // Five minutes, set by hand so one tick takes off a second and shows 04:59.
        executor.remainingTime = 300000;
        tick(executor);
        View lock = overlay(R.id.cpvLock);
        assertEquals("04:59", text(lock, R.id.tvLockCountDown));
        assertEquals(99f, (float) ReflectionHelpers.getField(lock.findViewById(R.id.cpvLock), "mProgress"), 0);
        assertEquals(Color.parseColor("#060318"), ((ColorDrawable) lock.findViewById(R.id.rlLockBg).getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) lock.findViewById(R.id.tvLockCountDown)).getCurrentTextColor());
        int flags = ((WindowManager.LayoutParams) lock.getLayoutParams()).flags;
        // Neither the keep-screen-on flag nor the turn-screen-on flag is set on this lock window.
        assertEquals(0, flags & (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON));

        // A whitelisted app opens over the hidden lock; a different app brings the lock back.
        click(lock.findViewById(R.id.tvWhiteEntry));
        clickItem(lock, R.id.rvWhite, 0);
        assertEquals("com.example.reader", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertNull(overlay(R.id.cpvLock));
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // WhiteAppMonitor polls usage events, and waitFor gives it time to see this resume. A
        // resume of the white-listed app leaves the lock hidden, while the other app's resume
        // below brings it back.
        shadowOf(usage).addEvent("com.example.reader", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        waitFor(() -> "com.example.reader".equals(WhiteAppMonitor.getInstance().lastApp));
        assertNull(overlay(R.id.cpvLock));
        shadowOf(usage).addEvent("com.example.other", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        waitFor(() -> overlay(R.id.cpvLock) != null);

        // The service stored its view in this static field, which gives access to the alert
        // player.
        SollaLioView view = ReflectionHelpers.getStaticField(LockService.class, "sCustomSollaLioView");
        feed(0, 9.8f, 0);
        assertEquals(View.VISIBLE, lock.findViewById(R.id.llAlert).getVisibility());
        assertTrue(view.player.isPlaying());
        // The alert vibrates for 100 ms alongside the sound and the visible alert panel.
        assertEquals(100, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        click(lock.findViewById(R.id.tvAlertClose));
        assertEquals(View.GONE, lock.findViewById(R.id.llAlert).getVisibility());
        // Closing the alert releases the player. The same reading afterwards does not start it
        // again for this lock.
        assertNull(view.player);
        feed(0, 9.8f, 0);
        assertNull(view.player);

        click(lock.findViewById(R.id.tvLockEnd));
        click(lock.findViewById(R.id.tvExitConfirm));
        assertNull(overlay(R.id.cpvLock));
        // The newest lock_record row ends with a true force-exit flag.
        assertTrue(records(), records().endsWith(",true;"));
        // The task row keeps the 300000 ms duration with a positive force_exit_time.
        assertEquals("300000,true;", rows("force_exit_time FROM lock_task"));
        assertEquals(1, LockStatsStore.getInstance().spUtils.getInt("total_force_exit_count", 0));
        // Both counters went from 0 to 1, because setUp cleared the store's instance.
        assertEquals(1, LockStatsStore.getInstance().spUtils.getInt("total_lock_count", 0));
    }

    @Test
    public void lockEndsByItselfAndIsRecorded() {
        // No time is picked here, so the lock uses the default 30 minutes, stored as 1800000 ms.
        confirmLock(true);
        LockTaskExecutor executor = startService(shadowOf(app).getNextStartedService());
        assertNotNull(overlay(R.id.cpvLock));
        // With 1000 ms left, one tick ends the lock, removes the overlay and writes the record.
        executor.remainingTime = 1000;
        tick(executor);
        assertNull(overlay(R.id.cpvLock));
        assertEquals("1800000,false;", records());
        assertEquals(1800000, LockStatsStore.getInstance().spUtils.getLong("total_lock_duration", 0));
        assertEquals(0, LockStatsStore.getInstance().spUtils.getInt("total_force_exit_count", 0));
        // The executor reports itself idle once the lock has finished on its own.
        assertFalse(executor.running);
    }

    @Test
    public void stopBetweenRepeatsSavesTheFinishedRunOnce() {
        // A one-second lock repeated once, with a 60-second wait between runs. One tick finishes
        // the first run, and stopTask lands in the wait.
        LockTask task = new LockTask();
        task.lockDuration = 1000;
        task.repeatCount = 1;
        task.interval = 60000;
        LockTaskExecutor executor = startService(new Intent(app, LockService.class).putExtra("data", task));
        tick(executor);
        executor.stopTask();
        idle();
        // Only the finished run is stored, once, and it is not marked as forced.
        assertEquals("1000,false;", records());
        assertEquals(0, LockStatsStore.getInstance().spUtils.getInt("total_force_exit_count", 0));
        assertEquals(1, LockStatsStore.getInstance().spUtils.getInt("total_lock_count", 0));
    }

    @Test
    public void withoutOverlayPermissionTheDialogAsksForIt() {
        // A settings activity that answers the overlay-permission intent with package data lets
        // that request resolve.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        confirmLock(false);
        // The positive button starts UtilsTransActivity, which in turn starts the settings
        // request. It is built by hand to see that next step.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        UtilsTransActivity asking = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(asking).getNextStartedActivity().getAction());
        // Without the permission, no service is started.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void defaultWindowShowsThemesMusicScreenModesAndGivesUp() {
        // A bare task with a two-minute lock and no custom view, so the service shows its default
        // window, mFloatView.
        LockTask task = new LockTask();
        task.lockDuration = 120000;
        LockTaskExecutor executor = startService(new Intent(app, LockService.class).putExtra("data", task));
        tick(executor);
        View lock = overlay(R.id.themeContainer);
        SollaLioWindow window = ReflectionHelpers.getField(service.get(), "mFloatView");
        View theme = ((ViewGroup) lock.findViewById(R.id.themeContainer)).getChildAt(0);
        assertEquals(Color.parseColor("#1A237E"), ((ColorDrawable) theme.getBackground()).getColor());
        // One tick off 120000 ms leaves 01:59.
        assertEquals("01:59", text(lock, R.id.tvCountDown));
        assertEquals("放下手机，专注当下", text(lock, R.id.tvPersonalText));

        click(lock.findViewById(R.id.ivTheme));
        // Theme position 7 changes both the background and the music icon's colour.
        clickItem(lock, R.id.rvTheme, 7);
        theme = ((ViewGroup) lock.findViewById(R.id.themeContainer)).getChildAt(0);
        assertEquals(Color.parseColor("#FFF8E1"), ((ColorDrawable) theme.getBackground()).getColor());
        assertEquals(Color.parseColor("#0D47A1"),
                ((ColorDrawable) ((ImageView) lock.findViewById(R.id.ivMusic)).getDrawable()).getColor());

        click(lock.findViewById(R.id.ivMusic));
        // Track position 2 starts background music, and position 0 stops it and releases the
        // player.
        clickItem(lock, R.id.rvMusic, 2);
        assertTrue(window.bgmPlayer.isPlaying());
        clickItem(lock, R.id.rvMusic, 0);
        assertNull(window.bgmPlayer);

        click(lock.findViewById(R.id.ivScreen));
        click(lock.findViewById(R.id.rbKeepScreenOn));
        assertTrue((((WindowManager.LayoutParams) lock.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(lock.findViewById(R.id.ivScreen));
        click(lock.findViewById(R.id.rbAllowDark));
        // Choosing allow-dark clears the keep-screen-on flag that the previous choice set.
        assertEquals(0, ((WindowManager.LayoutParams) lock.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        feed(3, 9, 0);
        click(lock.findViewById(R.id.tvNoPrompt));
        feed(0, 0, 9.8f);
        assertNull(window.alertPlayer);
        // This reading starts the alert player, and the no-prompt option is gone from the window.
        feed(3, 9, 0);
        assertTrue(window.alertPlayer.isPlaying());
        assertNull(lock.findViewById(R.id.tvNoPrompt));

        click(lock.findViewById(R.id.ivOff));
        click(lock.findViewById(R.id.tvGiveUp));
        // Giving up clears the executor's task and removes the lock window.
        assertNull(executor.task);
        assertNull(overlay(R.id.themeContainer));
    }
}
