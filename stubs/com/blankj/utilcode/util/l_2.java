/*
 * Stand-in for blankj utilcode's Utils under its shrunk name: hands out the application.
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class l_2 {

    @SuppressLint("PrivateApi")
    public static Application a() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
