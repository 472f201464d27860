package unnamed;

import com.tencent.wework.foundation.api.callback.IConversationListCallback;
import com.tencent.wework.foundation.api.callback.ISetShieldCallback;
import com.tencent.wework.foundation.api.model.IConversation;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.weworklocal.foundation.model.Conversation;

/** The core's conversation service as the mail plug-in reaches it, through the exported conversation model. */
public final class ConversationService {
    private static final ConversationService INSTANCE = new ConversationService();

    public static ConversationService instance() {
        return INSTANCE;
    }

    public void SetShield(IConversation conversation, boolean shield, ISetShieldCallback callback) {
        com.tencent.weworklocal.foundation.logic.ConversationService.getService().SetShield(
                (Conversation) conversation, shield, callback::onResult);
    }

    public void GetConversationListByKey(LocalJNI.ConversationKeyList keys, IConversationListCallback callback) {
        com.tencent.weworklocal.foundation.logic.ConversationService.getService().GetConversationListByKey(
                keys, callback::onResult);
    }
}
