/*
 * Enumerates structured log tasks, each with an Osslog annotation giving log id, task id, joiner,
 * boolean handling, output pattern and report type, read into fields by reflection when the
 * constant is created. A report call flattens its arguments into one params string and gives log
 * id and params to the constant's OssPattern, which builds the comma-separated record. That record
 * and the report type then go to the ReportManager singleton. Constants that set no pattern or
 * report type use the annotation's defaults.
 */
package moai.oss.local;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

import moai.oss.local.annotation.Osslog;

import unnamed.ReportManager;

public enum OssDefine {

    @Osslog(logId = 80000321, pattern = OssPattern.WWBIZ, taskId = "send_msg")
    SEND_MSG,

    @Osslog(logId = 80000321, pattern = OssPattern.WWBIZ, taskId = "login")
    LOGIN,

    @Osslog(logId = 80000321, pattern = OssPattern.WWBIZ, taskId = "wakeup")
    WAKEUP,

    @Osslog(logId = 80000311, reportType = ReportType.IMMEDIATELY_FILED, taskId = "crash")
    CRASH,

    @Osslog(logId = 80000311, reportType = ReportType.NORMAL, taskId = "dns_resolve_cost")
    DNS_RESOLVE_COST,

    @Osslog(logId = 80000311, reportType = ReportType.NORMAL, taskId = "http_dns_resolve")
    HTTP_DNS_RESOLVE,

    @Osslog(logId = 80000311, reportType = ReportType.NORMAL, taskId = "brand")
    BRAND,

    @Osslog(logId = 80000946, reportType = ReportType.NORMAL, taskId = "performance_monitor")
    PERFORMANCE_MONITOR,

    @Osslog(logId = 80000951, reportType = ReportType.NORMAL, taskId = "db_monitor")
    DB_MONITOR,

    @Osslog(logId = 80001091, reportType = ReportType.NORMAL, taskId = "login_report")
    LOGIN_REPORT,

    @Osslog(logId = 80001091, reportType = ReportType.NORMAL, taskId = "click_doc_chat")
    CLICK_DOC_CHAT,

    @Osslog(logId = 80001091, reportType = ReportType.NORMAL, taskId = "click_doc_workbench_mobile")
    CLICK_DOC_WORKBENCH_MOBILE,

    @Osslog(logId = 80001091, reportType = ReportType.NORMAL, taskId = "click_drive_workbench_mobile")
    CLICK_DRIVE_WORKBENCH_MOBILE;


    /**
     * These strings are the part keys that OssPattern lists and switches on, so their values must
     * stay distinct; their text never appears in the output.
     */
    public static final String LOG_ID = "log_id";
    public static final String TIME = "time";
    public static final String VID = "vid";
    public static final String PLATFORM = "platform";
    public static final String OS = "os";
    public static final String VERSION = "versoin";
    public static final String PARAMS = "params";
    public static final String CLIENT_IP = "client_ip";
    public static final String CORP_ID = "corp_id";

    private int mLogId;
    private String mTaskId;
    private String mJoiner;
    private boolean mInterpreteBoolean;
    private OssPattern mPattern;
    private ReportType mReportType;

    /**
     * A failure while reading the annotation is swallowed and leaves the fields at their defaults,
     * including a null mPattern.
     */
    OssDefine() {
        try {
            Field field = getClass().getField(name());
            Osslog osslog = field.getAnnotation(Osslog.class);
            mLogId = osslog.logId();
            mTaskId = osslog.taskId();
            mJoiner = osslog.joiner();
            mInterpreteBoolean = osslog.interpretBoolean();
            mPattern = osslog.pattern();
            mReportType = osslog.reportType();
        } catch (Throwable e) {
        }
    }



    @NonNull
    public static String joinParams(String joiner, Object... objs) {
        int len = objs == null ? 0 : objs.length;
        if (len == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(len * 16);
        for (int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(joiner);
            }
            sb.append(objs[i]);
        }
        return sb.toString();
    }

    public int logId() {
        return mLogId;
    }

    public void report(Object... objs) {
        report("", objs);
    }

    /**
     * This works like report but without the task id and suffix, so params hold only the joined
     * values, or an empty string when there are none.
     */
    public void reportNew(Object... objs) {
        int len = objs == null ? 0 : objs.length;
        StringBuilder sb = new StringBuilder((len + 1) * 16);

        if (len > 0) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            for (int i = 0; i < len; i++) {
                if (i > 0) {
                    sb.append(mJoiner);
                }
                // CRLF is replaced first so it becomes one | instead of two.
                String val = String.valueOf(objs[i]).replace("\r\n", "|").replace("\r", "|").replace("\n", "|");
                if (mInterpreteBoolean && "true".equalsIgnoreCase(val)) {
                    sb.append(1);
                } else if (mInterpreteBoolean && "false".equalsIgnoreCase(val)) {
                    sb.append(0);
                } else {
                    sb.append(val);
                }
            }
        }
        String record;
        synchronized (mPattern) {
            record = mPattern.logId(mLogId).params(sb.toString()).build();
        }
        ReportManager.getInstance().reportOss(record, mReportType);
    }

    public String taskId() {
        return mTaskId;
    }

    /**
     * Params start with task id plus suffix, then a comma, then the values joined by mJoiner. With
     * interpretBoolean set, true and false in any case become 1 and 0, so LOGIN.report("_ok", 3,
     * true) with a joiner of ; gives login_ok,3;1. With no values the params are just task id and
     * suffix.
     */
    public void report(String after, Object... objs) {
        int len = objs == null ? 0 : objs.length;
        StringBuilder sb = new StringBuilder((len + 1) * 16);

        sb.append(mTaskId);
        sb.append(after);

        if (len > 0) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            for (int i = 0; i < len; i++) {
                if (i > 0) {
                    sb.append(mJoiner);
                }
                String val = String.valueOf(objs[i]).replace("\r\n", "|").replace("\r", "|").replace("\n", "|");

                if (mInterpreteBoolean && "true".equalsIgnoreCase(val)) {
                    sb.append(1);
                } else if (mInterpreteBoolean && "false".equalsIgnoreCase(val)) {
                    sb.append(0);
                } else {
                    sb.append(val);
                }
            }
        }
        // logId and params store their values on the pattern instance shared by every constant
        // using it, so logId, params and build must run as one sequence.
        String record;
        synchronized (mPattern) {
            record = mPattern.logId(mLogId).params(sb.toString()).build();
        }
        ReportManager.getInstance().reportOss(record, mReportType);
    }
}
