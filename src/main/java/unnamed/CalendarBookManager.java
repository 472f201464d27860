package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.weworklocal.foundation.logic.CalendarService;

/**
 * Rules over calendar books: which book an occurrence lives in, what the user may do in it, and
 * its colour. The app's own books come from the core's calendar list.
 */
public final class CalendarBookManager {
    public static final Companion Companion = new Companion();

    private CalendarBookManager() {
    }

    public static final class Companion {
        public interface CalendarBookCallback {
            void onResult(CalendarBook calendarBook);
        }

        private Companion() {
        }

        public boolean isWeWorkCalendarBook(CalendarBook book) {
            return book != null && book.getFromType() == CalendarBook.SourceType.WEWORK;
        }

        /** A book of the app's own that another user created and this user shares in. */
        public boolean isTeamCalendarBook(CalendarBook book) {
            return isWeWorkCalendarBook(book) && CalendarBookPermission.INSTANCE.isShared(book.getDetail());
        }

        /** A book opened from another user's calendar. */
        public boolean isOtherUserBook(CalendarBook book) {
            return book != null && !MessageTextUtil.isEmpty(book.getOwnerName());
        }

        /** The occurrence's book from the calendar list; null when the list has no such book. */
        public void fetchCalendarBook(WwCalendar.CalOccurrence occurrence, CalendarBookCallback callback) {
            CalendarBook book = null;
            if (occurrence != null && occurrence.calendarBook != null) {
                CalendarCgi.CalendarDetail detail = CalendarService.getService()
                        .GetCalendarById(MessageTextUtil.fromBytes(occurrence.calendarBook.id));
                if (detail != null && !com.tencent.wework.common.utils.WwUtil.isBytesEmpty(detail.calId)) {
                    book = new CalendarBook(detail, CalendarBook.SourceType.of(occurrence.calendarBook.type));
                }
            }
            callback.onResult(book);
        }

        /** The user's own default book: its id is the user's vid. */
        public String getDefaultCalendarId() {
            return String.valueOf(CurrentUserHelper.getVid());
        }

        /** The colour a book gives as "#rrggbb", or the colour of its kind of book. */
        public int resolveColor(byte[] color, CalendarBook.SourceType type) {
            int fallback = com.tencent.wework.common.utils.WwUtil.getColor(type.getType() == CalendarBook.SourceType.WEWORK
                    ? cn.crec.wxwork.R.color.calevent_book_default : cn.crec.wxwork.R.color.calevent_book_other);
            return ColorUtil.parseColor(MessageTextUtil.fromBytes(color), fallback);
        }

        public int getColor(CalendarBook book) {
            return resolveColor(book.getDetail().color, CalendarBook.SourceType.of(book.getFromType()));
        }
    }

    public static boolean isMeetingCalendar(CalendarCgi.CalendarDetail detail) {
        return false;
    }

    /** Another user's book that the user does not have: only busy/free shows. */
    public static boolean isDetailHidden(CalendarBook book) {
        return Companion.isOtherUserBook(book) && !isSubscribed(book);
    }

    public static boolean isSubscribed(CalendarBook book) {
        return book != null && CalendarBookPermission.INSTANCE.isVisible(book.getDetail());
    }

    /** The user writes in own books, and in books that are not the app's own (device, mail). */
    public static boolean canWrite(CalendarBook book) {
        return book != null && (!Companion.isWeWorkCalendarBook(book) || CalendarBookPermission.INSTANCE.isOwn(book.getDetail()));
    }

    public static boolean canEditMailEvent(CalendarBook book) {
        return canWrite(book);
    }

    /** A book everyone in the corp sees; the calendar list has no such books here. */
    public static boolean isPublicBook(CalendarCgi.CalendarDetail detail) {
        return false;
    }

    /** Events synced from a mail (source 3) or a webinar (source 15). */
    public static boolean isSharedEvent(CalendarCgi.ScheduleDetail event) {
        return event != null && event.sourceInfo != null
                && (event.sourceInfo.sourceType == 3 || event.sourceInfo.sourceType == 15);
    }

    public static boolean isSharedBook(CalendarBook book) {
        return book != null && (book.getFromType() == CalendarBook.SourceType.MAIL
                || book.getFromType() == CalendarBook.SourceType.EMAIL_SHARE);
    }
}
