/*
 * Renders a file message in a chat list and handles the user's actions on it. Binding copies the
 * message's file details into fields and the lazily found file content view. A tap passes a
 * cross-network check and a sending check, then a cloud-disk authorization check for cloud-disk
 * files, and ends in a preview. A long press builds an action sheet asynchronously, once a
 * sensitive-word result and a permission result have arrived. Most sheet entries, and the
 * download-URL request, run a chain of asynchronous checks before their final action.
 */
package com.tencent.wework.msg.views;

import unnamed.FileFeatureService;
import unnamed.ListDialogHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.common.primitives.Ints;
import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.ICommonLoginCallback;
import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.MessageListWechatFileDownloadPreviewActivity;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.WechatFileMessageItem;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import java.util.List;

import unnamed.ActivityTracker;
import unnamed.AiRobotManager;
import unnamed.AppStateManager;
import unnamed.CloudDiskService;
import unnamed.DialogUtil;
import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.FileServiceProvider;
import unnamed.FilePreviewReport;
import unnamed.FileTransferManager;
import unnamed.Logger2;
import unnamed.MessageExposureTracker;
import unnamed.MessagePermissionChecker;
import unnamed.MessageTextUtil;
import unnamed.PreviewFileUtil;
import unnamed.OnlinePreviewHelper;
import unnamed.PermissionCheckCallback;
import unnamed.ResourceIds;
import unnamed.StoragePaths;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * Subclasses supply getType and may override openFile, previewFile and canSaveToCloudDisk; the
 * other file state lives in the public fields below, which setFileContent fills on each bind.
 */
public abstract class MessageListFileBaseItemView extends MessageListCommonItemView
{
  public int fileTypeImageId = 0;
  public int fileTypeBgId = 0;
  /**
   * Shown as the file title and also used as the file name when building the local download path
   * and the debug copy target.
   */
  public String content = null;
  public long fileSize = 0L;
  public long fileEncryptSize = 0L;
  public String fileId = null;
  public byte[] aesKey = null;
  public int contentType = 0;
  public byte[] encryptKey;
  public byte[] randomKey;
  public byte[] sessionId;
  public boolean fileSecret;
  /**
   * Raw bytes of the file name from the file message, decoded with StringUtil.bytesToString
   * wherever an extension or file type is needed.
   */
  public byte[] fileName = null;
  public WwRichmessage.FileMessage fileMessage;
  public int senderDevType = 0;
  /**
   * Cached by getFileContentItemView; stays null until the first bind looks it up.
   */
  public MessageListFileView fileContentView = null;

  public MessageListFileBaseItemView(Context context)
  {
    super(context);
  }

  /**
   * Returns a new array and leaves menuIds untouched. For example, a plain message with
   * includeExtra false first gets 100, 101, 111, 998, 102, 105 appended, then loses 111 and 998,
   * leaving 100, 101, 102, 105 appended. An encrypted message with includeExtra true gets 100,
   * 101, 102, 105, 108.
   */
  public static int[] appendFileMenuIds(MessageItem item, boolean includeExtra, int[] menuIds)
  {
    int[] ids;
    if (!item.isEncryptMessage() && !item.isEncryptFileMessage()) {
      ids = Ints.concat(menuIds, new int[] { 100, 101, 111, 998, 102, 105 });
    } else {
      ids = Ints.concat(menuIds, new int[] { 100, 101, 102, 105 });
    }
    // Only the includeExtra path keeps 111 and 998 and adds 108.
    if (includeExtra) {
      return Ints.concat(ids, new int[] { 108 });
    }
    List<Integer> idList = WwUtil.toIntegerList(ids);
    // List.remove with an Integer removes by value, and only the first occurrence, so an id
    // already present in menuIds is the one removed.
    idList.remove(Integer.valueOf(111));
    idList.remove(Integer.valueOf(998));
    return WwUtil.toIntArray(idList);
  }

  /**
   * Adapter from the cloud-disk permission callback to the download-URL callback; it logs the full
   * result and then forwards the code and response.
   */
  public static void onCheckPermissionResult(QyDiskService.IQyGetFtnDownUrlCallback callback, int errorCode, String errorMsg, QyDiskProto.QyGetFtnDownUrlRsp rsp)
  {
    Logger2.d("MsgListFileBaseItemView", "checkPermission()", Integer.valueOf(errorCode), errorMsg, rsp.toString());

    callback.onResult(errorCode, "", rsp);
  }

  /**
   * Continuation of requestDownloadUrl. Any error code other than 0 or -9012 ends the flow
   * silently, after the log line.
   */
  private void onQyFtnDownUrlResult(int errorCode, String errorMsg, QyDiskProto.QyGetFtnDownUrlRsp rsp)
  {
    Logger2.d("MsgListFileBaseItemView", "getQyFtnDownUrl()", Integer.valueOf(errorCode), errorMsg);
    if (errorCode != 0 && errorCode != -9012) {
      return;
    }
    // The permission checker either calls onAllowed, or calls onFallback, which opens a preview
    // instead of downloading.
    MessagePermissionChecker.check(this.conversationLocalId, new MessagePermissionChecker.Callback(true, true)
    {
      private void onDownloadableChecked(Boolean forbidden)
      {
        if (forbidden) {
          DialogUtil.showAlert(ActivityTracker.getInstance().getFirstActivity(), WwUtil.getStringRes(StringRes2.downloadForbiddenTip), null, WwUtil.getStringRes(StringRes2.dialogConfirm), null);
        } else {
          // Calls the parent implementation on purpose: this class's own requestDownloadUrl would
          // run the permission check again and loop back here.
          MessageListFileBaseItemView.super.requestDownloadUrl();
        }
      }

      @Override
      public void onAllowed()
      {
        MessageItem messageItem = MessageListFileBaseItemView.this.getMessageItem();
        if (messageItem != null) {
          // Subscribing starts the asynchronous downloadable check; the result is handled in
          // doOnNext, and nothing happens when the message item is gone.
          MessageManager.checkDownloadable(messageItem).doOnNext(forbidden -> onDownloadableChecked(forbidden)).subscribe();
        }
      }

      @Override
      public int getTipResId()
      {
        return StringRes2.downloadCheckTip;
      }

      @Override
      public void onFallback()
      {
        MessageListFileBaseItemView.this.previewFile();
      }
    }, getMessageItem());
  }

  /**
   * Opens the preview activity for a WeChat file message and returns quietly when the item is null
   * or restricted by the cross-network rule. The file URL and auth key go both into the extras
   * intent and into the positional arguments.
   */
  public static void openFilePreview(Activity activity, WechatFileMessageItem item)
  {
    if (item == null) {
      return;
    }
    if (MessageListBaseItemView.isItemCrossNetworkLimited(item)) {
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("extra_key_file_url", item.getFileUrl());
    intent.putExtra("extra_key_auth_key", item.getAuthKey());
    MessageListWechatFileDownloadPreviewActivity.start(activity, item.getConversationId(), item.getId(), item.getRemoteId(), item.getSubId(), item.getFileTypeImageId(), MessageTextUtil.toPlainText(item.getContent()), item.getFileSize(), item.getFileUrl(), 1, StringUtil.bytesToString(item.getmAesKey()), item.getContentType(), item.getAuthKey(), item.getMd5(), item.isFileSecret(), intent);
  }

  /**
   * The menu is built only after two asynchronous results: the sensitive-word match, then the
   * permission check. super.showMoreMenu runs before either arrives.
   */
  @Override
  public void showMoreMenu()
  {
    // Returns before anything is shown when multi-select download is not allowed or the view has
    // no bound message.
    if (!canMultiSelectDownload())
      return;
    if (getMessageItem() == null) {
      return;
    }
    // The base menu work runs at once; the file action sheet follows only after both callbacks
    // below have returned.
    super.showMoreMenu();

    ConversationEngine.getConversationService().CheckMessageMatchSensitiveWords(getMessageItem().getMessageInfo(), new ICommonBooleanCallback()
    {
      @Override
      public void onResult(boolean sensitiveWordsMatched)
      {
        MessagePermissionChecker.check(MessageListFileBaseItemView.this.conversationLocalId, new CommonResultCallBack()
        {
          @Override
          public void onResult(int result)
          {
            // A permission result of 2 is passed as restricted, which hides most entries in
            // buildMenuItems.
            ListDialogHelper.ActionSheetItemBuilder menuItems = MessageListFileBaseItemView.this.buildMenuItems(sensitiveWordsMatched, result == 2);

            // The sheet is anchored to the same clickable view whose long press triggered this
            // menu.
            MessageListFileBaseItemView.this.showFloatMenuWithView(MessageListFileBaseItemView.this.getClickableView(), menuItems);
          }
        }
          , MessageListFileBaseItemView.this.getMessageItem());
      }
    });
  }

  /**
   * Three gates in order: the file id must pass the md5-key test, the extension must be one
   * FileDownloadEngine treats as an other-app type, and the online-file feature must be on.
   */
  public final boolean canPreviewOnline()
  {
    if (FileTransferManager.isNotMd5Key(this.fileId))
    {
      Logger2.i("MsgListFileBaseItemView", "saas文件不支持直接展示在线预览入口 ");
      return false;
    }

    if (!FileDownloadEngine.isOtherAppExt(FileUtil.getFileExtName(StringUtil.bytesToString(this.fileName)))) {
      Logger2.i("MsgListFileBaseItemView", "该文件不支持直接展示在线预览入口 ", StringUtil.bytesToString(this.fileName));
      return false;
    }

    return FileFeatureService.getInstance().isSupportFileOnline();
  }

  /**
   * Only cloud-disk files go through the server permission check; any other file reports success
   * at once, synchronously, with an empty response, so callers can use one code path.
   */
  public final void checkQyDiskPermission(WwRichmessage.FileMessage message, QyDiskService.IQyGetFtnDownUrlCallback callback, String title, String description)
  {
    if (isQyDiskFile())
    {
      CloudDiskService.getInstance().checkPermission(message, (errorCode, errorMsg, rsp) -> onCheckPermissionResult(callback, errorCode, errorMsg, rsp), title, description);
    }
    else
      callback.onResult(0, "", new QyDiskProto.QyGetFtnDownUrlRsp());
  }

  /** The file action (handing the file on to another app) needs the file downloaded here. */
  public final boolean canShowFileAction()
  {
    // Uses the same size-based path as performFileAction, so the entry is only offered when that
    // exact file is present.
    return FileUtil.isFileExist(FileDownloadEngine.getDownloadFilePathBySize(this.fileId, this.content, this.fileSize));
  }

  public final void performFileAction()
  {
    PreviewFileUtil.openFileWithSdk(getActivity(), FileDownloadEngine.getDownloadFilePathBySize(this.fileId, this.content, this.fileSize));
  }

  public final void openOnlinePreview()
  {
    // File id and name are passed as UTF-8 bytes; getMessageItem must be non-null here for its
    // md5.
    OnlinePreviewHelper.openOnlinePreview(StringUtil.toUtf8Bytes(this.fileId), StringUtil.toUtf8Bytes(this.content), this.aesKey, getMessageItem().getMd5(), this.fileSize);
  }

  /**
   * Builds the sheet in display order. When restricted is true, only the debug entries, revoke,
   * delete, the subclass extras and message info can still appear. Entries that copy the file out
   * are also hidden for secret files and for content type 34, and sensitive-word matches hide the
   * file action and save entries.
   */
  public final ListDialogHelper.ActionSheetItemBuilder buildMenuItems(boolean sensitiveWordsMatched, boolean restricted)
  {
    ListDialogHelper.ActionSheetItemBuilder menuItems = new ListDialogHelper.ActionSheetItemBuilder();

    // Computed once because several entries below depend on it.
    boolean ptopFile = isPtopFileMessage();

    if ((!restricted) && (canPreviewOnline())) {
      menuItems.addItem(DrawableRes.icPreviewOnline, WwUtil.getStringRes(StringRes2.menuPreviewOnline), this::openOnlinePreview);
    }
    if ((!restricted) && (isAvailable()) && (!isFileSecret()) && (!ptopFile)) {
      menuItems.addItem(DrawableRes.icForward, WwUtil.getStringRes(StringRes2.menuForward), new Runnable()
      {
        @Override
        public void run()
        {
          // An empty intent, captured by the callbacks below and handed to startForwardWithIntent
          // once both checks pass.
          Intent intent = new Intent();
          // Forwarding needs two passes: the conversation permission check, then the asynchronous
          // downloadable check; a forbidden result shows an alert instead of forwarding.
          MessagePermissionChecker.check(MessageListFileBaseItemView.this.conversationLocalId, new MessagePermissionChecker.Callback(true, true) {

          private void onDownloadableChecked(Intent forwardIntent, Boolean forbidden)
          {
            if (forbidden) {
              DialogUtil.showAlert(ActivityTracker.getInstance().getFirstActivity(), WwUtil.getStringRes(StringRes2.forwardForbiddenTip), null, WwUtil.getStringRes(StringRes2.dialogConfirm), null);
            }
            else
              MessageListFileBaseItemView.this.startForwardWithIntent(forwardIntent);
          }

          // When the permission checker falls back, the file is previewed instead of forwarded.
          @Override
          public void onFallback()
          {
            MessageListFileBaseItemView.this.previewFile();
          }

          @Override
          public void onAllowed()
          {
            MessageItem messageItem = MessageListFileBaseItemView.this.getMessageItem();
            if (messageItem != null)
              MessageManager.checkDownloadable(messageItem).doOnNext(forbidden -> onDownloadableChecked(intent, forbidden)).subscribe();
          }
        }
        , MessageListFileBaseItemView.this.getMessageItem());
      }
      });
    }

    // Draft-quote and DLP entries are added by helpers that live outside this class; both are
    // skipped when restricted.
    if (!restricted) {
      addDraftQuoteOperation(menuItems);
    }

    // A sensitive-word match suppresses the file action, as it does the
    // save-to-cloud-disk entry below.
    if ((!restricted) && (!sensitiveWordsMatched) && (canShowFileAction()) && (!isFileSecret()) && (!ptopFile))
    {
      menuItems.addItem(DrawableRes.icFileAction, WwUtil.getStringRes(StringRes2.menuFileAction), this::performFileAction);
    }

    if (!restricted) {
      addDlpMenuItem(menuItems);
    }

    // Forwarding to the cloud disk directly, without the DLP and disk permission chain that the
    // save entry below runs.
    if ((!restricted) && (canForward()) && (!ptopFile)) {
      menuItems.addItem(DrawableRes.icCloudDisk, WwUtil.getStringRes(StringRes2.menuForwardToCloudDisk), new Runnable()
      {
        @Override
        public void run()
        {
          CloudDiskService.getInstance().forwardToCloudDisk((Activity)MessageListFileBaseItemView.this.getContext(), MessageListFileBaseItemView.this.getMessageItem());
        }
      });
    }

    // The save-as-link entry is nested in this block, so it shares every condition here and
    // additionally needs online file support and a cloud-disk file.
    if ((!restricted) && (!sensitiveWordsMatched) && (!ptopFile) && (canSaveToCloudDisk()))
    {
      // The save action runs the tip checks in run, then DLP, then the disk permission check, then
      // the conversation permission check, and only then forwardToCloudDisk2.
      menuItems.addItem(DrawableRes.icCloudDisk, WwUtil.getStringRes(StringRes2.menuSaveToCloudDisk), new Runnable()
      {
        private void onDownloadUrlResult(int errorCode, String errorMsg, QyDiskProto.QyGetFtnDownUrlRsp rsp)
        {
          Logger2.d("MsgListFileBaseItemView", "getQyFtnDownUrl()", Integer.valueOf(errorCode), errorMsg);
          // Unlike the download and save-as-link paths, any non-zero code stops the save here.
          if (errorCode != 0) {
            return;
          }
          MessagePermissionChecker.check(MessageListFileBaseItemView.this.conversationLocalId, new MessagePermissionChecker.Callback(true, true)
          {
            @Override
            public int getTipResId()
            {
              return StringRes2.saveToCloudDiskTip;
            }

            @Override
            public void onFallback()
            {
              MessageListFileBaseItemView.this.previewFile();
            }

            @Override
            public void onAllowed()
            {
              MessageListFileBaseItemView.this.forwardToCloudDisk2();
            }
          }
            , MessageListFileBaseItemView.this.getMessageItem());
        }

        // A DLP refusal only logs; the user sees whatever DlpUtils itself showed.
        private void onDlpChecked(boolean allowed)
        {
          if (allowed)
            MessageListFileBaseItemView.this.checkQyDiskPermission(MessageListFileBaseItemView.this.fileMessage, (errorCode, errorMsg, rsp) -> onDownloadUrlResult(errorCode, errorMsg, rsp));
          else
            Logger2.d("MsgListFileBaseItemView", "checkDlpDownloadPermissionBeforeAction error");
        }

        @Override
        public void run()
        {
          // The three checks are ordered: a blocked forward shows the disabled tip first, then a
          // forbidden save, then a restricted save, each with its own dialog text.
          if (MessageListFileBaseItemView.this.isCloudDiskForwardBlocked())
          {
            MessageListFileBaseItemView.this.showCloudDiskDisabledTip();
          }
          else if (MessageListFileBaseItemView.this.getConversationItem().isCloudDiskSaveForbidden())
          {
            DialogUtil.showDialog(MessageListFileBaseItemView.this.getContext(), null, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.cloudDiskSaveForbiddenTip)), WwUtil.getStringRes(StringRes2.dialogOk), null, null);
          }
          else if (MessageListFileBaseItemView.this.getConversationItem().isCloudDiskSaveRestricted())
          {
            DialogUtil.showDialog(MessageListFileBaseItemView.this.getContext(), null, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.cloudDiskSaveRestrictedTip)), WwUtil.getStringRes(StringRes2.dialogOk), null, null);
          }
          else
          {
            // Only when no tip was needed does the asynchronous DLP check start.
            DlpUtils.checkDlpMessagePermission(MessageListFileBaseItemView.this.getActivity(), Boolean.FALSE, MessageListFileBaseItemView.this.getMessageItem().getMessage(), true, allowed -> onDlpChecked(allowed));
          }
        }
      });

      if ((MessageManager.isFileOnlineSupported()) && (isQyDiskFile()))
      {
        menuItems.addItem(DrawableRes.icSaveAsLink, WwUtil.getStringRes(StringRes2.menuSaveAsLink), new Runnable()
        {
          private void onDownloadUrlResult(int errorCode, String errorMsg, QyDiskProto.QyGetFtnDownUrlRsp rsp)
          {
            Logger2.d("MsgListFileBaseItemView", "getQyFtnDownUrl()", Integer.valueOf(errorCode), errorMsg);
            // This path accepts code -200001 besides 0 before moving on to the permission check.
            if ((errorCode != 0) && (errorCode != -200001)) {
              return;
            }
            MessagePermissionChecker.check(MessageListFileBaseItemView.this.conversationLocalId, new MessagePermissionChecker.Callback(true, true)
            {
              @Override
              public int getTipResId()
              {
                return StringRes2.menuSaveAsLink;
              }

              @Override
              public void onFallback()
              {
                MessageListFileBaseItemView.this.previewFile();
              }

              @Override
              public void onAllowed()
              {
                MessageListFileBaseItemView.this.saveAsFileLink2();
              }
            }
              , MessageListFileBaseItemView.this.getMessageItem());
          }

          @Override
          public void run()
          {
            if (MessageListFileBaseItemView.this.isCloudDiskForwardBlocked())
            {
              MessageListFileBaseItemView.this.showCloudDiskDisabledTip();
            }
            else if (MessageListFileBaseItemView.this.getConversationItem().isCloudDiskSaveForbidden())
            {
              DialogUtil.showDialog(MessageListFileBaseItemView.this.getContext(), null, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.cloudDiskSaveForbiddenTip)), WwUtil.getStringRes(StringRes2.dialogOk), null, null);
            }
            else if (MessageListFileBaseItemView.this.getConversationItem().isCloudDiskSaveRestricted())
            {
              DialogUtil.showDialog(MessageListFileBaseItemView.this.getContext(), null, CloudDiskService.getInstance().ReplaceNameWithAdministrator(WwUtil.getStringRes(StringRes2.cloudDiskSaveRestrictedTip)), WwUtil.getStringRes(StringRes2.dialogOk), null, null);
            }
            else
            {
              // Unlike the save entry, save-as-link skips DLP and passes a title and description
              // to the disk permission check.
              MessageListFileBaseItemView.this.checkQyDiskPermission(MessageListFileBaseItemView.this.fileMessage, (errorCode, errorMsg, rsp) -> onDownloadUrlResult(errorCode, errorMsg, rsp)
              , WwUtil.getStringRes(StringRes2.saveAsLinkTitle), WwUtil.getStringRes(StringRes2.saveAsLinkDescription));
            }
          }
        });
      }

    }

    // Debug builds only: copies the downloaded file to the external storage directory, under the
    // name held in content.
    if (BuildConfig.DEBUG) {
      menuItems.addTextItem("拷贝到sd卡", new Runnable()
      {
        @Override
        public void run()
        {
          // The source path is built the same way as for the file action, from id, name and size.
          String sourcePath = FileDownloadEngine.getDownloadFilePathBySize(MessageListFileBaseItemView.this.fileId, MessageListFileBaseItemView.this.content, MessageListFileBaseItemView.this.fileSize);
          Logger2.d("MsgListFileBaseItemView", "拷贝到sd卡", "from", sourcePath);
          StoragePaths.Companion paths = StoragePaths.Companion;
          Logger2.d("MsgListFileBaseItemView", new Object[] { "拷贝到sd卡", "to", paths.getExternalDir() + "/" + MessageListFileBaseItemView.this.content });
          FileUtil.copyFile(sourcePath, paths.getExternalDir() + "/" + MessageListFileBaseItemView.this.content);
          ToastUtil.show("从 " + sourcePath + " 复制到 " + paths.getExternalDir() + "/" + MessageListFileBaseItemView.this.content, 0);
        }
      });
    }

    // Test entry behind a feature flag: copies the file to a fixed temp name, then sends it 100
    // times to the current conversation.
    if (FeatureFlags2.batchSendTestEnabled) {
      menuItems.addTextItem("群发测试", new Runnable()
      {

        @Override
        public void run()
        {
          MessageItem messageItem = MessageListFileBaseItemView.this.getMessageItem();
          ConversationItem conversationItem = MessageListFileBaseItemView.this.getConversationItem();
          // Does nothing when either the message or the conversation has gone from the view.
          if ((messageItem != null) && (conversationItem != null)) {
            String sourcePath = FileDownloadEngine.getFilePath(messageItem.getFileId(), StringUtil.charSequenceToString(messageItem.getContent()));

            String testPath = FileUtil.getTempDir() + "temp_file_for_tester";
            FileUtil.copyFile(sourcePath, testPath);
            for (int i = 0; i < 100; i++) {
              MessageManager.getInstance().sendFileMessageByPath(conversationItem.getId(), testPath, false);
              // With i from 0 to 99, the toast shows at 0, 20, 40, 60 and 80, five times in all.
              if (i % 20 == 0)
                ToastUtil.showShort("Send file：" + i);
            }
          }
        }
      });
    }

    // Multi-select is offered unless the message failed to send; choosing it switches the view
    // into its selection state.
    if ((!restricted) && (!isSendFailed())) {
      menuItems.addItem(DrawableRes.icMultiSelect, WwUtil.getStringRes(StringRes2.menuMultiSelect), new Runnable()
      {
        @Override
        public void run()
        {
          MessageListFileBaseItemView.this.showRecallState(true);
        }
      });
    }

    // Revoke and delete do not depend on restricted or the sensitive-word result.
    if (canRevoke()) {
      menuItems.addItem(DrawableRes.icRevoke, WwUtil.getStringRes(StringRes2.menuRevoke), new Runnable()
      {
        @Override
        public void run()
        {
          MessageListFileBaseItemView.this.doRevoke();
        }
      });
    }
    if (canDeleteFlag()) {
      menuItems.addItem(DrawableRes.icDelete, WwUtil.getStringRes(StringRes2.menuDelete), new Runnable() {
        @Override
        public void run() {
          MessageListFileBaseItemView.this.onDeleteRightMouse();
        }
      });
    }
    // Subclasses add their own entries after the common ones and before the message-info entry.
    addMoreOperations(menuItems);

    // The message-info entry shows in debug mode or when its feature flag is on.
    if (WwUtil.isDebug || FeatureFlags2.messageInfoMenuEnabled) {
      menuItems.addTextItem(WwUtil.getStringRes(StringRes2.menuMessageInfo), new Runnable() {
        @Override
        public void run() {
          MessageListFileBaseItemView.this.onMessageRetrieved();
        }
      });
    }

    return menuItems;
  }

  /**
   * False when no message is bound; otherwise true only for content type 34, the same value
   * reportPreviewEvent checks.
   */
  public final boolean isPtopFileMessage()
  {
    MessageBaseItem messageItem = getMessageItem();
    if (messageItem == null) {
      return false;
    }
    return messageItem.getContentType() == 34;
  }

  public final void forwardToCloudDisk2()
  {
    CloudDiskService.getInstance().forwardToCloudDisk((Activity)getContext(), getMessageItem());
    // Counts one upload event in statistics after the forward call.
    SS.reportEvent(79506360, "uploadfile_chat", 1);
  }

  /**
   * Chooses one of three routes from the file name and content type, as traced below.
   */
  public void openPreview()
  {
    Logger2.i("MsgListFileBaseItemView", "openPreview mFileName", this.fileName);

    // Cloud-disk files and every non-audio file open in the file download preview activity; only a
    // local audio file takes the other branches.
    if ((isQyDiskFile()) || (FileUtil.guessFileType(StringUtil.bytesToString(this.fileName)) != FileUtil.FileType.audio))
    {
      Logger2.i("MsgListFileBaseItemView", new Object[] { "openPreview other type" });
      FileServiceProvider.getInstance().openPreview_FileDownloadPreviewActivity(getActivity(), getMessageItem(), this.senderDevType, this.fileSecret, FileTransferManager.isNotMd5Key(this.fileId), false, 0, false);
    }
    else if (isLimitedByConfig())
    {
      // An audio file limited by config gets the limit result and a dialog instead of playback.
      WwMessageLimit.MessageLimitResp limitResp = AppStateManager.getInstance().checkMessageLimit(getConversationItem(), null, getMessageItem(), false);
      AiRobotManager.getInstance().showMessageLimitFileDialog(limitResp);
    }
    else
    {
      Logger2.i("MsgListFileBaseItemView", new Object[] { "openPreview is audio" });
      // Audio opens through the image and media viewer intent, addressed by conversation, local id
      // and sub id.
      Intent intent = ShowImageController.obtainIntentByImageMsgId(this.conversationLocalId, this.localId, 0L, this.subId, 1);

      intent.putExtra("file_contenttype", this.contentType);
      intent.putExtra("popupAnimation", false);
      intent.putExtra("animate_type", 1);
      intent.putExtra("extra_nav_to_edit", false);
      intent.putExtra("video_silent_play", false);
      // Started as a new task because getContext may not be an Activity.
      WwUtil.startActivitySafelyNewTask(getContext(), intent);
    }
  }

  /**
   * Entry point for a tap or a permission fallback: returns early when cross-network limited,
   * reports, then calls the overridable openFile.
   */
  public void previewFile()
  {
    if (isCrossNetworkLimitedSelf()) {
      return;
    }
    Logger2.i("MsgListFileBaseItemView", "previewFile 96");

    // For cloud-disk files the message is parsed again so that its extra bytes can go into the
    // disk report; a null message or extra skips the report.
    if (isQyDiskFile()) {
      WwRichmessage.FileMessage message = MessageItem.parseAsFileMessage(getMessageItem().getMessageInfo());
      if ((message != null) && (message.extra != null)) {
        QyDiskService.getService().QyDiskReport(3, new String[] { StringUtil.bytesToString(message.extra) });
      }
    }
    reportPreviewEvent();
    openFile();
  }

  /**
   * Looks the message up again by conversation, local id and sub id rather than using the bound
   * item. Complex messages always report one of two events; a non-complex message reports only for
   * content type 34, and any other type reports nothing.
   */
  public void reportPreviewEvent() {
    FilePreviewReport report = new FilePreviewReport();
    report.setFileId(this.fileId).setFileSize(this.fileSize);
    MessageItem messageItem = MessageManager.getInstance().getMessageItemByType(this.conversationLocalId, this.localId, this.subId);

    if ((messageItem != null) && (messageItem.isComplex())) {
      if (this.contentType == 34) {
        report.setEvent("complex_ptop_filemsg_preview").report();
      } else {
        report.setEvent("complex_offline_filemsg_preview").report();
      }
    } else if (this.contentType == 34) {
      report.setEvent("ptop_filemsg_preview").report();
    }
  }

  /**
   * Lookup and listener registration happen together on the first call only, so the listeners are
   * set once per view instance.
   */
  public final MessageListFileView getFileContentItemView()
  {
    if (this.fileContentView == null) {
      this.fileContentView = ((MessageListFileView)findViewById(FileViewIds.fileContentId));

      // The content view routes clicks and long clicks to this view's onClick and onLongClick.
      getContentView().setOnLongClickListener(this);
      getContentView().setOnClickListener(this);
    }
    return this.fileContentView;
  }

  @Override
  public void bindMessage(ConversationItem conversationItem, MessageItem messageItem)
  {
    // The parent binds first so that getMessageItem and the shared ids are current before the file
    // fields are set.
    super.bindMessage(conversationItem, messageItem);

    // getFileContent must not return null here, since its senderDevType is read and setFileContent
    // reads its fileName.
    setFileContent(messageItem.getFileTypeImageId(), messageItem.getFileTypeBgId(), messageItem.getContent().toString(), messageItem.getFileSize(), messageItem.getFileEncryptSize(), messageItem.getFileId(), messageItem.getmAesKey(), messageItem.getContentType(), messageItem.getFileEncryptKey(), messageItem.getFileRandomKey(), messageItem.getFileSessionId(), messageItem.getFileContent(), messageItem.getFileContent().senderDevType);

    // Set after setFileContent, which does not touch this flag.
    this.fileSecret = messageItem.isFileSecret();
  }

  /**
   * Only a tap on the clickable view previews; other views get just the parent's handling.
   */
  @Override
  public void onClick(View view)
  {
    Logger2.i("MsgListFileBaseItemView", "onClick 244");
    super.onClick(view);
    // Both guards run after super.onClick, so the parent still sees every click.
    if (isCrossNetworkLimitedSelf()) {
      return;
    }

    if (isSending()) {
      Logger2.d("MsgListFileBaseItemView", "file is sending, can not click");
      return;
    }

    if (view.getId() == MessageListBaseItemView.ItemViewIds.clickableViewId)
      if (MessageItem.isQyDiskFile(this.contentType)) {
        // Cloud-disk files check authorization first: on success, auth types 0 and 4 preview, any
        // other type opens the no-auth page, and an error shows the server message as a toast.
        CloudDiskService.getInstance().checkQyFilePermissonInfoByMessageItem(getMessageItem(), new ICommonLoginCallback()
        {
          @Override
          public void onLogin(int errorCode, int authType, int extra, String message)
          {
            if (errorCode == 0) {
              if ((authType == 0) || (authType == 4)) {
                MessageListFileBaseItemView.this.previewFile();
              } else {
                CloudDiskService.getInstance().goQyDiskFileNoAuth(MessageListFileBaseItemView.this.getActivity(), MessageListFileBaseItemView.this.fileMessage, false);
              }
            } else ToastUtil.showText(message);
          }
        });
      }
      else {
        previewFile();
      }
  }

  /**
   * A long press on the clickable view opens the file menu and consumes the event; any other view
   * falls through to the parent.
   */
  @Override
  public boolean onLongClick(View view)
  {
    boolean handled = false;
    if (view.getId() == MessageListBaseItemView.ItemViewIds.clickableViewId) {
      showMoreMenu();
      handled = true;
    }
    return (handled) || (super.onLongClick(view));
  }

  /**
   * Stores every argument as given, then refreshes the icon, formatted size and title on the
   * cached content view. fileMessage must be non-null because its fileName is read.
   */
  public void setFileContent(int fileTypeImageId, int fileTypeBgId, String content, long fileSize, long fileEncryptSize, String fileId, byte[] aesKey, int contentType, byte[] encryptKey, byte[] randomKey, byte[] sessionId, WwRichmessage.FileMessage fileMessage, int senderDevType)
  {
    this.fileTypeImageId = fileTypeImageId;
    this.fileTypeBgId = fileTypeBgId;
    this.content = content;
    this.fileSize = fileSize;
    this.fileEncryptSize = fileEncryptSize;
    this.fileId = fileId;
    this.fileName = fileMessage.fileName;
    this.aesKey = aesKey;
    this.contentType = contentType;
    this.encryptKey = encryptKey;
    this.randomKey = randomKey;
    this.sessionId = sessionId;
    this.fileMessage = fileMessage;
    this.senderDevType = senderDevType;
    // The view shows the plain size from fileSize; fileEncryptSize is stored but not displayed
    // here.
    getFileContentItemView().setFileTypeImage(this.fileTypeImageId);
    getFileContentItemView().setFileDetail(FileUtil.formatFileSize(this.fileSize));
    getFileContentItemView().setFileTitle(this.content);
  }

  @Override
  public void onViewRecycled()
  {
    super.onViewRecycled();
    // Marks the message as no longer visible for exposure tracking when its row is recycled.
    MessageExposureTracker.getInstance().setVisible(false, getMessageItem());
  }

  public static boolean isForwardableToCloudDisk(MessageItem item)
  {
    return CloudDiskService.getInstance().isCanForwardToCloudDisk(item);
  }

  // Saving to the cloud disk is blocked when the message can't be forwarded there and the cloud disk is disabled.
  private boolean isCloudDiskForwardBlocked()
  {
    // Both conditions must hold: a message that can still be forwarded is never treated as
    // blocked.
    return !canForwardToCloudDisk() && MessageManager.isCloudDiskDisabled();
  }

  public final boolean canForwardToCloudDisk()
  {
    // Adds the cross-network check on top of the service answer, which canForward does not do.
    return CloudDiskService.getInstance().isCanForwardToCloudDisk(getMessageItem()) && !isCrossNetworkLimitedSelf();
  }

  /**
   * Convenience overloads that fill in an empty title and description.
   */
  public final void checkQyDiskPermission(WwRichmessage.FileMessage message, QyDiskService.IQyGetFtnDownUrlCallback callback)
  {
    checkQyDiskPermission(message, callback, "");
  }

  public final void checkQyDiskPermission(WwRichmessage.FileMessage message, QyDiskService.IQyGetFtnDownUrlCallback callback, String title)
  {
    checkQyDiskPermission(message, callback, title, "");
  }

  public boolean canSaveToCloudDisk()
  {
    // Either a forwardable message or an enabled cloud disk suffices, but a failed send always
    // hides the entry.
    return (canForwardToCloudDisk() || MessageManager.isQyDiskEnabled()) && !isSendFailed();
  }

  /**
   * Default open action; subclasses can override it to change what previewFile ends in.
   */
  public void openFile()
  {
    openPreview();
  }

  public final boolean isQyDiskFile()
  {
    return MessageItem.isQyDiskFile(this.contentType);
  }

  @Override
  public boolean canForward()
  {
    // Uses the cloud-disk forward rule for the base forward check, without the cross-network
    // condition.
    return isForwardableToCloudDisk(getMessageItem());
  }

  @Override
  public abstract int getType();

  @Override
  public void onTPFEvent(TpfEvent event)
  {
    // Hands the event to the shared dispatcher with this view as the target.
    TpfEventDispatcher.dispatch(this, event);
  }

  @Override
  public void requestDownloadUrl()
  {
    // Overrides the parent so that every download URL request passes the cloud-disk permission
    // check and the continuation in onQyFtnDownUrlResult first.
    checkQyDiskPermission(this.fileMessage, (errorCode, errorMsg, rsp) -> onQyFtnDownUrlResult(errorCode, errorMsg, rsp));
  }

  public interface FileViewIds
    extends MessageListBaseItemView.ItemViewIds
  {
    /**
     * The file content view uses the generic content view id, so findViewById in
     * getFileContentItemView finds the base layout's content view.
     */
    int fileContentId = MessageListBaseItemView.ResIds.CONTENT_VIEW;
  }
}
