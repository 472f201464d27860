package unnamed;

/**
 * The watcher's side of a live room: the same room state as {@link LiveVideoEngine}, kept apart
 * from the host's, plus the hosts whose streams the watcher plays.
 */
public class LiveAudienceRoomEngine extends LiveVideoEngine {
    private static volatile LiveAudienceRoomEngine sAudience;

    private LiveVideoEngine.RemoteStreamInfo mainHost;
    private LiveVideoEngine.RemoteStreamInfo subHost;

    protected LiveAudienceRoomEngine() {
    }

    public static LiveAudienceRoomEngine getInstance() {
        if (sAudience == null) {
            synchronized (LiveAudienceRoomEngine.class) {
                if (sAudience == null) {
                    sAudience = new LiveAudienceRoomEngine();
                }
            }
        }
        return sAudience;
    }

    /** The watcher is never the host. */
    @Override
    public boolean isHost() {
        return false;
    }

    public void setMainHost(LiveVideoEngine.RemoteStreamInfo host) {
        mainHost = host;
        if (host != null) addRemoteStream(host);
    }

    public LiveVideoEngine.RemoteStreamInfo getMainHost() {
        return mainHost;
    }

    public void setSubHost(LiveVideoEngine.RemoteStreamInfo host) {
        subHost = host;
        if (host != null) addRemoteStream(host);
    }

    public LiveVideoEngine.RemoteStreamInfo getSubHost() {
        return subHost;
    }

    @Override
    public void destroy() {
        super.destroy();
        mainHost = null;
        subHost = null;
    }
}
