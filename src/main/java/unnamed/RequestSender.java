package unnamed;

import com.tencent.qqmail.utilities.qmnetwork.QMCGIError;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkRequest;

/**
 * Sends the mail server's CGI requests. There is no mail server here: every request answers the server's error
 * -1 to its callback; a canceled one answers nothing.
 */
public final class RequestSender {
    public static final int ERROR_NO_SERVER = -1;

    private RequestSender() {
    }

    public static void send(QMNetworkRequest request) {
        QMNetworkRequest.Callback callback = request.getCallback();
        if (request.isCanceled() || callback == null) {
            return;
        }
        callback.onError(request, new QMCGIError(ERROR_NO_SERVER, "no mail server: " + request.getCgi()));
    }
}
