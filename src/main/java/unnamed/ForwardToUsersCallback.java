/*
 * Conversation-creation callback used when all selected users share one new conversation. Code 0
 * or 6 with a conversation sends the file to that conversation's id; those codes without a
 * conversation report error 4; any other code goes to the caller's ResultCallback unchanged.
 */
package unnamed;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.model.Conversation;

public class ForwardToUsersCallback implements ICommonConversationOperateCallback {
    public final SendToConversationBuilder builder;
    public final SendToConversationFactory.SendParams params;
    public final ResultCallback callback;

    public ForwardToUsersCallback(SendToConversationBuilder builder, SendToConversationFactory.SendParams params, ResultCallback callback) {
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
            } else {
                // Same error code 4 that sendToChat reports for a zero chat id or a failed send.
                this.callback.onError(4, null);
            }
        } else {
            this.callback.onError(errorCode, null);
        }
    }
}
