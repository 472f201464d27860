/*
 * Handles a choice in the call-type list. Types 1 and 3 are treated as audio and clear the pending
 * scroll; all others are video and keep it set. The conversation and its members are looked up,
 * and the method stops if there is no conversation. With needConfirm, the confirm dialog's result
 * goes to VoipConfirmCallback. Without it, the method gathers every member's vid, notes whether
 * any member is a WeChat user and enables iLink only for a non-external, non-cross-enterprise
 * group, then starts the call once the dialog is done.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;

import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.meeting.api.IMeeting;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.CorpManager;
import unnamed.ConversationMember;
import unnamed.ListDialogItem;
import unnamed.Logger2;
import unnamed.MeetingCodeManager;
import unnamed.VoipConfigManager;

public class VoipListItemClickListener implements CustomListDialog.OnItemClickListener {

    public final VoipSelectResultCallback selectResult;

    public VoipListItemClickListener(VoipSelectResultCallback selectResult) {
        this.selectResult = selectResult;
    }

    @Override
    public void onListItemClick(ListDialogItem dialogItem) {
        if (dialogItem == null) {
            return;
        }

        // Set before the type and conversation checks, so an early return below leaves the pending
        // scroll as already set.
        MessageListFragment.setPendingScroll(selectResult.fragment, true);
        boolean isVideoCall = true;

        int itemType = dialogItem.type;
        // Example: type 3 gives an audio call with pending scroll false; type 2 gives a video call
        // with pending scroll true.
        if ((itemType == 1) || (itemType == 3)) {
            isVideoCall = false;
            MessageListFragment.setPendingScroll(selectResult.fragment, false);
        }

        Set<ConversationMember> conversationParticipants = ConversationEngine.getInstance().getConversationMembers(selectResult.fragment.conversationId);
        ConversationItem conversation = ConversationEngine.getInstance().findItem(selectResult.fragment.conversationId);
        if (conversation == null) {
            return;
        }
        // Read now so the lambda below captures a plain long instead of the conversation item.
        long originConversationId = conversation.getRemoteId();

        if (selectResult.needConfirm) {
            MeetingCodeManager.getInstance().showEnterVoipConfirmDialog(selectResult.fragment.getContext(), null, 1L,
                    new VoipConfirmCallback(this, isVideoCall, conversation));
        } else {
            List userList = new ArrayList<>();
            for (ConversationMember u : conversationParticipants) {
                if (u.getVid() != CorpManager.getInstance().getCurrentVid()) {
                    userList.add(u.getUser());
                }
            }

            List<Long> uidList = new ArrayList<>();
            boolean isWxUser = false;
            // Every member is added, the current user included. Example: members with vids 1, 2
            // and 3 give [1, 2, 3] whatever the current vid is.
            for (ConversationMember u : conversationParticipants){
                uidList.add(u.getVid());
                if (u.getUser().isWeixinXidUser()) {
                    isWxUser = true;
                }
            }

            boolean voipIlinkEnable = VoipConfigManager.getInstance().isVoipIlinkEnable();
            // Example: with iLink turned on in config and an external group, iLink stays off for
            // this call.
            boolean isIlinkEnable = voipIlinkEnable && !selectResult.isExternal && !selectResult.isCrossGroup;

            Logger2.info("MessageListFragment", ", isWxUser = ", isWxUser, ", isIlinkEnable = ", voipIlinkEnable
                    , ", isExternal = ", selectResult.isExternal, ", isCrossGroup = ", selectResult.isCrossGroup);
            // isWxUser and isVideoCall are reassigned above, so the lambda needs final copies of
            // them.
            final boolean finalIsWxUser = isWxUser;
            final boolean finalIsIlinkEnable = isIlinkEnable;
            final boolean finalIsVideoCall = isVideoCall;
            final List<Long> finalUidList = uidList;

            IMeeting meetingController = MeetingCodeManager.getInstance();
            Context context = selectResult.fragment.getContext();
            // Always false in this branch, since the true case went through VoipConfirmCallback.
            boolean needConfirm = selectResult.needConfirm;
            meetingController.showEnterVoipConfirmDialog(context, null, 1L,
                    () -> startVoipCall(finalIsWxUser, finalIsIlinkEnable, needConfirm, finalIsVideoCall, originConversationId, finalUidList));
        }
    }

    private void startVoipCall(boolean isWxUser, boolean isIlinkEnable, boolean needConfirm, boolean isVideoCall, long originConversationId, List<Long> finalUidList) {
         MessageListFragment.startVoip(selectResult.fragment, isWxUser, isIlinkEnable, needConfirm, isVideoCall,
                originConversationId, finalUidList);
    }
 }
