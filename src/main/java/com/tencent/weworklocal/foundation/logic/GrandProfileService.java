/*
 * Connects the app's login, corp-management and QR-code login flows to a native layer through the
 * handle stored in mNativeHandle. Public methods serialize protobuf nano messages to byte arrays
 * and pass them, with the handle and a callback, to private native methods. Several of them wrap
 * the caller's callback so that returned bytes go through PbConverterUtil before the caller sees
 * them. Static parse helpers turn native byte arrays back into messages and return null instead of
 * throwing. The static singleCorpMode flag sends corp-list reads and refreshes to the current
 * profile's one corp, and UploadImageResult collects per-image upload outcomes.
 */
package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.callback.ICommonResultDataCallback;
import com.tencent.wework.foundation.callback.ILoginAuthErrorCallback;
import com.tencent.wework.foundation.callback.ITwoByteArrayCallback;
import com.tencent.wework.foundation.model.pb.CarrierTokenProtocol;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol;
import com.tencent.wework.foundation.model.pb.WwQrcodeLogin;
import com.tencent.weworklocal.foundation.callback.Callback2;
import com.tencent.weworklocal.foundation.callback.ICommCallback_Int_ByteArray;
import com.tencent.weworklocal.foundation.callback.ICommitWorkCardCallback;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICreateCorpInfoCallback;
import com.tencent.weworklocal.foundation.callback.ICreateRealCorpCallback;
import com.tencent.weworklocal.foundation.callback.IGetCorpInfoListCallback;
import com.tencent.weworklocal.foundation.callback.IGetCorpInfoListCommonCallback;
import com.tencent.weworklocal.foundation.callback.IInitVirtualCorpCallback;
import com.tencent.weworklocal.foundation.callback.ILoginCallback;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;
import com.tencent.weworklocal.foundation.callback.IUploadImageCallback;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.utils.PbConverterUtil;

import java.util.List;

import org.wwchromium.base.Callback;

import unnamed.ActivityRequestCodes;
import unnamed.NullSafeStrings;
import unnamed.AppLogger;

import wwkauth.QrcodeLogin;
import wwkauth.Wwauthdef;

/**
 * Subclasses supply the abstract Saas operations; callers reach the shared instance through
 * getService, and the native handle is fixed once at construction.
 */
public abstract class GrandProfileService extends NativeHandleHolder {
    private static final String TAG = "GrandProfileService";

    /**
     * Stores the native handle in the inherited mNativeHandle field. Every wrapper below that
     * passes this.mNativeHandle relies on this value, so it must refer to a live native object for
     * as long as the service is used.
     */
    public GrandProfileService(long paramLong) {
        this.mNativeHandle = paramLong;
    }

    /**
     * Looks the service up through the application's profile manager rather than creating one, so
     * all callers share the instance that the profile manager owns.
     */
    public static GrandProfileService getService() {
        return Application.getInstance().GetProfileManager().GetGrandProfileService();
    }

    /**
     * Returns null in two cases: when the input is null, and when conversion throws an Exception,
     * which is logged with its message. Callers such as GetSidCorpInfoList must therefore handle a
     * null list as well as an empty one.
     */
    public static GrandLogin.CorpInfoList parseCorpInfoList(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            try {
                GrandLogin.CorpInfoList convertToSaasPb = PbConverterUtil.convertToSaasPb(GrandLogin.CorpInfoList.class, paramArrayOfByte);
                return convertToSaasPb;
            } catch (Exception localThrowable) {
                AppLogger.log("GrandProfileService", "CorpInfoList.parseFrom", new Object[]{localThrowable.getMessage()});
            }
        }
        return null;
    }

    /**
     * Decodes with the generated parseFrom rather than PbConverterUtil. Null input and any parse
     * Exception both give null, and the failure message is logged; the other Wwauthdef helpers
     * below follow the same contract.
     */
    public static Wwauthdef.LocalBindWxRsp parseLocalBindWxRsp(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            try {
                Wwauthdef.LocalBindWxRsp localLocalBindWxRsp = Wwauthdef.LocalBindWxRsp.parseFrom(paramArrayOfByte);
                return localLocalBindWxRsp;
            } catch (Exception localException) {
                AppLogger.log("GrandProfileService", "LocalBindWxRsp.parseFrom", new Object[]{localException.getMessage()});
            }
        }
        return null;
    }

    public static Wwauthdef.LocalWxAuthCodeRsp parseLocalWxAuthCodeRsp(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            try {
                Wwauthdef.LocalWxAuthCodeRsp localLocalWxAuthCodeRsp = Wwauthdef.LocalWxAuthCodeRsp.parseFrom(paramArrayOfByte);
                return localLocalWxAuthCodeRsp;
            } catch (Exception localException) {
                AppLogger.log("GrandProfileService", "LocalWxAuthCodeRsp.parseFrom", new Object[]{localException.getMessage()});
            }
        }
        return null;
    }

    public static Wwauthdef.LocalWxInfo parseLocalWxInfo(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            try {
                Wwauthdef.LocalWxInfo localLocalWxInfo = Wwauthdef.LocalWxInfo.parseFrom(paramArrayOfByte);
                return localLocalWxInfo;
            } catch (Exception localException) {
                AppLogger.log("GrandProfileService", "LocalWxInfo.parseFrom", new Object[]{localException.getMessage()});
            }
        }
        return null;
    }

    public static Wwauthdef.LocalWxLoginData parseLocalWxLoginData(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            try {
                Wwauthdef.LocalWxLoginData localLocalWxLoginData = Wwauthdef.LocalWxLoginData.parseFrom(paramArrayOfByte);
                return localLocalWxLoginData;
            } catch (Exception localException) {
                AppLogger.log("GrandProfileService", "LocalWxLoginData.parseFrom", new Object[]{localException.getMessage()});
            }
        }
        return null;
    }

    public static Wwauthdef.SidWeixinLoginRsp parseSidWeixinLoginRsp(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            try {
                Wwauthdef.SidWeixinLoginRsp localSidWeixinLoginRsp = Wwauthdef.SidWeixinLoginRsp.parseFrom(paramArrayOfByte);
                return localSidWeixinLoginRsp;
            } catch (Exception localException) {
                AppLogger.log("GrandProfileService", "LocalWxAuthCodeRsp.parseFrom", new Object[]{localException.getMessage()});
            }
        }
        return null;
    }

    /**
     * Unlike the helpers above, conversion failures are swallowed without logging, so a null
     * result gives no hint of whether the bytes were missing or malformed.
     */
    public static GrandLogin.VirtualRecommCorpVidInfo parseVirtualRecommCorpVidInfo(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            try {
                GrandLogin.VirtualRecommCorpVidInfo corpVirtualRecommInfo = PbConverterUtil.convertToSaasPb(GrandLogin.VirtualRecommCorpVidInfo.class, paramArrayOfByte);
                return corpVirtualRecommInfo;
            } catch (Exception localException) {
            }
        }
        return null;
    }

    /**
     * Parse failures are swallowed here as well. A null return can mean either no data from native
     * or undecodable bytes.
     */
    public static GrandLogin.WxInfo parseWxInfo(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            try {
                GrandLogin.WxInfo localWxInfo = GrandLogin.WxInfo.parseFrom(paramArrayOfByte);
                return localWxInfo;
            } catch (Exception localException) {
            }
        }
        return null;
    }

    /**
     * Private bridge into native code. Most of these take the native handle as their first long,
     * and each public wrapper supplies it from mNativeHandle.
     */
    private native void nativeBindWxByCode(long paramLong, String paramString1, String paramString2, ILoginCallback paramILoginCallback);

    private native boolean nativeCanCreateCrop(long paramLong);

    private native void nativeCancelCorp(long paramLong, int paramInt, ICreateCorpInfoCallback paramICreateCorpInfoCallback);

    private native void nativeChangeCurrentProfile(long paramLong1, long paramLong2);

    private native void nativeCheckCaptcha(long paramLong, byte[] paramArrayOfByte, String paramString1, String paramString2, ILoginCallback paramILoginCallback);

    private native void nativeCheckCaptchaByConfirmedCorp(long paramLong1, long paramLong2, byte[] paramArrayOfByte, String paramString1, String paramString2, ILoginCallback paramILoginCallback);

    private native void nativeCheckCaptchaBySearchCorp(long paramLong, byte[] paramArrayOfByte, String paramString1, String paramString2, IGetCorpInfoListCallback paramIGetCorpInfoListCallback);

    /**
     * This native method, like nativeClearQuickData, nativeGetCheckQrcodeData, nativeGetGid,
     * nativeGetLoginState, nativeOnGapPushCheckStatus and nativeOnGetQRScanResult, takes no handle
     * argument at all.
     */
    private native void nativeCheckQrCodeLogin(ICommonPbDataCallback paramICommonPbDataCallback);

    private native boolean nativeCheckRealName(long paramLong, String paramString, ICommonResultCallback paramICommonResultCallback);

    private native void nativeClearQuickData();

    private native void nativeCommitWorkCard(long paramLong1, int paramInt1, long paramLong2, long paramLong3, String paramString1, String paramString2, byte[] paramArrayOfByte, boolean paramBoolean, int paramInt2, ICommitWorkCardCallback paramICommitWorkCardCallback);

    private native void nativeConfirmRejectApplication(long paramLong, ICreateCorpInfoCallback paramICreateCorpInfoCallback);

    private native void nativeCreateCorp(long paramLong, String paramString1, String paramString2, ICreateCorpInfoCallback paramICreateCorpInfoCallback);

    private native int nativeCreateRealCorp(long paramLong, byte[] paramArrayOfByte, ICreateRealCorpCallback paramICreateRealCorpCallback);

    private native void nativeCreateVirtualCorp(long paramLong1, byte[] paramArrayOfByte, String paramString, boolean paramBoolean1, int paramInt1, int paramInt2, byte[] paramArrayOfByte2, IInitVirtualCorpCallback paramIInitVirtualCorpCallback);

    private native void nativeDeleteCorp(long paramLong1, long paramLong2, String paramString, ICreateCorpInfoCallback paramICreateCorpInfoCallback);

    private native void nativeDismissCorp(long paramLong1, long paramLong2, ICreateCorpInfoCallback paramICreateCorpInfoCallback);

    private native void nativeFreshUserLogin(long paramLong, int paramInt, byte[] paramArrayOfByte, ILoginCallback paramILoginCallback);

    private native void nativeGetCaptcha(long paramLong, byte[] paramArrayOfByte, String paramString1, int paramInt, ICommonLoginCallback paramICommonLoginCallback);

    private native void nativeGetCaptchaByConfirmedCorp(long paramLong1, long paramLong2, byte[] paramArrayOfByte, String paramString, ILoginCallback paramILoginCallback);

    private native void nativeGetCaptchaBySearchCorp(long paramLong, byte[] paramArrayOfByte, String paramString, IGetCorpInfoListCommonCallback paramIGetCorpInfoListCommonCallback);

    private native byte[] nativeGetCheckQrcodeData();

    private native byte[] nativeGetCorpInfoList(long paramLong);

    private native long nativeGetGid();

    /**
     * The callback parameter is typed as Object; the public GetLoginQrCode passes an
     * ICommCallback_Int_ByteArray through it.
     */
    private native void nativeGetLoginQrCode(long paramLong, String paramString, Object paramObject);

    private native int nativeGetLoginState();

    private native int nativeGetLoginType(long paramLong);

    private native byte[] nativeGetRoomRecommCorpInfo(long paramLong);

    private native byte[] nativeGetWxInfo(long paramLong);

    private native int nativeInitInviteCorp(long paramLong, byte[] paramArrayOfByte, IInitVirtualCorpCallback paramIInitVirtualCorpCallback);

    private native boolean nativeIsWXExpired(long paramLong);

    private native void nativeLoginByWxCode(long paramLong, String paramString1, String paramString2, ILoginCallback paramILoginCallback);

    private native void nativeLoginCheckCaptcha(long paramLong, byte[] paramArrayOfByte, String paramString, boolean paramBoolean, ILoginCallback paramILoginCallback);

    private native void nativeLoginGetCaptcha(long paramLong1, byte[] paramArrayOfByte, int paramInt, ILoginCallback paramILoginCallback);

    private native void nativeLogout(long paramLong, ILogoutCallback paramILogoutCallback);

    private native void nativeOnGapPushCheckStatus(byte[] paramArrayOfByte, ICommonPbDataCallback paramICommonPbDataCallback);

    private native void nativeOnGetQRScanResult(byte[] paramArrayOfByte);

    private native void nativeReSendApplication(long paramLong, byte[] paramArrayOfByte, ICreateCorpInfoCallback paramICreateCorpInfoCallback);

    private native void nativeRefreshCorpInfoList(long paramLong, IGetCorpInfoListCallback paramIGetCorpInfoListCallback);

    private native void nativeRefreshSidCorpList(long paramLong, ICommonResultCallback paramICommonResultCallback);

    private native void nativeUpdateCorpInfo(long paramLong, byte[] paramArrayOfByte);

    private native void nativeUpdateDeviceToken(long paramLong, String paramString);

    private native void nativeUploadImage(long paramLong, String paramString, IUploadImageCallback paramIUploadImageCallback);

    private native void nativeVerifyCorpInfo(long paramLong1, byte[] paramArrayOfByte1, long paramLong2, byte[] paramArrayOfByte2, ILoginCallback paramILoginCallback);

    private native void nativeFetchAgreedContract(long handle, String countryCode, IFetchAgreedContractCallback callback);

    private native byte[][] nativeGetAgreedContract(long handle);

    public abstract void ChangeCurrentProfileForSaas(long paramLong);

    public void BindWxByCode(String paramString1, String paramString2, ILoginCallback paramILoginCallback) {
        nativeBindWxByCode(this.mNativeHandle, paramString1, paramString2, paramILoginCallback);
    }

    public void CancelCorp(long paramLong, int paramInt, ICreateCorpInfoCallback paramICreateCorpInfoCallback) {
        nativeCancelCorp(paramLong, paramInt, paramICreateCorpInfoCallback);
    }

    @Deprecated
    public void ChangeCurrentProfile(long paramLong) {
        nativeChangeCurrentProfile(this.mNativeHandle, paramLong);
    }

    public void CheckCaptcha(PhoneItemProtocol.PhoneItem paramPhoneItem, String paramString1, String paramString2, ILoginCallback paramILoginCallback) {
        // Each captcha and login step that calls Check.ensureInMainThread has to be invoked from
        // the main thread.
        Check.ensureInMainThread();
        // MessageNano.toByteArray dereferences the message it is given, so a null phone item fails
        // here before anything reaches native.
        nativeCheckCaptcha(this.mNativeHandle, MessageNano.toByteArray(paramPhoneItem), paramString1, paramString2, paramILoginCallback);
    }

    public void CheckCaptchaByConfirmedCorp(long paramLong, PhoneItemProtocol.PhoneItem paramPhoneItem, String paramString1, String paramString2, ILoginCallback paramILoginCallback) {
        Check.ensureInMainThread();
        nativeCheckCaptchaByConfirmedCorp(this.mNativeHandle, paramLong, MessageNano.toByteArray(paramPhoneItem), paramString1, paramString2, paramILoginCallback);
    }

    public void CheckCaptchaBySearchCorp(PhoneItemProtocol.PhoneItem paramPhoneItem, String paramString1, String paramString2, IGetCorpInfoListCallback paramIGetCorpInfoListCallback) {
        Check.ensureInMainThread();
        nativeCheckCaptchaBySearchCorp(this.mNativeHandle, MessageNano.toByteArray(paramPhoneItem), paramString1, paramString2, paramIGetCorpInfoListCallback);
    }

    /**
     * Native reports a result code, a message and optional bytes. The wrapper turns these into a
     * code plus a decoded CheckQrcodeData for the caller's Callback2.
     */
    public void CheckQrCodeLogin(final Callback2<Integer, WwQrcodeLogin.CheckQrcodeData> paramCallback2) {
        nativeCheckQrCodeLogin(new ICommonPbDataCallback() {
            @Override
            public void onResult(int code, String msg, byte[] data) {
                // Stays null when native sends no bytes or when decoding fails, so the caller can
                // receive a code together with a null payload.
                WwQrcodeLogin.CheckQrcodeData localCheckQrcodeData = null;
                AppLogger.log("GrandProfileService", "CheckQrCodeLogin.onResult", new Object[]{Integer.valueOf(code), msg});
                if (data != null) {
                    try {
                        // Catches Throwable rather than Exception, so even errors raised during
                        // conversion are logged and do not escape the native callback.
                        localCheckQrcodeData = PbConverterUtil.convertToSaasPb(WwQrcodeLogin.CheckQrcodeData.class, data);
                    } catch (Throwable localThrowable) {
                        AppLogger.logError("GrandProfileService", "CheckQrCodeLogin", localThrowable);
                    }
                }
                // A null caller callback is allowed. The result is still logged above and then
                // dropped.
                if (paramCallback2 != null) {
                    paramCallback2.onResult(Integer.valueOf(code), localCheckQrcodeData);
                }
            }
        });
    }

    public abstract void checkQrCodeLoginForSaas(ICommonResultDataCallback paramICommonResultDataCallback);

    /**
     * Returns the native boolean synchronously and also hands the callback to native. The meaning
     * of the boolean is decided on the native side.
     */
    public boolean CheckRealName(String paramString, ICommonResultCallback paramICommonResultCallback) {
        return nativeCheckRealName(this.mNativeHandle, paramString, paramICommonResultCallback);
    }

    public void ClearQuickData() {
        nativeClearQuickData();
    }

    public void ConfirmRejectApplication(long paramLong, ICreateCorpInfoCallback paramICreateCorpInfoCallback) {
        nativeConfirmRejectApplication(paramLong, paramICreateCorpInfoCallback);
    }

    public void CreateCorp(String paramString1, String paramString2, ICreateCorpInfoCallback paramICreateCorpInfoCallback) {
        nativeCreateCorp(this.mNativeHandle, paramString1, paramString2, paramICreateCorpInfoCallback);
    }

    /**
     * The caller's callback is never passed to native directly. The anonymous wrapper re-encodes
     * the returned corp bytes first, and the int that nativeCreateRealCorp returns is discarded.
     */
    public void CreateRealCorp(GrandLogin.CreateRealCorp paramCreateRealCorp, final ICreateRealCorpCallback paramICreateRealCorpCallback) {
        nativeCreateRealCorp(this.mNativeHandle, MessageNano.toByteArray(paramCreateRealCorp), new ICreateRealCorpCallback() {
            @Override
            public void onResult(int paramInt, String paramString, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2) {
                // When the caller supplied no callback, the native result is ignored and no
                // conversion work is done.
                if (paramICreateRealCorpCallback == null) {
                    return;
                }
                // The first byte array goes through PbConverterUtil into a CorpBriefInfo and is
                // serialized again. The caller receives bytes in that converted form, or null if
                // conversion yields null, while the second array is forwarded untouched.
                GrandLogin.CorpBriefInfo localCorpBriefInfo = PbConverterUtil.convertToSaasPb(GrandLogin.CorpBriefInfo.class, paramArrayOfByte1);
                paramICreateRealCorpCallback.onResult(paramInt, paramString, localCorpBriefInfo == null ? null : MessageNano.toByteArray(localCorpBriefInfo), paramArrayOfByte2);
            }
        });
    }

    public void DeleteCorp(long paramLong1, long paramLong2, String paramString, ICreateCorpInfoCallback paramICreateCorpInfoCallback) {
        nativeDeleteCorp(paramLong1, paramLong2, paramString, paramICreateCorpInfoCallback);
    }

    public void DismissCorp(long paramLong1, long paramLong2, ICreateCorpInfoCallback paramICreateCorpInfoCallback) {
        nativeDismissCorp(paramLong1, paramLong2, paramICreateCorpInfoCallback);
    }

    public void FreshUserLogin(int paramInt, PhoneItemProtocol.PhoneItem paramPhoneItem, ILoginCallback paramILoginCallback) {
        nativeFreshUserLogin(this.mNativeHandle, paramInt, MessageNano.toByteArray(paramPhoneItem), paramILoginCallback);
    }

    public void GetCaptcha(PhoneItemProtocol.PhoneItem paramPhoneItem, String paramString, int paramInt, ICommonLoginCallback paramICommonLoginCallback) {
        Check.ensureInMainThread();
        nativeGetCaptcha(this.mNativeHandle, MessageNano.toByteArray(paramPhoneItem), paramString, paramInt, paramICommonLoginCallback);
    }

    public void GetCaptchaByConfirmedCorp(long paramLong, PhoneItemProtocol.PhoneItem paramPhoneItem, String paramString, ILoginCallback paramILoginCallback) {
        Check.ensureInMainThread();
        nativeGetCaptchaByConfirmedCorp(this.mNativeHandle, paramLong, MessageNano.toByteArray(paramPhoneItem), paramString, paramILoginCallback);
    }

    public void GetCaptchaBySearchCorp(PhoneItemProtocol.PhoneItem paramPhoneItem, String paramString, IGetCorpInfoListCommonCallback paramIGetCorpInfoListCommonCallback) {
        Check.ensureInMainThread();
        nativeGetCaptchaBySearchCorp(this.mNativeHandle, MessageNano.toByteArray(paramPhoneItem), paramString, paramIGetCorpInfoListCommonCallback);
    }

    /**
     * Converts whatever bytes native holds for the current QR check. Any Throwable, including one
     * from null or malformed data, is logged and turned into a null return.
     */
    public WwQrcodeLogin.CheckQrcodeData GetCheckQrcodeData() {
        try {
            WwQrcodeLogin.CheckQrcodeData localCheckQrcodeData = PbConverterUtil.convertToSaasPb(WwQrcodeLogin.CheckQrcodeData.class, nativeGetCheckQrcodeData());
            return localCheckQrcodeData;
        } catch (Throwable localThrowable) {
            AppLogger.logError("GrandProfileService", "GetCheckQrcodeData", localThrowable);
        }
        return null;
    }

    /**
     * Gives the corp list as a decoded message, either built locally in single-corp mode or
     * decoded from the serialized list data.
     */
    public GrandLogin.CorpInfoList GetCorpInfoList() {
        // In single-corp mode the list holds only the current profile's corp
        if (ActivityRequestCodes.singleCorpMode) {
            GrandLogin.CorpInfoList localCorpInfoList = new GrandLogin.CorpInfoList();
            try {
                // If looking up the current profile or its brief info throws, the failure is only
                // logged and the new list is still returned with corps left at its default value.
                localCorpInfoList.corps = new GrandLogin.CorpBriefInfo[]{Application.getInstance().GetProfileManager().GetCurrentProfile().GetCorpBriefInfo()};
            } catch (Exception localException) {
                AppLogger.log("GrandProfileService", "GetCorpInfoList", localException);
            }
            return localCorpInfoList;
        }
        return parseCorpInfoList(nativeGetCorpInfoList(this.mNativeHandle));
    }

    public abstract void GetLoginQrCodeAndKeyForSaas(long paramLong, ITwoByteArrayCallback paramITwoByteArrayCallback);

    /**
     * Logs the long argument, then passes it, not this.mNativeHandle, as the native call's first
     * argument together with the string and callback.
     */
    public void GetLoginQrCode(long paramLong, String paramString, ICommCallback_Int_ByteArray paramICommCallback_Int_ByteArray) {
        AppLogger.logValue("GrandProfileService", "GetLoginQrCode", paramLong);
        nativeGetLoginQrCode(paramLong, paramString, paramICommCallback_Int_ByteArray);
    }

    public int GetLoginState() {
        return nativeGetLoginState();
    }

    public int GetLoginType() {
        return nativeGetLoginType(this.mNativeHandle);
    }

    /**
     * Decoding is silent: missing or undecodable recommendation data both give null.
     */
    public GrandLogin.VirtualRecommCorpVidInfo GetRoomRecommCorpInfo() {
        return parseVirtualRecommCorpVidInfo(nativeGetRoomRecommCorpInfo(this.mNativeHandle));
    }

    /**
     * The parsed form of GetSidCorpList. It is null when native returns no bytes or they fail to
     * convert.
     */
    public GrandLogin.CorpInfoList GetSidCorpInfoList() {
        return parseCorpInfoList(GetSidCorpList());
    }

    /**
     * Returns native's serialized corp list as raw bytes, with no conversion through
     * PbConverterUtil, unlike the parsed variant above.
     */
    public byte[] GetSidCorpList() {
        return nativeGetCorpInfoList(this.mNativeHandle);
    }

    /**
     * Works the same way as CreateRealCorp: the first returned byte array is re-encoded through
     * CorpBriefInfo before the caller's callback sees it, and the native int result is discarded.
     */
    public void InitInviteCorp(GrandLogin.InitInviteCorp paramInitInviteCorp, final IInitVirtualCorpCallback paramIInitVirtualCorpCallback) {
        nativeInitInviteCorp(this.mNativeHandle, MessageNano.toByteArray(paramInitInviteCorp), new IInitVirtualCorpCallback() {
            @Override
            public void onResult(int paramInt, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2) {
                // A null caller callback means the native result is dropped without conversion.
                if (paramIInitVirtualCorpCallback == null) {
                    return;
                }
                // A null conversion result is passed on as null bytes rather than an empty array.
                // The second byte array is forwarded unchanged.
                GrandLogin.CorpBriefInfo localCorpBriefInfo = PbConverterUtil.convertToSaasPb(GrandLogin.CorpBriefInfo.class, paramArrayOfByte1);
                paramIInitVirtualCorpCallback.onResult(paramInt, localCorpBriefInfo == null ? null : MessageNano.toByteArray(localCorpBriefInfo), paramArrayOfByte2);
            }
        });
    }

    public boolean IsWXExpired() {
        return nativeIsWXExpired(this.mNativeHandle);
    }

    public boolean isBindWx() {
        return false;
    }

    public void LoginByWxCode(String paramString1, String paramString2, ILoginCallback paramILoginCallback) {
        nativeLoginByWxCode(this.mNativeHandle, paramString1, paramString2, paramILoginCallback);
    }

    /**
     * This overload drives the native captcha check itself. The abstract overload below, with
     * carrier-token and auth-error parameters, is left to subclasses.
     */
    public void LoginCheckCaptcha(PhoneItemProtocol.PhoneItem paramPhoneItem, String paramString, boolean paramBoolean, ILoginCallback paramILoginCallback) {
        Check.ensureInMainThread();
        nativeLoginCheckCaptcha(this.mNativeHandle, MessageNano.toByteArray(paramPhoneItem), paramString, paramBoolean, paramILoginCallback);
    }

    public abstract void LoginCheckCaptcha(PhoneItemProtocol.PhoneItem paramPhoneItem, CarrierTokenProtocol.OneClickLoginPhoneItem paramOneClickLoginPhoneItem, String paramString1, boolean paramBoolean, String paramString2, long paramLong, ILoginAuthErrorCallback paramILoginAuthErrorCallback);

    public void LoginGetCaptcha(PhoneItemProtocol.PhoneItem paramPhoneItem, int paramInt, ILoginCallback paramILoginCallback) {
        Check.ensureInMainThread();
        nativeLoginGetCaptcha(this.mNativeHandle, MessageNano.toByteArray(paramPhoneItem), paramInt, paramILoginCallback);
    }

    public void Logout(ILogoutCallback paramILogoutCallback) {
        Check.ensureInMainThread();
        nativeLogout(this.mNativeHandle, paramILogoutCallback);
    }

    public abstract void LogoutSaas(com.tencent.wework.foundation.callback.ILogoutCallback paramILogoutCallback);

    /**
     * Forwards a pushed QR-check response to native and reduces the native reply to its integer
     * code. The message and data bytes are only logged or ignored.
     */
    public void OnGapPushCheckStatus(QrcodeLogin.CheckQrcodeRsp paramCheckQrcodeRsp, final Callback<Integer> paramCallback) {
        // A null response never reaches native. The caller is told -1 at once, so a -1 code can
        // come from either this short-circuit or native.
        if (paramCheckQrcodeRsp == null) {
            if (paramCallback != null) {
                paramCallback.onResult(Integer.valueOf(-1));
            }
            return;
        }
        // The wrapper callback always goes to native, even when paramCallback is null, so the
        // native reply is still logged.
        nativeOnGapPushCheckStatus(MessageNano.toByteArray(paramCheckQrcodeRsp), new ICommonPbDataCallback() {
            @Override
            public void onResult(int code, String msg, byte[] data) {
                AppLogger.log("GrandProfileService", "OnGapPushCheckStatus.onResult", new Object[]{Integer.valueOf(code), msg});
                if (paramCallback != null) {
                    paramCallback.onResult(Integer.valueOf(code));
                }
            }
        });
    }

    /**
     * Serialization failures are swallowed, so native may receive null application bytes along
     * with the id and callback.
     */
    public void ReSendApplication(long paramLong, GrandLogin.AppliInfo paramAppliInfo, ICreateCorpInfoCallback paramICreateCorpInfoCallback) {
        byte[] localObject = null;
        try {
            byte[] arrayOfByte = MessageNano.toByteArray(paramAppliInfo);
            localObject = arrayOfByte;
        } catch (Exception localException) {
        }
        nativeReSendApplication(paramLong, localObject, paramICreateCorpInfoCallback);
    }

    /**
     * In single-corp mode the refresh goes through the current profile's team service instead of
     * the native corp list, and the caller gets the same result shape either way: a code plus
     * serialized list bytes.
     */
    public void RefreshCorpInfoList(final IGetCorpInfoListCallback paramIGetCorpInfoListCallback) {
        if (ActivityRequestCodes.singleCorpMode) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetTeamService().RefreshCorpBriefInfo(new ICommonResultCallback() {
                @Override
                public void onResult(int paramInt) {
                    if (paramIGetCorpInfoListCallback != null) {
                        // Passes the team service's result code unchanged, together with the list
                        // rebuilt after the refresh, which in single-corp mode holds at most the
                        // current profile's one corp.
                        paramIGetCorpInfoListCallback.onResult(paramInt, GrandProfileService.this.getCorpInfoListData());
                    }
                }
            });
            return;
        }
        // Outside single-corp mode, native both refreshes the list and calls the caller's callback
        // directly, with no conversion in between.
        nativeRefreshCorpInfoList(this.mNativeHandle, paramIGetCorpInfoListCallback);
    }

    public void RefreshSidCorpList(ICommonResultCallback paramICommonResultCallback) {
        Check.ensureInMainThread();
        nativeRefreshSidCorpList(this.mNativeHandle, paramICommonResultCallback);
    }

    public void UploadImage(String paramString, IUploadImageCallback paramIUploadImageCallback) {
        nativeUploadImage(this.mNativeHandle, paramString, paramIUploadImageCallback);
    }

    public void VerifyCorpInfo(PhoneItemProtocol.PhoneItem paramPhoneItem1, long paramLong, PhoneItemProtocol.PhoneItem paramPhoneItem2, ILoginCallback paramILoginCallback) {
        nativeVerifyCorpInfo(this.mNativeHandle, MessageNano.toByteArray(paramPhoneItem1), paramLong, MessageNano.toByteArray(paramPhoneItem2), paramILoginCallback);
    }

    public boolean canCreateCrop() {
        return nativeCanCreateCrop(this.mNativeHandle);
    }

    /**
     * Serializes the result of GetCorpInfoList. If serialization throws an Exception, the failure
     * is logged and a zero-length array is returned, so callers always get a non-null array.
     */
    public byte[] getCorpInfoListData() {
        // Starts as an empty array, so the catch path returns this value instead of null.
        byte[] arrayOfByte2 = new byte[0];
        try {
            byte[] arrayOfByte1 = MessageNano.toByteArray(GetCorpInfoList());
            arrayOfByte2 = arrayOfByte1;
        } catch (Exception localException) {
            AppLogger.log("GrandProfileService", "getCorpInfoListData", localException);
        }
        return arrayOfByte2;
    }

    public long getGid() {
        return nativeGetGid();
    }

    /**
     * Reads native's current WeChat info bytes and decodes them silently. A null result covers
     * both missing and malformed data.
     */
    public GrandLogin.WxInfo getWxInfo() {
        return parseWxInfo(nativeGetWxInfo(this.mNativeHandle));
    }

    /**
     * A non-null scan result is serialized and handed to the native method of the same name, which
     * takes bytes. A null result instead clears the quick-login data.
     */
    public void nativeOnGetQRScanResult(WwQrcodeLogin.CheckQrcodeData paramCheckQrcodeData) {
        if (paramCheckQrcodeData != null) {
            nativeOnGetQRScanResult(MessageNano.toByteArray(paramCheckQrcodeData));
            return;
        }
        ClearQuickData();
    }

    /**
     * Must run on the main thread. A null corp info fails during serialization before native is
     * reached.
     */
    public void updateCorpInfo(GrandLogin.CorpBriefInfo paramCorpBriefInfo) {
        Check.ensureInMainThread();
        nativeUpdateCorpInfo(this.mNativeHandle, MessageNano.toByteArray(paramCorpBriefInfo));
    }

    public void updateDeviceToken(String paramString) {
        nativeUpdateDeviceToken(this.mNativeHandle, paramString);
    }

    /** Told when the contracts the user agreed to (the terms and privacy policy of the phone's region) have been fetched. */
    public interface IFetchAgreedContractCallback {
        void onResult(int errCode, String errMsg, unnamed.contract.AgreedContractResult result);
    }

    /** Fetches the contracts the user of the phone's country code agreed to; the core keeps them for GetAgreedContract. */
    public void FetchAgreedContract(String countryCode, IFetchAgreedContractCallback callback) {
        nativeFetchAgreedContract(this.mNativeHandle, countryCode, callback);
    }

    /** The agreed contracts the core keeps from the last fetch; null when it keeps none. */
    public GrandLogin.ContractInfo[] GetAgreedContract() {
        byte[][] data = nativeGetAgreedContract(this.mNativeHandle);
        if (data == null) {
            return null;
        }
        GrandLogin.ContractInfo[] contracts = new GrandLogin.ContractInfo[data.length];
        try {
            for (int i = 0; i < data.length; i++) {
                contracts[i] = GrandLogin.ContractInfo.parseFrom(data[i]);
            }
        } catch (Exception e) {
            AppLogger.log(TAG, "ContractInfo.parseFrom", e.getMessage());
            return null;
        }
        return contracts;
    }

    /**
     * Holds one image upload outcome. In errorcode, 0 means no error for getFirstErrorCode; path
     * holds the image's path, and url is the only field that toArray reads.
     */
    public static class UploadImageResult {
        public int errorcode;
        public String path;
        public String url;

        /**
         * Walks the list in order and returns the first nonzero code. For codes [0, 5, 7] it
         * returns 5, and for a null, empty or all-zero list it returns 0.
         */
        public static int getFirstErrorCode(List<GrandProfileService.UploadImageResult> paramList) {
            if ((paramList != null) && (paramList.size() > 0)) {
                for (GrandProfileService.UploadImageResult localResult : paramList) {
                    int i = localResult.errorcode;
                    if (i != 0) {
                        return i;
                    }
                }
            }
            return 0;
        }

        // Takes each entry of the second array unless it is empty, else the first array's entry
        public static String[] merge(String[] paramArrayOfString1, String[] paramArrayOfString2) {
            // If either array is null, or their lengths differ, the first array itself is returned
            // rather than a copy. For example, ["a","b"] and ["x"] give back the same ["a","b"]
            // object.
            if ((paramArrayOfString1 == null) || (paramArrayOfString2 == null)) {
                return paramArrayOfString1;
            }
            if (paramArrayOfString1.length != paramArrayOfString2.length) {
                return paramArrayOfString1;
            }
            // The result is a new array, so neither input is modified. For example, ["a","b"]
            // merged with ["","y"] gives ["a","y"], because an empty or null entry in the second
            // array keeps the first array's entry.
            String[] arrayOfString = new String[paramArrayOfString1.length];
            int i = 0;
            while (i < paramArrayOfString1.length) {
                if (NullSafeStrings.isEmpty(paramArrayOfString2[i]))
                    arrayOfString[i] = paramArrayOfString1[i];
                else
                    arrayOfString[i] = paramArrayOfString2[i];
                i += 1;
            }
            return arrayOfString;
        }

        /**
         * Collects each result's url in list order. A null or empty list gives a new zero-length
         * array, and a null url stays null in its slot.
         */
        public static String[] toArray(List<GrandProfileService.UploadImageResult> paramList) {
            if ((paramList == null) || (paramList.size() <= 0))
                return new String[0];
            // Sized from the list, so index i in the output matches entry i in the list. This
            // keeps a parallel array from merge lined up entry by entry.
            String[] localObject = new String[paramList.size()];
            int i = 0;
            while (i < localObject.length) {
                localObject[i] = paramList.get(i).url;
                i += 1;
            }
            return localObject;
        }
    }
}
