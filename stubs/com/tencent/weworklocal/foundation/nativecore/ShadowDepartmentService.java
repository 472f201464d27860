/*
 * Stand-in for the native core's organisation tree (DepartmentService's department natives), which this build can't
 * have. Under Robolectric it keeps the corp's departments and their members in memory, as the core's sync hands them
 * over, and answers the contact screens' loads from them: a department's child departments (in display order) and
 * members, a department's parent, departments by id, members by vid or by mail address, whether another member holds
 * a mail address, and a search of members and departments by name; it takes the signed-in member's own mail address.
 * A department's user count is the members of it and of the departments under it. A department object's handle is
 * its remote id, a member's its vid. It also keeps the corp's AI bots (members the sync marks as bots): their list,
 * the same from the cache or the server, and a search of them by name. A look-up of members by id in a
 * conversation's scene answers as one by id; the local vids of cached members are found by their cloud (SaaS) vids.
 * An admin's department management (add, rename, delete) changes the tree and tells the department objects' observers.
 * A department's chain of parents is read from the tree (the nearest first), and a member's main department is the
 * first of its departments that the tree holds.
 * The code for a cloud service (SaaS) login is issued by the corp's login server, which is not here: its request
 * answers an error and no code.
 * The admins a member may ask to upgrade the contacts (super and sub admins) are the corp's, as its server lists them
 * (none unless set).
 * The codes that verify a new mobile number, and the signed-in member's devices with their screen lock, are the login
 * server's (ShadowLoginService): the code is texted to the number, and the number changes when the code comes back.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.foundation.model.pb.Upgrade;
import com.tencent.weworklocal.foundation.callback.CheckEmailExistCallback;
import com.tencent.weworklocal.foundation.callback.ICloudServiceLoginGetCodeCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.IGetUpgradeInfoCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback;
import com.tencent.weworklocal.foundation.callback.IDepartmentManagerCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsAndUsersCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetMainDepartmentWithUserCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentsChainCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserWithAiRobotListRspCallback;
import com.tencent.weworklocal.foundation.callback.ISearchDepartmentCallback;
import com.tencent.weworklocal.foundation.callback.ISearchUserCallback2;
import com.tencent.weworklocal.foundation.callback.SetUserEmailCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.search.SearchUserResult;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.Deptuser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Implements(DepartmentService.class)
public class ShadowDepartmentService {
    private static final Map<Long, WwDepartment.Department> sDepartments = new LinkedHashMap<>();
    private static final Map<Long, WwUser.User> sUsers = new LinkedHashMap<>();
    private static final List<Long> sAiBots = new ArrayList<>();
    private static final Map<Long, List<Department.DepartmentObserverInternal>> sObservers = new LinkedHashMap<>();
    /** The upgrade information and the minimum-version check the server publishes; null for none. */
    public static Upgrade.UpGradeInfoRsp upgradeInfo;
    public static Upgrade.CheckMinVersionRsp minVersionCheck;
    /** The corp's admins as its server lists them for an upgrade request; null for none. */
    public static WwDepartment.GetUpgradeContactAdminListRsp upgradeContactAdmins;

    @Resetter
    public static synchronized void reset() {
        sDepartments.clear();
        sUsers.clear();
        sAiBots.clear();
        sObservers.clear();
        upgradeInfo = null;
        minVersionCheck = null;
        upgradeContactAdmins = null;
    }

    /** True when the corp has an admin (super or sub) to ask. */
    static synchronized boolean hasUpgradeContactAdmin() {
        WwDepartment.GetUpgradeContactAdminListRsp rsp = upgradeContactAdmins;
        return rsp != null && (rsp.superAdmins.length > 0 || rsp.subAdmins.length > 0);
    }

    @Implementation
    protected void nativeGetUpgradeContactAdminList(long handle, byte[] request, com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback callback) {
        WwDepartment.GetUpgradeContactAdminListRsp rsp = upgradeContactAdmins != null ? upgradeContactAdmins : new WwDepartment.GetUpgradeContactAdminListRsp();
        if (callback != null) {
            callback.onResult(0, "", WwDepartment.GetUpgradeContactAdminListRsp.toByteArray(rsp));
        }
    }

    @Implementation
    protected void nativeGetUpgradeInfo(long nativeRef, String version, String info, long versionNumber, long type,
            IGetUpgradeInfoCallback callback) {
        Upgrade.UpGradeInfoRsp rsp = upgradeInfo;
        if (callback != null) {
            callback.onResult(rsp == null ? -1 : 0, rsp == null ? null : Upgrade.UpGradeInfoRsp.toByteArray(rsp));
        }
    }

    @Implementation
    protected void nativeCloudServiceLoginGetCode(long nativeRef, ICloudServiceLoginGetCodeCallback callback, boolean isMobileLogin) {
        if (callback != null) {
            callback.onResult(-1, "no login server", "");
        }
    }

    /** A code to verify a mobile number: the login server texts one to it (ShadowLoginService); with no server or nobody signed in, no session. */
    @Implementation
    protected void nativeGetVerifyCode(long nativeRef, byte[] phoneNumber, ICommonResultWithMessageCallback callback) {
        int result = ShadowProfile.vid == 0 || !ShadowLoginService.serverReached() ? ShadowLoginService.ERROR_NO_SERVER : 0;
        if (result == 0) {
            ShadowLoginService.textCode("+" + ShadowLoginService.mobileOf(phoneNumber));
        }
        later(() -> callback.onResult(result, ""));
    }

    /**
     * The signed-in member's mobile becomes the number the code was texted to: a number another member holds is
     * refused (155), a code that is not the one texted too (100).
     */
    @Implementation
    protected void nativeModifyMobileNumber(long nativeRef, byte[] phoneNumber, String verifyCode,
            com.tencent.weworklocal.foundation.callback.IModifyMobileNumberCallback callback) {
        String mobile = ShadowLoginService.mobileOf(phoneNumber);
        int result = 0;
        synchronized (ShadowDepartmentService.class) {
            for (WwUser.User info : sUsers.values()) {
                if (info.remoteId != ShadowProfile.vid && info.mobile != null
                        && ShadowLoginService.digits(new String(info.mobile, java.nio.charset.StandardCharsets.UTF_8)).equals(mobile)) {
                    result = ShadowLoginService.ERROR_MOBILE_TAKEN;
                }
            }
            if (result == 0 && !ShadowLoginService.takeCode(mobile, verifyCode)) {
                result = ShadowLoginService.ERROR_WRONG_CODE;
            }
            WwUser.User self = sUsers.get(ShadowProfile.vid);
            if (result == 0 && self != null) {
                self.mobile = ("+" + mobile).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        final int answer = result;
        later(() -> callback.onResult(answer, "", null));
    }

    /** The signed-in member's signed-in devices, as the login server holds them. */
    @Implementation
    protected void nativeQueryMultiPCState(long nativeRef, com.tencent.weworklocal.foundation.callback.IQueryMultiPcStateCallback callback) {
        ShadowLoginService.queryDevices(callback);
    }

    @Implementation
    protected void nativeOperatePcLock(long nativeRef, int deviceType, String deviceId, boolean lock,
            com.tencent.weworklocal.foundation.callback.IOperatePcLockCallback callback) {
        ShadowLoginService.lockDevice(deviceType, deviceId, lock, callback);
    }

    @Implementation
    protected void nativeCloudCheckVersion(long nativeRef, String verCode, String verName, ICommonResultDataCallback callback) {
        Upgrade.CheckMinVersionRsp rsp = minVersionCheck;
        if (callback != null) {
            callback.onResult(rsp == null ? -1 : 0, rsp == null ? null : Upgrade.CheckMinVersionRsp.toByteArray(rsp));
        }
    }

    /** The core's sync hands an AI bot over: a member that is one of the corp's bots. */
    public static synchronized void addAiBot(WwUser.User info) {
        addUser(info);
        sAiBots.add(info.remoteId);
    }

    /** An AI bot's info; null for a vid that is no bot. */
    static synchronized WwUser.User aiBotInfo(long vid) {
        return sAiBots.contains(vid) ? sUsers.get(vid) : null;
    }

    /** The AI bots whose name holds the keyword (all of them for none). */
    private static synchronized User[] aiBots(String keyword) {
        List<User> found = new ArrayList<>();
        for (long vid : sAiBots) {
            WwUser.User info = sUsers.get(vid);
            if (keyword == null || contains(info.name, keyword) || contains(info.englishName, keyword)) {
                found.add(user(info));
            }
        }
        return found.toArray(new User[0]);
    }

    @Implementation
    protected void nativeGetLocalAiBotListWithRsp(long nativeRef, IGetUserWithAiRobotListRspCallback callback) {
        User[] bots = aiBots(null);
        later(() -> callback.onResult(0, bots, new byte[0]));
    }

    @Implementation
    protected void nativeFetchAiBotListWithRsp(long nativeRef, IGetUserWithAiRobotListRspCallback callback) {
        User[] bots = aiBots(null);
        later(() -> callback.onResult(0, bots, new byte[0]));
    }

    @Implementation
    protected void nativeSearchAiBot(long nativeRef, String keyword, IGetUserByIdCallback callback) {
        User[] bots = aiBots(keyword);
        later(() -> callback.onResult(0, bots));
    }

    /** A department object's observer comes (add) or goes; the core tells it when its department changes. */
    static synchronized void observe(long remoteId, Department.DepartmentObserverInternal observer, boolean add) {
        List<Department.DepartmentObserverInternal> list = sObservers.computeIfAbsent(remoteId, id -> new ArrayList<>());
        list.remove(observer);
        if (add) {
            list.add(observer);
        }
    }

    /**
     * An admin's change to the tree: 1 adds a department named name under parentId, 2 renames deptId, 3 deletes
     * deptId. The level that changed is told its child departments (a rename tells the department itself), then the
     * result is answered: 0, or 1 for a department the tree does not hold.
     */
    @Implementation
    protected void nativeManagerDepartment(long nativeRef, int operType, long deptId, String name, long parentId,
            IDepartmentManagerCallback callback) {
        int result = 0;
        long level = parentId;
        synchronized (ShadowDepartmentService.class) {
            WwDepartment.Department info = sDepartments.get(deptId);
            if (operType == 1) {
                info = new WwDepartment.Department();
                info.remoteId = 1;
                for (long id : sDepartments.keySet()) {
                    info.remoteId = Math.max(info.remoteId, id + 1);
                }
                info.name = name;
                info.parentDepartmentRemoteId = parentId;
                info.dispOrder = children(parentId).size();
                sDepartments.put(info.remoteId, info);
            } else if (info == null) {
                result = 1;
            } else if (operType == 2) {
                info.name = name;
                level = deptId;
            } else if (operType == 3) {
                sDepartments.remove(deptId);
                level = info.parentDepartmentRemoteId;
            }
        }
        final int answer = result;
        final long changed = level;
        final boolean renamed = operType == 2;
        later(() -> {
            List<Department.DepartmentObserverInternal> observers;
            long[] childIds;
            synchronized (ShadowDepartmentService.class) {
                observers = new ArrayList<>(sObservers.getOrDefault(changed, new ArrayList<>()));
                List<WwDepartment.Department> level2 = children(changed);
                childIds = new long[level2.size()];
                for (int i = 0; i < childIds.length; i++) {
                    childIds[i] = level2.get(i).remoteId;
                }
            }
            for (Department.DepartmentObserverInternal observer : observers) {
                if (answer != 0) {
                    break;
                } else if (renamed) {
                    observer.onPropertyChanged(department(changed));
                } else {
                    observer.onChildsDepartmentChanged(childIds);
                }
            }
            callback.onResult(answer);
        });
    }

    /** The core's sync hands a department over (a parent id of 0 puts it at the top of the tree). */
    public static synchronized void addDepartment(WwDepartment.Department info) {
        sDepartments.put(info.remoteId, info);
    }

    /** The core's sync hands a member over; its departments are the party ids of its userDeptInfoList. */
    public static synchronized void addUser(WwUser.User info) {
        sUsers.put(info.remoteId, info);
    }

    /** A department's info as the core answers it: its user count counts the members of its whole subtree. */
    static synchronized WwDepartment.Department departmentInfo(long remoteId) {
        WwDepartment.Department info = sDepartments.get(remoteId);
        if (info != null) {
            info.userCount = countUsers(remoteId);
            info.hasSon = !children(remoteId).isEmpty();
        }
        return info;
    }

    static synchronized int childCount(long remoteId) {
        return children(remoteId).size();
    }

    private static int countUsers(long remoteId) {
        int count = 0;
        for (WwUser.User user : sUsers.values()) {
            if (inSubtree(user, remoteId)) {
                count++;
            }
        }
        return count;
    }

    private static boolean inSubtree(WwUser.User user, long remoteId) {
        if (user.userDeptInfoList == null) {
            return false;
        }
        for (WwUser.UserDepartmentInfo dept : user.userDeptInfoList) {
            for (long id = dept.partyid; id > 0; ) {
                if (id == remoteId) {
                    return true;
                }
                WwDepartment.Department info = sDepartments.get(id);
                id = info == null || info.parentDepartmentRemoteId == id ? 0 : info.parentDepartmentRemoteId;
            }
        }
        return false;
    }

    /** The departments right under remoteId, in display order; under 0, the top ones. */
    private static List<WwDepartment.Department> children(long remoteId) {
        List<WwDepartment.Department> result = new ArrayList<>();
        for (WwDepartment.Department info : sDepartments.values()) {
            long parent = sDepartments.containsKey(info.parentDepartmentRemoteId) ? info.parentDepartmentRemoteId : 0;
            if (parent == remoteId && info.remoteId != remoteId) {
                result.add(info);
            }
        }
        result.sort(Comparator.comparingInt(info -> info.dispOrder));
        return result;
    }

    /** A member as the core hands it out: its handle is its vid, under which ShadowUser finds its info. */
    private static User user(WwUser.User info) {
        try {
            Constructor<User> constructor = User.class.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(info.remoteId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The members among the vids that the core holds, at once (its cache). */
    @Implementation
    protected User[] nativeGetCachedUserById(long nativeRef, long[] userIds) {
        List<User> found = new ArrayList<>();
        synchronized (ShadowDepartmentService.class) {
            for (long vid : userIds == null ? new long[0] : userIds) {
                if (sUsers.containsKey(vid)) {
                    found.add(user(sUsers.get(vid)));
                }
            }
        }
        return found.toArray(new User[0]);
    }

    /** The members among the vids (a look-up by id, whatever its scene), in the order asked. */
    @Implementation
    protected void nativeGetUserByIdWithScene1(long nativeRef, long[] userIds, int mode, long sceneID, String sightId,
            IGetUserByIdCallback callback, boolean isMobileCheck) {
        List<User> found = new ArrayList<>();
        synchronized (ShadowDepartmentService.class) {
            for (long vid : userIds == null ? new long[0] : userIds) {
                if (sUsers.containsKey(vid)) {
                    found.add(user(sUsers.get(vid)));
                }
            }
        }
        if (callback != null) {
            later(() -> callback.onResult(0, found.toArray(new User[0])));
        }
    }

    /** The members among the vids, looked up in a conversation's scene: as by id, in the order asked. */
    @Implementation
    protected void nativeGetUserByIdWithConversation(long nativeRef, long[] userIds, int mode, long convid, IGetUserByIdCallback cb) {
        nativeGetUserByIdWithScene1(nativeRef, userIds, mode, convid, "", cb, false);
    }

    /** The local vids of the cached members whose cloud (SaaS) vid is among those given, as src/dst pairs. */
    @Implementation
    protected byte[] nativeGetCacheLocalVidsBySaasVid(long nativeRef, long[] saasVids) {
        List<Deptuser.KeyValuePair> pairs = new ArrayList<>();
        synchronized (ShadowDepartmentService.class) {
            for (long saasVid : saasVids == null ? new long[0] : saasVids) {
                for (WwUser.User info : sUsers.values()) {
                    if (saasVid != 0 && info.saasVid == saasVid) {
                        Deptuser.KeyValuePair pair = new Deptuser.KeyValuePair();
                        pair.src = saasVid;
                        pair.dst = info.remoteId;
                        pairs.add(pair);
                    }
                }
            }
        }
        Deptuser.KeyValuePairMap map = new Deptuser.KeyValuePairMap();
        map.pairs = pairs.toArray(new Deptuser.KeyValuePair[0]);
        return com.google.protobuf.nano.MessageNano.toByteArray(map);
    }

    /** The members with the given mail addresses (a share's addresses in the new-conversation picker), in the order asked. */
    @Implementation
    protected void nativeGetUserByMailAddress(long nativeRef, String[] emailAddrs, IGetUserByIdCallback callback) {
        List<User> found = new ArrayList<>();
        synchronized (ShadowDepartmentService.class) {
            for (String address : emailAddrs == null ? new String[0] : emailAddrs) {
                for (WwUser.User info : sUsers.values()) {
                    if (address != null && address.trim().equalsIgnoreCase(info.emailAddr)) {
                        found.add(user(info));
                    }
                }
            }
        }
        if (callback != null) {
            callback.onResult(0, found.toArray(new User[0]));
        }
    }

    /** Whether another member than the signed-in one holds the address: 157 with the holder's name, else 0 (free). */
    @Implementation
    protected void nativeCheckEmailExist(long nativeRef, String mailAddr, CheckEmailExistCallback callback) {
        final String taken = holderOf(mailAddr);
        later(() -> callback.onResult(taken == null ? 0 : 157, taken == null ? "" : taken));
    }

    /** The name of another member than the signed-in one who holds the address, else null. */
    private static synchronized String holderOf(String mailAddr) {
        String holder = null;
        for (WwUser.User info : sUsers.values()) {
            if (info.remoteId != ShadowProfile.vid && mailAddr != null && mailAddr.trim().equalsIgnoreCase(info.emailAddr)) {
                holder = new String(info.name, java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        return holder;
    }

    /**
     * Setting the signed-in member's address: one another member holds is refused (157 with the holder's name); else
     * it is taken, and an address set unverified (verify 0) comes back with action 1, its mailbox to be bound.
     */
    @Implementation
    protected void nativeSetUserEmail(long nativeRef, String email, boolean updateMsgLabel, int verify, SetUserEmailCallback callback) {
        final String taken = holderOf(email);
        later(() -> callback.onResult(taken == null ? 0 : 157, taken == null && verify == 0 ? 1 : 0, taken == null ? "" : taken, ""));
    }

    /** The signed-in member's own info changed: the address is kept on the member held here; the core answers done. */
    @Implementation
    protected void nativeModifyUserInfoWithField(long nativeRef, String userId, byte[] mobileNumber, String email, int isVerify, String signature,
            String verifyCode, byte[] customAttrInfo, long avtarURL, int isCheckUserNum, ICommonResultWithMessageCallback cb) {
        synchronized (ShadowDepartmentService.class) {
            WwUser.User info = sUsers.get(ShadowProfile.vid);
            if (info != null && email != null) {
                info.emailAddr = email;
            }
        }
        later(() -> cb.onResult(0, ""));
    }

    static synchronized WwUser.User userInfo(long vid) {
        return sUsers.get(vid);
    }

    /** The users whose mobile number or mail address is the code. */
    static synchronized User[] usersByCode(String code) {
        List<User> found = new ArrayList<>();
        String key = code == null ? "" : code.trim();
        for (WwUser.User info : key.isEmpty() ? new ArrayList<WwUser.User>() : sUsers.values()) {
            String mobile = info.mobile == null ? "" : new String(info.mobile, java.nio.charset.StandardCharsets.UTF_8);
            if (key.equals(mobile) || key.equalsIgnoreCase(info.emailAddr)) {
                found.add(user(info));
            }
        }
        return found.toArray(new User[0]);
    }

    private static boolean contains(byte[] text, String query) {
        return text != null && contains(new String(text, java.nio.charset.StandardCharsets.UTF_8), query);
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private static List<User> members(long remoteId) {
        List<User> result = new ArrayList<>();
        for (WwUser.User info : sUsers.values()) {
            for (WwUser.UserDepartmentInfo dept : info.userDeptInfoList == null ? new WwUser.UserDepartmentInfo[0] : info.userDeptInfoList) {
                if (dept.partyid == remoteId) {
                    result.add(user(info));
                    break;
                }
            }
        }
        return result;
    }

    private static Department department(long remoteId) {
        try {
            Constructor<Department> constructor = Department.class.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(remoteId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Department[] departments(List<WwDepartment.Department> infos) {
        Department[] result = new Department[infos.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = department(infos.get(i).remoteId);
        }
        return result;
    }

    @Implementation
    protected void nativeGetChildDepartmentsAndUsers(long nativeRef, Department root, IGetChildDepartmentsAndUsersCallback callback,
            boolean topAlphabet) {
        long rootId = root == null ? 0 : root.getRemoteId();
        final Department[] departments;
        final User[] users;
        synchronized (ShadowDepartmentService.class) {
            departments = departments(children(rootId));
            users = members(rootId).toArray(new User[0]);
        }
        // The core answers a load on a later turn of the main thread, once the page that asked has its views.
        later(() -> callback.onResult(0, departments, users));
    }

    private static void later(Runnable answer) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(answer);
    }

    /** The tree in memory is whole: a department's level is always there to read. */
    @Implementation
    protected void nativeCheckDownloadSubDepartmentAndUser(long nativeRef, Department dep,
            com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback, boolean toUserDetail) {
        callback.onResult(0);
    }

    /** A page of a department's level: its child departments, then up to limit members (the whole level here). */
    @Implementation
    protected void nativeGetChildDepartmentsAndUsersSub(long nativeRef, Department root, IGetChildDepartmentsAndUsersCallback callback,
            long headId, int limit, boolean topAlphabet, boolean fromGuidanceTree) {
        nativeGetChildDepartmentsAndUsers(nativeRef, root, callback, topAlphabet);
    }

    /** The parent of a department; a top department has none (null). */
    @Implementation
    protected void nativeGetParentDepartment(long nativeRef, Department dept, IGetParentDepartmentCallback callback) {
        Department parent = null;
        synchronized (ShadowDepartmentService.class) {
            WwDepartment.Department info = dept == null ? null : sDepartments.get(dept.getRemoteId());
            if (info != null && sDepartments.containsKey(info.parentDepartmentRemoteId)) {
                parent = department(info.parentDepartmentRemoteId);
            }
        }
        callback.onResult(0, parent);
    }

    /** A department's chain of parents, the nearest first and the top last (none for a top department). */
    @Implementation
    protected void nativeGetParentDepartmentsChain(long nativeRef, Department department, IGetParentDepartmentsChainCallback callback,
            boolean isArchHide) {
        List<Department> chain = new ArrayList<>();
        synchronized (ShadowDepartmentService.class) {
            WwDepartment.Department info = department == null ? null : sDepartments.get(department.getRemoteId());
            while (info != null && info.parentDepartmentRemoteId != info.remoteId
                    && (info = sDepartments.get(info.parentDepartmentRemoteId)) != null) {
                chain.add(department(info.remoteId));
            }
        }
        callback.onResult(0, chain.toArray(new Department[0]));
    }

    /** A member's main department: the first of its departments that the tree holds (an error and none if none). */
    @Implementation
    protected void nativeGetMainDepartmentWithUser(long nativeRef, User user, IGetMainDepartmentWithUserCallback callback) {
        Department main = null;
        synchronized (ShadowDepartmentService.class) {
            WwUser.User info = user == null ? null : sUsers.get(user.getRemoteId());
            for (WwUser.UserDepartmentInfo dept : info == null || info.userDeptInfoList == null ? new WwUser.UserDepartmentInfo[0] : info.userDeptInfoList) {
                if (main == null && sDepartments.containsKey(dept.partyid)) {
                    main = department(dept.partyid);
                }
            }
        }
        callback.onResult(main == null ? 1 : 0, main);
    }

    /** The member of the vid is in the department or in one under it. */
    static synchronized boolean isInDepartment(long vid, long remoteId) {
        WwUser.User info = sUsers.get(vid);
        return info != null && inSubtree(info, remoteId);
    }

    /** The departments of the ids that the core holds, in the order asked. */
    @Implementation
    protected void nativeDepartmentsByIds(long nativeRef, long[] deptIds, IGetChildDepartmentsCallback callback) {
        List<WwDepartment.Department> found = new ArrayList<>();
        synchronized (ShadowDepartmentService.class) {
            for (long id : deptIds == null ? new long[0] : deptIds) {
                WwDepartment.Department info = sDepartments.get(id);
                if (info != null) {
                    found.add(info);
                }
            }
        }
        callback.onResult(0, departments(found));
    }

    /** The members whose name (or English name) holds the query, then the departments whose name holds it. */
    @Implementation
    protected void nativeSearchDepartmentAndHighlightContacts(long nativeRef, String query, ISearchUserCallback2 userCallback,
            ISearchDepartmentCallback departmentCallback) {
        String key = query == null ? "" : query.trim();
        List<User> users = new ArrayList<>();
        List<WwDepartment.Department> departments = new ArrayList<>();
        synchronized (ShadowDepartmentService.class) {
            for (WwUser.User info : key.isEmpty() ? new ArrayList<WwUser.User>() : sUsers.values()) {
                if (contains(info.name, key) || contains(info.englishName, key)) {
                    users.add(user(info));
                }
            }
            for (WwDepartment.Department info : key.isEmpty() ? new ArrayList<WwDepartment.Department>() : sDepartments.values()) {
                if (contains(info.name, key)) {
                    departments.add(info);
                }
            }
        }
        if (userCallback != null) {
            userCallback.onResult(0, query, new SearchUserResult(users.toArray(new User[0])));
        }
        if (departmentCallback != null) {
            departmentCallback.onResult(0, departments(departments));
        }
    }
}
