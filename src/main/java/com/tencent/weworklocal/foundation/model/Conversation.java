package com.tencent.weworklocal.foundation.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * A conversation of the local deployment, backed by the native core. The info is read from the core
 * once and cached until it is set again; members are cached until they change. A conversation that
 * the SaaS side serves keeps that conversation.
 */
public class Conversation extends NativeHandleHolder implements com.tencent.wework.foundation.api.model.IConversation {

    private WwConversation.Conversation mInfo = null;
    private WwConversation.ConvMember[] mCacheMembers = null;
    private com.tencent.wework.foundation.model.Conversation mSaasConversation = null;

    private Conversation(long handle) {
        mNativeHandle = handle;
    }

    /** A conversation held on this side only (no core object), whose info the caller sets: used to check a copy. */
    public static Conversation getTemp() {
        Conversation conversation = new Conversation(0L);
        conversation.mInfo = new WwConversation.Conversation();
        return conversation;
    }

    /** Wraps a conversation of the SaaS side; its info is shared. */
    public Conversation(com.tencent.wework.foundation.model.Conversation saasConversation) {
        mSaasConversation = saasConversation;
        mInfo = saasConversation == null ? null : saasConversation.getInfo();
    }

    public WwConversation.Conversation getInfo() {
        if (mInfo == null) {
            mInfo = requestInfo();
        }
        return mInfo;
    }

    public WwConversation.Conversation requestInfo() {
        if (mSaasConversation != null) {
            mInfo = mSaasConversation.getInfo();
            return mInfo;
        }
        try {
            byte[] data = nativeGetInfo(mNativeHandle);
            mInfo = data == null ? new WwConversation.Conversation() : WwConversation.Conversation.parseFrom(data);
        } catch (Exception e) {
            mInfo = new WwConversation.Conversation();
        }
        return mInfo;
    }

    public void setInfo(WwConversation.Conversation info) {
        mInfo = info;
        if (mSaasConversation != null) {
            mSaasConversation.setInfo(info);
        } else if (info != null) {
            nativeSetInfo(mNativeHandle, MessageNano.toByteArray(info));
        }
    }

    public boolean isSaasConversation() {
        return mSaasConversation != null;
    }

    public boolean hasSaasConversation() {
        return mSaasConversation != null;
    }

    public com.tencent.wework.foundation.model.Conversation toSaasConversation() {
        if (mSaasConversation == null) {
            mSaasConversation = new com.tencent.wework.foundation.model.Conversation();
            mSaasConversation.setInfo(getInfo());
        }
        return mSaasConversation;
    }

    public long getLocalId() {
        return nativeGetLocalId(mNativeHandle);
    }

    public WwMessage.Message getLastMessage() {
        byte[] data = nativeGetLastMessage(mNativeHandle);
        try {
            return data == null ? null : WwMessage.Message.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    public WwConversation.Extras getConvExtra() {
        byte[] data = nativeGetConvExtra(mNativeHandle);
        try {
            return data == null ? new WwConversation.Extras() : WwConversation.Extras.parseFrom(data);
        } catch (Exception e) {
            return new WwConversation.Extras();
        }
    }

    public WwConversation.ConvMember[] getMembers() {
        if (mCacheMembers == null) {
            mCacheMembers = parseMembers(nativeGetMembers(mNativeHandle, false));
        }
        return mCacheMembers;
    }

    /** The members read last; the core's, without keeping them, when none are held (before the first read, or once changed). */
    public WwConversation.ConvMember[] getCacheMembers() {
        return mCacheMembers != null ? mCacheMembers : parseMembers(nativeGetMembers(mNativeHandle, false));
    }

    public WwConversation.ConvMember[] getMembersFilterAppAndGroupRobot() {
        return parseMembers(nativeGetMembers(mNativeHandle, true));
    }

    public int getMembersFilterAppAndRobotCount() {
        return getMembersFilterAppAndGroupRobot().length;
    }

    public int getMemberCount() {
        return getMembers().length;
    }

    public boolean hasMember(long remoteId) {
        for (WwConversation.ConvMember member : getMembers()) {
            if (member != null && member.remoteId == remoteId) {
                return true;
            }
        }
        return false;
    }

    public void setMemberChanged() {
        mCacheMembers = null;
    }

    public User[] GetUserList(long[] remoteIds) {
        User[] users = nativeGetUserList(mNativeHandle, remoteIds);
        return users == null ? new User[0] : users;
    }

    public boolean UpdateMembers(User[] added, User[] removed) {
        boolean updated = nativeUpdateMembers(mNativeHandle, added, removed);
        if (updated) {
            setMemberChanged();
        }
        return updated;
    }

    public String[] getAvatorList(long loginUserId) {
        String[] list = nativeGetAvatorList(mNativeHandle, loginUserId);
        return list == null ? new String[0] : list;
    }

    public long[] GetFinancialDisagreeVids() {
        long[] vids = nativeGetFinancialDisagreeVids(mNativeHandle);
        return vids == null ? new long[0] : vids;
    }

    public long currentExtraNewFlag() {
        return nativeCurrentExtraNewFlag(mNativeHandle);
    }

    public boolean IsAddMemberNeedConfirm() {
        return nativeIsAddMemberNeedConfirm(mNativeHandle);
    }

    public boolean IsAppConv() {
        return nativeIsAppConv(mNativeHandle);
    }

    public boolean IsBigExternalCRMRoom() {
        return nativeIsBigExternalCRMRoom(mNativeHandle);
    }

    public boolean IsExternalCRMRoomWWA() {
        return nativeIsExternalCRMRoomWWA(mNativeHandle);
    }

    public boolean IsExternalCRMRoomWWB() {
        return nativeIsExternalCRMRoomWWB(mNativeHandle);
    }

    public boolean IsExternalCRMRoomWX() {
        return nativeIsExternalCRMRoomWX(mNativeHandle);
    }

    public boolean IsExternalGroup() {
        return nativeIsExternalGroup(mNativeHandle);
    }

    public boolean IsFirstWxRoom() {
        return nativeIsFirstWxRoom(mNativeHandle);
    }

    public boolean IsRobotConv() {
        return nativeIsRobotConv(mNativeHandle);
    }

    /** Whether the conversation is muted (its messages give no notification). */
    public boolean getIsShield() {
        return nativeGetIsShield(mNativeHandle);
    }

    public int GetUnreadCount() {
        return nativeGetUnreadCount(mNativeHandle);
    }

    public boolean IsWechatIntercommunicationConv() {
        return nativeIsWechatIntercommunicationConv(mNativeHandle);
    }

    public boolean enableExteralAdmin() {
        return nativeEnableExteralAdmin(mNativeHandle);
    }

    public boolean getIsAllForbidSpeak() {
        return nativeGetIsAllForbidSpeak(mNativeHandle);
    }

    public boolean getIsGroupNameModificationForbidden() {
        return nativeGetIsGroupNameModificationForbidden(mNativeHandle);
    }

    public boolean getIsInactive() {
        return nativeGetIsInactive(mNativeHandle);
    }

    public boolean getIsOutContact() {
        return nativeGetIsOutContact(mNativeHandle);
    }

    public boolean getIsOwnerManagerOnly() {
        return nativeGetIsOwnerManagerOnly(mNativeHandle);
    }

    public boolean hasWechatMember() {
        return nativeHasWechatMember(mNativeHandle);
    }

    public boolean isCrossDeployConversation() {
        return nativeIsCrossDeployConversation(mNativeHandle);
    }

    /** The name the core makes from the members when the conversation has none, English names when asked. */
    public String getDefaultName(boolean engNameMode) {
        return nativeGetDefaultName(mNativeHandle, engNameMode);
    }

    public boolean isExternalCustomerService() {
        return nativeIsExternalCustomerService(mNativeHandle);
    }

    public boolean isForbidQuitRoom() {
        return nativeIsForbidQuitRoom(mNativeHandle);
    }

    public boolean isManualSort() {
        return nativeIsManualSort(mNativeHandle);
    }

    public boolean isOpenNickName() {
        return nativeIsOpenNickName(mNativeHandle);
    }

    public boolean isReceiverInternalCustomer() {
        return nativeIsReceiverInternalCustomer(mNativeHandle);
    }

    private static WwConversation.ConvMember[] parseMembers(byte[][] data) {
        if (data == null) {
            return new WwConversation.ConvMember[0];
        }
        WwConversation.ConvMember[] members = new WwConversation.ConvMember[data.length];
        for (int i = 0; i < data.length; i++) {
            try {
                members[i] = WwConversation.ConvMember.parseFrom(data[i]);
            } catch (Exception e) {
                members[i] = new WwConversation.ConvMember();
            }
        }
        return members;
    }

    /** The core stops telling the observer of this conversation's changes. */
    public native void RemoveObserver(com.tencent.weworklocal.foundation.observer.IConversationObserverLocal observer);

    private native byte[] nativeGetInfo(long handle);

    private native void nativeSetInfo(long handle, byte[] info);

    private native long nativeGetLocalId(long handle);

    private native byte[] nativeGetLastMessage(long handle);

    private native byte[] nativeGetConvExtra(long handle);

    private native byte[][] nativeGetMembers(long handle, boolean filterAppAndRobot);

    private native User[] nativeGetUserList(long handle, long[] remoteIds);

    private native boolean nativeUpdateMembers(long handle, User[] added, User[] removed);

    private native String[] nativeGetAvatorList(long handle, long loginUserId);

    private native long[] nativeGetFinancialDisagreeVids(long handle);

    private native long nativeCurrentExtraNewFlag(long handle);

    private native boolean nativeIsAddMemberNeedConfirm(long handle);

    private native boolean nativeIsAppConv(long handle);

    private native boolean nativeIsBigExternalCRMRoom(long handle);

    private native boolean nativeIsExternalCRMRoomWWA(long handle);

    private native boolean nativeIsExternalCRMRoomWWB(long handle);

    private native boolean nativeIsExternalCRMRoomWX(long handle);

    private native boolean nativeIsExternalGroup(long handle);

    private native boolean nativeIsFirstWxRoom(long handle);

    private native boolean nativeIsRobotConv(long handle);

    private native boolean nativeGetIsShield(long handle);

    private native int nativeGetUnreadCount(long handle);

    private native boolean nativeIsWechatIntercommunicationConv(long handle);

    private native boolean nativeEnableExteralAdmin(long handle);

    private native boolean nativeGetIsAllForbidSpeak(long handle);

    private native boolean nativeGetIsGroupNameModificationForbidden(long handle);

    private native boolean nativeGetIsInactive(long handle);

    private native boolean nativeGetIsOutContact(long handle);

    private native boolean nativeGetIsOwnerManagerOnly(long handle);

    private native boolean nativeHasWechatMember(long handle);

    private native boolean nativeIsCrossDeployConversation(long handle);

    private native boolean nativeIsExternalCustomerService(long handle);

    private native String nativeGetDefaultName(long handle, boolean engNameMode);

    private native boolean nativeIsForbidQuitRoom(long handle);

    private native boolean nativeIsManualSort(long handle);

    private native boolean nativeIsOpenNickName(long handle);

    private native boolean nativeIsReceiverInternalCustomer(long handle);
}
