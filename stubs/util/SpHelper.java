/*
 * Stand-in for blankj utilcode's SPUtils under the name the app uses: a named SharedPreferences.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.l_2;

public final class SpHelper {

    public final SharedPreferences sp;

    private SpHelper(String name) {
        sp = l_2.a().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpHelper get(String name) {
        return new SpHelper(name);
    }
}
