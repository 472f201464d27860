package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto;
import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import unnamed.Logger;
import unnamed.LinkMessageHelper;
import unnamed.MessageListener;
import unnamed.StringRes2;
import unnamed.NetworkStateManager;
import unnamed.CorpInfoManager;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements unnamed.MessageListener, Handler.Callback {
    public static String TAG = "MessageManager";

    /**
     * Returns null when the item is null, does not support merge forward, or its conversation
     * cannot be found. Otherwise it returns at least one message. Most types give one message;
     * card, news and template-card types give one message per link card produced.
     */
    public static List<ForwardMessageProto.ForwardMessage> buildMergeForwardMessages(MessageItem messageItem, long targetConversationRemoteId, boolean isPrivateConv, Collection<Integer> unsupportedMsgContentTypes) {
        if (messageItem != null && messageItem.isSupportMergeForward()) {
            ConversationItem conversation = ConversationEngine.getInstance().findItem(messageItem.getConversationId());
            if (conversation == null) return null;

            ForwardMessageProto.ForwardMessage msg = new ForwardMessageProto.ForwardMessage();
            List<ForwardMessageProto.ForwardMessage> msgs = new ArrayList<>();

            msg.contenttype = messageItem.getContentType();
            msg.uin = messageItem.getSenderId();
            // The send time is narrowed to int. A value above Integer.MAX_VALUE keeps only its low
            // 32 bits.
            msg.time = (int) messageItem.getSendTime();
            msg.isReceipt = messageItem.hasReceiption();
            msg.convType = conversation.getConversationType();
            msg.conversationId = conversation.getRemoteId();
            msg.corpId = messageItem.getFromCorp();
            msg.corpName = CorpInfoManager.getInstance().getCorpName(messageItem.getFromCorp());

            ExtendableMessageNano extraContnet = messageItem.getMessageExtraContent();
            // Room history messages carry the appinfo of the message they came from. That value
            // takes priority over the item's own appinfo.
            if (extraContnet != null && extraContnet.hasExtension(WwMessage.roomhistorymsg)) {
                msg.appinfo = ((WwMessage.ExtraRoomHistoryMsg) extraContnet.getExtension(WwMessage.roomhistorymsg)).originalAppinfo;
                Logger.d(TAG, "generateForwardMessage extension appinfo", WwUtil.bytesToLogString(msg.appinfo));
            } else if (messageItem.getAppInfo() != null) {
                msg.appinfo = messageItem.getAppInfo();
                Logger.d(TAG, "generateForwardMessage appinfo", WwUtil.bytesToLogString(msg.appinfo));
            }
            Logger.e(TAG, "generateForwardMessage", "forwardMsgBuilder.corpId", msg.corpId, "forwardMsgBuilder.corpName", msg.corpName);

            // The sender label is looked up first. If it is empty, the name of the conversation
            // with this remote id is used. If both are empty, senderName stays unset.
            String name = ConversationEngine.getInstance().getConversationLabel(msg.uin, 8, 0L, true);
            if (TextUtils.isEmpty(name)) {
                ConversationItem item = ConversationEngine.getInstance().findItemByRemoteId(msg.conversationId);
                if (item != null) {
                    name = item.getName();
                }
            }
            if (!TextUtils.isEmpty(name)) {
                msg.senderName = name;
            }
            String avatarUrl = ConversationEngine.getInstance().getUserAvatarUrl(msg.uin, new UserSceneType(8, 0L));
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = ConversationEngine.getInstance().getAvatarUrl(msg.conversationId, true);
            }
            if (!TextUtils.isEmpty(avatarUrl)) {
                msg.senderAvatarUrl = avatarUrl;
            }
            // This runs after the avatar fallback, so whichever URL was chosen is the one
            // converted when the target is a local conversation.
            if (ConversationEngine.getInstance().isLocalConversation(targetConversationRemoteId)) {
                msg.senderAvatarUrl = WwUtil.UrlUtil.convertForLocal(msg.senderAvatarUrl);
            }

            // Source network is recorded when forwarding between local and non-local conversations
            Integer netStatus = null;
            byte[] gwNodeId = new byte[0];
            long sourceConvId = messageItem.getConversationId();
            // Local to non-local records status 1. Non-local to local records status 0. In both
            // cases gwNodeId stays an empty array. A target id of 0 skips both cross checks.
            if (ConversationEngine.getInstance().isLocalConversation(sourceConvId) && targetConversationRemoteId != 0L && !ConversationEngine.getInstance().isLocalConversation(targetConversationRemoteId)) {
                netStatus = 1;
            } else if (!ConversationEngine.getInstance().isLocalConversation(sourceConvId) && targetConversationRemoteId != 0L && ConversationEngine.getInstance().isLocalConversation(targetConversationRemoteId)) {
                netStatus = 0;
            } else if (!ConversationEngine.getInstance().isLocalConversation(sourceConvId)) {
                WwMessage.ExtraSourceNet net = messageItem.getMessageSourceNet();
                if (net == null) {
                    netStatus = NetworkStateManager.getInstance().getNetStatus();
                    gwNodeId = NetworkStateManager.getInstance().getGwNodeId();
                } else {
                    netStatus = net.netStatus;
                    gwNodeId = net.gwNodeId;
                }
            }
            // The extension is set before the switch, so every copy made below through serialize
            // and parse inherits it.
            if (netStatus != null) {
                WwRichmessage.MessageSourceNet forwardMessageSourceNet = new WwRichmessage.MessageSourceNet();
                forwardMessageSourceNet.netStatus = netStatus;
                forwardMessageSourceNet.gwNodeId = gwNodeId;
                msg.setExtension(ForwardMessageProto.fORWARDSOURCENET, forwardMessageSourceNet);
            }

            int contentType = messageItem.getContentType();
            switch (contentType) {
                case 7:
                case 14:
                case 19:
                case 48:
                case 101:
                case 667: {
                    WwRichmessage.FileMessage image = messageItem.getFileContent();
                    updateFileMsgPath(image, messageItem.getContentType());
                    msg.setExtension(ForwardMessageProto.fILEMESSAGE, image);
                    break;
                }
                case 8:
                case 15:
                case 20:
                case 49:
                case 102:
                case 221:
                case 666: {
                    WwRichmessage.FileMessage fileContent = messageItem.getFileContent();
                    // Only this file group copies the encrypted size into the forwarded file
                    // message. The group above forwards the file content without it.
                    fileContent.encryptSize = messageItem.getFileEncryptSize();
                    updateFileMsgPath(fileContent, messageItem.getContentType());
                    msg.setExtension(ForwardMessageProto.fILEMESSAGE, fileContent);
                    break;
                }

                case 0:
                case 2:
                    // In a private conversation, a quoted text becomes plain text that includes
                    // the quoted origin. An AI bot reply instead keeps its own rich content,
                    // normalized.
                    if (isPrivateConv && messageItem instanceof QuoteTextMessageItem) {
                        WwRichmessageBase.RichMessage richMessage = AIBotReplyHelper.isAIBotReply(messageItem.getMessage()) ? MessageItem.normalizeMessage((WwRichmessageBase.RichMessage) messageItem.getMessageEntity()) : createRichMessage(new StringBuilder().append(((QuoteTextMessageItem) messageItem).getPlainTextWithOrigin()));
                        msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    } else {
                        if (messageItem.getMessageEntity() instanceof WwRichmessageBase.RichMessage) {
                            // If an appointment-time message comes back with info, its serialized
                            // content replaces the item's entity as the rich message source.
                            Message message = addAppointmentTimeMessage(messageItem.getMessage());
                            try {
                                WwRichmessageBase.RichMessage richMsg = null;
                                if (message != null && message.getInfo() != null) {
                                    richMsg = WwRichmessageBase.RichMessage.parseFrom(message.getInfo().content);
                                } else {
                                    richMsg = (WwRichmessageBase.RichMessage) messageItem.getMessageEntity();
                                }
                                // Normalization runs only for messages with a positive remote id.
                                if (messageItem.getRemoteId() > 0) {
                                    richMsg = MessageItem.normalizeMessage(richMsg);
                                }
                                msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMsg);
                                // This runs after the rich message is attached. If it throws, the
                                // rich message is kept and extraDatas stays unset. A parse failure
                                // above leaves the message with no rich content.
                                msg.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                            } catch (Exception e) {
                                Logger.d(TAG, e.getMessage());
                            }
                        } else if (messageItem instanceof RichTextMessageItem) {
                            RichTextMessageItem richTextMessageItem = (RichTextMessageItem) messageItem;
                            // The content must be replaced and the link removed before
                            // getRichMessage is read on the next line. These calls change the item
                            // itself.
                            if (richTextMessageItem.isHitForwardOpenapi()) {
                                richTextMessageItem.updateRichMessageContent(richTextMessageItem.getForwardMessage());
                                richTextMessageItem.removeEssageLink();
                            }
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, messageItem.getRichMessage());

                            try {
                                msg.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                            } catch (Exception e) {
                                Logger.d(TAG, e.getMessage());
                            }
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
                    WwRichmessage.VideoMessage video = messageItem.getVideoMessage();
                    updateVideoMessagePath(video, messageItem.getContentType());
                    msg.setExtension(ForwardMessageProto.vIDEOMESSAGE, video);
                    break;
                }
                case 6: {
                    WwRichmessage.LocationMessage locationMessage = messageItem.getLocationMessage();
                    msg.setExtension(ForwardMessageProto.lOCATIONMESSAGE, locationMessage);
                    break;
                }
                case 31:
                case 33: {
                    WwRichmessage.Card card = messageItem.getCardMsg();
                    if (card != null) {
                        // Each converted link card is forwarded as its own message
                        for (LinkMessageProto.LinkMessage linkMessage : MessageItem.transformMessage(card)) {
                            try {
                                LinkMessageHelper.adjustForTarget(linkMessage, isEditableConversation(targetConversationRemoteId));
                                // Serializing and parsing again yields an independent copy. It
                                // carries the sender, time, appinfo and source net already set on
                                // msg.
                                ForwardMessageProto.ForwardMessage newMsg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                                newMsg.contenttype = 13;
                                newMsg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                                msgs.add(newMsg);
                            } catch (Exception e) {
                                Logger.e(TAG, "kCardApp", e);
                            }
                        }
                    }
                    break;
                }
                case 32: {
                    WwRichmessage.Card pcCardMsg = messageItem.getCardMsg();
                    if (pcCardMsg != null) {
                        try {
                            WwRichmessageBase.RichMessage richMessage = createRichMessage(StringUtil.bytesToString(pcCardMsg.text));
                            // msg is replaced by a copy only on success. If parsing fails, the
                            // original msg with content type 32 and no content is returned.
                            msg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                            msg.contenttype = 0;
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        } catch (Exception e) {
                            Logger.e(TAG, "kCardPc", e);
                        }
                    }
                    break;
                }
                case 34: {
                    // The content is wrapped in brackets and sent as text, for example "abc"
                    // becomes "[abc]".
                    WwRichmessageBase.RichMessage richMessage = createRichMessage(new StringBuilder().append("[").append(messageItem.getContent()).append("]"));
                    msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    msg.contenttype = 0;
                    break;
                }
                case 35: {
                    Object messageEntity = messageItem.getMessageEntity();
                    if (messageEntity instanceof WwRichmessage.NewsMsg) {
                        for (LinkMessageProto.LinkMessage linkMessage : MessageItem.transformMessage((WwRichmessage.NewsMsg) messageEntity)) {
                            try {
                                LinkMessageHelper.adjustForTarget(linkMessage, isEditableConversation(targetConversationRemoteId));
                                ForwardMessageProto.ForwardMessage newMsg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                                newMsg.contenttype = 13;
                                newMsg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                                msgs.add(newMsg);
                            } catch (Exception e) {
                                Logger.e(TAG, "kAppNews", e);
                            }
                        }
                    }
                    break;
                }
                case 38: {
                    Object entity = messageItem.getMessageEntity();
                    if (entity instanceof WwRichmessage.API_TextCard) {
                        LinkMessageProto.LinkMessage linkMessage = MessageItem.transformMessage((WwRichmessage.API_TextCard) entity);
                        try {
                            ForwardMessageProto.ForwardMessage newMsg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                            newMsg.contenttype = 13;
                            newMsg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                            msgs.add(newMsg);
                        } catch (Exception e) {
                            Logger.e(TAG, "kAppTextCard", e);
                        }
                    }
                    break;
                }
                case 37: {
                    Object entity = messageItem.getMessageEntity();
                    if (entity instanceof WwRichmessage.API_RichMsg) {
                        try {
                            WwRichmessageBase.RichMessage richMessage = createRichMessage(StringUtil.bytesToString(((WwRichmessage.API_RichMsg) entity).msg));
                            // As with the PC card, a failure leaves the original msg of type 37
                            // with no content.
                            msg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                            msg.contenttype = 0;
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        } catch (Exception e) {
                            Logger.e(TAG, "kAppRichMsg", e);
                        }
                    }
                    break;
                }
                case 26: {
                    // Only placeholder text is forwarded, not the original content.
                    WwRichmessageBase.RichMessage richMessage = createRichMessage(new StringBuilder().append(WwUtil.getString(StringRes2.forward_text_placeholder)));
                    msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    msg.contenttype = 2;
                    break;
                }
                case 45: {
                    WwRichmessageBase.RichMessage richMessage;
                    // Only the wishing text is forwarded, as type-2 text.
                    richMessage = createRichMessage(getRedEnvelopeWishing(messageItem.getLishiMsg()));
                    msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    msg.contenttype = 2;
                    break;
                }
                case 29:
                case 104: {
                    WwRichmessage.EmotionMessage emotionMsg = messageItem.getEmotionMsg();
                    // When the item's type is in unsupportedMsgContentTypes, the emotion itself is
                    // kept and forwarded as type 29, including when the item is type 104.
                    // Otherwise it becomes a text summary of type 2.
                    if (WwUtil.safeCollection(unsupportedMsgContentTypes).contains(messageItem.getContentType())) {
                        msg.setExtension(ForwardMessageProto.eMOTIONMESSAGE, emotionMsg);
                        msg.contenttype = 29;
                    } else {
                        WwRichmessageBase.RichMessage richMessage;
                        StringBuilder sb = new StringBuilder();
                        // The description is used only for source type 1 with non-empty
                        // description bytes. Every other case uses the default label.
                        if (emotionMsg.sourceType == 1 && !WwUtil.isEmptyBytes(emotionMsg.description)) {
                            sb.append(WwUtil.formatString(StringRes2.emotion_summary_format, StringUtil.bytesToString(emotionMsg.description)));
                        } else {
                            sb.append(WwUtil.formatString(StringRes2.emotion_summary_format, WwUtil.getString(StringRes2.emotion_default_label)));
                        }
                        richMessage = createRichMessage(sb);
                        msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        msg.contenttype = 2;
                    }
                    break;
                }
                case 64:
                    msg.contenttype = 0;
                    msg.setExtension(ForwardMessageProto.rICHMESSAGE, messageItem.getRichMessage());
                    break;
                case 4:
                case 36:
                case 123:
                case 669:
                case 671: {
                    Object object = messageItem.getMessageEntity();
                    // Nested forwards go through forwardMessages with mode 2 before they are
                    // attached. If the entity is any other class, the message is forwarded without
                    // content.
                    if (object instanceof ForwardMessageProto.ForwardMessages) {
                        ForwardMessageProto.ForwardMessages mergeForwardMessage = messageItem.getForwardMessages();
                        forwardMessages(mergeForwardMessage, 2);
                        msg.setExtension(ForwardMessageProto.fORWARDMESSAGES, mergeForwardMessage);
                    }
                    break;
                }
                case 13:
                case 78: {
                    LinkMessageProto.LinkMessage linkMessage = messageItem.getLinkMessage();
                    // Link targets are adjusted depending on whether the target conversation is
                    // editable.
                    LinkMessageHelper.adjustForTarget(linkMessage, isEditableConversation(targetConversationRemoteId));
                    msg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                    if (messageItem.getContentType() == 78) {
                        msg.contenttype = 78;
                    }
                    break;
                }
                case 80: {
                    // The markdown text is sent as a rich message but keeps content type 80.
                    if (messageItem.getMessageEntity() instanceof WwRichmessage.Markdown) {
                        WwRichmessage.Markdown markdown = (WwRichmessage.Markdown) messageItem.getMessageEntity();
                        if (markdown != null) {
                            WwRichmessageBase.RichMessage richMessage = createRichMessage(StringUtil.bytesToString(markdown.content));
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                            msg.contenttype = 80;
                        }
                    }
                    break;
                }
                case 533: {
                    Object messageEntity = messageItem.getMessageEntity();
                    if (messageEntity instanceof VoipConference.PFShowMeetingAppointMessage) {
                        VoipConference.PFShowMeetingAppointMessage appointMessage = (VoipConference.PFShowMeetingAppointMessage) messageEntity;
                        StringBuilder sb = new StringBuilder();
                        VoipConference.MeetingAppoint meetingAppoint = appointMessage.meetingAppoint;
                        if (meetingAppoint != null) {
                            // Only the meeting kind, video or audio, is forwarded as text. A
                            // missing meetingAppoint leaves the message without content.
                            if (meetingAppoint.bOpenVideo == 1) {
                                sb.append(WwUtil.getString(StringRes2.meeting_appoint_video));
                            } else {
                                sb.append(WwUtil.getString(StringRes2.meeting_appoint_audio));
                            }
                            WwRichmessageBase.RichMessage richMessage = createRichMessage(sb);
                            msg.contenttype = 2;
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        }
                    }
                    break;
                }
                case 601: {
                    Object messageEntity = messageItem.getMessageEntity();
                    if (messageEntity instanceof WwLocalRichMesage.TemplateCard) {
                        // Template cards follow the same one-link-message-per-copy rule as cards
                        // and news.
                        List<LinkMessageProto.LinkMessage> linkMsgList = MessageItem.transformMessage((WwLocalRichMesage.TemplateCard) messageEntity);
                        for (LinkMessageProto.LinkMessage linkMessage : linkMsgList) {
                            try {
                                LinkMessageHelper.adjustForTarget(linkMessage, isEditableConversation(targetConversationRemoteId));
                                ForwardMessageProto.ForwardMessage newMsg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                                newMsg.contenttype = 13;
                                newMsg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                                msgs.add(newMsg);
                            } catch (Exception e) {
                                Logger.e(TAG, "kAppNews", e);
                            }
                        }
                    }
                    break;
                }
                case 570:
                case 656:
                case 670: {
                    WwRichmessage.BytesMessage bytesMessage = new WwRichmessage.BytesMessage();
                    // For these types the entity must be a RoomDocNotice, or the cast throws. It
                    // is forwarded as raw bytes under its own content type.
                    bytesMessage.content = MessageNano.toByteArray((RoomDocNoticeProto.RoomDocNotice) messageItem.getMessageEntity());
                    msg.contenttype = messageItem.getContentType();
                    msg.setExtension(ForwardMessageProto.bYTEMESSAGES, bytesMessage);
                    break;
                }
                // Other types carry only the header fields set above.
                default:
                    break;
            }

            // msgs is empty unless one of the link-splitting cases added copies. In that case only
            // the base msg is returned.
            if (WwUtil.isEmptyCollection(msgs)) {
                msgs.add(msg);
            }

            return msgs;
        }
        return null;
    }
}
