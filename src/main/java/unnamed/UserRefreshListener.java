package unnamed;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

/** Refreshes a user in a scene (a conversation, a corp), answering through the callback. */
public interface UserRefreshListener {
    void refreshUserByIdWithScene(User user, UserSceneType userSceneType, IGetUserByIdCallback callback);
}
