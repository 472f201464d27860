/*
 * Implements UserRefreshListener by forwarding each refresh request, with the same possibly null
 * user, scene and callback, to the UserServiceLocator singleton.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

public class UserRefresher implements UserRefreshListener {

    @Override
    public void refreshUserByIdWithScene(@Nullable User user, @NonNull UserSceneType userSceneType, @NonNull IGetUserByIdCallback callback) {

        UserServiceLocator.getInstance().refreshUserByIdWithScene(user, userSceneType, callback);
    }
}
