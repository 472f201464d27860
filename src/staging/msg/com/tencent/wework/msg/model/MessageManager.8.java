package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwExtraUseridMapping;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.views.MessageListPicTxtEditHelper;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moai.oss.local.OssDefine;
import unnamed.AiRobotManager;
import unnamed.AppAvailabilityManager;
import unnamed.ConversationCache;
import unnamed.CurrentUserHelper;
import unnamed.DialogUtil;
import unnamed.EmojiUpdateListener;
import unnamed.EmotionConverter;
import unnamed.FeatureFlags2;
import unnamed.ForwardContext;
import unnamed.Logger2;
import unnamed.MessageConvertUtil;
import unnamed.MessageStats;
import unnamed.PstnManager;
import unnamed.SendErrorTips;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.UserManagerProvider;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements EmojiUpdateListener, Handler.Callback {

    public static String TAG = "MessageManager";

    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;
    public HashMap<MessageID, Object> pendingMessages;
    public Message pendingMessage = null;

    public static MessageID emptyMessageId = new MessageID();

    /**
     * This mutates the one shared static instance, so every holder of emptyMessageId sees the new
     * ids.
     */
    public static void setCurrentMessageId(long localId, int subId) {
        emptyMessageId.setLocalId(localId);
        emptyMessageId.setSubId(subId);
    }

    public static ForwardContext generateSendExtraInfo(Intent intent) {
        ForwardContext forwardContext = new ForwardContext();
        forwardContext.setRichMessage(getForwardRichMessage(intent));
        // A rich message carried in the intent always forces serial forwarding, whatever the extra
        // says.
        forwardContext.setSerialForward(intent.getBooleanExtra("select_extra_key_is_serial_forward", false) || forwardContext.getRichMessage() != null);
        int i = intent.getIntExtra("select_extra_key_forward_selcted_auth", 0x0);
        Logger2.verbose(TAG, "ww306_support_file_tracing generateSendExtraInfo  getIntExtra  SELECT_EXTRA_KEY_FORWARD_SELCTED_AUTH", i);
        if (AiRobotManager.get().isSupportFileTracing()) {
            // The auth value is applied only when file tracing is supported and the value is
            // positive. The default 0 leaves it unset.
            if (i > 0) {
                forwardContext.setFileAuth(i);
                Logger2.verbose(TAG, "ww306_support_file_tracing generateSendExtraInfo  setFileAuth  ", i);
            }
        }
        return forwardContext;
    }

    public static MessageItem buildTextMessageItem(final ConversationID id, CharSequence charSequence, boolean trimStart, boolean needHeadSpace) {
        charSequence = StringUtil.normalize(charSequence);
        if (trimStart || needHeadSpace) {
            // Both trims read two characters, so text of length 0 or 1 is left as is.
            if (charSequence.length() > 1) {
                if (trimStart) {
                    CharSequence start = charSequence.subSequence(0, 1);
                    CharSequence startTwo = charSequence.subSequence(1, 2);
                    // Only a lone line break is removed. "\nabc" becomes "abc", while "\n\nabc" is
                    // kept unchanged.
                    if (StringUtil.lineBreak().contentEquals(start) && !StringUtil.lineBreak().contentEquals(startTwo)) {
                        charSequence = charSequence.subSequence(1, charSequence.length());
                        Logger2.debug(TAG, "buildMultipleTxtMessageItems remove first");
                    }
                }
                // The length is checked again because the leading trim may have left a single
                // character.
                if (needHeadSpace && charSequence.length() > 1) {
                    CharSequence end = charSequence.subSequence(charSequence.length() - 1, charSequence.length());
                    CharSequence endTwo = charSequence.subSequence(charSequence.length() - 2, charSequence.length() - 1);
                    if (StringUtil.lineBreak().contentEquals(end) && !StringUtil.lineBreak().contentEquals(endTwo)) {
                        charSequence = charSequence.subSequence(0, charSequence.length() - 1);
                        Logger2.debug(TAG, "buildMultipleTxtMessageItems remove last");
                    }
                }
            }
        } else {
            // With neither flag set, the text is fully trimmed on both ends.
            charSequence = StringUtil.trim(charSequence);
        }
        MessageItem messageItem = null;
        // Text that is empty after trimming, or a null id, gives null. Callers must handle a null
        // item.
        if (!StringUtil.isEmpty(charSequence) && id != null) {
            final Message message = buildMessageWithContent(2, createRichMessage(charSequence));
            final WwMessage.Message info = message.getInfo();
            info.sender = CurrentUserHelper.getCurrentVid();
            info.conversationId = id.getRemoteId();
            info.convType = id.getConvType();
            messageItem = MessageItem.buildTemp(id.getLocalId(), info);
        }
        return messageItem;
    }

    public static String getTxtBlockMarker() {
        return StringUtil.asString(TextUtils.concat("\uFFF2", "\uFFF0"));
    }

    public static String buildIdTag(long remoteId) {
        return TextUtils.concat("\uFFF4", String.valueOf(remoteId), "\uFFF0").toString();
    }

    public static Message buildPicTxtMessage(ConversationID id, CharSequence msg, boolean last) {
        CharSequence charSequence = StringUtil.normalize(msg);
        List messageItems = new ArrayList<>();
        Message message = null;

        if (id != null) {
            // Fast path: when this is not the last chunk and there is no image marker, the result
            // is one plain text message with no forward wrapper. With last set, even plain text
            // goes through the loop.
            if (!last && TextUtils.indexOf(charSequence, "\uFFF5") < 0) {
                MessageBaseItem txtMessageItem = buildTextMessageItem(id, charSequence, false, false);
                if (txtMessageItem != null) {
                    message = txtMessageItem.getMessage();
                    messageItems.add(txtMessageItem);
                }
            } else {
                while (!StringUtil.isEmpty(charSequence)) {
                    // an inline image is stored as JSON between \uFFF5 and \uFFF0
                    int start = TextUtils.indexOf(charSequence, "\uFFF5");
                    int end = TextUtils.indexOf(charSequence, "\uFFF0", Math.max(0, start));

                    Logger2.debug(TAG, "buildPicTxtMessage start", start, "end", end);

                    // A missing opener or closer turns the whole remainder into plain text.
                    if (start < 0 || end < 0) {
                        start = charSequence.length();
                        end = charSequence.length();
                    }

                    CharSequence subSequence = charSequence.subSequence(0, start);

                    // A single leading line break is dropped unless the previous collected item is
                    // a RichTextMessageItem. A single trailing line break is dropped only for
                    // non-empty text that an image marker follows.
                    MessageBaseItem txtMessageItem = buildTextMessageItem(id, subSequence, !(WwUtil.getLast(messageItems) instanceof RichTextMessageItem), !TextUtils.isEmpty(subSequence) && start < charSequence.length());
                    if (txtMessageItem != null) {
                        messageItems.add(txtMessageItem);
                        message = txtMessageItem.getMessage();
                    }

                    if (end - start > 1) {
                        CharSequence imageJson = TextUtils.substring(charSequence, start + 1, end);
                        MessageEditInputDataDefine.MessageEditInputImageBaseData inputImageBaseData = AppAvailabilityManager.get().parseObject(imageJson.toString(), MessageEditInputDataDefine.MessageEditInputImageBaseData.class);
                        Logger2.debug(TAG, "buildPicTxtMessage imageJson", imageJson);
                        if (inputImageBaseData != null) {
                            // Lookup order is: an existing item with the same hash, then an emoji
                            // from the current edit helper, then a non-empty local file at
                            // srcPath. If none matches, the image is only logged and left out.
                            MessageBaseItem imageMessageItem = getInstance2().getItemByHash(inputImageBaseData.hashCode);
                            Logger2.debug(TAG, "buildPicTxtMessage inputImageBaseData", inputImageBaseData, "copied item", imageMessageItem);
                            if (imageMessageItem != null) {
                                messageItems.add(imageMessageItem);
                            } else {
                                MessageListPicTxtEditHelper.Companion companion = MessageListPicTxtEditHelper.Companion;
                                MessageListPicTxtEditHelper helper;
                                EmojiInfo emoji;
                                WwRichmessage.EmotionMessage emotionMessage;
                                if (companion.getCurrentRef() != null
                                        && (helper = (MessageListPicTxtEditHelper) companion.getCurrentRef().get()) != null
                                        && (emoji = helper.findEmojiInfo(inputImageBaseData.emojiUrl)) != null
                                        && (emotionMessage = EmotionConverter.toEmotionMessage(emoji)) != null) {
                                    WwMessage.Message emotionInfo = new WwMessage.Message();
                                    emotionInfo.contentType = 29;
                                    emotionInfo.content = MessageNano.toByteArray(emotionMessage);

                                    emotionInfo.sender = CurrentUserHelper.getCurrentVid();
                                    emotionInfo.convType = id.getConvType();
                                    emotionInfo.conversationId = id.getRemoteId();

                                    imageMessageItem = MessageItem.buildTemp(id.getLocalId(), emotionInfo);
                                    message = imageMessageItem.getMessage();
                                    messageItems.add(imageMessageItem);
                                } else if (FileUtil.getFileSize(inputImageBaseData.srcPath) > 0L) {
                                    WwMessage.Message info = buildFileMessage(inputImageBaseData.srcPath, inputImageBaseData.hasSourceImage, inputImageBaseData.qyFileAuth).getInfo();
                                    info.sender = CurrentUserHelper.getCurrentVid();
                                    info.convType = id.getConvType();
                                    info.conversationId = id.getRemoteId();

                                    imageMessageItem = MessageItem.buildTemp(id.getLocalId(), info);
                                    message = imageMessageItem.getMessage();
                                    messageItems.add(imageMessageItem);
                                }

                                Logger2.debug(TAG, "buildPicTxtMessage messageItem", imageMessageItem);
                            }
                        }
                    }
                    charSequence = charSequence.subSequence(Math.min(end + 1, charSequence.length()), charSequence.length());
                }
            }
        }

        int size = messageItems.size();
        // With last set, even a single item is wrapped into a forward message. Otherwise wrapping
        // starts at two items, and a lone item's own message is returned. The result is null when
        // id is null or nothing was built.
        if (last ? size > 0 : size > 1) {
            message = buildForwardMessage(messageItems, "", 0L, WwUtil.asIntList(29));
            if (message != null) {
                WwMessage.Message info = message.getInfo();
                if (info != null) {
                    info.contentType = 123;
                    message.setInfo(info);
                }
            }
        }
        return message;
    }

    public static Message buildMessageWithContent(int contentType, MessageNano msg) {
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = contentType;
        if (msg != null) {
            info.content = MessageNano.toByteArray(msg);
        }
        Message message = Message.NewMessage();
        message.setInfo(info);
        return message;
    }

    public static LinkMessageProto.LinkMessage buildLinkMessage(String linkUrl, String title, String description, String imageUrl, byte[] imageData) {
        if (TextUtils.isEmpty(linkUrl)) {
            return null;
        }
        LinkMessageProto.LinkMessage linkMessage = new LinkMessageProto.LinkMessage();
        if (title != null) {
            linkMessage.title = title.getBytes();
        }
        linkMessage.linkUrl = linkUrl.getBytes();
        if (description != null) {
            linkMessage.description = description.getBytes();
        }
        if (imageUrl != null) {
            linkMessage.imageUrl = imageUrl.getBytes();
        }
        if (imageData != null) {
            linkMessage.imageData = imageData;
        }
        return linkMessage;
    }

    /**
     * A missing key or null value counts as false. A stored value that is not a Boolean throws
     * ClassCastException.
     */
    public static boolean anyFlagSet(String key1, String key2, String key3, HashMap flags) {
        Boolean flag1 = (Boolean) flags.get(key1);
        Boolean flag2 = (Boolean) flags.get(key2);
        Boolean flag3 = (Boolean) flags.get(key3);
        boolean set1 = flag1 != null ? flag1.booleanValue() : false;
        boolean set2 = flag2 != null ? flag2.booleanValue() : false;
        boolean set3 = flag3 != null ? flag3.booleanValue() : false;
        return set1 || set2 || set3;
    }

    public static WwMessage.ExtraContent setMeetingCardExtension(WwMessage.Message message, WwMessage.ExtraMeetingMsg meetingMsg) {
        // An existing extraContent is kept so its other extensions survive. The returned object is
        // the one attached to the message.
        if (message.extraContent == null) {
            message.extraContent = new WwMessage.ExtraContent();
        }
        message.extraContent.setExtension(WwMessage.meetingCardMsg, meetingMsg);
        return message.extraContent;
    }

    public static String getBlurBitmapPath(String path) {
        // The blur file is named after the source file name plus "_blur" in the "blurbitmap" cache
        // dir. Sources with equal file names therefore map to the same blur path.
        String blurName = FileUtil.getFileName(path) + "_blur";
        return new StringBuilder(FileUtil.getCacheDir("blurbitmap")).append(blurName).toString();
    }

    public static void doSendMessage2(final Context context, Conversation conversation, Message message, ISendMessageCallback messageCallback) {
        if (MK.service(IAccount.class).isProfileExist() && conversation != null && message != null) {
            Logger2.info(TAG, "doSendMessage ConversationID", ConversationID.fromConversation(conversation), "MessageID", MessageItem.getMessageID(message),
                    "type", MessageItem.getMessageType(message), "flag", Integer.toHexString(MessageItem.getFlag(message)));
            // Sending happens after the asynchronous conversion emits, so this method returns
            // before the send starts.
            MessageConvertUtil.convertForwardMessageSimple(message, conversation).doOnNext(newMessage -> sendMessageSingle(conversation, messageCallback, message, newMessage)).subscribe();
            return;
        }
        Logger2.info(TAG, "doSendMessage isProfileExist false");
    }

    public static void doSendMessage(Conversation conversation, Message message, ForwardContext forwardContext, ISendMessageCallback messageCallback) {
        // The send is reported before the profile check, so it is counted even when nothing is
        // sent.
        OssDefine.SEND_MSG.report();
        if (!CurrentUserHelper.isProfileExist()) {
            Logger2.info(TAG, "doSendMessage", "isProfileExist false");
            return;
        }
        MessageConvertUtil.convertForwardMessage(message, conversation, forwardContext)
                .doOnNext(newMessage -> sendConvertedMessage(conversation, messageCallback, message, forwardContext, messageCallback, newMessage)).subscribe();
    }

    public static void doSendMessageNet(long conversationId, Message message, ISendMessageCallback messageCallback) {
        if (!CurrentUserHelper.isProfileExist()) {
            Logger2.info(TAG, "doSendMessageNet", "isProfileExist false");
            return;
        }
        getConversationService().SendMessageToSingle(conversationId, message, new ISendMessageCallback() {

            @Override
            public void onProgress(Message progressMessage, long currentSize, long totalSize) {
                if (messageCallback != null) {
                    messageCallback.onProgress(progressMessage, currentSize, totalSize);
                }
            }

            @Override
            public void onResult(int statusCode, Conversation conversation, Message resultMessage) {
                Logger2.info(MessageManager.getTag(), "doSendMessage()->onResult:", statusCode);
                if (resultMessage != null) {
                    // A failure here is swallowed so the status toast, stats and caller callback
                    // still run.
                    try {
                        resultMessage.requestInfo();
                    } catch (Throwable ignored) {
                    }
                }
                // Codes 27 and 28 show a toast, but the caller still receives the same status
                // afterwards.
                if (statusCode == 27) {
                    ToastUtil.show(SendErrorTips.forCode27());
                } else if (statusCode == 28) {
                    ToastUtil.show(SendErrorTips.forCode28());
                }
                // Stats are recorded only for status 0 with both the conversation and the message
                // present.
                if (statusCode == 0 && resultMessage != null && conversation != null) {
                    MessageStats.onMessageSent(conversation, resultMessage);
                }
                if (messageCallback != null) {
                    messageCallback.onResult(statusCode, conversation, resultMessage);
                }
            }
        });
    }

    public static ForwardMessageProto.ForwardMessage[] fillForwardMessages(ForwardMessageProto.ForwardMessage[] list, ForwardMessageProto.ForwardMessage[] out, boolean nestForwardCheck) {
        // A null list is returned as null. Otherwise out is filled in place when given, or
        // allocated at the list's size.
        if (list == null) {
            return list;
        }
        int len = WwUtil.sizeOf(list);
        out = out != null ? out : new ForwardMessageProto.ForwardMessage[len];
        for (int i = 0; i < len; ++i) {
            ForwardMessageProto.ForwardMessage forwardMessage = null;
            try {
                // The byte round trip makes a separate copy, so the edits below never touch
                // list[i]. If parsing throws, out[i] keeps its previous value, which is null for a
                // fresh array.
                forwardMessage = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(list[i]));
                out[i] = forwardMessage;
            } catch (Exception e) {

            } finally {
                if (forwardMessage != null) {
                    if (MessageItem.isForwardMessage(forwardMessage.contenttype)) {

                        ForwardMessageProto.ForwardMessages messages = forwardMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES);

                        // A forward entry without inner messages becomes a rich-text placeholder
                        // with contenttype 0.
                        if (messages == null || WwUtil.isEmptyArray(messages.messages)) {
                            forwardMessage.contenttype = 0;
                            String string = WwUtil.getFormattedString(StringRes2.forwardPlaceholderFormat, WwUtil.getString(StringRes2.forwardPlaceholderName));
                            WwRichmessageBase.RichMessage richMessage = createRichMessage(string);
                            forwardMessage.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        } else {
                            if (nestForwardCheck) {
                                fillForwardMessages(list, out, nestForwardCheck);
                            }
                        }
                    } else {
                        // Non-forward entries are stored as the original element, not the parsed
                        // copy.
                        out[i] = list[i];
                    }
                }
            }

        }

        return out;
    }

    public static boolean isNeedPushMessage(Message message) {
        boolean ret = false;

        if (message != null && message.getInfo() != null) {
            // PSTN messages and colleague BBS messages count only while their feature is enabled.
            if ((MessageItem.isPstn(message) && PstnManager.get().isPstnEnabled())
                    || MessageItem.isAnnounce(message)
                    || MessageItem.isMail(message)
                    || MessageItem.isClockReminder(message)
                    || (MessageItem.isColleagueBBS(message) && FeatureFlags2.colleagueBbsEnabled)
                    || MessageItem.isSetTopRoomMsg(message.getInfo())) {
                ret = true;
            }

            if (!ret) {
                Logger2.warn(TAG, "isNeedPushMessage: ", message.getInfo().convType, message.getInfo().remoteId);
            }
        }

        return ret;
    }

    public static boolean canMergeForward(Collection<MessageItem> messageItems) {
        boolean result = false;

        // A null or empty collection gives false. Otherwise the result is true only if every item
        // supports merge forwarding, and the scan stops at the first one that doesn't.
        if (WwUtil.isEmptyCollection(messageItems)) {
            return result;
        }

        for (MessageItem messageItem : messageItems) {
            if (!(result = messageItem.isSupportMergeForward())) {
                break;
            }
        }

        return result;

    }

    public static String replaceAtMentions(CharSequence txt, Map<String, User> mentions) {
        String replaceTxt;

        // The non-greedy group makes "<@a><@b>" match as two mentions. An empty "<@>" becomes a
        // bare "@".
        Matcher matcher = Pattern.compile("<@(.*?)>").matcher("");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(txt);
        matcher.reset(stringBuilder);

        int start = 0;
        // Scanning resumes after the inserted text, so a display name containing "<@...>" is not
        // replaced again. Example: "hi <@42>" with 42 unmapped becomes "hi @42".
        while (matcher.find(start)) {
            String vid = matcher.group(1);
            if (mentions != null && mentions.get(vid) != null) {
                stringBuilder.delete(matcher.start(0), matcher.end(0));
                SpannableStringBuilder displayNameBuilder = new SpannableStringBuilder("@");
                displayNameBuilder.append(mentions.get(vid).getDisplayName("", true, StringRes2.defaultDisplayName));
                // matcher.start(0) still holds the pre-delete offset until the reset below, so the
                // insert lands where the tag was.
                stringBuilder.insert(matcher.start(0), displayNameBuilder);
                start = matcher.start(0) + displayNameBuilder.length();
            } else {
                SpannableStringBuilder vidName = new SpannableStringBuilder("@");
                vidName.append(vid);
                stringBuilder.delete(matcher.start(0), matcher.end(0));
                stringBuilder.insert(matcher.start(0), vidName);
                start = matcher.start(0) + vidName.length();
            }
            // The builder's length changed, so the matcher must be bound to it again before the
            // next find.
            matcher.reset(stringBuilder);
        }

        replaceTxt = stringBuilder.toString();

        return replaceTxt;
    }

    public static void resolveExtraUserIds(final WwExtraUseridMapping.ExtraUserIdMapping mapping, final Map<String, User> extraMentions, final ISuccessCallback callback) {
        // With a null mapping, null map or no items, no lookup runs and the callback is not
        // called.
        if (mapping != null && extraMentions != null && !WwUtil.isEmptyArray(mapping.items)) {
            final List<Long> vids = new ArrayList<>();
            for (WwExtraUseridMapping.ExtraUserIdMapping.Item item : mapping.items) {
                vids.add(item.vid);
            }

            UserManagerProvider.get().getUserByIdWithScene(WwUtil.toLongArray(vids), 999, 0L, new IGetUserByIdCallback() {
                @Override
                public void onResult(int i, User[] users) {
                    if (i == 0 && !WwUtil.isEmptyArray(users)) {
                        // The map is cleared only on a successful, non-empty lookup. On failure
                        // the old entries remain, and the callback still gets 0.
                        extraMentions.clear();
                        for (int index = 0; index < users.length; index++) {
                            if (users[index] != null) {
                                String userid = "";
                                findItem:
                                for (WwExtraUseridMapping.ExtraUserIdMapping.Item item : mapping.items) {
                                    // This relies on users[] being index-aligned with vids. If
                                    // vids repeat, the first matching item's userid is used.
                                    if (item.vid == vids.get(index)) {
                                        userid = item.userid;
                                        break findItem;
                                    }
                                }
                                // Users without a non-blank userid are left out of the map.
                                if (!StringUtil.isBlank(userid)) {
                                    extraMentions.put(userid, users[index]);
                                }
                            }
                        }
                    }
                    if (callback != null) {
                        callback.onResult(0);
                    }

                }
            });
        }
    }

    public static boolean showAlertIfNeeded(Context context, boolean hasMultiAt,
                                            boolean isSendFile, boolean isBeyond, boolean showForFile) {
        boolean flag = false;

        // Only one alert is shown, with priority multi-at, then send file, then beyond. The return
        // value tells the caller whether it appeared.
        if (hasMultiAt || isSendFile || isBeyond) {
            flag = true;
            String confirmString = null;

            confirmString = hasMultiAt ? WwUtil.getString(showForFile ? StringRes2.multiAtAlertForFile : StringRes2.multiAtAlert) :
                    isSendFile ? WwUtil.getString(showForFile ? StringRes2.sendFileAlertForFile : StringRes2.sendFileAlert) :
                            WwUtil.getString(showForFile ? StringRes2.beyondAlertForFile : StringRes2.beyondAlert);

            DialogUtil.showAlert(context, confirmString, null,
                    WwUtil.getString(StringRes2.confirmButton), null);
        }

        return flag;
    }

    public static void showConfirmDialog(Context context, int size, DialogInterface.OnClickListener okClick) {
        // Any size up to 1, including 0, uses the single-message text.
        String messageString = WwUtil.getString(size > 1 ? StringRes2.confirmSendMultiple : StringRes2.confirmSendSingle);
        CharSequence sendString = WwUtil.getString(StringRes2.confirmButton);
        String cancel = WwUtil.getString(StringRes2.cancelButton);

        DialogUtil.showConfirm(context, null, messageString, sendString, cancel, okClick);
    }

}
