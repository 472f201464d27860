package com.tencent.wework.msg.api;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

/**
 * A chat message as the parts outside the chat see it (favourites, the cloud disk, forwarding,
 * search): its ids, sender and time, its kind and content, its file and its forward rules.
 */
public interface IMsgItem {

    /** The content types a file picker offers by default: the file messages. */
    int[] DEFAULT_MESSAGE_TYPES = {8, 15, 20, 49, 102, 221, 666};

    Message getOriginalMessage();

    void setOriginalMessage(Message msg);

    Message getMessage();

    WwMessage.Message getMessageInfo();

    int getContentType();

    void setContentType(int contentType);

    long getId();

    long getLocalId();

    long getRemoteId();

    long getSubId();

    long getConversationId();

    void setConversationId(long conversationId);

    int getConversationType();

    long getDisplaySeqenceNo();

    long getSenderId();

    void setSenderId(long senderId);

    long getSendTime();

    void setSendTime(long sendTime);

    int getViewType();

    CharSequence getContent();

    boolean isRevoked();

    String getBaseForwardSummary();

    WwRichmessage.FileMessage getFileContent();

    long getFileEncryptSize();

    LinkMessageProto.LinkMessage getLinkMessage();

    String getName();

    Message getOriginalMessage(boolean fillFileContent);

    CharSequence getQuoteSummary();

    CharSequence getTitleWithCorpSuffix(String str, int i, int i2);

    String getUrlOrFileId();

    boolean isCrossNetworkLimited();

    boolean isFileMessage();

    boolean isGroupNotice();

    boolean isImageMessage();

    boolean isLinkMessageSupportMergeForward();

    boolean isNewUserItem();

    boolean isSecretFileData();

    boolean isSupportForward();

    boolean isSupportMergeForward();

    boolean isSupportOriginalMergeForward();

    boolean refreshContent();

    void setFileContent(WwRichmessage.FileMessage info);

    void setForwardMessages(ForwardMessageProto.ForwardMessages messages);

    void setLinkMessages(LinkMessageProto.LinkMessage message);

    void updateMessageExtra();

    CharSequence getTitleWithCorpSuffix(String title);

    int getMessageType();

    boolean isAnnounce();

    boolean isAnonymousMessage();

    Message getOriginalMessage(boolean updateFileContent, boolean asPlainFile);

    WwRichmessage.PersonalCard getPersonalCard();

    ForwardMessageProto.ForwardMessages getForwardMessages();

    int getFileTypeImageId();

    String getUrl();

    WwMail.NewMailTips getMail();

    CharSequence getTitle();

    byte[] getmAesKey();

    WwMessage.Message getSubForwardPbMessage();

    byte[] getFileRandomKey();

    String getFileId();

    CharSequence getExtraContent();

    User getUser();

    String getFileUrl();

    /** The message's content as its own message type (a file, a link, a forwarded record ...). */
    com.google.protobuf.nano.MessageNano getMessageEntity();

    long getFileSize();

    byte[] getFileSessionId();

    byte[] getFileEncryptKey();

    int getPicWidth();

    int getPicHeight();

    String getSenderName();

    WwRichmessage.LocationMessage getLocationMessage();

    String getVideoDurationDesc();

    String getVideoUrl();

    WwRichmessage.VideoMessage getVideoMessage();

    int getViewType(boolean flag);

    CharSequence getSearchSummary();

    String getmMidThumbnailFileId();

    boolean isVideoMessage();

    void markIsSaas(boolean bNeedSaas);

    boolean isSaas();

    /** The size of the picture to load: 0 an FTN picture, 3 the HD one, 2 the normal one. */
    int getImageSizeType();

    boolean isVideoViewType();

    boolean isImageViewType();

    boolean ismIsVoiceUnread();

    boolean isForwardMessage();

    boolean isFromQyDiskFileMessage();

    boolean isFileViewType();

    QyDiskProto.QyFileForwardInfo getQyFileForwardInfo();

    byte[] getMd5();

    /** The file's extension, as a document share names its type. */
    String getExtName();

    /** The kind of the file's id (5: its id is a URL). */
    int getFileIdType();

    /** The AES key of the file's download. */
    byte[] getAuthInfo();
}
