/*
 * Handles a pick in MailAppChooser's two-item list. The business-mail title sends through
 * sendMailDirect, and the title stored as mailAppName composes through composeMailDirect. The
 * outcome is written into the chooser's shared result array.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.enterprise.mail.R;

public class ChooserItemClick implements CustomListDialog.OnListItemClickListener {
    public final MailAppChooser chooser;
    public final String mailAppName;

    public ChooserItemClick(MailAppChooser mailAppChooser, String str) {
        this.chooser = mailAppChooser;
        this.mailAppName = str;
    }

    @Override
    public void onListItemClick(DialogItem item) {
        // Titles are compared by text, so the business-mail title wins if both strings are equal.
        // Any other title leaves result unchanged.
        if (StringUtil.isEqual(item.title, WwUtil.getString(R.string.bizmail_app_name))) {
            this.chooser.result[0] = MailAppUtil.sendMailDirect(this.chooser.activity, this.chooser.subject, this.chooser.content, this.chooser.toNames, this.chooser.toAddresses, this.chooser.attachmentNames, this.chooser.attachmentUrls);
        } else if (StringUtil.isEqual(item.title, this.mailAppName)) {
            this.chooser.result[0] = MailAppUtil.composeMailDirect(this.chooser.activity, this.chooser.subject, this.chooser.content, this.chooser.toNames, this.chooser.toAddresses, this.chooser.attachmentNames, this.chooser.attachmentUrls);
        }
    }
}
