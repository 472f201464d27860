package unnamed;

import android.app.Activity;

import rx.Observable;

/**
 * Generates the app's logs and sends them to the maker's log server, to a feedback conversation or through another
 * app. There is no log server here, so each request ends in an error (the screen dismisses its progress).
 */
public final class LogUploadHelper {
    private LogUploadHelper() {
    }

    /** Logs for the support team, uploaded to the log server. */
    public static Observable<String> generateLog(Activity activity) {
        return noLogServer("generateLog");
    }

    /** Logs handed to another app from the screen. */
    public static Observable<String> generateLogForActivity(Activity activity) {
        return noLogServer("generateLogForActivity");
    }

    /** Logs sent into the feedback conversation. */
    public static Observable<String> generateLogForConversation(long conversationId) {
        return noLogServer("generateLogForConversation " + conversationId);
    }

    private static Observable<String> noLogServer(String what) {
        Logger2.warn("LogUploadHelper", what, "no log server");
        return Observable.error(new IllegalStateException("no log server"));
    }
}
