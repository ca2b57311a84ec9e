/*
 * Click listener tied to a SollaLioWindow and an action code. It serves the alert panel's buttons,
 * the theme and screen toolbar buttons, and the off panel's persist button.
 */
package app.lock;

import android.view.View;

public final class SollaLioActionListener implements View.OnClickListener {
    public final int action;
    public final SollaLioWindow window;

    public SollaLioActionListener(SollaLioWindow window, int action) {
        this.action = action;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 dismisses the alert for the session, and code 1 sets noPrompt, so later events
        // still sound and vibrate but show no panel. Codes 2 and 3 toggle panels, and any other
        // code only closes the panel.
        switch (action) {
            case 0:
                this.window.clearPanel();
                this.window.persisted = true;
                this.window.stopAlertSound();
                return;
            case 1:
                this.window.noPrompt = true;
                this.window.clearPanel();
                return;
            case 2:
                this.window.togglePanel(view);
                return;
            case 3:
                this.window.togglePanel(view);
                return;
            default:
                this.window.clearPanel();
                return;
        }
    }
}
