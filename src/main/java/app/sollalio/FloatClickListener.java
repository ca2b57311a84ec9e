package app.sollalio;

import android.view.View;

import com.valtaza.playphone.lib.LockTaskExecutor;

/**
 * Click handler for the lock overlay whose behaviour is picked by action: 0 forwards the click to
 * tvLockEnd, 1 hides llWhite, and any other value stops the lock task.
 */
public final class FloatClickListener implements View.OnClickListener {
    public final int action;
    public final SollaLioView owner;

    public FloatClickListener(SollaLioView owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.binding.tvLockEnd.performClick();
                return;
            case 1:
                owner.binding.llWhite.setVisibility(View.GONE);
                return;
            default:
                // The task is stopped before llExit is hidden.
                LockTaskExecutor.getInstance().stopTask();
                owner.binding.llExit.setVisibility(View.GONE);
                return;
        }
    }
}
