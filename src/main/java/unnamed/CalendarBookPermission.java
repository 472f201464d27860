package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.login.api.IAccount;

/** What a calendar book lets the user see. A book with no creator is the user's own default book. */
public final class CalendarBookPermission {
    public static final CalendarBookPermission INSTANCE = new CalendarBookPermission();

    public interface NameCallback {
        void onName(String name);
    }

    private CalendarBookPermission() {
    }

    public boolean isOwn(CalendarCgi.CalendarDetail detail) {
        return detail != null && (detail.createVid == 0L || MK.service(IAccount.class).isSelf(detail.createVid));
    }

    /** Another user's book that this user has. */
    public boolean isShared(CalendarCgi.CalendarDetail detail) {
        return detail != null && !isOwn(detail);
    }

    /** A book the user has in the calendar list: a known book id. */
    public boolean isVisible(CalendarCgi.CalendarDetail detail) {
        return detail != null && !com.tencent.wework.common.utils.WwUtil.isBytesEmpty(detail.calId);
    }

    /** The book's title, or the default book's name when it has none. */
    public void loadDisplayName(CalendarCgi.CalendarDetail detail, NameCallback callback) {
        String title = detail == null ? "" : MessageTextUtil.fromBytes(detail.title);
        if (MessageTextUtil.isEmpty(title) && isOwn(detail)) {
            title = com.tencent.wework.common.utils.WwUtil.getStringRes(cn.crec.wxwork.R.string.calevent_my_calendar);
        }
        callback.onName(title);
    }
}
