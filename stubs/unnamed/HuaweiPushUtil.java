// Stand-in for the app's side of Huawei's push SDK (HMS Push), which this build doesn't carry: the SDK is not used and gives no token.
package unnamed;

public final class HuaweiPushUtil {
    private static final HuaweiPushUtil INSTANCE = new HuaweiPushUtil();

    private HuaweiPushUtil() {
    }

    public static HuaweiPushUtil get() {
        return INSTANCE;
    }

    public String getHuaweiPushToken() {
        return "";
    }

    public boolean isUsePushSdk() {
        return false;
    }
}
