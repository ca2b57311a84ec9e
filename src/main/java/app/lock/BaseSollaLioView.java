package app.lock;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.whiteapp.WhiteAppMonitor;

import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.utils.DensityUtil;

import com.valtaza.playphone.lib.LockTaskExecutor;

/**
 * Full-screen overlay shown while a lock task runs. Showing it stops the whitelist app monitor,
 * and hiding it restarts the monitor if the task is still running.
 */
public abstract class BaseSollaLioView extends BaseFloatView {
    public abstract void updateTime(long j);

    @Override // stark.common.basic.floating.BaseFloatView
    @NonNull
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY
        layoutParams.type = 2038;
        // translucent status, layout in screen, no limits, fullscreen
        layoutParams.flags = 67110656;
        layoutParams.format = -2;
        layoutParams.width = DensityUtil.getWith(this.mContext);
        // The status bar height is added so the overlay also covers the strip under the status
        // bar, not just the usable screen height.
        layoutParams.height = DensityUtil.getHeight(this.mContext) + DensityUtil.getStatusBarHeight(this.mContext);
        return layoutParams;
    }

    @Override // stark.common.basic.floating.BaseFloatView
    public void hide() {
        super.hide();
        // The monitor is restarted only while the lock task runs, because the user may have left
        // the overlay to open a whitelisted app.
        if (LockTaskExecutor.getInstance().running) {
            WhiteAppMonitor monitor = WhiteAppMonitor.getInstance();
            monitor.listener = new WhiteAppMonitor.Listener() {};
            // This guard means repeated hide calls never start a second monitor thread. The first
            // check runs one second after start.
            if (monitor.thread == null) {
                HandlerThread handlerThread = new HandlerThread("whiteApp");
                monitor.thread = handlerThread;
                handlerThread.start();
                monitor.handler = new Handler(monitor.thread.getLooper());
                // lastApp is cleared so the first check after a restart is not compared against an
                // app seen in an earlier session.
                monitor.lastApp = null;
                monitor.handler.postDelayed(monitor.checkTask, 1000L);
            }
        }
    }

    @Override // stark.common.basic.floating.BaseFloatView
    public void show() {
        super.show();
        WhiteAppMonitor monitor = WhiteAppMonitor.getInstance();
        // Pending checks are removed before the thread quits, and lastApp is reset, so a later
        // hide starts a fresh monitor.
        if (monitor.thread != null) {
            monitor.handler.removeCallbacksAndMessages(null);
            monitor.thread.quit();
            monitor.thread = null;
            monitor.lastApp = null;
        }
        // This is posted so the UI flags are applied once the content view is attached, not before
        // it has a window.
        this.mContentView.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // immersive sticky fullscreen with stable layout
                BaseSollaLioView.this.mContentView.setSystemUiVisibility(5380);
            }
        });
    }
}
