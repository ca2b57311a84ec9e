/*
 * Holds the lock settings (personal text, background music, theme and the raise-alert flag) in one
 * lazily created instance backed by the "lockGlobalConfig" preferences. The constructor reads
 * every value once, so getters only return fields, and each setter writes its value straight back
 * to preferences. Music and theme are kept as JSON strings. When nothing has been stored yet, the
 * first entry of the matching DataProvider list is used as the default; it is not written to
 * preferences until a setter is called.
 */
package com.valtaza.playphone.lib;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.playphone.lib.data.BgmBean;
import com.valtaza.playphone.lib.data.DataProvider;
import com.valtaza.playphone.lib.data.ThemeBean;

import java.util.List;

import kwxx.sslj.btfs.R;

import stark.common.basic.utils.ResUtil;

@Keep
public class GlobalConfig {
    
    private BgmBean bgmBean;
    
    private String personalText;
    
    private ThemeBean themeBean;
    
    private SPUtils spUtils = SPUtils.getInstance("lockGlobalConfig");
    
    private boolean phoneRaiseAlert;
    
    private static GlobalConfig sInstance;
    
    private GlobalConfig() {
        // The resource default applies only while the key has never been written; once
        // setPersonalText stores a value, that value wins.
        String defPersonalText = ResUtil.getStr(R.string.pp_def_personal_text);
        this.personalText = spUtils.getString("lock_personal_text", defPersonalText);
        
        String bgmBeanStr = spUtils.getString("lock_bgm", "");
        if (TextUtils.isEmpty(bgmBeanStr)) {
            // If the list is null or empty, bgmBean stays null, so getBgmBean can return null.
            List<BgmBean> bgmBeans = DataProvider.getBgmList();
            if (bgmBeans != null && bgmBeans.size() > 0) {
                this.bgmBean = bgmBeans.get(0);
            }
        } else {
            this.bgmBean = GsonUtils.fromJson(bgmBeanStr, BgmBean.class);
        }
        
        String themeBeanStr = spUtils.getString("lock_theme", "");
        if (TextUtils.isEmpty(themeBeanStr)) {
            List<ThemeBean> themeBeans = DataProvider.getThemeList();
            if (themeBeans != null && themeBeans.size() > 0) {
                // Same fallback as for music: a null or empty list leaves themeBean null.
                this.themeBean = themeBeans.get(0);
            }
        } else {
            this.themeBean = GsonUtils.fromJson(themeBeanStr, ThemeBean.class);
        }
        
        // Defaults to true while the key has never been stored.
        this.phoneRaiseAlert = spUtils.getBoolean("lock_phone_raise_alert", true);
    }
    
    public void setBgmBean(BgmBean bgmBean) {
        this.bgmBean = bgmBean;
        // Stored as JSON so the constructor can restore it with GsonUtils.fromJson.
        spUtils.put("lock_bgm", GsonUtils.toJson(bgmBean));
    }
    
    public void setPersonalText(String personalText) {
        // TextUtils.equals treats two nulls as equal, so an unchanged value, null included, causes
        // no preference write.
        if (!TextUtils.equals(personalText, this.personalText)) {
            this.personalText = personalText;
            spUtils.put("lock_personal_text", this.personalText);
        }
    }
    
    public void setPhoneRaiseAlert(boolean phoneRaiseAlert) {
        this.phoneRaiseAlert = phoneRaiseAlert;
        spUtils.put("lock_phone_raise_alert", this.phoneRaiseAlert);
    }
    
    public void setThemeBean(ThemeBean themeBean) {
        this.themeBean = themeBean;
        spUtils.put("lock_theme", GsonUtils.toJson(themeBean));
    }
    
    /**
     * Synchronized so that two threads calling at once cannot each build an instance and read
     * preferences twice.
     */
    public synchronized static GlobalConfig getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalConfig();
        }
        return sInstance;
    }
    
    public BgmBean getBgmBean() {
        return bgmBean;
    }
    
    public String getPersonalText() {
        return personalText;
    }
    
    public ThemeBean getThemeBean() {
        return themeBean;
    }
    
    public boolean isPhoneRaiseAlert() {
        return phoneRaiseAlert;
    }
}
