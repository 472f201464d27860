/*
 * Decides when and how to prompt the user to upgrade the app, using either an upgrade-config
 * response (handleOldUpgradeInfo) or a cloud minimum-version check (cloudCheckVersion2); the first
 * falls back to the second when the config is absent or does not match. Results are kept in the
 * static fields below and in the "upgrade_info" preferences, which hold per-version show counts,
 * last show times, red-point marks and cloud-prompt timestamps. To show a prompt, showUpdateDialog
 * waits, works out the apk file name on an IO thread and checks for an installable apk, then calls
 * showUpgradeDialog on the main thread. showUpgradeDialog builds a DownloadAppDialog whose buttons
 * drive the shared DownloadAppUtils download state. The class also shows a language prompt and a
 * special download dialog.
 */
package com.tencent.wework.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.DownloadAppDialog;
import com.tencent.wework.foundation.model.pb.Upgrade;
import com.tencent.wework.launch.api.CloudUpgradeRedPointType;
import com.tencent.wework.launch.lifecycle.ActivityLifecycleState;
import com.tencent.wework.launch.wxapp.DownloadAppUtils;
import com.tencent.wework.setting.controller.AboutRTXActivity;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.DomainInfo;

import java.io.File;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.AppBrandConfig;
import unnamed.AppContextHolder;
import unnamed.ActivityTracker;
import unnamed.DialogUtil;
import unnamed.Logger2;
import unnamed.MainActivityIntents;
import unnamed.MessageUtil;
import unnamed.PreferenceProvider;
import unnamed.ResIds;
import unnamed.StringRes;
import unnamed.ThreadUtil;
import unnamed.UpgradeCallback;
import unnamed.UpgradeHelper;
import unnamed.UserTypeUtil;

public class UpgradeManager {

    /**
     * Set to true when handleOldUpgradeInfo accepts a matching config or handleCloudVersionRsp
     * accepts a response with a URL and version. Cleared when the config is missing or does not
     * match.
     */
    public static boolean hasUpgradeInfo;
    /**
     * Latest known version string, or empty when there is none. handleOldUpgradeInfo passes it as
     * downloadVersion, which feeds the apk file name.
     */
    public static String latestVersion = "";
    /**
     * cloudCheckVersion2 sets this to false for one server result code. It is read only through
     * isCloudCheckEnabled.
     */
    public static boolean cloudCheckEnabled = true;
    /**
     * Shared download helper that holds the current dialog, the download state and the download
     * itself. Every button handler reaches it through getDownloadAppUtils or this field.
     */
    public static DownloadAppUtils downloadAppUtils = DownloadAppUtils.getInstance();
    /**
     * When true, showUpdateDialog targets the AboutRTXActivity instance and shows a progress
     * indicator while it checks for the file. showUpgradeDialog resets it to false each time it
     * builds a dialog.
     */
    public static boolean upgradeDialogShown = false;

    /**
     * @param hasDownload          安装包是否已下载完成
     * @param cancelable           是否可取消
     * @param title                标题
     * @param content              内容
     * @param upgradeUrl           下载地址
     * @param localUpgradeUrl      本地下载地址
     * @param downloadVersion      最新版版本号
     * @param localUpgradeFileId   本地云盘fileid
     * @param localUpgradeFileSize 本地云盘fileSize
     */
    public static void showUpgradeDialog(Context top, final boolean hasDownload, final boolean cancelable, final String title, String content, String downloadVersion, final String upgradeUrl, final String localUpgradeUrl, final String localUpgradeFileId, final long localUpgradeFileSize) {
        Logger2.logInfo("UpgradeManager", "showUpgradeDialog cancelable:" + cancelable + " ,title: " + title + " ,content:" + content + " ,newVersionName:" + downloadVersion + " ,upgradeUrl:" + upgradeUrl + " ,localUpgradeUrl:" + localUpgradeUrl + " ,fileId:" + localUpgradeFileId + "," + "fileSize:" + localUpgradeFileSize + " ,top:" + top);

        // Without a context no dialog can be built, so the method returns before touching any
        // dialog state.
        if (top == null) {
            Logger2.logDebug("UpgradeManager", "showUpgradeDialog context == null return");
            return;
        }

        // A non-cancelable dialog gets a null cancel label, so only the confirm label is supplied.
        final String textCancel = cancelable ? WwUtil.getStringRes(StringRes.CANCEL) : null;

        // DownloadAppUtils tracks a single upgrade dialog. If it is still showing in the same
        // activity, the request is dropped. If it is showing in a different activity, it is
        // dismissed here and the new dialog replaces it at the setDownloadDialog call below.
        if (UpgradeManager.getDownloadAppUtils().getDownloadDialog() != null) {
            //上一次弹出的Dialog还在
            if (UpgradeManager.getDownloadAppUtils().getDownloadDialog().isShowing()) {
                if (top == UpgradeManager.getDownloadAppUtils().getDownloadDialog().getActivity()) {
                    //在同一页面，不再重复弹
                    Logger2.logDebug("UpgradeManager", "showUpgradeDialog downloadAppDialog isShowing, same activity return");
                    return;
                } else {
                    //不在同一页面，先取消掉已有的更新弹窗，再弹一个新的
                    Logger2.logDebug("UpgradeManager", "showUpgradeDialog downloadAppDialog isShowing, different activity, dismiss old dialog");
                    UpgradeManager.getDownloadAppUtils().getDownloadDialog().dismiss();
                }
            }
        }

        // Reports a statistics event each time a dialog is about to be built, before any button is
        // pressed.
        SS.report(79506360, "old_ban_login", "", 1);
        // When the apk is already downloaded, the title gets a downloaded label and the confirm
        // button offers install instead of upgrade now.
        final DownloadAppDialog downloadAppDialog = DialogUtil.createDownloadDialog(top,
                hasDownload ? DownloadAppUtils.createDownloadedLabel(title) : title,
                content,
                WwUtil.getStringRes(hasDownload ? StringRes.DOWNLOAD_OR_INSTALL : StringRes.UPGRADE_NOW),
                textCancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int v) {
                        // The listener is typed on DialogInterface, so it checks the dialog type
                        // before using any progress methods.
                        DownloadAppDialog dialogHolder = null;
                        if (dialog instanceof DownloadAppDialog) {
                            dialogHolder = (DownloadAppDialog) dialog;
                        }

                        if (dialogHolder == null) {
                            Logger2.logDebug("UpgradeManager", "downloadAppDialog == null");
                            return;
                        }

                        // The state is read once per click. Both button branches switch on this
                        // snapshot, even after stopDownload has changed the real state.
                        DownloadAppUtils.DownloadState state = UpgradeManager.getDownloadAppUtils().getDownloadState();
                        Logger2.logInfo("UpgradeManager", "v: " + v + " ,hasDownload : " + hasDownload + " ,appName : " + DownloadAppUtils.appName + " ,state: " + state);

                        if (v == DialogInterface.BUTTON_POSITIVE) {
                            SS.report(79506360, "old_ban_login_upgrade", "", 1);

                            // The downloaded file sits at downloadDir/appName, and
                            // showUpdateDialog sets appName before this dialog exists. Only a
                            // cancelable dialog stops a running download before installing.
                            if (hasDownload) {
                                if (cancelable) {
                                    UpgradeManager.getDownloadAppUtils().stopDownload();
                                }
                                WwUtil.installApk(new File(DownloadAppUtils.downloadDir, DownloadAppUtils.appName).getAbsolutePath());
                            } else {
                                // Not downloaded yet. While DOWNLOADING, the first tap turns a
                                // background download into a visible user download, and a tap with
                                // progress already showing stops it. CANCEL, SUCCESS and BEFORE
                                // start a fresh user download. ERROR restarts the download without
                                // touching userDownload, so the flag keeps its earlier value.
                                switch (state) {
                                    case DOWNLOADING:
                                        if (dialogHolder.isProgressShown()) {
                                            UpgradeManager.getDownloadAppUtils().stopDownload();
                                        } else {
                                            DownloadAppUtils.userDownload = true;
                                            dialogHolder.showDownloadProgress();
                                        }
                                        break;
                                    case DOWNLOAD_CANCEL:
                                    case DOWNLOAD_SUCCESS:
                                    case DOWNLOAD_BEFORE:
                                        dialogHolder.showDownloadProgress();
                                        DownloadAppUtils.userDownload = true;
                                        DownloadAppUtils.getInstance().startDownload(upgradeUrl, localUpgradeUrl, localUpgradeFileId);
                                        break;

                                    case DOWNLOAD_ERROR:
                                        dialogHolder.showDownloadProgress();
                                        UpgradeManager.getDownloadAppUtils().startDownload(upgradeUrl, localUpgradeUrl, localUpgradeFileId);
                                        break;
                                }
                            }
                        }

                        // A non-cancelable dialog ignores the negative button entirely. A
                        // cancelable one always stops the current download first, then acts on the
                        // state snapshot.
                        if (v == DialogInterface.BUTTON_NEGATIVE) {
                            if (!cancelable) {
                                return;
                            }

                            UpgradeManager.getDownloadAppUtils().stopDownload();
                            if (!hasDownload) {
                                // BEFORE or CANCEL: the download restarts silently in the
                                // background when isDownloadAllowed permits it, with userDownload
                                // cleared so it stays hidden. DOWNLOADING or ERROR: only the
                                // progress dialog is dismissed, and only if it is visible. SUCCESS
                                // has no case, so only the stop applies.
                                switch (state) {
                                    case DOWNLOAD_BEFORE:
                                    case DOWNLOAD_CANCEL:
                                        DownloadAppUtils.userDownload = false;
                                        if (UpgradeManager.getDownloadAppUtils().isDownloadAllowed(WwUtil.appContext)) {
                                            Logger2.logDebug("UpgradeManager", "触发静默下载");
                                            UpgradeManager.getDownloadAppUtils().startDownload(upgradeUrl, localUpgradeUrl, localUpgradeFileId);
                                        }
                                        break;
                                    case DOWNLOADING:
                                    case DOWNLOAD_ERROR:
                                        if (dialogHolder.isProgressShown()) {
                                            UpgradeManager.getDownloadAppUtils().dismissDownloadDialog();
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
        );

        boolean canCloseDownloadDialog = cancelable;
        // The cancelable flag on DownloadAppDialog is static, so the dialog built last sets it for
        // every instance.
        DownloadAppDialog.cancelable = canCloseDownloadDialog;

        upgradeDialogShown = false;
        // Registering the dialog here lets the next call's duplicate check find it.
        UpgradeManager.getDownloadAppUtils().setDownloadDialog(downloadAppDialog);
        downloadAppDialog.setCancelable(cancelable);
        // Touches outside never close the dialog, even a cancelable one. Only setCancelable
        // governs back-key dismissal.
        downloadAppDialog.setCanceledOnTouchOutside(false);

        // 用户主动下载仍在进行中时，直接展示下载进度
        if (DownloadAppUtils.userDownload && UpgradeManager.getDownloadAppUtils().getDownloadState() == DownloadAppUtils.DownloadState.DOWNLOADING) {
            Logger2.logInfo("UpgradeManager", "showUpgradeDialog isUserDownload & DOWNLOADING，展示下载中弹窗");
            // The dialog still switches to progress mode when it is not cancelable, but its
            // progress view is then set to GONE.
            downloadAppDialog.showDownloadProgress();
            downloadAppDialog.findViewById(ResIds.PROGRESS_VIEW).setVisibility(
                    (cancelable ? View.VISIBLE : View.GONE)
            );
        }
    }

    /**
     * 记录该版本红点的显示情况，只显示该版本红点一次
     */
    public static void markRedPointShown(int buildVersion, boolean isRedPoint) {
        // Each build version gets its own key, for example "show_red_point_v2_123". Only true is
        // ever written, and contains() blocks later writes. The red point is therefore lit once
        // per version, on the first call that has isRedPoint set.
        String showRedPointKeyV2 = "show_red_point_v2_" + buildVersion;
        if (isRedPoint && !PreferenceProvider.getPreferences("upgrade_info").contains(showRedPointKeyV2)) {
            PreferenceProvider.edit("upgrade_info").putBoolean(showRedPointKeyV2, true).apply();
            refreshRedPoint(true);
        }
    }

    /**
     * Shows the language prompt only when the check flag is set, the context is ready, the user
     * type is non-zero and no language is chosen. In every other case the callback gets 1 at once.
     * Confirm dismisses the prompt and reports 1. The other button switches to simplified Chinese
     * and reports 0 straight away, before the switch finishes.
     */
    public static void checkUpdateServer(final ICommonResultCallback callback) {
        Logger2.logInfo("UpgradeManager", "checkUpdateServer for language: ", WwUtil.needLanguageCheck, AppContextHolder.isReady(), UserTypeUtil.getUserType(), AppContextHolder.isLanguageSelected());
        if (WwUtil.needLanguageCheck && AppContextHolder.isReady() && UserTypeUtil.getUserType() != 0 && !AppContextHolder.isLanguageSelected()) {
            final Activity topActivity = MessageUtil.getTopActivity();
            Logger2.logInfo("UpgradeManager", "show Common dialog: ", topActivity.toString());
            Dialog dialog = DialogUtil.showAlertDialog(topActivity, null, WwUtil.getStringRes(StringRes.LANGUAGE_DIALOG_TITLE), WwUtil.getStringRes(StringRes.CONFIRM), WwUtil.getStringRes(StringRes.LANGUAGE_DIALOG_CANCEL), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    switch (i) {
                        case DialogInterface.BUTTON_POSITIVE:
                            dialogInterface.dismiss();

                            if (callback != null) {
                                callback.onResult(1);
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            if (topActivity instanceof SuperActivity) {
                                SuperActivity ac = (SuperActivity) topActivity;
                                ac.showProgress("");
                            }
                            // logoutAndFinish receives errorCode and errorMsg but does not read
                            // them, so it restarts the same way whether or not the language update
                            // succeeded.
                            AppBrandConfig.getInstance().updateLanguageEnvWithCallback_LanguageUtils(Locale.SIMPLIFIED_CHINESE, (errorCode, errorMsg) -> logoutAndFinish(topActivity, dialogInterface, errorCode, errorMsg));

                            if (callback != null) {
                                callback.onResult(0);
                            }
                            break;
                    }
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            // The flag is cleared as soon as the prompt appears, so the prompt does not show again
            // until the flag is set once more.
            WwUtil.needLanguageCheck = false;
        } else {
            if (callback != null) {
                callback.onResult(1);
            }
        }
    }

    private static void logoutAndFinish(Activity activity, DialogInterface dialogInterface, int errorCode, String errorMsg) {
        // Hides the progress indicator that the negative button showed on a SuperActivity. Then it
        // opens the main screen, finishes the old activity and finally closes the prompt.
        if (activity instanceof SuperActivity) {
            ((SuperActivity) activity).dismissProgress();
        }
        WwUtil.startActivity(activity, MainActivityIntents.createMainIntent(true, false));
        activity.finish();
        dialogInterface.dismiss();
    }

    public static long getCloudCheckTime(final String version) {
        // The key joins the target version and the current version name, for example "3.1.0" and
        // "3.0.5" give "cloud_check_client_not_compatible_3.1.03.0.5". Updating the app therefore
        // starts a fresh record. -1 means no prompt has been recorded, and Long.MAX_VALUE means
        // the user declined for good.
        return PreferenceProvider.getPreferences("upgrade_info").getLong("cloud_check_client_not_compatible_" + version + WwUtil.getVersionName(), -1);
    }

    public static void setCloudCheckEnabled(boolean enabled) {
        cloudCheckEnabled = enabled;
    }

    public static boolean hasUpgradeInfo() {
        return hasUpgradeInfo;
    }

    public static String getLatestVersion() {
        return latestVersion;
    }

    public static void showMinPermitVersionDialog(Activity topActivity) {
        // Does nothing unless the domain info carries a minimum-version block. The dialog targets
        // the activity that showUpdateDialog chooses itself.
        final WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null || domainsInfo.minPermitVerCheck == null) {
            return;
        }
        WwLoginKeys.MinPermitVerCheck minPermitVersion = DomainInfo.get().minPermitVerCheck;
        String title = StringUtil.bytesToString(minPermitVersion.title);
        String content = StringUtil.bytesToString(minPermitVersion.content);
        String upgradeUrl = StringUtil.bytesToString(minPermitVersion.androidDownloadUrl);
        final String localUpgradeUrl = StringUtil.bytesToString(minPermitVersion.localAndroidDownloadUrl);
        // A running download blocks the prompt. Otherwise a non-cancelable dialog is shown with no
        // delay, a null file id and a size of 0.
        if (UpgradeManager.getDownloadAppUtils().getDownloadState() != DownloadAppUtils.DownloadState.DOWNLOADING) {
            showUpdateDialog(false, title, content, WwUtil.getStringRes(StringRes.LATER), upgradeUrl, localUpgradeUrl, null, 0, 0);
        }
    }

    public static void setCloudServerUpgradeChanged() {
        // commit() writes the flag synchronously. The next needShowDialog call reads it, restarts
        // the show counters from zero and clears it.
        PreferenceProvider.getPreferences("upgrade_info").edit().putBoolean("cloud_server_upgrade_change", true).commit();
    }

    public static boolean isCloudCheckTimeUnset(final String version) {
        // handleCloudVersionRsp uses this test to light the red point only for a version that has
        // never been prompted.
        return getCloudCheckTime(version) == -1;
    }

    public static void handleCloudVersionRsp(Upgrade.CheckMinVersionRsp rsp, boolean isManual, final UpgradeCallback callback) {
        // A response missing either the URL or the latest version is rejected with false, and the
        // static upgrade state is left as it was.
        final String downloadUrl = StringUtil.bytesToString(rsp.downloadUrl);
        final String title = StringUtil.bytesToString(rsp.title);
        final String content = StringUtil.bytesToString(rsp.content);
        final String latestVersion = StringUtil.bytesToString(rsp.latestVer);
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(latestVersion)) {
            Logger2.logWarn("UpgradeManager", "CloudVersionCheck:url or latestVer is empty");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // The static field is assigned through the class name because the local latestVersion
        // shadows it. The callback gets true before anyone decides whether a dialog appears.
        UpgradeManager.hasUpgradeInfo = true;
        UpgradeManager.latestVersion = latestVersion;
        if (callback != null) {
            callback.onResult(true);
        }
        if (isCloudCheckTimeUnset(latestVersion)) {
            refreshRedPoint(true);
        }
        if (!shouldNotifyCloudVersion(isManual, latestVersion)) {
            Logger2.logInfo("UpgradeManager", "CloudVersionCheck:should not show dialog", isManual, latestVersion);
            return;
        }
        // The current time is stored before the dialog shows, so automatic prompts stay quiet for
        // the full interval even if the dialog is never answered.
        final String key = "cloud_check_client_not_compatible_" + latestVersion + WwUtil.getVersionName();
        PreferenceProvider.edit("upgrade_info").putLong(key, System.currentTimeMillis()).apply();
        final Activity topActivity = MessageUtil.getTopActivity();
        Dialog dialog = DialogUtil.showAlertDialog(topActivity, title, content, WwUtil.getStringRes(isManual ? StringRes.UPGRADE_NOW : StringRes.LATER), WwUtil.getStringRes(isManual ? StringRes.CANCEL : StringRes.NOT_NOW), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirm opens the download URL with a VIEW intent. Declining an automatic prompt
                // stores Long.MAX_VALUE, which silences this version pair for good. Declining a
                // manual prompt leaves the stored time as it is.
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(downloadUrl));
                    WwUtil.startActivityFromApp(intent);
                }
                if (i == DialogInterface.BUTTON_NEGATIVE && !isManual) {
                    PreferenceProvider.edit("upgrade_info").putLong(key, Long.MAX_VALUE).apply();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void cloudCheckVersion2(final boolean isManual, final UpgradeCallback callback) {
        // Sends the corp id and the current version name to the department service. Only one
        // result code reaches handleCloudVersionRsp, the only path that can report true. Errors, a
        // null response, zero and unknown codes all report false.
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().cloudCheckVersion(WwUtil.getCorpIdString(), WwUtil.getVersionName(), new DepartmentService.ICloudCheckVersionCallback() {
            @Override
            public void onCloudCheckVersion(int errorCode, Upgrade.CheckMinVersionRsp rsp) {
                if (errorCode != 0 || rsp == null) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    return;
                }
                Logger2.logInfo("UpgradeManager", "CloudVersionCheck:", rsp.checkRet);

                if (rsp.checkRet == 0) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                } else if (rsp.checkRet == -63000002) {
                    UpgradeManager.forwardCloudVersionRsp(rsp, isManual, callback);
                } else if (rsp.checkRet == -63000003) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    // This code also turns off cloud checks for the process and broadcasts an
                    // event, so other listeners can react.
                    UpgradeManager.setCloudCheckEnabled(false);
                    WwUtil.getSharedInstance().sendEvent("topic_cloud_check_svr_not_compatible", 0, 0, 0, null);
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        });
    }

    public static boolean shouldNotifyCloudVersion(final boolean isManual, final String latestVersion) {
        // A manual check always prompts. An automatic check is suppressed for a declined version
        // or within the interval after the last prompt.
        if (isManual) {
            return true;
        }
        //下面这个函数如果之前没有检测过会返回-1
        final long time = getCloudCheckTime(latestVersion);
        if (time == -1) {
            return true;
        }
        // This check must come before the addition below. Long.MAX_VALUE plus the interval would
        // overflow to a negative value and wrongly allow the prompt.
        if (time == Long.MAX_VALUE) {
            Logger2.logInfo("UpgradeManager", "CloudVersionCheck:user set never notice");
            return false;
        }
        // 7天内不再提示
        if (time + 604800000L > System.currentTimeMillis()) {
            Logger2.logInfo("UpgradeManager", "CloudVersionCheck:do not notice because during interval");
            return false;
        }
        return true;
    }

    public static void refreshRedPoint(boolean redPointValue) {
        // Sets every red-point type to the same value, then broadcasts an event so red-point views
        // refresh. Every call in this class passes true.
        for (CloudUpgradeRedPointType type : CloudUpgradeRedPointType.values()) AppBrandConfig.getInstance().setCloudUpgradeRedPoint(type, redPointValue);
        WwUtil.getSharedInstance().sendEvent("topic_refresh_red_point", 0, 0, 0, null);
    }

    public static void showSpecialDownloadDialog(Context context, String message) {
        Logger2.logDebug("UpgradeManager", "showSpecialDownloadDialog", message);
        final WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        // With a download URL block present, the dialog offers download or cancel, and the return
        // skips the fallback. Otherwise a single OK button with a no-op handler is shown.
        if (domainsInfo != null) {
            WwLoginKeys.DomainsInfo.APPDownloadURL appDownloadUrl = domainsInfo.appDownloadUrl;
            if (appDownloadUrl != null) {
                final String finalUpdateDownloadUrl = appDownloadUrl.androidDownloadUrl;
                final String finalLocalDownloadUrl = appDownloadUrl.localAndroidDownloadUrl;
                DialogUtil.showAlertDialog(
                        context,
                        null,
                        message,
                        WwUtil.getStringRes(StringRes.DOWNLOAD),
                        WwUtil.getStringRes(StringRes.CANCEL),
                        (dialog, v) -> onSpecialDownloadConfirm(finalLocalDownloadUrl, finalUpdateDownloadUrl, dialog, v));
                return;
            }
        }
        DialogUtil.showAlertDialog(
                context,
                null,
                message,
                WwUtil.getStringRes(StringRes.OK),
                null,
                (dialog, v) -> onIgnoreDialog(dialog, v));
    }

    public static void onSpecialDownloadConfirm(String finalLocalDownloadUrl, String finalUpdateDownloadUrl, DialogInterface dialog, int v) {
        if (v == DialogInterface.BUTTON_POSITIVE) {
            // The apk name comes from the MD5 of the local URL alone. showUpdateDialog instead
            // hashes the remote URL plus the version, so the two flows use different file names.
            // The download starts with no file id and the static cancelable flag set to true.
            DownloadAppUtils.appName = ImageCache.getMd5(finalLocalDownloadUrl) + ".apk";
            Logger2.logDebug("UpgradeManager", "showSpecialDownloadDialog user click, set appName", DownloadAppUtils.appName);

            DownloadAppDialog.cancelable = true;
            downloadAppUtils.startDownload(finalUpdateDownloadUrl, finalLocalDownloadUrl, null);
        }
    }

    public static void onIgnoreDialog(DialogInterface dialog, int v) {

    }

    public static void showUpdateDialog(boolean cancelable, String title, String content, String downloadVersion, String upgradeUrl, String localUpgradeUrl, String localUpgradeFileId, long localUpgradeFileSize, int delayMS) {
        Logger2.logInfo("UpgradeManager", "is going to show update dialog, delayTime:" + delayMS);
        // Runs after delayMS: 0 for manual checks and 2000 for automatic ones from
        // handleOldUpgradeInfo. The target activity is chosen when the task runs, not when it is
        // posted.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Activity top = (isUpgradeDialogShown() ? ActivityTracker.getInstance().getActivityByClass(AboutRTXActivity.class) : MessageUtil.getTopActivity());
                if (isUpgradeDialogShown() && top instanceof SuperActivity) {
                    Logger2.logInfo("UpgradeManager", "showUpgradeDialog showProgress");
                    ((SuperActivity) top).showProgress("");
                }
                Observable
                        .create((Subscriber<? super Boolean> subscriber) -> {
                            // The file name is MD5(upgradeUrl + downloadVersion) + ".apk", so "u"
                            // and "v" hash "uv". It is set before hasInstallableApk runs, so the
                            // check and a later install both use this name. The version and URL
                            // are stored on DownloadAppUtils before the result is emitted.
                            DownloadAppUtils.appName = ImageCache.getMd5(upgradeUrl + downloadVersion) + ".apk";
                            boolean isDownload = UpgradeManager.getDownloadAppUtils().hasInstallableApk();
                            DownloadAppUtils.downloadVersion = downloadVersion;
                            DownloadAppUtils.downloadUrl = upgradeUrl;
                            Logger2.logDebug("UpgradeManager", "showUpgradeDialog set appName", DownloadAppUtils.appName, isDownload);
                            subscriber.onNext(isDownload);
                            subscriber.onCompleted();
                        })
                        .subscribeOn(ThreadUtil.getIoScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(downloaded -> {
                            if (isUpgradeDialogShown() && top instanceof SuperActivity) {
                                Logger2.logInfo("UpgradeManager", "showUpgradeDialog dismissProgress");
                                ((SuperActivity) top).dismissProgress();
                            }
                            forwardShowUpgradeDialog(top, downloaded, cancelable, title, content, downloadVersion, upgradeUrl, localUpgradeUrl, localUpgradeFileId, localUpgradeFileSize);
                        })
                        .subscribe();
            }
        }, delayMS);

    }

    public static void forwardShowUpgradeDialog(Context top, final boolean downloaded, final boolean cancelable, final String title, String content, String downloadVersion, final String upgradeUrl, final String localUpgradeUrl, final String localUpgradeFileId, final long localUpgradeFileSize) {
        showUpgradeDialog(top, downloaded, cancelable, title, content, downloadVersion, upgradeUrl, localUpgradeUrl, localUpgradeFileId, localUpgradeFileSize);
    }

    public static DownloadAppUtils getDownloadAppUtils() {
        return downloadAppUtils;
    }

    public static boolean needShowDialog(boolean isManual, Upgrade.UpGradeInfoRsp resp) {
        // Counts and times are kept per config version. When the cloud-change flag is set, both
        // read as 0 and the flag is cleared, so a new server config starts its quota afresh. A
        // last show time of 0 makes the first interval very large.
        final SharedPreferences sp = WwUtil.appContext.getSharedPreferences("upgrade_info", Context.MODE_PRIVATE);

        final String showCountKeyV2 = "show_count_v2_" + resp.upgradeConfigVersion;
        final int showCount = PreferenceProvider.getPreferences("upgrade_info").getBoolean("cloud_server_upgrade_change", false) ? 0 : sp.getInt(showCountKeyV2, 0);

        final String lastShowTimeKeyV2 = "last_show_time_v2_" + resp.upgradeConfigVersion;
        final long lastShowTime = PreferenceProvider.getPreferences("upgrade_info").getBoolean("cloud_server_upgrade_change", false) ? 0 : sp.getLong(lastShowTimeKeyV2, 0);

        if (PreferenceProvider.getPreferences("upgrade_info").getBoolean("cloud_server_upgrade_change", false)) {
            PreferenceProvider.getPreferences("upgrade_info").edit().putBoolean("cloud_server_upgrade_change", false).commit();
        }

        // The interval is in seconds, to match resp.upgradeInterval.
        final long interval = (System.currentTimeMillis() - lastShowTime) / 1000;
        final boolean backgroundMode = !ActivityLifecycleState.isForeground();

        Logger2.logInfo("UpgradeManager", "needShowDialog, isManual: " + isManual + ", type: " + resp.upgradetype + ", interval: " + interval + "/" + (resp.upgradeInterval) + ", showCount: " + showCount + "/" + (resp.upgradeTimes) + ", foreground: " + !backgroundMode + "  resp.isUpgradeDialog = " + resp.isUpgradeDialog);

        //强制更新 or 手动更新
        if (isManual || resp.upgradetype == 1) {
            return true;
        }

        // Example: upgradeTimes 3, upgradeInterval 86400, showCount 1, last shown 90000 s ago and
        // in the foreground gives true, and the stored count becomes 2. When notifications are
        // enabled, the server must also set isUpgradeDialog.
        boolean needShow = !backgroundMode && (showCount < resp.upgradeTimes) && (interval >= resp.upgradeInterval);
        if (UpgradeHelper.isNotifyEnabled()) {
            needShow = needShow && (resp.isUpgradeDialog);
        }

        if (needShow) {
            //记录显示次数
            sp.edit().putInt(showCountKeyV2, showCount + 1).putLong(lastShowTimeKeyV2, System.currentTimeMillis()).apply();
            return true;
        }

        return false;
    }

    public static boolean isUpgradeDialogShown() {
        return upgradeDialogShown;
    }

    /**
     * 旧的更新
     */
    public static void handleOldUpgradeInfo(final Upgrade.UpGradeInfoRsp resp, final boolean isManual, final UpgradeCallback callback) {
        Logger2.logInfo("UpgradeManager", "onUpgradeFromOldWay");
        // With no response or type 0, there is no upgrade config. The state is cleared and the
        // cloud check takes over the callback.
        if (resp == null || resp.upgradetype == 0) {
            UpgradeManager.hasUpgradeInfo = false;
            UpgradeManager.latestVersion = "";
            cloudCheckVersion2(isManual, callback);
            return;
        }

        // 在升级配置中对比远程版本和当前版本，不一致时重置状态
        final String rmVersionString = new String(resp.appversion);

        // appversion is decoded with new String, which uses the platform default charset, while
        // the other byte fields use StringUtil.bytesToString.
        UpgradeManager.latestVersion = rmVersionString;

        final String locationVersion = WwUtil.getVersionName();

        // After a mismatch, control and the callback pass to the cloud check, just as for a
        // missing config.
        if (!UpgradeHelper.isMatchVersion(rmVersionString, locationVersion)) {
            UpgradeManager.hasUpgradeInfo = false;
            UpgradeManager.latestVersion = "";
            cloudCheckVersion2(isManual, callback);
            return;
        }

        UpgradeManager.hasUpgradeInfo = true;
        // The red point is marked whether or not a dialog follows.
        markRedPointShown(resp.upgradeConfigVersion, resp.isRedPoint);
        if (needShowDialog(isManual, resp)) {
            // Manual checks use the check-specific title and tips. An empty title falls back to a
            // formatted title that contains the config version.
            String title = isManual ? new String(resp.checkUpgradeTitle) : new String(resp.upgradeTitle);
            if (TextUtils.isEmpty(title)) {
                title = WwUtil.formatRes(StringRes.UPGRADE_TITLE_FORMAT, resp.upgradeConfigVersion);
            }
            String content = isManual ? new String(resp.checkUpgradeTips) : new String(resp.upgradeTips);

            // Only type 1 makes the dialog non-cancelable.
            final boolean cancelable = !(resp.upgradetype == 1);

            // Manual checks always show the dialog with no delay. Automatic checks show it after
            // 2000 ms, and only when no download is running.
            if (isManual) {
                showUpdateDialog(cancelable, title, content, UpgradeManager.latestVersion, StringUtil.bytesToString(resp.upgradeUrl), StringUtil.bytesToString(resp.localUpgradeUrl), StringUtil.bytesToString(resp.localUpgradeFileid), resp.localUpgradeSize, isManual ? 0 : 2000);
            } else if (UpgradeManager.getDownloadAppUtils().getDownloadState() != DownloadAppUtils.DownloadState.DOWNLOADING) {
                showUpdateDialog(cancelable, title, content, UpgradeManager.latestVersion, StringUtil.bytesToString(resp.upgradeUrl), StringUtil.bytesToString(resp.localUpgradeUrl), StringUtil.bytesToString(resp.localUpgradeFileid), resp.localUpgradeSize, isManual ? 0 : 2000);
            }
        }

        // The callback reports true whenever a matching config exists, whether or not a dialog was
        // shown.
        if (callback != null) {
            callback.onResult(true);
        }
    }

    public static void forwardCloudVersionRsp(Upgrade.CheckMinVersionRsp rsp, boolean isManual, final UpgradeCallback callback) {
        handleCloudVersionRsp(rsp, isManual, callback);
    }

    public static boolean isCloudCheckEnabled() {
        return cloudCheckEnabled;
    }
}
