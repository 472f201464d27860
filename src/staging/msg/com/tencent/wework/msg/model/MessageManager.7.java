package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.foundation.model.pb.nano.WwWeapp;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.AppBrandNativeService;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.model.Message;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import unnamed.CleanChatItem;
import unnamed.CorpInfoManager;
import unnamed.FileForwardHelper;
import unnamed.Logger2;
import unnamed.MessageListener;
import unnamed.SendOptions;
import unnamed.ShareTicketUtil;

/*------ 消息相关的逻辑 ------ 开始 ------*/

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager
        implements MessageListener, Handler.Callback {
    public static String TAG = "MessageManager";

    public interface MessageResultCallback {
        void onComplete(boolean result, Message message);
    }

    public interface EmojiCallback {
        void onEmojiDownloadProgress(String emojiId, int progress, int total);

        void onEmojiInfo(EmojiInfo emojiInfo);
    }

    /**
     * 判断是否包含图片消息
     */
    public static boolean hasImageMessage(WwRichmessageBase.RichMessage richMessage) {
        if (richMessage == null) {
            return false;
        }

        // Null entries are skipped. The first entry with content type 3 returns true.
        for (WwRichmessageBase.Message m : richMessage.messages) {
            if (m != null && m.contentType == 3) {
                return true;
            }
        }
        return false;
    }

    public static List<ForwardMessageProto.ForwardMessage> copyForwardMessages(
            List<ForwardMessageProto.ForwardMessage> input) {
        // The array is sized to the list, so toArray fills it in place before the entries are
        // merged.
        ForwardMessageProto.ForwardMessage[] forwardMessageArray = new ForwardMessageProto.ForwardMessage[WwUtil.sizeOf(input)];
        forwardMessageArray = input.toArray(forwardMessageArray);
        ForwardMessageProto.ForwardMessage[] arrayMessages = mergeForwardMessages(forwardMessageArray);
        return WwUtil.toList(arrayMessages);
    }

    /**
     * 发送彩信
     *
     * @param conversationId      会话ID
     * @param richMessage         彩信内容
     * @param options             发送选项
     * @param sendMessageCallback 发送回调
     * @return true - 发送流程已经开始 false - 发送流程未开始。
     */
    public static boolean sendRichMessage(long conversationId,
                                          WwRichmessageBase.RichMessage richMessage,
                                          SendOptions options,
                                          ISendMessageCallback sendMessageCallback) {
        if (null == richMessage) {
            return false;
        }

        ConversationItem conversation = ConversationEngine.getInstance()
                .findItem(conversationId);
        if (null == conversation) {
            Logger2.warn(TAG, "sendTextualMessage", "conversation is nul");
            return false;
        }
        // A null result means nothing was sent. The method then returns false without calling
        // sendMessageSerial.
        Message message = buildSendMessage(richMessage, options);

        if (null == message) {
            return false;
        }
        sendMessageSerial(conversation.getConversation(), message, options,
                sendMessageCallback);

        // True only means the serial send was started. Its outcome arrives through
        // sendMessageCallback.
        return true;
    }

    public static Message buildForwardMessage(
            List<MessageItem> messageList,
            String name,
            boolean isMergeForward,
            boolean isOpenOldVession,
            boolean compress,
            Collection<Integer> compatibleVersions
    ) {
        List<ForwardMessageProto.ForwardMessage> allmessages = new ArrayList<ForwardMessageProto.ForwardMessage>();
        long convId = 0;
        for (MessageItem msgItem : messageList) {
            List<ForwardMessageProto.ForwardMessage> msgs = null;
            if (isMergeForward) {
                if (msgItem.isSecretFileData()) {
                    // Every entry built from a secret-file item is marked with confidentType 1.
                    // Entries from other items keep their default.
                    msgs = WwUtil.copyList(
                            buildMergeForwardMessages(
                                    msgItem, 0L, true, compatibleVersions));

                    for (ForwardMessageProto.ForwardMessage m : msgs) {
                        m.confidentType = 1;
                    }
                } else {
                    msgs = buildMergeForwardMessages(
                            msgItem, 0L, true, compatibleVersions);
                }
            } else {
                // Without merge forwarding, each item is expanded on its own through
                // buildForwardMessages.
                msgs = buildForwardMessages(msgItem);
            }

            if (!WwUtil.isEmpty(msgs)) {
                allmessages.addAll(msgs);
            }
            // Overwritten on every pass, so the title lookup below uses the last item's
            // conversation only.
            convId = msgItem.getConversationId();
        }

        // Null when no item produced entries, which includes an empty messageList.
        if (allmessages.size() < 1) {
            Logger2.warn(TAG, "buildForwardMessageItem", "getMessagesCount",
                    allmessages.size());
            return null;
        }

        // This is read from the caller's name before the block below may replace it with the
        // conversation name. Moving it after would change the flag.
        boolean isSingleMessage = !TextUtils.isEmpty(name);

        if (isOpenOldVession) {
            String fromUserName = getConversationDisplayName(convId);
            name = !TextUtils.isEmpty(fromUserName) ? fromUserName : name;
        } else {
            String fromUserName = getConversationTitle(convId);
            name = !TextUtils.isEmpty(fromUserName) ? fromUserName : name;
        }

        return createForwardMessage(allmessages, name, isSingleMessage);
    }

    public static void checkFilesExpired(final Set<String> fids) {
        // An empty set returns without calling the service.
        int filesSize = fids.size();
        if (filesSize < 1) {
            return;
        }

        // The ids are copied into the array in the set's iteration order.
        String[] fidArray = new String[filesSize];
        Iterator<String> iterator = fids.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            String fid = iterator.next();
            fidArray[i] = fid;
            i++;
        }
        // Checks whether the given file ids have expired. The false flag and null callback are
        // passed as they stand.
        ConversationService.getService().CheckFileExpired(fidArray, false, null);
    }

    /**
     * 生成引用消息内容
     */
    public static List<ForwardMessageProto.ForwardMessage> generateQuoteMessage(
            ConversationItem conversationItem, MessageItem messageItem,
            boolean isSelectMode, boolean isMergeForward) {
        if (messageItem == null) {
            return null;
        }

        // A conversation passed in by the caller wins. Otherwise it is looked up from the
        // message's conversation id, and null is returned if none is found.
        ConversationItem conversation = (conversationItem == null) ? ConversationEngine
                .getInstance().findItem(messageItem.getConversationId())
                : conversationItem;
        if (conversation == null) {
            return null;
        }
        ForwardMessageProto.ForwardMessage forward = new ForwardMessageProto.ForwardMessage();
        List<ForwardMessageProto.ForwardMessage> mergeForwards = new ArrayList<ForwardMessageProto.ForwardMessage>();
        forward.contenttype = messageItem.getContentType();
        forward.uin = messageItem.getSenderId();
        // The send time is narrowed to int by this cast.
        forward.time = (int) messageItem.getSendTime();
        forward.isReceipt = messageItem.hasReceiption();
        forward.convType = conversation.getConversationType();
        forward.conversationId = conversation.getRemoteId();
        forward.corpId = messageItem.getFromCorp();
        forward.corpName = CorpInfoManager.getInstance().getCorpName(messageItem.getFromCorp());
        Logger2.info(TAG, "generateQuoteMessage", "forwardMsgBuilder.corpId",
                forward.corpId, "forwardMsgBuilder.corpName",
                forward.corpName);

        // Prefer the sender's label. If that is empty, fall back to the name of the conversation
        // found by the remote id. senderName is left unset when both are empty.
        String senderLabel = ConversationEngine
                .getInstance()
                .getConversationLabel(forward.uin,
                        8, 0L, true);
        if (TextUtils.isEmpty(senderLabel)) {
            ConversationItem senderItem = ConversationEngine.getInstance()
                    .findItemByRemoteId(forward.conversationId);
            if (senderItem != null) {
                senderLabel = senderItem.getName();
            }
        }

        if (!TextUtils.isEmpty(senderLabel)) {
            forward.senderName = senderLabel;
        }

        String senderUrl = ConversationEngine.getInstance().getUserAvatarUrl(forward.uin, new UserSceneType(
                8, 0L));
        if (TextUtils.isEmpty(senderUrl)) { // 如果发送者的url没有，用会话的url
            senderUrl = ConversationEngine.getInstance().getAvatarUrl(forward.conversationId, true);
        }
        // senderAvatarUrl is only written when one of the two lookups returned a URL.
        if (!TextUtils.isEmpty(senderUrl)) {
            forward.senderAvatarUrl = senderUrl;
        }
        switch (messageItem.getContentType()) {
            case 0:
            case 2: {
                // In select mode a quoted-text item is rebuilt from its plain text with origin,
                // and extraDatas is not filled in that branch. Otherwise the stored rich message
                // is reused with its extra content.
                if (isSelectMode && messageItem instanceof QuoteTextMessageItem) {
                    WwRichmessageBase.RichMessage richMessage = createRichMessage(
                            new StringBuilder().append(messageItem.getPlainTextWithOrigin()));
                    forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                } else if (messageItem.getMessageEntity() instanceof WwRichmessageBase.RichMessage) {
                    WwRichmessageBase.RichMessage richMessage = (WwRichmessageBase.RichMessage) messageItem
                            .getMessageEntity();
                    forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    try {
                        // A failure to serialize the extra content only drops extraDatas. The rich
                        // message is already attached.
                        forward.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                    } catch (Exception e) {
                        Logger2.warn(TAG, "generateQuoteMessage", e.getMessage());
                    }
                }
            }
            break;
            case 7:
            case 8:
            case 9:
            case 14:
            case 15:
            case 16:
            case 19:
            case 20:
            case 21:
            case 48:
            case 49:
            case 50:
            case 101:
            case 102:
            case 221:
            case 666:
            case 667: {
                WwRichmessage.FileMessage fileMessage = messageItem.getFileContent();
                // The path is updated before the file message is attached to the forward entry.
                updateFileMsgPath(fileMessage, messageItem.getContentType());
                forward.setExtension(ForwardMessageProto.fILEMESSAGE, fileMessage);
                try {
                    forward.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                } catch (Exception ignore) {
                }
            }
            break;
            case 5:
            case 17:
            case 22:
            case 23:
            case 51:
            case 103:
            case 668: {
                WwRichmessage.VideoMessage videoMessage = messageItem.getVideoMessage();
                updateVideoMsgPath(videoMessage, messageItem.getContentType());
                forward.setExtension(ForwardMessageProto.vIDEOMESSAGE, videoMessage);
            }
            break;
            case 13: {
                LinkMessageProto.LinkMessage link = messageItem.getLinkMessage();
                forward.setExtension(ForwardMessageProto.lINKMESSAGE, link);
            }
            break;

            case 45: {
                WwRichmessageBase.RichMessage richMessage = createRichMessage(
                        getRedEnvelopeWishing(messageItem.getLishiMsg()));
                forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                // The wishing text travels as a rich message, so the entry is relabelled with type
                // 2.
                forward.contenttype = 2;
            }
            break;
            case 6: {
                WwRichmessage.LocationMessage location = messageItem.getLocationMessage();
                forward.setExtension(ForwardMessageProto.lOCATIONMESSAGE, location);
            }
            break;

            case 31:
            case 33: {
                WwRichmessage.Card card = messageItem.getCardMsg();
                if (card != null) {
                    LinkMessageProto.LinkMessage[] msgItems = MessageItem.transformMessage(card);
                    if (msgItems != null) {
                        ForwardMessageProto.ForwardMessage appMsg;
                        // each link becomes its own forward entry, copied from the base one
                        for (LinkMessageProto.LinkMessage msg : msgItems) {
                            try {
                                // Serializing and reparsing gives each link entry its own instance
                                // with the header fields already set on forward. Setting the link
                                // on the copy leaves the base untouched. If every copy fails,
                                // mergeForwards stays empty and the bare base entry is returned
                                // instead.
                                appMsg = ForwardMessageProto.ForwardMessage.parseFrom(
                                        MessageNano.toByteArray(forward));
                                appMsg.contenttype = 13;
                                appMsg.setExtension(ForwardMessageProto.lINKMESSAGE, msg);
                                mergeForwards.add(appMsg);
                            } catch (Exception e) {
                                Logger2.warn(TAG, "kCardApp", e);
                            }
                        }
                    }
                }
            }
            break;
            case 32: {
                WwRichmessage.Card card = messageItem.getCardMsg();
                if (card != null) {
                    try {
                        WwRichmessageBase.RichMessage richMessage =
                                createRichMessage(StringUtil.toCharSequence(card.text));
                        // forward is replaced by a reparsed instance before its type becomes 0 and
                        // the text is attached. If the round trip throws, forward keeps type 32
                        // and gets no extension.
                        forward = ForwardMessageProto.ForwardMessage.parseFrom(
                                MessageNano.toByteArray(forward));
                        forward.contenttype = 0;
                        forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    } catch (Exception e) {
                        Logger2.warn(TAG, "kCardPc", e);
                    }
                }
            }
            break;
            case 34: {
                // The content is wrapped in square brackets and sent as type 0 rich text.
                WwRichmessageBase.RichMessage richMessage = createRichMessage(new StringBuilder()
                        .append("[").append(messageItem.getContent()).append("]"));
                forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                forward.contenttype = 0;
            }
            break;
            case 37: {
                MessageNano entity = messageItem.getMessageEntity();
                if (entity instanceof WwRichmessage.API_RichMsg) {
                    WwRichmessage.API_RichMsg card = (WwRichmessage.API_RichMsg) entity;
                    try {
                        WwRichmessageBase.RichMessage richMessage =
                                createRichMessage(StringUtil.toCharSequence(card.msg));
                        // Same round trip as the card case: on failure forward keeps type 37 with
                        // no rich message.
                        forward = ForwardMessageProto.ForwardMessage.parseFrom(
                                MessageNano.toByteArray(forward));
                        forward.contenttype = 0;
                        forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    } catch (Exception e) {
                        Logger2.warn(TAG, "kAppRichMsg", e);
                    }
                }
            }
            break;
            case 35: {
                MessageNano entity = messageItem.getMessageEntity();
                if (entity instanceof WwRichmessage.NewsMsg) {
                    WwRichmessage.NewsMsg card = (WwRichmessage.NewsMsg) entity;
                    ForwardMessageProto.ForwardMessage appMsg;
                    for (LinkMessageProto.LinkMessage msg : MessageItem.transformMessage(card)) {
                        try {
                            appMsg = ForwardMessageProto.ForwardMessage.parseFrom(
                                    MessageNano.toByteArray(forward));
                            appMsg.contenttype = 13;
                            appMsg.setExtension(ForwardMessageProto.lINKMESSAGE, msg);
                            mergeForwards.add(appMsg);
                        } catch (Exception e) {
                            Logger2.warn(TAG, "kAppNews", e);
                        }
                    }
                }
            }
            break;
            case 38: {
                MessageNano entity = messageItem.getMessageEntity();
                if (entity instanceof WwRichmessage.API_TextCard) {
                    WwRichmessage.API_TextCard card = (WwRichmessage.API_TextCard) entity;
                    LinkMessageProto.LinkMessage msg = MessageItem.transformMessage(card);
                    ForwardMessageProto.ForwardMessage appMsg;
                    try {
                        appMsg = ForwardMessageProto.ForwardMessage.parseFrom(
                                MessageNano.toByteArray(forward));
                        appMsg.contenttype = 13;
                        appMsg.setExtension(ForwardMessageProto.lINKMESSAGE, msg);
                        mergeForwards.add(appMsg);
                    } catch (Exception e) {
                        Logger2.warn(TAG, "kAppTextCard", e);
                    }
                }
            }
            break;
            case 29:
            case 104: {
                WwRichmessage.EmotionMessage emotionMsg = messageItem.getEmotionMsg();
                forward.setExtension(ForwardMessageProto.eMOTIONMESSAGE, emotionMsg);
            }
            break;
            case 4:
            case 36:
            case 123:
            case 669:
            case 671: {
                if (messageItem.getMessageEntity() instanceof ForwardMessageProto.ForwardMessages) {
                    ForwardMessageProto.ForwardMessages imagecard =
                            (ForwardMessageProto.ForwardMessages) messageItem.getMessageEntity();
                    forwardMessages(imagecard, 2);
                    forward.setExtension(ForwardMessageProto.fORWARDMESSAGES, imagecard);
                    // Unlike the other branches, this serialization is not inside a try.
                    forward.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                }
            }
            break;
            case 78: {
                forward.setExtension(ForwardMessageProto.lINKMESSAGE, messageItem.getLinkMessage());
                // The link is attached, but the entry keeps type 78 rather than being relabelled
                // 13.
                forward.contenttype = 78;
            }
            break;
            case 80: {
                if (messageItem.getMessageEntity() instanceof WwRichmessage.Markdown) {
                    WwRichmessage.Markdown markdown = (WwRichmessage.Markdown) messageItem.getMessageEntity();
                    if (markdown != null) {
                        WwRichmessageBase.RichMessage richMessage = createRichMessage(StringUtil.toCharSequence(markdown.content));
                        forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        // Markdown content is carried as rich text and keeps type 80.
                        forward.contenttype = 80;
                    }
                }
            }
            break;
            default: {
                if (messageItem.isAnnounce()) {
                    LinkMessageProto.LinkMessage msg = MessageItem.transformMessage(messageItem
                            .getAnnouncementTitle(), messageItem.getAnnouncementAbstract(), messageItem
                            .getAnnouncementFinalUrl(), messageItem.getAnnouncementPicUrl());
                    forward.contenttype = 13;
                    forward.setExtension(ForwardMessageProto.lINKMESSAGE, msg);
                    // This break leaves the switch, so an announcement never reaches the raw-bytes
                    // fallback below.
                    break;
                }

                WwRichmessage.BytesMessage bytesMessage = new WwRichmessage.BytesMessage();
                try {
                    // If serialization throws, the BytesMessage is still attached, with its
                    // content left at its default.
                    bytesMessage.content = MessageNano.toByteArray(messageItem.getMessageEntity());
                } catch (Exception e) {
                    Logger2.warn(TAG, "generateQuoteMessage e", e);
                }
                forward.setExtension(ForwardMessageProto.bYTEMESSAGES, bytesMessage);
            }
            break;
        }

        // mergeForwards is only filled by the card, news and text-card branches. Every other type
        // returns a one-element list holding forward.
        if (WwUtil.isEmpty(mergeForwards)) {
            mergeForwards.add(forward);
        }
        return mergeForwards;
    }

    /**
     * 是否可以转发文件
     */
    public static boolean canForwardFile(Message item) {
        // Only file and image content types can qualify. Any other type returns false.
        if (MessageItem.isFileMessage(item.getInfo().contentType)
                || MessageItem.isImageMessage(item.getInfo().contentType)) {
            WwRichmessage.FileMessage fMsg = MessageItem.parseAsFileMessage(item.getInfo());
            // A file or image whose content cannot be parsed as a FileMessage is not forwardable.
            if (fMsg == null) {
                return false;
            }
            // The message-level check runs first. The file-level check is consulted only when it
            // fails, and either one passing is enough.
            if (FileForwardHelper.isForwardableMessage(item)) {
                return true;
            }
            if (FileForwardHelper.isForwardableFile(fMsg, item.getInfo().contentType)) {
                return true;
            }
        }

        return false;
    }

    public static Message buildFileMessage(String path, boolean isHd,
                                           int shareAuth) {
        Message msg = Message.NewMessage();
        Point size = com.tencent.wework.common.utils.ImageUtil.getImageSize(path);
        // The image dimensions read from the path go into the file message, and its content type
        // is then derived from that message.
        WwRichmessage.FileMessage fileMesg = createFileMessage(path, size.x,
                size.y, 0, isHd);
        int contentType = getFileCategory(fileMesg);
        WwMessage.Message info = new WwMessage.Message();

        // A shareAuth of 0 attaches no forward info, leaving qyFileForwardInfo at its default.
        if (shareAuth != 0) {
            QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
            forwardInfo.shareAuth = shareAuth;
            fileMesg.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
        }

        info.contentType = contentType;
        // The file message is stored serialized in info.content, with the content type derived
        // above.
        info.content = MessageNano.toByteArray(fileMesg);
        msg.setInfo(info);
        return msg;
    }

    public static void getShareKey(String shareticket, String curUrl, String curAppid,
                                   String url, String appid, CleanChatItem item, long bindCorpid, long corpappid,
                                   final ICommonStringCallback callback) {
        WwWeapp.WxaGetShareKeyReq shareKeyReq = new WwWeapp.WxaGetShareKeyReq();
        WwWeapp.WxaGetShareKeyReq.Item i = new WwWeapp.WxaGetShareKeyReq.Item();
        i.convType = item.getConversationType();
        i.remoteId = item.getRemoteId();
        // The request always carries exactly one item, built from the given chat item.
        shareKeyReq.items = new WwWeapp.WxaGetShareKeyReq.Item[]{i};
        shareKeyReq.state = ShareTicketUtil.toState(shareticket);
        shareKeyReq.url = url;
        shareKeyReq.bindCorpid = bindCorpid;
        shareKeyReq.corpappid = corpappid;
        shareKeyReq.appid = appid;
        shareKeyReq.curAppid = curAppid;
        shareKeyReq.curUrl = curUrl;
        Logger2.debug(TAG, "ShareTicket_GetShareKey", shareKeyReq);

        AppBrandNativeService.getService().ShareTicket_GetShareKey(shareKeyReq, new AppBrandNativeService.ShareTicket_GetShareKeyCallback() {
            @Override
            public void onResult(int err, String msg, WwWeapp.WxaGetShareKeyResp resp) {
                // Only the first share item's key is passed on. A nonzero err, a null response or
                // an empty item list all report an empty string, with err passed through, so err
                // can be 0 while the key is empty.
                if (err == 0 && resp != null && WwUtil.lengthOf(resp.shareItems) > 0) {
                    callback.onResult(err, resp.shareItems[0].shareKey);
                } else {
                    callback.onResult(err, "");
                }
            }
        });
    }


    /*------ 消息相关的逻辑 ------ 结束 ------*/

}
