package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The settings of a profile in the native core: values by name and by key, favourites, stars and the quiet hours. getService() gives the current profile's.
 */
public class ProfileSettings extends NativeHandleHolder implements com.tencent.wework.foundation.logic.ProfileSettings {

    public ProfileSettings(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static ProfileSettings getService() {
        return Profile.getInstance().getSettings();
    }

    public void DoInitSetting() {
        nativeDoInitSetting(mNativeHandle);
    }

    public void GetContactWhiteList() {
        nativeGetContactWhiteList(mNativeHandle);
    }

    public void SetGestureEnable(boolean enable) {
        nativeSetGestureEnable(mNativeHandle, enable);
    }

    public void UpdateCorpConfig() {
        nativeUpdateCorpConfig(mNativeHandle);
    }

    public void UpdateFromLocalServer() {
        nativeUpdateFromLocalServer(mNativeHandle);
    }

    public void UpdateFromServer() {
        nativeUpdateFromServer(mNativeHandle);
    }

    public boolean contains(String key) {
        return nativeContains(mNativeHandle, key);
    }

    public boolean getBool(String key) {
        return nativeGetBool(mNativeHandle, key);
    }

    public void setBool(String key, boolean value) {
        nativeSetBool(mNativeHandle, key, value);
    }

    public int getInt(String key) {
        return nativeGetInt(mNativeHandle, key);
    }

    public void setInt(String key, int value) {
        nativeSetInt(mNativeHandle, key, value);
    }

    public long[] getContactStarList() {
        return nativeGetContactStarList(mNativeHandle);
    }

    public long[] getFavoriteCollectList() {
        return nativeGetFavoriteCollectList(mNativeHandle);
    }

    public long[] getFavoriteDepartments() {
        return nativeGetFavoriteDepartments(mNativeHandle);
    }

    public Common.GlobalImageAndVedioSetting getImageAndVideoSetting() {
        return nativeGetImageAndVideoSetting(mNativeHandle);
    }

    public int getRelaxEndTime() {
        return nativeGetRelaxEndTime(mNativeHandle);
    }

    public boolean isRelaxTime() {
        return nativeIsRelaxTime(mNativeHandle);
    }

    public Common.GlobalOtherCorpMsgList getValue(int key) {
        return nativeGetValue(mNativeHandle, key);
    }

    public void setValue(int key, MessageNano value) {
        nativeSetValue(mNativeHandle, key, value);
    }

    public boolean getValueBool(int key, boolean defaultValue) {
        return nativeGetValueBool(mNativeHandle, key, defaultValue);
    }

    public int getValueInt(int key, int defaultValue) {
        return nativeGetValueInt(mNativeHandle, key, defaultValue);
    }

    /** Whether the settings hold the value once written. */
    public boolean setValueBool(int key, boolean value) {
        nativeSetValueBool(mNativeHandle, key, value);
        return getValueBool(key, !value) == value;
    }

    public Common.GlobalBool getValueNoThrow(int key, Common.GlobalBool defaultValue) {
        return nativeGetValueNoThrow(mNativeHandle, key, defaultValue);
    }

    public void setValueNoThrow(int key, Common.GlobalBool value) {
        nativeSetValueNoThrow(mNativeHandle, key, value);
    }

    public void setValueGlobalLangType(int key, int language) {
        nativeSetValueGlobalLangType(mNativeHandle, key, language);
    }

    /** Sends the settings to the server. */
    public void UploadToServer() {
        nativeUploadToServer(mNativeHandle);
    }

    public boolean hasSaasCollectConversation() {
        return nativeHasSaasCollectConversation(mNativeHandle);
    }

    public void setSaasCollectConversation(boolean save) {
        nativeSetSaasCollectConversation(mNativeHandle, save);
    }

    public boolean hasStopShowUserEnterpriseCommonApps() {
        return nativeHasStopShowUserEnterpriseCommonApps(mNativeHandle);
    }

    public void setStopShowUserEnterpriseCommonApps(boolean stop) {
        nativeSetStopShowUserEnterpriseCommonApps(mNativeHandle, stop);
    }

    public boolean isContactFavorite(long vid) {
        return nativeIsContactFavorite(mNativeHandle, vid);
    }

    public boolean isContactStar(long vid) {
        return nativeIsContactStar(mNativeHandle, vid);
    }

    public void setContactStars(long[] vids) {
        nativeSetContactStars(mNativeHandle, vids);
    }

    /** Takes the vid off the starred (important) contacts. */
    public void setContactUnStar(long vid) {
        long[] stars = getContactStarList();
        if (stars == null) {
            return;
        }
        long[] kept = new long[stars.length];
        int count = 0;
        for (long star : stars) {
            if (star != vid) {
                kept[count++] = star;
            }
        }
        setContactStars(java.util.Arrays.copyOf(kept, count));
    }

    public void setContactUnFavorite(long vid) {
        nativeSetContactUnFavorite(mNativeHandle, vid);
    }

    /** Makes the department one of the favourites (the contact list pins it to the top). */
    public void setDepartmentFavorite(long departmentId) {
        nativeSetDepartmentFavorite(mNativeHandle, departmentId);
    }

    public void setDepartmentUnFavorite(long departmentId) {
        nativeSetDepartmentUnFavorite(mNativeHandle, departmentId);
    }

    private native void nativeDoInitSetting(long handle);

    private native void nativeGetContactWhiteList(long handle);

    private native void nativeSetGestureEnable(long handle, boolean enable);

    private native void nativeUpdateCorpConfig(long handle);

    private native void nativeUpdateFromLocalServer(long handle);

    private native void nativeUpdateFromServer(long handle);

    private native boolean nativeContains(long handle, String key);

    private native boolean nativeGetBool(long handle, String key);

    private native void nativeSetBool(long handle, String key, boolean value);

    private native int nativeGetInt(long handle, String key);

    private native void nativeSetInt(long handle, String key, int value);

    private native long[] nativeGetContactStarList(long handle);

    private native long[] nativeGetFavoriteCollectList(long handle);

    private native long[] nativeGetFavoriteDepartments(long handle);

    private native Common.GlobalImageAndVedioSetting nativeGetImageAndVideoSetting(long handle);

    private native int nativeGetRelaxEndTime(long handle);

    private native boolean nativeIsRelaxTime(long handle);

    private native Common.GlobalOtherCorpMsgList nativeGetValue(long handle, int key);

    private native void nativeSetValue(long handle, int key, MessageNano value);

    private native boolean nativeGetValueBool(long handle, int key, boolean defaultValue);

    private native void nativeSetValueBool(long handle, int key, boolean value);

    private native int nativeGetValueInt(long handle, int key, int defaultValue);

    private native Common.GlobalBool nativeGetValueNoThrow(long handle, int key, Common.GlobalBool defaultValue);

    private native void nativeSetValueNoThrow(long handle, int key, Common.GlobalBool value);

    private native void nativeSetValueGlobalLangType(long handle, int key, int language);

    private native void nativeUploadToServer(long handle);

    private native boolean nativeHasSaasCollectConversation(long handle);

    private native void nativeSetSaasCollectConversation(long handle, boolean save);

    private native boolean nativeHasStopShowUserEnterpriseCommonApps(long handle);

    private native void nativeSetStopShowUserEnterpriseCommonApps(long handle, boolean stop);

    private native boolean nativeIsContactFavorite(long handle, long vid);

    private native boolean nativeIsContactStar(long handle, long vid);

    private native void nativeSetContactStars(long handle, long[] vids);

    private native void nativeSetContactUnFavorite(long handle, long vid);

    private native void nativeSetDepartmentFavorite(long handle, long departmentId);

    private native void nativeSetDepartmentUnFavorite(long handle, long departmentId);
}
