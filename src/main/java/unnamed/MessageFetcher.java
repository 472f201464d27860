package unnamed;

import com.tencent.weworklocal.foundation.model.Message;

import kotlin.jvm.functions.Function0;

/** The SaaS copy of a message, which the meeting plugin service takes. */
public final class MessageFetcher {
    private MessageFetcher() {
    }

    /** The SaaS message of the message with that id, made from the local message the supplier gives; null without one. */
    public static com.tencent.wework.foundation.model.Message getSaasMessage(long messageId, Function0<Message> localMessage) {
        Message local = localMessage == null ? null : localMessage.invoke();
        return local == null ? null : local.toSaasMessage();
    }
}
