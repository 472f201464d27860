package com.tencent.qqmail.model.qmdomain;

import com.tencent.qqmail.attachment.model.Attach;

/** An attachment kept on the file server rather than in the mail; it is fetched until its expiry time (ms, 0 for none). */
public class MailBigAttach extends Attach {
    private long expireTime;
    /** The file's id on the file server; empty until it is uploaded there. */
    private String fid;

    public long getExpireTime() {
        return expireTime;
    }

    public String getFid() {
        return fid;
    }
}
