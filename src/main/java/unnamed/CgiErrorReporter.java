package unnamed;

import com.tencent.qqmail.utilities.log.QMLog;

/**
 * Reports the mail server's CGI failures. There is no report server here, so each goes to the
 * log as an error line with the CGI's name and the account's uin.
 */
public final class CgiErrorReporter {
    private static final String TAG = "CgiErrorReporter";

    private CgiErrorReporter() {
    }

    public static void reportParseMailFailed(String cgiName, String errUin, String errMsg) {
        QMLog.log(6, TAG, "parse mail failed, cgi: " + cgiName + ", uin: " + errUin + ", msg: " + errMsg);
    }

    public static void reportCgiError(String cgiName, String errUin, int appCode, String errMsg) {
        QMLog.log(6, TAG, "cgi error, cgi: " + cgiName + ", uin: " + errUin + ", appCode: " + appCode + ", msg: " + errMsg);
    }
}
