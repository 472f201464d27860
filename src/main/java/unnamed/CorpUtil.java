package unnamed;

/** The corp id an open API request names: the web app's id joined to the corp the page is bound to. */
public final class CorpUtil {
    private CorpUtil() {
    }

    /** "appId:corpId", or the app id alone when the page is bound to no corp. */
    public static String joinAppCorpId(String appId, long corpId) {
        String app = appId == null ? "" : appId;
        return corpId == 0 ? app : app + ":" + corpId;
    }
}
