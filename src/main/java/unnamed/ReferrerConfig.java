package unnamed;

/**
 * What a JS-SDK page's getContext tells about how the page was opened: the entry it came from,
 * and, as the server's config options turn them on, the chat it was opened from and the invoking
 * corp's referrer info.
 */
public final class ReferrerConfig {
    /** The entry the current page was opened from: an ordinary open is "normal". */
    public static String entryValue = "normal";

    private ReferrerConfig() {
    }

    public static boolean isConversationEnabled() {
        return FeatureConfig.get().getConfigOptionBooleanValue("jsapi_context_conversation");
    }

    public static boolean isReferrerInfoEnabled() {
        return FeatureConfig.get().getConfigOptionBooleanValue("jsapi_context_referrer_info");
    }
}
