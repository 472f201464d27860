/*
 * Callback receiving the friends chosen for a request code, plus a result code, message and error
 * flag.
 */
package unnamed;

import com.tencent.wework.contact.api.IWechatFriendItem;

import java.util.List;

public interface FriendSelectCallback {
  public void onFriendsSelected(int requestCode, List<IWechatFriendItem> list, int resultCode,
      String message, boolean isError);
}
