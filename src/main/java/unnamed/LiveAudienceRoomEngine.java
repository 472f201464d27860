package unnamed;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The watcher's side of a live room: the same room state as {@link LiveVideoEngine}, kept apart
 * from the host's, plus the hosts whose streams the watcher plays.
 */
public class LiveAudienceRoomEngine extends LiveVideoEngine {
    private static volatile LiveAudienceRoomEngine sAudience;

    private LiveVideoEngine.RemoteStreamInfo mainHost;
    private LiveVideoEngine.RemoteStreamInfo subHost;
    /** The main host's second stream (his shared screen, stream type 2) while he shares it. */
    private LiveVideoEngine.RemoteStreamInfo shareStream;
    /** The watcher's mic state as the live service last told it (5: on the mic; 0: off). */
    public int micStatus;
    /** The watcher speaks with the host (linked to his mic). */
    public boolean isMicConnected;
    /** The watcher plays the live's stream (CDN) instead of joining its room. */
    private boolean cdnMode;
    /** The watcher may watch; the service can take that away during the live. */
    private boolean open = true;
    private long playingLivingId;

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

    public LiveVideoEngine.RemoteStreamInfo getShareStream() {
        return shareStream;
    }

    public void setShareStream(LiveVideoEngine.RemoteStreamInfo stream) {
        shareStream = stream;
        if (stream != null) addRemoteStream(stream);
    }

    public boolean isAnchor(String userId) {
        return mainHost != null && mainHost.userId != null && mainHost.userId.equals(userId);
    }

    public boolean isOnMic() {
        return micStatus == 5;
    }

    public boolean isCdnMode() {
        return cdnMode;
    }

    public void setCdnMode(boolean cdnMode) {
        this.cdnMode = cdnMode;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /** Plays the living's stream (its address, or the living's own when null) into the view; no player SDK here draws it. */
    public void startPlay(long livingId, String url, TXCloudVideoView view, ITXLivePlayListener listener) {
        playingLivingId = livingId;
    }

    public long getPlayingLivingId() {
        return playingLivingId;
    }

    @Override
    public void destroy() {
        super.destroy();
        mainHost = null;
        subHost = null;
        shareStream = null;
        micStatus = 0;
        isMicConnected = false;
        cdnMode = false;
        open = true;
        playingLivingId = 0;
    }
}
