package com.tencent.wework.msg.model;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ExtraLinkProto;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.List;
import unnamed.CorpManager;
import unnamed.ContactBadge;
import unnamed.ContactInfo;
import unnamed.CurrentUserHelper;
import unnamed.FeatureFlags2;
import unnamed.FileCacheManager;
import unnamed.FileCacheManager2;
import unnamed.Logger2;
import unnamed.PackageUtil;
import unnamed.PstnCardProto;
import unnamed.StringRes2;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
    public static boolean sGlobalSwitch;
    public String fileId;
    public byte[] rawData;
    public String thumbnailFileId;
    public String midThumbnailFileId;
    public WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
    public long[] idArray = null;
    public List<Long> idList = null;
    public WwRedenvelopes.HongBaoAckedMsgContent redEnvAckMsg = null;
    public WwMessage.ExtraSourceApp extraSourceApp = null;
    public int state = 0;

    public static int getMessageType(final WwMessage.Message info)
    {
        // -1 marks a null message, so callers can tell it apart from any content type.
        if (null == info) {
            return -1;
        }
        return info.contentType;
    }

    private static CharSequence getModifyRoomMemberMessage(long conversationId, long senderVid, int msgType, String content,
            boolean styled, InviteExtraInfo inviteExtraInfo, String senderName) {
        String[] splitMsgContent = splitMsgContent(content);
        WwMessage.ExtraInviteRoomMessage inviteRoomMessage;
        int inviteType;
        long vid;
        // The invite type and vid are read only for types 1002 and 1006 with an invite payload.
        // Every other type sees inviteType 0 and vid 0, so no type-specific branch below can fire
        // for it.
        if ((1002 == msgType || 1006 == msgType) && inviteExtraInfo != null
                && (inviteRoomMessage = inviteExtraInfo.inviteRoomMessage) != null) {
            inviteType = inviteRoomMessage.inviteType;
            vid = inviteRoomMessage.vid;
        } else {
            vid = 0L;
            inviteType = 0;
        }
        String userNames = parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), null);
        Logger2.info("MessageItem", "getModifyRoomMemberMessage contents: " + WwUtil.arrayToString(splitMsgContent) + " userNames: " + userNames);
        CharSequence text = "";
        String wxNickName;
        // The WeChat nickname is kept only for invite type 1. Every other path clears it to "", so
        // the nickname formats in cases 1006 and 1002 apply only to type-1 invites.
        if (inviteExtraInfo != null && (inviteRoomMessage = inviteExtraInfo.inviteRoomMessage) != null && inviteType == 1) {
            wxNickName = inviteRoomMessage.wxNickName;
            if (isLoginUser(senderVid) && WXSDKEngine.getInstance().isEnabled()) {
                // Besides returning text, this method writes the caller-supplied InviteExtraInfo
                // (code, text, timestamp, enabled). These writes happen only when the login user
                // is the sender, and they are done before any early return.
                inviteExtraInfo.setText(WwUtil.getString(StringRes2.wechatInviteTip));
                inviteExtraInfo.setCode(103);
            }
        } else {
            if (inviteExtraInfo != null && inviteType == 2 && isLoginUser(senderVid)) {
                final ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
                if (item != null && (item.containsMember(CorpManager.getInstance().getLoginUserId()) || item.containsMember(CurrentUserHelper.getUserVid()))) {
                    inviteExtraInfo.setText(WwUtil.getString(StringRes2.inviteType2MemberTip));
                } else {
                    inviteExtraInfo.setText("");
                }
                inviteExtraInfo.setCode(104);
            } else if (inviteExtraInfo != null && inviteType == 3 && isLoginUser(senderVid)) {
                inviteExtraInfo.setTimestamp(vid);
                inviteExtraInfo.setCode(106);
            }
            wxNickName = "";
        }

        Logger2.info("MessageItem", "getModifyRoomMemberMessage", "inviteType", inviteType, "fromVid", vid, msgType);
        final ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        final boolean muted = item != null && item.isMuted();
        // External groups (or remote id 11002) get their own wording first. This result replaces
        // the whole switch below, but only when it is non-empty. An empty result falls back to the
        // normal per-type text.
        if (WwUtil.settings.isExternalRoomEnabled() && item != null && (item.isExternalGroup() || item.getRemoteId() == 11002L) && splitMsgContent != null && splitMsgContent.length > 0) {
            final String externalModifyRoomMemberMessage = ExternalGroupBaseMessageItem.getExternalModifyRoomMemberMessage(msgType, inviteType, item.getMemberIds(), splitMsgContent, senderVid);
            if (!TextUtils.isEmpty(externalModifyRoomMemberMessage)) {
                Logger2.info("MessageItem", "externalMessage: " + externalModifyRoomMemberMessage);
                return externalModifyRoomMemberMessage;
            }
        }
        switch (msgType) {
            case 1006: {
                if (!TextUtils.isEmpty(userNames)) {
                    if (inviteType == 1) {
                        if (isLoginUser(senderVid) && !TextUtils.isEmpty(wxNickName)) {
                            text = WwUtil.formatString(StringRes2.wechatInviteFormat, senderName, WwUtil.formatString(StringRes2.wechatNickNameFormat, userNames, wxNickName));
                        } else {
                            text = WwUtil.formatString(StringRes2.wechatInviteFormat, senderName, userNames);
                        }
                    } else if (inviteType == 2) {
                        if (content != null && (content.contains("" + CorpManager.getInstance().getLoginUserId()) || content.contains("" + CurrentUserHelper.getUserVid()))) {
                            text = WwUtil.getString(StringRes2.inviteType2SelfTip);
                        } else {
                            text = WwUtil.formatString(StringRes2.inviteType2Format, senderName, userNames);
                        }
                    } else {
                        // The default invite line is kept as a fallback. It is replaced when the
                        // second name lookup succeeds, and used at the end if nothing else
                        // produced text.
                        CharSequence defaultText = WwUtil.formatString(StringRes2.inviteFormat, senderName, userNames);
                        final String parseSystemMsgUserName = parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), Boolean.TRUE);
                        if (!TextUtils.isEmpty(parseSystemMsgUserName)) {
                            // A positive vid adds the name of that account to the invite ("invited
                            // from") wording. A vid of 0 uses the plain invite format.
                            text = vid > 0L
                                    ? WwUtil.formatString(StringRes2.inviteFromFormat, senderName, parseSystemMsgUserName, ConversationEngine.getInstance().getConversationName2(vid, conversationId))
                                    : WwUtil.formatString(StringRes2.inviteFormat, senderName, parseSystemMsgUserName);
                            defaultText = text;
                        }
                        if (inviteExtraInfo != null) {
                            final CharSequence formatExternalUserCorpNames2 = formatExternalUserCorpNames(conversationId, splitMsgContent, true, 32767);
                            if (!TextUtils.isEmpty(SpannableStringBuilder.valueOf(formatExternalUserCorpNames2))) {
                                final CharSequence formatExternalUserInfo3 = formatExternalUserInfo(formatExternalUserCorpNames2, parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), Boolean.FALSE), conversationId);
                                CharSequence charSequence2 = TextUtils.concat(senderName, WwUtil.getString(StringRes2.inviteExternalPrefix), formatExternalUserInfo3, WwUtil.getString(StringRes2.inviteExternalSuffix));
                                if (!TextUtils.isEmpty(formatExternalUserCorpNames2) && !muted) {
                                    charSequence2 = TextUtils.concat(charSequence2, WwUtil.getString(StringRes2.externalMemberNotice));
                                }
                                if (TextUtils.isEmpty(text)) {
                                    text = charSequence2;
                                } else {
                                    inviteExtraInfo.setCode(107);
                                    inviteExtraInfo.setText(charSequence2);
                                }
                            }
                        }
                        if (TextUtils.isEmpty(text)) {
                            text = defaultText;
                        }
                    }
                } else if (TextUtils.isEmpty(content) && inviteType == 1 && isLoginUser(senderVid)) {
                    text = WwUtil.getString(StringRes2.selfJoinedTip);
                }
                break;
            }
            case 1002: {
                // In a muted conversation, when the content holds exactly one numeric id and it
                // equals the sender, the message is a plain "joined" line. The extra info is only
                // marked enabled, and every external-corp handling below is skipped. A non-numeric
                // single entry falls through to the full handling.
                if (ConversationEngine.getInstance().isMuted(conversationId) && 1 == splitMsgContent.length && StringUtil.isNumeric(splitMsgContent[0]) && Long.valueOf(splitMsgContent[0]).longValue() == senderVid) {
                    text = WwUtil.formatString(StringRes2.memberJoinedFormat, userNames);
                    if (inviteExtraInfo != null) {
                        inviteExtraInfo.setEnabled(true);
                    }
                    break;
                }
                // The same member list is formatted twice. The 32767 limit is used for the visible
                // text. The limit of 3 is used only for the common corp info attached to the extra
                // info.
                final CharSequence formatExternalUserCorpNames3 = formatExternalUserCorpNames(conversationId, splitMsgContent, true, 32767);
                final CharSequence formatExternalUserCorpNames4 = formatExternalUserCorpNames(conversationId, splitMsgContent, true, 3);
                final boolean containsSelf = WwUtil.arrayContains(splitMsgContent, String.valueOf(CorpManager.getInstance().getVid()));
                CharSequence charSequence;
                if (inviteType == 1) {
                    boolean withExternalInfo;
                    // An empty content from the login user means the user joined alone, which
                    // shows the self-joined tip instead of an invite line.
                    if (!TextUtils.isEmpty(content) || !isLoginUser(senderVid)) {
                        if (isLoginUser(senderVid) && !TextUtils.isEmpty(wxNickName)) {
                            if (TextUtils.isEmpty(formatExternalUserCorpNames3)) {
                                charSequence = WwUtil.formatString(StringRes2.wechatInviteFormat, senderName, WwUtil.formatString(StringRes2.wechatNickNameFormat, userNames, wxNickName));
                                withExternalInfo = false;
                            } else {
                                charSequence = "";
                                withExternalInfo = true;
                            }
                        } else if (TextUtils.isEmpty(formatExternalUserCorpNames3) || containsSelf) {
                            final String inviteText = WwUtil.formatString(StringRes2.wechatInviteFormat, senderName, userNames);
                            if (containsSelf) {
                                generateCommonExternalCorpInfo(inviteExtraInfo, formatExternalUserCorpNames4);
                            }
                            charSequence = inviteText;
                            withExternalInfo = false;
                        } else {
                            charSequence = "";
                            withExternalInfo = true;
                        }
                    } else {
                        charSequence = WwUtil.getString(StringRes2.selfJoinedTip);
                        withExternalInfo = false;
                    }
                    // When external corp names exist, the message is rebuilt from five parts. The
                    // last part is the external-member notice only when the conversation is not
                    // muted. Otherwise it is the still-empty text, so nothing is appended.
                    if (withExternalInfo) {
                        final CharSequence[] parts = new CharSequence[5];
                        parts[0] = senderName;
                        parts[1] = WwUtil.getString(StringRes2.wechatInviteExternalPrefix);
                        parts[2] = formatExternalUserInfo(formatExternalUserCorpNames3, userNames, conversationId);
                        parts[3] = WwUtil.getString(StringRes2.wechatInviteExternalSuffix);
                        if (!muted) {
                            text = WwUtil.getString(StringRes2.externalMemberNotice);
                        }
                        parts[4] = text;
                        charSequence = TextUtils.concat(parts);
                    }
                } else if (inviteType == 2) {
                    if (content == null || !containsSelf) {
                        if (TextUtils.isEmpty(formatExternalUserCorpNames3)) {
                            charSequence = WwUtil.formatString(StringRes2.inviteType2Format, senderName, userNames);
                        } else {
                            charSequence = TextUtils.concat(WwUtil.getString(StringRes2.externalInvitePrefix), formatExternalUserCorpNames3, userNames,
                                    WwUtil.formatString(StringRes2.inviteType2Format, senderName, ", "), WwUtil.getString(StringRes2.externalMemberNotice));
                        }
                    } else {
                        final String selfTip = WwUtil.getString(StringRes2.inviteType2SelfTip);
                        if (!TextUtils.isEmpty(formatExternalUserCorpNames3)) {
                            generateCommonExternalCorpInfo(inviteExtraInfo, formatExternalUserCorpNames4);
                        }
                        charSequence = selfTip;
                    }
                } else if (!containsSelf) {
                    final String parseSystemMsgUserName2 = parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), Boolean.TRUE);
                    charSequence = WwUtil.formatString(StringRes2.inviteFormat, senderName, parseSystemMsgUserName2);
                    // The plain invite line becomes the main text only when names resolved. The
                    // external-corp line then either fills an empty text or, when a main text
                    // exists, is passed out through the extra info with code 107.
                    if (!TextUtils.isEmpty(parseSystemMsgUserName2)) {
                        text = charSequence;
                    }
                    if (inviteExtraInfo != null && !TextUtils.isEmpty(SpannableStringBuilder.valueOf(formatExternalUserCorpNames3))) {
                        final CharSequence formatExternalUserInfo2 = formatExternalUserInfo(formatExternalUserCorpNames3, parseSystemMsgUserName(splitMsgContent, conversationId, WwUtil.toIdCollection(vid), Boolean.FALSE), conversationId);
                        CharSequence charSequence3 = TextUtils.concat(senderName, WwUtil.getString(StringRes2.inviteExternalPrefix), formatExternalUserInfo2, WwUtil.getString(StringRes2.inviteExternalSuffix));
                        if (!TextUtils.isEmpty(formatExternalUserCorpNames3) && !muted) {
                            charSequence3 = TextUtils.concat(charSequence3, WwUtil.getString(StringRes2.externalMemberNotice));
                        }
                        if (TextUtils.isEmpty(text)) {
                            text = charSequence3;
                        } else {
                            inviteExtraInfo.setCode(107);
                            inviteExtraInfo.setText(charSequence3);
                        }
                    }
                    // Without a resolved name or external line, the formatted invite with empty
                    // names stays as the result.
                    if (!TextUtils.isEmpty(text)) {
                        charSequence = text;
                    }
                } else {
                    final String inviteText = WwUtil.formatString(StringRes2.inviteFormat, senderName, userNames);
                    generateCommonExternalCorpInfo(inviteExtraInfo, formatExternalUserCorpNames4);
                    charSequence = inviteText;
                }
                // Only type 1002 output is turned into rich text when styled is set. The other
                // types return plain text regardless.
                if (styled) {
                    text = StringUtil.toRichText(charSequence);
                    break;
                }
                text = charSequence;
                break;
            }
            case 1003: {
                text = String.format(WwUtil.getString(StringRes2.msgType1003Format), senderName, userNames);
                break;
            }
            case 1004: {
                text = String.format(WwUtil.getString(StringRes2.msgType1004Format), senderName, userNames);
                break;
            }
            case 1095: {
                final CharSequence formatExternalUserCorpNames5 = formatExternalUserCorpNames(conversationId, splitMsgContent, false, 32767);
                final String parseSystemMsgUserName3 = parseSystemMsgUserName(splitMsgContent, conversationId, null, null);
                text = TextUtils.concat(WwUtil.getString(StringRes2.msgType1095Prefix), formatExternalUserCorpNames5, WwUtil.getString(StringRes2.msgType1095Middle), parseSystemMsgUserName3, WwUtil.getString(StringRes2.msgType1095Suffix));
                break;
            }
            case 1020: {
                // Membership is tested against the current vid as a decimal string, so the content
                // must list ids in that form.
                if (WwUtil.arrayContains(splitMsgContent, String.valueOf(CorpManager.getInstance().getCurrentVid()))) {
                    text = WwUtil.getString(StringRes2.msgType1020SelfTip);
                    break;
                }
                text = WwUtil.formatString(StringRes2.msgType1020Format, userNames);
                break;
            }
            case 1021: {
                text = WwUtil.formatString(StringRes2.msgType1021Format, userNames);
                break;
            }
            default:
                break;
        }
        Logger2.info("MessageItem", "getModifyRoomMemberMessage, ret: " + text);
        return text;
    }

    private static String getMsgSendName(final long conversationId, final WwMessage.Message message)
    {
        String s;
        // Messages sent by the current user show the self-name string instead of a looked-up name.
        if (isSelfSend(message)) {
            s = WwUtil.getString(StringRes2.selfName);
        }
        else {
            s = ConversationEngine.getInstance().getConversationName2(message.sender, conversationId);
        }
        return s;
    }

    public static byte[] getOriginalContent(WwMessage.Message message) {
        byte[] content;
        if (message != null) {
            content = message.content;
        } else {
            content = null;
        }
        // Never returns null. A null message or missing content gives an empty array.
        return (content == null) ? new byte[0] : content;
    }

    private CharSequence getPVMergeMultiMessageContent() {
        if (!isSystemPVMergeMultiMessage()) {
            return "";
        }
        // A non-PV-merge message or a failed parse yields "" rather than null.
        final WwPvmerge.PVMergeMultiConvMsg pvMergeMultiMessage = parsePVMergeMultiConvMessage(message.getInfo());
        if (pvMergeMultiMessage == null) {
            return "";
        }
        return pvMergeMultiMessage.recordwording;
    }

    public static String getPathFromGlideCache(final String key, final String fallbackKey, final String secondFallbackKey) {
        // The first non-empty cache path among the three keys wins. The third lookup is returned
        // as is, even if empty.
        String path = FileCacheManager2.getInstance().getCachePath(key);
        if (TextUtils.isEmpty(path)) {
            path = FileCacheManager2.getInstance().getCachePath(fallbackKey);
        }
        return TextUtils.isEmpty(path) ? FileCacheManager2.getInstance().getCachePath(secondFallbackKey) : path;
    }

    public static String getPathFromGlideCacheByPath(String path) {
        // Only files with a size above zero go through the three encrypted-path mappings, each
        // step feeding the next. Missing or empty files return the input path.
        if (FileUtil.getFileSize(path) > 0L) {
            final String localPath = FileEncryptor.getEncryptedPath(FileUtilLocal.getLocalPrefix(), FileUtil.getFileName(path), path);
            final String videoPath = FileEncryptor.getEncryptedPath("cps_video", FileUtil.getFileName(localPath), localPath);
            path = FileEncryptor.getEncryptedPath("voicemsg", FileUtil.getFileName(videoPath), videoPath);
        }
        return path;
    }

    private String getPathFromImageCacheEngine() {
        // The full file is preferred, then the mid-size thumbnail, then the small thumbnail.
        String s = FileCacheManager.getInstance().getCachedFilePath(this.fileId, 0, true);
        if (TextUtils.isEmpty(s)) {
            s = FileCacheManager.getInstance().getCachedFilePath(this.midThumbnailFileId, 0, true);
        }
        return TextUtils.isEmpty(s) ? FileCacheManager.getInstance().getCachedFilePath(this.thumbnailFileId, 0, true) : s;
    }

    public static String getPstnCardNoticeDescription(final WwMessage.Message message)
    {
        String description = "";
        // A null or non-PSTN message returns "" without parsing.
        if (null == message || !isPstn(message)) {
            return description;
        }
        try {
            // Any exception, including a missing notice in the parsed card, is logged, and the
            // result stays "".
            description = PstnCardProto.parse(message.content).notice.description;
            return description;
        }
        catch (final Exception ex) {
            Logger2.error("MessageItem", "getPstnCardNoticeDescription", ex);
        }
        return description;
    }

    /**
     * Maps the link item's range onto the string (correcting for surrogate pairs) and trims
     * newlines at both ends of the linked text.
     */
    private Pair<Integer, Integer> getRealPos(final ExtraLinkProto.ExtraMessageLink.Item item, final String s, final int maxEnd) {
        // endPos is inclusive, so one is added to make an exclusive end, capped at maxEnd. For
        // example, endPos 4 with maxEnd 10 gives end 5, and with maxEnd 3 gives end 3. If start is
        // not below end, the range is returned unchanged.
        int end = Math.min(item.endPos + 1, maxEnd);
        int start = item.startPos;
        if (start < end) {
            final int codePointCount = s.codePointCount(0, start);
            final int startPos = item.startPos;
            if (startPos > codePointCount) {
                final int offset = startPos - codePointCount;
                start += offset;
                end += offset;
            }
            final String substring = TextUtils.substring(s, start, end);
            final int length = substring.length();
            // Leading and trailing newlines inside the range are dropped. For example, "\nab\n"
            // over 0..4 becomes 1..3.
            for (int j = 0; j < length && substring.charAt(j) == '\n'; ++j) {
                ++start;
            }
            for (int k = length - 1; k >= 0 && substring.charAt(k) == '\n'; --k) {
                --end;
            }
        }
        return new Pair<>(start, end);
    }

    private static CharSequence getRedEnvelopeAckMsgReceiverName(final WwMessage.Message message, final long conversationId) {
        if (message != null && message.contentType == 1013) {
            // When the current user sent the ack, the self name is returned before any parsing.
            if (message.sender == CorpManager.getInstance().getVid()) {
                return WwUtil.getString(StringRes2.selfName);
            }
            WwRedenvelopes.HongBaoAckedMsgContent parseFrom = null;
            try {
                parseFrom = WwRedenvelopes.HongBaoAckedMsgContent.parseFrom(message.content);
            }
            catch (Exception ex) {
                Logger2.warn("MessageItem", ex.getMessage());
            }
            String conversationName2 = ConversationEngine.getInstance().getConversationName2(message.sender, conversationId);
            if (StringUtil.isBlank(conversationName2) && message.extras != null) {
                conversationName2 = message.extras.sendername;
            }
            // Subtype 1 swaps the roles. The receiver is shown as the self name, and the sender
            // name comes from the conversation, falling back to the sender name in the extras. A
            // failed parse leaves parseFrom null and is treated as any other subtype.
            if (parseFrom != null && parseFrom.subtype == 1) {
                return WwUtil.getString(StringRes2.selfName);
            }
            return conversationName2;
        }
        return "";
    }

    private static CharSequence getRedEnvelopeAckMsgSenderName(final WwMessage.Message message, final long conversationId) {
        if (message != null && message.contentType == 1013) {
            if (message.sender == CorpManager.getInstance().getVid()) {
                return WwUtil.getString(StringRes2.redEnvelopeSelfSender);
            }
            WwRedenvelopes.HongBaoAckedMsgContent parseFrom = null;
            try {
                parseFrom = WwRedenvelopes.HongBaoAckedMsgContent.parseFrom(message.content);
            }
            catch (Exception ex) {
                Logger2.warn("MessageItem", ex.getMessage());
            }
            if (parseFrom != null && parseFrom.subtype == 1) {
                String conversationName2 = ConversationEngine.getInstance().getConversationName2(message.sender, conversationId);
                if (StringUtil.isBlank(conversationName2) && message.extras != null) {
                    conversationName2 = message.extras.sendername;
                }
                return conversationName2;
            }
            return WwUtil.getString(StringRes2.selfName);
        }
        return "";
    }

    private CharSequence getRedEnvelopeAckSysMessageContent(final long conversationId)
    {
        if (isSystemRedEnvelopeAckMessage() && this.redEnvAckMsg != null)
        {
            final CharSequence redEnvelopeAckMsgSenderName = getRedEnvelopeAckMsgSenderName(message.getInfo(), conversationId);
            final CharSequence redEnvelopeAckMsgReceiverName = getRedEnvelopeAckMsgReceiverName(message.getInfo(), conversationId);
            final CharSequence link = TextUtils.concat("", WwUtil.formatString(StringRes2.redEnvelopeLinkFormat, WwUtil.linkPrefix, this.getConversationId(), this.getLocalId()));
            // Both names are cut to 34 with ellipsize before formatting, and the link embeds this
            // item's conversation id and local id.
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(WwUtil.formatString(StringRes2.redEnvelopeAckFormat,
                    PackageUtil.ellipsize((String) redEnvelopeAckMsgReceiverName, 34), PackageUtil.ellipsize((String) redEnvelopeAckMsgSenderName, 34), link));
            // The extra tip is appended only for subtype 3 when the sub-type of the red envelope
            // is anything other than 3.
            if (this.redEnvAckMsg.subtype == 3 && this.redEnvAckMsg.subhongbaotype != 3) {
                spannableStringBuilder.append(", ");
                spannableStringBuilder.append(WwUtil.getString(StringRes2.redEnvelopeAckExtraTip));
            }
            return spannableStringBuilder;
        }
        return "";
    }

    private static CharSequence getRedEnvelopeAckSysMessageSummary(final WwMessage.Message message, final long conversationId) {
        if (message != null && message.contentType == 1013) {
            final CharSequence redEnvelopeAckMsgSenderName = getRedEnvelopeAckMsgSenderName(message, conversationId);
            final CharSequence redEnvelopeAckMsgReceiverName = getRedEnvelopeAckMsgReceiverName(message, conversationId);
            // The summary uses a plain label where the content uses a link, and it does not
            // shorten the names.
            return WwUtil.formatString(StringRes2.redEnvelopeAckFormat, redEnvelopeAckMsgReceiverName, redEnvelopeAckMsgSenderName, WwUtil.getString(StringRes2.redEnvelopeLabel));
        }
        return "";
    }

    private CharSequence getRoomDismissMessageContent() {
        if (!isSystemRoomDismissMessage()) {
            return "";
        }
        return generateRoomDismissMsg(message.getInfo());
    }

    public static long getSenderId(final Message message)
    {
        // A null message gives sender id 0.
        long senderId = 0L;
        if (message != null) {
            senderId = getSenderId(message.getInfo());
        }
        return senderId;
    }

    public static String getUnsupportMessageTip(final int type) {
        final String errorText = ConversationEngine.getErrorText(type);
        if (!TextUtils.isEmpty(errorText)) {
            return errorText;
        }
        // Non-release builds append the raw type to the generic tip. For example, type 57 gives
        // the tip followed by "57". Release builds show the tip alone.
        return TextUtils.concat(WwUtil.getString(StringRes2.unsupportedMessageTip), FeatureFlags2.isReleaseBuild ? "" : String.valueOf(type)).toString();
    }

    public static boolean hasForceReceipt(final int flags) {
        // Tests bit 17 (131072 = 1 << 17) of the flags.
        return WwUtil.hasFlag(flags, 131072);
    }

    public static boolean isAnnounce(final Message message)
    {
        if (null == message) {
            return false;
        }
        return isAnnounce(message.getInfo());
    }

    private static boolean isAnonymousMessage(final int flags, final long vid) {
        // Either flag bit 2048 or an anonymous vid marks the message anonymous.
        return WwUtil.hasFlag(flags, 2048) || ContactInfo.isAnonymousVid(vid);
    }

    public static boolean isAppAdmin(final Message message)
    {
        if (null == message) {
            return false;
        }
        return isAppAdmin(message.getInfo());
    }

    public static boolean isApply(final Message message)
    {
        if (null == message) {
            return false;
        }
        return isApply(message.getInfo());
    }

    public static boolean isAtMeIncentiveRedEnvelope(final WwRedenvelopes.HongBaoMsgContent hongBaoMsgContent)
    {
        // Only hongbaotype 3 envelopes whose target list contains the current vid count. A null
        // target list yields false.
        if (hongBaoMsgContent != null && hongBaoMsgContent.tovidlist != null && hongBaoMsgContent.hongbaotype == 3) {
            for (int i = 0; i < hongBaoMsgContent.tovidlist.length; ++i) {
                if (hongBaoMsgContent.tovidlist[i] == CorpManager.getInstance().getVid()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAtMeIncentiveRedEnvelopeMsg(final WwMessage.Message message)
    {
        if (message == null) {
            return false;
        }
        // Only content type 26 is parsed. A parse exception is logged and treated as false.
        if (message.contentType != 26) {
            return false;
        }
        WwRedenvelopes.HongBaoMsgContent parseFrom = null;
        try {
            parseFrom = WwRedenvelopes.HongBaoMsgContent.parseFrom(message.content);
        }
        catch (Exception ex) {
            Logger2.error("MessageItem", "generateRedEnvelopeSummary error", ex.getMessage());
        }
        if (parseFrom == null) {
            return false;
        }
        return isAtMeIncentiveRedEnvelope(parseFrom);
    }

    public static boolean isAvailable(final int flags) {
        // Available means bit 0 (value 1) is clear.
        return !WwUtil.hasFlag(flags, 1);
    }

    public static boolean isBizMail(final Message message) {
        return null != message && isBizMail(message.getInfo());
    }

    /**
     * Out-parameter filled by getModifyRoomMemberMessage. It carries a code and text for an extra
     * tip, a timestamp and an enabled flag, and the caller reads them after the call. Fields keep
     * their previous values when no branch writes them.
     */
    public static class InviteExtraInfo
    {
        public int code;
        public CharSequence text;
        public long timestamp;
        public WwMessage.ExtraInviteRoomMessage inviteRoomMessage;
        public boolean enabled;

        public int getCode() {
            return this.code;
        }

        public CharSequence getText() {
            return this.text;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public boolean isEnabled()
        {
            return this.enabled;
        }

        public void setCode(final int code)
        {
            this.code = code;
        }

        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }

        public void setText(final CharSequence text) {
            this.text = text;
        }

        public void setTimestamp(final long timestamp)
        {
            this.timestamp = timestamp;
        }
    }
}
