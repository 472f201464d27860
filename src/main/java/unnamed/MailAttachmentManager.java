package unnamed;

import android.app.Activity;

import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.weworklocal.foundation.logic.MailService;
import com.tencent.weworklocal.foundation.model.Mail;

/** A mail's attachments as the previews hand them on: one added to the favourites from its local copy. */
public final class MailAttachmentManager {
    private static final MailAttachmentManager INSTANCE = new MailAttachmentManager();

    private MailAttachmentManager() {
    }

    public static MailAttachmentManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the index-th attachment of the mail to the favourites: its saved copy is uploaded and
     * favourited (PreviewFileUtil.uploadAndFavorite). Nothing happens for a missing mail or index.
     */
    public void collectMailAttach(Activity activity, Mail mail, int index) {
        WwMail.Mail info = mail == null ? null : mail.getInfo();
        if (info == null || info.attachList == null || index < 0 || index >= info.attachList.length) {
            return;
        }
        PreviewFileUtil.uploadAndFavorite(activity, MailService.getService().GetMailAttachmentSavePath(info.attachList[index]));
    }
}
