package com.tencent.wework.enterprise.mail.model;

/**
 * How the login user's mailbox is bound. Multi-protocol support: any address can be bound, over
 * the protocol the core's mail service gives for it (IMAP, POP3, Exchange, or Gmail's web sign-in),
 * not only a corp mailbox; the mail screens offer the password step and the corp default mail then.
 */
public final class MailAuthHelper {
    public static boolean SUPPORT_MULTTY_PROTOCOL = true;

    private MailAuthHelper() {
    }
}
