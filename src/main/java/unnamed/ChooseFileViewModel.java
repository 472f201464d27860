package unnamed;

import android.app.Activity;

import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.WechatFileMessageItem;
import com.tencent.wework.msg.views.MessageListFileBaseItemView;
import com.tencent.weworklocal.foundation.logic.ConversationService;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The file picker's data: the conversation's file messages (the content types MessageItem counts
 * as files), and whether more files may still be downloaded for the pick.
 */
public class ChooseFileViewModel extends ListViewModel<ChooseFileParam, ChooseFileData> {
    private static final long[] FILE_TYPES = {8, 15, 20, 221, 49, 102, 666};
    private boolean downloadAllowed = true;

    @Override
    protected void loadData(ChooseFileParam query, ResultCallback<ChooseFileData> callback) {
        ConversationService.getService().SearchTypedMessagesInConversation(query.keyword, query.conversation, FILE_TYPES,
                (errorCode, messages) -> callback.onResult(new ChooseFileData(
                        messages == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(messages)))));
    }

    public void setDownloadAllowed(boolean allowed) {
        downloadAllowed = allowed;
    }

    /** Opens the message's file in its preview screen. */
    public void openFile(Activity activity, MessageBaseItem item) {
        if (item instanceof WechatFileMessageItem) {
            MessageListFileBaseItemView.openFilePreview(activity, (WechatFileMessageItem) item);
        } else if (item instanceof MessageItem) {
            FilePreviewer.preview(activity, (MessageItem) item);
        }
    }
}
