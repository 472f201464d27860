package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.pb.collectionfile.api.ICollectionFile;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;

import java.util.Locale;

/**
 * The app's process and screens as the mini-program and file-reader code sees them: the top and
 * first screens, closing the screens of a class or all of them with the process, and whether the
 * mini-program engine and the file reader SDK are there (neither ships with this build).
 */
public final class AppBrandConfig {
    private static final AppBrandConfig INSTANCE = new AppBrandConfig();

    private final SparseArray<Intent> delayedActivityQueue = new SparseArray<>();

    private AppBrandConfig() {
    }

    public static AppBrandConfig getInstance() {
        return INSTANCE;
    }

    public static AppBrandConfig get() {
        return INSTANCE;
    }

    public static AppBrandConfig getService() {
        return INSTANCE;
    }

    /** Screens waiting to open once the app may show them, by key; a screen that shows takes its own key out (the meeting screen 1002). */
    public SparseArray<Intent> getDelayedActivityQueue() {
        return delayedActivityQueue;
    }

    /** The version of the hot patch applied to this install; 0, as this build applies none. */
    public int getTinkerPatchVersion() {
        return 0;
    }

    /** The open main screen (WwMainActivity), or null. */
    /**
     * Opens an app-scheme link in the app's own screen that takes it; a link that no screen takes
     * is only logged.
     */
    public void handleSchemeJumpTo(Context context, String uri) {
        if (context == null || TextUtils.isEmpty(uri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.warn("AppBrandConfig", "handleSchemeJumpTo no screen for ", uri);
        }
    }

    /** The intent that opens an app-scheme link in the app's own screen that takes it. */
    public Intent buildIntent_AppSchemeLaunchActivity(Uri uri) {
        return com.tencent.wework.launch.AppSchemeLaunchActivity.createSchemeIntent(uri);
    }

    /** Closes the main screen's splash; the main screen here shows none, so nothing is left to close. */
    public void finishSplash_WwMainActivity() {
    }

    public Activity getMainActivity() {
        for (Activity activity : ActivityStack.activities()) {
            if (activity.getClass().getSimpleName().equals("WwMainActivity")) {
                return activity;
            }
        }
        return null;
    }

    public Activity getTopActivity() {
        return ActivityTracker.getTopActivity();
    }

    public Activity getFirstActivity() {
        return ActivityTracker.get().getFirstActivity();
    }

    /** Finishes every open screen of the class. */
    public void clearActivityByClass(Class<?> cls) {
        for (Activity activity : ActivityStack.activities()) {
            if (cls != null && cls.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /** Closes every screen and ends the app's process. */
    public void killMyself() {
        ActivityTracker.get().clearAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The mini-program engine is a vendor SDK that this build does not carry. */
    public boolean isAppbrandSupport() {
        return false;
    }

    /** Documents open in the office suite's own pages; that suite is not part of this build, so they don't. */
    public boolean isEnableTencentOfficeMode() {
        return false;
    }

    /** The path of a file shared to the app by uri (content is copied into the app's cache first); null when unreadable. */
    public String getRealSharePath(Uri uri) {
        return UriPathResolver.resolvePath(WwUtil.appContext, uri, WwUtil.appContext.getCacheDir().getPath());
    }

    /** The file reader SDK is not part of this build, so it is never initialised. */
    public boolean hasFileReaderInited() {
        return false;
    }

    /** Starts the file reader SDK before a preview; with no reader SDK in this build there is nothing to start. */
    public void forceInitFilePreviewSdk() {
        Logger2.info("AppBrandConfig", "forceInitFilePreviewSdk: no file reader SDK, inited ", hasFileReaderInited());
    }

    /** Starts the X5 web core before a preview in it; its stand-in reports no core, so there is nothing to start. */
    public void forceInitX5() {
        Logger2.info("AppBrandConfig", "forceInitX5: X5 core inited ", com.tencent.smtt.sdk.QbSdk.isTbsCoreInited());
    }

    /** Told whether the file reader is ready after an attempt to start it. */
    public interface FileReaderInitCallback {
        void onResult(boolean success);
    }

    /**
     * Tries to start the file reader and tells the callback on the main thread whether it is ready;
     * with no reader SDK in this build the attempt never succeeds.
     */
    public void tryInitTbsFileReaderAsync(final FileReaderInitCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(hasFileReaderInited());
                }
            }
        });
    }

    /** Answers a language switch: error code 0 once the language is in use. */
    public interface LanguageUpdateCallback {
        void onResult(int errCode, String errMessage);
    }

    /**
     * Keeps the chosen language in the settings, puts it in force for the app's resources and answers. A locale
     * without a language is the follow-system choice: nothing is kept and the system's language is put in force.
     */
    public void updateLanguageEnvWithCallback_LanguageUtils(Locale locale, LanguageUpdateCallback callback) {
        boolean followSystem = locale.getLanguage().isEmpty();
        com.tencent.wework.common.utils.LanguageManager.setLanguageTag(locale.getLanguage() + locale.getCountry(), followSystem);
        locale = followSystem ? LocaleUtil.getSystemLocale() : locale;
        Locale.setDefault(locale);
        Resources resources = WwUtil.appContext.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // the server, the profile, the app list and the conversations take the new language, as on a system change
        com.tencent.wework.launch.LocaleChangeReceiver.applyLocaleChange();
        callback.onResult(0, null);
    }

    public void clearActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /** The file-type icon of a file name, by its extension. */
    public int getFileTypeImageResource(String fileName) {
        String ext = fileName == null || fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        switch (ext) {
            case "doc": case "docx": return IconIds.fileTypeWord;
            case "xls": case "xlsx": case "csv": return IconIds.fileTypeExcel;
            case "ppt": case "pptx": return IconIds.fileTypePpt;
            case "pdf": return IconIds.fileTypePdf;
            case "txt": case "log": return IconIds.fileTypeTxt;
            case "zip": case "rar": case "7z": return IconIds.fileTypeZip;
            case "apk": return IconIds.fileTypeApk;
            case "mp3": case "wav": case "amr": case "m4a": return IconIds.fileTypeAudio;
            case "mp4": case "mov": case "avi": return IconIds.fileTypeVideo;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp": return IconIds.fileTypeImage;
            case "htm": case "html": return IconIds.fileTypeHtml;
            case "psd": return IconIds.fileTypePsd;
            case "ai": return IconIds.fileTypeAi;
            case "key": return IconIds.fileTypeKeynote;
            case "numbers": return IconIds.fileTypeNumbers;
            case "pages": return IconIds.fileTypePages;
            default: return IconIds.defaultFileType;
        }
    }

    /** The background behind a file-type icon: one plain card for every type. */
    public int getFileTypeBgResource(String fileName) {
        return IconIds.defaultFileType;
    }

    /** What an outside app shares in while the picker is open for it. */
    public static final class SharedItem {
        /** Told when the share is dropped; cleared once told. */
        public ThirdShareCallback shareCallback;
    }

    /** The outside app's share answer. */
    public interface ThirdShareCallback {
        void onCancel();
    }

    private SharedItem mSharedItem;

    public SharedItem getSharedItem() {
        return mSharedItem;
    }

    public void setSharedItem(SharedItem sharedItem) {
        mSharedItem = sharedItem;
    }

    /**
     * The picked chats of a third-party share: the favourites' share dialog asks for the
     * confirmation, which the callback hears. True when the dialog took over.
     */
    public boolean handleThirdShareSelectConfirmNew(Activity activity, int forwardOpType, IContactItem[] items, AddFavoriteCallback callback) {
        ShareConfirmCallback confirmCallback = callback instanceof ShareConfirmCallback ? (ShareConfirmCallback) callback : null;
        return MK.service(ICollectionFile.class).showThirdShareDialog(activity, 0L, items, confirmCallback, callback);
    }

    /** The system's notifications are off for the app, so the user is guided to turn them on. */
    public boolean isNeedGuideAuth() {
        Context context = ResUtil.appContext;
        return context != null && !((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    /** Opens the system's notification settings of the app. */
    public void jumpKeepAliveAuth() {
        Context context = ResUtil.appContext;
        Intent intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The topic posted when the cloud check finds the server no longer compatible with this client. */
    public String topicCloudCheckSvrNotCompatible() {
        return "topic_cloud_check_svr_not_compatible";
    }

    public boolean needUpgrade_UpgradeManager() {
        return com.tencent.wework.launch.UpgradeManager.hasUpgradeInfo();
    }

    public String newVersionName_UpgradeManager() {
        return com.tencent.wework.launch.UpgradeManager.getLatestVersion();
    }

    public boolean isCloudCheckSvrCompatible_UpgradeManager() {
        return com.tencent.wework.launch.UpgradeManager.isCloudCheckEnabled();
    }

    private static android.content.SharedPreferences upgradePrefs() {
        return WwUtil.appContext.getSharedPreferences("upgrade_info", Context.MODE_PRIVATE);
    }

    /** Whether the place shows the red dot of an upgrade the cloud check found. */
    public boolean needShowCloudUpgradeRedPoint(com.tencent.wework.launch.api.CloudUpgradeRedPointType type) {
        return upgradePrefs().getBoolean("cloud_upgrade_red_point_" + type.name(), false);
    }

    public void setCloudUpgradeRedPoint(com.tencent.wework.launch.api.CloudUpgradeRedPointType type, boolean show) {
        upgradePrefs().edit().putBoolean("cloud_upgrade_red_point_" + type.name(), show).apply();
    }

    /**
     * Asks the core's upgrade info for this version and hands it to UpgradeManager, which shows the upgrade dialog
     * (or, with none, asks the cloud version check); the callback hears whether upgrade information was found.
     */
    public void checkUpgrade(boolean isManual, UpgradeCheckCallback callback) {
        Logger2.log("AppBrandConfig", "checkUpgrade isManual", isManual);
        com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetDepartmentService().getUpgradeInfo(com.tencent.wework.common.build.BuildConfig.VERSION_NAME, "",
                        com.tencent.wework.common.build.BuildConfig.VERSION_CODE, 0,
                        rsp -> com.tencent.wework.launch.UpgradeManager.handleOldUpgradeInfo(rsp, isManual,
                                hasUpgrade -> {
                                    if (callback != null) {
                                        callback.onCheckResult(hasUpgrade);
                                    }
                                }));
    }
}
