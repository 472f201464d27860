/*
 * Base view holder for one item in a favorites detail view: it stores the ids passed to setParams,
 * takes a ForwardMessage in bindData, and drives the item's long-press menu, message-limit hint,
 * forward and collect actions. Subclasses supply the message through currentMessageItem and may
 * supply createListener and getTextView, whose defaults return null; with a null current item the
 * menu is empty and forward and collect return early. A long press first asks whether the file
 * still exists and then shows the menu, and forward and collect each wait for a DLP
 * download-permission check that must report 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady;
import com.tencent.weworklocal.foundation.logic.MessageLimitService;

import java.util.ArrayList;
import java.util.List;

public class FavoriteItemViewHolder extends BaseDetailViewHolder implements View.OnLongClickListener {
  public String tag = "CollectionFavoriteDetailViewHolderBase";
  public long messageId = 0;
  public int type = 0;
  public long uin = 0;
  public long conversationId = 0;
  public long extraId = 0;
  /**
   * Set from the conversation in setParams; it switches forward and collect to the
   * SaaS-transformed message and drops the collect menu entry.
   */
  public boolean isSaas = false;
  /**
   * Filled lazily by checkMessageLimit from currentMessageItem; while that returns null, the
   * lookup reruns on every check.
   */
  public IMsgItem messageItem;
  public ForwardMessageProto.ForwardMessage forwardMessage = null;
  public TextView extraTextView;
  public MessageLimitListener messageLimitListener = null;
  /**
   * File identifier checked against message limits: the forward message's original-file-id
   * extension if present, else the message's URL or file id.
   */
  public String fileUrl;

  /**
   * Cached by getViewMessageItem once a lookup yields a non-null item.
   */
  public IMsgItem viewMessageItem;

  public FavoriteItemViewHolder() {
  }

  /**
   * viewType is not stored; getViewType returns -1 unless a subclass overrides it.
   */
  public FavoriteItemViewHolder(Context context, int viewType, RelativeLayout layout) {
    super();
    this.context = context;
    this.rootLayout = layout;
  }

  public int getViewType() {
    return -1;
  }

  public View inflateLayout(int layoutResId) {
    // With a root given and attached, LayoutInflater returns rootLayout itself, not the inflated
    // child.
    return LayoutInflater.from(context).inflate(layoutResId, rootLayout);
  }

  /**
   * Call before the limit and action methods, which read conversationId; if the conversation is
   * not found, isSaas keeps its previous value.
   */
  public void setParams(long conversationId, long messageId, long uin, int type, long extraId) {
    this.messageId = messageId;
    this.conversationId = conversationId;
    this.uin = uin;
    this.type = type;
    this.extraId = extraId;

    final ConversationItem conversationItem = UserManager.get().getConversationItem(this.conversationId);
    if (conversationItem != null) {
      isSaas = conversationItem.isSaasConversation();
    }
  }

  @Override
  public void bindData(Object data) {
    // Data of any other type leaves forwardMessage unchanged.
    if (data instanceof ForwardMessageProto.ForwardMessage) {
      forwardMessage = (ForwardMessageProto.ForwardMessage) data;
    }
  }

  public boolean isMessageLimited(boolean isCreateListener) {
    // When isSend_FileCheckManager accepts the view item, the method returns false without running
    // checkMessageLimit.
    if (AiRobotManager.get().isSend_FileCheckManager(getViewMessageItem())) {
      return false;
    }

    final int msgLimitCode = checkMessageLimit(isCreateListener);
    return MessageLimitService.getService().isLimitOrDoubleConfig(msgLimitCode);
  }

  /**
   * Returns the code from doLimitMessageLimit_MessageLimitManager; on a limited code it either
   * registers a listener for this item (isCreateListener true) or shows the inline hint.
   */
  public int checkMessageLimit(boolean isCreateListener) {
    final IMsgItem getMessageViewMessage = getViewMessageItem();
    if (messageItem == null) {
      messageItem = currentMessageItem();
      // The extension is read only when a forward message is bound and isSend_FileCheckManager
      // accepts the view item; an empty byte array leaves fileUrl as it was.
      if (forwardMessage != null && AiRobotManager.get().isSend_FileCheckManager(getMessageViewMessage)) {
        byte[] fileUrlBytes = forwardMessage.getExtension(ForwardMessageProto.oRIGINALFILEID);
        if (!ArrayUtil.isEmpty(fileUrlBytes)) {
          fileUrl = StringUtil.bytesToString(fileUrlBytes);
        }
      }
      if (TextUtils.isEmpty(fileUrl) && messageItem != null) {
        fileUrl = messageItem.getUrlOrFileId();
      }
    }

    WwMessageLimit.MessageLimitResp resp = AiRobotManager.get().doLimitMessageLimit_MessageLimitManager(conversationId, getMessageViewMessage, messageItem, isCreateListener);

    if (MessageLimitService.getService().isLimitOrDoubleConfig(resp.code)) {
      if (isCreateListener) {
        // With isCreateListener true, a subclass must return a listener from createListener, since
        // setTarget is called on the result directly.
        MessageLimitListener listener = createListener();
        // Stays 0 when there is no view item, so the target is keyed by 0 and fileUrl.
        long view_message_id = 0L;
        if (getMessageViewMessage != null) {
          view_message_id = getMessageViewMessage.getId();
        }
        listener.setTarget(new MessageLimitTarget(view_message_id, fileUrl));
        AiRobotManager.get().registerListener_MessageLimitListenerManager(listener);
      } else {
        showMessageLimitHint(resp);
      }
    }

    return resp.code;
  }

  public MessageLimitListener createListener() {
    return null;
  }

  public TextView getTextView() {
    return null;
  }

  /**
   * Shows the hint only when every check passes: a view item exists, isSend_FileCheckManager
   * accepts it, isPass_MessageLimitManager rejects its target, and the response carries a
   * subtitle.
   */
  public final void showMessageLimitHint(WwMessageLimit.MessageLimitResp msg) {
    IMsgItem msgItem = getViewMessageItem();

    if(msgItem==null) {
      return;
    }

    if (!AiRobotManager.get().isSend_FileCheckManager(msgItem)) {
      return;
    }

    if (AiRobotManager.get().isPass_MessageLimitManager(new MessageLimitTarget(msgItem.getId(), "", false, true))) {
      return;
    }

    if (ArrayUtil.isEmpty(msg.resultSubtitle)) {
      return;
    }

    TextView textView = getTextView();

    // A subclass's own text view is used if given; otherwise a hint view is added below the
    // layout's first child.
    if (textView == null) {
      textView = getOrCreateTextView();
    }

    ViewUtil.setVisible(textView);
    textView.setText(StringUtil.bytesToString(msg.resultSubtitle));

    textView.setCompoundDrawablePadding(WwUtil.getDimensionPixelSize2(DimenRes.hint_drawable_padding));
    textView.setCompoundDrawablesWithIntrinsicBounds(ImageRes.icon_limit_hint, 0, 0, 0);
  }

  public final TextView getOrCreateTextView() {
    // Created once and reused by every later call.
    if (null == extraTextView) {
      // -1 is View.NO_ID, and a RelativeLayout rule needs a real id, so the anchor child gets one.
      View lastView = rootLayout.getChildAt(0);//item根视图的孩子
      if (lastView.getId() == -1) {
        lastView.setId(IdRes2.hint_anchor_view);
      }

      // attachToRoot false makes the inflater build RelativeLayout params from the XML without
      // adding the view, so the BELOW and ALIGN_LEFT rules can be set before addView.
      extraTextView = (TextView) LayoutInflater.from(context).inflate(LayoutRes.limit_hint_text, rootLayout, false);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) extraTextView.getLayoutParams();
      layoutParams.addRule(RelativeLayout.BELOW, lastView.getId());
      layoutParams.addRule(RelativeLayout.ALIGN_LEFT, lastView.getId());

      rootLayout.addView(extraTextView, layoutParams);
    }

    return extraTextView;
  }

  public Activity getActivity() {
    try {
      // A context that is not an Activity throws ClassCastException, which is caught so that null
      // is returned.
      return (Activity) context;
    } catch (Throwable exception) {
      return null;
    }
  }

  public long getSenderUin() {
    // Gives 0 when nothing is bound; getSenderName only calls this after checking forwardMessage.
    return forwardMessage == null ? 0 : forwardMessage.uin;
  }

  @Override
  public boolean onLongClick(View view) {
    // Checks for an empty menu before the asynchronous file query; returning true consumes the
    // long press either way.
    List<ListDialogItem> items = buildLongClickItems();
    if (items.isEmpty()) {
      return true;
    }
    final IMsgItem getMessageViewMessage = currentMessageItem();
    // The menu is shown from the callback: onFileExist allows forward and collect, while
    // onFileMissing still shows the menu but turns those two entries into not-exist dialogs.
    AiRobotManager.get().queryMessageManagerTypeNeedParentMessage_FileCheckUtil(conversationId, new FileCheckCallback() {
      @Override
      public void onFileMissing() {
        showLongClickMenu(false);
      }

      @Override
      public void onFileExist() {
        showLongClickMenu(true);
      }
    }, getMessageViewMessage);

    return true;
  }

  public final void showLongClickMenu(final boolean allowAction) {
    // Items are rebuilt, so the message-limit check runs again when the callback arrives.
    final List<ListDialogItem> items = buildLongClickItems();
    if (items.size() <= 0) {
      return;
    }

    final Activity activity = getActivity();
    DialogUtil.showListDialog(activity,
        null,
        items,
        new CustomListDialog.OnListItemClickListener() {
          @Override
          public void onListItemClick(ListDialogItem xd) {
            // 101 forward and 102 collect come from buildLongClickItems; 100 save and 113 remove
            // serve entries a subclass adds, and they skip the file-existence gate.
            switch (xd.id) {
              case 101:
                if (allowAction) {
                  onForward();
                } else {
                  AiRobotManager.get().showFileNotExistDialog_FileCheckDialogManager(WwUtil.getStringRes(StringRes.forward_file_not_exist));
                }
                break;
              case 100:
                onSaveAction();
                break;
              case 102:
                if (allowAction) {
                  onCollect();
                } else {
                  AiRobotManager.get().showFileNotExistDialog_FileCheckDialogManager(WwUtil.getStringRes(StringRes.collect_file_not_exist));
                }
                break;
              case 113:
                onRemoveAction();
                break;
            }
          }
        });
  }

  public final String getSenderName() {
    // Preference order is the cached user's display name, then the message's senderName, then its
    // name; nothing bound gives the empty start value.
    String userName = "";
    if (forwardMessage != null) {
      UserAbstract user = UserManager.get().getUserAbstractFromCache(getSenderUin());
      if (user != null) {
        userName = user.getDisplayName(false, false);
      }
      if (TextUtils.isEmpty(userName)) {
        userName = forwardMessage.senderName;
        if (TextUtils.isEmpty(userName)) {
          userName = forwardMessage.name;
        }
      }
    }

    return StringUtil.safeString(userName);
  }

  public void onCollect() {
    final IMsgItem messageItem = currentMessageItem();
    if (messageItem == null) {
      Logger2.d(tag, "onCollect with null messageItem");
      return;
    }
    // The result comes back through a callback, and the collect runs only if that callback
    // receives 0.
    AiRobotManager.get().checkDlpDownloadPermissionBeforeAction(getActivity(),
        isSaas,
        messageItem.getMessage(),
        false,
        result -> onCollectPermissionChecked(result));
  }

  private void onCollectPermissionChecked(int permissionCode) {
    if (permissionCode == 0) {
      doCollect();
    } else {
      Logger2.d(tag, "onCollect checkDlpDownloadPermissionBeforeAction error");
    }
  }

  public void doCollect() {
    IMsgItem item = currentMessageItem();
    // SaaS items are converted before collecting; this re-reads currentMessageItem rather than
    // reusing the item checked in onCollect.
    if (isSaas) {
      item = AiRobotManager.get().transformSaasMessage_WwlMessageUtils(item);
    }
    FavoriteCollectionManager.getInstance().collect(item, getActivity());
  }

  public IMsgItem currentMessageItem() {
    return null;
  }

  public void onForward() {
    final IMsgItem currentItem = currentMessageItem();
    if (currentItem == null) {
      Logger2.e(tag, "onForward with null messageItem");
      return;
    }

    IMsgItem msgItem = currentItem;
    if (isSaas) {
      msgItem = AiRobotManager.get().transformSaasMessage_WwlMessageUtils(currentItem);
      msgItem.markIsSaas(true);
    }

    // The item, converted or not, is captured and handed to doForward once permission code 0
    // arrives.
    doForwardWithDlp(msgItem);
  }

  public void doForwardWithDlp(final IMsgItem currentItem) {
    AiRobotManager.get().checkDlpDownloadPermissionBeforeAction(getActivity(),
        isSaas,
        currentItem.getMessage(),
        false,
        result -> onForwardPermissionChecked(currentItem, result));
  }

  private void onForwardPermissionChecked(IMsgItem msgItem, int permissionCode) {
    if (permissionCode == 0) {
      doForward(msgItem);
    } else {
      Logger2.d(tag, "onForward checkDlpDownloadPermissionBeforeAction error");
    }
  }


  public void doForward(final IMsgItem currentItem) {
    // A summary provided by the message wins; an empty one is replaced by a generated
    // single-message summary.
    CharSequence customForwardSummary = currentItem.getBaseForwardSummary();
    if (TextUtils.isEmpty(customForwardSummary)) {
      customForwardSummary = AiRobotManager.get().generateForwardSingleMessageSummaryForMulti(conversationId, currentItem);
    }
    // Records the item as the pending forward message before the contact selector opens.
    AiRobotManager.get().setForwardMessage(currentItem);

    final Intent intent = new Intent();

    // For merged forwards that need contact filtering, or for doc, collection or isQyDiskFile
    // items, the selector gets tip flags: an external conversation gets the external-to-inner tip,
    // any other gets the to-external tip plus a Qydisk flag when isMessageAboutQydisk accepts the
    // item.
    if (AiRobotManager.get().isMergeForwardMessagesNeedFilterOutContact(currentItem.getForwardMessages()) || isRestrictedForward(currentItem)) {
      boolean isForwardToExternalFolder = UserManager.get().isExternal(conversationId);
      if (isForwardToExternalFolder) {
        intent.putExtra("select_extra_key_show_tips_external_forward_to_inner_folder", true);
      } else {
        intent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
        if (AiRobotManager.get().isMessageAboutQydisk(currentItem)) {
          intent.putExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", true);
        }
      }
      intent.putExtra("select_extra_key_is_wedrive", true);
    }

    // Runs after the tip flags so the cross-deploy and external settings for this conversation
    // land in the same intent.
    SelectIntentHelper.get().modifySelectIntentParamsForCrossDeployAndExternalSceneByConversationItem(conversationId, intent);

    // Types that show doc permission resolve forward params asynchronously and open the selector
    // from onReady with the conversation id; all others open it at once with the summary and no
    // conversation id.
    if (AiRobotManager.get().isForwardShowDocPermission(currentItem.getContentType())) {
      Logger2.d(tag, "ww306_support_file_tracing doOnItemLongClick");
      WwRichmessage.FileMessage fileMessage = currentItem.getFileContent();
      DocForwardParams docForwardParams = new DocForwardParams();
      docForwardParams.docId = "";
      docForwardParams.docCreatorVid = CorpManager.get().getCurrentVid();
      docForwardParams.docTitle = StringUtil.bytesToString(fileMessage.fileName);
      // fileId is set only for files isQyDiskFile accepts; the title always comes from the
      // file-name bytes.
      if (AiRobotManager.get().isQyDiskFile(currentItem.getContentType())) {
        docForwardParams.fileId = StringUtil.fromBytes(fileMessage.extra);
        Logger2.d(tag, "ww306_support_file_tracing fileId", docForwardParams.fileId);
      }
      docForwardParams.thumbUrl = "";
      docForwardParams.isFile = true;
      DocOpenManager.get()
          .getDocForwardParams(docForwardParams, new IOnDocForwardParamsReady() {
            @Override
            public void onReady(DocForwardParams docForwardParams) {
              intent.putExtra("select_extra_key_forward_is_doc_permission", true);
              intent.putExtra("select_extra_key_forward_doc_permission_msg", docForwardParams);
              ContactSelectRouter.get().openSelectForMsgForward(getActivity(), 104, 1, conversationId, 1L, null, "", "", intent, 0, 1);
            }
          });
    } else {
      ContactSelectRouter.get().openSelectForMsgForward(getActivity(), 999, 1, 0L, 0L, null, "", customForwardSummary, intent, 0, 0);
    }
  }

  public void onSaveAction() {
    // do nothing
  }

  public void onRemoveAction() {
  }

  public List<ListDialogItem> buildLongClickItems() {
    List<ListDialogItem> itemList = new ArrayList<>();

    // Passing false means a limited code shows the inline hint instead of registering a listener.
    int code = checkMessageLimit(false);
    Logger2.e(tag, "getLongClickItemList:", code);
    // If isNeedDoMessageLimit rejects the code, the list stays empty and onLongClick shows
    // nothing.
    if (!MessageLimitService.getService().isNeedDoMessageLimit(code)) {
      return itemList;
    }

    IMsgItem current_msg_item = currentMessageItem();
    if (current_msg_item != null) {
      itemList.add(new ListDialogItem(WwUtil.getStringRes(StringRes.menu_forward), 101));
      // SaaS items get the forward entry only, without collect.
      if (!isSaas) {
        itemList.add(new ListDialogItem(WwUtil.getStringRes(StringRes.menu_collect), 102));
      }
    }

    return itemList;
  }

  public IMsgItem getViewMessageItem() {
    if (viewMessageItem == null) {
      // Prefers the message id recorded by the file-check util, looked up in this conversation,
      // then the collection manager's current item; a null result is not cached, so the lookup
      // repeats on the next call.
      if (AiRobotManager.get().getCurrentViewForwardMessageId_FileCheckUtil() != 0) {
        viewMessageItem = AiRobotManager.get().getMessageItem(conversationId, AiRobotManager.get().getCurrentViewForwardMessageId_FileCheckUtil());
      } else if (FavoriteCollectionManager.getInstance().getCurrentItem() != null) {
        viewMessageItem = FavoriteCollectionManager.getInstance().getCurrentItem().msgItem;
      }
    }
    return viewMessageItem;
  }

  /**
   * Looks the message up by the conversation and message ids given to setParams.
   */
  public final IMsgItem loadMessageItem() {
    return AiRobotManager.get().getMessageItem(conversationId, messageId);
  }

  public final boolean isRestrictedForward(IMsgItem msgItem) {
    // A null item counts as not restricted.
    if (msgItem == null) {
      return false;
    }
    LinkMessageProto.LinkMessage linkMessage = msgItem.getLinkMessage();
    // Restricted means a link message classed as doc or collection, or a content type that
    // isQyDiskFile accepts.
    return (linkMessage != null
            && (AiRobotManager.get().isDocMsg(linkMessage)
                || AiRobotManager.get().isCollectionMsg(linkMessage)))
           || AiRobotManager.get().isQyDiskFile(msgItem.getContentType());
  }

}
