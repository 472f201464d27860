package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

/** An entity a list row shows that holds a message: the message item. */
public abstract class BaseMessageEntity {
    public IMsgItem msgItem;
}
