package com.tencent.qqmail.model.contact;

import android.text.TextUtils;

import com.tencent.qqmail.model.qmdomain.Mail;

/**
 * The mail plug-in's contacts. No address book is synced here, so the name shown for an address is
 * the one the mail gave it, or the address itself when the mail gave none.
 */
public class QMContactManager {
    private static final QMContactManager INSTANCE = new QMContactManager();

    public static QMContactManager sharedInstance() {
        return INSTANCE;
    }

    public String getPossibleNickname(int accountId, String address, String nick, Mail mail) {
        return TextUtils.isEmpty(nick) ? address : nick;
    }
}
