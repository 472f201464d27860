package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.MessageItem;

/**
 * Gets the first chance to open a message's file: a message from another network that this one
 * limits is not opened, and its tip shows; every other message is left to the caller.
 */
public final class FileOpenInterceptor {
    private static final FileOpenInterceptor INSTANCE = new FileOpenInterceptor();

    public static FileOpenInterceptor get() {
        return INSTANCE;
    }

    public void intercept(Activity activity, MessageItem item, int scene, InterceptCallback callback) {
        if (item != null && MessageItem.isCrossNetworkLimited(item)) {
            String tip = WwUtil.getString(R.string.cross_network_limited);
            ToastUtil.showText(tip);
            callback.onResult(true, tip);
            return;
        }
        callback.onResult(false, null);
    }
}
