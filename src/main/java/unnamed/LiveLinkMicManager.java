package unnamed;

/**
 * Who is on the mic of the live the watcher plays (LiveAudienceRoomEngine): the anchor is its main
 * speaker, and the anchor's shared screen is the share the layout shows.
 */
public class LiveLinkMicManager extends LinkMicManager {
    private static final LiveLinkMicManager INSTANCE = new LiveLinkMicManager();

    protected LiveLinkMicManager() {
    }

    public static LiveLinkMicManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected LiveVideoEngine engine() {
        return LiveAudienceRoomEngine.getInstance();
    }

    @Override
    public boolean isMainUser(String userId) {
        return LiveAudienceRoomEngine.getInstance().isAnchor(userId);
    }

    public boolean isLocalAudioEnabled() {
        return engine().isLocalAudioEnabled();
    }

    /** Whether the user's camera stream is up; a user the room has no stream of yet counts as defaultEnabled. */
    public boolean isVideoEnabled(String userId, boolean defaultEnabled) {
        for (LiveVideoEngine.RemoteStreamInfo stream : engine().getRemoteStreams()) {
            if (stream.streamType == 0 && userId != null && userId.equals(stream.userId)) {
                return stream.videoOn;
            }
        }
        return defaultEnabled;
    }

    /** The anchor's stream; before the room knows him, one of no user. */
    public LiveVideoEngine.RemoteStreamInfo getAnchor() {
        LiveVideoEngine.RemoteStreamInfo host = LiveAudienceRoomEngine.getInstance().getMainHost();
        return host != null ? host : new LiveVideoEngine.RemoteStreamInfo("", 0);
    }

    /** The anchor's shared screen while he shares it, else null. */
    public LiveVideoEngine.RemoteStreamInfo getScreenShareInfo() {
        return LiveAudienceRoomEngine.getInstance().getShareStream();
    }
}
