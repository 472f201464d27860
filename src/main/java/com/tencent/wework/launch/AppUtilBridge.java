package com.tencent.wework.launch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.account.api.IAccount;
import com.tencent.weworklocal.foundation.logic.Application;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

import unnamed.UtilBridge;

/**
 * What WwUtil asks of the running app, answered from the account service, the native core's
 * login config and this build's constants. The start hands it to WwUtil.bridge.
 */
public class AppUtilBridge implements UtilBridge {

    @Override
    public String getDomainInfo() {
        return WwUtil.extraCgiHost;
    }

    @Override
    public boolean isInNonPadList() {
        return false;
    }

    @Override
    public String getRom() {
        return Build.DISPLAY;
    }

    @Override
    public String resolveUrl(String url) {
        return url;
    }

    @Override
    public boolean isSaasDeviceIdEnabled() {
        return WwUtil.isSaasMode();
    }

    /** The CHANNEL meta-data of the application, or 0 when the manifest gives none. */
    @Override
    public int getPackageChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt("CHANNEL", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Lower-case hex MD5 of the UTF-8 text, 32 characters. */
    @Override
    public String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public boolean isLogined() {
        return IAccount.get().isCurrentProfileLogin();
    }

    @Override
    public String getLoginAccount() {
        return isLogined() ? String.valueOf(IAccount.get().getVid()) : "";
    }

    @Override
    public boolean isSecureMode() {
        return BuildConfig.IS_GOV_PACKAGE;
    }

    @Override
    public boolean isGrayVersion() {
        return BuildConfig.IS_BETA;
    }

    @Override
    public boolean isOverseas() {
        return BuildConfig.isGooglePlayFlavor;
    }

    @Override
    public boolean isTestEnv() {
        return BuildConfig.DEBUG;
    }

    /** This package is the privately deployed edition. */
    @Override
    public boolean isPrivateDeployment() {
        return true;
    }

    @Override
    public boolean isSaasMode() {
        return false;
    }

    @Override
    public boolean isWebDebugEnabled() {
        return BuildConfig.DEBUG;
    }

    @Override
    public boolean isCloudMode() {
        return false;
    }

    @Override
    public String getCorpId() {
        return WwUtil.corpId;
    }

    @Override
    public String getServerHost() {
        return WwUtil.shortHost;
    }

    @Override
    public String getServerPort() {
        return String.valueOf(WwUtil.shortPort);
    }

    @Override
    public int getTotalCount() {
        return Application.getInstance().GetProfileManager().GetLoginProfileListVidList() == null ? 0
                : Application.getInstance().GetProfileManager().GetLoginProfileListVidList().size();
    }

    @Override
    public int getLocalCount() {
        return getTotalCount();
    }

    /** A global feature switch of the pre-login config. */
    @Override
    public boolean isSwitchOn(String key) {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey(key);
    }

    @Override
    public String getSessionId() {
        return WwUtil.getDeviceId();
    }
}
