package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tencent.wework.msg.controller.ShowBigTextActivity;
import com.tencent.wework.msg.model.MessageItem;

/**
 * Opens a message's content on a tap of its bubble: a text in the big-text page, a file in the
 * file preview. The callback is told whether a preview opened, and why not.
 */
public final class MessagePreviewHelper {
    private static final MessagePreviewHelper INSTANCE = new MessagePreviewHelper();

    public interface Callback {
        void onResult(boolean success, String message);
    }

    private MessagePreviewHelper() {
    }

    public static MessagePreviewHelper getInstance() {
        return INSTANCE;
    }

    public void open(Context context, MessageItem item, int from, Callback callback) {
        boolean opened = false;
        String message = null;
        if (context == null || item == null) {
            message = "no message";
        } else if (item.isTextMessage()) {
            ShowBigTextActivity.start(context, item.getPreviewContent(), from, item.getMessageID(), item.isCanFavorite());
            opened = true;
        } else if (item.isFileMessage() && context instanceof Activity) {
            FileServiceProvider.getInstance().openPreview_FileDownloadPreviewActivity((Activity) context, item, 0, item.isFileSecret(), false, false, 0, false);
            opened = true;
        } else {
            message = "no preview for content type " + item.getContentType();
        }
        if (callback != null) {
            callback.onResult(opened, message);
        }
    }
}
