/*
 * Shows an incoming merged voice/video call record in a chat and lets the user call back from it.
 * The call starts in onFloatMenuDismissed, which runs an optional SaaS login check and the engine's pre-call
 * check before checkAndDial. checkAndDial applies policy gates in order and then waits for an
 * asynchronous local message-rule verdict. LocalRuleResultListener acts on that verdict, gathers
 * member ids, and either dials at once or waits for a READ_PHONE_STATE check; both routes end in
 * placeOutCall. The voice-unread flag stored during binding decides whether the red dot shows when
 * the call content is filled in.
 */
package com.tencent.wework.msg.views;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.permissionutil.IPermission;
import com.tencent.wework.voip.api.VoipUtil_EmRemoteCtrl;
import com.tencent.weworklocal.foundation.model.BaseUser;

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
import com.tencent.wework.msg.model.MessageManager;
import unnamed.ApplyAndDenyManager;
import unnamed.PermissionHelper;
import unnamed.SaasLoginManager;
import unnamed.ToastUtil;
import unnamed.ViewMarginUtil;
import unnamed.VoipServices;

public class MessageListPVMergeSingleIncomingItemView extends MessageListPVMergeSingleBaseItemView {

    /**
     * Found lazily by updateUnreadPoint on first use, so it stays null until call content is first
     * set.
     */
    public ImageView unreadRedPoint;
    /**
     * Holds the last value passed to setVoiceUnRead; setPVMergeSingleMessageContent reads it to
     * decide whether the red dot shows.
     */
    public boolean voiceUnread = false;

    public MessageListPVMergeSingleIncomingItemView(Context ctx) {
        super(ctx);
    }

    @Override
    public int getMessageStyle() {
        return MessageListBaseItemView.ItemStyle.PV_MERGE_SINGLE_INCOMING;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.message_list_incoming_pvmerge_single_item_layout;
    }

    /**
     * In the SaaS build the login check must report resultCode 0 before the pre-call check runs;
     * any other code drops the tap with no message here. On both paths checkAndDial runs only when
     * the engine confirms.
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
     * The gates run in a fixed order, and the first one that fails ends the attempt, usually with
     * its own dialog: external-contact permission, VoIP ability, the financial voice and video
     * switches, deleted peers, then the VoIP service's interruption check. Nothing is dialed here;
     * dialing continues only after the message rule answers through LocalRuleResultListener.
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

        // Refreshes this record's message by conversation, local and sub id before the member set
        // is read and the rule check starts.
        MessageManager.getInstance().refreshMessage(
                conversationLocalId,
                localId,
                subId);

        // The member set is read now and handed to the listener, so member changes made while the
        // rule check is pending are not seen.
        Set<ConversationMember> members = ConversationEngine.getInstance().getConversationMembers(conversationLocalId);

        // 类型 1、3 按视频通话处理
        boolean isVideo = (3 == this.sceneType
                || 1 == this.sceneType);
        // Only the click counter is split by call type here. isVideo also adds the extra video
        // gate below and sets the invite type in placeOutCall.
        if (isVideo) {
            StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.SIGLE_CALLLOG_VIDEO_CLICK, 1);
        } else {
            StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.SIGLE_CALLLOG_VOIP_CLICK, 1);
        }

        // The voice switch applies to every call. For example, a callType of 3 must pass both this
        // gate and the video gate below.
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

        // The cast needs this view to hold an Activity context; any other context throws
        // ClassCastException.
        if (VoipServices.getVoipService().shouldExceptionInterruptOutCall((Activity) getContext())) {
            return;
        }

        // The local message rule's verdict for scene 3 goes to LocalRuleResultListener.onResult.
        ConversationItem ruleItem = ConversationEngine.getInstance().getConversationItem(conversationLocalId);
        new LocalRuleResultListener(this, members, isVideo).onResult(
                ApplyAndDenyManager.getInstance().checkLocalMessageRule(ruleItem == null ? null : ruleItem.getConversation(), 3));
    }

    /**
     * A static class that holds an explicit view reference, plus the member set and isVideo as
     * they stood when checkAndDial ran.
     */
    private static class LocalRuleResultListener implements CallResultListener {

        private final MessageListPVMergeSingleIncomingItemView view;
        private final Set members;
        private final boolean isVideo;

        private LocalRuleResultListener(MessageListPVMergeSingleIncomingItemView view, Set members, boolean isVideo) {
            this.view = view;
            this.members = members;
            this.isVideo = isVideo;
        }

        @Override
        public void onResult(int result) {
            // Result 1 shows the apply dialog and result 2 the deny dialog, and both end the
            // attempt; any other value continues toward dialing.
            if (result == 1) {
                ApplyAndDenyManager.getInstance().showMessageApplyDialog(view.getActivity(), view.conversationLocalId);
            } else if (result == 2) {
                ApplyAndDenyManager.getInstance().showMessageDenyDialog(view.getActivity(), view.conversationLocalId);
            } else {
                // Only needToHideVoip is checked at this point; the allow-out-friend gate already
                // ran in checkAndDial.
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

                // Collects every member's user id and sets hasWeixinUser if any id passes
                // BaseUser.isWeixinXidUser. One such member is enough to request lock type 2 in
                // placeOutCall.
                while (iterator.hasNext()) {
                    ConversationMember member = (ConversationMember) iterator.next();
                    memberUids.add(member.getUserId());
                    if (BaseUser.isWeixinXidUser(member.getUserId())) {
                        hasWeixinUser = true;
                    }
                }

                // A non-positive conversation id or an empty member set ends with a failure toast.
                // For example, an empty member set gives the toast and no call.
                if (view.conversationLocalId <= 0L || memberUids.size() <= 0) {
                    AppLogger.warn("MessageListBaseItemView", "WARNING: handlerVoipCall() invlaid parameters!", new Object[]{view.conversationLocalId, memberUids.size()});
                    ToastUtil.showToast(R.string.pvmerge_call_failed);
                    return;
                }

                // The conversation item supplies the remote id that outCall dials, so a missing
                // item also ends with the failure toast.
                ConversationItem convItem = ConversationEngine.getInstance().getConversationItem(view.conversationLocalId);
                if (convItem == null) {
                    AppLogger.warn("MessageListBaseItemView", "WARNING: handlerVoipCall() invlaid convItem!", new Object[]{view.conversationLocalId});
                    ToastUtil.showToast(R.string.pvmerge_call_failed);
                    return;
                }

                // The READ_PHONE_STATE check is made only when both the device and the app's
                // target SDK are 31 or higher; on any other combination the call is placed at
                // once.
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
         * Carries the values gathered in onResult across the asynchronous permission check. When
         * call fires, it passes them, with the listener's isVideo, to placeOutCall.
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
     * outCall runs only if acquireLocked succeeds. The lock is requested as type 2 when any member
     * is a Weixin user and type 1 otherwise, and a refused lock shows nothing. The invite type is
     * built from isVideo with remote control NO, and getContext() must be an Activity.
     */
    public final void placeOutCall(boolean hasWeixinUser, ConversationItem convItem, List<Long> memberUids, boolean isVideo) {
        if (VoipServices.getVoipService().acquireLocked(hasWeixinUser ? 2 : 1)) {
            VoipServices.getVoipService().outCall((Activity) getContext(), convItem.getRemoteId(), VoipServices.getVoipService().genInviteType(false, isVideo, VoipUtil_EmRemoteCtrl.NO), false, memberUids);
        }
    }

    @Override
    public void onMessageBound(ConversationItem convItem, MessageItem item) {
        // The unread flag is stored before the base binding runs, so it is current for the rest of
        // the bind.
        setVoiceUnRead(item.ismIsVoiceUnread());
        super.onMessageBound(convItem, item);
    }

    /**
     * The red dot appears only when callMode is 1 or 3 and showredpoint is true. For example,
     * callMode 2 with showredpoint true still hides it.
     */
    public final void updateUnreadPoint(boolean showredpoint) {
        if (this.unreadRedPoint == null) {
            this.unreadRedPoint = (ImageView) this.findViewById(R.id.message_item_unread_red_point);
        }

        if (3 != this.sceneType
                && 1 != this.sceneType) {
            ViewMarginUtil.hideView(this.unreadRedPoint);
        } else if (showredpoint) {
            ViewMarginUtil.showView(this.unreadRedPoint);
        } else {
            ViewMarginUtil.hideView(this.unreadRedPoint);
        }

    }

    @Override
    public void setPVMergeSingleMessageContent(int style, int reason, CharSequence duration, int showCameraIcon, String hideMsgTips) {
        super.setPVMergeSingleMessageContent(style, reason, duration, showCameraIcon, hideMsgTips);
        AppLogger.info("MessageListBaseItemView", "setPVMergeSingleMessageContent2", this.voiceUnread, duration);
        // Styles 1 and 3 get the camera icon and every other style the phone icon. The red dot is
        // then redrawn from the stored voiceUnread.
        if (1 != style
                && 3 != style) {
            this.getMessageIconView().setImageResource(R.drawable.voip_call_other_end);
        } else {
            this.getMessageIconView().setImageResource(R.drawable.voip_cameral_other_end);
        }
        this.updateUnreadPoint(this.voiceUnread);
    }

    @Override
    public void setVoiceUnRead(boolean isUnread) {
        super.setVoiceUnRead(isUnread);
        AppLogger.info("MessageListBaseItemView", "setVoiceUnRead isUnread: ", new Object[]{isUnread});
        // Storing the flag does not redraw the dot; that happens at the next
        // setPVMergeSingleMessageContent.
        this.voiceUnread = isUnread;
    }

    @Override
    public int getType() {
        // The type code for this incoming view; the outgoing view returns 37.
        return 38;
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }
}
