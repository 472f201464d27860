package unnamed;

import cn.crec.wxwork.R;

/** View ids of the chat cards, each pointing at the resource of that name. */
public final class ViewResIds {
    public static final int joinButton = R.id.joinButton;
    public static final int videoDuration = R.id.videoDuration;
    public static final int videoSize = R.id.videoSize;
    public static final int videoOverlap = R.id.videoOverlap;
    public static final int videoThumbnail = R.id.videoThumbnail;
    public static final int videoFooter = R.id.videoFooter;
}
