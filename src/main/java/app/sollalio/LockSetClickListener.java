/*
 * Shared click handler that copies the overlay's darkMode, lightMode and durationMinutes into
 * LockSetActivity's static fields and sets isSollaLio, then stops the lock task.
 */
package app.sollalio;

import android.view.View;

import flc.ast.activity.LockSetActivity;

import com.valtaza.playphone.lib.LockTaskExecutor;

public final class LockSetClickListener implements View.OnClickListener {
    public static final LockSetClickListener instance = new LockSetClickListener();

    @Override
    public final void onClick(View view) {
        LockSetActivity.isSollaLio = true;
        LockSetActivity.isDark = SollaLioView.darkMode;
        LockSetActivity.sLight = SollaLioView.lightMode;
        LockSetActivity.sDuration = SollaLioView.durationMinutes;
        LockTaskExecutor.getInstance().stopTask();
    }
}
