/*
 * Static helpers behind the actions of a file preview: favorite, open through the SDK share,
 * forward, save, sync to cloud disk, copy link, mail, and QyDisk link, open and permission
 * operations. Most actions first run a DlpUtils permission check with message info resolved from
 * the selected image item in CollectionManager or, failing that, from MessageManager by ids. A
 * matching after-check method then acts only when allowed, and afterwards runs the caller's
 * runnable or finishes a TbsClickListenerActivity. Favoriting first chains an rx Observable that
 * checks QyDisk permission and only then runs the DLP check. A file with no ids is uploaded before
 * it is favorited.
 */
package unnamed;

import com.tencent.wecomponent.MK;
import com.tencent.wework.contact.api.ISelectFactory;
import cn.crec.wxwork.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.tencent.wework.common.controller.DialogActivityUtil;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.controller.PreviewFileParems;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.TbsClickListenerActivity;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PreviewFileUtil {
    /**
     * Every member is static; TAG is the log tag that all of the methods share.
     */
    public static String TAG = "PreviewFileUtil";

    /**
     * Takes one of three favorite paths. When all three ids are zero, or the message is a group
     * notice, the file is uploaded first. Otherwise the QyDisk permission is checked and then the
     * DLP permission. When the message is not found, a temporary MessageItem is rebuilt from param
     * so that both checks still have file data. Each path finishes in async callbacks, so this
     * method returns before any favoriting happens.
     */
    public static void handleFavoriteFile(final Activity activity, final String fileUrl, final long mConversationId, final long mMessageId, final int mMessageSubId, final PreviewFileParems.Param param) {
        Logger2.info(TAG, "handleFavoriteFile mConversationId " + mConversationId
                + ", mMessageId " + mMessageId + ", mMessageSubId " + mMessageSubId);
        final IMsgItem msgItem;
        // All three ids must be zero for this branch; for example, conversation 0 with message 5
        // goes to the lookup branch instead.
        if (mConversationId == 0 && mMessageId == 0 && mMessageSubId == 0) {
            uploadAndFavorite(activity, fileUrl);
        } else {
            msgItem = MessageManager.getInstance().getMessageItem(mConversationId, mMessageId);
            if(msgItem != null && msgItem.isGroupNotice()) {
                // 群公告消息
                uploadAndFavorite(activity, fileUrl);
                Logger2.info(TAG, "handleFavoriteFile msgItem.isGroupNotice ");
                return;
            }
            // 检查网盘文件权限
            if (msgItem == null) {
                Logger2.info(TAG, "handleFavoriteFile msgItem is null ");
                // The rebuilt FileMessage takes its id, name, size and md5 from param and gets an
                // empty AES key; param's string fields must be non-null or getBytes throws.
                final WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
                final MessageItem msgItemTemp = new MessageItem();
                fileMessage.fileId = param.fileId.getBytes();
                fileMessage.fileName = param.fileName.getBytes();
                fileMessage.size = param.fileSize;
                fileMessage.aesKey = new byte[0];
                fileMessage.md5 = param.md5.getBytes();

                // For DLP message types the file id is also written to wwFileid, and the content
                // type is set to the fixed value 666 instead of param.msgType.
                if (MessageItem.isDlpMessage(param.msgType)){
                    fileMessage.wwFileid = param.fileId.getBytes();
                    msgItemTemp.setContentType(666);
                } else{
                    msgItemTemp.setContentType(param.msgType);
                }
                // The sender is the logged-in user, and the send time is the current time in whole
                // seconds; for example, 12345678 ms becomes 12345.
                msgItemTemp.setSenderId(CorpManager.getInstance().getLoginUserId());
                msgItemTemp.setSendTime((int)(System.currentTimeMillis()/1000));
                msgItemTemp.setFileContent(fileMessage);
                // The no-argument subscribe() is what starts the lazy check, and the emitted
                // Boolean is consumed only inside doOnNext.
                checkQyDiskPermission(msgItemTemp)
                        .doOnNext(isAvailable -> favoriteFileAfterDlpCheck(activity, mConversationId, mMessageId,
                                mMessageSubId, param, msgItemTemp, isAvailable))
                        .subscribe();
            } else {
                // The stored message is checked here, but the next stage receives only ids and
                // reloads the message info from them.
                checkQyDiskPermission(msgItem)
                        .doOnNext(isAvailable -> checkDlpThenFavorite(activity, mConversationId, mMessageId,
                                mMessageSubId, isAvailable))
                        .subscribe();
            }
        }
    }

    /**
     * 消息是否为saas消息
     */
    public static boolean isSaasMessage(long conversationId, long messageId, long mMessageSubId) {
        IMsgItem imgItem = CollectionManager.getInstance().getSelectedImageItem();
        if (imgItem != null) {
            return imgItem.isSaas();
        }
        // The sub id is narrowed to int; forwardFileWithDlp passes -1 here.
        MessageItem msgItem = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, (int) mMessageSubId);
        return msgItem != null && msgItem.isSaas();
    }

    /**
     * Favorites the message object itself only when allowed, and a denial is only logged. In both
     * cases a TbsClickListenerActivity is finished afterwards.
     */
    public static void handleFavoriteFileResult(MessageItem msgItem, Activity activity, boolean isAllow) {
        if (isAllow) {
            CollectionManager.getInstance().addSingleFavoriteItem(msgItem, activity);
        } else {
            Logger2.warn(TAG, "handleFavoriteFile checkDlpDownloadPermissionBeforeAction error");
        }
        finishIfTbsActivity(activity);
    }

    /**
     * Second stage for a rebuilt message. A false QyDisk result finishes a
     * TbsClickListenerActivity without favoriting. Otherwise the DLP check uses message info
     * looked up by ids (null if none found) together with the blocked flag from param.msgStatus,
     * and on the result it favorites msgItemTemp rather than any stored message.
     */
    public static void favoriteFileAfterDlpCheck(Activity activity, long mConversationId, long mMessageId, int mMessageSubId, PreviewFileParems.Param param, MessageItem msgItemTemp, Boolean isAvailable) {
        if (!isAvailable){
            finishIfTbsActivity(activity);
            return;
        }
        WwMessage.Message info = PreviewFileUtil.getMessageInfo(mConversationId, mMessageId, mMessageSubId);
        Message message = info != null ? Message.newMessage(info) : null;
        // The blocked argument is true only when param.msgStatus equals 3.
        DlpUtils.checkDlpMessagePermission(activity, false, message, isStatusBlocked(param.msgStatus), isAllow1 -> {
            PreviewFileUtil.handleFavoriteFileResult(msgItemTemp, activity, isAllow1);
        });
    }

    /**
     * Opens the file through the SDK share only after a DLP download check. runnable runs after
     * the callback whatever the result is, so the caller's follow-up never depends on permission.
     */
    public static void previewFileWithDlp(Activity activity, String filePath,
                                          PreviewFileParems.Param param,
                                          Runnable runnable) {
        // skipCheck is set from param.skipDlp, param.isFromWxa or a blocked status; the save,
        // sync, copy-link and mail helpers use the same rule but leave out isFromWxa.
        boolean skipCheck = param.skipDlp || param.isFromWxa || isStatusBlocked(param.msgStatus);
        // The saas flag and message info are each resolved first from the selected image item and
        // then by ids. The file descriptor is built from param, with md5 turned into bytes and a
        // fixed trailing argument of 3.
        DlpUtils.checkDlpDownloadPermission(activity, isSaasMessage(param.conversationId, param.messageId, param.messageSubId),
                getMessageInfo(param.conversationId, param.messageId, param.messageSubId),
                isAllow -> openFileAfterCheck(activity, filePath, runnable, isAllow),
                DlpUtils.parseCheckDLPFileParam(param.msgType, param.fileId, param.fileName,
                        param.fileSize, StringUtil.toBytes(param.md5), 3),
                skipCheck, param.fileId, null);
    }
    /**
     * Only a TbsClickListenerActivity is finished and any other host stays open, so callers invoke
     * this unconditionally after an action or a denial.
     */
    public static void finishIfTbsActivity(Activity activity) {
        if (activity instanceof TbsClickListenerActivity) {
            activity.finish();
        }
    }
    /**
     * Resolves the protobuf message in priority order: the selected image item's sub-forward
     * message, then that item's message info, then a MessageManager lookup by ids, and otherwise
     * null. The ids are used only when no selected item supplies a message.
     */
    public static WwMessage.Message getMessageInfo(long mConversationId, long mMessageId, long mMessageSubId) {
        IMsgItem selectImgItem = CollectionManager.getInstance().getSelectedImageItem();
        if (selectImgItem != null && selectImgItem.getSubForwardPbMessage() != null) {
            return selectImgItem.getSubForwardPbMessage();
        } else if (selectImgItem != null && selectImgItem.getMessage() != null && selectImgItem.getMessage().getInfo() != null) {
            return selectImgItem.getMessage().getInfo();
        }
        MessageBaseItem msgItem = MessageManager.getInstance().getMessageItemByType(mConversationId, mMessageId, (int) mMessageSubId);

        if (msgItem != null) {
            return msgItem.getMessageInfo();
        }
        return null;
    }

    public static void forwardFileWithDlp(Activity activity, String filePath,
                                          int contentType, int chatType,
                                          long conversationId, long messageId,
                                          PreviewFileParems.Param param) {

        // The sub id is always -1 here. When no info is found, msg stays null and is still passed
        // to the check.
        WwMessage.Message message = getMessageInfo(conversationId, messageId, -1);
        Message msg = null;
        if (message != null){
            msg = Message.newMessage(message);
        }
        // When the check allows it, contentType, chatType and the ids pass unchanged to
        // openForwardSelector.
        DlpUtils.checkDlpMessagePermission(activity, isSaasMessage(conversationId, messageId, -1), msg,
                false,
                isAllow -> forwardFileAfterDlpCheck(activity, filePath, contentType,
                        chatType, conversationId, messageId, isAllow));

    }

    /**
     * Second stage for a stored message. A false QyDisk result finishes a
     * TbsClickListenerActivity. Otherwise the DLP check runs on info reloaded by ids, and then the
     * file is favorited by ids. Unlike favoriteFileAfterDlpCheck, it always passes false for the
     * blocked flag.
     */
    public static void checkDlpThenFavorite(Activity activity, long mConversationId, long mMessageId, int mMessageSubId, Boolean isAvailable) {
        if (!isAvailable){
            finishIfTbsActivity(activity);
            return;
        }
        WwMessage.Message message = getMessageInfo(mConversationId, mMessageId, mMessageSubId);
        Message msg = null;
        if (message != null){
            msg = Message.newMessage(message);
        }
        DlpUtils.checkDlpMessagePermission(activity, false, msg, false, isAllow -> {
            addFavoriteByIdAfterCheck(mConversationId, mMessageId, mMessageSubId, activity, isAllow);
        });
    }

    /**
     * Favorites by conversation, message and sub id rather than by object, and finishes the
     * activity whether or not the check allowed it.
     */
    public static void addFavoriteByIdAfterCheck(long mConversationId, long mMessageId, int mMessageSubId, Activity activity, boolean isAllow) {
        if (isAllow) {
            CollectionManager.getInstance().addSingleFavoriteItem(
                    mConversationId, mMessageId, mMessageSubId, activity);
        } else {
            Logger2.warn(TAG, "handleFavoriteFile checkDlpDownloadPermissionBeforeAction error");
        }
        finishIfTbsActivity(activity);
    }

    /**
     * When allowed, the forward selector opens and the activity is left open for the selection.
     * When denied, a TbsClickListenerActivity is finished and the denial is logged.
     */
    public static void forwardFileAfterDlpCheck(Activity activity, String fileUrl,
                                                                 int contentType, int chatType,
                                                                 long conversationId, long messageId,
                                                                 boolean isAllow) {
        if (isAllow) {
            openForwardSelector(activity, fileUrl, contentType, chatType, conversationId, messageId);
        } else {
            finishIfTbsActivity(activity);
            Logger2.warn(TAG, "handleForwardFile checkDlpDownloadPermissionBeforeAction error");
        }
    }

    /**
     * Builds the selector Intent in layers: forward filters from the stored message when it is
     * found, an extra for content type 3, cloud-disk extras for content types 17 and 132 or for
     * messages from QyDisk files, and then either an async request for doc-permission params or an
     * immediate open. The title is the forward prefix followed by the file name taken from
     * fileUrl.
     */
    public static void openForwardSelector(Activity activity, String fileUrl, int contentType,
                                           int chatType, long conversationId, long messageId) {
        final String title = WwUtil.getString(R.string.forward_title_prefix) + FileUtil.getFileName(fileUrl);

        final Intent intent = new Intent();
        final IMsgItem msgItem = MessageManager.getInstance().getMessageItem(conversationId, messageId);
        if (msgItem != null) {
            SelectIntentHelper.getInstance().modifySelectIntentForMessageForward(conversationId, msgItem.getContentType(), intent);
        } else {
            // With no stored message, external groups are not filtered out of the selector.
            intent.putExtra("select_extra_key_is_filter_external_group", false);
        }
        if (contentType == 3) {
            SelectIntentHelper.getInstance().modifySelectIntentForCollectionMessageForward(15, intent);
        }
        IQyDiskFile cloudObjectEntry = null;
        // The selected cloud-disk file is read only on this branch, so cloudObjectEntry stays null
        // for other content types. A lookup exception is logged and also leaves it null.
        if (contentType == 17 || contentType == 132 ||
                (msgItem != null && msgItem.isFromQyDiskFileMessage())) {
            intent.putExtra("select_extra_key_show_tips_forward_to_external_folder", true);
            intent.putExtra("select_extra_key_is_wedrive", true);
            intent.putExtra("select_extra_key_is_qydisk_file_forward_to_external_folder", true);
            try {
                cloudObjectEntry = CloudDiskService.getInstance().getSelectCloudDiskFile();
            } catch (Exception e) {
                Logger2.error(TAG, "get CloudObjectEntry error");
            }
        }
        // Doc-permission forwarding applies when the stored message's content type qualifies, or
        // when a selected cloud-disk file exists and type 221 qualifies.
        if ((msgItem != null && AiRobotManager.getInstance().isForwardShowDocPermission(msgItem.getContentType())) || (cloudObjectEntry != null && AiRobotManager.getInstance().isForwardShowDocPermission(221))) {
            // docId and thumbUrl are empty and isFile is true. The title and fileId come from the
            // message's file content when a message exists; otherwise they come from the
            // cloud-disk entry, whose space id becomes the title.
            DocForwardParams params = new DocForwardParams();
            params.docId = "";
            params.docCreatorVid = CorpManager.getInstance().getCurrentVid();
            params.thumbUrl = "";
            params.isFile = true;
            if (msgItem != null) {
                WwRichmessage.FileMessage fileMsg = msgItem.getFileContent();
                params.docTitle = StringUtil.decodeUtf8(fileMsg.fileName);
                // fileId is filled only for QyDisk content types, so for other messages it stays
                // at its default.
                if (MessageItem.isQyDiskFile(msgItem.getContentType())) {
                    params.fileId = StringUtil.bytesToString(fileMsg.extra);
                }
            } else if (cloudObjectEntry != null) {
                params.docTitle = cloudObjectEntry.getSpaceId();
                params.fileId = cloudObjectEntry.getFileId();
            }
            Logger2.warn(TAG, "ww306_support_file_tracing fileId", params.fileId);
            // The selector opens only inside onReady, so if onReady is never called no selector
            // appears. The params given to onReady shadow the outer ones and are the ones attached
            // to the intent.
            DocOpenManager.getInstance().getDocForwardParams(params, new IOnDocForwardParamsReady() {
                @Override
                public void onReady(DocForwardParams params) {
                    intent.putExtra("select_extra_key_forward_is_doc_permission", true);
                    intent.putExtra("select_extra_key_forward_doc_permission_msg", params);
                    MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(activity, chatType,
                            1, 0, 0, "",
                            "", title, intent);
                }
            });
        } else {
            // This is the same selector call as in onReady, but without the doc-permission extras.
            MK.service(ISelectFactory.class).openSelectForMsgForwardSurpportMulti(activity, chatType,
                    1, 0, 0, "",
                    "", title, intent);
        }
    }

    /**
     * Runs a DLP download check and then saves through DocOpenManager; isSaveDocker is passed
     * through unchanged.
     */
    public static void saveFileWithDlp(SuperActivity activity, String filePath,
                                       boolean isSaveDocker,
                                       PreviewFileParems.Param param,
                                       Runnable runnable) {
        boolean skipCheck = param.skipDlp || isStatusBlocked(param.msgStatus);
        DlpUtils.checkDlpDownloadPermission(activity, isSaasMessage(param.conversationId, param.messageId, param.messageSubId),
                getMessageInfo(param.conversationId, param.messageId, param.messageSubId),
                isAllow -> saveFileAfterDlpCheck(activity, isSaveDocker, filePath, runnable, isAllow),
                DlpUtils.parseCheckDLPFileParam(param.msgType, param.fileId, param.fileName,
                        param.fileSize, StringUtil.toBytes(param.md5), 3),
                skipCheck, param.fileId, null);
    }

    public static void saveFileAfterDlpCheck(SuperActivity activity, boolean isSaveDocker, String filePath,
                            Runnable runnable, boolean isAllow) {
        // runnable runs whether or not saving was allowed.
        if (isAllow) {
            DocOpenManager.getInstance().handleSaveFile(activity, isSaveDocker, filePath);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Runs a DLP download check and then passes to syncToCloudDisk4 with the fromType and ids
     * taken from param.
     */
    public static void syncToCloudDiskWithDlp(Activity activity, String fileUrl,
                                              PreviewFileParems.Param param,
                                              Runnable runnable) {
        boolean skipCheck = param.skipDlp || isStatusBlocked(param.msgStatus);
        DlpUtils.checkDlpDownloadPermission(activity, isSaasMessage(param.conversationId, param.messageId, param.messageSubId),
                getMessageInfo(param.conversationId, param.messageId, param.messageSubId),
                isAllow -> syncToCloudDiskAfterCheck(activity,param,fileUrl,runnable,isAllow),
                DlpUtils.parseCheckDLPFileParam(param.msgType, param.fileId, param.fileName,
                        param.fileSize, StringUtil.toBytes(param.md5), 3),
                skipCheck, param.fileId, null);
    }

    public static void syncToCloudDiskAfterCheck(Activity activity, PreviewFileParems.Param param,
                                String filePath, Runnable runnable, boolean isAllow) {
        if (isAllow) {
            // param.messageSubId is narrowed to int to fit syncToCloudDisk4.
            syncToCloudDisk4(activity, param.conversationId, filePath, param.fromType,
                    param.messageId, (int) param.messageSubId);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Sends the file to the contacts chosen in the selector result. The default payload is a new
     * file message of content type 8 built from fileUrl, but a stored message found by
     * conversation and message id replaces it. Items of type 3 give a chat id and are forwarded
     * one at a time in the loop. Items of type 1 give a User and are collected and forwarded after
     * the loop.
     */
    public static void forwardFileToSelected(final Activity act, long mConversationId, final String fileUrl,
                                             long messageID, Intent intent) {
        // Without a result intent there is no selection to forward to.
        if (intent == null) {
            return;
        }
        WwRichmessage.FileMessage msg = MessageManager.buildFileMessage(fileUrl, 0, 0, 0, false);
        IContactItem[] selUsers = ContactSelectRouter.getInstance().getSelectedResultFromIntent(intent);
        int selRet = ContactSelectRouter.getInstance().getForwardOpTypeFromIntent(intent);

        IMsgItem msgItemToSend = new MessageItem();
        msgItemToSend.setContentType(8);
        msgItemToSend.setFileContent(msg);
        SendOptions opt = new SendOptions();
        // A rich message carried in the intent is attached to opt. Conversation flags are applied
        // to the same opt before it is known whether msgItem was found.
        WwRichmessageBase.RichMessage rich = MessageManager.getForwardRichMessage(intent);
        if (rich != null) {
            opt.setRichMessage(rich);
            opt.setUseRichMessage(true);
        }
        // 优先用消息id获取消息
        IMsgItem msgItem = MessageManager.getInstance().getMessageItem(mConversationId, messageID);
        MessageManager.applyConversationFlags(msgItem, opt);

        if (msgItem != null) {
            msgItemToSend = msgItem;
        }

        boolean needToast = false;
        List<User> userForward = new ArrayList();
        for(IContactItem item : selUsers) {
            switch(item.getType()) {
                case 1:
                    userForward.add(item.getUser());
                    break;
                case 3:
                    long chatId = item.getItemId();
                    // If the self-exit check passes for a chat, the method returns at once: later
                    // items are skipped and no toast is shown, but chats already forwarded stay
                    // sent.
                    if(MessageManager.checkSelfExit(AppBrandConfig.getInstance().getTopActivity(), chatId)) {
                        return;
                    }

                    // Group forwards use the shared opt with its rich message, while the user
                    // forwards below use new, empty SendOptions.
                    boolean result = MessageManager.forwardMessageItem(AppBrandConfig.getInstance().getTopActivity(), chatId, msgItemToSend, 0, opt, null);
                    needToast = needToast || result;
            }
        }

        if(!WwUtil.isEmpty(userForward)) {
            // Op type 0 or -1 sends one batch to all users through act and counts as success
            // regardless of the return value. Any other op type sends to each user through the top
            // activity and records each result.
            if (selRet == 0 || selRet == -1) {
                User[] users = userForward.toArray(new User[userForward.size()]);
                MessageManager.getInstance().forwardMessages(act, users, Collections.singletonList(MessageItem.safeCast(msgItemToSend)), new SendOptions());
                needToast = true;
            } else {
                for(User user : userForward) {
                    User[] users = new User[]{user};
                    boolean result = MessageManager.getInstance().forwardMessages(AppBrandConfig.getInstance().getTopActivity(), users, Collections.singletonList(MessageItem.safeCast(msgItemToSend)), new SendOptions());
                    needToast = needToast || result;
                }
            }

            // The toast sits inside the users block, so a run that forwarded only to group chats
            // shows no toast.
            if(needToast) {
                ToastUtil.showToast(R.string.forward_success_toast);
            }
        }

    }

    /**
     * Chooses the action by fromType. A value of 11, 130 or 132 with a non-empty fileUrl uploads
     * the local file to the cloud disk. A value of 1 forwards the stored message with a DLP check.
     * Any other case does nothing; for example, 130 with an empty url does nothing.
     */
    public static void syncToCloudDisk4(final Activity activity, long conversationId, final String fileUrl, int fromType, final long messageId, int messageSubId) {
        if ((fromType == 11 || fromType == 130 || fromType == 132) && !StringUtil.isEmpty(fileUrl)) {
            CloudDiskService.getInstance().forwardToCloudDisk(activity, fileUrl, "");
        } else if (fromType == 1) {
            final IMsgItem msgItem = MessageManager.getInstance().getMessageItem(conversationId, messageId);
            AiRobotManager.getInstance().forwardToCloudDiskWithDlpCheck(activity, msgItem);
        }
    }

    /**
     * A fromType of 1 saves the stored message, looked up with its sub id, as a file link.
     * Otherwise the selected cloud-disk file's md5 is used as the store id, and with no selection
     * only a warning is logged.
     */
    public static void saveAsFileLink4(final Activity activity, long conversationId, String fileUrl, int fromType, final long messageId, int messageSubId) {
        if (fromType == 1) {
            final IMsgItem msgItem = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, messageSubId);
            CloudDiskService.getInstance().saveAsFileLink(activity, msgItem);
        } else {
            IQyDiskFile cloudObjectEntry = CloudDiskService.getInstance().getSelectCloudDiskFile();
            if (cloudObjectEntry != null) {
                CloudDiskService.getInstance().saveAsFileLinkByStoreId(activity, cloudObjectEntry
                        .getFileMd5());
            } else {
                Logger2.warn(TAG, "handlerGetQyLink msgItem is null or not qyDiskFile ");
            }
        }
    }

    /**
     * A stored message of a QyDisk content type is opened directly in the drive. Otherwise the
     * selected cloud-disk file is opened by its file id.
     */
    public static void openQyDiskFile(final Activity activity, long conversationId, String fileUrl, int fromType, final long messageId, int messageSubId) {
        final IMsgItem msgItem = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, messageSubId);
        if (msgItem != null && MessageItem.isQyDiskFile(msgItem.getContentType())) {
            CloudDiskService.getInstance().openFileInWedrive(activity, msgItem);
        } else {
            IQyDiskFile cloudObjectEntry = CloudDiskService.getInstance().getSelectCloudDiskFile();
            if (cloudObjectEntry != null) {
                CloudDiskService.getInstance().openFileInWedrive(activity, cloudObjectEntry
                        .getFileId());
            } else {
                Logger2.warn(TAG, "handlerGetQyLink msgItem is null or not qyDiskFile ");
            }
        }
    }

    /**
     * The two branches put the id in different argument slots. A message's store fileId goes
     * second with an empty first argument, and a selected file's id goes first with an empty
     * second argument.
     */
    public static void getQyDiskShareLink(long conversationId, final long messageId, int mMessageSubId) {
        final IMsgItem msgItem = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, mMessageSubId);
        if (msgItem != null && MessageItem.isQyDiskFile(msgItem.getContentType())) {
            String fileId = StringUtil.bytesToString(msgItem.getQyFileForwardInfo().storeInfo.fileId);
            CloudDiskService.getInstance().getFileShareUrlByFileIdAndStoreId("", fileId);
        } else {
            IQyDiskFile cloudObjectEntry = CloudDiskService.getInstance().getSelectCloudDiskFile();
            if (cloudObjectEntry != null) {
                CloudDiskService.getInstance().getFileShareUrlByFileIdAndStoreId(cloudObjectEntry.getFileId(), "");
            } else {
                Logger2.warn(TAG, "handlerGetQyLink msgItem is null or not qyDiskFile ");
            }
        }
    }

    /**
     * Opens the permission page for the message's QyDisk file or for the selected file, with the
     * same 0, 1 and null arguments. runnable runs when the page calls back, or at once when there
     * is no file.
     */
    public static void managePermissionForQyDiskFile(final Activity activity, long conversationId, final long messageId, int mMessageSubId, Runnable runnable) {
        final IMsgItem msgItem = MessageManager.getInstance().getMessageItemByType(conversationId, messageId, mMessageSubId);
        if (msgItem != null && MessageItem.isQyDiskFile(msgItem.getContentType())) {
            String fileId = StringUtil.bytesToString(msgItem.getQyFileForwardInfo().storeInfo.fileId);
            CloudDiskService.getInstance().startQyDiskPermissionManagePage(activity, fileId, 0, 1, null, (returnvalue, file) -> runCallbackOnPermissionResult(runnable, returnvalue, file));
        } else {
            IQyDiskFile cloudObjectEntry = CloudDiskService.getInstance().getSelectCloudDiskFile();
            if (cloudObjectEntry != null) {
                CloudDiskService.getInstance().startQyDiskPermissionManagePage(activity, cloudObjectEntry.getFileId(), 0, 1, null, (returnvalue, file) -> runCallbackAfterPermissionSet(runnable, returnvalue, file));
            } else {
                Logger2.warn(TAG, "handlerGetQyLink msgItem is null or not qyDiskFile ");
                Logger2.warn(TAG, "handlerFileManagePermission msgItem is null or not qyDiskFile ");
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    /**
     * Ignores returnvalue and file, so every outcome of the permission page lets the caller
     * continue.
     */
    public static void runCallbackOnPermissionResult(Runnable runnable, int returnvalue, boolean file) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Wraps finishIfTbsActivity; the upload callback in uploadAndFavorite calls it.
     */
    public static void finishCurrent(Activity activity) {
        finishIfTbsActivity(activity);
    }

    /**
     * Behaves the same as runCallbackOnPermissionResult and is used for the selected-file branch.
     */
    public static void runCallbackAfterPermissionSet(Runnable runnable, int returnvalue, boolean file) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Lazily emits exactly one Boolean and then completes. For a message of a QyDisk content type
     * with file content, it waits for CloudDiskService.checkPermission; otherwise it emits true at
     * once. Nothing runs until subscription, and each subscription repeats the check.
     */
    public static Observable<Boolean> checkQyDiskPermission(IMsgItem msgItem) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (msgItem != null && MessageItem.isQyDiskFile(msgItem.getContentType())
                        && msgItem.getFileContent() != null){
                    CloudDiskService.getInstance().checkPermission(msgItem.getFileContent(), (errCode, errMsg, proto) -> onPermissionResult(subscriber, errCode, errMsg, proto), "", "");
                } else {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                }
            }

            private void onPermissionResult(Subscriber<? super Boolean> subscriber, int errCode, String errMsg, QyDiskProto.QyGetFtnDownUrlRsp proto) {
                // Error codes 0 and -9012 both count as permitted. Any other code emits false and
                // is logged along with the response.
                if (errCode != 0 && errCode != -9012){
                    subscriber.onNext(false);
                    Logger2.warn(TAG, "checkQyDiskPermission checkPermission", errCode, errMsg, proto.toString());
                } else{
                    subscriber.onNext(true);
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Blocked means the status is exactly 3; for example, 2 or 4 is not blocked.
     */
    public static boolean isStatusBlocked(int status) {
        return 3 == status;
    }

    public static void copyFileLinkWithDlp(Activity activity, String fileUrl,
                                           PreviewFileParems.Param param,
                                           Runnable runnable) {
        // Same check rule as the save and mail helpers; on success, copyLinkAfterCheck copies the
        // download URL.
        boolean skipCheck = param.skipDlp || isStatusBlocked(param.msgStatus);
        DlpUtils.checkDlpDownloadPermission(activity, isSaasMessage(param.conversationId, param.messageId, param.messageSubId), getMessageInfo(param.conversationId, param.messageId, param.messageSubId),
                isAllow -> copyLinkAfterCheck(fileUrl, runnable, isAllow),
                DlpUtils.parseCheckDLPFileParam(param.msgType, param.fileId, param.fileName, param.fileSize, StringUtil.toBytes(param.md5), 3),
                skipCheck, param.fileId, null);
    }

    public static void copyLinkAfterCheck(String fileUrl, Runnable runnable, boolean isAllow) {
        if (isAllow) {
            copyDownloadUrl(fileUrl);
        }
        // runnable runs whether or not the copy was allowed.
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Picks the URL builder by FileDownloadEngine's new-download switch, and passes the same
     * string as both clipboard arguments.
     */
    public static void copyDownloadUrl(String fileUrl) {
        String url = "";
        if (FileDownloadEngine.isNewDownloadEnabled()) {
            url = FileDownloadEngine.getNewDownloadUrl(fileUrl);
        } else {
            url = FileDownloadEngine.getDownloadUrl(fileUrl);
        }
        WwUtil.copyToClipboard(url, url);
    }

    public static void sendFileByMailWithDlp(Activity activity, String fileUrl,
                                             PreviewFileParems.Param param,
                                             Runnable runnable) {
        // Same check rule as save and copy-link; on success, mailFileAfterCheck sends the mail.
        boolean skipCheck = param.skipDlp || isStatusBlocked(param.msgStatus);
        DlpUtils.checkDlpDownloadPermission(activity, isSaasMessage(param.conversationId, param.messageId, param.messageSubId),
                getMessageInfo(param.conversationId, param.messageId, param.messageSubId),
                isAllow -> mailFileAfterCheck(activity, fileUrl, runnable, isAllow),
                DlpUtils.parseCheckDLPFileParam(param.msgType, param.fileId, param.fileName, param.fileSize, StringUtil.toBytes(param.md5), 3),
                skipCheck, param.fileId, null);
    }

    public static void mailFileAfterCheck(Activity activity, String fileUrl, Runnable runnable, boolean isAllow) {
        if (isAllow) {
            // The file path is the only attachment, and every other mail field is null.
            MailService.getInstance().sendMail(activity, null, null, null, null, null, Collections.singletonList(fileUrl));
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * 上传本地文件后再收藏
     */
    public static void uploadAndFavorite(Activity activity, String fileUrl) {
        // Uploads with type 101. On success it builds a MessageItem of content type 20 from the
        // upload result and from the local file's name and size, then favorites it after a DLP
        // check. A failed upload shows a toast and returns without finishing the activity.
        FileTransferManager.getInstance().startUploadByType(101, fileUrl, new FileTransferManager.UploadCallback() {
            // Finishes a TbsClickListenerActivity whether or not favoriting was allowed.
            private void onFavoriteDlpChecked(IMsgItem item, Activity activity, boolean isAllow) {
                if (isAllow) {
                    CollectionManager.getInstance().addSingleFavoriteItem(item, activity);
                } else {
                    Logger2.warn(TAG, "handleNoIdFavorite checkDlpDownloadPermissionBeforeAction error");
                }
                PreviewFileUtil.finishCurrent(activity);
            }

            @Override
            public void onUploadCompleted(int errCode, String fileId, byte[] aesKey, String md5) {
                if (errCode != 0) {
                    ToastUtil.showToastWithIcon(R.string.upload_failed_toast, 3);
                    return;
                }
                IMsgItem item = new MessageItem();
                item.setSenderId(CorpManager.getInstance().getLoginUserId());
                item.setSendTime((int) (System.currentTimeMillis() / 1000));
                item.setContentType(20);
                WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
                // The name and size come from the local path, while fileId, md5 and aesKey come
                // from the upload result as returned.
                fileMessage.fileName = FileUtil.getFileName(fileUrl).getBytes();
                fileMessage.fileId = fileId.getBytes();
                fileMessage.size = FileUtil.getFileSize(fileUrl);
                fileMessage.md5 = md5.getBytes();
                fileMessage.aesKey = aesKey;
                item.setFileContent(fileMessage);
                // The check runs on item.getMessage(), with both the saas and blocked flags false.
                DlpUtils.checkDlpMessagePermission(activity, false, item.getMessage(), false,
                        isAllow -> onFavoriteDlpChecked(item, activity, isAllow));
            }

            @Override
            public void onProgressChanged(int progress, int total) {
            }
        }, false);
    }

    /**
     * runnable runs after the open attempt, also when permission is denied or the file is too
     * large.
     */
    public static void openFileAfterCheck(Activity activity, String filePath, Runnable runnable, boolean isAllow) {
        if (isAllow) {
            openFileWithSdk(activity, filePath);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public static void openFileWithSdk(Activity activity, String fileUrl) {
        // 10 << 20 is 10,485,760 bytes (10 MiB). A larger file shows the too-large dialog in a
        // dialog activity and is not shared. The 10L in that dialog's text must match this limit.
        if (FileUtil.getFileSize(fileUrl) > 10 << 20) {
            DialogActivityUtil.runInDialogActivity(dialogActivity -> showFileTooLargeDialog(dialogActivity));
            return;
        }
        // The SDK share receives the result of getFilePath as the path and the result of
        // getFileName as the display name.
        String fileName = FileUtil.getFilePath(fileUrl);
        WXSDKEngine.getInstance().shareFile(activity, fileName, FileUtil.getFileName(fileUrl), null,
                R.drawable.share_file_icon, false, null);
    }
    public static void showFileTooLargeDialog(SuperActivity activity) {
        // The only button is the positive one, and its click listener does nothing.
        DialogUtil.showDialog(activity, WwUtil.getFormattedString(
                R.string.file_too_large_tip, 10L),
                null, WwUtil.getString(R.string.dialog_positive_text),
                null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });
    }

}
