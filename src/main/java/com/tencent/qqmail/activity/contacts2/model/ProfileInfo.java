package com.tencent.qqmail.activity.contacts2.model;

/**
 * One mail account's profile as the ProfileInfo table keeps it (unnamed.ProfileInfoDao writes and reads it):
 * its sender name and address, the profile's id, code, share link and icon, and its signature.
 */
public class ProfileInfo {
    private final int accountId;
    private final String name;
    private final String email;
    private final String profileId;
    private final String code;
    private final String shareUrl;
    private final String iconUrl;
    private final long signId;
    private final String signature;
    private final boolean isDefaultSign;
    private final boolean hadSet;
    private final String info1;
    private final String info2;
    private final String info3;
    private final String info4;
    private final int signType;

    public ProfileInfo(int accountId, String name, String email, String profileId, String code, String shareUrl,
            String iconUrl, long signId, String signature, boolean isDefaultSign, boolean hadSet, String info1,
            String info2, String info3, String info4, int signType) {
        this.accountId = accountId;
        this.name = name;
        this.email = email;
        this.profileId = profileId;
        this.code = code;
        this.shareUrl = shareUrl;
        this.iconUrl = iconUrl;
        this.signId = signId;
        this.signature = signature;
        this.isDefaultSign = isDefaultSign;
        this.hadSet = hadSet;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.signType = signType;
    }

    /** The account's own name and address, with no profile or signature kept. */
    public ProfileInfo(int accountId, String name, String email) {
        this(accountId, name, email, null, null, null, null, 0, null, false, false, null, null, null, null, 0);
    }

    public int getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getCode() {
        return code;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getSignId() {
        return signId;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isDefaultSign() {
        return isDefaultSign;
    }

    public boolean isHadSet() {
        return hadSet;
    }

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getInfo4() {
        return info4;
    }

    public int getSignType() {
        return signType;
    }
}
