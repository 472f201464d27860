package unnamed;

import com.tencent.qqmail.activity.namelist.NameListContact;
import com.tencent.qqmail.utilities.qmnetwork.QMProtocolError;

import java.util.List;

import io.reactivex.Observable;

/** The mail server's mail and name-list requests; with no mail server here, each answers a protocol error. */
public class MailRemoteApi {
    public Observable<Boolean> sync(int accountId, int flag, String[] mailIds) {
        return Observable.error(new QMProtocolError(-1));
    }

    public Observable<Boolean> update(int accountId, int flag, String[] mailIds) {
        return Observable.error(new QMProtocolError(-1));
    }

    public Observable<List<NameListContact>> loadNameList(int accountId, NameListContact.NameListContactType type) {
        return Observable.error(new QMProtocolError(-1));
    }
}
