/*
 * Pairs a fixed PackageInfo with a selection flag that starts false and can be toggled by list
 * code.
 */
package flc.ast.bean;

import android.content.pm.PackageInfo;

/** An installed app in a selectable list. */
public class AppBean {

    private final PackageInfo packageInfo;
    private boolean selected;

    public AppBean(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
