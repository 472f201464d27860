package unnamed;

import cn.crec.wxwork.R;

/** The images PhotoImageView shows in place of a picture: while loading, by default, on error or refusal. */
public final class ImageConstants {
    private ImageConstants() {}

    public static final int PLACEHOLDER = R.drawable.photo_placeholder;
    public static final int DEFAULT_CONTACT = R.drawable.photo_default_contact;
    public static final int DEFAULT_IMAGE = R.drawable.photo_default_image;
    public static final int ERROR = R.drawable.photo_error;
    public static final int LOADING = R.drawable.photo_loading;
    public static final int EMPTY = R.drawable.photo_empty;
    public static final int BIG_IMAGE = R.drawable.photo_big_image;
    public static final int THUMB = R.drawable.photo_thumb;
    public static final int NO_PERMISSION = R.drawable.photo_no_permission;
}
