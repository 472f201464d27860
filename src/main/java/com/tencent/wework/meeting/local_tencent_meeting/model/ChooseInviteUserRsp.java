package com.tencent.wework.meeting.local_tencent_meeting.model;

import java.util.ArrayList;
import java.util.List;

/** The answer to a ChooseInviteUserReq, as the page reads it (JSON): the chosen users' vids and the fixed ones. */
public class ChooseInviteUserRsp {
    public List<String> selected_vids = new ArrayList<>();
    public List<String> fix_vids = new ArrayList<>();
}
