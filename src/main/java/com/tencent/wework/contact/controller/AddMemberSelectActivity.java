/*
 * Runs the member picker for adding people to an existing conversation. It adds an optional panel
 * for sharing earlier chat messages with the new members, plus extra checks before the add goes
 * through. updateMultiSelectViewVisibility decides whether the panel shows; when it does, the
 * panel's confirm button stands in for the multi-select OK button. Selection changes, returns from
 * the message picker and message-list events then feed the share helper's count from
 * AiRobotManager into updateShareMessageSummary. Before finishing, checkExternalGroupMembers and
 * checkAndShowForwardDialog can stop the flow with dialogs, some of which resume it later through
 * continueSelection.
 */
package com.tencent.wework.contact.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.views.SelectListExtraInfoView;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.msg.api.AddMemberShareMessageHelperDefine$SelectType;

import java.util.Collection;
import java.util.HashSet;

import unnamed.CalendarConfigHelper;
import unnamed.UserManager;
import unnamed.AiRobotManager;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.TpfEvent;
import unnamed.LayoutRes;
import unnamed.StringResIds;
import unnamed.ViewIdRes;
import unnamed.TpfEventDispatcher;
import unnamed.CollectionFilter;
import unnamed.DialogUtil2;
import unnamed.ColorAttrRes;
import unnamed.InterflowManager;
import unnamed.ColorResIds;
import unnamed.UserManagerProvider;
import unnamed.ViewUtil;
import unnamed.Logger2;

public class AddMemberSelectActivity extends CommonSelectActivity {
    private static final String TAG = "AddMemberSelectActivity";
    /**
     * The only topic this screen subscribes to in initView and unsubscribes from in onDestroy;
     * onTPFEvent handles two codes on it.
     */
    private static String[] TOPICS = {"topic_message_list_update"};
    /**
     * Lets initShareMessageHelper run the helper init at most once per activity; the runnable in
     * onTPFEvent re-inits without checking it.
     */
    private boolean hasInitAddMemberShareMessageHelper;
    private SelectListExtraInfoView mSelectExtraInfoView;
    /**
     * Read from config when the activity is created and used at most once. The first time
     * updateShareMessageSummary sees messages while the helper is unchanged, it ticks the checkbox
     * and sets this to false, so later refreshes leave the user's choice alone.
     */
    private boolean mIsShareMessageDefaultSelected = CalendarConfigHelper.get().isAddMemberShareHistoryMessageDefaultSelected();

    /**
     * Returns the share panel, inflating it from its stub only when isInit is true and it does not
     * exist yet; with false it never inflates and may return null. On first inflation the panel's
     * confirm button is wired to onConfirmClick, which lets it replace the hidden multi-select OK
     * button.
     */
    public final SelectListExtraInfoView getExtraInfoView(final boolean isInit) {
        if (this.mSelectExtraInfoView == null && isInit) {
            this.mSelectExtraInfoView = (SelectListExtraInfoView) ViewUtil.findOrInflateView(this.mRootVew, ViewIdRes.select_extra_info_view, ViewIdRes.select_extra_info_stub, LayoutRes.select_list_extra_info_view);
            this.mSelectExtraInfoView.setBackgroundColor(WwUtil.getStyledColor(this, ColorAttrRes.select_extra_info_background));
            this.mSelectExtraInfoView.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddMemberSelectActivity.this.onConfirmClick();
                }
            });
        }
        return this.mSelectExtraInfoView;
    }

    /**
     * Initialises the share helper for this conversation only when the feature is enabled and this
     * activity has not done so yet.
     */
    public final void initShareMessageHelper() {
        if (CalendarConfigHelper.get().isSupportAddMemberShareMessage() && !this.hasInitAddMemberShareMessageHelper) {
            AiRobotManager.get().init_AddMemberShareMessageHelper(new ConversationID(this.mConversationId));
            this.hasInitAddMemberShareMessageHelper = true;
        }
    }

    /**
     * Picks the panel texts from the helper's select type and count. A count of zero or type NONE
     * gives the "none" text with an empty sub text, and SELECT_ALL gives the selected text with
     * the all-summary. SELECT_RECENT or any other type uses the count summary; for example, count
     * 5 with SELECT_RECENT yields the recent text and the count string formatted with 5. Nothing
     * happens while the panel is not visible.
     */
    public final void updateShareMessageSummary(int count) {
        String contentSummary;
        String colorSummary;
        if (ViewUtil.isVisible(getExtraInfoView(false))) {
            if (count == 0 || AddMemberShareMessageHelperDefine$SelectType.NONE == AiRobotManager.get().getSelectType_AddMemberShareMessageHelper()) {
                contentSummary = WwUtil.getStringRes(StringResIds.share_message_none);
                colorSummary = "";
            } else {
                if (AddMemberShareMessageHelperDefine$SelectType.SELECT_ALL == AiRobotManager.get().getSelectType_AddMemberShareMessageHelper()) {
                    contentSummary = WwUtil.getStringRes(StringResIds.share_message_selected);
                    colorSummary = WwUtil.getStringRes(StringResIds.share_message_all_summary);
                } else if (AddMemberShareMessageHelperDefine$SelectType.SELECT_RECENT == AiRobotManager.get().getSelectType_AddMemberShareMessageHelper()) {
                    contentSummary = WwUtil.getStringRes(StringResIds.share_message_recent);
                    colorSummary = WwUtil.formatRes(StringResIds.share_message_count_summary, count);
                } else {
                    contentSummary = WwUtil.getStringRes(StringResIds.share_message_selected);
                    colorSummary = WwUtil.formatRes(StringResIds.share_message_count_summary, count);
                }
            }
            getExtraInfoView(false).setMainContent(contentSummary);
            // The "|" separator in the sub content is shown in the highlight color.
            CharSequence result = TextUtils.replace(colorSummary, new String[]{"|"}, new CharSequence[]{StringUtil.colorize("|", WwUtil.getColorRes(ColorResIds.share_message_highlight))});
            getExtraInfoView(false).setSubContent(result);
            // The panel's confirm button only copies the OK button's state when asked, so it is
            // resynced after each summary change.
            syncConfirmButton();
            // The default selection applies only before the user has changed the helper's
            // selection and once at least one message exists.
            if (!AiRobotManager.get().hasChanged_AddMemberShareMessageHelper() && count > 0 && this.mIsShareMessageDefaultSelected) {
                getExtraInfoView(false).setChecked(this.mIsShareMessageDefaultSelected);
                this.mIsShareMessageDefaultSelected = false;
            }
        }
    }

    /**
     * Recomputes the summary from the helper's current count and ticks the checkbox exactly when
     * that count is above zero; used after the share list has been cleared.
     */
    public final void refreshShareMessageState() {
        if (ViewUtil.isVisible(getExtraInfoView(false))) {
            updateShareMessageSummary(AiRobotManager.get().getCount_AddMemberShareMessageHelper());
            getExtraInfoView(false).setChecked(AiRobotManager.get().getCount_AddMemberShareMessageHelper() > 0);
        }
    }

    /**
     * Copies enabled state and label from the multi-select OK button, hidden while the panel
     * shows, to the panel's confirm button so the two stay in step. Skipped when the panel is
     * hidden or the OK button is missing.
     */
    public final void syncConfirmButton() {
        if (ViewUtil.isVisible(getExtraInfoView(false)) && this.mMultiSelectView != null && this.mMultiSelectView.getSelectButtonOk() != null) {
            getExtraInfoView(false).getConfirmButton().setEnabled(this.mMultiSelectView.getSelectButtonOk().isEnabled());
            getExtraInfoView(false).getConfirmButton().setText(this.mMultiSelectView.getSelectButtonOk().getText());
        }
    }

    /**
     * mSelectParams is marked as an add-member selection after super.initData has filled it.
     */
    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        this.mSelectParams.isAddMember = true;
    }

    /**
     * The report and the publish of code 119 on the topic happen only when history sharing is
     * supported, but the subscription is made in every case.
     */
    @Override
    public void initView() {
        super.initView();
        if (CalendarConfigHelper.get().isSupportAddMemberShareMessage()) {
            SS.report(79503251, "chat_groupadd", 1);
            WwUtil.getSharedInstance().publish(TOPICS[0], 119, 0, 0, null);
        }
        WwUtil.getSharedInstance().subscribe(this, TOPICS);
    }

    /**
     * A change in selection size changes the OK button's enabled state and label, so the panel's
     * confirm button is resynced.
     */
    @Override
    public void onSelectCountChanged(int willBeRemovedSize) {
        super.onSelectCountChanged(willBeRemovedSize);
        syncConfirmButton();
    }

    /**
     * Ignores its arguments: any contact change re-inits the helper if needed and refreshes the
     * summary with the current count, but only while the panel is visible.
     */
    private ICommonStringCallback mContactChangeLisener = new ICommonStringCallback() {
        @Override
        public void onResult(int errorCode, String msg) {
            if (ViewUtil.isVisible(AddMemberSelectActivity.this.getExtraInfoView(false))) {
                AddMemberSelectActivity.this.initShareMessageHelper();
                int count = AiRobotManager.get().getCount_AddMemberShareMessageHelper();
                AddMemberSelectActivity.this.updateShareMessageSummary(count);
            }
        }
    };

    @Override
    public void updateMultiSelectViewVisibility() {
        super.updateMultiSelectViewVisibility();
        // Read after super has applied its own visibility rules; a multi-select view that is not a
        // View counts as hidden.
        boolean visible = this.mMultiSelectView instanceof View ? ViewUtil.isVisible((View) this.mMultiSelectView) : false;
        // The panel shows only when the feature is supported, the multi-select view is visible,
        // and the conversation is a group that is neither external nor cross-deploy; any failed
        // condition hides it.
        boolean isMultiSelectViewShow = (!CalendarConfigHelper.get().isSupportAddMemberShareMessage() || !visible || !UserManager.get().isGroupConversation(this.mConversationId) || UserManager.get().isExternal(this.mConversationId) || UserManager.get().isCrossDeployConv(this.mConversationId)) ? false : true;
        // Passing the flag to getExtraInfoView means the panel is inflated only in the case where
        // it will be shown.
        if (ViewUtil.setVisibleIf(getExtraInfoView(isMultiSelectViewShow), isMultiSelectViewShow)) {
            this.mMultiSelectView.setMainOkButtonDefaultVisible(false);
            this.mMultiSelectView.setContactChangeListener(this.mContactChangeLisener);
            ViewUtil.setGone(this.mMultiSelectView.getSelectButtonOk());
            if (this.mMultiSelectView.getShowSelectContactArrow() != null && this.mMultiSelectView.getShowSelectContactArrow().getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams keyboardParams = (RelativeLayout.LayoutParams) this.mMultiSelectView.getShowSelectContactArrow().getLayoutParams();
                // RelativeLayout rule 0 is LEFT_OF and 21 is ALIGN_PARENT_END. The arrow is no
                // longer placed left of the hidden OK button and is pinned to the parent's end
                // with an 11dp end margin (unit 1 is dip).
                keyboardParams.addRule(0, 0);
                keyboardParams.addRule(21);
                keyboardParams.setMarginEnd((int) TypedValue.applyDimension(1, 11.0f, getResources().getDisplayMetrics()));
                this.mMultiSelectView.getShowSelectContactArrow().setLayoutParams(keyboardParams);
            }
            // Fires the listener once directly so the helper is initialised and the summary filled
            // before any contact change arrives.
            this.mContactChangeLisener.onResult(0, "");
            // The callback is attached only while the panel has no click listeners, so repeated
            // visibility updates do not keep replacing it.
            if (!getExtraInfoView(isMultiSelectViewShow).hasOnClickListeners()) {
                Logger2.warn(TAG, "updateMultiSelectViewShow setOnClickListener");
                getExtraInfoView(isMultiSelectViewShow).setCallback(new SelectListExtraInfoView.Callbacks.ActionCallback() {
                    @Override
                    public boolean onCheckClicked(boolean isChecked) {
                        if (AiRobotManager.get().getCount_AddMemberShareMessageHelper() < 1) {
                            onTitleClicked();
                            return false;
                        }
                        return !isChecked;
                    }

                    @Override
                    public void onTitleClicked() {
                        Logger2.info(AddMemberSelectActivity.TAG, "updateMultiSelectViewShow onSelectListExtraInfoViewTitleClicked mConversationId", AddMemberSelectActivity.this.mConversationId);
                        IMsgItem msgItem = WwUtil.getFirst(AiRobotManager.get().getSortedList_AddMemberShareMessageHelper());
                        Message msg2 = msgItem != null ? msgItem.getMessage() : null;
                        WwUtil.startActivitySafelyDefault(AddMemberSelectActivity.this, 2011, AiRobotManager.get().obtainIntent_MessageListAddMemberShareMessageActivity(AddMemberSelectActivity.this, new ConversationID(AddMemberSelectActivity.this.mConversationId), msg2));
                    }
                });
            }
        }
    }

    /**
     * Only request 2011 with RESULT_OK (-1) is consumed here: the summary is refreshed and the
     * checkbox shows whether any messages are now chosen. Other codes, and a cancelled 2011, go to
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2011:
                if (resultCode == -1) {
                    boolean z = false;
                    if (ViewUtil.isVisible(getExtraInfoView(false))) {
                        updateShareMessageSummary(AiRobotManager.get().getCount_AddMemberShareMessageHelper());
                        SelectListExtraInfoView extraInfoView = getExtraInfoView(false);
                        if (AiRobotManager.get().getCount_AddMemberShareMessageHelper() > 0) {
                            z = true;
                        }
                        extraInfoView.setChecked(z);
                        return;
                    }
                    return;
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unsubscribes from the topic and clears the share helper's state when the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WwUtil.getSharedInstance().unsubscribe(TOPICS, this);
        AiRobotManager.get().clear_AddMemberShareMessageHelper();
    }

    @Override
    public void onTPFEvent(String topic, int code, int subCode, int iRet, Object msg) {
        // Unlike initShareMessageHelper, this re-inits the helper every time it runs and then
        // refreshes the summary, but only while the panel is visible.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (ViewUtil.isVisible(AddMemberSelectActivity.this.getExtraInfoView(false))) {
                    AiRobotManager.get().init_AddMemberShareMessageHelper(new ConversationID(AddMemberSelectActivity.this.mConversationId));
                    AddMemberSelectActivity.this.updateShareMessageSummary(AiRobotManager.get().getCount_AddMemberShareMessageHelper());
                }
            }
        };
        boolean isHandled = false;
        if (TextUtils.equals(topic, "topic_message_list_update")) {
            // Code 113 refreshes only when the message carries this conversation's id, yet it is
            // marked handled either way; 120 always refreshes. Other codes and topics go to super.
            switch (code) {
                case 113:
                    Logger2.warn(TAG, "onTPFEvent TOPIC_MESSAGE_LIST_UPDATE EVENT_CODE_MESSAGE_LIST_ADD_MESSAGE obj", msg);
                    if ((msg instanceof ConversationID) && this.mConversationId == ((ConversationID) msg).getId()) {
                        runnable.run();
                    }
                    isHandled = true;
                    break;
                case 120:
                    runnable.run();
                    isHandled = true;
                    break;
            }
        }
        if (!isHandled) {
            super.onTPFEvent(topic, code, subCode, iRet, msg);
        }
    }

    /**
     * With the panel hidden or unchecked, the helper is cleared so no history is shared and super
     * decides. When it is checked, checkShareHistoryMessages judges the sorted list: a true answer
     * lets super continue, while false makes this return true. The wrapper passes only result 0 on
     * to a non-null callback.
     */
    @Override
    public boolean checkAndShowForwardDialog(ICommonResultCallback callback) {
        if (!ViewUtil.isVisible(getExtraInfoView(false)) || !getExtraInfoView(false).isChecked()) {
            AiRobotManager.get().clear_AddMemberShareMessageHelper();
            return super.checkAndShowForwardDialog(callback);
        } else if (!ViewUtil.isVisible(getExtraInfoView(false)) || !getExtraInfoView(false).isChecked() || AiRobotManager.get().checkShareHistoryMessages(this, AiRobotManager.get().getSortedList_AddMemberShareMessageHelper(), new ICommonResultCallback() {
            @Override
            public void onResult(int result) {
                if (result == 0 && callback != null) {
                    callback.onResult(result);
                }
            }
        })) {
            return super.checkAndShowForwardDialog(callback);
        } else {
            return true;
        }
    }

    /**
     * Returns true to let the add proceed and false when a dialog or check stopped it; a missing
     * conversation item lets it proceed. Selected items of type 1 that have a user are gathered
     * into a HashSet, so repeats collapse; hasExternal only feeds the log.
     */
    @Override
    public boolean checkExternalGroupMembers() {
        ConversationItem conversationItem = UserManager.get().getConversationItem(this.mConversationId);
        Object[] objArr = new Object[2];
        objArr[0] = "checkUserForConversation conversationItem";
        objArr[1] = conversationItem == null ? null : conversationItem;
        Logger2.info(TAG, objArr);
        if (conversationItem == null) {
            return true;
        }
        Collection newContactItems = WwUtil.copyCollection(getSelectedContactList());
        Collection<User> newUsers = new HashSet<>();
        boolean hasExternal = false;
        for (ContactItem newContactItem : (Collection<ContactItem>) newContactItems) {
            if (1 == newContactItem.mType) {
                User user = newContactItem.mUser;
                if (user != null) {
                    if (!user.isLoginSameCorp()) {
                        hasExternal = true;
                    }
                    newUsers.add(newContactItem.mUser);
                }
            }
        }
        // Says whether history sharing is on for this add. In the new-conversation and
        // cross-deploy branches it decides whether the shared list is cleared and a notice
        // appended to the dialog text.
        boolean hasShareMessage = CalendarConfigHelper.get().isSupportAddMemberShareMessage() && ViewUtil.isVisible(getExtraInfoView(false)) && getExtraInfoView(false).isChecked();
        Logger2.info(TAG, "checkUserForConversation hasExternal", hasExternal, "newUsers count", newUsers.size());
        // Existing external group. For example, with a limit of 500, 498 members plus 3 new users
        // gives 501 and the limit alert. Otherwise the per-add limit is checked, then
        // checkInviteMemberForExternalConversation gives the result.
        if (conversationItem.isExternalGroup()) {
            if (conversationItem.getMemberCount() + newUsers.size() > UserManager.get().getExternalGroupMemberLimit()) {
                DialogUtil2.showAlertDialog(this, null, WwUtil.formatRes(StringResIds.external_group_member_limit_exceeded, UserManager.get().getExternalGroupMemberLimit()), WwUtil.getStringRes(StringResIds.alert_confirm), null);
                return false;
            } else if (newUsers.size() > UserManager.get().getExternalGroupAddMemberOnceLimit()) {
                DialogUtil2.showAlertDialog(this, null, WwUtil.formatRes(StringResIds.external_group_add_member_once_limit, UserManager.get().getExternalGroupAddMemberOnceLimit()), WwUtil.getStringRes(StringResIds.alert_confirm), null);
                return false;
            } else {
                return AiRobotManager.get().checkInviteMemberForExternalConversation(this, this.mConversationId, newUsers, new ICommonResultCallback() {
                    @Override
                    public void onResult(int result) {
                        // On result 0 the invitation goes to the collected users, and the screen
                        // finishes once sending reports error code 0.
                        if (result == 0) {
                            UserManager.get().sendInvitation(AddMemberSelectActivity.this, conversationItem.getConversation(), newUsers.toArray(new User[0]),
                                    (errorCode, conversation, data) -> onInvitationSent(errorCode, conversation, data));
                        }
                    }

                    private void onInvitationSent(int errorCode, Conversation conversation, byte[] data) {
                        if (errorCode == 0) {
                            AddMemberSelectActivity.this.finish();
                        }
                    }
                });
            }
        } else if (AiRobotManager.get().needCreateExternalConversation(this.mConversationId, newUsers)) {
            // Adding these users needs a new external conversation. The checks run in order:
            // real-name status, the member limit (already reached when the count equals it), the
            // per-add limit, and whether this conversation may become an external group.
            if (!UserManager.get().checkSelfRealNameForCreateExternalConversation(this, WwUtil.getStringRes(StringResIds.external_conversation_real_name_tip), null)) {
                return false;
            }
            if (conversationItem.getMemberCount() >= UserManager.get().getExternalGroupMemberLimit()) {
                DialogUtil2.showAlertDialog(this, WwUtil.getStringRes(StringResIds.external_group_member_limit_title), WwUtil.formatRes(StringResIds.create_external_group_member_limit, UserManager.get().getExternalGroupMemberLimit()), WwUtil.getStringRes(StringResIds.alert_confirm), null);
                return false;
            } else if (newUsers.size() > UserManager.get().getExternalGroupAddMemberOnceLimit()) {
                DialogUtil2.showAlertDialog(this, null, WwUtil.formatRes(StringResIds.external_group_add_member_once_limit, UserManager.get().getExternalGroupAddMemberOnceLimit()), WwUtil.getStringRes(StringResIds.alert_confirm), null);
                return false;
            } else if (!conversationItem.canCreateExternalGroup()) {
                // When it cannot, a confirm dialog is shown and false returned, with a checked
                // share list cleared and its notice appended first. Confirming drops AI robot
                // contacts from mSelectedList and resumes through continueSelection once
                // checkUserForCreateExternalGroupOnClick calls back, whatever its result.
                String summary = "";
                if (hasShareMessage) {
                    summary = WwUtil.getStringRes(StringResIds.external_group_share_message_cleared);
                    AiRobotManager.get().clearList_AddMemberShareMessageHelper();
                    refreshShareMessageState();
                }
                DialogUtil2.showConfirmDialog(this, null, TextUtils.concat(WwUtil.getStringRes(StringResIds.create_external_group_tip), summary), WwUtil.getStringRes(StringResIds.dialog_positive), WwUtil.getStringRes(StringResIds.dialog_negative), new DialogInterface.OnClickListener() {
                    private boolean isAiRobotItem(ContactItem contactItem) {
                        if (1 == contactItem.mType) {
                            User user = contactItem.mUser;
                            if (user != null) {
                                return user.isAIRobot();
                            }
                        }
                        return false;
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // -1 is DialogInterface.BUTTON_POSITIVE; any other button leaves the
                        // selection untouched.
                        if (which == -1) {
                            CollectionFilter.removeIf(AddMemberSelectActivity.this.mSelectedList, contactItem -> isAiRobotItem(contactItem));
                            AiRobotManager.get().checkUserForCreateExternalGroupOnClick(AddMemberSelectActivity.this, AddMemberSelectActivity.this.mConversationId, newUsers, new ICommonResultCallback() {
                                @Override
                                public void onResult(int result) {
                                    AddMemberSelectActivity.this.continueSelection();
                                }
                            });
                        }
                    }
                });
                return false;
            } else {
                // Otherwise the future membership is the existing users, the new ones and the
                // current account. A non-empty message from
                // checkMemberRestrictionForCreateWechatInterflowGroup, or a size above the create
                // limit, stops the add; else control falls through to true.
                Collection<Long> newConversationUserVids = UserManagerProvider.get().toUserIds(conversationItem.getUsers());
                newConversationUserVids.addAll(UserManagerProvider.get().toUserIds(newUsers));
                newConversationUserVids.add(MK.service(IAccount.class).getCurrentVid());
                if (InterflowManager.getInstance().hasWechatUsers(newConversationUserVids) && !TextUtils.isEmpty(AiRobotManager.get().checkMemberRestrictionForCreateWechatInterflowGroup(this, newConversationUserVids.size()))) {
                    return false;
                }
                if (newConversationUserVids.size() > UserManager.get().getCreateExternalGroupMemberLimit()) {
                    DialogUtil2.showAlertDialog(this, WwUtil.getStringRes(StringResIds.external_group_member_limit_title), WwUtil.formatRes(StringResIds.create_external_group_member_limit, UserManager.get().getCreateExternalGroupMemberLimit()), WwUtil.getStringRes(StringResIds.alert_confirm), null);
                    return false;
                }
            }
        } else if (AiRobotManager.get().needCheckAndCreateCrossDeployConversation(this.mConversationId, newUsers)) {
            // Cross-deploy case: the share list is cleared the same way, the add always stops
            // here, and continueSelection runs only on the positive button.
            String summary = "";
            if (hasShareMessage) {
                summary = WwUtil.getStringRes(StringResIds.cross_deploy_share_message_cleared);
                AiRobotManager.get().clearList_AddMemberShareMessageHelper();
                refreshShareMessageState();
            }
            DialogUtil2.showConfirmDialog(this, null, TextUtils.concat(WwUtil.getStringRes(StringResIds.cross_deploy_create_conversation_tip), summary), WwUtil.getStringRes(StringResIds.dialog_positive), WwUtil.getStringRes(StringResIds.dialog_negative), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == -1) {
                        AddMemberSelectActivity.this.continueSelection();
                    }
                }
            });
            return false;
        } else if (!containsAiRobotAndCrossCorpFriend(this.mConversationId, newUsers)) {
            return super.checkExternalGroupMembers();
        } else {
            // The conversation would gain both an AI robot and a cross-corp friend. Confirming
            // removes the AI robot contacts from the selection; nothing resumes automatically,
            // since false is returned.
            DialogUtil2.showDialog(this, null, WwUtil.getStringRes(StringResIds.ai_robot_cross_corp_friend_tip), WwUtil.getStringRes(StringResIds.ai_robot_remove_confirm), null, new DialogInterface.OnClickListener() {
                private boolean isAiRobotItem(ContactItem contactItem) {
                    if (1 == contactItem.mType) {
                        User user = contactItem.mUser;
                        if (user != null) {
                            return user.isAIRobot();
                        }
                    }
                    return false;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == -1) {
                        CollectionFilter.removeIf(AddMemberSelectActivity.this.mSelectedList, contactItem -> isAiRobotItem(contactItem));
                    }
                }
            }, null);
            return false;
        }
        return true;
    }

    /**
     * True only for an existing conversation that is neither an external nor an inter-corp group,
     * when the users include at least one AI robot and at least one user outside the current corp
     * who is a circle, group or B2B corp friend. An AI robot never counts as that friend, and null
     * users are skipped.
     */
    public final boolean containsAiRobotAndCrossCorpFriend(long conversationSvrId, Collection<User> originalSelectUser) {
        ConversationItem chatItem = UserManager.get().getConversationItem(conversationSvrId);
        if (chatItem != null && !chatItem.isExternalGroup() && !chatItem.isInterCorpGroup()) {
            Collection<User> selectUserCollection = WwUtil.copyCollection(originalSelectUser);
            boolean isAddAiRobot = false;
            boolean isAddCrossCorpFriend = false;
            if (!(chatItem.isExternalGroup() || chatItem.isInterCorpGroup())) {
                for (User selectUser : selectUserCollection) {
                    if (selectUser != null) {
                        if (selectUser.isAIRobot()) {
                            isAddAiRobot = true;
                        } else if (!UserManager.get().isSameCorp(selectUser) && (selectUser.isCircleCorpFriend() || selectUser.isGroupCorpFriend() || selectUser.isB2BCorpFriend())) {
                            isAddCrossCorpFriend = true;
                        }
                    }
                }
            }
            if (!isAddAiRobot || !isAddCrossCorpFriend) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Makes the base select screen build its list with the add-member fragment.
     */
    @Override
    public CommonSelectFragment createSelectFragment(CommonSelectFragment_CommonSelectParams commonSelectParams) {
        return new AddMemberSelectFragment(this, commonSelectParams);
    }

    @Override
    public void finishSelection(IContactItem[] items) {
        super.finishSelection(items);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
