/*
 * Builds the display data for a merged-forward message whose payload is parsed into a
 * ForwardMessages record. doRefreshContent derives a title, a summary of at most the first four
 * inner messages and one reference entry per summarized message. It stores them in description,
 * sourceLabel, referenceContent and sourceConvType, which the summary getters later read, so those
 * getters show the last refresh. transformInnerMixedMessages works on a serialized copy of the
 * entity. It flattens picture-text and group-notification inner messages into the top list,
 * descends into nested forwards, and wraps the result in a temporary message.
 */
package com.tencent.wework.msg.model;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.GroupNotificationCardDrawHelper;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.RefreshResult;
import unnamed.RichContentConverter;
import unnamed.StringRes2;
import unnamed.ViewCounter;

public class ForwardMessageItem extends MessageItem<ForwardMessageProto.ForwardMessages> {
    /**
     * Overwritten for each summarized inner message, so after a refresh it holds the conversation
     * type of the last one handled, at most the fourth. It stays null until then, and
     * getSourceConversationType reads null as 0.
     */
    public Integer sourceConvType;

    /**
     * One entry per summarized inner message, in order, cleared at each refresh that has an
     * entity; the getter hands out this same list.
     */
    public List<CharSequence> referenceContent = new ArrayList<>();
    @Override
    public RefreshResult doRefreshContent() {

        final RefreshResult result = new RefreshResult();

        // With no parsed entity the refresh returns an empty result before the clear below, so
        // description, sourceLabel and referenceContent keep their previous values.
        if (getMessageEntity() == null) {
            Logger2.error("ForwardMessageItem", "message is null");

            return result;
        }

        referenceContent.clear();

        setExtraState(getMessageEntity().isHistoryForward);
        // The title bytes are turned into plain text and then passed, with the history flag, to
        // the base title builder.
        description = getForwardMessageTitle(
                MessageTextUtil.toPlainText(
                        MessageTextUtil.bytesToString(
                                getMessageEntity().messageTitle)).toString(),
                getMessageEntity().isHistoryForward);

        final ForwardMessageProto.ForwardMessage[] messages = getMessageEntity().messages;

        final SpannableStringBuilder summary = new SpannableStringBuilder();
        try {
            // Only the first four inner messages are summarized; with 10 messages, indices 0 to 3
            // give "a", separator, "b", separator, "c", separator, "d".
            for (int i = 0; i < Math.min(messages.length, 4); i++) {
                // The separator goes in only once summary already has text, so an empty first
                // entry never produces a leading separator.
                if (summary.length() > 0) {
                    summary.append(MessageTextUtil.separator());
                }
                ForwardMessageProto.ForwardMessage message = messages[i];
                sourceConvType = message.convType;
                CharSequence content = generateForwardContent(getConversationId(), message, false);
                // Content type 80 is run through RichContentConverter and flattened to a plain
                // String, dropping any spans.
                if (message.contenttype == 80) {
                    content = (RichContentConverter.convert(content.toString(), null, null, null, null)).toString();
                }
                // A payload that fails to parse throws here and ends the whole loop through the
                // catch below.
                WwMessage.ExtraContent extraContent = WwMessage.ExtraContent.parseFrom(message.extraDatas);
                boolean isDocShareMessage = extraContent.getExtension(WwMessage.textMsgDocShareCodeInfo) != null;
                if (isDocShareMessage) {
                    // 文档分享消息：转发者名字 + 消息内容
                    WwRichmessageBase.RichMessage rich = message.getExtension(ForwardMessageProto.rICHMESSAGE);
                    // The generated content is replaced only when the rich extension has at least
                    // one part; otherwise the text from generateForwardContent is kept.
                    if (rich != null && WwUtil.arrayLength(rich.messages) > 0) {
                        AtomicReference<String> type2 = new AtomicReference<>();
                        // Falls back to senderName when no forward name is found; the "name: "
                        // prefix goes into summary only, not into referenceContent.
                        String forwarderName = getForwardMessageName(message.conversationId, message);
                        if (TextUtils.isEmpty(forwarderName)) {
                            forwarderName = message.senderName;
                        }
                        if (!TextUtils.isEmpty(forwarderName)) {
                            summary.append(forwarderName).append(": ");
                        }
                        SpannableStringBuilder docShareContent = new SpannableStringBuilder();
                        for (WwRichmessageBase.Message msg : rich.messages) {
                            // The same AtomicReference is passed to every part of this message,
                            // and extraDatas is parsed again for each part.
                            CharSequence quoteResult = parseAsTextMessageForMessageContentWithOrignalvalue(msg, type2,
                                    WwMessage.ExtraContent.parseFrom(message.extraDatas));
                            docShareContent.append(quoteResult);
                        }
                        content = docShareContent;
                    }
                }
                referenceContent.add(content);
                summary.append(content);
            }
        } catch (Exception e) {
            // Any exception stops the loop, but the pieces already appended stay in summary and
            // referenceContent, and sourceLabel below is still set.
            Logger2.error("ForwardMessageItem", "generateForwardContent", e);
        }
        sourceLabel = summary;
        // The result summary is a fixed string chosen by the history flag; the summary text built
        // above goes only into sourceLabel.
        if (MessageItem.isHistoryForwardMessages(this.getMessageEntity())) {
            result.setSummary(WwUtil.getStringRes(StringRes2.forwardHistorySummary));
        } else {
            result.setSummary(WwUtil.getStringRes(StringRes2.forwardMessageSummary));
        }
        return result;
    }

    @Override
    public String getForwardMessageTitle() {
        // Returns the raw title bytes as a string, unlike description, which goes through
        // plain-text conversion and the title builder.
        return getMessageEntity() == null? null : MessageTextUtil.bytesToString(getMessageEntity().messageTitle);
    }

    @Override
    public ForwardMessageProto.ForwardMessages getForwardMessages() {
        return getMessageEntity();
    }

    @Override
    public CharSequence getQuoteSummary() {
        return getExtraContent();
    }

    @Override
    public CharSequence getReceiptDetailSummary() {

        final CharSequence title = WwUtil.getStringRes(StringRes2.receiptDetailPrefix);
        // Uses the description from the last refresh, so it is null-based until a refresh has run.
        final CharSequence desc = MessageTextUtil.toDisplayText(description);

        return android.text.TextUtils.concat(title, desc);
    }

    @Override
    public List<CharSequence> getReferenceContent() {
        return this.referenceContent;
    }

    @Override
    public CharSequence getSearchSummary() {
        // Plain text of the four-message summary from the last refresh.
        return MessageTextUtil.toPlainText(sourceLabel);
    }

    @Override
    public int getSourceConversationType() {
        return sourceConvType == null ? 0 : sourceConvType;
    }

    @Override
    public ResourceKey getForwardSummary() {
        CharSequence resId = getExtraContent();
        // For special source conversation types, the extra content is replaced by a title built
        // from the default title resource. Either way the text is then prefixed with the forward
        // summary string.
        if (FileNameView.isSpecialConversationType(sourceConvType) && getMessageEntity() != null) {
            CharSequence id = getForwardMessageTitle(WwUtil.getStringRes(StringRes2.forwardMessageDefaultTitle), getMessageEntity().isHistoryForward);
            resId = id;
        }
        resId = TextUtils.concat(WwUtil.getStringRes(StringRes2.forwardMessageSummary), resId);
        return new ResourceKey(getContentType(), resId);
    }

    @Override
    public int getViewType(boolean outgoing) {
        // Outgoing items use view type 12, incoming ones 13.
        return outgoing ? 12 : 13;
    }

    @Override
    public MessageNano parseMessage(byte[] content) {
        ForwardMessageProto.ForwardMessages result;

        try {
            result = ForwardMessageProto.ForwardMessages.parseFrom(content);
        } catch (Exception exception) {
            Logger2.error("ForwardMessageItem", "parseMessage", exception);

            result = null;
        }

        return result;
    }

    /**
     * The serialize-and-parse round trip gives a copy, so flattening never alters this item's
     * entity. Three nested levels are expanded. The message info is copied the same way, its
     * content is replaced, and it is rebuilt as a temporary item. Returns null with no entity or
     * on any exception.
     */
    public Message transformInnerMixedMessages() {
        if (getMessageEntity() != null) {
            byte[] data = MessageNano.toByteArray(getMessageEntity());
            try {
                ForwardMessageProto.ForwardMessages newForwardMessages = transformInnerMixedMessages(ForwardMessageProto.ForwardMessages.parseFrom(data), 3);
                WwMessage.Message newMessage = WwMessage.Message.parseFrom(MessageNano.toByteArray(getMessageInfo()));
                newMessage.content = MessageNano.toByteArray(newForwardMessages);
                MessageItem item = MessageItem.buildTemp(getConversationId(), newMessage);
                return item.getMessage();
            } catch (Exception e) {
                Logger2.error("ForwardMessageItem", "transformInnerMixedMessages", e);
            }
        }
        return null;
    }

    /**
     * 用展开后的消息构建临时的转发消息项
     */
    public ForwardMessageItem transformInnerMixedMessageItems() {
        // Null when the transform fails, or when the rebuilt item is not a ForwardMessageItem.
        Message message = transformInnerMixedMessages();
        WwMessage.Message msg = message == null ? null : message.getInfo();
        MessageItem item = msg == null ? null : MessageItem.buildTemp(getConversationId(), msg);
        return item instanceof ForwardMessageItem ? (ForwardMessageItem) WwUtil.castTo(item) : null;
    }

    @Override
    public String getH5RepresentString(ViewCounter viewCounter, int from) {

        // Ignores both arguments and returns one fixed string.
        return WwUtil.getStringRes(StringRes2.forwardMessageH5);
    }

    /**
     * Rewrites forwardMessages.messages in place and returns the same object; a null or empty
     * input comes back unchanged.
     */
    private static ForwardMessageProto.ForwardMessages transformInnerMixedMessages(ForwardMessageProto.ForwardMessages forwardMessages, int deepth) {
        if (forwardMessages != null && !WwUtil.isEmptyArray(forwardMessages.messages)) {
            List<ForwardMessageProto.ForwardMessage> newForwardList = new ArrayList<>();
            Collection<ForwardMessageProto.ForwardMessage> expandForwardList;
            for (ForwardMessageProto.ForwardMessage srcForwardMessage : forwardMessages.messages) {
                // Null entries are dropped from the rebuilt list.
                if (srcForwardMessage == null) {
                    continue;
                }
                Logger2.info("ForwardMessageItem", "transformInnerMixedMessages contenttype",  srcForwardMessage.contenttype, "deepth", deepth);
                // Picture-text entries that carry nested forwards are replaced by those nested
                // messages. fillForwardMessage first copies data from the source entry onto each
                // of them, and they are not expanded further.
                if (isPicTxtMessage(srcForwardMessage.contenttype) && srcForwardMessage.hasExtension(ForwardMessageProto.fORWARDMESSAGES)) {
                    expandForwardList = WwUtil.toList(srcForwardMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES).messages);
                    for (ForwardMessageProto.ForwardMessage forwardMessage : expandForwardList) {
                        MultipleMessageItem.fillForwardMessage(srcForwardMessage, forwardMessage);
                    }
                    newForwardList.addAll(expandForwardList);
                } else if (isGroupNotificationDocMsg(srcForwardMessage.contenttype)) {
                    try {
                        expandForwardList = GroupNotificationCardDrawHelper.INSTANCE.buildForwardMessages(srcForwardMessage);
                        newForwardList.addAll(expandForwardList);
                    } catch (Exception e) {
                        Logger2.error("ForwardMessageItem", e);
                    }
                } else if (deepth > 0 && isForwardMessage(srcForwardMessage.contenttype)) {
                    newForwardList.add(srcForwardMessage);
                    ForwardMessageProto.ForwardMessages forwardMessage = srcForwardMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES);
                    transformInnerMixedMessages(forwardMessage, deepth - 1);
                } else {
                    newForwardList.add(srcForwardMessage);
                }
            }
            // Writes the rebuilt list back over the original array.
            forwardMessages.messages = newForwardList.toArray(new ForwardMessageProto.ForwardMessage[newForwardList.size()]);
        }
        return forwardMessages;
    }
}
