package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

import org.jdeferred.impl.DeferredObject;

import java.util.List;

/** The future result a disk screen hands its chosen files to: done(...) hears the files it resolves with. */
public class ConversationDataSource extends DeferredObject<List<IMsgItem>, Integer, Void> {
}
