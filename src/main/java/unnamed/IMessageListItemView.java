package unnamed;

import android.view.View;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;

/**
 * A row of the chat message list, as MessageAdapter fills it: ids and sender first, then time,
 * title, content and states, and last bind, where a row reads what else it shows from the
 * message itself.
 */
public interface IMessageListItemView {
    /** The view type of the messages this row shows. */
    int getType();

    void setIds(long conversationLocalId, long conversationRemoteId, long localId, int subId, long remoteId, long extraId);

    void setConvType(int convType);

    void setContentType(int contentType);

    void setExtraContentType(int extraContentType);

    void setMessagetType(int messageType);

    void setSenderId(long senderId);

    void setUser(User user);

    void setPhotoImage(String photoImageUrl, int senderRemoteId);

    void setImageResource(int resourceId);

    void setTime(String time);

    void setTime(long sendTime, long receiveTime);

    void setTitle(CharSequence title, CharSequence rightTitle, boolean show, int color);

    void setTitleSuffixIcon(int icon);

    void setSourceApp(WwMessage.ExtraSourceApp app, long subId);

    void setStatus(int status);

    void setExtraState(int convType, CharSequence time, boolean is_option, boolean isFileUnread, CharSequence extraSpan,
            int isFivePhotoMsgSendSuc, Message messageIndex, boolean isEmotionUsed, boolean isEdited, int readStatus,
            long downloadReadTime, boolean isReadBurnOpened, int receiveCount, boolean enableRemind, int fileState,
            boolean isVoteList, boolean isShowFetchBtn);

    void setLocationState(boolean enabled, boolean highlighted, boolean locked);

    void setDisplayedMessage(Collection<Long> messages);

    void setNewMessagePivot(boolean isWithin);

    void setEditMode(boolean editMode);

    void setItemSelected(boolean isSelected);

    void setEnableLongClick(boolean isEnable);

    void setOnClickListener(View.OnClickListener listener);

    void onSetBackground();

    void checkDecryptState(ConversationItem item, MessageItem messageItem);

    void onItemChanged(ConversationItem item, MessageItem messageItem);

    /** The message's text; rows that show text take it. */
    default void setContent(CharSequence content) {
    }

    /** Last step of filling the row; rows that show more than the common parts read it here. */
    default void bind(ConversationItem conversationItem, MessageItem messageItem) {
    }
}
