/*
 * Holds the arguments of one send request and, once the corp app list is loaded, decides how to
 * send: it offers a choice dialog, sends or composes directly, or shows a toast when no mail app
 * applies. The boolean array is shared with the caller and with ChooserItemClick, which write the
 * outcome into its first slot.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwOpenapi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MailAppChooser implements CorpAppListCallback {
    public final Activity activity;
    public final boolean[] result;
    public final String subject;
    public final String content;
    public final List toNames;
    public final List toAddresses;
    public final List attachmentNames;
    public final List attachmentUrls;

    public MailAppChooser(Activity activity, boolean[] zArr, String str, String str2, List list, List list2, List list3, List list4) {
        this.activity = activity;
        this.result = zArr;
        this.subject = str;
        this.content = str2;
        this.toNames = list;
        this.toAddresses = list2;
        this.attachmentNames = list3;
        this.attachmentUrls = list4;
    }

    @Override
    public void onCorpAppsLoaded(int errcode, List<WwOpenapi.WSNewCorpAppDetail> list) {
        boolean existBizMail = false;
        boolean existWAMail = false;
        Iterator<WwOpenapi.WSNewCorpAppDetail> it = list.iterator();
        // 11008: business mail app, 10004: mail app
        while (it.hasNext()) {
            long app_id = it.next().id;
            if (app_id == 11008) {
                existBizMail = true;
            } else if (app_id == 10004) {
                existWAMail = true;
            }
        }
        boolean showMailApp = existWAMail && AccountManager.getInstance().isCorpMailAvailabel();
        if (showMailApp && existBizMail) {
            List<DialogItem> items = new ArrayList();
            DialogItem dialogItem = new DialogItem(WwUtil.getString(R.string.bizmail_app_name));
            dialogItem.description = WwUtil.getString(R.string.bizmail_app_descriptor);
            items.add(dialogItem);
            String oldmailName = CorpAppManager.getInstance().getMailAppName();
            items.add(new DialogItem(oldmailName));
            // The old mail name is passed to the click handler so that it can recognise that item
            // by its title.
            ListDialogHelper.showListDialog(this.activity, items, 2, false, WwUtil.getString(R.string.bizmail_and_oldmail_select_tint), 1, new ChooserItemClick(this, oldmailName));
        } else if (existBizMail) {
            this.result[0] = MailAppUtil.sendMailDirect(this.activity, this.subject, this.content, this.toNames, this.toAddresses, this.attachmentNames, this.attachmentUrls);
        } else if (!showMailApp) {
            ToastUtil.showText(WwUtil.getString(R.string.no_mail_app_available));
        } else {
            this.result[0] = MailAppUtil.composeMailDirect(this.activity, this.subject, this.content, this.toNames, this.toAddresses, this.attachmentNames, this.attachmentUrls);
        }
    }
}
