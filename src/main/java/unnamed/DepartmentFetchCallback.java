/*
 * Continues a range load once department data for the given keys has been checked and fetched, by
 * looking those departments up by party id.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;
import com.tencent.weworklocal.foundation.model.User;

public class DepartmentFetchCallback implements CommonResultCallBack {
    public final LoadContinuation continuation;
    public final WwDepartment.DepartmentKey[] keys;
    public final User[] users;

    public DepartmentFetchCallback(LoadContinuation continuation,
                                   WwDepartment.DepartmentKey[] keys,
                                   User[] users) {
        this.continuation = continuation;
        this.keys = keys;
        this.users = users;
    }

    @Override
    public void onResult(int statusCode) {
        // The status code is ignored, so the lookup runs even after a failed fetch; the follow-up
        // callback receives this object and with it the stored keys and users.
        DepartmentManager.getInstance().getDepartmentsByIds(continuation.provider.toPartyIds(keys), new ChildDepartmentsCallback(this));
    }
}
