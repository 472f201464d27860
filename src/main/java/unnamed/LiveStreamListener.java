package unnamed;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

/**
 * Remote users and their streams in a live room, as {@link LiveVideoEngine} hands them on to a room
 * screen or a floating window.
 */
public interface LiveStreamListener {
    void onUserEnter(String userId);

    void onUserExit(String userId, int reason);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserSubStreamAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);
}
