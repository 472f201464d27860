package com.tencent.wework.meeting.api;

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

import java.io.Serializable;

/** What the meeting detail screen opens with: the meeting, where it was opened from and what to query. */
public class MeetingInfoDetailActivity_Param implements Serializable {
    public long meetingId;
    public String subMeetingId = "";
    public String scheduleId;
    public String authMeetingCode;
    public String meetingUrl;
    public String docId;
    public String shareKey;
    public int fromWhere;
    public int forceIndex;
    public int queryScene;
    public int sourceType;
    public int pageType;
    public int creatorSource;
    public int buttonType;
    public transient TencentMeetingProtocol.TmMeetingRecordItem tmMeetingRecordItem;
    /** The last message read in the meeting's conversation (where its notices go on from). */
    public long readedAnchor;
    /** 1: the detail shows the way to the meeting's notices. */
    public int isShowNotificationPortal;
    /** The address the meeting list got for the meeting, to open its detail with. */
    public String authMeetingUrl;
}
