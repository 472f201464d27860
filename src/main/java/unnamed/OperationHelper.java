package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;

import cn.crec.wxwork.R;

/**
 * The checks before a row's own operations on a message: sending it again (asked first when the
 * callback says so; an expired or missing message is refused), and which menu entries the
 * conversation allows (2: only revoke and delete).
 */
public final class OperationHelper {
    /** The menu of a conversation that takes no sending: no resend, retry, DLP or multi-select. */
    public static final int MENU_RESTRICTED = 2;

    private OperationHelper() {
    }

    public static void confirmOperation(long conversationLocalId, final OperationCallback callback, MessageItem item) {
        if (callback == null) {
            return;
        }
        if (item == null || (callback.checkExpired && item.isExpired())) {
            callback.onFailure();
            return;
        }
        Activity activity = WwUtil.getTopActivity();
        if (!callback.confirm || activity == null) {
            callback.onSuccess();
            return;
        }
        DialogUtil2.showConfirm(activity, null, WwUtil.getString(R.string.message_send_again_confirm),
                WwUtil.getString(R.string.common_ok), WwUtil.getString(R.string.common_cancel),
                (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        callback.onSuccess();
                    }
                });
    }

    /** A message row's local id is positive; another is logged. */
    public static void checkLocalId(long localId) {
        if (localId <= 0) {
            Logger2.w("OperationHelper", "checkLocalId invalid", localId);
        }
    }

    /** Tells the callback which entries the conversation allows: MENU_RESTRICTED, or 0 for all. */
    public static void queryMenuItems(ConversationItem conversation, Object extra, CommonResultCallBack callback, MessageItem item) {
        if (callback == null) {
            return;
        }
        boolean restricted = conversation == null || conversation.isDisbanded() || item == null;
        callback.onResult(restricted ? MENU_RESTRICTED : 0);
    }
}
