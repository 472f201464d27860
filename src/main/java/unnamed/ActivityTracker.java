package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * The app's open screens as ActivityStack tracks them: the one on top, the first, one of a class,
 * and closing them all (as a logout does).
 */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public static ActivityTracker get() {
        return INSTANCE;
    }

    /**
     * The external-contact picker a web page opens: the corp's customers as the core lists them (filterType
     * as the page asked) in a list; a tap ends it with that customer in the result ("userIds": the
     * customer's id), closing it cancels, and a failed listing (or no screen to show it on) fails.
     */
    public void selectExternalContact(Activity activity, int filterType, String callbackId, String corpId,
                                      SelectCallbackListener listener, SelectExternalContactOptions options) {
        com.tencent.weworklocal.foundation.logic.CustomerServiceToolService.getService().SearchCustomers(0, 0, filterType, "", null, null,
                (code, offset, hint, customers, total) -> {
                    if (code != 0 || activity == null || customers == null) {
                        listener.onFail();
                        return;
                    }
                    List<DialogItem> items = new java.util.ArrayList<>();
                    for (CustomerInfo customer : customers) {
                        items.add(new DialogItem(customer.user == null ? "" : customer.user.getDisplayName()));
                    }
                    ListDialogHelper.show(activity, null, items, new com.tencent.wework.common.views.dialog.CustomListDialog.OnListItemClickListener() {
                        @Override
                        public void onListItemClick(DialogItem item) {
                            CustomerInfo customer = customers.get(items.indexOf(item));
                            java.util.Map<String, Object> result = new java.util.HashMap<>();
                            result.put("userIds", java.util.Collections.singletonList(String.valueOf(customer.user == null ? 0 : customer.user.getRemoteId())));
                            listener.onDone(result);
                        }
                    }, dialog -> listener.onCancel());
                });
    }

    /**
     * Opens a file a web page offers for download (by its address, on the page it came from) in the
     * file preview screen, which downloads it first.
     */
    public void startFilePreview(Activity activity, String fileName, String fileId, long fileSize, String fileUrl,
                                 String referer, boolean openWaterMask, byte[] aesKey, boolean isSecretFile) {
        com.tencent.wework.msg.controller.FileDownloadPreviewActivity.previewRemoteFile(activity, fileName, fileId, fileSize,
                fileSize, fileUrl, referer, aesKey, 0, openWaterMask, null, null, isSecretFile, false);
    }

    public void startFilePreview(Activity activity, String fileName, String fileId, long fileSize, String fileUrl, String referer) {
        startFilePreview(activity, fileName, fileId, fileSize, fileUrl, referer, false, null, false);
    }

    /** The tracker as web screens reach it for a link's action. */
    public static ActivityTracker getLaunch() {
        return INSTANCE;
    }

    /**
     * Opens a link that one of the app's own screens handles (its intent filters) in that screen;
     * false, with nothing opened, for any other link.
     */
    public boolean handleUrlAction(Activity activity, String url, boolean openWaterMask) {
        if (activity == null || url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        intent.putExtra("extra_open_water_mask", openWaterMask);
        activity.startActivity(intent);
        return true;
    }

    public static Activity getTopActivity() {
        return ActivityStack.top();
    }

    public Activity peekActivity() {
        return ActivityStack.top();
    }

    public Activity getFirstActivity() {
        List<Activity> activities = ActivityStack.activities();
        return activities.isEmpty() ? null : activities.get(0);
    }

    /** The newest open screen of the class, or null. */
    public Activity getActivityByClass(Class<?> cls) {
        List<Activity> activities = ActivityStack.activities();
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (cls != null && cls.isInstance(activities.get(i))) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Finishes every open screen. */
    public void clearAllActivities() {
        for (Activity activity : ActivityStack.activities()) {
            activity.finish();
        }
    }

    /** The mini-program engine is a vendor SDK that this build does not carry. */
    public boolean isAppbrandSupport() {
        return AppBrandConfig.get().isAppbrandSupport();
    }

    /** The file transfer assistant's conversation shows in the list when the server's option turns it on. */
    public boolean isFileAssistConversationVisible() {
        return FeatureConfig.get().getConfigOptionBooleanValue("file_assistant_conversation_visible");
    }

    /** The main screen's intent (MainActivityIntents.createMainIntent). */
    public android.content.Intent getMainActivityIntent(boolean newInstance, boolean fromWework) {
        return MainActivityIntents.createMainIntent(newInstance, fromWework);
    }

    /** A finance-mode corp has closed calls (with outside contacts when external): its config switch. */
    public boolean isFinancialVoipClose(boolean external) {
        return FeatureConfig.get().getConfigOptionBooleanValue(external ? "financial_external_voip_close" : "financial_voip_close");
    }

    /** As isFinancialVoipClose, for video calls. */
    public boolean isFinancialVoipVideoClose(boolean external) {
        return FeatureConfig.get().getConfigOptionBooleanValue(external ? "financial_external_voip_video_close" : "financial_voip_video_close");
    }

    private volatile boolean appSplashShowed;

    /** The login screen: the app's start (AccountManager.startLoginActivity), in a task of its own when newTask. */
    public android.content.Intent getLoginIntent(android.content.Context context, boolean newTask, boolean isPad) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null && newTask) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /** The app was opened past its splash (a tapped push notification). */
    public void setAppSplashShowed() {
        appSplashShowed = true;
    }

    /** No screen of the app is in the foreground. */
    public boolean isBackground() {
        return !com.tencent.weworklocal.foundation.logic.Application.isAppForeground();
    }

    /** The class name of the main screen, which the launcher opens. */
    public String getWwMainActivityName() {
        return "com.tencent.wework.launch.WwMainActivity";
    }

    /** The main screen while it is open, else null. */
    public Activity getMainActivity() {
        return AppBrandConfig.get().getMainActivity();
    }

    /** Finishes every open screen but those of the class. */
    public void clearOtherActivityByClass(Class<?> cls) {
        for (Activity activity : ActivityStack.activities()) {
            if (cls == null || !cls.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /** The login screen (the app's start), as getLoginIntent builds it. */
    public void startLoginActivity_WeworkUtil(android.content.Context context, boolean newTask, boolean isPad) {
        android.content.Intent intent = getLoginIntent(context, newTask, isPad);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /** A splash screen is what the screen shows now. */
    public boolean isLaunchSplashFragmentOnTop(Activity activity) {
        return activity instanceof com.tencent.wework.common.controller.SuperActivity
                && ((com.tencent.wework.common.controller.SuperActivity) activity).isSplash();
    }

    public void registerSystemBroadcastReceiver() {
        com.tencent.wework.launch.SystemBroadcastReceiver.registerSystemReceiver();
    }

    public void unregister_SystemBroadcastReceiver() {
        com.tencent.wework.launch.SystemBroadcastReceiver.unregisterSystemReceiver();
    }

    /** The file reader's records of opened files are dropped (a logout). */
    public void cleanAllFileRecord_TbsFileInterfaceImpl(android.content.Context context) {
        com.tencent.tbs.reader.TbsFileInterfaceImpl.cleanAllFileRecord(context);
    }

    /** The profile's settings, mail contacts and mails are fetched again from the server (signed in only). */
    public void syncProfile_WeworkUtil() {
        if (!CurrentUserHelper.isLogin()) {
            return;
        }
        com.tencent.weworklocal.foundation.logic.Profile profile = com.tencent.weworklocal.foundation.logic.Application
                .getInstance().GetProfileManager().GetCurrentProfile();
        profile.getSettings().UpdateFromServer();
        profile.getServiceManager().GetMailService().SyncContacts();
        profile.getServiceManager().GetMailService().SyncMails(2L);
    }

    /** The upgrade dialog (UpgradeManager.showUpdateDialog) after delayMs. */
    public void showUpgradeDialog_UpgradeManager(boolean cancelable, String title, String content, String version, String upgradeUrl,
                                                 String localUpgradeUrl, String localUpgradeFileId, int localUpgradeFileSize, int delayMs) {
        com.tencent.wework.launch.UpgradeManager.showUpdateDialog(cancelable, title, content, version, upgradeUrl, localUpgradeUrl,
                localUpgradeFileId, localUpgradeFileSize, delayMs);
    }

    public void showOrDismissUpgradeRedPoint_UpgradeManager(boolean show) {
        com.tencent.wework.launch.UpgradeManager.refreshRedPoint(show);
    }

    public void recordUpgradeServerChange_UpgradeManager() {
        com.tencent.wework.launch.UpgradeManager.setCloudServerUpgradeChanged();
    }

    private volatile boolean rdmReportEnabled;

    /** Crash reports (RDM) go out for the corp once its info is there: the report carries the device id. */
    public void setRdmReportEnable() {
        rdmReportEnabled = true;
        com.tencent.feedback.eup.CrashReport.setDeviceId(com.tencent.wework.common.utils.WwUtil.appContext,
                com.tencent.wework.common.utils.WwUtil.getDeviceId());
    }

    public boolean isRdmReportEnabled() {
        return rdmReportEnabled;
    }

    /** The app came to the foreground: the event goes out to those listening. */
    public void notifyEnterForground(boolean afterLogin) {
        com.tencent.wework.common.utils.WwUtil.getSharedInstance().dispatch("weworklocal.app.foreground", afterLogin ? 1 : 0, 0, 0, null);
    }

    /** The account's start on the screens' side: the upgrade check's cloud check runs again. */
    public void initAppAccount() {
        com.tencent.wework.launch.UpgradeManager.setCloudCheckEnabled(true);
    }

    /** The clipboard is watched for the corp (its copy rules). */
    public void hookClipBoard() {
        AiRobotManager.get().registerClipEvents_ClipboardHelper();
    }

    /** The corp's custom home image changed: the main screen fetches it again when it shows (no copy kept here). */
    public void checkAndGetAvailableImage() {
    }

    /** The icon of a file by its name's type. */
    public int getFileTypeImageResource(String fileName) {
        return MessageItem2.getFileTypeImageResource(fileName);
    }
}
