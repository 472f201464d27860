package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.wework.common.views.CustomInfoDialog;
import com.tencent.wework.common.utils.WwUtil;

import cn.crec.wxwork.R;

/** Asks whether to send a favourite: its summary in the send-confirm dialog; the answer goes to the callback. */
public final class FavoriteSendHelper {

    public interface SendCallback {
        void onResult(boolean confirmed, ChoiceDialogResult result);
    }

    private FavoriteSendHelper() {
    }

    public static void showSendDialog(Activity activity, MessageItem2 item, final SendCallback callback, String title, String subtitle) {
        CustomInfoDialog dialog = CollectionSendConfirmDialogUtil.createDialog(activity,
                title == null || title.isEmpty() ? WwUtil.getString(R.string.p_b) : title,
                String.valueOf(item.getSummary()), subtitle, R.layout.bj5, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        callback.onResult(which == DialogInterface.BUTTON_POSITIVE, new ChoiceDialogResult(which, null));
                    }
                });
        dialog.show();
    }
}
