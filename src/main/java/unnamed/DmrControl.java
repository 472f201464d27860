package unnamed;

import org.fourthline.cling.model.meta.Device;

/**
 * Cast control of one media renderer (DMR): its controller hands the renderer the address of the media to play
 * and starts, stops and releases the playback through the renderer's AV transport. Those steps go through the
 * UPnP engine's control point, which this build doesn't have (Cling is not served): a data source handed to the
 * controller fails, so nothing is cast.
 */
public class DmrControl {
    private static final String TAG = "DmrControl";

    private final Device<?, ?, ?> device;
    private DmrEventListener listener;
    private Controller controller;

    public DmrControl(Device<?, ?, ?> device, DmrEventListener listener) {
        this.device = device;
        this.listener = listener;
        this.controller = new Controller();
    }

    public Controller getController() {
        return controller;
    }

    public void destroy() {
        controller = null;
        listener = null;
    }

    /** The renderer's AV transport as the cast control uses it; with no control point, no action reaches it. */
    public class Controller {
        /** Hands the renderer the media's address (with its title); the callback hears whether it took it. */
        public void setDataSource(String url, String title, ResultCallback<kotlin.Unit> callback) {
            Logger2.log(TAG, "setDataSource: ", title, " to ", device.getDetails().getFriendlyName());
            callback.onFailure(url == null || url.isEmpty() ? "no media address to cast" : "no UPnP control point");
        }

        public void play() {
            Logger2.log(TAG, "play: no UPnP control point");
        }

        public void stop() {
            Logger2.log(TAG, "stop: no UPnP control point");
        }

        public void release() {
            Logger2.log(TAG, "release");
        }
    }
}
