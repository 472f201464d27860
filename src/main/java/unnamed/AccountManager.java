package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.User;

import java.nio.charset.StandardCharsets;
/**
 * The logged-in account: whether a profile of the native core exists and is logged in, the login
 * user's vid, corp and info, and the account messages screens listen for. The values are read from
 * the current profile each time, so they follow a login or logout at once.
 */
public class AccountManager {

    private static final String TAG = "AccountManager";
    private static final AccountManager INSTANCE = new AccountManager();
    private static LoginUserInfo sLoginUserInfo;
    private static String sWxNickName;
    private static Intent sPendingIntent;

    protected AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static AccountManager get() {
        return INSTANCE;
    }

    public static AccountManager instance() {
        return INSTANCE;
    }

    /** Finishes every open screen (the mini-programs' among them). */
    public void clearAllActivities() {
        ActivityTracker.get().clearAllActivities();
    }

    public static AccountManager shareInstance() {
        return INSTANCE;
    }

    private static Profile profile() {
        return Profile.getInstance();
    }

    public static boolean isProfileExist() {
        return profile() != null;
    }

    public static boolean isCurrentProfileLogin() {
        Profile profile = profile();
        return profile != null && profile.vid() != 0;
    }

    public long getVid() {
        Profile profile = profile();
        return profile == null ? 0 : profile.vid();
    }

    public static long getCurrentVid() {
        return INSTANCE.getVid();
    }

    /** The vid logged in under the key (0: this login's profile, the only key asked). */
    public long getCurrentVid(int key) {
        return getVid();
    }

    public static long getLoginUserId() {
        return INSTANCE.getVid();
    }

    /** The id of the login across its profiles: the vid of the SaaS account, else the local vid. */
    public static long getGid() {
        long saasVid = INSTANCE.getSaasVid();
        return saasVid != 0 ? saasVid : INSTANCE.getVid();
    }

    public long getSaasVid() {
        User user = getLoginUser();
        return user == null ? 0 : user.getSaasVid();
    }

    public long getCorpId() {
        Common.UserInfo info = coreUserInfo();
        return info == null ? 0 : info.corpid;
    }

    private static Common.UserInfo coreUserInfo() {
        Profile profile = profile();
        return profile == null ? null : profile.getUserInfo();
    }

    /** The core's member for the login vid (name, phone, attributes); a user holding the vid only while the core has none. */
    public static User getLoginUser() {
        long vid = INSTANCE.getVid();
        if (vid == 0) {
            return null;
        }
        User[] cached = com.tencent.weworklocal.foundation.logic.DepartmentService.getDepartmentService().GetCachedUserById(new long[]{vid});
        return cached != null && cached.length > 0 && cached[0] != null ? cached[0] : User.getTemp(vid);
    }

    public String getLoginUserName() {
        Common.UserInfo info = coreUserInfo();
        return info == null || info.name == null ? "" : new String(info.name, StandardCharsets.UTF_8);
    }

    public String getLoginUserHeadUrl() {
        Common.UserInfo info = coreUserInfo();
        return info == null || info.iconurl == null ? "" : new String(info.iconurl, StandardCharsets.UTF_8);
    }

    public boolean isSelf(long vid) {
        return vid != 0 && vid == getVid();
    }

    /** Whether a picked contact is the login user. */
    public boolean isLoginContact(com.tencent.wework.contact.api.IContactItem contactItem) {
        return contactItem != null && contactItem.getUser() != null && isSelf(contactItem.getUser().getRemoteId());
    }

    /**
     * Acts on a QR code read from a picture: a chat-app code goes to its scanner, a link opens on the
     * web screen; other content is only logged.
     */
    public void handleQrRecognized(String content, String codeType, android.app.Activity activity, Object extra, Object callback) {
        if (android.text.TextUtils.isEmpty(content)) {
            return;
        }
        if (WxCodeScanner.get().jumpWxCodeScan(activity, codeType, content, true, null, 3)) {
            return;
        }
        if (com.tencent.wework.common.utils.WwUtil.isUrl(content)) {
            WebAppManager.get().startWebActivity(activity, content);
        } else {
            Logger2.info("AccountManager", "handleQrRecognized: no action for the code", codeType);
        }
    }

    public boolean isCurrentEnterpriseUser(User user) {
        return user != null && user.getCorpId() == getCorpId();
    }

    /** The login user administers the current corp as the enterprise engine reads the corp's config. */
    /** The page where the corp's authentication is shown (CorpInfoManager's). */
    public String getCorpAuthH5Url() {
        return CorpInfoManager.getInstance().getCorpAuthH5Url();
    }

    public boolean isCurrentUserEnterpriseAdmin() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isCurrentEnterpriseAdmin();
    }

    public boolean isCurrentUserEnterpriseSubAdmin() {
        return false;
    }

    /**
     * Back to the app's start (the launcher screen, which leads to the login) in a fresh task;
     * the start chooses its own first tab.
     */
    public void startLoginActivity(Context context, boolean useMainTab) {
        Intent intent = context == null ? null : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The screen where a local deployment's user picks the enterprise to sign in to: signed in, the page of the corp
     * chosen (the current one unless another was), whose enter button goes on to the main screen; signed out, the
     * app's start, which runs the login flow (null without a context).
     */
    public Intent obtainIntent_LocalLoginEnterpriseListActivity(Context context, int from) {
        if (context == null) {
            return null;
        }
        if (isCurrentProfileLogin()) {
            com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine engine = com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getSingleInstance();
            if (engine.getSelectedApplyEnterpriseEntity() == null) {
                engine.setSelectedApplyEnterpriseEntity(getCurrentEnterpriseEntity());
            }
            return new Intent(context, com.tencent.wework.login.controller.LocalNormalEnterpriseInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * The core has a login server: one answered at the address the user put in, and its domain settings are held
     * (DomainInfo.get() can't tell: before any answer it hands out empty settings, never null).
     */
    public boolean hasLoginServer() {
        WwLoginKeys.LocalLoginInfo info = com.tencent.weworklocal.foundation.logic.Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
        return info != null && info.domainsInfo != null;
    }

    /** A sign-in step's screen; while no login server is set, the server address screen comes first. */
    private Class<?> loginStep(Class<?> step) {
        return hasLoginServer() ? step : com.tencent.wework.setting.controller.LoginServerSettingActivity.class;
    }

    /**
     * The login screens the login flow (WeworkUtil.createLoginIntent) picks between. The sign-in screen that offers
     * the login types beside the account: by text message (the sign-in by account is under its "more").
     */
    public Class<?> getLoginWxAuthActivityClass() {
        return loginStep(com.tencent.wework.login.controller.LoginSmsStep1Activity.class);
    }

    /** The sign-in with account and password. */
    public Class<?> getLocalLoginAuthActivityClass() {
        return loginStep(com.tencent.wework.setting.controller.SettingAddEntityInputAccountActivity.class);
    }

    /** The sign-in by QR code: the code scanner. */
    public Class<?> getLoginQrCodeLoginActivityClass() {
        return loginStep(com.tencent.wework.login.controller.LoginScannerActivity.class);
    }

    /** The sign-in the user last used (LoginModeUtil's login type): by text message, by QR code, else by account. */
    public Class<?> getLoginRememberLocalAccountActivityClass() {
        int type = LoginModeUtil.getLoginType();
        if (type == LoginModeUtil.LoginType.TYPE_SMS.ordinal()) {
            return getLoginWxAuthActivityClass();
        }
        return type == LoginModeUtil.LoginType.TYPE_SCODE.ordinal() ? getLoginQrCodeLoginActivityClass() : getLocalLoginAuthActivityClass();
    }

    public Intent createIntent_LoginWxAuthActivity(Context context, boolean fromWxAuth) {
        return new Intent(context, getLoginWxAuthActivityClass());
    }

    public Intent createIntent_LoginBeginningActivity(Context context) {
        return new Intent(context, getLoginWxAuthActivityClass());
    }

    public Intent createIntent_LoginBeginningForPadActivity(Context context) {
        return new Intent(context, getLoginWxAuthActivityClass());
    }

    /** No screen of this build signs in several accounts at once, so no context is that screen. */
    public boolean isInstanceofMutipleLoginActivity(Context context) {
        return false;
    }

    /** Nor the creator role. */
    public boolean isCurrentUserEnterpriseCreator() {
        return false;
    }

    public boolean isLoginUserHasRealName() {
        LoginUserInfo info = getLoginUserInfo();
        return info != null && info.isRealNameVerified();
    }

    /**
     * True when the user's real name is on record; otherwise a dialog (title, message and its
     * button, string resources) says that it is needed first, and false.
     */
    public boolean realNameCheck(Context context, LoginApi userInfo, int titleRes, int messageRes, int okRes) {
        if (userInfo != null && userInfo.isRealNameVerified()) {
            return true;
        }
        if (context != null) {
            DialogUtil.showAlert(context, context.getString(titleRes), context.getString(messageRes), context.getString(okRes), null);
        }
        return false;
    }

    public static String getWxNickName() {
        return sWxNickName == null ? "" : sWxNickName;
    }

    public static void notifyWxInfoChange(GrandLogin.WxInfo wxInfo) {
        Logger2.info(TAG, "notifyWxInfoChange", wxInfo);

    }

    /** Keeps the intent that was being opened when the login was asked for. */
    public void setsCurrent(Intent intent) {
        sPendingIntent = intent;
    }

    public static LoginUserInfo getLoginUserInfo() {
        return getLoginUserInfo(null);
    }

    /** The login user's info as last read; a listener is also told when it has been read anew. */
    public static LoginUserInfo getLoginUserInfo(UserInfo.OnUserInfoUpdateListener listener) {
        if (sLoginUserInfo == null || listener != null) {
            fetchLoginUserInfo(listener);
        }
        return sLoginUserInfo;
    }

    /** As above, for a screen that listens for any user's info. */
    public static LoginUserInfo getLoginUserInfo(LoginApi.LoginStatusListener listener) {
        LoginUserInfo info = getLoginUserInfo();
        if (listener != null && info != null) {
            listener.onUserInfoUpdate(info.user, info);
        }
        return info;
    }

    public LoginUserInfo getLoginUserInfo(LoginApi.LoginStatusListener listener, boolean refresh) {
        if (refresh) {
            sLoginUserInfo = null;
        }
        return getLoginUserInfo(listener);
    }

    public LoginUserInfo getLoginUserInfo(UserInfo.OnUserInfoUpdateListener listener, boolean refresh) {
        if (refresh) {
            sLoginUserInfo = null;
        }
        return getLoginUserInfo(listener);
    }

    public void updateLoginUserInfo(UserInfo.OnUserInfoUpdateListener listener) {
        getLoginUserInfo(listener, true);
    }

    public static void fetchLoginUserInfo(UserInfo.OnUserInfoUpdateListener listener) {
        User user = getLoginUser();
        if (user == null) {
            sLoginUserInfo = null;
            return;
        }
        LoginUserInfo info = sLoginUserInfo == null ? new LoginUserInfo() : sLoginUserInfo;
        info.user = user;
        info.mUser = user;
        info.userId = String.valueOf(user.getRemoteId());
        info.realName = user.getRealName();
        info.mobile = user.getMobilePhone();
        info.phone = info.mobile;
        sLoginUserInfo = info;
        if (listener != null) {
            listener.onUserInfoUpdate(user, info);
        }
    }

    /** Account messages (login done, logout, kicked out ...) with the tip to show, -1 for none: AccountHelper handles them. */
    public static void notifyAccountMsg(int msg, int tipResId) {
        AccountHelper.notifyAccountMsgSimple(msg, tipResId);
    }

    /** Reads the login user's info anew (or, without refresh, as kept) and tells the listener. */
    public static void fetchLoginUserInfo(UserInfo.OnUserInfoUpdateListener listener, boolean refresh) {
        if (refresh || sLoginUserInfo == null) {
            fetchLoginUserInfo(listener);
        } else if (listener != null) {
            listener.onUserInfoUpdate(sLoginUserInfo.user, sLoginUserInfo);
        }
    }

    public void updateLoginUserInfo(UserInfo.OnUserInfoUpdateListener listener, boolean refresh) {
        fetchLoginUserInfo(listener, refresh);
    }

    /** The corp's mailbox can be used: the corp is bound to a corp mailbox. */
    public boolean isCorpMailAvailabel() {
        return AppChannelUtil.getInstance().isBindCorpMail();
    }

    /** The login mail is the corp's business mail (the core's email type 1 for the address). */
    public boolean isCorpMail() {
        return AccountHelper.isBizMail();
    }

    /** The login user has a mail address, of a mail address's form. */
    public boolean isMailValid() {
        LoginUserInfo info = getLoginUserInfo();
        return info != null && EmailParser.get().validEmailAddress(info.email);
    }

    /** The address the user already has is verified: the login info holds its binding. */
    public boolean isOldMailVerified() {
        LoginUserInfo info = getLoginUserInfo();
        return info != null && info.isMailBound();
    }

    /** The login mail is the corp's business mail and it is verified (bound). */
    public boolean isCorpMailVerified() {
        return isCorpMail() && isOldMailVerified();
    }

    /** The corp mail's password was changed elsewhere: the corp mail is still bound, but its binding no longer signs in. */
    public boolean isCorpMailPassChanged() {
        LoginUserInfo info = getLoginUserInfo();
        return isCorpMail() && info != null && info.isMailBound() && !info.isMailEnabled();
    }

    /** The user's business mail was cancelled: the login info marks a business mail that is no longer open to the user. */
    public boolean isCorpMailCanceled() {
        LoginUserInfo info = getLoginUserInfo();
        return info != null && info.bizMail && !info.isMailOpen();
    }

    public boolean isQQMail() {
        return AccountHelper.isQQMail();
    }

    public boolean checkAndResetMailProfile() {
        return AccountHelper.checkAndResetMailProfile();
    }

    /** The public-security edition's account: this build is not that edition. */
    public boolean isGongAn() {
        return false;
    }

    /** The corp the user is signed in to. */
    public EnterpriseEntity getCurrentEnterpriseEntity() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseService.getInstance().getCurrentEnterpriseEntity();
    }

    /** Scanning a code to go on from (a contact's card, a sign-in on another device): the scanner opens. */
    public boolean isLoginThirdPartAuthStep2Activity(android.app.Activity activity) {
        com.tencent.wework.login.api.IAccount.get().startScanner(activity);
        return true;
    }

    /** Reads the login user's info anew after their chat-app account changed. */
    public void updateWxInfo() {
        fetchLoginUserInfo(null, true);
    }
}
