package com.tencent.wework.msg.controller;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.User;

/**
 * The members an add-member notice brought into a group, to take back out: each invited member by
 * name; tapping one removes that member from the group (the room of current_room_id).
 */
public class AddMemberRevokeListActivity extends SuperActivity {
    public static final String EXTRA_INVITED_MEMBER_IDS = "invited_member_ids";
    public static final String EXTRA_CURRENT_ROOM_ID = "current_room_id";
    public static final String EXTRA_CURRENT_MSG_ID = "current_msg_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long[] memberIds = getIntent().getLongArrayExtra(EXTRA_INVITED_MEMBER_IDS);
        ConversationItem room = ConversationEngine.getInstance().findItemByRemoteId(getIntent().getLongExtra(EXTRA_CURRENT_ROOM_ID, 0));
        if (memberIds == null || room == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (long vid : memberIds) {
            final User user = ConversationEngine.getInstance().getUserCached(vid, null, false);
            if (user == null) {
                continue;
            }
            final TextView memberView = new TextView(this);
            memberView.setText(user.getDisplayName());
            memberView.setOnClickListener(v -> ConversationEngine.getConversationService().RemoveMembers(room.getConversation(), new User[]{user},
                    (errorCode, conversation, errorMsg) -> {
                        if (errorCode == 0) {
                            root.removeView(memberView);
                        }
                    }));
            root.addView(memberView);
        }
        setContentView(root);
    }
}
