package unnamed;

import com.tencent.feedback.eup.CrashHandleListener;

/** The app's handler of a crash the crash reporter caught: the crash goes to the app's log with the device's report id. */
public class CrashHandleCallback implements CrashHandleListener {
    private final String deviceUuid;

    public CrashHandleCallback(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    @Override
    public void onCrashHandle(Thread thread, Throwable error) {
        Logger2.error("CrashHandleCallback", "crash on ", thread.getName(), " device ", deviceUuid, error);
    }
}
