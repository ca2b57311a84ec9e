/*
 * Stand-in for the maker's base activity module (not served); only holders no job runs name it.
 */
package stark.common.basic.base;

import android.view.View;

public class BaseActivity1 {

    public static void onStatPassed(BaseActivity1 activity, View view) {
    }
}
