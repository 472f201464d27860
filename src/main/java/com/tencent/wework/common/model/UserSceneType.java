/*
 * A serializable value for the scene a user is reached from: a scene type code, up to two ids and
 * an optional scene string. The predicates each test these fields in their own way, so the empty,
 * invalid and conversation checks can disagree for the same instance.
 */
package com.tencent.wework.common.model;

import android.text.TextUtils;

import com.tencent.wework.foundation.annotation.Export;

import java.io.Serializable;

import unnamed.StringUtil;

@Export(types = {"mail", "local"})
public class UserSceneType implements Serializable {

    private int mSceneType = 0;
    private long mId;
    private long mId2;
    private String mSceneString;

    public UserSceneType(int type, long id) {
        this.mSceneType = type;
        this.mId = id;
    }

    public UserSceneType(int type, long id1, long id2) {
        this.mSceneType = type;
        this.mId = id1;
        this.mId2 = id2;
    }

    // Leaves the scene type at 0 and the scene string null.
    public UserSceneType(long id) {
        this.mId = id;
    }

    public UserSceneType(int type, String sceneString) {
        this.mSceneType = type;
        this.mSceneString = sceneString;
    }

    public long getId() {
        return this.mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public int getSceneType() {
        return this.mSceneType;
    }

    public boolean isSceneType() {
        return this.mSceneType > 0;
    }

    public long getId2() {
        return this.mId2;
    }

    public boolean isEmpty() {
        // Ids below 1 count as absent, and the scene string must also be empty. isInvalid instead
        // needs both ids to be exactly 0 and ignores the string, so new UserSceneType(0, "x") is
        // invalid but not empty.
        return (this.mSceneType == 0 && this.mId < 1 && this.mId2 < 1
                && TextUtils.isEmpty(this.mSceneString));
    }

    // 如果是 空场景, 而又有Id, 我们视其事可以建立会话的...
    public boolean isFromConversation() {
        return (this.mSceneType == 0 && this.mId > 0)
                || 11 == this.mSceneType || 1 == this.mSceneType;
    }

    public boolean isInvalid() {
        return (this.mSceneType == 0 && this.mId == 0 && this.mId2 == 0);
    }

    public String getSceneString() {
        return StringUtil.nullToEmpty(this.mSceneString);
    }

    @Override
    public String toString() {
        return unnamed.StringUtil.formatFields("mSceneType", this.mSceneType, "mId", this.mId, "mId2",
                this.mId2, "mSceneString", this.mSceneString);
    }

    // Type 4 with id 0 is not empty, because its type is nonzero, and it is not from a
    // conversation, because 4 is neither 1 nor 11.
    public static final UserSceneType sUserSceneType_SameCorp =
            new UserSceneType(4, 0L);
}
