/*
 * Click listener for a SollaLioWindow keyed by an action code. Codes 0 and 1 close the current
 * panel, while 2, 3 and any other code toggle the panel for the clicked view.
 */
package app.lock;

import android.view.View;

public final class SollaLioClickListener implements View.OnClickListener {
    public final int action;
    public final SollaLioWindow window;

    public SollaLioClickListener(SollaLioWindow window, int action) {
        this.action = action;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        // togglePanel keys on the clicked view itself, so this one class serves the music,
        // white-name and off buttons.
        switch (action) {
            case 0:
                this.window.clearPanel();
                return;
            case 1:
                this.window.clearPanel();
                return;
            case 2:
                this.window.togglePanel(view);
                return;
            case 3:
                this.window.togglePanel(view);
                return;
            default:
                this.window.togglePanel(view);
                return;
        }
    }
}
