/*
 * Mutable pair of a theme id and its display name; DataProvider numbers the ids 0 to 8 by list
 * position.
 */
package com.valtaza.playphone.lib.data;

/** A lock screen look; themeId 0 to 8 picks layout_pp_lock_theme_01 to _09. */
public class ThemeBean {

    public int themeId;
    public String themeName;

    public ThemeBean(int themeId, String themeName) {
        this.themeId = themeId;
        this.themeName = themeName;
    }
}
