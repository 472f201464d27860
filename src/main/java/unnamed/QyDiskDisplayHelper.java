package unnamed;

import com.tencent.wework.qydisk.api.QyDiskType;
import com.tencent.weworklocal.foundation.model.User;

/** How the disk shows a member's name and a file's share link. */
public final class QyDiskDisplayHelper {
    public static final QyDiskDisplayHelper INSTANCE = new QyDiskDisplayHelper();

    private QyDiskDisplayHelper() {
    }

    public CharSequence formatUserName(User user, int entryType, int displayInfoType, Object... args) {
        return user == null ? "" : user.getDisplayName();
    }

    /** The share link of a disk record on the disk's host. */
    public String buildShareUrl(String recordId, String spaceId, QyDiskType qyDiskType) {
        return DiskDomainConfig.INSTANCE.getDomainPrefix() + "/s?k=" + recordId;
    }
}
