package unnamed;

import cn.crec.wxwork.R;

/** Default avatars that the disk's access application shows, each pointing at the resource of that name. */
public final class DefaultAvatarRes {
    public static final int defaultAvatarApply = R.drawable.qy_disk_avatar_apply;
    public static final int defaultAvatarAccess = R.drawable.qy_disk_avatar_access;
}
