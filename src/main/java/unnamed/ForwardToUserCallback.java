/*
 * Conversation-creation callback used when the picker's op type asks for a separate conversation
 * per selected user. On error code 0 or 6 with a conversation, it resolves the conversation id and
 * sends the file there through the builder; any other outcome is only logged, and the caller's
 * ResultCallback hears nothing from this path.
 */
package unnamed;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.model.Conversation;

public class ForwardToUserCallback implements ICommonConversationOperateCallback {
    public final SendToConversationBuilder builder;
    public final SendToConversationFactory.SendParams params;
    public final ResultCallback callback;

    public ForwardToUserCallback(SendToConversationBuilder builder, SendToConversationFactory.SendParams params, ResultCallback callback) {
        this.builder = builder;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, Conversation conversation, String serverId) {
        Logger2.logValues("SendToConversationBuilder", "users create conv erro:", errorCode);
        if (errorCode == 0 || errorCode == 6) {
            if (conversation != null) {
                long chatId = ConversationItem.getConversationId(conversation);
                SendToConversationBuilder.handleConversationCreated(builder, chatId, params, callback);
            }
        }
    }
}
