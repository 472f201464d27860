package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.callback.IGetHistoryMessageCallback;
import com.tencent.wework.foundation.logic.ConversationService;
import com.tencent.wework.foundation.model.Conversation;
import com.tencent.wework.foundation.model.Message;
import com.tencent.wework.foundation.model.pb.LocalJNI;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The meeting notices' conversation (the system conversation whose messages of content type 584
 * are meeting notices, as MessageItem.isMeetingSysHeadNotify tells them): its key, its pages of
 * messages, deleting, clearing and marking read, and a notice as a row shows and opens it.
 */
public final class MessageHelper {
    /** The notices' conversation: type and id of MessageItem.isMeetingSysHeadNotify. */
    public static final int CONV_TYPE = 105;
    public static final long CONV_REMOTE_ID = 10193;
    /** Messages asked for a page; a full page means there may be more. */
    public static final int PAGE_SIZE = 20;
    private static final int ERROR_NO_CONVERSATION = -1;
    private static final Pattern URL = Pattern.compile("https?://\\S+");

    private MessageHelper() {
    }

    public static LocalJNI.ConversationKeyList getConversationKey() {
        LocalJNI.ConversationKey key = new LocalJNI.ConversationKey();
        key.type = CONV_TYPE;
        key.remoteId = CONV_REMOTE_ID;
        LocalJNI.ConversationKeyList keys = new LocalJNI.ConversationKeyList();
        keys.converationKeyList = new LocalJNI.ConversationKey[] {key};
        return keys;
    }

    /** The page of messages before from (from the newest when from is null), newest first. */
    public static void getHistoryMessage(Conversation conversation, Message from, IGetHistoryMessageCallback callback) {
        if (conversation == null) {
            callback.onResult(ERROR_NO_CONVERSATION, null);
            return;
        }
        ConversationService.getService().GetHistoryMessage(conversation, from, PAGE_SIZE, false, callback);
    }

    /** A notice is unread when it was sent after the conversation's read anchor (a time). */
    public static boolean isUnread(long readedAnchor, Message message) {
        return message != null && message.getInfo().sendTime > readedAnchor;
    }

    public static void deleteMessage(Conversation conversation, Message message, ICommonResultCallback callback) {
        if (conversation == null || message == null) {
            callback.onResult(ERROR_NO_CONVERSATION);
            return;
        }
        ConversationService.getService().DeleteMsg(conversation, new Message[] {message}, callback);
    }

    public static void clearAllMessages(Conversation conversation, ICommonResultCallback callback) {
        if (conversation == null) {
            callback.onResult(ERROR_NO_CONVERSATION);
            return;
        }
        ConversationService.getService().ClearConvMsgs(conversation, callback);
    }

    public static void markRead(Conversation conversation) {
        if (conversation != null) {
            ConversationService.getService().MarkReaded(conversation, false);
        }
    }

    /** The notice's text; a link in it is taken out of the content and shown (and opened) as its link. */
    public static MessageModel toModel(Message message) {
        String text = MeetingRecordUtil.toText(message == null ? null : message.getInfo().content);
        Matcher matcher = URL.matcher(text);
        if (!matcher.find()) {
            return new MessageModel(message, text, MessageModel.LINK_NONE, "");
        }
        String content = (text.substring(0, matcher.start()) + text.substring(matcher.end())).trim();
        return new MessageModel(message, content, MessageModel.LINK_URL, matcher.group());
    }

    /** Opens the notice's link in the app's web page; a notice with no link has nothing to open. */
    public static void openMessage(MessageModel model) {
        if (model == null || model.linkType == MessageModel.LINK_NONE) {
            return;
        }
        WebAppManager.get().startWebActivityForCommon_JsWebActivity(WwUtil.getTopActivity(), "", model.linkText);
    }
}
