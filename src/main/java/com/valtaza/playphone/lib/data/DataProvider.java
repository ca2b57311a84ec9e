/*
 * Builds the fixed track list and nine themes once, in static initialisers. It hands out the same
 * list objects on every call, so a change made by one caller is seen by all. The track list comes
 * from Arrays.asList, so adding to it or removing from it throws.
 */
package com.valtaza.playphone.lib.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tracks and themes the lock window offers, the same lists on every call. */
public class DataProvider {

    private static final List<BgmBean> BGM_LIST = Arrays.asList(new BgmBean("无背景音乐", ""),
            new BgmBean("低音", "bgm/bgm_01.wav"), new BgmBean("中音", "bgm/bgm_02.wav"),
            new BgmBean("高音", "bgm/bgm_03.wav"));
    private static final List<ThemeBean> THEME_LIST = new ArrayList<>();

    static {
        // A theme's id is its position: the theme list applies positions, show applies ids.
        for (int i = 0; i < 9; i++) {
            // e.g. i 0 gives id 0 with the name ending in 1, and i 8 gives id 8 with the name
            // ending in 9.
            THEME_LIST.add(new ThemeBean(i, "主题" + (i + 1)));
        }
    }

    public static List<BgmBean> getBgmList() {
        return BGM_LIST;
    }

    public static List<ThemeBean> getThemeList() {
        return THEME_LIST;
    }
}
