package com.tencent.wework.setting.api;

import com.tencent.wework.foundation.model.pb.WwOpenapi;

import java.io.Serializable;

/**
 * One enterprise app as lists show it: id, name, icon (URL or resource) and whether it is open,
 * plus what an offline (zip) app needs: its open id, package file id and size. It goes into an intent
 * (OpenApiDetailActivity) without its extra object and detail, which no page reads back from there.
 */
public class AppItemData implements Serializable {
    public int appId;
    public String iconUrl = "";
    public int iconResId;
    public String appName = "";
    public boolean open;
    public transient Object extra;
    public long appOpenId;
    public long openId;
    public String offlineAppFileid = "";
    public long offlineAppSize;
    public boolean applyNow;
    public transient WwOpenapi.WSNewCorpAppDetail mDetail;

    public AppItemData(int appId, String iconUrl, String appName, boolean open, Object extra) {
        this.appId = appId;
        this.iconUrl = iconUrl == null ? "" : iconUrl;
        this.appName = appName == null ? "" : appName;
        this.open = open;
        this.extra = extra;
    }

    public AppItemData(int appId, int iconResId, String appName, boolean open) {
        this.appId = appId;
        this.iconResId = iconResId;
        this.appName = appName == null ? "" : appName;
        this.open = open;
    }

    public int getAppId() {
        return appId;
    }

    public boolean isEmpty() {
        return appId == 0 && appName.isEmpty();
    }

    /** A new offline package is put in use at once rather than at the next start. */
    public boolean needApplyNow() {
        return applyNow;
    }

    /** A business app is the corp's own: its detail names no open-platform app. */
    public static boolean isBusinessApp(WwOpenapi.WSNewCorpAppDetail detail) {
        return detail != null && detail.appOpenId == 0;
    }
}
