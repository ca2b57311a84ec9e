/*
 * Stand-in for blankj utilcode's IntentUtils under the name the app uses.
 */
package util;

import android.content.Intent;

public final class IntentHelper {

    /** The intent, set to start a new task when asked. */
    public static Intent resolve(Intent intent, boolean newTask) {
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
