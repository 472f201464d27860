package com.tencent.wework.common.launch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ResultCallback;

/**
 * Options of the picture crop screen: the picture, the crop frame's ratio or mask, the size and
 * quality of the result, whether the crop may also become the user's avatar, and the scene that
 * opened it. The callback is not parcelled: it travels beside the parcel in the screen's intent.
 */
public class CustomPicCorp_Param implements Parcelable {
    public Uri uri;
    /** Width over height of the crop frame. */
    public float cropRatio = 1f;
    /** A mask drawn over the frame; its own ratio then fixes the frame's. */
    public int maskRes = 0;
    /** The result's size; both above 0 to scale it. */
    public int scaleW = 0;
    public int scaleH = 0;
    /** PNG at full quality instead of JPEG. */
    public boolean needHighQBitmap = false;
    /** Shows the "also set as my avatar" switch. */
    public boolean needSetUserPhotoButton = false;
    public int scene = 0;
    public ResultCallback<Uri> callback;

    public CustomPicCorp_Param() {
    }

    protected CustomPicCorp_Param(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        cropRatio = in.readFloat();
        maskRes = in.readInt();
        scaleW = in.readInt();
        scaleH = in.readInt();
        needHighQBitmap = in.readByte() != 0;
        needSetUserPhotoButton = in.readByte() != 0;
        scene = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeFloat(cropRatio);
        dest.writeInt(maskRes);
        dest.writeInt(scaleW);
        dest.writeInt(scaleH);
        dest.writeByte((byte) (needHighQBitmap ? 1 : 0));
        dest.writeByte((byte) (needSetUserPhotoButton ? 1 : 0));
        dest.writeInt(scene);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomPicCorp_Param> CREATOR = new Creator<CustomPicCorp_Param>() {
        @Override
        public CustomPicCorp_Param createFromParcel(Parcel in) {
            return new CustomPicCorp_Param(in);
        }

        @Override
        public CustomPicCorp_Param[] newArray(int size) {
            return new CustomPicCorp_Param[size];
        }
    };
}
