/*
 * Changes the window's status bar colour and decor system UI flags; every change reads the current
 * flags and adds or clears one bit, so flags set elsewhere survive.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Status bar looks: see-through over the content, dark or light icons.
 */
public class StatusBarUtils {

    public static void setStatusBarTranslate(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // LAYOUT_FULLSCREEN draws content under the bar and LAYOUT_STABLE keeps the insets steady
        // as bars show and hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // LIGHT_STATUS_BAR asks for dark icons, so dark true sets it and false clears it.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** As above, adding the given system UI flags. */
    public static void setStatusBarTranslate(Activity activity, int flag) {
        setStatusBarTranslate(activity);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
    }

    /** Colours the status bar: with(activity).setColor(color).init(). */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity mActivity;
        /**
         * Left at 0 when setColor is not called, and 0 is fully transparent.
         */
        private int mColor;

        /**
         * Package-private, so callers reach it through with.
         */
        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        public void init() {
            mActivity.getWindow().setStatusBarColor(mColor);
        }
    }
}
