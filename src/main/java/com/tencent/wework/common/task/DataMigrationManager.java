/*
 * Moves app data between two installations. On the sending side, startCompression first validates
 * storage. It then either reuses a zip made within the last day, or clears leftovers and
 * compresses the data directories on a worker thread into a temp zip, renamed to its final name in
 * the files dir on success; shareZipFile then sends that zip with a fresh random key. On the
 * receiving side, startDecompression reads the stream size and key, and a worker unpacks into a
 * staging directory, moves the result into the data directory and records MIGRATION_DONE. Outcomes
 * reach MigrationCallback and DataMigrationUtil.reportMigrationStat, often from the worker
 * threads.
 */
package com.tencent.wework.common.task;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.Logger2;
import unnamed.MigrationStringRes;
import unnamed.StorageValidator;

public class DataMigrationManager {
    /**
     * The final zip lives in getFilesDir(), while the temp zip lives in its parent, the app data
     * directory; deleteTempFiles, runCompression and DataMigrationUtil.isRecentlyCompressed all
     * rely on these two locations.
     */
    public final String zipFileName = "test.zip";
    public final String tempZipFileName = "test_temp.zip";
    public Context context;
    /**
     * Volatile because the UI thread sets it in cancelCompression while the compression thread
     * reads it in its progress listener.
     */
    public volatile boolean cancelled = false;
    public String[] sourcePaths;
    public String[] excludePaths;
    public String[] backupPaths;
    public MigrationCallback callback;

    /**
     * Result codes passed through these methods: 0 for success, -1 for a compression failure, -2
     * for a decompression failure, -3 when a delete fails, -4 when the storage check fails.
     */
    public interface MigrationCallback {
        void onCancelled();

        void onComplete(int i, String str);

        void onError(int i, String str);

        void onFilesDeleted(int i, String str);

        void onProgress(int i, int i2, String str);

        void onStarted(int i, String str);
    }

    public DataMigrationManager(Context context, MigrationCallback migrationCallback) {
        this.context = context;
        this.callback = migrationCallback;
        // Sources to compress: the app data directory, the external app directory and a QQMail
        // folder on external storage, each ending in a slash. src_log is excluded, and the three
        // backup paths under the data directory are passed to both compression and decompression.
        this.sourcePaths = new String[]{context.getFilesDir().getParentFile().getAbsolutePath() + "/", FileUtil.getExternalAppDir() + "/", FileUtil.getExternalStorageRoot() + "/QQMail/"};
        this.excludePaths = new String[]{FileUtil.getSubPath("src_log")};
        this.backupPaths = new String[]{context.getFilesDir().getParentFile().getAbsolutePath() + "/app_data", context.getFilesDir().getParentFile().getAbsolutePath() + "/app_data_saas", context.getFilesDir().getParentFile().getAbsolutePath() + "/shared_prefs"};
    }

    public boolean hasRecentZip() {
        return DataMigrationUtil.isRecentlyCompressed(this.context, "test.zip", "test_temp.zip");
    }

    /**
     * The running worker only sees the flag at its next progress callback, where it also stops
     * MigrationZipHelper; the deletion here reports through onFilesDeleted.
     */
    public void cancelCompression() {
        this.cancelled = true;
        Logger2.info("DataMigrationManager", "Compression cancellation requested.");
        deleteTempFiles();
    }

    /**
     * A file that is already absent counts as deleted. So code 0 is sent when each file is either
     * gone or removed, for example a missing temp zip plus a deleted final zip, and -3 is sent if
     * either delete returns false.
     */
    public void deleteTempFiles() {
        boolean z;
        boolean z2;
        File file = new File(this.context.getFilesDir().getParentFile().getAbsolutePath() + "/test_temp.zip");
        File file2 = new File(this.context.getFilesDir().getAbsolutePath() + "/" + this.zipFileName);
        if (file.exists()) {
            z = file.delete();
            if (z) {
                Logger2.info("DataMigrationManager", "Temporary file deleted successfully: " + file.getAbsolutePath());
            } else {
                Logger2.error("DataMigrationManager", "Failed to delete temporary file: " + file.getAbsolutePath());
            }
        } else {
            Logger2.warn("DataMigrationManager", "Temporary file does not exist: " + file.getAbsolutePath());
            z = true;
        }
        if (file2.exists()) {
            z2 = file2.delete();
            if (z2) {
                Logger2.info("DataMigrationManager", "Compressed file deleted successfully: " + file2.getAbsolutePath());
            } else {
                Logger2.error("DataMigrationManager", "Failed to delete compressed file: " + file2.getAbsolutePath());
            }
        } else {
            Logger2.warn("DataMigrationManager", "Compressed file does not exist: " + file2.getAbsolutePath());
            z2 = true;
        }
        if (this.callback == null) {
            Logger2.warn("DataMigrationManager", "deleteTemporaryFiles callback is null");
        } else if (z && z2) {
            this.callback.onFilesDeleted(0, "Files deleted successfully.");
        } else {
            this.callback.onFilesDeleted(-3, "Failed to delete one or more files.");
        }
    }

    public void launchActivity(String str, String str2) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(str, str2));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the context is not
        // an Activity.
        intent.addFlags(268435456);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this.context, "Target application not found", 0).show();
        }
    }

    public void startCompression() {
        // Counters are reset so the stats report describes only this run, and the helper's cancel
        // flag is cleared so an earlier cancellation cannot stop the new run.
        DataMigrationUtil.fileSize = 0L;
        DataMigrationUtil.extraBytesB = 0L;
        DataMigrationUtil.extraBytesC = 0L;
        this.cancelled = false;
        MigrationZipHelper.setCancelled(false);
        // Any nonzero code from the storage check ends the run before onStarted, reporting -4 both
        // to the callback and as the compress result.
        int d = StorageValidator.validateStorage(this.sourcePaths, this.excludePaths);
        if (d != 0) {
            Logger2.error("DataMigrationManager", "Storage validation failed with code: " + d);
            this.callback.onError(-4, WwUtil.getStringRes(MigrationStringRes.storageCheckFailed));
            DataMigrationUtil.reportMigrationStat(-4L, 0L, 1);
        } else {
            this.callback.onStarted(0, "startCompression start");
            // A zip under 24 hours old is reported as a finished compression without compressing
            // again.
            if (DataMigrationUtil.isRecentlyCompressed(this.context, this.zipFileName, this.tempZipFileName)) {
                Logger2.info("DataMigrationManager", "Compression already completed within 24 hours.");
                this.callback.onComplete(0, "Compression already completed within 24 hours.");
                DataMigrationUtil.reportMigrationStat(0L, 0L, 1);
                return;
            }
            // Runs only when no recent zip exists, so it removes the stale final zip and any temp
            // zip before the new run; it also fires onFilesDeleted.
            deleteTempFiles();
            new Thread(() -> runCompression()).start();
        }
    }

    /**
     * The callback must be set here, since every branch except the invalid-action one calls it
     * directly.
     */
    public void startDecompression(Intent intent) {
        DataMigrationUtil.fileSize = 0L;
        DataMigrationUtil.extraBytesB = 0L;
        DataMigrationUtil.extraBytesC = 0L;
        this.cancelled = false;
        String action = intent.getAction();
        String type = intent.getType();
        int readAppMigrationState = DataMigrationUtil.readAppMigrationState(WwUtil.appContext);
        Logger2.info("DataMigrationManager", "startDecompression called with action: " + action + ", type: " + type + ", appMigrationState:" + readAppMigrationState);
        // Once APP_MIGRATION.txt holds MIGRATION_DONE, success is reported without reading the
        // intent's stream.
        if (readAppMigrationState == DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal()) {
            this.callback.onComplete(0, "Decompression completed successfully.");
            DataMigrationUtil.reportMigrationStat(0L, 0L, 2);
        } else if ("android.intent.action.SEND".equals(action) && type != null) {
            Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            // The key generated by the sender's shareZipFile is handed to the helper before any
            // unpacking.
            MigrationZipHelper.setRandomKey(intent.getStringExtra("APP_MIGRATION_RANDOM_KEY"));
            Logger2.info("DataMigrationManager", "Received fileUri: " + uri);
            // The size is also stored in DataMigrationUtil.fileSize for the report; -1 means it
            // could not be read.
            long uriSize = MigrationZipHelper.getUriSize(this.context, uri);
            DataMigrationUtil.fileSize = uriSize;
            if (uriSize == -1) {
                Logger2.error("DataMigrationManager", "Failed to get file size.");
                this.callback.onError(-2, WwUtil.getStringRes(MigrationStringRes.decompressFailed));
                DataMigrationUtil.reportMigrationStat(0L, -2L, 2);
            } else if (uri != null) {
                new Thread(() -> runDecompression(uri, uriSize)).start();
            } else {
                Logger2.error("DataMigrationManager", "Error receiving file: fileUri is null");
                this.callback.onError(-2, WwUtil.getStringRes(MigrationStringRes.decompressFailed));
                DataMigrationUtil.reportMigrationStat(0L, -2L, 2);
            }
        } else {
            // This path only logs and calls no callback, so the caller gets no result.
            Logger2.error("DataMigrationManager", "Invalid action or type: action=" + action + ", type=" + type);
        }
    }

    /**
     * Needs the zip left in the files dir by a completed compression; the FileProvider authority
     * must be the package name plus .fileprovider.
     */
    public void shareZipFile(String str, String str2) {
        File file = new File(this.context.getFilesDir(), this.zipFileName);
        if (!file.exists()) {
            Logger2.error("DataMigrationManager", "File does not exist: " + file.getAbsolutePath());
            Toast.makeText(this.context, "File not found", 0).show();
            return;
        }
        Uri uriForFile = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/zip");
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        // A new random key is made for each share and travels to the receiver in the extra that
        // startDecompression reads.
        intent.putExtra("APP_MIGRATION_RANDOM_KEY", MigrationZipHelper.generateRandomKey());
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the target app read the content
        // URI.
        intent.addFlags(1);
        intent.setPackage(str);
        intent.setComponent(new ComponentName(str, str2));
        try {
            this.context.startActivity(Intent.createChooser(intent, "Share file using"));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this.context, "Target application not found", 0).show();
        }
    }

    /**
     * Writing to the temp path and renaming only when the run was not cancelled means the
     * final-name zip exists only after a full run, which isRecentlyCompressed depends on.
     */
    private void runCompression() {
        try {
            String str = this.context.getFilesDir().getParentFile().getAbsolutePath() + "/test_temp.zip";
            MigrationZipHelper.compressPaths(this.sourcePaths, this.excludePaths, this.backupPaths, str, new MigrationZipHelper.ProgressListener() {
                @Override
                public void onProgress(int i) {
                    // Each progress tick checks the flag; on cancellation the helper's own flag is
                    // set so compressPaths can stop.
                    if (DataMigrationManager.this.cancelled) {
                        Logger2.debug("DataMigrationManager", "Compression cancelled.");
                        DataMigrationManager.this.callback.onCancelled();
                        MigrationZipHelper.setCancelled(true);
                        return;
                    }
                    DataMigrationManager.this.callback.onProgress(i, 0, "");
                }
            });
            if (!this.cancelled) {
                new File(str).renameTo(new File(this.context.getFilesDir().getAbsolutePath() + "/" + this.zipFileName));
                this.callback.onComplete(0, "Compression completed successfully.");
                Logger2.info("DataMigrationManager", "Compression completed successfully.");
                DataMigrationUtil.reportMigrationStat(0L, 0L, 1);
                return;
            }
            // A cancelled run is still reported, with compress result 0.
            DataMigrationUtil.reportMigrationStat(0L, 0L, 1);
        } catch (Exception e) {
            Logger2.error("DataMigrationManager", "Compression failed: " + e.getMessage());
            DataMigrationUtil.reportMigrationStat(-1L, 0L, 1);
            this.callback.onError(-1, WwUtil.getStringRes(MigrationStringRes.compressFailed));
        }
    }

    private void runDecompression(Uri uri, long j) {
        this.callback.onProgress(0, 0, "Decompression in progress.");
        try {
            InputStream openInputStream = this.context.getContentResolver().openInputStream(uri);
            try {
                Logger2.info("DataMigrationManager", "InputStream opened successfully for fileUri: " + uri);
                // Unpacking goes into a staging directory under the data directory, and its
                // contents are moved into place only after decompressStream returns.
                File file = new File(this.context.getFilesDir().getParentFile(), "temp_decompression");
                if (!file.exists()) {
                    file.mkdirs();
                }
                this.callback.onProgress(0, 0, "");
                MigrationZipHelper.decompressStream(openInputStream, file.getAbsolutePath(), this.backupPaths, j, new MigrationZipHelper.ProgressListener() {
                    @Override
                    public void onProgress(int i) {
                        Logger2.debug("DataMigrationManager", "Decompression progress: " + i + "%");
                        DataMigrationManager.this.callback.onProgress(i, 0, "");
                    }
                });
                MigrationZipHelper.moveFiles(file, this.context.getFilesDir().getParentFile());
                this.callback.onComplete(0, "Decompression completed successfully.");
                Logger2.info("DataMigrationManager", "Decompression completed successfully.");
                // Recording MIGRATION_DONE makes later startDecompression calls and
                // shouldJumpToMigrationProcess return at once; deleting temp_migration.txt also
                // makes shouldJumpToMigrationProcess answer false.
                DataMigrationUtil.writeAppMigrationState(WwUtil.appContext, DataMigrationUtil.AppMigrationState.MIGRATION_DONE.ordinal());
                DataMigrationUtil.deleteTempCount(WwUtil.appContext);
                DataMigrationUtil.reportMigrationStat(0L, 0L, 2);
                if (openInputStream == null) {
                    return;
                }
                openInputStream.close();
            } catch (Throwable th) {
                if (openInputStream != null) {
                    try {
                        openInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (IOException e) {
            Logger2.error("DataMigrationManager", "Error receiving or decompressing file: " + e.getMessage());
            this.callback.onError(-2, WwUtil.getStringRes(MigrationStringRes.decompressFailed));
            DataMigrationUtil.reportMigrationStat(0L, -2L, 2);
        }
    }
}
