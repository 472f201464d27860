package com.tencent.wework.login.api;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.IGetPartyAllVidCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the contact screens know of a user: the user and its ids and phones. The login user's
 * fuller info (UserInfo) is one of these; a listener is told when one has been read anew.
 */
public class LoginApi {

    /** Told when a user's info has been read anew. */
    public interface LoginStatusListener {
        void onUserInfoUpdate(User user, LoginApi api);
    }

    /** Told when the member lists of the departments kept here have changed (state: the department's id). */
    public interface DeptMemberCacheListener {
        void onFullDeptMemberCacheUpdate(int state);
    }

    /** Each department's members (vids), as the core last gave them. */
    private static final Map<Long, long[]> sDeptMemberVids = new ConcurrentHashMap<>();
    /** The departments opened, by id, and the path shown for each. */
    private static final Map<Long, Department> sDepartments = new ConcurrentHashMap<>();
    private static final Map<Long, String> sDeptPaths = new ConcurrentHashMap<>();
    private static final List<DeptMemberCacheListener> sDeptMemberCacheListeners = new CopyOnWriteArrayList<>();

    public User user;
    public String userId;
    public String phone;
    public String mobile;
    public String realName;
    /** The user's vid: a conversation keeps its members' nicknames under it. */
    public long userKey;
    /** The user's picture link. */
    public String mHeadUrl;

    /** The info the user's contact record gives. */
    /** The user has a real name on record. */
    public boolean isRealNameVerified() {
        return realName != null && !realName.isEmpty();
    }

    public static LoginApi forUser(User user) {
        return UserInfo.fromUser(user, null);
    }

    /** As forUser, and the listener (when given) is told of it. */
    public static LoginApi obtain(User user, LoginStatusListener listener) {
        LoginApi info = forUser(user);
        if (listener != null) {
            listener.onUserInfoUpdate(user, info);
        }
        return info;
    }

    public static LoginApi getUserInfo(User user, LoginStatusListener listener) {
        return obtain(user, listener);
    }

    public static void fetchUserInfo(User user, LoginStatusListener listener) {
        obtain(user, listener);
    }

    /** As fetchUserInfo; the scene the user is looked up in doesn't change what is kept here. */
    public static void fetchUserInfo(User user, LoginStatusListener listener, com.tencent.wework.common.model.UserSceneType scene) {
        fetchUserInfo(user, listener);
    }

    public static long getRemoteId(User user) {
        return user == null ? 0 : user.getRemoteId();
    }

    public static long getCorpId(User user) {
        return user == null ? 0 : user.getCorpId();
    }

    /** The user's full job name (department path and job) has been worked out before. */
    public static boolean hasCachedJobName(User user) {
        return user != null && user.mFullJobName != null;
    }

    public static long getUserKey(User user) {
        return getRemoteId(user);
    }

    /** The user's shown name (its remark first when asked for), else the given name (a nickname). */
    public String getDisplayName(String fallback, boolean withRemark) {
        return user == null ? fallback : user.getExternalDisplayName(fallback, false, withRemark);
    }

    /** The user's nickname: its remark first when asked for, else its name. */
    public String getNickName(boolean withRemark) {
        return user == null ? "" : getDisplayName(user.getName(), withRemark);
    }

    /** The user's job; the model keeps one job for all of the user's departments. */
    public String getJobInDept(long deptId) {
        return user == null || user.getInfo() == null ? "" : StringUtil.nullToEmpty(user.getInfo().job);
    }

    /** The corp name a WeChat user is shown with: its own when it has one, else WeChat. */
    public static String getWeixinCorpName(User user) {
        String corpName = user == null ? null : user.getCorpName();
        return corpName == null || corpName.isEmpty() ? WwUtil.getString(cn.crec.wxwork.R.string.common_wechat) : corpName;
    }

    public static void addDeptMemberCacheListener(Object owner, DeptMemberCacheListener listener) {
        if (listener != null && !sDeptMemberCacheListeners.contains(listener)) {
            sDeptMemberCacheListeners.add(listener);
        }
    }

    public static void removeDeptMemberCacheListener(DeptMemberCacheListener listener) {
        sDeptMemberCacheListeners.remove(listener);
    }

    /** Keeps the department opened. */
    public static void recordDepartment(Department department) {
        if (department != null) {
            sDepartments.put(department.getRemoteId(), department);
        }
    }

    /** Keeps the path shown for the department (its parents' names and its own). */
    public static void cacheDeptPath(Department department, String path) {
        if (department != null && path != null) {
            recordDepartment(department);
            sDeptPaths.put(department.getRemoteId(), path);
        }
    }

    public static String getDeptPath(long deptId) {
        return sDeptPaths.get(deptId);
    }

    /** Loads the department's members into the cache (the callback, when given, gets their vids). */
    public static void recordDepartmentId(long deptId, IGetPartyAllVidCallback callback) {
        loadPartyVids(deptId, callback);
    }

    /** A department row was selected: its members are loaded into the cache. */
    public static void onDepartmentSelected(long deptId, IGetPartyAllVidCallback callback) {
        loadPartyVids(deptId, callback);
    }

    /** Reads the department's members anew. */
    public static void refreshParty(long deptId) {
        loadPartyVids(deptId, null);
    }

    /** All members (vids) of the department: from the cache, else from the core. */
    public static void getPartyAllVids(long deptId, IGetPartyAllVidCallback callback) {
        long[] vids = sDeptMemberVids.get(deptId);
        if (vids != null) {
            if (callback != null) {
                callback.onResult(0, vids);
            }
            return;
        }
        loadPartyVids(deptId, callback);
    }

    /**
     * How much of the department the selection holds: 1 all of its members, -1 some, 0 none (or
     * its members are not loaded yet).
     */
    public static int getDepartmentSelectState(long deptId, Set<Long> selectedIds) {
        long[] vids = sDeptMemberVids.get(deptId);
        if (vids == null || vids.length == 0 || selectedIds == null || selectedIds.isEmpty()) {
            return 0;
        }
        int selected = 0;
        for (long vid : vids) {
            if (selectedIds.contains(vid)) {
                selected++;
            }
        }
        return selected == 0 ? 0 : selected == vids.length ? 1 : -1;
    }

    /** The department's cached members as comma-separated vids ("" while not loaded). */
    public static String getDeptUserIdsText(long deptId) {
        long[] vids = sDeptMemberVids.get(deptId);
        StringBuilder text = new StringBuilder();
        if (vids != null) {
            for (long vid : vids) {
                if (text.length() > 0) {
                    text.append(',');
                }
                text.append(vid);
            }
        }
        return text.toString();
    }

    /** The vids of a comma-separated list (getDeptUserIdsText's); an empty array for none. */
    public static long[] toUserIds(String text) {
        List<Long> ids = new ArrayList<>();
        if (text != null) {
            for (String part : text.split(",")) {
                try {
                    if (!part.trim().isEmpty()) {
                        ids.add(Long.parseLong(part.trim()));
                    }
                } catch (NumberFormatException e) {
                    // not an id: left out
                }
            }
        }
        long[] result = new long[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /** 1 when the department is one of the roots or lies under one (walking up the recorded departments), else 0. */
    public static int checkDescendant(long deptId, long[] rootIds) {
        if (rootIds == null) {
            return 0;
        }
        Set<Long> seen = new HashSet<>();
        for (long id = deptId; id > 0 && seen.add(id); ) {
            for (long root : rootIds) {
                if (root == id) {
                    return 1;
                }
            }
            Department department = sDepartments.get(id);
            id = department == null || department.getInfo() == null ? 0 : department.getInfo().parentDepartmentRemoteId;
        }
        return 0;
    }

    /** The department's cached members (null while not loaded). */
    public static long[] getSubMemberIds(Department department) {
        return department == null ? null : sDeptMemberVids.get(department.getRemoteId());
    }

    /** The ids of the recorded departments whose cached members include the user. */
    public static Set<Long> getUserDepartmentIds(User user) {
        Set<Long> ids = new HashSet<>();
        List<Department> departments = user == null ? null : getUserDepartmentMap().get(user.getRemoteId());
        if (departments != null) {
            for (Department department : departments) {
                ids.add(department.getRemoteId());
            }
        }
        return ids;
    }

    /** The recorded departments whose members are loaded, by member vid. */
    public static Map<Long, List<Department>> getUserDepartmentMap() {
        Map<Long, List<Department>> map = new HashMap<>();
        for (Map.Entry<Long, long[]> entry : sDeptMemberVids.entrySet()) {
            Department department = sDepartments.get(entry.getKey());
            if (department == null) {
                continue;
            }
            for (long vid : entry.getValue()) {
                map.computeIfAbsent(vid, k -> new ArrayList<>()).add(department);
            }
        }
        return map;
    }

    /** The recorded department without a parent: the corp's top one (0: none recorded). */
    public static long getRootDepartmentId() {
        for (Department department : sDepartments.values()) {
            if (department.getInfo() != null && department.getInfo().parentDepartmentRemoteId == 0) {
                return department.getRemoteId();
            }
        }
        return 0L;
    }

    private static void loadPartyVids(final long deptId, final IGetPartyAllVidCallback callback) {
        DepartmentService service = DepartmentService.getDepartmentService();
        if (service == null || deptId <= 0) {
            if (callback != null) {
                callback.onResult(-1, new long[0]);
            }
            return;
        }
        service.GetDepartmentUserMap(new long[]{deptId}, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                List<Long> ids = new ArrayList<>();
                if (users != null) {
                    for (User member : users) {
                        if (member != null) {
                            ids.add(member.getRemoteId());
                        }
                    }
                }
                long[] vids = new long[ids.size()];
                for (int i = 0; i < vids.length; i++) {
                    vids[i] = ids.get(i);
                }
                if (errorCode == 0) {
                    sDeptMemberVids.put(deptId, vids);
                    for (DeptMemberCacheListener listener : sDeptMemberCacheListeners) {
                        listener.onFullDeptMemberCacheUpdate((int) deptId);
                    }
                }
                if (callback != null) {
                    callback.onResult(errorCode, vids);
                }
            }
        });
    }

    /** The account's start: the department caches of the last account go. */
    public static void onAccountInit() {
        sDeptMemberVids.clear();
        sDepartments.clear();
        sDeptPaths.clear();
    }
}
