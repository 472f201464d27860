package com.tencent.wework.msg.model;

import android.graphics.Point;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.RoomTipProto;
import com.tencent.wework.foundation.model.pb.WeDriveCtrlMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import java.util.ArrayList;
import java.util.List;
import unnamed.AudioPlayerManager;
import unnamed.ColorRes;
import unnamed.ContactBadge;
import unnamed.ContactInfo;
import unnamed.DateFormatUtil;
import unnamed.FileCacheManager;
import unnamed.FileCacheManager2;
import unnamed.Logger2;
import unnamed.StringRes2;

public class MessageItem<T extends MessageNano> extends QuotableMessageItem implements IMessageObserver, ContactBadge
{
  public static boolean globalSwitch;
  public static boolean showFileSize;

  public boolean invitedBySelf;
  public long fileSize;
  public long encryptSize;
  public byte[] sessionId;
  public byte[] encryptKey;
  public String fileId;
  public byte[] rawContent;
  public String thumbnailFileId;
  public byte[] md5;
  public String midThumbnailFileId;
  public boolean hasHd;
  public byte[] aesKey;
  public long extraValue;

  public WeDriveCtrlMessageProto.WeDriveCtrlMessage weDriveCtrlMessage;

  public boolean highlighted;
  public int fileState;
  public String url = null;
  public Point picSize = null;
  public String description2 = null;
  public byte[] appInfo = null;

  public ForwardMessageProto.ForwardMessages forwardMessages = null;
  public LinkMessageProto.LinkMessage linkMessage = null;

  public byte[] originalData = null;
  public boolean autoLinkFlag = false;
  public long[] vids = null;
  public long[] extraVids = null;
  public List<Long> vidList = null;

  public int dataStatus = -1;
  public int mFlags = 0;
  public WwMessage.ExtraSourceApp extraSourceApp = null;
  public WwMessage.ExtraInviteRoomMessage extraInviteRoom = null;
  public String localFilePath = null;

  public int appCardMessageType = -1;
  public CharSequence description = null;
  public boolean hasExtraFlag = false;

  /**
   * Filled by the generateSystemMessage overload and read back by the caller.
   */
  public static class InviteExtraInfo {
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

    public boolean isEnabled() {
      return this.enabled;
    }

    public void setCode(int paramInt) {
      this.code = paramInt;
    }

    public void setEnabled(boolean paramBoolean) {
      this.enabled = paramBoolean;
    }

    public void setText(CharSequence paramCharSequence) {
      this.text = paramCharSequence;
    }

    public void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
    }
  }

  /**
   * Null content leaves every field unchanged. An empty URL does not replace the current one.
   */
  public void generateImageContent(WwRichmessage.FileMessage content) {
    if (content == null){
      return;
    }
    String url = StringUtil.getUtf8String(content.url);
    if (!TextUtils.isEmpty(url)) {
      updataImageUrl(url);
    }

    this.hasHd = content.isHd;
    this.fileId = StringUtil.getUtf8String(content.fileId);
    this.thumbnailFileId = StringUtil.getUtf8String(content.thumbnailFileId);
    this.midThumbnailFileId = StringUtil.getUtf8String(content.midThumbnailFileId);
    this.encryptSize = content.encryptSize;
    this.encryptKey = content.encryptKey;
    this.md5 = content.md5;
    this.rawContent = content.randomKey;
    this.sessionId = content.sessionId;
    this.aesKey = content.aesKey;
    this.fileSize = content.size;
    Logger2.info("MessageItem", "generateImageContent, mFileId: " + fileId + ", mFileSize: " + fileSize);

    // An existing Point is mutated in place, so holders of the reference see the new size.
    if (this.picSize == null) {
      this.picSize = new Point(content.width, content.height);
    } else {
      this.picSize.x = content.width;
      this.picSize.y = content.height;
    }

    // 大图傻瓜式显示文件名和大小
    this.sourceLabel = WwUtil.getStringRes(StringRes2.image_content_label);
    this.description = StringUtil.getUtf8String(content.fileName);
    this.description2 = FileUtil.formatFileSize(content.size);

    fileState = content.fileState;

    if (!showFileSize) {
      this.description2 = FileUtil.formatFileSize(content.size);
    }
  }

  /**
   * text and conv are ignored; time goes first in the overload's arguments.
   */
  @Override
  public CharSequence generateMessageSummary(WwMessage.Message paramMessage, boolean hasReceipt,
      String selfId, CharSequence text, long time, WwConversation.Conversation conv) {
    return generateMessageSummary(time, paramMessage, hasReceipt, selfId);
  }

  /**
   * Builds a system message in two passes. The first chain reads originalData and sets displayType
   * and messageString. The second chain sets sourceLabel. Only the final else branch can return
   * false, when sourceLabel comes out empty; every other path returns true.
   */
  public boolean generateSystemMessage() {
    String messageString = "";
    boolean ret = true;

    boolean isClockReminder = isClockReminder();
    if(isClockReminder){
      this.displayType = 29;
      WwRichmessage.ClockArriveMessage msg = null;
      // parseFrom either returns or throws, so msg stays null only on a parse failure. The finally
      // block then treats originalData as a numeric id string and formats the text from clockTime
      // instead.
      try {
        msg = WwRichmessage.ClockArriveMessage.parseFrom(originalData);
      }catch (Exception e) {
        Logger2.error("MessageItem", "generateSystemMessage", e);
      }finally {
        if(msg == null){
          String sId = StringUtil.getUtf8String(originalData);
          if (StringUtil.isNumeric(sId)) {
            this.messageId = Long.valueOf(sId);
          }
          messageString = StringUtil.toNonNullString(generateClockArriveMessageContent(DateFormatUtil.toTimeMillis(clockTime)));
        } else {
          this.messageId = msg.msgid;
          messageString = StringUtil.toNonNullString(generateContent(msg));
        }
      }
    }
    else if (isReceiption()){ // 如果是回执条，先赋值messageId再解析文本
      this.displayType = 8;
      String sId = StringUtil.getUtf8String(originalData);
      if (StringUtil.isNumeric(sId)) {
        messageId = Long.valueOf(sId);
      }

      messageString = parseAsStringMessage(originalData);
    }
    else if (isSystemAddMemberMessage()){
      this.displayType = 16;
      messageString = parseAsStringMessage(originalData);
    }
    else if (isSystemRedEnvelopeAckMessage()){
      parseRedEnvelopeAckSystemMessage();
    }
    else if (isRoomChangeTips()){
      this.displayType = 4;
      RoomTipProto.RoomTipsList roomTipsList = null;
      // On a parse failure roomTipsList stays null, and generateContent still runs in finally with
      // that null.
      try {
        roomTipsList = RoomTipProto.RoomTipsList.parseFrom(originalData);
      } catch (Exception e) {
        Logger2.error("MessageItem", "generateSystemMessage RoomTipsList: ", e);
      }finally {
        messageString = StringUtil.toNonNullString(generateContent(roomTipsList, getConversationId()));
      }

    } else if (isReceiptModeStartMessage()) {
      this.displayType = 56;
      messageString = parseAsStringMessage(originalData);
    }else if(isOutFileSendFail()){
      this.displayType = 358;
      WwRichmessage.OutFileSendFailMsg failMsg = null;
      // setOutFileSendFailMsg runs only after a successful parse. The summary is built even when
      // failMsg is null.
      try {
        failMsg = WwRichmessage.OutFileSendFailMsg.parseFrom(originalData);
        setOutFileSendFailMsg(failMsg);
      } catch (Exception e) {
        Logger2.error("MessageItem", "generateSystemMessage failMsg: ", e);
      }finally {
        messageString = StringUtil.toNonNullString(generateSummary(failMsg));
      }
    } else if (isCloseCloudServiceOpenTips()) {
      this.displayType = 361;
      WwRichmessage.CloudServiceOpenTips failMsg = null;
      try {
        failMsg = WwRichmessage.CloudServiceOpenTips.parseFrom(originalData);
        setCloudServiceOpenTips(failMsg);
      } catch (Exception e) {
        Logger2.error("MessageItem", "generateSystemMessage failMsg: ", e);
      }finally {
        messageString = StringUtil.toNonNullString(generateSummary(failMsg));
      }
    }
    else{
      this.displayType = 4;
      messageString = parseAsStringMessage(originalData);
    }

    //平台消息类型转换
    if (isSystemRedEnvelopeAckMessage()){
      sourceLabel = getRedEnvelopeAckSysMessageContent(getConversationId());
    }else if (isSystemPVMergeMultiMessage()){
      sourceLabel = getPVMergeMultiMessageContent();
    }else if (isSystemRoomDismissMessage()){
      sourceLabel = getRoomDismissMessageContent();
    }else if (isChatApplyMessage(getContentType())){
      this.displayType = 353;
      sourceLabel = String.valueOf(getContentType());
    }else if (isRoomApplyMessage(getContentType())){
      this.displayType = 354;
    }else if (isChatDenyMessage(getContentType())){
      this.displayType = 355;
      sourceLabel = messageString;
    }else {
      // extraInfo is an out-parameter. The overload fills its code, text, timestamp and enabled
      // flag, and they are read right after the call.
      InviteExtraInfo extraInfo = new InviteExtraInfo();
      extraInfo.inviteRoomMessage = extraInviteRoom;
      sourceLabel = generateSystemMessage(getConversationId(), this.hintView, this.fileIcon, messageString, false, extraInfo);
      this.invitedBySelf = extraInfo.isEnabled();
      switch (extraInfo.getCode()) {
        case 100:
        case 104: {
          // Codes 100 and 104 append the extra text, joining with "。" unless the label already
          // ends with it. For example, "X joined" becomes "X joined。" followed by the text.
          String str1 = StringUtil.toNonNullString(sourceLabel);
          str1 = str1.endsWith("。") ? "" : "。";
          sourceLabel = TextUtils.concat(sourceLabel, str1, extraInfo.getText());
          appCardMessageType = extraInfo.getCode();
        }
          break;
        case 105:
          appCardMessageType = extraInfo.getCode();
          // Plain assignment, so code 105 replaces any flags already in mFlags.
          mFlags = 256;
          break;
        case 106:
          appCardMessageType = extraInfo.getCode();
          this.extraValue = extraInfo.getTimestamp();
          this.displayType = 16;
          break;
        case 107:
          // Code 107 is ignored in VIP conversations. A nonzero timestamp takes precedence over
          // the invite type 4 check.
          if (!isVipConv()) {
            description = extraInfo.getText();
            appCardMessageType = extraInfo.getCode();
            if (extraInfo.getTimestamp() != 0) {
              this.displayType = 16;
              this.extraValue = extraInfo.getTimestamp();
            } else if (fileIcon == 1006) {
              final WwMessage.ExtraInviteRoomMessage extra = extraInfo.inviteRoomMessage;
              if (extra != null && extra.inviteType == 4) {
                this.displayType = 129;
                this.extraValue = extra.roomId;
              }
            }
          }
          break;
        default:
          break;
      }

      ret = !TextUtils.isEmpty(sourceLabel);
    }
    // Runs for every branch before returning.
    generateExtraContent(null);
    return ret;
  }

  @Override
  public byte[] getAppInfo() {
    return appInfo;
  }

  /**
   * Returns null until the file message is finished. Lookup order: download path for fileId and
   * name, then localFilePath, then type-specific caches, then the video URL, then the voice
   * message path. The first hit wins.
   */
  @Override
  public String getAttachPath() {
    if (!isFileMessageFinished()) {
      return null;
    }
    String path;
    if (isFileMessageFinished()) {
      boolean useCache = true;
      if (fileId != null && sourceLabel != null) {
        path = FileDownloadEngine.getDownloadFilePath(fileId, sourceLabel.toString(), true);
        if (FileUtil.getFileSize(path) > 0L) {
          return path;
        }
      } else {
        path = null;
      }
      if (localFilePath != null && FileUtil.isFileExist(localFilePath)) {
        return localFilePath;
      }
      // FTN pictures are looked up in the Glide cache first, then in the image cache engine.
      if (isFtnPic(this.fileIcon)) {
        path = getPathFromGlideCache(fileId, midThumbnailFileId, thumbnailFileId);
        if (!FileUtil.isFileExist(path)) {
          path = getPathFromImageCacheEngine();
        }
      } else {
        int contentType = this.fileIcon;
        String key;
        // For fileIcon 7 the URL is the key and FileCacheManager is skipped, since useCache
        // becomes false.
        if (contentType == 7) {
          key = url;
        } else {
          key = fileId;
        }
        if (contentType == 7) {
          useCache = false;
        }
        if (useCache) {
          path = FileCacheManager.getInstance().getCachedPath(key);
        }
        if (!FileUtil.isFileExist(path)) {
          path = FileCacheManager2.getInstance().getFilePath(key, useCache);
        }
        if (!FileUtil.isFileExist(path)) {
          path = getImageFilePath(key);
        }
      }
    } else {
      path = null;
    }
    if (!FileUtil.isFileExist(path)) {
      path = getVideoUrl();
    }
    if (!FileUtil.isFileExist(path) && this.sourceLabel != null) {
      path = AudioPlayerManager.getInstance().getVoiceMsgFilePath(this.sourceLabel.toString());
    }
    // A zero-length file counts as absent. The found path then goes through three getDecryptedPath
    // calls, for the encrypt dir, "cps_video" and "voicemsg", each taking the previous result.
    if (FileUtil.getFileSize(path) > 0L) {
      String localPath = FileEncryptor.getDecryptedPath(FileUtilLocal.getEncryptDirName(), FileUtil.getFileName(path), path);
      String videoPath = FileEncryptor.getDecryptedPath("cps_video", FileUtil.getFileName(localPath), localPath);
      return FileEncryptor.getDecryptedPath("voicemsg", FileUtil.getFileName(videoPath), videoPath);
    }
    return null;
  }

  /**
   * 0 means no background resource.
   */
  public final int getBackgroundResource() {
    return highlighted ? ColorRes.message_highlight_bg : 0;
  }

  /**
   * Uses the stored summary unless it is empty, then generates one. The result is never null.
   */
  @Override
  public String getBaseForwardSummary() {
    return StringUtil.toNonNullString(TextUtils.isEmpty(getSummary())
        ? generateMessageSummary(getConversationId(), message.getInfo(), hasReceiption(), "") : getSummary());
  }

  /**
   * Image types always give ".png". File types take the suffix from the last dot of sourceLabel,
   * dot included, so "report.pdf" gives ".pdf". Other types give "".
   */
  @Override
  public String getDotExtName() {
    int contentType = this.fileIcon;
    String ext;
    if (contentType != 7 && contentType != 14 && contentType != 19 && contentType != 48 && contentType != 667) {
      if (contentType != 8 && contentType != 15 && contentType != 20 && contentType != 49 && contentType != 666
          || TextUtils.isEmpty(sourceLabel)) {
        ext = "";
      } else {
        String name = sourceLabel.toString();
        int dotIndex = name.lastIndexOf(".");
        // a name without a dot has no extension
        ext = dotIndex < 0 ? "" : name.substring(dotIndex, sourceLabel.length());
      }
    } else {
      ext = ".png";
    }
    Logger2.info("MessageItem", "NetSceneShareDoc getDotExtName ext: ", ext, " mContentType: ", this.fileIcon);
    return ext;
  }

  /**
   * Unlike getDotExtName and getName, type 102 counts as a file type here. The dot is dropped, so
   * "report.pdf" gives "pdf". With no dot, lastIndexOf gives -1, so "README" gives "README".
   */
  @Override
  public String getExtName() {
    int contentType = this.fileIcon;
    String ext;
    if (contentType != 7 && contentType != 14 && contentType != 19 && contentType != 48 && contentType != 667) {
      if (contentType != 8 && contentType != 102 && contentType != 15 && contentType != 20 && contentType != 49
          && contentType != 666 || TextUtils.isEmpty(sourceLabel)) {
        ext = "";
      } else {
        ext = sourceLabel.toString().substring(sourceLabel.toString().lastIndexOf(".") + 1, sourceLabel.length());
      }
    } else {
      ext = "png";
    }
    Logger2.info("MessageItem", "NetSceneShareDoc getExtName ext: ", ext, " mContentType: ", this.fileIcon);
    return ext;
  }

  @Override
  public byte[] getFakeCollectionMsgAppinfo() {
    // Never returns null; an absent value gives an empty array.
    byte[] empty = new byte[0];
    Message msg = message;
    return msg != null && msg.getInfo() != null && message.getInfo().fakeCollectionMsgAppinfo != null
        ? message.getInfo().fakeCollectionMsgAppinfo : empty;
  }

  @Override
  @Deprecated
  public WwRichmessage.FileMessage getFileContent() {
    WwRichmessage.FileMessage messageEntity;
    if (getMessageEntity() instanceof WwRichmessage.FileMessage) {
      messageEntity = (WwRichmessage.FileMessage) getMessageEntity();
    } else {
      Logger2.error("MessageItem", "getFileContent null");
      messageEntity = new WwRichmessage.FileMessage();
    }
    return messageEntity;
  }

  /**
   * An encryptSize of 0 falls back to fileSize.
   */
  @Override
  public long getFileEncryptSize() {
    long size = encryptSize;
    return size == 0L ? fileSize : size;
  }

  /**
   * Types 7, 14, 15, 19, 20, 48 and 49 map to 3; types 8 and 666 map to 1; anything else, 667
   * included, maps to -1.
   */
  @Override
  public int getFileIdType() {
    int contentType = this.fileIcon;
    int type;
    if (contentType == 7) {
      type = 3;
    } else if (contentType == 8) {
      type = 1;
    } else if (contentType == 14 || contentType == 15 || contentType == 19 || contentType == 20
        || contentType == 48 || contentType == 49) {
      type = 3;
    } else if (contentType == 666) {
      type = 1;
    } else {
      type = -1;
    }
    Logger2.info("MessageItem", "NetSceneShareDoc getFileIdType: ", type, " mContentType: ", this.fileIcon);
    return type;
  }

  /**
   * Mail type 34, or an unfinished file, gives the generic placeholder. Otherwise sourceLabel is
   * HTML-encoded into the label and must be non-null.
   */
  public String getFileMessageH5Str(int mailType) {
    return mailType != 34 && isFileMessageFinished()
        ? String.format("<div style=\"color:#262626;\">[\u6587\u4ef6: %s] \u53ef\u5728\u90ae\u4ef6\u9644\u4ef6\u67e5\u770b</div>",
            TextUtils.htmlEncode(sourceLabel.toString())) : "<div style=\"color:#262626;\">[\u6587\u4ef6]</div>";
  }

  @Override
  public String getForwardMessageTitle() {
    ForwardMessageProto.ForwardMessages messages = forwardMessages;
    if (messages == null) {
      return null;
    }
    return StringUtil.getUtf8String(messages.messageTitle);
  }

  @Override
  public ResourceKey getForwardSummary() {
    ResourceKey key = new ResourceKey();
    key.mValue = getBaseForwardSummary();
    return key;
  }

  /**
   * A URL gets "/0" appended unless the type is 14, 48 or 101. For those types a finished file
   * gives the attachment placeholder, numbered when index is above 0, even if a URL exists.
   */
  public String getImageMessageH5Str(int index) {
    String imageUrl = url;
    int contentType;
    if (imageUrl != null && (contentType = this.fileIcon) != 14 && contentType != 48 && contentType != 101) {
      imageUrl = String.format("%s/0", imageUrl);
    } else if (isFileMessageFinished()) {
      if (index > 0) {
        return String.format("<div style=\"color:#262626;\">[\u56fe\u7247%1$s] \u53ef\u5728\u90ae\u4ef6\u9644\u4ef6\u67e5\u770b</div>",
            Integer.valueOf(index));
      }
      return String.format("<div style=\"color:#262626;\">[\u56fe\u7247] \u53ef\u5728\u90ae\u4ef6\u9644\u4ef6\u67e5\u770b</div>");
    }
    if (imageUrl == null) {
      return String.format("<div style=\"color:#262626;\">[\u65e0\u6548\u56fe\u7247]</div>");
    }
    String encodedUrl = TextUtils.htmlEncode(imageUrl);
    // "%%" in the format yields a literal "100%".
    return String.format("<div><a href=\"%s\"><img style=\"max-width:100%% !important;\" src=\"%s\"/></a></div>", encodedUrl,
        encodedUrl);
  }

  @Override
  public int getImageSizeType() {
    // FTN pictures give 0, HD images give 3, and all others give 2.
    return isFtnPic(getContentType()) ? 0 : ismIsHasHd() ? 3 : 2;
  }

  /**
   * Takes the first field of the split content. Any failure, including a null message, gives -1.
   */
  @Override
  public long getInviteMemberId() {
    try {
      return Long.parseLong(splitMsgContent(parseAsStringMessage(message.getInfo()))[0]);
    } catch (Throwable e) {
      return -1L;
    }
  }

  /**
   * Any failure gives an empty array. The list is converted only at the end, so results are all or
   * nothing.
   */
  public long[] getInviteMemberIds() {
    long[] ids = new long[0];
    try {
      String[] parts = splitMsgContent(parseAsStringMessage(message.getInfo()));
      List<Long> list = new ArrayList<>();
      for (String part : parts) {
        list.add(Long.valueOf(WwUtil.toLong(part)));
      }
      ids = WwUtil.toLongArray(list);
    } catch (Throwable e) {
      // keeps the empty array when the content cannot be parsed
    }
    return ids;
  }

  @Override
  public LinkMessageProto.LinkMessage getLinkMessage() {
    // Cached on first success and not read from the entity again afterwards.
    if (linkMessage == null && getMessageEntity() instanceof LinkMessageProto.LinkMessage) {
      linkMessage = (LinkMessageProto.LinkMessage) getMessageEntity();
    }
    return linkMessage;
  }

  @Override
  public Common.GovUnitInfo getMainUnitInfo() {
    ContactInfo contact = ConversationEngine.getInstance().getContact(getSenderId());
    if (contact != null && contact.getUser() != null) {
      return contact.getUser().getMainUnitInfo();
    }
    return null;
  }

  public CharSequence getMainUnitName() {
    ContactInfo contact = ConversationEngine.getInstance().getContact(getSenderId());
    // Users marked only-SaaS get null here, while getMainUnitInfo applies no such check.
    if (contact != null && contact.getUser() != null && !contact.getUser().isOnlySaasUser()) {
      return contact.getUser().getMainUnitName();
    }
    return null;
  }

  @Override
  public WwMessage.MessageExtras getMessageExtra() {
    Message msg = message;
    if (msg != null && msg.getInfo() != null) {
      return message.getInfo().extras;
    }
    return null;
  }

  @Override
  public WwMessage.ExtraContent getMessageExtraContent() {
    Message msg = message;
    if (msg != null && msg.getInfo() != null) {
      return message.getInfo().extraContent;
    }
    return null;
  }

  @Override
  public WwMessage.ExtraSourceNet getMessageSourceNet() {
    return getMessageSourceNet(this);
  }

  @Override
  public int getMessageSourceNetStatus() {
    return getMessageSourceNetStatus(this);
  }

  @Override
  public String getName() {
    int contentType = this.fileIcon;
    String name;
    if (contentType != 7 && contentType != 14 && contentType != 19 && contentType != 48 && contentType != 667) {
      if (contentType != 8 && contentType != 15 && contentType != 20 && contentType != 49 && contentType != 666
          || TextUtils.isEmpty(sourceLabel)) {
        name = "";
      } else {
        name = sourceLabel.toString();
      }
    } else {
      name = WwUtil.getStringRes(StringRes2.image_file_name);
    }
    Logger2.info("MessageItem", "NetSceneShareDoc getFileName name: ", name, " mContentType: ", this.fileIcon);
    return name;
  }

  /**
   * "report.pdf" gives "report". A name without a dot is returned unchanged, because "." plus the
   * whole name cannot match its end.
   */
  @Override
  public String getNameWithoutExt() {
    String name = getName();
    String ext = "." + getExtName();
    return name != null && name.endsWith(ext) ? name.substring(0, name.length() - ext.length()) : name;
  }
}
