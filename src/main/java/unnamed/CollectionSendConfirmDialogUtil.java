package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CustomInfoDialog;
import com.tencent.wework.contact.api.IContactItem;

import java.lang.ref.SoftReference;
import java.util.List;

import cn.crec.wxwork.R;

/**
 * The favourites' send-confirm dialogs: "send to" a conversation with what is sent, and the
 * share of a third party's content to chosen contacts. One dialog at a time: a new one cancels the
 * one still tracked.
 */
public final class CollectionSendConfirmDialogUtil {
    public static SoftReference<CustomInfoDialog> dialogRef;

    private CollectionSendConfirmDialogUtil() {
    }

    /** Closes the tracked dialog; true when one was showing. */
    public static boolean cancelDialog() {
        CustomInfoDialog dialog = dialogRef == null ? null : dialogRef.get();
        dialogRef = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /** A send-confirm dialog to one conversation: its name and subtitle in the given layout, send and cancel going to onClick. */
    public static CustomInfoDialog createDialog(Activity context, String title, final String conversationName, final String nameSubTitle,
                                                int layoutId, DialogInterface.OnClickListener onClick) {
        cancelDialog();
        CustomInfoDialog dialog = new CustomInfoDialog(context) {
            @Override
            public void initContentView() {
                ((TextView) contentView.findViewById(R.id.send_confirm_name)).setText(conversationName);
                TextView subtitle = contentView.findViewById(R.id.send_confirm_subtitle);
                subtitle.setText(nameSubTitle);
                subtitle.setVisibility(TextUtils.isEmpty(nameSubTitle) ? View.GONE : View.VISIBLE);
            }
        };
        dialog.setTitleText(title);
        dialog.setContentLayout(layoutId);
        dialog.setPositiveButton(WwUtil.getString(R.string.send), onClick);
        dialog.setNegativeButton(WwUtil.getString(R.string.cancel), onClick);
        dialogRef = new SoftReference<>(dialog);
        return dialog;
    }

    /** One line per message of a chat record: its sender (with the colon text) and its summary. */
    public static CharSequence[] getChatBriefString(List<MessageItem2> items, String colonText, boolean showAvatar) {
        CharSequence[] lines = new CharSequence[items.size()];
        for (int i = 0; i < lines.length; i++) {
            MessageItem2 item = items.get(i);
            String sender = item.senderName == null ? "" : item.senderName;
            lines[i] = TextUtils.concat(sender, sender.isEmpty() ? "" : colonText, item.getSummary());
        }
        return lines;
    }

    /**
     * Asks whether to share to the chosen contacts; the answer goes to addFavoriteCallback
     * (confirmed or not, with no input of the user's).
     */
    public static boolean showThirdShareDialog(Context context, long id, IContactItem[] contactItems, ShareConfirmCallback shareConfirmCallback,
                                               final AddFavoriteCallback addFavoriteCallback) {
        cancelDialog();
        StringBuilder names = new StringBuilder();
        for (IContactItem item : contactItems) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(item.getDisplayName(false));
        }
        DialogInterface.OnClickListener listener = (d, which) -> {
            if (addFavoriteCallback != null) {
                addFavoriteCallback.onResult(which == DialogInterface.BUTTON_POSITIVE, null);
            }
        };
        CustomInfoDialog dialog = new CustomInfoDialog(context);
        dialog.setTitleText(WwUtil.getString(R.string.p_b));
        TextItem item = new TextItem();
        item.title = names;
        dialog.setTextItem(item);
        dialog.setPositiveButton(WwUtil.getString(R.string.send), listener);
        dialog.setNegativeButton(WwUtil.getString(R.string.cancel), listener);
        dialogRef = new SoftReference<>(dialog);
        dialog.show();
        return true;
    }
}
