package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up colleagues with a mail address for an address field. Each search gets a new id, which its answer carries,
 * so a caller can drop the answers of searches it has since replaced.
 */
public class ContactSearcher {
    public interface Callback {
        void onResult(int searchId, List<MailSender> result);
    }

    private int mLastSearchId = 0;

    public int search(String keyword, Callback callback) {
        final int searchId = ++mLastSearchId;
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService()
                .SearchConversationsAndUsers(keyword, (errorCode, key, result) -> {
                    List<MailSender> senders = new ArrayList<>();
                    if (errorCode == 0 && result != null && result.getUsers() != null) {
                        for (User user : result.getUsers()) {
                            MailSender sender = new MailSender(user);
                            if (sender.address != null && !sender.address.isEmpty()) {
                                senders.add(sender);
                            }
                        }
                    }
                    callback.onResult(searchId, senders);
                }, null, null);
        return searchId;
    }
}
