/*
 * Parcelable bundle of options for a custom camera screen, handed between components through a
 * Parcel. A plain public field holds each option, and its initializer sets the default for newly
 * built instances. The Parcel constructor and writeToParcel must read and write the fields in
 * exactly the same order and with the same types, and that order is not the order the fields are
 * declared in. A new field therefore has to go at the same position in both methods, or every
 * value after it is read from the wrong bytes.
 */
package com.tencent.wework.common.launch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class CustomCameraActivity_Param implements Parcelable {

    /**
     * These initial values apply only to the no-arg constructor; the Parcel constructor overwrites
     * every field with whatever was written.
     */
    public boolean allowPhoto = true;
    public boolean allowVideo = true;
    public boolean allowSwitchCamera = true;
    public boolean useFrontCamera = false;
    @Nullable public String extraData = null;

    public boolean showGrid = false;
    public boolean flashOn = false;

    public int cameraMode = 0;

    public String titleText = "";
    public String subtitleText = "";
    public boolean autoSave = false;
    /**
     * 600 seconds is ten minutes.
     */
    public int maxDurationSeconds = 600;

    public boolean hideBottomBar = false;

    public long startTimeMillis = 0;
    public String videoPath;
    public long maxFileSize = -1;

    public boolean showTimer = false;
    public int recordMode;

    /**
     * 是否允许编辑,默认关闭
     */
    public boolean allowEdit = false;
    /**
     * 允许预览,默认开启
     */
    public boolean allowPreview = true;
    /**
     * 是否显示水印,默认开启
     */
    public boolean showWatermark = true;
    /**
     * 是否显示声音,默认开启
     */
    public boolean showSound = true;
    public boolean lockOrientation = false;
    /**
     * Sent as a nested Parcelable, so a null value survives the round trip as null.
     */
    public IWaterMarkRenderParams waterMarkParams;
    public long vid = 0;
    public long corpId = 0;

    public boolean singleShot = false;

    public int resultCode = 0;

    public String sourceTag;

    public boolean isFromJsapi = false;

    /** The taken media come back through the custom result action rather than the plain activity result. */
    public boolean needCustomResultMedia = false;

    public CustomCameraActivity_Param() {
    }

    /**
     * Booleans come back from one byte each, where any non-zero byte means true. Strings written
     * as null are read back as null, so the empty-string defaults are not guaranteed after
     * unparceling.
     */
    protected CustomCameraActivity_Param(Parcel in) {
        this.allowPhoto = in.readByte() != 0;
        this.allowVideo = in.readByte() != 0;
        this.allowSwitchCamera = in.readByte() != 0;
        this.useFrontCamera = in.readByte() != 0;
        this.extraData = in.readString();
        this.showGrid = in.readByte() != 0;
        this.flashOn = in.readByte() != 0;
        this.cameraMode = in.readInt();
        this.titleText = in.readString();
        this.subtitleText = in.readString();
        this.autoSave = in.readByte() != 0;
        this.hideBottomBar = in.readByte() != 0;
        this.startTimeMillis = in.readLong();
        this.videoPath = in.readString();
        this.showTimer = in.readByte() != 0;
        this.maxFileSize = in.readLong();
        this.allowPreview = in.readByte() != 0;
        this.recordMode = in.readInt();
        this.sourceTag = in.readString();
        this.allowEdit = in.readByte() != 0;
        this.showWatermark = in.readByte() != 0;
        this.showSound = in.readByte() != 0;
        this.lockOrientation = in.readByte() != 0;
        // IWaterMarkRenderParams' class loader is used to find the concrete class of the nested
        // object.
        this.waterMarkParams = in.readParcelable(IWaterMarkRenderParams.class.getClassLoader());
        this.maxDurationSeconds = in.readInt();
        this.vid = in.readLong();
        this.corpId = in.readLong();
        this.singleShot = in.readByte() != 0;
        this.resultCode = in.readInt();
        this.isFromJsapi = in.readByte() != 0;
        this.needCustomResultMedia = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.allowPhoto ? 1 : 0));
        dest.writeByte((byte) (this.allowVideo ? 1 : 0));
        dest.writeByte((byte) (this.allowSwitchCamera ? 1 : 0));
        dest.writeByte((byte) (this.useFrontCamera ? 1 : 0));
        dest.writeString(this.extraData);
        dest.writeByte((byte) (this.showGrid ? 1 : 0));
        dest.writeByte((byte) (this.flashOn ? 1 : 0));
        dest.writeInt(this.cameraMode);
        dest.writeString(this.titleText);
        dest.writeString(this.subtitleText);
        dest.writeByte((byte) (this.autoSave ? 1 : 0));
        dest.writeByte((byte) (this.hideBottomBar ? 1 : 0));
        dest.writeLong(this.startTimeMillis);
        dest.writeString(this.videoPath);
        dest.writeByte((byte) (this.showTimer ? 1 : 0));
        dest.writeLong(this.maxFileSize);
        dest.writeByte((byte) (this.allowPreview ? 1 : 0));
        dest.writeInt(this.recordMode);
        dest.writeString(this.sourceTag);
        dest.writeByte((byte) (this.allowEdit ? 1 : 0));
        dest.writeByte((byte) (this.showWatermark ? 1 : 0));
        dest.writeByte((byte) (this.showSound ? 1 : 0));
        dest.writeByte((byte) (this.lockOrientation ? 1 : 0));
        // Flags are passed as 0 here instead of the caller's flags.
        dest.writeParcelable(this.waterMarkParams, 0);
        dest.writeInt(this.maxDurationSeconds);
        dest.writeLong(this.vid);
        dest.writeLong(this.corpId);
        // The last fields are written at the end, in the order the constructor reads them back.
        dest.writeByte(this.singleShot ? (byte) 1 : (byte) 0);
        dest.writeInt(this.resultCode);
        dest.writeByte(this.isFromJsapi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needCustomResultMedia ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<CustomCameraActivity_Param> CREATOR = new Creator<CustomCameraActivity_Param>() {
        @Override
        public CustomCameraActivity_Param createFromParcel(Parcel p) {
            return new CustomCameraActivity_Param(p);
        }

        @Override
        public CustomCameraActivity_Param[] newArray(int size) {
            return new CustomCameraActivity_Param[size];
        }
    };
}
