package com.tencent.qqmail.model.mail;

import android.content.SharedPreferences;

import unnamed.SharedPreferencesUtil;

/** The mail plug-in's settings on this device, kept in its own preference file. */
public class QMSettingManager {
    private static final String PREFS = "qqmail_setting";
    private static final QMSettingManager INSTANCE = new QMSettingManager();

    public static QMSettingManager sharedInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return SharedPreferencesUtil.getSharedPreferences(PREFS, false);
    }

    /** The folder a file was last picked from to upload, in the system tree or on the storage. */
    public String getLastUploadDirPath(boolean system) {
        return prefs().getString("last_upload_dir_" + system, null);
    }

    public void setLastUploadDirPath(boolean system, String path) {
        prefs().edit().putString("last_upload_dir_" + system, path).apply();
    }

    /** The folder files were last saved to. */
    public String getLastDownloadDirPath() {
        return prefs().getString("last_download_dir", null);
    }

    public void setLastDownloadDirPath(String path) {
        prefs().edit().putString("last_download_dir", path).apply();
    }

    /** Whether new mail of a protocol (IMAP/POP/Exchange) account gives no notification. */
    public boolean isMuteProtocolMailNotification(int accountId) {
        return prefs().getBoolean("mute_protocol_mail_" + accountId, false);
    }

    public void setMuteProtocolMailNotification(int accountId, boolean mute) {
        prefs().edit().putBoolean("mute_protocol_mail_" + accountId, mute).apply();
    }

    /** How many lines of each mail's abstract the account's mail list shows (2 until set). */
    public int getAbsLines(int accountId) {
        return prefs().getInt("abs_lines_" + accountId, 2);
    }

    public void setAbsLines(int accountId, int lines) {
        prefs().edit().putInt("abs_lines_" + accountId, lines).apply();
    }
}
