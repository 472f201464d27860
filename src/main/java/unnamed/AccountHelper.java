/*
 * Holds the process-wide account state (current user, account, corp and bbs ids, PC-online flag,
 * account state) and routes server notifications to handlers that log out, show dialogs or system
 * notifications, or re-dispatch events on the shared WwUtil event bus. initNotificationObserver
 * builds one observer and registers it for a fixed list of types through
 * updateNotificationObserver, and clearNotificationObserver undoes that. notifyAccountMsg is the
 * central step for account messages: message 1 clears caches, registers the observer again and
 * runs initAppAccount, and message 2 clears caches. Every message then ends with a
 * "weworklocal.login.event" dispatch. Listeners learn of state changes through
 * notifyAccountStateChange, which skips a repeat of the current state.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.mars.ilink.comm.PlatformComm;
import com.tencent.mm.sdk.platformtools.MultiProcessMMKV;
import com.tencent.moai.platform.osslog.OSSLOG_Login;
import com.tencent.rmonitor.RMonitor;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.GoogleMailHelper;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.utils.AppUpgradeUtil;
import com.tencent.wework.ilink.IlinkHelper;
import com.tencent.wework.loginsaas.api.SaasLoginCallback;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.common.views.dialog.WWProgressDialog;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.enterprisemgr.api.IGetEnterpriseListCallback;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.common.web.zipApp.ZipAppManager;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.foundation.api.observer.INotificationObserver;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.Gap;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.wework.foundation.model.pb.Security;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.launch.api.ILaunch;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.login.controller.ErrorNoticeActivity;
import com.tencent.wework.login.controller.LocalNormalEnterpriseInfoActivity;
import com.tencent.wework.login.controller.LoginResetPasswordActivity;
import com.tencent.wework.login.controller.UnLockPCActivity;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.soload.SoLoadProxy;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.GrandProfileService;
import com.tencent.weworklocal.foundation.logic.LoginService;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.logic.WxvoipService;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;
import com.tencent.weworklocal.foundation.notification.WeworkNotificationListener;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.wwchromium.base.ThreadUtils;

/**
 * Every member is static, so all callers in the process share one copy of the fields below and see
 * each other's writes.
 */
public class AccountHelper {

  /**
   * Set only through setLoginFlag and read through isLoginFlagSet. receiveLoginSuccess uses it to
   * keep the grand profile after a scan-code login.
   */
  public static boolean loginFlag;
  /**
   * Written by setPcOnline from notifyPcLoginIn, where it becomes true only for mobile_type 5.
   * isStopAppPush and isPcOnline read it.
   */
  public static boolean pcOnline;
  /**
   * clearAllCaches resets this to null. No other assignment appears in this class.
   */
  public static WwUser.User currentUser;
  /**
   * initAppAccount fills accountId, corpId and bbsId from CurrentUserHelper. clearAllCaches zeroes
   * corpId and bbsId, and getBbsId also writes bbsId.
   */
  public static long accountId;
  public static long corpId;
  public static long bbsId;
  /**
   * Last state passed to notifyAccountStateChange. The values used here are 1, 2 and 3. The
   * initial 0 means no state yet, so addAccountStateListener does not replay it.
   */
  public static int accountState;
  /**
   * A plain list, walked by notifyAccountStateChange, which removes null entries as it goes.
   * addAccountStateListener adds without checking for null or duplicates.
   */
  public static List<AccountStateListener> stateListeners = new ArrayList<>();
  /**
   * Becomes true only after the native library load and PlatformComm.init both succeed. A failed
   * attempt leaves it false, so the next initILinkVoipNetwork call tries again.
   */
  public static boolean ilinkInitialized = false;
  /**
   * Built together with a new listener in initNotificationObserver. clearNotificationObserver
   * unregisters it but nulls only the listener, so the next init replaces this object.
   */
  public static INotificationObserver notificationObserver;

  public static DomainFetcher.IFetchDomainsCallback domainsCallback = new DomainFetcher.IFetchDomainsCallback() {
    // Only logs the server code, the last domain source and the attempt count of a domain fetch.
    // The DomainsInfo argument is not read here.
    @Override
    public void onFetchDomains(int serverCode, int lastDomainSource, int tryTimes, WwLoginKeys.DomainsInfo domainsInfo) {
      Logger2.info("AccountHelp", "IFetchDomainsCallback serverCode " + serverCode + " localCode " + lastDomainSource + " step " + tryTimes);
    }
  };

  public static long lastCheckTime = 0L;
  public static boolean notifyFlag = false;
  /**
   * Its null state is the guard in initNotificationObserver, so a second observer is never built
   * while one listener is alive.
   */
  public static WeworkNotificationListener notificationListener;

  /**
   * Intent to start once the user is logged in. setPendingIntent sets it directly,
   * schedulePendingIntent sets it with a timeout, and startPendingIntent consumes it.
   */
  public static Intent pendingIntent = null;
  /**
   * schedulePendingIntent posts this task. When it fires it clears pendingIntent, so an intent
   * that startPendingIntent has not started by then is dropped.
   */
  public static Runnable pendingIntentTask = new Runnable() {
    @Override
    public void run() {
      setPendingIntent(null);
    }
  };
  public static boolean flag = false;

  public static void setPcOnline(boolean isPcOnline) {
    Logger2.debug("AccountHelp", "pconline:", isPcOnline);
    pcOnline = isPcOnline;
  }

  /**
   * 是否暂停推送
   */
  public static boolean isStopAppPush() {
    // Push counts as stopped only when a PC session is online and the current profile's
    // KEY_STOP_APP_PUSH setting is on. The setting is read again on every call rather than cached.
    boolean stopPush = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getBool("KEY_STOP_APP_PUSH");
    return pcOnline && stopPush;
  }

  /**
   * Does nothing while notificationListener is set. After clearNotificationObserver has nulled the
   * listener, the next call builds a fresh listener and observer and registers them.
   */
  public static void initNotificationObserver() {
    Logger2.info("AccountHelp", "initNoficationObserver", notificationListener, notificationObserver);
    if (notificationListener == null) {
      notificationListener = new WeworkNotificationListener();
      // A single observer serves every registered type by branching on notifyType. Types that
      // reach no branch only produce the log line.
      notificationObserver = new INotificationObserver() {
        @Override
        public void onObserve(int notifyType, NotificationInfo info) {
          Logger2.info("AccountHelp", "onObserve, type: " + notifyType);
          // Types 16 and 1004 force a logout. The dialog text starts as the logoutTip resource and
          // is replaced by detail when it is a non-empty String. The push text is detail2, falling
          // back to the dialog text. For example, detail "" with detail2 null gives logoutTip for
          // both texts. detail3 is passed on as the reason code.
          if (notifyType == 16 || notifyType == 1004) {
            if (info == null) {
              Logger2.info("AccountHelp", "onObserve info is null type: " + notifyType);
              return;
            }
            String dialogTip = WwUtil.getStringRes(StringRes.logoutTip);
            String pushTip = info.getDetail() instanceof String ? (String) info.getDetail() : null;
            String logoutTip = info.getDetail2() instanceof String ? (String) info.getDetail2() : null;
            if (!TextUtils.isEmpty(pushTip)) dialogTip = pushTip;
            if (TextUtils.isEmpty(logoutTip)) logoutTip = dialogTip;
            int reason_code = info.getDetail3();
            Logger2.info("AccountHelp", "logout tips, server: " + pushTip + ", dialogTips: " + dialogTip + ", pushTips: " + logoutTip + " reason_code:" + reason_code);
            logoutWithTips(dialogTip, logoutTip, reason_code);

          } else if (notifyType == 10014) {
            int deviceType = -1;
            String tmpPhoneDeviceId = "";
            if (info == null) {
              Logger2.info("AccountHelp", "onObserve info is null type: " + notifyType);
              return;
            }
            if (info.getDetail() instanceof Integer) {
              deviceType = (Integer) info.getDetail();
            }

            if (info.getDetail2() instanceof String) {
              tmpPhoneDeviceId = (String) info.getDetail2();
            }
            int fromDeviceType = info.getDetail3();
            Logger2.info("AccountHelp", "onObserve NOTOFY_DEVICE_TO_LOGOUT deviceType: " + deviceType + ",deviceId:" + tmpPhoneDeviceId + ",fromDeviceType:" + fromDeviceType);
            String title = WwUtil.getStringRes(StringRes.logoutTip);
            // Only a matching device id logs this device out. The title comes from fromDeviceType
            // through the six values below, and any other value keeps the generic logoutTip. A
            // different id just refreshes the PC status.
            if (tmpPhoneDeviceId.equals(WwUtil.getDeviceId())) {
              if (fromDeviceType == 65537) {
                title = WwUtil.formatRes(StringRes.kickedByDeviceTip, "Windows");
              } else if (fromDeviceType == 65538) {
                title = WwUtil.formatRes(StringRes.kickedByDeviceTip, "Mac");
              } else if (fromDeviceType == 65540) {
                title = WwUtil.formatRes(StringRes.kickedByDeviceTip, "Linux");
              } else if (fromDeviceType == 131073) {
                title = WwUtil.formatRes(StringRes.kickedByDeviceTip, "Android");
              } else if (fromDeviceType == 131074) {
                title = WwUtil.formatRes(StringRes.kickedByDeviceTip, "iPhone");
              } else if (fromDeviceType == 131075) {
                title = WwUtil.formatRes(StringRes.kickedByDeviceTip, "Pad");
              }
              // Reason code 0 is passed, so if the app is in the background, checkShowLogoutDialog
              // later takes its default branch and shows the plain dialog.
              logoutWithTips(title, title, 0);
            } else {
              CorpManager.get().checkPcStatus(null);
            }
          } else if (notifyType == 10015) {
            CorpManager.get().checkPcStatus(null);
          } else if (notifyType == 17) {
            String notifyText = "";
            if (info != null && info.getDetail() instanceof String) {
              notifyText = (String) info.getDetail();
            }
            notifyAccountMsg(3, StringRes.offlineTip, notifyText);
            PushManager.get().clearAllNotification();
          } else if (notifyType == 1001 || notifyType == 1002) {
            String notifyText = null;
            if (info != null && info.getDetail() instanceof String) {
              notifyText = (String) info.getDetail();
            }
            notifyAccountMsg(notifyType == 1002 ? 19 : 3, StringRes.offlineTip, notifyText);
            PushManager.get().clearAllNotification();
          } else if (notifyType == 31) {
            String notifyText = null;
            if (info != null && info.getDetail() instanceof String) {
              notifyText = (String) info.getDetail();
            }

            Activity curActivity = ActivityTracker.get().getTopActivity();
            if (curActivity instanceof SuperActivity && ((SuperActivity) curActivity).isLoginActivity()) {
              Logger2.info("AccountHelp", "ACCOUNT_DISABLED but topActivity isLoginActivity errMsg " + notifyText);
              return;
            }
            notifyAccountMsg(7, StringRes.offlineTip, notifyText);
          } else if (notifyType == 2) {
            notifyNewMsg(info);
          } else if (notifyType == 6) {
            showLoginPc(info);
          } else if (notifyType == 8 || notifyType == 7 || notifyType == 10013) {
            notifyPcLoginIn(4, info != null && info.getDetail() instanceof Integer ? ((Integer) info.getDetail()).intValue() : -1, false);
            CorpManager.get().checkPcStatus(null);
          } else if (notifyType == 9) {
            int deviceType = -1;
            if (info != null && info.getDetail() instanceof Integer) {
              deviceType = (Integer) info.getDetail();
            }
            boolean mobileToMobile = info != null && info.getDetail2() instanceof Boolean ? (Boolean) info.getDetail2() : false;

            Logger2.debug("AccountHelp", notifyType, deviceType, mobileToMobile);
            showPcLoginNotification(deviceType, mobileToMobile);
            ThreadUtil.postDelayed(new Runnable() {
              @Override
              public void run() {
                CorpManager.get().checkPcStatus(null);
              }
            }, 2000L);

          } else if (notifyType == 10) {
            notifyPcLoginIn(6, 65538, false);
          } else if (notifyType == 24) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().refreshCorpInfo();
            WwUtil.getSharedInstance().dispatch("even_corp_info_changed", -1, -1, -1, null);
            SettingEngine.getInstance().updateEngNameMode();
            checkAndUpdateSecurityScreenRecord();
          } else if (notifyType == 67) {
            Application.getInstance().resetCorpId();
            CurrentUserHelper.clearCache();
            Application.getInstance().GetProfileManager().GetCurrentProfile().refreshCorpInfo();
            WwUtil.getSharedInstance().dispatch("even_fetch_corp_info", -1, -1, -1, null);
            SettingEngine.getInstance().updateEngNameMode();
            checkAndUpdateSecurityScreenRecord();
          } else if (notifyType == 33) {
            EnterpriseService.getInstance().refreshMyEnterpriseList(new IGetEnterpriseListCallback() {
              @Override
              public void onResult(int retcode, String errMsg, ArrayList<EnterpriseEntity> enterpriseList) {
                Logger2.debug("AccountHelp", "NOTIFICATION_DISMISS_CORP", retcode);
                CorpInfoManager.get().logoutCurrentProfile();
                notifyAccountMsgSimple(8, -1);
                PushManager.get().clearAllNotification();
              }
            });
          } else if (notifyType == 36) {
            EnterpriseService.getInstance().refreshMyEnterpriseList(new IGetEnterpriseListCallback() {
              @Override
              public void onResult(int retcode, String errMsg, ArrayList<EnterpriseEntity> enterpriseList) {
                Logger2.debug("AccountHelp", "NOTIFICATION_ADMIN_FORBIDUSER", retcode);
                CorpInfoManager.get().logoutCurrentProfile();
                notifyAccountMsgSimple(9, -1);
                PushManager.get().clearAllNotification();
              }
            });
          } else if (notifyType == 37) {
            EnterpriseService.getInstance().refreshMyEnterpriseList(new IGetEnterpriseListCallback() {
              @Override
              public void onResult(int retcode, String errMsg, ArrayList<EnterpriseEntity> enterpriseList) {
                Logger2.debug("AccountHelp", "NOTIFICATION_ADMIN_DELUSER", retcode);
                CorpInfoManager.get().logoutCurrentProfile();
                notifyAccountMsgSimple(10, -1);
                PushManager.get().clearAllNotification();
              }
            });
          } else if (notifyType == 43) {
            Logger2.debug("AccountHelp", "NOTIFICATION_SELFHELP_CHANGED");
            notifyAccountMsgSimple(11, -1);
          } else if (notifyType == 44) {
            Logger2.debug("AccountHelp", "NOTIFICATION_GMAIL_ACCESSTOKEN_EXPIRE");
            if (info != null) {
              GoogleMailHelper.INSTANCE.refreshToken((String) info.getDetail2(), (String) info.getDetail(), WebAppManager.get().getProxy(), new GoogleMailHelper.AuthCallback() {
                @Override
                public void onRefreshResult(int ret, String email, String tokenStr) {
                  if (ret != 0) {
                    return;
                  }
                  if (TextUtils.isEmpty(tokenStr)) {
                    Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().ResetMailProfileUnBind();
                  } else {
                    Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().UpdateGMailToken(tokenStr, email);
                  }
                }

                @Override
                public void onTokenResult(int ret, String email, String tokenStr) {
                  if (ret != 0) {
                    return;
                  }
                  if (TextUtils.isEmpty(tokenStr)) {
                    Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().ResetMailProfileUnBind();
                  } else {
                    Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().UpdateGMailToken(tokenStr, email);
                  }
                }
              });
            }
          } else if (notifyType == 35) {
            String notifyText = null;
            if (info != null && info.getDetail() instanceof String) {
              notifyText = (String) info.getDetail();
            }
            notifyAccountMsg(3, StringRes.disasterRecoverTip, notifyText);
          } else if (notifyType == 52) {
            notifyMsgEvent();
          } else if (notifyType == 53) {
            WwMessage.RedPointMessage redPointMessage = null;
            try {
              redPointMessage = WwMessage.RedPointMessage.parseFrom(info.getRawData());
            } catch (InvalidProtocolBufferNanoException e) {
            }
            if (redPointMessage != null) {
              notifyRedPoint(redPointMessage);
            }
          } else if (notifyType == 55) {
            notifyMainTabRefresh();
          } else if (notifyType == 57) {
            String detail = info != null && info.getDetail() instanceof String ? (String) info.getDetail() : null;
            Logger2.debug("AccountHelp", "NOTIFICATION_COMMON_NOTIFY:", detail);
            if (!StringUtil.isEmpty(detail)) {
              showMessageNotification(detail, System.currentTimeMillis());
            }
          } else if (notifyType == 60) {
            Logger2.debug("AccountHelp", "NOTIFICATION_APP_TAB_CHANGE");
            SettingEngine.notifyMainTabChange();
          } else if (notifyType == 63) {
            Logger2.info("AccountHelp", "NOTIFICATION_INSTANT_CHECKIN received fast check in push");
            String fastCheckInKey = (String) info.getDetail();
            Logger2.info("AccountHelp", "push's fastCheckInKey is: ", fastCheckInKey);
          } else if (notifyType == 64) {
            Logger2.info("AccountHelp", "AccountHelper.onObserve NOTIFICATION_ATTENDANCE_NEED_FETCH_REMIND");
            AttendanceManager.get().requestFutureCheckinTimeAndSetLocalPush(false);
          } else if (notifyType == 68) {
            Logger2.debug("AccountHelp", "NOTIFICATION_VIRTUAL_INVITE");
            notifyAccountMsgSimple(16, -1);
          } else if (notifyType == 66) {
            Logger2.debug("AccountHelp", "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY ", CurrentUserHelper.getCorpId(),
                    AiRobotManager.get().shouldShowVerifyPage(), AiRobotManager.get().IsEncryptEnable());
            try {
              if (info != null) {
                EncryptVerifyHelper.setVerifyInfo(Security.VerifyInfo.parseFrom(info.getRawData()));
              }
              notifyAccountMsgSimple(17, -1);
            } catch (Throwable t) {
              Logger2.warn("AccountHelp", "NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY ", t);
            }
          } else if (notifyType == 75) {
            Logger2.debug("AccountHelp", "NOTIFICATION_THIRD_ENCRYPT_OPEN ", CurrentUserHelper.getCorpId(),
                    AiRobotManager.get().shouldShowVerifyPage(), AiRobotManager.get().IsEncryptEnable());
            try {
              notifyAccountMsgSimple(18, -1);
            } catch (Throwable t) {
              Logger2.warn("AccountHelp", "NOTIFICATION_THIRD_ENCRYPT_OPEN ", t);
            }
          } else if (notifyType == 77) {
            Logger2.info("AccountHelp", "AccountHelper.onObserve NOTIFICATION_CUSTOM_HOME_URL_CHANGE");
            Application.getInstance().GetProfileManager().GetCurrentProfile().refreshCorpInfo();
            ActivityTracker.get().checkAndGetAvailableImage();
          } else if (notifyType == 10001) {
            Logger2.debug("AccountHelp", "AccountHelper.onObserve NOTIFICATION_THIRD_ENCRYPT_SDK_EXCEED_LICENSE_LIMIT");
            if (ActivityTracker.get().isBackground()) {
              return;
            }
            DialogUtil.showDialog(
                    ActivityTracker.get().getTopActivity(),
                    null,
                    WwUtil.getStringRes(StringRes.encryptLicenseLimitTip),
                    WwUtil.getStringRes(StringRes.ok),
                    null,
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialoginterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                          dialoginterface.dismiss();
                        }
                      }
                    }
            ).setCanceledOnTouchOutside(false);
          } else if (notifyType == 90) {
            deleteMissSendFiles(info);
          } else if (notifyType == 101) {
            showDisasterNotice();
          } else if (notifyType == 10003) {
            receiveClientUpgrade(info);
          } else if (notifyType == 1005) {
            Logger2.info("AccountHelp", "AccountHelper.onObserve NOTIFICATION_NEW_CORP_INFO_UPDATE");
            ActivityTracker.get().setRdmReportEnable();
            Profile profile = Application.getInstance().GetProfileManager().GetCurrentProfile();
            profile.refreshCorpInfo();
            ActivityTracker.get().hookClipBoard();
            AiRobotManager.get().registerClipEvents_ClipboardHelper();
            WwUtil.getSharedInstance().dispatch("even_new_corp_info_update", -1, -1, -1, null);
            ConversationService.getService().ReportLocalUserAdminType(profile.getCorpInfo().id);
          } else if (notifyType == 10005) {
            receiveCloudServiceAuthNotify(info);
          } else if (notifyType == 10006) {
            // Type 10006 handles the login result first, then re-evaluates the screen-capture flag
            // for the account that is now active.
            receiveLoginSuccess(info);
            checkAndUpdateSecurityScreenRecord();
          } else if (notifyType == 10011) {
            if (info != null && info.getDetail() instanceof String[]) {
              String[] details = (String[]) info.getDetail();
              for (String detail : details) {
                if (!detail.isEmpty() && detail.startsWith("push_sound")) {
                  String soundName = detail.substring(detail.indexOf(":") + 1, detail.lastIndexOf("."));
                  WwUtil.appContext.getResources().getIdentifier(soundName, "raw", WwUtil.appContext.getPackageName());
                  return;
                } else {
                  Logger2.error("AccountHelp", "info.getDetail is empty or not startsWith push_sound : ", info.getDetail());
                }
              }
            }
          } else if (notifyType == 120) {
            showCalendarNotificationDialog(info, false);
          } else if (notifyType == 100008) {
            WwUtil.getSharedInstance().dispatch("event_topic_mail_plugin_unread_cnt_changed", 0, 0, 0, null);
          } else if (notifyType == 100009) {
            Logger2.info("AccountHelp", "AccountHelper NOTIFICATION_RECEIVE_UPLOAD_LOG");
            WwUtil.getSharedInstance().dispatch("event_topic_mail_plugin_unread_cnt_changed", 0, 0, 0, info.getRawData());
          } else if (notifyType == 28) {
            Logger2.info("AccountHelp", "AccountHelper NOTIFICATION_SESSION_LIST_LOAD_COMPLETE");
            WwUtil.getSharedInstance().dispatch("event_topic_session_list_load_complete", 0, 0, 0, null);
          } else if (notifyType == 100012) {
            receivePcLock(info);
          } else if (notifyType == 100013) {
            receivePcUnlock(info);
          } else if (notifyType == 100014) {
            handleLocalNotify(info);
          }
        }
      };
      // Both fields were just assigned, so updateNotificationObserver passes its null check and
      // adds the observer for every listed type.
      updateNotificationObserver(true);
    }
  }

  public static void notifyCaptchaEvent(int captchaState) {
    WwUtil.getSharedInstance().dispatch("wework.msg.captcha.event", captchaState, 0, 0, null);
  }

  /**
   * An empty full name is not saved, so a name saved earlier stays in place.
   */
  public static void syncCorpFullName() {
    String corpFullName = CorpInfoManager.get().getCurrentCorpFullName();
    if (!TextUtils.isEmpty(corpFullName)) {
      ProcessUtil.saveCorpFullName(corpFullName);
    }
  }

  /**
   * The SaaS logout starts right away and does not wait for the doLogout callback. Inside the
   * callback, message 2 clears all caches before the login screen is started. A non-Activity
   * context skips the navigation but still clears the temporary profile and the CA mark.
   */
  public static void logout(Context context) {
    EnterpriseService.doLogout(new ILogoutCallback() {
      @Override
      public void onLogout() {
        AiRobotManager.get().handleGoBackground_ClipboardHelper(true);
        SessionHelper.getInstance().onLogout();
        notifyAccountMsgSimple(2, -1);
        if (context instanceof Activity) {
          // Other activities are finished before the login activity starts and this one finishes,
          // so the back stack holds only the login screen.
          ActivityTracker.get().clearOtherActivityByClass(((Activity) context).getClass());
          ActivityTracker.get().startLoginActivity_WeworkUtil(context, false, WwUtil.isPad());
          ((Activity) context).finish();
        }
        Application.getInstance().GetProfileManager().clearTemporaryProfile();
        CorpManager.get().markCALogined(false);
        Logger2.debug("AccountHelp", "doLogout callback");
      }
    });
    if (WwUtil.grayConfig.isSaasOpen()) {
      CorpManager.get().doLogout_Saas(context);
    }
  }

  /**
   * notifyAccountMsg calls this for messages 1 and 2. Besides dropping cached data, it unregisters
   * the notification observer and push, so the message-1 path must register both again afterwards.
   */
  public static void clearAllCaches() {
    currentUser = null;
    CurrentUserHelper.clearCache();
    corpId = 0L;
    bbsId = 0L;
    WwUtil.currentVid = 0L;
    // corpId was zeroed just above, so WwUtil.currentCorpId receives 0 here, while accountId keeps
    // its last value.
    WwUtil.currentAccountId = accountId;
    WwUtil.currentCorpId = corpId;
    WwUtil.currentGid = 0L;
    ActivityTracker.get().unregister_SystemBroadcastReceiver();
    ConversationEngine.getInstance().clearCache();
    AiRobotManager.get().clearCache();
    CalendarConfigHelper.get().clearCache_AnnouncementDataManager();
    EnterpriseManagerEngine.getSingleInstance().clearBriefCorpInfoCache();
    AiRobotManager.get().clearCache_ExpressionManager();
    PushManager.get().clearNotifications();

    clearNotificationObserver();

    UserManagerProvider.get().clearWorkConditionCache();

    PushManager.get().unregisterPush();
    SessionHelper.reset();
    NetworkSearchService.get().resetLastRefreshTime();
    ContactFragmentFactory.get().clearOutFriendIdsCache();
    ProxyManager.get().clearProxy();
    CalendarConfigHelper.get().clearSystemConfig();
    CorpManager.get().resetCurrentProfileCorpInfo();
    // The mail parser reset and the corp-id change run only while the mail plugin is open. The
    // open state is then refreshed in every case.
    if (MailPluginManager.get().isMailPluginOpen()) {
      EmailParser.get().bizMailReset();
      MailPluginManager.get().changeCorpId();
    }
    MailPluginManager.get().refreshMailPluginOpen();
    WechatStrangerHelper.get().clear();
    WebAppManager.get().clearZipAppCache();
  }

  /**
   * The login notification 100001 is cancelled first. pcOnline becomes true only for mobile_type
   * 5. The device type is filtered, so -1 is dispatched as 0 and 65538 as 65538. showNotification
   * is only logged.
   */
  public static void notifyPcLoginIn(int mobile_type, int pcType, boolean showNotification) {
    cancelLoginNotification();
    setPcOnline(mobile_type == 5);
    int deviceTypeValue = mapDeviceType(pcType);
    Logger2.debug("AccountHelp", "notifyAccountPcLoginIn deviceType: ", pcType, deviceTypeValue, showNotification);
    WwUtil.getSharedInstance().dispatch("weworklocal.login.event", mobile_type, deviceTypeValue, -1, null);
  }

  /**
   * When notifyOnlyIfAtTop is true, a launcher intent for the main activity is posted as
   * notification 100002. Its text uses the default label unless deviceType is 65538 or 65540.
   * notifyPcLoginIn(5) then always runs, which marks the PC as online.
   */
  public static void showPcLoginNotification(final int deviceType, boolean notifyOnlyIfAtTop) {
    if (notifyOnlyIfAtTop) {
      Intent intent = new Intent("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.LAUNCHER");
      intent.setComponent(new ComponentName(WwUtil.appContext.getPackageName(), ActivityTracker.get().getWwMainActivityName()));

      WwNotification notification = PushManager.get().createWwNotification();
      notification.setIntent(intent);
      String AtPcTips = WwUtil.formatRes(StringRes.pcLoginTip, "Windows");
      if (deviceType == 65538) {
        AtPcTips = WwUtil.formatRes(StringRes.pcLoginTip, "Mac");
      } else if (deviceType == 65540) {
        AtPcTips = WwUtil.formatRes(StringRes.pcLoginTip, "Linux");
      }

      notification.setTitle(WwUtil.getStringRes(StringRes.appName));
      notification.setContent(AtPcTips);
      notification.setVibrate(true);
      notification.setTicker(AtPcTips);
      notification.setSound(true);
      notification.setPlaySound(PushManager.get().getPlaySound(false));
      notification.show(100002);
    }
    notifyPcLoginIn(5, deviceType, notifyOnlyIfAtTop);
  }

  /**
   * Keeps only known client device types, anything else maps to 0.
   */
  public static int mapDeviceType(int deviceType) {
    // Exactly six values pass. For example, 131073 is returned unchanged, while -1 or 42 becomes
    // 0.
    boolean isMobile = deviceType == 131073
            || deviceType == 131074
            || deviceType == 65538
            || deviceType == 65537
            || deviceType == 131075
            || deviceType == 65540;

    if (!isMobile) {
      deviceType = 0;
    }
    return deviceType;
  }

  public static void notifyMsgEvent() {
    WwUtil.getSharedInstance().dispatch("wework.msg.event", 2, 0, 0, null);
  }

  public static void notifyRedPoint(WwMessage.RedPointMessage redPointMessage) {
    WwUtil.getSharedInstance().dispatch("wework.msg.yunying", 3, 0, 0, null);
  }

  public static void setPendingIntent(Intent intent) {
    pendingIntent = intent;
  }

  /**
   * The raw data is parsed on the calling thread and deleted on a background thread. Each file
   * entry is removed both by md5 and by file ids. The catch sits outside the loop, so one failing
   * entry ends the remaining deletions.
   */
  public static void deleteMissSendFiles(NotificationInfo info) {
    try {
      final WwMessage.MissSendFileDeleteNotify notify = WwMessage.MissSendFileDeleteNotify.parseFrom(info.getRawData());
      if (notify.fileInfos != null) {
        ThreadUtil.runInBackground(new Runnable() {
          @Override
          public void run() {
            try {
              for (WwMessage.DeleteFileInfo fileInfo : notify.fileInfos) {
                if (fileInfo != null) {
                  FileTransferManager.getInstance().deleteByMd5(StringUtil.bytesToString(fileInfo.fileMd5));
                  FileServiceProvider.get().deleleDownloadFileByFileIds(fileInfo.fileIds);
                }
              }
            } catch (Throwable e) {
              Logger2.error("AccountHelp", "deleteMissSendFile errorInfo: ", e);
            }
          }
        });
      }
    } catch (Throwable e) {
      Logger2.error("AccountHelp", "deleteFile error ", e);
    }
  }

  /**
   * The whole NotificationInfo is forwarded as the payload of wework.msg.event subtype 1. A null
   * info is dropped with a warning.
   */
  public static void notifyNewMsg(NotificationInfo info) {
    try {
      if (info == null) {
        Logger2.warn("AccountHelp", "PushService notifyNewMsg info is null");
        return;
      }
      Logger2.debug("AccountHelp", "PushService notifyNewMsg has info");
      WwUtil.getSharedInstance().dispatch("wework.msg.event", 1, 0, 0, info);
    } catch (Exception ex) {
      Logger2.warn("AccountHelp", "PushService notifyNewMsg: ", ex);
    }
  }

  /**
   * Login event 14 is always dispatched. The tab-change notice follows only while the workbench
   * tab is shown.
   */
  public static void notifyMainTabRefresh() {
    WwUtil.getSharedInstance().dispatch("weworklocal.login.event", 14, 0, 0, null);
    if (CalendarConfigHelper.get().isShowWorkbencgTab()) {
      SettingEngine.notifyMainTabChange();
    }
  }

  /**
   * Local state is torn down in a fixed order: profile logout, logout report, notifications, web
   * caches, login caches, then the CA and change-password marks. The user is told in one of two
   * ways depending on foreground state. Both end with account message 3, which carries the
   * logoutTip resource and the dialog text.
   */
  public static void logoutWithTips(String tips, String pushTips, int reason_code) {
    CorpInfoManager.get().logoutCurrentProfile();
    OSSLOG_Login.Companion.logoutEvent().report();
    PushManager.get().clearAllNotification();
    clearWebCaches();
    LoginCacheCleaner.clear();

    CorpManager.get().markCALogined(false);
    CorpManager.get().markChangePwd();

    Logger2.info("AccountHelp", "logout tips dialogTips: " + tips + ", pushTips: " + pushTips + " reason_code:" + reason_code);

    // In the foreground, the login screen starts in a fresh task with the tips and reason code as
    // extras, unless WwUtil.loginIntentBlocked is set. In that case nothing is started here.
    if (!ActivityTracker.get().isBackground()) {
      if (!WwUtil.loginIntentBlocked) {
        Intent intent = ActivityTracker.get().getLoginIntent(WwUtil.appContext, true, WwUtil.isPad());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("extra_kick_logout_msg", tips)
                .putExtra("extra_logout_reason_code", reason_code);
        WwUtil.appContext.startActivity(intent);
      }
    } else {
      // In the background, the tips are saved so that checkShowLogoutDialog can show them later,
      // and notification 10086 opens the login screen with the same extras. Vibration and sound
      // are each on only outside night do-not-disturb and only when their setting is enabled.
      boolean atNightAndNoDisturb = CalendarConfigHelper.get().isAtNightAndNoDisturb();
      boolean needVibrationInNight = !atNightAndNoDisturb && CalendarConfigHelper.get().getVibrationEnable();
      boolean needSoundInNight = !atNightAndNoDisturb && CalendarConfigHelper.get().getSoundEnable();
      saveLogoutInfo(tips, reason_code);
      PushManager.get().createWwNotification().setWhen(System.currentTimeMillis())
              .setTitle(WwUtil.getStringRes(StringRes.appName)).setContent(pushTips).setTicker(WwUtil.getStringRes(StringRes.offlineTip))
              .setLargeIcon(BitmapFactory.decodeResource(
                      WwUtil.getResourcesOrSystem(), DrawableRes.appIcon))
              .setIntent(
                      ActivityTracker.get().getLoginIntent(WwUtil.appContext, true, WwUtil.isPad())
                              .putExtra("extra_kick_logout_msg", tips)
                              .putExtra("extra_logout_reason_code", reason_code))
              .setVibrate(needVibrationInNight).setSound(needSoundInNight).setPlaySound(PushManager.get().getPlaySound(false)).show(10086);
    }
    notifyAccountMsg(3, StringRes.logoutTip, tips);
  }

  /**
   * A null or empty message removes both keys. checkShowLogoutDialog relies on this to consume the
   * pending logout so it is shown once. Each key is written through its own editor and apply call.
   */
  public static void saveLogoutInfo(String msg, int reason_code) {
    if (TextUtils.isEmpty(msg)) {
      PreferenceProvider.edit("accounthelper_info").remove("logout_msg").apply();
      PreferenceProvider.edit("accounthelper_info").remove("logout_reason").apply();
    } else {
      PreferenceProvider.edit("accounthelper_info").putString("logout_msg", msg).apply();
      PreferenceProvider.edit("accounthelper_info").putInt("logout_reason", reason_code).apply();
    }
  }

  /**
   * Reads the logout saved by saveLogoutInfo. With no top activity, the message stays stored and a
   * later call shows it. With an activity, the message is cleared before any dialog is shown.
   */
  public static void checkShowLogoutDialog() {
    String pendingLog = PreferenceProvider.getPreferences("accounthelper_info").getString("logout_msg", null);
    int reasonCode = PreferenceProvider.getPreferences("accounthelper_info").getInt("logout_reason", 0);
    if (!TextUtils.isEmpty(pendingLog)) {
      Logger2.info("AccountHelp", "checkShowLogoutDialog", "logoutMsg", pendingLog, "reasonCode", reasonCode);
      Activity activity = ActivityTracker.get().getTopActivity();
      if (activity != null) {
        saveLogoutInfo(null, 0);
        // Reason 5 offers a reset-password button. Reason 8 shows a progress dialog while a
        // background cleanup runs. Any other reason, including the 0 from device kicks, shows a
        // plain dialog whose title is the message.
        switch (reasonCode) {
          case 5:
            DialogUtil.showDialog(activity,
                    WwUtil.getStringRes(StringRes.dialogTitle),
                    pendingLog,
                    WwUtil.getStringRes(StringRes.resetPassword),
                    WwUtil.getStringRes(StringRes.cancel),
                    new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialoginterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                          openLoginReset();
                        }
                      }
                    });
            break;
          case 8:
            showLogoutProgressDialog(activity, pendingLog);
            break;
          default:
            DialogUtil.showDialog(activity,
                    pendingLog,
                    null,
                    WwUtil.getStringRes(StringRes.ok),
                    null,
                    null).setCanceledOnTouchOutside(false);
            break;
        }
      }
    }
  }

  public static void openLoginReset() {
    LoginResetPasswordActivity.start(WwUtil.appContext);
  }

  /**
   * Only opType 1 triggers a PC status refresh, and other values are logged as errors. A parse
   * failure is caught and logged by its message.
   */
  public static void receivePcLock(NotificationInfo info) {
    try {
      WwRichmessage.PclockMobileLockMsg notify = WwRichmessage.PclockMobileLockMsg.parseFrom(info.getRawData());
      Logger2.info("AccountHelp", "[PCLock]receivePCLockStateChange ", notify.devtype, StringUtil.bytesToStringSafe(notify.deviceid), notify.opTime, notify.opType);
      int opType = notify.opType;
      if (opType == 1) {
        CorpManager.get().checkPcStatus(null);
      } else {
        Logger2.error("AccountHelp", "[PCLock]receivePCLockStateChange err opType", opType);
      }
    } catch (Exception ex) {
      Logger2.error("AccountHelp", "[PCLock]receivePCLockStateChange err", ex.getMessage());
    }
  }

  /**
   * The avatar upload runs for TYPE_WEIXIN logins before any other check. An independent-device
   * pad with a scan-code login then returns early, before detail is examined. The rest needs a
   * Boolean detail that says whether the same account logged in again.
   */
  public static void receiveLoginSuccess(NotificationInfo info) {
    if (LoginModeUtil.getLoginType() == LoginModeUtil.LoginType.TYPE_WEIXIN.ordinal()) {
      String userHeadImg = LocalNormalEnterpriseInfoActivity.getUserHeadUrl();
      CorpManager.get().downLoadAvatarUrlAndUploadAvatar(userHeadImg);
    }

    if (WwUtil.isPad() && GraySwtichKeys.isPadIndependDevice() &&
            LoginModeUtil.getLoginType() == LoginModeUtil.LoginType.TYPE_SCODE.ordinal()) {
      return;
    }
    if (info == null || !(info.getDetail() instanceof Boolean)) {
      return;
    }

    boolean isSameAccount = (boolean) info.getDetail();
    Logger2.info("AccountHelp", "receiveLoginSuccNotification 收到登录成功通知 isSameAccount: " + isSameAccount);
    // The same account restores the SaaS login. A different account may log out the SaaS profiles
    // and may start an automatic SaaS login.
    if (isSameAccount) {
      SaasManager.get().recoveryLoginSaas();
    } else {
      if (SaasManager.get().isSaasLogin()) {
        Logger2.error("AccountHelp", "receiveLoginSuccNotification 收到登录成功通知，不同账号但却有云服务登录态");
      }

      // Scan-code logins keep the grand profile; other logins of a different account log it out
      WwLoginKeys.LocalLoginInfo localLoginInfo = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
      // Without local login info the type stays TYPE_UNKNOWN, so logoutSaasProfiles runs unless
      // both the login flag and a scan-code type are present.
      int loginType = LoginModeUtil.LoginType.TYPE_UNKNOWN.ordinal();
      if (localLoginInfo != null) loginType = localLoginInfo.loginType;
      if (isLoginFlagSet() && loginType == LoginModeUtil.LoginType.TYPE_SCODE.ordinal()) {
        Logger2.info("AccountHelp", "扫码登录，不执行登出grand profile");
      } else {
        logoutSaasProfiles();
      }

      if (CloudServiceUtil.needAutoLoginSaas()) {
        SaasManager.get().autoLoginSaas(new SaasLoginCallback() {
          @Override
          public void onResult(int errorLevel, int errorCode, final String errorMsg, LoginSaasParm p) {
            Logger2.info("AccountHelp", "autoLoginSaasWithoutPhone, code: " + errorLevel + ", msg: " + errorMsg);
          }

          @Override
          public void onNext(LoginSaasParm parm, SaasLoginCallback callback) {
            // Delegates to the interface's default onNext implementation.
            SaasLoginCallback.DefaultImpls.onNext(this, parm, callback);
          }
        });
      }
    }
  }

  /**
   * Only opType 2 is handled. It waits until the app is in the foreground on a screen that may
   * show other views, then opens the unlock page with the message's device id and device type.
   */
  public static void receivePcUnlock(NotificationInfo info) {
    try {
      WwRichmessage.PclockMobileLockMsg notify = WwRichmessage.PclockMobileLockMsg.parseFrom(info.getRawData());
      Logger2.info("AccountHelp", "[PCLock]receivePCUnLock ", notify.devtype, StringUtil.bytesToStringSafe(notify.deviceid), notify.opTime, notify.opType);
      int opType = notify.opType;
      if (opType == 2) {
        showViewWhenForeground("[PCLock]receivePCUnLock", new ShowViewCallback() {
          @Override
          public void onResult4(boolean canOther, Activity needShowActivity) {
            if (!canOther) {
              Logger2.error("AccountHelp", "[PCLock]receivePCUnLock err not needOpen");
              return;
            }
            // The page is started on WwUtil.getCurrentActivity(), not on the activity handed to
            // the callback.
            UnLockPCActivity.startUnlockPc(WwUtil.getCurrentActivity(), StringUtil.bytesToStringSafe(notify.deviceid), notify.devtype, "");
          }
        });
      } else {
        Logger2.error("AccountHelp", "[PCLock]receivePCUnLock err opType", opType);
      }
    } catch (Exception ex) {
      Logger2.error("AccountHelp", "[PCLock]receivePCUnLock err", ex.getMessage());
    }
  }

  /**
   * The parsed message is held by an observer of the foreground state. While the app is in the
   * background, the observer only logs. On the first foreground change it acts and removes itself,
   * even when the offered version is not newer.
   */
  public static void receiveClientUpgrade(NotificationInfo info) {
    Logger2.info("AccountHelp", "收到升级客户端消息");
    try {
      WwRichmessage.ClientUpgradeMessage upgradeMessage = WwRichmessage.ClientUpgradeMessage.parseFrom(info.getRawData());
      if (upgradeMessage == null) return;
      AppStateObservers.foreground().observeForever(new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isForeground) {
          if (isForeground) {
            // Acts only when the message's android version compares greater than the installed
            // full version.
            if (AppUpgradeUtil.compareFullVersion(new String(upgradeMessage.androidver), AppUpgradeUtil.getFullVersion()) > 0) {
              // The dialog appears for upgradeType 1, for unpublished upgrades, or when the dialog
              // flag is set. Its first argument is upgradeType != 1, so type 2 passes true and
              // type 1 passes false.
              if (upgradeMessage.upgradeType == 1
                      || !upgradeMessage.isUpgradePublish
                      || upgradeMessage.isUpgradeDialog) {
                ActivityTracker.get().showUpgradeDialog_UpgradeManager(
                        upgradeMessage.upgradeType != 1,
                        MessageTextUtil.bytesToString(upgradeMessage.title),
                        MessageTextUtil.bytesToString(upgradeMessage.tips),
                        MessageTextUtil.bytesToString(upgradeMessage.androidver),
                        MessageTextUtil.bytesToString(upgradeMessage.cloudUrl),
                        MessageTextUtil.bytesToString(upgradeMessage.localAndroidUrl),
                        MessageTextUtil.bytesToString(upgradeMessage.localAndroidFileid),
                        upgradeMessage.localAndroidFilesize,
                        100);
              }
              // The red point and the server-change record are updated only for a published
              // upgrade of type 2.
              if (upgradeMessage.isUpgradePublish
                      && upgradeMessage.upgradeType == 2) {
                ActivityTracker.get().showOrDismissUpgradeRedPoint_UpgradeManager(upgradeMessage.isRedPoint);
                ActivityTracker.get().recordUpgradeServerChange_UpgradeManager();
              }
            } else {
              Logger2.warn("AccountHelp", "收到升级客户端消息，版本低于当前版本");
            }
            AppStateObservers.foreground().removeObserver(this);
          } else {
            Logger2.info("AccountHelp", "收到升级客户端消息，但是应用在后台，等进入前台再执行");
          }
        }
      });
    } catch (Exception ex) {
      Logger2.error("AccountHelp", "收到升级客户端消息 err=", ex);
    }
  }

  /**
   * Only local notify type 1 is handled, by passing its PC-unlock message on. A null parse result
   * or another type is logged and ignored.
   */
  public static void handleLocalNotify(NotificationInfo info) {
    try {
      Gap.NotifyMessageForLocal notifyLocal = Gap.NotifyMessageForLocal.parseFrom(info.getRawData());
      if (notifyLocal == null) {
        Logger2.warn("AccountHelp", "handleNotifyForLocal notifyLocal == null");
        return;
      }
      Logger2.info("AccountHelp", "handleNotifyForLocal notifyType:", notifyLocal.notifyType);
      if (notifyLocal.notifyType != 1) {
        Logger2.warn("AccountHelp", "handleNotifyForLocal notifyType invalid");
        return;
      }

      showPcUnlockNotification(notifyLocal.pcunlockmsg);
    } catch (Exception ex) {
      Logger2.error("AccountHelp", "[PCLock]receivePCUnLock err", ex.getMessage());
    }
  }

  public static boolean isLoginFlagSet() {
    return loginFlag;
  }

  /**
   * The notification is posted only while the app is in the background; in the foreground this
   * method just logs and returns. The devid field is used as the device type. Values other than
   * 65538 and 65540 get the default label, and the notification id is 100004.
   */
  public static void showPcUnlockNotification(Gap.PcUnLockNotify pcunlockmsg) {
    if (pcunlockmsg == null) {
      Logger2.warn("AccountHelp", "[PCLock]handlePcUnlockNoti invalid params");
      return;
    }

    String deviceId = StringUtil.bytesToStringSafe(pcunlockmsg.deviceid);
    int deviceType = pcunlockmsg.devid;
    if (!ActivityTracker.get().isBackground()) {
      Logger2.info("AccountHelp", "[PCLock]handlePcUnlockNoti at fore, not showNotification", deviceId, deviceType);
      return;
    }
    WwNotification notification = PushManager.get().createWwNotification();
    Intent intent = UnLockPCActivity.buildIntent(WwUtil.getCurrentActivity(), deviceId, deviceType, "");
    notification.setIntent(intent);
    String name = WwUtil.getStringRes(StringRes.appName);
    notification.setTitle(name);
    String AtPcTips = WwUtil.formatRes(StringRes.pcUnlockTip, "Windows", name);
    if (deviceType == 65538) {
      AtPcTips = WwUtil.formatRes(StringRes.pcUnlockTip, "Mac", name);
    } else if (deviceType == 65540) {
      AtPcTips = WwUtil.formatRes(StringRes.pcUnlockTip, "Linux", name);
    }
    notification.setContent(AtPcTips);
    Logger2.info("AccountHelp", "[PCLock]handlePcUnlockNoti showNotification", deviceId, deviceType, AtPcTips);
    notification.setVibrate(true);
    notification.setTicker(AtPcTips);
    notification.setSound(true);
    notification.setPlaySound(PushManager.get().getPlaySound(false));
    notification.show(100004);
  }

  /**
   * True only when the top activity is LocalNormalEnterpriseInfoActivity.
   */
  public static boolean isCloudServiceLoginActivity(Activity topActivity) {
    Logger2.debug("AccountHelp", "isOnCloudServiceLoginHoldOnFragment", topActivity);
    return topActivity instanceof LocalNormalEnterpriseInfoActivity;
  }

  /**
   * Checks in order: still logged in, an activity exists and is not destroyed, and that activity
   * is not a login activity. The first failed check returns false with a warning naming the
   * caller.
   */
  public static boolean canShowOtherView(String callerName, Activity needShowActivity) {
    if (!CurrentUserHelper.isLogin()) {
      Logger2.warn("AccountHelp", "isCurActivityCanShowOtherView " + callerName + "，进入前台，但已退出登录");
      return false;
    }
    if (needShowActivity == null || needShowActivity.isDestroyed()) {
      Logger2.warn("AccountHelp", "isCurActivityCanShowOtherView " + callerName + "，进入前台，但无top activity");
      return false;
    }
    if (needShowActivity instanceof SuperActivity
            && ((SuperActivity) needShowActivity).isLoginActivity()) {
      Logger2.warn("AccountHelp", "isCurActivityCanShowOtherView " + callerName + "，进入前台，但登录界面不展示");
      return false;
    }
    return true;
  }

  /**
   * Runs the callback once the app is in the foreground, pushing it back while a cloud-service
   * login card or the launch splash is on top. Each path that reports true also removes the
   * observers it added.
   */
  public static void showViewWhenForeground(final String callerName, ShowViewCallback callback) {
    AppStateObservers.foreground().observeForever(new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean isAppForeground) {
        if (isAppForeground) {
          final Activity needShowActivity = WwUtil.getCurrentActivity();
          Logger2.info("AccountHelp", "checkAndShowView " + callerName + "，进入前台，开始处理", needShowActivity);
          if (!canShowOtherView(callerName, needShowActivity)) {
            callback.onResult4(false, needShowActivity);
            return;
          }

          // While the login card is on top, the callback waits for a top-activity change to an
          // activity that is neither the card nor refused by canShowOtherView. The foreground
          // observer is removed at once, so only the top-activity observer remains.
          if (isCloudServiceLoginActivity(needShowActivity)) {
            Logger2.warn("AccountHelp", "checkAndShowView " + callerName + "，在展示登录卡片，延迟授权");
            AppStateObservers.topActivity().observeForever(new Observer<WeakReference<Activity>>() {
              @Override
              public void onChanged(WeakReference<Activity> infos) {
                if (infos != null && !isCloudServiceLoginActivity(infos.get())
                        && (canShowOtherView(callerName, infos.get()))) {
                  callback.onResult4(true, infos.get());
                  AppStateObservers.topActivity().removeObserver(this);
                }
              }
            });
            AppStateObservers.foreground().removeObserver(this);
            return;
          }
          // While the splash fragment is on top, a recursive fragment lifecycle callback waits for
          // the first started fragment whose activity no longer shows the splash. It then reports
          // true and unregisters itself.
          if (ActivityTracker.get().isLaunchSplashFragmentOnTop(needShowActivity)) {
            Logger2.warn("AccountHelp", "checkAndShowView " + callerName + "，在展示闪屏，延迟授权");
            ((SuperActivity) needShowActivity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                      @Override
                      public void onFragmentStarted(FragmentManager fm, Fragment f) {
                        if (f != null && f.getActivity() != null) {
                          Logger2.info("AccountHelp", "checkAndShowView " + callerName + "，监听onFragmentStarted：" + f);
                          if (!ActivityTracker.get().isLaunchSplashFragmentOnTop(f.getActivity())) {
                            callback.onResult4(true, f.getActivity());
                            f.getActivity().getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                          }
                        }
                      }
                    }, true);
            AppStateObservers.foreground().removeObserver(this);
            return;
          }

          // Nothing blocks the view, so the callback runs on the current activity right away.
          callback.onResult4(true, needShowActivity);
          AppStateObservers.foreground().removeObserver(this);
        } else {
          Logger2.warn("AccountHelp", "checkAndShowView " + callerName + "，但是应用在后台，等进入前台再执行");
        }
      }
    });
  }

  /**
   * Shows the calendar dialog on the current activity. It is reached through a one-second delayed
   * post from showCalendarNotificationDialog.
   */
  public static void showCalendarDialogInPhonebook() {
    Logger2.info("AccountHelp", "showDialog inPhonebook ", WwUtil.getCurrentActivity().getLocalClassName());
    CalendarNotificationApi.get().CalendarNotificationManager_showDialog(WwUtil.getCurrentActivity());
  }

  /**
   * Clears the file-reader records first, then web storage and cookies.
   */
  public static void clearWebCaches() {
    cleanTbsFileRecord();
    clearWebStorageAndCookies();
  }

  /**
   * Each branch sets up or tears down state for one message, and the shared dispatch at the end
   * always runs. Listeners of "weworklocal.login.event" therefore see the message only after its
   * local effects have run.
   */
  public static void notifyAccountMsg(int msg, int tipResId, String errMsg) {
    Logger2.debug("AccountHelp", "notifyAccountMsg msg: ", msg, " vid: ", CurrentUserHelper.getVid(), " errMsg: ", errMsg);
    // Message 2 covers a finished logout. It clears the pending launch, the check-in pushes and
    // all caches, then moves the account to state 3.
    if (msg == 2) {
      Logger2.info("AccountHelp", "notifyAccountMsg ACCOUNT_LOGOUT_MSG_SUCCESS");
      ILaunch.launchInfo.pendingLaunch = false;
      AttendanceManager.get().clearCheckinLocalPush();
      clearAllCaches();
      notifyAccountStateChange(3);
    } else if (msg == 1) {
      Logger2.info("AccountHelp", "notifyAccountMsg ACCOUNT_LOGIN_MSG_SUCCESS");
      ILaunch.launchInfo.pendingLaunch = false;
      GlobalConfig.LAST_LOGIN_TIME = System.currentTimeMillis();
      clearAllCaches();
      initNotificationObserver();
      initAppAccount(false);
      AttendanceManager.get().clearCheckinLocalPush();
      AttendanceManager.get().clearReportPeople();
      Application.getInstance().GetLoginConfigManager().clearGlobalFeaturesMap();
      notifyEnterForegroundDelayed();
      notifyAccountStateChange(2);
      ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItem(3, 10230L);
      if (conversationItem != null) {
        AiRobotManager.get().handleEmergencyPrompt(conversationItem);
      }
      GlobalConfig.SWITCH_STATE = WwUtil.grayConfig.getSwitchState();
    } else if (msg == 12) {
      SS.initReport(GlobalConfig.STATS_APP_ID, Application.getAppVersion(), CurrentUserHelper.getAccountId(), CurrentUserHelper.getGid(), CurrentUserHelper.getCorpId(), ChannelUtil.getChannel());
      PushManager.get().registerPush();
      clearNotificationObserver();
      notifyAccountStateChange(1);
    } else if (msg == 25) {
      notifyAccountStateChange(3);
    } else if (msg == 10023) {
      PushManager.get().registerPush();
      WwPushManager.syncConversations();
    } else if (msg == 11) {
      EnterpriseService.getInstance().refreshMyEnterpriseList(null);
      RedDotStore.setNeedShowRed("key_setting_tab_need_show_red", CorpManager.get().getGid());
      RedDotStore.setNeedShowRed("key_setting_my_corp_item_need_show_red", CorpManager.get().getGid());
      RedDotStore.setNeedShowRed("key_enterprise_list_footer_show_red", CorpManager.get().getGid());
      RedPointEvent settingTabRed = RedPointEvents.settingTabRed;
      Boolean show = Boolean.TRUE;
      settingTabRed.post(show);
      RedPointEvents.myCorpItemRed.post(show);
      RedPointEvents.enterpriseListFooterRed.post(show);
    } else if (msg == 16) {
      EnterpriseService.getInstance().refreshMyEnterpriseList(null);
      RedDotStore.setNeedShowRed("key_setting_tab_need_show_red", CorpManager.get().getGid());
      RedDotStore.setNeedShowRed("key_setting_my_corp_item_need_show_red", CorpManager.get().getGid());
      RedPointEvents.settingTabRed.post(Boolean.TRUE);
    } else if (msg == 17 || msg == 18) {
      // 17: the encryption SDK asks the user to verify (NOTIFICATION_THIRD_ENCRYPT_SDK_VERIFY): its verify page opens with the
      // info kept. 18: the corp has turned the encryption on (NOTIFICATION_THIRD_ENCRYPT_OPEN): the same page tells the user, to confirm.
      WwUtil.startActivitySafely(com.tencent.wework.login.controller.LoginThirdPartAuthActivity.createIntent(WwUtil.appContext,
          msg == 17 ? EncryptVerifyHelper.getVerifyInfo() : null, msg == 17));
    } else if (msg == 3) {
      ILaunch.launchInfo.pendingLaunch = false;
      if (WwUtil.grayConfig.isSaasOpen()) {
        CorpManager.get().notifyAccountMsg_Saas(2, -1);
      }
    }
    AccountMsgHook.onAccountMsg();
    WwUtil.getSharedInstance().dispatch("weworklocal.login.event", msg, tipResId, -1, errMsg);
  }

  public static void cleanTbsFileRecord() {
    Logger2.info("AccountHelp", "clean tbs file reader file record");
    ActivityTracker.get().cleanAllFileRecord_TbsFileInterfaceImpl(WwUtil.appContext);
  }

  /**
   * Each clear step has its own try block, so cookies are still cleared when deleting web storage
   * throws.
   */
  public static void clearWebStorageAndCookies() {
    try {
      Logger2.info("AccountHelp", "clear webstorage");
      WebStorage.getInstance().deleteAllData();
    } catch (Exception e) {
      Logger2.error("AccountHelp", e.getMessage());
    }
    try {
      Logger2.info("AccountHelp", "clean cookie");
      CookieHelper.INSTANCE.clearAllCookies();
    } catch (Exception e) {
      Logger2.error("AccountHelp", e.getMessage());
    }
  }

  /**
   * Repeating the current state is ignored. For example, two calls with 3 in a row clear the
   * zip-app files and notify listeners only once. For state 3 the files are cleared before
   * listeners run, and null listeners are removed during the walk.
   */
  public static void notifyAccountStateChange(int state) {
    Logger2.debug("AccountHelp", "notifyAccountStateChange()", state, accountState, CurrentUserHelper.getAccountStatus());
    if (state == accountState) {
      return;
    }
    if (state == 3) {
      ZipAppManager.INSTANCE.clearZipAppFiles(false);
    }
    accountState = state;
    Iterator<AccountStateListener> iterator = stateListeners.iterator();
    while (iterator.hasNext()) {
      AccountStateListener listener = iterator.next();
      if (listener == null) {
        iterator.remove();
        continue;
      }
      listener.onAccountStateChanged(accountState);
    }
  }

  /**
   * Unregisters before nulling the listener, because updateNotificationObserver does nothing once
   * either field is null. With the listener gone, the next initNotificationObserver builds a new
   * pair.
   */
  public static void clearNotificationObserver() {
    Logger2.info("AccountHelp", "clearNoficationObserver", notificationListener, notificationObserver);
    updateNotificationObserver(false);
    notificationListener = null;
  }

  /**
   * A failure to show the dialog is ignored, and the cleanup task still runs in the background
   * with the dialog, activity and message.
   */
  public static void showLogoutProgressDialog(Activity activity, String msg) {
    WWProgressDialog dialog = WWProgressDialog.create(activity, WwUtil.getStringRes(StringRes.loadingText), false, null);
    try {
      dialog.show();
    } catch (Throwable ignored) {
    }
    ThreadUtil.runInBackground(new LogoutClearTask(dialog, activity, msg));
  }

  /**
   * The intent is captured before schedulePendingIntent(null) clears the field and cancels its
   * timeout. It starts one second later. While logged out, the intent stays until its timeout
   * drops it.
   */
  public static void startPendingIntent() {
    Intent intent = pendingIntent;
    if (CurrentUserHelper.isLogin() && pendingIntent != null) {
      schedulePendingIntent(null);
      ThreadUtil.postDelayed(new Runnable() {
        @Override
        public void run() {
          WwUtil.startActivitySafely(intent);
        }
      }, 1000L);
    }
  }

  /**
   * The login user info is preferred. Otherwise the department service's login user is used, and
   * any exception on that path returns "".
   */
  public static String getLoginAcctId() {
    String acctId;
    if (AccountManager.getLoginUserInfo() == null) {
      acctId = "";
      try {
        acctId = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetDepartmentService().LoginUser().getInfo().acctid;
      } catch (Exception ignored) {
      }
    } else {
      acctId = AccountManager.getLoginUserInfo().acctId;
    }
    return acctId;
  }

  /**
   * Also caches the value in bbsId. With no corp info, 0 is returned and the field is left
   * untouched.
   */
  public static long getBbsId() {
    Corpinfo.CorpConfig currentCorpInfo = CorpInfoManager.get().getCurrentCorpInfo();
    if (currentCorpInfo == null) {
      Logger2.warn("AccountHelp", "getBbsId: [null]");
      return 0L;
    }
    Logger2.warn("AccountHelp", "getBbsId:", currentCorpInfo.bbsId, " equals corpId:", CurrentUserHelper.getCorpId(),
            currentCorpInfo.bbsId == CurrentUserHelper.getCorpId());
    return bbsId = currentCorpInfo.bbsId;
  }

  /**
   * Returns "" when no corp info is available.
   */
  public static String getBbsName() {
    Corpinfo.CorpConfig currentCorpInfo = CorpInfoManager.get().getCurrentCorpInfo();
    if (currentCorpInfo == null) {
      Logger2.warn("AccountHelp", "getBbsName: [null]");
      return "";
    }
    String bbsName = ByteStringUtil.toStr(currentCorpInfo.bbsName);
    Logger2.warn("AccountHelp", "getBbsName:", bbsName);
    return bbsName;
  }

  /**
   * Preloads every logged-in profile except the current one, compared by identity.
   */
  public static void preloadOtherProfiles() {
    for (Profile profile : Application.getInstance().GetProfileManager().GetLoginProfileList()) {
      if (profile != Application.getInstance().GetProfileManager().GetCurrentProfile()) {
        profile.preLoad();
      }
    }
  }

  /**
   * Returns "" when the current profile has no brief corp info.
   */
  public static String getCurrentCorpIdString() {
    GrandLogin.CorpBriefInfo info = Application.getInstance().GetProfileManager().GetCurrentProfile()
            .GetCorpBriefInfo();
    if (info == null) {
      return "";
    }
    return StringUtil.bytesToString(info.strCorpid);
  }

  /**
   * A system notification is allowed while in the background. CloudServiceAuthCallback receives
   * the original notification and handles the foreground result.
   */
  public static void receiveCloudServiceAuthNotify(NotificationInfo info) {
    postCloudServiceTips(true, WwUtil.getStringRes(StringRes.cloudServiceAuthTitle), WwUtil.getStringRes(StringRes.cloudServiceAuthContent),
            "[CloudServiceOpenTips] 收到云服务pc授权通知", new CloudServiceAuthCallback(info));
  }

  /**
   * The current SaaS profile is logged out first if it is logged in. The grand profile SaaS logout
   * then runs in every case.
   */
  public static void logoutSaasProfiles() {
    if (CloudServiceUtil.isCurrentSaasProfileLogin()) {
      LoginService.getService().LogoutSaas(0, false, null);
      Logger2.warn("AccountHelp", "[loginsaas] grandProfileLogout Should already logout!");
    }
    GrandProfileService.getService().LogoutSaas(null);
  }

  /**
   * Starts a domain fetch for each logged-in profile.
   */
  public static void refreshLoginProfileDomains() {
    for (Profile profile : Application.getInstance().GetProfileManager().GetLoginProfileList()) {
      DomainFetcher.fetchDomains(profile);
    }
  }

  /**
   * Needs both detail, as a String, and detail2, as an Integer. The login-PC page is started with
   * those values and the mode 2. Otherwise only a warning is logged.
   */
  public static void showLoginPc(NotificationInfo info) {
    if (info != null && info.getDetail() != null && info.getDetail2() != null) {
      String detail = (String) info.getDetail();
      int intValue = (Integer) info.getDetail2();
      Logger2.debug("AccountHelp", detail, intValue);
      WwUtil.startActivitySafely(MK.service(IAccount.class).getStartIntent_LoginPcActivity(detail, intValue, 2));
      return;
    }
    Logger2.warn("AccountHelp", "invalid params");
  }

  /**
   * A listener added after a state change receives the current state at once, unless that state is
   * still 0. The same listener added twice is called twice per change.
   */
  public static void addAccountStateListener(AccountStateListener listener) {
    stateListeners.add(listener);
    if (listener != null) {
      int state = accountState;
      if (state != 0) {
        listener.onAccountStateChanged(state);
      }
    }
  }

  public static void setLogoutNotify() {
    Logger2.info("AccountHelp", "setLogoutNotify");
    WebAppManager.get().storpAllPersistanceLbs_JsLbsPersistanceManager();
  }

  /**
   * True only when a profile exists, its corp id equals 3 and its customer-service room is open.
   */
  public static boolean hasFeedBackConvEntrance() {
    boolean hasEntrance;
    if (CurrentUserHelper.isProfileExist()) {
      Corpinfo.CorpConfig corpInfo = Application.getInstance().GetProfileManager().GetCurrentProfile()
              .getCorpInfo();
      Logger2.debug("AccountHelp", "hasFeedBackConvEntrance corpInfo: ", corpInfo.id, corpInfo.cusservroomOpen);
      hasEntrance = corpInfo.id == 3 && corpInfo.cusservroomOpen;
    } else {
      hasEntrance = false;
    }
    Logger2.debug("AccountHelp", "hasFeedBackConvEntrance:", hasEntrance);
    return hasEntrance;
  }

  /**
   * Each logged-in profile is marked idle unless its vid equals the current profile's vid. Each
   * result goes to onCorpIdleStateResult.
   */
  public static void updateCorpIdleState() {
    for (Profile profile : Application.getInstance().GetProfileManager().GetLoginProfileList()) {
      profile.getServiceManager().GetLoginService()
              .SetCorpIdleState(profile.vid()
                      != Application.getInstance().GetProfileManager().GetCurrentProfile().vid(), result -> onCorpIdleStateResult(result));
    }
  }

  /**
   * Announces state 2 when the current profile is logged in and 3 otherwise. Through
   * notifyAccountStateChange, a repeated state is ignored.
   */
  public static void initAccountState() {
    Logger2.warn("AccountHelp", "initAccountState()");
    if (MK.service(IAccount.class).isCurrentProfileLogin()) {
      notifyAccountStateChange(2);
    } else {
      notifyAccountStateChange(3);
    }
  }

  /**
   * The ids are read first because the WwUtil copies and the log line depend on them. Setup then
   * runs in a fixed order, and initAccountState comes after the voip setup. Any throwable stops
   * the remaining steps and is logged, so a failure can leave later steps undone.
   */
  public static void initAppAccount(boolean keepFavoriteCache) {
    try {
      accountId = CurrentUserHelper.getAccountId();
      corpId = CurrentUserHelper.getCorpId();
      bbsId = getBbsId();
      WwUtil.currentVid = CurrentUserHelper.getVid();
      WwUtil.currentAccountId = accountId;
      WwUtil.currentCorpId = corpId;
      WwUtil.currentGid = CurrentUserHelper.getGid();
      // These gray-config flags count as on only when the value equals "1".
      GlobalConfig.ENABLE_XWEB_AND_XFILE = StringUtil.isEqual("1", WwUtil.grayConfig.getValue("enable_xweb_and_xfile"));
      GlobalConfig.DISABLE_USE_XWEB_XFILE_ANDROID15 = StringUtil.isEqual("1", WwUtil.grayConfig.getValue("disable_use_xweb_xfile_android15"));
      Logger2.info("AccountHelp", "initAppAccount DISABLE_USE_XWEB_XFILE_ANDROID15 : " + GlobalConfig.DISABLE_USE_XWEB_XFILE_ANDROID15);
      Logger2.info("AccountHelp", "initAppAccount WW3010_XWEB_BY_ANDROID_VERSION : ",
              GlobalConfig.WW3010_XWEB_BY_ANDROID_VERSION = WwUtil.grayConfig.getValue("ww3010_xweb_by_android_version"));
      Logger2.info("AccountHelp", "initAppAccount WW3012_DISABLE_XWEB_BY_ANDROID_VERSION : ",
              GlobalConfig.WW3012_DISABLE_XWEB_BY_ANDROID_VERSION = WwUtil.grayConfig.getValue("ww320_disable_xweb_by_android_version"));
      // The report log id becomes both the crash-report user id and a monitor property, so both
      // tools identify the same session.
      String logId = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
              .GetAppReportService().getLogId();
      Logger2.info("AccountHelp", "initAppAccount, vid: ", WwUtil.currentVid, ", corpId: ", corpId, ", logId: ", logId, "gid", WwUtil.currentGid);
      SS.initReport(GlobalConfig.STATS_APP_ID, Application.getAppVersion(), CurrentUserHelper.getAccountId(), CurrentUserHelper.getGid(), CurrentUserHelper.getCorpId(), ChannelUtil.getChannel());
      CrashReport.setUserId(WwUtil.appContext, logId);
      RMonitor.setProperty(102, logId);
      PushManager.get().registerPush();
      CorpManager.get().updateLoginUserInfo(null, true);
      CorpManager.get().updateWxInfo();
      ConversationEngine.getInstance().init();
      ActivityTracker.get().registerSystemBroadcastReceiver();
      SettingEngine.getInstance().updateEngNameMode();
      LoginApi.onAccountInit();
      ActivityTracker.get().syncProfile_WeworkUtil();
      ProxyManager.get().tryInitProxyTask();
      // The link init has its own try block, so its failure still lets the voip and account setup
      // after it run.
      try {
        IlinkHelper.INSTANCE.init();
      } catch (Exception e) {
        Logger2.error("AccountHelp", "initlink", e);
      }
      VoipCallManager.get().setCurrentVid(String.valueOf(CurrentUserHelper.getVid()), true);
      initVoipListeners();
      ActivityTracker.get().initAppAccount();
      initAccountState();
      // Favorites are cleared unless the caller asks to keep them; the login path passes false.
      if (!keepFavoriteCache) {
        FavoriteManager.get().clearFavoriteCache();
      }
      syncCorpFullName();
    } catch (Throwable t) {
      Logger2.warn("AccountHelp", "initAppAccount failed", t);
    }
  }

  /**
   * Loads the native library and initialises PlatformComm on a main-looper handler. This happens
   * at most once per process once it succeeds.
   */
  public static void initILinkVoipNetwork() {
    if (!ilinkInitialized) {
      try {
        SoLoadProxy.loadLibrary("ilink_xlog");
        PlatformComm.init(WwUtil.appContext, new Handler(Looper.getMainLooper()));
        ilinkInitialized = true;
        Logger2.info("AccountHelp", "initILinkVoipNetwork init success");
      } catch (Throwable t) {
        Logger2.error("AccountHelp", "initILinkVoipNetwork init failed, t=", t);
      }
    }
  }

  /**
   * Keeps the intent for at most five minutes before it is dropped.
   */
  public static void schedulePendingIntent(Intent intent) {
    // The old timeout is removed first, so it cannot clear a newer intent early. A null intent
    // only cancels the timeout, and a non-null one is dropped after the delay unless
    // startPendingIntent takes it first.
    pendingIntent = intent;
    ThreadUtil.removeCallbacks(pendingIntentTask);
    if (pendingIntent != null) {
      ThreadUtil.postDelayed(pendingIntentTask, 300000L);
    }
  }

  /**
   * A null info is ignored. In the phonebook, the dialog is shown on the current activity one
   * second later, without using detail. Otherwise detail drives a notification and
   * wework.msg.event subtype 24 is dispatched.
   */
  public static void showCalendarNotificationDialog(NotificationInfo info, boolean fromPush) {
    if (info != null) {
      Logger2.info("AccountHelp", "showCalendarNotificationDialog info detail " + String.valueOf((Object) info.getDetail()));
      String detail = (String) info.getDetail();
      if (WwUtil.isInPhonebook) {
        ThreadUtil.postDelayed(() -> showCalendarDialogInPhonebook(), 1000L);
      } else {
        Logger2.info("AccountHelp", "showDialog outPhonebook");
        CalendarNotificationApi.get().CalendarNotificationManager_showNotification(detail, fromPush);
        WwUtil.getSharedInstance().dispatch("wework.msg.event", 24, 0, 0, null);
      }
    }
  }

  /**
   * Registers the voip, meeting, PSTN and dual-SIM listeners, then loads the link network. That
   * last step runs only until it has succeeded once.
   */
  public static void initVoipListeners() {
    VoipCallManager.get().registerEventListener();
    VoipCallManager.get().registerILinkEventListener();
    WxvoipService.getWxvoipService().initObserver();
    VoipMeetingManager.get().initILinkVoipObserver();
    PstnManager.get().initPstnEngine();
    VoipCallManager.get().registerEvents_DualSimCallReceiver();
    initILinkVoipNetwork();
  }

  /**
   * Posts a notification that opens the main activity through a launcher intent, passing 0 as the
   * icon and the fixed value 100003.
   */
  public static void showCloudServiceNotification(String title, String content) {
    Logger2.info("AccountHelp", "[CloudServiceOpenTips] showCloudServiceNotification", title, content);
    Intent intent = new Intent("android.intent.action.MAIN");
    intent.addCategory("android.intent.category.LAUNCHER");
    intent.setComponent(new ComponentName(WwUtil.appContext.getPackageName(), ActivityTracker.get().getWwMainActivityName()));
    AiRobotManager.get().showMessageNotifation(intent, title, content, content, null, System.currentTimeMillis(), 0, 100003L, false, false);
  }

  /**
   * For each key, the global feature value wins when non-empty, otherwise the corp value (default
   * "") is stored, so both keys are always written. For example, global "" with corp "1" stores
   * "1".
   */
  public static void saveWw308Config() {
    String padValue = Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey("ww308_pad");
    String padCorpValue = Application.getInstance().GetProfileManager()
            .getCorpInfoStringValueByKeyDefault("ww308_pad", "");
    MultiProcessMMKV mmkv = MultiProcessMMKV.getMMKV(WwUtil.MMKV_DEVICE_CONFIG);
    if (!StringUtil.isEmpty(padValue)) {
      mmkv.putString(WwUtil.KEY_WW308_PAD, padValue);
    } else {
      mmkv.putString(WwUtil.KEY_WW308_PAD, padCorpValue);
    }
    String mobileValue = Application.getInstance().GetLoginConfigManager()
            .GetLocalGlobalFeaturesValueStringByKey("ww308_mobile");
    String mobileCorpValue = Application.getInstance().GetProfileManager()
            .getCorpInfoStringValueByKeyDefault("ww308_mobile", "");
    if (!StringUtil.isEmpty(mobileValue)) {
      mmkv.putString(WwUtil.KEY_WW308_MOBILE, mobileValue);
    } else {
      mmkv.putString(WwUtil.KEY_WW308_MOBILE, mobileCorpValue);
    }
  }

  /**
   * The time is passed twice, in the slots where showCloudServiceNotification passes the post time
   * and the fixed 100003.
   */
  public static void showMessageNotification(String content, long time) {
    Logger2.info("AccountHelp", "showMessageNotification():", content, time);
    Intent mainActivityIntent = ActivityTracker.get().getMainActivityIntent(false, false);
    String appName = WwUtil.getStringRes(StringRes.appName);
    int iconRes = DrawableRes.appIcon;
    AiRobotManager.get().showMessageNotifation(mainActivityIntent, appName, content, content, null, time, iconRes, time, false, false);
  }

  /**
   * The rules apply in order: code -17000006 gets the special string, a non-empty server message
   * is returned as is, then the level is mapped to a resource. A generic result while offline
   * becomes the network string.
   */
  public static String getLoginErrorMsg(int errorLevel, int errorCode, int extraCode, String errMsg) {
    if (errorCode == -17000006) {
      return WwUtil.getStringRes(StringRes.loginErrorSpecial);
    }
    if (!TextUtils.isEmpty(errMsg)) {
      return errMsg;
    }
    int resId;
    switch (errorLevel) {
      case 0:
        resId = StringRes.loginErrorLevel0;
        break;
      case 1:
        resId = StringRes.loginErrorLevel1;
        break;
      case 2:
        resId = StringRes.loginErrorLevel2;
        break;
      case 3:
        resId = StringRes.loginErrorNetwork;
        break;
      case 4:
        resId = StringRes.loginErrorLevel4;
        break;
      case 16:
        resId = StringRes.loginErrorLevel16;
        break;
      case 22:
        resId = StringRes.loginErrorLevel22;
        break;
      case 19:
        resId = StringRes.loginErrorLevel19;
        break;
      case 20:
        resId = StringRes.loginErrorLevel20;
        break;
      default:
        resId = StringRes.loginErrorGeneric;
        break;
    }
    int genericResId = StringRes.loginErrorGeneric;
    if (resId == genericResId && !NetworkUtil.isNetworkConnected()) {
      resId = StringRes.loginErrorNetwork;
    }
    // The mapped string is used only when the level is not 26 and the result is not generic. For
    // example, level 7 online gives the retry string, level 3 gives the network string, and level
    // 26 offline also gives the retry string.
    if (errorLevel != 26 && resId != genericResId) {
      return WwUtil.getStringRes(resId);
    }
    return WwUtil.getStringRes(StringRes.loginErrorRetry);
  }

  /**
   * Does nothing unless both the listener and the observer are set. The add and remove lists hold
   * the same types, so anything registered here is also unregistered by clearNotificationObserver;
   * a type added to one list must be added to the other.
   */
  public static void updateNotificationObserver(boolean register) {
    Logger2.info("AccountHelp", "updateNotificationObserver", notificationListener, notificationObserver, register);
    if (notificationListener != null && notificationObserver != null) {
      if (register) {
        notificationListener.addObserver(16, notificationObserver);
        notificationListener.addObserver(17, notificationObserver);
        notificationListener.addObserver(1001, notificationObserver);
        notificationListener.addObserver(1002, notificationObserver);
        notificationListener.addObserver(2, notificationObserver);
        notificationListener.addObserver(8, notificationObserver);
        notificationListener.addObserver(6, notificationObserver);
        notificationListener.addObserver(7, notificationObserver);
        notificationListener.addObserver(9, notificationObserver);
        notificationListener.addObserver(31, notificationObserver);
        notificationListener.addObserver(24, notificationObserver);
        notificationListener.addObserver(67, notificationObserver);
        notificationListener.addObserver(33, notificationObserver);
        notificationListener.addObserver(36, notificationObserver);
        notificationListener.addObserver(37, notificationObserver);
        notificationListener.addObserver(43, notificationObserver);
        notificationListener.addObserver(44, notificationObserver);
        notificationListener.addObserver(49, notificationObserver);
        notificationListener.addObserver(50, notificationObserver);
        notificationListener.addObserver(52, notificationObserver);
        notificationListener.addObserver(53, notificationObserver);
        notificationListener.addObserver(55, notificationObserver);
        notificationListener.addObserver(57, notificationObserver);
        notificationListener.addObserver(60, notificationObserver);
        notificationListener.addObserver(63, notificationObserver);
        notificationListener.addObserver(64, notificationObserver);
        notificationListener.addObserver(68, notificationObserver);
        notificationListener.addObserver(66, notificationObserver);
        notificationListener.addObserver(75, notificationObserver);
        notificationListener.addObserver(77, notificationObserver);
        notificationListener.addObserver(1004, notificationObserver);
        notificationListener.addObserver(10013, notificationObserver);
        notificationListener.addObserver(10014, notificationObserver);
        notificationListener.addObserver(10015, notificationObserver);
        notificationListener.addObserver(10001, notificationObserver);
        notificationListener.addObserver(90, notificationObserver);
        notificationListener.addObserver(101, notificationObserver);
        notificationListener.addObserver(10003, notificationObserver);
        notificationListener.addObserver(1005, notificationObserver);
        notificationListener.addObserver(10004, notificationObserver);
        notificationListener.addObserver(10005, notificationObserver);
        notificationListener.addObserver(10006, notificationObserver);
        notificationListener.addObserver(10011, notificationObserver);
        notificationListener.addObserver(120, notificationObserver);
        notificationListener.addObserver(100008, notificationObserver);
        notificationListener.addObserver(100009, notificationObserver);
        notificationListener.addObserver(28, notificationObserver);
        notificationListener.addObserver(100012, notificationObserver);
        notificationListener.addObserver(100013, notificationObserver);
        notificationListener.addObserver(100014, notificationObserver);
      } else {
        notificationListener.removeObserver(16, notificationObserver);
        notificationListener.removeObserver(17, notificationObserver);
        notificationListener.removeObserver(1001, notificationObserver);
        notificationListener.removeObserver(1002, notificationObserver);
        notificationListener.removeObserver(2, notificationObserver);
        notificationListener.removeObserver(8, notificationObserver);
        notificationListener.removeObserver(6, notificationObserver);
        notificationListener.removeObserver(7, notificationObserver);
        notificationListener.removeObserver(9, notificationObserver);
        notificationListener.removeObserver(31, notificationObserver);
        notificationListener.removeObserver(24, notificationObserver);
        notificationListener.removeObserver(67, notificationObserver);
        notificationListener.removeObserver(33, notificationObserver);
        notificationListener.removeObserver(36, notificationObserver);
        notificationListener.removeObserver(37, notificationObserver);
        notificationListener.removeObserver(43, notificationObserver);
        notificationListener.removeObserver(44, notificationObserver);
        notificationListener.removeObserver(49, notificationObserver);
        notificationListener.removeObserver(50, notificationObserver);
        notificationListener.removeObserver(52, notificationObserver);
        notificationListener.removeObserver(53, notificationObserver);
        notificationListener.removeObserver(55, notificationObserver);
        notificationListener.removeObserver(57, notificationObserver);
        notificationListener.removeObserver(60, notificationObserver);
        notificationListener.removeObserver(63, notificationObserver);
        notificationListener.removeObserver(64, notificationObserver);
        notificationListener.removeObserver(68, notificationObserver);
        notificationListener.removeObserver(66, notificationObserver);
        notificationListener.removeObserver(75, notificationObserver);
        notificationListener.removeObserver(77, notificationObserver);
        notificationListener.removeObserver(1004, notificationObserver);
        notificationListener.removeObserver(10013, notificationObserver);
        notificationListener.removeObserver(10014, notificationObserver);
        notificationListener.removeObserver(10015, notificationObserver);
        notificationListener.removeObserver(10001, notificationObserver);
        notificationListener.removeObserver(90, notificationObserver);
        notificationListener.removeObserver(101, notificationObserver);
        notificationListener.removeObserver(10003, notificationObserver);
        notificationListener.removeObserver(1005, notificationObserver);
        notificationListener.removeObserver(10004, notificationObserver);
        notificationListener.removeObserver(10005, notificationObserver);
        notificationListener.removeObserver(10006, notificationObserver);
        notificationListener.removeObserver(10011, notificationObserver);
        notificationListener.removeObserver(120, notificationObserver);
        notificationListener.removeObserver(100008, notificationObserver);
        notificationListener.removeObserver(100009, notificationObserver);
        notificationListener.removeObserver(28, notificationObserver);
        notificationListener.removeObserver(100012, notificationObserver);
        notificationListener.removeObserver(100013, notificationObserver);
        notificationListener.removeObserver(100014, notificationObserver);
      }
    }
  }

  /**
   * Refreshes the user info first. Without login info or bind info the result is false; otherwise
   * the stored validity is returned.
   */
  public static boolean isLoginMailBindValid() {
    EmailParser.get().refreshUserInfo_MailAuthHelper();
    if (AccountManager.getLoginUserInfo() == null) {
      return false;
    }
    if (hasMailBindInfo()) {
      return AccountManager.getLoginUserInfo().isMailBindValid();
    }
    return false;
  }

  /**
   * True when the cached email type of the login user's address is 1.
   */
  @Deprecated
  public static boolean isBizMail() {
    return AccountManager.getLoginUserInfo() != null && Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
            .GetDepartmentService().getCachedEmailType(AccountManager.getLoginUserInfo().email) == 1;
  }

  /**
   * Checked in order after a refresh: a special email is always bound, a business mail uses its
   * stored bound flag, and any other mail falls back to the protocol-address match.
   */
  public static boolean isLoginMailBound() {
    EmailParser.get().refreshUserInfo_MailAuthHelper();
    if (AccountManager.getLoginUserInfo() == null) {
      Logger2.warn("AccountHelp", "AccountManager.getLoginUserInfo() is null");
      return false;
    }
    if (isSpecialEmail()) {
      return true;
    }
    if (isBizMail()) {
      return AccountManager.getLoginUserInfo().isMailBound();
    }
    return isProtocolMailMatched();
  }

  /**
   * Unlike the bound and enabled checks, this one reads the login info without refreshing it
   * first.
   */
  public static boolean isLoginMailOpen() {
    if (AccountManager.getLoginUserInfo() == null) {
      return false;
    }
    if (isBizMail()) {
      return AccountManager.getLoginUserInfo().isBizMailOpen();
    }
    return AccountManager.getLoginUserInfo().isMailOpen();
  }

  /**
   * False for a null user or missing info; otherwise decided by the user's corp id.
   */
  public static boolean isSelfCorpUser(User user) {
    if (user != null && user.getInfo() != null) {
      long userCorpId = user.getInfo().corpid;
      return CorpInfoManager.get().isSelfCorp(userCorpId);
    }
    return false;
  }

  /**
   * Edit counts as enabled when bit 0x20000 is set. For example, status 0x400 gives open-API mode
   * without edit, so true, while 0x20400 gives false.
   */
  public static boolean isEnterpriseOpenApiModeAndDisableEdit() {
    boolean result;
    if (CurrentUserHelper.isProfileExist()) {
      Corpinfo.CorpConfig corpInfo = Application.getInstance().GetProfileManager().GetCurrentProfile()
              .getCorpInfo();
      boolean openApiMode = isOpenApiMode(corpInfo);
      boolean editEnabled = (corpInfo.status & 0x20000) > 0;
      result = openApiMode && !editEnabled;
      Logger2.debug("AccountHelp", "isEnterpriseOpenApiModeAndDisableEdit isProfileExist", openApiMode, editEnabled);
    } else {
      result = false;
    }
    Logger2.debug("AccountHelp", "isEnterpriseOpenApiModeAndDisableEdit():", result);
    return result;
  }

  /**
   * Only items of type 1 can match, compared by item id against the login user id.
   */
  public static boolean isLoginUser(IContactItem item) {
    if (item == null) {
      return false;
    }
    if (item.getType() != 1) {
      return false;
    }
    return item.getItemId() == CorpManager.get().getLoginUserId();
  }

  /**
   * After a refresh, a business mail uses its enabled flag and any other mail uses the
   * protocol-address match.
   */
  public static boolean isLoginMailEnabled() {
    EmailParser.get().refreshUserInfo_MailAuthHelper();
    if (AccountManager.getLoginUserInfo() == null) {
      return false;
    }
    if (isBizMail()) {
      return AccountManager.getLoginUserInfo().isMailEnabled();
    }
    return isProtocolMailMatched();
  }

  /**
   * The address stays "" unless the protocol info reports a successful bind, and any exception
   * also leaves it "". The result is false whenever MailFeature.enabled is off.
   */
  public static boolean isProtocolMailMatched() {
    String address = "";
    try {
      MailConfig.MailConfigInfo info = Application.getInstance().GetProfileManager().GetCurrentProfile()
              .getServiceManager().GetMailService().GetProtocolInfo();
      if (info.bindSuccess) {
        address = info.emailAddress;
      }
    } catch (Throwable ignored) {
    }
    return MailFeature.enabled && !EmailParser.get().isDifferntEmail(address, null);
  }

  /**
   * Only runs for a bound business mail. It resets the mail profile when the protocol type is
   * neither 0 nor 5, or when a non-empty protocol address differs from the login email. It returns
   * true only when a reset happened.
   */
  public static boolean checkAndResetMailProfile() {
    Logger2.debug("AccountHelp", "checkAndResetMailProfile", isBizMail());
    if (AccountManager.getLoginUserInfo() != null && isBizMail() && AccountManager.getLoginUserInfo().isMailBound()) {
      Logger2.debug("AccountHelp", "checkAndResetMailProfile", AccountManager.getLoginUserInfo().email);
      String address = "";
      try {
        MailConfig.MailConfigInfo info = Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetMailService().GetProtocolInfo();
        Logger2.debug("AccountHelp", "checkAndResetMailProfile", info.emailAddress, info.type);
        int type = info.type;
        if (type != 5 && type != 0) {
          Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                  .GetMailService().ResetMailProfile();
          return true;
        }
        address = info.emailAddress;
      } catch (Throwable ignored) {
      }
      Logger2.debug("AccountHelp", "checkAndResetMailProfile2", address, AccountManager.getLoginUserInfo().email);
      if (!TextUtils.isEmpty(address) && !AccountManager.getLoginUserInfo().email.equals(address)) {
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService()
                .ResetMailProfile();
        return true;
      }
    }
    return false;
  }

  /**
   * The notice appears only while logged out and only when the stored content is non-empty.
   */
  public static void showDisasterNotice() {
    if (!CurrentUserHelper.isLogin()) {
      WwAllconfig.DisasterNoticeInfo info = Application.getInstance().GetSettingManager().GetDisasterNotice();
      if (info.content.length > 0) {
        ErrorNoticeActivity.Param param = new ErrorNoticeActivity.Param();
        param.title = StringUtil.bytesToString(info.content);
        ErrorNoticeActivity.launch(WwUtil.appContext, param);
      }
    }
  }

  public static boolean isSpecialEmail() {
    return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService()
            .GetDefaultProtocolInfo(CorpManager.get().getLoginUserInfo(null).email).specialEmail;
  }

  /**
   * The switch value comes from the corp config when the ww305_anti_screen_shot feature is on,
   * otherwise from the domain info as 1 or 0. A false IS_SECURE_ALLOW_SCREENSHOTS forces 1.
   * Without a corp config the value is 0, and only the global key, the meeting setting and the
   * window flag are updated.
   */
  public static void checkAndUpdateSecurityScreenRecord() {
    Corpinfo.CorpConfig config = CurrentUserHelper.getCorpConfig();
    int antiScreenShotSwitch;
    if (config != null) {
      if (Application.getInstance().GetLoginConfigManager()
              .GetLocalGlobalFeaturesValueBoolByKey("ww305_anti_screen_shot")) {
        Logger2.debug("AccountHelp", "corpConfig.antiScreenShotSwitch=" + config.antiScreenShotSwitch);
        antiScreenShotSwitch = config.antiScreenShotSwitch;
      } else {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo != null && domainsInfo.disableAndroidScreenShot) {
          Logger2.debug("AccountHelp", "domainInfo.disableAndroidScreenShot=true");
          antiScreenShotSwitch = 1;
        } else {
          antiScreenShotSwitch = 0;
        }
      }
      if (Boolean.FALSE.equals(GlobalConfig.IS_SECURE_ALLOW_SCREENSHOTS.getValue())) {
        Logger2.debug("AccountHelp", "IS_SECURE_ALLOW_SCREENSHOTS=false");
        antiScreenShotSwitch = 1;
      }
      KeyValueStore store = KeyValueStore.INSTANCE;
      // The per-user value and the wxapp switch are stored only when a corp config exists. The
      // global key below is written on every call.
      store.putInt("anti_screen_shot_switch", antiScreenShotSwitch, true);
      boolean wxappAntiShotSwitch = CalendarConfigHelper.get().getConfigOptionBooleanValue("wxapp_anti_shot_switch");
      Logger2.debug("AccountHelp", "checkAndUpdateSecurityScreenRecord antiScreenShotSwitch", antiScreenShotSwitch, CurrentUserHelper.getVid(),
              wxappAntiShotSwitch);
      store.put("disable_wxapp_anti_shot_switch_global", wxappAntiShotSwitch, true);
    } else {
      Logger2.debug("AccountHelp", "checkAndUpdateSecurityScreenRecord antiScreenShotSwitch corpConfig is null");
      antiScreenShotSwitch = 0;
    }
    KeyValueStore.INSTANCE.put("anti_screen_shot_switch_global", antiScreenShotSwitch, true);
    VoipMeetingManager.get().setMeetingKV("anti_screen_shot_switch_global", antiScreenShotSwitch);
    // The flag is set only for values 1 and 3 and cleared otherwise, so 2 allows capture. An
    // activity started later is not touched here.
    Activity mainActivity = ActivityTracker.get().getMainActivity();
    if (mainActivity != null) {
      Logger2.debug("AccountHelp", "checkAndUpdateSecurityScreenRecord antiScreenShotSwitch, set main activity flag",
              antiScreenShotSwitch);
      // 8192 is the secure window flag that blocks screenshots and screen recording
      if (antiScreenShotSwitch != 1 && antiScreenShotSwitch != 3) {
        mainActivity.getWindow().setFlags(0, 8192);
      } else {
        mainActivity.getWindow().setFlags(8192, 8192);
      }
    }
  }

  public static void notifyAccountMsgSimple(int msg, int tipResId) {
    notifyAccountMsg(msg, tipResId, null);
  }

  /**
   * Cancels notification 100001, which notifyPcLoginIn also cancels before every login event.
   */
  public static void cancelLoginNotification() {
    WwUtil.getNotificationManager().cancel(100001);
  }

  /**
   * A null callback ends the call. Otherwise the work runs after 1200 ms on the UI thread: a
   * system notification is posted only when allowed and in the background, and the callback is
   * always routed through showViewWhenForeground.
   */
  public static void postCloudServiceTips(boolean showNotification, String title, String content, String logTag, ShowViewCallback callback) {
    if (callback == null) {
      return;
    }
    ThreadUtils.postOnUiThreadDelayed(new Runnable() {
      @Override
      public void run() {
        Logger2.debug("AccountHelp", "[CloudServiceOpenTips] " + logTag + " post delay 2s");
        if (showNotification && ActivityTracker.get().isBackground()) {
          showCloudServiceNotification(title, content);
        }
        showViewWhenForeground(logTag, callback);
      }
    }, 1200L);
  }

  /**
   * Sends the enter-foreground notice one second later on the UI thread. The login path of
   * notifyAccountMsg calls this after initAppAccount.
   */
  public static void notifyEnterForegroundDelayed() {
    ThreadUtils.postOnUiThreadDelayed(new Runnable() {
      @Override
      public void run() {
        ActivityTracker.get().notifyEnterForground(true);
      }
    }, 1000L);
  }

  /**
   * Open-API mode needs bit 0x400 set and bit 0x80000 clear. For example, 0x400 gives true and
   * 0x80400 gives false.
   */
  public static boolean isOpenApiMode(Corpinfo.CorpConfig config) {
    int status = config.status;
    return (status & 0x400) > 0 && (status & 0x80000) == 0;
  }

  public static long getReservedId() {
    CurrentUserHelper.isProfileExist();
    return 0L;
  }

  /**
   * Removes one matching entry; a listener added twice stays registered once.
   */
  public static void removeAccountStateListener(AccountStateListener listener) {
    stateListeners.remove(listener);
  }

  public static boolean hasMailBindInfo() {
    return AccountManager.getLoginUserInfo() != null && AccountManager.getLoginUserInfo().mailBindInfo != null;
  }

  public static void setLoginFlag(boolean value) {
    loginFlag = value;
  }

  public static boolean isActiveSyncMail() {
    return EmailParser.get().isActiveSyncMail();
  }

  public static boolean isLoginBizMailActive() {
    return AccountManager.getLoginUserInfo() != null && isBizMail() && AccountManager.getLoginUserInfo().isBizMailActive();
  }

  public static boolean isLoginMailShow() {
    return AccountManager.getLoginUserInfo() != null && AccountManager.getLoginUserInfo().isMailShow();
  }

  public static boolean isPcOnline() {
    return pcOnline;
  }

  public static boolean isQQMail() {
    return MailFeature.enabled && AccountManager.getLoginUserInfo() != null && EmailParser.get().isQQMail(AccountManager.getLoginUserInfo().email);
  }

  public static void onCorpIdleStateResult(int result) {
  }

  /**
   * showViewWhenForeground reports canShow false only when canShowOtherView refused. In that case
   * the activity may be null or destroyed.
   */
  public interface ShowViewCallback {
    void onResult4(boolean canShow, Activity activity);
  }
}
