/*
 * System-info row for a red-envelope acknowledgement. It registers itself as the content view's
 * span listener, so tapping the red-envelope link reaches handleIntentSpan, which calls
 * openRedEnvelopeDetail. That method shows a progress dialog and queries the envelope detail from
 * RedEnvelopesService. In the callback it either opens the detail screen or shows an error dialog
 * or toast chosen by error code. One error path offers re-login, which runs logout.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.ILogoutCallback;
import com.tencent.weworklocal.foundation.callback.IRedEnvelopesQueryDetailCallBack;
import com.tencent.weworklocal.foundation.logic.RedEnvelopesService;
import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;

import unnamed.ViewMarginUtil;
import unnamed.RedEnvelopeHelper;
import unnamed.StringUtil;
import unnamed.MessageIntentSpanListener;
import unnamed.ActivityTracker;
import unnamed.CollectionSyncManager;
import unnamed.ToastUtil;
import unnamed.CorpModeHelper;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import unnamed.DialogUtil;
import unnamed.AccountManager;
import unnamed.Logger5;

public class MessageListRedEnvelopeAckItemView extends MessageListSystemInfoItemView implements MessageIntentSpanListener {

    /**
     * Becomes true when the detail query lists the logged-in user's vid among the receivers;
     * it is reset on each query result, so it reflects only the envelope last queried.
     */
    public boolean loadingFlag = false;

    /**
     * -1 means no click yet; any real time is far more than 1000 ms from it, so the first click
     * always passes.
     */
    public long lastClickTime = -1L;

    public MessageListRedEnvelopeAckItemView(Context context) {
        this(context, null);
    }

    public MessageListRedEnvelopeAckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemFlag(256);
    }

    @Override
    public void updateContent() {
        super.updateContent();
        if (ViewMarginUtil.isValid(this)) {
            MessageListInfoItemView contentView = getContentItemView();
            contentView.setLeftInfoIcon(R.drawable.redenv_notification_icon);
        }
    }

    @Override
    public void onClick(View v) {
        // A click within 1000 ms of the last accepted one is dropped before the parent sees it;
        // for example, with clicks at 5000 and 5600 ms the second is ignored. Using abs also drops
        // a click if the clock moved back by less than a second.
        if (Math.abs(System.currentTimeMillis() - lastClickTime) < 1000L) {
            return;
        }

        // Recorded before super.onClick so the window counts from this accepted click.
        lastClickTime = System.currentTimeMillis();
        super.onClick(v);
        v.getId();
        int contentId = MessageListSystemInfoItemView.ContentItemViewId.CONTENT;
    }

    public final boolean handleIntentSpan(Intent intent, String name) {
        Logger5.log(MessageListBaseItemView.class.getSimpleName(), "handleIntentSpan ", intent, name);

        if (intent == null) {
            return false;
        }

        // Both the target class name and the span text must match, ignoring case; anything else
        // returns false and is left to the caller.
        if (intent.getComponent().getClassName().equalsIgnoreCase(RedEnvelopeHelper.getInstance().getRedEnvelopeDetailActivityClassName()) &&
                WwUtil.getString(R.string.red_envelop).equalsIgnoreCase(name)) {

            openRedEnvelopeDetail();

            return true;
        }

        return false;
    }

    public final void openRedEnvelopeDetail() {
        final MessageItem messageItem = getMessageItem();

        // Without the acknowledgement payload there is no id or ticket to query, so it logs and
        // returns before showing progress.
        if (messageItem == null || messageItem.getRedEnvAckMsg() == null) {
            Logger5.log(MessageListBaseItemView.class.getSimpleName(), "handleOpenRedEnvlopeDetail, get messageItem error");
            return;
        }

        setLoginProgress(true);

        final String redId = messageItem.getRedEnvAckMsg().hongbaoid;
        // The same converted ticket is used for the query and passed on to the detail screen.
        final String ticket = StringUtil.toStringSafe(messageItem.getRedEnvAckMsg().hbticket);
        Logger5.log(MessageListBaseItemView.class.getSimpleName(), "open redEnvelopeDetail ", redId, messageItem.getRedEnvAckMsg().hongbaotype, ticket);

        RedEnvelopesService.getService().queryHongBaoDetail(redId, ticket, new IRedEnvelopesQueryDetailCallBack() {

            @Override
            public void onResult(boolean result, int errorCode,
                                 RedEnvelopesQueryDetailResult resultDetail) {
                Logger5.log(MessageListBaseItemView.class.getSimpleName(), "open HongBao result", result, errorCode);

                // Progress is closed first, so every outcome below, success or error, leaves no
                // dialog running.
                setLoginProgress(false);

                loadingFlag = false;
                // 检查当前用户是否已领取
                if (resultDetail != null && resultDetail.getReceiveInfoList() != null) {
                    for (int i = 0; i < resultDetail.getReceiveInfoList().length; i++) {
                        long vid = resultDetail
                                .getReceiveInfoList()[i].getInfo().vid;
                        if (!loadingFlag && vid == CorpModeHelper.getLoginVid()) {
                            loadingFlag = true;
                        }
                    }
                }

                // Success needs both the result flag and a non-null detail; a true result with
                // null detail falls into the error branch and, unless the code matches, ends in
                // the generic toast.
                if (result && resultDetail != null) {

                    RedEnvelopeHelper.getInstance().openRedEnvelopeDetail_RedEnvelopeDetailActivity(
                            resultDetail,
                            messageItem.getSenderId(),
                            ticket,
                            loadingFlag,
                            ConversationEngine.getInstance().getConversationItem(conversationLocalId),
                            new UserSceneType(conversationLocalId),
                            conversationLocalId);

                } else {
                    // Error codes map to fixed responses: -1900014 shows the ticket dialog;
                    // -1900015 shows the risk-control dialog, but only with a non-empty errmsg,
                    // otherwise the toast; -1900005 shows a confirm dialog whose positive button
                    // logs out; -1900018 shows a notice whose OK button does nothing more;
                    // anything else shows the failure toast.
                    if (errorCode == -1900014) {
                        RedEnvelopeHelper.getInstance().showDialogWhenTicketValid(getContext(), null);
                    } else if (errorCode == -1900015
                            && resultDetail != null
                            && resultDetail.getInfo() != null
                            && !(StringUtil.isEmpty(StringUtil.toStringSafe(
                            resultDetail.getInfo().errmsg)))) {
                        RedEnvelopeHelper.getInstance().showDialogWhenRickControlError(getContext(),
                                StringUtil.toStringSafe(resultDetail.getInfo().errmsg), null);

                    } else if (errorCode == -1900005) {
                        DialogUtil.showConfirmDialog(getContext(),
                                WwUtil.getString(R.string.red_envelop_rebind_wx_before_collect),
                                null, WwUtil.getString(R.string.red_envelop_to_re_login),
                                WwUtil.getString(R.string.common_cancel),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Only the positive (re-login) button logs out; cancel
                                        // just closes the dialog.
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            logout();
                                        }
                                    }
                                });
                    } else if (errorCode == -1900018) {
                        DialogUtil.showConfirmDialog(getContext(),
                                WwUtil.getString(R.string.red_envelop_wx_account_banned_tips),
                                null, WwUtil.getString(R.string.common_sure), null,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                });
                    } else {
                        ToastUtil.show(R.string.red_envelope_get_detail_fail, 0);
                    }
                }
            }
        });
    }

    public final void setLoginProgress(final boolean isOpen) {
        final Context context = getContext();
        // Progress is shown or dismissed only when the view's context is a SuperActivity; in any
        // other context both calls do nothing.
        if (context instanceof SuperActivity) {
            final SuperActivity superActivity = (SuperActivity) context;
            if (isOpen) {
                final String message = WwUtil.getString(R.string.login_waiting);
                superActivity.showProgress(message);
            } else {
                superActivity.dismissProgress();
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        MessageListInfoItemView contentItemView = getContentItemView();
        // Without this registration, span taps never reach handleMessageIntentSpanClicked and the
        // detail cannot be opened.
        contentItemView.setMessageIntentSpanClickLisener(this);
    }

    public final void logout() {
        EnterpriseService.doLogout(new ILogoutCallback() {
            @Override
            public void onLogout() {
                // Runs once logout completes. All tracked activities are cleared, collection sync
                // is reset, and the account is notified with 2 and -1. Then the login screen is
                // started from this view's context.
                ActivityTracker.getInstance().clearAllActivities();
                CollectionSyncManager.getInstance().reset();
                AccountManager.getInstance().notifyAccountMsg(2, -1);
                AccountManager.getInstance().startLoginActivity(getContext(), false);
            }
        });
    }

    @Override
    public boolean handleMessageIntentSpanClicked(Intent intent, String name) {
        return handleIntentSpan(intent, name);
    }

    @Override
    public int getType() {
        // Type code 36; links are drawn in the red-envelope colour.
        return 36;
    }

    @Override
    public int getLinkForegroundColor() {
        return WwUtil.getColor(R.color.red_envelope_msg_list_red_color);
    }
}
