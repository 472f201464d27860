package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.web.JsWebLauncher;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.controller.FileDownloadPreviewActivity;
import com.tencent.wework.msg.controller.GroupRobotDetailActivity;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.msg.controller.WechatFileDownloadPreviewActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.setting.controller.SettingFontSizeFragment;
import com.tencent.weworklocal.foundation.callback.CommonResultCallBack;
import com.tencent.weworklocal.foundation.callback.ICommonStringsCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.MessageLimitService;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.msg.api.AddMemberShareMessageHelperDefine$SelectType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import cn.crec.wxwork.R;
import io.noties.markwon.LinkResolver;

/**
 * One entry the screens reach for settings pages, forward state and message questions through
 * getInstance(), get(), getService() and getMsgApi(), which all give the same object.
 */
public final class AiRobotManager {
    private static final AiRobotManager INSTANCE = new AiRobotManager();
    /** A WeChat account id: a letter first, then 6 to 20 letters, digits, '_' or '-' in all. */
    private static final Pattern WECHAT_ID = Pattern.compile("[A-Za-z][A-Za-z0-9_-]{5,19}");

    /** The auth type picked for a file forward; the picker copies it and clears it. */
    private int mSelectedAuthType;
    /** The history messages picked to go along to members added to a group (picked on the message list). */
    private final List<IMsgItem> mShareMessages = new ArrayList<>();
    private AddMemberShareMessageHelperDefine$SelectType mShareSelectType = AddMemberShareMessageHelperDefine$SelectType.NONE;
    private boolean mShareChanged;

    private AiRobotManager() {
    }

    public static AiRobotManager getInstance() {
        return INSTANCE;
    }

    public static AiRobotManager get() {
        return INSTANCE;
    }

    public static AiRobotManager getService() {
        return INSTANCE;
    }

    /** The signed-in member owns or co-manages the group whose settings are open (GroupSettingEngine). */
    public boolean isGroupAdmin() {
        return com.tencent.wework.msg.model.GroupSettingEngine.getInstance().hasManagerAuth();
    }

    public static AiRobotManager getMsgApi() {
        return INSTANCE;
    }

    /** The screen that picks a picture for an avatar (a member's, a bot's, a corp's logo). */
    public Class<?> getAvatarSelectAlbumActivityClass() {
        return com.tencent.wework.common.controller.AvatarSelectAlbumActivity.class;
    }

    /** Opens a link tapped in a bot's markdown reply in the app's web page, from the activity given (else the tapped view's). */
    public LinkResolver initSimpleOnMessageLinkClickListener(Activity activity) {
        return (view, link) -> JsWebLauncher.launch(activity != null ? activity : view.getContext(), "", link);
    }

    /** The page the font size setting screen shows. */
    public SuperFragment initSettingFontSizeFragment() {
        return new SettingFontSizeFragment();
    }

    public int getSelctedAuthType() {
        return mSelectedAuthType;
    }

    public void clearSelctedAuthType() {
        mSelectedAuthType = 0;
    }

    /** Clears the forward state (the picked auth type). */
    public void forwardHelperReset() {
        clearSelctedAuthType();
    }

    /** Whether the corp has file tracing on (a forwarded file then carries its auth type). */
    /** Whether the conversation list screen shows the new list (ConversationListFragmentV2); no switch turns it on. */
    public boolean isSupportNewConversationListFragment() {
        return false;
    }

    public boolean isSupportFileTracing() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww306_support_file_tracing", false);
    }

    public boolean isWechatID(String key) {
        return key != null && WECHAT_ID.matcher(key).matches();
    }

    /** An online document link (the document extension of the link). */
    public boolean isDocMsg(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isTcntDoc(link);
    }

    public boolean isTcnt2DocumentMessage(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isSmartDoc(link);
    }

    public boolean isCollectionMsg(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isCollectDoc(link);
    }

    public boolean isMergedDocumentMessage(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isDriveDoc(link);
    }

    public boolean isMailDocumentMessage(LinkMessageProto.LinkMessage link) {
        return DocIconResolver.isMailDoc(link);
    }

    /** The document the link carries, whichever kind it is; null for a plain link. */
    public WwRichmessage.TcntDocumentMessage getDocMsg(LinkMessageProto.LinkMessage link) {
        WwRichmessage.TcntDocumentMessage doc = DocIconResolver.getTcntDoc(link);
        if (doc == null) {
            doc = DocIconResolver.getSmartDoc(link);
        }
        if (doc == null) {
            doc = DocIconResolver.getCollectDoc(link);
        }
        if (doc == null) {
            doc = DocIconResolver.getDriveDoc(link);
        }
        return doc != null ? doc : DocIconResolver.getMailDoc(link);
    }

    /**
     * A forwarded message from an outside open API conversation (an app's chat with a user of
     * another corp): its conversation is an app chat and its corp is not the current one.
     */
    public boolean isExternalOpenApiConv(com.tencent.wework.foundation.model.pb.ForwardMessageProto.ForwardMessage msg) {
        return msg != null && ConversationTypeUtil.isAppChatType(msg.convType) && msg.corpId != 0
                && !CorpInfoManager.getInstance().isSelfCorp(msg.corpId);
    }

    /** Starts picking history messages to share with members added to the conversation's group. */
    public void init_AddMemberShareMessageHelper(ConversationID conversationId) {
        clear_AddMemberShareMessageHelper();
    }

    public void clear_AddMemberShareMessageHelper() {
        clearList_AddMemberShareMessageHelper();
        mShareChanged = false;
    }

    /** Drops the picked messages; the pick stays for the same conversation. */
    public void clearList_AddMemberShareMessageHelper() {
        mShareMessages.clear();
        mShareSelectType = AddMemberShareMessageHelperDefine$SelectType.NONE;
    }

    public int getCount_AddMemberShareMessageHelper() {
        return mShareMessages.size();
    }

    public AddMemberShareMessageHelperDefine$SelectType getSelectType_AddMemberShareMessageHelper() {
        return mShareSelectType;
    }

    /** Whether the pick was changed by hand since it started. */
    public boolean hasChanged_AddMemberShareMessageHelper() {
        return mShareChanged;
    }

    /** The picked messages, oldest first. */
    public List<IMsgItem> getSortedList_AddMemberShareMessageHelper() {
        List<IMsgItem> list = new ArrayList<>(mShareMessages);
        list.sort(Comparator.comparingLong(IMsgItem::getSendTime));
        return list;
    }

    /** Sets the user's common apps (type 1: the user's own list, in order) in the core's open API service. */
    public void setUserCommonApp(int type, long[] appIds, com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback callback) {
        com.tencent.wework.foundation.logic.OpenApiService.getService().SetUserCommonApp(type, appIds, callback);
    }

    /** Forwarding a cloud disk file (content types 221 and 666 to 668) lets the sender set who may open it. */
    public boolean isForwardShowDocPermission(int contentType) {
        return contentType == 221 || (contentType >= 666 && contentType <= 668);
    }

    /** Saves the message's file into the cloud disk once the DLP check lets the file out. */
    public void forwardToCloudDiskWithDlpCheck(Activity activity, IMsgItem item) {
        if (item == null) {
            return;
        }
        DlpUtils.checkDlpMessagePermission(activity, item.getMessage(), allow -> {
            if (allow) {
                MK.service(IQyDisk.class).forwardToCloudDisk(activity, item);
            }
        });
    }

    /** Opens a robot's detail page; fromAiRobotList is 1 when the AI robot list opened it. */
    public void goAiRobotDetail(Context context, User robot, int fromAiRobotList) {
        GroupRobotDetailActivity.Param param = new GroupRobotDetailActivity.Param();
        param.vid = robot.getRemoteId();
        param.robotProfile = robot.getRobotProfile();
        param.fromAiRobotList = fromAiRobotList;
        GroupRobotDetailActivity.start(context, param);
    }

    /** Opens a group robot's detail page (from the conversation given, -1: none) in the scene given. */
    public void goGroupRobotDetail(Context context, long conversationId, com.tencent.wework.foundation.model.pb.RobotProfileProtocol.RobotProfile robotProfile,
                                   int sceneType, int fromAiRobotList) {
        GroupRobotDetailActivity.Param param = new GroupRobotDetailActivity.Param();
        param.conversationId = conversationId;
        param.robotProfile = robotProfile;
        param.sceneType = sceneType;
        param.fromAiRobotList = fromAiRobotList;
        GroupRobotDetailActivity.start(context, param);
    }

    /** Whether adding the members turns the conversation into an external group: it is none yet and one of them is an outside contact. */
    public boolean needCreateExternalConversation(long conversationId, java.util.Collection<User> members) {
        if (members == null || com.tencent.wework.msg.model.ConversationEngine.getInstance().isExternalConversation(conversationId)) {
            return false;
        }
        for (User member : members) {
            if (member != null && ConversationManager.getInstance().isExternal(member)) {
                return true;
            }
        }
        return false;
    }

    /** The WeChat users may join the external group to be created: the callback is told so (0). */
    public void checkUserForCreateExternalGroupOnClick(Activity activity, long conversationId, java.util.Collection<User> users,
                                                       com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        if (callback != null) {
            callback.onResult(0);
        }
    }

    /** The users may be invited into the external conversation: the callback is told so (0), which sends the invitation; true: the flow goes on there. */
    public boolean checkInviteMemberForExternalConversation(Activity activity, long conversationId, java.util.Collection<User> users,
                                                            com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        if (callback != null) {
            callback.onResult(0);
        }
        return true;
    }

    /** Whether adding the users needs a new conversation across deployments: the conversation is none and one of them is a cross-deployment user. */
    public boolean needCheckAndCreateCrossDeployConversation(long conversationId, java.util.Collection<User> users) {
        if (users == null || UserManager.get().isCrossDeployConv(conversationId)) {
            return false;
        }
        for (User user : users) {
            if (user != null && user.isCrossDeployUser()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A group with WeChat users holds at most the external group limit: over it the limit's tip
     * shows and comes back; "" when the members may make the group.
     */
    public String checkMemberRestrictionForCreateWechatInterflowGroup(Activity activity, int memberCount) {
        int limit = UserManager.get().getCreateExternalGroupMemberLimit();
        if (memberCount <= limit) {
            return "";
        }
        String tip = WwUtil.formatRes(StringResIds.create_external_group_member_limit, limit);
        DialogUtil2.showAlertDialog(activity, null, tip, WwUtil.getStringRes(StringResIds.alert_confirm), null);
        return tip;
    }

    /** The picked history may go to the new members as it is: true, nothing to ask. */
    public boolean checkShareHistoryMessages(Activity activity, List<IMsgItem> messages,
                                             com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        return true;
    }

    /** The screen that picks the conversation's history to share with added members, opened at the message given (null: the latest). */
    public android.content.Intent obtainIntent_MessageListAddMemberShareMessageActivity(Context context, ConversationID conversationId,
                                                                                      com.tencent.weworklocal.foundation.model.Message message) {
        android.content.Intent intent = new android.content.Intent().setClassName(context, "com.tencent.wework.msg.controller.MessageListAddMemberShareMessageActivity");
        intent.putExtra("extra_key_conversation_id", conversationId.getId());
        if (message != null && message.getInfo() != null) {
            intent.putExtra("extra_key_message_remote_id", message.getInfo().remoteId);
        }
        return intent;
    }

    /** A forwarded picture's file id and key as the picker's intent gives its link: the link is the id; no key comes with it. */
    public Pair2<String, byte[]> getFileIdAndAesKey(String picUrl) {
        return new Pair2<>(picUrl, null);
    }

    /**
     * Shows the forward confirm dialog for the picked chats: the picked users, the tips under them,
     * and the external-share tips when the predicate asks for them. True: the dialog (send and cancel) goes on with
     * the callback.
     */
    public boolean checkAndShowMsgForwardMultiConfirm(Activity activity, android.content.Intent intent, boolean isPermissionCheck,
                                                      List<com.tencent.wework.contact.model.ContactItem> selected, String tips,
                                                      boolean isNeedSendRuleCheck, boolean isSmartMeetingForward,
                                                      java.util.function.BiPredicate<List<User>, List<com.tencent.weworklocal.foundation.model.Conversation>> externalShareTips,
                                                      DialogCallback callback) {
        List<User> users = new ArrayList<>();
        List<com.tencent.weworklocal.foundation.model.Conversation> conversations = new ArrayList<>();
        if (selected != null) {
            for (com.tencent.wework.contact.model.ContactItem item : selected) {
                if (item == null) {
                    continue;
                }
                if (item.mUser != null) {
                    users.add(item.mUser);
                } else if (item.mConvsationItem != null && item.mConvsationItem.getConversation() != null) {
                    conversations.add(item.mConvsationItem.getConversation());
                }
            }
        }
        com.tencent.wework.common.utils.CommonDialogUtil.Param param = new com.tencent.wework.common.utils.CommonDialogUtil.Param();
        param.setTitle(com.tencent.wework.common.utils.WwUtil.getStringRes(StringIds.forward_title));
        param.users = users.toArray(new User[0]);
        param.userTips = tips;
        // The chats picked by name (the members picked show in the user grid) and what goes (the message's summary the picker was given).
        param.setContent(conversations.isEmpty() ? null : tips);
        param.setTextInfo(intent == null ? null : intent.getCharSequenceExtra("select_extra_key_forward_summary"));
        param.setShowExternalShareTips(externalShareTips != null && externalShareTips.test(users, conversations));
        param.setOkText(WwUtil.getStringRes(StringRes.forward_dialog_ok));
        param.setCancelText(WwUtil.getStringRes(StringRes.forward_dialog_cancel));
        com.tencent.wework.msg.utils.ForwardDialogUtil.showForwardDialog(activity, param, callback);
        return true;
    }

    /** Tells why a file is held back by the corp's message limit: the limit's own wording. */
    public void showMessageLimitFileDialog(com.tencent.wework.foundation.model.pb.WwMessageLimit.MessageLimitResp limitResp) {
        Activity activity = messageLimitDialogActivity != null ? messageLimitDialogActivity : ActivityTracker.getInstance().getFirstActivity();
        if (activity == null || limitResp == null) {
            return;
        }
        DialogUtil.showAlert(activity, null, com.tencent.wework.common.utils.StringUtil.bytesToString(limitResp.resultSubtitle),
                com.tencent.wework.common.utils.WwUtil.getString(android.R.string.ok), null);
    }

    /** The screen that message-limit dialogs show over; null: the first screen open. */
    private Activity messageLimitDialogActivity;

    public void setShowMessageLimitDialogActivity_MessageLimitManager(Activity activity) {
        messageLimitDialogActivity = activity;
    }

    /** The message the multi-message detail screen shows in temp-message mode, handed over before the launch. */
    public com.tencent.wework.msg.api.IMsgItem tempMessageItem;

    public void setTempMessageItem(com.tencent.wework.msg.api.IMsgItem item) {
        tempMessageItem = item;
    }

    /** The saved group chats' list: not in this build (logged; no intent). */
    public android.content.Intent obtainIntent_GroupSavedListActivity(android.app.Activity activity) {
        Logger2.error("AiRobotManager", "obtainIntent_GroupSavedListActivity: not in this build");
        return null;
    }

    /** The core names no types of corp messages to choose from: the choice isn't offered. */
    public boolean canSetEnterpriseMessageReceiveType() {
        return false;
    }

    // The favourites list's questions on a favourite's message (MyFavoriteListFragment and its helpers).

    public boolean isTextMessage(int contentType) {
        return MessageItem.isTextMessage(contentType);
    }

    public boolean isPicTxtMessage(int contentType) {
        return MessageItem.isPicTxtMessage(contentType);
    }

    public boolean isQyDiskFile(int contentType) {
        return MessageItem.isQyDiskFile(contentType);
    }

    /** A message of the cloud disk (a disk file sent in a chat). */
    public boolean isMessageAboutQydisk(IMsgItem item) {
        return item != null && MessageItem.isQyDiskFile(item.getContentType());
    }

    public boolean isInstanceOfWechatFileMessageItem(IMsgItem item) {
        return item != null && MessageItem.isWechatFile(item.getContentType());
    }

    /** A picture-and-text message (as MessageItem counts it), or a forwarded record that mixes pictures and text in one message. */
    public boolean sIsMixedMessageItem(IMsgItem item) {
        return item instanceof MessageItem && MessageItem.sIsMixedMessageItem((MessageItem) item)
                || item != null && item.getMessageEntity() instanceof ForwardMessageProto.ForwardMessages
                && ((ForwardMessageProto.ForwardMessages) item.getMessageEntity()).isMixedMessage;
    }

    /** A forwarded record holding a disk file may not reach outside contacts as it is. */
    public boolean isMergeForwardMessagesNeedFilterOutContact(ForwardMessageProto.ForwardMessages forwardMessages) {
        if (forwardMessages == null || forwardMessages.messages == null) {
            return false;
        }
        for (ForwardMessageProto.ForwardMessage message : forwardMessages.messages) {
            if (message != null && MessageItem.isQyDiskFile(message.contenttype)) {
                return true;
            }
        }
        return false;
    }

    public long getFileEncryptSize(WwRichmessage.FileMessage fileMessage) {
        return MessageItem.getFileEncryptSize(fileMessage);
    }

    public long getFileEncryptSize(WwRichmessage.VideoMessage videoMessage) {
        return MessageItem.getFileEncryptSize(videoMessage);
    }

    /** The line the forward picker shows for what is forwarded. */
    public CharSequence getForwardSummary(IMsgItem item) {
        MessageItem messageItem = MessageItem.safeCast(item);
        return messageItem == null ? "" : MessageItem.generateSingleForwardMessageSummaryForMulti(messageItem);
    }

    public boolean isCrossNetworkLimited(IMsgItem item) {
        MessageItem messageItem = MessageItem.safeCast(item);
        return messageItem != null && MessageItem.isCrossNetworkLimited(messageItem);
    }

    /** True, with a notice, when the message comes from another network and may not be opened here. */
    public boolean check_CrossNetworkLimitManager(Context context, IMsgItem item) {
        if (!isCrossNetworkLimited(item)) {
            return false;
        }
        ToastUtil.show(WwUtil.getString(R.string.cross_network_limited));
        return true;
    }

    /** The cross-network check for a file list's tap: the callback hears whether it is forbidden, with the file's address. */
    public void check_CrossNetworkLimitManager(Activity activity, IMsgItem item, int scene, CrossNetworkCheckCallback callback) {
        boolean forbidden = check_CrossNetworkLimitManager(activity, item);
        callback.onResult(forbidden, item == null ? null : item.getFileUrl());
    }

    /** Opens the image pager on the pictures at these addresses, at index; the pager hands back under requestCode the addresses it still holds. */
    public void startCommonImagePagerActivity(Activity activity, int requestCode, String[] urls, com.tencent.wework.common.model.ImageEncryptPack[] encryptPacks,
                                              int index, boolean editable, boolean canSave, boolean single, boolean canFavorite) {
        activity.startActivityForResult(ShowImageController.obtainIntentForImageUrls(urls, index, "", null, false), requestCode);
    }

    /** The image viewer's intent for a picture by its file id, with no DLP check of its own. */
    public android.content.Intent obtainIntentByImageFileIdSkipDlp(String fileId, String imageUrl, String thumbUrl, byte[] aesKey, long imageSize, String md5, boolean isSaas) {
        return ShowImageController.obtainIntentForImageFile(fileId, thumbUrl, imageSize, aesKey, imageUrl, thumbUrl, isSaas);
    }

    /** Plays a meeting's video (or audio); with editable, it may be deleted there, which comes back under requestCode. */
    public void previewVideoForMeeting(Activity activity, WwRichmessage.VideoMessage message, int isForward, int contentType, boolean isSilentPlay, String title,
                                       String videoId, String videoPath, String previewImgUrl, byte[] aesKey, boolean editable, int requestCode) {
        activity.startActivityForResult(ShowImageController.obtainIntentForVideoWithDelete(activity, previewImgUrl, videoId, videoPath, "", message.size, message.size,
                aesKey, contentType, isForward, null, null, null, editable, false, false), requestCode);
    }

    /** previewVideoForMeeting for a collected video (canFavorite: whether it may be favourited from there). */
    public void previewVideoForCollection(Activity activity, WwRichmessage.VideoMessage message, int isForward, int contentType, boolean isSilentPlay, String title,
                                          String videoId, String videoPath, String previewImgUrl, byte[] aesKey, boolean editable, boolean canFavorite, int requestCode) {
        previewVideoForMeeting(activity, message, isForward, contentType, isSilentPlay, title, videoId, videoPath, previewImgUrl, aesKey, editable, requestCode);
    }

    public interface CrossNetworkCheckCallback {
        void onResult(boolean isForbidden, String filePath);
    }

    public boolean isVideoMessage(int contentType) {
        return MessageItem.isVideoMessage(contentType);
    }

    public boolean isFileIdModePic(int contentType) {
        return MessageItem.isFileIdModePic(contentType);
    }

    public boolean isFtnPic(int contentType) {
        return MessageItem.isFtnPic(contentType);
    }

    /** Whether the picture was sent with its original (HD) copy. */
    public boolean ismIsHasHd(IMsgItem item) {
        MessageItem messageItem = MessageItem.safeCast(item);
        return messageItem != null && messageItem.ismIsHasHd();
    }

    /** A WeChat picture's download auth key; "" for other messages. */
    public String getWechatAuthKey(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.WechatImageMessageItem ? ((com.tencent.wework.msg.model.WechatImageMessageItem) item).getWechatAuthKey() : "";
    }

    /** A video's download auth key (a WeChat video's); null without a video. */
    public byte[] getWechatVideoAuthKey(IMsgItem item) {
        WwRichmessage.VideoMessage video = item == null ? null : item.getVideoMessage();
        return video == null ? null : video.wechatAuthKey;
    }

    /** The local file name a video is saved under. */
    public String getVideoName(String fileId) {
        return com.tencent.wework.common.imgcache.ImageCache.getMd5(fileId) + ".mp4";
    }

    /** Downloads a WeChat picture or video by its CDN address to savePath. */
    public void downloadWechatImage(int contentType, String url, String aesKey, String authKey, long size, String savePath, String md5,
                                    boolean isVideo, com.tencent.wework.foundation.model.pb.WwMessage.Message message,
                                    FileTransferManager.DownloadProgressCallback callback) {
        FileTransferManager.getInstance().startDownloadTask(contentType, url, savePath, url, size, aesKey, "", false, message, callback);
    }

    /** Opens a collected picture in the image viewer; the list it pages through is the caller's (CollectionDataManager). */
    public void showImageProxyFromCollection(Context context, long conversationId, long messageId, long remoteId, long subId,
                                             boolean fromFavorite, List<MessageItem2> items) {
        ShowImageController.startActivityByImageMsgId(conversationId, messageId, remoteId, subId, 0);
    }

    /** Opens the conversation at the message, over the current screens. */
    public void startMessageListActivityByIdWithoutClearTop(long conversationId, long messageId, long remoteId, boolean backConvList) {
        com.tencent.wework.msg.controller.MessageListActivity.openConversationWithLocateAction(conversationId, messageId, remoteId, backConvList, null);
    }

    public void start_FileDownloadPreviewActivity(Activity activity, long conversationId, long messageId, long remoteId, long subId, int fileTypeImageId,
                                                  String fileName, long fileSize, long encryptSize, String fileId, int fromType, byte[] aesKey,
                                                  int msgType, byte[] encryptKey, byte[] randomKey, byte[] sessionId, int senderDevType) {
        openPreview_FileDownloadPreviewActivity(activity, conversationId, messageId, remoteId, subId, fileTypeImageId, fileName, fileSize, encryptSize,
                fileId, fromType, aesKey, msgType, encryptKey, randomKey, sessionId, null, senderDevType, false, false);
    }

    /**
     * Asks for a conversation's older file messages before its file list pages on. The core holds
     * the whole history (there is no server to fetch more from), so the request is done at once.
     */
    public void preRequestFileMessageList(long conversationId, com.tencent.weworklocal.foundation.model.Message lastMessage, int count,
                                          boolean fromServer, FileRequestCallback callback) {
        callback.onResult(lastMessage, true, null);
    }

    /** Whether the user may still send into the conversation (a notice shows when they left it). */
    public boolean checkMessageSendValidity(Activity activity, long conversationId) {
        return !MessageFeatureChecker.getInstance().checkSelfExit(activity, conversationId);
    }

    /** After a favourite was sent: whether the list may close, true when there was a message to send. */
    public boolean checkExternalFileMessageAvailable_MessageManager(Activity activity, long conversationId, MessageItem2 item) {
        return item != null && item.getSendMessageItem() != null;
    }

    /** The file of a file message is on the device. */
    public boolean isFileRealExit(IMsgItem item) {
        String path = item == null ? null : item.getFileUrl();
        return path != null && !path.isEmpty() && new java.io.File(path).exists();
    }

    /** Emits once whether a file message's file is no longer to be had (the corp's limit forbids passing it on). */
    public rx.Observable<Boolean> isFileMessageInValid_MessageManager(IMsgItem item) {
        return MessageManagerBase.checkForbidden(MessageItem.safeCast(item));
    }

    /** The corp's message-limit answer for the message of the conversation. */
    public WwMessageLimit.MessageLimitResp doLimitMessageLimit_MessageLimitManager(long conversationId, Object message, IMsgItem item, boolean isSend) {
        return AppStateManager.getInstance().checkMessageLimit(ConversationEngine.getInstance().getConversationItem(conversationId), null,
                MessageItem.safeCast(item), isSend);
    }

    /** Whether the corp's message limit holds back the action on the message. */
    public boolean isLimitActionByMessageLimit_MessageLimitManager(IMsgItem item, boolean isSend) {
        if (item == null) {
            return false;
        }
        WwMessageLimit.MessageLimitResp resp = doLimitMessageLimit_MessageLimitManager(item.getConversationId(), null, item, isSend);
        return MessageLimitService.getService().isLimitOrDoubleConfig(resp.code);
    }

    /** Asks the user over the limited action: going on tells the listener to continue, else it is cancelled. */
    public void registerListener_MessageLimitListenerManager(final MessageLimitListener listener) {
        if (listener == null || listener.activity == null || !listener.isEnabled()) {
            return;
        }
        DialogUtil2.showConfirmDialog(listener.activity, null, WwUtil.getString(R.string.message_limit_tip),
                WwUtil.getString(android.R.string.ok), WwUtil.getString(android.R.string.cancel), (dialog, which) -> {
                    if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
                        listener.onContinue();
                    } else {
                        listener.onCancel();
                    }
                });
    }

    public void unRegisterListener_MessageLimitListenerManager(MessageLimitListener listener) {
        if (listener != null) {
            listener.setEnabled(false);
        }
    }

    /** How a favourite's message may be acted on: 2 held back by the corp's message limit, 0 free. */
    public void queryMessageManagerType_FileCheckUtil(int scene, CommonResultCallBack callback, IMsgItem item) {
        callback.onResult(isLimitActionByMessageLimit_MessageLimitManager(item, false) ? 2 : 0);
    }

    /** Opens the file's preview unless the corp's message limit holds it back (its dialog shows then). */
    public void openPreviewByFileCheck_FileCheckUtil(long conversationId, IMsgItem item, Runnable open) {
        WwMessageLimit.MessageLimitResp resp = doLimitMessageLimit_MessageLimitManager(conversationId, null, item, false);
        if (MessageLimitService.getService().isLimitOrDoubleConfig(resp.code)) {
            showMessageLimitFileDialog(resp);
        } else {
            open.run();
        }
    }

    public void showFileNotExistDialog_FileCheckDialogManager(String title) {
        Activity activity = ActivityTracker.getInstance().getFirstActivity();
        if (activity != null) {
            DialogUtil.showAlert(activity, title, WwUtil.getString(R.string.file_not_exist_tip), WwUtil.getString(android.R.string.ok), null);
        }
    }

    /** The file must be downloaded first: the user agrees and the action runs. */
    public void showNeedDownloadDialog_FileCheckDialogManager(String title, final Runnable action) {
        Activity activity = ActivityTracker.getInstance().getFirstActivity();
        if (activity != null) {
            DialogUtil2.showConfirmDialog(activity, title, WwUtil.getString(R.string.file_need_download_tip), WwUtil.getString(android.R.string.ok),
                    WwUtil.getString(android.R.string.cancel), (dialog, which) -> {
                        if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
                            action.run();
                        }
                    });
        }
    }

    /** The corp's DLP check of downloading the message's file; the callback hears 0 when it may go on. */
    public void checkDlpDownloadPermissionBeforeAction(Activity activity, boolean outContact, com.tencent.weworklocal.foundation.model.Message message,
                                                       boolean notNeedIgnoreDlpFile, CommonResultCallBack callback) {
        DlpUtils.INSTANCE.checkDlpMessagePermission(activity, outContact, message, notNeedIgnoreDlpFile, success -> callback.onResult(success ? 0 : -1));
    }

    /** The DLP check of the history messages' files; 0 when they may be downloaded. */
    public void checkHistoryFileMessageDownload(Activity activity, boolean outContact, int checkType, List<com.tencent.wework.foundation.model.pb.WwMessage.Message> messages,
                                                CommonResultCallBack callback) {
        DlpUtils.INSTANCE.checkHistoryFileMessageDownload(activity, outContact, checkType, messages, success -> callback.onResult(success ? 0 : -1));
    }

    /** The conversation's keyword filter over a text to send: no keyword rule is kept here, so the text passes (0, nothing to correct). */
    public void check_KeyWordsFilterHelper(ConversationID conversationId, String text, int scene, ICommonStringsCallback callback, String extra1, String extra2) {
        callback.onResult(0, new String[0]);
    }

    public boolean sendTextualMessage(long conversationId, String text, SendOptions options, Object callback) {
        return MessageManager.getInstance().sendTextMessage(conversationId, text);
    }

    /** A rich text (text, links, mentions) sent to the conversation. */
    public boolean sendTextualMessage(Context context, long conversationId, com.tencent.wework.foundation.model.pb.WwRichmessageBase.RichMessage richMessage,
                                      SendOptions options, com.tencent.weworklocal.foundation.callback.ISendMessageCallback callback) {
        return MessageManager.sendRichTextMessage(context, conversationId, richMessage, options, callback);
    }

    /** The local file at the path sent to the conversation (uploaded first). */
    public boolean sendFileMessage(Context context, long conversationId, String filePath, boolean needReport, SendOptions options) {
        return MessageManager.getInstance().sendFileMessageWithContext(context, conversationId, filePath, needReport, options);
    }

    /** A file already uploaded (its file id, name, size and md5) sent to the conversation as the content type given. */
    public boolean sendFileMessage(Context context, long conversationId, byte[] fileId, byte[] fileName, long size, SendOptions options, byte[] md5, int contentType) {
        return MessageManager.getInstance().sendFileMessageWithMd5(context, conversationId, fileId, fileName, size, options, md5, contentType);
    }

    /** A file already uploaded and encrypted with the key given, sent to the conversation. */
    public boolean sendFileMessage(Context context, long conversationId, byte[] fileId, byte[] fileName, byte[] aesKey, long size, SendOptions options, byte[] md5, int contentType) {
        return MessageManager.getInstance().sendFileMessageWithAesKey(context, conversationId, fileId, fileName, aesKey, size, options, md5, contentType);
    }

    public void startActivityByImageMsgId_ShowImageController(long conversationId, long messageId, long remoteId, long subId, int fromType) {
        ShowImageController.startActivityByImageMsgId(conversationId, messageId, remoteId, subId, fromType);
    }

    public void startWechatFileDownloadPreviewActivityFromCollection_WechatFileDownloadPreviewActivity(IMsgItem item, Activity activity, int scene, Object extra) {
        MessageItem messageItem = MessageItem.safeCast(item);
        if (messageItem != null) {
            WechatFileDownloadPreviewActivity.startPreviewFromItem(messageItem, activity, scene, (int) messageItem.getSendTime(), messageItem.getSenderId());
        }
    }

    public void openPreview_FileDownloadPreviewActivity(Activity activity, long conversationId, long messageId, long remoteId, long subId, int fileTypeImageId,
                                                        String fileName, long fileSize, long encryptSize, String fileId, int fromType, byte[] aesKey,
                                                        int msgType, byte[] encryptKey, byte[] randomKey, byte[] sessionId,
                                                        WwRichmessage.FileMessage fileMessage, int senderDevType, boolean isSecretFile, boolean unused) {
        FileDownloadPreviewActivity.openPreviewFromActivity(activity, conversationId, messageId, remoteId, subId, fileTypeImageId, fileName, fileSize,
                encryptSize, fileId, fromType, aesKey, msgType, encryptKey, randomKey, sessionId, fileMessage == null ? null : fileMessage.md5, isSecretFile, null);
    }

    public void startActivityByVideoPath_ShowImageController(String localUrl, String videoPath, long fileLength, long encryptLength, int fromType) {
        ShowImageController.startActivityByVideoPathDefault(localUrl, videoPath, fileLength, encryptLength, fromType);
    }

    public void startActivityByVideoId_ShowImageController(String localUrl, String videoId, String thumbnailFileId, long fileLength, long encryptLength,
                                                           byte[] aesKey, int contentType, int fromType, byte[] encryptKey, byte[] randomKey, byte[] sessionId) {
        ShowImageController.startActivityByVideoIdDefault(localUrl, videoId, thumbnailFileId, fileLength, encryptLength, aesKey, contentType, fromType,
                encryptKey, randomKey, sessionId);
    }

    /** An audio file plays in the video viewer, under its name. */
    public void startActivityByAudioId_ShowImageController(String localUrl, String fileId, String thumbnailFileId, String fileName, long fileLength,
                                                           long encryptLength, byte[] aesKey, int contentType, int fromType, byte[] encryptKey,
                                                           byte[] randomKey, byte[] sessionId) {
        ShowImageController.startActivityByVideoIdWithTitle(localUrl, fileId, thumbnailFileId, fileName, fileLength, encryptLength, aesKey, contentType,
                fromType, encryptKey, randomKey, sessionId);
    }

    /** The group notice's preview screen is not in this build (logged; no intent). */
    public android.content.Intent obtainIntent_RichGrpNotificationPreviewActivity(Context context, long conversationId, String buffer) {
        Logger2.error("AiRobotManager", "obtainIntent_RichGrpNotificationPreviewActivity: not in this build");
        return null;
    }

    /**
     * A favourite file picked to send into a chat that traces files: the user confirms the send
     * (the positive button goes to the listener, with the file's name shown).
     */
    public void onFavoriteFileSelected(Activity activity, WwRichmessage.FileMessage fileMessage, long conversationId, boolean isQyDiskFile,
                                       final DialogButtonListener listener) {
        DialogUtil2.showConfirmDialog(activity, null, com.tencent.wework.common.utils.StringUtil.bytesToString(fileMessage.fileName),
                WwUtil.getString(R.string.send), WwUtil.getString(android.R.string.cancel),
                (dialog, which) -> listener.onDialogButtonClick(new ChoiceDialogResult(which, null)));
    }

    /** The chat-app add-member page's third version: not in this build. */
    public boolean isWechatAddMemberV3Enable() {
        return false;
    }

    /** The forward picker's key for what is forwarded: the message's own forward summary; null without a message. */
    public com.tencent.wework.common.model.ResourceKey getForwardSummaryKey(IMsgItem item) {
        MessageItem messageItem = MessageItem.safeCast(item);
        return messageItem == null ? null : messageItem.getForwardSummary();
    }

    /** A group's remark as the member set it: the core keeps none for a group, so there is none. */
    public String getGroupRemark(com.tencent.wework.msg.model.ConversationItem conversation) {
        return "";
    }

    /** Whether a favourite's message is a file, image or video of the WeChat app family. */
    public boolean isWechatAppMessage(com.tencent.wework.foundation.model.pb.WwMessage.Message message) {
        return message != null && MessageItem.isWechatAppMessage(message.contentType);
    }

    /**
     * The session id the favourites' messages are encrypted under. The core's encryption service
     * is handed out by no service manager here, so there is none (an empty id).
     */
    public byte[] GetFavSessionId_MessageEncryptUtil() {
        return new byte[0];
    }

    /**
     * Decrypts a favourite's message again under the session id. The core has no call that
     * decrypts a message anew, so the callback hears the message as it is: 0 when the core had
     * decrypted it, -1 when not.
     */
    public void DecryptMessage_MessageEncryptUtil(byte[] sessionId, com.tencent.weworklocal.foundation.model.Message message,
                                                  com.tencent.weworklocal.foundation.callback.DecryptMsgCallback callback) {
        if (callback != null) {
            callback.onResult(EncryptionHelper.isDecryptSucc(message) ? 0 : -1, message);
        }
    }

    /*
     * A picture-and-text message's sub-messages in its detail list: which content view a row holds
     * and which message it shows, and filling the view as the chat's bubble of the message fills
     * its child (MessageListMultipleMessageBaseItemView.bindItem).
     */

    /** The messages a picture-and-text message holds, in order, added to the list; none for another message. */
    public void getMessageItemList(IMsgItem item, List<IMsgItem> out) {
        if (item instanceof com.tencent.wework.msg.model.MultipleMessageItem) {
            out.addAll(((com.tencent.wework.msg.model.MultipleMessageItem) item).getMessageItemList());
        }
    }

    public boolean isInstanceOfRichTxtMessageItem(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.RichTextMessageItem && ((MessageItem) item).getEmojiInfo() == null;
    }

    public boolean isInstanceOfImageItem(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.ImageMessageItem;
    }

    public boolean isWeDiskFileMessageItem(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.WeDiskFileMessageItem;
    }

    /** A picture sent as a secret file (shown only once opened). */
    public boolean isSecretImageItem(IMsgItem item) {
        return item != null && item.isSecretFileData();
    }

    public boolean isInstanceOfDynamicExpressionMessageItem(IMsgItem item) {
        return item instanceof MessageItem && ((MessageItem) item).getEmojiInfo() != null;
    }

    public boolean isInstanceOfVideoMessageItem(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.VideoMessageItem;
    }

    public boolean isInstanceOfFileMessageItem(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.FileMessageItem;
    }

    public boolean isInstanceOfLocationMessageIem(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.LocationMessageItem;
    }

    public boolean isInstanceOfLinkMessageItem(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.LinkMessageItem;
    }

    public boolean isInstanceOfForwardMessage(IMsgItem item) {
        return item instanceof com.tencent.wework.msg.model.ForwardMessageItem;
    }

    public boolean isInstanceOfMessageListDynamicExpressionContentView(View view) {
        return view instanceof com.tencent.wework.msg.views.MessageListDynamicExpressionContentView;
    }

    public boolean isInstanceOfMessageListVideContentView(View view) {
        return view instanceof com.tencent.wework.msg.views.MessageListVideoContentView;
    }

    public boolean isInstanceOfMessageListFileView(View view) {
        return view instanceof com.tencent.wework.msg.views.MessageListFileView;
    }

    public boolean isInstanceOfMessageListLinkContentItemView(View view) {
        return view instanceof com.tencent.wework.msg.views.MessageListLinkContentItemView;
    }

    public boolean isInstanceOfMessageListReferenceContentView(View view) {
        return view instanceof com.tencent.wework.msg.views.MessageListReferenceContentView;
    }

    /** The size a picture shows at within the bounds given (0: the chat's default bounds). */
    public Point updateScaledImageSize(int width, int height, int maxWidth, int maxHeight) {
        return com.tencent.wework.msg.views.MessageListImageBaseItemView.getScaledSizeWithin(width, height, maxWidth, maxHeight);
    }

    /** A text shows its content; one holding a meeting code, its summary. */
    public void setRichTextViewContent(View view, IMsgItem item) {
        CharSequence text = MessageItem.isContainsTencentMeetingCode(item.getContent()) ? ((MessageItem) item).getSummary() : item.getContent();
        ((com.tencent.wework.msg.views.MessageItemTextView) view).setText(com.tencent.wework.msg.model.MultipleMessageItem.formatDisplayText(text));
    }

    public void setImageViewContentByFileId(View view, IMsgItem item) {
        com.tencent.wework.msg.views.MessageListImageBaseItemView.setImageByFileId((com.tencent.wework.common.views.PhotoImageView) view, (MessageItem) item);
    }

    /** A picture at its size within the width given, loaded by its file id or its address. */
    public void setMessageListBaseItemViewImageContent(View view, IMsgItem item, int maxWidth) {
        com.tencent.wework.common.views.PhotoImageView photoView = (com.tencent.wework.common.views.PhotoImageView) view;
        Point size = updateScaledImageSize(item.getPicWidth(), item.getPicHeight(), maxWidth, 0);
        ViewUtil.setSize(photoView, size.x, size.y);
        if (MessageItem.isFileIdModePic(item.getContentType())) {
            com.tencent.wework.msg.views.MessageListImageBaseItemView.setImageByFileId(photoView, (MessageItem) item);
        } else {
            com.tencent.wework.msg.views.MessageListImageBaseItemView.setImageContent(photoView, (MessageItem) item);
        }
    }

    public void setMessageListDynamicExpressionContentViewInfo(View view, IMsgItem item) {
        com.tencent.wework.msg.views.MessageListDynamicExpressionContentView expressionView = (com.tencent.wework.msg.views.MessageListDynamicExpressionContentView) view;
        com.tencent.wework.msg.views.MessageListDynamicExpressionBaseItemView.setContentDimensions(expressionView, item.getPicWidth(), item.getPicHeight());
        expressionView.setEmojiInfo(((MessageItem) item).getEmojiInfo(), ((MessageItem) item).isSelfSend());
    }

    public void setMessageListImageBaseItemViewVideoContent(View view, IMsgItem item) {
        com.tencent.wework.msg.views.MessageListVideoContentView videoView = (com.tencent.wework.msg.views.MessageListVideoContentView) view;
        Point size = com.tencent.wework.msg.views.MessageListImageBaseItemView.getDefaultScaledSize(item.getPicWidth(), item.getPicHeight());
        ViewUtil.setSize(videoView.getPhotoImageView(), size.x, size.y);
        videoView.setSize(((MessageItem) item).getFileSizeDesc());
        videoView.setDuration(item.getVideoDurationDesc());
        com.tencent.wework.msg.views.MessageListImageBaseItemView.setVideoContent(videoView.getPhotoImageView(), (com.tencent.wework.msg.model.VideoMessageItem) item);
    }

    public void setMessageListFileViewInfos(View view, IMsgItem item) {
        com.tencent.wework.msg.views.MessageListFileView fileView = (com.tencent.wework.msg.views.MessageListFileView) view;
        fileView.setFileTypeImage(item.getFileTypeImageId());
        fileView.setFileTitle(MessageTextUtil.formatTitle(item.getContent()));
        fileView.setFileDetail(com.tencent.wework.common.utils.FileUtil.formatFileSize(item.getFileSize()));
    }

    public void setMessageListLinkContentItemViewData(View view, IMsgItem item) {
        ((com.tencent.wework.msg.views.MessageListLinkContentItemView) view).setData(((com.tencent.wework.msg.model.LinkMessageItem) item).getMessageEntity());
    }

    /** A chat record inside shows its lines under its title. */
    public void setMessageListRefrenceContentViewInfos(View view, IMsgItem item) {
        com.tencent.wework.msg.views.MessageListReferenceContentView referenceView = (com.tencent.wework.msg.views.MessageListReferenceContentView) view;
        referenceView.setContent(item.getContent());
        referenceView.setTitle(item.getExtraContent());
    }

    /** The image viewer's lists of a chat record's pictures (kind 2) and picture files (kind 4). */
    private final HashMap<Integer, List<?>> mImageDataLists = new HashMap<>();

    /** The image viewer takes the list as the pictures (2) or picture files (4) it pages through. */
    public void updateImageDataList(List<?> list, int kind) {
        mImageDataLists.put(kind, list);
    }

    /** The record's file messages become the viewer's list of picture files (kind 4). */
    public void revertForwardMessageToShowImageDataFile(List<ForwardMessageProto.ForwardMessage> messages, int fromType) {
        List<ForwardMessageProto.ForwardMessage> files = new ArrayList<>();
        for (ForwardMessageProto.ForwardMessage message : messages) {
            if (message != null && MessageItem.isFileMessage(message.contenttype)) {
                files.add(message);
            }
        }
        updateImageDataList(files, 4);
    }

    /** The record's pictures become the viewer's list of pictures (kind 2). */
    public void revertForwardMessageToShowImageDataImage(List<ForwardMessageProto.ForwardMessage> messages, int fromType) {
        List<ForwardMessageProto.ForwardMessage> images = new ArrayList<>();
        for (ForwardMessageProto.ForwardMessage message : messages) {
            if (message != null && MessageItem.isImageMessage(message.contenttype)) {
                images.add(message);
            }
        }
        updateImageDataList(images, 2);
    }

    /** A message of the content type holding the content given (not sent). */
    public com.tencent.weworklocal.foundation.model.Message buildMessage(int contentType, com.google.protobuf.nano.MessageNano content) {
        return MessageManager.buildMessageWithContent(contentType, content);
    }

    /** The message as a temporary item, as the chat shows one. */
    public IMsgItem buildTemp(com.tencent.weworklocal.foundation.model.Message message) {
        return MessageItem.buildTemp(message);
    }

    /** A file message of the content type as a temporary item (not sent). */
    public IMsgItem buildTemp(int contentType, WwRichmessage.FileMessage fileMessage) {
        return buildTemp(buildMessage(contentType, fileMessage));
    }

    private android.content.ClipboardManager.OnPrimaryClipChangedListener clipListener;
    private volatile long lastClipTime;

    /** Copies to the clipboard are noted (their time) while an account is signed in. */
    public void registerClipEvents_ClipboardHelper() {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) com.tencent.wework.common.utils.WwUtil.appContext
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        if (clipboard == null || clipListener != null) {
            return;
        }
        clipListener = () -> lastClipTime = System.currentTimeMillis();
        clipboard.addPrimaryClipChangedListener(clipListener);
    }

    /** The app went to the background (logout: for good): the clipboard is no longer watched at logout. */
    public void handleGoBackground_ClipboardHelper(boolean logout) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) com.tencent.wework.common.utils.WwUtil.appContext
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        if (logout && clipboard != null && clipListener != null) {
            clipboard.removePrimaryClipChangedListener(clipListener);
            clipListener = null;
        }
    }

    public long getLastClipTime() {
        return lastClipTime;
    }

    /** The image viewer's lists go with the account. */
    public void clearCache() {
        mImageDataLists.clear();
    }

    /** The stickers fetched for the account go with it (this build keeps none: no sticker manager). */
    public void clearCache_ExpressionManager() {
    }

    private com.tencent.weworklocal.foundation.logic.MessageEncryptService encryptService() {
        return com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetMessageEncryptService();
    }

    public boolean shouldShowVerifyPage() {
        return encryptService().shouldShowVerifyPage();
    }

    public boolean IsEncryptEnable() {
        return encryptService().IsEncryptEnable();
    }

    /** A system notification: its screen, texts, time and id; vibrate and sound as asked (the user's sound setting decides). */
    public void showMessageNotifation(android.content.Intent intent, String title, String content, String ticker,
                                      android.graphics.Bitmap largeIcon, long when, int iconRes, long id, boolean vibrate, boolean sound) {
        PushManager.get().createWwNotification().setIntent(intent).setTitle(title).setContent(content).setTicker(ticker)
                .setLargeIcon(largeIcon).setWhen(when).setVibrate(vibrate).setSound(sound)
                .setPlaySound(PushManager.get().getPlaySound(false)).show((int) id);
    }

    /** After login, unread emergency notices (their system conversation) are announced to the screens. */
    public void handleEmergencyPrompt(com.tencent.wework.msg.model.ConversationItem item) {
        int unread = item.getUnreadCount();
        if (unread > 0) {
            com.tencent.wework.common.utils.WwUtil.getSharedInstance().dispatch("wework.msg.emergency.prompt", unread, 0, 0, item);
        }
    }

    /** Opens the conversation (local id), at the message when one is given. */
    public void startActivityById_MessageListActivity(android.content.Context context, long localId, long messageId,
            com.tencent.wework.msg.api.MessageListActivity_LocatePositionAction action, boolean backConvList) {
        com.tencent.wework.msg.controller.MessageListActivity.openConversationWithLocateAction(localId, messageId, 0L,
                backConvList, action);
    }

    /** Asks the chat cards that show the keyed data (a schedule's card) to reload it. */
    public void refreshFunViewTree(String key) {
        com.tencent.wework.common.utils.WwUtil.getEventCenter().publish("event_topic_fun_view", 1, 0, 0, key);
    }

    /** The keyed data's screen is gone: its cards stop following it. */
    public void removeFunViewDataObserver(String key) {
        com.tencent.wework.common.utils.WwUtil.getEventCenter().publish("event_topic_fun_view", 2, 0, 0, key);
    }

    /** The corp has more than 200 members among the contacts the core caches. */
    public boolean IsOver200Member() {
        com.tencent.weworklocal.foundation.model.User[] users = com.tencent.weworklocal.foundation.logic.ContactService.getService().GetCachedContactList();
        return users != null && users.length > 200;
    }

    /** The forward dialog's parameters for sending a text to one contact: its words, tips under them and the button. */
    public android.os.Parcelable makeForwardParam(com.tencent.wework.contact.api.IContactItem contact, String textContent, String title, String textInfo, String inputHint, String okText) {
        com.tencent.wework.common.utils.CommonDialogUtil.Param param = new com.tencent.wework.common.utils.CommonDialogUtil.Param();
        param.setTitle(title);
        param.users = contact == null || contact.getUser() == null ? new User[0] : new User[]{contact.getUser()};
        param.setContent(textContent);
        param.setTextInfo(textInfo);
        param.setInputHint(inputHint);
        param.setOkText(okText);
        param.setCancelText(WwUtil.getStringRes(StringRes.forward_dialog_cancel));
        return param;
    }

    /** Opens the forward dialog; the button pressed and the text typed go to the callback. */
    public void showForwardDialog(Activity activity, android.os.Parcelable param, DialogCallback callback) {
        com.tencent.wework.msg.utils.ForwardDialogUtil.showForwardDialog(activity, (com.tencent.wework.common.utils.CommonDialogUtil.Param) param, callback);
    }

    /** A text as a rich message (not sent). */
    public com.tencent.wework.foundation.model.pb.WwRichmessageBase.RichMessage buildTextualMessage(String text) {
        return MessageManager.buildPlainRichMessage(text == null ? "" : text);
    }

    /** A message of the content type holding the content as a temporary item (not sent). */
    public IMsgItem buildTemp(int contentType, com.google.protobuf.nano.MessageNano content) {
        return buildTemp(buildMessage(contentType, content));
    }

    /** Forwards the item to a conversation; the callback gets the send's result. */
    public boolean forwardMessage(Context context, long conversationId, IMsgItem item, long selectSubId, SendOptions options, com.tencent.weworklocal.foundation.callback.ISendMessageCallback callback) {
        return MessageManager.getInstance().forwardMessage(context, conversationId, MessageItem.safeCast(item), selectSubId, options, callback);
    }
}
