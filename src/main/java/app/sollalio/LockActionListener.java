package app.sollalio;

import android.view.View;

/**
 * Click handler for the lock overlay. Action 0 shows panel h and wires its two buttons, 1 shows b,
 * and any other value hides h.
 */
public final class LockActionListener implements View.OnClickListener {
    public final int action;
    public final SollaLioView owner;

    public LockActionListener(SollaLioView owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SollaLioView lockView = owner;
                lockView.binding.llExit.setVisibility(0);
                // The buttons l and q are wired only when h is shown. l only closes the panel,
                // while q also stops the lock task.
                lockView.binding.tvExitCancel.setOnClickListener(new LockActionListener(lockView, 2));
                SollaLioView lockView2 = owner;
                lockView2.binding.tvExitConfirm.setOnClickListener(new FloatClickListener(lockView2, 2));
                return;
            case 1:
                owner.binding.llWhite.setVisibility(0);
                return;
            default:
                owner.binding.llExit.setVisibility(8);
                return;
        }
    }
}
