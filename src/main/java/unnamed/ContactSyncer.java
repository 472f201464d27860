package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.ArrayList;
import java.util.List;

/** The contacts' customer side: what the screens tell the user about the corp's customers. */
public final class ContactSyncer {
    private static final ContactSyncer INSTANCE = new ContactSyncer();

    private ContactSyncer() {
    }

    public static ContactSyncer getInstance() {
        return INSTANCE;
    }

    public static ContactSyncer get() {
        return INSTANCE;
    }

    /** Asks the core to sync the user's contacts (the friends list, 4). */
    public void sync() {
        NetworkSearchService.get().refreshContactNodes();
    }

    /** The user has as many customers as allowed and can add no more: the core's message, and the listener when it is closed. */
    public void showCustomerAtTheLimitToAddDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        DialogUtil.showDialog(activity, null, message, activity.getString(cn.crec.wxwork.R.string.common_I_know), null, listener);
    }

    /** A loader of the corp's customer servers that tells the callback. */
    public CustomerServerManageHelper initEnterpriseCustomerServerManageHelper(CustomerServerCallback callback) {
        return new CustomerServerManageHelper(callback);
    }

    /** The department ids the department cache doesn't hold yet. */
    public List<Long> EnterpriseCustomerManageEngine_filterNotCachedDeptIds(List<Long> departmentIds) {
        List<Long> missing = new ArrayList<>();
        for (Long id : WwUtil.nullSafe(departmentIds)) {
            if (DepartmentCacheManager.getInstance().getDepartment(id) == null) {
                missing.add(id);
            }
        }
        return missing;
    }

    /** Loads the departments into the cache; the callback gets those cached, now and once the missing ones arrive. */
    public void EnterpriseCustomerManageEngine_refreshDepartmentCache(long[] departmentIds, DepartmentCacheCallback<Department[]> callback) {
        final List<Long> ids = WwUtil.toLongList(departmentIds);
        CustomerServiceGroupManager.getInstance().refreshGroupMembers(new ArrayList<>(), ids, (vids, partyIds) -> {
            List<Department> departments = new ArrayList<>();
            for (long id : ids) {
                Department department = DepartmentCacheManager.getInstance().getDepartment(id);
                if (department != null) {
                    departments.add(department);
                }
            }
            callback.call(departments.toArray(new Department[0]));
        });
    }

    /** Tags of the same name are shown once (see AntiSpamNavigator). */
    public void handleTagSameName(List<CustomerTagItem> tags) {
        AntiSpamNavigator.get().handleTagSameName(tags);
    }

    /** The full info of the tags with these ids, answered on the main thread (see AntiSpamNavigator). */
    public void getUserTagFullInfoByIdsAndScene(int scene, List<String> tagIds, final TagListCallback callback) {
        AntiSpamNavigator.get().getUserTagFullInfoByIdsAndScene(scene, tagIds, callback);
    }
}
