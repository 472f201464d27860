package unnamed;

import com.tencent.qqmail.utilities.log.QMLog;

/**
 * Reports errors that the app catches and goes on from. There is no report server here, so a
 * reported error goes to the log as an error and a collected one as a warning, each with its
 * message, the caller's flag and the stack.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String message, boolean flag, Throwable t) {
        QMLog.logThrowable(6, TAG, message + " (" + flag + ")", t);
    }

    public static void collect(String message, boolean flag, Throwable t) {
        QMLog.logThrowable(5, TAG, message + " (" + flag + ")", t);
    }
}
