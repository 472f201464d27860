package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

/** Which messages a list keeps. */
public interface MessageItemFilter {
    boolean accept(IMsgItem item);
}
