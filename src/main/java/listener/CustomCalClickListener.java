/*
 * Click handler that forwards the usage-access dialog's confirm click, with the clicked view, to a
 * static method of LockSetActivity for the activity it was built with.
 */
package listener;

import android.view.View;

import flc.ast.activity.LockSetActivity;

/** The confirm button of the usage-access dialog: asks for usage access. */
public class CustomCalClickListener implements View.OnClickListener {

    public final LockSetActivity activity;

    public CustomCalClickListener(LockSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LockSetActivity.onUsageStatsPermissionClick(activity, v);
    }
}
