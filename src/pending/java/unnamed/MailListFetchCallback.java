/*
 * Captures everything needed to finish a mail-list fetch. When a result arrives through accept, it
 * hands that result to QMMailProtocolService.handleFetchMailListResult along with the captured
 * page, page size, flags, callback, profile and listener. All fields are final, so one instance
 * always replays the same request arguments.
 */
package unnamed;

import com.tencent.qqmail.model.mail.QMMailProtocolService;
import com.tencent.qqmail.model.mail.callback.FetchMailListResult;
import com.tencent.qqmail.model.mail.callback.MailListCallback;
import com.tencent.qqmail.protocol.Profile;

public final class MailListFetchCallback implements ResultConsumer {
    public final QMMailProtocolService protocolService;
    public final MailFetchContext context;
    public final int page;
    public final int pageSize;
    public final int flags;
    public final MailListCallback callback;
    public final Profile profile;
    public final MailFetchListener listener;

    public MailListFetchCallback(QMMailProtocolService protocolService,
            MailFetchContext context, int page, int pageSize, int flags, MailListCallback callback, Profile profile,
            MailFetchListener listener) {
        this.protocolService = protocolService;
        this.context = context;
        this.page = page;
        this.pageSize = pageSize;
        this.flags = flags;
        this.callback = callback;
        this.profile = profile;
        this.listener = listener;
    }

    @Override
    public final void accept(Object object) {
        // The incoming object is cast without a check, so anything other than a
        // FetchMailListResult throws ClassCastException here, before the service is called.
        this.protocolService.handleFetchMailListResult(this.context,
            this.page, this.pageSize,
            this.flags, this.callback,
            this.profile, this.listener,
            (FetchMailListResult)object);
    }
}
