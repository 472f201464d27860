package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Sends through the corp's business-mail app (app 11008), whose compose screen is the mail plug-in's. The plug-in
 * can't be loaded here, so nothing is sent and the send answers false.
 */
public final class MailSender2 {
    private static final MailSender2 INSTANCE = new MailSender2();

    private MailSender2() {
    }

    public static MailSender2 getInstance() {
        return INSTANCE;
    }

    public boolean sendMail(Activity activity, String subject, String content, List<String> toNames, List<String> toAddresses,
                            List<String> attachmentNames, List<String> attachmentUrls) {
        Logger2.info("MailSender2", "sendMail: no mail plug-in", subject, toAddresses);
        return false;
    }
}
