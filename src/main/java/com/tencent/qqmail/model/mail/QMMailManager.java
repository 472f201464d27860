package com.tencent.qqmail.model.mail;

import com.tencent.qqmail.maillist.bean.MailCapacityData;
import com.tencent.qqmail.model.MailBox;
import com.tencent.qqmail.model.qmdomain.Mail;
import com.tencent.qqmail.model.qmdomain.MailContact;
import com.tencent.qqmail.model.qmdomain.MailTranslate;
import com.tencent.qqmail.utilities.qmnetwork.QMProtocolError;
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.CheckLangRsp;
import com.tencent.weworklocal.foundation.logic.DepartmentService;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.Account;
import unnamed.AppContext2;
import unnamed.SpecializedPasswordResult;

/**
 * The mail plug-in's mails as this device holds them, by mail id. What only the mail server can do
 * (reject a sender, recall a sent mail) answers a protocol error, as there is no mail server here; the specialized
 * passwords of the signed-in accounts are made and kept here.
 */
public class QMMailManager {
    private static final QMMailManager INSTANCE = new QMMailManager();

    private final QMMailSQLiteHelper sqliteHelper = new QMMailSQLiteHelper();
    private final Map<Long, Mail> mails = new LinkedHashMap<>();
    private final Map<Long, String> originalLanguages = new LinkedHashMap<>();
    /** The specialized passwords made, by the mail address of their account. */
    private final Map<String, List<SpecializedPasswordResult>> specializedPasswords = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static QMMailManager sharedInstance() {
        return INSTANCE;
    }

    public QMMailSQLiteHelper getSqliteHelper() {
        return sqliteHelper;
    }

    /** Keeps a mail read on this device (from its EML file) under its id. */
    public synchronized void saveMail(Mail mail) {
        mails.put(mail.getInformation().getId(), mail);
    }

    /** The mail of the id as read on this device; one not held reads as an empty mail. */
    public synchronized Mail readMailInfo(long mailId) {
        Mail mail = mails.get(mailId);
        return mail != null ? mail : new Mail();
    }

    /** The held mails of the given ids, in that order; ids of no held mail are left out. */
    public synchronized List<Mail> getMailFromMailIds(long[] mailIds) {
        List<Mail> result = new ArrayList<>();
        for (long id : mailIds) {
            Mail mail = mails.get(id);
            if (mail != null) {
                result.add(mail);
            }
        }
        return result;
    }

    /** The sender addresses of the held mails of the given ids. */
    public String[] getMailsAddress(long[] mailIds) {
        List<String> addresses = new ArrayList<>();
        for (Mail mail : getMailFromMailIds(mailIds)) {
            MailContact from = mail.getInformation().getFrom();
            if (from != null && from.getAddress() != null) {
                addresses.add(from.getAddress());
            }
        }
        return addresses.toArray(new String[0]);
    }

    /** Whether the mail's sender is the address of the account that holds it. */
    public boolean isMailSendFromSelf(Mail mail) {
        if (mail == null || mail.getInformation().getFrom() == null) {
            return false;
        }
        Account account = AppContext2.shareInstance().getAccountList().getAccount(mail.getInformation().getAccountId());
        return account != null && account.email != null && account.email.equalsIgnoreCase(mail.getInformation().getFrom().getAddress());
    }

    /** Which senders are the corp mail's administrators only the mail server knows: none is known here. */
    public boolean isMailSendFromAdmin(Mail mail) {
        return false;
    }

    /**
     * Deletes the mails from this device (moved to the trash or purged alike: no trash is kept here)
     * and answers whether any of them was held; there is no server to sync the delete to.
     */
    public Observable<Boolean> deleteAndSyncMailsRx(long[] mailIds, boolean isPurgeDelete) {
        return Observable.fromCallable(() -> {
            boolean deleted = false;
            synchronized (this) {
                for (long id : mailIds) {
                    deleted |= mails.remove(id) != null;
                }
            }
            return deleted;
        });
    }

    /** Rejecting the senders of mails is the mail server's: with none here, it answers a protocol error. */
    public Observable<Boolean> rejectMail(int folderId, long[] mailIds, boolean isReject, boolean isSpam) {
        return Observable.error(new QMProtocolError(-1));
    }

    /** Which folders of an account give notifications is the mail server's: with none here, it answers a protocol error. */
    public Observable<List<MailBox>> getFolderNotificationState(int accountId) {
        return Observable.error(new QMProtocolError(-1));
    }

    public Observable<MailCapacityData> queryMailCapacity(int accountId) {
        return Observable.error(new QMProtocolError(-1));
    }

    public Observable<Boolean> setCommonlyUsedFolderOpen(int accountId, boolean open) {
        return Observable.error(new QMProtocolError(-1));
    }

    /** The language a mail's text was found to be in, or null while it isn't known. */
    public synchronized MailTranslate getMailTranslateByMailId(long mailId) {
        String language = originalLanguages.get(mailId);
        return language == null ? null : new MailTranslate(language);
    }

    public synchronized void updateMailOriginalLanguage(long mailId, String language) {
        originalLanguages.put(mailId, language);
    }

    /** Finding a text's language is the mail server's: with none here, it answers a protocol error. */
    public Observable<CheckLangRsp> checkLanguage(int accountId, String text) {
        return Observable.error(new QMProtocolError(-1));
    }

    /**
     * The chat app's member (vid) whose mail address the address is, from the corp's directory;
     * completes without a value when no member has it.
     */
    public Observable<Long> getWWvidByEmail(String address) {
        return Observable.create(emitter -> DepartmentService.getDepartmentService().GetUserByMailAddress(new String[]{address}, (errorCode, users) -> {
            if (errorCode == 0 && users != null && users.length > 0 && users[0] != null) {
                emitter.onNext(users[0].getRemoteId());
            }
            emitter.onComplete();
        }));
    }

    /**
     * A new specialized password of the account (a password for other mail apps), named by the session key. With no
     * mail server here, its part is done here: the password is made and kept among the account's records; an
     * account that isn't signed in answers a protocol error.
     */
    public Observable<SpecializedPasswordResult> getNewSpecializedPassword(int accountId, String sessionKey) {
        return Observable.fromCallable(() -> {
            Account account = AppContext2.shareInstance().getAccountList().getAccount(accountId);
            if (account == null) {
                throw new QMProtocolError(-1);
            }
            char[] password = new char[16];
            for (int i = 0; i < password.length; i++) {
                password[i] = (char) ('a' + random.nextInt(26));
            }
            SpecializedPasswordResult result = new SpecializedPasswordResult(new String(password), sessionKey, System.currentTimeMillis());
            synchronized (this) {
                specializedPasswords.computeIfAbsent(account.email, email -> new ArrayList<>()).add(0, result);
            }
            return result;
        });
    }

    /** The specialized passwords made for the account, newest first. */
    public List<SpecializedPasswordResult> getSpecializedPasswordRecords(int accountId) {
        Account account = AppContext2.shareInstance().getAccountList().getAccount(accountId);
        synchronized (this) {
            List<SpecializedPasswordResult> records = account == null ? null : specializedPasswords.get(account.email);
            return records == null ? new ArrayList<>() : new ArrayList<>(records);
        }
    }

    /** Recalling a sent mail is the mail server's: with none here, it answers a protocol error. */
    public Observable<Boolean> recallMail(int accountId, long mailId) {
        return Observable.error(new QMProtocolError(-1));
    }
}
