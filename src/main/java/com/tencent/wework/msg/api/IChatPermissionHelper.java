package com.tencent.wework.msg.api;

/** The chat permission a system message asks for: the members who must apply and all members named. */
public interface IChatPermissionHelper {
    class ChatPermissionInfo {
        private long[] needApplyVids;
        private long[] vids;

        public long[] getNeedApplyVids() {
            return needApplyVids;
        }

        public long[] getVids() {
            return vids;
        }
    }
}
