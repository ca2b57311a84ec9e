package app.lock;

import android.view.View;
import android.widget.RadioButton;

// Window flags: 128 = FLAG_KEEP_SCREEN_ON, 2097152 = FLAG_TURN_SCREEN_ON
public final class ScreenModeClickListener implements View.OnClickListener {
    public final int action;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final SollaLioWindow window;

    public ScreenModeClickListener(SollaLioWindow sollaLioWindow, RadioButton radioButton, RadioButton radioButton2, int i) {
        this.action = i;
        this.window = sollaLioWindow;
        this.rb1 = radioButton;
        this.rb2 = radioButton2;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Action 0 is rbKeepScreenOn and stores screenMode 1. Action 1 (rbAllowDark) stores 2,
            // and any other value (rbNoAlwaysOn) stores 3. showPanel reads these numbers to
            // restore the selection.
            case 0:
                SollaLioWindow sollaLioWindow = this.window;
                RadioButton radioButton = this.rb1;
                RadioButton radioButton2 = this.rb2;
                view.setSelected(true);
                radioButton.setSelected(false);
                radioButton2.setSelected(false);
                sollaLioWindow.delWindowFlag(2097152);
                sollaLioWindow.addWindowFlag(128);
                // Flag changes take effect on the shown window only after the layout params are
                // pushed again.
                sollaLioWindow.updateViewLayoutParams();
                sollaLioWindow.screenMode = 1;
                sollaLioWindow.clearPanel();
                return;
            case 1:
                SollaLioWindow sollaLioWindow2 = this.window;
                RadioButton radioButton3 = this.rb1;
                RadioButton radioButton4 = this.rb2;
                view.setSelected(true);
                radioButton3.setSelected(false);
                radioButton4.setSelected(false);
                sollaLioWindow2.delWindowFlag(128);
                sollaLioWindow2.addWindowFlag(2097152);
                sollaLioWindow2.updateViewLayoutParams();
                sollaLioWindow2.screenMode = 2;
                sollaLioWindow2.clearPanel();
                return;
            default:
                SollaLioWindow sollaLioWindow3 = this.window;
                RadioButton radioButton5 = this.rb1;
                RadioButton radioButton6 = this.rb2;
                view.setSelected(true);
                radioButton5.setSelected(false);
                radioButton6.setSelected(false);
                // Mode 3 clears both flags, which returns the window to default screen behaviour.
                sollaLioWindow3.delWindowFlag(128);
                sollaLioWindow3.delWindowFlag(2097152);
                sollaLioWindow3.updateViewLayoutParams();
                sollaLioWindow3.screenMode = 3;
                sollaLioWindow3.clearPanel();
                return;
        }
    }
}
