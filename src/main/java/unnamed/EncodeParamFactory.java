package unnamed;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import java.util.Arrays;
import java.util.List;

/**
 * Turns the video encoding the server gives a live (LiveTRTCEncodeParam) into the RTC engine's
 * encoder parameters. A resolution the engine does not list falls back to 112 at 1600 kbps.
 */
public final class EncodeParamFactory {
    public static final EncodeParamFactory factory = new EncodeParamFactory();

    private static final List<Integer> RESOLUTIONS = Arrays.asList(1, 3, 5, 7, 50, 52, 54, 56, 58, 60, 62, 64, 100, 102, 104, 106, 108, 110, 112);

    /** Null for no server parameters; portrait or landscape as the room is held. */
    public TRTCCloudDef.TRTCVideoEncParam createParam(GroupliveCgi.LiveTRTCEncodeParam server, boolean portrait) {
        if (server == null) {
            return null;
        }
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.enableAdjustRes = server.enableAdjustRes;
        param.videoBitrate = server.videoBitrate;
        param.videoFps = server.videoFps;
        param.videoResolution = server.videoResolution;
        param.videoResolutionMode = portrait ? 1 : 0;
        if (!RESOLUTIONS.contains(server.videoResolution)) {
            param.videoResolution = 112;
            param.videoBitrate = 1600;
        }
        return param;
    }
}
