package unnamed;

import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;

/**
 * Takes part in forwarding messages of one content type: says whether a message may go to the
 * conversation and its users, or is to be left out of the forward.
 */
public interface MessageTypeListener {
    boolean accept(Message message, Conversation conversation, Collection<User> users, boolean multi);

    boolean isRemovable(Message message);
}
