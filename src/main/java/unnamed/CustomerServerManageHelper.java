package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.callback.ITwoLongArrCallback;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the corp's customer servers (members and departments) for a member picker: the ids from the
 * core (or the server), then the users and departments they name, handed to the callback as rows;
 * again once missing ones arrive.
 */
public class CustomerServerManageHelper {
    private final CustomerServerCallback callback;

    public CustomerServerManageHelper(CustomerServerCallback callback) {
        this.callback = callback;
    }

    /** The customer servers as the server gives them when fromServer is set, else as the core holds them. */
    public void refresh(boolean fromServer) {
        ITwoLongArrCallback onIds = new ITwoLongArrCallback() {
            @Override
            public void onResult(long[] vids, long[] partyIds) {
                CustomerServiceGroupManager.getInstance().refreshGroupMembers(WwUtil.toLongList(vids), WwUtil.toLongList(partyIds),
                        (resolvedVids, resolvedPartyIds) -> callback.onCustomerServerResult(toEntries(vids, partyIds)));
            }
        };
        if (fromServer) {
            CustomerServiceToolService.getService().RequestCustomerServerList(onIds);
        } else {
            CustomerServiceToolService.getService().GetCustomerServerList(onIds);
        }
    }

    // The cached users and departments of the ids; ids not cached yet are left out.
    private static List<ContactEntry> toEntries(long[] vids, long[] partyIds) {
        List<ContactItem> items = new ArrayList<>();
        for (long vid : WwUtil.toLongList(vids)) {
            UserWrapper user = ConversationManager.getInstance().getUser(vid);
            if (user != null && user.getUser() != null) {
                items.add(new ContactItem(1, user.getUser(), false));
            }
        }
        for (long partyId : WwUtil.toLongList(partyIds)) {
            Department department = DepartmentCacheManager.getInstance().getDepartment(partyId);
            if (department != null) {
                items.add(new ContactItem(2, department, false));
            }
        }
        return CustomerServiceGroupManager.toContactEntries(items);
    }
}
