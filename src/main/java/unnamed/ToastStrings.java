package unnamed;

import cn.crec.wxwork.R;

/** Strings of the short notices (toasts and small dialogs) of file sending, each pointing at the resource of that name. */
public final class ToastStrings {
    private ToastStrings() {
    }

    public static final int uploadFailed = R.string.upload_failed;
    public static final int confirm = R.string.confirm;
    public static final int fileSizeLimitExceeded = R.string.file_size_limit_exceeded;
}
