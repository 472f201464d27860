package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** A mail address with the name shown for it: a sender, or a token of the to, cc or bcc field. */
public class MailSender {
    public String name;
    public String address;

    public MailSender(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** A colleague, by the name shown for them and their business mail. */
    public MailSender(User user) {
        this(user.getDisplayName(), user.selfShownBizMail());
    }

    @Override
    public String toString() {
        return name == null || name.isEmpty() ? address : name;
    }
}
