/*
 * Callbacks for device events: errors, messages, mode changes, USB key and video-mode events.
 */
package unnamed;

public interface DeviceEventListener {
    void onError(int errorCode);
    void onMessage(String message);
    void onModeChanged(int mode);
    void onUsbKeyEvent(int keyCode, int eventType);
    void onVideoModeEvent(int videoMode);
}
