package com.tencent.wework.contact.controller;

import com.tencent.wework.contact.model.ContactItem;

/** Which picked contacts a call with several people cannot reach over the phone network. */
public final class PstnCallChecker {
    public static final PstnCallChecker INSTANCE = new PstnCallChecker();

    private PstnCallChecker() {
    }

    /** A row that is no user, or a WeChat user (who has no number the call could dial). */
    public boolean isUnsupported(ContactItem item) {
        return item == null || item.getUser() == null || item.getUser().isWeixinXidUser();
    }
}
