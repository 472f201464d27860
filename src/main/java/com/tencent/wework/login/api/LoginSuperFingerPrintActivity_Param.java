package com.tencent.wework.login.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the login's fingerprint screens are opened with: where the login came from, whether the user's fingerprint
 * must be verified, and whether the certificate was verified before.
 */
public class LoginSuperFingerPrintActivity_Param implements Parcelable {
    public static final Creator<LoginSuperFingerPrintActivity_Param> CREATOR = new Creator<LoginSuperFingerPrintActivity_Param>() {
        @Override
        public LoginSuperFingerPrintActivity_Param createFromParcel(Parcel in) {
            return new LoginSuperFingerPrintActivity_Param(in);
        }

        @Override
        public LoginSuperFingerPrintActivity_Param[] newArray(int size) {
            return new LoginSuperFingerPrintActivity_Param[size];
        }
    };

    private int from;
    private boolean needVerify;
    private boolean certVerified;

    public LoginSuperFingerPrintActivity_Param() {
    }

    protected LoginSuperFingerPrintActivity_Param(Parcel in) {
        from = in.readInt();
        needVerify = in.readInt() != 0;
        certVerified = in.readInt() != 0;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setNeedVerify(boolean needVerify) {
        this.needVerify = needVerify;
    }

    public boolean isNeedVerify() {
        return needVerify;
    }

    public void setCertVerified(boolean certVerified) {
        this.certVerified = certVerified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(from);
        dest.writeInt(needVerify ? 1 : 0);
        dest.writeInt(certVerified ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
