/* Stand-in for the mini-program runtime's generated quality report struct of the app's resources being ready (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualitySystemResourceReadyStruct extends WeAppQualityStruct {
    public enum IsLaunchSyncEnum {
        unsync, sync
    }

    public enum IsContactSyncEnum {
        unsync, sync
    }

    public void setIsLaunchSync(IsLaunchSyncEnum value) {
        set("IsLaunchSync", value.ordinal());
    }

    public void setIsContactSync(IsContactSyncEnum value) {
        set("IsContactSync", value.ordinal());
    }

    public void setHasDownloadCode(int value) {
        set("HasDownloadCode", value);
    }

    public void setPkgSize(long value) {
        set("PkgSize", value);
    }

    public void setNetworkType(int value) {
        set("NetworkType", value);
    }
}
