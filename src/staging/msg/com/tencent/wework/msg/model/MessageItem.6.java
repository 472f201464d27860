package com.tencent.wework.msg.model;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.RoomTipProto;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwPvmerge;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.AiRobotManager;
import unnamed.AudioRecordManager;
import unnamed.CloudDiskMsgParser;
import unnamed.ContactBadge;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.DimenIds;
import unnamed.DocOpenManager;
import unnamed.Logger;
import unnamed.MailService;
import unnamed.PackageUtil;
import unnamed.RefreshResult;
import unnamed.StringIds;
import unnamed.UserManagerProvider;

/**
 * Static helpers here turn protobuf message bytes into typed messages or display text. Parse
 * failures are caught and mapped to null, an empty string or an empty result rather than thrown.
 */
public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge {
  public static boolean buildingTemp = false;

  public long[] vids = null;
  public List<Long> memberIds = null;
  public int dataStatus = -1;
  public WwRedenvelopes.HongBaoAckedMsgContent redEnvAckMsg = null;              //红包确认信息(领红包)
  public WwMessage.ExtraSourceApp extraSourceApp = null;



  public byte[] originalData = null;

  public byte[] rawContent;
  public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;
  public WwRichmessage.CloudServiceOpenTips cloudServiceOpenTips;
  public boolean hasExtraFlag = false;

  /**
   * Returns null when parsing fails. The exception, including one from a null msg, is logged
   * rather than thrown.
   */
  public static WwPvmerge.PVMergeMultiConvMsg parsePVMergeMultiConvMessage(final WwMessage.Message msg) {
    WwPvmerge.PVMergeMultiConvMsg pvMergeMultiConvMsg = null;
    try {
      pvMergeMultiConvMsg = WwPvmerge.PVMergeMultiConvMsg.parseFrom(msg.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parsePVMergeMultiConvMessage", e);
    }
    return pvMergeMultiConvMsg;
  }


  /**
   * Same rule as the multi-conversation variant: null on any failure, logged.
   */
  public static WwPvmerge.PVMergeSingleConvMsg parsePVMergeSingleConvMessage(final WwMessage.Message msg) {
    WwPvmerge.PVMergeSingleConvMsg pvMergeSingleConvMsg = null;
    try {
      pvMergeSingleConvMsg = WwPvmerge.PVMergeSingleConvMsg.parseFrom(msg.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parsePVMergeSingleConvMessage", e);
    }
    return pvMergeSingleConvMsg;
  }

  /**
   * Any failure, including a null msg, yields an empty string and is not logged.
   */
  private static CharSequence parseModifyMailMessage(final WwMessage.Message msg) {
    try {
      return StringUtil.bytesToString(WwRichmessage.ModifyEmailMessage.parseFrom(msg.content).content);
    } catch (Exception e) {
      return "";
    }
  }

  private static WwRichmessage.OtherCorpMsg parseOtherCorpMessage(final WwMessage.Message msg) {
    WwRichmessage.OtherCorpMsg otherCorpMsg = null;
    try {
      // Only type 2059 is parsed; any other type returns null without logging.
      if (msg.contentType == 2059) {
        otherCorpMsg = WwRichmessage.OtherCorpMsg.parseFrom(msg.content);
      }
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parseOtherCorpMessage", e);
    }
    return otherCorpMsg;
  }

  /**
   * contentType is set before parsing, so the item is type 39 even when the payload is bad;
   * redEnvAckMsg then keeps its earlier value.
   */
  private void parseRedEnvelopeAckSystemMessage() {
    //领取红包的确认消息
    contentType = 39;
    try {
      this.redEnvAckMsg = WwRedenvelopes.HongBaoAckedMsgContent.parseFrom(originalData);
    } catch (Exception e) {
      Logger.exception("MessageItem", "parseRedEnvelopeAckSystemMessage redEnv Ack error", e);
    }
  }

  private static GrandLogin.VirtualRecommCorpVidInfo parseRecommNewCorpMessage(WwMessage.Message msg) {
    GrandLogin.VirtualRecommCorpVidInfo recommCorp = null;
    try {
      recommCorp = GrandLogin.VirtualRecommCorpVidInfo.parseFrom(msg.content);
    } catch (Exception e) {
      Logger.exception("MessageItem", "parseRecommNewCorpMessage", e);
    }
    return recommCorp;
  }

  /**
   * Formats a colleague board notice as one line with the poster's name. Anonymous posters show
   * the name carried in the notice. For others, an empty local name starts a user fetch whose
   * result updates the conversation's user items later; this call still formats with the empty
   * name.
   */
  private static String parseColleagueBBSMessage(final ColleagueBbsProtocol.ConvAbstractInfo item, final long conversationId) {
    if (item == null) {
      return "";
    }
    final int noticetype = item.noticetype;
    final ColleagueBbsProtocol.BBSUserInfo userInfo = item.userInfo;
    String name = "";
    if (userInfo != null) {
      if (userInfo.isAnonymous) {
        name = userInfo.name;
      } else {
        name = ConversationEngine.getInstance().getConversationNameSimple(userInfo.userId, true);
        if (PackageUtil.isEmpty(name)) {
          UserManagerProvider.getInstance().getUserByIdWithScene(new long[]{userInfo.userId}, 4, 0L, new IGetUserByIdCallback() {
            @Override
            public void onResult(int errCode, User[] userList) {
              ConversationEngine.getInstance().updateUserItems(userList, conversationId, true);
            }
          });
        }
      }
    }
    String content;
    // A type 3 notice with an empty title returns only the board title, or the default title when
    // the board has no name, and skips the poster's name.
    if (3 == noticetype) {
      content = item.title;
      if (PackageUtil.isEmpty(content)) {
        final String bbsName = CorpManager.getInstance().getBbsName();
        return PackageUtil.isEmpty(bbsName) ? WwUtil.getStringRes(StringIds.bbs_default_title) : WwUtil.formatRes(StringIds.bbs_title_with_name, bbsName);
      }
    } else {
      content = item.content;
    }
    // Types 1, 2 and 5 share one format, while 3 and 4 each have their own. Any other type returns
    // the bare content without the name.
    if (1 == noticetype || 2 == noticetype) {
      return WwUtil.formatRes(StringIds.bbs_notice_format, name, content);
    }
    if (3 == noticetype) {
      return WwUtil.formatRes(StringIds.bbs_title_notice_format, name, content);
    }
    if (4 == noticetype) {
      return WwUtil.formatRes(StringIds.bbs_content_notice_format, name, content);
    }
    if (5 == noticetype) {
      return WwUtil.formatRes(StringIds.bbs_notice_format, name, content);
    }

    return content;
  }

  /**
   * A null array gives "" rather than null.
   */
  public static String parseAsStringMessage(final byte[] content) {
    if (null == content) {
      return "";
    } else {
      final String stringResult = StringUtil.bytesToString(content);
      return stringResult;
    }
  }

  /**
   * Builds the member list of a system message from user id strings. Only the first 20 entries are
   * read; entries that are not numeric, are excepted or have no name are dropped. The login user's
   * text is appended last, after everything else and with no separator. With entries for A, the
   * login user and B, the result is A, then "、", then B, then the self text.
   */
  private static String parseSystemMsgUserName(final String[] userNames, final long conversationId, final Collection<Long> excepts,
      final Boolean isExternal) {
    Logger.v("MessageItem", "parseSystemMsgUserName", "conversationId", conversationId, "content", WwUtil.arrayToList(userNames),
        "exceptUserIds", excepts);
    if (null == userNames || 0 == userNames.length) {
      return "";
    }

    // A single entry that names the login user short-circuits to the "only you" text.
    if (1 == userNames.length && MessageItem.isLoginUser(Long.valueOf(userNames[0]))) {
      return WwUtil.getStringRes(StringIds.system_msg_only_you);
    }

    final StringBuffer realContent = new StringBuffer();
    final StringBuilder externalContent = new StringBuilder();
    String myName = "";
    boolean isAddMe = false;

    final String strSplitName = WwUtil.getStringRes(StringIds.name_separator);
    for (int i = 0; i < userNames.length && i < 20; i++) {
      if (!StringUtil.isNumeric(userNames[i])) {
        continue;
      }
      final long userId = Long.valueOf(userNames[i]);
      // A non-null isExternal drops the ids whose external state equals it, so TRUE keeps only
      // internal users and FALSE keeps only external ones.
      if (WwUtil.containsSafe(excepts, userId) || ((isExternal != null) && (isExternal.booleanValue() == isExternal(userId)))) {
        continue;
      }
      if (isLoginUser(userId)) {
        myName = WwUtil.getStringRes(StringIds.system_msg_self);
        if (i >= 20) {
          break;
        }
        isAddMe = true;
      } else {
        final String exitMemberList = ConversationEngine.getInstance().getConversationName2(userId, conversationId);
        if (null == exitMemberList || exitMemberList.equals("")) {
          continue;
        }

        // Cross-deploy users are collected apart so they can follow the internal names under their
        // own joining text; each one is followed by the separator.
        if (CorpInfoManager.getInstance().isOtherCrossDeploy(userId, conversationId)) {
          externalContent.append(exitMemberList);
          externalContent.append(strSplitName);
        } else if ((i < userNames.length - 1 && i < 19)) {
          if (!TextUtils.isEmpty(realContent)) {
            realContent.append(WwUtil.getStringRes(StringIds.name_separator));
          }
          realContent.append(exitMemberList);
        } else if (i == userNames.length - 1 || (userNames.length > 20 && i == 19)) {
          if (!TextUtils.isEmpty(realContent)) {
            realContent.append("、");
          }
          realContent.append(exitMemberList);
        }
        // With more than 20 entries, once the login user has been seen, the loop ends right after
        // the next other name is added, so fewer than 20 names may be listed.
        if (userNames.length > 20) {
          if (isAddMe) {
            break;
          }
        }
      }
    }

    // External names go after the internal ones with the "and external" text, or alone behind the
    // external prefix when no internal name was kept.
    final int externalLength = externalContent.length();
    if (externalLength > 0) {
      if (realContent.length() > 0) {
        realContent.append(WwUtil.getStringRes(StringIds.system_msg_and_external));
      } else {
        realContent.append(WwUtil.getStringRes(StringIds.system_msg_external_prefix));
      }
      realContent.append(externalContent.substring(0, externalContent.length() - 1));// 移除最后的分割符
    }
    // The "and more" text needs both a non-empty list, which may by now hold only external names,
    // and more than 20 input entries.
    if (!TextUtils.isEmpty(realContent) && userNames.length > 20) {
      realContent.append(WwUtil.getStringRes(StringIds.system_msg_and_more));
    }
    realContent.append(myName);

    return realContent.toString();
  }

  /**
   * Produces searchable text for a message. Returns "" for a null message, a missing info or a
   * non-user item. A failure to parse the outer content is caught at the end, and whatever was
   * built up to then is returned.
   */
  public static String parseAsTextMessageForHighLight(final Message timMessage, final String matchContent) {
    if (null == timMessage) {
      return "";
    }

    final WwMessage.Message message = timMessage.getInfo();
    if (null == message) {
      return "";
    }

    if (!isUserItem(message.contentType)) {
      return "";
    }

    final StringBuilder builder = new StringBuilder();
    try {
      if (!isNewUserItem(message.contentType)) {
        // Older rich messages: collect the text and file names of every part
        final WwRichmessageBase.RichMessage richMessage = WwRichmessageBase.RichMessage.parseFrom(message.content);
        // Parts are concatenated with no separator and are not filtered by matchContent. A part
        // that fails to parse is logged and skipped.
        for (int i = 0; i < richMessage.messages.length; ++i) {
          final WwRichmessageBase.Message msg = richMessage.messages[i];
          if (null != msg) {
            switch (msg.contentType) {
              case 0:
              case 3:
              case 9: {
                WwRichmessage.TextMessage textMessage = null;
                try {
                  textMessage = WwRichmessage.TextMessage.parseFrom(msg.data);
                } catch (final Exception e) {
                  Logger.e("MessageItem", "parseAsTextMessageForHighLight", msg.contentType, e);
                }
                if (null != textMessage) {
                  builder.append(StringUtil.bytesToString(textMessage.content));
                }
                break;
              }
              case 2: {
                WwRichmessage.FileMessage fileMessage = null;
                try {
                  fileMessage = WwRichmessage.FileMessage.parseFrom(msg.data);
                } catch (final Exception e) {
                  Logger.e("MessageItem", "parseAsTextMessageForHighLight", msg.contentType, e);
                }
                if (null != fileMessage) {
                  builder.append(StringUtil.bytesToString(fileMessage.fileName));
                }
                break;
              }
            }
          }
        }
      } else {
        switch (message.contentType) {
          case 4:
          case 36:
          case 671: {
            // Forwarded bundles add only pieces that contain matchContent, each followed by a
            // space: the title with its suffix, the text parts and the link titles.
            final ForwardMessageProto.ForwardMessages forwardMessages = ForwardMessageProto.ForwardMessages.parseFrom(message.content);

            final String whoseMessages = StringUtil.bytesToStringSafe(forwardMessages.messageTitle) + WwUtil.getStringRes(StringIds.forward_title_suffix);
            if (whoseMessages.contains(matchContent)) {
              builder.append(whoseMessages);
              builder.append(" ");
            }
            for (final ForwardMessageProto.ForwardMessage forwardMessage : forwardMessages.messages) {
              switch (forwardMessage.contenttype) {
                case 0: {
                  final WwRichmessageBase.RichMessage richMessage = forwardMessage.getExtension(ForwardMessageProto.rICHMESSAGE);

                  if (richMessage != null) {
                    for (WwRichmessageBase.Message rm : richMessage.messages) {
                      if (null != rm) {
                        switch (rm.contentType) {
                          case 0:
                          case 3:
                          case 9:
                            String textMessage;
                            try {
                              textMessage = StringUtil.bytesToStringSafe(WwRichmessage.TextMessage.parseFrom(rm.data).content);
                            } catch (final Exception e) {
                              Logger.exception("MessageItem", "parseAsTextMessageForHighLight message.contentType", message.contentType, e);
                              textMessage = "";
                            }
                            // Text is reduced to plain form before the contains test, so markup
                            // cannot hide or fake a match; matched text is trimmed.
                            textMessage = StringUtil.toPlainString(textMessage);
                            if (textMessage.contains(matchContent)) {
                              builder.append(textMessage.trim());
                              builder.append(" ");
                            }
                            break;
                        }
                      }
                    }
                  }
                  break;
                }

                case 13: {
                  final LinkMessageProto.LinkMessage linkMessage = forwardMessage.getExtension(ForwardMessageProto.lINKMESSAGE);
                  if (null != linkMessage) {
                    final String linkTitleMessage = StringUtil.bytesToStringSafe(linkMessage.title);
                    if (!linkTitleMessage.contains(matchContent)) {
                      break;
                    }
                    // Document links show their document type description instead of the generic
                    // link prefix.
                    if (AiRobotManager.getInstance().isDocMsg(linkMessage)) {
                      final WwRichmessage.TcntDocumentMessage tcntDocumentMessage = AiRobotManager.getInstance().getDocMsg(linkMessage);
                      builder.append(DocOpenManager.getInstance().getDocTypeDesc(tcntDocumentMessage.docType));
                    } else {
                      builder.append(WwUtil.getStringRes(StringIds.link_prefix));
                    }
                    builder.append(linkTitleMessage);
                  }
                  break;
                }
              }
            }
            break;
          }

          case 8:
          case 15:
          case 20:
          case 34:
          case 49:
          case 666: {
            WwRichmessage.FileMessage fileMessage = null;
            try {
              fileMessage = WwRichmessage.FileMessage.parseFrom(message.content);
            } catch (final Exception e) {
              Logger.e("MessageItem", "parseAsTextMessageForHighLight", "kContentFile", e);
            }
            if (null != fileMessage) {
              builder.append(StringUtil.bytesToString(fileMessage.fileName));
            }
            break;
          }

          case 10:
            if (isAnnounce(timMessage)) {
              builder.append(parseAnnounceDataMessage(message));
            } else if (isMail(timMessage)) {
              try {
                builder.append(parseMailMessage(WwMail.NewMailTips.parseFrom(message.content)));
              } catch (final Exception e) {
                Logger.w("MessageItem", "parseAsTextMessageForHighLight MailMessage error", e.getMessage());
              }
            }
            break;

          case 13: {
            // A direct link is added whatever its title. Bad payload bytes throw into the outer
            // catch.
            final LinkMessageProto.LinkMessage linkMessage = LinkMessageProto.LinkMessage.parseFrom(message.content);
            if (null != linkMessage) {
              final String linkTitleOrUrl = StringUtil.bytesToStringSafe(linkMessage.title);
              if (AiRobotManager.getInstance().isDocMsg(linkMessage)) {
                final WwRichmessage.TcntDocumentMessage tcntDocumentMessage = AiRobotManager.getInstance().getDocMsg(linkMessage);
                builder.append(DocOpenManager.getInstance().getDocTypeDesc(tcntDocumentMessage.docType));
              } else {
                builder.append(WwUtil.getStringRes(StringIds.link_prefix));
              }
              builder.append(linkTitleOrUrl);
            }

            break;
          }

          // Other user types fall back to the general summary, and only when buildTemp yields an
          // item. Any Throwable is logged here, so a failing summary leaves the builder unchanged.
          default:
            try {
              if (buildTemp(message) != null) {
                builder.append(generateMessageSummary(0L, message, hasReceiption(message), ""));
              }
            } catch (Throwable t) {
              Logger.w("MessageItem", "parseAsTextMessageForHighLight err ", t);
            }
            break;
        }
      }
    }
    catch (Exception e) {
      Logger.exception("MessageItem", "parseAsTextMessageForHighLight", e);
    }

    return builder.toString();
  }

  /**
   * Line breaks are stripped from the subject to keep the summary on one line, and an empty
   * subject shows the no-subject text. Null tips give "".
   */
  private static String parseMailMessage(final WwMail.NewMailTips mailTips) {
    if (null != mailTips) {
      String subject = StringUtil.bytesToString(mailTips.subject);
      if (!PackageUtil.isEmpty(subject)) {
        subject = subject.replace("\n", "");
        subject = subject.replace("\r", "");
      }
      if (PackageUtil.isEmpty(subject)) {
        subject = WwUtil.getStringRes(StringIds.mail_no_subject);
      }
      String sender = StringUtil.bytesToString(mailTips.senderName);
      sender = MailService.getInstance().parseSenderName(sender);
      return WwUtil.formatRes(StringIds.mail_summary_format, sender, subject);
    }
    return "";
  }

  /**
   * Only text parts of types 0, 3, 9 and 64 produce output. Any other type, or text that fails to
   * parse, yields an empty result.
   */
  public static CharSequence parseAsTextMessageForMessageContent(final WwRichmessageBase.Message message) {
    if (null == message) {
      return "";
    }

    final SpannableStringBuilder builder = new SpannableStringBuilder();

    switch (message.contentType) {
      case 0:
      case 3:
      case 9:
      case 64:
        WwRichmessage.TextMessage textMessage = null;
        try {
          textMessage = WwRichmessage.TextMessage.parseFrom(message.data);
        } catch (final Exception e) {
          Logger.e("MessageItem", "parseAsTextMessageForMessageContent", message.contentType, e);
        }
        if (null == textMessage) {
          return "";
        } else {
          final String content = StringUtil.decodeBytes(textMessage.content, false);
          // Type 3 text goes through emotion parsing at the emotion size; if that gives nothing,
          // the raw text is used.
          if (3 == message.contentType) {
            final CharSequence emotionString = AudioRecordManager.getInstance().parseEmotion(content, WwUtil.getDimensionPixelSize(DimenIds.emotion_size));
            if (TextUtils.isEmpty(emotionString)) {
              builder.append(content);
            } else {
              builder.append(emotionString);
            }
          } else {
            builder.append(content);
          }
        }
    }
    return builder;
  }

  public static CharSequence parseAsTextMessageForMessageContentWithOrignalvalue(final WwRichmessageBase.Message message, final AtomicReference<String> voiceToTextKey, WwMessage.ExtraContent extraContent) {
    return parseAsTextMessageForMessageContentWithOrignalvalue(message, voiceToTextKey, extraContent, null);
  }

  public static WwRichmessage.VideoMessage parseAsVideoMessage(final WwMessage.Message message) {
    WwRichmessage.VideoMessage videoMessage = null;
    try {
      videoMessage = WwRichmessage.VideoMessage.parseFrom(message.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parseAsVideoMessage ", e);
    }
    return videoMessage;
  }

  /**
   * A null atMessage gives "" rather than an edit span.
   */
  public static CharSequence parseAtMessage(final ConversationID conversationId, final WwRichmessage.AtMessage atMessage, final Paint paint) {
    if (null == atMessage) {
      return "";
    } else {
      return MessageManager.buildAtMessageForEdit(atMessage.uin, conversationId, paint);
    }
  }

  /**
   * Only incoming voice messages still flagged unread get the red color, spread over the whole
   * summary. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start takes the color and text
   * added at the end does not.
   */
  public static CharSequence parseVoiceSummary(final WwMessage.Message message) {
    CharSequence summary = WwUtil.getStringRes(StringIds.voice_summary);
    if (null != message) {
      if (isVoiceUnread(message.flag) && !isOutgoing(message.sender)) {
        final SpannableStringBuilder sb = new SpannableStringBuilder(summary);
        final ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        sb.setSpan(redSpan, 0, summary.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
      }
    }
    return summary;
  }

  /**
   * A null message returns null without logging; a parse failure is logged and also returns null.
   */
  public static CloudDiskMsgParser parseCloudDiskHelperAppMsg(WwMessage.Message message) {
    CloudDiskMsgParser cloudDiskMsgParser = null;
    if (null == message) {
      return cloudDiskMsgParser;
    }
    try {
      cloudDiskMsgParser = CloudDiskMsgParser.parseFrom(message.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parseCloudDiskHelperAppMsg", e);
    }
    return cloudDiskMsgParser;
  }

    /**
     * Null input or bad bytes both return null; only the parse failure is logged.
     */
    public static WwRichmessage.API_RichMsg parseAsRichMessage(final byte[] originalData) {
        if(originalData != null) {
            try {
                return WwRichmessage.API_RichMsg.parseFrom(originalData);
            } catch (final Exception e) {
                Logger.exception("MessageItem", "parseAsRichMessage", e);
            }
        }
        return null;
    }

    public static WwRichmessage.PersonalCard parseAsPersonalCardMessage(byte[] originalData) {
        if(originalData != null) {
            try {
                return WwRichmessage.PersonalCard.parseFrom(originalData);
            } catch (Exception e) {
                Logger.exception("MessageItem", "parseAsRichMessage", e);
            }
        }
        return null;
    }

    public static CharSequence parseRichMessage(long loginUserId, WwRichmessageBase.RichMessage richMessage, Paint paint) {
        return parseRichMessage(loginUserId, richMessage, paint, true);
    }


    public static WwRichmessage.API_TextCard parseAsTextCard(byte[] data) {
        if(data != null) {
            try {
                return WwRichmessage.API_TextCard.parseFrom(data);
            } catch (Exception e) {
                Logger.exception("MessageItem", "parseAsTextCard", e);
            }
        }
        return null;
    }

    /**
     * Always returns a result object. Its text is set only when the notice renders to non-empty
     * plain text; a parse failure, or a null message, leaves it unset.
     */
    public static RefreshResult parseAsRoomNoticeTipsMessage(final WwMessage.Message message) {
        final RefreshResult refreshResult = new RefreshResult();
        WwRichmessageBase.RichMessage richMessage = null;
        try {
            richMessage = WwRichmessageBase.RichMessage.parseFrom(message.content);
        } catch (Exception e) {
            Logger.exception("MessageItem", "parseAsRoomNoticeTipsMessage", e);
        }
        if (null != richMessage) {
            final String content = StringUtil.toPlainString(parseRichMessage(0L, richMessage, null, false));
            if (!TextUtils.isEmpty(content)) {
                refreshResult.setText(content);
            }
        }
        return refreshResult;
    }

    /**
     * Null on any parse failure, including a null message.
     */
    public static RoomTipProto.RoomTipsList parseAsRoomChangeTipsMessage(final WwMessage.Message message) {
        RoomTipProto.RoomTipsList roomTipsList = null;
        try {
            roomTipsList = RoomTipProto.RoomTipsList.parseFrom(message.content);
        } catch (Exception e) {
            Logger.exception("MessageItem", "parseAsRoomChangeTipsMessage", e);
        }

        return roomTipsList;
    }

  public static WwRichmessage.RTXNotifyMessage parseAsRTXNotifyMessage(WwMessage.Message message) {
    WwRichmessage.RTXNotifyMessage msg = null;
    try {
      msg = WwRichmessage.RTXNotifyMessage.parseFrom(message.content);
    } catch (final Exception e) {
      Logger.exception("MessageItem", "parseAsAdminMessage", e);
    }
    return msg;
  }

}
