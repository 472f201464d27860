/*
 * Models a merged-forward message whose entity is a ForwardMessages proto holding a title and an
 * array of forwarded entries. doRefreshContent rebuilds messageItems from that array. Each entry's
 * payload extension is chosen by content type and wrapped in a new Message that borrows this
 * item's ids, conversation and sender. MessageItem.build turns it into child items tagged with a
 * running sub id, and the same pass joins their content and summaries into the display content,
 * plainSummary and fullInfoSummary. Lookups by MessageID resolve the parent through MessageManager
 * and then pick the child by sub id. The split lists flatten nested merged forwards on first
 * request and stay cached, since doRefreshContent does not clear them.
 */
package com.tencent.wework.msg.model;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.RefreshResult;
import unnamed.StringRes2;
import unnamed.TextFormatter;
import unnamed.ViewCounter;

/**
 * 合并转发
 */
public class MultipleMessageItem extends MessageItem<ForwardMessageProto.ForwardMessages> {
    /**
     * Child items built by doRefreshContent and cleared at the start of each refresh; callers see
     * them only through the read-only view from getMessageItemList.
     */
    public List<MessageItem> messageItems = new ArrayList<>();
    /**
     * Plain-text summary. doRefreshContent sets it from the joined child summaries, and
     * refreshFullInfoSummary overwrites it with per-type labels built from the raw protos.
     */
    public String fullInfoSummary;
    public CharSequence plainSummary;
    /**
     * Both split lists stay null until the first split request, then are filled together in step
     * and kept from then on.
     */
    public List<Message> splitedMessages;
    public List<MessageItem> splitedMessageItems;

    /**
     * Copies from the first message into the second only the fields the second lacks: numeric
     * fields below 1 and empty strings, with strings passed through toSafeString. Fields already
     * set in the target are kept. If either argument is null nothing happens, and every copied
     * value is logged.
     */
    public static void fillForwardMessage(ForwardMessageProto.ForwardMessage forwardMessage, ForwardMessageProto.ForwardMessage forwardMessage2) {
        if (forwardMessage == null || forwardMessage2 == null) {
            return;
        }
        if (forwardMessage2.uin < 1) {
            forwardMessage2.uin = forwardMessage.uin;
            Logger2.info("MultipleMessageItem", "fillForwardMessage uin", Long.valueOf(forwardMessage2.uin));
        }
        if (forwardMessage2.time < 1) {
            forwardMessage2.time = forwardMessage.time;
            Logger2.info("MultipleMessageItem", "fillForwardMessage time", Long.valueOf(forwardMessage2.time));
        }
        if (TextUtils.isEmpty(forwardMessage2.senderName)) {
            forwardMessage2.senderName = MessageTextUtil.toSafeString(forwardMessage.senderName);
            Logger2.info("MultipleMessageItem", "fillForwardMessage senderName", forwardMessage2.senderName);
        }
        if (TextUtils.isEmpty(forwardMessage2.avatarUrl)) {
            forwardMessage2.avatarUrl = MessageTextUtil.toSafeString(forwardMessage.avatarUrl);
            Logger2.info("MultipleMessageItem", "fillForwardMessage avatarUrl", forwardMessage2.avatarUrl);
        }
        if (TextUtils.isEmpty(forwardMessage2.senderAvatarUrl)) {
            forwardMessage2.senderAvatarUrl = MessageTextUtil.toSafeString(forwardMessage.senderAvatarUrl);
            Logger2.info("MultipleMessageItem", "fillForwardMessage senderAvatarUrl", forwardMessage2.senderAvatarUrl);
        }
        if (forwardMessage2.corpId < 1) {
            forwardMessage2.corpId = forwardMessage.corpId;
            Logger2.info("MultipleMessageItem", "fillForwardMessage corpId", Long.valueOf(forwardMessage2.corpId));
        }
        if (TextUtils.isEmpty(forwardMessage2.corpName)) {
            forwardMessage2.corpName = MessageTextUtil.toSafeString(forwardMessage.corpName);
            Logger2.info("MultipleMessageItem", "fillForwardMessage corpName", forwardMessage2.corpName);
        }
        if (forwardMessage2.convType < 1) {
            forwardMessage2.convType = forwardMessage.convType;
            Logger2.info("MultipleMessageItem", "fillForwardMessage convType", Integer.valueOf(forwardMessage2.convType));
        }
        if (forwardMessage2.conversationId < 1) {
            forwardMessage2.conversationId = forwardMessage.conversationId;
            Logger2.info("MultipleMessageItem", "fillForwardMessage conversationId", Long.valueOf(forwardMessage2.conversationId));
        }
        if (TextUtils.isEmpty(forwardMessage2.wechatOpenid)) {
            forwardMessage2.wechatOpenid = MessageTextUtil.toSafeString(forwardMessage.wechatOpenid);
            Logger2.info("MultipleMessageItem", "fillForwardMessage wechatOpenid", forwardMessage2.wechatOpenid);
        }
    }

    /**
     * Drops one leading and one trailing character when the text starts or ends with the
     * separator. Example: a five-character text that both starts and ends with it becomes
     * subSequence(1, 4), the middle three characters. Texts of length 0 or 1 are returned as they
     * are.
     */
    public static CharSequence formatDisplayText(CharSequence charSequence) {
        CharSequence spannableStringBuilder = MessageTextUtil.toSafeCharSequence(charSequence);
        if (spannableStringBuilder.length() > 1) {
            int length = spannableStringBuilder.length();
            String charSequence2 = spannableStringBuilder.toString();
            spannableStringBuilder = spannableStringBuilder.subSequence(charSequence2.startsWith(MessageTextUtil.separator()) ? 1 : 0, charSequence2.endsWith(MessageTextUtil.separator()) ? spannableStringBuilder.length() - 1 : length);
        }
        return spannableStringBuilder;
    }

    /**
     * Resolves the top-level item by conversation local id and local id. If it is a merged
     * forward, the child at the sub id is returned, which is null when out of range. Any other
     * item is returned itself, with the sub id ignored.
     */
    public static MessageItem getSubMessageItem(MessageID messageID) {
        MessageItem messageItem = MessageManager.getInstance().getMessageItem(messageID.getConversationLocalId(), messageID.getLocalId());
        Logger2.debug("MultipleMessageItem", "getSubMessageItem messageID", messageID);
        if (messageItem instanceof MultipleMessageItem) {
            messageItem = ((MultipleMessageItem) WwUtil.castTo(messageItem)).getSubMessage((int) messageID.getSubId());
            Logger2.debug("MultipleMessageItem", "getSubMessageItem messageItem", messageItem);
        }
        return messageItem;
    }

    /**
     * Builds a MessageID with remote id 0 and the sub id narrowed to int, then delegates to the
     * MessageID overload.
     */
    public static MessageItem getSubMessageItem(long conversationLocalId, long localId, long subId) {
        MessageID messageID = new MessageID(localId, 0L, (int) subId);
        messageID.setConversationLocalId(conversationLocalId);
        return getSubMessageItem(messageID);
    }

    public final int getMessageItemCount() {
        return WwUtil.sizeOf(getMessageItemList());
    }

    /**
     * Collections.unmodifiableList is a live view, so it reflects later refreshes of messageItems
     * but cannot change them.
     */
    public final List<MessageItem> getMessageItemList() {
        return Collections.unmodifiableList(messageItems);
    }

    /**
     * Depth-first flattening of children. Nested merged forwards recurse into their own children.
     * ForwardMessageItems only get transformInnerMixedMessages and are not added. Any other item
     * with a non-null Message is appended to list2, and its Message to list3 at the same position.
     * The loop walks a copy of the input list.
     */
    private void spliteForwardMessage(List<MessageItem> list, List<MessageItem> list2, List<Message> list3) {
        for (MessageItem messageItem : WwUtil.copyCollection(list)) {
            if (messageItem instanceof MultipleMessageItem) {
                spliteForwardMessage(((MultipleMessageItem) messageItem).getMessageItemList(), list2, list3);
            } else if (messageItem instanceof ForwardMessageItem) {
                ((ForwardMessageItem) messageItem).transformInnerMixedMessages();
            } else if (!(messageItem == null || messageItem.getMessage() == null)) {
                list2.add(messageItem);
                list3.add(messageItem.getMessage());
            }
        }
    }

    /**
     * Bounds-checked access that returns null for a negative index or one at or past the child
     * count.
     */
    public final MessageItem getSubMessage(int i) {
        if (i < 0 || i >= getMessageItemCount()) {
            return null;
        }
        return getMessageItemList().get(i);
    }

    /**
     * A parse failure is logged and yields null instead of throwing.
     */
    @Override
    public MessageNano parseMessage(byte[] bArr) {
        try {
            return ForwardMessageProto.ForwardMessages.parseFrom(bArr);
        } catch (Exception e) {
            Logger2.error("MultipleMessageItem", "parseMessage", e);
            return null;
        }
    }

    /**
     * Returns the title first and plainSummary second. It clears messageItems before rebuilding,
     * so repeated refreshes do not duplicate children.
     */
    @Override
    public RefreshResult doRefreshContent() {
        this.messageItems.clear();
        RefreshResult refreshResult = new RefreshResult();
        refreshResult.add(MessageTextUtil.toDisplayText(((ForwardMessageProto.ForwardMessages) getMessageEntity()).messageTitle));
        ForwardMessageProto.ForwardMessage[] forwardMessageArr = ((ForwardMessageProto.ForwardMessages) getMessageEntity()).messages;
        if (!WwUtil.isEmptyArray(forwardMessageArr)) {
            // Running sub id. It advances only for entries that produced a payload, so null
            // entries and unmatched content types use none. Example: entries text, null, unknown,
            // image get sub ids 0 and 1. All items built from one entry share its sub id.
            int i = 0;
            for (ForwardMessageProto.ForwardMessage forwardMessage : forwardMessageArr) {
                if (forwardMessage != null) {
                    ExtendableMessageNano messageNano = null;
                    // Picks the payload extension by content type. Image and file entries both
                    // read the file extension. Unmatched types leave messageNano null, and the
                    // entry is skipped.
                    if (isTextMessage(forwardMessage.contenttype)) {
                        messageNano = forwardMessage.getExtension(ForwardMessageProto.rICHMESSAGE);
                    } else if (isImageMessage(forwardMessage.contenttype)) {
                        messageNano = forwardMessage.getExtension(ForwardMessageProto.fILEMESSAGE);
                    } else if (isFileMessage(forwardMessage.contenttype)) {
                        messageNano = forwardMessage.getExtension(ForwardMessageProto.fILEMESSAGE);
                    } else if (isForwardMessage(forwardMessage.contenttype)) {
                        messageNano = forwardMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES);
                    } else if (isLink(forwardMessage.contenttype)) {
                        messageNano = forwardMessage.getExtension(ForwardMessageProto.lINKMESSAGE);
                    } else if (isLocation(forwardMessage.contenttype)) {
                        messageNano = forwardMessage.getExtension(ForwardMessageProto.lOCATIONMESSAGE);
                    } else if (isDynamicExpression(forwardMessage.contenttype)) {
                        WwRichmessage.EmotionMessage emotionMessage = forwardMessage.getExtension(ForwardMessageProto.eMOTIONMESSAGE);
                        if (emotionMessage != null) {
                            // An emotion with an empty fileId takes its url as fileId before the
                            // payload is read again and serialized.
                            if (emotionMessage.fileId.length == 0) {
                                emotionMessage.fileId = emotionMessage.url;
                            }
                        }
                        messageNano = forwardMessage.getExtension(ForwardMessageProto.eMOTIONMESSAGE);
                    } else if (isVideoMessage(forwardMessage.contenttype)) {
                        messageNano = forwardMessage.getExtension(ForwardMessageProto.vIDEOMESSAGE);
                    }
                    if (messageNano != null) {
                        // The synthetic Message carries the parent's local id, remote id,
                        // conversation and sender, with the entry's own content type and
                        // serialized payload, so MessageItem.build parses it like a normal
                        // message.
                        Message NewMessage = Message.NewMessage();
                        WwMessage.Message info = new WwMessage.Message();
                        info.id = getLocalId();
                        info.remoteId = getRemoteId();
                        info.convType = getConversationType();
                        info.conversationId = getRemoteConversationId();
                        info.contentType = forwardMessage.contenttype;
                        info.content = MessageNano.toByteArray(messageNano);
                        info.sender = getSenderId();
                        NewMessage.setInfo(info);
                        // build may return several items, and the loop below works on a copy of
                        // them.
                        Collection<MessageItem> items = WwUtil.copyCollection(MessageItem.build(null, getFromConversation(), NewMessage));
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            MessageItem messageItem = (MessageItem) it.next();
                            // Children reuse the parent's local and remote ids and differ only by
                            // sub id, which is what getSubMessageItem relies on to find them.
                            messageItem.setLocalId(getLocalId());
                            messageItem.setRemoteId(getRemoteId());
                            messageItem.setSubId(i);
                            // messages carrying doc share info get their text rebuilt from the rich message
                            try {
                                // Reads the first doc-share entry from the entry's extraDatas. Any
                                // failure, such as a parse error or a missing or empty array, is
                                // caught and logged at debug, and the item keeps its default
                                // sourceLabel. A null first element moves on to the next item.
                                WwMessage.ExtraTextMsgDocShareInfo extraTextMsgDocShareInfo = ((WwMessage.ExtraTextMsgDocShareInfo[]) WwMessage.ExtraContent.parseFrom(forwardMessage.extraDatas).getExtension(WwMessage.textMsgDocShareCodeInfo))[0];
                                if (extraTextMsgDocShareInfo == null) {
                                    continue;
                                }
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                // Each part of the entry's rich message is rendered together with
                                // its original value and appended in order. The result replaces
                                // the item's sourceLabel. extraDatas is parsed again for each
                                // part.
                                for (WwRichmessageBase.Message message : ((WwRichmessageBase.RichMessage) forwardMessage.getExtension(ForwardMessageProto.rICHMESSAGE)).messages) {
                                    AtomicReference<String> atomicReference = new AtomicReference<>();
                                    spannableStringBuilder.append(parseAsTextMessageForMessageContentWithOrignalvalue(message, atomicReference, WwMessage.ExtraContent.parseFrom(forwardMessage.extraDatas), getConversationID()));
                                }
                                messageItem.sourceLabel = spannableStringBuilder;
                            } catch (Exception e) {
                                Logger2.debug("MultipleMessageItem", e.getMessage());
                            }
                        }
                        i++;
                        this.messageItems.addAll(items);
                    }
                }
            }
        }
        // Two parallel builders: one for the display content with spans and one for the plain
        // summary.
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
        for (MessageItem messageItem2 : this.messageItems) {
            // Rich text adds its raw content to the display text and its HTML-stripped, normalized
            // form to the plain text. Emoji items use a summary generated from the emoji info, and
            // any other item adds getSummary to both.
            if (messageItem2 instanceof RichTextMessageItem) {
                spannableStringBuilder2.append(messageItem2.getContent());
                spannableStringBuilder3.append(StringUtil.normalize(TextFormatter.HtmlFormatter.toPlainText(messageItem2.getContent())));
            } else if (messageItem2.getEmojiInfo() != null) {
                CharSequence generateSummary = generateSummary(parseAsEmojiMessage(messageItem2.getMessage().getInfo()));
                spannableStringBuilder2.append(generateSummary);
                spannableStringBuilder3.append(generateSummary);
            } else {
                spannableStringBuilder2.append(messageItem2.getSummary());
                spannableStringBuilder3.append(messageItem2.getSummary());
            }
        }
        setContent(spannableStringBuilder2);
        this.plainSummary = spannableStringBuilder3;
        // fullInfoSummary starts as a safe string copy of the plain summary until
        // refreshFullInfoSummary replaces it.
        this.fullInfoSummary = MessageTextUtil.toSafeString(spannableStringBuilder3);
        refreshResult.add(this.plainSummary);
        return refreshResult;
    }

    /**
     * Builds the summary from the raw proto entries, not from messageItems. Text entries are
     * rendered through parseRichMessage, and each other known type adds its fixed label string,
     * with unmatched types getting the generic label. Null entries are skipped. The result
     * overwrites the value set by doRefreshContent.
     */
    public void refreshFullInfoSummary() {
        StringBuilder stringBuilder = new StringBuilder();
        ForwardMessageProto.ForwardMessage[] forwardMessageArr = ((ForwardMessageProto.ForwardMessages) getMessageEntity()).messages;
        if (!WwUtil.isEmptyArray(forwardMessageArr)) {
            for (ForwardMessageProto.ForwardMessage forwardMessage : forwardMessageArr) {
                if (forwardMessage != null) {
                    if (isTextMessage(forwardMessage.contenttype)) {
                        stringBuilder.append(parseRichMessage(0L, forwardMessage.getExtension(ForwardMessageProto.rICHMESSAGE), null));
                    } else if (isImageMessage(forwardMessage.contenttype)) {
                        stringBuilder.append(WwUtil.getStringRes(StringRes2.msg_summary_image));
                    } else if (isFileMessage(forwardMessage.contenttype)) {
                        stringBuilder.append(WwUtil.getStringRes(StringRes2.msg_summary_file));
                    } else if (isForwardMessage(forwardMessage.contenttype)) {
                        stringBuilder.append(WwUtil.getStringRes(StringRes2.msg_summary_forward));
                    } else if (isLink(forwardMessage.contenttype)) {
                        stringBuilder.append(WwUtil.getStringRes(StringRes2.msg_summary_link));
                    } else if (isLocation(forwardMessage.contenttype)) {
                        stringBuilder.append(WwUtil.getStringRes(StringRes2.msg_summary_location));
                    } else if (isDynamicExpression(forwardMessage.contenttype)) {
                        stringBuilder.append(WwUtil.getStringRes(StringRes2.msg_summary_emotion));
                    } else {
                        stringBuilder.append(WwUtil.getStringRes(StringRes2.msg_summary_other));
                    }
                }
            }
        }
        this.fullInfoSummary = stringBuilder.toString();
    }

    @Override
    public String getH5RepresentString(ViewCounter viewCounter, int i) {
        // Quote messages use the plain text with origin, and all others use the safe summary
        // string.
        return isQuoteMessage() ? getPlainTextWithOrigin().toString() : MessageTextUtil.toSafeString(getSummary());
    }

    @Override
    public int getViewType(boolean z) {
        return z ? 104 : 103;
    }

    @Override
    public ForwardMessageProto.ForwardMessages getForwardMessages() {
        return getMessageEntity();
    }

    @Override
    public ResourceKey getForwardSummary() {
        return super.getForwardSummary();
    }

    public String getFullInfoSummaryContent() {
        return this.fullInfoSummary;
    }

    /**
     * Returns file children whose content, taken as a file name, has an image extension, as a
     * read-only snapshot.
     */
    public List<MessageItem> getImageFileMessageItemList() {
        List<MessageItem> arrayList = new ArrayList<>();
        for (MessageItem messageItem : this.messageItems) {
            if (!(messageItem == null || !messageItem.isFileMessage() || !FileDownloadEngine.isImageExt(FileUtil.getFileExtension(messageItem.getContent().toString())))) {
                arrayList.add(messageItem);
            }
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Returns image and video children. As a side effect, each one is marked with this item's SaaS
     * flag before it is returned.
     */
    public List<MessageItem> getImageMessageItemList() {
        List<MessageItem> arrayList = new ArrayList<>();
        for (MessageItem messageItem : this.messageItems) {
            if (!(messageItem == null || !(messageItem.isImageMessage() || messageItem.isVideoMessage()))) {
                messageItem.markIsSaas(isSaas());
                arrayList.add(messageItem);
            }
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Both split getters share one cache, so whichever is called first fills both lists at once.
     */
    @Override
    public final List<IMsgItem> getSplitedMessageItemList() {
        if (this.splitedMessages == null && this.splitedMessageItems == null) {
            this.splitedMessages = new ArrayList<>();
            this.splitedMessageItems = new ArrayList<>();
            spliteForwardMessage(getMessageItemList(), this.splitedMessageItems, this.splitedMessages);
        }
        return Collections.unmodifiableList(this.splitedMessageItems);
    }

    public final List<Message> getSplitedMessageList() {
        if (this.splitedMessages == null && this.splitedMessageItems == null) {
            this.splitedMessages = new ArrayList<>();
            this.splitedMessageItems = new ArrayList<>();
            spliteForwardMessage(getMessageItemList(), this.splitedMessageItems, this.splitedMessages);
        }
        return Collections.unmodifiableList(this.splitedMessages);
    }

    @Override
    public CharSequence getQuoteSummary() {
        // Before the first refresh plainSummary is null, and toSafeCharSequence is applied to it
        // here.
        return MessageTextUtil.toSafeCharSequence(this.plainSummary);
    }

    @Override
    public CharSequence getSearchSummary() {
        return super.getSearchSummary();
    }

    /**
     * Merged forwards can be favorited one by one or in a batch, and can be merge-forwarded either
     * as originals or merged.
     */
    @Override
    public boolean isCanFavorite() {
        return true;
    }

    @Override
    public boolean isCanBatchFavorite() {
        return true;
    }

    @Override
    public boolean isSupportOriginalMergeForward() {
        return true;
    }

    @Override
    public boolean isSupportMergeForward() {
        return true;
    }
}
