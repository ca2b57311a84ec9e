package app.sollalio;

import android.view.View;

/**
 * Handles the two buttons on the raise-alert panel llAlert. Action 0 only hides it. Any other value also
 * sets dismissed, so later sensor events keep it hidden.
 */
public final class HideClickListener implements View.OnClickListener {
    public final int action;
    public final SensorStateListener owner;

    public HideClickListener(SensorStateListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.outer.binding.llAlert.setVisibility(View.GONE);
                return;
            default:
                owner.outer.dismissed = true;
                owner.outer.binding.llAlert.setVisibility(View.GONE);
                return;
        }
    }
}
