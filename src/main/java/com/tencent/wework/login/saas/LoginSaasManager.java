/*
 * Runs the Saas profile login and the follow-up steps that depend on it. Public entry points
 * either show a choice dialog or start an automatic login. Either way the caller's callback is
 * queued, and one shared loginCallback shows a toast, answers every queued callback and resets the
 * progress state. loginSaas switches the current profile to the first corp and logs in, then holds
 * the result back until each wait bit in pendingWaitFlags is cleared. PC login authorisation runs
 * at once when already logged in, or is chained behind a login. A static broadcast sender and
 * receiver pass login results between components.
 */
package com.tencent.wework.login.saas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.MainThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.crec.wxwork.R;

import com.tencent.wework.foundation.callback.ICommonLoginCallback;
import com.tencent.wework.foundation.logic.Application;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.callback.IConversationListCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.GrandProfileService;
import com.tencent.weworklocal.foundation.logic.LoginService;
import com.tencent.weworklocal.foundation.logic.LoginServiceDispacher;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.ReportFunc;
import unnamed.CollectGroupHelper;
import unnamed.ThreadUtil;
import unnamed.BuildFlags;
import unnamed.ToastUtil;
import unnamed.DebugLog2;
import unnamed.ResUtil;
import unnamed.LoginSaasChooseDialog;
import unnamed.PcLoginDialog;
import unnamed.LoginCacheCleaner;
import unnamed.CorpModeHelper;
import unnamed.AccountManager;
import unnamed.StringUtils;

/**
 * A single shared instance is used: all dialog and login state lives in its fields, so every
 * caller on the main thread sees the same progress flags and callback queue.
 */
public class LoginSaasManager {
    private LoginSaasChooseDialog chooseDialog = null;
    private PcLoginDialog pcLoginDialog = null;
    /**
     * Set to true when a dialog or automatic login starts and cleared only by loginCallback. While
     * it is true, showAuthPCDialog queues its work instead of showing a dialog.
     */
    private boolean loggingIn = false;
    /**
     * Keeps a second automatic login from starting while one is still running. Later requests only
     * queue their callback.
     */
    private boolean autoLoginInProgress = false;
    /**
     * Callers waiting for the shared login result. loginCallback notifies them in insertion order
     * and then clears the list.
     */
    private List<LoginSaasCallback> pendingCallbacks = new ArrayList<>();
    /**
     * The three wait flags are distinct bits (1, 2, 4), so they can be combined in
     * pendingWaitFlags. For example, type 6 sets all three, giving 7.
     */
    private static int FLAG_WAIT_CONTACT_DELAY = 2;
    private static int FLAG_WAIT_CONVERSATION = 4;
    private static int FLAG_WAIT_COLLECT_GROUP = 1;
    // bit set of waits still pending; the login result is delivered once it is 0
    private int pendingWaitFlags;
    /**
     * The one callback handed to every choose dialog and automatic login. It is built once in the
     * constructor, so a replaced dialog still reports into the same queue.
     */
    private LoginSaasCallback loginCallback= null;

    /**
     * The holder idiom creates the instance lazily on the first getInstance call, and the JVM's
     * class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final LoginSaasManager instance = new LoginSaasManager();
    }

    public static LoginSaasManager getInstance() {
        return LoginSaasManager.SingletonHolder.instance;
    }
    private LoginSaasManager() {
       initLoginCallback();
    }

    private void initLoginCallback(){
        loginCallback = new LoginSaasCallback() {
            @Override
            @MainThread
            public void onResult(int errorCode, int type, String msg) {
                // Type 7 results show no toast. Error code 3 suppresses only the failure toast. In
                // both cases the queued callbacks are still notified below.
                if(7 != type) {
                    if (errorCode == 0) {
                        ToastUtil.showSuccess(ResUtil.getString(R.string.cloud_service_open_tips_dialog_suc));
                    } else if( errorCode != 3 ){
                        ToastUtil.showError(ResUtil.getString(R.string.cloud_service_open_tips_dialog_failed));
                    }
                }
                // Null entries are skipped because showSaasLoginChooseDialog queues the caller's
                // callback without a null check.
                for (LoginSaasCallback callback:pendingCallbacks) {
                    if (null != callback) {
                        callback.onResult(errorCode, type, msg);
                    }
                }
                // Clearing the queue and flags after notifying lets the next request start a fresh
                // flow. Dropping chooseDialog means the next call builds a new dialog.
                pendingCallbacks.clear();
                loggingIn = false;
                autoLoginInProgress = false;
                chooseDialog = null;
            }
        };
    }

    @MainThread
    public void showSaasLoginTips(Context context, WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips, final LoginSaasCallback callback){
        // Type 1 variant: the title is formatted with the tips type, and the tips title and image
        // URL fill the dialog header.
        showSaasLoginChooseDialog(context,1 , ResUtil.getString(R.string.login_saas_dialog_title,StringUtils.fromUtf8Bytes(cloudServiceOpenTips.type)),ResUtil.getString(R.string.login_saas_dialog_content),
                StringUtils.fromUtf8Bytes(cloudServiceOpenTips.title),
                StringUtils.fromUtf8Bytes(cloudServiceOpenTips.imageUrl),
                callback);
    }

    @MainThread
    public void showSaasLoginDialog(Context context,String title,String content,final LoginSaasCallback callback){
        // Type 0 variant with an empty header; the caller's title is formatted into the dialog
        // title resource.
        showSaasLoginChooseDialog(context,0,ResUtil.getString(R.string.login_saas_dialog_title,title),content,"","",callback);
    }

    @MainThread
    public void showSaasLoginDialogType3(Context context,String title,String content,final LoginSaasCallback callback){
        // Type 3 is the only type that skips the already-logged-in shortcut in
        // showSaasLoginChooseDialog, so this dialog can appear even when the Saas profile is
        // logged in.
        showSaasLoginChooseDialog(context,3,ResUtil.getString(R.string.login_saas_dialog_title,title),content,"","",callback);
    }

    @MainThread
    public void showSaasLoginDialogType4(Context context,String title,String content,final LoginSaasCallback callback){
        showSaasLoginChooseDialog(context,4,ResUtil.getString(R.string.login_saas_dialog_title,title),content,"","",callback);
    }

    @MainThread
    public void showSaasLoginDialogType6(Context context,String title,String content,final LoginSaasCallback callback){
        showSaasLoginChooseDialog(context,6,ResUtil.getString(R.string.login_saas_dialog_title,title),content,"","",callback);
    }

    @MainThread
    public void showSaasLoginChooseDialog(Context context, int type, String title, String content, String headerDesc, String headIcon, final LoginSaasCallback callback) {
        DebugLog2.d("LoginSaasManager", "[CloudServiceOpenTips] showSaasLoginChooseDialog type",type,"title",title,"content",content,"headerDesc",headerDesc,"headIcon",headIcon);
        // Both early returns answer with code 0 right away, without queueing the callback or
        // touching loggingIn.
        if (!CloudServiceUtil.isCouldServiceOpen()) {
            DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] showSaasLoginChooseDialog cloud service close");
            if (null != callback) {
                callback.onResult(0, type, "cloud service close");
            }
            return;
        }
        if (isSaasLogin() && type != 3) {
            if (null != callback) {
                callback.onResult(0, type, "already login");
            }
            DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] showSaasLoginChooseDialog isSaasLogin");
            return;
        }
        // Past this point the caller is answered only through loginCallback, never directly.
        loggingIn = true;
        // Because of the contains check, the same callback object passed twice is queued once and
        // notified once.
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        if (CloudServiceUtil.isRendaCloudServiceLogin()) {
            // If an automatic login is already running, this request's callback is only queued and
            // receives that login's result.
            if (isAutoLoginInProgress()) {
                DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] autoLoginSaasWithoutPhone loginning, not login again");
            } else {
                autoLoginInProgress = true;
                LoginSaasByPhoneActivity.autoLoginSaas(type, loginCallback);
                DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] autoLoginSaasWithoutPhone");
            }
        } else {
            // While the dialog has moved on to another login page, a new request shows nothing.
            // Its callback stays queued and is answered when the running flow reports through
            // loginCallback.
            if (chooseDialog != null && chooseDialog.isJumpToOtherLoginPage()) {
                DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] showSaasLoginChooseDialog isJump2OhterLoginPage, can not restart");
                return;
            }
            // An open dialog is replaced rather than stacked. The replacement gets the same
            // loginCallback, so callbacks queued earlier are kept.
            if (chooseDialog != null && chooseDialog.isShowing()) {
                chooseDialog.dismiss();
            }
            chooseDialog = new LoginSaasChooseDialog(context, type, title, content, headerDesc, headIcon, loginCallback);
            chooseDialog.show();
        }
    }

    public boolean isAutoLoginInProgress() {
        return autoLoginInProgress;
    }
    //授权PC端登录对话框
    @MainThread
    public void showAuthPCDialog(Context context, final WwRichmessage.CloudServicePCLoginTips cloudServicePCLoginTips, final LoginSaasCallback callback){
        // While a login is running, a wrapper is queued so the PC decision follows that login's
        // result. Code 0 allows the PC login; any other code disallows it.
        if(loggingIn){
            DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] showAuthPCDialog loginning, not show dialog again");
            pendingCallbacks.add(new LoginSaasCallback() {
                @Override
                public void onResult(int errorCode, int type, String msg) {
                    onAuthPCLoginFinished(errorCode, cloudServicePCLoginTips, callback);
                }
            });
            return;
        }
        // When not logged in, a type 5 login is started first, and its result is routed into
        // onAuthPCLoginFinished.
        if (!isSaasLogin()) {
            DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] showAuthPCDialog saas not login, login first");
            showSaasLoginChooseDialog(context, 5, ResUtil.getString(R.string.login_saas_dialog_title_for_pc_not_login),ResUtil.getString(R.string.login_saas_dialog_content), "", "", new LoginSaasCallback() {
                @Override
                public void onResult(int errorCode, int type, String msg) {
                    onAuthPCLoginFinished(errorCode, cloudServicePCLoginTips, callback);
                }
            });
        } else {
            // When already logged in, a type 2 PcLoginDialog is shown with its own callback, so
            // pendingCallbacks and loggingIn are not involved.
            if (pcLoginDialog != null && pcLoginDialog.isShowing()) {
                pcLoginDialog.dismiss();
            }
            String title = ResUtil.getString(R.string.login_saas_dialog_title_for_pc);
            String content = ResUtil.getString(R.string.login_saas_dialog_content_for_pc);
            pcLoginDialog = new PcLoginDialog(context, 2, title, content, "", "", cloudServicePCLoginTips, new LoginSaasCallback() {
                @Override
                public void onResult(int errorCode, int type, String msg) {
                    DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] showAuthPCDialog onResult",errorCode,type,msg);
                    if (errorCode == 0) {
                        ToastUtil.show(ResUtil.getString(R.string.cloud_service_open_tips_dialog_suc), 1500);
                    }
                    if(null != callback){
                        callback.onResult(errorCode, type, msg);
                    }
                    pcLoginDialog = null;
                }
            });
            pcLoginDialog.show();
            DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] showAuthPCDialog show");
        }
    }

    /**
     * Only code 0 leads to allowPcLogin. Every other code, including 3, takes the disallow path.
     * Both paths build a String from the tips' loginKey.
     */
    private void onAuthPCLoginFinished(int errorCode, final WwRichmessage.CloudServicePCLoginTips cloudServicePCLoginTips, final LoginSaasCallback callback) {
        DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] showAuthPCDialog login finish, code",errorCode);
        if (errorCode == 0) {

            ReportFunc.INSTANCE.allowPcLoginReport().report();
            allowPcLogin(new String(cloudServicePCLoginTips.loginKey), callback);
        } else {
            disAllowPcLogin(new String(cloudServicePCLoginTips.loginKey), callback);
        }
    }

    public interface LoginSaasCallback{
        public void onResult(int errorCode, int type, String msg);
    }

    /**
     * The login proceeds only when serverCode is 0 and the corp list has at least one entry, and
     * only the first corp's vid is used. Every other case answers code 2 synchronously.
     */
    public void loginSaas(final LoginResultCallback callback, final int type, int serverCode) {
        if (serverCode == 0) {
            GrandLogin.CorpInfoList corpInfoList = GrandProfileService.getService().GetCorpInfoList();
            if (corpInfoList != null && corpInfoList.corps.length > 0) {
                final long vid = corpInfoList.corps[0].vid;
                Application.getInstance().GetProfileManager().GetGrandProfileService().ChangeCurrentProfile(vid);
                Application.getInstance().GetProfileManager().RefreshCurrentProfile();

                LoginService ls = LoginService.getService();
                com.tencent.wework.foundation.logic.LoginService service = LoginServiceDispacher.getSaasService();

                // The pad-login-self setting is read from the local LoginService and copied onto
                // the Saas service before Login is called.
                boolean padLoginSelf = ls.getPadLoginSelf();
                DebugLog2.log(4,"LoginSaasManager", "loginSaas, vid: "+vid ,"padLoginSelf:"+padLoginSelf);
                service.SetIpadLoginSelf(padLoginSelf);
                service.Login("", "", new ICommonLoginCallback(){
                    @Override
                    public void onLogin(int serverMode, int localCode, int step, String errMsg) {
                        DebugLog2.log(4,"LoginSaasManager","Login, serverCode: "+serverMode+", localCode: "+localCode+", step: "+step+", errMsg: "+errMsg);
                        // The result collapses to 0 only when both serverMode and localCode are 0.
                        // For example, serverMode 0 with localCode 5 gives 2.
                        int code =  serverMode == 0 && localCode == 0 ? 0 : 2;
                        onInnerLoginResult(callback, type, code);
                    }
                });
                return;
            }
        }
        callback.onResult(2, "loginSaas fail");
    }



    private void onInnerLoginResult(final LoginResultCallback callback,int type, final int code) {

        // The flags are reset because they are instance state shared across logins.
        pendingWaitFlags = 0;

        if(code == 0){

            // Account notifications and clearing the login cache happen before any wait starts, so
            // they run once per successful login.
            AccountManager.notifyAccountMsg(12, -1);
            IAccount.get().notifyAccountMsg(1, -1);

            LoginCacheCleaner.clear();

            // Each wait sets its bit before it starts, so tryCallback cannot see 0 too early. For
            // type 0, the flags go 2, then 6. The delay clears 2, leaving 4, and the conversation
            // result clears 4, leaving 0 and delivering the result.
            pendingWaitFlags |= FLAG_WAIT_CONTACT_DELAY;

            ThreadUtil.runOnMainThread(new Runnable() {

                public void run() {
                    DebugLog2.i("LoginSaasManager","[CloudServiceOpenTips] waitingForExternalContactDataReady out contact delay");

                    // XOR clears the contact-delay bit that was set just above.
                    pendingWaitFlags ^= FLAG_WAIT_CONTACT_DELAY;

                    tryCallback(callback, code, pendingWaitFlags);
                }
            }, 1000L);

            pendingWaitFlags |= FLAG_WAIT_CONVERSATION;
            // The conversation result arrives on the main thread 500 ms after the list loads,
            // through notifyConversationResult.
            loadConversationList(new IConversationListCallback() {

                public void onResult(int errCode, Conversation[] conversations) {
                    DebugLog2.i("LoginSaasManager","[CloudServiceOpenTips] waitingForExternalContactDataReady updateExteranlFolder onResult");

                    pendingWaitFlags ^= FLAG_WAIT_CONVERSATION;

                    tryCallback(callback, code, pendingWaitFlags);
                }
            });
            // Only type 6 also waits for the collect-group listener, which adds bit 1.
            if(type == 6) {
                pendingWaitFlags |= FLAG_WAIT_COLLECT_GROUP;
                CollectGroupHelper.INSTANCE.addWaitForCollectGroupListener(() -> onWaitCollectGroupFinished(callback, code));

            }
            // At this point at least bits 2 and 4 are set, so delivery happens from whichever wait
            // clears its bit last.
            tryCallback(callback, code, pendingWaitFlags);
        }else{
            // A failed login is reported at once, with no waits and no account notifications.
            callback.onResult(code, "innerLogin code:" + code);
        }
    }

    private Unit onWaitCollectGroupFinished(final LoginResultCallback callback, final int code) {
        DebugLog2.i("LoginSaasManager","[CloudServiceOpenTips] waitingForExternalContactDataReady addWaitForCollectGroupListener onResult");
        // Clears the collect-group bit and gives tryCallback a chance to deliver if this was the
        // last pending wait.
        pendingWaitFlags ^= FLAG_WAIT_COLLECT_GROUP;
        tryCallback(callback, code, pendingWaitFlags);
        return Unit.INSTANCE;
    }

    private void tryCallback(final LoginResultCallback callback, final int code, int pendingFlags){
        DebugLog2.d("LoginSaasManager","[CloudServiceOpenTips] tryCallback",code,pendingFlags);

        // The result is delivered only when no wait bit remains, and nothing is sent when the
        // callback is null.
        if (pendingFlags != 0 || callback == null) {
            return;
        }
        callback.onResult(code, "innerLogin code:" + code);
    }

    /**
     * Each call registers a new receiver through LocalBroadcastManager. The receiver unregisters itself
     * after the first matching broadcast, so one registration answers exactly one result.
     */
    public static void regLoginSaasBroadcastReceiver(Context context, LoginSaasCallback callback, int type) {
        DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] regLoginSaasBroadcastReceiver,type",type,"callback",callback);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tencent.weworklocal.LOGIN_SAAS_BROADCAST_ACTION");
        LoginSaasCallback oldCallback = callback;
        int oldType = type;
        LoginSaasBroadcastReceiver loginSaasBroadcastReceiver = new LoginSaasBroadcastReceiver(oldCallback, oldType);
        LocalBroadcastManager.getInstance(context).registerReceiver(loginSaasBroadcastReceiver, intentFilter);
    }
    public static class LoginSaasBroadcastReceiver extends BroadcastReceiver {
        private LoginSaasCallback callback;
        private int mType;
        LoginSaasBroadcastReceiver(LoginSaasCallback callback, int type) {
            this.callback = callback;
            this.mType = type;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("com.tencent.weworklocal.LOGIN_SAAS_BROADCAST_ACTION")) {
                DebugLog2.i("LoginSaasManager", "[CloudServiceOpenTips] LoginSaasBroadcastReceiver onReceiver,type",mType,"callback",callback);
                // Missing extras default to error code 0 and type 0, and msg may be null. The type
                // passed to the callback comes from the intent; mType is only logged.
                int errorCode = intent.getIntExtra("error_code", 0);
                String msg = intent.getStringExtra("msg");
                int type = intent.getIntExtra("type", 0);
                this.callback.onResult(errorCode, type, msg);
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                // Reports are sent only on success: action_type 0 goes to the open-tips report,
                // and any other value to the other-login report.
                int actionType = intent.getIntExtra("action_type", 0);
                if (errorCode == 0) {
                    if (actionType == 0) {
                        ReportFunc.INSTANCE.openTipsLoginReport().report();
                    } else {
                        ReportFunc.INSTANCE.otherLoginReport().report();
                    }
                }
            }
        }
    }

    /**
     * The action and extra keys must match those read by LoginSaasBroadcastReceiver, or the
     * receiver ignores or misreads the broadcast.
     */
    public static void sendLoginSaasBroadcast(Context context,int errorCode,int type,String msg,int broadcastActionType){
        Intent intent = new Intent();
        intent.setAction("com.tencent.weworklocal.LOGIN_SAAS_BROADCAST_ACTION");
        intent.putExtra("error_code", errorCode);
        intent.putExtra("type", type);
        intent.putExtra("msg", msg);
        intent.putExtra("action_type", broadcastActionType);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static boolean isSaasLogin() {
        return AccountManager.isCurrentProfileLogin();
    }

    public static boolean canLoginWithWeChat() {
        // Returns false whenever ResUtil.isQMVersion is set. Otherwise it requires both the build
        // flag and the named package to be installed.
        if (ResUtil.isQMVersion) {
            return false;
        }
        return BuildFlags.isWeChatLoginEnabled() && ResUtil.isAppInstalled("com.tencent.mm");
    }

    //登录成功后，打开会话界面
    private static void notifyConversationResult(final IConversationListCallback callback, int errorCode, Conversation[] conversations) {
        // Handling is delayed 500 ms and moved to the main thread before the conversation is
        // shown.
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                handleConversationResult(callback, errorCode, conversations);
            }
        }, 500L);
    }

    private static void handleConversationResult(final IConversationListCallback callback, int errorCode, Conversation[] conversations) {
        // The conversation is shown only on success, with a non-empty array and a non-null first
        // entry, an enterprise role, cloud service open and the Saas profile logged in. Both
        // branches call the callback with the same arguments, so showing the conversation is the
        // only difference.
        if (errorCode == 0 && conversations.length > 0 && conversations[0] != null && CorpModeHelper.isCorpReady() &&
                CloudServiceUtil.isCouldServiceOpen() && CloudServiceUtil.isCurrentSaasProfileLogin()) {
            ConversationService.getService().ShowConversation(conversations[0]);
            if (callback != null){
                callback.onResult(errorCode, conversations);
            }
        }else{
            if (callback != null){
                callback.onResult(errorCode, conversations);
            }
        }
    }

    public static void loadConversationList(IConversationListCallback callback) {
        ConversationService.getService().GetConversationListByKey(buildConversationKeyList(),
                (code, value) -> notifyConversationResult(callback, code, value));
    }

    /**
     * Builds a one-element key list with a fixed type and remoteId, so the lookup always asks for
     * that single conversation.
     */
    public static LocalJNI.ConversationKeyList buildConversationKeyList() {
        LocalJNI.ConversationKeyList conversationKeyList = new LocalJNI.ConversationKeyList();
        conversationKeyList.converationKeyList = new LocalJNI.ConversationKey[1] ;
        LocalJNI.ConversationKey conversationKey = new LocalJNI.ConversationKey();
        conversationKey.type = 7;
        conversationKey.remoteId = 0x2afa;
        conversationKeyList.converationKeyList[0] = conversationKey;
        return conversationKeyList;
    }

    /**
     * Two steps: step 1 starts the QR code login, and only when its serverCode is 0 does step 2
     * run. The result type is always 2; code 0 means step 2 succeeded and 2 means either step
     * failed. localCode is logged but never decides the outcome.
     */
    public static void allowPcLogin(String key, final LoginSaasCallback callback) {
        DebugLog2.i("LoginSaasManager","[CloudServicePCLoginTips] allowPcLogin");
        final String loginKey = key;
        LoginServiceDispacher.getSaasService().LoginByQrCode(loginKey, 1, new ICommonLoginCallback() {
            @Override
            public void onLogin(int serverCode, int localCode, int step, String msg) {
                DebugLog2.i("LoginSaasManager","[CloudServicePCLoginTips] 开始登录 servercode = ",serverCode,"localCode = ",localCode);
                if (serverCode == 0) {
                    LoginServiceDispacher.getSaasService().LoginByQrCode(loginKey, 2, new ICommonLoginCallback() {
                        @Override
                        public void onLogin(int serverCode, int localCode, int step, String msg) {
                            DebugLog2.i("LoginSaasManager","[CloudServicePCLoginTips] 同意登录 servercode = ",serverCode,"localCode = ",localCode);
                            if (serverCode == 0) {
                                callback.onResult(0, 2, msg);
                            } else {
                                callback.onResult(2, 2, msg);
                            }
                        }
                    });
                } else {
                    DebugLog2.i("LoginSaasManager","[CloudServicePCLoginTips] 开始登录 失败 servercode = ",serverCode,"localCode = ",localCode);
                    callback.onResult(2, 2, msg);
                }
            }
        });
    }

    /**
     * Step 1 is followed by step 3 when step 1 succeeds. Every outcome, including a failed step 1,
     * reports code 1 with "user refuse".
     */
    public static void disAllowPcLogin(String key, final LoginSaasCallback callback) {
        DebugLog2.i("LoginSaasManager","[CloudServicePCLoginTips] disAllowPcLogin");
        final String loginKey = key;
        LoginServiceDispacher.getSaasService().LoginByQrCode(loginKey, 1, new ICommonLoginCallback() {
            @Override
            public void onLogin(int serverCode, int localCode, int step, String msg) {
                DebugLog2.i("LoginSaasManager","[CloudServicePCLoginTips] 开始登录 servercode = ",serverCode,"localCode = ",localCode);
                if (serverCode == 0) {
                    LoginServiceDispacher.getSaasService().LoginByQrCode(loginKey, 3, new ICommonLoginCallback() {
                        @Override
                        public void onLogin(int serverCode, int localCode, int step, String msg) {
                            DebugLog2.i("LoginSaasManager","[CloudServicePCLoginTips] 拒绝登录 servercode = ",serverCode,"localCode = ",localCode);
                            callback.onResult(1, 2, "user refuse");
                        }
                    });
                } else {
                    DebugLog2.i("LoginSaasManager","[CloudServicePCLoginTips] 开始登录 失败 servercode = ",serverCode,"localCode = ",localCode);
                    callback.onResult(1, 2, "user refuse");
                }
            }
        });
    }

    /**
     * Used by the loginSaas flow: code 0 comes from a successful login, and 2 from a missing corp,
     * a nonzero serverCode or a failed Login.
     */
    public interface LoginResultCallback{
        public void onResult(int errCode, String errMsg);
    }
}
