package unnamed;

import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

/** Resolves a service group's people (members and departments) to the contacts the core caches. */
public final class ServicePeopleResolver {
    private static final ServicePeopleResolver INSTANCE = new ServicePeopleResolver();

    public static ServicePeopleResolver getInstance() {
        return INSTANCE;
    }

    /** A member's display name from the cached contacts; "" when the member isn't cached. */
    public String getMemberName(long vid) {
        User[] users = DepartmentService.getDepartmentService().GetCachedUserById(new long[]{vid});
        if (users == null || users.length == 0 || users[0] == null) {
            return "";
        }
        String name = users[0].getDisplayName();
        return name == null ? "" : name;
    }

    /** Hands the group back to the callback, on the calling thread. */
    public void resolveServicePeople(WwCustomer.ServiceGroupData data, ServicePeopleCallback callback) {
        if (callback != null) {
            callback.onResolved(data);
        }
    }
}
