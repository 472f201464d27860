/*
 * Shows a "message revoked" system line that, for up to 300 seconds after the revoke, also carries
 * a tappable re-edit link. bind stores the message before the base bind runs so that setContent
 * can read the revoke time. setContent appends the link and schedules a reminder at the moment the
 * window closes. A tap on the link reports a count and sends a message-item operation event tagged
 * with this Context's hash and the message id.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.DimenIds;
import unnamed.IntentUtil;
import unnamed.ReminderScheduler;
import unnamed.StringRes2;

public class MessageListRevokedMessageItemView extends MessageListSystemInfoItemView
{
  /**
   * Assigned before super.bind, because super.bind can call setContent, which needs this item.
   */
  public MessageItem messageItem2;

  public MessageListRevokedMessageItemView(Context context)
  {
    super(context);
  }

  @Override
  public boolean canMultiSelect()
  {
    return false;
  }

  @Override
  public int getType() {
    return 114;
  }

  @Override
  public boolean handleMessageIntentSpanClicked(Intent intent, String action)
  {
    StatisticsUtil.reportCount(StatisticsUtil.EmCountReportItem.REEDIT_REVOKE_TXT_MSG, 1);
    WwUtil.getSharedInstance().sendEvent("event_topic_message_item_operation", 108, 0, getContext().hashCode(), getMessageID());

    return true;
  }

  @Override
  public void bindClickListeners()
  {
    super.bindClickListeners();
    getContentItemView().setAutoLinkMask(256);
    getContentItemView().setMessageIntentSpanClickLisener(this);
  }

  @Override
  public void bind(ConversationItem conv, MessageItem messageItem)
  {
    this.messageItem2 = messageItem;
    super.bind(conv, messageItem);
  }

  @Override
  public void setContent(CharSequence content)
  {
    StringBuilder sb = new StringBuilder(content);

    if (this.messageItem2 != null) {
      // Math.abs makes a server time slightly before the revoke time count as being inside the
      // window.
      long diff = Math.abs(ConversationEngine.getCurrentServerTime() - this.messageItem2.getRevokTime());
      // Within 300 seconds of the revoke, the re-edit link is shown and a refresh is scheduled
      if (diff < 300L) {
        // The delay is the rest of the window in milliseconds: with diff 120 seconds it is (300 −
        // 120) × 1000 = 180000 ms.
        ReminderScheduler.getInstance().scheduleReminder(this.messageItem2.getLocalId(), (300L - diff) * 1000L);
        sb.append(' ');
        sb.append(IntentUtil.format(WwUtil.getStringRes(StringRes2.revokedReedit)));
      }
    }

    super.setContent(sb);
  }

  @Override
  public void setContentMargin(Integer leftAndRightMargin)
  {
    super.setContentMargin(WwUtil.getDimensionPixelSize2(DimenIds.revokedMessageMargin));
  }
}
