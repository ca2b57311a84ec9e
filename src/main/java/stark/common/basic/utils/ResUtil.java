package stark.common.basic.utils;

import com.blankj.utilcode.util.l_2;

/**
 * Reads the app's resources without a context at hand.
 */
public class ResUtil {

    public static String getStr(int resId) {
        return l_2.a().getString(resId);
    }

    public static String getString(int resId) {
        return getStr(resId);
    }
}
