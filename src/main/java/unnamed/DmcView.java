package unnamed;

/**
 * The cast control screen as its presenter drives it: the link status to the renderer (connecting, connected
 * or disconnected) and the link animation.
 */
public interface DmcView {
    void showConnecting();

    void showConnected();

    void showDisconnected();

    void startLinkAnimation();

    void stopLinkAnimation();
}
