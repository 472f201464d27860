package unnamed;

import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;

/**
 * The signed-in user's right on the file of a message, asked before the file row downloads,
 * forwards or saves it. A file of the enterprise disk is asked of the disk core: a view-only right
 * (4) or none (255) restricts the file to preview; any other file is not restricted.
 */
public final class MessagePermissionChecker {
    /** The answer of a check: 0 the file may be used in full, 2 only previewed. */
    public static final int RESULT_ALLOWED = 0;
    public static final int RESULT_RESTRICTED = 2;

    private static final int AUTH_VIEW_ONLY = 4;

    private MessagePermissionChecker() {
    }

    /** What the row does with the answer: go on when allowed, else show its tip and fall back to preview. */
    public abstract static class Callback {
        private final boolean showTip;
        private final boolean fallback;

        public Callback(boolean showTip, boolean fallback) {
            this.showTip = showTip;
            this.fallback = fallback;
        }

        public abstract void onAllowed();

        /** The tip shown when the file is restricted; 0 for none. */
        public int getTipResId() {
            return 0;
        }

        public void onFallback() {
        }

        final void onResult(int result) {
            if (result != RESULT_RESTRICTED) {
                onAllowed();
                return;
            }
            if (showTip && getTipResId() != 0) {
                ToastUtil.showShort(getTipResId());
            }
            if (fallback) {
                onFallback();
            }
        }
    }

    public static void check(long conversationLocalId, final Callback callback, MessageItem item) {
        check(conversationLocalId, (CommonResultCallBack) callback::onResult, item);
    }

    public static void check(long conversationLocalId, final CommonResultCallBack callback, MessageItem item) {
        if (item == null || !MessageItem.isQyDiskFile(item.getContentType())) {
            callback.onResult(RESULT_ALLOWED);
            return;
        }
        new DiskPermissionChecker(null, null, null, null).check(item.getFileId(), null, null, null,
                (isNoIpLimit, errorCode, errorMsg, authType) -> callback.onResult(
                        errorCode != 0 || authType == AUTH_VIEW_ONLY || authType == DiskPermissionChecker.AUTH_NONE ? RESULT_RESTRICTED : RESULT_ALLOWED));
    }
}
