package unnamed;

import android.content.Context;

/**
 * What WwUtil asks of the running app (login state, deployment, server, hashing). The app hands
 * an implementation in through WwUtil.bridge at start.
 */
public interface UtilBridge {
    String getDomainInfo();

    boolean isInNonPadList();

    String getRom();

    String resolveUrl(String url);

    boolean isSaasDeviceIdEnabled();

    int getPackageChannel(Context context);

    String md5(String text);

    boolean isLogined();

    String getLoginAccount();

    boolean isSecureMode();

    boolean isGrayVersion();

    boolean isOverseas();

    boolean isTestEnv();

    boolean isPrivateDeployment();

    boolean isSaasMode();

    boolean isWebDebugEnabled();

    boolean isCloudMode();

    String getCorpId();

    String getServerHost();

    String getServerPort();

    int getTotalCount();

    int getLocalCount();

    boolean isSwitchOn(String key);

    String getSessionId();
}
