package unnamed;

import com.tencent.weworklocal.dlna.core.JumperParam;

/**
 * Drives the cast control screen: a cast starts out connecting, with the link animation running; once the chosen
 * renderer takes the file the link animation stops and the screen shows it connected (which plays it); a renderer that can't take it
 * stops the animation and shows the link as disconnected. After destroy the screen is told nothing more.
 */
public class DmcControlPresenter {
    private static final String TAG = "DmcControlPresenter";

    private DmcView view;

    public DmcControlPresenter(DmcView view) {
        this.view = view;
    }

    public void start(JumperParam param) {
        Logger2.log(TAG, "start: cast to ", param.getDeviceName());
        if (view != null) {
            view.showConnecting();
            view.startLinkAnimation();
        }
    }

    public void onConnectSuccess() {
        if (view != null) {
            view.stopLinkAnimation();
            view.showConnected();
        }
    }

    public void onConnectFailure() {
        if (view != null) {
            view.stopLinkAnimation();
            view.showDisconnected();
        }
    }

    public void destroy() {
        view = null;
    }
}
