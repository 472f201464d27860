package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** Hears who created a schedule: the name shown (and the user, when known), then the photo. */
public interface CreatorInfoCallback {
    void onCreatorLoaded(String creator, User user);

    void onHeadUrlLoaded(String headUrl);
}
