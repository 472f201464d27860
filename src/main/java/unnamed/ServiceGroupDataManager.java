package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Loads the members of customer service groups into the caches and turns contact items into the groups' member rows. */
public final class ServiceGroupDataManager {
    private static final ServiceGroupDataManager INSTANCE = new ServiceGroupDataManager();

    private ServiceGroupDataManager() {
    }

    public static ServiceGroupDataManager getInstance() {
        return INSTANCE;
    }

    /** Brings the group's owners and service people into the caches; the callback hears the group each time more of them are there. */
    public void requestGroupMembers(final WwCustomer.ServiceGroupData groupData, final ServiceGroupDataCallback callback) {
        CustomerServiceGroupManager.getInstance().refreshSingleGroup(groupData, new ServiceGroupResultCallback() {
            @Override
            public void onResult(WwCustomer.ServiceGroupData data) {
                if (callback != null) {
                    callback.onDataLoaded(data);
                }
            }
        });
    }

    /** Member rows of contact items: a department (type 3) or a user (type 2); other items are left out. */
    public static List<GroupMemberItem> convertContactList(List<IContactItem> items) {
        List<GroupMemberItem> rows = new ArrayList<>();
        if (items == null) {
            return rows;
        }
        for (IContactItem item : items) {
            Department department = item.getDepartment();
            User user = item.getUser();
            GroupMemberItem row = new GroupMemberItem();
            if (department != null) {
                row.setType(GroupMemberItem.TYPE_DEPARTMENT);
                row.setId(department.getRemoteId());
                row.setName(department.getName());
                row.setAvatar("", R.drawable.contact_group_avatar_default);
            } else if (user != null) {
                row.setType(GroupMemberItem.TYPE_USER);
                row.setId(user.getRemoteId());
                row.setName(user.getDisplayName());
                row.setAvatar(item.getAvatarUrl(), R.drawable.contact_avatar_default);
            } else {
                continue;
            }
            rows.add(row);
        }
        return rows;
    }

    public List<GroupMemberItem> convertContactArray(IContactItem[] items) {
        return convertContactList(items == null ? null : Arrays.asList(items));
    }
}
