/*
 * Stand-in for the native core's mail folders (MailService's folder natives and MailFolder's), which this build
 * can't have. Under Robolectric it keeps the profile's mail folders in memory, as the core's sync hands them over,
 * lists them, and records which of them push new mail; those who observe the service hear the folders changed.
 * A mailbox's sign-in (Auth) has no mail server to reach here: it answers the core's error for another failure (1).
 * Compose: the core's compose mail is a new in-memory mail (ShadowMail); the compose data is the sender names set
 * for the login address (no mailbox aliases here); one draft is kept; a mail sent is handed on to the sent list (no
 * mail server to take it) and its observers hear it sent.
 * The corp's default mail address is the one a test sets (corpDefaultMail); with none set the corp has none.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCalendarDefines;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.weworklocal.foundation.callback.IGetComposeMailDataCallback;
import com.tencent.weworklocal.foundation.callback.IGetDraftMailCallback;
import com.tencent.weworklocal.foundation.callback.IGetMailFolderListCallback;
import com.tencent.weworklocal.foundation.callback.ISetAccountNicknameCallback;
import com.tencent.weworklocal.foundation.callback.MailAuthCallback;
import com.tencent.weworklocal.foundation.callback.ISetMailFoldersPushCallback;
import com.tencent.weworklocal.foundation.logic.MailService;
import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.model.MailFolder;
import com.tencent.weworklocal.foundation.observer.IMailServiceObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(MailService.class)
public class ShadowMailService {
    /** The folders by their handle, in the order the sync gave them. */
    private static final Map<Long, WwCalendarDefines.Folder> sFolders = new LinkedHashMap<>();
    private static final List<IMailServiceObserver> sObservers = new ArrayList<>();
    private static final Map<String, String> sNicknames = new LinkedHashMap<>();
    private static final List<Mail> sSent = new ArrayList<>();
    private static Mail sDraft;
    /** The corp's default mail address; null: the corp has none. */
    public static String corpDefaultMail;

    @Resetter
    public static synchronized void reset() {
        corpDefaultMail = null;
        sFolders.clear();
        sObservers.clear();
        sNicknames.clear();
        sSent.clear();
        sDraft = null;
    }

    /** The mails sent, oldest first. */
    public static synchronized List<Mail> getSentMails() {
        return new ArrayList<>(sSent);
    }

    /** The core's sync hands a folder over. */
    public static synchronized void addFolder(WwCalendarDefines.Folder folder) {
        sFolders.put((long) sFolders.size() + 1, folder);
    }

    /** The folder the core holds under its remote id, or null. */
    public static synchronized WwCalendarDefines.Folder getFolder(long remoteId) {
        for (WwCalendarDefines.Folder folder : sFolders.values()) {
            if (folder.remoteId == remoteId) {
                return folder;
            }
        }
        return null;
    }

    static synchronized byte[] folderInfo(long handle) {
        WwCalendarDefines.Folder folder = sFolders.get(handle);
        return folder == null ? null : MessageNano.toByteArray(folder);
    }

    static synchronized void setFolderInfo(long handle, byte[] data) {
        try {
            sFolders.put(handle, WwCalendarDefines.Folder.parseFrom(data));
        } catch (InvalidProtocolBufferNanoException ignored) {
            // bytes the core can't read leave the folder as it was
        }
    }

    private static MailFolder[] folders(Iterable<Long> handles) {
        List<MailFolder> result = new ArrayList<>();
        try {
            Constructor<MailFolder> constructor = MailFolder.class.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            for (long handle : handles) {
                result.add(constructor.newInstance(handle));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result.toArray(new MailFolder[0]);
    }

    @Implementation
    protected void nativeGetFolderList(long handle, IGetMailFolderListCallback callback) {
        MailFolder[] result;
        synchronized (ShadowMailService.class) {
            result = folders(new ArrayList<>(sFolders.keySet()));
        }
        callback.onResult(0, result);
    }

    @Implementation
    protected void nativeSetFoldersPush(long handle, MailFolder[] pushFolders, MailFolder[] noPushFolders,
            ISetMailFoldersPushCallback callback) {
        List<Long> changed = new ArrayList<>();
        synchronized (ShadowMailService.class) {
            for (MailFolder[] group : new MailFolder[][] {pushFolders, noPushFolders}) {
                for (MailFolder folder : group) {
                    WwCalendarDefines.Folder info = sFolders.get(folder.getNativeHandle());
                    boolean push = group == pushFolders;
                    if (info != null && info.received != push) {
                        info.received = push;
                        changed.add(folder.getNativeHandle());
                    }
                }
            }
        }
        if (callback != null) {
            callback.onResult(0);
        }
        if (!changed.isEmpty()) {
            for (IMailServiceObserver observer : new ArrayList<>(sObservers)) {
                observer.onNotifyUpdateFolders(folders(changed));
            }
        }
    }

    @Implementation
    protected void nativeAddObserver(long handle, IMailServiceObserver observer) {
        synchronized (ShadowMailService.class) {
            if (!sObservers.contains(observer)) {
                sObservers.add(observer);
            }
        }
    }

    @Implementation
    protected String nativeGetCorpDefaultMail(long handle) {
        return corpDefaultMail;
    }

    @Implementation
    protected void nativeAuth(long handle, byte[] configInfo, boolean clear, MailAuthCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onResult(1));
    }

    @Implementation
    protected Mail nativeGetComposeMail(long handle) {
        return ShadowMail.create();
    }

    @Implementation
    protected void nativeGetComposeData(long handle, IGetComposeMailDataCallback callback) {
        WwMail.ComposeData data = new WwMail.ComposeData();
        unnamed.LoginUserInfo info = unnamed.AccountManager.getInstance().getLoginUserInfo(null);
        synchronized (ShadowMailService.class) {
            String nick = info == null ? null : sNicknames.get(info.email);
            data.defaultNick = (nick == null ? "" : nick).getBytes();
        }
        callback.onResult(0, data);
    }

    @Implementation
    protected void nativeGetDraftMail(long handle, Mail mail, IGetDraftMailCallback callback) {
        callback.onResult(mail == null ? sDraft : null);
    }

    @Implementation
    protected synchronized void nativeSaveDraftMail(long handle, Mail mail) {
        sDraft = mail;
    }

    @Implementation
    protected synchronized void nativeDeleteDraftMail(long handle, Mail mail) {
        if (sDraft == mail) {
            sDraft = null;
        }
    }

    @Implementation
    protected void nativeSendMail(long handle, Mail mail) {
        synchronized (ShadowMailService.class) {
            sSent.add(mail);
            if (sDraft == mail) {
                sDraft = null;
            }
        }
        ShadowMail.setSendState(mail, Mail.SendState.Success);
    }

    @Implementation
    protected void nativeSetAccountNickname(long handle, String nickname, String address, ISetAccountNicknameCallback callback) {
        synchronized (ShadowMailService.class) {
            sNicknames.put(address, nickname);
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onResult(0));
    }
}
