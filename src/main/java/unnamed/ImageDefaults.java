package unnamed;

import cn.crec.wxwork.R;

/** What a markdown picture shows when it can't be had. */
public final class ImageDefaults {
    public static final int errorDrawableId = R.drawable.markdown_image_error;

    private ImageDefaults() {
    }
}
