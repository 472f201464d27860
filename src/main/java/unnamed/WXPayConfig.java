package unnamed;

/** The app's registration with the chat app's open SDK. No registration ships with this build, so the id is empty. */
public final class WXPayConfig {
    public static final String APP_ID = "";

    private WXPayConfig() {
    }
}
