/*
 * Routes an incoming intent (a share, a PICK action, or an app-scheme URI) to the screen or
 * service it names, once onCreate has confirmed the account state. onCreate sends users who are
 * not logged in, not authed or whose corp is not ready to the login or enterprise screens, first
 * storing the intent with AccountManager.setsCurrent; otherwise it clears that slot and calls
 * dispatchIntent. For scheme URIs, handleJumpScheme walks an ordered chain of host checks and
 * returns a boolean that handleSchemeIntent uses to decide whether to finish. The mProgress dialog
 * is shared with the mail-binding callbacks, which close the screen when the email update ends.
 */
package com.tencent.wework.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.CmdParser;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.launch.scheme.task.SchemeInteractHelper;
import com.tencent.wework.launch.scheme.task.SchemeInteractHelperParams;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.annotation.Delegate;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.model.User;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityRouter;
import unnamed.AccountManager;
import unnamed.AppChannelUtil;
import unnamed.AppLogger;
import unnamed.ConfigStore;
import unnamed.ContactPickerHelper;
import unnamed.CorpModeHelper;
import unnamed.DialogUtil;
import unnamed.EmailParser;
import unnamed.FeatureConfig;
import unnamed.H5JumpManager;
import unnamed.LaunchHelper;
import unnamed.MainActivityIntents;
import unnamed.MainHandler;
import unnamed.SchemeUtil;
import unnamed.StringUtil;
import unnamed.ToastUtil;
import unnamed.VoipServices;
import unnamed.WeworkUtil;
import unnamed.WwLog;

@Delegate
public class AppSchemeLaunchActivity extends Activity {
    /**
     * Tag used for this activity's logs; the mail callback classes pass the same literal.
     */
    private static final String TAG = "schemelaunchactivity";
    public static final String WW_SCHEME_PREFIX = "wework://";
    private static final String WW_PVMERGE_SCHEME = "pvwxshare";
    /**
     * Maps a URI host to a prebuilt intent; handleJumpScheme consults it only after the common,
     * business and page handlers decline and only when the corp is authed.
     */
    private static Map<String, Intent> SCHEME_AUTHORED_ACTIVITY_SET = new HashMap();
    /**
     * Extra key for a fallback H5 URL: createSchemeIntentWithFallback writes it, and
     * handleSchemeIntent and jumpToInteractHelper read it.
     */
    private static final String H5_URL_FOR_SCHEMA_FAILED = "h5_url_for_schema_failed";
    /**
     * Non-null only while a progress dialog exists; the send-mail dismiss listener reads it to
     * decide whether to finish.
     */
    private Dialog mProgress = null;

    // hosts that open the login scanner, only allowed once authed
    static {
        // Both hosts open the same login scanner activity; createActivityIntent stores the host
        // string in the "extra_scheme_jump_host" extra.
        SCHEME_AUTHORED_ACTIVITY_SET.put("auth", createActivityIntent(MK.service(IAccount.class).getLoginScannerActivityClass(), "auth"));
        SCHEME_AUTHORED_ACTIVITY_SET.put("hongbaoPay", createActivityIntent(MK.service(IAccount.class).getLoginScannerActivityClass(), "hongbaoPay"));
    }

    /**
     * Any exception from dismiss is swallowed, and the finally block resets the field to null, so
     * the next showProgress builds a fresh dialog.
     */
    public final void dismissProgress() {
        if (this.mProgress != null) {
            try {
                this.mProgress.dismiss();
            } catch (Exception e) {
            } finally {
                this.mProgress = null;
            }
        }
    }

    /**
     * Used by dialog callbacks that can run after the activity has changed state; any throwable
     * from finish is discarded.
     */
    public final void finishQuietly() {
        try {
            finish();
        } catch (Throwable tr) {
            // failures while finishing are ignored
        }
    }

    /**
     * Results from the pickers started with request codes 100, 101 and 1000 land here; only
     * successful ones go to SchemeUtil, and the screen finishes either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK
        if (resultCode == -1) {
            SchemeUtil.getInstance().handleActivityResult(this, requestCode, data);
        }
        finish();
    }

    /**
     * The dialog is created lazily and reused; a failing show is logged, not thrown, and mProgress
     * stays set.
     */
    public final void showProgress() {
        if (this.mProgress == null) {
            this.mProgress = DialogUtil.createProgressDialog(this);
        }
        try {
            this.mProgress.show();
        } catch (Exception e) {
            AppLogger.warn(TAG, "checkAndShowProgress err", e);
        }
    }

    /**
     * Each not-ready branch keeps the incoming intent in AccountManager before redirecting, while
     * the ready branch clears it with null; any throwable during routing is logged and ends the
     * activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            Log.e(TAG, "onCreate: intent = null finish()");
            finish();
        } else {
            try {
                if (!CorpModeHelper.isLoggedIn()) {
                    AccountManager.get().setsCurrent(getIntent());
                    boolean result = SchemeUtil.isScanLoginIntent(getIntent());
                    Intent loginIntent = WeworkUtil.createLoginIntent(this, true, WwUtil.getLoginExtra());
                    loginIntent.putExtra("scan_login", result);
                    WwUtil.startActivityFromApp(loginIntent);
                    finish();
                } else if (!CorpModeHelper.isAuthed()) {
                    AccountManager.get().setsCurrent(getIntent());
                    EnterpriseService.getInstance().jumpToEnterpriseView(this, false);
                    finish();
                } else if (!CorpModeHelper.isCorpReady()) {
                    AccountManager.get().setsCurrent(getIntent());
                    EnterpriseService.getInstance().jumpToEnterpriseView(this, false);
                    finish();
                } else {
                    AccountManager.get().setsCurrent(null);
                    dispatchIntent();
                }
            } catch (Throwable tr) {
                AppLogger.warn(TAG, "onCreate err: ", tr);
                finish();
            }
        }
    }

    /**
     * The order of tests matters: an intent that counts as a share never reaches the PICK or
     * scheme checks. Only the last branch finishes based on a handler's return value.
     */
    public void dispatchIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        AppLogger.debug(TAG, intent.getAction(), intent.getScheme());
        if (SchemeUtil.isShareIntent(intent)) {
            handleShareIntent(intent);
        } else if ("android.intent.action.PICK".equalsIgnoreCase(intent.getAction())) {
            handlePickAction(intent);
        } else if (SchemeUtil.isShareSchemeIntent(intent)) {
            handleShareSchemeIntent(intent);
        } else {
            if (!handleSchemeIntent(intent)) {
                finish();
            }
        }
    }

    /**
     * Returns false only when there is no URI or its scheme is not a wework scheme, leaving the
     * caller to fall back. Otherwise it returns true whatever the jump did, finishing here when
     * handleJumpScheme reports false.
     */
    public final boolean handleSchemeIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null || uri.getScheme() == null || !SchemeUtil.isWeworkScheme(uri.getScheme())) {
            return false;
        }
        if (!handleJumpScheme(uri, intent.getStringExtra(H5_URL_FOR_SCHEMA_FAILED))) {
            finish();
        }
        return true;
    }

    /**
     * Tries scheme handling first; a non-wework URI falls back to the same permission-checked
     * share selection as handleShareIntent, and the screen finishes in both outcomes.
     */
    public final void handleShareSchemeIntent(Intent intent) {
        if (!handleSchemeIntent(intent)) {
            boolean shareSchemeValid = SchemeUtil.getInstance().isShareIntentAllowed(intent, getCallingPackage());
            if (shareSchemeValid) {
                ContactPickerHelper.get().openShareSelect(this, intent.getStringArrayExtra("select_extra_key_emails"), 100);
                finish();
            } else {
                finish();
            }
        }
    }

    /**
     * Opens the share selector only when SchemeUtil allows the calling package; the selection
     * result returns through onActivityResult with request code 100.
     */
    public final void handleShareIntent(Intent intent) {
        boolean shareSchemeValid = SchemeUtil.getInstance().isShareIntentAllowed(intent, getCallingPackage());
        if (shareSchemeValid) {
            ContactPickerHelper.get().openShareSelect(this, intent.getStringArrayExtra("select_extra_key_emails"), 100);
            finish();
            return;
        }
        finish();
    }

    /**
     * Same as the fallback variant with no H5 URL, so no fallback extra is attached.
     */
    public static Intent createSchemeIntent(Uri uri) {
        return createSchemeIntentWithFallback(uri, null);
    }

    /**
     * Built from the application context, so it works from the static initializer; the host extra
     * is added only when hostStr is non-empty.
     */
    public static Intent createActivityIntent(Class<? extends Activity> cls, String hostStr) {
        Intent intent = new Intent();
        intent.setClass(WwUtil.appContext, cls);
        intent.putExtra("popupAnimation", true);
        if (!StringUtil.isEmpty(hostStr)) {
            intent.putExtra("extra_scheme_jump_host", hostStr);
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(335544320);
        return intent;
    }

    /**
     * Targets this activity with the URI as data; the fallback extra exists only when fallbackHref
     * is non-empty.
     */
    public static Intent createSchemeIntentWithFallback(Uri uri, String fallbackHref) {
        Intent intent = new Intent();
        intent.setClass(WwUtil.appContext, AppSchemeLaunchActivity.class);
        intent.setData(uri);
        if (!TextUtils.isEmpty(fallbackHref)) {
            intent.putExtra(H5_URL_FOR_SCHEMA_FAILED, fallbackHref);
        }
        return intent;
    }

    public final boolean handleJumpScheme(Uri uri, String fallbackHref) {
        String uriStr = uri.toString();
        AppLogger.info(TAG, "hanlejumpScheme uri: ", uriStr, Integer.valueOf(uriStr.length()));
        ToastUtil.showDebugToast(uriStr, 0);
        String hostStr = uri.getHost();
        if (TextUtils.isEmpty(hostStr)) {
            handleEmptyHost();
            return true;
        }

        // A meeting scheme is a URI whose toolid query parameter equals this literal. If the
        // mini-meeting feature is off, such a URI skips both branches below and continues to the
        // host checks.
        boolean isMeetingScheme = uriStr.contains("toolid") && "10160000".equals(uri.getQueryParameter("toolid"));
        if (isMeetingScheme && FeatureConfig.get().miniMeetingEnable()) {
            // The rejection dialog is posted to the main handler, and the screen stays until OK
            // calls finishQuietly.
            MainHandler.post(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.showConfirmDialog(AppSchemeLaunchActivity.this, null, WwUtil.getString(R.string.meeting_reject_tip), WwUtil.getString(R.string.common_ok), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppSchemeLaunchActivity.this.finishQuietly();
                        }
                    });
                }
            });
            return true;
            // ignore meeting
        } else if (!isMeetingScheme && hostStr.equalsIgnoreCase("jump")) {
            String target = uri.getQueryParameter("target");
            if (!(uri.getScheme().equalsIgnoreCase("wxwork") && (target.equalsIgnoreCase("jump_to_tool") || target.equalsIgnoreCase("jump_to_add_out_friend")))) {
                if (target.equalsIgnoreCase("user_profile") || (target.equalsIgnoreCase("invite_friend_add_customer"))) {
                    jumpToInteractHelper();
                    return false;
                }
            } else {
                jumpToInteractHelper();
                return false;
            }
        }

        if (hostStr.equalsIgnoreCase("conversationlist")) {
            openMainActivity();
            return false;
        }
        if (hostStr.equalsIgnoreCase("createconversation")) {
            openNewConversation();
            return true;
        }
        // Requires both the exact prefix and the host; the finally block finishes whether
        // jumpFromH5 succeeds, fails or throws, before the value reaches the caller.
        if (uriStr.startsWith("wxwork://openpost?code=") && hostStr.equalsIgnoreCase("openpost")) {
            try {
                return H5JumpManager.get().jumpFromH5(this, uri.getQueryParameter("code"));
            } catch (Exception e) {
                return false;
            } finally {
                finish();
            }
        } else if (hostStr.equalsIgnoreCase("sendMail")) {
            handleSendMailScheme(uri);
            return true;
        } else if (hostStr.equalsIgnoreCase("feedback")) {
            SchemeUtil.openFeedback();
            return false;
        } else if (SchemeUtil.tryHandleCommonScheme(uri)) {
            return false;
        } else {
            if (SchemeUtil.tryHandleBusinessScheme(uri)) {
                return false;
            }
            if (SchemeUtil.tryHandlePageScheme(uri)) {
                return false;
            }

            // Auth is checked again here; if startActivity throws, the error is logged and the URI
            // continues through the remaining checks.
            if (SCHEME_AUTHORED_ACTIVITY_SET.containsKey(hostStr)) {
                if (!CorpModeHelper.isAuthed()) {
                    AppLogger.warn(TAG, "jump ignored: not authed");
                    ToastUtil.showResToast(R.string.jump_wework_unauthorized_tips, 3);
                    return false;
                }
                try {
                    startActivity(SCHEME_AUTHORED_ACTIVITY_SET.get(hostStr));
                    finish();
                    return true;
                } catch (Exception e2) {
                    AppLogger.warn(TAG, "handlePbScheme err: ", e2);
                }
            }

            if (hostStr.equalsIgnoreCase(WW_PVMERGE_SCHEME)) {
                handlePvMergeScheme(uri);
                return false;
            }

            if (TextUtils.equals(hostStr, "addfriend")) {
                handleAddFriend(uri);
                return false;
            }

            if (hostStr.equalsIgnoreCase("weworkauthguide")) {
                // Passes through the auth-guide result: true while its failure dialog is showing,
                // otherwise false.
                return handleAuthGuideScheme(uri);
            }

            if (SchemeUtil.tryHandleExtraScheme(uri)) {
                return false;
            }

            if (hostStr.equalsIgnoreCase("launch")) {
                // The helper receives only a weak reference to this activity, and returning true
                // leaves finishing to it.
                LaunchHelper.handleLaunchScheme(new WeakReference(this), uri);
                return true;
            } else if (SchemeUtil.handleSchemeWithFallback(this, uri, fallbackHref)) {
                MainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WwLog.report("wework.group.trans", 0, 0, 0, 0);
                    }
                }, 500);
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * The intent parameter is a semicolon-separated list of command lines, each split on spaces
     * and parsed by CmdParser. Candidates are tried in order, and the first one that resolves only
     * to external activities and starts wins. Example: with "A;B", if A fails and B starts,
     * success is recorded and false returned, so the caller finishes. Any throwable yields false.
     */
    public final boolean handleAuthGuideScheme(Uri uri) {
        try {
            if (uri == null) {
                AppLogger.debug(TAG, "handleAuthGuideScheme uri is null");
                return false;
            }
            AppLogger.debug(TAG, "handleAuthGuideScheme uri: ", uri);
            if (SchemeUtil.isWeworkScheme(uri.getScheme()) && "weworkauthguide".equals(uri.getHost())) {
                String intentStr = uri.getQueryParameter("intent");
                String type = uri.getQueryParameter("type");
                if (TextUtils.isEmpty(intentStr)) {
                    AppLogger.warn(TAG, "handleAuthGuideScheme parm is null");
                    return false;
                }
                String[] intentArray = intentStr.split(";");
                if (intentArray == null || intentArray.length <= 0) {
                    AppLogger.warn(TAG, "handleAuthGuideScheme intentParms length is 0");
                    return false;
                }
                for (int i = 0; i < intentArray.length; i++) {
                    String intentParm = intentArray[i];
                    if (intentParm != null) {
                        Intent intent = CmdParser.parseIntent(intentParm.split(" "));
                        boolean ret = isExternalActivityIntent(intent) && WwUtil.startActivitySafely(this, intent);
                        AppLogger.debug(TAG, "handleAuthGuideScheme ret: ", Boolean.valueOf(ret), " intent: ", intent == null ? null : intent.toURI(), " intentParm: ", intentParm, " type: ", type, " index: ", i, intentArray.length);
                        if (ret) {
                            recordAuthGuideResult(type, true);
                            return false;
                        }
                        // Reached only when the last candidate has also failed; the dialog then
                        // keeps the screen open until click or cancel.
                        if (i >= intentArray.length - 1) {
                            recordAuthGuideResult(type, false);
                            DialogUtil.showMessageDialog(this, null, null, WwUtil.getString(R.string.dialog_authguide_fail_wording), 10, WwUtil.getString(R.string.dialog_authguide_fail_click), null, true, true, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finishQuietly();
                                    AppLogger.debug(TAG, "finishActivity onClick");
                                }
                            }, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    finishQuietly();
                                    AppLogger.debug(TAG, "finishActivity onCancel");
                                }
                            });
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable tr) {
            AppLogger.warn(TAG, "handleAuthGuideScheme ", tr);
        }
        return false;
    }

    public final void recordAuthGuideResult(String type, boolean isSuccess) {
    }

    /**
     * Modifies the given intent in place, clearing its selector and all URI-grant flags before it
     * is started. Returns true only if at least one activity resolves and every match has
     * activityInfo from a package other than this app.
     */
    private boolean isExternalActivityIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, 0);
        if (infos == null || infos.isEmpty()) {
            return false;
        }
        for (ResolveInfo info : infos) {
            if (info.activityInfo == null || getPackageName().equals(info.activityInfo.packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * MAIN plus LAUNCHER makes the intent look like a launcher start of the main activity.
     */
    public final boolean openMainActivity() {
        Intent openIntent = new Intent(WwUtil.appContext, WwMainActivity.class);
        openIntent.putExtra("extra_key_from_wework", false);
        openIntent.setAction("android.intent.action.MAIN");
        openIntent.addCategory("android.intent.category.LAUNCHER");
        return WwUtil.startActivityFromApp(openIntent);
    }

    public final void openNewConversation() {
        // Request code 1000 routes the selection back through onActivityResult; the room-invite
        // flag comes from the current corp info.
        ContactPickerHelper.get().openNewConversationSelectForActivity(this, 1000, AppChannelUtil.get().getCurrentCorpInfo().isOpenWxRoomInvite);
    }

    /**
     * Reads the URI and fallback URL from this activity's own intent, not from a parameter.
     */
    public final void jumpToInteractHelper() {
        Uri uri = getIntent().getData();
        SchemeInteractHelperParams params = new SchemeInteractHelperParams(getIntent().getStringExtra(H5_URL_FOR_SCHEMA_FAILED), true);
        SchemeInteractHelper.Companion.getInstance().handle(this, uri, params, getIntent());
    }

    /**
     * The data query parameter carries base64 bytes of a PVMergeCreateMsg; a protobuf parse
     * failure is logged, and voip starts only if the corp is authed and has voip ability.
     */
    public final void handlePvMergeScheme(Uri data) {
        if (!CorpModeHelper.isAuthed()) {
            AppLogger.warn(TAG, "handlePVMergeScheme: not authed");
            ToastUtil.showResToast(R.string.jump_wework_unauthorized_tips, 3);
        } else if (!WwUtil.hasVoipAbility()) {
            AppLogger.warn(TAG, "WARNING: handlePVMergeScheme() No voip ablility!");
        } else {
            try {
                String base64Str = data.getQueryParameter("data");
                WwPvmerge.PVMergeCreateMsg msg = WwPvmerge.PVMergeCreateMsg.parseFrom(Application.getInstance().base64Decode(base64Str.getBytes()));
                VoipServices.getVoipService().startVoipByMessage(msg);
            } catch (InvalidProtocolBufferNanoException e) {
                AppLogger.error(TAG, "Exception handlePVMergeScheme.", e);
            }
        }
    }

    /**
     * The email prompt appears at most once: only when the stored counter is 0 or less (-1 when
     * absent), the user is known, an email parameter exists and the profile email is empty. The
     * counter is set to 1 before the dialog shows. In every other case the screen finishes at
     * once.
     */
    public final void handleSendMailScheme(Uri data) {
        UserInfo userInfo = AccountManager.get().getLoginUserInfo(null);
        String mailTo = data.getQueryParameter("email");
        if (ConfigStore.getInstance().getCommonConfig().getInt("setting_profile_from_mail_app_count", -1) <= 0 && userInfo != null && mailTo != null && StringUtil.isEmpty(userInfo.email)) {
            ConfigStore.getInstance().getCommonConfig().putInt("setting_profile_from_mail_app_count", 1);
            if (AppChannelUtil.get().shouldInterruptMailModify(this)) {
                AppLogger.info(TAG, "handleMailSendCallBack shouldInterruptMailModify true");
                return;
            }
            final UserInfo userInfo2 = userInfo;
            DialogUtil.showInputDialog(this, new StringBuilder().append(WwUtil.appName).append("个人资料中尚无邮件地址").toString(), null, WwUtil.getString(R.string.common_ok), WwUtil.getString(R.string.common_cancel), "填写你的邮件地址", 1, new CustomInputDialog.InputFinishCallback() {
                @Override
                public boolean onInputFinish(boolean isLeft, String inputString) {
                    // Dismissing or an empty input ends without saving, and so does input that
                    // fails isEmail. Input that fails EmailParser validation shows a toast and
                    // returns false; only a valid address reaches updateUserEmail.
                    if (isLeft || StringUtil.isEmpty(inputString)) {
                        return true;
                    }
                    if (!WwUtil.isEmail(inputString)) {
                        return true;
                    }
                    PhoneItemProtocol.PhoneItem t = new PhoneItemProtocol.PhoneItem();
                    t.phoneNumber = userInfo2.phone.getBytes();
                    if (!EmailParser.get().validEmailAddress(inputString)) {
                        ToastUtil.showResToast(R.string.setting_email_address_incorrect, 1);
                        return false;
                    }
                    AppSchemeLaunchActivity.this.updateUserEmail(inputString, userInfo2);
                    return true;
                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // an address sent waits, under the progress, for the core's answer, whose callbacks close the screen
                    if (AppSchemeLaunchActivity.this.mProgress == null) {
                        AppSchemeLaunchActivity.this.finish();
                    }
                }
            });
            return;
        }
        finish();
    }

    /**
     * Opens the mail contact selector with request code 101; the screen stays until
     * onActivityResult finishes it.
     */
    public final void handlePickAction(Intent data) {
        ContactPickerHelper.get().openSelectForMail(this, 101, -1L);
    }

    /**
     * When offline, only a toast is shown and mProgress stays null, so the input dialog's dismiss
     * listener finishes the screen. Otherwise showProgress runs before the async call, so that
     * listener finds mProgress set and leaves MailBindCallback to end the flow.
     */
    public final void updateUserEmail(final String emailAddress, final UserInfo userInfo) {
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.showResToast(R.string.toast_no_network, 2);
            return;
        }
        showProgress();
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().SetUserEmail(emailAddress, false, 0, new MailBindCallback(this, userInfo, emailAddress));
    }

    /**
     * Finishes first, then brings up the main screen only when the app is not already in the
     * foreground.
     */
    public void handleEmptyHost() {
        AppLogger.warn(TAG, "empty host, default open app");
        finish();
        if (!Application.isAppForeground()) {
            WwUtil.startActivityFromApp(MainActivityIntents.createMainIntent(false, false));
        }
    }

    /**
     * An empty vcode is only logged, and the lookup still runs when authed. On success, the first
     * returned user opens a contact detail screen from the application context; errors are logged
     * with the code.
     */
    public final void handleAddFriend(Uri data) {
        if (data == null) {
            return;
        }
        final String vcodeStr = data.getQueryParameter("vcode");
        if (TextUtils.isEmpty(vcodeStr)) {
            AppLogger.debug(TAG, "handleAddFriend", "vcode", vcodeStr);
        }
        if (CorpModeHelper.isAuthed()) {
            ContactService.getService().GetContactByCode(1, vcodeStr, new IGetUserByIdCallback() {
                @Override
                public void onResult(int errorCode, User[] users) {
                    if (errorCode == 0) {
                        if (users != null && users.length > 0 && users[0] != null) {
                            ActivityRouter.get().startByAppScheme_ContactDetailActivity(WwUtil.appContext, users[0], 101, 1);
                        }
                    } else {
                        AppLogger.error(TAG, "handleAddFriend error ", errorCode, vcodeStr);
                    }
                }
            });
        }
    }
}
