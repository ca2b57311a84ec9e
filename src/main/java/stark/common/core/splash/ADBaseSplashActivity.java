/*
 * A plain class, not an activity, holding one static click handler.
 */
package stark.common.core.splash;

import android.view.View;

/**
 * Stands in for the ad service's splash screen: a click on its ad does nothing.
 */
public class ADBaseSplashActivity {

    public static void onSplashClick(View view) {
    }
}
