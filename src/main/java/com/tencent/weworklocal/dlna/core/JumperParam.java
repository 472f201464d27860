package com.tencent.weworklocal.dlna.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a cast is about, handed from screen to screen under the "param" extra: the file to play (its id, key,
 * size and name, as the video or file preview gives them), the renderer chosen for it (name and UDN), and the
 * address a renderer plays it from (which none of the callers gives).
 */
public class JumperParam implements Parcelable {
    private String fileId;
    private byte[] aesKey;
    private long fileSize;
    private String fileName;
    private String deviceName;
    private String udn;
    private String url;

    public JumperParam() {
    }

    public JumperParam(String fileId, byte[] aesKey, long fileSize, String fileName) {
        this.fileId = fileId;
        this.aesKey = aesKey;
        this.fileSize = fileSize;
        this.fileName = fileName;
    }

    protected JumperParam(Parcel in) {
        fileId = in.readString();
        aesKey = in.createByteArray();
        fileSize = in.readLong();
        fileName = in.readString();
        deviceName = in.readString();
        udn = in.readString();
        url = in.readString();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getUdn() {
        return udn;
    }

    public void setDeviceUdn(String udn) {
        this.udn = udn;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeByteArray(aesKey);
        dest.writeLong(fileSize);
        dest.writeString(fileName);
        dest.writeString(deviceName);
        dest.writeString(udn);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JumperParam> CREATOR = new Creator<JumperParam>() {
        @Override
        public JumperParam createFromParcel(Parcel in) {
            return new JumperParam(in);
        }

        @Override
        public JumperParam[] newArray(int size) {
            return new JumperParam[size];
        }
    };
}
