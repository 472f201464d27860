package com.tencent.wework.msg.model;

/** A missed call of a meeting: the same card as the appointment's, for a meeting the user missed. */
public class MeetingCardMissCallMessageItem extends MeetingAppointCardMessageItem {
    /** The missed-call row (MessageListMeetingMissCallItemView). */
    @Override
    public int getViewType(boolean flag) {
        return 188;
    }
}
