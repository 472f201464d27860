/*
 * Callback receiving loaded message items with an error code and message.
 */
package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

import java.util.List;

public interface MsgItemsListener {
  void onItemsLoaded(int errorCode, String errorMsg, List<IMsgItem> items);
}
