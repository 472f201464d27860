/*
 * Turns a rich message, an ordered list of typed parts, into display text, edit text, clock state,
 * mention counts and recognised time ranges. doRefreshContent walks the parts in order and appends
 * each part's rendering to a display builder and to inputContent. It stops after the first image
 * or file part, stores the result as rawContent and sets the shown content, adding group notice,
 * link and meeting-code handling. Extra texts go back in a RefreshResult. Clock flags and clock
 * parts feed generateClockContent. After a normal refresh, generateTimeListContent parses time
 * ranges from rawContent, gated by a static state that all instances share.
 */
package com.tencent.wework.msg.model;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.IRichTextMessageItem;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.Message;

import com.tencent.wework.common.build.BuildConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import unnamed.CorpManager;
import unnamed.DateFormatUtil;
import unnamed.FeatureFlags2;
import unnamed.FontSizeStyles;
import unnamed.IntentClickSpan;
import unnamed.LinkPatterns;
import unnamed.Logger2;
import unnamed.RefreshResult;
import unnamed.StringRes2;
import unnamed.TextFormatter;
import unnamed.TimeRange;
import unnamed.TimeRecognizer;
import unnamed.ViewCounter;

public class RichTextMessageItem extends MessageItem<WwRichmessageBase.RichMessage> implements IRichTextMessageItem{

    /**
     * Shared by every instance. generateTimeListContent decides it once, the first time it is
     * reached; after it becomes 1 or 2 it is not checked again in this class, so later switch or
     * flag changes have no effect here.
     */
    public static int timeRecognitionState = 0;    //0：初始未知；1：可用；2：不可用
    public CharSequence clockDesc2;
    /**
     * This and atAllCount2 are reset at the start of each doRefreshContent and count only mention
     * parts of incoming messages.
     */
    public int atMeCount2                  = 0;
    public int atAllCount2                 = 0;
    /**
     * Set to 0 when there is no clock flag, 1 for a private clock and 2 for a public clock.
     */
    public int clockState2;
    public int providerType;
    public boolean receiptDetailFlag;
    public long timeStamp2;
    public ArrayList<Long> acceptUserIds   = new ArrayList<>();
    public long meetingId2;
    public long appointTime                = 0L;
    /**
     * Replaced as a whole on each successful recognition run; getTimeList hands out a copy.
     */
    public List<Pair<TimeRange, TimeRange>> timeList = new ArrayList<>();
    /** The message's text as its parts give it, before links and meeting codes become spans. */
    public CharSequence rawContent;
    /**
     * Trimmed length of rawContent at the last recognition run. Recognition reruns only when this
     * changes, so the initial 0 means empty text is never parsed.
     */
    public int lastTrimmedLength           = 0;

    /**
     * When true, doRefreshContent leaves meeting codes as plain text.
     */
    public boolean skipMeetingLink          = false;
    
    /**
     * Passed to MessageManager.buildAtMessageForEdit when mention parts are rebuilt for editing.
     */
    public Paint paint;
    
    // 用于编辑的内容构造
    public SpannableStringBuilder inputContent;
    
    /**
     * Unlike the no-argument constructor, this one neither sets content type 0 nor creates
     * inputContent, so getInputContent returns null until the first doRefreshContent.
     */
    public RichTextMessageItem(Paint paint) {
        this.paint = paint;
    }
    
    public RichTextMessageItem() {
        super();
        setContentType(0);
        inputContent = new SpannableStringBuilder();
    }

    public ArrayList<Long> getAcceptUserIds() {
        return this.acceptUserIds;
    }

    /**
     * Unboxes the ids into a primitive array in list order; an empty list gives an empty array.
     */
    public long[] getAcceptVid() {
        long[] acceptVids = new long[this.acceptUserIds.size()];
        for (int i = 0; i < this.acceptUserIds.size(); i++) {
            acceptVids[i] = this.acceptUserIds.get(i).longValue();
        }
        return acceptVids;
    }

    public long getAppointTime() {
        return this.appointTime;
    }

    public long getMeetingId() {
        return this.meetingId2;
    }

    /**
     * Returns null when the message info, its extraContent or the makeAppointment extension is
     * missing.
     */
    public WwMessage.ExtraMakeAppointmentMsg getMakeAppointment() {
        if (hasMakeAppointment()) {
            return getMessageInfo().extraContent.getExtension(WwMessage.makeAppointment);
        }
        return null;
    }

    @Override
    public int getAtAllCount() {
        return this.atAllCount2;
    }


    @Override
    public int getAtMeCount() {
        return this.atMeCount2;
    }

    /**
     * Converts the seconds value with DateFormatUtil.toTimeStamp, then sets the clock state and
     * description. The private flag is tested first, so a message carrying both flags counts as
     * private (state 1) with no prefix. A public clock gets state 2 and the public tip as prefix.
     * The text is prefix + two clock_space strings + formatted time, so a private clock's text
     * starts with the two spacer strings.
     */
    private void generateClockContent(int srcTimeStamp) {
        String prefix = "";
        setTimeStamp(DateFormatUtil.toTimeStamp(srcTimeStamp));
        if (isPublicClock() || isPrivateClock()) {
            if (isPrivateClock()) {
                setClockState(1);
            } else if (isPublicClock()) {
                setClockState(2);
                prefix = StringUtil.toStringSafe(TextUtils.concat("",
                        WwUtil.getString(StringRes2.public_clock_tip2)
                ));
            }
        } else {
            setClockState(0);
        }

        String clockText = StringUtil.toStringSafe(TextUtils.concat(new CharSequence[]{
                prefix, WwUtil.getString(StringRes2.clock_space), WwUtil.getString(StringRes2.clock_space),
                DateFormatUtil.formatTime(this.timeStamp2, false,true)
           }));
        Logger2.info("RichTextMessageItem", "generateClockContent", srcTimeStamp, clockText);
        setClockDesc(clockText);
    }

    private void generateContent(WwRichmessage.ClockMessage info) {
        if (info == null) {
            return;
        }
        Logger2.info("RichTextMessageItem", "generateContent", WwRichmessage.ClockMessage.class.getSimpleName(), info.clockTimeStamp);
        generateClockContent(info.clockTimeStamp);
    }

    /**
     * Skipped for SaaS messages. A run needs a changed trimmed length of at most 800. For example,
     * a first refresh with 120 trimmed characters parses, and a second one with 120 again keeps
     * the old list. A 900-character text neither parses nor updates lastTrimmedLength.
     */
    private void generateTimeListContent() {
        if (getMessage() == null || !getMessage().isSaasMessage()) {
            int trimmedLength = TextUtils.getTrimmedLength(this.rawContent);
            if (lastTrimmedLength != trimmedLength && trimmedLength <= 800) {
                lastTrimmedLength = trimmedLength;
                try {
                    if (timeRecognitionState == 0) {
                        // Java's && binds tighter than ||, so this reads as: switch equals 1 AND
                        // ((meeting AND Tencent Meeting enabled) OR calendar enabled).
                        if (Profile.getInstance().GetSystemInfoIntValueByKey("time_recognition_client") == 1
                                && (FeatureFlags2.getInstance().meetingEnabled() && FeatureFlags2.getInstance().tencentMeetingEnable()
                                || FeatureFlags2.getInstance().calendarEnabled())) {
                            TimeRecognizer.getInstance().loadFromHardCode(!BuildConfig.BUILDCONFIG_HARDCODE_DISABLLED);
                            timeRecognitionState = 1;
                        } else {
                            timeRecognitionState = 2;
                        }
                    }

                    // If loading above threw, the state is still 0 and the next changed text tries
                    // again, though lastTrimmedLength has already moved.
                    if (1 == timeRecognitionState) {
                        // Cleared first so that repeated refreshes replace the ranges rather than
                        // pile them up.
                        this.timeList.clear();
                        // The send time is scaled by 1000 before it is passed as the reference
                        // time for parsing rawContent.
                        this.timeList.addAll(TimeRecognizer.getInstance().parse(getSendTime() * 1000L, StringUtil.toStringSafe(this.rawContent)));
                    }
                } catch (Exception e) {
                    Logger2.error("RichTextMessageItem", "doRefreshContent e", e);
                }
            }
        }
    }

    private boolean hasMakeAppointment() {
        WwMessage.Message message = getMessageInfo();
        if (message == null || message.extraContent == null) {
            return false;
        }
        return message.extraContent.hasExtension(WwMessage.makeAppointment);
    }

    @Override
    public long getTimeStamp() {
        return this.timeStamp2;
    }

    /**
     * Returns the H5 string of the first part whose type is 0, 1, 2, 3, 5 or 9, and skips parts of
     * any other type. It returns "" when the entity or its parts are null or no part matches.
     * Image parts pass 0 and file parts pass their own type, 2.
     */
    private String getRichMessageH5String() {
        if (!(getMessageEntity() == null || getMessageEntity() == null || ((WwRichmessageBase.RichMessage) getMessageEntity()).messages == null)) {
            for (WwRichmessageBase.Message m : ((WwRichmessageBase.RichMessage) getMessageEntity()).messages) {
                switch (m.contentType) {
                    case 1:
                        return getImageMessageH5Str(0);
                    case 2:
                        return getFileMessageH5Str(m.contentType);
                    case 0:
                    case 3:
                    case 5:
                    case 9:
                        return getTextMessageH5Str();
                }
            }
        }
        return "";
    }

    @Override
    public boolean hasClock() {
        return isPrivateClock() || isPublicClock();
    }
    
    /*
     * 私密打卡
     */
    @Override
    public boolean isPrivateClock() {
        return WwUtil.hasFlag(getFlag(), 64);
    }
    
    /*
     * 公开打卡
     */
    @Override
    public boolean isPublicClock() {
        return WwUtil.hasFlag(getFlag(), 128);
    }
    
    @Override
    public boolean isSupportMultiSelect() {
        // AI bot replies never allow multi-select; everything else defers to the superclass.
        if(!AIBotReplyHelper.isAIBotReply(getMessage())){
            return super.isSupportMultiSelect();
        }
        return false;
    }

    @Override
    public void onMsgUpdate(Message message) {
        boolean hasClock = hasClock();
        super.onMsgUpdate(message);
        if (hasClock != hasClock() || hasClock()) {
            WwUtil.getEventDispatcher().dispatch("topic_message_list_clock_changed", 109, 0, 0, null);
        }
    }

    @Override
    public MessageNano parseMessage(byte[] data) {
        try {
            return WwRichmessageBase.RichMessage.parseFrom(data);
        } catch (Exception e) {
            Logger2.error("RichTextMessageItem", "parseMessage", e);
            return null;
        }
    }

    @Override
    public RefreshResult doRefreshContent() {
        RefreshResult refreshResult = new RefreshResult();
        if (!(getMessageEntity() == null || ((WwRichmessageBase.RichMessage) getMessageEntity()).messages == null)) {
            int i;
            SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
            SpannableStringBuilder originalBuilder = new SpannableStringBuilder();
            // Reset so that repeated refreshes do not double-count mentions.
            this.atMeCount2 = 0;
            this.atAllCount2 = 0;
            // Clock time first comes from the original message's extra info; a later type-8 part
            // can overwrite the description.
            if (hasClock()) {
                generateContent(parseAsExtraClockMessage(getOriginalMessage() == null ? null : getOriginalMessage().getInfo()));
            } else {
                setClockState(0);
            }
            inputContent = new SpannableStringBuilder(); //重置内容
            // 超过500条时打日志
            ConversationItem item = ConversationEngine.getInstance().findItem(getConversationID());
            if(item!=null){
                if(WwUtil.arraySize(((WwRichmessageBase.RichMessage)getMessageEntity()).messages)>500){
                    Logger2.debug("RichTextMessageItem","doRefreshContent", StringUtil.abbreviate(item.getName(), 5),item.getConversationId(),"size",WwUtil.arraySize(((WwRichmessageBase.RichMessage)getMessageEntity()).messages));
                }
            }
            // A quote message with no parts still gets the plain-text view type; the loop below
            // then adds nothing.
            if((isQuoteMessage()) && WwUtil.isEmptyArray( ((WwRichmessageBase.RichMessage) getMessageEntity()).messages)){
                setViewType(getViewTypeByContentType(0));
            }

            int messageCount = ((WwRichmessageBase.RichMessage) getMessageEntity()).messages.length;
            // Cleared by image and file parts, so parts after the first of these are dropped. For
            // example, [text, image, text] shows the first text followed by the image text.
            boolean keepParsing = true;
            // Holds the original value only when the last part is text-like; earlier text parts
            // add theirs to originalBuilder instead.
            String lastOriginalValue = null;
            for(i = 0; i < ((WwRichmessageBase.RichMessage) getMessageEntity()).messages.length && keepParsing; i++) {
                WwRichmessageBase.Message msg = ((WwRichmessageBase.RichMessage) getMessageEntity()).messages[i];
                switch (msg.contentType) {
                    case 1: // 图片
                        setViewType(getViewTypeByContentType(msg.contentType));
                        WwRichmessage.FileMessage imageMessage = null;
                        try {
                            imageMessage = WwRichmessage.FileMessage.parseFrom(msg.data);
                        } catch (Exception e) {
                            Logger2.error("RichTextMessageItem", "generateRichMessageContent", msg.contentType, e);
                        }
                        // Receives null when parsing failed; the image text below is built from
                        // getUrl and getPicSize.
                        generateImageContent(imageMessage);
                        String imageText = StringUtil.buildImageText(getUrl(), getPicSize());
                        contentBuilder.append(imageText);
                        inputContent.append(imageText);
                        keepParsing = false;
                        break;
                    case 2: // 文件
                        setViewType(getViewTypeByContentType(msg.contentType));
                        WwRichmessage.FileMessage fileMessage = null;
                        try {
                            fileMessage = WwRichmessage.FileMessage.parseFrom(msg.data);
                        } catch (Exception e) {
                            Logger2.error("RichTextMessageItem", "generateRichMessageContent", msg.contentType, e);
                        }
                        CharSequence generateFileContent = generateFileContent(fileMessage);
                        this.inputContent.append(generateFileContent);
                        contentBuilder.append(generateFileContent);
                        keepParsing = false;
                        continue;
                    case 5: // @消息
                        setViewType(getViewTypeByContentType(msg.contentType));
                        WwRichmessage.AtMessage atMessage = null;
                        try {
                            atMessage = WwRichmessage.AtMessage.parseFrom(msg.data);
                        } catch (Exception e) {
                            Logger2.error("RichTextMessageItem", "generateRichMessageContent", "CONTENT_AT", e);
                        }
                        // Counted only for incoming messages whose mention parsed. A uin equal to
                        // the login user adds to atMeCount2, a uin of 0 adds to atAllCount2, and
                        // any other uin adds to neither.
                        if (!(isOutgoing() || atMessage == null)) {
                            if (atMessage.uin == CorpManager.getInstance().getLoginUserId()) {
                                this.atMeCount2++;
                            } else if (0 == atMessage.uin) {
                                this.atAllCount2++;
                            }
                        }
                        CharSequence parseAtMessage = parseAtMessage(getConversationID(), atMessage, null);
                        contentBuilder.append(parseAtMessage);
                        originalBuilder.append(parseAtMessage);
                        // When the mention fails to parse, the display text still gets
                        // parseAtMessage's output but the edit text gets nothing.
                        if(atMessage!=null){
                            inputContent.append(MessageManager.buildAtMessageForEdit(atMessage.uin,getConversationID(),this.paint));
                        }
                        break;
                    case 8: // 打卡
                        // Clock parts add no text; they only refresh the clock description, and
                        // only while a clock flag is set.
                        if (hasClock()) {
                            generateContent(parseAsClockMessage(msg));
                        }
                        break;
                    case 0:
                    case 3:
                    case 9:
                    case 11:
                        setViewType(getViewTypeByContentType(msg.contentType));
                        AtomicReference<String> atomicReference = new AtomicReference<>();
                        CharSequence generatedMsg = parseAsTextMessageForMessageContentWithOrignalvalue(msg, atomicReference ,getMessageInfo().extraContent);
                        // The last part's original value is held back rather than appended, and it
                        // later decides whether extra content is generated.
                        if (i == messageCount - 1) {
                            lastOriginalValue = atomicReference.get();
                        } else if (atomicReference.get() != null) {
                            originalBuilder.append(atomicReference.get());
                        }
                        contentBuilder.append(generatedMsg);
                        inputContent.append(generatedMsg); //记录编辑内容,多种类型的
                        break;
                    // Part types not listed are ignored without adding text.
                    default:
                }
            }

            // Copied before the group-notice prefix is inserted, because insert changes
            // contentBuilder in place.
            this.rawContent = new SpannableStringBuilder(contentBuilder);
            CharSequence forwardMessage = null;
            if (isGroupNotice()) {
                // The unprefixed copy becomes the forward text for meeting-code handling below.
                CharSequence copy = new SpannableStringBuilder(contentBuilder);
                setContent(contentBuilder.insert(0, StringUtil.applyStyle(WwUtil.getString(StringRes2.message_group_notice_prefix), FontSizeStyles.defaultStyle)));
                forwardMessage = copy;
            } else {
                setContent(contentBuilder);
            }
            if(isTextMessageSupportIntentSpan()) {
                // Rebuilt from rawContent, so on this path the shown content has no group-notice
                // prefix.
                setContent(replaceLinkHtmlByIntentSpan(this.rawContent, true));
                addAutoLinkMask(256);
            } else if(contentBuilder.getSpans(0, contentBuilder.length(), IntentClickSpan.class).length > 0) { //消息包含链接
                refreshResult.addContent(TextFormatter.HtmlFormatter.format(contentBuilder));
            }
            
            if (MessageItem.isContainsTencentMeetingCode(this.rawContent)&&!this.skipMeetingLink) {
                addAutoLinkMask(256);
                // forwardMessage is null unless the message is a group notice, so rawContent is
                // used.
                if (StringUtil.isEmpty(forwardMessage)) {
                    forwardMessage = this.rawContent;
                }
                // The result gets the forward version; the shown content is then replaced again
                // from rawContent, dropping any group-notice prefix.
                refreshResult.addContent(replaceLinkMeetingCodeByIntentSpan(forwardMessage, false));
                setContent(replaceLinkMeetingCodeByIntentSpan(this.rawContent, true));
            }
            // buildingTemp comes from the superclass; when it is set, extra content and time
            // recognition are skipped.
            if (buildingTemp) {
                //不处理其他信息，也不处理时间
                return refreshResult;
            }
            // Extra content is skipped only for an AI bot reply whose last part produced an
            // original value.
            if (!AIBotReplyHelper.isAIBotReply(getMessage()) || lastOriginalValue == null) {
                generateExtraContent(null);
            }
            generateTimeListContent();
        }
        return refreshResult;
    }

    /**
     * Clears the extension on the original message's info when it is present and does nothing
     * otherwise; shown content is not rebuilt.
     */
    public void removeEssageLink() {
        ExtendableMessageNano extendableMessageNano;
        if (!(this.originalMessage == null || this.originalMessage.getInfo() == null)) {
            extendableMessageNano = this.originalMessage.getInfo().extraContent;
            if (!(extendableMessageNano == null || !extendableMessageNano.hasExtension(WwMessage.mESSAGELINK))) {
                extendableMessageNano.setExtension(WwMessage.mESSAGELINK, null);
            }
        }
    }

    @Override
    public void setTimeStamp(long timeStamp) {
        this.timeStamp2 = timeStamp;
    }

    @Override
    public CharSequence getReceiptDetailSummary() {
        if (this.receiptDetailFlag) {
            return WwUtil.formatRes(StringRes2.tmp_receipt_detail_summary, WwUtil.getString(StringRes2.read_flag));
        }
        return getContent();
    }

    @Override
    public CharSequence getSearchSummary() {
        return getContent();
    }

    public List<Pair<TimeRange, TimeRange>> getTimeList() {
        return WwUtil.copyCollection(this.timeList);
    }

    @Override
    public CharSequence getClockDesc() {
        // Never returns null.
        return StringUtil.emptyIfNull(this.clockDesc2);
    }

    @Override
    public void setClockDesc(CharSequence clockDesc) {
        this.clockDesc2 = clockDesc;
    }

    @Override
    public int getClockState() {
        return this.clockState2;
    }

    @Override
    public void setClockState(int clockState) {
        this.clockState2 = clockState;
    }

    public int getProviderType() {
        return this.providerType;
    }

    public void setIsFromFavorite(boolean isFromFavorite) {
    }

    @Override
    public ResourceKey getForwardSummary() {
        // Pairs the content type with getForwardMessage's text.
        return new ResourceKey(getContentType(), getForwardMessage());
    }

    /**
     * Defaults to the shown content. For incoming single-text messages with intent spans, it
     * re-reads the first part's raw text and rewrites its links. If parsing fails, the shown
     * content is kept.
     */
    public CharSequence getForwardMessage() {
        CharSequence content = getContent();
        if (isHitForwardOpenapi()) {
            Logger2.debug("RichTextMessageItem", "getForwardSummary isHitForwardOpenapi");
            WwRichmessage.TextMessage textMessage = null;
            try {
                textMessage = WwRichmessage.TextMessage.parseFrom(getRichMessage().messages[0].data);
            } catch (Exception e) {
                Logger2.error("RichTextMessageItem", "getForwardSummary parseAsTextMessageForMessageContent=", getRichMessage().messages[0].contentType, e);
            }
            if (textMessage != null) {
                content = replaceLinkHtmlForwordOpenapi(StringUtil.bytesToString(textMessage.content));
                Logger2.debug("RichTextMessageItem", "getForwardSummary forwardMessage=" + content);
            }
        }
        return content;
    }

    private void generateContent(WwMessage.ExtraClockMessage info) {
        if (info == null) {
            return;
        }
        Logger2.info("RichTextMessageItem", "generateContent", WwMessage.ExtraClockMessage.class.getSimpleName());
        generateClockContent(info.clockTimeStamp);
    }

    public boolean isHitForwardOpenapi() {
        // Requires intent-span support, an incoming message and a first part of type 0.
        return isTextMessageSupportIntentSpan() && !isOutgoing() && getRichMessage() != null && getRichMessage().messages != null && getRichMessage().messages.length > 0 && getRichMessage().messages[0] != null && getRichMessage().messages[0].contentType == 0;
    }

    /**
     * Text-like types 0, 3, 5 and 9 give 0 when outgoing. When incoming they give 185 if the
     * sender is a group robot and the message is not an AI bot reply, and 5 otherwise. Type 1
     * gives 1 or 6 and type 2 gives 2 or 7. Any other type, such as 11 incoming, falls back to 0
     * or 5.
     */
    public int getViewTypeByContentType(int contentType) {
        if (contentType == 0 || contentType == 3 || contentType == 5 || contentType == 9) {
            if (!(getUser()==null || !getUser().isGroupRobot() || AIBotReplyHelper.isAIBotReply(getMessage()))) {
                return isOutgoing() ? 0 : 185;
            }
            return isOutgoing() ? 0 : 5;
        } else if (contentType == 1) {
            return !isOutgoing() ? 6 : 1;
        } else {
            if (contentType == 2) {
                return !isOutgoing() ? 7 : 2;
            } else {
                return isOutgoing() ? 0 : 5;
            }
        }
    }

    @Override
    public CharSequence getInputContent() {
        return inputContent;
    }

    /**
     * For each linkPattern match, group 1 is the link and group 2 is HTML-decoded text, and the
     * match becomes text followed by the link in brackets, so text T with link L gives "T[L]". The
     * matcher scans the original input, so rewrites do not shift later matches. The rewrite sits
     * in finally and is skipped when any of the three values is empty, including after an
     * exception.
     */
    public static CharSequence replaceLinkHtmlForwordOpenapi(CharSequence content) {
        Matcher matcher = LinkPatterns.linkPattern.matcher(content);
        while (matcher.find()) {
            matcher.groupCount();
            String group = null;
            String link = null;
            String text = null;
            try {
                group = matcher.group();
                link = matcher.group(1);
                text = matcher.group(2);
                text = StringUtil.decodeHtml(text);
            } catch (Exception e) {
                Logger2.error("RichTextMessageItem", "replaceLinkHtmlByIntentSpan", e);
            } finally {
                if (!(TextUtils.isEmpty(link) || TextUtils.isEmpty(text) || TextUtils.isEmpty(group))) {
                    content = TextUtils.replace(content, new String[]{group}, new String[]{text + "[" + link + "]"});
                }
            }
        }
        return MessageItem.replaceSpecailHtmlLabel(content);
    }

    /**
     * Precondition: the rich message has at least one part, since part 0 is read without a length
     * check. Only the first part is rewritten, and only if it parses as text; content, rawContent
     * and inputContent are not rebuilt here.
     */
    public void updateRichMessageContent(CharSequence newContent) {
        Logger2.debug("RichTextMessageItem", "updateRichMessageContent newContent=" + newContent);
        if (getRichMessage() != null) {
            WwRichmessageBase.RichMessage richMessage = getRichMessage();
            WwRichmessage.TextMessage textMessage = null;
            try {
                textMessage = WwRichmessage.TextMessage.parseFrom(richMessage.messages[0].data);
            } catch (Exception e) {
                Logger2.error("RichTextMessageItem", "updateRichMessageContent parseAsTextMessageForMessageContent=", richMessage.messages[0].contentType, e);
            }
            if (textMessage != null) {
                Logger2.debug("RichTextMessageItem", "updateRichMessageContent real replace newContent=" + newContent);
                textMessage.content = StringUtil.stringToBytes(newContent.toString());
                richMessage.messages[0].data = MessageNano.toByteArray(textMessage);
            }
        }
    }
    
    public static String getNickSpanConstStr() {
        return "NICK_NAME";
    }

    @Override
    public String getH5RepresentString(ViewCounter viewCounter, int time) {
        return getRichMessageH5String();
    }
}
