package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.SparseArray;

import com.bumptech.glide.signature.EmptySignature;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Team;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.jodah.expiringmap.ExpirationPolicy;
import net.jodah.expiringmap.ExpiringMap;
import unnamed.ConversationCache;
import unnamed.DialogUtil;
import unnamed.GlideImageLoader;
import unnamed.ImageCacheManager;
import unnamed.Logger;
import unnamed.LongKeyedMap;
import unnamed.MessageConvertUtil;
import unnamed.MessageListener;
import unnamed.MessageWatcher;
import unnamed.NonTextSpan;
import unnamed.PerfTracker;
import unnamed.SendOptions;
import unnamed.StringRes;
import unnamed.ToastUtil;
import unnamed.VideoMessageUtil;
import unnamed.WechatImageCache;

@SuppressLint("NewApi")
public class MessageModel extends KTMessageManager
        implements MessageListener, Handler.Callback {

    public interface EmojiLoadListener {
        void onEmojiLoaded(EmojiInfo emojiInfo);

        void onEmojiProgress(String key, int progress, int max);
    }

    public static String TAG = "MessageManager";
    public static MessageModel instance = null;
    public static MessageItem emptyMessageItem = new MessageItem();
    public static MessageID emptyMessageId = new MessageID();
    public static String EMPTY_STRING = "";

    public static int sendCount = 0;
    public final int cacheLimit = 500;

    // Marker characters wrapping special spans inside textual content
    public static final String[] SPAN_MARKERS = {"\ufff1", "\ufff2", "\ufff3", "\ufff4", "\ufff5"};
    public static boolean featureEnabled = true;
    public static SparseArray<List<MessageWatcher>> watchersByType = new SparseArray<>();

    public static class ProgressInfo {
        /**
         * Progress is stored separately and never derived from transferred and total here; callers
         * set it themselves.
         */
        public float progress = 0.0F;
        public long transferred;
        public long total;
        public long messageId;

        public ProgressInfo(long transferred, long total, long messageId) {
            this.transferred = transferred;
            this.total = total;
            this.messageId = messageId;
        }

        public long getMessageId() {
            return this.messageId;
        }

        public float getProgress() {
            return this.progress;
        }

        public long getTransferred() {
            return this.transferred;
        }

        public long getTotal() {
            return this.total;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setTransferred(long transferred) {
            this.transferred = transferred;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return StringUtil.join(this.messageId, this.transferred, this.total, this.progress);
        }
    }

    public MessageBaseItem.Config baseItemHelper = null;
    public LongKeyedMap<ProgressInfo> fileUploadTracker = null;
    public HashMap<MessageID, Object> pendingMessages;
    public HashMap<Long, List<MessageItem>> itemsByConversation = null;
    public Message pendingMessage = null;
    public long lastTimestamp = Long.MIN_VALUE;

    public ConversationCache<ConversationID, MessageItem> conversationItems;
    public SparseArray<MessageItem> itemsByHash;
    public HashMap<MessageID, WeakReference<ISendMessageCallback>> sendCallbacks;
    public HashMap<String, ArrayList<WeakReference<EmojiLoadListener>>> emojiListeners = null;
    public Handler handler;

    public static String applyTitle = WwUtil.getStringRes(StringRes.applyTitle);
    public static String applyHint = WwUtil.getStringRes(StringRes.applyHint);

    public static HashSet<String> blockedKeys = null;

    public final String[] configPackages = new String[]{"com.wework.config"};

    public MessageModel() {
        this.itemsByConversation = new HashMap<>(20);
        this.fileUploadTracker = new LongKeyedMap<>();
        this.baseItemHelper = new MessageBaseItem.Config(false);
        this.itemsByHash = new SparseArray<>();

        WwUtil.getSharedInstance().register(this, this.configPackages);
        // Messages go to the main looper with this object as callback, so handleMessage runs on
        // the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    public ISendMessageCallback sendCallbackProxy = new ISendMessageCallback() {
        @Override
        @SuppressWarnings("unchecked")
        public void onProgress(Message msg, long progress, long max) {
            if (getSendCallbacks(MessageModel.this) != null) {
                // Callbacks are looked up by the local message id with 0 as the second field, so
                // registration must build the key the same way or the lookup misses. Only weak
                // references are held, so a callback its owner has dropped is skipped.
                MessageID sendCacheKey = new MessageID(msg.getInfo().id, 0L);
                WeakReference<ISendMessageCallback> weakCallback =
                        (WeakReference<ISendMessageCallback>) getSendCallbacks(MessageModel.this).get(sendCacheKey);
                if (weakCallback != null && weakCallback.get() != null) {
                    ISendMessageCallback callback = weakCallback.get();
                    callback.onProgress(msg, progress, max);
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onResult(int rc, Conversation conv, Message result) {
            if (getSendCallbacks(MessageModel.this) != null) {
                MessageID sendCacheKey = new MessageID(result.getInfo().id, 0L);
                WeakReference<ISendMessageCallback> weakCallback =
                        (WeakReference<ISendMessageCallback>) getSendCallbacks(MessageModel.this).get(sendCacheKey);
                if (weakCallback != null && weakCallback.get() != null) {
                    ISendMessageCallback callback = weakCallback.get();
                    callback.onResult(rc, conv, result);
                }
            }
        }
    };

    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;
    /**
     * Each entry lives 3 seconds from its creation, whatever reads happen in between. Once 1024
     * entries are reached, the oldest ones are evicted.
     */
    public Map<Long, Boolean> conversationFlags = ExpiringMap.builder()
            .maxSize(1024)
            .expiration(3L, TimeUnit.SECONDS)
            .expirationPolicy(ExpirationPolicy.CREATED)
            .build();

    public static MessageItem buildTempItem(String content, long serialid) {
        // Null content is treated as an empty string; a null from createRichMessage is passed
        // straight to the caller.
        if (content == null)
            content = "";

        WwRichmessageBase.RichMessage richMsg = MessageModel.createRichMessage(content);
        if (richMsg == null) {
            return null;
        }

        MessageItem mitem = MessageItem.buildTemp(2, richMsg);
        if (mitem != null) {
            Message message = mitem.getMessage();
            if (message != null) {
                WwMessage.Message msg1 = message.getInfo();
                if (msg1 != null) {
                    // The int cast keeps only the low 32 bits of serialid.
                    msg1.sendTime = (int) serialid;
                    message.replaceInfo(msg1);
                }
            }
        }

        return mitem;
    }

    public static boolean sendMessageSerial(Conversation conversation, List<Message> list, ISendMessageCallback callback) {
        int count = WwUtil.sizeOf(list);
        Logger.info(TAG, "doSendMessageSerial conversation", ConversationID.from(conversation), "message size", count);
        // The count is logged before validation. Returning true means only that forwarding was
        // subscribed; sending happens later in the forwarded callback, once per converted batch.
        if (!MK.service(IAccount.class).isProfileExist() || conversation == null || WwUtil.isEmpty(list)) {
            return false;
        }
        MessageConvertUtil.forwardMessagesBatch(list, conversation)
                .doOnNext(list1 -> sendMessagesSerially(conversation, count, callback, list1))
                .subscribe();
        return true;

    }

    public static boolean isVideoSendable(Message message) {
        // Non-video messages, and video content that cannot be parsed, are never sendable.
        if (MessageItem.isVideoMessage(message.getInfo().contentType)) {
            WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(message.getInfo());
            if (null == videoMessage) {
                return false;
            }

            if (VideoMessageUtil.isSendable(videoMessage)) {
                return true;
            }

        }
        return false;
    }

    public static WwRichmessage.TextMessage buildTextMessage(String content) {
        WwRichmessage.TextMessage textMessage = new WwRichmessage.TextMessage();
        textMessage.content = StringUtil.getBytes(content);
        return textMessage;
    }

    public static WwRichmessage.VideoMessage buildVideoMessage(String filepath, String firstFramePath) {
        Logger.info(TAG, "buildVideoMessage", filepath);
        filepath = FileEncryptor.getDecryptedPath(filepath, filepath);
        File file = new File(filepath);
        if (!file.exists()) {
            Logger.warn(TAG, "video file is not exists.", filepath);
            return null;
        }
        long fileSize = file.length();
        int duration = 0, videoWidth = 0, videoHeight = 0, videoRotate = 0;


        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filepath);
            // Any key the retriever cannot read returns null, and parseInt then throws; the catch
            // turns that into a null result. Integer division truncates, so 5999 ms becomes 5
            // seconds.
            duration = Integer.parseInt(retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000; // ms ==> seconds
            videoWidth = Integer.parseInt(retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Integer.parseInt(retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            videoRotate = Integer.parseInt(retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (Exception e) {
            Logger.warn(TAG, "retrieve video information failed. ", filepath, e.getMessage());
            return null;
        } finally {
            // Release runs on both the success and failure paths; a failure while releasing is
            // swallowed so it cannot replace the return value or the null from the catch.
            try {
                retriever.release();
            } catch (Throwable e) {
            }
        }

        // 注意, 视频方向为 90 度 或 270 度时宽高需要取反
        if (90 == videoRotate || 270 == videoRotate) {
            // An XOR swap exchanges width and height without a temporary; it relies on both being
            // ints, e.g. 1920x1080 at rotation 90 becomes 1080x1920.
            videoWidth = videoWidth ^ videoHeight;
            videoHeight = videoHeight ^ videoWidth;
            videoWidth = videoWidth ^ videoHeight;
        }
        WwRichmessage.VideoMessage videoMessage = new WwRichmessage.VideoMessage();
        // The decrypted path is used for both url and rawUrl, and encryptSize is set to the plain
        // file size.
        videoMessage.url = filepath.getBytes();
        videoMessage.size = fileSize;
        videoMessage.videoWidth = videoWidth;
        videoMessage.videoHeight = videoHeight;
        videoMessage.videoDuration = duration;
        videoMessage.previewImgUrl = firstFramePath.getBytes();
        videoMessage.encryptSize = fileSize;
        videoMessage.rawUrl = filepath.getBytes();
        videoMessage.fileName = FileUtil.getFileName(filepath).getBytes();
        return videoMessage;
    }

    public static boolean sendTextualMessage(long conversationRemoteID, CharSequence content,
            boolean sendTypeAlt, SendOptions options) {
        PerfTracker.begin("send_txt_wifi");
        Logger.info(TAG, "sendTextualMessage", conversationRemoteID);
        // 移除前后空格
        content = StringUtil.trim(content);

        if (TextUtils.isEmpty(content)) {
            return false;
        }

        // Options are always created, so markers found while building can be recorded on them.
        if (options == null) {
            options = new SendOptions();
        }

        WwRichmessageBase.RichMessage richMsg = buildRichMessage(content, options);
        // Input made only of skipped spans, such as non-numeric mentions or timestamps, can leave
        // no sendable text; the user is told and nothing is sent.
        if (isEmptyTextualRichmessage(richMsg)) {
            ToastUtil.show(StringRes.emptyMessageTip);
            return false;
        }

        richMsg.needCheckMpLink = true;

        // Alt-send can also already have been switched on by a marker in the content; this flag
        // can only turn it on, never off.
        if (sendTypeAlt) {
            options.setAltSend(true);
        }

        return sendTextualRichMessage(conversationRemoteID, richMsg, options, new ISendMessageCallback() {

            @Override
            public void onResult(int rc, Conversation conv, Message result) {
                PerfTracker.end("send_txt_wifi");
                Logger.info(MessageModel.getTag(), "sendTextualMessage", "onResult", rc, MessageItem
                        .getMessageId(result), MessageItem.getMessageRemoteId(result));
            }

            @Override
            public void onProgress(Message msg, long progress, long max) {
            }
        });
    }

    public static String getFeedCoverUrl(Team.FeedInfo feedInfo) {
        // The thumbnail is the fallback when the cover url is empty.
        if (StringUtil.isEmpty(feedInfo.converUrl)) {
            return feedInfo.thumbUrl;
        }
        return feedInfo.converUrl;
    }

    public static void showTipDialog(Context context) {
        // A null context is silently ignored and no dialog is shown.
        if (context == null) {
            return;
        }
        DialogUtil.show(context, null, WwUtil.getStringRes(StringRes.tipDialogMessage),
                WwUtil.getStringRes(StringRes.tipDialogConfirm), null);
    }

    public static WwRichmessageBase.RichMessage buildRichMessage(CharSequence content, SendOptions options) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        CharSequence text;
        // The alt-send marker is stripped before the extra marker is checked, so a text can carry
        // both. With null options neither marker is removed and both stay in the text.
        if (options != null && hasAltSendMarker(content)) {
            text = stripAltSendMarker(content);
            options.setAltSend(true);
        } else {
            text = content;
        }
        if (options != null && hasExtraMarker(text)) {
            text = stripExtraMarker(text);
            options.setExtraMarked(true);
        }
        WwRichmessageBase.RichMessage richMsg = new WwRichmessageBase.RichMessage();
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(text);
        DynamicDrawableSpan[] allSpans = builder.getSpans(0, builder.length(), DynamicDrawableSpan.class);
        DynamicDrawableSpan[] spans = StringUtil.getDrawableSpans(builder);
        int spanCount = spans == null ? 0 : spans.length;
        List<WwRichmessageBase.Message> parts = new ArrayList<>();
        int lastEnd = 0;
        // Each span becomes one part, and the text between spans becomes a type 0 part. For "hi
        // [smile] yo" with a span over "[smile]", the parts are "hi " (0), "[smile]" (3) and " yo"
        // (0).
        for (int index = 0; index < spanCount; index++) {
            if (spans[index] instanceof NonTextSpan) {
                continue;
            }
            int spanStart = builder.getSpanStart(spans[index]);
            int spanEnd = builder.getSpanEnd(spans[index]);
            // Zero-length or inverted spans are skipped and do not move lastEnd.
            if (spanEnd <= spanStart) {
                continue;
            }
            // plain text before the span
            CharSequence plain;
            // This guard also stops a negative range when a span starts before the end of the
            // previous one.
            if (lastEnd < spanStart && spanStart <= builder.length()) {
                plain = builder.subSequence(lastEnd, spanStart);
            } else {
                plain = null;
            }
            if (plain != null && plain.length() > 0) {
                WwRichmessage.TextMessage textMessage = new WwRichmessage.TextMessage();
                textMessage.content = plain.toString().getBytes();
                WwRichmessageBase.Message part = new WwRichmessageBase.Message();
                part.contentType = 0;
                part.data = MessageNano.toByteArray(textMessage);
                parts.add(part);
            }
            String spanText;
            if (spanStart < spanEnd && spanEnd <= builder.length()) {
                spanText = String.valueOf(builder.subSequence(spanStart, spanEnd));
            } else {
                spanText = "";
            }
            WwRichmessageBase.Message part = new WwRichmessageBase.Message();
            if (spanText.equals(RichTextMessageItem.getNickSpanConstStr())) {
                part.contentType = 11;
                parts.add(part);
            } else if (spanText.startsWith("\ufff3") && spanText.length() > 2) {
                // at-mention: marker-wrapped uin
                String uinText = spanText.substring(1, spanText.length() - 1);
                Logger.info(TAG, "buildTextualMessage", 5, spanText, uinText);
                if (StringUtil.isNumeric(uinText)) {
                    long uin = Long.valueOf(uinText);
                    String name = ConversationEngine.getInstance().getDisplayName(uin, 0L, true);
                    WwRichmessage.AtMessage atMessage = new WwRichmessage.AtMessage();
                    atMessage.uin = uin;
                    // A trailing space is appended to the display name before encoding.
                    atMessage.name = (name + " ").getBytes();
                    part.contentType = 5;
                    part.data = MessageNano.toByteArray(atMessage);
                    parts.add(part);
                }
            } else {
                if (spanText.startsWith("[")) {
                    WwRichmessage.TextMessage textMessage = new WwRichmessage.TextMessage();
                    textMessage.content = spanText.getBytes();
                    part.contentType = 3;
                    part.data = MessageNano.toByteArray(textMessage);
                    Logger.info(TAG, "buildTextualMessage", 3, spanText);
                } else if (spanText.startsWith("\ufff4") && spanText.length() > 2) {
                    // timestamp: marker-wrapped number
                    String timestampText = spanText.substring(1, spanText.length() - 1);
                    // isDigitsOnly does not limit length, so the number must fit in an int for
                    // valueOf to succeed.
                    if (TextUtils.isDigitsOnly(timestampText)) {
                        int timestamp = Integer.valueOf(timestampText);
                        if (options != null) {
                            options.setTimestamp(timestamp);
                        }
                    }
                    Logger.info(TAG, "buildTextualMessage", "timestamp", timestampText);
                } else {
                    WwRichmessage.TextMessage textMessage = new WwRichmessage.TextMessage();
                    textMessage.content = spanText.getBytes();
                    part.contentType = 0;
                    part.data = MessageNano.toByteArray(textMessage);
                    Logger.info(TAG, "buildTextualMessage", 0, spanText);
                }
                parts.add(part);
            }
            lastEnd = spanEnd;
        }
        // plain text after the last span
        CharSequence tail;
        // Whatever follows the last accepted span, or the whole text when there are no spans,
        // becomes a final type 0 part.
        if (lastEnd < builder.length()) {
            tail = builder.subSequence(lastEnd, builder.length());
        } else {
            tail = null;
        }
        if (tail != null && tail.length() > 0) {
            WwRichmessage.TextMessage textMessage = new WwRichmessage.TextMessage();
            textMessage.content = tail.toString().getBytes();
            WwRichmessageBase.Message part = new WwRichmessageBase.Message();
            part.contentType = 0;
            part.data = MessageNano.toByteArray(textMessage);
            parts.add(part);
        }
        // With no spans and no text left after the markers are stripped, the message has an empty
        // parts array rather than null.
        richMsg.messages = parts.toArray(new WwRichmessageBase.Message[parts.size()]);
        return richMsg;
    }

    public static String getSphFeedCoverUrl(WwRichmessage.WechatSphFeedMessage feedMessage) {
        if (StringUtil.isEmpty(feedMessage.coverUrl)) {
            return feedMessage.thumbUrl;
        }
        return feedMessage.coverUrl;
    }

    public static String getFileMsgLocalPath(WwRichmessage.FileMessage message, int contentType, boolean allowThumbnail) {
        String path = "";
        if (message == null) {
            return "";
        }
        try {
            String fileId = StringUtil.bytesToString(message.fileId);
            String midThumbnailFileId = StringUtil.bytesToString(message.midThumbnailFileId);
            String thumbnailFileId = StringUtil.bytesToString(message.thumbnailFileId);
            String url = StringUtil.bytesToString(message.url);
            Logger.info(TAG, "getFileMsgLocalPath, contentType: " + contentType + ", fileId: " + fileId + ", url: " + url);
            // A readable, non-empty file at the message url is always preferred over any cache.
            // Every branch after this one returns "" when nothing usable is found.
            if (FileUtil.exists(url) && FileUtil.fileSize(url) > 0L) {
                path = url;
            } else {
                String found;
                if (!MessageItem.isFtnPic(contentType)) {
                    String candidate;
                    if (MessageItem.isWechatImage(contentType)) {
                        candidate = WechatImageCache.getInstance().getLocalPath(url);
                        if (!TextUtils.isEmpty(candidate) && FileUtil.fileSize(candidate) > 0L) {
                            return candidate;
                        }
                        if (!allowThumbnail
                                || TextUtils.isEmpty(found = WechatImageCache.getInstance()
                                        .getLocalPath(StringUtil.bytesToString(message.wechatCdnLdUrl)))
                                || FileUtil.fileSize(found) <= 0L) {
                            return path;
                        }
                    } else if (MessageItem.isImageMessage(contentType)) {
                        // Type 7 images are keyed by url instead of fileId, and useFileId is false
                        // only for them.
                        if (7 == contentType) {
                            fileId = url;
                        }
                        boolean useFileId = 7 != contentType;
                        // Cache levels are tried in a fixed order (3, then 2, then the Glide disk
                        // cache for type 7, then 4 and 1). Levels 4 and 1 are reached only when
                        // allowThumbnail is set.
                        String cached = ImageCacheManager.getInstance().getCachedPath(fileId, 3, useFileId);
                        if (!TextUtils.isEmpty(cached) && FileUtil.fileSize(cached) > 0L) {
                            return cached;
                        }
                        cached = ImageCacheManager.getInstance().getCachedPath(fileId, 2, useFileId);
                        if (!useFileId && !FileUtil.exists(cached)) {
                            String cacheName = GlideImageLoader.getCacheFileName(fileId, EmptySignature.obtain());
                            String localPath = FileEncryptor.resolveInDir(FileUtilLocal.getRootDir(), fileId, cacheName);
                            if (!TextUtils.isEmpty(localPath) && FileUtil.fileSize(localPath) > 0L) {
                                cached = localPath;
                            }
                        }
                        if (!TextUtils.isEmpty(cached) && FileUtil.fileSize(cached) > 0L) {
                            return cached;
                        }
                        if (!allowThumbnail) {
                            return path;
                        }
                        cached = ImageCacheManager.getInstance().getCachedPath(fileId, 4, useFileId);
                        if (!TextUtils.isEmpty(cached) && FileUtil.fileSize(cached) > 0L) {
                            return cached;
                        }
                        found = ImageCacheManager.getInstance().getCachedPath(fileId, 1, useFileId);
                        if (TextUtils.isEmpty(found) || FileUtil.fileSize(found) <= 0L) {
                            return path;
                        }
                    } else {
                        if (MessageItem.isWechatFile(contentType)) {
                            candidate = FileDownloadEngine.getLocalPath(url, StringUtil.bytesToString(message.fileName));
                            // A WeChat file counts only when its local size equals the size in the
                            // message.
                            if (FileUtil.fileSize(candidate) <= 0L || message.size != FileUtil.fileSize(candidate)) {
                                return path;
                            }
                            return candidate;
                        }
                        if (MessageItem.isFileMessage(contentType)) {
                            found = FileDownloadEngine.getFileLocalPath(fileId, StringUtil.bytesToString(message.fileName), true);
                            if (!FileUtil.exists(found) || new File(found).length() <= 0L) {
                                return path;
                            }
                        } else if (!MessageItem.isVoiceMessage(contentType)
                                || !FileUtil.exists(found = FileDownloadEngine.getLocalPath(fileId, fileId))
                                || new File(found).length() <= 0L) {
                            return path;
                        }
                    }
                } else {
                    // Here the lookup goes from fileId to midThumbnailFileId, and to
                    // thumbnailFileId only when allowThumbnail is set; the first non-empty cached
                    // file wins.
                    String cached = ImageCacheManager.getInstance().getCachedPath(fileId, 0, true);
                    if (TextUtils.isEmpty(cached) || FileUtil.fileSize(cached) <= 0L) {
                        cached = ImageCacheManager.getInstance().getCachedPath(midThumbnailFileId, 0, true);
                        if (TextUtils.isEmpty(cached) || FileUtil.fileSize(cached) <= 0L) {
                            if (allowThumbnail) {
                                cached = ImageCacheManager.getInstance().getCachedPath(thumbnailFileId, 0, true);
                                if (!TextUtils.isEmpty(cached) && FileUtil.fileSize(cached) > 0L) {
                                    path = cached;
                                }
                            }
                        } else {
                            path = cached;
                        }
                    } else {
                        path = cached;
                    }
                    if (!TextUtils.isEmpty(path)) {
                        return path;
                    }
                    path = MessageItem.getPathFromGlideCache(fileId, midThumbnailFileId, thumbnailFileId);
                    if (FileUtil.fileSize(path) <= 0L) {
                        return path;
                    }
                    path = FileEncryptor.resolveInDir(FileUtilLocal.getRootDir(), FileUtil.getFileName(path), path);
                    path = FileEncryptor.resolveInDir("cps_video", FileUtil.getFileName(path), path);
                    found = FileEncryptor.resolveInDir("voicemsg", FileUtil.getFileName(path), path);
                }
                path = found;
            }
        } catch (Throwable e) {
            Logger.error(TAG, "getFileMsgLocalPath contentType: ", contentType, e);
        }
        return path;
    }

    public static Message setConversationId(long conversationId, Message message) {
        // Null messages, or messages without info, are returned unchanged.
        if (message != null && message.getInfo() != null) {
            WwMessage.Message info = message.getInfo();
            info.conversationId = conversationId;
            message.setInfo(info);
        }
        return message;
    }

    public static boolean isSpecialAccount(String accountUuid) {
        if (blockedKeys == null) {
            // The set is filled lazily on first use. The init call must assign blockedKeys, or
            // contains below throws.
            initWxFinderLiveFeedStopedIds();
        }

        return blockedKeys.contains(accountUuid);
    }

}
