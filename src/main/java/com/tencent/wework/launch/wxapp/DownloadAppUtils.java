/*
 * Downloads an APK into downloadDir and tracks it through a DownloadState held by the shared
 * instance from getInstance. startDownload checks the CDN URL on a background thread and falls
 * back to the backup URL. It removes APKs whose MD5 is not whitelisted, then starts FileDownloader
 * task 256 from the main thread. Its callback updates the dialog or an ongoing notification,
 * whitelists the finished file's MD5, and can install it and post a tap-to-install notification.
 * Callers set the static fields, above all appName (the file name), before startDownload;
 * stopDownload stops the same task and cancels notification 16.
 */
package com.tencent.wework.launch.wxapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import cn.crec.wxwork.R;

import com.tencent.mm.plugin.appbrand.widget.spans.SimpleRoundRectBackgroundSpan;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.DownloadAppDialog;
import com.tencent.wework.receiver.DownloadContrlReceiver;
import com.tencent.wework.launch.lifecycle.ActivityLifecycleState;
import com.tencent.weworklocal.foundation.logic.Application;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import unnamed.FileDownloader;
import unnamed.ThreadUtil;
import unnamed.FileMd5Util;
import unnamed.DebugLog2;
import unnamed.ResUtil;
import unnamed.DownloadReporter;
import unnamed.ApkWhitelist;

/**
 * 统一下载的逻辑
 */
public class DownloadAppUtils {

    private final String TAG = "DownloadAppUtils";
    /**
     * Megabytes last reported to FileDownloader's progress listener: bytes divided by 1024 twice,
     * then multiplied by progressMultiplier. It is shown as the second figure in the dialog's size
     * text.
     */
    private float downloadedMb;


    //下载状态
    public enum DownloadState {
        /**
         * 下载之前
         */
        DOWNLOAD_BEFORE,
        /**
         * 下载中
         */
        DOWNLOADING,
        /**
         * 取消下载
         */
        DOWNLOAD_CANCEL,
        /**
         * 下载错误
         */
        DOWNLOAD_ERROR,
        /**
         * 下载完成
         */
        DOWNLOAD_SUCCESS
    }

    /**
     * Scale applied to the listener's megabyte figure; at 1 it leaves the value unchanged.
     */
    private final float progressMultiplier = 1F;
    /**
     * showNotification treats a percent at or above this as finished and switches to the install
     * notification.
     */
    private final int notifyMaxProgress = 100;
    /**
     * Turns the callback's 0..1 fraction into a whole percent, e.g. 0.456 * 100 = 45.6, rounded to
     * 46.
     */
    private final int notifyProgressTotal = 100;
    private final long bytesPerMb = 1024L * 1024L;
    /**
     * Interval handed to FileDownloader.download along with the task.
     */
    private final int progressIntervalMs = 500;
    /**
     * Connect timeout for the URL reachability probe, 5000 ms.
     */
    private final int connectTimeoutMs = 5 * 1000;

    /**
     * When true, a finished download is installed at once and a tap-to-install notification
     * follows; progress notifications are also posted only while this is true.
     */
    public static boolean autoInstall = true;
    public static boolean isBackgroundDownload = false;
    /**
     * File name of the APK inside downloadDir and the expanded text of the notification; it must
     * be set before a download starts or completes.
     */
    public static String appName = null;
    public static boolean userDownload = false;
    public static String downloadVersion = null;
    public static String downloadUrl = null;
    public static String trackingTag = null;
    public static String trackingSource = null;
    /**
     * Every APK handled here lives in this folder, which deleteInvalidApks and hasInstallableApk
     * scan.
     */
    public static final File downloadDir = new File(FileUtil.getAppDir(), "wx_download");
    public DownloadState downloadState;

    public DownloadAppDialog downloadDialog = null;


    /**
     * Application context read once at class load; used for notifications and package parsing, so
     * ResUtil.appContext must already be set by then.
     */
    private static Context sContext = ResUtil.appContext;

    private static DownloadAppUtils instance = null;

    public DownloadAppUtils() {
        downloadState = DownloadState.DOWNLOAD_BEFORE;
    }
    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }
    public DownloadState getDownloadState() {
        return this.downloadState;
    }

    /**
     * The dialog must be non-null, since the key listener is set on it directly. A different
     * dialog that is already showing is dismissed first.
     */
    public void setDownloadDialog(DownloadAppDialog dialog) {
        DebugLog2.i(TAG, "setDownloadAppDialog");
        if (downloadDialog != dialog) {
            dismissDownloadDialog();
        }
        this.downloadDialog = dialog;
        this.downloadDialog.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the first back press, not auto-repeats, dismisses the dialog, and
                        // only while DownloadAppDialog.cancelable is set. Returning false leaves
                        // the dialog's own back handling in place.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            if (DownloadAppDialog.cancelable) {
                                dismissDownloadDialog();
                            }
                        }
                        return false;
                    }
                }
        );
    }

    public DownloadAppDialog getDownloadDialog() {
        return downloadDialog;
    }

    /**
     * Posts or replaces notification 16. Below 100 percent it is an ongoing progress notice with a
     * cancel action; at 100 or more, tapping it opens the installer for downloadDir/appName.
     */
    private void showNotification(int percent, final Context context) {
        NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        builder.setContentTitle(ResUtil.getString(R.string.goverment_wx, ResUtil.getString(R.string.app_name_launcher), percent));
        builder.setSmallIcon(R.drawable.download_app)
                .setOngoing(true)
                .setProgress(100, percent, false)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(appName));

        //添加取消下载的广播
        Intent notifiIntent = new Intent(context, DownloadContrlReceiver.class);
        notifiIntent.setAction("com.tencent.wework.control");
        // The cancel action sends a broadcast with this action to DownloadContrlReceiver; request
        // code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates.
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, notifiIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Android 8.0+ drops notifications without a channel; creating a channel that already
        // exists is harmless, so it is done on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("download_apk_id", "auto_download_apk", NotificationManager.IMPORTANCE_LOW);
            notifyMgr.createNotificationChannel(channel);
            builder.setChannelId("download_apk_id");
        }

        if (percent >= notifyMaxProgress) {
            //下载完成：点击通知安装
            builder.setContentTitle(ResUtil.getString(R.string.download_over, percent));
            final File apkfile = new File(downloadDir, appName );
            DebugLog2.d(TAG, "apkfile path = " + apkfile.getAbsolutePath());
            final Intent installIntent = new Intent(Intent.ACTION_VIEW);
            //兼容7.0
            if (Build.VERSION.SDK_INT >= 24) {
                String authority = context.getPackageName() + ".external.fileprovider";
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uriForFile = FileProvider.getUriForFile(context, authority, apkfile);
                installIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                installIntent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // FLAG_CANCEL_CURRENT replaces any earlier install PendingIntent, and auto-cancel
            // removes the notification once tapped.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 1, installIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setAutoCancel(true);
            builder.setContentIntent(resultPendingIntent);
        } else {
            builder.addAction(R.drawable.download_app, ResUtil.getString(R.string.download_notification_cancel), intent);
        }
        Notification notification = builder.build();
        notifyMgr.notify(16, notification);
    }

    /**
     * Wi-Fi is always allowed, and mobile data only when the profile setting KEY_DOWNLOAD_APP_TYPE
     * equals 2. No connected network, or any other network type, returns false.
     */
    public boolean isDownloadAllowed(Context context) {
        NetworkInfo networkInfo = NetworkUtil.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            int settingFlag = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().getInt("KEY_DOWNLOAD_APP_TYPE");
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE: {
                    if (settingFlag == 2) {
                        return true;
                    }
                    return false;
                }
                case ConnectivityManager.TYPE_WIFI: {
                    return true;
                }
                default: {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Counts a URL as reachable when a connection opens within the timeout. Any exception,
     * including a malformed URL, gives false. HTTP connections are disconnected in every case.
     */
    private boolean isUrlReachable(String urlStr, int connectTimeoutMs) {
        URLConnection connection = null;
        try {
            URL url = new URL(urlStr);
            connection = url.openConnection();
            connection.setConnectTimeout(connectTimeoutMs);
            connection.connect();
            return true;
        } catch (final Exception e) {
            return false;
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    /**
     * The state is set to DOWNLOADING before any background work, so a repeated call returns at
     * once instead of starting a second task 256.
     */
    public void startDownload(final String cdnUrl, final String backupUrl, final String reserved) {
        if (downloadState == DownloadState.DOWNLOADING) {
            return;
        }
        setDownloadState(DownloadState.DOWNLOADING);
        ThreadUtil.runInBackground(new Runnable() {
            // This Runnable field shadows the static downloadUrl, which stays untouched. It stays
            // empty when the CDN is unreachable and the backup URL equals it.
            String downloadUrl = "";
            @Override
            public void run() {
                // The blocking connect runs here, off the main thread, because Android forbids
                // network I/O on the main thread.
                if (isUrlReachable(cdnUrl, connectTimeoutMs)) {
                    DebugLog2.i(TAG, "cdnUrl可访问，cdnUrl=" + cdnUrl);
                    downloadUrl = cdnUrl;
                } else {
                    if (TextUtils.equals(cdnUrl, backupUrl)){
                        DebugLog2.i(TAG,"两个地址相同，且cdnUrl不可访问，不下载");
                    } else {
                        downloadUrl = backupUrl;
                    }
                }

                // Runs before the new file is written, so only whitelisted APKs from earlier
                // downloads survive.
                deleteInvalidApks();

                FileDownloader.isRunning = true;
                FileDownloader.setProgressListener(
                        new FileDownloader.ProgressListener() {
                            public void onProgress(int p) {
                                downloadedMb = (p * 1.0F / 1024 / 1024 * progressMultiplier);
                            }
                        }
                );

                // The download itself is started from the main thread once the URL has been
                // chosen.
                ThreadUtil.runOnMainThread(new Runnable() {
                    public void run() {
                        final File apkFile = new File(downloadDir, appName);
                        FileDownloader.download(
                                256,
                                downloadUrl,
                                apkFile,
                                progressIntervalMs,
                                new FileDownloader.DownloadCallback() {
                                    long downloadSize = 0;
                                    int lastPercent = 0;
                                    DecimalFormat df = new DecimalFormat("0.00");
                                    public void onDownloadUpdate(int taskType, int statusType, float percent) {
                                        // 4: 下载出错
                                        if (4 == statusType) {
                                            if (downloadDialog != null){
                                                downloadDialog.setProgress (Math.round (percent * notifyProgressTotal));
                                                downloadDialog.findViewById(R.id.download_dialog_bottom_frame).setVisibility(View.VISIBLE);
                                            }
                                            FileDownloader.stop(256);
                                            setDownloadState(DownloadState.DOWNLOAD_ERROR);
                                            return;
                                        }
                                        // The first size figure is the current length of the file
                                        // on disk, in megabytes with two decimals.
                                        downloadSize = FileUtil.getFileSize(apkFile.getAbsolutePath());
                                        lastPercent = Math.round(percent * notifyProgressTotal);
                                        if (downloadDialog != null && downloadDialog.isShowing()) {
                                            downloadDialog.showProgress(ResUtil.getString(R.string.download_app_size_percent, df.format(downloadSize * 1.0F / 1024 / 1024), df.format(downloadedMb)), lastPercent,
                                                    ResUtil.getString(percent >= 1.0F ? R.string.download_over : R.string.download_app_progress_percent,lastPercent));
                                        }
                                        
                                        // A fraction of 1.0 or more means finished. The state is
                                        // set to SUCCESS here, so the check below no longer posts
                                        // a progress notification over the completion one.
                                        if (percent >= 1.0F) {
                                            setDownloadState(DownloadState.DOWNLOAD_SUCCESS);
                                            //下载完成保存md5，用于校验安装包
                                            ApkWhitelist.add(FileMd5Util.getMD5(new File(downloadDir, appName)));
                                            if (autoInstall) {
                                                WwUtil.installApk(apkFile.getAbsolutePath());
                                                dismissDownloadDialog();
                                                // With autoInstall, the report is sent only for
                                                // foreground downloads. Without autoInstall, it is
                                                // sent only while the app is in the foreground.
                                                if (!isBackgroundDownload) {
                                                    DownloadReporter.report(isBackgroundDownload,DownloadAppDialog.trackingPage, DownloadAppDialog.trackingAction, trackingTag, trackingSource, "", "", 0);
                                                }

                                                showNotification(100, sContext);
                                            } else if (ActivityLifecycleState.isForeground()) {
                                                DownloadReporter.report(isBackgroundDownload,DownloadAppDialog.trackingPage, DownloadAppDialog.trackingAction, trackingTag, trackingSource, "", "", 0);
                                            }
                                        }
                                        // The notification stands in for the dialog: it is shown
                                        // only when no dialog is held, the download is still
                                        // running and autoInstall is set.
                                        if (downloadDialog == null && getDownloadState() == DownloadState.DOWNLOADING && autoInstall) {
                                            showNotification(lastPercent, sContext);
                                        }

                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * Stops the same task id used by startDownload, marks the state cancelled, removes
     * notification 16 and closes the dialog.
     */
    public void stopDownload() {
        FileDownloader.stop(256);
        setDownloadState(DownloadState.DOWNLOAD_CANCEL);
        ((NotificationManager) sContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(16);
        dismissDownloadDialog();
    }

    /**
     * Returns true at the first file in downloadDir that parses as an APK and whose MD5 is
     * whitelisted. A missing or empty folder gives false.
     */
    public boolean hasInstallableApk() {
        File[] files = downloadDir.listFiles();
        boolean result = false;
        if (files != null) {
            for (File file : files) {
                if (isApkPackage(file.getAbsolutePath()) && ApkWhitelist.getWhitelist().contains(FileMd5Util.getMD5(file))) {
                    return true;
                }
            }
        }
        return result;
    }

    /**
     * Deletes only files that parse as APKs and whose MD5 is not whitelisted. Non-APK files,
     * including ones the package manager cannot parse, are kept.
     */
    public void deleteInvalidApks() {
        File[] files = downloadDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (isApkPackage(file.getAbsolutePath()) && !ApkWhitelist.getWhitelist().contains(FileMd5Util.getMD5(file))) {
                    file.delete();
                }
            }
        }
    }

    /**
     * A file counts as an APK when the package manager can read a package name from it. A null
     * result, an exception or an empty name gives false.
     */
    public static Boolean isApkPackage(String filePath) {
        String packageName = "";
        try {
            PackageManager pm = sContext.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                packageName = info.applicationInfo.packageName;
            }
        } catch (Exception e) {

        }

        return !TextUtils.isEmpty(packageName);
    }



    public void dismissDownloadDialog() {
        DebugLog2.i(TAG, "dismissDownloadDialog");
        if (downloadDialog != null && downloadDialog.isShowing()) {
            DebugLog2.i(TAG, "dismissDownloadDialog showing");
            downloadDialog.dismiss();
            downloadDialog = null;
        }
    }

    /**
     * Creates the shared instance lazily under the class lock, so concurrent first calls get the
     * same object.
     */
    public static DownloadAppUtils getInstance() {
        synchronized (DownloadAppUtils.class) {
            if (instance == null) {
                instance = new DownloadAppUtils();
            }
            return instance;
        }
    }

    /**
     * Appends the downloaded label to the title and styles only that suffix. For example, a
     * 3-character title and a 3-character label give a span from 3 to 6.
     */
    public static SpannableString createDownloadedLabel(String title) {
        String downloadedText = ResUtil.getString(R.string.app_downloaded);
        SpannableString spannableString = new SpannableString(title + downloadedText);
        SimpleRoundRectBackgroundSpan span = new SimpleRoundRectBackgroundSpan(downloadedText,
                10,
                10,
                30,
                ResUtil.getColor(R.color.app_downloaded__remind_text_color),
                ResUtil.getColor(R.color.app_downloaded__remind_background_color),
                5);
        spannableString.setSpan(span,
                title.length(),
                (title + downloadedText).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
