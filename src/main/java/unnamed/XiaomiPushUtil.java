package unnamed;

/**
 * The app's side of the phone maker's push channel: the one callback that push messages and new
 * device tokens are handed to (WwPushManager registers it).
 */
public class XiaomiPushUtil {
    private static volatile PushCallback sCallback;

    public static void registerCallback(PushCallback callback) {
        sCallback = callback;
    }

    /**
     * Starts the push for the signed-in account: the app's handling of pushes is registered; the phone maker's push
     * service isn't on this device, so no token comes from it.
     */
    public static void init() {
        PushManager.get().registerPush();
    }

    /** What the push channel tells the app. */
    public interface PushCallback {
        /** A push message (JSON) with its notification id and type (1: the user tapped it). */
        void onHandleMessage(String msg, int notifyId, int type);

        /** A new device token, to be sent to the server; the callback answers whether it was. */
        void onUpdateToken(String token, TokenCallback callback);

        interface TokenCallback {
            void onResult(boolean success);
        }
    }

    /** The device token of the maker's push service: none comes on this device (see init). */
    public static String getToken() {
        return null;
    }

    /** Without a token none was sent to the server. */
    public static boolean isTokenReported() {
        return false;
    }
}
