/*
 * Wraps a native department and contact engine in a Java facade. Nearly every public method reads
 * the stored native handle, often asserts the main thread, and forwards its arguments to a
 * matching private native method. Results mostly come back asynchronously through callback
 * interfaces. Several wrappers adapt those results first: they parse protobuf bytes into messages,
 * convert online-info entries, or run a download check before a fetch. Ids that CloudServiceUtil
 * classifies as SaaS ids are rejected before any native call in several methods, which answer at
 * once with -1234. Sync-state and user-property events from native code reach outside listeners
 * through one lazily created internal bridge that fans out to a weak observer list.
 */
package com.tencent.weworklocal.foundation.logic;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.ICommonLongArrayCallback;
import com.tencent.wework.foundation.callback.IModifyUserWxFinderCallback;
import com.tencent.wework.foundation.generateCallback.Common_arrayJ_Callback;
import com.tencent.wework.foundation.model.pb.AppletAttrProto;
import com.tencent.wework.foundation.model.pb.CliInfoProtocol;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Crtxcgi;
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol;
import com.tencent.wework.foundation.model.pb.Upgrade;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.callback.ChangeEmailVerifyCodeCallback;
import com.tencent.weworklocal.foundation.callback.CheckEmailExistCallback;
import com.tencent.weworklocal.foundation.callback.GetEmailTypeCallback;
import com.tencent.weworklocal.foundation.callback.GetQQMailAliasesCallback;
import com.tencent.weworklocal.foundation.callback.ICheckDepartmentHiddernCallback;
import com.tencent.weworklocal.foundation.callback.ICheckUserHiddernCallback;
import com.tencent.weworklocal.foundation.callback.ICloudServiceLoginGetCodeCallback;
import com.tencent.weworklocal.foundation.callback.ICommCallback_String;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback;
import com.tencent.weworklocal.foundation.callback.IConvertCloudServiceIdsCallback;
import com.tencent.weworklocal.foundation.callback.IConvertCloudServiceIdsCallback2;
import com.tencent.weworklocal.foundation.callback.IDepartmentManagerCallback;
import com.tencent.weworklocal.foundation.callback.IFetchOnlineStatusCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsAndUsersCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetDepartmentUserIDMapCallback;
import com.tencent.weworklocal.foundation.callback.IGetDepartmentUsersCallback;
import com.tencent.weworklocal.foundation.callback.IGetIDCardInfoCallback;
import com.tencent.weworklocal.foundation.callback.IGetMainDepartmentWithUserCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentsChainCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentsChainStringCallback;
import com.tencent.weworklocal.foundation.callback.IGetRecentSelectedUsersCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserWithAiRobotListRspCallback;
import com.tencent.weworklocal.foundation.callback.IGetUpgradeInfoCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback2;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserDepartmentsChainCallback;
import com.tencent.weworklocal.foundation.callback.IGetUsersDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetUsersDepartmentsFromSvrCallback;
import com.tencent.weworklocal.foundation.callback.IGetUsersOneDepartmentIdByUserIdCallback;
import com.tencent.weworklocal.foundation.callback.IHasAvailbleHongbaoCallBack;
import com.tencent.weworklocal.foundation.callback.IKickPcOutCallback;
import com.tencent.weworklocal.foundation.callback.IModifyAvatarCallback;
import com.tencent.weworklocal.foundation.callback.IModifyMobileNumberCallback;
import com.tencent.weworklocal.foundation.callback.IQueryMultiPcStateCallback;
import com.tencent.weworklocal.foundation.callback.IQueryPcOnlineStateCallback;
import com.tencent.weworklocal.foundation.callback.IQueryPcStateCallback;
import com.tencent.weworklocal.foundation.callback.IReportUsageCallback;
import com.tencent.weworklocal.foundation.callback.ISearchArchCallback;
import com.tencent.weworklocal.foundation.callback.ISearchArchCallback2;
import com.tencent.weworklocal.foundation.callback.ISearchDepartmentCallback;
import com.tencent.weworklocal.foundation.callback.ISearchDepartmentChainCallback;
import com.tencent.weworklocal.foundation.callback.ISearchUserCallback;
import com.tencent.weworklocal.foundation.callback.ISearchUserCallback2;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.callback.ISyncDepartmentCallback;
import com.tencent.weworklocal.foundation.callback.IUpgradeCallback;
import com.tencent.weworklocal.foundation.callback.IUploadImageCallback;
import com.tencent.weworklocal.foundation.callback.SetUserEmailCallback;
import com.tencent.weworklocal.foundation.callback.VerifyBizmailCodePasswordCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.MessageNanoWrapper;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.Deptuser;
import com.tencent.weworklocal.foundation.observer.IDepartmentServiceObserver;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;
import com.tencent.weworklocal.foundation.utils.PbConverterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StringUtil2;
import unnamed.Logger3;
import unnamed.Logger4;
import unnamed.FeatureSwitches;

/**
 * Abstract only because GetUserByIdWithSceneForSaas has no body here; every other method is
 * implemented in this class. All of them depend on mNativeHandle, which the constructor sets and
 * finalize resets to zero.
 */
public abstract class DepartmentService extends NativeHandleHolder {
    private static final String TAG = "DepartmentService";
    private static long sLastSyncTime = 0;

    /**
     * The type handed to nativeAddObserver and nativeRemoveObserver. It is an inner, non-static
     * class with a private constructor, so instances can only be created inside DepartmentService.
     * In practice the only instance is the anonymous subclass built by newInternalObserver, which
     * reaches the enclosing service's mOutObservers through the implicit outer reference.
     */
    public abstract class DepartmentServiceObserverInternal extends NativeHandleHolder implements IDepartmentServiceObserver {
        private DepartmentServiceObserverInternal() {
        }
    }

    /**
     * The single bridge registered with native code. It stays null until updateInternalObserver
     * sees a non-empty listener list, or until reinstallObserver runs. finalize frees it and sets
     * it back to null.
     */
    private DepartmentServiceObserverInternal mInternalObserver = null;
    /**
     * Outside listeners are held in a WeakObserverList. AddObserver and RemoveObserver lock on
     * this list, so the emptiness test and the creation of the bridge happen as one step.
     */
    private WeakObserverList<IDepartmentServiceObserver> mOutObservers = new WeakObserverList<>();

    /**
     * Walks application, profile manager, current profile and service manager on every call. The
     * instance returned therefore follows whichever profile is current at the moment of the call,
     * and callers should not cache it across profile switches.
     */
    public static DepartmentService getDepartmentService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService();
    }

    /**
     * The handle identifies the native counterpart and is passed as the first argument of every
     * native call. finalize sets it to zero, and from then on finalize skips its cleanup.
     */
    public DepartmentService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }


    /**
     * Builds a new bridge on each call. The de-duplication fields below belong to that instance,
     * so a newly built bridge forwards its first sync-state pair no matter what an earlier bridge
     * delivered.
     */
    private DepartmentServiceObserverInternal newInternalObserver() {
        return new DepartmentServiceObserverInternal() {
            // Both fields start at -1, so the first OnSyncStateChanged call is compared against
            // the pair (-1,-1) rather than against a real earlier state.
            private int mLastOldState = -1;
            private int mLastNewState = -1;
            // Forwards a sync change only when the (old,new) pair differs from the last forwarded
            // pair. For example, after (2,3) is delivered, a second (2,3) is dropped and (3,4)
            // goes through. If the last forwarded new state was 5, the comparison is skipped
            // entirely, so an immediate repeat such as (4,5) after (4,5) is delivered again.
            @Override
            public void OnSyncStateChanged(SyncDepartmentState oldState, SyncDepartmentState newState) {
                if (mLastNewState != 5) {// 上次新状态为5时总是通知
                    if (mLastOldState == oldState.state && mLastNewState == newState.state)
                        return;
                }

                // The pair is recorded before observers are notified, so the next call compares
                // against exactly what was just forwarded, even if a listener triggers another
                // change.
                mLastOldState = oldState.state;
                mLastNewState = newState.state;
                mOutObservers.Notify("OnSyncStateChanged", oldState, newState);
            }

            // Temporary sync changes are forwarded every time, without the pair de-duplication
            // that OnSyncStateChanged applies.
            @Override
            public void OnSyncStateTempChanged(SyncDepartmentState oldState, SyncDepartmentState newState) {
                mOutObservers.Notify("OnSyncStateTempChanged", oldState, newState);
            }

            // Each native user-property event reaches the listeners once, with the raw user id and
            // no filtering.
            @Override
            public void OnUserPropertyChanged(long userId) {
                mOutObservers.Notify("OnUserPropertyChanged", userId);
            }
        };
    }

    /**
     * Creates and registers the bridge only when at least one outside observer exists and no
     * bridge is present yet. Repeated calls therefore never send a second bridge to native code
     * through this path. Callers hold the mOutObservers lock while calling it.
     */
    private void updateInternalObserver() {
        if (!mOutObservers.isEmpty() && null == mInternalObserver) {
            mInternalObserver = newInternalObserver();
            nativeAddObserver(mNativeHandle, mInternalObserver);
        }
    }

    /**
     * Must run on the main thread. Adding the first observer is what causes the native bridge to
     * be created and registered; later additions only extend the list.
     */
    public void AddObserver(IDepartmentServiceObserver observer) {
        Check.ensureInMainThread();
        synchronized (mOutObservers) {
            mOutObservers.addObserver(observer);
            updateInternalObserver();
        }
    }

    /**
     * Routes to the three-argument nativeVerifyBizmailPassword overload; the
     * ChangeEmailVerifyCodeCallback type selects it over the four-argument one. verifyCode arrives
     * in that overload's parameter named mailPass.
     */
    public void ChangeEmailVerifyCode(String mailAddress, String verifyCode, ChangeEmailVerifyCodeCallback callback) {
        Check.ensureInMainThread();
        nativeVerifyBizmailPassword(mNativeHandle, mailAddress, verifyCode, callback);
    }

    /**
     * Convenience form that passes isMobileLogin as false.
     */
    public void CloudServiceLoginGetCode(ICloudServiceLoginGetCodeCallback callback) {
        CloudServiceLoginGetCode(callback, false);
    }

    public void CloudServiceLoginGetCode(ICloudServiceLoginGetCodeCallback callback, boolean isMobileLogin) {
        Check.ensureInMainThread();
        nativeCloudServiceLoginGetCode(mNativeHandle, callback, isMobileLogin);
    }

    /**
     * Returns with no native work when user is null or user.isOutFriend() is true. Otherwise
     * native code completes the remark, and the user then reloads its local info so the same
     * object shows the result.
     */
    public void CompleteUserColleagueRemark(User user) {
        if (null == user || user.isOutFriend())
            return;
        nativeCompleteUserColleagueRemark(mNativeHandle, user);
        user.refreshLocalUserInfo();
    }

    /**
     * When cloud service is disabled, every id maps to itself and the callback fires synchronously
     * with error 0. For example, ids {7, 9} give {7→7, 9→9}, and a repeated id collapses into one
     * entry. Only when cloud service is enabled does the request go to native code and answer
     * later.
     */
    public void ConvertCloudServiceIds2(int type, long[] ids, IConvertCloudServiceIdsCallback2 callback){
        if(!WwUtil.env.isCloudServiceEnabled()){
            HashMap<Long, Long> result = new HashMap<>();
            for (long id : ids){
                result.put(id, id);
            }
            callback.onResult(0, result);
            return;
        }
        nativeConvertCloudServiceIds2(mNativeHandle, type, ids, callback);
    }

    /**
     * 按guidIds到confIds的对应关系转换userIds，找不到对应的id置为0
     */
    public long[] ConvertCloudServiceIdsAdapter(long[] userIds, long[] guidIds, long[] confIds) {
        // If there is at least one conf id per user id, confIds is returned unchanged, in its own
        // order, and guidIds is not consulted.
        if (confIds.length >= userIds.length) {
            return confIds;
        }
        long[] newectIds = new long[userIds.length];
        // Maps guidIds[i] to confIds[i] for each conf index, so guidIds must hold at least
        // confIds.length entries. If a guid appears twice, the later conf id wins.
        HashMap<Long, Long> guidConfMap = new HashMap<Long, Long>();
        for (int i = 0; i < confIds.length; i++) {
            guidConfMap.put(guidIds[i], confIds[i]);
        }
        // Rebuilds the result in userIds order. Example: userIds {10,20,30}, guidIds {10,30},
        // confIds {100,300} gives {100,0,300}, because 20 has no mapping and becomes 0.
        for (int i = 0; i < userIds.length; i++) {
            if (!guidConfMap.containsKey(userIds[i])) {
                newectIds[i] = 0;
            } else {
                newectIds[i] = guidConfMap.get(userIds[i]);
            }
        }
        return newectIds;

    }

    /**
     * Unlike most wrappers here, this one does not assert the main thread.
     */
    public void CheckDepartmentHidden(long[] depId, ICheckDepartmentHiddernCallback callback) {
        nativeCheckDepartmentHidden(mNativeHandle, depId, callback);
    }

    /**
     * Adapts the native ICommonResultCallback to IIntCallback by passing the error code straight
     * through. toUserDetail is forwarded unchanged. The two sibling check methods below follow the
     * same pattern.
     */
    public void CheckDownloadUserDepartmentInfo(long userGuid, final IIntCallback callback, boolean toUserDetail) {
        nativeCheckDownloadUserDepartmentInfo(mNativeHandle, userGuid, errorCode -> callback.onCallback(errorCode), toUserDetail);
    }

    public void CheckDownloadSubDepartmentAndUser(Department dep, final IIntCallback callback, boolean toUserDetail) {
        nativeCheckDownloadSubDepartmentAndUser(mNativeHandle, dep, errorCode -> callback.onCallback(errorCode), toUserDetail);
    }

    public void CheckDownloadDepartmentInfoInUserProfile(long userId, final IIntCallback callback, boolean toUserDetail) {
        nativeCheckDownloadDepartmentInfoInUserProfile(mNativeHandle, userId, errorCode -> callback.onCallback(errorCode), toUserDetail);
    }

    /**
     * Same download check as the overload above, with toUserDetail fixed to false.
     */
    public void CheckDownloadUserDepartmentInfo(long userGuid, final IIntCallback callback) {
        nativeCheckDownloadUserDepartmentInfo(mNativeHandle, userGuid, errorCode -> callback.onCallback(errorCode), false);
    }

    public void CheckEmailExist(String email, CheckEmailExistCallback callback) {
        Check.ensureInMainThread();
        nativeCheckEmailExist(mNativeHandle, email, callback);
    }

    /**
     * If any id in the array counts as a SaaS id, the whole batch is refused. The callback then
     * gets -1234 and null synchronously, and native code is not asked about the other ids either.
     */
    public void CheckUserHidden(long[] userId, ICheckUserHiddernCallback callback) {
        if (CloudServiceUtil.containSaasUserId(userId)) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
            callback.onResult(-1234, null);
            return;
        }
        nativeCheckUserHidden(mNativeHandle, userId, callback);
    }

    /**
     * userName is passed into the native parameter named cookie; the other arguments keep their
     * positions.
     */
    public void CheckUserRealName(String userName, String userGuid, String name, String idcard, ICommonResultCallback callback) {
        nativeCheckUserRealName(mNativeHandle, userName, userGuid, name, idcard, callback);
    }

    public void ClearAllUserMemory() {
        Check.ensureInMainThread();
        nativeClearAllUserMemory(mNativeHandle);
    }

    /**
     * brief 清空部门数据.
     *
     * */
    public void ClearDepartmentData(boolean onlyClearDepartmentUserRelation) {
        nativeClearDepartmentData(mNativeHandle, onlyClearDepartmentUserRelation);
    }

    public void ClearSearchTempKey() {
        nativeClearSearchTempKey(mNativeHandle);
    }

    public void CrashTest1() {
        nativeCrashTest1(mNativeHandle);
    }

    public void CrashTest2() {
        nativeCrashTest2(mNativeHandle);
    }

    public void CrashTest3() {
        nativeCrashTest3(mNativeHandle);
    }

    public void FetchAllUserToMemory() {
        Check.ensureInMainThread();
        nativeFetchAllUserToMemory(mNativeHandle);
    }

    /**
     * A SaaS id short-circuits: the callback receives -1234, 0L and 0 synchronously on the
     * caller's thread, and no native request is made.
     */
    public void FetchOnlineStatus(long userId, IFetchOnlineStatusCallback callback) {
        Check.ensureInMainThread();
        if (CloudServiceUtil.isSaasUserId(userId)) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
            callback.onResult(-1234, 0L, 0);
            return;
        }
        nativeFetchOnlineStatus(mNativeHandle, userId, callback);
    }

    /**
     * The batch form has no callback. A batch containing any SaaS id is dropped apart from the
     * debug log, and the caller is never told.
     */
    public void FetchOnlineStatus(long[] userIds) {
        Check.ensureInMainThread();
        if (CloudServiceUtil.containSaasUserId(userIds)) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
            return;
        }
        nativeBatchFetchOnlineStatus(mNativeHandle, userIds);
    }

    public void ForceSyncDepartmentProgress() {
        nativeForceSyncDepartmentProgress(mNativeHandle);
    }

    /**
     * Native code returns a serialized KeyValuePairMap. Each pair's src becomes a key and its dst
     * the value, so a repeated src keeps the last dst. If parsing fails, the stack trace is
     * printed and the still-empty map is returned, which looks the same to callers as a lookup
     * with no matches.
     */
    public HashMap<Long, Long> GetCacheLocalVidBySaasVid(long[] saasVids) {
        HashMap<Long, Long> result = new HashMap<>();
        byte[] ret = nativeGetCacheLocalVidsBySaasVid(mNativeHandle, saasVids);
        try {
            Deptuser.KeyValuePairMap map = Deptuser.KeyValuePairMap.parseFrom(ret);
            for (Deptuser.KeyValuePair pair : map.pairs) {
                result.put(pair.src, pair.dst);
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }

        return result;
    }

    public String[] GetCachedQQMailAliases(long userGuid) {
        Check.ensureInMainThread();
        return nativeGetCachedQQMailAliases(mNativeHandle, userGuid);
    }

    /**
     * Synchronous cache lookup with no thread assertion; the native side decides what is returned
     * for ids it has not cached.
     */
    public User[] GetCachedUserById(long[] ids) {
        return nativeGetCachedUserById(mNativeHandle, ids);
    }

    public void GetChildDepartments(Department root, IGetChildDepartmentsCallback callback) {
        Check.ensureInMainThread();
        nativeGetChildDepartments(mNativeHandle, root, callback);
    }

    /**
     * Fixes top_alphabet to false and skips the download check that the four-argument overload
     * runs first.
     */
    public void GetChildDepartmentsAndUsers(Department root, IGetChildDepartmentsAndUsersCallback callback) {
        Check.ensureInMainThread();
        nativeGetChildDepartmentsAndUsers(mNativeHandle, root, callback, false);
    }

    /**
     * Works in two stages. It first asks native code to make sure the subtree under root is
     * downloaded; then, inside that callback, it fetches the child departments and users. The
     * fetch therefore never starts before the check reports back.
     */
    public void GetChildDepartmentsAndUsers(final Department root, final IGetChildDepartmentsAndUsersCallback callback, final boolean top_alphabet, boolean toUserDetail) {
        Check.ensureInMainThread();
        CheckDownloadSubDepartmentAndUser(root, new IIntCallback() {
            @Override
            public void onCallback(int errorCode) {
                // Any non-zero download result is reported as error 1 with null lists, so the
                // original code is not passed on. For example, a download error of 5 still reaches
                // the caller as 1.
                if (errorCode != 0) {
                    callback.onResult(1, null, null);
                } else {
                    nativeGetChildDepartmentsAndUsers(mNativeHandle, root, callback, top_alphabet);
                }
            }
        }, toUserDetail);
    }

    /**
     * Same two-stage flow as GetChildDepartmentsAndUsers, but paged: headId and limit go to the
     * native sub-list call. from_guidance_tree serves both as the download check's toUserDetail
     * flag and as the native argument of the same name.
     */
    public void GetChildDepartmentsAndUsersSub(final Department root, final IGetChildDepartmentsAndUsersCallback callback, final long headId,
                                               final int limit, final boolean top_alphabet, boolean from_guidance_tree) {
        Check.ensureInMainThread();
        CheckDownloadSubDepartmentAndUser(root, new IIntCallback() {
            @Override
            public void onCallback(int errorCode) {
                if (errorCode != 0) {
                    callback.onResult(1, null, null);
                } else {
                    nativeGetChildDepartmentsAndUsersSub(mNativeHandle, root, callback, headId, limit, top_alphabet, from_guidance_tree);
                }
            }
        }, from_guidance_tree);
    }

    /**
     * Paged user fetch under root that goes straight to native code, without the download check
     * that GetChildDepartmentsAndUsersSub performs.
     */
    public void GetSubDepartmentUsers(Department root, IGetDepartmentUsersCallback callback, long headId, int limit) {
        Check.ensureInMainThread();
        nativeGetSubDepartmentUsers(mNativeHandle, root, callback, headId, limit);
    }

    /**
     * Synchronous read of the native sync state as a plain int.
     */
    public int GetSyncState() {
        Check.ensureInMainThread();
        return nativeGetSyncState(mNativeHandle);
    }

    public void GetDepartmentFramework(long rootDeptId, IGetDepartmentUserIDMapCallback callback) {
        Check.ensureInMainThread();
        nativeGetDepartmentFramework(mNativeHandle, rootDeptId, callback);
    }

    public void GetChildrenDepartsIdChain(long[] departIds, ICommonLongArrayCallback callback) {
        nativeGetChildrenDepartsIdChain(mNativeHandle, departIds, callback);
    }

    public void GetDepartmentUserMap(long[] departIds, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeGetDepartmentUserMap(mNativeHandle, departIds, callback);
    }

    public void GetDepartmentsFullPathByIds(long[] departs, IGetUsersDepartmentsCallback callback) {
        nativeGetDepartmentsFullPathByIds(mNativeHandle, departs, callback);
    }

    /**
     * @brief 输入EmailAddress, 得到Email的类型
     *
     * @param emailAddress 输入的Email地址
     * @param finder 回调
     */
    public void GetEmailType(String emailAddress, GetEmailTypeCallback finder) {
        // The callback, named finder here, gets the type asynchronously; getCachedEmailType gives
        // a synchronous answer from the cache instead.
        Check.ensureInMainThread();
        nativeGetEmailType(mNativeHandle, emailAddress, finder);
    }

    public void GetIDCardInfo(final IGetIDCardInfoCallback callback) {
        // Parses the response only when errorCode is 0. If parsing fails, the exception is logged
        // and the caller still receives errorCode 0 with a null result, so the info must be
        // null-checked even on success. A null callback is accepted; the native request still runs
        // and its result is discarded.
        nativeGetIDCardInfo(mNativeHandle, new ICommonResultDataCallback() {
            @Override
            public void onResult(int errorCode, byte[] response) {
                Common.IDCardInfo result = null;
                if (errorCode == 0) {
                    try {
                        result = Common.IDCardInfo.parseFrom(response);
                    } catch (InvalidProtocolBufferNanoException e) {
                        Logger4.v(TAG, "GetIDCardInfo Exception. ", e);
                    }
                }

                if (callback != null) {
                    callback.onResult(errorCode, result);
                }
            }
        });
    }

    public void GetMainDepartmentWithUser(User user, IGetMainDepartmentWithUserCallback cb) {
        Check.ensureInMainThread();
        // A SaaS-only user is only logged here. Unlike the id-based methods, the native call still
        // goes ahead with that user.
        if (user.isOnlySaasUser()) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
        }
        nativeGetMainDepartmentWithUser(mNativeHandle, user, cb);
    }

    public void GetMediaImage(String url, ICommonResultDataCallback callback) {
        nativeGetMediaImage(mNativeHandle, url, callback);
    }

    public void GetMyDepartmentChainIds(final GetMyDepartmentChainIdsCallback cb) {
        // Logs the error code and whether the id array is non-null, then passes both on unchanged.
        // cb is called without a null check.
        nativeGetMyDepartmentChainIds(mNativeHandle, new Common_arrayJ_Callback() {
            @Override
            public void onResult(int errorCode, long[] deptIDs) {
                Logger4.d(TAG, "[GetMyDepartmentChainIds]", " errorCode: " + errorCode, "deptIDs:" + (deptIDs != null));
                cb.onResult(errorCode, deptIDs);
            }
        });
    }

    public void GetNewDepartmentChain(long dep, IGetParentDepartmentsChainCallback cb) {
        Check.ensureInMainThread();
        nativeGetNewDepartmentChain(mNativeHandle, dep, cb);
    }

    public void GetOtherShowDepartment(IGetChildDepartmentsCallback callback) {
        nativeGetOtherShowDepartment(mNativeHandle, callback);
    }

    /**
     * @brief 根据userGuid获取用户的设备状态
     * @param userGuid 用户的id.
     * */
    public int GetPCOnlineStatus(long userGuid) {
        // SaaS ids return 0 synchronously without asking native code; every other id is answered
        // by a synchronous native call.
        if (CloudServiceUtil.isSaasUserId(userGuid)) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
            return 0;
        }
        return nativeGetPCOnlineStatus(mNativeHandle, userGuid);
    }

    @Deprecated
    public void GetParentDepartment(Department root, IGetParentDepartmentCallback callback) {
        Check.ensureInMainThread();
        nativeGetParentDepartment(mNativeHandle, root, callback);
    }

    public void GetTopShowDepartment(Department dep, IGetChildDepartmentsCallback cb) {
        nativeGetTopShowDepartment(mNativeHandle, cb);
    }

    /**
     * Deprecated form; isArchHide defaults to false.
     */
    @Deprecated
    public void GetParentDepartmentsChain(Department department, IGetParentDepartmentsChainCallback cb) {
        Check.ensureInMainThread();
        nativeGetParentDepartmentsChain(mNativeHandle, department, cb, false);
    }

    /**
     * Display-optimised variant with isArchHide defaulting to false; the next overload lets the
     * caller set it.
     */
    public void GetParentDepartmentsChainForDisplayOptimization(Department department, IGetParentDepartmentsChainCallback cb) {
        Check.ensureInMainThread();
        nativeGetParentDepartmentsChainForDisplayOptimization(mNativeHandle, department, cb, false);
    }

    public void GetParentDepartmentsChainForDisplayOptimization(Department department, IGetParentDepartmentsChainCallback cb, boolean isArchHide) {
        Check.ensureInMainThread();
        nativeGetParentDepartmentsChainForDisplayOptimization(mNativeHandle, department, cb, isArchHide);
    }

    public void GetParentDepartmentsChain(Department department, IGetParentDepartmentsChainCallback cb, boolean isArchHide) {
        Check.ensureInMainThread();
        nativeGetParentDepartmentsChain(mNativeHandle, department, cb, isArchHide);
    }

    /**
     * Batch form. It takes several Department objects and answers through the string-chain
     * callback instead of IGetParentDepartmentsChainCallback.
     */
    public void GetParentDepartmentsChain(Department[] deps, IGetParentDepartmentsChainStringCallback cb) {
        Check.ensureInMainThread();
        nativeGetParentDepartmentsChain(mNativeHandle, deps, cb);
    }

    /**
     * Takes department ids rather than Department objects and shares the string-chain callback
     * type with the batch overload above.
     */
    public void GetParentDepartmentsChainUseCache(long[] departIds, IGetParentDepartmentsChainStringCallback cb) {
        Check.ensureInMainThread();
        nativeGetParentDepartmentsChainUseCache(mNativeHandle, departIds, cb);
    }

    /**
     * @bri 获取此用户QQ邮箱Alias集合
     *
     * */
    public void GetQQMailAliases(long userId, GetQQMailAliasesCallback cb) {
        Check.ensureInMainThread();
        nativeGetQQMailAliases(mNativeHandle, userId, cb);
    }

    /** Has the core fetch the corp's AI bots from the server; the callback gets them as users. */
    public void FetchAiBotList(IGetUserByIdCallback callback) {
        nativeFetchAiBotList(mNativeHandle, callback);
    }

    /** The AI bots the core keeps, as users, with its list answer. */
    public void GetLocalAiBotListWithRsp(IGetUserWithAiRobotListRspCallback callback) {
        nativeGetLocalAiBotListWithRsp(mNativeHandle, callback);
    }

    /** Has the core fetch the corp's AI bots from the server, answered as GetLocalAiBotListWithRsp is. */
    public void FetchAiBotListWithRsp(IGetUserWithAiRobotListRspCallback callback) {
        nativeFetchAiBotListWithRsp(mNativeHandle, callback);
    }

    /** The corp's AI bots whose names match the keyword, as users. */
    public void SearchAiBot(String keyword, IGetUserByIdCallback callback) {
        nativeSearchAiBot(mNativeHandle, keyword, callback);
    }

    public void GetRecentSelectedUsers(IGetRecentSelectedUsersCallback cb) {
        Check.ensureInMainThread();
        nativeGetRecentSelectedUsers(mNativeHandle, cb);
    }

    public void GetUserByIdWithConversation(long[] userIds, int mode, long convid, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeGetUserByIdWithConversation(mNativeHandle, userIds, mode, convid, callback);
    }

    /**
     * Passes sceneID and sightId to nativeGetUserByIdWithScene1 with isMobileCheck fixed to false.
     */
    public void GetUserByIdWithScene(long[] userIds, int mode, long sceneID, String sightId, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeGetUserByIdWithScene1(mNativeHandle, userIds, mode, sceneID, sightId, callback, false);
    }

    /**
     * Declared final, so subclasses cannot override it the way they can the public
     * GetUserByIdWithScene overloads. It makes exactly the same native call as the five-argument
     * overload.
     */
    public final void localGetUserByIdWithScene(long[] userIds, int mode, long sceneID, String sightId, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeGetUserByIdWithScene1(mNativeHandle, userIds, mode, sceneID, sightId, callback, false);
    }

    public void GetUserByIdWithScene(long[] userIds, int mode, long sceneID, String sightId, IGetUserByIdCallback callback, boolean isMobileCheck) {
        Check.ensureInMainThread();
        nativeGetUserByIdWithScene1(mNativeHandle, userIds, mode, sceneID, sightId, callback, isMobileCheck);
    }

    /**
     * A numeric externid selects nativeGetUserByIdWithScene2, whose last data argument is a long
     * instead of the sightId String, and which has no isMobileCheck flag.
     */
    public void GetUserByIdWithScene(long[] userIds, int mode, long sceneID, long externid, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeGetUserByIdWithScene2(mNativeHandle, userIds, mode, sceneID, externid, callback);
    }

    /**
     * Abstract, so each subclass supplies the SaaS lookup. Its callback type comes from the
     * com.tencent.wework callback package, not the local one used elsewhere in this class.
     */
    @Deprecated
    public abstract void GetUserByIdWithSceneForSaas(long[] userIds, int mode, long sceneID, String externid, com.tencent.wework.foundation.callback.IGetUserByIdCallback callback);

    public void GetUserByMailAddress(String[] emailAddress, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeGetUserByMailAddress(mNativeHandle, emailAddress, callback);
    }



    public void GetUserDepartments(User user, final IGetUserDepartmentsCallback callback) {
        Check.ensureInMainThread();
        // A SaaS-only user is only logged. The native request still runs, with toUserDetail false.
        if (user.isOnlySaasUser()) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
        }
        nativeGetUserDepartments(mNativeHandle, user, callback, false);
    }

    /**
     * @param user
     * @param toUserDetail 本次是否在用户详情请求
     */
    public void GetUserDepartments(User user, final IGetUserDepartmentsCallback callback, boolean toUserDetail) {
        Check.ensureInMainThread();
        nativeGetUserDepartments(mNativeHandle, user, callback, toUserDetail);
    }

    public void GetUserDeptsChain(User user, final IGetUserDepartmentsChainCallback callback) {
        nativeGetUserDeptsChain(mNativeHandle, user, callback);
    }

    public void GetUserDeptsChainForDisplayOptimization(User user, final IGetUserDepartmentsChainCallback callback) {
        nativeGetUserDeptsChainForDisplayOptimization(mNativeHandle, user, callback);
    }

    public void GetUserFieldInfoByField(long[] userIds, int field, int mode, IGetUserByIdCallback2 callback) {
        if (CloudServiceUtil.containSaasUserId(userIds)) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
            callback.onResult(-1234, "", null);
            return;
        }
        nativeGetUserFieldInfoByField(mNativeHandle, userIds, field, mode, callback);
    }

    public void GetUserMainCutPathString(User user, int limitDepth, final ICommCallback_String callback) {
        nativeGetUserMainCutPathString(mNativeHandle, user, limitDepth, callback);
    }

    /**
     * Passes doInReadThread as true. The DoInWriteThread variants below pass false for the same
     * native flag and are otherwise identical.
     */
    public void GetUserMainDeptChain(User user, IGetChildDepartmentsCallback callback) {
        nativeGetUserMainDeptChain(mNativeHandle, user, true, callback);
    }

    /**
     * Shares nativeGetUserMainDeptChain with GetUserMainDeptChain; the only difference is
     * doInReadThread=false.
     */
    public void GetUserMainDeptChainDoInWriteThread(User user, IGetChildDepartmentsCallback callback) {
        nativeGetUserMainDeptChain(mNativeHandle, user, false, callback);
    }

    /**
     * Display-optimised native call with doInReadThread=false;
     * GetUserMainDeptChainForDisplayOptimization below passes true.
     */
    public void GetUserMainDeptChainDoInWriteThreadForDisplayOptimization(User user, IGetChildDepartmentsCallback callback) {
        nativeGetUserMainDeptChainForDisplayOptimization(mNativeHandle, user, false, callback);
    }

    public void GetUserMainDeptChainForDisplayOptimization(User user, IGetChildDepartmentsCallback callback) {
        nativeGetUserMainDeptChainForDisplayOptimization(mNativeHandle, user, true, callback);
    }


    public void GetUsersDepartments(User[] users ,IGetUsersDepartmentsCallback cb) {
        nativeGetUsersDepartments(mNativeHandle, users, cb);
    }

    /**
     * @brief 从后台拉取用户相关部门信息.
     *
     * */
    public void GetUsersDepartmentsFromSvr(List<User> users, IGetUsersDepartmentsFromSvrCallback cb) {
        // The zero-length array lets toArray allocate an array of the right size, so the native
        // side receives exactly users.size() entries. A null list throws here, before any native
        // call.
        User[] arrayUsers = new User[0];
        nativeGetUsersDepartmentsFromSvr(mNativeHandle, users.toArray(arrayUsers), cb);
    }

    public void GetUsersOneDepartmentIdByUserId(long userGuid, IGetUsersOneDepartmentIdByUserIdCallback cb) {
        // SaaS ids make the callback receive -1234 and department id 0 synchronously, with no
        // native request.
        if (CloudServiceUtil.isSaasUserId(userGuid)) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
            cb.onResult(-1234, 0L);
            return;
        }
        nativeGetUsersOneDepartmentIdByUserId(mNativeHandle, userGuid, cb);
    }

    public void GetVerifyCode(PhoneItemProtocol.PhoneItem phoneNumber, ICommonResultWithMessageCallback callback) {
        Logger4.info(TAG, "GetVerifyCode");
        Check.ensureInMainThread();
        // The phone item crosses to native code as serialized protobuf bytes, not as a Java
        // object.
        byte[] data = MessageNano.toByteArray(phoneNumber);
        nativeGetVerifyCode(mNativeHandle, data, callback);
    }

    public void HasAvailbleHongbao(IHasAvailbleHongbaoCallBack callback) {
        Check.ensureInMainThread();
        nativeHasAvailbleHongbao(mNativeHandle, callback);
    }

    public void InsertOrUpdateDepartmentToDB(Department department) {
        // A null department is ignored without a callback or error; only non-null values reach the
        // database call.
        if (department != null) {
            nativeInsertOrUpdateDepartmentToDB(mNativeHandle, department);
        }
    }

    public void InsertOrUpdateUserToDB(User user) {
        // Same null guard as InsertOrUpdateDepartmentToDB: a null user is skipped silently.
        if (user != null) {
            nativeInsertOrUpdateUserToDB(mNativeHandle, user);
        }
    }

    public boolean IsLimitDisplayOrganization() {
        return nativeIsLimitDisplayOrganization(mNativeHandle);
    }

    public boolean IsOver200Member() {
        return nativeIsOver200Member(mNativeHandle);
    }

    public boolean IsUserHiddenInArch(User user){
        return nativIsUserHiddenInArch(mNativeHandle, user);
    }

    @NotNull
    public boolean IsLimitSearchContact(User user) {
        // A null user answers false without a native call.
        if (user == null){
            return false;
        }
        return nativeIsLimitSearchContact(mNativeHandle, user);

    }

    public boolean isBreakTime(long guid){
        // Always returns false; guid is never read.
        return false;
    }

    public boolean isUserUnitInfoLoaded(long userGuid) {
        return nativeIsUserUnitInfoLoaded(mNativeHandle,userGuid);
    }

    /**
     * @Bri 将该用户踢下线
     *
     * @param kickedType 要踢下线的状态
     * @param kickedId 用户ID
     * */
    public void KickPCOut(int kickedType, String kickedId, IKickPcOutCallback cb) {
        Check.ensureInMainThread();
        nativeKickPCOut(mNativeHandle, kickedType, kickedId, cb);
    }

    /**
     * @brief 登入账户.
     *
     * */
    public User LoginUser() {
        Check.ensureInMainThread();
        return nativeLoginUser(mNativeHandle);
    }

    /**
     * @brief 修改绑定号码.
     *
     * */
    public void ModifyMobileNumber(final PhoneItemProtocol.PhoneItem phoneNumber,
                                   final String verifyCode, final IModifyMobileNumberCallback callback) {
        // This overload carries a verify code and answers through IModifyMobileNumberCallback. The
        // two-argument overload below calls nativeModifyMobile instead and answers with a message
        // callback.
        Check.ensureInMainThread();
        byte[] data = MessageNano.toByteArray(phoneNumber);
        nativeModifyMobileNumber(mNativeHandle, data, verifyCode, callback);
    }

    public void ModifyMobileNumber(PhoneItemProtocol.PhoneItem phoneNumber, ICommonResultWithMessageCallback callback) {
        Check.ensureInMainThread();
        nativeModifyMobile(mNativeHandle, MessageNano.toByteArray(phoneNumber), callback);
    }

    /**
     * @brief 修改头像图片的Url.
     *
     * @param uploadFileId 上传的结果.
     * */
    public void ModifyUserAvatar(String uploadFileId, IModifyAvatarCallback cb) {
        Check.ensureInMainThread();
        nativeModifyUserAvatar(mNativeHandle, uploadFileId, cb);
    }

    public void ModifyUserExternalShowNameField(int canEditFiled, ICommonResultWithMessageCallback callback) {
        nativeModifyUserExternalShowNameField(mNativeHandle, canEditFiled, callback);
    }

    /**
     * @brief 修改自己的资料.
     * **/
    public void ModifyUserInfo(String userId, PhoneItemProtocol.PhoneItem mobileNumber, String email, int isVerify, String signature,
                               String verifyCode, AppletAttrProto.CustomAttrInfo customAttrInfo, int isCheckUserNum, ICommonResultWithMessageCallback cb) {
        // Delegates to the full overload with avtarURL set to 0L; every other argument keeps its
        // position.
        ModifyUserInfo(userId, mobileNumber, email, isVerify, signature, verifyCode, customAttrInfo, 0L, isCheckUserNum, cb);
    }

    /**
     * @brief 修改自己的资料, 号码或自定义属性为null时传空对象.
     * **/
    public void ModifyUserInfo(String userId, PhoneItemProtocol.PhoneItem mobileNumber, String email, int isVerify, String signature,
                               String verifyCode, AppletAttrProto.CustomAttrInfo customAttrInfo, long avtarURL, int isCheckUserNum, ICommonResultWithMessageCallback cb) {
        Check.ensureInMainThread();
        // A null phone item or custom-attribute message is replaced with an empty one, so
        // serialization always produces a byte array and native code receives empty messages
        // rather than null.
        PhoneItemProtocol.PhoneItem tempMobileNumber = mobileNumber;
        if (tempMobileNumber == null) {
            tempMobileNumber = new PhoneItemProtocol.PhoneItem();
        }
        AppletAttrProto.CustomAttrInfo tempcustomAttrInfo = customAttrInfo;
        if(null == tempcustomAttrInfo){
            tempcustomAttrInfo = new AppletAttrProto.CustomAttrInfo();
        }
        byte[] data = MessageNano.toByteArray(tempMobileNumber);
        // Both protobufs cross to native code as bytes; the remaining arguments pass through
        // unchanged, with avtarURL as a long.
        nativeModifyUserInfoWithField(mNativeHandle, userId, data, email, isVerify, signature, verifyCode, MessageNano.toByteArray(tempcustomAttrInfo), avtarURL, isCheckUserNum, cb);
    }

    public void ModifyUserJob(String job, ICommonResultWithMessageCallback callback) {
        nativeModifyUserJob(mNativeHandle, job, callback);
    }

    /**
     * @brief 获取PC的综合状态, 在线信息转换为Saas格式后回调.
     *
     * @param callback 回调
     * */
    public void QueryMultiPCState(IQueryMultiPcStateCallback callback) {
        Check.ensureInMainThread();
        nativeQueryMultiPCState(mNativeHandle, new IQueryMultiPcStateCallback() {
            @Override
            public void onResult(int errorCode, byte[][] cliInfo, int mobileState, byte[] mobileInfo, int hasuniquemobilestatus) {
                // With a null caller callback the result is dropped, but the native request has
                // already been made.
                if (callback == null) {
                    return;
                }
                // Each entry is parsed into OnlineInfo through PbConverterUtil.convertToSaasPb,
                // serialized again, and written back into cliInfo. The caller therefore receives
                // the same array object with converted contents. A null cliInfo is passed on as
                // null, and the other values are passed on unchanged.
                if (cliInfo != null) {
                    // WwUtil.lengthOf supplies the loop bound, and the list built below sizes its
                    // initial capacity from it.
                    int count = WwUtil.lengthOf(cliInfo);
                    List<CliInfoProtocol.OnlineInfo> list = new ArrayList<>(count);
                    for (int i = 0; i < count; i++) {
                        CliInfoProtocol.OnlineInfo value =
                            (CliInfoProtocol.OnlineInfo) PbConverterUtil.convertToSaasPb(CliInfoProtocol.OnlineInfo.class, cliInfo[i]);
                        cliInfo[i] = MessageNano.toByteArray(value);
                    }
                }
                callback.onResult(errorCode, cliInfo, mobileState, mobileInfo, hasuniquemobilestatus);
            }
        });
    }

    /**
     * Asks the core to lock (lock true) or unlock the signed-in device of deviceType and deviceId;
     * the answer comes to callback.
     */
    public void OperatePcLock(int deviceType, String deviceId, boolean lock, com.tencent.weworklocal.foundation.callback.IOperatePcLockCallback callback) {
        Check.ensureInMainThread();
        nativeOperatePcLock(mNativeHandle, deviceType, deviceId, lock, callback);
    }

    public void QueryPCState(IQueryPcStateCallback callback) {
        Check.ensureInMainThread();
        nativeQueryPCState(mNativeHandle, callback);
    }

    public void RefreshSaasUserByLocalIdWithScene(long[] userIds, User[] users, int mode, long sceneID, String sightId, IGetUserByIdCallback callback) {
        // Only writes a verbose log. The callback is never invoked and no native request is made.
        Logger4.v(TAG, "RefreshSaasUserByLocalIdWithScene do nothing");
    }

    public void RefreshUserByIdWithSceneWithinTime(long[] userIds, User[] cachedUsers, int mode, long sceneID, String sightId, IGetUserByIdCallback callback) {
        // Passes the cached users alongside the ids so native code can use them within its time
        // window; the arguments map one-to-one.
        Check.ensureInMainThread();
        nativeRefreshUserByIdWithSceneWithinTime(mNativeHandle, userIds, cachedUsers, mode, sceneID, sightId, callback);
    }

    /**
     * A public Java method that overloads the private native method of the same name; the native
     * version takes the handle as an extra first parameter.
     */
    public void nativeRefreshUserByIdWithScene(long[] ids, User[] users, int mode, long sceneid, String extdata, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeRefreshUserByIdWithScene(mNativeHandle, ids, users, mode, sceneid, extdata, callback);
    }

    public void refreshLocalAndSaasUserByIdWithScene(long userId, User user, int mode, long sceneid, String extdata, final IGetUserCallback callback) {
        // Wraps the single id and cached user into one-element arrays and reduces the array result
        // back to one user. On error 0 with a non-empty result, the first user is returned;
        // otherwise the caller gets the same error code with null.
        nativeRefreshUserByIdWithScene(new long[]{userId}, new User[]{user}, mode, sceneid, extdata, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errorCode, User[] users) {
                if (errorCode == 0 && users.length > 0) {
                    callback.onResult(errorCode, users[0]);
                    return;
                }
                callback.onResult(errorCode, null);
            }
        });
    }

    public void reinstallObserver() {
        // Reuses the existing bridge if there is one. It then registers the bridge with native
        // code every time, even when no outside observers exist and even if the bridge is already
        // registered.
        if (mInternalObserver == null) {
            mInternalObserver = newInternalObserver();
        }
        nativeAddObserver(mNativeHandle, mInternalObserver);
    }

    public void removeInernalObserver() {
        // Unregisters the bridge from native code but keeps the reference, so reinstallObserver
        // can register the same instance again later.
        if (mInternalObserver != null) {
            nativeRemoveObserver(mNativeHandle, mInternalObserver);
        }
    }

    public void RemoveObserver(IDepartmentServiceObserver observer) {
        Check.ensureInMainThread();
        // Removes under the same lock that AddObserver uses. The following updateInternalObserver
        // call can only create a bridge, never remove one.
        synchronized (mOutObservers) {
            mOutObservers.removeObserver(observer);
            updateInternalObserver();
        }
    }

    /**
     * @brief 上报使用功能.
     *
     * @param userId 使用者的GUID
     * @param usageId 使用功能的ID
     * */
    public void ReportUsage(long userId, long usageId, IReportUsageCallback cb) {
        Check.ensureInMainThread();
        // SaaS ids make the callback receive -1234, false and 0 synchronously, and no usage is
        // reported to native code.
        if (CloudServiceUtil.isSaasUserId(userId)) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
            cb.onResult(-1234, false, 0);
            return;
        }
        nativeReportUsage(mNativeHandle, userId, usageId, cb);
    }

    /**
     * @brief 上报WakeUp.
     *
     */
    public void ReportWakeUp() {
        Check.ensureInMainThread();
        nativeReportWakeUp(mNativeHandle);
    }

    /**
     * @brief 注销之前上传的实名认证信息.
     *
     * */
    public void RevokeIDCardInfo(ICommonResultCallback callback) {
        nativeRevokeIDCardInfo(mNativeHandle, callback);
    }

    /**
     * 搜索组织结构
     */
    public void SearchArch(String query, ISearchUserCallback callback) {
        Check.ensureInMainThread();
        nativeSearchArch(mNativeHandle, query, callback);
    }

    /**
     * Callback shape carrying a parsed SearchArchRsp together with an error code.
     */
    public interface SearchArchCallback {
        void onResult(int errorCode, Crtxcgi.SearchArchRsp value);
    }

    /**
     * 搜索组织结构
     */
    public void SearchArch(String query, long keyNum, final int limit, final ISearchArchCallback2 callback){
        // Passes fromLogic as true and, unlike the ISearchUserCallback overload, does not assert
        // the main thread.
        nativeSearchArch(mNativeHandle, query, keyNum, limit, callback, true);
    }

    /**
     * 搜索组织结构
     */
    public void SearchArch(String query, final ISearchArchCallback callback){
        // Same as the previous overload without keyNum and limit; fromLogic is again true and
        // there is no thread assertion.
        nativeSearchArch(mNativeHandle, query, callback, true);
    }

    public void SearchEmailNick(String query, ISearchUserCallback callback) {
        Check.ensureInMainThread();
        nativeSearchEmailNick(mNativeHandle, query, callback);
    }

    /**
     * 搜索外部联系人, 本地不搜索, 直接返回
     * @param query
     * @param callback
     */

    public void SearchExternalContacts(String query, boolean incrementalSearch, ISearchUserCallback callback) {
        // Never searches. After the warning, the callback receives error 1 and null synchronously,
        // whatever query and incrementalSearch hold.
        Check.ensureInMainThread();
        Logger4.warn(TAG, "SearchExternalContacts local method。不应该依赖本地方法搜外部联系人，为避免搜出奇怪的结果，直接返回");
        callback.onResult(1, null);
    }

    /**
     * 同时搜索组织结构和人
     * @param query
     * @param userCallback
     * @param departmentCallback
     */
    public void SearchUserAndDepartmentLocal(String query, final ISearchUserCallback2 userCallback,
                                             final ISearchDepartmentCallback departmentCallback) {
        // Makes the same native call with the same arguments as SearchUserAndDepartment; both
        // names reach nativeSearchDepartmentAndHighlightContacts.
        Check.ensureInMainThread();
        nativeSearchDepartmentAndHighlightContacts(mNativeHandle, query, userCallback, departmentCallback);
    }

    /**
     * 同时搜索组织结构和人
     * @param query
     * @param userCallback
     * @param departmentCallback
     */
    public void SearchUserAndDepartment(String query, final ISearchUserCallback2 userCallback,
                                             final ISearchDepartmentCallback departmentCallback) {
        Check.ensureInMainThread();
        nativeSearchDepartmentAndHighlightContacts(mNativeHandle, query, userCallback, departmentCallback);
    }

    /**
     * 同时搜索人和部门链
     */
    public void SearchUserAndDepartmentChain(String query, ISearchUserCallback userCallback, ISearchDepartmentChainCallback callback) {
        Check.ensureInMainThread();
        // Users and department chains come back through separate callbacks, and native code
        // receives both callbacks in one request.
        nativeSearchDepartmentChainAndHighlightContacts(mNativeHandle, query, userCallback, callback);
    }

    /**
     * @brief 根据邮件地址查询 用户信息.
     *
     * @param primaryEmail 主要的email地址
     * */
    public void SearchUserByMailAddress(String primaryEmail, int userHint, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeSearchUserByMailAddress(mNativeHandle, primaryEmail, userHint, callback);
    }


    /**
     * @brief 使用此手机号码查找用户
     *
     * */
    public void SearchUserByMobileNumber(String mobileNumber, int userHint, IGetUserByIdCallback callback) {
        Check.ensureInMainThread();
        nativeSearchUserByMobileNumber(mNativeHandle, mobileNumber, userHint, callback);
    }

    /**
     * @brief 获取缓存中Email的类型
     *
     * @param emailAddress 输入的Email地址
     */
    public int getCachedEmailType(String emailAddress) {
        // Synchronous cache read, in contrast to GetEmailType, which answers through a callback.
        Check.ensureInMainThread();
        return nativegetCachedEmailType(mNativeHandle, emailAddress);
    }

    public int getCorpMembersCount() {
        Check.ensureInMainThread();
        return nativeGetCorpMembersCount(mNativeHandle);
    }

    @Deprecated
    /** Asks the server for the corp's external name; the callback gets the result code. */
    public void FetchCorpExternalNameFromServer(com.tencent.wework.foundation.callback.ICommonResultCallback callback) {
        nativeFetchCorpExternalNameFromServer(mNativeHandle, callback);
    }

    public void getDepartmentsByIds(long[] deptIds, IGetChildDepartmentsCallback callback) {
        nativeDepartmentsByIds(mNativeHandle, deptIds, callback);
    }

    public void getDepartmentsByKeys(WwDepartment.DepartmentKey[] keys, IGetChildDepartmentsCallback callback) {
        // If WwUtil.sizeOf reports zero or fewer keys, the method returns at once and the callback
        // is never invoked, so callers must not wait for it in that case.
        if (WwUtil.sizeOf(keys) <= 0) {
            return;
        }
        // The keys are wrapped in a DepartmentKeys message and serialized, so native code receives
        // one byte array instead of an object array.
        WwDepartment.DepartmentKeys key = new WwDepartment.DepartmentKeys();
        key.keys = keys;
        nativeGetDepartmentsByKeys(mNativeHandle, MessageNano.toByteArray(key), callback);
    }

    public void getDepartmentsFromSvrByDeptIds(long[] deptIds, IGetChildDepartmentsCallback callback, boolean isLimitSearchContact) {
        nativeGetDepartmentsFromSvrByDeptIds(mNativeHandle, deptIds, callback, isLimitSearchContact);
    }

    /**
     * Convenience form with isLimitSearchContact set to false.
     */
    public void getDepartmentsFromSvrByDeptIds(long[] deptIds, IGetChildDepartmentsCallback callback) {
        nativeGetDepartmentsFromSvrByDeptIds(mNativeHandle, deptIds, callback, false);
    }

    /**
     * @brief 获取升级信息.
     *
     * */
    @MainThread
    public void getUpgradeInfo( final String version, final String info,
                                final long version_i, final long type, @Nullable final IUpgradeCallback callback) {
        // Only an error-free, non-null response is parsed. In that case the callback gets the
        // parsed message and the method returns. Every other outcome falls through and reports
        // null, including parse failures caught as Throwable, so onUpgrade(null) covers both
        // errors and unreadable data.
        nativeGetUpgradeInfo(mNativeHandle, version, info, version_i, type, new IGetUpgradeInfoCallback() {
            @Override
            public void onResult(int errorCode, byte[] bytes) {
                // Logs the response length, using -1 to stand for a null array.
                Logger4.printLog(Log.INFO, TAG, "getUpgradeInfo onResult, errorCode: " + errorCode + ", resp: " + (bytes == null ? -1 : bytes.length));
                if (errorCode == 0 && bytes != null) {
                    try {
                        Upgrade.UpGradeInfoRsp rsp = Upgrade.UpGradeInfoRsp.parseFrom(bytes);
                        // The byte fields are turned into Strings with the platform default
                        // charset, for logging only; localUpgradeUrl goes through
                        // StringUtil2.bytesToString instead.
                        Logger4.printLog(Log.INFO, TAG, "getUpgradeInfo, appVersion: " + new String(rsp.appversion)
                                + ", upgradeType: " + rsp.upgradetype
                                + ", upgradeUrl: " + new String(rsp.upgradeUrl)
                                + ", upgradeTips: " + new String(rsp.upgradeTips)
                                + ", upgradeTitle: " + new String(rsp.upgradeTitle)
                                + ", upgradeTimes: " + rsp.upgradeTimes
                                + ", upgradeInterval: " + rsp.upgradeInterval
                                + ", checkUpgradeTips: " + new String(rsp.checkUpgradeTips)
                                + ", checkUpgradeTitle: " + new String(rsp.checkUpgradeTitle)
                                + ", silentUpgradeTitle: " + new String(rsp.silentUpgradeTitle)
                                + ", silentUpgradeDescription: " + new String(rsp.silentUpgradeDescription)
                                + ", silentUpgradeUrl: " + new String(rsp.silentUpgradeUrl)
                                + ", isResPoint: " + rsp.isRedPoint
                                + ", localUpgradeUrl: " + StringUtil2.bytesToString(rsp.localUpgradeUrl));

                        // A null callback is allowed. The request and the logging still happen,
                        // and only the delivery is skipped.
                        if (null != callback) {
                            callback.onUpgrade(rsp);
                        }
                        return;
                    } catch (Throwable e) {
                        Logger4.printException(Log.WARN, TAG, "parse UpGradeInfoRsp failed!", e);
                    }
                }

                if (null != callback) {
                    callback.onUpgrade(null);
                }
            }
        });
    }

    private native void nativeGetUpgradeInfo(long nativeRef, String version, String info, long versionNumber, long type, IGetUpgradeInfoCallback callback);

    /**
     * 调用后台接口检测版本信息
     * @param verCode
     * @param verName
     */
    @MainThread
    public void cloudCheckVersion(String verCode, String verName, @Nullable final ICloudCheckVersionCallback callback) {
        nativeCloudCheckVersion(mNativeHandle, verCode, verName, new ICommonResultDataCallback() {
            @Override
            public void onResult(int errorCode, byte[] resp) {
                // Reports ret 0 with the parsed CheckMinVersionRsp only when errorCode is 0 and
                // the data is present and parses. A parse failure, null data and any non-zero
                // error all become ret 1 with null, so the native error code itself is never
                // passed on.
                Logger4.info(TAG, "cloudCheckVersion code:", errorCode);
                if (callback == null) {
                    return;
                }
                if (errorCode == 0) {
                    if (resp != null) {
                        try {
                            Upgrade.CheckMinVersionRsp result = Upgrade.CheckMinVersionRsp.parseFrom(resp);
                            callback.onCloudCheckVersion(0, result);
                            return;
                        } catch (Throwable e) {
                            Logger4.printException(Log.WARN, TAG, "parse CheckMinVersionRsp failed!", e);
                            callback.onCloudCheckVersion(1, null);
                            return;
                        }
                    } else {
                        Logger4.info(TAG, "cloudCheckVersion data is null");
                    }

                }
                callback.onCloudCheckVersion(1, null);
            }
        });
    }

    public interface ICloudCheckVersionCallback {
        void onCloudCheckVersion(int ret, Upgrade.CheckMinVersionRsp response);
    }

    private native void nativeCloudCheckVersion(long nativeRef, String verCode, String verName, ICommonResultDataCallback callback);


    public void FetchExternJobEnable(ICommonResultCallback callback) {
    }

    public void ModifyUserExternJob(String userGuid, ICommonResultCallback callback) {
    }

    /**
     * @brief 设置邮箱绑定
     *
     * @param email 邮箱地址
     * @param modifyType 修改类型
     * @param modifyPassword 是否修改密码
     * @param verifyType 验证类型, 未使用
     */
    public void SetEmailBind(String email, int modifyType, boolean modifyPassword, boolean updateMsgLabel, int verifyType, SetUserEmailCallback callback) {
        Check.ensureInMainThread();
        nativeSetEmailBind(mNativeHandle, email, modifyType, modifyPassword, updateMsgLabel, callback);
    }

    /**
     * 根据企业邮箱地址解绑用户.
     * @param primaryEmail
     * @param callback
     */
    public void SetEmailUnBind(String primaryEmail, ISuccessCallback callback) {
        Check.ensureInMainThread();
        nativeSetEmailUnBind(mNativeHandle, primaryEmail, callback);
    }

    /**
     *@decl 修改绑定邮箱
     */
    public void SetExchangeMailBind(String email, boolean topBind, SetUserEmailCallback callback) {
        Check.ensureInMainThread();
        nativeSetExchangeMailBind(mNativeHandle, email, topBind, callback);
    }

    public void SetUnBindWx(ICommonResultWithMessageCallback callback){
        Check.ensureInMainThread();
        nativeSetUnBindWx(mNativeHandle, callback);
    }
    /**
     * @brief 邮箱绑定.
     *
     * */
    public void SetUserEmail(String email, boolean updateMsgLabel, int verify, SetUserEmailCallback callback) {
        Check.ensureInMainThread();
        nativeSetUserEmail(mNativeHandle, email, updateMsgLabel, verify, callback);
    }

    public void VerifyCorpDefaultMail(String primaryEmail, SetUserEmailCallback callback) {
        Check.ensureInMainThread();
        nativeVerifyCorpDefaultMail(mNativeHandle, primaryEmail, callback);
    }

    /**
     * @brief 验证设置企业邮箱验证码.
     *
     * */
    public void VerifyBizmailPassword(String mailAddr, String mailPassword, String verifyCode,
                                      VerifyBizmailCodePasswordCallback callback) {
        Check.ensureInMainThread();
        nativeVerifyBizmailPassword(mNativeHandle, mailAddr, mailPassword, verifyCode, callback);
    }

    /**
     * Uses the same zero-length toArray conversion as GetUsersDepartmentsFromSvr, plus the
     * isLimitSearchContact flag.
     */
    public void UpdateDepartmentListByUserListFromSvr(List<User> users, ICommonResultCallback cb, boolean isLimitSearchContact) {
        User[] arrayUsers = new User[0];
        nativeUpdateDepartmentListByUserListFromSvr(mNativeHandle, users.toArray(arrayUsers), cb, isLimitSearchContact);
    }

    public void UpdateDeviceToken(String token) {
        Check.ensureInMainThread();
        nativeUpdateDeviceToken(mNativeHandle, token);
    }

    public void uploadImage(String url, IUploadImageCallback callback) {
        nativeUploadImage(mNativeHandle, url, callback);
    }

    public void UploadIdCardImage(String path, IUploadImageCallback callback) {
        nativeUploadIdCardImage(mNativeHandle, path, callback);
    }

    public void batchMoveMember(long[] srcDept, long[] dstDept, IDepartmentManagerCallback callback) {
        Check.ensureInMainThread();
        // Only srcDept is screened for SaaS ids. If it contains one, the callback receives -1234
        // synchronously and nothing moves.
        if (CloudServiceUtil.containSaasUserId(srcDept)) {
            Logger4.d(TAG, "user.isOnlySaasUser()", CloudServiceUtil.getCurrentMethodName());
            callback.onResult(-1234);
            return;
        }
        nativeBatchMoveMember(mNativeHandle, srcDept, dstDept, callback);
    }

    public void managerDepartment(int operType, long deptId, String name, long parentId, IDepartmentManagerCallback callback) {
        Check.ensureInMainThread();
        nativeManagerDepartment(mNativeHandle, operType, deptId, name, parentId, callback);
    }

    public void managerMember(int operType, WwUser.User user, boolean flag, ICommonResultWithMessageCallback callback) {
        Check.ensureInMainThread();
        Logger4.d(TAG, "managerMember", CloudServiceUtil.getCurrentMethodName());
        // Serializes the user through MessageNanoWrapper rather than calling MessageNano directly
        // as the other wrappers do.
        byte[] data = MessageNanoWrapper.toByteArray(user);
        nativeManagerMember(mNativeHandle, operType, data, flag, callback);
    }

    /**
     * A public Java method sharing its name with a private native overload; this version supplies
     * mNativeHandle itself.
     */
    public long nativeGetCacheLocalVidBySaasVid(long saasVid) {
        return nativeGetCacheLocalVidBySaasVid(mNativeHandle, saasVid);
    }

    public void SyncPartiesToSaas(long[] departIds, ICommonResultCallback callback) {
        nativeSyncPartiesToSaas(mNativeHandle, departIds, callback);
    }

    /****************************native API********************************/
    private native boolean nativIsUserHiddenInArch(long nativeRef, User user);
    /**
     * Registration and removal both take the DepartmentServiceObserverInternal instance, so
     * removal has to pass the same object that was added, which is why mInternalObserver is kept.
     */
    private native void nativeAddObserver(long nativeRef, DepartmentServiceObserverInternal observer);
    private native void nativeBatchFetchOnlineStatus(long nativeRef, long[] userIds);
    private native void nativeBatchMoveMember(long nativeRef, long[] srcDept, long[] dstDept, IDepartmentManagerCallback callback);
    /**
     * The three check-download natives report through ICommonResultCallback, and the Java wrappers
     * adapt that to IIntCallback with a lambda.
     */
    private native void nativeCheckDownloadUserDepartmentInfo(long nativeRef, long userGuid, ICommonResultCallback callback, final boolean toUserDetail);
    private native void nativeCheckDownloadSubDepartmentAndUser(long nativeRef, Department dep, ICommonResultCallback callback, final boolean toUserDetail);
    private native void nativeCheckDownloadDepartmentInfoInUserProfile(long nativeRef, long userGuid, ICommonResultCallback callback, final boolean toUserDetail);
    private native void nativeCheckEmailExist(long nativeRef, String mailAddr, CheckEmailExistCallback callback);
    private native void nativeCheckUserHidden(long nativeRef, long[] userId, ICheckUserHiddernCallback callback);
    private native void nativeCheckUserRealName(long nativeRef, String cookie, String userGuid, String name, String idcard, ICommonResultCallback callback);
    private native void nativeClearAllUserMemory(long nativeRef);
    private native void nativeClearDepartmentData(long nativeRef, boolean onlyClearDepartmentUserRelation);
    private native void nativeClearSearchTempKey(long nativeRef);
    private native void nativeCloudServiceLoginGetCode(long nativeRef, ICloudServiceLoginGetCodeCallback callback, boolean isMobileLogin);
    private native void nativeCompleteUserColleagueRemark(long nativeRef, User user);
    private native void nativeConvertCloudServiceIds(long nativeRef, int type, long[] ids, IConvertCloudServiceIdsCallback callback);
    private native void nativeConvertCloudServiceIds2(long nativeRef, int type, long[] ids, IConvertCloudServiceIdsCallback2 callback);
    private native void nativeCrashTest1(long nativeRef);
    private native void nativeCrashTest2(long nativeRef);
    private native void nativeCrashTest3(long nativeRef);
    private native void nativeDepartmentsByIds(long nativeRef, long[] deptIds, IGetChildDepartmentsCallback callback);

    private native void nativeFetchCorpExternalNameFromServer(long nativeRef, com.tencent.wework.foundation.callback.ICommonResultCallback callback);

    private native void nativeFetchAllUserToMemory(long nativeRef);
    private native void nativeFetchOnlineStatus(long nativeRef, long userId, IFetchOnlineStatusCallback cb);
    private native void nativeForceSyncDepartmentProgress(long nativeRef);

    private native long nativeGetCacheLocalVidBySaasVid(long nativeRef, long saasVid);
    private native byte[] nativeGetCacheLocalVidsBySaasVid(long nativeRef, long[] saasVids);
    private native String[] nativeGetCachedQQMailAliases(long nativeRef, long userGuid);
    private native User[] nativeGetCachedUserById(long nativeRef, long[] userIds);
    private native void nativeGetChildDepartments(long nativeRef, Department root, IGetChildDepartmentsCallback callback);
    private native void nativeGetChildDepartmentsAndUsers(long nativeRef, Department root, IGetChildDepartmentsAndUsersCallback callback, final boolean top_alphabet);

    private native void nativeGetChildDepartmentsAndUsersSub(long nativeRef, Department root, IGetChildDepartmentsAndUsersCallback callback, final long headId,
                                                             final int limit, final boolean top_alphabet, boolean from_guidance_tree);
    private native void nativeGetSubDepartmentUsers(long nativeRef, Department root, IGetDepartmentUsersCallback callback, long headId, int limit);

    private native void nativeGetSubUserDepartments(long nativeRef, Department root, IGetUserDepartmentsCallback callback, long headId, int limit, boolean exclude_cur_dept);

    private native void nativeGetDepartmentFramework(long nativeRef, long rootDeptId, IGetDepartmentUserIDMapCallback callback);

    private native void nativeGetChildrenDepartsIdChain(long nativeRef, long[] departIds, ICommonLongArrayCallback callback);
    private native int nativeGetCorpMembersCount(long nativeRef);
    private native void nativeGetDepartmentUserMap(long nativeRef, long[] departIds, IGetUserByIdCallback callback);
    private native void nativeGetDepartmentUsers(long nativeRef, Department department, IGetDepartmentUsersCallback callback);
    private native void nativeGetDepartmentsByKeys(long nativeRef, byte[] keys, IGetChildDepartmentsCallback callback);
    private native void nativeGetDepartmentsFromSvrByDeptIds(long nativeRef, long[] deptIds, IGetChildDepartmentsCallback callback, boolean isLimitSearchContact);
    private native void nativeGetDepartmentsFullPathByIds(long nativeRef, long[] departs, IGetUsersDepartmentsCallback callback);
    private native void nativeGetEmailType(long nativeRef, String emailAddr, GetEmailTypeCallback callback);
    private native void nativeGetIDCardInfo(long nativeRef, ICommonResultDataCallback callback);
    private native void nativeGetMainDepartmentWithUser(long nativeRef, User user, IGetMainDepartmentWithUserCallback cb);
    private native void nativeGetMediaImage(long nativeRef, String url, ICommonResultDataCallback callback);
    private native void nativeGetMyDepartmentChainIds(long nativeRef, Common_arrayJ_Callback callback);
    private native void nativeGetNewDepartmentChain(long nativeRef, long dep, IGetParentDepartmentsChainCallback cb);
    private native void nativeGetOtherShowDepartment(long nativeRef, IGetChildDepartmentsCallback cb);
    private native int nativeGetPCOnlineStatus(long nativeRef, long userGuid);
    private native void nativeGetParentDepartment(long nativeRef, Department department, IGetParentDepartmentCallback callback);
    private native void nativeGetParentDepartmentsChain(long nativeRef, Department department, IGetParentDepartmentsChainCallback callback, boolean isArchHide);
    private native void nativeGetParentDepartmentsChain(long nativeRef, Department[] deps, IGetParentDepartmentsChainStringCallback callback);
    private native void nativeGetParentDepartmentsChainUseCache(long nativeRef, long[] departIds, IGetParentDepartmentsChainStringCallback cb);
    private native void nativeGetParentDepartmentsChainForDisplayOptimization(long nativeRef, Department department, IGetParentDepartmentsChainCallback cb, boolean isArchHide);
    private native void nativeGetQQMailAliases(long nativeRef, long userGuid, GetQQMailAliasesCallback callback);

    private native void nativeGetRecentSelectedUsers(long nativeRef, IGetRecentSelectedUsersCallback cb);
    private native void nativeFetchAiBotList(long nativeRef, IGetUserByIdCallback callback);
    private native void nativeGetLocalAiBotListWithRsp(long nativeRef, IGetUserWithAiRobotListRspCallback callback);
    private native void nativeFetchAiBotListWithRsp(long nativeRef, IGetUserWithAiRobotListRspCallback callback);
    private native void nativeSearchAiBot(long nativeRef, String keyword, IGetUserByIdCallback callback);
    private native int nativeGetSyncState(long nativeRef);
    private native void nativeGetTopShowDepartment(long nativeRef, IGetChildDepartmentsCallback cb);
    private native void nativeGetUserByIdWithConversation(long nativeRef, long[] userIds,
                                                          int mode, long convid, IGetUserByIdCallback cb);
    private native void nativeGetUserByIdWithScene1(long nativeRef, long[] userIds, int mode, long sceneID, String sightId, IGetUserByIdCallback callback, boolean isMobileCheck);
    private native void nativeGetUserByIdWithScene2(long nativeRef, long[] userIds, int mode, long sceneID, long externid, IGetUserByIdCallback callback);

    private native void nativeGetUserByMailAddress(long nativeRef, String[] emailAddrs, IGetUserByIdCallback callback);
    private native void nativeGetUserDepartments(long nativeRef, User user, IGetUserDepartmentsCallback callback, boolean toUserDetail);
    private native void nativeGetUserDeptsChain(long nativeRef, User user, IGetUserDepartmentsChainCallback callback);
    private native void nativeGetUserDeptsChainForDisplayOptimization(long nativeRef, User user, IGetUserDepartmentsChainCallback callback);
    private native void nativeGetUserFieldInfoByField(long nativeRef, long[] userIds, int field, int mode, IGetUserByIdCallback2 cb);
    public native void nativeGetUserMainCutPathString(long nativeRef, User userinfo, int nLimitLeavel, ICommCallback_String callback);
    private native void nativeGetUserMainDeptChain(long nativeRef, User user, boolean doInReadThread, IGetChildDepartmentsCallback callback);
    private native void nativeGetUserMainDeptChainForDisplayOptimization(long nativeRef, User user, boolean doInReadThread, IGetChildDepartmentsCallback callback);
    private native void nativeGetUsersDepartments(long nativeRef, User[] users, IGetUsersDepartmentsCallback cb);
    private native void nativeGetUsersDepartmentsFromSvr(long nativeRef, User[] users, IGetUsersDepartmentsFromSvrCallback cb);
    private native void nativeGetUsersOneDepartmentIdByUserId(long nativeRef, long userGuid, IGetUsersOneDepartmentIdByUserIdCallback cb);
    private native void nativeGetVerifyCode(long nativeRef, byte[] phoneNumber, ICommonResultWithMessageCallback callback);
    private native void nativeHasAvailbleHongbao(long nativeRef, IHasAvailbleHongbaoCallBack callback);
    private native void nativeInsertOrUpdateDepartmentToDB(long nativeRef, Department department);
    private native void nativeInsertOrUpdateUserToDB(long nativeRef, User user);

    private native boolean nativeIsLimitDisplayOrganization(long nativeRef);

    private native boolean nativeIsLimitSearchContact(long nativeRef, User user);
    private native boolean nativeIsUserUnitInfoLoaded(long nativeRef, long userGuid);
    private native void nativeKickPCOut(long nativeRef, int kickedType, String kickedId, IKickPcOutCallback cb);
    private native User nativeLoginUser(long nativeRef);
    private native void nativeManagerDepartment(long nativeRef, int operType, long deptId, String name, long parentId, IDepartmentManagerCallback callback);
    private native void nativeManagerMember(long nativeRef, int operType, byte[] user, boolean flag, ICommonResultWithMessageCallback callback);
    private native void nativeModifyMobileNumber(long nativeRef, byte[] phoneNumber, String verifyCode, IModifyMobileNumberCallback callback);
    private native void nativeModifyMobile(long nativeRef, byte[] phoneNumber, ICommonResultWithMessageCallback callback);
    private native void nativeModifyUserAvatar(long nativeRef, String uploadFileId, IModifyAvatarCallback cb);
    private native void nativeModifyUserExternalShowNameField(long nativeRef, int canEditFiled, ICommonResultWithMessageCallback callback);
    private native void nativeModifyUserInfoWithField(long nativeRef, String userId, byte[] mobileNumber, String email, int isVerify, String signature, String verifyCode, byte[] customAttrInfo, long avtarURL, int isCheckUserNum, ICommonResultWithMessageCallback cb);
    private native void nativeModifyUserJob(long nativeRef, String job, ICommonResultWithMessageCallback callback);

    private native void nativeQueryMultiPCState(long nativeRef, IQueryMultiPcStateCallback callback);
    private native void nativeQueryPCOnlineState(long nativeRef, boolean fetchLatest, IQueryPcOnlineStateCallback cb);
    private native void nativeQueryPCState(long nativeRef, IQueryPcStateCallback callback);
    private native void nativeOperatePcLock(long nativeRef, int deviceType, String deviceId, boolean lock, com.tencent.weworklocal.foundation.callback.IOperatePcLockCallback callback);

    private native void nativeRefreshUserByIdWithScene(long nativeRef, long[] refreshUserId, User[] cachedUsers, int mode, long sceneID, String sightId, IGetUserByIdCallback callback);
    private native void nativeRefreshUserByIdWithSceneWithinTime(long nativeRef, long[] refreshUserId, User[] cachedUsers, int mode, long sceneID, String sightId, IGetUserByIdCallback callback);
    private native void nativeRefreshUserByIds(long nativeRef, long[] ids, IGetUserByIdCallback callback);
    private native void nativeRemoveObserver(long nativeRef, DepartmentServiceObserverInternal observer);
    private native void nativeReportUsage(long nativeRef, long userId, long usageId, IReportUsageCallback cb);
    private native void nativeReportWakeUp(long nativeRef);
    private native void nativeRevokeIDCardInfo(long nativeRef, ICommonResultCallback callback);
    private native void nativeSearchArch(long nativeRef, String query, ISearchUserCallback callback);
    /**
     * All Java callers pass fromLogic as true for both SearchArch native overloads.
     */
    private native void nativeSearchArch(long nativeRef, String query, long keyNum, final int limit, final ISearchArchCallback2 callback, boolean fromLogic);
    private native void nativeSearchArch(long nativeRef, String query, final ISearchArchCallback callback, boolean fromLogic);
    private native void nativeSearchEmailNick(long nativeRef, String query, ISearchUserCallback callback);
    private native void nativeSearchDepartmentAndHighlightContacts(long nativeRef, String query, final ISearchUserCallback2 userCallback, final ISearchDepartmentCallback departmentCallback);
    private native void nativeSearchDepartmentChainAndHighlightContacts(long nativeRef, String query, ISearchUserCallback userCallback, ISearchDepartmentChainCallback callback);

    private native void nativeSearchExternalContacts(long nativeRef, String query, ISearchUserCallback callback);
    private native void nativeSearchHighlightContacts(long nativeRef, String query, ISearchUserCallback callback);
    private native void nativeSearchUserByMailAddress(long nativeRef, String primaryEmail, int userHint, IGetUserByIdCallback callback);
    private native void nativeSearchUserByMobileNumber(long nativeRef, String mobileNumber, int userHint, IGetUserByIdCallback callback);
    private native void nativeSearchUsers(long nativeRef, String query, ISearchUserCallback callback);
    private native void nativeSetChineseMode(long nativeRef, boolean isChineseMode);
    private native void nativeSetEmailBind(long nativeRef, String strEmail, int modifyType, boolean modifyPassword, boolean updateMsgLabel, SetUserEmailCallback callback);
    private native void nativeSetEmailUnBind(long nativeRef, String strEmail, ISuccessCallback callback);
    private native void nativeSetExchangeMailBind(long nativeRef, String strEmail, boolean topBind, SetUserEmailCallback callback);
    private native void nativeSetUnBindWx(long nativeRef, ICommonResultWithMessageCallback callback);
    private native void nativeSetUserEmail(long nativeRef, String email, boolean updateMsgLabel, int verify, SetUserEmailCallback callback);
    private native int nativegetCachedEmailType(long nativeRef, String emailAddr);

    private native void nativeSimulateDBError(long nativeRef, boolean enable);
    private native void nativeSimulateInfoDBError(long nativeRef, boolean enable);
    private native void nativeSyncDepartment(long nativeRef, ISyncDepartmentCallback callback, boolean isDownloadExternal);
    private native void nativeSyncPartiesToSaas(long nativeRef, long[] departIds, ICommonResultCallback callback);
    private native void nativeUpdateDepartmentListByUserListFromSvr(long nativeRef, User[] users, ICommonResultCallback cb, boolean isLimitSearchContact);
    private native void nativeUpdateDeviceToken(long nativeRef, String token);
    private native void nativeUploadIdCardImage(long nativeRef, String path, IUploadImageCallback callback);
    private native void nativeUploadImage(long nativeRef, String url, IUploadImageCallback callback);
    private native void nativeVerifyBizmailPassword(long nativeRef, String mailAddr, String mailPass, ChangeEmailVerifyCodeCallback callback);
    private native void nativeVerifyBizmailPassword(long nativeRef, String mailAddr, String mailPass, String verifyCode, VerifyBizmailCodePasswordCallback callback);
    private native void nativeVerifyCorpDefaultMail(long nativeRef, String primaryEmail, SetUserEmailCallback callback);
    private native void test(byte[][] bytes);

    public native void nativeCheckDepartmentHidden(long nativeRef, long[] depId, ICheckDepartmentHiddernCallback callback);
    public native void nativeModifyUserWxFinder(long nativeRef, byte[] request, ISuccessCallback callback);

    public void ModifyUserWxFinder(Common.AccountWxFinder accountWxFinder, final IModifyUserWxFinderCallback callback) {
        // Serializes the request, then logs the error code before passing it on. callback is
        // called without a null check.
        byte[] request = MessageNano.toByteArray(accountWxFinder);
        nativeModifyUserWxFinder(mNativeHandle, request, errorCode -> {
            Logger3.log(TAG, "[ModifyUserWxFinder]", " errorCode: " + errorCode);
            callback.onResult(errorCode);
        });
    }

    public void SearchUsers(String query, final ISearchUserCallback callback) {
        Check.ensureInMainThread();
        // Despite its name, SearchUsers goes to nativeSearchHighlightContacts rather than to
        // nativeSearchUsers.
        nativeSearchHighlightContacts(mNativeHandle, query, callback);
    }

    public void SetChineseMode(boolean isChineseMode) {
        Check.ensureInMainThread();
        nativeSetChineseMode(mNativeHandle, isChineseMode);
    }

    public void SimulateDBError(boolean enable) {
        nativeSimulateDBError(mNativeHandle, enable);
    }

    public void SimulateInfoDBErro(boolean enable) {
        nativeSimulateInfoDBError(mNativeHandle, enable);
    }

    public void SyncDepartment() {
        Check.ensureInMainThread();
        // When the disableDepartmentSync feature switch is on, this is a no-op. Otherwise a sync
        // starts with no callback and isDownloadExternal set to false, so the caller is not told
        // the result directly.
        if (FeatureSwitches.disableDepartmentSync.get().booleanValue()) {
           return;
        }
        nativeSyncDepartment(mNativeHandle, null, false);
    }

    public void SyncDepartment(boolean isLimitSearchContact) {
        Check.ensureInMainThread();
        // Same switch check. The boolean parameter, named isLimitSearchContact here, is passed in
        // the native isDownloadExternal position.
        if (FeatureSwitches.disableDepartmentSync.get().booleanValue()) {
            return;
        }
        nativeSyncDepartment(mNativeHandle, null, isLimitSearchContact);
    }

    /**
     * Receives the error code and the department ids exactly as native code reported them to
     * GetMyDepartmentChainIds.
     */
    public interface GetMyDepartmentChainIdsCallback {
        void onResult(int err, long[] deptIDs);
    }


    @Override
    public void finalize() {
        // Does its cleanup only while the handle is non-zero. It frees the bridge through Free and
        // clears the reference, then sets the handle to zero so that a second run does nothing.
        if (mNativeHandle != 0) {
            if (mInternalObserver != null) {
                mInternalObserver.Free(15);
                mInternalObserver = null;
            }
            mNativeHandle = 0;
        }
    }

    public static class SearchArchType {
        public static final int Member              = 1;    // 查询人
        public static final int Department         = 2;    // 查询部门
    }

    /**
     * Single int result. The CheckDownload methods pass native error codes through it, and
     * GetChildDepartmentsAndUsers treats 0 as success.
     */
    public interface IIntCallback {
        void onCallback(int ret);
    }

    public static class PartyOperType {
        public static final int PartyOper_Create = 1; //创建
        public static final int PartyOper_Modify = 2; //修改
        public static final int PartyOper_Delete = 3; //删除
    }

    public static class MemberOperType {
        public static final int MemberOper_Create               = 1;    // 创建
        public static final int MemberOper_Delete               = 2;    // 删除
        public static final int MemberOper_Modify               = 3;    // 修改
    }

    public static class CloudConvertType {
        public static final int LOCAL_TO_CLOUND = 1;    // 本地id转云云
        public static final int CLOUND_TO_LOCAL = 2;    // 云云id转本地
    }


    private native boolean nativeIsOver200Member(long handle);

    /** The admins a member may ask to upgrade the contacts for a business; the callback gets GetUpgradeContactAdminListRsp bytes. */
    public void GetUpgradeContactAdminList(WwDepartment.GetUpgradeContactAdminListReq request, com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback callback) {
        nativeGetUpgradeContactAdminList(mNativeHandle, MessageNano.toByteArray(request), callback);
    }

    private native void nativeGetUpgradeContactAdminList(long handle, byte[] request, com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback callback);

    /** Binds the user's own mail address to the corp's business mail (the mail plug-in asks with type 1). */
    public void SetSelfBindDirectEmailToBizmail(String mail, int type, com.tencent.weworklocal.foundation.callback.SetSelfBindDirectEmailCallback callback) {
        nativeSetSelfBindDirectEmailToBizmail(mNativeHandle, mail, type, callback);
    }

    private native void nativeSetSelfBindDirectEmailToBizmail(long handle, String mail, int type, com.tencent.weworklocal.foundation.callback.SetSelfBindDirectEmailCallback callback);
}
