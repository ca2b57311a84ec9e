/*
 * Resolves strings against the application context, so the result follows the app's configuration;
 * both getters behave the same.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

/**
 * Reads the app's resources without a context at hand.
 */
public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String getString(int resId) {
        return getStr(resId);
    }
}
