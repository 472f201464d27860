package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.List;

import moai.oss.local.ReportType;

/**
 * The statistics and log-record queue. Records wait here until submitData sends them (at once for
 * IMMEDIATELY_FILED ones). The report server can't be had: a submitted record goes to the log.
 */
public final class ReportManager {
    private static final String TAG = "ReportManager";
    private static final ReportManager INSTANCE = new ReportManager();
    public static String appVersion = "";

    private final List<String> mPending = new ArrayList<>();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        if (appVersion.isEmpty() && WwUtil.appContext != null) {
            try {
                PackageInfo info = WwUtil.appContext.getPackageManager().getPackageInfo(WwUtil.appContext.getPackageName(), 0);
                appVersion = String.valueOf(info.versionName);
            } catch (Exception e) {
                AppLogger.warn(TAG, "no version", e);
            }
        }
        return INSTANCE;
    }

    public static String osType() {
        return "android " + Build.VERSION.RELEASE;
    }

    public void reportStat(int statKey, String itemName, double value, ReportType type) {
        add("kv," + statKey + "," + itemName + "," + value, type);
    }

    public void reportOss(String record, ReportType type) {
        add("oss," + record, type);
    }

    public void report(int action, long time, long uid) {
        add("action," + action + "," + time + "," + uid, ReportType.NORMAL);
    }

    /** The same record for a screen whose report uid came as text with its launch intent. */
    public void report(int action, long time, String uid) {
        add("action," + action + "," + time + "," + uid, ReportType.NORMAL);
    }

    private void add(String record, ReportType type) {
        synchronized (mPending) {
            mPending.add(record);
        }
        if (type == ReportType.IMMEDIATELY_FILED) {
            submitData();
        }
    }

    /** Sends every waiting record and empties the queue; answers how many were sent. */
    public int submitData() {
        List<String> records;
        synchronized (mPending) {
            records = new ArrayList<>(mPending);
            mPending.clear();
        }
        for (String record : records) {
            AppLogger.info(TAG, "submit", record);
        }
        return records.size();
    }
}
