package unnamed;

/** Tells a web page how entering the meeting it asked for (enterMeeting) ended. */
public class EnterMeetingCallback {
    private final JsApiFunction jsApi;
    private final String callbackId;

    public EnterMeetingCallback(JsApiFunction jsApi, String callbackId) {
        this.jsApi = jsApi;
        this.callbackId = callbackId;
    }

    public void onEnterResult(int errCode, String errMsg) {
        if (errCode == 0) {
            jsApi.notifySuccess(callbackId, null);
        } else {
            jsApi.notifyFail(callbackId, errMsg);
        }
    }
}
