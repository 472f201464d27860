package unnamed;

import com.tencent.wework.launch.newupgrade.CloudUpgradeUtil;

/** After an upgrade install: the newer version the last check had found is the one now installed, so it is forgotten until a check finds another. */
public final class UpdateHelper {
    public static final UpdateHelper instance = new UpdateHelper();

    public void startUpdate() {
        CloudUpgradeUtil.INSTANCE.setLatestVersion("");
    }
}
