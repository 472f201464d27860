package unnamed;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

/** The speakers' volumes of one report and the total. */
public class VolumeInfoList {
    public final ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes;
    public final int totalVolume;

    public VolumeInfoList(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        this.userVolumes = userVolumes;
        this.totalVolume = totalVolume;
    }
}
