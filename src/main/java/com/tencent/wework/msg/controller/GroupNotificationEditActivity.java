/*
 * Shows one group conversation's notice and lets a permitted member switch into editing and
 * publish or clear it. initData reads the conversation id from the intent and calls updateData to
 * load the notice, its author and the conversation. initView then draws the top bar, the content
 * and the author summary. The top bar's action button either enters edit mode or, while editing,
 * starts onSubmitClicked. Submitting runs through confirmation dialogs and an optional pre-send
 * check in commitNotice, then reaches sendNotification, which finishes with the new text as the
 * result. The notice text is always read back from the GroupSettingEngine singleton, not cached
 * here, so every check sees the engine's current notice.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.GroupSettingEngine;
import com.tencent.wework.msg.model.KTMessageManager;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageItemTextView;
import com.tencent.weworklocal.foundation.callback.ICoversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.CorpManager;
import unnamed.DateFormatUtil;
import unnamed.DialogUtil;
import unnamed.DrawableRes;
import unnamed.ListDialogItem;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.ToastUtil;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserAbstract;
import unnamed.UserManager;
import unnamed.UserManagerProvider;
import unnamed.AiRobotManager;
import unnamed.ViewIds;
import unnamed.ViewUtil;
import unnamed.MenuItemIds;

public class GroupNotificationEditActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    public static final String TAG = "GroupNotificationEditActivity";

    private TopBarView mTopBarView = null;
    private ScrollView mScrollView = null;
    private EditText mEditText = null;
    private View mRootView = null;
    private View mTopSummaryView = null;
    private PhotoImageView mAuthorAvatarView = null;
    private TextView mAuthorNameTv = null;
    private TextView mModifyTimeTv = null;
    private MessageItemTextView mNotificationContentTv = null;
    private View mBottomTipsLayout = null;
    public TextView mBottomTipsTextView = null;

    /**
     * True while the EditText is shown instead of the read-only text. initData starts it as true
     * only when the group has no notice yet.
     */
    private boolean mEditMode = false;
    private long mConversationId;
    /**
     * Notice record from the engine; null when the group has none, which makes getNoticeTime
     * return 0 and skips the author lookup.
     */
    private WwConversation.Extras.ConvNotice mGroupNotice = null;
    /**
     * Author of the notice, filled first from the cache in updateData and later replaced by the
     * async result of fetchAuthorUser. While null, the author summary stays hidden.
     */
    private User mUser = null;
    private UserAbstract mUserAbstract;
    private ConversationItem mConversation;
    /**
     * Set by the text watcher on any edit, even one that restores the original text.
     * showUnsavedDialog then still asks before leaving, for example after typing "a" and deleting
     * it.
     */
    private boolean isContentChange = false;

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(LayoutIds.group_notification_edit);
        return null;
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }

    public static Intent obtainIntent(Context context, long conversationId) {
        return newIntent(context, conversationId);
    }

    public static Intent newIntent(Context context, long conversationId) {
        Intent intent = new Intent();
        intent.setClass(context, GroupNotificationEditActivity.class);
        intent.putExtra("extra_key_conversation", conversationId);
        return intent;
    }

    public final boolean checkCanOpen() {
        // False when the department-group check fails. setEditMode then leaves the mode unchanged,
        // and the tip string is passed on for that check to show.
        return ConversationEngine.checkDepartmentGroupValidity(this, mConversationId, WwUtil.getString(StringRes2.conversation_check_tip));
    }

    /**
     * Picks one of four top-bar states. Read-only users get no action button. An editable but
     * empty notice gets a disabled submit. Edit mode also gets a disabled submit until
     * updateConfirmBtnStatus sees a change. Otherwise an enabled edit button is shown. Buttons 1
     * and 2 both lead back, and 32 is the action button.
     */
    public final void updateTopBarButtons() {
        mTopBarView.setOnButtonClickedListener(this);

        if (!canEditNotice()) {
            //不可编辑
            mTopBarView.setButton(1, DrawableRes.top_bar_left_icon, 0);
            mTopBarView.setButton(2, 0, StringRes2.notice_top_bar_right);
            mTopBarView.setButton(32, 0, 0);
            return;
        }

        if (isNoticeEmpty()) {
            //公告为空，按钮不可点
            mTopBarView.setButton(1, DrawableRes.top_bar_left_icon, 0);
            mTopBarView.setButton(2, 0, StringRes2.notice_top_bar_right);
            mTopBarView.setButton(32, 0, StringRes2.notice_submit);
            mTopBarView.setButtonEnabled(32, false);
            return;
        }

        if (mEditMode) {
            //编辑状态，按钮不可点
            mTopBarView.setButton(1, DrawableRes.top_bar_left_icon, 0);
            mTopBarView.setButton(2, 0, StringRes2.notice_top_bar_right);
            mTopBarView.setButton(32, 0, StringRes2.notice_submit);
            mTopBarView.setButtonEnabled(32, false);
        } else {
            //公告不为空，按钮可点
            mTopBarView.setButton(1, DrawableRes.top_bar_left_icon, 0);
            mTopBarView.setButton(2, 0, StringRes2.notice_top_bar_right);
            mTopBarView.setButton(32, 0, StringRes2.notice_edit);
            mTopBarView.setButtonEnabled(32, true);
        }
    }

    @Override
    public void bindView() {
        mRootView = findViewById(ViewIds.root_view);
        mScrollView = (ScrollView) findViewById(ViewIds.scroll_view);
        mTopBarView = (TopBarView) findViewById(ViewIds.top_bar_view);
        mEditText = (EditText) findViewById(ViewIds.notice_edit_text);
        mTopSummaryView = findViewById(ViewIds.top_summary_view);
        mAuthorAvatarView = (PhotoImageView) findViewById(ViewIds.author_avatar);
        mAuthorNameTv = (TextView) findViewById(ViewIds.author_name);
        mModifyTimeTv = (TextView) findViewById(ViewIds.modify_time);
        mNotificationContentTv = (MessageItemTextView) findViewById(ViewIds.notification_content);
        mBottomTipsLayout = findViewById(ViewIds.bottom_tips_layout);
        mBottomTipsTextView = (TextView) findViewById(ViewIds.bottom_tips_text);

        mNotificationContentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showCopyMenu();
                // Returning true consumes the long press so no click follows the copy menu.
                return true;
            }
        });

        // The value 7 is handed to the content view as its auto-link mask.
        int flag = 7;
        mNotificationContentTv.setAutoLinkMaskCompat(flag);
        mEditText.setMinHeight(WwUtil.getEditTextMinHeight());
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        // The id must be set before updateData, which points the engine at this conversation.
        // isNoticeEmpty below reads the engine, so it has to run after updateData.
        super.initData(context, attrs);
        if (getIntent() != null) {
            // Falls back to 0 when the extra is missing.
            mConversationId = getIntent().getLongExtra("extra_key_conversation", 0);
        }

        updateData();

        mEditMode = isNoticeEmpty();
    }

    @Override
    public void initView() {
        // The buttons, content and summary are refreshed in this order. updateContentView decides
        // the visibility of the editor and the tips, and updateAuthorView decides the summary.
        updateTopBarButtons();
        updateContentView();
        updateAuthorView();//此处不管是否编辑状态都刷新一下作者头像

        // Under admin restriction, the restricted tip is shown to members who could edit by the
        // group flag but are neither sub-admin nor creator. The other tip is shown to
        // non-sub-admins when the group disallows notice edits. In any other case the tips layout
        // is left untouched.
        if(GroupSettingEngine.getInstance().isAdminRestricted()){
            ConversationItem conv = ConversationEngine.getInstance().getConversationItem(mConversationId);

            if(conv != null && conv.allowsNoticeEdit() && !(conv.isSelfGroupSubAdmin() || conv.isCreatorSelf())){
                ViewUtil.setVisible(mBottomTipsLayout);
                mBottomTipsTextView.setText(StringRes2.notice_tips_restricted);
            }else if(conv != null && !conv.allowsNoticeEdit() && !(conv.isSelfGroupSubAdmin())){
                ViewUtil.setVisible(mBottomTipsLayout);
                mBottomTipsTextView.setText(StringRes2.notice_tips_restricted_other);
            }
        }else{
            ((TextView) findViewById(ViewIds.bottom_tips_text)).setText(WwUtil.getString(ConversationEngine.getInstance().findItem(mConversationId).isExternalGroup()
                    ? StringRes2.notice_tips_external : StringRes2.notice_tips));
        }
    }

    /**
     * With both the admin-check switch and admin restriction active, editing needs the
     * conversation to allow notice edits and the user to be sub-admin or creator. A missing
     * conversation means no editing. Otherwise the only rule is that the notice is not locked.
     */
    public final boolean canEditNotice() {
        if (WwUtil.Switches.isGroupAdminCheckEnabled() && GroupSettingEngine.getInstance().isAdminRestricted()) {
            ConversationItem conv = ConversationEngine.getInstance().getConversationItem(mConversationId);
            if (conv != null && conv.allowsNoticeEdit()) {
                return conv.isSelfGroupSubAdmin() || conv.isCreatorSelf();
            } else {
                return false;
            }
        } else {
            return !GroupSettingEngine.getInstance().isNoticeLocked();
        }
    }

    public final void setEditMode(boolean editMode) {
        if (!checkCanOpen()) {
            return;
        }

        // Rebuilds both the buttons and the content, so the top bar state and the visible editor
        // stay consistent with the mode.
        mEditMode = editMode;
        updateTopBarButtons();
        updateContentView();
    }

    //是否显示编辑状态未保存弹窗
    public final boolean showUnsavedDialog(final boolean exitOnConfirm) {
        // Returns false without a dialog only when the typed text equals the stored notice (null
        // counts as "") and no edit was ever recorded. Otherwise it shows the dialog and returns
        // true. Confirming then either finishes the activity or leaves edit mode, depending on
        // exitOnConfirm.
        String src = mEditText.getText().toString();
        CharSequence target = GroupSettingEngine.getInstance().getNoticeContent();
        if (StringUtil.equals(src, target != null ? target.toString() : "")
                && !isContentChange) {
            return false;
        } else {
            DialogUtil.showConfirmDialog(
                this, null, WwUtil.getString(StringRes2.notice_unsaved_message),
                WwUtil.getString(StringRes2.notice_unsaved_confirm),
                WwUtil.getString(StringRes2.notice_unsaved_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (exitOnConfirm) {
                                GroupNotificationEditActivity.this.doBackClicked();
                            } else {
                                setEditMode(false);
                            }
                        }
                    }
                }
            );
        }

        return true;
    }

    @Override
    public void onBackClick() {
        // Outside edit mode back simply finishes. In edit mode both branches ask showUnsavedDialog
        // first and finish directly only when it reports nothing to save.
        if (!mEditMode) {
            GroupNotificationEditActivity.this.doBackClicked();
            return;
        }

        //有未保存的数据，弹出提示框
        if (isNoticeEmpty()) {
            if (!showUnsavedDialog(true)) {
                doBackClicked();
            }
        } else {
            if (!showUnsavedDialog(true)) {
                doBackClicked();
            }
        }
    }

    public final void doBackClicked() {
        finish();
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        // The keyboard is hidden before any dialog or mode change so it does not stay over them.
        WwUtil.hideSoftInput(view);
        if (buttonId == 1 || buttonId == 2) {
            onBackClick();
        } else if (buttonId == 32) {
            // Button 32 submits while editing. Otherwise the creator needs isEditAllowed and other
            // members are stopped by isMemberEditForbidden. Each block shows an alert worded for
            // external or internal groups, and each allowed path reports the statistic and enters
            // edit mode.
            if (mEditMode) {
                onSubmitClicked();//保存逻辑
            } else {
                if (mConversation != null && mConversation.isCreatorSelf()) {
                    if (GroupSettingEngine.getInstance().isEditAllowed()) {
                        StatisticsUtil.report(78502838,
                                "edit_room_announcement", 1);
                        setEditMode(true);
                    } else {
                        DialogUtil.showAlertDialog(GroupNotificationEditActivity.this, null,
                                WwUtil.getString(ConversationEngine.getInstance().findItem(mConversationId).isExternalGroup()
                                        ? StringRes2.notice_owner_edit_denied_external : StringRes2.notice_owner_edit_denied),
                                WwUtil.getString(StringRes2.dialog_ok),

                                "");
                    }
                }else {
                    if (GroupSettingEngine.getInstance().isMemberEditForbidden()) {
                        DialogUtil.showAlertDialog(GroupNotificationEditActivity.this, null,
                                WwUtil.getString(ConversationEngine.getInstance().findItem(mConversationId).isExternalGroup()
                                        ? StringRes2.notice_member_edit_denied_external : StringRes2.notice_member_edit_denied),
                                WwUtil.getString(StringRes2.dialog_ok),
                                "");
                    } else {
                        StatisticsUtil.report(78502838,
                                "edit_room_announcement", 1);
                        setEditMode(true);
                    }
                }

            }

        }
    }

    /**
     * The checks run in a fixed order. Text over 4000 characters only shows a toast, so 4001
     * characters are rejected while exactly 4000 pass. Empty text over an existing notice asks to
     * clear it. A user no longer in the group gets the button disabled. Non-empty text asks to
     * publish. Only empty text with no existing notice commits without a dialog.
     */
    public final void onSubmitClicked() {
        final String input = mEditText.getText().toString();

        if (!StringUtil.isEmpty(input)
                && input.length() > 4000) {

            ToastUtil.showToast(StringRes2.notice_too_long,
                    1);
            return;
        }
        if (StringUtil.isEmpty(input) && !isNoticeEmpty()) {
            showClearConfirmDialog(input, WwUtil.getString(StringRes2.notice_clear_message), WwUtil.getString(StringRes2.notice_clear));
            return;
        }

        // Disabling button 32 keeps a user who has left the group from retrying.
        if (!ConversationEngine.getInstance().isSelfInConversation(mConversationId)) {
            Logger2.log(TAG, "已退出群聊，不可发布群公告");
            mTopBarView.setButtonEnabled(32, false);
            return;
        }
        if (!StringUtil.isEmpty(input)) {
            showClearConfirmDialog(input, WwUtil.getString(StringRes2.notice_publish_message), WwUtil.getString(StringRes2.notice_submit));
            return;
        }
        commitNotice(input);
    }

    /**
     * Serves both the clear and the publish confirmations, told apart by title and button text.
     * Only the positive button commits, and only an empty input also reports the clear statistic.
     */
    public final void showClearConfirmDialog(final String input, String title,String rightBtnText) {
        DialogUtil.showConfirmDialog(
                this, null, title,
                rightBtnText,
                WwUtil.getString(StringRes2.dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            if (StringUtil.isEmpty(input)) {
                                StatisticsUtil.report(78502838,
                                        "clear_room_announcement", 1);
                            }
                            commitNotice(input);
                        }
                    }
                }
        );
    }

    public final void commitNotice(String notification) {
        // Without a conversation item there is nothing to run the pre-send check against, so the
        // notice is sent directly.
        if (mConversation == null) {
            sendNotification(notification);
        } else {
            // The text is wrapped as a plain rich message of type 2, with an empty rich message
            // when building returns null. This lets KTMessageManager check it the way it would
            // check a chat message before send.
            WwRichmessageBase.RichMessage richMessage = MessageManager.buildPlainRichMessage(notification);
            if (richMessage == null) {
                richMessage = new WwRichmessageBase.RichMessage();
            }
            Message forwardMsg = MessageManager.buildMessageWithContent(2, richMessage);
            KTMessageManager.checkBeforeSend(mConversation.getConversation(),
                    forwardMsg, null, this,
                    (result)->{
                        return onDlpCheckResult(notification, result);
                    });
        }
    }

    private Unit onDlpCheckResult(String notification, Boolean result) {
        // Only a true check result publishes. A false one is just logged, and the user stays on
        // the editor.
        if (result) {
            sendNotification(notification);
        } else {
            Logger2.logError(TAG, "doNotificationCommit error");
        }
        return null;
    }

    public final void sendNotification(final String notification) {
        StatisticsUtil.report(78502838,
                "make_room_announcement", 1);

        // The progress dialog is dismissed on every result code before branching.
        DialogUtil.showProgress(this, WwUtil.getString(StringRes2.notice_committing));
        GroupSettingEngine.getInstance().updateNotice(notification, new ICoversationOperateCallback() {
            @Override
            public void onResult(int mRet, Conversation mGroup) {
                Logger2.log(TAG, "doNotificationCommit()--onResult:", mRet);
                DialogUtil.dismissProgress(GroupNotificationEditActivity.this);
                // Code 0 returns the new text to the caller under "extra_key_group_notification"
                // and closes. Code 10506 opens the token verification dialog instead of the
                // failure toast. Every other code only shows the toast and keeps the editor open.
                if (mRet == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_key_group_notification", notification);
                    GroupNotificationEditActivity.this.setResult(RESULT_OK, intent);
                    GroupNotificationEditActivity.this.finish();
                } else if (mRet != 10506) {
                    ToastUtil.showToast(StringRes2.notice_commit_failed,
                            2);
                } else {
                    //alert token verify
                    CorpManager.getInstance().showTokenVerifyDialog_TokenVerifyJumper(
                            GroupNotificationEditActivity.this);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public final void updateContentView() {
        CharSequence notification = GroupSettingEngine.getInstance().getNoticeContent();

        if (mEditMode) {
            // The text is set before this addTextChangedListener call, so the watcher added here
            // does not see the fill. The caret is placed at the end, or at 0 for a null notice.
            mEditText.setText(notification);
            mEditText.setSelection(notification != null ? notification.length() : 0);
            mEditText.addTextChangedListener(mTextWatcher);
            WwUtil.showSoftInput(mEditText);

            // With no existing notice there is no author or time to show while editing.
            if (isNoticeEmpty()) {
                mTopSummaryView.setVisibility(View.GONE);
            }

            mNotificationContentTv.setVisibility(View.GONE);
            mBottomTipsLayout.setVisibility(View.GONE);
            mEditText.setVisibility(View.VISIBLE);
            WwUtil.showSoftInput(mEditText);
        } else {
            // Read mode re-runs updateAuthorView. The bottom tips appear only when the notice is
            // locked.
            updateAuthorView();
            mNotificationContentTv.setText(notification);
            mNotificationContentTv.setVisibility(View.VISIBLE);
            if (GroupSettingEngine.getInstance().isNoticeLocked()) {
                mBottomTipsLayout.setVisibility(View.VISIBLE);
            } else {
                mBottomTipsLayout.setVisibility(View.GONE);
            }
            mEditText.setVisibility(View.GONE);
        }
    }

    public final void updateAuthorView() {
        // Stays hidden until an author is known and the notice has text. The later fetchAuthorUser
        // result calls this again to show it.
        if (mUser == null || isNoticeEmpty()) {
            mTopSummaryView.setVisibility(View.GONE);
            return;
        }

        mAuthorAvatarView.setContact(mUser.getHeadUrl());

        if (mUserAbstract == null) {
            mAuthorNameTv.setText(mUser.getDisplayName());
        } else {
            // The name comes from the user abstract in this conversation when one exists, and from
            // the User's display name otherwise.
            mAuthorNameTv.setText(mUserAbstract.getDisplayName(new ConversationID(mConversationId), false));
        }

        // The notice time is taken as seconds and scaled to milliseconds. For example, 1000
        // becomes 1000000 before formatting.
        mModifyTimeTv.setText(DateFormatUtil.format("yyyy.MM.dd HH:mm", getNoticeTime() * 1000L));
        mTopSummaryView.setVisibility(View.VISIBLE);
    }

    public final long getNoticeTime() {
        if (mGroupNotice != null) {
            return mGroupNotice.time;
        }

        return 0;
    }

    public final void fetchAuthorUser() {
        if (mGroupNotice == null) {
            return;
        }

        // The lookup is asynchronous. On success only the first returned user is taken as author
        // and the summary is redrawn. Any error leaves the cached author in place.
        UserManagerProvider.getInstance().getUserByIdWithConversation(mGroupNotice.sendervid, mConversationId, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errCode, User[] userList) {
                if (errCode == 0 && userList != null) {
                    mUser = userList[0];
                    updateAuthorView();
                }
            }
        });
    }

    /**
     * The engine is pointed at this group before its notice is read, so the author and time are
     * this group's. mUserAbstract is set only from the cached author found here, not from the
     * user returned later by fetchAuthorUser.
     */
    @Override
    public void updateData() {
        super.updateData();
        GroupSettingEngine.getInstance().setConversation(mConversationId);
        mGroupNotice = GroupSettingEngine.getInstance().getNotice();
        mConversation = ConversationEngine.getInstance().getConversationItem(mConversationId);

        if (mGroupNotice != null) {
            mUser = ConversationEngine.getInstance().getUserCached(mGroupNotice.sendervid, null, false);
        }
        fetchAuthorUser();

        if (mUser != null) {
            mUserAbstract = UserManager.getInstance().getUser(mUser.getRemoteId());
        }
    }

    public final void showCopyMenu() {
        // An empty notice opens no menu. The text is captured here, so the copy uses what was
        // shown when the menu opened.
        final String content = mNotificationContentTv.getText().toString();
        if (StringUtil.isEmpty(content)) {
            return;
        }

        List<ListDialogItem> dataList = new ArrayList<>();
        dataList.add(new ListDialogItem(
                WwUtil.getString(StringRes2.menu_copy),
                MenuItemIds.COPY
        ));

        DialogUtil.showListDialog(
                this,
                null,
                dataList,
                new CustomListDialog.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(ListDialogItem item) {
                        if (item == null) {
                            return;
                        }

                        if (item.id == MenuItemIds.COPY) {
                            WwUtil.copyToClipboard(WwUtil.getString(StringRes2.clipboard_label), content);
                            ToastUtil.showToastText(WwUtil.getString(StringRes2.copied_tip), 1);
                        }
                    }
                },
                null
        );
    }

    /**
     * Both sides treat a null text as "". An empty stored notice with blank input counts as
     * unchanged, so stored null with input "  " gives false. Otherwise any difference counts, so
     * stored "Hi" with input "Hi " gives true.
     */
    public final boolean hasContentChanged() {
        CharSequence editText = mEditText.getText();
        String src = "";
        if (null != editText) {
            src = editText.toString();
        }

        CharSequence notice = GroupSettingEngine.getInstance().getNoticeContent();
        String target = "";
        if (null != notice) {
            target = notice.toString();
        }

        if (StringUtil.isEmptyText(target) && StringUtil.isBlank(src)) {
            return false;
        }

        return !StringUtil.equals(target, src);
    }

    /**
     * Only null or zero length counts as empty here. Unlike hasContentChanged, whitespace-only
     * text is not treated as empty.
     */
    public final boolean isNoticeEmpty() {
        CharSequence temp = GroupSettingEngine.getInstance().getNoticeContent();
        return null == temp || temp.length() <= 0;
    }

    /**
     * Enables submit only while the editor text differs from the stored notice. Reverting an edit
     * therefore disables it again, even though isContentChange stays set.
     */
    public final void updateConfirmBtnStatus() {
        if (hasContentChanged()) {
            mTopBarView.setButtonEnabled(32, true);
        } else {
            mTopBarView.setButtonEnabled(32, false);
        }
    }

    /**
     * Only afterTextChanged is used. It marks the content as touched and re-evaluates the submit
     * button on each change.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isContentChange = true;
            updateConfirmBtnStatus();
        }
    };

    @Override
    public void onTPFEvent(final TpfEvent e) {
        // Engine events are handed to the shared dispatcher with this activity as their target.
        TpfEventDispatcher.dispatch(GroupNotificationEditActivity.this, e);
    }
}
