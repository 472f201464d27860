package unnamed;

import android.content.Intent;

import com.tencent.mm.kernel.MMKernel;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;

/** The mini-program JS APIs' link to the chat app through its open SDK. */
public final class OpenSDKUtil {
    /** The open SDK's answers carry their command type under this key. */
    private static final String KEY_COMMAND_TYPE = "command_type";

    private OpenSDKUtil() {
    }

    public static boolean isWechatInstalled() {
        return WXAPIFactory.createWXAPI(MMApplicationContext.getContext(), null).isWXAppInstalled();
    }

    /** The bridge that carries JS API calls to the chat app stands once the runtime has started. */
    public static boolean isJsBridgeInitialized() {
        return MMKernel.kernel().startupDone();
    }

    /** An intent that brings the chat app's answer to an open-SDK request. */
    public static boolean isOpenSDKIntent(Intent intent) {
        return intent != null && intent.getExtras() != null && intent.getExtras().containsKey(KEY_COMMAND_TYPE);
    }
}
