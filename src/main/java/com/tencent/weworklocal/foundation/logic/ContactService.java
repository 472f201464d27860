package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserOrWeixinCallback;
import com.tencent.weworklocal.foundation.callback.IGetCorpInfoListCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.common.WeakObserverList;
import com.tencent.weworklocal.foundation.observer.IContactServiceObserver;

/**
 * The native core's contact service: contact lists, recommended friends, added contacts and corp brief infos. getService() gives the current profile's.
 */
public class ContactService extends NativeHandleHolder {

    public ContactService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static ContactService getService() {
        return Profile.getInstance().getServiceManager().GetContactService();
    }

    private final WeakObserverList<IContactServiceObserver> mObservers = new WeakObserverList<>();

    /** Hands the core's events on to the observers; given to the core with the first observer. */
    private IContactServiceObserver mInternalObserver = null;

    /** The screens told of the contact sync's end and the contact lists' changes. */
    public void addContactServiceObserver(IContactServiceObserver observer) {
        mObservers.addObserver(observer);
        if (mInternalObserver == null) {
            mInternalObserver = newInternalObserver();
            nativeAddObserver(mNativeHandle, mInternalObserver);
        }
    }

    private IContactServiceObserver newInternalObserver() {
        return new IContactServiceObserver() {
            @Override
            public void OnSyncContactFinish(int changeFlag, boolean success) {
                mObservers.Notify("OnSyncContactFinish", changeFlag, success);
            }

            @Override
            public void OnApplyUnReadCountChanged(int count) {
                mObservers.Notify("OnApplyUnReadCountChanged", count);
            }

            @Override
            public void OnContactListUnradCountChanged(int category, int newCount, int oldCount) {
                mObservers.Notify("OnContactListUnradCountChanged", category, newCount, oldCount);
            }

            @Override
            public void OnExtraContactChanged(User user) {
                mObservers.Notify("OnExtraContactChanged", user);
            }

            @Override
            public void OnExtraContactDeleted(long[] ids) {
                mObservers.Notify("OnExtraContactDeleted", (Object) ids);
            }

            @Override
            public void OnExtraContactListChanged() {
                mObservers.Notify("OnExtraContactListChanged");
            }
        };
    }

    public void removeContactServiceObserver(IContactServiceObserver observer) {
        mObservers.removeObserver(observer);
    }

    public User[] GetCachedContactList() {
        return nativeGetCachedContactList(mNativeHandle);
    }

    public void GetContactByCode(int type, String code, IGetUserByIdCallback callback) {
        nativeGetContactByCode(mNativeHandle, type, code, callback);
    }

    /** The contact a scanned WeChat contact code names (the core asks the server). */
    public void GetContactByWXCode(String code, IGetUserOrWeixinCallback callback) {
        nativeGetContactByWXCode(mNativeHandle, code, callback);
    }

    public void GetCorpBriefInfoList(long[] corpIds, IGetCorpInfoListCallback callback) {
        nativeGetCorpBriefInfoList(mNativeHandle, corpIds, callback);
    }

    /** Asks the server for the corps' brief info again; the callback gets the refreshed list. */
    public void RefreshCorpBriefInfoList(long[] corpIds, IGetCorpInfoListCallback callback) {
        nativeRefreshCorpBriefInfoList(mNativeHandle, corpIds, callback);
    }

    /** The same refresh for external corps in cloud service (SaaS) mode. */
    public void RefreshCorpBriefInfoListForSaas(long[] corpIds, IGetCorpInfoListCallback callback) {
        nativeRefreshCorpBriefInfoListForSaas(mNativeHandle, corpIds, callback);
    }

    /** The corps' brief info as a scene (a meeting, a conversation) lets the user see it. */
    public void GetCorpBriefInfoListInScene(long[] corpIds, long sceneId, int sceneType, GetCorpBriefInfoListInSceneCallback callback) {
        nativeGetCorpBriefInfoListInScene(mNativeHandle, corpIds, sceneId, sceneType, callback);
    }

    public interface GetCorpBriefInfoListInSceneCallback {
        void onResult(int errCode, String errMsg, Contact.GetCorpBriefInfoInSceneRsp response);
    }

    public void GetMatchedContactList(int sourceType, IGetUserByIdCallback callback) {
        nativeGetMatchedContactList(mNativeHandle, sourceType, callback);
    }

    public WwCustomer.ShareCustomerInfo GetShareCustomerInfo(long vid) {
        return nativeGetShareCustomerInfo(mNativeHandle, vid);
    }

    public boolean HasContactList(int type) {
        return nativeHasContactList(mNativeHandle, type);
    }

    public boolean HasExtraContact() {
        return nativeHasExtraContact(mNativeHandle);
    }

    public boolean IsContactAdded(long vid) {
        return nativeIsContactAdded(mNativeHandle, vid);
    }

    public boolean IsContactAddedForSaas(long vid) {
        return nativeIsContactAddedForSaas(mNativeHandle, vid);
    }

    public void OperateContact(int operateType, String message, User user, ICommonStringCallback callback) {
        nativeOperateContact(mNativeHandle, operateType, message, user, callback);
    }

    public User RefreshExtraUserInfo(User user) {
        return nativeRefreshExtraUserInfo(mNativeHandle, user);
    }

    public void clearNewRecommendNum(int type) {
        nativeClearNewRecommendNum(mNativeHandle, type);
    }

    public GrandLogin.CorpBriefInfo getCachedCorpBreifInfo(long corpId) {
        return nativeGetCachedCorpBreifInfo(mNativeHandle, corpId);
    }

    public int getNewRecommendNum(int type) {
        return nativeGetNewRecommendNum(mNativeHandle, type);
    }

    public boolean isRecommendCalculating(int type) {
        return nativeIsRecommendCalculating(mNativeHandle, type);
    }

    public void syncRecommendList(int type) {
        nativeSyncRecommendList(mNativeHandle, type);
    }

    public void OperateContact(int operateType, String message, User user, int sourceType, boolean needVerify, boolean fromSearch, int recommendReason, ICommonStringCallback callback) {
        nativeOperateContact2(mNativeHandle, operateType, message, user, sourceType, needVerify, fromSearch, recommendReason, callback);
    }

    /** Invites chat-app users (the request's union ids) into the personal-mode corp; the core answers the response bytes. */
    public void PersonModeCorpFirstInviteMembers(Contact.PersonalCorpFirstInviteMemberReq req, ICommonResultDataCallback callback) {
        nativePersonModeCorpFirstInviteMembers(mNativeHandle, com.google.protobuf.nano.MessageNano.toByteArray(req), callback);
    }

    /** Asks the server for the corp's customer limit info; the core keeps it for GetWeWorkScoreInfo. */
    public void FetchWeWorkScoreInfo(com.tencent.weworklocal.foundation.callback.IFetchWeWorkScoreInfoCallback callback) {
        nativeFetchWeWorkScoreInfo(mNativeHandle, callback);
    }

    public Contact.GetCorpMaxCustomerInfoRsp GetWeWorkScoreInfo() {
        return nativeGetWeWorkScoreInfo(mNativeHandle);
    }

    /** Asks the core to sync a contact list (4: friends, 5: applications); false when it did not start. */
    public boolean SyncContactList(int type) {
        return nativeSyncContactList(mNativeHandle, type);
    }

    private native void nativeAddObserver(long handle, IContactServiceObserver observer);

    private native User[] nativeGetCachedContactList(long handle);

    private native void nativeGetContactByCode(long handle, int type, String code, IGetUserByIdCallback callback);

    private native void nativeGetContactByWXCode(long handle, String code, IGetUserOrWeixinCallback callback);

    private native void nativeGetCorpBriefInfoList(long handle, long[] corpIds, IGetCorpInfoListCallback callback);

    private native void nativeRefreshCorpBriefInfoList(long handle, long[] corpIds, IGetCorpInfoListCallback callback);

    private native void nativeRefreshCorpBriefInfoListForSaas(long handle, long[] corpIds, IGetCorpInfoListCallback callback);

    private native void nativeGetCorpBriefInfoListInScene(long handle, long[] corpIds, long sceneId, int sceneType, GetCorpBriefInfoListInSceneCallback callback);

    private native void nativeGetMatchedContactList(long handle, int sourceType, IGetUserByIdCallback callback);

    private native WwCustomer.ShareCustomerInfo nativeGetShareCustomerInfo(long handle, long vid);

    private native boolean nativeHasContactList(long handle, int type);

    private native boolean nativeHasExtraContact(long handle);

    private native boolean nativeIsContactAdded(long handle, long vid);

    private native boolean nativeIsContactAddedForSaas(long handle, long vid);

    private native void nativeOperateContact(long handle, int operateType, String message, User user, ICommonStringCallback callback);

    private native User nativeRefreshExtraUserInfo(long handle, User user);

    private native void nativeClearNewRecommendNum(long handle, int type);

    private native GrandLogin.CorpBriefInfo nativeGetCachedCorpBreifInfo(long handle, long corpId);

    private native int nativeGetNewRecommendNum(long handle, int type);

    private native boolean nativeIsRecommendCalculating(long handle, int type);

    private native void nativeSyncRecommendList(long handle, int type);

    private native void nativePersonModeCorpFirstInviteMembers(long handle, byte[] req, ICommonResultDataCallback callback);

    private native void nativeOperateContact2(long handle, int operateType, String message, User user, int sourceType, boolean needVerify, boolean fromSearch, int recommendReason, ICommonStringCallback callback);

    private native Contact.GetCorpMaxCustomerInfoRsp nativeGetWeWorkScoreInfo(long handle);

    private native void nativeFetchWeWorkScoreInfo(long handle, com.tencent.weworklocal.foundation.callback.IFetchWeWorkScoreInfoCallback callback);

    private native boolean nativeSyncContactList(long handle, int type);
}
