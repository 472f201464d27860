/*
 * Fronts three remote mail operations with an account check. Each one looks up the account by id
 * through AppContext2. If the account is missing or not valid, it returns an Observable that fails
 * with QMProtocolError(-1) instead of calling MailRemoteApi. Otherwise it returns the matching
 * remoteApi Observable unchanged. One shared instance is built lazily from the mail manager's
 * SQLite helper.
 */
package unnamed;

import com.tencent.qqmail.activity.namelist.NameListContact;
import com.tencent.qqmail.model.mail.QMMailManager;
import com.tencent.qqmail.model.mail.QMMailSQLiteHelper;
import com.tencent.qqmail.utilities.qmnetwork.QMProtocolError;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public class MailDataProvider {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public volatile static MailDataProvider instance = null;

    public MailRemoteApi remoteApi;

    @Deprecated
    public QMMailSQLiteHelper sqliteHelper;

    public static MailDataProvider getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two racing threads from each building one.
        if (instance == null) {
            synchronized (MailDataProvider.class) {
                if (instance == null) {
                    instance = new MailDataProvider(QMMailManager.sharedInstance().getSqliteHelper());
                }
            }
        }
        return instance;
    }

    public static void emitProtocolError(ObservableEmitter emitter) throws Exception {
        emitter.onError(new QMProtocolError(-1));
        emitter.onComplete();
    }

    public static void emitProtocolErrorAsync(ObservableEmitter emitter) throws Exception {
        emitter.onError(new QMProtocolError(-1));
        emitter.onComplete();
    }

    /**
     * Observable.unsafeCreate does not call onSubscribe for the source, so this method passes an
     * empty Disposable itself before the error, because RxJava observers expect onSubscribe first.
     */
    public static void emitProtocolErrorUnsafe(Observer emitter) {
        emitter.onSubscribe(Disposables.empty());
        emitter.onError(new QMProtocolError(-1));
    }

    public MailDataProvider(QMMailSQLiteHelper sqliteHelper) {
        this.sqliteHelper = sqliteHelper;
        this.remoteApi = new MailRemoteApi();
    }

    public Observable<Boolean> syncMails(final int accountId, final int flag, final String[] mailIds, final boolean cFromSession) {
        Account account = AppContext2.getInstance().getAccountManager().getAccount(accountId);
        // The account is checked when this method is called, not when the returned Observable is
        // subscribed to.
        if (account == null || !account.isValid()) {
            return Observable.create(MailDataProvider::emitProtocolError);
        }
        return remoteApi.sync(accountId, flag, mailIds);
    }

    public Observable<Boolean> updateMails(final int accountId, final int flag, final String[] mailIds) {
        Account account = AppContext2.getInstance().getAccountManager().getAccount(accountId);
        if (account == null || !account.isValid()) {
            return Observable.create(MailDataProvider::emitProtocolErrorAsync);
        }
        return remoteApi.update(accountId, flag, mailIds);
    }

    public Observable<List<NameListContact>> loadNameList(final int accountId, NameListContact.NameListContactType namelisttype) {
        Account account = AppContext2.getInstance().getAccountManager().getAccount(accountId);
        if (account == null || !account.isValid()) {
            return Observable.unsafeCreate(MailDataProvider::emitProtocolErrorUnsafe);
        }
        return remoteApi.loadNameList(accountId, namelisttype);
    }
}
