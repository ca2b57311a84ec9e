/*
 * Stand-in for blankj utilcode's FragmentUtils under its shrunk name; the work is util.FragmentUtil's.
 */
package b0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import util.FragmentUtil;

public final class p_2 {

    public static void a(FragmentManager fm, Fragment fragment, int containerId) {
        FragmentUtil.loadFragment(fm, fragment, containerId);
    }
}
