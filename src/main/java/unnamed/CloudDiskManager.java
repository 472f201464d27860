package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.qydisk.api.IQyDisk;

/** Reaches the enterprise disk service ({@link IQyDisk}). */
public final class CloudDiskManager {
    private CloudDiskManager() {
    }

    public static IQyDisk getService() {
        return MK.service(IQyDisk.class);
    }
}
