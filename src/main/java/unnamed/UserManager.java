package unnamed;

import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.User;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Map;

/**
 * The users the conversations name, cached by vid. A user not cached yet is looked up among the
 * contacts the core has cached.
 */
public class UserManager {
    private static final UserManager sInstance = new UserManager();
    private final Map<Long, ColleagueUser> users = new HashMap<>();
    private final Set<Long> saasConversations = new HashSet<>();

    public static UserManager getInstance() {
        return sInstance;
    }

    /** Keeps the record of a user, replacing an older one of the same vid. */
    public synchronized ColleagueUser cacheUser(User user) {
        if (user == null) {
            return null;
        }
        ColleagueUser cached = users.get(user.getRemoteId());
        if (cached == null) {
            cached = new ColleagueUser(user);
            users.put(user.getRemoteId(), cached);
        } else {
            cached.setUser(user);
        }
        return cached;
    }

    public synchronized ColleagueUser getUser(long vid) {
        ColleagueUser cached = users.get(vid);
        if (cached != null || vid == 0) {
            return cached;
        }
        Profile profile = Profile.getInstance();
        User[] contacts = profile == null ? null : profile.getServiceManager().GetContactService().GetCachedContactList();
        if (contacts != null) {
            for (User user : contacts) {
                if (user != null && user.getRemoteId() == vid) {
                    return cacheUser(user);
                }
            }
        }
        return null;
    }

    /** A user as a conversation shows it; the conversation doesn't change which record it is. */
    public UserAbstract getUser(long vid, long conversationId) {
        return getUser(vid);
    }

    /** Notes a conversation (by local id) as a SaaS one, as the conversation list loads it. */
    public synchronized void markSaasConversation(long conversationId) {
        saasConversations.add(conversationId);
    }

    public synchronized boolean isSaasConversation(long conversationId) {
        return saasConversations.contains(conversationId);
    }
}
