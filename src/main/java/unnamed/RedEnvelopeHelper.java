package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;

import cn.crec.wxwork.R;

/** The red envelope's detail page and the dialogs its detail query ends in. */
public final class RedEnvelopeHelper {
    private static final RedEnvelopeHelper INSTANCE = new RedEnvelopeHelper();
    private static final String DETAIL_ACTIVITY = "com.tencent.wework.enterprise.redenvelopes.controller.RedEnvelopeDetailActivity";

    private RedEnvelopeHelper() {
    }

    public static RedEnvelopeHelper getInstance() {
        return INSTANCE;
    }

    /** The detail page's class, which the envelope spans of the notices name. */
    public String getRedEnvelopeDetailActivityClassName() {
        return DETAIL_ACTIVITY;
    }

    /**
     * Opens the envelope's detail page from a query result, with the extras the detail pages read:
     * the envelope, its sender, its ticket, whether the user received it and the scene. The answer
     * itself is handed over through RedEnvelopeResultHolder.
     */
    public void openRedEnvelopeDetail_RedEnvelopeDetailActivity(RedEnvelopesQueryDetailResult result, long senderId, String ticket,
            boolean received, ConversationItem conversationItem, UserSceneType scene, long conversationLocalId) {
        if (result == null || result.getInfo() == null) {
            Logger2.warn("RedEnvelopeHelper", "openRedEnvelopeDetail invalid result");
            return;
        }
        RedEnvelopeResultHolder.B(result);
        Intent intent = new Intent().setClassName(WwUtil.appContext, DETAIL_ACTIVITY);
        intent.putExtra("extra_key_red_envelope_detail_result_id", result.getInfo().hongbaoid);
        intent.putExtra("extra_key_msg_sender_id", senderId);
        intent.putExtra("extra_key_red_envelope_ticket", ticket);
        intent.putExtra("extra_key_red_received", received);
        intent.putExtra("extra_key_conversation_id", conversationLocalId);
        intent.putExtra("extra_key_user_scene_type", scene);
        WwUtil.startActivitySafelyNewTask(WwUtil.appContext, intent);
    }

    /** The envelope's ticket is no longer valid here. */
    public void showDialogWhenTicketValid(Context context, DialogInterface.OnClickListener listener) {
        DialogUtil.showAlert(context, null, WwUtil.getString(R.string.red_envelope_ticket_invalid_tips), WwUtil.getString(android.R.string.ok), null, listener);
    }

    /** The payment's risk control refused the envelope, with the server's message. */
    public void showDialogWhenRickControlError(Context context, String message, DialogInterface.OnClickListener listener) {
        DialogUtil.showAlert(context, WwUtil.getString(R.string.red_envelope_risk_control_title), message, WwUtil.getString(android.R.string.ok), null, listener);
    }
}
