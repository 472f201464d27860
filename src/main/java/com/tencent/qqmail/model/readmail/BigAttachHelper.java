package com.tencent.qqmail.model.readmail;

import com.tencent.qqmail.model.qmdomain.MailBigAttach;

import java.util.Date;

import unnamed.AttachManager;

/** Rules of file-server attachments. */
public class BigAttachHelper {
    /**
     * Expired when the server has said so (AttachManager holds -2 for it) or its expiry time has
     * passed at now.
     */
    public static boolean isBigAttachExpire(MailBigAttach attach, Date now) {
        Long marked = AttachManager.getInstance().getExpireTime(attach.getHashId());
        long expireTime = marked != null ? marked : attach.getExpireTime();
        return expireTime == -2L || (expireTime > 0 && expireTime < now.getTime());
    }
}
