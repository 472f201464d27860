package unnamed;

/** Addresses of attachments as an account fetches them. */
public final class AttachUrlUtil {
    private AttachUrlUtil() {
    }

    /**
     * An attachment of a group mail (its url holds the segment) is fetched through the account that reads it:
     * the url gets the account's id, unless it names one already.
     */
    public static String rewriteUrl(int accountId, String url, String segment) {
        if (url == null || !url.contains(segment) || url.contains("accountid=")) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + "accountid=" + accountId;
    }
}
