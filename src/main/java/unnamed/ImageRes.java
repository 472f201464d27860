package unnamed;

import cn.crec.wxwork.R;

/** Images that the favourites screens and the picture list show, each pointing at the drawable of that name. */
public final class ImageRes {
    public static final int favorite_empty_icon = R.drawable.empty_icon;
    public static final int robot_tag = R.drawable.robot_icon;
    public static final int top_bar_back = R.drawable.ic_back;
    public static final int top_bar_more = R.drawable.ic_more;
    public static final int menu_forward = R.drawable.menu_forward;
    public static final int menu_delete = R.drawable.menu_delete;
    public static final int menu_cloud_disk = R.drawable.menu_cloud_disk;
    public static final int empty_picture = R.drawable.empty_picture;
    public static final int empty_video = R.drawable.empty_video;
    public static final int imagePlaceholder = R.drawable.favorite_list_image_default_pic;
    public static final int videoPlaceholder = R.drawable.favorite_list_image_default_pic;
    public static final int videoPreviewPlaceholder = R.drawable.favorite_list_image_default_pic;
}
