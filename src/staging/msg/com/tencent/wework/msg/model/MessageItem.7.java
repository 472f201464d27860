package com.tencent.wework.msg.model;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import unnamed.CloudDiskMsgParser;
import unnamed.ByteEncoder;
import unnamed.FontSizeStyles;
import unnamed.Logger2;
import unnamed.TextResolver;
import unnamed.StringIds;
import unnamed.ContactBadge;
import unnamed.HtmlPatterns;
import unnamed.ArrayUtils;
import unnamed.ActivityProvider;
import unnamed.DialogJumper;
import unnamed.NetworkStateManager;
import unnamed.IconIds;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    public static boolean sFlag;
    public WwRichmessage.Card        card = null;
    public WwRichmessage.ApplyMessage applyMessage = null;
    public MessageNano messageEntity = null;
    public byte[] rawContent;
    public boolean contentReady;
    public long[] progressTimeoutMs = null;
    public List<Long> topicEvents = null;
    private static final String TAG = "MessageItem";
    public int dataStatus = -1;

    public Random random = null;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public boolean hasExtraFlag = false;
    public WwRichmessage.PersonalCard personalCard;
    public WwRichmessage.ModifyEmailMessage modifyEmailMessage = null;
    public WwRichmessage.ChatApplicationMsg chatApplicationMsg;
    public CloudDiskMsgParser cloudDiskHelperMsg;
    public WwRichmessage.BurnMessage burnMessage;
    public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;
    public WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
    /**
     * Returns len upper-case letters A-Z (65 is 'A', 26 letters). The generator is created once,
     * seeded from the clock, and reused. A failure returns the letters built so far.
     */
    private String random(int len) {
        StringBuilder sb = new StringBuilder();
        try {
            if (random == null) {
                long seed = System.currentTimeMillis();
                random = new Random(seed);
            }
            for (int i = 0; i < len; i++) {
                int num = random.nextInt(26) + 65;
                sb.append(String.format("%c", num));
            }
        } catch (Exception ex) {
            Logger2.error("imei", "gen randomImei exception", ex);
        }
        return sb.toString();
    }

    /**
     * Rebuilds forwarded-message content so each inner message carries a source-network extension
     * that fits this forward. Returns null when msg or content is null or content is empty. It
     * returns the input unchanged when neither the message info nor content parses as a non-empty
     * ForwardMessages.
     */
    public static byte[] reBuildForwardMessageWithContent(MessageItem msg, byte[] content, ConversationItem targetConversation) {
        // try parse from messageinfo
        byte[] reConstructContent = content;
        if (msg == null || content == null || content.length == 0) {
            return null;
        }
        // When the stored message info already holds forwarded messages, those are the ones
        // rewritten. The bytes returned if nothing changes are then the message's original
        // content, not the passed content.
        ForwardMessageProto.ForwardMessages oldForwardMsg = parseAsForwardMessages(msg.getMessageInfo());
        if (oldForwardMsg != null && oldForwardMsg.messages != null && oldForwardMsg.messages.length != 0) {
            reConstructContent = getOriginalContent(msg.getMessage());
        } else {
            // op content
            try {
                // Parse failures are ignored on purpose: oldForwardMsg stays null and the check
                // below returns content as given.
                oldForwardMsg = ForwardMessageProto.ForwardMessages.parseFrom(content);
            } catch (Exception e) {
            }
        }

        if (oldForwardMsg == null || oldForwardMsg.messages == null || oldForwardMsg.messages.length == 0) {

            return reConstructContent;
        }
        boolean needReSend = false;
        int len = oldForwardMsg.messages.length;
        for (int i = 0; i < len; i++) {
            ForwardMessageProto.ForwardMessage singleMsg = oldForwardMsg.messages[i];
            // rebuild the source network info for this message item.
            Integer curNetStatus = null;
            // Stays an empty array for the local/cloud crossing cases, where only the status is
            // set.
            byte[] curGateway = new byte[0];
            long curConversationId = singleMsg.conversationId;
            long targetConversationId = targetConversation.getRemoteId();
            // A target id of 0 is never treated as a crossing, so such messages fall through to
            // the later branches.
            if (ConversationEngine.getInstance().isLocalConversation(curConversationId) && targetConversationId != 0 && !ConversationEngine.getInstance().isLocalConversation(targetConversationId)) {
                // if local to cloud
                curNetStatus = 1;
            } else if (!ConversationEngine.getInstance().isLocalConversation(curConversationId) && targetConversationId != 0 && ConversationEngine.getInstance().isLocalConversation(targetConversationId)) {
                // if cloud to local
                curNetStatus = 0;
            } else if (!ConversationEngine.getInstance().isLocalConversation(curConversationId)) {
                // 非本地会话，重设网络源设置，以适应这次转发操作时的状态
                WwRichmessage.MessageSourceNet sourceNet = singleMsg.hasExtension(ForwardMessageProto.fORWARDSOURCENET) ? singleMsg.getExtension(ForwardMessageProto.fORWARDSOURCENET) : null;
                if (sourceNet == null) {
                    // No recorded source net, so the device's current status and gateway are used
                    // instead.
                    curNetStatus = NetworkStateManager.getInstance().getNetStatus();
                    curGateway = NetworkStateManager.getInstance().getGatewayNodeId();
                } else {
                    curNetStatus = sourceNet.netStatus;
                    curGateway = sourceNet.gwNodeId;
                }
            } else {
                // pure local messageitem, do not rebuild network desc
            }

            // A null status means local-to-local: the message is left as it is and does not force
            // reserialisation.
            if (curNetStatus != null) {
                WwRichmessage.MessageSourceNet copyMsgSourceNet = new WwRichmessage.MessageSourceNet();
                copyMsgSourceNet.netStatus = curNetStatus;
                copyMsgSourceNet.gwNodeId = curGateway;
                singleMsg.setExtension(ForwardMessageProto.fORWARDSOURCENET, copyMsgSourceNet);
                needReSend = true;
            }
        }
        // Reserialise only if at least one inner message got a new extension; otherwise the
        // earlier bytes are returned untouched.
        if (needReSend) {
            reConstructContent = MessageNano.toByteArray(oldForwardMsg);
        }
        return reConstructContent;
    }

    /**
     * Only acts when dataStatus > 0. Resetting it to 0 makes a repeat call a no-op, and the
     * initial -1 never unregisters.
     */
    private void removeObserver() {
        if (networkState != null && dataStatus > 0) {
            networkState.RemoveObserver(this);
            dataStatus = 0;
        }
    }

    public static class ContentSpan {
        public int start;
        public int end;
        public String text;

        public ContentSpan(int start, int end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

    private static CharSequence replaceDivHtmlBySpan(CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            return "";
        }
        CharSequence ret = cs;
        Pattern htmlDivPattern = HtmlPatterns.divHtmlPattern;
        Matcher m = htmlDivPattern.matcher(ret);
        while (m.find()) {
            try {
                String origin = m.group();
                String ret1 = m.group(1);
                String ret2 = m.group(2);
                CharSequence ret3;
                // Group layout fallback: 1/2 first, then text in group 3, then label in 4 with
                // text in 5 or 6.
                if (ret1 == null && ret2 == null) {
                    ret2 = m.group(3);
                }
                if (ret1 == null && ret2 == null) {
                    ret1 = m.group(4);
                    ret2 = m.group(5);
                    if (ret2 == null) {
                        ret2 = m.group(6);
                    }
                }
                // ret1 is matched against the font-size string resources; an unknown or null label
                // keeps the text without size styling.
                if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel4))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level4);
                } else if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel2))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level2);
                } else if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel3))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level3);
                } else if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel5))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level5);
                } else if (TextUtils.equals(ret1, WwUtil.getStringRes(StringIds.fontSizeLevel1))) {
                    ret3 = StringUtil.applyFontSize(ret2, FontSizeStyles.level1);
                } else {
                    ret3 = ret2;
                }
                SpannableStringBuilder ssb = new SpannableStringBuilder(ret3);
                String[] src = {origin};
                // The preceding character is read from the current text; the following one is read
                // from the original cs at the match end, since m scans cs.
                int start = TextUtils.indexOf(ret, origin);
                // Force the block onto its own line unless a newline already precedes or follows
                // it.
                if (start > 0) {
                    int last = start - 1;
                    if (StringUtil.newLine().indexOf(ret.charAt(last)) < 0) {
                        ssb.insert(0, StringUtil.newLine());
                    }
                }
                if (m.end() < cs.length()) {
                    if (StringUtil.newLine().indexOf(cs.charAt(m.end())) < 0) {
                        ssb.append(TextResolver.getLineBreak());
                    }
                }

                ret = TextUtils.replace(ret, src, new CharSequence[]{ssb});
            } catch (Exception t) {
                Logger2.error(TAG, "replaceDivHtmlBySpan", t);
            }
        }
        return ret;
    }

    public static CharSequence replaceKFMenuByIntentSpan(CharSequence charContent, boolean isCanClick) {
        try {
            CharSequence cr1 = charContent;
            Pattern kfMenuPattern = HtmlPatterns.kfMenuPattern;
            Matcher m = kfMenuPattern.matcher(StringUtil.toStringSafe(cr1));
            CharSequence ret = null;
            int flag = 0;
            while (m.find()) {
                if (ret == null) {
                    ret = new SpannableStringBuilder(cr1);
                }
                // 如果匹配到自定义菜单
                String origin = m.group();
                if (isCanClick) {
                    Pair<String, Map<String, String>> handleCS = StringUtil.parseHtmlTag(origin, "a", Arrays.asList("data-miniprogram-appid", "data-miniprogram-nickname", "data-miniprogram-path"));
                    // 跳转到对应的路径
                    String tempStr = String.format("localjump://kefumenu?data-miniprogram-appid=%1$s&data-miniprogram-nickname=%2$s&data-miniprogram-path=%3$s",
                            StringUtil.toStringSafe(((Map<String, String>) handleCS.second).get("data-miniprogram-appid")),
                            StringUtil.toStringSafe(((Map<String, String>) handleCS.second).get("data-miniprogram-nickname")),
                            StringUtil.toStringSafe(((Map<String, String>) handleCS.second).get("data-miniprogram-path")));
                    String intentString = DialogJumper.buildIntentString("", tempStr.toString(), 0, (String) handleCS.first);
                    SpannableStringBuilder strBuilder = SpannableStringBuilder.valueOf(StringUtil.createIconSpan(IconIds.kfMenuIcon, "\uFFF8" + IconIds.kfMenuIcon + flag, 1)).append(' ').append(intentString);
                    ret = ((SpannableStringBuilder) ret).replace(m.start(), m.end(), (CharSequence) strBuilder);
                    flag++;
                } else {
                    Pair<String, Map<String, String>> handleCS = StringUtil.parseHtmlTag(origin, "a", null);
                    ret = ((SpannableStringBuilder) ret).replace(m.start(), m.end(), (CharSequence) handleCS.first);
                }
                // match again on the replaced text, since positions have shifted
                m = kfMenuPattern.matcher(StringUtil.toStringSafe(ret));
            }
            if (ret != null) {
                charContent = ret;
            }
        } catch (Exception ignore) {

        }
        return charContent;
    }

    public static CharSequence replaceLinkHtmlByIntentSpan(CharSequence cs, boolean canClick) {
        if (TextUtils.isEmpty(cs)) {
            return "";
        }
        // The patterns are tried in order. As soon as one yields any match, the second is not
        // tried.
        Pattern[] pattern = {HtmlPatterns.linkHtmlPattern, HtmlPatterns.linkHtmlAltPattern};
        CharSequence ret = cs;
        int i = 0;
        while (i < 2) {
            // m scans the text as it was at the start of this pass, while replacements go into
            // ret.
            Matcher m = pattern[i].matcher(ret);
            boolean flag = false;
            while (m.find()) {
                Logger2.info(TAG, "replaceLinkHtmlByIntentSpan", "canClick", canClick, "cs", cs);
                Logger2.info(TAG, "replaceLinkHtmlByIntentSpan", "groupCount", m.groupCount());
                String origin = null;
                String link = null;
                String content = null;
                try {
                    origin = m.group();
                    link = m.group(1);
                    content = m.group(2);
                    content = StringUtil.decodeHtml(content);
                } catch (Exception t) {
                    Logger2.error(TAG, "replaceLinkHtmlByIntentSpan", t);
                } finally {
                    // Runs in finally so a failed group read still reaches here. The empty checks
                    // below then skip the replacement. Links for which acceptUrl is true are left
                    // as raw markup.
                    boolean acceptUrl = ActivityProvider.getInstance().acceptUrl(link);
                    if (!TextUtils.isEmpty(link) && !acceptUrl && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(origin)) {
                        String intentString;
                        if (canClick) {
                            intentString = DialogJumper.buildIntentString("", link, 0, content);
                        } else {
                            intentString = content;
                        }
                        ret = TextUtils.replace(ret, new String[]{origin}, new String[]{intentString});
                        Logger2.info(TAG, "replaceLinkHtmlByIntentSpan", "origin", origin, "link", link, "content", content, "intentString", intentString, "ret", ret);
                    }
                }
                flag = true;
            }
            if (!flag) {
                i++;
            } else {
                return replaceSpecailHtmlLabel(ret);
            }
        }
        return replaceSpecailHtmlLabel(ret);
    }

    public static CharSequence replaceLinkMeetingCodeByIntentSpan(CharSequence cs, boolean canClick) {
        if (TextUtils.isEmpty(cs)) {
            return "";
        }
        Pattern pattern = HtmlPatterns.meetingCodePattern;
        try {
            Matcher m = pattern.matcher(cs);
            List<ContentSpan> list = new LinkedList<>();
            while (m.find()) {
                int groupCount = m.groupCount();
                int start = m.start();
                int end = m.end();
                Logger2.info(TAG, "replaceLinkMeetingCodeByIntentSpan", "canClick", canClick, "cs", cs, "start", start,
                        "end", end, "groupCount", groupCount);
                String origin = null;
                String link = "";
                try {
                    origin = m.group();
                    String spaceId = m.group(3);
                    link = "wwmeetcode://meetinginfo?code=".concat(spaceId);
                } catch (Exception e) {
                    Logger2.error(TAG, "replaceLinkMeetingCodeByIntentSpan", e.getMessage());
                } finally {
                    if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(link)) {
                        String intentString;
                        if (canClick) {
                            String base64 = "";
                            if (origin != null) {
                                try {
                                    base64 = ByteEncoder.encodeBase64(origin.getBytes());
                                } catch (Exception ee) {
                                    Logger2.error(TAG, "replaceLinkMeetingCodeByIntentSpan base64 error", ee.getMessage());
                                }
                            }
                            intentString = DialogJumper.buildIntentString(base64, link, 0, origin);
                        } else {
                            intentString = origin;
                        }
                        list.add(new ContentSpan(start, end, intentString));
                        Logger2.info(TAG, "replaceLinkMeetingCodeByIntentSpan", "origin", origin, "link", link, "intentString", intentString);
                    }
                }
            }
            // Replace from the last match backwards, so the start/end offsets of earlier matches
            // stay valid while the text changes length.
            Collections.reverse(list);
            CharSequence ret = cs;
            for (ContentSpan cp : list) {
                CharSequence first = ret.subSequence(0, cp.start);
                CharSequence last = ret.subSequence(cp.end, ret.length());
                ret = TextUtils.concat(first, cp.text, last);
            }
            Logger2.info(TAG, "replaceLinkMeetingCodeByIntentSpan", "ret", ret);
            return ret;
        } catch (Exception e) {
            Logger2.error(TAG, "replaceLinkMeetingCodeByIntentSpan error", e.getMessage());
        }
        // Any failure while matching or rebuilding returns the input unchanged.
        return cs;
    }

    /**
     * Turns br tags into newlines and &nbsp; into a string resource, then handles div blocks.
     * Empty or null input gives "".
     */
    public static CharSequence replaceSpecailHtmlLabel(CharSequence str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        CharSequence charSequence = str;
        try {
            String[] brs = {"<br>", "<br/>", "</br>", "<br />", };
            String[] nbsps = {"&nbsp;"};
            String newLineString = StringUtil.newLine();
            int amt = brs.length;
            String[] tos = new String[amt];
            for (int i = 0; i < amt; i++) {
                tos[i] = newLineString;
            }
            String empty = WwUtil.getStringRes(StringIds.nbspReplacement);
            int amt1 = nbsps.length;
            String[] tos1 = new String[amt1];
            for (int i = 0; i < amt1; i++) {
                tos1[i] = empty;
            }
            for (int i = 0; i < brs.length; i++) {
                String origin = brs[i];
                // Repeats until no occurrence is left, since one replace call may not clear them
                // all.
                while (TextUtils.indexOf(charSequence, origin) > -1) {
                    charSequence = TextUtils.replace(charSequence, brs, tos);
                }
            }
            for (int i = 0; i < nbsps.length; i++) {
                String origin = nbsps[i];
                while (TextUtils.indexOf(charSequence, origin) > -1) {
                    charSequence = TextUtils.replace(charSequence, nbsps, tos1);
                }
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "replaceSpecailHtmlLabel", e);
        }
        // Runs even if the replacements above failed, on whatever text was reached.
        return replaceDivHtmlBySpan(charSequence);
    }

    /**
     * Each setter stores its value and then calls refreshContent so the displayed content follows
     * it.
     */
    private void setApplyMessage(WwRichmessage.ApplyMessage applyMessage) {
        this.applyMessage = applyMessage;
        refreshContent();
    }

    private void setTaskContent(WwRichmessage.API_TaskCard taskCard) {
        messageEntity = taskCard;
        refreshContent();
    }

    private void setCardContent(WwRichmessage.Card topic) {
        card = topic;
        refreshContent();
    }

    /**
     * An empty or null path is ignored and the current image URL is kept.
     */
    private void setFileUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        updataImageUrl(path);
    }

    private void setPersonalCard(WwRichmessage.PersonalCard personalCard) {
        this.personalCard = personalCard;
        refreshContent();
    }

    private void setModifyMail(WwRichmessage.ModifyEmailMessage modifyEmailMessage) {
        this.modifyEmailMessage = modifyEmailMessage;
        refreshContent();
    }

    private void setReadBurnMsg(WwRichmessage.BurnMessage burnMessage) {
        this.burnMessage = burnMessage;
        refreshContent();
    }

    private void setCloudServiceOpenTips(WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips) {
        this.cloudServiceOpenTips = cloudServiceOpenTips;
        refreshContent();
    }

    private void setCloudDiskHelperMsg(CloudDiskMsgParser cloudDiskHelperMsg) {
        this.cloudDiskHelperMsg = cloudDiskHelperMsg;
        refreshContent();
    }

    private void setChatApplicationMsg(WwRichmessage.ChatApplicationMsg chatApplicationMsg) {
        this.chatApplicationMsg = chatApplicationMsg;
        refreshContent();
    }

    /**
     * Null or empty input gives an empty array. String.split drops trailing empty entries, so
     * "a;b;" gives two items.
     */
    public static String[] splitMsgContent(String content) {
        String[] emailsArray = new String[0];
        if (TextUtils.isEmpty(content)) {
            return emailsArray;
        } else {
            return content.split(";");
        }
    }

    /**
     * Returns null, not an empty array, when there is no message or no article. Otherwise it
     * returns one LinkMessage per article, in the same order.
     */
    public static LinkMessageProto.LinkMessage[] transformMessage(WwRichmessage.NewsMsg newsMsg) {
        LinkMessageProto.LinkMessage[] result = null;
        if (newsMsg == null || WwUtil.isEmptyArray(newsMsg.articles)) {
            // has no articles
            return null;
        }
        int size = WwUtil.arraySize(newsMsg.articles);
        result = new LinkMessageProto.LinkMessage[size];
        for (int i = 0; i < size; i++) {
            result[i] = transformMessage(newsMsg.articles[i].title, newsMsg.articles[i].description,
                    newsMsg.articles[i].url, newsMsg.articles[i].picurl);
        }
        return result;
    }

    public static MessageItem safeCast(IMsgItem msgItem) {
        return ArrayUtils.castOrNull(msgItem, MessageItem.class);
    }

    /**
     * Returns plain text with spans dropped. On failure it falls back to the input's string form.
     */
    public static String trimKFMenuText(CharSequence cqs) {
        try {
            SpannableStringBuilder sp = SpannableStringBuilder.valueOf(cqs);
            return StringUtil.toStringSafe(sp).replaceAll("\uFFF8\\d+? ", "");
        } catch (Exception e) {
            return StringUtil.toStringSafe(cqs);
        }
    }

}
