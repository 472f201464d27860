package com.tencent.qqmail.utilities.qmnetwork;

/** One request to the mail server's CGI: its name, the form body it posts and who hears its answer. */
public class QMNetworkRequest {
    /** Hears the answer of a request. */
    public interface Callback {
        void onSuccess(QMNetworkRequest request, String response);

        void onError(QMNetworkRequest request, QMNetworkError error);
    }

    private final String cgi;
    private String requestBody;
    private Callback callback;
    private volatile boolean canceled;

    public QMNetworkRequest(String cgi) {
        this.cgi = cgi;
    }

    public String getCgi() {
        return cgi;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** A canceled request's answer reaches no one. */
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
