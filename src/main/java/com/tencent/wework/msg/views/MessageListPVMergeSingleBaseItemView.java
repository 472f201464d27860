/*
 * Base for single call-record rows (voice, video and offer-help) built from a merged call message.
 * bind copies the scene type, record type, wording, platform and device id into fields and shows
 * the wording. sceneType then drives the icon, the title, the video check and click reporting.
 * Dismissing the float menu starts a check chain: a SaaS login check on SaaS builds, then
 * checkBeforeVoipCall, then checkVoipPermission. onCallAllowed, which is empty here, runs only if
 * every check passes.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.PVMergeSingleMessageItem;
import com.tencent.wework.statistics.SS;
import com.tencent.wework.voip.api.VoipUtil_EmRemoteCtrl;

import unnamed.CorpInfoManager;
import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.Logger2;
import unnamed.MeetingCodeManager;
import unnamed.MeetingJoinParam;
import unnamed.SaasLoginManager;
import unnamed.StringRes2;
import unnamed.ViewIdRes;

public abstract class MessageListPVMergeSingleBaseItemView extends MessageListBaseItemView {
    public TextView messageContentView;
    public ImageView messageIconView;

    public View itemContentView;

    /**
     * These fields are overwritten by setPVMergeSingleMessageContent on every bind and read by the
     * scene-based helpers below.
     */
    public int sceneType = 0;
    public int recordType = 0;
    public CharSequence recordWording = null;
    public int platform = 0;
    public String imei = null;

    public MessageListPVMergeSingleBaseItemView(Context context) {
        super(context);
    }

    @Override
    public boolean supportsFloatMenu() {
        return true;
    }

    @Override
    public View getClickableView() {
        return itemContentView;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The whole content view is the click target. The text view is looked up here so it is
        // cached before the listeners are bound.
        itemContentView = getContentView();
        getMessageContentTV();
        bindClickListeners();
    }

    @Override
    public void onFloatMenuDismissed() {
        // Each dismissal reruns the full login and permission chain before onCallAllowed.
        checkLoginThenRun(() -> this.onCallAllowed());
    }

    /**
     * Both branches end on the same rule: r runs only when checkBeforeVoipCall reports true and
     * checkVoipPermission passes. The SaaS branch passes scene 100 to the login check and also
     * needs a result type of 0 from it.
     */
    public void checkLoginThenRun(Runnable r){
        if (WwUtil.appConfig.isSaasVersion()){
            SaasLoginManager.getInstance().checkSaasLoginWithSence(getActivity(), 100,
                    (resultType, errCode, errorMsg, loginSaasParm) ->
                            onEngineCallback(r, resultType, errCode, errorMsg, loginSaasParm));
        } else {
            ConversationEngine.getInstance().checkBeforeVoipCall(getActivity(), conversationLocalId,
                    (boolean b) -> {
                        if (b && checkVoipPermission())
                            r.run();
                    });
        }
    }

    @Override
    public abstract int getType();

    @Override
    public int getWidthLimit() {
        return 0;
    }

    @Override
    public void bind(ConversationItem conversationItem, MessageItem messageItem) {
        super.bind(conversationItem, messageItem);
        // The scene type stored is the message's invite type.
        setPVMergeSingleMessageContent(messageItem.getPVMergeSingleConvInviteType(),
                messageItem.getPVMergeSingleConvRecordType(), messageItem.getPVMergeSingleConvRecordWording(),
                messageItem.getPVMergeSingleConvPlatform(), messageItem.getPVMergeSingleConvImei());
    }


    public TextView getMessageContentTV() {
        if (messageContentView == null) {
            // iconViewId resolves to the content text id, so this returns the record wording view.
            messageContentView = findViewById(ViewIds.iconViewId);
        }
        return messageContentView;
    }

    public ImageView getMessageIconView() {
        if (messageIconView == null) {
            // The scale type is set only on the first lookup that finds the view.
            messageIconView = findViewById(ViewIds.labelViewId);
            messageIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        return messageIconView;
    }

    /**
     * Joins the meeting only when the entity has extra info with non-empty record wording and a
     * non-zero meeting id, and returns true only then. If the conversation is not found, the
     * remote id stays 0. The reported key is the unsigned meeting id string, an underscore, and
     * that remote id.
     */
    public boolean handleMeetingInfo() {
        boolean isJoin = false;
        MessageItem messageItem = getMessageItem();

        if (messageItem instanceof PVMergeSingleMessageItem) {
            WwPvmerge.PVMergeSingleConvMsg msg = ((PVMergeSingleMessageItem) messageItem).getMessageEntity();

            if (msg != null && msg.missedextrainfo != null && !StringUtil.isEmpty(msg.missedextrainfo.recordwording) && msg.missedextrainfo.meetingid != 0) {

                Logger2.debug("MessageListBaseItemView", "PvMergeMsgExtraInfo", msg.missedextrainfo.meetingid);

                ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationLocalId);
                long convRemoteId = 0;
                if (conversationItem != null) {
                    convRemoteId = conversationItem.getRemoteId();
                }

                MeetingJoinParam joinParam = new MeetingJoinParam();
                joinParam.meetingId = msg.missedextrainfo.meetingid;
                joinParam.shareCode = msg.missedextrainfo.shareCode;
                joinParam.source = "PvMergeMsgExtraInfo";
                joinParam.remoteId = convRemoteId;
                MeetingCodeManager.getInstance().joinILinkVoIP(getContext(), joinParam);

                SS.reportWithExtra(79506198, "nvoip_drddljl_enter", 1L, MeetingCodeManager.getInstance().toUint64String(msg.missedextrainfo.meetingid) + "_" + convRemoteId);
                isJoin = true;
            }
        }
        return isJoin;
    }

    /**
     * Scenes 1 and 3 count as video calls, matching the video icon and title below.
     */
    public boolean isVideoCallType() {
        return sceneType == 3 || sceneType == 1;
    }

    /**
     * Scenes 5 and 6 give OFFER_HELP; every other scene gives NO.
     */
    public VoipUtil_EmRemoteCtrl getRemoteCtrlType(boolean isVideoPage) {
        if (sceneType == 5) {
            return VoipUtil_EmRemoteCtrl.OFFER_HELP;
        }else if (sceneType == 6){
            return VoipUtil_EmRemoteCtrl.OFFER_HELP;
        }

        return VoipUtil_EmRemoteCtrl.NO;
    }

    /**
     * Empty here. It is reached from onFloatMenuDismissed only after the whole check chain passes.
     */
    public void onCallAllowed() {

    }

    /**
     * Unknown scenes fall back to the voice icon, like scenes 2 and 4. getTitleResId uses the same
     * grouping.
     */
    public int getIconResId() {
        switch (sceneType) {
            case 1:
            case 3:
                return DrawableRes.pvMergeVideoIcon;
            case 2:
            case 4:
                return DrawableRes.pvMergeVoiceIcon;
            case 5:
            case 6:
                return DrawableRes.pvMergeOfferHelpIcon;
            default:
                return DrawableRes.pvMergeVoiceIcon;
        }
    }

    public int getTitleResId() {
        switch (sceneType) {
            case 1:
            case 3:
                return DrawableRes.pvMergeVideoTitleIcon;
            case 2:
            case 4:
                return DrawableRes.pvMergeVoiceTitleIcon;
            case 5:
            case 6:
                return DrawableRes.pvMergeOfferHelpTitleIcon;
            default:
                return DrawableRes.pvMergeVoiceTitleIcon;
        }
    }

    public final boolean isRecordHidden() {
        return false;
    }

    /**
     * Only voice scenes 2 and 4 and video scenes 1 and 3 are reported; offer-help and unknown
     * scenes send nothing.
     */
    public void reportCallLogClick() {
        switch (sceneType) {
            case 2:
            case 4:
                SS.report(78502713, "sigle_calllog_voip_click", 1);
                break;
            case 1:
            case 3:
                SS.report(78502713, "sigle_calllog_video_click", 1);
                break;
            default:
                break;
        }
    }

    public static interface ViewIds extends MessageListBaseItemView.ItemViewIds {
        int iconViewId = ViewIdRes.pvMergeContentText;
        int labelViewId = ViewIdRes.pvMergeIcon;
    }

    /**
     * The checks run in order and stop at the first failure, each showing a one-button alert.
     * First, an external conversation fails when the corp disallows outside friends. Next, an
     * external conversation fails when VoIP must be hidden. Last, any conversation fails when
     * there is no VoIP ability. Internal conversations skip the first two checks.
     */
    public final boolean checkVoipPermission() {
        if (ConversationEngine.getInstance().isExternalConversation(conversationLocalId)
                && !EnterpriseManagerEngine.isCorpAllowOutFriend()) {
            DialogUtil2.showAlert(getContext(), WwUtil.getStringRes(StringRes2.voipExternalNotAllowed),
                    null,
                    WwUtil.getStringRes(StringRes2.confirm),
                    null,
                    null);
            return false;
        }

        if (ConversationEngine.getInstance().isExternalConversation(conversationLocalId)
                && EnterpriseManagerEngine.needToHideVoip()) {
            DialogUtil2.showAlert(getContext(), WwUtil.getStringRes(StringRes2.voipExternalHidden),
                    null,
                    WwUtil.getStringRes(StringRes2.confirm),
                    null,
                    null);
            return false;
        }
        if (!WwUtil.hasVoipAbility()) {
            Logger2.warn("MessageListBaseItemView",
                    "WARNING: No voip ablility!");

            DialogUtil2.showAlert(getContext(), WwUtil.getStringRes(StringRes2.voipUnavailable), null, WwUtil.getStringRes(StringRes2.confirm), null, null);
            return false;
        }
        return true;
    }

    /**
     * Final step of the SaaS branch, applying the same condition as the non-SaaS lambda in
     * checkLoginThenRun.
     */
    private void runIfCallAllowed(Runnable r, boolean bCallAllowed) {
        if (bCallAllowed && checkVoipPermission())
            r.run();
    }


    /**
     * Stores all five values for the scene-based helpers; only the wording is displayed.
     */
    public void setPVMergeSingleMessageContent(int sceneType, int recordType, CharSequence recordWording, int platform, String imei) {
        this.sceneType = sceneType;
        this.recordType = recordType;
        this.recordWording = recordWording;
        this.platform = platform;
        this.imei = imei;

        getMessageContentTV().setText(this.recordWording);
    }

    // Result of the SaaS login check; only a zero result type goes on to the call check
    private void onEngineCallback(Runnable r, int resultType, int errCode, String errorMsg, LoginSaasParm loginSaasParm) {
        if (resultType != 0) {
            return;
        }
        // The error code, message and login parameters are not consulted. The call check uses the
        // view's current conversation id.
        ConversationEngine.getInstance().checkBeforeVoipCall(getActivity(), conversationLocalId,
                (boolean b) -> this.runIfCallAllowed(r, b));
    }


}
