package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.IJsonData;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringObjectCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.msg.api.MessageKey;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import unnamed.AccountManager2;
import unnamed.AccountManagerProvider;
import unnamed.AlertDialogHelper;
import unnamed.AtMessageSpan;
import unnamed.AtMessageTextSpan;
import unnamed.ContactInfo;
import unnamed.ConversationCache;
import unnamed.ConversationManager;
import unnamed.DialogUtil2;
import unnamed.EmojiManager;
import unnamed.EmojiSpan;
import unnamed.EmojiTextView;
import unnamed.EmojiUpdateListener;
import unnamed.EncryptionHelper;
import unnamed.ForwardContext;
import unnamed.HistoryListener;
import unnamed.HistoryResult;
import unnamed.Logger2;
import unnamed.MessageCache;
import unnamed.MessageFilter;
import unnamed.SpanCallback;
import unnamed.StringRes;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;
import unnamed.UrlChecker;

@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements EmojiUpdateListener, Handler.Callback {
    public static String TAG = "MessageManager";
    public static MessageID emptyMessageId = new MessageID();
    public static SparseArray<List<MessageFilter>> listenersByType = new SparseArray<>();
    public HashMap<MessageID, Object> pendingMessages;
    public Message pendingMessage = null;
    public HashMap<String, ArrayList<WeakReference<EmojiCallback>>> listenerRefs;
    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;

    public static void forwardSingleMessage(Context context, Conversation conversation, Message message, ForwardContext forwardContext, HistoryListener callback) {
        if (conversation == null || message == null) {
            // A null conversation or message is reported as code 1 through the callback.
            callback.onResult(1, new HistoryResult());
            return;
        }
        // Wraps the message as a single-entry map with no users, so it goes through the same
        // filters as a batch forward.
        checkAndForward(context, new ArrayList(), WwUtil.singletonMap(new ConversationID(conversation), new ConversationCache(conversation, WwUtil.singletonList(message))), forwardContext, callback);
    }

    // Drops messages the filters mark as removable, stops when a filter rejects the forward, then reports the result.
    public static void checkAndForward(Context context, Collection<User> users, Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversations, ForwardContext forwardContext, HistoryListener callback) {
        // Forwarding goes ahead if there is at least one conversation or one user. Otherwise a
        // non-null callback gets 0 with an empty result.
        if (!WwUtil.isMapEmpty(conversations) || !WwUtil.isEmpty(users)) {
            String tip = WwUtil.getStringRes(StringRes.forward_tip);
            boolean isForwardToMultiConversation = false;
            boolean isForwardToExternalConversationOrTransferFile = false;
            if (users == null) {
                users = new HashSet<>();
            }
            HistoryResult result = new HistoryResult();
            LinkedList<Message> badMessages = new LinkedList<>();
            boolean multi = false;
            if (conversations.size() > 1) {
                multi = true;
            }
            ConversationCache conversationCache2 = new ConversationCache(AccountManagerProvider.AccountInstance().hasWechat(WwUtil.copyCollection(users)), false);
            // The internal-user check only runs when WeChat was not found and more than one user
            // is given.
            if (!((Boolean) conversationCache2.first).booleanValue() && WwUtil.sizeOf(users) > 1) {
                Iterator it = WwUtil.copyCollection(users).iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (!ContactInfo.isInternalUser((User) it.next())) {
                            conversationCache2.first = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            Iterator it2 = conversations.values().iterator();
            while (true) {
                if (it2.hasNext()) {
                    ConversationCache<Conversation, List<Message>> cache = (ConversationCache) it2.next();
                    Conversation conversation = (Conversation) cache.first;
                    if (!conversation.IsExternalGroup() && !ConversationManager.getInstance().isWechat(conversation)) {
                        isForwardToExternalConversationOrTransferFile = false;
                    } else {
                        isForwardToExternalConversationOrTransferFile = true;
                    }
                    if (isForwardToExternalConversationOrTransferFile) {
                        conversationCache2.first = true;
                    }
                    List<Message> messages = (List) cache.second;
                    // multi becomes true when there is more than one conversation or when a
                    // conversation holds more than one message. Filters for conversations scanned
                    // earlier may have seen false.
                    if (!multi && messages.size() > 1) {
                        multi = true;
                    }
                    boolean messagesOk = false;
                    Iterator<Message> it3 = messages.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        Message message = it3.next();
                        List<MessageFilter> filters = null;
                        if (message.getInfo() != null) {
                            if (MessageItem.isPicTxtMessage(message.getInfo().contentType) || MessageItem.isGroupNotificationDocMsg(message.getInfo().contentType)) {
                                conversationCache2.second = true;
                            }
                            filters = listenersByType.get(message.getInfo().contentType);
                        }
                        if (filters != null) {
                            Iterator<MessageFilter> it4 = filters.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    break;
                                }
                                MessageFilter filter = it4.next();
                                // The first filter that either accepts or marks the message
                                // removable decides for it. A filter that does neither hands the
                                // message on to the next filter. Messages without info get no
                                // filters at all.
                                if (filter.accept(message, conversation, users, multi)) {
                                    messagesOk = true;
                                    break;
                                } else if (filter.isRemovable(message)) {
                                    badMessages.add(message);
                                    break;
                                }
                            }
                        }
                        // The pair acts as two flags. The first flag marks a target that has a
                        // WeChat user, a non-internal user among several, or an external or WeChat
                        // conversation. The second flag marks a pic-text or group-notification doc
                        // message seen so far. When both are set, the tip is queued and messagesOk
                        // is cleared, so this message cannot end the scan.
                        if (((Boolean) conversationCache2.first).booleanValue() && ((Boolean) conversationCache2.second).booleanValue()) {
                            String text = result.getErrorMessage();
                            if (!text.isEmpty()) {
                                text = text + StringUtil.getSeparator();
                            }
                            MessageCache.getInstance().addText(text + WwUtil.getStringRes(StringRes.forward_external_unsupported_tip));
                            messagesOk = false;
                        }
                        if (messagesOk) {
                            break;
                        }
                    }
                    if (messagesOk) {
                        if (forwardContext != null) {
                            forwardContext.setAborted(false);
                        }
                        isForwardToMultiConversation = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // Once any message passes a filter, the whole forward ends here with -100 and an empty
            // result, before bad messages are removed and before anything is sent.
            if (isForwardToMultiConversation) {
                if (callback != null) {
                    callback.onResult(-100, new HistoryResult());
                    return;
                }
                return;
            }
            // Removable messages are dropped from every conversation, not only the one where they
            // were found. Conversations left with no messages are removed from the caller's map.
            if (!badMessages.isEmpty()) {
                ArrayList<ConversationID> useless = new ArrayList<>();
                for (Map.Entry<ConversationID, ConversationCache<Conversation, List<Message>>> entry : conversations.entrySet()) {
                    List<Message> messages2 = (List) entry.getValue().second;
                    messages2.removeAll(badMessages);
                    if (messages2.isEmpty()) {
                        useless.add(entry.getKey());
                    }
                }
                Iterator it5 = useless.iterator();
                while (it5.hasNext()) {
                    conversations.remove((ConversationID) it5.next());
                }
            }
            // With no callback, the filtering above still changes the map, but nothing is
            // reported.
            if (callback == null) {
                return;
            }
            if (context == null || TextUtils.isEmpty("")) {
                sendForwardResult(conversations.values(), callback);
            } else {
                AlertDialogHelper.showDialog(context, null, "", tip, WwUtil.getStringRes(StringRes.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == -1) {
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                            MessageManager.sendMessagesTo(conversations.values(), callback);
                        }
                    }
                });
            }
        } else if (callback != null) {
            callback.onResult(0, new HistoryResult());
        }
    }

    public static boolean isSpecialConversation(long conversationId) {
        // Checks the id first. Otherwise it looks the item up, and an unknown id counts as not
        // special.
        boolean special = ConversationItem.isSpecialConversationId(conversationId);
        boolean result = true;
        if (!special) {
            ConversationItem item = ConversationEngine.getInstance().findItemById(conversationId);
            if (item == null || !item.isSpecialConversation()) {
                result = false;
            }
        }
        return result;
    }

    public static void sendForwardResult(Collection<ConversationCache<Conversation, List<Message>>> conversations, HistoryListener callback) {
        // Reports 0 with every remaining conversation and its messages. Nothing is reported when
        // either argument is null.
        if (conversations != null && callback != null) {
            HistoryResult result = new HistoryResult();
            for (ConversationCache<Conversation, List<Message>> cache : conversations) {
                result.addResult(cache.first, cache.second);
            }
            callback.onResult(0, result);
        }
    }

    public static CharSequence buildAtMessageSpan(long userId, ConversationID conversationId, Paint paint, SpanCallback callback) {
        String user;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Negative ids give empty text. Id 0 is the only value that reaches the at-all branch.
        if (userId < 0) {
            return builder;
        }
        if (userId < 1) {
            user = WwUtil.getStringRes(StringRes.at_all);
            builder.append(WwUtil.formatRes(StringRes.at_format, user));
        } else {
            ContactInfo info = null;
            if (conversationId == null || conversationId.isEmpty()) {
                info = ConversationEngine.getInstance().loadConversationWithType(userId, 999, 0);
            } else {
                info = ConversationEngine.getInstance().loadConversationWithCallback(userId, conversationId.getLongId());
            }
            // A contact with custom info is added to the conversation's pending members before the
            // name is looked up.
            if (info != null && info.hasCustomInfo()) {
                ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
                if (item != null) {
                    ((Collection) item.getPendingMembers().second).add(info.getUserId());
                }
            }
            // A user that is a conversation API returns an empty String instead of the builder.
            if (!(info == null || info.getUser() == null || !info.getUser().isConversationApi())) {
                return "";
            }
            user = getDisplayName3(userId, conversationId);
            if (TextUtils.isEmpty(user)) {
                return builder;
            }
            builder.append(WwUtil.formatRes(StringRes.at_format, user));
        }
        if (paint != null) {
            // The drawable is rendered from the formatted name before the builder is cleared, so
            // the span shows the name while the text holds only the id.
            AtMessageTextSpan atSpan = new AtMessageTextSpan(WwUtil.atSpanType, ImageUtil.buildTextDrawable(builder.toString(), paint), userId, user, null);
            builder.clear();
            // The drawn span covers placeholder-wrapped user id text
            builder.append("\ufff3").append((CharSequence) String.valueOf(userId)).append("\ufff0");
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. For id 42 the text becomes marker, "42", marker
            // (length 4), and the span covers all of it.
            builder.setSpan(atSpan, 0, builder.length(), 17);
        }
        return builder;
    }

    public static CharSequence buildAtMessageForEdit(long userId, ConversationID conversationId, Paint paint) {
        CharSequence user;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (userId < 0) {
            return builder;
        }
        if (userId < 1) {
            user = WwUtil.getStringRes(StringRes.at_all);
            builder.append(WwUtil.formatRes(StringRes.at_format, user));
        } else {
            user = getDisplayName3(userId, conversationId);
            if (TextUtils.isEmpty(user)) {
                Logger2.warn(TAG, "formatAtMessageForEdit", "usrId", Long.valueOf(userId), Boolean.valueOf(paint == null));
                return builder;
            }
            builder.append(WwUtil.formatRes(StringRes.at_format, user));
        }
        if (paint != null) {
            // Same layout as buildAtMessageSpan, but with a plain AtMessageSpan and without the
            // contact lookup.
            AtMessageSpan atSpan = new AtMessageSpan(WwUtil.atSpanType, ImageUtil.buildTextDrawable(builder.toString(), paint));
            builder.clear();
            builder.append("\ufff3").append((CharSequence) String.valueOf(userId)).append("\ufff0");
            builder.setSpan(atSpan, 0, builder.length(), 17);
        }
        Logger2.verbose(TAG, "formatAtMessageForEdit", builder);
        return builder;
    }

    public static CharSequence buildAtMessagesText(long[] userId, ConversationID conversationId, Paint paint) {
        CharSequence user;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (userId == null || userId.length == 0) {
            return builder;
        }
        int i = 0;
        for (long usr : userId) {
            user = getDisplayName3(usr, conversationId);
            // An empty name stops the build and returns the names appended so far, with no span.
            if (TextUtils.isEmpty(user)) {
                return builder;
            }
            builder.append(WwUtil.formatRes(StringRes.at_format, user));
        }
        if (paint != null) {
            // One span covers all ids. For ids {5, 7} the text becomes marker 5 marker marker 7
            // marker. The span itself carries id 0 and an empty name.
            AtMessageTextSpan atSpan = new AtMessageTextSpan(WwUtil.atSpanType, ImageUtil.buildTextDrawable(builder.toString(), paint), 0, "", null);
            builder.clear();
            while (true) {
                int i2 = i;
                if (i2 < userId.length) {
                    builder.append("\ufff3").append((CharSequence) String.valueOf(userId[i2])).append("\ufff0");
                    i = i2 + 1;
                } else {
                    builder.setSpan(atSpan, 0, builder.length(), 17);
                    break;
                }
            }
        }
        return builder;
    }

    public static CharSequence getRedEnvelopeWishing(WwRedenvelopes.LiShiMsgContent musc) {
        if (musc != null && musc.wishing != null && musc.wishing.length > 0) {
            // Result is the wishing, a blank line, then the url. Empty when the wishing is null or
            // has zero bytes.
            return StringUtil.bytesToString(musc.wishing) + "\n\n" + musc.url;
        }
        return "";
    }

    public static CharSequence buildQuoteText(WwMessage.ExtraQuoteMessage msg) {
        // Joins prefix, text and suffix in that order, skipping null parts. msg itself must be
        // non-null.
        StringBuilder builder = new StringBuilder();
        if (msg.quoteRangePrefix != null) {
            builder.append(StringUtil.bytesToString(msg.quoteRangePrefix));
        }
        if (msg.quoteRangeText != null) {
            builder.append(StringUtil.bytesToString(msg.quoteRangeText));
        }
        if (msg.quoteRangeSuffix != null) {
            builder.append(StringUtil.bytesToString(msg.quoteRangeSuffix));
        }
        return builder.toString();
    }

    public static void updateImageMsgPaths(WwRichmessage.FileMessage fileMsg, int contentType, String originalPath) {
        // Non-image content types leave fileMsg unchanged.
        if (MessageItem.isImageMessage(contentType)) {
            String thumbPath = ImageUtil.buildThumbnailPath(originalPath, UrlChecker.getThumbWidth(originalPath), UrlChecker.getDefaultWidth());
            fileMsg.thumbnailPath = StringUtil.getPathString(thumbPath);
            fileMsg.midThumbnailPath = StringUtil.getPathString(ImageUtil.buildThumbnailPath(originalPath, UrlChecker.getMidThumbWidth(originalPath), 1280));
            // The low-detail width and height come from the small thumbnail path, not the
            // original.
            Point thumbSize = ImageUtil.getImageSize(thumbPath);
            fileMsg.wechatCdnLdWidth = thumbSize.x;
            fileMsg.wechatCdnLdHeight = thumbSize.y;
            Logger2.debug(TAG, "updateFileMsgPath: " + originalPath + ", " + fileMsg.thumbnailPath + ", " + fileMsg.midThumbnailPath);
        }
    }

    public static void updateImageMessagePath(Message message, String originalPath) {
        WwRichmessage.FileMessage fileMsg = MessageItem.parseAsFileMessage(message.requestInfo());
        if (fileMsg != null) {
            // Only the lengths of the key fields are logged, with null logged as 0.
            Logger2.info(TAG, "sendImageMessage updateImageCacheByUrl aesKeySize: ", Integer.valueOf(fileMsg.aesKey == null ? 0 : fileMsg.aesKey.length), EncryptionHelper.getKeyVersion(), EncryptionHelper.getMessageKeyHash(message), EncryptionHelper.getMessageIdHash(message), Integer.valueOf(fileMsg.encryptKey == null ? 0 : fileMsg.encryptKey.length), Integer.valueOf(fileMsg.randomKey == null ? 0 : fileMsg.randomKey.length), Integer.valueOf(fileMsg.sessionId == null ? 0 : fileMsg.sessionId.length));
            updateFileThumbnails(fileMsg, originalPath);
        }
    }

    public static void updateVideoMessagePath(WwRichmessage.VideoMessage videoMsg, int contentType) {
        if (videoMsg != null) {
            try {
                String[] paths = getVideoLocalPaths(videoMsg, contentType);
                String path = "";
                String previewImgPath = "";
                // Paths are used only when exactly two come back. The second entry counts only for
                // file-id-mode thumbnails.
                if (paths != null && paths.length == 2) {
                    path = paths[0];
                    if (MessageItem.isFileIdModeVideoThumbnailPic(contentType)) {
                        previewImgPath = paths[1];
                    }
                }
                // WeChat videos keep their existing url and preview url.
                if (!TextUtils.isEmpty(path) && !MessageItem.isWechatVideo(contentType)) {
                    videoMsg.url = path.getBytes();
                }
                if (!TextUtils.isEmpty(previewImgPath) && !MessageItem.isWechatVideo(contentType)) {
                    videoMsg.previewImgUrl = previewImgPath.getBytes();
                }
                Logger2.info(TAG, "updateVideoMsgPath path: ", path, " videoMsg.url: ", StringUtil.bytesToText(videoMsg.url), FileUtil.fileSizeOf(StringUtil.bytesToText(videoMsg.url)), " type: ", Integer.valueOf(contentType), " previewImgPath: ", previewImgPath, " videoMsg.previewImgUrl: ", StringUtil.bytesToText(videoMsg.previewImgUrl), FileUtil.fileSizeOf(StringUtil.bytesToText(videoMsg.previewImgUrl)));
            } catch (Throwable e) {
                Logger2.warn(TAG, "updateVideoMsgPath contentType: ", Integer.valueOf(contentType), e);
            }
        }
    }

    public static void downloadVideoMessage(WwRichmessage.VideoMessage videoMsg, int contentType, String originalPath, String local_key) {
        String videoId = StringUtil.bytesToText(videoMsg.videoId);
        // A video id is used only with content type 23. FTN thumbnails download by thumbnail file
        // id, and everything else downloads by preview url.
        if (!TextUtils.isEmpty(videoId) && contentType == 23) {
            AccountManager2.getInstance().startVideoDownload(local_key, videoId, true);
        } else if (MessageItem.isFtnVideoThumbnailPic(contentType)) {
            AccountManager2.getInstance().startFtnVideoDownload(local_key, "", "", StringUtil.bytesToText(videoMsg.thumbnailFileId));
        } else {
            AccountManager2.getInstance().startVideoDownload(local_key, StringUtil.bytesToText(videoMsg.previewImgUrl), false);
        }
        // The async save always runs. Encryption runs only for paths under the encoded cps_video
        // cache path.
        FileDownloadEngine.saveFileAsync(videoId, MessageItem.getVideoName(videoId), originalPath);
        if (originalPath.startsWith(FileEncryptor.encodeName(FileUtil.getCachePath("cps_video")))) {
            FileEncryptor.encryptFile(videoId, originalPath);
        }
    }

    public static String getAtPlaceholder() {
        // Two markers with nothing between them, passed through cleanString.
        return StringUtil.cleanString(TextUtils.concat("\ufff1", "\ufff0"));
    }

    public static void notifyMessageAttachReceipt() {
        Logger2.info(TAG, "notifyMessageAttachReceipt");
        WwUtil.getSharedInstance().postNotification("topic_message_list_update", 111, 0, 0, null);
    }

    public static void dispatchJsEvent(Context context, ConversationItem conversation, IJsonData data, MessageKey.EventObj.JSEvent event, ICommonStringObjectCallback callback) {
        if (context == null || conversation == null || data == null) {
            final ICommonStringObjectCallback iCommonStringObjectCallback = callback;
            if (iCommonStringObjectCallback != null) {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        iCommonStringObjectCallback.onResult(1, WwUtil.getStringRes(StringRes.operation_failed));
                    }
                };
                // The failure is posted with a 5 ms delay rather than called inline, so the
                // callback never runs inside this call.
                ThreadUtil.postDelayed(task, 5L);
            }
        } else {
            sendAppMessageFromJs(context, conversation, data, event, new ForwardMessageCallback(data, callback, conversation, context));
        }
    }

    public static boolean forwardFileMessageByLocalPath2(Context context, User[] users, List<String> paths, ForwardContext forwardContext, ICommonConversationOperateCallback callback) {
        Logger2.debug(TAG, "forwardFileMessageByLocalPath()", Integer.valueOf(WwUtil.arraySize(users)), Integer.valueOf(WwUtil.sizeOf(paths)));
        // Returns false without creating a conversation when users or paths are empty. A true
        // result only means creation was requested. forwardContext must be non-null, since the
        // callback reads it.
        if (WwUtil.isEmptyArray(users) || WwUtil.isEmpty(paths)) {
            return false;
        }
        final ICommonConversationOperateCallback iCommonConversationOperateCallback = callback;
        final ForwardContext forwardContext2 = forwardContext;
        final Context context2 = context;
        final List<String> list = paths;
        ConversationEngine.getInstance().createConversationWithCallback(users, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int errCode, Conversation conv, String errMsg) {
                Logger2.warn(MessageManager.getTag(), "forwardFileMessageByLocalPath() users create conv erro:", Integer.valueOf(errCode));
                // Codes 0 and 6 both count as a usable conversation. The caller's callback gets
                // the raw result either way.
                if ((errCode == 0 || errCode == 6) && conv != null && conv.getInfo() != null) {
                    Conversation[] conversations = {conv};
                    ConversationEngine.getInstance().updateConversationsQuiet(conversations);
                    // The rich message is taken off the context before the files are sent, so the
                    // file sends don't carry it. It is then sent once, after all files.
                    WwRichmessageBase.RichMessage richMessage = forwardContext2.getRichMessage();
                    forwardContext2.setRichMessage(null);
                    for (String path : list) {
                        MessageManager.getInstance2().sendFileMessageWithContext(context2, conversations[0].getInfo().id, path, false, forwardContext2);
                    }
                    if (richMessage != null) {
                        MessageManager.sendTextualRichMessage(conversations[0].getInfo().id, richMessage, forwardContext2, null);
                    }
                } else {
                    ToastUtil.show(TextUtils.isEmpty(errMsg) ? WwUtil.getStringRes(StringRes.create_conversation_failed) : errMsg);
                }
                if (iCommonConversationOperateCallback != null) {
                    iCommonConversationOperateCallback.onResult(errCode, conv, errMsg);
                }
            }
        });
        return true;
    }

    public static boolean checkOriginalMergeForward(Context ctx, Collection<MessageItem> items, final ICommonResultCallback callback) {
        boolean isAllSupport = true;
        Iterator it = WwUtil.copyCollection(items).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MessageItem item = (MessageItem) it.next();
            // Stops at the first null, unsupported or transfer-money item.
            if (item == null || !item.isSupportOriginalMergeForward() || MessageItem.isTransferMoneyMsg(item.getMessageInfo())) {
                isAllSupport = false;
                break;
            }
        }
        // The callback only runs from the dialog. The positive button (-1) maps to 0 and any other
        // button to 1. When every item is supported, the method returns true and never calls the
        // callback.
        if (!isAllSupport) {
            DialogUtil2.showDialog(ctx, null, WwUtil.getStringRes(StringRes.merge_forward_title), WwUtil.getStringRes(StringRes.forward_tip), WwUtil.getStringRes(StringRes.dialog_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.onResult(-1 == which ? 0 : 1);
                    }
                }
            });
        }
        return isAllSupport;
    }

    public static String getDisplayName3(long usrId, ConversationID conversationId) {
        // An unknown contact yields an empty name. SaaS-only users take the conversation name only
        // in SaaS member conversations, and fall back to the display name when that is empty.
        ContactInfo user = ConversationEngine.getInstance().loadConversation(usrId);
        String displayName = "";
        if (user != null) {
            if (user.getUser() != null) {
                if (!user.getUser().isOnlySaasUser()) {
                    displayName = user.getNameWithFormat(ConversationEngine.getInstance().getConversationNameById(user.getUserId(), conversationId), true, StringRes.name_format, false);
                } else {
                    ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
                    if (item != null && item.isSaasMember()) {
                        displayName = ConversationEngine.getInstance().getConversationNameById(usrId, conversationId);
                    }
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = user.getDisplayName();
                    }
                }
            } else {
                displayName = user.getNameForConversation(conversationId, false);
            }
        }
        return StringUtil.cleanString(displayName);
    }

    // Replaces each bracketed emoji code in the text with its emoji span.
    public static void buildEmojiSpan(EmojiTextView view, Spannable spannable) {
        if (!TextUtils.isEmpty(spannable) && view instanceof TextView) {
            // Existing emoji spans are removed first, so running this again does not stack spans.
            StringUtil.removeSpans(spannable, EmojiSpan.class);
            int emojiStart = 0;
            int emojiEnd = 0;
            while (WwUtil.isInRange(0L, spannable.length(), emojiStart) && WwUtil.isInRange(0L, spannable.length(), emojiEnd)) {
                // Each search resumes at the previous closing bracket.
                emojiStart = TextUtils.indexOf(spannable, '[', emojiEnd, spannable.length());
                if (WwUtil.isInRange(0L, spannable.length(), emojiStart)) {
                    emojiEnd = TextUtils.indexOf(spannable, ']', emojiStart, spannable.length());
                    if (emojiEnd > emojiStart) {
                        CharSequence emoji = TextUtils.substring(spannable, emojiStart, emojiEnd + 1);
                        if (!TextUtils.isEmpty(emoji)) {
                            // Span size is the text size times the scale, rounded. For example, 40
                            // px × 1.2 gives 48.
                            EmojiSpan span = EmojiManager.getInstance().createSpan(emoji, Math.round(((TextView) view).getTextSize() * view.getDrawableSpanScalRate()));
                            if (span != null) {
                                try {
                                    // A span that fails to attach is skipped, and the scan goes
                                    // on.
                                    spannable.setSpan(span, emojiStart, emoji.length() + emojiStart, 17);
                                } catch (Throwable e) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
