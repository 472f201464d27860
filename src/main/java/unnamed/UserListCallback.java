package unnamed;

import com.tencent.weworklocal.foundation.model.User;

import java.util.Map;

/** Answers a lookup of several users: the error code and the users by the id asked for. */
public interface UserListCallback {
    void onResult(int errorCode, Map<Long, User> users);
}
