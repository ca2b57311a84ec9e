/*
 * Keeps a persisted list of package names in a single lazily created instance. The list is stored
 * as a JSON array of strings under "white_app" in the "whiteApp" preferences. The constructor
 * reads it once, and each change made through addApp or removeApp rewrites the whole array. On the
 * first construction ever, it also adds the packages that handle the dial and SMS intents.
 */
package com.valtaza.playphone.lib;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

/**
 * App manager for white list(to be accessed)
 */
@Keep
public class WhiteAppManager {
    
    private final static String TAG = "WhiteAppManager";
    
    private SPUtils spUtils = SPUtils.getInstance("whiteApp");
    
    private List<String> appList;
    
    private static WhiteAppManager sInstance;
    
    private WhiteAppManager() {
        String str = spUtils.getString("white_app", "");
        if (!TextUtils.isEmpty(str)) {
            // An empty stored value skips parsing, and a null parse result is replaced by an empty
            // list just below.
            appList = GsonUtils.fromJson(str, new TypeToken<List<String>>() {
            }.getType());
        }
        if (appList == null) {
            appList = new ArrayList<>();
        }
        
        // for first
        boolean first = spUtils.getBoolean("first", true);
        if (first) {
            // The flag is cleared before the defaults are added, so a failure while resolving them
            // is not retried on a later launch.
            spUtils.put("first", false);
            addDefWhiteAppForFirst();
            saveAppList();
        }
    }
    
    private void addDefWhiteAppForFirst() {
        try {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("")));
            // Uses whatever IntentUtil.getPckNameByIntent returns for the dial intent. An empty
            // result adds nothing, and a name already in the list is not added twice.
            String pckName = IntentUtil.getPckNameByIntent(dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (!TextUtils.isEmpty(pckName)) {
                if (!appList.contains(pckName)) {
                    appList.add(pckName);
                }
            }
            
            Uri smsUri = Uri.parse("smsto:" + Uri.encode(""));
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
            smsIntent.putExtra("sms_body", "");
            pckName = IntentUtil.getPckNameByIntent(smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (!TextUtils.isEmpty(pckName)) {
                if (!appList.contains(pckName)) {
                    appList.add(pckName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void saveAppList() {
        // The whole list is written each time; nothing is updated in part.
        spUtils.put("white_app", GsonUtils.toJson(appList));
    }
    
    public synchronized static WhiteAppManager getInstance() {
        if (sInstance == null) {
            sInstance = new WhiteAppManager();
        }
        return sInstance;
    }
    
    public void addApp(@NonNull String pckName) {
        if (appList == null) {
            appList = new ArrayList<>();
        }
        // A duplicate name is ignored and nothing is written.
        if (appList.contains(pckName)) {
            return;
        }
        appList.add(pckName);
        saveAppList();
    }
    
    public List<String> getAppList() {
        // Returns the internal list itself, so changes a caller makes to it are stored only when a
        // later addApp or removeApp rewrites the list.
        return appList;
    }
    
    public boolean isWhiteApp(String pckName) {
        if (appList == null) {
            return false;
        }
        return appList.contains(pckName);
    }
    
    public void removeApp(@NonNull String pckName) {
        if (appList == null) {
            return;
        }
        if (!appList.contains(pckName)) {
            return;
        }
        // remove(Object) drops the first matching name; addApp and the defaults never add the same
        // name twice.
        appList.remove(pckName);
        saveAppList();
    }
}
