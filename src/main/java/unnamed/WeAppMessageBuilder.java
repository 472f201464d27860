package unnamed;

import com.tencent.wework.msg.model.MessageItem;

/**
 * Builds the item of a mini-program (WeApp) message: a plain message item filled from the message.
 */
public class WeAppMessageBuilder implements MessageBuilder {
    @Override
    public MessageItem build(BuildContext buildContext, BuildArgs buildArgs) {
        return MessageItem.createItem(buildArgs.item != null ? buildArgs.item : new MessageItem(), buildArgs.conversation, buildArgs.message);
    }
}
