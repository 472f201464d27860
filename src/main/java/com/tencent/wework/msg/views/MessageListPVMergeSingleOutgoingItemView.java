/*
 * Shows an outgoing merged voice/video call record and lets the user call the same conversation
 * again. onFloatMenuDismissed (the call) runs an optional SaaS login check and the engine's pre-call check, then
 * checkAndDial applies policy gates in order and asks the local message rule for a verdict.
 * LocalRuleResultListener acts on that verdict, re-checks the external-contact settings and
 * collects member ids. It then dials at once or waits for a READ_PHONE_STATE check in
 * PermissionCheckCallback; both routes end in placeOutCall, which dials only after it acquires the
 * VoIP lock.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.permissionutil.IPermission;
import com.tencent.wework.voip.api.VoipUtil_EmRemoteCtrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ActivityTracker;
import unnamed.AppChannelUtil;
import unnamed.AppLogger;
import unnamed.CallResultListener;
import unnamed.ConversationMember;
import unnamed.DialogUtil;
import unnamed.ListDialogHelper;
import unnamed.ApplyAndDenyManager;
import unnamed.PermissionHelper;
import unnamed.SaasLoginManager;
import unnamed.ToastUtil;
import unnamed.VoipServices;

public class MessageListPVMergeSingleOutgoingItemView extends MessageListPVMergeSingleBaseItemView {

    public MessageListPVMergeSingleOutgoingItemView(Context ctx) {
        super(ctx);
    }

    @Override
    public int getMessageStyle() {
        return MessageListBaseItemView.ItemStyle.PV_MERGE_SINGLE_OUTGOING;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.message_list_outgoing_pvmerge_single_item_layout;
    }

    /**
     * The SaaS build needs resultCode 0 from the login check before the pre-call check runs; any
     * other code ends the tap here. On both paths checkAndDial runs only when the engine confirms.
     */
    @Override
    public void onFloatMenuDismissed() {
        if (WwUtil.appConfig.isSaasVersion()) {
            SaasLoginManager.getInstance().checkSaasLoginWithSence(getActivity(), 100, (resultCode, subCode, errMsg, resultReason) -> {
                    if (resultCode != 0) {
                        return;
                    }
                    ConversationEngine.getInstance().checkBeforeVoipCall(getActivity(), conversationLocalId, confirmed -> {
                            if (confirmed) {
                                checkAndDial();
                            }
                    });
            });
        } else {
            ConversationEngine.getInstance().checkBeforeVoipCall(getActivity(), conversationLocalId, confirmed -> {
                    if (confirmed) {
                        checkAndDial();
                    }
            });
        }
    }

    /**
     * The first gate that fails ends the attempt, usually with a dialog. The order is:
     * external-contact permission, VoIP ability, the financial voice and video switches, deleted
     * peers, then the VoIP service's interruption check. Dialing itself waits for
     * LocalRuleResultListener.
     */
    public final void checkAndDial() {
        if (ConversationEngine.getInstance().isExternalConversation(conversationLocalId) && !EnterpriseManagerEngine.isCorpAllowOutFriend()) {
            DialogUtil.showDialog(
                    getContext(),
                    WwUtil.getString(R.string.voip_message_send_in_open_contacts_persion_closed_v2),
                    null, WwUtil.getString(R.string.common_ok),
                    null, null);
            return;
        }

        //检查Voip开关
        if (!WwUtil.hasVoipAbility()) {
            AppLogger.warn("MessageListBaseItemView", "WARNING: No voip ablility!");
            DialogUtil.showDialog(
                    getContext(),
                    WwUtil.getString(R.string.voip_switch_closed_by_admin),
                    null, WwUtil.getString(R.string.common_ok),
                    null, null);
            return;
        }

        // Unlike the incoming view, this one refreshes no message before reading the members. The
        // set is passed to the listener as it is now.
        Set<ConversationMember> members = ConversationEngine.getInstance().getConversationMembers(conversationLocalId);

        // 类型 1、3 按视频通话处理
        boolean isVideo = (3 == this.sceneType
                || 1 == this.sceneType);
        // Only the click counter depends on isVideo here. isVideo also adds the video gate below
        // and sets the invite type later.
        if (isVideo) {
            StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.SIGLE_CALLLOG_VIDEO_CLICK, 1);
        } else {
            StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.SIGLE_CALLLOG_VOIP_CLICK, 1);
        }

        // Every call must pass the voice switch. For example, a callType of 1 is video and must
        // also pass the next gate.
        if (ActivityTracker.getInstance().isFinancialVoipClose(
                ConversationEngine.getInstance().isExternalConversation(conversationLocalId))) {
            ListDialogHelper.showDialog(
                    getContext(),
                    WwUtil.getString(R.string.financial_can_not_call),
                    null, WwUtil.getString(R.string.common_ok),
                    null, null);
            return;
        }

        if (isVideo &&
                ActivityTracker.getInstance().isFinancialVoipVideoClose(
                        ConversationEngine.getInstance().isExternalConversation(conversationLocalId))) {
            ListDialogHelper.showDialog(getContext(),
                    WwUtil.getString(R.string.financial_can_not_call_video),
                    null, WwUtil.getString(R.string.common_ok),
                    null, null);
            return;
        }

        // A true result ends dialing, and the built callback handles the follow-up. The callback
        // is told whether getRemoteCtrlType(false) differs from NO.
        if (ConversationEngine.getInstance().checkOtherMemberDeleted(
                conversationLocalId,
                VoipServices.getVoipService().buildOnCheckOtherMemberDeletedCallback(
                        getContext(),
                        VoipUtil_EmRemoteCtrl.NO != getRemoteCtrlType(false)))) {
            return;
        }

        // The cast requires an Activity context, or it throws ClassCastException.
        if (VoipServices.getVoipService().shouldExceptionInterruptOutCall((Activity) getContext())) {
            return;
        }

        // The verdict comes back asynchronously in onResult; the value 3 is passed unchanged.
        ConversationItem ruleItem = ConversationEngine.getInstance().getConversationItem(conversationLocalId);
        new LocalRuleResultListener(this, members, isVideo).onResult(
                ApplyAndDenyManager.getInstance().checkLocalMessageRule(ruleItem == null ? null : ruleItem.getConversation(), 3));
    }

    /**
     * A static listener that holds the view reference, the member set and isVideo, all captured
     * when checkAndDial ran.
     */
    private static class LocalRuleResultListener implements CallResultListener {

        private final MessageListPVMergeSingleOutgoingItemView view;
        private final Set members;
        private final boolean isVideo;

        private LocalRuleResultListener(MessageListPVMergeSingleOutgoingItemView view, Set members, boolean isVideo) {
            this.view = view;
            this.members = members;
            this.isVideo = isVideo;
        }

        @Override
        public void onResult(int result) {
            // Result 1 shows the apply dialog and result 2 the deny dialog, both ending the
            // attempt; any other value goes on toward dialing.
            if (result == 1) {
                ApplyAndDenyManager.getInstance().showMessageApplyDialog(view.getActivity(), view.conversationLocalId);
            } else if (result == 2) {
                ApplyAndDenyManager.getInstance().showMessageDenyDialog(view.getActivity(), view.conversationLocalId);
            } else {
                // Both external-contact settings are checked again at this point, because time may
                // have passed while the rule check ran. Either one can still end the attempt with
                // a dialog.
                if (ConversationEngine.getInstance().isExternalConversation(view.conversationLocalId) && !EnterpriseManagerEngine.isCorpAllowOutFriend()) {
                    DialogUtil.showDialog(
                            view.getContext(),
                            WwUtil.getString(R.string.voip_message_send_in_open_contacts_persion_closed_v2),
                            null, WwUtil.getString(R.string.common_ok),
                            null, null);
                    return;
                }
                if (ConversationEngine.getInstance().isExternalConversation(view.conversationLocalId) && EnterpriseManagerEngine.needToHideVoip()) {
                    DialogUtil.showDialog(
                            view.getContext(),
                            WwUtil.getString(R.string.voip_message_send_in_open_contacts_closed),
                            null, WwUtil.getString(R.string.common_ok),
                            null, null);
                    return;
                }

                List<Long> memberUids = new ArrayList();
                boolean hasWeixinUser = false;
                Iterator iterator = this.members.iterator();

                // Gathers every member's user id, and sets hasWeixinUser when any member's user
                // reports isWeixinXidUser. A single such member selects lock type 2.
                while (iterator.hasNext()) {
                    ConversationMember member = (ConversationMember) iterator.next();
                    memberUids.add(member.getUserId());
                    if (member.getUser().isWeixinXidUser()) {
                        hasWeixinUser = true;
                    }
                }

                // A non-positive conversation id or an empty member set ends with a failure toast
                // and no call.
                if (view.conversationLocalId <= 0L || memberUids.size() <= 0) {
                    AppLogger.warn("MessageListBaseItemView", "WARNING: handlerVoipCall() invlaid parameters!", new Object[]{view.conversationLocalId, memberUids.size()});
                    ToastUtil.showToast(R.string.pvmerge_call_failed);
                    return;
                }

                // outCall needs the item's remote id, so a missing conversation item also ends
                // with the failure toast.
                ConversationItem convItem = ConversationEngine.getInstance().getConversationItem(view.conversationLocalId);
                if (convItem == null) {
                    AppLogger.warn("MessageListBaseItemView", "WARNING: handlerVoipCall() invlaid convItem!", new Object[]{view.conversationLocalId});
                    ToastUtil.showToast(R.string.pvmerge_call_failed);
                    return;
                }

                // The READ_PHONE_STATE check happens only when both the device SDK and the target
                // SDK are at least 31; otherwise the call is placed immediately.
                if (Build.VERSION.SDK_INT >= 31 && WwUtil.getTargetSdkVersion(WwUtil.appContext.getPackageName()) >= 31) {
                    IPermission.get().checkPermission(
                            WwUtil.appContext,
                            new PermissionCheckCallback(this, hasWeixinUser, convItem, memberUids),
                            "android.permission.READ_PHONE_STATE");
                } else {
                    view.placeOutCall(hasWeixinUser, convItem, memberUids, this.isVideo);
                }
            }
        }

        /**
         * Keeps the values from onResult across the asynchronous permission check, then passes
         * them with the listener's isVideo to placeOutCall when call fires.
         */
        private static class PermissionCheckCallback extends PermissionHelper.PermissionCallback {
            private final LocalRuleResultListener listener;
            private final boolean hasWeixinUser;
            private final ConversationItem item;
            private final List memberIds;

            private PermissionCheckCallback(LocalRuleResultListener listener, boolean hasWeixinUser, ConversationItem item, List memberIds) {
                this.listener = listener;
                this.hasWeixinUser = hasWeixinUser;
                this.item = item;
                this.memberIds = memberIds;
            }

            @Override
            public void call(boolean allGranted) {
                listener.view.placeOutCall(this.hasWeixinUser, this.item, this.memberIds, this.listener.isVideo);
            }
        }
    }

    /**
     * The call is placed only if acquireLocked returns true for type 2 (a Weixin member is
     * present) or type 1; if it returns false, nothing happens. The invite type comes from isVideo
     * with remote control NO, and getContext() must be an Activity.
     */
    public final void placeOutCall(boolean hasWeixinUser, ConversationItem convItem, List<Long> memberUids, boolean isVideo) {
        if (VoipServices.getVoipService().acquireLocked(hasWeixinUser ? 2 : 1)) {
            VoipServices.getVoipService().outCall((Activity) getContext(), convItem.getRemoteId(), VoipServices.getVoipService().genInviteType(false, isVideo, VoipUtil_EmRemoteCtrl.NO), false, memberUids);
        }
    }

    @Override
    public void setPVMergeSingleMessageContent(int callType, int callState, CharSequence formattedDuration, int callDuration, String callRingDest) {
        super.setPVMergeSingleMessageContent(callType, callState, formattedDuration, callDuration, callRingDest);
        // Call types 1 and 3 get the camera icon and all others the phone icon, drawn with this
        // view's own end-state drawables.
        if (1 != callType
                && 3 != callType) {
            this.getMessageIconView().setImageResource(R.drawable.voip_call_me_end);
        } else {
            this.getMessageIconView().setImageResource(R.drawable.voip_cameral_me_end);
        }
    }

    @Override
    public int getType() {
        // The type code for this outgoing view; the incoming view returns 38.
        return 37;
    }

}
