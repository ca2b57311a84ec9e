/*
 * Handles the three screen-mode radio buttons in the overlay's screen panel. A click selects the
 * clicked view and deselects the other two. It then changes the window's screen flags, applies
 * them, records screenMode and closes the panel.
 */
package app.lock;

import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

public final class ScreenModeClickListener implements View.OnClickListener {
    public final int action;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final SollaLioWindow window;

    /**
     * rb1 and rb2 must be the two buttons other than the one this listener is attached to, since
     * those are the ones deselected.
     */
    public ScreenModeClickListener(SollaLioWindow window, RadioButton rb1, RadioButton rb2, int action) {
        this.action = action;
        this.window = window;
        this.rb1 = rb1;
        this.rb2 = rb2;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 keeps the screen on (screenMode 1), action 1 uses FLAG_TURN_SCREEN_ON
        // (screenMode 2), and any other code drops both flags (screenMode 3). showPanel reads
        // screenMode back to preselect the matching button.
        switch (action) {
            case 0:
                view.setSelected(true);
                rb1.setSelected(false);
                rb2.setSelected(false);
                window.delWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                window.addWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                window.updateViewLayoutParams();
                window.screenMode = 1;
                window.clearPanel();
                return;
            case 1:
                view.setSelected(true);
                rb1.setSelected(false);
                rb2.setSelected(false);
                window.delWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                window.addWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                window.updateViewLayoutParams();
                window.screenMode = 2;
                window.clearPanel();
                return;
            default:
                view.setSelected(true);
                rb1.setSelected(false);
                rb2.setSelected(false);
                window.delWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                window.delWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                window.updateViewLayoutParams();
                window.screenMode = 3;
                window.clearPanel();
                return;
        }
    }
}
