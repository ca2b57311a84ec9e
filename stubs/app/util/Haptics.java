/*
 * Stand-in for blankj utilcode's VibrateUtils under the name the app uses.
 */
package app.util;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.l_2;

public class Haptics {

    public static void vibrate(long millis) {
        ((Vibrator) l_2.a().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millis);
    }
}
