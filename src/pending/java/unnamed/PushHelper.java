/*
 * Registers the device with one of several push SDKs, chosen by Application.getPushType(), and
 * passes whatever token that SDK returns into updateToken, which uploads it for the logged-in
 * profile. It also keeps, per account vid, an in-memory list of recent push sequence numbers plus
 * a persisted maximum sequence, and it starts conversation syncs. It reports push timing and push
 * source statistics, and it stores and shows auth-guide dialogs parsed from protobuf messages. All
 * state is static: registerPush and the SDK callbacks write token, pushSdkType and the capability
 * flags, and the getters and checkPushSdkManufacture read them. checkPushSdkManufacture can only
 * return true after registration has set pushSdkType, which starts at -1, and a non-empty token.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.aaid.HmsInstanceId;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.CustomConfigManager;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.pushsdk.AuthGuideConfig;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.logic.Application;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushHelper {
    /**
     * Keyed by the vid from IAccount at call time, so each account keeps its own list; it lives
     * only in memory, so it is empty again after a process restart and hasPushSeq then answers
     * false.
     */
    public static Map<Long, List<Long>> pushSeqListMap = new HashMap<>();
    /**
     * Last token or registration id seen. It is written by updateToken, by messageCallback and by
     * the branch 5 callback, and checkPushSdkManufacture requires it to be non-empty.
     */
    public static String token = null;
    /**
     * Stays -1 until registerPush reaches branch 3, 2/8, 5 or 12; branches 2 and 8 both store 2,
     * and branches 13 and 4 leave the previous value in place.
     */
    public static int pushSdkType = -1;
    /**
     * Both capability flags are false until registerPush copies them from WwUtil.capability on its
     * first line after the feature-flag check.
     */
    public static boolean supportHonorAbility = false;
    public static boolean supportGooglePush = false;

    /**
     * Filled by updateToken from the profile manager's login SaaS vid list; null until the first
     * non-empty token arrives.
     */
    public static long[] pushKeepVids = null;

    /**
     * Handles only what == 100, the delayed message posted by pushCallback.onRegister; anything
     * else is ignored but still reported as handled by returning true.
     */
    public static Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message message) {
            if (message.what == 100) {
                int code = message.arg1;
                Object tempS = message.obj;
                String s;
                // A non-String obj, including null, becomes "", so a success with no id stores an
                // empty token and updateToken then drops it with a warning.
                if (tempS instanceof String) {
                    s = (String) tempS;
                } else {
                    s = "";
                }
                if (code == 0) {
                    logPushEvent("注册成功", "registerId:" + s);
                    // The field is set here before updateToken is called, so even an empty id
                    // overwrites the previous token, because updateToken returns early on empty
                    // input.
                    token = s;
                    updateToken(s);
                } else {
                    // Any nonzero code counts as failure and is passed to
                    // OppoPushSdk.onRegisterFailed before it is logged.
                    OppoPushSdk.onRegisterFailed();
                    logPushEvent("注册失败", "code=" + code + ",msg=" + s);
                }
            }
            return true;
        }
    };

    /**
     * Bound to the main looper so messageCallback, and hence the token handling, runs on the main
     * thread whatever thread the SDK callback used.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), messageCallback);

    /**
     * Given to OppoPushSdk.register in registerPush branch 4; only onRegister changes state, and
     * the other callbacks only log.
     */
    public static final OppoPushCallback pushCallback = new OppoPushCallback() {
        // 注册回调，通过延迟发消息更新token
        @Override
        public void onRegister(int i, String s) {
            Logger2.info("PushHelper", "mPushCallback onRegister code", i, "s", s);
            // The message is obtained before removeMessages, which only drops queued messages, so
            // this new one survives while any earlier pending 100 is discarded.
            android.os.Message message = getMainHandler().obtainMessage(100);
            getMainHandler().removeMessages(100);
            message.arg1 = i;
            message.obj = s;
            // The 2500 ms delay debounces repeated registrations: calls at 0 s and 1 s leave only
            // the second, which is delivered at 3.5 s with its code and id.
            getMainHandler().sendMessageDelayed(message, 2500);
        }

        // 注销回调，i等于0代表注销成功，非0则代表注销失败
        @Override
        public void onUnRegister(int i) {
            if (i == 0) {
                logPushEvent("注销成功", "code=" + i);
            } else {
                logPushEvent("注销失败", "code=" + i);
            }
        }

        // 获取通知状态，i和i2都等于0代表通知状态正常，否则代表通知状态错误
        @Override
        public void onGetNotificationStatus(int i, int i2) {
            if (i == 0 && i2 == 0) {
                logPushEvent("通知状态正常", "code=" + i + ",status=" + i2);
            } else {
                logPushEvent("通知状态错误", "code=" + i + ",status=" + i2);
            }
        }

        // 获取push状态，i和i2都等于0代表push通道正常，否则push出错
        @Override
        public void onGetPushStatus(int i, int i2) {
            if (i == 0 && i2 == 0) {
                logPushEvent("Push状态正常", "code=" + i + ",status=" + i2);
            } else {
                logPushEvent("Push状态错误", "code=" + i + ",status=" + i2);
            }
        }

        // 设置推送时间的结果回调
        @Override
        public void onSetPushTime(int i, String s) {
            logPushEvent("SetPushTime", "code=" + i + ",result:" + s);
        }
        // 异常回调
        @Override
        public void onError(int i, String msg) {
            logPushEvent("onError", "onError code : " + i + "   message : " + msg);
        }
    };

    public static void logPushEvent(String title, String msg) {
        logPush(title, msg);
    }

    public static void logPush(String title, String msg) {
        Logger2.info("PushHelper", title, msg);
    }

    /**
     * Empty or null tokens are ignored and leave the field untouched. Otherwise the field is set
     * at once on the caller's thread, and the profile work is then posted to the main thread.
     */
    public static void updateToken(final String token) {
        if (TextUtils.isEmpty(token)) {
            Logger2.warn("PushHelper", "updateToken is empty");
            return;
        }
        PushHelper.token = token;
        ThreadUtil.runOnMainThread(new Runnable() {
            public void run() {
                try {
                    // These steps run in order inside one try, so a throw in an early step skips
                    // the later ones, including the token upload, and is only logged at info
                    // level.
                    UserManager.getInstance().checkIgnoreMessageLocalNotification();
                    setKeepVids(Application.getInstance().GetProfileManager().GetLoginSaaSVidList());
                    if (MK.service(IAccount.class).isCurrentProfileLogin()) {
                        // The token goes to the department service only while the current profile
                        // is logged in; otherwise it is kept just in the static field.
                        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().UpdateDeviceToken(token);
                    }
                    Logger2.info("PushHelper", "PushHelper updateToken token: ",
                            token,
                            " vid: ", MK.service(IAccount.class).getVid(),
                            " gid: ", MK.service(IAccount.class).getGid(),
                            ", pushKeepVids.size", WwUtil.longArrayLength(getPushKeepVids()));
                } catch (Throwable th) {
                    Logger2.info("PushHelper", "PushHelper updateToken ", th);
                }
            }
        });
    }

    /**
     * Returns false when the current vid has no list yet. Otherwise it is a linear search; the
     * long is boxed to Long and matched by value.
     */
    public static boolean hasPushSeq(long seq) {
        List<Long> pushSeqList = getPushSeqList();
        if (pushSeqList == null) {
            return false;
        }
        return pushSeqList.contains(seq);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Both conditions are needed: the compile-time flag and a push type other than 0.
     * syncConversationsIfNeeded uses this to fall back to normal sync.
     */
    public static boolean isPushSdkEnabled() {
        if (!FeatureFlags2.IS_USE_PUSH_SDK) {
            return false;
        } else {
            return Application.getPushType() != 0;
        }
    }

    /**
     * getPushKeepVids and getKeepVids return the same stored array itself, not a copy, so a
     * caller's changes show through to the field.
     */
    public static long[] getPushKeepVids() {
        return pushKeepVids;
    }

    public static long[] getKeepVids() {
        return pushKeepVids;
    }

    /**
     * Same assignment as setPushKeepVids but without logging; updateToken uses this one.
     */
    public static void setKeepVids(long[] keepVids) {
        pushKeepVids = keepVids;
    }

    public static void setPushKeepVids(long[] keepVids) {
        pushKeepVids = keepVids;
        Logger2.info("PushHelper", "setPushKeepVids",
                WwUtil.longArrayLength(keepVids));
    }

    /**
     * Positive seqs are appended to the current vid's list. The oldest entry is dropped only when
     * the size is already above 200, so a list of 201 drops to 200 and grows back to 201. A seq of
     * zero or less skips the list entirely.
     */
    public static void savePushSeq(long seq) {
        if (seq > 0) {
            List<Long> pushSeqList = getPushSeqList();
            if (pushSeqList != null && pushSeqList.size() > 200) {
                pushSeqList.remove(0);
            }

            Logger2.debug("PushHelper", "savePushSeq seq is ", seq,
                    " pushSeqList size: ",
                    pushSeqList == null ? 0 : pushSeqList.size());
            if (pushSeqList == null) {
                pushSeqList = new ArrayList<Long>();
            }
            pushSeqList.add(seq);
            // Needed when the list was created just above; for an existing list it re-stores the
            // same object under the current vid.
            savePushSeqList(pushSeqList);
        }

        // The maximum is kept separately and only rises. Because the stored default is 0 and only
        // larger values are written, a non-positive seq always returns at the warning below. The
        // key uses CorpManager's vid, while the list uses IAccount's vid.
        long oldSeq = readMaxSeq();
        if (seq <= oldSeq) {
            Logger2.warn("PushHelper", "savePushSeq seq seq <= curMaxSeq ", seq, oldSeq);
            return;
        }
        SettingsManager.getInstance().getPreferences().putLong(PushKeys.maxSeqKey(CorpManager.getInstance().getVid()), seq);
        Logger2.debug("PushHelper", "savePushSeq seq is ", seq,
                oldSeq);
    }

    public static void savePushSeqList(List<Long> pushSeqList) {
        pushSeqListMap.put(MK.service(IAccount.class).getVid(), pushSeqList);
    }

    public static List<Long> getPushSeqList() {
        return pushSeqListMap.get(MK.service(IAccount.class).getVid());
    }

    /**
     * Returns 0 when nothing is stored for the current CorpManager vid, which
     * syncConversationsIfNeeded reads as "no push seen yet".
     */
    public static long readMaxSeq() {
        long j = SettingsManager.getInstance().getPreferences().getLong(PushKeys.maxSeqKey(CorpManager.getInstance().getVid()), 0);
        Logger2.debug("PushHelper", "readMaxSeq maxSeq ", j);
        return j;
    }

    public static void syncConversations() {
        syncConversationsDelayed(0);
    }

    /**
     * When a profile exists, the posted task runs Sync and then SyncForSaas. Any throwable is
     * swallowed, so if Sync throws, SyncForSaas is skipped without any log.
     */
    public static void syncConversationsDelayed(int delay) {
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (MK.service(IAccount.class).isProfileExist()) {
                        Application.getInstance()
                                .GetProfileManager()
                                .GetCurrentProfile().getServiceManager()
                                .GetConversationService()
                                .Sync();
                        Application.getInstance()
                                .GetProfileManager()
                                .GetCurrentProfile().getServiceManager()
                                .GetConversationService()
                                .SyncForSaas();
                    }
                } catch (Throwable th) {
                    //ignore
                }
            }
        }, delay);
    }

    // 没有开启推送功能时，通过正常消息流程同步消息
    public static void syncConversationsIfNeeded() {
        // Runs after 500 ms and calls only Sync, not SyncForSaas, and only when the push SDK is
        // off, a positive max seq is stored and a profile exists.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    //未开启推送服务，已经有收到过消息，并且有登录vid
                    if (!isPushSdkEnabled() && readMaxSeq() > 0 &&
                            MK.service(IAccount.class).isProfileExist()) {
                        Application.getInstance()
                                .GetProfileManager()
                                .GetCurrentProfile().getServiceManager()
                                .GetConversationService()
                                .Sync();
                    }
                } catch (Throwable th) {
                    //ignore
                }
            }
        }, 500);
    }

    /**
     * Refreshes the capability flags, queries both support checks, then branches on the push type;
     * types with no case only log. Every throwable is caught at the end, so a failure in one
     * branch never reaches the caller.
     */
    public static void registerPush() {
        //该开关关闭，其他推送能力相关代码不会执行
        if (!FeatureFlags2.IS_USE_PUSH_SDK) {
            Logger2.warn("PushHelper", "registerPush: IS_USE_PUSH_SDK is false");
            return;
        }
        // Only branch 2/8 fills RegId, so the summary log below shows an empty token for every
        // other type.
        String RegId = "";
        try {
            supportGooglePush = WwUtil.capability.isSupportGooglePush();
            supportHonorAbility = WwUtil.capability.is303SupportHonorAbility();
            int type = Application.getPushType();

            Logger2.info("PushHelper", "registerPush() sIsSupportGooglePush: ",
                    supportGooglePush, ", sIs303SupportHonorAbility: ",
                    supportHonorAbility, ", type: ", type);

            // Both support checks run for every type. isSupportOppoPush gates branch 4, and
            // isSupportVivoPush is used only in the summary log.
            boolean isSupportOppoPush = OppoPushSdk.isSupportPush(WwUtil.appContext);
            boolean isSupportVivoPush = PushClient.getInstance(WwUtil.appContext).isSupport();

            switch (type) {
                case 13: {
                    try {
                        // Options are built from the custom config rather than a bundled resource,
                        // and each getter is read again for the log below.
                        FirebaseOptions options = new FirebaseOptions.Builder()
                                .setApiKey(CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_API_KEY())
                                .setApplicationId(CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_APP_ID())
                                .setDatabaseUrl(CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_DATABASE_URL())
                                .setStorageBucket(CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_STORAGE_BUCKET())
                                .setProjectId(CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_PROJECT_ID())
                                .build();

                        Logger2.info("PushHelper", "register google push with config: ",
                                "API_KEY=", CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_API_KEY(),
                                ", APP_ID=", CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_APP_ID(),
                                ", DATABASE_URL=", CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_DATABASE_URL(),
                                ", STORAGE_BUCKET=", CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_STORAGE_BUCKET(),
                                ", PROJECT_ID=", CustomConfigManager.INSTANCE.getCustomConfig().getFIREBASE_PROJECT_ID());

                        // An exception from initialization is caught and logged at info, and the
                        // token request below still runs.
                        FirebaseApp.initializeApp(WwUtil.appContext, options);

                    } catch (Exception e) {
                        Logger2.info("PushHelper", "register google  Exception", e.toString());
                    }
                    // The token arrives asynchronously in onComplete; the listener below reads the
                    // task only through task.m(), task.h() and task.i().
                    FirebaseMessaging.getInstance().getToken()
                            .b(new omg<String>() {
                                @Override
                                public void onComplete(jdn<String> task) {

                                    final String errorDesc = WwUtil.getDeviceDescription()
                                            + " , " + WwUtil.getSystemDescription();
                                    // When task.m() is false, the failure is reported with the
                                    // device and system description, counted by
                                    // recordGoogleServiceException, and the static token is left
                                    // unchanged.
                                    if (!task.m()) {
                                        Logger2.warn("PushHelper",
                                                "Fetching FCM registration token failed",
                                                task.h());
                                        SS.reportEvent(0, "google_task_failed",
                                                0, errorDesc, "");

                                        // 记录Google服务异常
                                        recordGoogleServiceException(true);
                                        return;
                                    }

                                    // Get new FCM registration token
                                    String token = task.i();
                                    // A non-empty token is uploaded and resets the failure
                                    // counter. An empty one is reported and counted like a failure
                                    // but still reaches the log below.
                                    if (!TextUtils.isEmpty(token)) {
                                        PushHelper.updateToken(token);
                                        recordGoogleServiceException(false);
                                    } else {
                                        SS.reportEvent(0, "google_token_empty",
                                                0, errorDesc, "");

                                        recordGoogleServiceException(true);
                                    }

                                    Logger2.info("PushHelper", "register google " + token);
                                }
                            });
                    break;
                }
                case 3: {
                    // The type is recorded before the token fetch, which happens later on a
                    // background thread.
                    pushSdkType = 3;

                    registerHuaweiPush();
                    break;
                }
                case 2:
                case 8: {
                    // Types 2 and 8 share this branch, and both record 2, which affects
                    // checkPushSdkManufacture for type 8.
                    pushSdkType = 2;

                    // The cached id is passed on before registerPush is called; if the cached id
                    // is empty, updateToken simply drops it.
                    RegId = MiPushClient.getRegId(WwUtil.appContext);

                    updateToken(RegId);

                    MiPushClient.registerPush(WwUtil.appContext,
                            CustomConfigManager.INSTANCE.getCustomConfig().getMiAppID(),
                            CustomConfigManager.INSTANCE.getCustomConfig().getMiAppKey());

                    Logger2.info("PushHelper", "XIAOMI_APP_ID:",
                            CustomConfigManager.INSTANCE.getCustomConfig().getMiAppID(),
                            ",XIAOMI_APP_KEY:",
                            CustomConfigManager.INSTANCE.getCustomConfig().getMiAppKey());
                    break;
                }
                case 4: {
                    // Nothing happens in this branch, and pushSdkType is not set, unless the
                    // OppoPushSdk support check returned true above.
                    if (isSupportOppoPush) {
                        Logger2.info("PushHelper", "register oppo push OPPO_APP_KEY: ",
                                CustomConfigManager.INSTANCE.getCustomConfig().getOppoAppKey(),
                                " OPPO_APP_SECRET: ",
                                "***");
                        // Registration results come back through pushCallback.onRegister, which
                        // passes them through the debounced mainHandler message into updateToken.
                        OppoPushSdk.register(WwUtil.appContext,
                                CustomConfigManager.INSTANCE.getCustomConfig().getOppoAppKey(),
                                CustomConfigManager.INSTANCE.getCustomConfig().getOppoAppSecret(),
                                pushCallback);
                        OppoPushSdk.init(WwUtil.appContext, true);

                        // The support check is repeated after init, and only a positive answer
                        // leads to the second register call and the notification of
                        // OppoNetWorkUtils.
                        if (OppoPushSdk.isSupportPush(WwUtil.appContext)) {
                            OppoPushSdk.register(WwUtil.appContext,
                                    CustomConfigManager.INSTANCE.getCustomConfig().getOppoAppKey(),
                                    CustomConfigManager.INSTANCE.getCustomConfig().getOppoAppSecret(),
                                    pushCallback);

                            OppoNetWorkUtils.onOppoPushRegistered();
                        }
                    }
                    break;
                }
                case 5: {
                    // The type is set to 5 even when the client reports no support, so only the
                    // token is then missing for checkPushSdkManufacture.
                    pushSdkType = 5;

                    if (PushClient.getInstance(WwUtil.appContext).isSupport()) {
                        // The client is initialized with the privacy statement flag set to true
                        // before push is turned on.
                        PushConfig mPushConfig = new PushConfig.Builder().agreePrivacyStatement(true).build();
                        PushClient.getInstance(WwUtil.appContext).initialize(mPushConfig);

                        PushClient.getInstance(WwUtil.appContext).turnOnPush(new IPushActionListener() {
                            @Override
                            public void onStateChanged(int state) {
                                // State 0 from turnOnPush triggers a fresh id query; other states
                                // are only logged, and onFail results are dropped.
                                if (state == 0) {
                                    PushClient.getInstance(WwUtil.appContext).getRegId(new IPushQueryActionListener() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // The token logged here is the value before this
                                            // callback, since it is replaced on the next line.
                                            Logger2.debug("PushHelper", "registerPush onSuccess pushType:", type, " s: ", s, ", mToken:", token);

                                            PushHelper.token = s;
                                            PushHelper.updateToken(s);
                                        }

                                        @Override
                                        public void onFail(Integer integer) {
                                        }
                                    });
                                }
                                Logger2.debug("PushHelper", "registerPush turnOnPush state: ", state, " mToken: ", token);
                            }
                        });

                        //获取regId
                        PushClient.getInstance(WwUtil.appContext).getRegId(new IPushQueryActionListener() {
                            @Override
                            public void onSuccess(String s) {
                                Logger2.debug("PushHelper", "registerPush onSuccess pushType:", type, " s: ", s);
                                updateToken(s);
                            }

                            @Override
                            public void onFail(Integer integer) {
                            }
                        });
                    }
                    break;
                }
                case 12: {
                    // Registration for this type is left entirely to PushTypeHandler; no token
                    // handling happens here.
                    pushSdkType = 12;

                    PushTypeHandler.INSTANCE.register();

                    break;
                }
            }

            Logger2.info("PushHelper", "registerPush result - pushType:",
                    type,
                    " token: ",
                    RegId,
                    " isSupportOppoPush: ",
                    isSupportOppoPush,
                    " isSupportVivoPush: ",
                    isSupportVivoPush,
                    " sPushSdkType: ", pushSdkType, " mToken: ", token);
        } catch (Throwable th) {
            Logger2.error("PushHelper", "registerPush failed with exception:", th);
        }
    }

    /**
     * Reads the app id from the manifest meta-data and requests a token on a background thread
     * because getToken is a synchronous call. An empty token is skipped, and any throwable is
     * logged as an error.
     */
    public static void registerHuaweiPush() {
        ThreadUtil.runOnBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    String appId = MetaDataUtil.getMetaData(WwUtil.appContext, "com.huawei.hms.client.appid");
                    String token = HmsInstanceId.getInstance(WwUtil.appContext).getToken(appId, "HCM");
                    Logger2.debug("PushHelper", "appId getHuaweiToken token ", token, appId);
                    if (!TextUtils.isEmpty(token)) {
                        updateToken(token);
                    }
                } catch (Throwable th) {
                    Logger2.error("PushHelper",
                            "getHuaweiToken failed.", th);
                    return;
                }
            }
        });
    }

    /**
     * Uses the same feature flag as registerPush and picks the unregister step by the current push
     * type. Static token and pushSdkType are left as they are, and any throwable is logged as a
     * warning.
     */
    public static void unregisterPush() {
        try {
            if (!FeatureFlags2.IS_USE_PUSH_SDK) {
                //该开关关闭，其他推送能力相关代码不会执行
                return;
            }

            int type = Application.getPushType();
            switch (type) {
                case 2: {
                    unregisterXiaomi();
                    break;
                }
                case 3: {
                    unregisterHuawei();
                    break;
                }
                case 4: {
                    unregisterOppo();
                    break;
                }
                case 5: {
                    unregisterVivo();
                    break;
                }
                case 12: {
                    PushTypeHandler.INSTANCE.unregister();
                    break;
                }
            }

            Logger2.debug("PushHelper", "unregisterPush");
        } catch (Throwable th) {
            Logger2.warn("PushHelper", "unregisterPush fail ", th);
        }
    }

    public static void unregisterXiaomi() {

    }

    public static void unregisterHuawei() {

    }

    public static void unregisterOppo() {
        OppoPushSdk.unRegister();
    }

    /**
     * The state from turnOffPush is only logged; nothing here depends on whether it succeeded.
     */
    public static void unregisterVivo() {
        PushClient.getInstance(WwUtil.appContext).turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Logger2.debug("PushHelper", "unRegisterVivoPush onStateChanged ", state);
            }
        });
    }

    public static void clearXiaomiNotification() {
        // Acts only for push type 2; the comparison is exact, so type 8 does not clear
        // notifications here.
        if (Application.getPushType() == 2)
            MiPushClient.clearNotification(WwUtil.appContext);
    }

    public static int getPushSdkType() {
        return pushSdkType;
    }

    public static boolean isSupportHonorAbility() {
        return supportHonorAbility;
    }

    //是否支持google推送
    public static boolean isSupportGooglePush() {
        return supportGooglePush;
    }

    /**
     * Reports how long a push took to arrive. A detail of another type than Message would throw
     * ClassCastException to the caller, since only null is checked.
     */
    public static void reportPushTimeSpace(NotificationInfo info) {
        if (info == null) {
            Logger2.warn("PushHelper", "reportPushTimeSpace info is null");
            return;
        }
        com.tencent.weworklocal.foundation.model.Message detail =
                (com.tencent.weworklocal.foundation.model.Message) info.getDetail();
        if (detail == null || detail.getInfo() == null) {
            Logger2.warn("PushHelper", "reportPushTimeSpace msg is null");
            return;
        }
        // Both times are scaled by 1000 before the subtraction. For example, sendTime 100 with an
        // estimated server time of 102 gives a space of 2000.
        long sendTime = detail.getInfo().sendTime * 1000L;
        long curTime = UserManager.getInstance().estimateCurrentServerTime() * 1000L;
        long space = curTime - sendTime;
        // Zero or negative gaps, such as those caused by clock skew, are logged but not reported.
        if (space > 0) {
            SS.reportValue(78502210, "gap_push_timespace", space);
        }
        Logger2.debug("PushHelper", "reportPushTimeSpace space: ", space,
                " sendTime: ", sendTime, " curTime: ", curTime);
    }

    /**
     * Reads the push_src extra. An empty or missing value does nothing. A non-numeric value or a
     * null intent throws, and the throwable is caught and logged as a warning.
     */
    public static void reportSpecialPush(Intent intent) {
        try {
            String value = intent.getStringExtra("push_src");
            Logger2.debug("PushHelper", "reportSepcialPush value: ", value,
                    " uri: ", intent.toUri(Intent.URI_INTENT_SCHEME));
            if (TextUtils.isEmpty(value)) {
                return;
            }
            reportSpecialPushSource(Integer.parseInt(value));
        } catch (Throwable th) {
            Logger2.warn("PushHelper", "reportSepcialPush ", th);
        }
    }

    /**
     * Posts to the main thread and forwards the source only when the current profile is logged in;
     * otherwise it logs and drops the source.
     */
    public static void reportSpecialPushSource(final int source) {
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!MK.service(IAccount.class).isCurrentProfileLogin()) {
                    Logger2.warn("PushHelper", "reportSepcialPush isCurrentProfileLogin false");
                    return;
                }
                Application.getInstance()
                        .GetProfileManager()
                        .GetCurrentProfile().getServiceManager()
                        .GetPushService()
                        .ReportSepcialPush(source);
            }
        });
    }

    //授权相关
    public static void saveAuthGuideConfig(final byte[] data) {
        // Parses the outer message and then its content as AuthGuideMsg off the main thread, and
        // merges the resulting configs into the stored list; any parse or store error is only
        // logged.
        ThreadUtil.runOnBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    WwMessage.Message message = WwMessage.Message.parseFrom(data);
                    WwRichmessage.AuthGuideMsg authGuideMsg = WwRichmessage.AuthGuideMsg.parseFrom(message.content);
                    if (authGuideMsg == null || authGuideMsg.configList == null ||
                            authGuideMsg.configList.length == 0) {
                        Logger2.warn("PushHelper", "saveAuthGuideConfig authGuideMsg is null");
                        return;
                    }
                    List<AuthGuideConfig> mAuthGuideConfigs = new ArrayList<>();
                    for (WwRichmessage.AuthGuideConfig config : authGuideMsg.configList) {
                        if (config == null) {
                            continue;
                        }
                        AuthGuideConfig config1 = new AuthGuideConfig(config.authType,
                                StringUtil.asString(config.authdialogContentWording),
                                StringUtil.asString(config.authdialogButtonWording),
                                StringUtil.asString(config.authdialogJumpurl),
                                config.authdialogShowtime,
                                StringUtil.asString(config.authdialogJumpurlTitle));
                        // Deduplication uses AuthGuideConfig.equals. The earlier equal entry is
                        // removed and the later one appended, so the last occurrence wins and
                        // moves to the end.
                        if (mAuthGuideConfigs.contains(config1)) {
                            mAuthGuideConfigs.remove(config1);
                        }
                        mAuthGuideConfigs.add(config1);
                    }
                    if (mAuthGuideConfigs.size() == 0) {
                        Logger2.warn("PushHelper", "saveAuthGuideConfig list is null");
                        return;
                    }
                    // A missing stored list starts empty. Each new config replaces its equal
                    // stored one and goes to the end, so for stored [A, B] and new [A'] the result
                    // is [B, A'].
                    List<AuthGuideConfig> configs = readAuthGuideConfigs();
                    if (configs == null) {
                        configs = new ArrayList<>();
                    }

                    for (AuthGuideConfig config : mAuthGuideConfigs) {
                        if (config == null) {
                            continue;
                        }
                        if (configs.contains(config)) {
                            configs.remove(config);
                        }
                        configs.add(config);
                    }
                    writeAuthGuideConfigs(configs);
                    Logger2.debug("PushHelper", "saveAuthGuideConfig now size: ",
                            configs.size());
                } catch (Throwable th) {
                    Logger2.warn("PushHelper", "saveAuthGuideConfig ", th);
                }
            }
        });
    }

    /**
     * Shows at most one auth-guide dialog, only on the activity whose simple class name is
     * WwMainActivity and only when more than 24 hours have passed since the last dialog. The list
     * scan and the rewrite run in the background.
     */
    public static void showAuthGuide(final Activity activity) {
        try {
            if (!activity.getClass().getSimpleName().equals(
                    "WwMainActivity")) {
                Logger2.warn("PushHelper", "showAuthGuide activity: ",
                        activity.getClass().getName());
                return;
            }
            if (!isCanShowAuthGuideDialog()) {
                Logger2.warn("PushHelper", "showAuthGuide isCanShowAuthGuideDialog is false");
                return;
            }

            ThreadUtil.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<AuthGuideConfig> configs = readAuthGuideConfigs();
                        if (configs == null || configs.size() == 0) {
                            Logger2.warn("PushHelper", "showAuthGuide readAuthGuideConfig is null");
                            return;
                        }

                        List<AuthGuideConfig> deleteList = new ArrayList<>();
                        AuthGuideConfig authGuideConfig = null;
                        // Configs are scanned in stored order. Disabled ones and ones missing
                        // wording or a URL are queued for deletion. Future ones are kept for a
                        // later run. The first valid one is shown and the scan stops, so later
                        // entries stay untouched.
                        for (final AuthGuideConfig config : configs) {
                            if (config == null) {
                                continue;
                            }
                            //已禁用
                            if (config.isDisabled()) {
                                deleteList.add(config);
                                Logger2.warn("PushHelper", "showAuthGuide isDisabled ",
                                        config);
                                continue;
                            }

                            //展示时间
                            if (config.getShowTime() > System.currentTimeMillis()) {
                                Logger2.debug("PushHelper", "showAuthGuide getShowTime is fail",
                                        config.getShowTime(), System.currentTimeMillis(),
                                        config.getShowTime() - System.currentTimeMillis());
                                continue;
                            }

                            //参数不能为空
                            if (TextUtils.isEmpty(config.getContentWording()) ||
                                    TextUtils.isEmpty(config.getJumpWording()) ||
                                    TextUtils.isEmpty(config.getJumpUrl())) {
                                Logger2.warn("PushHelper", "showAuthGuide config param is null ",
                                        config);
                                deleteList.add(config);
                                continue;
                            }

                            // The dialog must be shown on the main thread. The background loop
                            // does not wait for it, so the config is removed and the time recorded
                            // even if showing the dialog later throws.
                            ThreadUtil.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        DialogUtil2.showDialog(activity,
                                                null,
                                                config.getContentWording(),
                                                config.getJumpWording(),
                                                null,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        try {
                                                            // Chooses the separator by whether the URL already
                                                            // has a query: a URL path ending in /guide gets
                                                            // ?platform=android..., while one ending in
                                                            // /guide?x=1 gets &platform=android....
                                                            String args = config.getJumpUrl().contains("?") ? "&" : "?";
                                                            String url = config.getJumpUrl() + String.format(args + "platform=android&version=%1$s&vid=%2$s", WwUtil.getVersionName(), MK.service(IAccount.class).getVid());
                                                            Logger2.debug("PushHelper", "showAuthGuide jump click url: ", url);
                                                            AppAvailabilityManager.getInstance().startOpenApiUrl(config.getJumpUrlTitle(), url, 0L);
                                                        } catch (Throwable th) {
                                                            Logger2.warn("PushHelper", "showAuthGuide jump click: ", th);
                                                        }
                                                    }
                                                }
                                        );
                                        SS.reportCount(78502942,
                                                "notify_auth_guide_dialog", 1);
                                    } catch (Throwable th) {
                                        Logger2.warn("PushHelper", "showAuthGuide jump: ", th);
                                    }
                                }
                            });

                            Logger2.debug("PushHelper", "showAuthGuide succ: ",
                                    config);
                            deleteList.add(config);
                            authGuideConfig = config;
                            break;
                        }
                        // The time is recorded only when a dialog was posted, so a run that merely
                        // deletes invalid configs does not start the 24-hour wait.
                        if (authGuideConfig != null) {
                            markAuthGuideShown();
                        }

                        for (AuthGuideConfig config : deleteList) {
                            if (config == null) {
                                continue;
                            }
                            configs.remove(config);
                        }
                        // The list is always written back, even when nothing was removed, and
                        // deleted entries are matched through AuthGuideConfig.equals.
                        writeAuthGuideConfigs(configs);
                        Logger2.debug("PushHelper", "showAuthGuide after list size ",
                                configs.size(), " deleteList size: ", deleteList.size());
                    } catch (Throwable th) {
                        Logger2.warn("PushHelper", "showAuthGuide runOnBackground", th);
                    }
                }
            });
        } catch (Throwable th) {
            Logger2.warn("PushHelper", "showAuthGuide ", th);
        }
    }

    /**
     * True only for a positive type equal to the recorded pushSdkType with a non-empty token;
     * after branch 8, for example, a query for 8 fails and a query for 2 succeeds.
     */
    public static boolean checkPushSdkManufacture(int manufactureType) {
        Logger2.verbose("PushHelper", "checkPushSdkManufacture sPushSdkType", pushSdkType,
                "manufactureType", manufactureType);
        return manufactureType > 0 && pushSdkType == manufactureType && !StringUtil.isNullOrEmpty(token);
    }

    public static boolean isCanShowAuthGuideDialog() {
        long lastTime = SettingsManager.getInstance().getPreferences().getLong("auth_guide_last_dialog_time");
        long spaceTime = System.currentTimeMillis() - lastTime;

        // The window is 24*60*60*1000 = 86,400,000 ms and must be strictly exceeded; a dialog
        // shown 23 hours ago gives false.
        boolean ret = spaceTime > 24 * 60 * 60 * 1000;

        Logger2.debug("PushHelper", "isCanShowAuthGuideDialog spaceTime: ", spaceTime,
                " ret: ", ret);
        return ret;
    }

    /**
     * Stores the wall-clock time in milliseconds that isCanShowAuthGuideDialog subtracts from the
     * current time.
     */
    public static void recordAuthGuideDialogTime() {
        SettingsManager.getInstance()
                .getPreferences()
                .putLong("auth_guide_last_dialog_time", System.currentTimeMillis());
    }

    /**
     * Returns null when nothing is stored or when any read or cast error occurs. The elements
     * themselves are not type-checked, which is why callers skip null entries.
     */
    public static List<AuthGuideConfig> readAuthGuideConfig() {
        try {
            List<AuthGuideConfig> list = (List<AuthGuideConfig>)
                    KeyValueStore2.read(
                            "config_authguide");

            Logger2.debug("PushHelper", "readAuthGuideConfig list size: ",
                    list == null ? 0 : list.size());
            return list;
        } catch (Throwable th) {
            Logger2.warn("PushHelper", "readAuthGuideConfig ", th);
        }
        return null;
    }

    public static void writeAuthGuideConfig(List<AuthGuideConfig> authGuideConfigs) {
        try {
            // Null is stored as an empty list, so a later read yields an empty list rather than
            // null.
            if (authGuideConfigs == null) {
                authGuideConfigs = new ArrayList<>();
            }
            KeyValueStore2.write(
                    "config_authguide",
                    authGuideConfigs);

            Logger2.debug("PushHelper", "writeAuthGuideConfig size: ",
                    authGuideConfigs.size());
        } catch (Throwable th) {
            Logger2.warn("PushHelper", "writeAuthGuideConfig ", th);
        }
    }

    /**
     * Recording the dialog time is the only effect of marking a guide as shown.
     */
    public static void markAuthGuideShown() {
        recordAuthGuideDialogTime();
    }

    /**
     * These raw-typed wrappers forward unchanged to readAuthGuideConfig and writeAuthGuideConfig.
     */
    public static List readAuthGuideConfigs() {
        return readAuthGuideConfig();
    }

    public static void writeAuthGuideConfigs(List authGuideConfigs) {
        writeAuthGuideConfig(authGuideConfigs);
    }

    /**
     * 记录Google服务异常状态
     */
    public static void recordGoogleServiceException(boolean hasException) {
        // Counts consecutive failures and resets on success. The flag becomes true only when the
        // count before the increment is 3 or more: the first three failures store 1, 2 and 3 with
        // the flag false, and the fourth stores 4 with the flag true.
        try {
            if (hasException) {
                KeyValueStore store = KeyValueStore.INSTANCE;
                // 异常发生时，增加异常计数
                int count = store.getInt(
                        "google_service_exception_count_key", 0);
                Logger2.warn("PushHelper", "Google Service exception occurred, count: ", count);

                // 保存当前计数和状态
                store.put("google_service_exception_count_key", count + 1);
                store.put("google_service_exception_key", count >= 3);
            } else {
                // 恢复时，清零计数
                KeyValueStore store = KeyValueStore.INSTANCE;
                store.put("google_service_exception_count_key", 0);
                store.put("google_service_exception_key", false);
                Logger2.info("PushHelper", "Google Service recovered, reset exception count");
            }
        } catch (Throwable th) {
            // Storage errors are logged only, so the counter may stay stale without the caller
            // knowing.
            Logger2.error("PushHelper", "Failed to save Google Service exception status", th);
        }
    }
}
