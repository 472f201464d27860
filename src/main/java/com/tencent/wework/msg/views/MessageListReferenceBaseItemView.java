/*
 * Shows a message row whose body is a MessageListReferenceContentView holding a title and text,
 * and wires its taps and long presses. bind pushes the message content and extra content into that
 * view, which getContentView looks up lazily; the same lookup registers this row as click and
 * long-click listener on the content container. A tap opens the favorites multi-detail screen for
 * this message, and a long press builds an action sheet after OperationHelper.queryMenuItems
 * reports whether forwarding is allowed. The resend and retry entries go through
 * OperationHelper.confirmOperation, and only its success callback calls startForward or
 * resendMessage.
 */
package com.tencent.wework.msg.views;

import unnamed.ListDialogHelper;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;

import java.util.List;

import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.CollectionEntity;
import unnamed.CollectionManager;
import unnamed.OperationCallback;
import unnamed.OperationHelper;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.ViewIds;

public abstract class MessageListReferenceBaseItemView extends MessageListCommonItemView
{
  /**
   * Stays null until the first getContentView call. After that it caches the reference view, so
   * the container listeners are registered once.
   */
  public MessageListReferenceContentView contentView = null;

  public MessageListReferenceBaseItemView(Context context)
  {
    super(context);
  }

  /**
   * Returns without doing anything when the item is null or has no forwarded messages. Otherwise
   * it builds a collection entity from the item's conversation id and remote id and adds it as a
   * single favorite. The Activity is passed only when the context is one; any other context passes
   * null.
   */
  public static void addToFavorites(Context context, final MessageItem msgItem)
  {
    if ((msgItem == null) || (msgItem.getForwardMessages() == null)) {
      return;
    }
    CollectionEntity entity = CollectionManager.getInstance().initCollectionEntity(msgItem, msgItem.getConversationId(), msgItem.getRemoteId());

    Activity activity;
    if ((context instanceof Activity)) {
      activity = (Activity)WwUtil.castTo(context);
    }
    else {
      activity = null;
    }

    CollectionManager.getInstance().addSingleFavoriteItem(entity, 0, activity);
  }

  /**
   * Asks OperationHelper to confirm the operation for this conversation. On failure it shows the
   * resend-failed toast, and on success it calls startForward, so nothing is forwarded until
   * confirmation succeeds.
   */
  public final void showResendDialog()
  {
    OperationCallback callback = new OperationCallback(true, true)
    {
      @Override
      public void onFailure()
      {
        ToastUtil.show(WwUtil.getStringRes(StringRes2.resendFailedTip));
      }

      @Override
      public void onSuccess()
      {
        MessageListReferenceBaseItemView.this.startForward();
      }
    };
    OperationHelper.confirmOperation(conversationLocalId, callback, getMessageItem());
  }

  /**
   * Works the same way as showResendDialog, but a confirmed success calls resendMessage and a
   * failure shows the retry-failed toast.
   */
  public final void showRetryDialog()
  {
    OperationCallback callback = new OperationCallback(true, true)
    {
      @Override
      public void onFailure()
      {
        ToastUtil.show(WwUtil.getStringRes(StringRes2.retryFailedTip));
      }

      @Override
      public void onSuccess()
      {
        MessageListReferenceBaseItemView.this.resendMessage();
      }
    };
    OperationHelper.confirmOperation(conversationLocalId, callback, getMessageItem());
  }

  /**
   * The base bind runs first, so the conversation and message fields are set before the content
   * view is filled. The message content becomes the body text and the extra content becomes the
   * title. setReferenceContent uses only its first argument.
   */
  @Override
  public void bind(ConversationItem conv, MessageItem msg)
  {
    super.bind(conv, msg);

    setContent(msg.getContent());

    setReferenceContent(msg.getExtraContent(), msg.getReferenceContent());
  }

  @Override
  public boolean isCollectable()
  {
    return false;
  }

  @Override
  public abstract int getType();

  /** The row's content (the container onClick and onLongClick check for) takes the taps, not the reference view in it. */
  @Override
  public View getClickableView()
  {
    return super.getContentView();
  }

  @Override
  public void onClick(View v)
  {
    super.onClick(v);
    if (v.getId() == MessageListBaseItemView.ItemViewIds.clickableViewId)
    {
      OperationHelper.checkLocalId(localId);
      long micSrLocalId = localId;
      CollectionManager.getInstance().start_MyFavoriteItemMultiDetailActivity(getContext(), conversationLocalId, micSrLocalId, subId, 7);
    }
  }

  @Override
  public boolean onLongClick(View v)
  {
    boolean consumed = false;
    if (v.getId() == MessageListBaseItemView.ItemViewIds.clickableViewId) {
      showMoreMenu();
      consumed = true;
    }

    return consumed != true ? super.onLongClick(v) : true;
  }

  @Override
  public void onTPFEvent(TpfEvent event)
  {
    TpfEventDispatcher.dispatch(this, event);
  }

  @Override
  public final void doFavorite()
  {
    addToFavorites(getContext(), getMessageItem());
  }

  @Override
  public void showMoreMenu()
  {
    if (!canMultiSelectDownload()) {
      return;
    }

    super.showMoreMenu();
    ConversationItem conv = ConversationEngine.getInstance().findItem(conversationLocalId);

    OperationHelper.queryMenuItems(conv, null, new CommonResultCallBack()
    {
      @Override
      public void onResult(int resultCode)
      {
        ListDialogHelper.ActionSheetItemBuilder builder = new ListDialogHelper.ActionSheetItemBuilder();
        // A result code of 2 suppresses the resend, quote, retry, DLP and multi-select entries.
        // The revoke, delete and extra operations, and the debug entry, are decided independently
        // of it.
        boolean canForward = resultCode != 2;

        if (canForward) {
          builder.addItem(DrawableRes.icMenuResend, WwUtil.getStringRes(StringRes2.menuResend), new Runnable()
          {
            @Override
            public void run()
            {
              MessageListReferenceBaseItemView.showResendDialogFor(MessageListReferenceBaseItemView.this);
            }
          });
        }

        if (canForward) {
          MessageListReferenceBaseItemView.this.addDraftQuoteOperation(builder);
        }

        if ((canForward) && (MessageListReferenceBaseItemView.this.isCollectable()))
        {
          builder.addItem(DrawableRes.icMenuRetry, WwUtil.getStringRes(StringRes2.menuRetry), new Runnable()
          {
            @Override
            public void run()
            {
              MessageListReferenceBaseItemView.showRetryDialogFor(MessageListReferenceBaseItemView.this);
            }
          });
        }

        if (canForward) {
          MessageListReferenceBaseItemView.this.addDlpMenuItem(builder);
        }
        if (canForward) {
          builder.addItem(DrawableRes.icMenuMultiSelect, WwUtil.getStringRes(StringRes2.menuMultiSelect), new Runnable()
          {
            @Override
            public void run()
            {
              // The multi-select entry calls showRecallState with true.
              MessageListReferenceBaseItemView.this.showRecallState(true);
            }
          });
        }
        if (MessageListReferenceBaseItemView.this.canRevoke()) {
          builder.addItem(DrawableRes.icMenuRevoke, WwUtil.getStringRes(StringRes2.menuRevoke), new Runnable()
          {
            @Override
            public void run()
            {
              MessageListReferenceBaseItemView.this.doRevoke();
            }
          });
        }

        if (MessageListReferenceBaseItemView.this.canDeleteFlag()) {
          builder.addItem(DrawableRes.icMenuDelete, WwUtil.getStringRes(StringRes2.menuDelete), new Runnable()
          {
            @Override
            public void run()
            {
              MessageListReferenceBaseItemView.this.onDeleteRightMouse();
            }
          });
        }

        MessageListReferenceBaseItemView.this.addMoreOperations(builder);

        // Debug-only entry
        if ((WwUtil.isDebug) || (FeatureFlags2.featureEnabled)) {
          builder.addTextItem(WwUtil.getStringRes(StringRes2.menuDebugInfo), () -> b());
        }

        // The float menu is anchored to the clickable container returned by getClickableView, not
        // to the reference view inside it.
        MessageListReferenceBaseItemView.this.showFloatMenuWithView(MessageListReferenceBaseItemView.this.getClickableView(), builder);
      }

      // The debug entry's action; it calls onMessageRetrieved.
      private void b() {
        MessageListReferenceBaseItemView.this.onMessageRetrieved();
      }
    }, getMessageItem());
  }

  /**
   * Goes through getContentView, so the first call also finds the reference view and attaches the
   * listeners.
   */
  public void setContent(CharSequence content)
  {
    getContentView().setContent(content);
  }

  // Lazily looks up the reference view and routes clicks of its container to this item
  public final MessageListReferenceContentView getContentView()
  {
    if (this.contentView == null) {
      this.contentView = ((MessageListReferenceContentView)super.getContentView().findViewById(MessageListReferenceBaseItemView.ReferenceViewIds.referenceContentId));
      super.getContentView().setOnClickListener(this);
      super.getContentView().setOnLongClickListener(this);
    }
    return this.contentView;
  }

  /**
   * Sets only the title on the reference view; the reference list is not used here.
   */
  public void setReferenceContent(CharSequence title, List<CharSequence> reference) {
    getContentView().setTitle(title);
  }

  /**
   * A static helper that the menu runnables call to reach the instance method.
   */
  public static void showRetryDialogFor(MessageListReferenceBaseItemView view)
  {
    view.showRetryDialog();
  }

  public static void showResendDialogFor(MessageListReferenceBaseItemView view)
  {
    view.showResendDialog();
  }

  /**
   * Extends the base item ids with the id used to find the reference view inside the row's content
   * container.
   */
  public interface ReferenceViewIds extends MessageListBaseItemView.ItemViewIds
  {
    int referenceContentId = ViewIds.referenceContent;
  }
}
