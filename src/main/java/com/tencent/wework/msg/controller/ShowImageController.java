/*
 * Builds the launch intents for a full-screen image and video viewer and also hosts that viewer as
 * an activity. Each static launcher packs string-keyed extras into an explicit intent: paths, file
 * ids, key material, a launch type, a source type, and watermark and skip_dlp flags. Several
 * launchers also stage ChatImageMessage items in the shared MessageListManager before the activity
 * starts. On start, initData reads the launch, source and animation types back, creates a
 * ShowImageFragment for launch types 1 to 5 and registers for the download topic. initView then
 * hands that fragment the same intent, and onDestroy unregisters and clears the shared lists.
 */
package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.PreviewFileParems;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.MsgEncryptPack;
import com.tencent.wework.msg.api.WechatImageData;
import com.tencent.wework.msg.api.WechatVideoData;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageBaseItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Mail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.CorpInfoManager;
import unnamed.AnimRes;
import unnamed.ChatImageMessage;
import unnamed.FileTransferManager;
import unnamed.ImageLocalMessage;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageListManager;
import unnamed.RemoteImageItem;
import unnamed.StringIds;
import unnamed.ToastUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * Launchers that return an Intent leave starting it, and choosing a context, to the caller. The
 * void and boolean launchers start the activity at once from the application context and catch any
 * exception, logging it instead of throwing, so a failed launch never reaches the caller as an
 * error.
 */
public class ShowImageController extends SuperActivity {
    /**
     * Topic this activity listens on while it is open. Events on it arrive through onTPFEvent and
     * are re-sent to the viewer's own download topic.
     */
    public final static String TOPIC_DOWNLOAD = "topic_download";
    /**
     * One-element topic list passed to both register and removeListener, so the two calls always
     * name the same set of topics. It is filled by the static block below; the array is public and
     * mutable, so writing to it changes what later instances subscribe to.
     */
    public static final String[] EVENT_TOPIC = new String[1];
    private static final String TAG = "ShowImageController";

    /**
     * msgCode values read in onTPFEvent on TOPIC_DOWNLOAD. With MSGCODE_DOWNLOAD_PROGRESS, val1
     * and val2 carry the finished and total counts. With MSGCODE_DOWNLOAD_COMPLETED, val1 carries
     * an error code, where 0 means success.
     */
    public final static int MSGCODE_DOWNLOAD_PROGRESS = 1;
    public final static int MSGCODE_DOWNLOAD_COMPLETED = 2;

    static {
        EVENT_TOPIC[0] = TOPIC_DOWNLOAD;
    }

    /**
     * Created in initData only for launch types 1 to 5. Until then it stays null, and
     * shouldShowWaterMask answers false while it is null.
     */
    private ShowImageFragment mFragment = null;
    /**
     * Defaults match the fallbacks in initData (launch type 2, source type 1, animation 0).
     * isFullScreen reads the first two, and finish reads mAnimateType.
     */
    private int mLauchType = 2;
    private int mFromType = 1;
    private int mAnimateType = 0;

    /**
     * Set as the action on most launch intents. Every intent also names this class explicitly, so
     * intents without the action still resolve here.
     */
    public final static String LAUNCH_ACTION = "com.tencent.wework.showImage";

    /**
     * Returns false without starting anything when urlArray is null or empty. An out-of-range
     * startIndex is reset rather than rejected: with three urls, an index of 5 or -1 becomes 0.
     * The urls travel in the intent itself and nothing is staged in MessageListManager. skip_dlp
     * is always true on this path.
     */
    public static boolean startActivityByImagePaths(
            String[] disablePopItems,
            String[] urlArray,
            int startIndex,
            int messageFromType,
            boolean isWaterMask,
            boolean isDocDlpRestrict,
            boolean isDocPaperImg) {
        if (urlArray == null || urlArray.length < 1) {
            return false;
        }

        if (startIndex < 0 || startIndex >= urlArray.length) {
            startIndex = 0;
        }

        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("hide_preview_menu_list", disablePopItems);
            intent.putExtra("image_url_array", urlArray);
            intent.putExtra("image_url_array_init_index", startIndex);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("popupAnimation", true);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("image_message_from_type", messageFromType);
            intent.putExtra("open_water_mask", isWaterMask);

            intent.putExtra("skip_dlp", true);
            intent.putExtra("extra_is_doc_dlp_restrict", isDocDlpRestrict);
            intent.putExtra("extra_is_doc_preview_image", isDocPaperImg);

            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);

            // Logs the array length and the index after clamping, not the index the caller passed.
            Logger2.info(TAG, "startActivityByImagePath: ", urlArray.length, startIndex);

            return true;
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImagePath: ", e);

            // Any exception while building or starting the intent reports false, so callers can
            // tell a failed launch apart from a successful one.
            return false;
        }
    }

    /**
     * Uses no hidden menu items, source type 0 and no document restrictions. The watermark flag
     * comes from the corp's image-watermark setting at call time.
     */
    public static boolean startActivityByImagePathsWithWatermark(String[] urlArray, int index) {
        return startActivityByImagePaths(null, urlArray, index, 0, CorpInfoManager.get().isImageWatermarkEnabled(), false, false);
    }

    /**
     * Launch type 3 with source type 9. The Mail object travels as an extra, together with the
     * attachment index and path. The watermark follows the corp's mailbox setting rather than its
     * image setting. Unlike the other void launchers, this one does not check its arguments before
     * building the intent.
     */
    public static void startActivityByMailAttachment(Mail mail, int index, String mailAttachmentPath) {
        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("mail", mail);
            intent.putExtra("image_message_from_type", 9);
            intent.putExtra("launch_action_type", 3);
            intent.putExtra("mail_attachment_index", index);
            intent.putExtra("mail_attachment_path", mailAttachmentPath);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("popupAnimation", true);
            intent.putExtra("open_water_mask", CorpInfoManager.get().isMailboxWatermarkEnabled());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImagePath: ", e);
        }
    }

    /**
     * Shows a toast and returns when videoPath is empty. Otherwise it carries both the mail
     * attachment extras and the video extras. videoId is stored under image_message_local_url, not
     * under video_id. Launch type 2 is used, while startActivityByMailAttachment uses 3.
     */
    public static void startActivityByMailVideoPath(Mail mail, int index, String mailAttachmentPath, String videoId, String videoPath, long fileLength, long fileEncryptLength, int imageMessageFromType, boolean isOpenWaterMask, long conversationId, long messageId) {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.showToast(StringIds.PATH_EMPTY, 0);
            return;
        }

        try {

            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);

            intent.putExtra("mail", mail);
            intent.putExtra("mail_attachment_index", index);
            intent.putExtra("mail_attachment_path", mailAttachmentPath);

            intent.putExtra("image_message_local_url", videoId);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("video_path", videoPath);
            intent.putExtra("file_length", fileLength);
            intent.putExtra("file_encrypt_length", fileEncryptLength);
            intent.putExtra("image_message_from_type", imageMessageFromType);
            intent.putExtra("popupAnimation", true);
            intent.putExtra("open_water_mask", isOpenWaterMask);
            intent.putExtra("image_conversation_id", conversationId);
            intent.putExtra("image_message_id", messageId);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);

            Logger2.info(TAG, "startActivityByVideoPath: ", videoPath);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByVideoPath: ", e);
        }
    }

    /**
     * Uses the corp image-watermark setting, zero conversation and message ids, and no preview
     * param, so no video_id, hidden-menu list or param-driven skip_dlp extra is set.
     */
    public static void startActivityByVideoPathDefault(String messageLocalUrl, String videoPath, long fileLength, long fileEncryptLength, int imageMessageFromType) {
        startActivityByVideoPath(messageLocalUrl, videoPath, fileLength, fileEncryptLength, imageMessageFromType, CorpInfoManager.get().isImageWatermarkEnabled(), 0L, 0L, null);
    }

    /**
     * An empty videoPath shows a toast and starts nothing. skip_dlp is decided in steps, and each
     * later put replaces the earlier one. First it takes param.skipDlp. It is forced true when
     * param.fromType is 30. It is forced true again when imageMessageFromType is 130, even if
     * param is null. Example: param.skipDlp false, param.fromType 30, so the extra ends up true.
     */
    public static void startActivityByVideoPath(String messageLocalUrl, String videoPath, long fileLength, long fileEncryptLength, int imageMessageFromType, boolean isOpenWaterMask, long conversationId, long messageId, PreviewFileParems.Param param) {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.showToast(StringIds.PATH_EMPTY, 0);
            return;
        }

        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_message_local_url", messageLocalUrl);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("video_path", videoPath);
            intent.putExtra("file_length", fileLength);
            intent.putExtra("file_encrypt_length", fileEncryptLength);
            intent.putExtra("image_message_from_type", imageMessageFromType);
            intent.putExtra("popupAnimation", true);
            intent.putExtra("open_water_mask", isOpenWaterMask);
            intent.putExtra("image_conversation_id", conversationId);
            intent.putExtra("image_message_id", messageId);

            // Without a param, none of these three extras is set, so the viewer falls back to its
            // own defaults for them.
            if (param != null) {
                intent.putExtra("video_id", param.fileId);
                intent.putExtra("extra_hide_preview_menu_list", param.hidePreviewMenuList);
                intent.putExtra("skip_dlp", param.skipDlp);
                if (param.fromType == 30) {
                    intent.putExtra("skip_dlp", true);
                }
            }

            // This check is separate from the param block, so a source type of 130 forces skip_dlp
            // even when no param is given.
            if (imageMessageFromType == 130) {
                intent.putExtra("skip_dlp", true);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);

            Logger2.info(TAG, "startActivityByVideoPath: ", videoPath);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByVideoPath: ", e);
        }
    }

    /**
     * Same extras as startActivityByVideoPath except skip_dlp, which this variant never sets. With
     * a source Activity, it starts for a result so that onActivityResult on the source receives
     * requestCode. With a null source, it falls back to a plain start from the application
     * context, and no result is delivered.
     */
    public static void startActivityByVideoPathForResult(Activity source, int requestCode, String messageLocalUrl, String videoPath, long fileLength, long fileEncryptLength, int imageMessageFromType, boolean isOpenWaterMask, long conversationId, long messageId, PreviewFileParems.Param param) {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.showToast(StringIds.PATH_EMPTY, 0);
            return;
        }

        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_message_local_url", messageLocalUrl);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("video_path", videoPath);
            intent.putExtra("file_length", fileLength);
            intent.putExtra("file_encrypt_length", fileEncryptLength);
            intent.putExtra("image_message_from_type", imageMessageFromType);
            intent.putExtra("popupAnimation", true);
            intent.putExtra("open_water_mask", isOpenWaterMask);
            intent.putExtra("image_conversation_id", conversationId);
            intent.putExtra("image_message_id", messageId);

            if (param != null) {
                intent.putExtra("video_id", param.fileId);
                intent.putExtra("extra_hide_preview_menu_list", param.hidePreviewMenuList);
            }

            // An Activity can start without NEW_TASK, and NEW_TASK is left off there. The
            // application context cannot start an activity without it.
            if (source == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setAction(LAUNCH_ACTION);

            if (source != null) {
                source.startActivityForResult(intent, requestCode);
            } else {
                WwUtil.appContext.startActivity(intent);
            }

            Logger2.info(TAG, "startActivityByVideoPath: ", videoPath);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByVideoPath: ", e);
        }
    }
    
    /**
     * Passes an empty title and false for both isShowInfo and wasSilentVideo. imgtype becomes the
     * content type, and isForward becomes the source type.
     */
    public static void startActivityByVideoIdDefault(String messageLocalUrl, String videoId, String midThumbnailFileId, long fileLength, long fileEncryptLength, byte[] aesKey, int imgtype, int isForward, byte[] pData, byte[] pRandomKey, byte[] pSessionID) {
        startActivityByVideoIdFull(messageLocalUrl, videoId, midThumbnailFileId, "", fileLength, fileEncryptLength, aesKey, imgtype, isForward, pData, pRandomKey, pSessionID, false, false);
    }
    
    /**
     * Like the default variant, but the caller supplies the file name shown as the title. The info
     * and silent-play flags stay false.
     */
    public static void startActivityByVideoIdWithTitle(String messageLocalUrl, String videoId, String thumbnailFileId, String fileName, long fileLength, long fileEncryptLength, byte[] aesKey, int contentType, int fromType, byte[] encryptKey, byte[] randomKey, byte[] sessionId) {
        startActivityByVideoIdFull(messageLocalUrl, videoId, thumbnailFileId, fileName, fileLength, fileEncryptLength, aesKey, contentType, fromType, encryptKey, randomKey, sessionId, false, false);
    }
    
    // contentType: 消息内容 conetnttype
    public static void startActivityByVideoIdFull(String messageLocalUrl, String videoId, String midThumbnailFileId, String title, long fileLength, long fileEncryptLength, byte[] aesKey, int contentType, int fromType, byte[] encryptKey, byte[] randomKey, byte[] sessionId, boolean isShowInfo, boolean wasSilentVideo) {
        // Returns silently only when both identifiers are empty. Either one on its own is enough
        // to open the viewer.
        if (TextUtils.isEmpty(messageLocalUrl) && TextUtils.isEmpty(videoId)) {
            return;
        }

        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_message_local_url", messageLocalUrl);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("video_id", videoId);
            intent.putExtra("thumbnail_fileid", midThumbnailFileId);
            intent.putExtra("file_name", title);
            intent.putExtra("file_length", fileLength);
            intent.putExtra("file_encrypt_length", fileEncryptLength);
            intent.putExtra("file_aeskey", aesKey);
            intent.putExtra("file_encryptkey", encryptKey);
            intent.putExtra("file_randomkey", randomKey);
            intent.putExtra("file_sessionid", sessionId);
            intent.putExtra("file_contenttype", contentType);
            intent.putExtra("image_message_from_type", fromType);
            intent.putExtra("video_silent_play", wasSilentVideo);
            intent.putExtra("popupAnimation", true);
            // isShowInfo is stored under is_saas_message, the same key that isSaasImageMessage
            // feeds in the message-id launchers.
            intent.putExtra("is_saas_message", isShowInfo);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);

            Logger2.info(TAG, "startActivityByVideoId: ", videoId);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByVideoId: ", e);
        }
    }

    /**
     * First treats conversationId as a local id. If no message is found, it treats the id as a
     * remote conversation id, maps it to the local conversation id, and looks the message up
     * again. When no conversation matches the remote id, the second lookup reuses the original id.
     * The result is false when neither lookup finds a message.
     */
    public static boolean isSaasImageMessage(long conversationId, long messageId) {
        boolean isSaasMessage = false;
        MessageBaseItem item = MessageManager.getInstance().getMessageItem(conversationId, messageId);
        if (item != null) {
            isSaasMessage = item.getMessage().isSaasMessage();
        } else {
            long realConversationId = conversationId;
            ConversationItem conversationItem = ConversationEngine.getInstance().findItemByRemoteId(conversationId);
            if (conversationItem != null) {
                realConversationId = conversationItem.getId();
            }

            MessageBaseItem realItem = MessageManager.getInstance().getMessageItem(realConversationId, messageId);
            if (realItem != null) {
                isSaasMessage = realItem.getMessage().isSaasMessage();
            }
        }

        return isSaasMessage;
    }

    /**
     * Carries the WechatImageData and WechatVideoData objects as extras. It sets no
     * launch_action_type, so initData falls back to 2. It also sets no popupAnimation or
     * has_top_bar, leaving those to the viewer's defaults.
     */
    public static void startActivityByWechatMessage(long conversationId, long messageId, int position, WechatImageData wechatImageData, WechatVideoData wechatVideoData, int fromType, boolean isSaasMessage) {
        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_conversation_id", conversationId);
            intent.putExtra("image_message_id", messageId);
            intent.putExtra("is_saas_message", isSaasMessage);
            intent.putExtra("wechat_image_data", wechatImageData);
            intent.putExtra("wechat_video_data", wechatVideoData);
            intent.putExtra("image_message_from_type", fromType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImagePath: ", e);
        }
    }

    /**
     * Parameters map to extras by position: imgtype to file_contenttype, isForward to
     * image_message_from_type, pData to file_encryptkey, and isShowInfo to is_saas_message. Unlike
     * the other video launchers, it checks neither path nor id before starting.
     */
    public static void startActivityByWechatVideo(WechatImageData wechatImageData, WechatVideoData wechatVideoData,  String messageLocalUrl, String videoId, String videoPath, String midThumbnailFileId, long fileLength, long fileEncryptLength, byte[] aesKey, int imgtype, int isForward, byte[] pData, byte[] pRandomKey, byte[] pSessionID, boolean isShowInfo) {
        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("wechat_image_data", wechatImageData);
            intent.putExtra("wechat_video_data", wechatVideoData);
            intent.putExtra("image_message_local_url", messageLocalUrl);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("video_id", videoId);
            intent.putExtra("video_path", videoPath);
            intent.putExtra("thumbnail_fileid", midThumbnailFileId);
            intent.putExtra("file_length", fileLength);
            intent.putExtra("file_encrypt_length", fileEncryptLength);
            intent.putExtra("file_aeskey", aesKey);
            intent.putExtra("file_encryptkey", pData);
            intent.putExtra("file_randomkey", pRandomKey);
            intent.putExtra("file_sessionid", pSessionID);
            intent.putExtra("file_contenttype", imgtype);
            intent.putExtra("image_message_from_type", isForward);
            intent.putExtra("is_saas_message", isShowInfo);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImagePath: ", e);
        }
    }
    /**
     * Wraps its arguments in a PreviewFileParems.Param. mObjectId becomes messageSubId and
     * fromMsgType becomes fromType. The watermark follows the corp image setting. It then takes
     * the no-result path through startActivityByPreviewParam.
     */
    public static void showImageByFilePath(String filePath, long conversationId, long messageId, long mObjectId, int fromMsgType) {
        PreviewFileParems.Param param = new PreviewFileParems.Param();
        param.filePath = filePath;
        param.conversationId = conversationId;
        param.messageId = messageId;
        param.messageSubId = mObjectId;
        param.fromType = fromMsgType;

        param.openWaterMask = CorpInfoManager.get().isImageWatermarkEnabled();
        showImageByPreviewParam(param);
    }

    public static void showImageByPreviewParam(PreviewFileParems.Param param) {
        // A null source means the activity is started from the application context with NEW_TASK,
        // and the request code 0 is unused.
        startActivityByPreviewParam(param, null, 0);
    }

    // The names the file engine calls these launches by.
    public static void showImage(String messageLocalUrl, CharSequence text, boolean useCacheForLongPress) {
        // The caller's text becomes the water_mask extra, and the third flag becomes
        // extra_show_long_click_menu.
        startActivityWithWaterMask(messageLocalUrl, text, useCacheForLongPress);
    }

    public static void previewImage(PreviewFileParems.Param param) {
        showImageByPreviewParam(param);
    }

    public static void previewImageForResult(PreviewFileParems.Param param, Activity source, int requestCode) {
        // Passes the caller's Activity and request code through, so the result returns to that
        // Activity.
        startActivityByPreviewParam(param, source, requestCode);
    }

    public static void previewImageWithIntent(Context context, String messageLocalUrl, long conversationId, long messageId, long messageRemoteId, long messageSubId, int imageMessageFromType, Intent data) {
        // The caller's context starts the activity. NEW_TASK is added only when that context is
        // not an Activity.
        startActivityByImagePathWithIntent(context, messageLocalUrl, conversationId, messageId, messageRemoteId, messageSubId, imageMessageFromType, data);
    }

    public static void previewVideo(String messageLocalUrl, String videoPath, long fileLength, long fileEncryptLength, int imageMessageFromType, boolean isOpenWaterMask, long conversationId, long messageId, PreviewFileParems.Param param) {
        startActivityByVideoPath(messageLocalUrl, videoPath, fileLength, fileEncryptLength, imageMessageFromType, isOpenWaterMask, conversationId, messageId, param);
    }

    public static void previewVideoForResult(Activity source, int requestCode, String messageLocalUrl, String videoPath, long fileLength, long fileEncryptLength, int imageMessageFromType, boolean isOpenWaterMask, long conversationId, long messageId, PreviewFileParems.Param param) {
        startActivityByVideoPathForResult(source, requestCode, messageLocalUrl, videoPath, fileLength, fileEncryptLength, imageMessageFromType, isOpenWaterMask, conversationId, messageId, param);
    }

    public static void previewMailImage(Mail mail, int index, String mailAttachmentPath) {
        startActivityByMailAttachment(mail, index, mailAttachmentPath);
    }

    public static void previewMailVideo(Mail mail, int index, String mailAttachmentPath, String videoId, String videoPath, long fileLength, long fileEncryptLength, int imageMessageFromType, boolean isOpenWaterMask, long conversationId, long messageId) {
        startActivityByMailVideoPath(mail, index, mailAttachmentPath, videoId, videoPath, fileLength, fileEncryptLength, imageMessageFromType, isOpenWaterMask, conversationId, messageId);
    }

    public static void startActivityByPreviewParam(PreviewFileParems.Param param, Activity source, int requestcode) {
        // param must be non-null, since its filePath is read before any check. An empty path
        // returns without staging or starting anything.
        if (TextUtils.isEmpty(param.filePath)) {
            return;
        }

        // The SaaS lookup runs before the try block.
        boolean isSaasMessage = isSaasImageMessage(param.conversationId, param.messageId);
        try {
            List<ChatImageMessage> messages = new ArrayList<>();
            // Stages a single ImageLocalMessage under key 2, so the viewer opens a one-item list
            // built from the param's path and ids.
            ImageLocalMessage message = new ImageLocalMessage(param.filePath, param.conversationId, param.messageId, param.messageRemoteId, param.messageSubId, param.fromType);
            messages.add(message);
            MessageListManager.getInstance().setItems(messages, 2);

            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_message_local_url", param.filePath);
            intent.putExtra("image_conversation_id", param.conversationId);
            intent.putExtra("image_message_id", param.messageId);
            intent.putExtra("image_message_remote_id", param.messageRemoteId);
            intent.putExtra("image_message_subid", param.messageSubId);

            // Source types 3, 4 and 7 give launch type 2, and any other gives 4. Example: fromType
            // 5 gives launch type 4, which isFullScreen then treats as not full screen. The
            // has_top_bar extra itself is always false on this path.
            boolean hasTopBar = param.fromType != 3 && param.fromType != 4 && param.fromType != 7;
            intent.putExtra("has_top_bar", false);
            intent.putExtra("launch_action_type", hasTopBar ? 4 : 2);
            intent.putExtra("image_message_from_type", param.fromType);
            // Source type 1 turns the popup animation off; every other type keeps it on.
            intent.putExtra("popupAnimation", param.fromType != 1);
            if (source == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("open_water_mask", param.openWaterMask);
            intent.putExtra("is_secret", param.isSecretFile);
            intent.putExtra("is_saas_message", isSaasMessage);
            intent.putExtra("extra_hide_preview_menu_list", param.hidePreviewMenuList);
            intent.putExtra("image_id", param.fileId);
            intent.putExtra("file_md5", param.md5);
            intent.putExtra("file_size", param.fileSize);
            intent.putExtra("file_contenttype", param.msgType);
            intent.putExtra("file_name", param.fileName);
            intent.putExtra("image_message_from_type", param.fromType);
            intent.putExtra("from_download_page", param.fromDownloadPage);
            intent.putExtra("msg_status", param.msgStatus);

            // Takes param.skipDlp first. The check below may replace it with true.
            intent.putExtra("skip_dlp", param.skipDlp);

            // The name is derived from the path. When it is non-empty, it goes both into the
            // intent and onto the staged message as plain text.
            CharSequence title = FileUtil.getFileName(param.filePath);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("original_file_name", title);
                message.setOriginalFileName(StringUtil.toPlainString(title));
            }
            // Source types 130 and 30 force skip_dlp to true, whatever param.skipDlp said.
            if (param.fromType == 130
                    || param.fromType == 30) {
                intent.putExtra("skip_dlp", true);
            }

            intent.setAction(LAUNCH_ACTION);
            // With a source Activity, the result comes back to that Activity. Otherwise the start
            // uses the application context, which is why NEW_TASK was added above only when source
            // is null.
            if (source != null) {
                source.startActivityForResult(intent, requestcode);
            } else {
                WwUtil.appContext.startActivity(intent);
            }

            Logger2.info(TAG, "startActivityByImagePath: ", param.filePath);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImagePath: ", e);
        }
    }

    /**
     * Same layout as startActivityByImagePaths, but it logs which precondition failed (null or
     * empty array) and returns void instead of a status. page travels as request_header,
     * is_from_jsapi marks the origin, and skip_dlp is always true.
     */
    public static void startActivityFromJsApiPreview(String[] disablePopItems, String[] urlArray, String page, int startIndex, int fromType, boolean isOpenWaterMask) {
        if (urlArray == null) {
            Logger2.error(TAG, "startActivityFromJsApiImgPreView urlArray is null");

            return;
        }

        if (urlArray.length < 1) {
            Logger2.error(TAG, "startActivityFromJsApiImgPreView urlArray is empty");

            return;
        }

        // An out-of-range start index falls back to the first image instead of rejecting the call.
        if (startIndex < 0 || startIndex >= urlArray.length) {
            startIndex = 0;
        }

        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("hide_preview_menu_list", disablePopItems);
            intent.putExtra("image_url_array", urlArray);
            intent.putExtra("image_url_array_init_index", startIndex);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("popupAnimation", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("image_message_from_type", fromType);
            intent.putExtra("open_water_mask", isOpenWaterMask);

            intent.putExtra("request_header", page);

            intent.putExtra("is_from_jsapi", true);

            intent.putExtra("skip_dlp", true);

            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);

            Logger2.info(TAG, "startActivityFromJsApiImgPreView: ", urlArray.length, startIndex);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityFromJsApiImgPreView: ", e);
        }
    }

    /**
     * Builds the same extras as startActivityByImageMsgId but returns the intent unstarted and
     * without a try block. Launch type 1 tells the viewer to work from conversation and message
     * ids. Nothing is staged in MessageListManager here. The SaaS flag is resolved at build time.
     */
    public static Intent obtainIntentByImageMsgId(long conversationId, long messageId, long messageRemoteId, long fileId, int fromMsgType) {
        boolean isSaasMessage = isSaasImageMessage(conversationId, messageId);
        Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
        intent.putExtra("popupAnimation", true);
        intent.putExtra("launch_action_type", 1);
        intent.putExtra("image_conversation_id", conversationId);
        intent.putExtra("image_message_id", messageId);
        intent.putExtra("image_message_remote_id", messageRemoteId);
        intent.putExtra("image_message_subid", fileId);
        intent.putExtra("has_top_bar", false);
        intent.putExtra("image_message_from_type", fromMsgType);
        intent.putExtra("is_saas_message", isSaasMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(LAUNCH_ACTION);

        Logger2.info(TAG, "obtainIntentByImageMsgId: ", conversationId);

        return intent;
    }

    /**
     * The start-now twin of obtainIntentByImageMsgId. Here the SaaS lookup runs inside the try, so
     * a failure there is logged too.
     */
    public static void startActivityByImageMsgId(long conversationId, long messageId, long messageRemoteId, long fileId, int fromMsgType) {
        try {
            boolean isSaasMessage = isSaasImageMessage(conversationId, messageId);
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("popupAnimation", true);
            intent.putExtra("launch_action_type", 1);
            intent.putExtra("image_conversation_id", conversationId);
            intent.putExtra("image_message_id", messageId);
            intent.putExtra("image_message_remote_id", messageRemoteId);
            intent.putExtra("image_message_subid", fileId);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("image_message_from_type", fromMsgType);
            intent.putExtra("is_saas_message", isSaasMessage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);

            Logger2.info(TAG, "startActivityByImageMsgId: ", conversationId);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImageMsgId: ", e);
        }
    }


    /**
     * An empty messageLocalUrl returns early, before anything is staged. Otherwise
     * obtainIntentByImageMessage stages the message and builds the intent, and the caller's
     * context starts it.
     */
    public static void startActivityByImagePathWithIntent(Context context, String messageLocalUrl, long conversationId, long messageId, long messageRemoteId, long messageSubId, int imageMessageFromType, Intent data) {
        if (TextUtils.isEmpty(messageLocalUrl)) {
            return;
        }

        try {
            Intent intent = obtainIntentByImageMessage(context, messageLocalUrl, conversationId, messageId, messageRemoteId, messageSubId, imageMessageFromType, data);
            context.startActivity(intent);

            Logger2.info(TAG, "startActivityByImagePath: ", messageLocalUrl);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImagePath: ", e);
        }
    }

    /**
     * Carries the caller's text as water_mask and always sets skip_dlp. useCacheForLongPress
     * controls whether the long-click menu is shown. Nothing is staged in MessageListManager, so
     * the viewer has only the local url to work from.
     */
    public static void startActivityWithWaterMask(String messageLocalUrl, CharSequence text, boolean useCacheForLongPress) {
        if (TextUtils.isEmpty(messageLocalUrl)) {
            return;
        }

        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_message_local_url", messageLocalUrl);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("water_mask", text);
            intent.putExtra("popupAnimation", true);
            intent.putExtra("skip_dlp", true);

            intent.putExtra("extra_show_long_click_menu", useCacheForLongPress);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);

            Logger2.info(TAG, "startActivityByImagePath: ", messageLocalUrl);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImagePath: ", e);
        }
    }

    /**
     * Stages one ImageLocalMessage under key 2 before building the intent. Callers must not pass
     * an empty url; startActivityByImagePathWithIntent checks for that, but this method does not.
     */
    public static Intent obtainIntentByImageMessage(Context context, String messageLocalUrl, long conversationId, long messageId, long messageRemoteId, long messageSubId, int imageMessageFromType, Intent data) {
        List<ChatImageMessage> messages = new ArrayList<>();
        ImageLocalMessage message = new ImageLocalMessage(messageLocalUrl, conversationId, messageId, messageRemoteId, messageSubId, imageMessageFromType);
        messages.add(message);
        MessageListManager.getInstance().setItems(messages, 2);

        Intent intent = new Intent(context, ShowImageController.class);
        intent.putExtra("image_message_local_url", messageLocalUrl);
        intent.putExtra("image_conversation_id", conversationId);
        intent.putExtra("image_message_id", messageId);
        intent.putExtra("image_message_remote_id", messageRemoteId);
        intent.putExtra("image_message_subid", messageSubId);
        intent.putExtra("launch_action_type", 2);
        intent.putExtra("image_message_from_type", imageMessageFromType);
        // Source type 1 disables the popup animation. Types 3, 4, 7 and 10 hide the top bar.
        // Example: type 10 keeps the animation on but has no top bar, while type 2 shows both.
        intent.putExtra("popupAnimation", 1 != imageMessageFromType);
        boolean hastop = (3 != imageMessageFromType
                && 4 != imageMessageFromType
                && 7 != imageMessageFromType
                && 10 != imageMessageFromType);

        intent.putExtra("has_top_bar", hastop);

        // Values are copied out of the caller's data intent, and the data intent itself is also
        // attached as extra_data. Without data, no skip_dlp extra is set at all.
        if (data != null) {
            intent.putExtra("extra_data", data);

            // An empty watermark is ignored. A non-empty one goes both into the intent and onto
            // the staged message.
            String watermask = data.getStringExtra("water_mask");
            if (!TextUtils.isEmpty(watermask)) {
                intent.putExtra("water_mask", watermask);
                message.setWaterMark(watermask);
            }

            CharSequence title = data.getCharSequenceExtra("original_file_name");
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("original_file_name", title);
                message.setOriginalFileName(StringUtil.toPlainString(title));
            }

            // Defaults to false when data does not carry skip_dlp.
            boolean skipdlp = data.getBooleanExtra("skip_dlp", false);
            intent.putExtra("skip_dlp", skipdlp);
        }

        // An Activity context can start within its own task. Any other context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    /**
     * Zero ids for every staged item, so the items are tied to no conversation or message.
     */
    public static Intent obtainIntentByImagePathsDefault(String[] urlArray, int startIndex, int messageFromType) {
        return obtainIntentByImagePaths(urlArray, startIndex, messageFromType, 0L, 0L, 0L, 0L);
    }

    /**
     * Returns null for a null or empty array, and clamps an out-of-range startIndex to 0. Each
     * path becomes its own ImageLocalMessage, and all of them share the same ids and source type.
     * The paths are not put into the intent; the viewer receives them only through the staged
     * list. skip_dlp is set only for source types 130 and 30.
     */
    public static Intent obtainIntentByImagePaths(String[] urlArray, int startIndex, int messageFromType, long conversationId, long messageId, long messageRemoteId, long messageSubId) {
        if (urlArray == null || urlArray.length < 1) {
            return null;
        }

        if (startIndex < 0 || startIndex >= urlArray.length) {
            startIndex = 0;
        }

        try {
            List<ChatImageMessage> messages = new ArrayList<>();
            for (String path : urlArray) {
                messages.add(new ImageLocalMessage(path, conversationId, messageId, messageRemoteId, messageSubId, messageFromType));
            }
            // Staging happens before the intent is built. A failure after this point returns null,
            // but the items stay staged.
            MessageListManager.getInstance().setItems(messages, 2);

            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_url_array_init_index", startIndex);
            intent.putExtra("launch_action_type", 2);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("popupAnimation", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("image_message_from_type", messageFromType);

            if (messageFromType == 130 || messageFromType == 30) {
                intent.putExtra("skip_dlp", true);
            }

            Logger2.info(TAG, "obtainIntentByImagePath: ", urlArray.length, startIndex);

            return intent;
        } catch (Exception e) {
            Logger2.error(TAG, "obtainIntentByImagePath: ", e);

            return null;
        }
    }

    /**
     * messages is used only for the null, empty and bounds checks. It is neither staged nor put in
     * the intent, so the caller must already have placed the same list in MessageListManager for
     * the index to point at the right item. Example: a size of 4 with index 4 gives index 0.
     */
    public static Intent obtainIntentByImageIndex(List<ChatImageMessage> messages, int messageIndex, int messageFromType) {
        if (messages == null || messages.size() < 1) {
            return null;
        }

        if (messageIndex < 0 || messageIndex >= messages.size()) {
            messageIndex = 0;
        }

        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_url_array_init_index", messageIndex);
            // Launch type 5, with no NEW_TASK flag and no action. The caller starts this intent
            // from an Activity.
            intent.putExtra("launch_action_type", 5);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("popupAnimation", true);
            intent.putExtra("image_message_from_type", messageFromType);

            return intent;
        } catch (Exception e) {
            Logger2.error(TAG, "obtainIntentByImagePathOrVideoId: ", e);

            return null;
        }
    }

    /**
     * thumbnailFileId is stored under image_message_local_url, and encodedKey under object_id. The
     * caller's launchActionType is used as given. removeOp sets the two menu extras oppositely:
     * true hides the cloud-disk description tips and turns the long-click menu off.
     */
    public static Intent obtainIntentByImageId(Activity context, String imageId, String thumbnailFileId, String encodedKey, long conversationId, int launchActionType, int messageFromType, int actionType, boolean removeOp) {
        Intent intent = new Intent(context, ShowImageController.class);
        intent.putExtra("image_id", imageId);
        intent.putExtra("image_message_local_url", thumbnailFileId);
        intent.putExtra("object_id", encodedKey);
        intent.putExtra("launch_action_type", launchActionType);
        intent.putExtra("image_message_from_type", messageFromType);
        intent.putExtra("image_message_action_type", actionType);
        intent.putExtra("has_top_bar", true);
        intent.putExtra("hide_cloud_disk_file_desc_tips", removeOp);
        intent.putExtra("extra_show_long_click_menu", !removeOp);
        return intent;
    }

    /**
     * Launch type 4 with the full set of key material and thumbnail ids. Nothing is staged in
     * MessageListManager, so the viewer starts from these extras. isShowInfo is stored as
     * is_saas_message.
     */
    public static void startActivityByImageIdDownload(String imageId, String midThumbnailFileId, String thumbnailFileId, long fileLength, long fileEncryptLength, byte[] aesKey, boolean hasHD, long conversationId, long messageId, int extraMessageId, int messageFromType, byte[] pData, byte[] pRandomKey, byte[] pSessionID, int contentType, boolean isShowInfo) {

        try {
            Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
            intent.putExtra("image_id", imageId);
            intent.putExtra("midthumbnail_fileid", midThumbnailFileId);
            intent.putExtra("thumbnail_fileid", thumbnailFileId);
            intent.putExtra("file_length", fileLength);
            intent.putExtra("file_encrypt_length", fileEncryptLength);
            intent.putExtra("file_aeskey", aesKey);
            intent.putExtra("file_encryptkey", pData);
            intent.putExtra("file_randomkey", pRandomKey);
            intent.putExtra("file_sessionid", pSessionID);
            intent.putExtra("launch_action_type", 4);
            intent.putExtra("image_message_from_type", 5);
            intent.putExtra("file_contenttype", contentType);
            intent.putExtra("has_top_bar", false);
            intent.putExtra("popupAnimation", true);
            intent.putExtra("image_has_hd", hasHD);
            intent.putExtra("image_message_from_type", messageFromType);
            intent.putExtra("image_conversation_id", conversationId);
            intent.putExtra("image_message_id", messageId);
            intent.putExtra("is_saas_message", isShowInfo);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(LAUNCH_ACTION);
            WwUtil.appContext.startActivity(intent);
        } catch (Exception e) {
            Logger2.error(TAG, "startActivityByImagePath: ", e);
        }
    }

    /**
     * Thin wrapper with an empty button title and no callback, so the intent carries no
     * bottom_btn_action_callback.
     */
    public static Intent obtainIntentForJsApiImageList(String[] imageUrls, int startIndex, boolean skipDlp) {
        return obtainIntentForImageUrls(imageUrls, startIndex, "", null, skipDlp);
    }

    /**
     * Returns an unstarted intent for launch type 5, built with the caller's context. The delete
     * button follows isShowDelBtn, and the delete confirmation dialog is always off. The caller
     * decides skip_dlp and the SaaS flag, and no NEW_TASK flag or action is set.
     */
    public static Intent obtainIntentForVideoWithDelete(Context context, String localUrl, String videoId, String videoPath, String midThumbnailFileId, long fileLength, long fileEncryptLength, byte[] aesKey, int imgtype, int isForward, byte[] pData, byte[] pRandomKey, byte[] pSessionID, boolean isShowDelBtn, boolean isSaasMessage, boolean skipDlp) {
        Intent intent = new Intent(context, ShowImageController.class);
        intent.putExtra("image_message_local_url", localUrl);
        intent.putExtra("launch_action_type", 5);
        intent.putExtra("has_top_bar", false);
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("thumbnail_fileid", midThumbnailFileId);
        intent.putExtra("file_encrypt_length", fileEncryptLength);
        intent.putExtra("file_aeskey", aesKey);
        intent.putExtra("file_encryptkey", pData);
        intent.putExtra("file_randomkey", pRandomKey);
        intent.putExtra("file_sessionid", pSessionID);
        intent.putExtra("file_contenttype", imgtype);
        intent.putExtra("image_message_from_type", isForward);
        intent.putExtra("video_show_delete_btn", isShowDelBtn);
        intent.putExtra("video_show_delete_confirm_dialog", false);
        intent.putExtra("popupAnimation", true);

        intent.putExtra("skip_dlp", skipDlp);
        intent.putExtra("is_saas_message", isSaasMessage);

        return intent;
    }

    /**
     * Fixed content type 19, launch type 4, HD on and skip_dlp on. defaultLocalUrl, not localUrl,
     * is the value stored under image_message_local_url. Nothing is staged, so the viewer resolves
     * the image from imageId, fileSize and aesKey.
     */
    public static Intent obtainIntentForImageFile(String imageId, String thumbnailFileId, long fileSize, byte[] aesKey, String localUrl, String defaultLocalUrl, boolean saasMsg) {
        Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
        intent.putExtra("image_id", imageId);
        intent.putExtra("file_length", fileSize);
        intent.putExtra("file_aeskey", aesKey);
        intent.putExtra("launch_action_type", 4);
        intent.putExtra("image_message_from_type", 0);
        intent.putExtra("file_contenttype", 19);
        intent.putExtra("has_top_bar", false);
        intent.putExtra("popupAnimation", true);
        intent.putExtra("image_message_local_url", defaultLocalUrl);
        intent.putExtra("image_has_hd", true);

        intent.putExtra("extra_show_long_click_menu", true);
        intent.putExtra("is_saas_message", saasMsg);

        intent.putExtra("skip_dlp", true);

        return intent;
    }

    /**
     * Stages the caller's list as given under key 2. startIndex is passed through without
     * clamping, so the caller must keep it within the list.
     */
    public static Intent obtainIntentForImageList(List<ChatImageMessage> messageList, int startIndex) {
        MessageListManager.getInstance().setItems(messageList, 2);

        Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
        intent.putExtra("launch_action_type", 2);
        intent.putExtra("file_contenttype", 14);
        intent.putExtra("has_top_bar", false);
        intent.putExtra("popupAnimation", true);
        intent.putExtra("image_has_hd", true);
        intent.putExtra("image_message_from_type", 0);
        intent.putExtra("extra_show_long_click_menu", true);

        intent.putExtra("image_url_array_init_index", startIndex);

        return intent;
    }

    /**
     * urls must not be null. Each url becomes a RemoteImageItem with HD on, content type 19 (the
     * same value as the intent extra), an empty MsgEncryptPack and the given skip flag.
     */
    public static Intent obtainIntentForImageUrls(String[] urls, int startIndex, String btnTitle, ActionCallback<ChatImageMessage, Activity> actionCallback, boolean skipDlp) {
        List<ChatImageMessage> messageList = new ArrayList<>();
        for (String s : urls) {
            RemoteImageItem item = new RemoteImageItem(s, null, null, 0L, 0L, true, 19, new MsgEncryptPack(), null, 0);
            item.setSkipDlp(skipDlp);
            messageList.add(item);
        }

        MessageListManager.getInstance().setItems(messageList, 2);

        Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
        intent.putExtra("launch_action_type", 2);
        intent.putExtra("file_contenttype", 19);
        intent.putExtra("has_top_bar", false);
        intent.putExtra("popupAnimation", true);
        intent.putExtra("image_has_hd", true);
        intent.putExtra("image_message_from_type", 0);
        intent.putExtra("extra_show_long_click_menu", true);

        // startIndex is not clamped here. It must be within urls, because the staged list has
        // exactly one item per url.
        intent.putExtra("image_url_array_init_index", startIndex);
        // An empty title is still put into the intent. Whether an empty title hides the button is
        // left to the viewer.
        intent.putExtra("bottom_btn_title", btnTitle);

        // The callback is wrapped in a PendingMethod so it can travel as an extra. Without a
        // callback the extra is absent.
        if (actionCallback != null) {
            PendingMethod helper = PendingMethod.of(actionCallback);
            intent.putExtra("bottom_btn_action_callback", helper);
        }

        return intent;
    }

    /**
     * Fills in an empty bottom-button title and no callback. The argument order shifts meaning:
     * extraMessageId becomes imageMessageActionType, and isShowInfo becomes removeOp, which sets
     * extra_show_long_click_menu.
     */
    public static Intent obtainIntentByEncryptedImageDefault(
            String imageId, String midThumbnailFileId, String thumbnailFileId, long fileLength, long fileEncryptedLength, String aesKey,
            boolean hasHD, long conversationId, long messageId, int extraMessageId, int messageFromType,
            byte[] pData, byte[] pRandomKey, byte[] pSessionID, byte[] imageHash, int imgType, boolean isShowInfo) {
        final String bottomBtnTitle = "";
        return obtainIntentForEncryptedImage(
                imageId, midThumbnailFileId, thumbnailFileId, fileLength, fileEncryptedLength, aesKey,
                hasHD, conversationId, messageId, extraMessageId, messageFromType,
                pData, pRandomKey, pSessionID, imageHash, imgType, isShowInfo,
                bottomBtnTitle, null);
    }

    public static Intent obtainIntentForEncryptedImage(
            String imageId,
            String midThumbnailFileId,
            String thumbnailFileId,
            long fileLength,
            long fileEncryptedLength,
            String aesKey,
            boolean hasHD,
            long conversationId,
            long messageId,
            int imageMessageActionType,
            int messageFromType,
            byte[] pData,
            byte[] pRandomKey,
            byte[] pSessionID,
            byte[] imageHash,
            int imgType,
            boolean removeOp,
            String btnTitle,
            ActionCallback<ChatImageMessage, Activity> actionCallback) {
        // Stages a single RemoteImageItem only when nothing is staged under key 2 yet. A list
        // staged earlier by the caller, or left over from an earlier preview, is kept, and this
        // image is not added to it.
        if (MessageListManager.getInstance().getItems(2).size() == 0) {
            List<ChatImageMessage> messageList = new ArrayList<>();
            // The four key fields are copied from the arguments into the pack. The same values
            // also go into the intent, so both the staged item and the extras carry them.
            MsgEncryptPack pack = new MsgEncryptPack();
            pack.mAesKey = aesKey;
            pack.mEncryptKey = pData;
            pack.mRandomKey = pRandomKey;
            pack.mSessionId = pSessionID;
            messageList.add(new RemoteImageItem(imageId, thumbnailFileId, midThumbnailFileId, fileLength, fileEncryptedLength, hasHD, imgType, pack, imageHash, messageFromType));
            MessageListManager.getInstance().setItems(messageList, 2);
        }

        Intent intent = new Intent(WwUtil.appContext, ShowImageController.class);
        intent.putExtra("image_id", imageId);
        intent.putExtra("midthumbnail_fileid", midThumbnailFileId);
        intent.putExtra("thumbnail_fileid", thumbnailFileId);
        intent.putExtra("file_encrypt_length", fileEncryptedLength);
        intent.putExtra("file_aeskey", aesKey);
        intent.putExtra("file_encryptkey", pData);
        intent.putExtra("file_randomkey", pRandomKey);
        intent.putExtra("file_sessionid", pSessionID);
        intent.putExtra("launch_action_type", 2);
        intent.putExtra("file_contenttype", imgType);

        intent.putExtra("has_top_bar", false);
        intent.putExtra("popupAnimation", true);
        intent.putExtra("image_has_hd", hasHD);
        intent.putExtra("image_message_from_type", messageFromType);
        // removeOp is used directly as the long-click menu flag. This is the reverse of
        // obtainIntentByImageId, where removeOp turns that menu off.
        intent.putExtra("extra_show_long_click_menu", removeOp);
        intent.putExtra("bottom_btn_title", btnTitle);
        // The SaaS flag is derived from the form of imageId through FileTransferManager, not
        // looked up from a stored message.
        intent.putExtra("is_saas_message", FileTransferManager.isNotMd5Key(imageId));
        if (actionCallback != null) {
            PendingMethod helper = PendingMethod.of(actionCallback);
            intent.putExtra("bottom_btn_action_callback", helper);
        }

        return intent;
    }

    /**
     * Decrypts path into tmpPath on the calling thread before the intent is built. When decryption
     * returns null, the local url extra is an empty string. The start goes through
     * WwUtil.startActivitySafelyNewTask with the caller's context, and source type 10 is fixed.
     */
    public static void startDecryptedImageActivity(Context context, String path, String tmpPath) {
        Intent intent = new Intent(context, ShowImageController.class);

        File file = FileEncryptor.decrypt(path, new File(tmpPath));

        String decriptPath = "";
        if (file != null) {
            decriptPath = file.getAbsolutePath();
        }

        Logger2.info(TAG, "decriptPath: " + decriptPath);
        intent.putExtra("image_message_local_url", decriptPath);

        intent.putExtra("launch_action_type", 2);
        intent.putExtra("image_message_from_type", 10);
        intent.putExtra("has_top_bar", false);
        intent.putExtra("popupAnimation", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(LAUNCH_ACTION);
        WwUtil.startActivitySafelyNewTask(context, intent);
    }

    @Override
    public boolean controlOrientationBySelf() {
        return true;
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }

    /**
     * Asks the fragment whether the current item needs a watermark or counts as secret. Before the
     * fragment exists it answers false.
     */
    @Override
    public boolean shouldShowWaterMask() {
        if (mFragment != null) {
            return mFragment.isWatermarkOrSecret();
        }

        return false;
    }

    @Override
    public boolean fullWaterMask() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();

        // overridePendingTransition takes effect only when called right after finish. The slide
        // animation applies only for animate_type 1.
        if (mAnimateType == 1) {
            overridePendingTransition(AnimRes.slideIn, AnimRes.slideOut);
        }
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Values are read once, before the fragment exists. isFullScreen and finish depend on them
        // afterwards.
        mLauchType = getIntent().getIntExtra("launch_action_type", 2);

        mFromType = getIntent().getIntExtra("image_message_from_type", 1);
        mAnimateType = getIntent().getIntExtra("animate_type", 0);

        // Only launch types 1 to 5 get a fragment and a download-topic subscription. Any other
        // value leaves mFragment null and registers nothing.
        if (mLauchType == 1 || mLauchType == 2 || mLauchType == 3 || mLauchType == 4 || mLauchType == 5) {
            mFragment = new ShowImageFragment();

            registerEventTopic();
        }

        // Called here, during start-up, so it replaces the default enter transition for
        // animate_type 1.
        if (mAnimateType == 1) {
            overridePendingTransition(AnimRes.slideInBack, AnimRes.slideIn);
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // The content view is set before the superclass builds its part of the layout.
        setContentView(LayoutIds.showImageLayout);
        return super.initLayout(inflater);
    }

    /**
     * Starts from true. Launch type 2 stays full screen only for source types 7, 3, 10, 4 and 1.
     * Launch types 3 and 4 are never full screen, and types 1, 5 and any others keep the default.
     * Example: launch type 2 with source type 5 gives false.
     */
    @Override
    public boolean isFullScreen() {
        boolean fullscreen = true;

        switch (mLauchType) {
            case 2:
                if (mFromType == 7 || mFromType == 3 || mFromType == 10 || mFromType == 4 || mFromType == 1) {
                    fullscreen = true;
                } else {
                    fullscreen = false;
                }

                break;
            case 3:
                fullscreen = false;

                break;
            case 4:
                fullscreen = false;

                break;
            default:
                break;
        }

        Logger2.info(TAG, "isFullScreen ", fullscreen, " mFromType: ", mFromType);

        return fullscreen;
    }

    @Override
    public void initView() {
        super.initView();
        // Hands the fragment the launch intent, so it reads the same extras the static launchers
        // wrote.
        changeToFragment(mFragment, getIntent());
    }

    @Override
    public void onDestroy() {
        // Stops listening first, then clears the shared pending and display lists. A later launch,
        // and the size check in obtainIntentForEncryptedImage, then start from an empty list
        // instead of this preview's items.
        unregisterEventTopic();

        MessageListManager.getInstance().clearPendingItems();
        MessageListManager.getInstance().clearDisplayItems();

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment after the superclass sees them. This includes
        // results from screens the fragment itself starts.
        mFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends code 261 with no values to the viewer-selection topic each time the activity
        // pauses.
        WwUtil.getSharedInstance().sendEvent("topic_show_image_video_selected", 261, 0, 0, null);
    }

    @Override
    public void onTPFEvent(String topic, int msgCode, int val1, int val2, Object extra) {
        // The superclass handles the event first, then the download topic is relayed. Progress is
        // re-sent as code 256 with the finished and total counts. Completion becomes 257 when the
        // error code is 0, and 258 with the error code otherwise. The file id in extra is passed
        // along unchanged.
        super.onTPFEvent(topic, msgCode, val1, val2, extra);
        if (TOPIC_DOWNLOAD.equals(topic)) {
            if (msgCode == MSGCODE_DOWNLOAD_PROGRESS) {
                Logger2.debug(TAG, "MSGCODE_DOWNLOAD_PROGRESS fileId: " + extra + " finish: " + val1 + " total: " + val2);
                WwUtil.getSharedInstance().sendEvent("topic_show_image_video_download", 256, val1, val2, extra);
            } else if (MSGCODE_DOWNLOAD_COMPLETED == msgCode) {
                Logger2.info(TAG, "MSGCODE_DOWNLOAD_COMPLETED fileId ", extra, " errorCode: ", val1);

                if (val1 == 0) {
                    WwUtil.getSharedInstance().sendEvent("topic_show_image_video_download", 257, 0, 0, extra);
                } else {
                    WwUtil.getSharedInstance().sendEvent("topic_show_image_video_download", 258, val1, 0, extra);
                }
            }
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Routes typed events through the dispatcher with this activity as the target, separately
        // from the string-topic overload above.
        TpfEventDispatcher.dispatch(this, event);
    }

    /**
     * Subscribes to every topic in EVENT_TOPIC. initData calls this only when it created a
     * fragment.
     */
    public final void registerEventTopic() {
        WwUtil.getSharedInstance().register(this, EVENT_TOPIC);
    }

    /**
     * Removes the listener for the same topic array. onDestroy calls it even when initData never
     * registered.
     */
    public final void unregisterEventTopic() {
        WwUtil.getSharedInstance().removeListener(EVENT_TOPIC, this);
    }

}
