package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.IJsonData;
import com.tencent.wework.common.web.JSAPISendMessageDefine$MsgTypeMiniApp;
import com.tencent.wework.common.web.JSAPISendMessageDefine$MsgTypeNews;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback;
import com.tencent.wework.foundation.api.model.IConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.msg.api.MessageKey$EventObj$JSEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import unnamed.ByteArrays;
import unnamed.ContactSelectRouter;
import unnamed.ConversationHolder;
import unnamed.DataPair;
import unnamed.FileFeatureService;
import unnamed.LocalModeState;
import unnamed.LogFileHelper;
import unnamed.Logger2;
import unnamed.MessageListener;
import unnamed.MiniAppPathResolver;
import unnamed.SendCheckCallback;
import unnamed.SendCheckResult;
import unnamed.SendFlagConfig;
import unnamed.SendMessageDelegate;
import unnamed.SendOptions;
import unnamed.StringRes2;
import unnamed.ToastUtil;

@SuppressLint({"NewApi"})
public class MessageManager extends KTMessageManager
    implements MessageListener, Handler.Callback {

  public static String TAG = "MessageManager";
  public static MessageID emptyMessageId = new MessageID();
  public static String EMPTY_STRING = "";
  // This map is static, so the registered delegates are shared by every instance.
  public static SparseArray<List<SendMessageDelegate>> listenersByType = new SparseArray<>();
  public DataPair<ConversationID, MessageItem> conversationItemPair;
  public Map<ConversationID, DataPair<Conversation, List<Message>>> conversationMessages;
  // Starts at Long.MIN_VALUE so that any real timestamp compares greater.
  public long lastTimestamp = Long.MIN_VALUE;

  public final String[] configPackages = new String[] {
      "com.wework.config",
  };

  public interface EmojiStateListener {
    void onEmojiInfo(EmojiInfo emojiInfo);

    void onEmojiState(String key, int first, int second);
  }

  public interface MessageProcessCallback {
    void onProcessed(boolean success, Message message);
  }

  public static void sendNanoMessage(final Context context, final Conversation conversation,
      final MessageNano nano, final int contentType, final SendOptions option,
      final ISendMessageCallback callback) {
    ((ICommonPbParsedDataCallback<String>) (result, data, extra) -> onNanoMessagePrepared(contentType,
        nano, context, conversation, option, callback, result, data, extra)).onResult(0, "", "");
  }

  public static void processVideoMessage(final Message message, final String primary,
      final String secondary) {
    WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(message.requestInfo());
    if (videoMessage == null) {
      return;
    }
    processVideoMessageContent(videoMessage, message.requestInfo().contentType, primary, secondary);
  }

  // Delegates are kept per content type, and each list is created on first use. A delegate already
  // equal to one in the list is not added again. Any exception is logged and swallowed.
  public static void addSendMessageDelegate(final int contentType,
      final SendMessageDelegate callback) {
    try {
      List<SendMessageDelegate> list = MessageManager.listenersByType.get(contentType);
      if (list == null) {
        list = new ArrayList<>();
        MessageManager.listenersByType.put(contentType, list);
      }
      if (!list.contains(callback)) {
        list.add(callback);
      }
    } catch (final Exception e) {
      Logger2.warn(TAG, "addSendMessageDelegate err:", e);
    }
  }

  // Returns null, not the original target, when the text is not contained, so callers must handle
  // null.
  public static CharSequence removeText(final CharSequence target, final CharSequence text) {
    if (MessageManager.containsText(target, text))
      return TextUtils.replace(target, new String[]{text.toString()}, new CharSequence[]{""});
    return null;
  }

  // Returns false, without calling the callback, for empty users or empty text. True only means
  // that conversation creation was requested. The callback always receives the raw creation
  // result, on success and on failure.
  public static boolean createConversationAndSend(final Context context,
      final User[] correspondentArray, final String textMsg,
      final SendOptions option,
      final ICommonConversationOperateCallback callback) {
    if (WwUtil.isArrayEmpty(correspondentArray) || StringUtil.isEmpty(textMsg)) {
      return false;
    }
    ConversationEngine.getInstance()
        .createConversationWithCallback(correspondentArray, new ICommonConversationOperateCallback() {
          @Override
          public void onResult(int result, Conversation conversation, String resultDesc) {
            Logger2.warn(MessageManager.getTag(), "users create conv erro:", result);
            // Result 6 is treated the same as 0. The plain text is sent before the rich text taken
            // from the option.
            if (result == 0 || result == 6) {
              if (conversation != null) {
                MessageManager.getInstance2().sendTextMessage(
                    ConversationItem.getConversationId(conversation), textMsg);
              }
              if (option != null) {
                MessageManager.sendRichTextMessage(context, ConversationItem.getConversationId(conversation),
                    option.getRichMessage(), option, null);
              }
            } else {
              Logger2.error(MessageManager.getTag(), "forwardImageMessageByLocalPath() new conv err " + result);
              ConversationEngine.getInstance();
              ConversationEngine.showErrorToast(context, result, resultDesc, Boolean.TRUE);
            }
            if (callback != null) {
              callback.onResult(result, conversation, resultDesc);
            }
          }
        });
    return true;
  }

  public static void sendMessage(final Context context, final Conversation conversation,
      final Message message, final SendOptions option, final ISendMessageCallback callback) {
    // Without a profile nothing is sent and the callback is never invoked.
    boolean profileExist = MK.service(IAccount.class).isProfileExist();
    if (!profileExist) {
      Logger2.debug(TAG, "sendMessage", "isProfileExist false");
      getInstance2().onProfileNotExist();
      return;
    }
    if (option != null && message != null) {
      Logger2.verbose(TAG, "sendMessage mMessageSourceType", option.sourceType, "MessageID",
          MessageItem.getMessageID(message));
      message.SetSourceType(option.sourceType);
    }
    if (message != null) {
      Boolean extraFlag = SendFlagConfig.extraFlag;
      if (extraFlag != null && extraFlag) {
        WwMessage.Message info = message.getInfo();
        if (info != null) {
          info.flag |= 0x20002;
          message.setInfo(info);
        }
      }
    }
    Message transformed = null;
    // A null option or a raw send keeps the message as given. Otherwise a non-null transform
    // result replaces it for every send path below.
    if (option != null && !option.isRawSend() && transformMessage(message) != null) {
      transformed = transformMessage(message);
    }
    boolean skipCheck = option != null && option.isSkipCheck();
    // The branch order matters. Serial send wins over the pre-send check, and the check runs only
    // outside local mode when it is not disabled or skipped by the option. A skipped check with an
    // option goes to sendMessageWithOptions, and no option at all goes to sendMessageDirect.
    if (option != null && option.isSerialSend()) {
      sendMessageSerial(context, conversation, transformed != null ? transformed : message, callback);
    } else if (!LocalModeState.getInstance().isEnabled() && (option == null || option.isCheckEnabled())
        && !skipCheck) {
      // check before sending; failures report the original message
      checkBeforeSend(context, conversation, transformed == null ? message : transformed, option,
          new SendCheckCallback() {
            @Override
            public void onResult(int result, SendCheckResult checkResult) {
              if (result != 0) {
                if (callback != null) {
                  callback.onResult(result, conversation, message);
                }
              } else {
                // On success the conversation and the first message come from the check result,
                // not from the arguments, so the check may replace either one.
                MessageManager.sendMessageDirect(context, checkResult.getConversation(),
                    WwUtil.getFirst(checkResult.getMessages()), callback);
              }
            }
          });
    } else if (option != null) {
      sendMessageWithOptions(conversation, transformed != null ? transformed : message, option, callback);
    } else {
      sendMessageDirect(context, conversation, transformed != null ? transformed : message, callback);
    }
  }

  // Returns true only when creation was requested, that is, with users and a non-empty path.
  // Failures show the forward-failed toast and still reach the callback.
  public static boolean forwardLocalImageToUsers(final Context context, final User[] users,
      final String imagePath, final ICommonConversationOperateCallback callback) {
    Logger2.debug(TAG, "forwardImageMessageByLocalPath()", WwUtil.arrayToString(users), imagePath);

    if (!WwUtil.isArrayEmpty(users) && !StringUtil.isEmpty(imagePath)) {
      ConversationEngine.getInstance()
          .createConversationWithCallback(users, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int result, Conversation conversation, String resultDesc) {
              Logger2.warn(MessageManager.getTag(), "users create conv erro:", result);
              if (result == 0 || result == 6) {
                if (conversation != null) {
                  MessageManager.getInstance2().sendTextMessage(
                      ConversationItem.getConversationId(conversation), imagePath);
                }
              } else {
                Logger2.error(MessageManager.getTag(),
                    "forwardImageMessageByLocalPath() new conv err " + result);
                ToastUtil.showToastWithType(StringRes2.forwardFailed, 1);
              }
              if (callback != null) {
                callback.onResult(result, conversation, resultDesc);
              }
            }
          });
      return true;
    }
    return false;
  }

  // The tip text is encoded with the platform default charset by String.getBytes().
  public static Message createTipMessage() {
    Message message = Message.NewMessage();
    WwMessage.Message info = new WwMessage.Message();
    info.contentType = 1011;
    info.content = WwUtil.formatString(StringRes2.tipFormat,
        WwUtil.getString(WwUtil.featureFlag ? StringRes2.tipEnabled : StringRes2.tipDisabled)).getBytes();
    message.setInfo(info);
    return message;
  }

  // A null users array returns without invoking the callback. On failure the callback is not
  // invoked either, and the send-failed toast appears only when showErrorToastForUsers returns
  // true.
  public static void sendNanoMessageToUsers(final Context context, final User[] users,
      final MessageNano nano, final int contentType, final SendOptions option,
      final ISendMessageCallback callback) {
    Logger2.info(TAG, "sendMessage personal");
    if (users == null) {
      return;
    }
    ConversationEngine.getInstance()
        .createConversationWithCallback(users, new ICommonConversationOperateCallback() {
          @Override
          public void onResult(int result, Conversation conversation, String resultDesc) {
            Logger2.debug(MessageManager.getTag(), "mergeForwardMessage", "onResult", result);
            if (result != 0 && result != 6 || conversation == null || conversation.getInfo() == null) {
              if (ConversationEngine.showErrorToastForUsers(context, result, resultDesc, Boolean.TRUE, users)) {
                ToastUtil.showToast(StringRes2.sendFailed);
              }
            } else {
              WwRichmessageBase.RichMessage richMessage;
              if (option != null) {
                richMessage = option.getRichMessage();
                // The option records whether a rich message follows before the nano message is
                // sent. The rich message, possibly null, is sent after it.
                option.setHasRichMessage(richMessage != null);
              } else {
                richMessage = null;
              }
              MessageManager.sendNanoMessageToConversation(conversation, nano, contentType, option, callback);
              MessageManager.sendRichMessage(ConversationItem.getConversationId(conversation), richMessage,
                  option, null);
            }
          }
        });
  }

  // The callback must be non-null, since every early exit reports -1 through it. An empty
  // current_appid resolves a web page url, otherwise a mini app url. An empty resolved url, or a
  // message that is neither mini app nor news, ends with -1.
  public static void sendAppMessageFromJs(final Context context,
      ConversationItem conversationItem,
      IJsonData message,
      MessageKey$EventObj$JSEvent jsEvent,
      ICommonStringCallback callback) {
    if (jsEvent == null) {
      callback.onResult(-1, "");
      return;
    }
    String jsAppId = jsEvent.inputs.getString("current_appid");
    String jsAppPath = jsEvent.inputs.getString("current_app_path");
    long bindCorpId = jsEvent.inputs.getLong("bind_corpid");
    long appId = jsEvent.inputs.getLong("corp_appid");
    String url;
    boolean isShareKeyValid;

    if (StringUtil.isEmpty(jsAppId)){
      url = MiniAppPathResolver.INSTANCE.getWebPageUrl(jsAppPath);
      isShareKeyValid = !StringUtil.isEmpty(url);
    }else {
      url = MiniAppPathResolver.INSTANCE.getMiniAppUrl(jsAppPath);
      isShareKeyValid = !StringUtil.isEmpty(url);
    }
    if (!isShareKeyValid){
      callback.onResult(-1, "");
      return;
    }else {
      if (message instanceof JSAPISendMessageDefine$MsgTypeMiniApp) {
        JSAPISendMessageDefine$MsgTypeMiniApp mini = (JSAPISendMessageDefine$MsgTypeMiniApp) WwUtil.cast(message);

        // Mini apps pass their page and appid. News items below pass their link and an empty
        // appid.
        getShareKey(url, jsAppPath,  jsAppId, mini.page, mini.appid,conversationItem, bindCorpId, appId, callback);

      }else if (message instanceof JSAPISendMessageDefine$MsgTypeNews) {
        final JSAPISendMessageDefine$MsgTypeNews news = (JSAPISendMessageDefine$MsgTypeNews) WwUtil.cast(message);
        getShareKey(url, jsAppPath,  jsAppId, news.link, "",conversationItem, bindCorpId, appId, callback);
      }else {
        callback.onResult(-1, "");
      }
    }
  }

  // hasMessage is true only when sharing is disabled by file security and at least one item holds
  // a message. buildForwardSelectIntent checks the same flag again.
  public static Intent buildForwardSelectIntentForItems(Activity activity,
      CommonSelectFragment_CommonSelectParams params, Intent intent, List<MessageItem> list) {
    boolean hasMessage = false;
    if (list != null && QyDiskService.getService().IsFileSecurityDisableShare()) {
      for (MessageItem item : list) {
        if (item != null && item.getMessage() != null) {
          hasMessage = true;
          break;
        }
      }
    }
    return buildForwardSelectIntent(activity, params, intent, hasMessage);
  }

  // A null nano or null conversation sends nothing and never calls the callback, unlike
  // sendConversationMessage, which reports a null message.
  public static void sendNanoMessageToConversation(final Conversation conversation, final MessageNano nano,
      final int contentType, final SendOptions option, final ISendMessageCallback callback) {
    Logger2.info(TAG, "sendMessage personal");
    if (nano != null && conversation != null) {
      WwMessage.Message info = new WwMessage.Message();
      info.contentType = contentType;
      info.content = MessageNano.toByteArray(nano);
      Message message = Message.NewMessage();
      message.setInfo(info);
      sendConversationMessage(conversation, message, option, callback);
    }
  }

  // Items whose forward copy is null are dropped. A null or empty input yields an empty list,
  // never null.
  public static List<MessageItem> toForwardItems(Collection<MessageItem> collection) {
    List<MessageItem> list = new ArrayList<>();
    if (!WwUtil.isCollectionEmpty(collection)) {
      for (MessageItem item : collection) {
        MessageItem forwardItem = toForwardItem(item);
        if (forwardItem != null) {
          list.add(forwardItem);
        }
      }
    }
    return list;
  }

  // The message info is changed in place, and the callback is always invoked with true, also when
  // there is no originFileId to clear. The callback must be non-null.
  public static void clearOriginFileId(Message message, boolean isVideo, MessageProcessCallback callback) {
    WwMessage.Message info = message.getInfo();
    if (isVideo) {
      WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(message.getInfo());
      if (videoMessage == null || StringUtil.isEmpty(videoMessage.originFileId)) {
        callback.onProcessed(true, message);
        return;
      }
      videoMessage.originFileId = "";
      info.content = MessageNano.toByteArray(videoMessage);
    } else {
      WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
      if (fileMessage == null || StringUtil.isEmpty(fileMessage.originFileId)) {
        callback.onProcessed(true, message);
        return;
      }
      fileMessage.originFileId = "";
      info.content = MessageNano.toByteArray(fileMessage);
    }
    message.setInfo(info);
    callback.onProcessed(true, message);
  }

  // Returns 0 for a null or empty collection. Elements must be non-null, since each one is
  // dereferenced.
  public static int countForwardable(Collection<MessageItem> collection) {
    if (WwUtil.isCollectionEmpty(collection)) {
      return 0;
    }
    int count = 0;
    for (MessageItem item : collection) {
      if (item.isSupportForward()) {
        count++;
      }
    }
    return count;
  }

  // The params object is mutated in place, and the restrictions apply only when both conditions
  // hold. Otherwise the caller's params pass through unchanged.
  public static Intent buildForwardSelectIntent(Activity activity,
      CommonSelectFragment_CommonSelectParams params, Intent intent, boolean hasMessage) {
    if (hasMessage && QyDiskService.getService().IsFileSecurityDisableShare()) {
      params.restrictShare = true;
      params.showExternalContacts = false;
      params.showWechatContacts = false;
      params.showExternalGroups = false;
      params.internalOnly = true;
      params.showShareEntry = false;
    }
    return ContactSelectRouter.getInstance().obtainSelectForMsgForward(activity, params, intent);
  }

  // A null message is reported to the callback with result 1 and is not sent. File and image
  // content types take the file branch and video takes its own branch. Any other type keeps its
  // content unchanged before dispatch.
  public static void sendConversationMessage(final Conversation conversation, Message message,
      final SendOptions option, final ISendMessageCallback callback) {
    if (message == null) {
      if (callback != null) {
        callback.onResult(1, conversation, message);
      }
      return;
    }
    long conversationId = ConversationItem.getConversationId(conversation);
    boolean nativeSend = option != null ? option.isNativeSend() : true;
    // Messages with no sender (0) or sent by the current user are flagged as native sends. Without
    // options the flag defaults to on, and only an option with isNativeSend() false turns it off.
    if ((message.getInfo().sender == 0L || MessageItem.isSelfSend(message.getInfo())) && nativeSend) {
      if (message.getInfo().extras == null) {
        message.getInfo().extras = new WwMessage.MessageExtras();
      }
      message.getInfo().extras.isNativeSendMessage = true;
    }
    // attach the share permission to forwarded files and videos
    if ((FileFeatureService.getInstance().isSupportFileTracing()
        || FileFeatureService.getInstance().isSupportFileOnline()) && message.getInfo() != null) {
      if (!MessageItem.isFileMessage(message.getInfo().contentType)
          && !MessageItem.isImageMessage(message.getInfo().contentType)) {
        if (MessageItem.isVideoMessage(message.getInfo().contentType)) {
          WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(message.getInfo());
          // Share permission is attached only to non-QyDisk videos when an option carries a
          // positive shareAuth. The rebuilt Message then replaces the local reference, so every
          // later step works on the new object.
          if (videoMessage != null && !MessageItem.isQyDiskFile(message.getInfo().contentType) && option != null
              && option.getShareAuth() > 0) {
            WwMessage.Message info = message.getInfo();
            QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
            forwardInfo.shareAuth = option.getShareAuth();
            videoMessage.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
            info.content = MessageNano.toByteArray(videoMessage);
            message = Message.newMessage(info);
            Logger2.info(TAG, "ww306_support_file_tracing sendVideoMessage  : QyFileForwardInfo.shareAuth:"
                + forwardInfo.shareAuth);
          }
        }
      } else {
        WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
        if (!MessageItem.isQyDiskFile(message.getInfo().contentType) && fileMessage != null && option != null
            && option.getShareAuth() > 0) {
          WwMessage.Message info = message.getInfo();
          QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
          forwardInfo.shareAuth = option.getShareAuth();
          fileMessage.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
          info.content = MessageNano.toByteArray(fileMessage);
          message = Message.newMessage(info);
          Logger2.info(TAG, "ww306_support_file_tracing sendFileMessage  : QyFileForwardInfo.shareAuth:"
              + forwardInfo.shareAuth);
        } else if (fileMessage != null && !ByteArrays.isEmpty(fileMessage.url)
            && LogFileHelper.isLogFile(StringUtil.bytesToString(fileMessage.url))) {
          // log files get the download permission by default
          WwMessage.Message info = message.getInfo();
          QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
          forwardInfo.shareAuth = 1;
          fileMessage.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
          info.content = MessageNano.toByteArray(fileMessage);
          message = Message.newMessage(info);
          Logger2.info(TAG, "ww306_support_file_tracing sendFileMessage  \u65e5\u5fd7\u6587\u4ef6\u8bbe\u7f6e\u9ed8\u8ba4\u4e0b\u8f7d\u6743\u9650:");
        }
      }
    }
    if (option != null && !option.isRawSend() && transformMessage(message) != null) {
      transformMessage(message);
    } else if (message != null && option != null && option.hasMeetingMsg()) {
      WwMessage.Message info = message.getInfo();
      info.extraContent = buildExtraContent(info, option.getMeetingMsg());
      message.setInfo(info);
    }
    // A null option takes the non-serial path and reaches sendMessageWithOptions with a null
    // option.
    if (option != null && option.isSerialSend()) {
      Logger2.debug(TAG, "sendMessage", "isSerialSend ", "conversationId:", conversationId);
      sendMessageSerialWithOptions(conversation, message, option, callback);
    } else {
      Logger2.debug(TAG, "sendMessage", "is not isSerialSend.", "conversationId:", conversationId);
      sendMessageWithOptions(conversation, message, option, callback);
    }
  }

  // Same rules as countForwardable, but counting items that support merge forwarding.
  public static int countMergeForwardable(Collection<MessageItem> collection) {
    if (WwUtil.isCollectionEmpty(collection)) {
      return 0;
    }
    int count = 0;
    for (MessageItem item : collection) {
      if (item.isSupportMergeForward()) {
        count++;
      }
    }
    return count;
  }

  // Items of type 1 are collected as users. Type 3 items report their existing conversation to the
  // callback at once, and any other type is ignored. The callback can therefore fire many times,
  // once per conversation.
  public static void forwardToContacts(final Activity activity, IContactItem[] items, int mode,
      final ICommonTypedResultCallback<IConversation> callback) {
    if (items != null && items.length > 0) {
      List list = new ArrayList<>();
      for (IContactItem item : items) {
        int type = item.getType();
        if (type != 1) {
          if (type == 3) {
            callback.onResult(0, "", ((ConversationHolder) item.getData()).getConversation());
          }
        } else {
          list.add(item.getUser());
        }
      }
      if (!WwUtil.isCollectionEmpty(list)) {
        // A mode of 0 or -1 creates a single conversation for all users; any other value creates
        // one per user.
        if (mode != 0 && mode != -1) {
          // one conversation per user
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            User[] users = {(User) iterator.next()};
            ConversationEngine.getInstance()
                .createConversationWithCallback(users, new ICommonConversationOperateCallback() {
                  @Override
                  public void onResult(int result, Conversation conversation, String resultDesc) {
                    Logger2.warn(MessageManager.getTag(), "onForward users create conv erro:", result, resultDesc);
                    // Result 6 is handled like 0. On any other result only an error toast is shown
                    // and the callback is not invoked for that conversation.
                    if (result != 0 && result != 6) {
                      ConversationEngine.getInstance();
                      ConversationEngine.showErrorToast(activity, result, resultDesc, Boolean.TRUE);
                    } else if (conversation != null) {
                      callback.onResult(0, resultDesc, conversation);
                    }
                  }
                });
          }
        } else {
          // one conversation with all users
          User[] users = (User[]) list.toArray(new User[list.size()]);
          ConversationEngine.getInstance()
              .createConversationWithCallback(users, new ICommonConversationOperateCallback() {
                @Override
                public void onResult(int result, Conversation conversation, String resultDesc) {
                  Logger2.warn(MessageManager.getTag(), "onForward users create conv erro:", result, resultDesc);
                  if (result != 0 && result != 6) {
                    ConversationEngine.getInstance();
                    ConversationEngine.showErrorToast(activity, result, resultDesc, Boolean.TRUE);
                  } else if (conversation != null) {
                    callback.onResult(0, resultDesc, conversation);
                  }
                }
              });
        }
      }
    }
  }

  // Every text field is stored as bytes of its string form.
  public static WwRichmessage.AppCardMessage createAppCardMessage(int cardtype, CharSequence title,
      CharSequence subject, CharSequence description, String cardinfo) {
    WwRichmessage.AppCardMessage message = new WwRichmessage.AppCardMessage();
    message.cardtype = cardtype;
    message.title = StringUtil.toBytes(StringUtil.asString(title));
    message.subject = StringUtil.toBytes(StringUtil.asString(subject));
    message.description = StringUtil.toBytes(StringUtil.asString(description));
    message.cardinfo = StringUtil.toBytes(StringUtil.asString(cardinfo));
    return message;
  }

}
