package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;

import unnamed.DialogUtil;
import unnamed.StringRes2;

/**
 * A group's manager page, opened from its settings page (GroupSettingActivity.buildManagerIntent) for the group that
 * page shows. Its item is the group's dissolve button, which a subclass may turn to its own use by giving the
 * button's label, colour and click (DepartmentGroupManagerActivity makes it the department-management switch).
 */
public class GroupManagerActivity extends SuperActivity {
    private long conversationId;
    private TextView dissolveButton;

    public long getConversationId() {
        return conversationId;
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        conversationId = getIntent().getLongExtra(GroupSettingActivity.EXTRA_CONVERSATION_ID, 0);
    }

    @Override
    public void initView() {
        dissolveButton = new TextView(this);
        dissolveButton.setPadding(48, 48, 48, 48);
        dissolveButton.setOnClickListener(v -> handleGroupDissolveBtnClicked2());
        setContentView(dissolveButton);
        refreshSettingItemsIfNeeded();
    }

    /** Shows the items again as their state now is. */
    public void refreshSettingItemsIfNeeded() {
        if (dissolveButton != null) {
            dissolveButton.setText(getGroupDissolveBtnLabel2());
            dissolveButton.setTextColor(getGroupDissolveBtnTextColor2());
        }
    }

    /** Whether this page manages the group's department management; a plain group's page doesn't. */
    public boolean isDepartmentGroupManageable() {
        return false;
    }

    public CharSequence getGroupDissolveBtnLabel2() {
        return WwUtil.getStringRes(R.string.group_dissolve);
    }

    public int getGroupDissolveBtnTextColor2() {
        return 0xFFE64340;
    }

    /** After the user confirms, the core dissolves the group; the page closes once it has. */
    public void handleGroupDissolveBtnClicked2() {
        DialogUtil.showConfirmDialog(this, null, WwUtil.getStringRes(R.string.group_dissolve_confirm),
                WwUtil.getStringRes(StringRes2.dialog_confirm), WwUtil.getStringRes(StringRes2.dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ConversationEngine.getConversationService().DismissConversation(
                                    ConversationEngine.getInstance().getConversation(conversationId), errorCode -> {
                                        if (errorCode == 0) {
                                            finish();
                                        }
                                    });
                        }
                    }
                });
    }
}
