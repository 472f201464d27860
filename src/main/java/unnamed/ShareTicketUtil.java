package unnamed;

/** The share ticket of a shared page, in the form a share-key request carries it as its state. */
public final class ShareTicketUtil {
    private ShareTicketUtil() {
    }

    /** The ticket as the request's state: "" when there is none. */
    public static String toState(String shareTicket) {
        return shareTicket == null ? "" : shareTicket.trim();
    }

    /** The ticket a page gets for a share key: the key, in the form a ticket is handed back as state. */
    public static String createTicket(String shareKey) {
        return toState(shareKey);
    }
}
