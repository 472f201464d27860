package com.tencent.wework.meeting.local_tencent_meeting.model;

import java.util.ArrayList;
import java.util.List;

/** A meeting page's choice of users to invite: their open ids. */
public class ChooseInviteUserReq {
    public List<String> selected_openids = new ArrayList<>();
}
