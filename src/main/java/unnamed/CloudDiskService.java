package unnamed;

import android.app.Activity;

import com.tencent.wecomponent.MK;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;

/**
 * The cloud disk as other screens reach it: its checked file opening and forwarding go to the
 * disk service, and its name in their texts. A corp's administrator may give the
 * disk app a name of its own, which then stands in the texts for the app's; this build's server
 * hands out no such name, so the texts keep the app's name.
 */
public final class CloudDiskService {
    private static final CloudDiskService INSTANCE = new CloudDiskService();
    private IQyDiskFile mSelectedFile;

    private CloudDiskService() {
    }

    public static CloudDiskService getInstance() {
        return INSTANCE;
    }

    public static CloudDiskService get() {
        return INSTANCE;
    }

    /** The text with the disk app's name as the administrator set it; unchanged here (see above). */
    public String ReplaceNameWithAdministrator(String text) {
        return text;
    }

    /** The disk file picked on the disk screens, for the screen that asked for it. */
    public IQyDiskFile getSelectCloudDiskFile() {
        return mSelectedFile;
    }

    public void setSelectCloudDiskFile(IQyDiskFile file) {
        mSelectedFile = file;
    }

    /** Whether the message's file may be saved to the cloud disk, as the disk service answers. */
    public boolean isCanForwardToCloudDisk(IMsgItem item) {
        return MK.service(IQyDisk.class).isCanForwardToCloudDisk(item);
    }

    /** Opens a disk file once the disk service has checked the user may see it. */
    public void checkPermissionAndOpenQyDiskFile(Activity activity, QyDiskProto.FileItem fileItem, int sceneType, boolean showToWx, boolean hideDesc) {
        MK.service(IQyDisk.class).checkPermissionAndOpenQyDiskFile(activity, fileItem, sceneType, showToWx, hideDesc);
    }

    /** Opens the disk file a forward carries once the disk service has checked the user may see it. */
    public void checkPermissionAndOpenQyFileForwardInfo(Activity activity, QyDiskProto.QyFileForwardInfo forwardInfo, int sceneType, boolean showToWx, boolean hideDesc) {
        MK.service(IQyDisk.class).checkPermissionAndOpenQyFileForwardInfo(activity, forwardInfo, sceneType, showToWx, hideDesc);
    }

    /** Whether the corp has the cloud disk app, as the disk service answers. */
    public boolean isCloudDiskAppEnabled() {
        return MK.service(IQyDisk.class).isQyDiskEnabled();
    }
}
