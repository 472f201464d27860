package unnamed;

import com.tencent.wework.msg.model.MarkDownMessageItem;
import com.tencent.wework.msg.model.MessageItem;

/**
 * Builds the item of a markdown message (content type 80), filled from the message.
 */
public class WeAppMessageBuilder implements MessageBuilder {
    @Override
    public MessageItem build(BuildContext buildContext, BuildArgs buildArgs) {
        return MessageItem.createItem(buildArgs.item != null ? buildArgs.item : new MarkDownMessageItem(), buildArgs.conversation, buildArgs.message);
    }
}
