package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.contact.api.IContact;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.GroupSettingEngine;
import com.tencent.wework.msg.views.GroupMemberInfoView;

import java.util.Arrays;

/** A group conversation's settings page: its name and its members. */
public class GroupSettingActivity extends SuperActivity {
    public static final String EXTRA_CONVERSATION_ID = "extra_key_conversation_id";

    public static Intent createIntent(Context context, long conversationLocalId) {
        return new Intent(context, GroupSettingActivity.class).putExtra(EXTRA_CONVERSATION_ID, conversationLocalId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long conversationId = getIntent().getLongExtra(EXTRA_CONVERSATION_ID, 0);
        ConversationItem item = ConversationEngine.getInstance().getConversationItem(conversationId);
        if (item == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView nameView = new TextView(this);
        nameView.setText(item.getName());
        root.addView(nameView);
        GroupSettingEngine.getInstance().setConversation(conversationId);
        GroupMemberInfoView memberView = new GroupMemberInfoView(this);
        memberView.setCanAddMem(false);
        // Its owner and sub-admins get the "-" button; it and the "all members" link open the group's member list.
        memberView.setCanSubMem(item.isCreatorSelf() || item.isSelfGroupSubAdmin());
        memberView.setOnSubClick(() -> {
            startActivity(GroupMemberActivity.newIntent(this, conversationId, 0));
            return kotlin.Unit.INSTANCE;
        });
        memberView.setOnAllMemberClick(memberView.getOnSubClick());
        memberView.setCreatorId(item.getCreatorId());
        memberView.setConversationId(conversationId);
        memberView.updateMemberList(Arrays.asList(item.getConversation().getMembers()));
        // A member's cell tapped opens the member's contact page, as a tap on their avatar in the chat does.
        memberView.setOnMemClick(user -> {
            MK.service(IContact.class).startByFriendType_ContactDetailActivity(this, user, 6, 127, false, new UserSceneType(conversationId));
            return kotlin.Unit.INSTANCE;
        });
        root.addView(memberView);
        if (item.isCreatorSelf()) {
            TextView managerView = new TextView(this);
            managerView.setText(R.string.group_manager_entry);
            managerView.setOnClickListener(v -> startActivity(buildManagerIntent()));
            root.addView(managerView);
        }
        setContentView(root);
    }

    /** The group's manager page, for this page's group; a subclass may point it at its own manager page. */
    public Intent buildManagerIntent() {
        return new Intent(this, GroupManagerActivity.class).putExtra(EXTRA_CONVERSATION_ID, getIntent().getLongExtra(EXTRA_CONVERSATION_ID, 0));
    }
}
