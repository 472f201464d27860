/*
 * Loads customer-service groups and makes sure the users and departments they name are in the
 * local caches before and after handing the groups to a listener. requestServiceScopeRules fetches
 * groups from CustomerServiceToolService, then dispatchServiceGroups, collectGroupMembers and
 * resolveServiceGroups look every member id up in ConversationManager and DepartmentCacheManager.
 * deliverGroups, called through forwardGroups from async callbacks, passes the groups on.
 * Listeners are called once at once with what is cached, then again after each batch of missing
 * users or departments arrives. refreshGroupMembers, refreshSingleGroup and refreshGroups follow
 * the same pattern for bare id lists and report through ITwoLongArrCallback or
 * ServiceGroupResultCallback.
 */
package unnamed;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.callback.ITwoLongArrCallback;
import com.tencent.wework.foundation.logic.CustomerServiceToolService;
import com.tencent.wework.foundation.model.pb.WwCustomer.ServiceGroupData;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CustomerServiceGroupManager {
    /**
     * Receives the group list. Because of deliverGroups it may run several times per request and
     * is never given null.
     */
    public interface ServiceGroupListCallback {
        void onServiceGroups(List<ServiceGroupData> groups);
    }

    /**
     * Holds whatever list was last passed to setContactEntries, as the same reference.
     */
    public List<ContactEntry> contactEntries;
    /**
     * Volatile so that the unlocked null check in getInstance never sees a reference to a
     * half-built instance.
     */
    public static volatile CustomerServiceGroupManager instance;

    public CustomerServiceGroupManager() {
        new ArrayList<>();
    }

    // Static entry point used by the asynchronous callbacks to collect and resolve the groups.
    public static void dispatchServiceGroups(CustomerServiceGroupManager manager, List groups, ServiceGroupListCallback callback) {
        manager.collectGroupMembers(groups, callback);
    }

    // Static entry point used by the asynchronous callbacks to hand the groups to the listener.
    public static void forwardGroups(CustomerServiceGroupManager manager, List groups, ServiceGroupListCallback callback) {
        manager.deliverGroups(groups, callback);
    }

    public static CustomerServiceGroupManager getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the singleton
        // exists, and the inner check stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (CustomerServiceGroupManager.class) {
                if (instance == null) {
                    instance = new CustomerServiceGroupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds one entry per item. A department takes precedence over a user, and items with neither
     * are dropped, so the result can be shorter than the input. A null collection goes through
     * WwUtil.nullSafe before it is iterated.
     */
    public static List<ContactEntry> toContactEntries(Collection<? extends IContactItem> items) {
        List<ContactEntry> entries = new ArrayList<>();
        Iterator<? extends IContactItem> iterator = WwUtil.nullSafe(items).iterator();
        while (iterator.hasNext()) {
            IContactItem item = iterator.next();
            ContactEntry entry = new ContactEntry();
            Department department = item.getDepartment();
            if (department != null) {
                Department parent = null;
                WwDepartment.Department rawDepartment = department.getInfo();
                if (rawDepartment != null) {
                    // The parent comes from the cache by its remote id. It stays null when the
                    // parent is not cached or the department has no info.
                    parent = DepartmentCacheManager.getInstance().getDepartment(rawDepartment.parentDepartmentRemoteId);
                }
                entry.setDepartment(department, parent);
                entry.setType(3);
                // Unlike arrayToContactEntries, this path also writes each department back into
                // the cache.
                DepartmentCacheManager.getInstance().updateDepartments(new Department[]{department});
            } else {
                User user = item.getUser();
                if (user != null) {
                    entry.setUser(user);
                    entry.setType(2);
                } else {
                    entry = null;
                }
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * Array variant of toContactEntries with the same department-before-user rule and dropping
     * rule, but it leaves the department cache untouched. An array that WwUtil.isEmptyArray
     * reports empty yields a new empty list.
     */
    public static List<ContactEntry> arrayToContactEntries(IContactItem[] items) {
        List<ContactEntry> entries = new ArrayList<>();
        if (WwUtil.isEmptyArray(items)) {
            return entries;
        }
        for (IContactItem item : items) {
            ContactEntry entry = new ContactEntry();
            Department department = item.getDepartment();
            if (department != null) {
                Department parent = null;
                WwDepartment.Department rawDepartment = department.getInfo();
                if (rawDepartment != null) {
                    parent = DepartmentCacheManager.getInstance().getDepartment(rawDepartment.parentDepartmentRemoteId);
                }
                entry.setDepartment(department, parent);
                entry.setType(3);
            } else {
                User user = item.getUser();
                if (user != null) {
                    entry.setUser(user);
                    entry.setType(2);
                } else {
                    entry = null;
                }
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    // Reports the ids right away, then again once missing users or departments have been loaded.
    public final void refreshGroupMembers(final List<Long> vids, final List<Long> partyIds, final ITwoLongArrCallback callback) {
        Logger2.log("CustomerServerGroupManagerHelper", "asyncRefreshGroupMemberData()", WwUtil.sizeOf(vids), WwUtil.sizeOf(partyIds));

        Set<Long> unresolvedVids = new HashSet<>();
        Set<Long> unresolvedPartyIds = new HashSet<>();
        Collection<User> users = new HashSet<>();

        if (WwUtil.sizeOf(vids) > 0) {
            for (Long vid : vids) {
                UserWrapper wrapper = ConversationManager.getInstance().getUser(vid.longValue());
                // A cached user is skipped unless it has a user object. An uncached id is fetched
                // only when it is positive.
                if (wrapper == null && vid.longValue() > 0) {
                    unresolvedVids.add(vid);
                } else if (wrapper != null && wrapper.getUser() != null) {
                    // A cached user without a SaaS user is fetched again to fill that in.
                    if (!wrapper.getUser().hasSaasUser()) {
                        unresolvedVids.add(vid);
                    } else {
                        users.add(wrapper.getUser());
                    }
                }
            }
        }

        Collection<Department> departments = new HashSet<>();
        if (WwUtil.sizeOf(partyIds) > 0) {
            for (Long partyId : partyIds) {
                long value = partyId;
                Department department = DepartmentCacheManager.getInstance().getDepartment(value);
                if (department == null && value > 0) {
                    unresolvedPartyIds.add(Long.valueOf(value));
                } else if (department != null) {
                    departments.add(department);
                }
            }
        }

        // This runs before any fetch, so callers render cached data first and must tolerate being
        // called again later.
        callback.onResult(WwUtil.toLongArray(vids), WwUtil.toLongArray(partyIds));

        if (WwUtil.sizeOf(unresolvedVids) > 0) {
            UserServiceLocator.getInstance().getUserByIdWithScene(WwUtil.toLongArray(unresolvedVids), new UserSceneType(4, 0), new IGetUserByIdCallback() {
                public void onResult(int resultCode, User[] users) {
                    // A failed fetch or a null array gives no second callback for users.
                    if (resultCode == 0 && users != null) {
                        for (User user : users) {
                            ConversationManager.getInstance().updateUsers(new User[]{user}, 0, false);
                        }
                        callback.onResult(WwUtil.toLongArray(vids), WwUtil.toLongArray(partyIds));
                    }
                }
            });
        }

        if (WwUtil.sizeOf(unresolvedPartyIds) > 0) {
            // ChildDepartmentsCallback caches the departments, calls back again and may look up
            // missing parent departments, which ends with one more empty-array callback.
            ActivityRouter.getInstance().getDepartmentManager().getDepartmentsByIds(WwUtil.toLongArray(unresolvedPartyIds), new ChildDepartmentsCallback(this, callback, vids, partyIds));
        }
    }

    /**
     * Returns an empty string when the user is not cached or the contact item built for it reports
     * isStarred().
     */
    public String getUserPhotoUrl(long vid) {
        String url = "";
        UserWrapper wrapper = ConversationManager.getInstance().getUser(vid);
        if (wrapper != null && !new ContactItem(1, wrapper.getUser(), false).isStarred()) {
            return wrapper.getPhotoUrl();
        }
        return url;
    }

    public String getUserDisplayName(long vid) {
        String name = "";
        UserWrapper wrapper = ConversationManager.getInstance().getUser(vid);
        // Same gate as getUserPhotoUrl: an uncached user or an isStarred() contact item gives an
        // empty name.
        if (wrapper == null || new ContactItem(1, wrapper.getUser(), false).isStarred()) {
            return name;
        }
        return wrapper.getDisplayName();
    }

    public void setContactEntries(List<ContactEntry> contactEntries) {
        this.contactEntries = contactEntries;
    }

    /**
     * A null callback makes this a no-op. Non-empty groups are passed as a read-only view of the
     * same list. Null or empty input becomes a new empty list, so the listener never sees null.
     */
    public final void deliverGroups(List<ServiceGroupData> groups, final ServiceGroupListCallback callback) {
        if (callback == null) {
            return;
        }
        if (callback != null) {
            if (WwUtil.sizeOf(groups) > 0) {
                callback.onServiceGroups(Collections.unmodifiableList(groups));
            } else {
                callback.onServiceGroups(new ArrayList());
            }
        }
    }

    public final void collectGroupMembers(List<ServiceGroupData> groups, final ServiceGroupListCallback callback) {
        Set<Long> vids = new HashSet<>();
        Set<Long> partyIds = new HashSet<>();
        if (!WwUtil.isEmptyCollection(groups)) {
            for (ServiceGroupData item : groups) {
                if (!(item == null || item.servicePeople == null)) {
                    if (!WwUtil.isEmptyLongArray(item.servicePeople.vids)) {
                        for (long vid : item.servicePeople.vids) {
                            vids.add(Long.valueOf(vid));
                        }
                    }
                    if (!WwUtil.isEmptyLongArray(item.servicePeople.partyIds)) {
                        for (long partyId : item.servicePeople.partyIds) {
                            partyIds.add(Long.valueOf(partyId));
                        }
                    }
                }
                if (!(item == null || item.ownerData == null)) {
                    if (!WwUtil.isEmptyLongArray(item.ownerData.vids)) {
                        for (long vid : item.ownerData.vids) {
                            vids.add(Long.valueOf(vid));
                        }
                    }
                    if (!WwUtil.isEmptyLongArray(item.ownerData.partyIds)) {
                        for (long partyId : item.ownerData.partyIds) {
                            partyIds.add(Long.valueOf(partyId));
                        }
                    }
                }
            }
        }
        // A null group list is replaced with an empty one, so resolveServiceGroups always gets a
        // non-null list and delivers it at once.
        if (groups != null) {
            resolveServiceGroups(groups, callback);
        } else {
            resolveServiceGroups(new ArrayList(), callback);
        }
    }

    /**
     * Delivers the groups immediately, then again after missing users load and again after missing
     * departments load. An empty or null list is delivered once with no lookups. Every item must
     * be non-null, because members are read from each item directly.
     */
    public final void resolveServiceGroups(final List<ServiceGroupData> groups, final ServiceGroupListCallback callback) {
        if (WwUtil.isEmptyCollection(groups)) {
            deliverGroups(groups, callback);
            return;
        }
        Collection<Long> unresolvedVids = new HashSet<>();
        Collection<Long> unresolvedPartyIds = new HashSet<>();
        // These are lists, so an id in both servicePeople and ownerData is looked up twice. The
        // unresolved sets collapse such duplicates before fetching.
        List<Long> vids = new ArrayList<>();
        List<Long> partyIds = new ArrayList<>();
        for (ServiceGroupData item : groups) {
            if (item.servicePeople != null) {
                if (!WwUtil.isEmptyLongArray(item.servicePeople.vids)) {
                    for (long vid : item.servicePeople.vids) {
                        vids.add(Long.valueOf(vid));
                    }
                }
                if (!WwUtil.isEmptyLongArray(item.servicePeople.partyIds)) {
                    for (long partyId : item.servicePeople.partyIds) {
                        partyIds.add(Long.valueOf(partyId));
                    }
                }
            }
            if (item.ownerData != null) {
                if (!WwUtil.isEmptyLongArray(item.ownerData.vids)) {
                    for (long vid : item.ownerData.vids) {
                        vids.add(Long.valueOf(vid));
                    }
                }
                if (!WwUtil.isEmptyLongArray(item.ownerData.partyIds)) {
                    for (long partyId : item.ownerData.partyIds) {
                        partyIds.add(Long.valueOf(partyId));
                    }
                }
            }
        }
        Collection<User> users = new HashSet<>();
        for (Long vid : vids) {
            UserWrapper wrapper = ConversationManager.getInstance().getUser(vid.longValue());
            if (wrapper == null && vid.longValue() > 0) {
                unresolvedVids.add(vid);
            } else if (wrapper != null && wrapper.getUser() != null) {
                users.add(wrapper.getUser());
            }
        }
        Collection<Department> departments = new HashSet<>();
        for (Long partyId : partyIds) {
            long value = partyId;
            Department department = DepartmentCacheManager.getInstance().getDepartment(value);
            if (department == null && value > 0) {
                unresolvedPartyIds.add(Long.valueOf(value));
            } else if (department != null) {
                departments.add(department);
            }
        }
        // Delivery happens before either fetch starts, so the listener first sees the groups with
        // only cached members.
        deliverGroups(groups, callback);
        if (WwUtil.sizeOf(unresolvedVids) > 0) {
            UserServiceLocator.getInstance().getUserByIdWithScene(WwUtil.toLongArray(unresolvedVids), new UserSceneType(24, 0), new IGetUserByIdCallback() {
                public void onResult(int resultCode, User[] users) {
                    if (resultCode == 0 && users != null) {
                        for (User user : users) {
                            // Users whose contact item reports isStarred() are not written to the
                            // cache, but the groups are still forwarded after the batch.
                            if (!new ContactItem(1, user, false).isStarred()) {
                                ConversationManager.getInstance().updateUsers(new User[]{user}, 0, false);
                            }
                        }
                        // Forwarded only when the fetch succeeds with a non-null array.
                        forwardGroups(CustomerServiceGroupManager.this, groups, callback);
                    }
                }
            });
        }
        if (WwUtil.sizeOf(unresolvedPartyIds) > 0) {
            // ChildDepartmentsLoadCallback caches the departments and forwards the groups again.
            // Parent lookups may forward them once more.
            ActivityRouter.getInstance().getDepartmentManager().getDepartmentsByIds(WwUtil.toLongArray(unresolvedPartyIds), new ChildDepartmentsLoadCallback(this, groups, callback));
        }
    }

    /**
     * Gathers the single group's member and owner ids and hands them to refreshGroupMembers. The
     * callback gets the same data object each time refreshGroupMembers reports, so at least once,
     * and null data still gives one call with null.
     */
    public void refreshSingleGroup(final ServiceGroupData data, final ServiceGroupResultCallback callback) {
        List<Long> vids = new ArrayList<>();
        List<Long> partyIds = new ArrayList<>();

        if (data != null && data.servicePeople != null) {
            if (!WwUtil.isEmptyLongArray(data.servicePeople.vids)) {
                for (long vid : data.servicePeople.vids) {
                    vids.add(Long.valueOf(vid));
                }
            }
            if (!WwUtil.isEmptyLongArray(data.servicePeople.partyIds)) {
                for (long partyId : data.servicePeople.partyIds) {
                    partyIds.add(Long.valueOf(partyId));
                }
            }
        }

        if (data != null && data.ownerData != null) {
            if (!WwUtil.isEmptyLongArray(data.ownerData.vids)) {
                for (long vid : data.ownerData.vids) {
                    vids.add(Long.valueOf(vid));
                }
            }
            if (!WwUtil.isEmptyLongArray(data.ownerData.partyIds)) {
                for (long partyId : data.ownerData.partyIds) {
                    partyIds.add(Long.valueOf(partyId));
                }
            }
        }

        refreshGroupMembers(vids, partyIds, new ITwoLongArrCallback() {
            public void onResult(long[] vids, long[] partyIds) {
                if (callback != null) {
                    callback.onResult(data);
                }
            }
        });
    }

    /**
     * Merges owner and service ids of all groups into sets, which removes duplicates, before
     * refreshing. An empty collection does nothing and the callback never runs. Each report passes
     * null rather than a group.
     */
    public void refreshGroups(Collection<ServiceGroupData> groups, final ServiceGroupResultCallback callback) {
        if (!WwUtil.isEmptyCollection(groups)) {
            Set<Long> vids = new HashSet<>();
            Set<Long> partyIds = new HashSet<>();
            for (ServiceGroupData item : groups) {
                if (item.ownerData != null) {
                    vids.addAll(WwUtil.toLongList(item.ownerData.vids));
                    partyIds.addAll(WwUtil.toLongList(item.ownerData.partyIds));
                }
                if (item.servicePeople != null) {
                    vids.addAll(WwUtil.toLongList(item.servicePeople.vids));
                    partyIds.addAll(WwUtil.toLongList(item.servicePeople.partyIds));
                }
            }
            List<Long> vidList = new ArrayList<>(vids);
            List<Long> partyIdList = new ArrayList<>(partyIds);
            refreshGroupMembers(vidList, partyIdList, new ITwoLongArrCallback() {
                public void onResult(long[] vids, long[] partyIds) {
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            });
        }
    }

    /**
     * A positive scopeId asks for groups under that parent. Zero or negative asks for the groups
     * the current user administers. In both cases the response code is only logged and the groups
     * go to dispatchServiceGroups, so a failed request still reaches the listener, as an empty
     * list if groups is null.
     */
    public void requestServiceScopeRules(final long scopeId, final ServiceGroupListCallback callback) {
        Logger2.log("CustomerServerGroupManagerHelper", "requestServiceScopeRuleList()", Long.valueOf(scopeId));
        if (scopeId > 0) {
            com.tencent.weworklocal.foundation.logic.CustomerServiceToolService.getService().GetServiceGroupListByParentId(scopeId, new CustomerServiceToolService.IServiceGroupDataListCallback() {
                public void onResult(int response, List<ServiceGroupData> groups) {
                    Logger2.log("CustomerServerGroupManagerHelper", "requestServiceScopeRuleList()->GetServiceGroupListByParentId()-->onResult:", Integer.valueOf(response), Long.valueOf(scopeId));
                    dispatchServiceGroups(CustomerServiceGroupManager.this, groups, callback);
                }
            });
            return;
        }
        com.tencent.weworklocal.foundation.logic.CustomerServiceToolService.getService().GetMyAdminServiceGroupsAsync(new CustomerServiceToolService.IServiceGroupDataListCallback() {
            public void onResult(int response, List<ServiceGroupData> groups) {
                Logger2.log("CustomerServerGroupManagerHelper", "requestServiceScopeRuleList()->GetMyAdminServiceGroups()", WwUtil.sizeOf(groups));
                dispatchServiceGroups(CustomerServiceGroupManager.this, groups, callback);
            }
        });
    }
}
