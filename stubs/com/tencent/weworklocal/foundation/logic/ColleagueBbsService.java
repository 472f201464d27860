package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

/**
 * Stand-in for the native core's colleague board (bbs) service: the unread digest of board notices
 * and whether the user has opened the board app since its last notice, kept in memory.
 */
public class ColleagueBbsService {
    private static final ColleagueBbsService sService = new ColleagueBbsService();
    private final ColleagueBbsProtocol.NoticeUnReadDigest digest = new ColleagueBbsProtocol.NoticeUnReadDigest();
    private boolean readMaxSeqRecorded;

    public static ColleagueBbsService getService() {
        return sService;
    }

    public ColleagueBbsProtocol.NoticeUnReadDigest getNoticeUnreadCount() {
        return digest;
    }

    /** The board app was opened: its notices up to now count as read. */
    public void recordOpenAppReadMaxSeq() {
        readMaxSeqRecorded = true;
        digest.replyMeCount = 0;
        digest.commentMeCount = 0;
    }
}
