package unnamed;

import com.tencent.weworklocal.foundation.model.User;

import java.util.Map;

/** The logged-in account as the watermark texts read it (WaterMaskProcessor's login service). */
public interface UserSessionManager {
    User getLoginUser();

    long getLoginUserId();

    long getCurrentVid();

    /** The login user's custom attribute values, by field id. */
    Map<String, String> getUserFieldMap();
}
