package unnamed;

import cn.crec.wxwork.R;

/** Ids of the base screens' views, each pointing at the resource of that name. */
public final class ResIds {
    private ResIds() {}

    /** The conversation type a collection is sent to when the picker knows no conversation (a single chat). */
    public static final int default_collection_type = 0;

    public static final int fragment_container = R.id.fragment_container;
    public static final int top_bar = R.id.top_bar;
    public static final int top_bar_container = R.id.top_bar_container;
    public static final int top_bar_view = R.id.top_bar_view;
    public static final int water_mask_image = R.id.water_mask_image;
    public static final int defaultAvatar = R.drawable.default_avatar;
    public static final int multiPhotoBackground = R.drawable.multi_photo_background;
    public static final int toastIcon = R.drawable.toast_icon;
    public static final int confirm_btn_bg = R.drawable.confirm_btn_bg;
    public static final int titleWarningContainer = R.id.titleWarningContainer;
    public static final int warningImg = R.id.warningImg;
    public static final int waringText = R.id.waringText;
    public static final int qyFileDescContainer = R.id.qyFileDescContainer;
    public static final int qyFileDescText = R.id.qyFileDescText;
    /** The upgrade dialog's control that stops a running download. */
    public static final int PROGRESS_VIEW = R.id.download_dialog_cancel;
}
