package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** Red-envelope helpers shared by the envelope cards: the name a receiver is shown under. */
public final class RedEnvelopeManager {
    private static final RedEnvelopeManager INSTANCE = new RedEnvelopeManager();

    private RedEnvelopeManager() {
    }

    public static RedEnvelopeManager getInstance() {
        return INSTANCE;
    }

    /** The user's display name; "" for no user. */
    public String getRedEnvDisplayName(User user) {
        if (user == null) {
            return "";
        }
        String name = user.getDisplayName();
        return name == null ? "" : name;
    }
}
