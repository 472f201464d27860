/*
 * Shows a group "members added" system message, appends a shared-history note plus rollback or
 * share-history links to it, and runs the undo flows those links start. bindItem stores
 * invitedBySelf and conversationRemoteId, and updateContent reads them to build the suffix text. A
 * tapped span is matched by its text: the rollback link goes to withdrawAddedMembers and the share
 * link to onHistoryMessageClick. withdrawAddedMembers then chooses among the member revoke list, a
 * one-member removal through ConversationService, and revoking the shared chat history.
 * tryRevokeShareHistory, confirmRevokeHistory and revokeHistoryMessage run that last option in
 * order.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.controller.AddMemberRevokeListActivity;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.KTConversationEngine;
import unnamed.MessagePreviewHelper;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IRevokeMessageCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ViewMarginUtil;
import unnamed.StringUtil;
import unnamed.ListDialogHelper;
import unnamed.NullSafeStrings;
import unnamed.IntentUtil;
import unnamed.Logger2;
import unnamed.FeatureConfig;
import unnamed.MainHandler;
import unnamed.ToastUtil;
import unnamed.UserWrapper;
import unnamed.AppLogger;
import unnamed.AccountManager;
import unnamed.Logger5;

public class MessageListAddMemberItemView extends MessageListSystemInfoItemView
{
  public static final String SHARE_HISTORY_TEXT;
  public static final String ROLLBACK_TEXT;
  /**
   * Taken from the message's extra value in bindItem. A zero value skips the extra updateContent
   * call there. onHistoryMessageClick may clear its sign bit in place for SaaS messages.
   */
  public long conversationRemoteId;
  /**
   * Copied from the message in bindItem. When true, updateContent adds neither the rollback link
   * nor the share-history link.
   */
  public boolean invitedBySelf;
  
  static
  {
    WwUtil.getString(R.string.message_list_rollback_invitation);
    // Both link texts are resolved once, when the class loads. handleMessageIntentSpanClicked finds out which
    // link was tapped by comparing the span text with these exact strings, so updateContent must
    // build its links from the same two fields.
    SHARE_HISTORY_TEXT = WwUtil.getString(R.string.message_list_share_history_message);
    ROLLBACK_TEXT = WwUtil.getString(R.string.common_rollback);
  }
  
  public MessageListAddMemberItemView(Context context)
  {
    this(context, null);
  }
  
  public MessageListAddMemberItemView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  /**
   * If the message was sent less than 300 units of getSendElapseTime ago, the history is revoked
   * at once. Otherwise the user first confirms a dialog that shows the shared message count, and
   * only the positive button goes on to revokeHistoryMessage.
   */
  private void confirmRevokeHistory(final ISuccessCallback callback)
  {
    if (getSendElapseTime() < 300L) {
      revokeHistoryMessage(callback);
    }
    else
    {
      ListDialogHelper.showConfirmDialog(getContext(), null, WwUtil.getFormattedString(R.string.message_list_revoke_history_message_dialog_title, new Object[] { Integer.valueOf(getShareHistoryCount()) }), WwUtil.getString(R.string.message_list_revoke_history_message_dialog_btn), WwUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int which)
        {
          MessageListAddMemberItemView.this.onShareHistoryDialogResult(callback, dialog, which);
        }
      });
    }
  }
  
  /**
   * Returns a fresh list, empty when no message is bound, so callers may filter it in place
   * without touching the message's own data.
   */
  private List<Long> getInviteMemberIds()
  {
    List<Long> memberIds = new ArrayList<Long>();
    MessageItem messageItem = getMessageItem();
    if (messageItem != null) {
      memberIds.addAll(WwUtil.toLongList(messageItem.getInviteMemberIds()));
    }
    return memberIds;
  }
  
  /**
   * Reads an optional extension from the message's extra content. A missing message, info, extra
   * content or extension all give 0, and only the value 1 counts as revokable in
   * isRoomHistoryRevokable.
   */
  private int getRoomHistoryMsgRevokeFlag()
  {
    int flag = 0;
    MessageBaseItem messageItem = getMessageItem();
    if ((messageItem != null) && (messageItem.getMessageInfo() != null) && (messageItem.getMessageInfo().extraContent != null) && (messageItem.getMessageInfo().extraContent.hasExtension(WwMessage.roomHistoryMsgRevokeFlag))) {
      flag = ((Integer)messageItem.getMessageInfo().extraContent.getExtension(WwMessage.roomHistoryMsgRevokeFlag)).intValue();
    }
    return flag;
  }
  
  /**
   * Gives 0 when there is no message or no invite payload, which every caller treats as "no
   * history was shared".
   */
  private int getShareHistoryCount()
  {
    return (getMessageItem() != null) && (getMessageItem().getInviteRoomMsg() != null) ? getMessageItem().getInviteRoomMsg().shareHistoryCount : 0;
  }
  
  /**
   * These static forwarders let the anonymous callbacks in withdrawAddedMembers reach instance
   * members through an explicit view argument.
   */
  public static void forwardOpenRevokeList(MessageListAddMemberItemView view, List list, boolean excludeMessage)
  {
    view.openRevokeList(list, excludeMessage);
  }
  
  public static boolean canRevokeRoomHistory(MessageListAddMemberItemView view)
  {
    return view.isRoomHistoryRevokable();
  }
  
  public static int shareHistoryCountOf(MessageListAddMemberItemView view)
  {
    return view.getShareHistoryCount();
  }
  
  public static int roomHistoryMsgRevokeFlagOf(MessageListAddMemberItemView view)
  {
    return view.getRoomHistoryMsgRevokeFlag();
  }
  
  private void onShareHistoryDialogResult(ISuccessCallback callback, DialogInterface dialog, int which)
  {
    // -1 is DialogInterface.BUTTON_POSITIVE. A cancel or a dismiss leaves the callback uncalled.
    if (which == -1) {
      revokeHistoryMessage(callback);
    }
  }
  
  /**
   * Starts the undo of this invitation. The invited ids are first narrowed to members still in the
   * conversation. More than one left opens the revoke list or an action sheet, exactly one gets a
   * removal confirmation or an action sheet, and none shows an alert.
   */
  public final void withdrawAddedMembers()
  {
    final ConversationItem conversationItem = getConversationItem();
    if (conversationItem == null) {
      return;
    }
    final List<Long> memberIds = new ArrayList<Long>(getInviteMemberIds());
    Logger2.info("MessageListAddMemberItemView", "onWithdraw", memberIds.size());
    // Taken before filtering, so the final alert can tell apart "the invited members no longer
    // exist" from "the one member was not found". For example, if 3 were invited and all have
    // left, the group_member_invited_not_exist text is shown.
    int multipleInvited = memberIds.size() > 1 ? 1 : 0;
    Iterator<Long> iterator = memberIds.iterator();
    while (iterator.hasNext())
    {
      if (!conversationItem.isMember((Long)iterator.next())) {
        iterator.remove();
      }
    }
    AppLogger.debug("MessageListAddMemberItemView", "onWithdraw retain", memberIds.size());
    // Only statistics: one click counter, keyed on whether history was shared and whether the
    // conversation is external.
    if (getShareHistoryCount() > 0)
    {
      if (isExternalConversation()) {
        SS.reportCounter(78502974, "revoke_withchat_cli_ex", 1);
      } else {
        SS.reportCounter(78502974, "revoke_withchat_cli_in", 1);
      }
    }
    else if (isExternalConversation()) {
      SS.reportCounter(78502974, "revoke_withoutchat_cli_ex", 1);
    } else {
      SS.reportCounter(78502974, "revoke_withoutchat_cli_in", 1);
    }
    if (memberIds.size() > 1)
    {
      // The action sheet appears only while three things hold: the send is within the revoke
      // window (the minute setting times 60, in getSendElapseTime units), at least one history
      // message was shared, and the revoke flag is 1. Otherwise the code goes straight to the
      // revoke list, which is not told the message id.
      if ((getSendElapseTime() < getMaxRevokeNewIntervalForMinute() * 60L) && (getShareHistoryCount() >= 1) && (isRoomHistoryRevokable()))
      {
        final ListDialogHelper.ActionSheetItemBuilder builder = new ListDialogHelper.ActionSheetItemBuilder();
        if (isExternalConversation())
        {
          builder.addItem(WwUtil.getString(R.string.message_list_add_member_revoke_remove), new Runnable()
          {
            public void run()
            {
              SS.reportCounter(78502974, "revoke_member_ex_cli", 1);
              // External conversations get a remove-only entry that leaves out the message id.
              // Internal ones pass excludeMessage false, so the list activity also receives
              // current_msg_id.
              MessageListAddMemberItemView.forwardOpenRevokeList(MessageListAddMemberItemView.this, memberIds, true);
            }
          });
        }
        else
        {
          builder.addItem(WwUtil.getString(R.string.message_list_add_member_revoke_and_remove), new Runnable()
          {
            public void run()
            {
              SS.reportCounter(78502974, "revoke_member_chat_in_cli", 1);
              MessageListAddMemberItemView.forwardOpenRevokeList(MessageListAddMemberItemView.this, memberIds, false);
            }
          });
        }
        builder.addItem(WwUtil.getString(R.string.message_list_add_member_revoke), new Runnable()
        {
          public void run()
          {
            if (MessageListAddMemberItemView.this.isExternalConversation()) {
              SS.reportCounter(78502974, "revoke_chat_ex_cli", 1);
            } else {
              SS.reportCounter(78502974, "revoke_chat_in_cli", 1);
            }
            if (MessageListAddMemberItemView.canRevokeRoomHistory(MessageListAddMemberItemView.this))
            {
              // tryRevokeShareHistory returns false when the conversation is unavailable. In that
              // case the code falls back to the member revoke list, so the tap still does
              // something.
              if (!MessageListAddMemberItemView.this.tryRevokeShareHistory(new ISuccessCallback()
              {
                public void onResult(int errorCode)
                {
                  // A failure is counted only for external conversations. A success is counted for
                  // both kinds.
                  if (errorCode != 0)
                  {
                    if (MessageListAddMemberItemView.this.isExternalConversation()) {
                      SS.reportCounter(78502974, "revoke_chat_ex_fail", 1);
                    }
                  }
                  else if (MessageListAddMemberItemView.this.isExternalConversation()) {
                    SS.reportCounter(78502974, "revoke_chat_ex_suc", 1);
                  } else {
                    SS.reportCounter(78502974, "revoke_chat_in_suc", 1);
                  }
                }
              })) {
                MessageListAddMemberItemView.forwardOpenRevokeList(MessageListAddMemberItemView.this, memberIds, true);
              }
            }
            else {
              MessageListAddMemberItemView.forwardOpenRevokeList(MessageListAddMemberItemView.this, memberIds, true);
            }
          }
        });
        // The list dialog reports the row index, and the builder runs the Runnable added at that
        // position: first the remove entry, then the revoke entry.
        ListDialogHelper.showListDialog(getContext(), null, builder.getItems(), new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int which)
          {
            builder.onItemClick(which);
          }
        });
      }
      else
      {
        openRevokeList(memberIds, true);
      }
    }
    else if (memberIds.size() > 0)
    {
      // The callback ignores errorCode. It looks up the cached user entry for the single remaining
      // id, and if there is none it silently does nothing.
      ConversationEngine.getInstance().getUsersByIds(memberIds, new UserSceneType(1, conversationItem.getRemoteId()), new IGetUserByIdCallback()
      {
        public void onResult(int errorCode, User[] users)
        {
          final UserWrapper userItem = ConversationEngine.getInstance().getCachedUserEntry((Long)WwUtil.getFirst(memberIds));
          if (userItem == null) {
            return;
          }
          // The display name is the one for this room, and null becomes an empty string so the
          // formatted confirmation text never contains "null".
          final String name = StringUtil.nullToEmpty(userItem.getNameInConversation(conversationItem.getConversationId(), false));
          // Removes only the member. It passes message id 0 to RevokeMemberAndMessages, so no
          // message is revoked with it. It is also the fallback for the revoke-history entry
          // below.
          final Runnable removeMemberRunnable = new Runnable()
          {
            public void run()
            {
              ListDialogHelper.showConfirmDialog(MessageListAddMemberItemView.this.getContext(), null, WwUtil.getFormattedString(R.string.message_list_add_member_remove_member, new Object[] { name }), WwUtil.getString(R.string.common_ok), WwUtil.getString(R.string.cancel), new DialogInterface.OnClickListener()
              {
                public void onClick(DialogInterface dialog, int which)
                {
                  if (which == -1)
                  {
                    SuperActivity.showProgress(MessageListAddMemberItemView.this.getContext(), "");
                    if (MessageListAddMemberItemView.this.isExternalConversation()) {
                      SS.reportCounter(78502974, "revoke_member_ex_confirm_cli", 1);
                    } else {
                      SS.reportCounter(78502974, "revoke_member_in_confirm_cli", 1);
                    }
                    ConversationService.getService().RevokeMemberAndMessages(conversationItem.getConversation(), new User[] { userItem.getUser() }, 0L, new ICommonConversationOperateCallback()
                    {
                      public void onResult(int resultCode, Conversation conversation, String errorMessage)
                      {
                        // The progress shown before the call is always dismissed first. A failure
                        // shows the server message, or a generic one if that is empty. A success
                        // pushes the returned conversation into KTConversationEngine.
                        SuperActivity.dismissProgress(MessageListAddMemberItemView.this.getContext());
                        if (resultCode != 0)
                        {
                          ToastUtil.showText(StringUtil.isEmpty(errorMessage) ? WwUtil.getString(R.string.common_failed) : errorMessage);
                        }
                        else
                        {
                          KTConversationEngine.updateConversation(conversation, null);
                          if (MessageListAddMemberItemView.this.isExternalConversation()) {
                            SS.reportCounter(78502974, "revoke_member_ex_suc", 1);
                          } else {
                            SS.reportCounter(78502974, "revoke_member_in_suc", 1);
                          }
                        }
                      }
                    });
                  }
                }
              });
            }
          };
          // This uses the same window, share-count and flag test as the multi-member branch. If
          // any part fails, the code goes straight to the plain removal confirmation.
          if ((MessageListAddMemberItemView.this.getSendElapseTime() < MessageListAddMemberItemView.this.getMaxRevokeNewIntervalForMinute() * 60L) && (MessageListAddMemberItemView.shareHistoryCountOf(MessageListAddMemberItemView.this) >= 1) && (MessageListAddMemberItemView.canRevokeRoomHistory(MessageListAddMemberItemView.this)))
          {
            final ListDialogHelper.ActionSheetItemBuilder actionSheetItemBuilder = new ListDialogHelper.ActionSheetItemBuilder();
            actionSheetItemBuilder.addItem(MessageListAddMemberItemView.this.isExternalConversation() ? WwUtil.getString(R.string.message_list_add_member_revoke_remove) : WwUtil.getString(R.string.message_list_add_member_revoke_and_remove), new Runnable()
            {
              public void run()
              {
                String message;
                if (MessageListAddMemberItemView.this.isExternalConversation())
                {
                  SS.reportCounter(78502974, "revoke_member_ex_cli", 1);
                  message = WwUtil.getFormattedString(R.string.message_list_add_member_remove_member, new Object[] { name });
                }
                else
                {
                  SS.reportCounter(78502974, "revoke_member_chat_in_cli", 1);
                  message = WwUtil.getFormattedString(R.string.message_list_add_member_revoke_and_remove_member, new Object[] { name });
                }
                ListDialogHelper.showConfirmDialog(MessageListAddMemberItemView.this.getContext(), null, message, WwUtil.getString(R.string.common_ok), WwUtil.getString(R.string.cancel), new DialogInterface.OnClickListener()
                {
                  public void onClick(DialogInterface dialog, int which)
                  {
                    if (which == -1)
                    {
                      SuperActivity.showProgress(MessageListAddMemberItemView.this.getContext(), "");
                      // Only internal conversations pass this message's remote id, so the server
                      // also revokes the message. External ones keep 0 and remove only the member,
                      // which matches the remove-only wording chosen above.
                      long messageRemoteId = 0L;
                      if (!MessageListAddMemberItemView.this.isExternalConversation())
                      {
                        SS.reportCounter(78502974, "revoke_member_chat_in_confirm_cli", 1);
                        messageRemoteId = MessageListAddMemberItemView.this.getMessageID().getRemoteId();
                      }
                      else
                      {
                        SS.reportCounter(78502974, "revoke_member_ex_confirm_cli", 1);
                      }
                      ConversationService.getService().RevokeMemberAndMessages(conversationItem.getConversation(), new User[] { userItem.getUser() }, messageRemoteId, new ICommonConversationOperateCallback()
                      {
                        public void onResult(int resultCode, Conversation conversation, String errorMessage)
                        {
                          SuperActivity.dismissProgress(MessageListAddMemberItemView.this.getContext());
                          if (resultCode != 0)
                          {
                            ToastUtil.showText(StringUtil.isEmpty(errorMessage) ? WwUtil.getString(R.string.common_failed) : errorMessage);
                          }
                          else
                          {
                            KTConversationEngine.updateConversation(conversation, null);
                            if (MessageListAddMemberItemView.this.isExternalConversation()) {
                              SS.reportCounter(78502974, "revoke_member_ex_suc", 1);
                            } else {
                              SS.reportCounter(78502974, "revoke_member_chat_in_suc", 1);
                            }
                          }
                        }
                      });
                    }
                  }
                });
              }
            });
            actionSheetItemBuilder.addItem(WwUtil.getString(R.string.message_list_add_member_revoke), new Runnable()
            {
              public void run()
              {
                if (MessageListAddMemberItemView.this.isExternalConversation()) {
                  SS.reportCounter(78502974, "revoke_chat_ex_cli", 1);
                } else {
                  SS.reportCounter(78502974, "revoke_chat_in_cli", 1);
                }
                // If the flag is not 1, or tryRevokeShareHistory returns false, the revoke-history
                // entry falls back to the member removal confirmation.
                if (MessageListAddMemberItemView.roomHistoryMsgRevokeFlagOf(MessageListAddMemberItemView.this) == 1)
                {
                  if (!MessageListAddMemberItemView.this.tryRevokeShareHistory(new ISuccessCallback()
                  {
                    public void onResult(int resultCode)
                    {
                      if (resultCode != 0)
                      {
                        if (MessageListAddMemberItemView.this.isExternalConversation()) {
                          SS.reportCounter(78502974, "revoke_chat_ex_fail", 1);
                        }
                      }
                      else if (MessageListAddMemberItemView.this.isExternalConversation()) {
                        SS.reportCounter(78502974, "revoke_chat_ex_suc", 1);
                      } else {
                        SS.reportCounter(78502974, "revoke_chat_in_suc", 1);
                      }
                    }
                  })) {
                    removeMemberRunnable.run();
                  }
                }
                else {
                  removeMemberRunnable.run();
                }
              }
            });
            ListDialogHelper.showListDialog(MessageListAddMemberItemView.this.getContext(), null, actionSheetItemBuilder.getItems(), new DialogInterface.OnClickListener()
            {
              public void onClick(DialogInterface dialog, int which)
              {
                actionSheetItemBuilder.onItemClick(which);
              }
            });
          }
          else
          {
            removeMemberRunnable.run();
          }
        }
      });
    }
    else
    {
      int messageRes = multipleInvited != 0 ? R.string.group_member_invited_not_exist : R.string.group_member_not_found2;
      ListDialogHelper.showAlertDialog(getContext(), null, WwUtil.getString(messageRes), WwUtil.getString(R.string.common_ok), null);
    }
  }
  
  /**
   * Always reports the click first. It returns false, doing nothing more, when the conversation
   * for conversationId is unavailable. Otherwise it hands confirmRevokeHistory to confirmRevokeThen and
   * returns true. The callback then gets the revoke result code.
   */
  public final boolean tryRevokeShareHistory(final ISuccessCallback callback)
  {
    boolean result = true;
    SS.reportClickCounter(78502974, "click_recall_share_chathis", 1);
    if (isConversationUnavailable(ConversationEngine.getInstance().findConversationItem(this.conversationLocalId)))
    {
      result = false;
    }
    else
    {
      confirmRevokeThen(new Runnable()
      {
        public void run()
        {
          MessageListAddMemberItemView.this.confirmRevokeHistory(callback);
        }
      });
    }
    return result;
  }
  
  /** The conversation is gone or the user has left it: nothing of it can be revoked there. */
  public static boolean isConversationUnavailable(ConversationItem item)
  {
    return item == null || item.isExited();
  }

  /** The default tap on the notice: the message's own preview, from the given entry. */
  public final void performDefaultClick(int from)
  {
    MessagePreviewHelper.getInstance().open(getContext(), getMessageItem(), from, null);
  }

  /**
   * Starts AddMemberRevokeListActivity with the ids as a long array. The room id is added only
   * when a conversation is bound. The message's remote id is added only when excludeMessage is
   * false and a message is bound.
   */
  public final void openRevokeList(List<Long> memberIds, boolean excludeMessage)
  {
    Intent intent = new Intent(getContext(), AddMemberRevokeListActivity.class);
    intent.putExtra("invited_member_ids", WwUtil.toLongArray(memberIds));
    ConversationItem conversationItem = getConversationItem();
    if (conversationItem != null) {
      intent.putExtra("current_room_id", conversationItem.getRemoteId());
    }
    MessageBaseItem messageItem = getMessageItem();
    if ((!excludeMessage) && (messageItem != null)) {
      intent.putExtra("current_msg_id", messageItem.getRemoteId());
    }
    WwUtil.startActivity(intent);
  }
  
  /**
   * Only content types 106 and 107 try to open another conversation. Every other type, and any
   * failed lookup, falls back to performDefaultClick(2).
   */
  public final void onHistoryMessageClick()
  {
    int type = this.extraContentType;
    if ((type != 106) && (type != 107))
    {
      performDefaultClick(2);
    }
    else
    {
      // For SaaS messages, a negative stored id has its sign bit cleared and is written back to
      // the field, so later clicks use the positive form.
      if (getMessage().isSaasMessage())
      {
        long remoteId = this.conversationRemoteId;
        if (remoteId < 0L) {
          this.conversationRemoteId = toPositiveId(remoteId);
        }
      }
      long localId;
      try
      {
        // The remote id is looked up first as ConversationID type 0 and then as type 1. The first
        // match supplies the local id.
        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(new ConversationID(0, this.conversationRemoteId));
        if (conversationItem == null) {
          conversationItem = ConversationEngine.getInstance().findItem(new ConversationID(1, this.conversationRemoteId));
        }
        if (conversationItem != null) {
          localId = conversationItem.getLocalId();
        } else {
          localId = 0L;
        }
      }
      catch (Throwable throwable)
      {
        AppLogger.log(5, "MessageListAddMemberItemView", "onClick", throwable);
        localId = 0L;
      }
      // A local id of 0 or less means nothing was found. In that case the default click runs
      // instead of opening the feedback conversation.
      if (localId > 0L) {
        MessageListActivity.openFeedbackConversationById(localId, this.conversationLocalId);
      } else {
        performDefaultClick(2);
      }
    }
  }
  
  /**
   * Counts as self-sent only if the current account sent the message and the conversation is
   * neither dismissed nor left. So a dismissed room or a removal hides the rollback link built in
   * updateContent.
   */
  public boolean isSelfSentMessage()
  {
    MessageItem messageItem = getMessageItem();
    if (messageItem == null) {
      return false;
    }
    boolean self = AccountManager.getInstance().isSelf(messageItem.getSenderId());
    if ((self) && (getConversationItem() != null) && ((getConversationItem().isDisbanded()) || (getConversationItem().isRemovedFromRoom()))) {
      return false;
    }
    return self;
  }
  
  @Override
  public void bindItem(ConversationItem conversationItem, MessageItem messageItem)
  {
    // invitedBySelf and conversationRemoteId are set after the superclass binds the item. The
    // content is rebuilt here when the extra value is non-zero, so the suffix reflects the new
    // fields.
    super.bindItem(conversationItem, messageItem);
    this.invitedBySelf = messageItem.isInvitedBySelf();
    this.conversationRemoteId = messageItem.getExtraValue();
    if (this.conversationRemoteId != 0L) {
      updateContent();
    }
  }
  
  @Override
  public void updateContent()
  {
    // Content types 103 and 104 keep the superclass content unchanged, with no suffix and no
    // links.
    super.updateContent();
    int type = this.extraContentType;
    if ((type != 103) && (type != 104))
    {
      MessageItem messageItem = getMessageItem();
      if (messageItem == null) {
        return;
      }
      boolean hasDescription = !TextUtils.isEmpty(getDescription());
      CharSequence suffix = "";
      CharSequence shareLink;
      // In this branch, historySuffix collects the shared-count note plus the rollback link. The
      // share-history link is built only if that comes out empty. After the swap, suffix holds
      // historySuffix and shareLink holds the share link, and at most one of them is non-empty.
      if (!this.invitedBySelf)
      {
        Logger5.log("MessageListAddMemberItemView", "updateContent", this.receiveTime, this.sendTime, this.receiveTime - this.sendTime, AccountManager.getInstance().getLoginUserId(), this.senderId);
        CharSequence historySuffix = getShareHistorySuffix();
        // The rollback link is added when there is a history note or this is a system add-member
        // message, the sender is the current user, and the feature is on. If there is no note, the
        // text starts with the space.
        if (((!TextUtils.isEmpty(historySuffix)) || (messageItem.isSystemAddMemberMessage())) && (isSelfSentMessage()) && (FeatureConfig.getInstance().isSupportAddMemberShareMessage())) {
          historySuffix = historySuffix + " " + IntentUtil.toLinkText(ROLLBACK_TEXT);
        }
        // The share link is offered only when there is no history note or rollback text,
        // shouldShowShareHistory allows it, and the operator is the current user.
        if ((TextUtils.isEmpty(historySuffix)) && (shouldShowShareHistory()) && (AccountManager.getInstance().isSelf(this.senderId))) {
          suffix = IntentUtil.toLinkText(SHARE_HISTORY_TEXT);
        }
        shareLink = suffix;
        suffix = historySuffix;
      }
      else
      {
        shareLink = "";
      }
      // The history or rollback text goes only on the content line. The share link is also copied
      // onto the description line when a description exists. With neither, the description only
      // loses its span click listener.
      if (!NullSafeStrings.isEmpty(suffix.toString()))
      {
        CharSequence spacedText = TextUtils.concat(WwUtil.getString(R.string.common_space), suffix);
        getContentItemView().setContent(TextUtils.concat(getContent(), spacedText));
        getContentItemView().setMessageIntentSpanClickLisener(this);
      }
      else if (!NullSafeStrings.isEmpty(shareLink.toString()))
      {
        CharSequence spacedText = TextUtils.concat(WwUtil.getString(R.string.common_space), shareLink);
        getContentItemView().setContent(TextUtils.concat(getContent(), spacedText));
        getContentItemView().setMessageIntentSpanClickLisener(this);
        if (ViewMarginUtil.applyVisibility(getDescriptionItemView(hasDescription), hasDescription))
        {
          getDescriptionItemView(hasDescription).setContent(TextUtils.concat(getDescription(), spacedText));
          getDescriptionItemView(hasDescription).setMessageIntentSpanClickLisener(this);
        }
      }
      else if (ViewMarginUtil.applyVisibility(getDescriptionItemView(hasDescription), hasDescription))
      {
        getDescriptionItemView(hasDescription).setMessageIntentSpanClickLisener(null);
      }
    }
  }
  
  @Override
  public void onClick(View view)
  {
    super.onClick(view);
    if (view.getId() == MessageListSystemInfoItemView.ContentItemViewId.CONTENT) {
      onHistoryMessageClick();
    }
  }
  
  /**
   * True only when the message carries the revoke-flag extension with the value 1.
   */
  public final boolean isRoomHistoryRevokable()
  {
    return getRoomHistoryMsgRevokeFlag() == 1;
  }
  
  /**
   * With no bound message, the callback is posted through MainHandler with a delay of 5 and result
   * 1. The failure therefore arrives after this call returns, just as the service result does.
   */
  public final void revokeHistoryMessage(final ISuccessCallback callback)
  {
    if (getMessageItem() == null)
    {
      MainHandler.postDelayed(new Runnable()
      {
        public void run()
        {
          ISuccessCallback resultCallback = callback;
          if (resultCallback != null) {
            resultCallback.onResult(1);
          }
        }
      }, 5L);
      return;
    }
    ConversationService.getService().RevokeHistoryMessage(getMessageItem().getOriginalMessage(), new IRevokeMessageCallback()
    {
      public void onResult(int errorCode, Message message)
      {
        // Even on failure, the returned message replaces the bound one and the content is rebuilt.
        // Then the callback runs and the revoke event is published, in that order.
        if (errorCode != 0) {
          ToastUtil.showTextRes(R.string.message_revoke_failed);
        }
        MessageListAddMemberItemView.this.getMessageItem().setMessage(message);
        MessageListAddMemberItemView.this.updateContent();
        ISuccessCallback resultCallback = callback;
        if (resultCallback != null) {
          resultCallback.onResult(errorCode);
        }
        WwUtil.getEventCenter().publish("topic_message_list_message_revoke", 103, 0, 0, null);
      }
    });
  }
  
  /**
   * Returns "" when nothing was shared. Otherwise it returns the formatted count note. A fullwidth
   * comma is put in front of it unless the content already ends with an ideographic full stop or a
   * fullwidth comma. For example, content "A" with 3 shared messages gives "，" followed by the
   * note.
   */
  public final String getShareHistorySuffix()
  {
    int shareHistoryCount = getShareHistoryCount();
    if (shareHistoryCount <= 0) {
      return "";
    }
    // No extra separator when the content already ends with Chinese punctuation
    if ((getContent() != null) && ((getContent().toString().endsWith("\u3002")) || (getContent().toString().endsWith("\uff0c")))) {
      return WwUtil.getFormattedString(R.string.message_list_share_history_suffix, new Object[] { Integer.valueOf(shareHistoryCount) });
    }
    return "\uff0c" + WwUtil.getFormattedString(R.string.message_list_share_history_suffix, new Object[] { Integer.valueOf(shareHistoryCount) });
  }
  
  /**
   * Returns false only in one case: a message is bound, the share feature is on, it is a system
   * add-member message, and the conversation is neither dismissed nor left. Every other
   * combination returns true.
   */
  public final boolean shouldShowShareHistory()
  {
    MessageItem messageItem = getMessageItem();
    boolean show;
    if ((messageItem != null) && (FeatureConfig.getInstance().isSupportAddMemberShareMessage()) && (getMessageItem().isSystemAddMemberMessage())) {
      show = false;
    } else {
      show = true;
    }
    if ((!show) && (getConversationItem() != null) && ((getConversationItem().isDisbanded()) || (getConversationItem().isRemovedFromRoom()))) {
      return true;
    }
    return show;
  }
  
  @Override
  public boolean handleMessageIntentSpanClicked(Intent intent, String text)
  {
    // For types other than 103 and 104, the two link texts are handled here and reported as
    // handled. Any other span text goes to the superclass. Types 103 and 104 always go to the
    // superclass.
    int type = this.extraContentType;
    boolean handled;
    if ((type != 103) && (type != 104))
    {
      if (TextUtils.equals(text, SHARE_HISTORY_TEXT))
      {
        onHistoryMessageClick();
      }
      else
      {
        if (!TextUtils.equals(text, ROLLBACK_TEXT)) {
          return super.handleMessageIntentSpanClicked(intent, text);
        }
        withdrawAddedMembers();
      }
      handled = true;
    }
    else
    {
      handled = super.handleMessageIntentSpanClicked(intent, text);
    }
    return handled;
  }
  
  @Override
  public int getType()
  {
    return 16;
  }
  
  /**
   * Clears only the sign bit. For example, -1 becomes 0x7FFFFFFFFFFFFFFF and -5 becomes
   * 0x7FFFFFFFFFFFFFFB, while a positive id is unchanged.
   */
  public final long toPositiveId(long id)
  {
    return id & 0x7FFFFFFFFFFFFFFFL;
  }
}
