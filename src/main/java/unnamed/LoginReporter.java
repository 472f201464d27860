package unnamed;

import com.tencent.qqmail.utilities.log.QMLog;

/** Reports the mail logins of business accounts (to the log: no report server here). */
public final class LoginReporter {
    private static final String TAG = "LoginReporter";

    private LoginReporter() {
    }

    public static void reportBizLogin(String bizUin) {
        QMLog.log(4, TAG, "bizLogin bizUin:" + bizUin);
    }

    /** A login of another member's mail than the one signed in was stopped. */
    public static void reportVidMismatch(String bizUin, long loginVid, long currentVid) {
        QMLog.log(5, TAG, "vidMismatch bizUin:" + bizUin + ", loginVid:" + loginVid + ", currentVid:" + currentVid);
    }
}
