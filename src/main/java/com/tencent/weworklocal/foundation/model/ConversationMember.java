/*
 * Holds one member of a conversation: the user, join time, ban type, display order and nickname,
 * set by either constructor and only read afterwards through getters.
 */
package com.tencent.weworklocal.foundation.model;

import com.tencent.wework.foundation.model.pb.WwConversation;

public class ConversationMember {

    public interface ConversationMemberBanType {
        int BAN_TYPE_DEFAULT = 0;
        int BAN_TYPE_STOP = 1; // 禁言	Specifies that a user can not speak in a group
        int BAN_TYPE_PASS = 2; //免禁言 Specifies that a user can speak in a group even if other group members can not speak
    }

    private User mUser;
    private long mJoinTime;
    /**
     * Holds an int meant to match ConversationMemberBanType, but no check enforces it.
     */
    private int mBanType;
    private int mDispOrder;
    private String mNickName;

    @Override
    public String toString() {
        return "ConversationMember  " + getUser() + " mJoinTime: " + mJoinTime;
    }

    public ConversationMember(User user, User otherUser, long joinTime, int banType, String nickName, int dispOrder) {
        mUser = user;
        mJoinTime = joinTime;
        // join time is given in seconds, stored in milliseconds
        mJoinTime *= 1000;
        mBanType = banType;
        mNickName = nickName;
        mDispOrder = dispOrder;
    }

    public ConversationMember(User user, WwConversation.ConvMember member) {
        mUser = user;
        // The protobuf join time is copied without the factor of 1000 used above, and this
        // constructor leaves mDispOrder at 0.
        mJoinTime = member.joinTime;
        mBanType = member.banType;
        mNickName = new String(member.nickName);
    }

    public User getUser() {
        return mUser;
    }

    public long getJoinTime() {
        return mJoinTime;
    }

    public int getBanType() {
        return mBanType;
    }

    public String getNickName() {
        return mNickName;
    }

    public int getDispOrder() {
        return mDispOrder;
    }
}
