/*
 * Static helpers for the migration flow, built mostly on small files in the app data directory
 * that act as flags shared across processes and runs. APP_MIGRATION.txt holds an AppMigrationState
 * ordinal, temp_migration.txt holds a counter, and start_migration_from_new_app marks that
 * migration began from the new app. needsMigration and shouldJumpToMigrationProcess combine these
 * files with checks on the old app's package (label, version and signature). Byte counters filled
 * during a run are packed by reportMigrationStat into a MigrationStatReport.
 */
package com.tencent.wework.common.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Locale;

import unnamed.Logger2;
import unnamed.MigrationStatReport;
import unnamed.PackageUtil;
import unnamed.StatReporter;

public class DataMigrationUtil {
    public static String TAG = "DataMigrationUtil";
    public static String appPackage = "com.tencent.weworklocal";
    public static String recordTransferActivity = "com.tencent.wework.setting.controller.RecordTransferringActivity";
    public static String recordImportActivity = "com.tencent.wework.setting.controller.RecordImportingActivity";
    public static String NEW_APP_MIGRATION_GUIDE_MSG_INSERT_TIME = "new_app_migration_guide_msg_insert_time";
    public static String insertedGuideKey = "already_insert_new_app_migration_guide_msg";
    public static String startFromNewAppKey = "start_migration_from_new_app";
    /**
     * Read by reportMigrationStat at call time; DataMigrationManager resets fileSize, extraBytesB
     * and extraBytesC at the start of each run, but not extraBytesA or extraBytesD.
     */
    public static long fileSize;
    public static long extraBytesA;
    public static long extraBytesB;
    public static long extraBytesC;
    public static long extraBytesD;

    /**
     * The ordinal is what gets written to disk (INIT 0, USER_NOT_MIGRATION 1, MIGRATION_ING 2,
     * MIGRATION_DONE 3), so reordering these changes the meaning of stored files.
     */
    public enum AppMigrationState {
        INIT,
        USER_NOT_MIGRATION,
        MIGRATION_ING,
        MIGRATION_DONE
    }

    public static void deleteTempCount(Context context) {
        Logger2.info(TAG, "isProcessRunning deleteNumber");
        String str = context.getFilesDir().getParentFile().getAbsolutePath() + "/temp_migration.txt";
        File file = new File(str);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Switches the default locale to Chinese while the label resource is resolved, then restores
     * it in finally. Any failure, such as the package not being installed, yields null.
     */
    public static String getAppLabel(String str) {
        try {
            PackageManager packageManager = WwUtil.appContext.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
            Resources resourcesForApplication = packageManager.getResourcesForApplication(applicationInfo);
            Locale locale = Locale.getDefault();
            // Locale.setDefault is process-wide, so other threads see the Chinese locale during
            // this window.
            Locale.setDefault(Locale.CHINESE);
            String string;
            try {
                string = resourcesForApplication.getString(applicationInfo.labelRes);
            } finally {
                Locale.setDefault(locale);
            }
            return string;
        } catch (Throwable th) {
            Logger2.info(TAG, "isOldAppVersionBiggerThan10W tr " + th);
            return null;
        }
    }

    public static String getOtherAppPackage() {
        return WwUtil.instance.genRandomImei();
    }

    /**
     * The page where the old app is upgraded to a version that can hand its data over; like the
     * migration keys (WwUtil.instance), this build names none.
     */
    public static String getUpgradeUrl() {
        return "";
    }

    public static String getSecondaryKey() {
        return WwUtil.instance.getSecondaryKey();
    }

    public static String getSignatureMd5(String str) {
        try {
            // Flag 64 is GET_SIGNATURES; the MD5 of the first signature comes back as uppercase
            // hex, and any failure gives an empty string.
            return md5Hex(WwUtil.appContext.getPackageManager().getPackageInfo(str, 64).signatures[0].toByteArray());
        } catch (Throwable unused) {
            return "";
        }
    }

    public static String getTertiaryKey() {
        return WwUtil.instance.getTertiaryKey();
    }

    public static String getUserIdentifier() {
        return WwUtil.instance.getUserIdentifier();
    }

    public static boolean isMigrationDisabled() {
        return false;
    }

    public static boolean isPackageBlocked() {
        // True when the tertiary key names this app's own package.
        return PackageUtil.isEqual(getTertiaryKey(), WwUtil.appContext.getPackageName());
    }

    /**
     * An empty MD5, from a missing package or a failed hash, is never trusted; otherwise the value
     * must equal one of three known digests.
     */
    public static boolean isTrustedSignature() {
        String signatureMd5 = getSignatureMd5(getOtherAppPackage());
        if (signatureMd5.equals("")) {
            return false;
        }
        if (signatureMd5.equals("011A40266C8C75D181DDD8E4DDC50075")) {
            return true;
        }
        if (signatureMd5.equals(WwUtil.defaultSignatureMd5)) {
            return true;
        }
        if (signatureMd5.equals(WwUtil.instance.getTrustedSignatureMd5())) {
            return true;
        }
        return false;
    }

    public static void setFromNewAppFlag(Context context) {
        String str = context.getFilesDir().getParentFile().getAbsolutePath() + "/" + startFromNewAppKey;
        writeNumberFile(context, 1, str);
        Logger2.info(TAG, "setFromNewAppStartMigrationFlag, path: " + str);
    }

    public static void writeAppMigrationState(Context context, int i) {
        writeNumberFile(context, i, context.getFilesDir().getParentFile().getAbsolutePath() + "/APP_MIGRATION.txt");
    }

    /**
     * Replaces the file's contents with the decimal text of i, with no newline. An IOException is
     * only logged, so callers cannot tell that the write failed.
     */
    public static void writeNumberFile(Context context, int i, String str) {
        Logger2.info(TAG, "isProcessRunning writeLocalFile");
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(str));
            try {
                bufferedWriter.write(Integer.toString(i));
                bufferedWriter.close();
            } catch (Throwable th) {
                try {
                    bufferedWriter.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException e) {
            Logger2.infoWithThrowable(TAG, "isProcessRunning writeLocalFile Exception.", e);
        }
    }

    public static void writeTempCount(Context context, int i) {
        Logger2.info(TAG, "isProcessRunning writeNumber");
        writeNumberFile(context, i, context.getFilesDir().getParentFile().getAbsolutePath() + "/temp_migration.txt");
    }

    // A zip younger than one day is reused; otherwise a leftover temp file is removed
    public static boolean isRecentlyCompressed(Context context, String str, String str2) {
        File file = new File(context.getFilesDir().getAbsolutePath() + "/" + str);
        File file2 = new File(context.getFilesDir().getParentFile().getAbsolutePath() + "/" + str2);
        if (file.exists()) {
            if (System.currentTimeMillis() - file.lastModified() < 86400000) {
                return true;
            }
        }
        if (!file2.exists()) {
            return false;
        }
        // The delete result is ignored, and the answer is false whether or not a leftover temp zip
        // was removed.
        file2.delete();
        return false;
    }

    public static boolean isTempCountExists(Context context) {
        if (context == null) {
            Logger2.info(TAG, "isNumberExists false. context == null");
            return false;
        }
        if (new File(context.getFilesDir().getParentFile().getAbsolutePath() + "/temp_migration.txt").exists()) {
            Logger2.info(TAG, "isNumberExists true");
            return true;
        }
        Logger2.info(TAG, "isNumberExists false");
        return false;
    }

    /**
     * Returns -1 when the file is missing, empty or unreadable, for example 3 for a file holding 3
     * (MIGRATION_DONE). A first line that is not a decimal integer makes parseInt throw
     * NumberFormatException, which is not caught here.
     */
    public static int readNumberFile(Context context, String str) {
        Logger2.info(TAG, "isProcessRunning readLocalFile");
        boolean exists = new File(str).exists();
        int i = -1;
        if (!exists) {
            Logger2.info(TAG, "isProcessRunning file not exists");
            return -1;
        }
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(str))) {
            String line = bufferedReader.readLine();
            if (line != null) {
                i = Integer.parseInt(line);
            }
        } catch (IOException e) {
            Logger2.infoWithThrowable(TAG, "isProcessRunning readLocalFile Exception.", e);
        }
        return i;
    }

    public static int readAppMigrationState(Context context) {
        return readNumberFile(context, context.getFilesDir().getParentFile().getAbsolutePath() + "/APP_MIGRATION.txt");
    }

    public static int readTempCount(Context context) {
        return readNumberFile(context, context.getFilesDir().getParentFile().getAbsolutePath() + "/temp_migration.txt");
    }

    /**
     * Checks run in order and the first failure answers false. A state of -1 (no file), INIT or
     * MIGRATION_ING still counts as needing migration; only USER_NOT_MIGRATION and MIGRATION_DONE
     * stop it.
     */
    public static boolean needsMigration() {
        if (isMigrationDisabled()) {
            return false;
        }
        if (StringUtil.isNullOrEmpty(WwUtil.instance.genRandomImei())) {
            return false;
        }
        if (isPackageBlocked()) {
            return false;
        }
        String appLabel = getAppLabel(appPackage);
        if (appLabel == null) {
            return false;
        }
        // Old apps whose label ends in this fixed suffix are excluded.
        if (appLabel.endsWith("政务微信")) {
            return false;
        }
        int readAppMigrationState = readAppMigrationState(WwUtil.appContext);
        if (readAppMigrationState == AppMigrationState.USER_NOT_MIGRATION.ordinal() || readAppMigrationState == AppMigrationState.MIGRATION_DONE.ordinal()) {
            return false;
        }
        return true;
    }

    public static boolean isOldAppVersionAtLeast10W() {
        PackageManager packageManager = WwUtil.appContext.getPackageManager();
        try {
            String str = packageManager.getPackageInfo(appPackage, 0).versionName;
            // Parses the third dot-separated part of versionName: 4.1.99100 gives 99100, so true.
            // A name such as 4.1, or a non-numeric part, throws and is caught as false.
            return Integer.parseInt(str.split("\\.")[2]) >= 99000;
        } catch (Throwable th) {
            Logger2.info(TAG, "isOldAppVersionBiggerThan10W tr " + th);
            return false;
        }
    }

    public static void deleteFromNewAppStartMigrationFlag(Context context) {
        Logger2.info(TAG, "deleteFromNewAppStartMigrationFlag");
        String str = context.getFilesDir().getParentFile().getAbsolutePath() + "/" + startFromNewAppKey;
        File file = new File(str);
        if (file.exists()) {
            file.delete();
            Logger2.info(TAG, "deleteFromNewAppStartMigrationFlag success");
        }
    }

    /**
     * True only when the state is not DONE, the counter is 0 to 2, the new-app flag file exists, a
     * process named package:migration_process is running, and the caller is the main process,
     * whose name equals the package. For example, counter 1 with the flag present in the main
     * process gives true, while a missing counter (-1) gives false.
     */
    public static boolean shouldJumpToMigrationProcess() {
        int readAppMigrationState = readAppMigrationState(WwUtil.appContext);
        int readTempCount = readTempCount(WwUtil.appContext);
        Logger2.warn(TAG, "onProcessStartSecurity(needJumpToDataMigration). migrationUpTimes=" + readTempCount + " appMigrationState:" + readAppMigrationState);
        if (readAppMigrationState == AppMigrationState.MIGRATION_DONE.ordinal()) {
            return false;
        }
        if (readTempCount < 0) {
            return false;
        }
        boolean isStartMigrationFromNewApp = isStartMigrationFromNewApp(WwUtil.appContext);
        Logger2.warn(TAG, "onProcessStartSecurity(needJumpToDataMigration). isStartMigrationFromNewApp=" + isStartMigrationFromNewApp);
        if (!isStartMigrationFromNewApp) {
            return false;
        }
        String packageName = WwUtil.appContext.getPackageName();
        String currentProcessName = WwUtil.getCurrentProcessName(WwUtil.appContext);
        boolean isProcessRunning = WwUtil.isProcessRunning(WwUtil.appContext, packageName + ":migration_process");
        Logger2.warn(TAG, "onProcessStartSecurity(needJumpToDataMigration). migrationUpTimes=" + readTempCount + ", isRunningMigration=" + isProcessRunning + ", currProcName=" + packageName + " appMigrationState:" + readAppMigrationState);
        if (readTempCount >= 0 && readTempCount < 3 && isProcessRunning && currentProcessName.equals(packageName)) {
            Logger2.info(TAG, "onProcessStartSecurity migration_process start killed main");
            return true;
        }
        return false;
    }

    public static boolean isStartMigrationFromNewApp(Context context) {
        String str = context.getFilesDir().getParentFile().getAbsolutePath() + "/" + startFromNewAppKey;
        File file = new File(str);
        Logger2.info(TAG, "checkFromNewAppStartMigrationFlag " + file.exists());
        return file.exists();
    }

    /**
     * Each byte becomes its high and low nibble as one hex digit each, so leading zeros stay: 0x0A
     * gives 0A, and n bytes give 2n characters.
     */
    public static String toHexString(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            sb.append(Integer.toHexString((b & 240) >>> 4));
            sb.append(Integer.toHexString(b & 15));
        }
        return sb.toString().toUpperCase();
    }

    public static String md5Hex(byte[] bArr) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(bArr);
            return toHexString(messageDigest.digest());
        } catch (Throwable th) {
            // Any failure yields an empty string, which isTrustedSignature treats as untrusted.
            Logger2.errorWithThrowable(TAG, "MD5Encode", th);
            return "";
        }
    }

    /**
     * j is the compress result and j2 the decompress result; i is 1 from compression paths and 2
     * from decompression paths. The report is serialised with protobuf nano and sent under a fixed
     * id.
     */
    public static void reportMigrationStat(long j, long j2, int i) {
        MigrationStatReport report = new MigrationStatReport();
        report.fileSize = fileSize;
        report.extraBytesB = extraBytesB;
        report.extraBytesC = extraBytesC;
        report.extraBytesA = extraBytesA;
        report.extraBytesD = extraBytesD;
        report.compressResult = j;
        report.decompressResult = j2;
        report.migrationType = i;
        StatReporter.reportBytes(80003137, MessageNano.toByteArray(report));
    }
}
