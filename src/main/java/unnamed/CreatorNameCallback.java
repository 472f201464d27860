package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** Told the name of a schedule's organiser (with the user when one was found), or that none was found. */
public interface CreatorNameCallback {
    void onFailed(String errorMsg);

    void onCreatorName(String creatorName, User user);
}
