package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.cloudlive.api.ICloudLive;

/** The live that runs here (as host or watcher), as the meeting flow asks it: the cloud-live service. */
public final class LiveManager {
    private LiveManager() {
    }

    public static ICloudLive get() {
        return MK.service(ICloudLive.class);
    }
}
