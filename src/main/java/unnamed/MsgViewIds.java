package unnamed;

import cn.crec.wxwork.R;

/** View ids of the channels profile and feed cards, as their rows name them. */
public final class MsgViewIds {
    public static final int profile_authicon = R.id.profile_authicon;
    public static final int profile_authof = R.id.profile_authof;
    public static final int profile_dispname = R.id.profile_dispname;
    public static final int profile_icon = R.id.profile_icon;
    public static final int messageImageView = R.id.messageImageView;
    public static final int authorImageView = R.id.authorImageView;
    public static final int authorNameTextView = R.id.authorNameTextView;
    public static final int feedDescTextView = R.id.feedDescTextView;
    public static final int lookshipJumpImageView = R.id.lookshipJumpImageView;
    public static final int hotItemCoverPlay = R.id.hotItemCoverPlay;
    public static final int video_cover_layout = R.id.video_cover_layout;

    private MsgViewIds() {
    }
}
