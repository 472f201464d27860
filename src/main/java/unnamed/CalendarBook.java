package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

/**
 * A calendar book as the event screens see it: the book's detail, where it comes from (the app's
 * own calendars, the device's calendar, a mail account, an e-mail share) and, for a book of
 * another user, whose it is.
 */
public final class CalendarBook {

    /** Where a book comes from; the number is the type an occurrence's book carries. */
    public static final class SourceType {
        public static final int WEWORK = 0;
        public static final int SYSTEM = 1;
        public static final int MAIL = 2;
        public static final int EMAIL_SHARE = 3;

        private final int type;

        private SourceType(int type) {
            this.type = type;
        }

        public static SourceType of(int type) {
            return new SourceType(type);
        }

        public static SourceType weWork() {
            return new SourceType(WEWORK);
        }

        public static SourceType system() {
            return new SourceType(SYSTEM);
        }

        public static SourceType emailShare() {
            return new SourceType(EMAIL_SHARE);
        }

        public int getType() {
            return type;
        }
    }

    private final CalendarCgi.CalendarDetail detail;
    private final SourceType sourceType;
    private String ownerName;
    private String accountId = "";

    public CalendarBook(CalendarCgi.CalendarDetail detail, SourceType sourceType) {
        this.detail = detail == null ? new CalendarCgi.CalendarDetail() : detail;
        this.sourceType = sourceType;
    }

    public CalendarCgi.CalendarDetail getDetail() {
        return detail;
    }

    public int getFromType() {
        return sourceType.getType();
    }

    /** The name of the user whose book this is, or null for the user's own books. */
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /** The account (mail account for a mail book) the book belongs to; "" for the app's own. */
    public String getAccountId() {
        return accountId;
    }
}
