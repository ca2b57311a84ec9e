/*
 * Mutable pair of a track's display name and asset path, built by DataProvider.
 */
package com.valtaza.playphone.lib.data;

/** A background track: its name and its path under assets; an empty path is silence. */
public class BgmBean {

    public String bgmName;
    public String bgmPath;

    public BgmBean(String bgmName, String bgmPath) {
        this.bgmName = bgmName;
        this.bgmPath = bgmPath;
    }
}
