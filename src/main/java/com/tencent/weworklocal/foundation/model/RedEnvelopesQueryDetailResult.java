package com.tencent.weworklocal.foundation.model;

/**
 * A red envelope's detail as the native core answers its query: the envelope (its id, its type,
 * its wishing words, and the error message when the query was refused) and who has received it
 * (each receiver with the amount received, in cents).
 */
public class RedEnvelopesQueryDetailResult {
    /** The envelope. */
    public static class Info {
        public String hongbaoid = "";
        public int hongbaotype;
        public byte[] wishing = new byte[0];
        public byte[] errmsg = new byte[0];
    }

    /** One receiver of the envelope. */
    public static class ReceiveInfo {
        public static class Info {
            public long vid;
            public long amount;
        }

        private final Info info;

        public ReceiveInfo(Info info) {
            this.info = info;
        }

        public Info getInfo() {
            return info;
        }
    }

    private final Info info;
    private final ReceiveInfo[] receiveInfoList;

    public RedEnvelopesQueryDetailResult(Info info, ReceiveInfo[] receiveInfoList) {
        this.info = info;
        this.receiveInfoList = receiveInfoList;
    }

    public Info getInfo() {
        return info;
    }

    public ReceiveInfo[] getReceiveInfoList() {
        return receiveInfoList;
    }
}
