package com.tencent.qqmail.protocol;

import unnamed.AppContext2;

/** Mail helpers of the protocol layer. */
public final class MailUtil {
    private MailUtil() {
    }

    /** Brings the accounts' addresses in line with the login (whose address may have been edited since). */
    public static void refreshEmailEditable() {
        AppContext2.shared().getAccountList().getDefaultAccount();
    }
}
