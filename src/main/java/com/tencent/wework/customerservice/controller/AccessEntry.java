package com.tencent.wework.customerservice.controller;

/**
 * One access entry of an online customer-service account: a chat app (type 1: a WeChat account, 2: a mini
 * program) through which customers reach it, with its app id, name, avatar, the state of its authorization
 * (authType -1: none; status bits) and the line describing it (descStyle "info" for a notice).
 */
public class AccessEntry {
    private String nickName;
    private String avatarUrl;
    private int defaultAvatarRes;
    private byte[] appId;
    private String typeName;
    private int type;
    private int authType;
    private int status;
    private String descStyle;
    private boolean hasDesc;
    private String desc;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** The avatar's url, with the picture shown while it has none. */
    public void setAvatar(String url, int defaultRes) {
        this.avatarUrl = url;
        this.defaultAvatarRes = defaultRes;
    }

    public byte[] getAppId() {
        return appId;
    }

    public void setAppId(byte[] appId) {
        this.appId = appId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDescStyle(String descStyle) {
        this.descStyle = descStyle;
    }

    public void setHasDesc(boolean hasDesc) {
        this.hasDesc = hasDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
