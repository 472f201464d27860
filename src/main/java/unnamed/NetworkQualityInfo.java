package unnamed;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

/** One network quality report: the local user's and the remote users'. */
public class NetworkQualityInfo {
    public final TRTCCloudDef.TRTCQuality localQuality;
    public final ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality;

    public NetworkQualityInfo(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        this.localQuality = localQuality;
        this.remoteQuality = remoteQuality;
    }
}
