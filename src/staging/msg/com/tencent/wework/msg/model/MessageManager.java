package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.controller.MessageListFragment;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ICommonMapCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import unnamed.AccountInfo;
import unnamed.AccountManager;
import unnamed.AlertDialogHelper;
import unnamed.BackgroundTasks;
import unnamed.ContactInfo;
import unnamed.ConversationCache;
import unnamed.CorpAppManager;
import unnamed.DialogUtil;
import unnamed.EmojiUpdateListener;
import unnamed.FileIconProvider;
import unnamed.ForwardContext;
import unnamed.Logger2;
import unnamed.MediaFileHelper;
import unnamed.MessageConvertUtil;
import unnamed.MessageTypeListener;
import unnamed.SelectedMessageEntity;
import unnamed.StringIds;
import unnamed.ToastUtil;
import unnamed.UrlChecker;

/**
 * Message helpers, mostly static. The shared instance comes from getInstance.
 */
@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements EmojiUpdateListener, Handler.Callback {
    public static String TAG = "MessageManager";
    public static MessageManager instance;
    public static String applyTitle = WwUtil.getStringRes(StringIds.apply_title);
    public static SparseArray<List<MessageTypeListener>> listenersByType = new SparseArray<>();
    public ConversationCache<ConversationID, MessageItem> conversationItems;

    public interface MessageResultCallback {
        void onComplete(boolean z, Message message);
    }

    // Drops nested forwarded messages below the given depth.
    public static void trimForwardMessage(ForwardMessageProto.ForwardMessages forwardMessages, int forwardMaxStep, int trimStep) {
        // Null or empty input is left as is.
        if (forwardMessages == null || WwUtil.isEmptyArray(forwardMessages.messages)) {
            Logger2.debug(TAG, "trimForwardMessage forwardMessages is null");
            return;
        }
        for (ForwardMessageProto.ForwardMessage forwardMessage : forwardMessages.messages) {
            if (forwardMessage != null && MessageItem.isForwardMessage(forwardMessage.contenttype)) {
                Extension extension = ForwardMessageProto.fORWARDMESSAGES;
                ForwardMessageProto.ForwardMessages forwardMessage2 = (ForwardMessageProto.ForwardMessages) forwardMessage.getExtension(extension);
                // forwardMaxStep counts the nested levels kept below this list. At 1 or less, each
                // forwarded entry loses its nested list. Above 1 the recursion goes one level
                // deeper with one step less. Example: with 2, the first nested level stays and
                // every level under it is cleared. The lists are changed in place.
                if (forwardMaxStep > 1) {
                    if (forwardMessage2 != null) {
                        trimForwardMessage(forwardMessage2, forwardMaxStep - 1, trimStep);
                    }
                } else {
                    forwardMessage.setExtension(extension, null);
                }
            }
        }
    }

    public static boolean checkAiRobotConvDeleted(long conversationId) {
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        // Returns false when the conversation is unknown, is not an AI robot chat, or its contact
        // cannot be loaded. The toast appears only when deletion is confirmed.
        if (item == null || !item.isAiRobotConversation()) {
            return false;
        }
        ContactInfo info = ConversationEngine.getInstance().loadConversation(item.getRemoteId());
        if (info == null) {
            return false;
        }
        boolean ret = info.isAiRobotDeleted();
        if (ret) {
            ToastUtil.show(WwUtil.formatRes(StringIds.ai_robot_deleted_tip, info.getDisplayName()));
        }
        return ret;
    }

    public static void applyConversationFlags(IMsgItem sourceItem, ForwardContext targetContext) {
        if (sourceItem != null && sourceItem.getMessage() != null && targetContext != null) {
            if (sourceItem.isSaas()) {
                targetContext.scene = 2;
            }
            ConversationItem conv = ConversationEngine.getInstance().findItemByRemoteId(sourceItem.getMessage().getInfo().conversationId);
            // Checked after the SaaS flag, so an interconnect chat ends with scene 1 even when the
            // item is SaaS. Scene is left unchanged when neither applies.
            if (conv != null && conv.isInterconnectChat()) {
                targetContext.scene = 1;
            }
        }
    }

    public static void sendNanoMessage(int nType, MessageNano n, Context context, Conversation conversation, ForwardContext forwardContext, ISendMessageCallback send2singleCallback, int imageIndex, String gifKey, String goodsId) {
        WwMessage.Message pbMsg = new WwMessage.Message();
        pbMsg.contentType = nType;
        // The nano payload is serialized as the content of a fresh message of type nType and
        // handed to sendMessage.
        pbMsg.content = MessageNano.toByteArray(n);
        Message msg2 = Message.NewMessage();
        msg2.setInfo(pbMsg);
        sendMessage(context, conversation, msg2, forwardContext, send2singleCallback);
    }

    public static boolean checkFinancialAgreement(Context context, ConversationItem conversationItem) {
        if (conversationItem != null && !conversationItem.isSelfChat()) {
            if (conversationItem.isFinancialEnabled() && AccountInfo.get().isChatRecordSaveEnable() && conversationItem.getConversation() != null) {
                if (conversationItem.isFinancialConversation() && !conversationItem.isFinancialAgreed()) {
                    boolean op = false;
                    int len = conversationItem.getConversation().GetFinancialDisagreeVids().length;
                    WwConversation.Extras extra = conversationItem.getConversation().getConvExtra();
                    WwConversation.FinancialChatInfo financialChatInfo = extra != null ? extra.financialInfo : null;
                    if (financialChatInfo != null) {
                        op = financialChatInfo.bDefaultAgree;
                    }
                    // Sending is refused only when default agreement is on and at least one member
                    // has disagreed. In that case the notice is shown and false returned. Every
                    // other case, including a null item or self chat, returns true.
                    if (op && len > 0) {
                        DialogUtil.showConfirmDialog(context, null, WwUtil.getStringRes(StringIds.financial_disagree_tip), WwUtil.getStringRes(StringIds.financial_dialog_button), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static void prepareMessageForUpload(Message message, boolean isVideo, MessageResultCallback callback) {
        WwRichmessage.FileMessage fm;
        WwRichmessage.VideoMessage vm;
        WwMessage.Message msg = message.getInfo();
        // Every failure calls the callback once with false and the message unchanged. Success
        // rewrites msg.content and then calls it once with true.
        if (isVideo) {
            vm = MessageItem.parseAsVideoMessage(message.getInfo());
            if (vm == null) {
                callback.onComplete(false, message);
                return;
            } else if (!MediaFileHelper.isVideoUploadable(vm)) {
                callback.onComplete(false, message);
                return;
            } else {
                // The current video id is kept as originFileId before the content is
                // re-serialized.
                vm.originFileId = StringUtil.bytesToString(vm.videoId);
                vm.url = StringUtil.bytesToString(vm.url).getBytes();
                msg.content = MessageNano.toByteArray(vm);
            }
        } else {
            fm = MessageItem.parseAsFileMessage(message.getInfo());
            int type = message.getInfo().contentType;
            if (fm == null) {
                callback.onComplete(false, message);
                return;
            } else if (!MessageItem.isFileMessage(type) && !MessageItem.isImageMessage(type)) {
                callback.onComplete(false, message);
                return;
            } else if (MessageItem.isFileMessage(type)) {
                if (MediaFileHelper.isFileUploadable(message)) {
                    fm.originFileId = StringUtil.bytesToString(fm.fileId);
                    fm.url = FileDownloadEngine.getDownloadPath(StringUtil.bytesToString(fm.fileId), StringUtil.bytesToString(fm.fileName), true).getBytes();
                    msg.content = MessageNano.toByteArray(fm);
                } else {
                    callback.onComplete(false, message);
                    return;
                }
            } else if (MessageItem.isImageMessage(message)) {
                if (MediaFileHelper.isImageUploadable(fm, type)) {
                    String url = StringUtil.bytesToString(fm.url);
                    // Without a url that exists on disk, the image falls back to the local cached
                    // copy. It clears the remote file and thumbnail ids and rebuilds thumbnail,
                    // url and size from that path. filePath is empty when no local copy exists.
                    if (TextUtils.isEmpty(url) || !FileUtil.isFileExists(url)) {
                        String filePath;
                        if (MediaFileHelper.hasLocalImage(StringUtil.bytesToString(fm.fileId), type)) {
                            filePath = MediaFileHelper.getLocalImagePath(StringUtil.bytesToString(fm.fileId), type);
                        } else {
                            filePath = "";
                        }
                        fm.fileId = new byte[0];
                        fm.thumbnailFileId = new byte[0];
                        fm.midThumbnailFileId = new byte[0];
                        fm.thumbnailPath = StringUtil.stringToBytes(ImageUtil.createThumbnail(filePath, UrlChecker.getSampleSize(filePath), UrlChecker.getMaxSize(), 70));
                        fm.url = filePath != null ? filePath.getBytes() : new byte[0];
                        fm.size = FileUtil.getFileSize(filePath);
                    } else {
                        fm.url = url.getBytes();
                    }
                    fm.originFileId = StringUtil.bytesToString(fm.fileId);
                    msg.content = MessageNano.toByteArray(fm);
                } else {
                    callback.onComplete(false, message);
                    return;
                }
            }
        }
        message.setInfo(msg);
        callback.onComplete(true, message);
    }

    public static long getMessageFileSize(Message message, String mediaPath, String path3) {
        // Stays -1 for video and unknown types. path3 is used only for videos. For images and
        // files the path is written into the message before the size is read.
        long size = -1;
        if (MessageItem.isImageMessage(message.getInfo().contentType)) {
            updateImageMessagePath(message, mediaPath);
            size = FileUtil.getFileSize(mediaPath);
        } else if (MessageItem.isFileMessage(message.getInfo().contentType)) {
            updateFileMessageFromRequest(message, mediaPath);
            size = FileUtil.getFileSize(mediaPath);
        } else if (MessageItem.isVideoMessage(message.getInfo().contentType)) {
            sendVideoMessageFromMessage(message, mediaPath, path3);
        }
        return size;
    }

    public static boolean isSendBlockedBySize(Context context, long conversationId, SelectedMessageEntity selectedMessage) {
        MessageItem messageItem;
        // Type 4 items go through filterVoiceMsg first. Select type 1 checks the selected item
        // itself; anything else checks its source item.
        if (selectedMessage.getMessageItem() != null && selectedMessage.getMessageItem().getContentType() == 4) {
            messageItem = MessageItem.safeCast(FileIconProvider.get().filterVoiceMsg(selectedMessage));
        } else if (selectedMessage.getSelectType() == 1) {
            messageItem = MessageItem.safeCast(selectedMessage.getMessageItem());
        } else {
            messageItem = MessageItem.safeCast(selectedMessage.getSourceItem());
        }
        long fileSize = 0;
        boolean isOver100Mb = false;
        boolean isFileOver6Mb = false;
        boolean isVideoOver20Mb = false;
        // Size flags are computed only for new-user items that are not chat-apply items; otherwise
        // they all stay false.
        if (messageItem != null && !messageItem.isChatApplyMessageItem() && messageItem.isNewUserItem()) {
            int contentType = messageItem.getContentType();
            switch (contentType) {
                case 5:
                case 17:
                case 22:
                case 23:
                case 51:
                case 668: {
                    WwRichmessage.VideoMessage videoMsg = messageItem.getVideoMessage();
                    // 20971520 bytes is 20 × 1024 × 1024, i.e. 20 MiB. The comparison is strict,
                    // so a video of exactly that size is not over.
                    if (videoMsg != null && videoMsg.size > 20971520L) {
                        isVideoOver20Mb = true;
                    }
                    break;
                }
                case 7:
                case 8:
                case 14:
                case 15:
                case 19:
                case 20:
                case 48:
                case 49:
                case 666:
                case 667: {
                    WwRichmessage.FileMessage fileContent = messageItem.getFileContent();
                    if (fileContent != null) {
                        fileSize = fileContent.size;
                        // 104857600 is 100 × 1024 × 1024 bytes and 6291456 is 6 × 1024 × 1024.
                        // Both comparisons are strict. The 6 MiB flag applies only to the subset
                        // of types listed next.
                        isOver100Mb = fileSize > 104857600L;
                        int contentType1 = messageItem.getContentType();
                        isFileOver6Mb = (contentType1 == 7 || contentType1 == 14 || contentType1 == 19
                                || contentType1 == 48 || contentType1 == 667) && fileContent.size > 6291456L;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // With a per-conversation size limit, the result is the negation of showAlertIfNeeded and
        // the general limit below is not consulted.
        if (ConversationEngine.getInstance().hasCustomSizeLimit(conversationId)) {
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
            return !showAlertIfNeeded(context, isOver100Mb, isVideoOver20Mb, isFileOver6Mb, conversationItem != null && conversationItem.isCorpConversation());
        }
        // fileSize is set only for the file content types above, so videos and other types reach
        // this check with 0.
        if (MessageListFragment.isExceedMaxFileSize(context, fileSize)) {
            return false;
        }
        return true;
    }

    public static Message setSender(long rootSender, Message msg) {
        // Changes the sender in place and returns the same message. A null message or null info is
        // returned untouched.
        if (!(msg == null || msg.getInfo() == null)) {
            WwMessage.Message old = msg.getInfo();
            old.sender = rootSender;
            msg.setInfo(old);
        }
        return msg;
    }

    /**
     * Lazily creates the shared instance. The method is synchronized so concurrent first calls
     * through here create only one.
     */
    public static synchronized MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    // Checks whether the message's remote files have expired and re-uploads them when needed.
    public static void ensureFilesValid(final Message msg, Conversation conversation, ForwardContext forwardContext, final MessageResultCallback callback) {
        int contentType = msg.getInfo().contentType;
        // Messages without a file, image or video payload need no expiry check and succeed at
        // once.
        if (!MessageItem.isFileMessage(contentType) && !MessageItem.isVideoMessage(contentType) && !MessageItem.isImageMessage(contentType)) {
            callback.onComplete(true, msg);
            return;
        }
        // Scenes for which shouldSkipExpireCheck holds also succeed at once with the message
        // unchanged.
        if (forwardContext != null && MessageConvertUtil.shouldSkipExpireCheck(forwardContext.scene)) {
            callback.onComplete(true, msg);
            return;
        }
        String fileId = "";
        String imageFileId = "";
        String midThumbnailId = "";
        String thumbnailId = "";
        boolean isImage = false;
        boolean isVideo = false;
        if (MessageItem.isFileMessage(contentType)) {
            WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(msg.getInfo());
            fileId = fileMessage != null ? StringUtil.bytesToString(fileMessage.fileId) : "";
        } else if (MessageItem.isImageMessage(contentType)) {
            WwRichmessage.FileMessage fileMessage2 = MessageItem.parseAsFileMessage(msg.getInfo());
            if (fileMessage2 != null) {
                imageFileId = StringUtil.bytesToString(fileMessage2.fileId);
                midThumbnailId = StringUtil.bytesToString(fileMessage2.midThumbnailFileId);
                thumbnailId = StringUtil.bytesToString(fileMessage2.thumbnailFileId);
                isImage = true;
            }
        } else if (MessageItem.isVideoMessage(contentType)) {
            WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(msg.getInfo());
            if (videoMessage != null) {
                fileId = StringUtil.bytesToString(videoMessage.videoId);
                isVideo = true;
            }
        }
        String[] typeKeys = new String[]{fileId};
        String[] imgKeys = new String[]{imageFileId, midThumbnailId, thumbnailId};
        ConversationService service = ConversationService.getService();
        final String expiredKey = fileId;
        final boolean checkImage = isImage;
        final String originFileId = imageFileId;
        final String originMidThumbFileId = midThumbnailId;
        final String originThumbFileId = thumbnailId;
        final boolean checkVideo = isVideo;
        // Images query three keys (original, mid thumbnail and thumbnail ids); files and videos
        // query one.
        service.CheckFileExpired(isImage ? imgKeys : typeKeys, false, new ICommonMapCallback() {
            @Override
            public void onResult(int nErrCode, HashMap linkedHashMap) {
                Boolean result = (Boolean) linkedHashMap.get(expiredKey);
                boolean isExpire = result != null ? result.booleanValue() : false;
                // For images the three ids are judged together by isValidParams; for files and
                // videos only the fileId entry counts, and a missing entry is read as not expired.
                // The valid path ends in checkLocalFileSize, the other in a re-send through
                // sendWithCallback.
                if (checkImage ? !MessageManager.isValidParams(originFileId, originMidThumbFileId, originThumbFileId, linkedHashMap) : !isExpire) {
                    MessageManager.checkLocalFileSize(msg, checkVideo, new MessageResultCallback() {
                        @Override
                        public void onComplete(boolean isSuccess, Message resultMsg) {
                            // Success is reported whatever checkLocalFileSize passes back; only
                            // its message is forwarded.
                            callback.onComplete(true, resultMsg);
                        }
                    });
                    return;
                }
                MessageManager.sendWithCallback(msg, checkVideo, new MessageResultCallback() {
                    @Override
                    public void onComplete(boolean isSuccess, Message resultMsg) {
                        // Here the outcome of sendWithCallback is passed through unchanged.
                        callback.onComplete(isSuccess, resultMsg);
                    }
                });
            }
        });
    }

    public static String getChatRecordTitle(long conversationId) {
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        // An unknown conversation gives an empty title.
        if (item == null) {
            return "";
        }
        String name = item.getName();
        String title;
        if (item.isSelfChat()) {
            title = WwUtil.getStringRes(StringIds.chat_record_title_self);
        } else {
            // For single chats the contact's show name replaces the conversation name when the
            // contact loads.
            if (item.isSingleChat()) {
                ContactInfo contact = ConversationEngine.getInstance().loadConversation(item.getRemoteId());
                if (contact != null) {
                    name = contact.getShowName(false, false);
                }
            }
            title = WwUtil.formatRes(StringIds.chat_record_title_format, name, AccountManager.get().getLoginUserName());
        }
        return title;
    }

    public static void updateFileMessageFromRequest(Message message, String path) {
        // Reads the file payload from requestInfo, not from getInfo.
        WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.requestInfo());
        if (fileMessage == null) {
            return;
        }
        downloadFile(fileMessage, path);
    }

    public static boolean checkMessageSendValidity(Context context, long conversationId) {
        Logger2.debug(TAG, "checkMessageSendValidity", "conversationId", conversationId);
        // The checks run in this order and stop at the first failure, so later checks and their
        // notices are skipped.
        if (ConversationEngine.getInstance().findItem(conversationId) == null) {
            Logger2.info(TAG, "checkMessageSendValidity", "conversationItem is null");
            return false;
        }
        Logger2.info(TAG, "checkMessageSendValidity", "conversationId", conversationId);
        if (checkSelfExit(context, conversationId)) {
            Logger2.info(TAG, "checkMessageSendValidity", "checkSelfExit false");
            return false;
        }
        if (CorpAppManager.getInstance().checkCurrentInvalidCorpApp(context, conversationId)) {
            Logger2.info(TAG, "checkMessageSendValidity", "checkCurrentInvalidCorpApp false");
            return false;
        }
        if (!ConversationEngine.checkWholeStaffConversationValidity(context, conversationId)) {
            Logger2.info(TAG, "checkMessageSendValidity", "checkWholeStaffConversationValidity false");
            return false;
        }
        if (!ConversationEngine.checkDepartmentGroupValidity(context, conversationId, WwUtil.getStringRes(StringIds.department_group_invalid_tip))) {
            Logger2.info(TAG, "checkMessageSendValidity", "checkDepartmentGroupValidity false");
            return false;
        }
        if (checkAiRobotConvDeleted(conversationId)) {
            Logger2.info(TAG, "checkAIRobotConvDelete true");
            return false;
        }
        // Blocked only when all six outer-conversation conditions hold together; then the alert is
        // shown.
        if (ConversationEngine.getInstance().isOuterConversation(conversationId) && !ConversationEngine.getInstance().isOuterExempt(conversationId)
                && !AccountInfo.get().isCorpAllowOutFriend() && ConversationEngine.getInstance().hasOuterMember(conversationId)
                && ConversationEngine.getInstance().isOuterRestricted(conversationId) && !ConversationEngine.getInstance().isOuterWhitelisted(conversationId)) {
            showAlert(context);
            Logger2.info(TAG, "checkMessageSendValidity", "isCorpAllowOutFriend false");
            return false;
        }
        if (!ConversationEngine.checkOtherMemberValidity(context, conversationId)) {
            Logger2.info(TAG, "checkMessageSendValidity", "checkOtherMemberValidity false");
            return false;
        }
        if (ConversationEngine.getInstance().checkShowMemberBanDialog(context, conversationId)) {
            Logger2.info(TAG, "checkMessageSendValidity", "checkShowMeberBanDialog");
            return false;
        }
        Logger2.info(TAG, "checkMessageSendValidity", "ret", Boolean.TRUE);
        return true;
    }

    public static List<MessageItem> filterOneByOneForwardItems(Collection<MessageItem> collection) {
        List<MessageItem> list = new ArrayList<>();
        // Never returns null. Null and unsupported items are dropped, and the rest keep their
        // iteration order.
        if (!WwUtil.isEmptyCollection(collection)) {
            for (MessageItem item : collection) {
                if (item != null && MessageItem.isSupportOneByOneForward(item)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public static String getExternalChatRecordTitle(long conversationId) {
        ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
        if (item == null) {
            return "";
        }
        String name = item.getName();
        String title;
        if (item.isSelfChat()) {
            // Every title built here starts with the external prefix.
            title = WwUtil.getStringRes(StringIds.chat_record_external_prefix) + WwUtil.getStringRes(StringIds.chat_record_title_self);
        } else if (4 == item.getConversationType()) {
            title = WwUtil.getStringRes(StringIds.chat_record_external_prefix) + WwUtil.getStringRes(StringIds.chat_record_title_other);
        } else {
            if (item.isSingleChat()) {
                ContactInfo contact = ConversationEngine.getInstance().loadConversation(item.getRemoteId());
                if (contact != null) {
                    name = contact.getUser().getExternalDisplayName("", false, false);
                }
            }
            title = WwUtil.getStringRes(StringIds.chat_record_external_prefix) + WwUtil.formatRes(StringIds.chat_record_title_format, name,
                    MK.service(IAccount.class).getLoginUser().getExternalDisplayName("", false, false));
        }
        return title;
    }

    // Returns true and shows a notice when the current user has left the conversation.
    public static boolean checkSelfExit(Context context, long conversationId) {
        boolean exited = !ConversationEngine.getInstance().isSelfInConversation(conversationId);
        // With a null context the result is still returned but no dialog is shown.
        if (exited && context != null) {
            if (ConversationEngine.getInstance().isRoomConversation(conversationId)) {
                AlertDialogHelper.show(context, WwUtil.getStringRes(StringIds.self_exit_room_tip), null, WwUtil.getStringRes(StringIds.self_exit_dialog_button), null);
            } else {
                AlertDialogHelper.show(context, WwUtil.getStringRes(StringIds.self_exit_tip), null, WwUtil.getStringRes(StringIds.self_exit_dialog_button), null);
            }
        }
        return exited;
    }

    // Returns true when file sharing is banned for the conversation and a notice is shown.
    public static boolean checkFileShareBanned(final Context context, Long conversationId, final DialogInterface.OnClickListener listener) {
        final int titleRes = StringIds.file_share_disabled_title;
        final int messageRes = StringIds.file_share_disabled_message;
        // When the file-security setting does not disable sharing, the result is always false.
        if (QyDiskService.getService().IsFileSecurityDisableShare()) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    SS.report(79506103, "ban_popup_jzdwfx", 1);
                    DialogUtil.showMessageDialog(context, WwUtil.getStringRes(titleRes), WwUtil.getStringRes(messageRes), Integer.MAX_VALUE, WwUtil.getStringRes(StringIds.file_share_disabled_button), null, listener);
                }
            };
            // Without a conversation id the ban applies unconditionally and the dialog shows right
            // away.
            if (conversationId == null) {
                runnable.run();
                return true;
            }
            ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
            if (item.isPrivateChat()) {
                if (item.isOtherCorpChat()) {
                    runnable.run();
                    return true;
                }
                ContactInfo contact = ConversationEngine.getInstance().loadConversation(item.getRemoteId());
                // A contact or user that cannot be loaded gives false and no dialog.
                if (contact == null || contact.getUser() == null) {
                    return false;
                }
                if (!ContactInfo.isSameCorp(contact.getUser())) {
                    // For a cross-corp private contact the dialog is posted 50 ms later, but true
                    // is returned before it appears.
                    BackgroundTasks.postDelayed(runnable, 50L);
                    return true;
                }
            } else if (item.isExternal() || item.isCrossCorpGroup()) {
                runnable.run();
                return true;
            }
        }
        return false;
    }

    public static void updateFileMsgPath(WwRichmessage.FileMessage fileMessage, int contentType) {
        if (fileMessage == null) {
            return;
        }
        // Any failure while resolving paths is logged and swallowed, so no exception leaves this
        // method.
        try {
            String path = "";
            boolean shouldUpdate;
            if (contentType == 7) {
                String fileId = StringUtil.bytesToString(fileMessage.fileId);
                String url = StringUtil.bytesToString(fileMessage.url);
                shouldUpdate = TextUtils.isEmpty(fileId) && StringUtil.isNullOrEmpty(url);
            } else {
                shouldUpdate = false;
            }
            // Type 7 is resolved only when it has neither fileId nor url. Every other type always
            // has its local path looked up.
            if (contentType != 7 || shouldUpdate) {
                path = getFileLocalPath(fileMessage, contentType, false);
                if (!TextUtils.isEmpty(path)) {
                    // WeChat image and file types keep their existing url.
                    if (!MessageItem.isWechatImage(contentType) && !MessageItem.isWechatFile(contentType)) {
                        fileMessage.url = path.getBytes();
                    }
                    if (MessageItem.isImageMessage(contentType)) {
                        updateImageMsgPaths(fileMessage, contentType, path);
                    }
                }
            }
            Logger2.info(TAG, "updateFileMsgPath path: ", path, " fileMsg.url: ", StringUtil.decodeBytes(fileMessage.url),
                    FileUtil.isFileExists(StringUtil.decodeBytes(fileMessage.url)), " type: ", contentType);
        } catch (Throwable e) {
            Logger2.error(TAG, "updateFileMsgPath contentType: ", contentType, e);
        }
    }
}
