package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.MailConfig;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.weworklocal.foundation.callback.IGetComposeMailDataCallback;
import com.tencent.weworklocal.foundation.callback.IGetDraftMailCallback;
import com.tencent.weworklocal.foundation.callback.IGetLatestMailCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.callback.IGetMailFolderListCallback;
import com.tencent.weworklocal.foundation.callback.ISetMailFoldersPushCallback;
import com.tencent.weworklocal.foundation.callback.ISetAccountNicknameCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.model.MailFolder;
import com.tencent.weworklocal.foundation.observer.IMailServiceObserver;
import com.tencent.weworklocal.foundation.model.Mail;

/**
 * The native core's mail service: composing, drafts and sending, attachments and where they are
 * saved, syncing mails and contacts, and the bound mail account's protocol settings.
 * getService() gives the current profile's.
 */
public class MailService extends NativeHandleHolder {
    public MailService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static MailService getService() {
        return Profile.getInstance().getServiceManager().GetMailService();
    }

    public Mail GetComposeMail() {
        return nativeGetComposeMail(mNativeHandle);
    }

    public void GetComposeData(IGetComposeMailDataCallback callback) {
        nativeGetComposeData(mNativeHandle, callback);
    }

    public void GetDraftMail(Mail mail, IGetDraftMailCallback callback) {
        nativeGetDraftMail(mNativeHandle, mail, callback);
    }

    public void SaveDraftMail(Mail mail) {
        nativeSaveDraftMail(mNativeHandle, mail);
    }

    public void DeleteDraftMail(Mail mail) {
        nativeDeleteDraftMail(mNativeHandle, mail);
    }

    public void SendMail(Mail mail) {
        nativeSendMail(mNativeHandle, mail);
    }

    public void GetLatestMail(IGetLatestMailCallback callback) {
        nativeGetLatestMail(mNativeHandle, callback);
    }

    public String GetMailAttachmentSavePath(WwMail.MailAttachment attachment) {
        return nativeGetMailAttachmentSavePath(mNativeHandle, attachment);
    }

    public void LoadMailAttachment(int attachIndex, Mail mail) {
        nativeLoadMailAttachment(mNativeHandle, attachIndex, mail);
    }

    public void StopDownloadingAttachment(int attachIndex, Mail mail, ISuccessCallback callback) {
        nativeStopDownloadingAttachment(mNativeHandle, attachIndex, mail, callback);
    }

    public void SyncContacts() {
        nativeSyncContacts(mNativeHandle);
    }

    /** Sets the name the address sends under. */
    public void SetAccountNickname(String nickname, String address, ISetAccountNicknameCallback callback) {
        nativeSetAccountNickname(mNativeHandle, nickname, address, callback);
    }

    public void SyncMails(long type) {
        nativeSyncMails(mNativeHandle, type);
    }

    public String GetCorpDefaultMail() {
        return nativeGetCorpDefaultMail(mNativeHandle);
    }

    public boolean IsNewMailPluginMayExists() {
        return nativeIsNewMailPluginMayExists(mNativeHandle);
    }

    /** The bound account's protocol settings. */
    public MailConfig.MailConfigInfo GetProtocolInfo() {
        return nativeGetProtocolInfo(mNativeHandle);
    }

    /** The default protocol settings for an address's mail host. */
    public MailConfig.MailConfigInfo GetDefaultProtocolInfo(String mailAddress) {
        return nativeGetDefaultProtocolInfo(mNativeHandle, mailAddress);
    }

    /**
     * Signs in to a mailbox with its protocol settings (a MailConfigInfo's bytes); clear drops the
     * bound account's mail first. The callback gets 0 on success, 2 when the protocol refused.
     */
    public void Auth(byte[] configInfo, boolean clear, com.tencent.weworklocal.foundation.callback.MailAuthCallback callback) {
        nativeAuth(mNativeHandle, configInfo, clear, callback);
    }

    public void UpdateGMailToken(String token, String mailAddress) {
        nativeUpdateGMailToken(mNativeHandle, token, mailAddress);
    }

    public void ResetMailProfile() {
        nativeResetMailProfile(mNativeHandle);
    }

    public void ResetMailProfileUnBind() {
        nativeResetMailProfileUnBind(mNativeHandle);
    }

    public void AddMailAuthErrorMessage() {
        nativeAddMailAuthErrorMessage(mNativeHandle);
    }

    /** The callback gets the profile's mail folders. */
    public void GetFolderList(IGetMailFolderListCallback callback) {
        nativeGetFolderList(mNativeHandle, callback);
    }

    /** New mail of the first folders is pushed, of the second not. */
    public void SetFoldersPush(MailFolder[] pushFolders, MailFolder[] noPushFolders, ISetMailFoldersPushCallback callback) {
        nativeSetFoldersPush(mNativeHandle, pushFolders, noPushFolders, callback);
    }

    /** The observer hears of folders added, deleted and changed, the sync state and mail sent. */
    public void AddObserver(IMailServiceObserver observer) {
        nativeAddObserver(mNativeHandle, observer);
    }

    private native void nativeGetFolderList(long handle, IGetMailFolderListCallback callback);

    private native void nativeSetFoldersPush(long handle, MailFolder[] pushFolders, MailFolder[] noPushFolders, ISetMailFoldersPushCallback callback);

    private native void nativeAddObserver(long handle, IMailServiceObserver observer);

    private native Mail nativeGetComposeMail(long handle);

    private native void nativeGetComposeData(long handle, IGetComposeMailDataCallback callback);

    private native void nativeGetDraftMail(long handle, Mail mail, IGetDraftMailCallback callback);

    private native void nativeSaveDraftMail(long handle, Mail mail);

    private native void nativeDeleteDraftMail(long handle, Mail mail);

    private native void nativeSendMail(long handle, Mail mail);

    private native void nativeGetLatestMail(long handle, IGetLatestMailCallback callback);

    private native String nativeGetMailAttachmentSavePath(long handle, WwMail.MailAttachment attachment);

    private native void nativeLoadMailAttachment(long handle, int attachIndex, Mail mail);

    private native void nativeStopDownloadingAttachment(long handle, int attachIndex, Mail mail, ISuccessCallback callback);

    private native void nativeSyncContacts(long handle);

    private native void nativeSetAccountNickname(long handle, String nickname, String address, ISetAccountNicknameCallback callback);

    private native void nativeSyncMails(long handle, long type);

    private native String nativeGetCorpDefaultMail(long handle);

    private native boolean nativeIsNewMailPluginMayExists(long handle);

    private native MailConfig.MailConfigInfo nativeGetProtocolInfo(long handle);

    private native MailConfig.MailConfigInfo nativeGetDefaultProtocolInfo(long handle, String mailAddress);

    private native void nativeAuth(long handle, byte[] configInfo, boolean clear, com.tencent.weworklocal.foundation.callback.MailAuthCallback callback);
    private native void nativeUpdateGMailToken(long handle, String token, String mailAddress);

    private native void nativeResetMailProfile(long handle);

    private native void nativeResetMailProfileUnBind(long handle);

    private native void nativeAddMailAuthErrorMessage(long handle);
}
