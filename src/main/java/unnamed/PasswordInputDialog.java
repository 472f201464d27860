/*
 * A text-input dialog set up for password entry. It gives the edit field a fixed view id, and
 * shows a hide-password icon, with an accessibility label, as the right-side image, padded only at
 * the bottom.
 */
package unnamed;

import android.content.Context;

import com.tencent.qqmail.qmui.dialog.QMUIDialog;
import com.tencent.wework.mailplugin.R;

public class PasswordInputDialog extends QMUIDialog.EditInputDialog {
    public PasswordInputDialog(Context context) {
        super(context);
        editInput.setId(R.id.dialog_edit_input);
        rightImageView.setImageResource(R.drawable.mailplugin_icon_register_pwd_hide);
        rightImageView.setContentDescription(context.getString(R.string.mailplugin_show_plain_text_pwd));
        rightImageView.setPadding(0, 0, 0, rightImagePadding);
    }
}
