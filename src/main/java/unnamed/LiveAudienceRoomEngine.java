package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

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
    /** The living the watcher's room shows (the room's id), and its room description as the service gave it. */
    private long roomId;
    private GroupliveCgi.GetNativeLivingUrlRsp livingUrlRsp;
    /** The watcher's own camera, when he is on the mic (the microphone is the base's mic flag). */
    private boolean cameraEnabled = true;
    /** The watcher's local stream is up (he publishes his camera or microphone). */
    private boolean localStreaming;
    /** The seq of the last comment the sales bubble showed. */
    private long lastBubbleSeq;
    /** The live is paused by its host while the watcher's room is open. */
    public boolean isPaused;
    private boolean orientationChanged;
    private boolean roomEntering;
    /** A teacher's push that waits for the watcher's answer (-1: none). */
    private int pendingPushType = -1;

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

    /** An SDK error the watcher can't go on from asks his room to leave, with the error's text. */
    @Override
    public void onSdkError(int errorCode, String errorMsg, Bundle extraInfo, Object from) {
        super.onSdkError(errorCode, errorMsg, extraInfo, from);
        if (errorCode < 0 && from instanceof LiveAudienceListener) {
            ((LiveAudienceListener) from).showExitDialog(errorMsg == null ? "" : errorMsg);
        }
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /** The living of the room's config, else the room the watcher opened. */
    @Override
    public long getLivingId() {
        long id = super.getLivingId();
        return id != 0 ? id : roomId;
    }

    public void setLivingUrlRsp(GroupliveCgi.GetNativeLivingUrlRsp rsp) {
        livingUrlRsp = rsp;
    }

    public GroupliveCgi.GetNativeLivingUrlRsp getLivingUrlRsp() {
        return livingUrlRsp;
    }

    /** Makes the player's view for the room; with no player SDK here there is none to make. */
    public void initVideoView(Context context, TXCloudVideoView view) {
    }

    public void setCameraEnabled(boolean enabled) {
        cameraEnabled = enabled;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    /** Publishes (or takes down) the watcher's camera and microphone as the flags say. */
    public void updateLocalStream(boolean camera, boolean mic) {
        localStreaming = camera || mic;
        if (camera) {
            startLocalPreview(null, null);
        } else {
            stopLocalPreview();
        }
    }

    /** Takes the watcher's local stream down (he leaves the mic). */
    public void stopLocalStream(Context context, TXCloudVideoView view, boolean camera, boolean mic) {
        localStreaming = false;
        stopLocalPreview();
    }

    /** The watcher is on the mic and publishes his camera or microphone. */
    public boolean isSpeaking() {
        return isOnMic() && localStreaming;
    }

    /** Shows the user's stream again in its view (after a rotation); visible is the stream's new state. */
    public void refreshRemoteView(String userId, boolean hidden) {
        setStreamVisible(userId, 0, !hidden);
    }

    public long getLastBubbleSeq() {
        return lastBubbleSeq;
    }

    public void setLastBubbleSeq(long seq) {
        lastBubbleSeq = seq;
    }

    public void setOrientationChanged(boolean changed) {
        orientationChanged = changed;
    }

    public void setRoomEntering(boolean entering) {
        roomEntering = entering;
    }

    public void setPendingPushType(int type) {
        pendingPushType = type;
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
        roomId = 0;
        livingUrlRsp = null;
        cameraEnabled = true;
        localStreaming = false;
        lastBubbleSeq = 0;
        isPaused = false;
        pendingPushType = -1;
    }
}
