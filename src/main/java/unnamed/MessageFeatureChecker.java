package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The message module's features as the other modules reach them (one instance). Members are
 * added here as their callers join the build.
 */
public final class MessageFeatureChecker {
    private static final MessageFeatureChecker INSTANCE = new MessageFeatureChecker();

    private MessageFeatureChecker() {
    }

    public static MessageFeatureChecker getInstance() {
        return INSTANCE;
    }

    public static MessageFeatureChecker get() {
        return INSTANCE;
    }

    /** The SaaS message that stands for the local one (made once and kept with it); null for none. */
    public com.tencent.wework.foundation.model.Message getSaasMessageFromePool(com.tencent.weworklocal.foundation.model.Message message) {
        return message == null ? null : message.toSaasMessage();
    }

    /** A meeting is being started here, and its card sent into the chat, until its server answers. */
    public boolean isTencentMeetingCardSendingStatus() {
        return CallTextFormatter.isStartingMeeting;
    }

    /** Shows a document message's thumbnail (its thumb url) in the view. */
    public void setDocThumb(PhotoImageView imageView, WwRichmessage.TcntDocumentMessage documentMessage) {
        imageView.setImage(StringUtil.bytesToString(documentMessage.docThumbUrl));
    }

    /** A new, empty message item, for a message the caller builds (a link, picture or file to forward or keep). */
    public IMsgItem initMsgItem() {
        return new MessageItem();
    }

    /** True, with a notice shown, when the user has left the conversation. */
    public boolean checkSelfExit(Context context, long conversationId) {
        return MessageManager.checkSelfExit(context, conversationId);
    }

    /** Forwards the item to a conversation. */
    public boolean forwardMessage(Context context, long conversationId, IMsgItem item, SendOptions options) {
        return MessageManager.getInstance().forwardMessage(context, conversationId, MessageItem.safeCast(item), 0, options, null);
    }

    /** Forwards the item to the users' conversation, which is created first. */
    public boolean forwardMessage(Activity activity, User[] users, IMsgItem item) {
        return MessageManager.getInstance().forwardItem(activity, users, MessageItem.safeCast(item));
    }

    /** Forwards the item to the targets picked on the forward picker (its result intent). */
    public boolean forwardMessage(Activity activity, Intent data, IMsgItem item) {
        return MessageManager.forwardMessageItem(activity, data, MessageItem.safeCast(item));
    }

    /** Forwards the selected picture to the targets picked on the forward picker. */
    public boolean forwardMessage(Activity activity, Intent data) {
        return MessageManager.forwardMessageItem(activity, data, null);
    }

    public boolean sendImageMessage(long conversationId, String path) {
        return MessageManager.getInstance().sendImageMessage(conversationId, path, 0, 0, null, null);
    }

    public boolean sendFileMessage(long conversationId, String path, boolean report) {
        return MessageManager.getInstance().sendFileMessageByPath(conversationId, path, report);
    }

    /** A file already on the server (a mail attachment: its id, name and size) sent to the conversation. */
    public boolean sendFileMessage(long conversationId, byte[] fileId, byte[] fileName, long size) {
        return MessageManager.getInstance().sendFileMessageBytes(conversationId, fileId, fileName, size);
    }

    /** The text (a rich message) sent to the conversation, marked as sent along a forward when the param says so. */
    public boolean sendTextualMessage(long conversationId, WwRichmessageBase.RichMessage text, ForwardMessageParam param, com.tencent.weworklocal.foundation.callback.ISendMessageCallback callback) {
        SendOptions options = new SendOptions();
        options.setForwardAttached(param != null && param.isForward());
        return MessageManager.sendRichTextMessage(com.tencent.wework.common.utils.WwUtil.appContext, conversationId, text, options, callback);
    }

    public int getMemberCount_ConversationItem(com.tencent.weworklocal.foundation.model.Conversation conversation) {
        return com.tencent.wework.msg.model.ConversationItem.getMemberCount(conversation);
    }

    /** The corp's apps, as the core has synced them, handed to the callback. */
    public void getCorpAppGroupList(CorpAppListCallback callback) {
        callback.onCorpAppsLoaded(0, com.tencent.wework.foundation.logic.OpenApiService.getService().GetCachedCorpAppDetailList());
    }

    /** The mail app's conversation (remote id 10004) opens, when the conversation list has it. */
    public void startMailMessageListActivity() {
        com.tencent.wework.msg.model.ConversationItem item = com.tencent.wework.msg.model.ConversationEngine.getInstance().findItemByRemoteId(10004L);
        if (item != null) {
            com.tencent.wework.msg.controller.MessageListActivity.startActivityByConversationId(item.getLocalId(), 0, false);
        }
    }

    /** A message of the conversation by its local or remote id and sub id; null when it is not loaded. */
    public IMsgItem getMessageItem(long conversationId, long remoteId, long localId, int subId) {
        return MessageManager.getInstance().findMessageItem(conversationId, localId, remoteId, subId);
    }

    /** The remark typed on the forward picker, from its result intent; null when none was typed. */
    public WwRichmessageBase.RichMessage parseRichMessage(android.content.Intent intent) {
        return ContactSelectRouter.getInstance().getForwardInputTextFromIntent(intent);
    }

    /** The message a chat record's detail screen opens with, handed over before the launch. */
    public IMsgItem tempMessageItem;

    public void setTempMessageItem(IMsgItem item) {
        tempMessageItem = item;
    }

    public boolean check_CrossNetworkLimitManager(Context context, IMsgItem item) {
        return AiRobotManager.getInstance().check_CrossNetworkLimitManager(context, item);
    }

    public boolean isLimitActionByMessageLimit_MessageLimitManager(IMsgItem item, boolean isSend) {
        return AiRobotManager.getInstance().isLimitActionByMessageLimit_MessageLimitManager(item, isSend);
    }

    public void registerListener_MessageLimitListenerManager(MessageLimitListener listener) {
        AiRobotManager.getInstance().registerListener_MessageLimitListenerManager(listener);
    }

    /** Whether the corp has more than 200 members: the core's department service knows. */
    public boolean IsOver200Member() {
        return com.tencent.weworklocal.foundation.logic.DepartmentService.getDepartmentService().IsOver200Member();
    }

    /** The pictures at these paths in the picture pager, from the index on; the watermark as the caller's setting. */
    public void startCommonImagePagerActivity(Activity activity, int requestCode, String[] paths, int index, boolean editable,
            String[] disablePopItems, boolean openWaterMask) {
        com.tencent.wework.msg.controller.ShowImageController.startActivityByImagePaths(disablePopItems, paths, index, 0, openWaterMask, false, false);
    }

    public void startActivityByVideoPath_ShowImageController(String messageLocalUrl, String videoPath, long fileLength, long fileEncryptLength,
            int imageMessageFromType, boolean isOpenWaterMask, long conversationId, long messageId, com.tencent.wework.common.controller.PreviewFileParems.Param param) {
        com.tencent.wework.msg.controller.ShowImageController.startActivityByVideoPath(messageLocalUrl, videoPath, fileLength, fileEncryptLength,
                imageMessageFromType, isOpenWaterMask, conversationId, messageId, param);
    }

    /** A file sent out by mail goes on the corp's audit record with its receivers (kept in the log here: no audit server). */
    public void reportSendFileInMail_AuditManager(String fileName, java.util.List<String> receivers) {
        Logger2.info("AuditManager", "send file in mail: ", fileName, receivers);
    }

    /** The third-party encryption SDK's verification (its verify pages): the user's verify info from the SDK. */
    public void getSdkVerifyInfo(com.tencent.weworklocal.foundation.callback.GetSdkVerifyInfoCallback callback) {
        encryptService().getSdkVerifyInfo(callback);
    }

    /** Sends the verification's captcha to the user's verify target. */
    public void SendCaptcha(com.tencent.weworklocal.foundation.callback.SendCaptchaCallback callback) {
        encryptService().SendCaptcha(callback);
    }

    /** Checks the captcha the user entered. */
    public void VerifyCaptcha(String captcha, com.tencent.weworklocal.foundation.callback.CaptchaCallback callback) {
        encryptService().VerifyCaptcha(captcha, callback);
    }

    private com.tencent.weworklocal.foundation.logic.MessageEncryptService encryptService() {
        return com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetMessageEncryptService();
    }

    /** Whether this network may not show the message's content (its files come from another network). */
    public boolean isCrossNetworkLimited(IMsgItem item) {
        return AiRobotManager.getInstance().isCrossNetworkLimited(item);
    }

    public boolean isFileIdModePic(int contentType) {
        return MessageItem.isFileIdModePic(contentType);
    }

    public boolean isFtnPic(int contentType) {
        return MessageItem.isFtnPic(contentType);
    }

    public boolean isWechatImage(int contentType) {
        return MessageItem.isWechatImage(contentType);
    }

    public boolean isWechatVideo(int contentType) {
        return MessageItem.isWechatVideo(contentType);
    }

    public boolean isFileIdModeVideoThumbnailPic(int contentType) {
        return MessageItem.isFileIdModeVideoThumbnailPic(contentType);
    }

    public boolean isFtnVideoThumbnailPic(int contentType) {
        return MessageItem.isFtnVideoThumbnailPic(contentType);
    }

    public long getFileEncryptSize(WwRichmessage.VideoMessage videoMessage) {
        return MessageItem.getFileEncryptSize(videoMessage);
    }

    public boolean isInstanceOfWechatImageMessageItem(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.WechatImageMessageItem;
    }

    public String getWechatCdnLdPicUrl(IMsgItem item) {
        return ((com.tencent.wework.msg.model.WechatImageMessageItem) item).getWechatCdnLdPicUrl();
    }

    public String getWechatCdnLdPicMd5(IMsgItem item) {
        return ((com.tencent.wework.msg.model.WechatImageMessageItem) item).getWechatCdnLdPicMd5();
    }

    public String getWechatAuthKey(IMsgItem item) {
        return ((com.tencent.wework.msg.model.WechatImageMessageItem) item).getWechatAuthKey();
    }

    public String getWechatCdnLdPicAeskey(IMsgItem item) {
        return ((com.tencent.wework.msg.model.WechatImageMessageItem) item).getWechatCdnLdPicAeskey();
    }

    /** Opens an app conversation's menu page (CommonAppConvMenuActivity) for a result. */
    public void startActivityForResult_CommonAppConvMenuActivity(Activity activity, long appId, int requestCode) {
        com.tencent.wework.common.controller.CommonAppConvMenuActivity.start(activity, appId, requestCode);
    }

    /** The chat screen of the conversation (its local id). */
    public Intent getStartIntent_MessageListActivity(long conversationId) {
        return com.tencent.wework.msg.controller.MessageListActivity.createIntentForConversation(conversationId);
    }

    /** The conversation list of a folder conversation (its local id). */
    public void startConversationListActivity(Context context, long localId) {
        com.tencent.wework.msg.controller.ConversationListActivity.startFolder(context,
                com.tencent.wework.msg.api.ConversationID.fromLocalId(localId));
    }

    /** The app's own camera screen with the options of param. */
    public Intent obtainWxappIntent_CustomCameraActivity(Context context,
            com.tencent.wework.common.launch.CustomCameraActivity_Param param) {
        return new Intent(context, com.tencent.wework.msg.controller.CustomCameraActivity2.class).putExtra("extra_param", param);
    }
}
