package com.tencent.wework.msg.api;

import com.tencent.wework.statistics.SS;

/** The conversation side of pages opened from a conversation: their reported results. */
public final class ConversationApi {
    private static final ConversationApi INSTANCE = new ConversationApi();

    /** Who a page opened from a conversation reports to. */
    public static class ConversationReportInfo {
        public String reportUid;
    }

    private ConversationApi() {
    }

    public static ConversationApi get() {
        return INSTANCE;
    }

    public static ConversationApi getInstance() {
        return INSTANCE;
    }

    /** The page's result code, the time it came (0 unless it is a success) and the report's id. */
    public void reportResult(int result, long time, String reportUid) {
        SS.reportEvent("conversation_page_result", reportUid, result, time);
    }
}
