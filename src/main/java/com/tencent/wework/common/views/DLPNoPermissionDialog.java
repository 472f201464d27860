package com.tencent.wework.common.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.wework.common.utils.StringExt;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/**
 * Tells the user that data-loss prevention refused an action: a title and the reasons the check
 * gave, one a line, with a confirm button (and, where given, a button to read more).
 */
public final class DLPNoPermissionDialog {
    private DLPNoPermissionDialog() {
    }

    public static AlertDialog show(Context context, String title, List<String> reasons) {
        return show(context, title, reasons, null);
    }

    public static AlertDialog show(Context context, String title, byte[][] reasons) {
        List<String> texts = new ArrayList<>();
        if (reasons != null) {
            for (byte[] reason : reasons) {
                texts.add(StringExt.bytesToString(reason));
            }
        }
        return show(context, title, texts, null);
    }

    public static AlertDialog showWithMessages(Context context, String title, List<String> messages) {
        return show(context, title, messages, null);
    }

    public static AlertDialog show(Context context, String title, List<String> reasons,
            DialogInterface.OnClickListener onConfirm) {
        return show(context, title, reasons, "", null, "", onConfirm);
    }

    /** Empty button texts take the defaults; the more button shows only with a listener. */
    public static AlertDialog show(Context context, String title, List<String> reasons, String moreText,
            DialogInterface.OnClickListener onMore, String confirmText, DialogInterface.OnClickListener onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(reasons == null ? "" : TextUtils.join("\n", reasons))
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText,
                        onConfirm != null ? onConfirm : (dialog, which) -> dialog.dismiss());
        if (onMore != null) {
            builder.setNeutralButton(TextUtils.isEmpty(moreText) ? context.getString(R.string.dlp_dialog_more) : moreText, onMore);
        }
        return builder.show();
    }
}
