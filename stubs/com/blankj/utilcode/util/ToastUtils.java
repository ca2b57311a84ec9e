/*
 * Stand-in for blankj utilcode's ToastUtils under the shrunk method names the app calls.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    /** Shows the string resource. */
    public static void b(int resId) {
        c(l_2.a().getString(resId));
    }

    /** Shows the text, from any thread. */
    public static void c(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(l_2.a(), text, Toast.LENGTH_SHORT).show());
    }
}
