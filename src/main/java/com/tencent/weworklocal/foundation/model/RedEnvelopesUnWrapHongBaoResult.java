package com.tencent.weworklocal.foundation.model;

/** The native core's answer to unwrapping a red envelope: the envelope unwrapped (its id). */
public class RedEnvelopesUnWrapHongBaoResult {
    /** The envelope. */
    public static class Info {
        public String hongbaoid = "";
    }

    private final Info info;

    public RedEnvelopesUnWrapHongBaoResult(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }
}
