package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

/**
 * A way of sharing a document into a call: the sharer's page turns and drawn shapes, the start of a
 * share from a file message, and the call's topic events (a stop ends the share). Each answers whether
 * it took the action.
 */
public abstract class ShareDocServiceBase {
    public abstract boolean onPageAction(int type, int pageIndex, ShapeInfo shape);

    public abstract boolean sendShareDoc(IMsgItem msgItem, ShareDocCallback callBack, boolean changeDoc);

    public abstract boolean onTopicEvent(int type, String topic, PicsInfo picsInfo);
}
