package com.tencent.wework.login.api;

import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.weworklocal.foundation.model.User;

/**
 * The account service under the name most screens import: the local account interface with the
 * further questions screens ask of the login (its name, SaaS vid, whether a user or vid is its own,
 * account messages). The same implementation serves both names.
 */
@ImplApi(name = "com.tencent.weworklocal.account.AccountApiImpl")
public interface IAccount extends com.tencent.weworklocal.account.api.IAccount {

    static IAccount get() {
        return MK.service(IAccount.class);
    }

    long getSaasVid();

    String getLoginUserName();

    boolean isSelf(long vid);

    boolean isCurrentEnterpriseUser(User user);

    /**
     * Whether the login user is a partner of the corp rather than its member (partners may not
     * pick members marked hidden from them). The login info keeps no partner mark, so no one is.
     */
    default boolean isCurrentLoginUserTencentPartner() {
        return false;
    }

    void notifyAccountMsg(int msg, int tipResId);

    void updateWxInfo();

    /** Open API mode with editing turned off for the corp. */
    boolean isEnterpriseOpenApiModeForbiddenEdit();

    /** The corp's directory is kept by its RTX server (open RTX mode). */
    boolean isEnterpriseOpenRtxMode();

    /** A third-party API keeps the corp's directory, with editing turned off for the corp. */
    boolean isEnterpriseOpen3rdApiModeForbiddenEdit();

    /** Opens the login QR scanner over the activity. */
    void startScanner(android.app.Activity activity);

    /** The login QR scanner's screen, which the "auth" and "hongbaoPay" links open. */
    Class<? extends android.app.Activity> getLoginScannerActivityClass();

    /** The multi-terminal screen's intent (LoginMultiTerminalActivity.createIntent); null without a code for a scan login. */
    android.content.Intent obtainIntent_LoginMultiTerminalActivity(android.content.Context context, String code, int loginDeviceCount,
            int loginType, int loginDeviceType, java.util.ArrayList<LoginMultiTerminalActivity_ItemData> loginItemList);

    /** Asks the core which PCs are signed in (the shared PC status catches up); the callback may be null. */
    default void checkPcStatus(com.tencent.weworklocal.foundation.callback.IQueryMultiPcStateCallback callback) {
        unnamed.CorpManager.getInstance().checkPcStatus(callback);
    }

    /** Keeps whether the bar inviting to download the PC client is to show: until a PC has signed in (checkPcStatus's answer). */
    default void updateConnectPcBarDownloadFlag() {
        checkPcStatus((errorCode, onlineInfos, mobileState, mobileInfo, hasUniqueMobileStatus) -> {
            if (errorCode == 0) {
                unnamed.PreferenceProvider.getPreferences("account").edit()
                        .putBoolean("connect_pc_bar_download", onlineInfos == null || onlineInfos.length == 0).apply();
            }
        });
    }

    /** The screen that confirms a sign-in on another device (the multi-terminal screen) for the code the server sent. */
    default android.content.Intent getStartIntent_LoginPcActivity(String code, int loginDeviceType, int loginType) {
        return obtainIntent_LoginMultiTerminalActivity(com.tencent.wework.common.utils.WwUtil.appContext, code, 1, loginType,
                loginDeviceType, null);
    }
}
