package app.sollalio;

import android.view.View;

/**
 * Click handler for the lock overlay. Action 0 shows panel llExit and wires its two buttons, 1
 * shows llWhite, and any other value hides llExit.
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
                owner.binding.llExit.setVisibility(View.VISIBLE);
                // The buttons are wired only when llExit is shown. tvExitCancel only closes the
                // panel, while tvExitConfirm also stops the lock task.
                owner.binding.tvExitCancel.setOnClickListener(new LockActionListener(owner, 2));
                owner.binding.tvExitConfirm.setOnClickListener(new FloatClickListener(owner, 2));
                return;
            case 1:
                owner.binding.llWhite.setVisibility(View.VISIBLE);
                return;
            default:
                owner.binding.llExit.setVisibility(View.GONE);
                return;
        }
    }
}
