package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.pb.emoji.storage.EmojiInfo;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.IJsonData;
import com.tencent.wework.common.web.JSAPISendMessageDefine.MsgTypeMiniApp;
import com.tencent.wework.common.web.JSAPISendMessageDefine;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback;
import com.tencent.wework.foundation.api.model.IConversation;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.RTXReplaceProtocol;
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto;
import com.tencent.wework.foundation.model.pb.Team;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.foundation.model.pb.VoipConference;
import com.tencent.wework.foundation.model.pb.VoteProtocol;
import com.tencent.wework.foundation.model.pb.WwCollection;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwExtraUseridMapping;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRedenvelopes;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.foundation.model.pb.nano.WwWeapp;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.controller.MessageListFragment;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.msg.utils.DlpUtils;
import com.tencent.weworklocal.foundation.logic.CheckDlpService;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.IAddMessageAlertCallback;
import com.tencent.weworklocal.foundation.callback.IBurnMessagesCallback;
import com.tencent.weworklocal.foundation.callback.ICancelMessageAlertCallback;
import com.tencent.weworklocal.foundation.callback.ICollectionGetMyFileListCallack;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonMapCallback;
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringObjectCallback;
import com.tencent.weworklocal.foundation.callback.IGetHistoryMessageCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IPickMessageCallback;
import com.tencent.weworklocal.foundation.callback.IRevokeMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.logic.AppBrandNativeService;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ColleagueBbsService;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.logic.Util;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.ModelConverterUtilExtensionsKt;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.WwLocalRichMesage;
import com.tencent.weworklocal.msg.api.MessageKey$EventObj$JSEvent;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import moai.oss.local.OssDefine;
import net.jodah.expiringmap.ExpirationPolicy;
import net.jodah.expiringmap.ExpiringMap;
import rx.Observable;
import rx.Subscriber;
import unnamed.AccountInfo;
import unnamed.AccountManager2;
import unnamed.AccountManager;
import unnamed.AccountManagerProvider;
import unnamed.AiRobotManager;
import unnamed.AppAvailabilityManager;
import unnamed.AppStateManager;
import unnamed.ApplyAndDenyManager;
import unnamed.AppointmentTimeHelper;
import unnamed.AtMessageSpan;
import unnamed.AtMessageTextSpan;
import unnamed.AudioRecordManager;
import unnamed.Base64Utils;
import unnamed.CallbackAction;
import unnamed.CloudFileResult;
import unnamed.CollectionManager;
import unnamed.ColorIds;
import unnamed.ColorRes;
import unnamed.ContactFragmentFactory;
import unnamed.ContactInfo;
import unnamed.ContactSelectRouter;
import unnamed.ConversationCache;
import unnamed.ConversationHolder;
import unnamed.ConversationManager;
import unnamed.CorpAppManager;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.CurrentUserHelper;
import unnamed.DataPair;
import unnamed.DebugAssert;
import unnamed.DialogUtil2;
import unnamed.DialogUtil;
import unnamed.EmojiManager;
import unnamed.EmojiService;
import unnamed.EmojiSpan;
import unnamed.EmojiTextView;
import unnamed.EmojiUpdateListener;
import unnamed.EmotionMessageUtil;
import unnamed.EncryptionHelper;
import unnamed.EventBus;
import unnamed.FeatureFlags2;
import unnamed.FileCacheManager2;
import unnamed.FileFeatureService;
import unnamed.FileForwardHelper;
import unnamed.FileRequestCallback;
import unnamed.ConfigStore;
import unnamed.ForwardMessage;
import unnamed.MessageListManager;
import com.tencent.wework.common.imgcache.ImageCache;
import unnamed.GroupNotificationCardDrawHelper;
import unnamed.HistoryListener;
import unnamed.HistoryResult;
import unnamed.FileCacheManager;
import unnamed.ImageTypeDetector;
import unnamed.LinkMessageHelper;
import unnamed.LinkMessageUtil;
import unnamed.ListenerHolder;
import unnamed.LocalModeState;
import unnamed.LogFileHelper;
import unnamed.Logger2;
import unnamed.Logger;
import unnamed.LongKeyedMap;
import unnamed.MediaFileHelper;
import unnamed.MessageCache;
import unnamed.MessageConvertUtil;
import unnamed.MessageListener;
import unnamed.MessageStats;
import unnamed.MessageTextUtil;
import unnamed.MessageTypeListener;
import unnamed.MessageWatcher;
import unnamed.MiniAppPathResolver;
import unnamed.NetworkStateManager;
import unnamed.NonTextSpan;
import unnamed.PerfTracker;
import unnamed.PstnManager;
import unnamed.SaasLoginListener;
import unnamed.SaasLoginManager;
import unnamed.SaasManager;
import unnamed.CollectionEntity;
import unnamed.SendCheckCallback;
import unnamed.SendCheckResult;
import unnamed.SendErrorTips;
import unnamed.SendFlagConfig;
import unnamed.SendMessageDelegate;
import unnamed.SendOptions;
import unnamed.ShareTicketUtil;
import unnamed.SpanCallback;
import unnamed.StringIds;
import unnamed.StringRes2;
import unnamed.StringRes;
import unnamed.StringTask;
import unnamed.TaskCallback;
import unnamed.BitmapPathCallback;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;
import unnamed.TPFEventListener;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.UserAbstract;
import unnamed.UserManager;
import unnamed.UserManagerProvider;
import unnamed.VideoMessageUtil;

/**
 * Message helpers, mostly static. The shared instance comes from getInstance.
 */
@SuppressLint("NewApi")
public class MessageManager extends KTMessageManager implements EmojiUpdateListener, Handler.Callback, TPFEventListener {
    public static String TAG = "MessageManager";

    /** The log tag the message callbacks write under. */
    public static String getTag() {
        return TAG;
    }
    public static MessageManager instance;
    public static String applyTitle = WwUtil.getStringRes(StringIds.apply_title);
    public static SparseArray<List<MessageTypeListener>> listenersByType = new SparseArray<>();
    public ConversationCache<ConversationID, MessageItem> conversationItems;

    public interface MessageResultCallback {
		void onComplete(final boolean success, final Message msg);
        default void onResult(boolean success, Message message) {
            onComplete(success, message);
        }}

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
        if (item == null || !item.isRobotConv()) {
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

    public static void applyConversationFlags(IMsgItem sourceItem, SendOptions targetContext) {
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

    public static void sendNanoMessage(int nType, MessageNano n, Context context, Conversation conversation, SendOptions forwardContext, ISendMessageCallback send2singleCallback, int imageIndex, String gifKey, String goodsId) {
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
        if (conversationItem != null && !conversationItem.isSelfConversation()) {
            if (conversationItem.isFinancialEnabled() && AccountInfo.get().isChatRecordSaveEnable() && conversationItem.getConversation() != null) {
                if (conversationItem.isFinancialConversation() && !conversationItem.isFinancialAgreed()) {
                    boolean op = false;
                    int len = conversationItem.getConversation().GetFinancialDisagreeVids().length;
                    WwConversation.Extras extra = conversationItem.getConversation().getConvExtra();
                    WwConversation.Extras.FinancialInfo financialChatInfo = extra != null ? extra.financialInfo : null;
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
                    fm.url = FileDownloadEngine.resolveFilePath(StringUtil.bytesToString(fm.fileId), StringUtil.bytesToString(fm.fileName), true).getBytes();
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
                        fm.thumbnailPath = StringUtil.stringToBytes(ImageUtil.createThumbnail(filePath, ImageUtil.getThumbnailSampleSize(filePath), ImageUtil.getThumbnailMaxSize(), 70));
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
            processVideoMessage(message, mediaPath, path3);
        }
        return size;
    }

    public static boolean isSendBlockedBySize(Context context, long conversationId, CollectionEntity selectedMessage) {
        MessageItem messageItem;
        // Type 4 items go through filterVoiceMsg first. Select type 1 checks the selected item
        // itself; anything else checks its source item.
        if (selectedMessage.getContent() != null && selectedMessage.getContent().getContentType() == 4) {
            messageItem = MessageItem.safeCast(CollectionManager.get().filterVoiceMsg(selectedMessage));
        } else if (selectedMessage.getSelectType() == 1) {
            messageItem = MessageItem.safeCast(selectedMessage.getContent());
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
    public static void ensureFilesValid(final Message msg, Conversation conversation, SendOptions forwardContext, final MessageResultCallback callback) {
        int contentType = msg.getInfo().contentType;
        // Messages without a file, image or video payload need no expiry check and succeed at
        // once.
        if (!MessageItem.isFileMessage(contentType) && !MessageItem.isVideoMessage(contentType) && !MessageItem.isImageMessage(contentType)) {
            callback.onComplete(true, msg);
            return;
        }
        // Scenes for which shouldSkipExpireCheck holds also succeed at once with the message
        // unchanged.
        if (forwardContext != null && !MessageConvertUtil.isNormalDeploy(forwardContext.scene)) {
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
                if (checkImage ? !MessageManager.isImageExpired(originFileId, originMidThumbFileId, originThumbFileId, linkedHashMap) : !isExpire) {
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
        if (item.isSelfConversation()) {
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
        recordFilePath(fileMessage, path);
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
            showTipDialog(context);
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
        if (item.isSelfConversation()) {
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
                DialogUtil.show(context, WwUtil.getStringRes(StringIds.self_exit_room_tip), null, WwUtil.getStringRes(StringIds.self_exit_dialog_button), null);
            } else {
                DialogUtil.show(context, WwUtil.getStringRes(StringIds.self_exit_tip), null, WwUtil.getStringRes(StringIds.self_exit_dialog_button), null);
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
            if (item.isSingleChat()) {
                if (item.isOtherCorp()) {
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
                    ThreadUtil.runOnBackgroundDelayed(runnable, 50L);
                    return true;
                }
            } else if (item.isExternal() || item.isExternalGroup()) {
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
                path = getFileMsgLocalPath(fileMessage, contentType, false);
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
    public static MessageID emptyMessageId = new MessageID();
    public HashMap<MessageID, Object> pendingMessages;
    public Message pendingMessage = null;
    public HashMap<String, ArrayList<WeakReference<EmojiCallback>>> listenerRefs;
    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;

    public static void forwardSingleMessage(Context context, Conversation conversation, Message message, SendOptions forwardContext, HistoryListener callback) {
        if (conversation == null || message == null) {
            // A null conversation or message is reported as code 1 through the callback.
            callback.onResult(1, new HistoryResult());
            return;
        }
        // Wraps the message as a single-entry map with no users, so it goes through the same
        // filters as a batch forward.
        checkAndForward(context, new ArrayList(), WwUtil.singletonMap(new ConversationID(conversation), new ConversationCache(conversation, WwUtil.listOf(message))), forwardContext, callback);
    }

    // Drops messages the filters mark as removable, stops when a filter rejects the forward, then reports the result.
    public static void checkAndForward(Context context, Collection<User> users, Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversations, SendOptions forwardContext, HistoryListener callback) {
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
                        List<MessageTypeListener> filters = null;
                        if (message.getInfo() != null) {
                            if (MessageItem.isPicTxtMessage(message.getInfo().contentType) || MessageItem.isGroupNotificationDocMsg(message.getInfo().contentType)) {
                                conversationCache2.second = true;
                            }
                            filters = listenersByType.get(message.getInfo().contentType);
                        }
                        if (filters != null) {
                            Iterator<MessageTypeListener> it4 = filters.iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    break;
                                }
                                MessageTypeListener filter = it4.next();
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
                DialogUtil.showDialog(context, null, "", tip, WwUtil.getStringRes(StringRes.dialog_confirm), new DialogInterface.OnClickListener() {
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
            ConversationItem item = ConversationEngine.getInstance().findItem(conversationId);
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
            String thumbPath = ImageUtil.buildThumbnailPath(originalPath, ImageUtil.THUMBNAIL_MAX_SIZE, ImageUtil.THUMBNAIL_MAX_SIZE);
            fileMsg.thumbnailPath = StringUtil.getPathString(thumbPath);
            fileMsg.midThumbnailPath = StringUtil.getPathString(ImageUtil.buildThumbnailPath(originalPath, ImageUtil.MID_THUMBNAIL_MAX_SIZE, 1280));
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
            updateImageMsgPaths(fileMsg, message.requestInfo().contentType, originalPath);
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
        WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 111, 0, 0, null);
    }

    public static void dispatchJsEvent(Context context, ConversationItem conversation, IJsonData data, MessageKey$EventObj$JSEvent event, ICommonStringObjectCallback callback) {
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

    public static boolean forwardFileMessageByLocalPath2(Context context, User[] users, List<String> paths, SendOptions forwardContext, ICommonConversationOperateCallback callback) {
        Logger2.debug(TAG, "forwardFileMessageByLocalPath()", Integer.valueOf(WwUtil.arraySize(users)), Integer.valueOf(WwUtil.sizeOf(paths)));
        // Returns false without creating a conversation when users or paths are empty. A true
        // result only means creation was requested. forwardContext must be non-null, since the
        // callback reads it.
        if (WwUtil.isEmptyArray(users) || WwUtil.isEmpty(paths)) {
            return false;
        }
        final ICommonConversationOperateCallback iCommonConversationOperateCallback = callback;
        final SendOptions forwardContext2 = forwardContext;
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
                        MessageManager.getInstance().sendFileMessageWithContext(context2, conversations[0].getInfo().id, path, false, forwardContext2);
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
                    if (item != null && item.isSaas()) {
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
            while (WwUtil.inRange(0L, spannable.length(), emojiStart) && WwUtil.inRange(0L, spannable.length(), emojiEnd)) {
                // Each search resumes at the previous closing bracket.
                emojiStart = TextUtils.indexOf(spannable, '[', emojiEnd, spannable.length());
                if (WwUtil.inRange(0L, spannable.length(), emojiStart)) {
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
  public static String EMPTY_STRING = "";
  public DataPair<ConversationID, MessageItem> conversationItemPair;
  public Map<ConversationID, DataPair<Conversation, List<Message>>> conversationMessages;
  // Starts at Long.MIN_VALUE so that any real timestamp compares greater.
  public long lastTimestamp = Long.MIN_VALUE;

  public final String[] configPackages = new String[] {
      "com.wework.config",
  };

  public interface EmojiStateListener {
    void onEmojiInfo(EmojiInfo emojiInfo);

    void onEmojiState(String key, int first, int second);
  }

  public interface MessageProcessCallback {
    void onProcessed(boolean success, Message message);
  }

  public static void sendNanoMessage(final Context context, final Conversation conversation,
      final MessageNano nano, final int contentType, final SendOptions option,
      final ISendMessageCallback callback) {
    ((ICommonPbParsedDataCallback<String>) (result, data, extra) -> onNanoMessagePrepared(contentType,
        nano, context, conversation, option, callback, result, data, extra)).onResult(0, "", "");
  }

  public static void processVideoMessage(final Message message, final String primary,
      final String secondary) {
    WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(message.requestInfo());
    if (videoMessage == null) {
      return;
    }
    processVideoMessageContent(videoMessage, message.requestInfo().contentType, primary, secondary);
  }

  // Delegates are kept per content type, and each list is created on first use. A delegate already
  // equal to one in the list is not added again. Any exception is logged and swallowed.
  public static void addSendMessageDelegate(final int contentType,
      final SendMessageDelegate callback) {
    try {
      List<MessageTypeListener> list = MessageManager.listenersByType.get(contentType);
      if (list == null) {
        list = new ArrayList<>();
        MessageManager.listenersByType.put(contentType, list);
      }
      if (!list.contains(callback)) {
        list.add(callback);
      }
    } catch (final Exception e) {
      Logger2.warn(TAG, "addSendMessageDelegate err:", e);
    }
  }

  // Returns null, not the original target, when the text is not contained, so callers must handle
  // null.
  public static CharSequence removeText(final CharSequence target, final CharSequence text) {
    if (MessageManager.containsText(target, text))
      return TextUtils.replace(target, new String[]{text.toString()}, new CharSequence[]{""});
    return null;
  }

  // Returns false, without calling the callback, for empty users or empty text. True only means
  // that conversation creation was requested. The callback always receives the raw creation
  // result, on success and on failure.
  public static boolean createConversationAndSend(final Context context,
      final User[] correspondentArray, final String textMsg,
      final SendOptions option,
      final ICommonConversationOperateCallback callback) {
    if (WwUtil.isArrayEmpty(correspondentArray) || StringUtil.isEmpty(textMsg)) {
      return false;
    }
    ConversationEngine.getInstance()
        .createConversationWithCallback(correspondentArray, new ICommonConversationOperateCallback() {
          @Override
          public void onResult(int result, Conversation conversation, String resultDesc) {
            Logger2.warn(MessageManager.getTag(), "users create conv erro:", result);
            // Result 6 is treated the same as 0. The plain text is sent before the rich text taken
            // from the option.
            if (result == 0 || result == 6) {
              if (conversation != null) {
                MessageManager.getInstance().sendTextMessage(
                    ConversationItem.getConversationId(conversation), textMsg);
              }
              if (option != null) {
                MessageManager.sendRichTextMessage(context, ConversationItem.getConversationId(conversation),
                    option.getRichMessage(), option, null);
              }
            } else {
              Logger2.error(MessageManager.getTag(), "forwardImageMessageByLocalPath() new conv err " + result);
              ConversationEngine.getInstance();
              ConversationEngine.showErrorToast(context, result, resultDesc, Boolean.TRUE);
            }
            if (callback != null) {
              callback.onResult(result, conversation, resultDesc);
            }
          }
        });
    return true;
  }

  public static void sendMessage(final Context context, final Conversation conversation,
      final Message message, final SendOptions option, final ISendMessageCallback callback) {
    // Without a profile nothing is sent and the callback is never invoked.
    boolean profileExist = MK.service(IAccount.class).isProfileExist();
    if (!profileExist) {
      Logger2.debug(TAG, "sendMessage", "isProfileExist false");
      getInstance().onProfileNotExist();
      return;
    }
    if (option != null && message != null) {
      Logger2.verbose(TAG, "sendMessage mMessageSourceType", option.sourceType, "MessageID",
          MessageItem.getMessageID(message));
      message.SetSourceType(option.sourceType);
    }
    if (message != null) {
      Boolean extraFlag = SendFlagConfig.extraFlag;
      if (extraFlag != null && extraFlag) {
        WwMessage.Message info = message.getInfo();
        if (info != null) {
          info.flag |= 0x20002;
          message.setInfo(info);
        }
      }
    }
    Message transformed = null;
    // A null option or a raw send keeps the message as given. Otherwise a non-null transform
    // result replaces it for every send path below.
    if (option != null && !option.isRawSend() && transformMessage(message) != null) {
      transformed = transformMessage(message);
    }
    boolean skipCheck = option != null && option.isSkipCheck();
    // The branch order matters. Serial send wins over the pre-send check, and the check runs only
    // outside local mode when it is not disabled or skipped by the option. A skipped check with an
    // option goes to sendMessageWithOptions, and no option at all goes to sendMessageDirect.
    if (option != null && option.isSerialSend()) {
      sendMessageSerial(context, conversation, transformed != null ? transformed : message, callback);
    } else if (!LocalModeState.getInstance().isEnabled() && (option == null || option.isCheckEnabled())
        && !skipCheck) {
      // check before sending; failures report the original message
      checkBeforeSend(context, conversation, transformed == null ? message : transformed, option,
          new SendCheckCallback() {
            @Override
            public void onResult(int result, SendCheckResult checkResult) {
              if (result != 0) {
                if (callback != null) {
                  callback.onResult(result, conversation, message);
                }
              } else {
                // On success the conversation and the first message come from the check result,
                // not from the arguments, so the check may replace either one.
                MessageManager.doSendMessage2(context, checkResult.getConversation(),
                    WwUtil.getFirst(checkResult.getMessages()), callback);
              }
            }
          });
    } else if (option != null) {
      doSendMessage(conversation, transformed != null ? transformed : message, option, callback);
    } else {
      doSendMessage2(context, conversation, transformed != null ? transformed : message, callback);
    }
  }

  // Returns true only when creation was requested, that is, with users and a non-empty path.
  // Failures show the forward-failed toast and still reach the callback.
  public static boolean forwardLocalImageToUsers(final Context context, final User[] users,
      final String imagePath, final ICommonConversationOperateCallback callback) {
    Logger2.debug(TAG, "forwardImageMessageByLocalPath()", WwUtil.arrayToString(users), imagePath);

    if (!WwUtil.isArrayEmpty(users) && !StringUtil.isEmpty(imagePath)) {
      ConversationEngine.getInstance()
          .createConversationWithCallback(users, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int result, Conversation conversation, String resultDesc) {
              Logger2.warn(MessageManager.getTag(), "users create conv erro:", result);
              if (result == 0 || result == 6) {
                if (conversation != null) {
                  MessageManager.getInstance().sendTextMessage(
                      ConversationItem.getConversationId(conversation), imagePath);
                }
              } else {
                Logger2.error(MessageManager.getTag(),
                    "forwardImageMessageByLocalPath() new conv err " + result);
                ToastUtil.showToastWithType(StringRes2.forwardFailed, 1);
              }
              if (callback != null) {
                callback.onResult(result, conversation, resultDesc);
              }
            }
          });
      return true;
    }
    return false;
  }

  // The tip text is encoded with the platform default charset by String.getBytes().
  public static Message createTipMessage() {
    Message message = Message.NewMessage();
    WwMessage.Message info = new WwMessage.Message();
    info.contentType = 1011;
    info.content = WwUtil.formatString(StringRes2.tipFormat,
        WwUtil.getString(WwUtil.isGovPackage() ? StringRes2.tipEnabled : StringRes2.tipDisabled)).getBytes();
    message.setInfo(info);
    return message;
  }

  // A null users array returns without invoking the callback. On failure the callback is not
  // invoked either, and the send-failed toast appears only when showErrorToastForUsers returns
  // true.
  public static void sendNanoMessageToUsers(final Context context, final User[] users,
      final MessageNano nano, final int contentType, final SendOptions option,
      final ISendMessageCallback callback) {
    Logger2.info(TAG, "sendMessage personal");
    if (users == null) {
      return;
    }
    ConversationEngine.getInstance()
        .createConversationWithCallback(users, new ICommonConversationOperateCallback() {
          @Override
          public void onResult(int result, Conversation conversation, String resultDesc) {
            Logger2.debug(MessageManager.getTag(), "mergeForwardMessage", "onResult", result);
            if (result != 0 && result != 6 || conversation == null || conversation.getInfo() == null) {
              if (ConversationEngine.showErrorToastForUsers(context, result, resultDesc, Boolean.TRUE, users)) {
                ToastUtil.showToast(StringRes2.sendFailed);
              }
            } else {
              WwRichmessageBase.RichMessage richMessage;
              if (option != null) {
                richMessage = option.getRichMessage();
                // The option records whether a rich message follows before the nano message is
                // sent. The rich message, possibly null, is sent after it.
                option.setHasRichMessage(richMessage != null);
              } else {
                richMessage = null;
              }
              MessageManager.sendNanoMessageToConversation(conversation, nano, contentType, option, callback);
              MessageManager.sendRichMessage(ConversationItem.getConversationId(conversation), richMessage,
                  option, null);
            }
          }
        });
  }

  // The callback must be non-null, since every early exit reports -1 through it. An empty
  // current_appid resolves a web page url, otherwise a mini app url. An empty resolved url, or a
  // message that is neither mini app nor news, ends with -1.
  public static void sendAppMessageFromJs(final Context context,
      ConversationItem conversationItem,
      IJsonData message,
      MessageKey$EventObj$JSEvent jsEvent,
      ICommonStringCallback callback) {
    if (jsEvent == null) {
      callback.onResult(-1, "");
      return;
    }
    String jsAppId = jsEvent.inputs.getString("current_appid");
    String jsAppPath = jsEvent.inputs.getString("current_app_path");
    long bindCorpId = jsEvent.inputs.getLong("bind_corpid");
    long appId = jsEvent.inputs.getLong("corp_appid");
    String url;
    boolean isShareKeyValid;

    if (StringUtil.isEmpty(jsAppId)){
      url = MiniAppPathResolver.INSTANCE.getWebPageUrl(jsAppPath);
      isShareKeyValid = !StringUtil.isEmpty(url);
    }else {
      url = MiniAppPathResolver.INSTANCE.getMiniAppUrl(jsAppPath);
      isShareKeyValid = !StringUtil.isEmpty(url);
    }
    if (!isShareKeyValid){
      callback.onResult(-1, "");
      return;
    }else {
      if (message instanceof JSAPISendMessageDefine.MsgTypeMiniApp) {
        JSAPISendMessageDefine.MsgTypeMiniApp mini = (JSAPISendMessageDefine.MsgTypeMiniApp) WwUtil.cast(message);

        // Mini apps pass their page and appid. News items below pass their link and an empty
        // appid.
        getShareKey(url, jsAppPath,  jsAppId, mini.page, mini.appid,conversationItem, bindCorpId, appId, callback);

      }else if (message instanceof JSAPISendMessageDefine.MsgTypeNews) {
        final JSAPISendMessageDefine.MsgTypeNews news = (JSAPISendMessageDefine.MsgTypeNews) WwUtil.cast(message);
        getShareKey(url, jsAppPath,  jsAppId, news.link, "",conversationItem, bindCorpId, appId, callback);
      }else {
        callback.onResult(-1, "");
      }
    }
  }

  // hasMessage is true only when sharing is disabled by file security and at least one item holds
  // a message. buildForwardSelectIntent checks the same flag again.
  public static Intent buildForwardSelectIntentForItems(Activity activity,
      CommonSelectFragment_CommonSelectParams params, Intent intent, List<MessageItem> list) {
    boolean hasMessage = false;
    if (list != null && QyDiskService.getService().IsFileSecurityDisableShare()) {
      for (MessageItem item : list) {
        if (item != null && item.getMessage() != null) {
          hasMessage = true;
          break;
        }
      }
    }
    return buildForwardSelectIntent(activity, params, intent, hasMessage);
  }

  // A null nano or null conversation sends nothing and never calls the callback, unlike
  // sendConversationMessage, which reports a null message.
  public static void sendNanoMessageToConversation(final Conversation conversation, final MessageNano nano,
      final int contentType, final SendOptions option, final ISendMessageCallback callback) {
    Logger2.info(TAG, "sendMessage personal");
    if (nano != null && conversation != null) {
      WwMessage.Message info = new WwMessage.Message();
      info.contentType = contentType;
      info.content = MessageNano.toByteArray(nano);
      Message message = Message.NewMessage();
      message.setInfo(info);
      sendConversationMessage(conversation, message, option, callback);
    }
  }

  // Items whose forward copy is null are dropped. A null or empty input yields an empty list,
  // never null.
  public static List<MessageItem> toForwardItems(Collection<MessageItem> collection) {
    List<MessageItem> list = new ArrayList<>();
    if (!WwUtil.isCollectionEmpty(collection)) {
      for (MessageItem item : collection) {
        MessageItem forwardItem = toForwardItem(item);
        if (forwardItem != null) {
          list.add(forwardItem);
        }
      }
    }
    return list;
  }

  // The message info is changed in place, and the callback is always invoked with true, also when
  // there is no originFileId to clear. The callback must be non-null.
  public static void clearOriginFileId(Message message, boolean isVideo, MessageProcessCallback callback) {
    WwMessage.Message info = message.getInfo();
    if (isVideo) {
      WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(message.getInfo());
      if (videoMessage == null || StringUtil.isEmpty(videoMessage.originFileId)) {
        callback.onProcessed(true, message);
        return;
      }
      videoMessage.originFileId = "";
      info.content = MessageNano.toByteArray(videoMessage);
    } else {
      WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
      if (fileMessage == null || StringUtil.isEmpty(fileMessage.originFileId)) {
        callback.onProcessed(true, message);
        return;
      }
      fileMessage.originFileId = "";
      info.content = MessageNano.toByteArray(fileMessage);
    }
    message.setInfo(info);
    callback.onProcessed(true, message);
  }

  // Returns 0 for a null or empty collection. Elements must be non-null, since each one is
  // dereferenced.
  public static int countForwardable(Collection<MessageItem> collection) {
    if (WwUtil.isCollectionEmpty(collection)) {
      return 0;
    }
    int count = 0;
    for (MessageItem item : collection) {
      if (item.isSupportForward()) {
        count++;
      }
    }
    return count;
  }

  // The params object is mutated in place, and the restrictions apply only when both conditions
  // hold. Otherwise the caller's params pass through unchanged.
  public static Intent buildForwardSelectIntent(Activity activity,
      CommonSelectFragment_CommonSelectParams params, Intent intent, boolean hasMessage) {
    if (hasMessage && QyDiskService.getService().IsFileSecurityDisableShare()) {
      params.isShowSaveToCloudDiskItem = false;
      params.isShowExternalFolder = false;
      params.isShowWechatFriendFolder = false;
      params.isFilterExternalGroup = true;
      params.isFilterWechatUser = true;
      params.isShowShareToBbs = false;
    }
    return ContactSelectRouter.getInstance().obtainSelectForMsgForward(activity, params, intent);
  }

  // A null message is reported to the callback with result 1 and is not sent. File and image
  // content types take the file branch and video takes its own branch. Any other type keeps its
  // content unchanged before dispatch.
  public static void sendConversationMessage(final Conversation conversation, Message message,
      final SendOptions option, final ISendMessageCallback callback) {
    if (message == null) {
      if (callback != null) {
        callback.onResult(1, conversation, message);
      }
      return;
    }
    long conversationId = ConversationItem.getConversationId(conversation);
    boolean nativeSend = option != null ? option.isNativeSend() : true;
    // Messages with no sender (0) or sent by the current user are flagged as native sends. Without
    // options the flag defaults to on, and only an option with isNativeSend() false turns it off.
    if ((message.getInfo().sender == 0L || MessageItem.isSelfSend(message.getInfo())) && nativeSend) {
      if (message.getInfo().extras == null) {
        message.getInfo().extras = new WwMessage.MessageExtras();
      }
      message.getInfo().extras.isNativeSendMessage = true;
    }
    // attach the share permission to forwarded files and videos
    if ((FileFeatureService.getInstance().isSupportFileTracing()
        || FileFeatureService.getInstance().isSupportFileOnline()) && message.getInfo() != null) {
      if (!MessageItem.isFileMessage(message.getInfo().contentType)
          && !MessageItem.isImageMessage(message.getInfo().contentType)) {
        if (MessageItem.isVideoMessage(message.getInfo().contentType)) {
          WwRichmessage.VideoMessage videoMessage = MessageItem.parseAsVideoMessage(message.getInfo());
          // Share permission is attached only to non-QyDisk videos when an option carries a
          // positive shareAuth. The rebuilt Message then replaces the local reference, so every
          // later step works on the new object.
          if (videoMessage != null && !MessageItem.isQyDiskFile(message.getInfo().contentType) && option != null
              && option.getShareAuth() > 0) {
            WwMessage.Message info = message.getInfo();
            QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
            forwardInfo.shareAuth = option.getShareAuth();
            videoMessage.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
            info.content = MessageNano.toByteArray(videoMessage);
            message = Message.newMessage(info);
            Logger2.info(TAG, "ww306_support_file_tracing sendVideoMessage  : QyFileForwardInfo.shareAuth:"
                + forwardInfo.shareAuth);
          }
        }
      } else {
        WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
        if (!MessageItem.isQyDiskFile(message.getInfo().contentType) && fileMessage != null && option != null
            && option.getShareAuth() > 0) {
          WwMessage.Message info = message.getInfo();
          QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
          forwardInfo.shareAuth = option.getShareAuth();
          fileMessage.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
          info.content = MessageNano.toByteArray(fileMessage);
          message = Message.newMessage(info);
          Logger2.info(TAG, "ww306_support_file_tracing sendFileMessage  : QyFileForwardInfo.shareAuth:"
              + forwardInfo.shareAuth);
        } else if (fileMessage != null && !StringUtil.isEmptyBytes(fileMessage.url)
            && LogFileHelper.isLogFile(StringUtil.bytesToString(fileMessage.url))) {
          // log files get the download permission by default
          WwMessage.Message info = message.getInfo();
          QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
          forwardInfo.shareAuth = 1;
          fileMessage.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
          info.content = MessageNano.toByteArray(fileMessage);
          message = Message.newMessage(info);
          Logger2.info(TAG, "ww306_support_file_tracing sendFileMessage  \u65e5\u5fd7\u6587\u4ef6\u8bbe\u7f6e\u9ed8\u8ba4\u4e0b\u8f7d\u6743\u9650:");
        }
      }
    }
    if (option != null && !option.isRawSend() && transformMessage(message) != null) {
      transformMessage(message);
    } else if (message != null && option != null && option.hasMeetingMsg()) {
      WwMessage.Message info = message.getInfo();
      info.extraContent = setMeetingCardExtension(info, option.getMeetingMsg());
      message.setInfo(info);
    }
    // A null option takes the non-serial path and reaches sendMessageWithOptions with a null
    // option.
    if (option != null && option.isSerialSend()) {
      Logger2.debug(TAG, "sendMessage", "isSerialSend ", "conversationId:", conversationId);
      sendMessageSerial(conversation, message, option, callback);
    } else {
      Logger2.debug(TAG, "sendMessage", "is not isSerialSend.", "conversationId:", conversationId);
      doSendMessage(conversation, message, option, callback);
    }
  }

  // Same rules as countForwardable, but counting items that support merge forwarding.
  public static int countMergeForwardable(Collection<MessageItem> collection) {
    if (WwUtil.isCollectionEmpty(collection)) {
      return 0;
    }
    int count = 0;
    for (MessageItem item : collection) {
      if (item.isSupportMergeForward()) {
        count++;
      }
    }
    return count;
  }

  // Items of type 1 are collected as users. Type 3 items report their existing conversation to the
  // callback at once, and any other type is ignored. The callback can therefore fire many times,
  // once per conversation.
  public static void forwardToContacts(final Activity activity, IContactItem[] items, int mode,
      final ICommonTypedResultCallback<IConversation> callback) {
    if (items != null && items.length > 0) {
      List list = new ArrayList<>();
      for (IContactItem item : items) {
        int type = item.getType();
        if (type != 1) {
          if (type == 3) {
            callback.onResult(0, "", ((ConversationHolder) item.getPayload()).getConversation());
          }
        } else {
          list.add(item.getUser());
        }
      }
      if (!WwUtil.isCollectionEmpty(list)) {
        // A mode of 0 or -1 creates a single conversation for all users; any other value creates
        // one per user.
        if (mode != 0 && mode != -1) {
          // one conversation per user
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            User[] users = {(User) iterator.next()};
            ConversationEngine.getInstance()
                .createConversationWithCallback(users, new ICommonConversationOperateCallback() {
                  @Override
                  public void onResult(int result, Conversation conversation, String resultDesc) {
                    Logger2.warn(MessageManager.getTag(), "onForward users create conv erro:", result, resultDesc);
                    // Result 6 is handled like 0. On any other result only an error toast is shown
                    // and the callback is not invoked for that conversation.
                    if (result != 0 && result != 6) {
                      ConversationEngine.getInstance();
                      ConversationEngine.showErrorToast(activity, result, resultDesc, Boolean.TRUE);
                    } else if (conversation != null) {
                      callback.onResult(0, resultDesc, conversation);
                    }
                  }
                });
          }
        } else {
          // one conversation with all users
          User[] users = (User[]) list.toArray(new User[list.size()]);
          ConversationEngine.getInstance()
              .createConversationWithCallback(users, new ICommonConversationOperateCallback() {
                @Override
                public void onResult(int result, Conversation conversation, String resultDesc) {
                  Logger2.warn(MessageManager.getTag(), "onForward users create conv erro:", result, resultDesc);
                  if (result != 0 && result != 6) {
                    ConversationEngine.getInstance();
                    ConversationEngine.showErrorToast(activity, result, resultDesc, Boolean.TRUE);
                  } else if (conversation != null) {
                    callback.onResult(0, resultDesc, conversation);
                  }
                }
              });
        }
      }
    }
  }

  // Every text field is stored as bytes of its string form.
  public static WwRichmessage.AppCardMessage createAppCardMessage(int cardtype, CharSequence title,
      CharSequence subject, CharSequence description, String cardinfo) {
    WwRichmessage.AppCardMessage message = new WwRichmessage.AppCardMessage();
    message.cardtype = cardtype;
    message.title = StringUtil.toBytes(StringUtil.asString(title));
    message.subject = StringUtil.toBytes(StringUtil.asString(subject));
    message.description = StringUtil.toBytes(StringUtil.asString(description));
    message.cardinfo = StringUtil.toBytes(StringUtil.asString(cardinfo));
    return message;
  }
    /**
     * Shared instance reused by prepareMessageItem; it is never recreated, so it keeps only the
     * ids from the latest call.
     */
    public static MessageItem emptyMessageItem = new MessageItem();

    /**
     * Returns null unless result and its fileId are both non-null. The file name comes from the
     * url argument, not from result, and the size is logged before it is assigned.
     */
    public static WwRichmessage.FileMessage buildCloudDiskFileMessage(CloudFileResult result, String url, long size) {
        if (result != null && result.fileId != null) {
            WwRichmessage.FileMessage message = new WwRichmessage.FileMessage();
            message.fileId = result.fileId;
            message.fileName = StringUtil.getUtf8Bytes(url);
            message.extra = StringUtil.getUtf8Bytes(result.extra);
            Logger2.info(TAG, "FileMsgSizeAssigned", "buildCloudDiskFileMessage size", size);
            message.size = size;
            return message;
        } else {
            return null;
        }
    }

    /**
     * Every call overwrites and returns the same static object. A caller that holds the result
     * across another call will see the ids change under it.
     */
    public static MessageItem prepareMessageItem(long remoteId, long localId, int subId) {
        emptyMessageItem.setRemoteId(remoteId);
        emptyMessageItem.setLocalId(localId);
        emptyMessageItem.setSubId(subId);
        return emptyMessageItem;
    }

    /**
     * Returns null when the extra is absent or does not parse. A null intent also ends in null,
     * because the NullPointerException is thrown inside the try and swallowed.
     */
    public static WwRichmessageBase.RichMessage getForwardRichMessage(Intent intent) {
        WwRichmessageBase.RichMessage richMessage = null;
        try {
            byte[] richMessageByteArray = intent.getByteArrayExtra("select_extra_key_forward_input_text");
            if (richMessageByteArray == null) {
                return null;
            }
            richMessage = WwRichmessageBase.RichMessage.parseFrom(richMessageByteArray);
        } catch (Exception ignore) {
        }
        return richMessage;
    }

    /**
     * Requires wwVoteCardMsg.info and url to be non-null. The url bytes use the platform default
     * charset, unlike the UTF-8 helpers used elsewhere.
     */
    public static LinkMessageProto.LinkMessage buildVoteLinkMessage(VoteProtocol.WWVoteCardMsg wwVoteCardMsg, String url) {
        LinkMessageProto.LinkMessage linkMessage = new LinkMessageProto.LinkMessage();
        linkMessage.setExtension(LinkMessageProto.vOTECRDMESSAGE, wwVoteCardMsg);
        linkMessage.title = wwVoteCardMsg.info.votetitle;
        linkMessage.linkUrl = url.getBytes();
        return linkMessage;
    }

    /**
     * Deep copy by serializing and parsing again, so the result shares no nested objects with the
     * source. Any failure is logged and gives null.
     */
    public static WwMessage.Message copyMessage(WwMessage.Message message) {
        try {
            return WwMessage.Message.parseFrom(MessageNano.toByteArray(message));
        } catch (Throwable th) {
            Logger2.info(TAG, th.toString());
        }
        return null;
    }

    /**
     * Returns null only for a null entity. A null context yields a plain message with no flag bits
     * set.
     */
    public static Message buildSendMessage(WwRichmessageBase.RichMessage messageEntity, SendOptions context) {
        if (messageEntity == null) {
            return null;
        }
        WwMessage.Message message = new WwMessage.Message();
        if (context != null && context.isHidden()) {
            message.flag |= 2;
        }
        message.contentType = 0;
        message.content = MessageNano.toByteArray(messageEntity);
        // The wrapper is created here but receives the proto only after all flags and extras are
        // settled.
        Message messageObj = Message.NewMessage();
        if (null != context) {
            // The clock step must stay first. wrapExtraClockContent builds a fresh ExtraContent
            // that replaces whatever was there, while the quote step adds onto the existing one.
            // Reversing them would drop the quote.
            if (context.getClockTime() > 0) {
                // clock reminder: set 0x80 and clear 0x40
                message.flag |= 0x80;
                message.flag &= ~0x40;
                message.extraContent = wrapExtraClockContent(buildExtraClockMessage(context.getClockTime()));
            }
            if (context.isDing()) {
                message.flag |= 0x800;
            }
            if (context.hasQuote()) {
                message.flag |= 0x200;
                // attachQuoteExtension reuses the ExtraContent set by the clock step, so a clock
                // and a quote can share one message.
                message.extraContent = attachQuoteExtension(message, context.getQuoteMessage());
                if (context.hasMeetingMsg()) {
                    message.extraContent = setMeetingCardExtension(message, context.getMeetingMsg());
                }
            }
            if (context.hasMeetingMsg()) {
                message.extraContent = setMeetingCardExtension(message, context.getMeetingMsg());
            }
        }
        // Logged even when context is null.
        Logger2.info(TAG, "sendTextualMessage", context);
        messageObj.setInfo(message);
        return messageObj;
    }

    /**
     * Same text as buildTipMessage; only the content type differs.
     */
    public static Message buildSystemTipMessage() {
        Message message = Message.NewMessage();
        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = 1092;
        // The text bytes use the platform default charset.
        msg.content = WwUtil.formatRes(StringIds.alarmTipFormat, WwUtil.getStringRes(WwUtil.isGovPackage() ? StringIds.alarmTipAlternateName : StringIds.alarmTipDefaultName)).getBytes();
        message.setInfo(msg);
        return message;
    }

    /**
     * Identical to buildSystemTipMessage apart from the content type.
     */
    public static Message buildTipMessage() {
        Message message = Message.NewMessage();
        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = 1097;
        msg.content = WwUtil.formatRes(StringIds.alarmTipFormat, WwUtil.getStringRes(WwUtil.isGovPackage() ? StringIds.alarmTipAlternateName : StringIds.alarmTipDefaultName)).getBytes();
        message.setInfo(msg);
        return message;
    }

    public static void sendMessageSerial(Context context, Conversation conversation, Message message, ISendMessageCallback sendMessageCallback) {
        Logger2.debug(TAG, "sendMessageSerial conversation", ConversationID.from(conversation), "message", MessageItem.getMessageID(message));
        // Queued on the shared instance's sending cache instead of sent directly here.
        getInstance().addSendingCache(context, conversation, message, sendMessageCallback);
    }

    /**
     * A null item becomes a null list, which the conversation branch can replace with the selected
     * image item. The -1 data source keeps the intent-driven path.
     */
    public static boolean forwardMessageItem(Activity context, Intent intent, MessageItem messageItem) {
        List<MessageItem> messageItems = null;
        if (messageItem != null) {
            messageItems = new ArrayList<MessageItem>();
            messageItems.add(messageItem);
        }
        return forwardMessages(context, intent, messageItems, false, -1);
    }

    /**
     * Null is returned as is. Other types pass through unchanged.
     */
    public static MessageItem resolveMessageItem(MessageItem messageItem) {
        if (messageItem == null) {
            return messageItem;
        }
        // content type 41 is turned into a plain text item
        if (messageItem.getContentType() == 41) {
            // The send time is narrowed to int, so values above Integer.MAX_VALUE wrap.
            return buildTempItem(WwUtil.getStringRes(StringIds.convertedMessageText), (int) messageItem.getSendTime());
        }
        return messageItem;
    }

    /**
     * Returns true when at least one target path reports success. A null intent logs and returns
     * false unless outsideDataSource is 1, which skips all intent parsing.
     */
    public static boolean forwardMessages(Activity activity, Intent intent, List<MessageItem> messageItems, boolean bMergeForward, int outsideDataSource) {
        if (outsideDataSource == 1) {
            return forwardMessage(activity, intent, messageItems, bMergeForward);
        } else if (intent == null) {
            Logger2.error(TAG, "forwardMessage", null);
        } else {
            SendOptions forwardContext = generateSendExtraInfo(intent);
            boolean handled = false;
            // The loop reads contacts.length directly, so the router must return an array,
            // possibly empty, never null.
            IContactItem[] contacts = ContactSelectRouter.get().getSelectedResultFromIntent(intent);
            long intent_key_extra_data_long1 = intent.getLongExtra("extra_key_extra_data_long1", 0);
            long intent_key_extra_data_long2 = intent.getLongExtra("extra_key_extra_data_long2", 0);
            String intent_key_extra_data_str = intent.getStringExtra("extra_key_extra_data_str");
            Bundle bundle = intent.getBundleExtra("select_extra_key_key_saved_data");
            long subIndex = -1;
            if (bundle != null) {
                // -1 marks "no sub index selected" and is passed through to the senders.
                subIndex = bundle.getLong("select_extra_key_select_sub_index", -1);
            }
            int outSide = 0;
            // Left at 0 when the extra is absent or not numeric.
            if (intent_key_extra_data_str != null && StringUtil.isNumeric(intent_key_extra_data_str)) {
                outSide = Integer.valueOf(intent_key_extra_data_str);
            }
            List<User> users = new ArrayList<User>(contacts.length);
            for (int i = 0; i < contacts.length; i++) {
                IContactItem contactItem = contacts[i];
                switch (contactItem.getType()) {
                    case 1: {
                        User user = contactItem.getUser();
                        users.add(user);
                        break;
                    }
                    case 3: {
                        long conversationId = contactItem.getItemId();
                        // A blocked conversation aborts the whole forward with false. Contacts
                        // later in the array and all collected users are then skipped.
                        if (!checkMessageSendValidity(activity, conversationId)) {
                            return false;
                        }
                        // When the intent carries neither long id and no items, the image chosen
                        // in showImageMessageDetail is used. messageItems is reassigned, so later
                        // contacts and the user branch see this list too.
                        if (intent_key_extra_data_long1 == 0 && intent_key_extra_data_long2 == 0 && WwUtil.isEmpty(messageItems) && CollectionManager.get().getSelectedImageItem() != null) {
                            messageItems = new ArrayList<MessageItem>();
                            messageItems.add((MessageItem) CollectionManager.get().getSelectedImageItem());
                        }
                        if (!WwUtil.isEmpty(messageItems)) {
                            if (bMergeForward) {
                                handled = getInstance().forwardMessages(activity, conversationId, messageItems, forwardContext);
                            } else if (messageItems.size() == 1) {
                                ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItem(conversationId);
                                if (EncryptionHelper.isEnabled()) {
                                    // The handled value so far is passed in, and the result
                                    // replaces it rather than being OR'd.
                                    handled = getInstance().sendMessageItems(activity, messageItems, conversationItem, contactItem, handled, subIndex, forwardContext);
                                } else {
                                    handled = getInstance().sendItemWithDefault(activity, conversationId, messageItems.get(0), subIndex, forwardContext);
                                }
                            } else {
                                ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItem(conversationId);
                                if (EncryptionHelper.isEnabled()) {
                                    handled = getInstance().sendMessageItems(activity, messageItems, conversationItem, contactItem, handled, -1, forwardContext);
                                } else {
                                    // The typed input is detached from the context before the loop
                                    // so no single item carries it. It is then sent once after all
                                    // items.
                                    WwRichmessageBase.RichMessage richMessage = forwardContext.getInputRichMessage();
                                    forwardContext.setInputRichMessage(null);

                                    for (MessageItem item : messageItems) {
                                        handled |= getInstance().forwardSingleMessage(activity, conversationId, item, forwardContext);
                                    }

                                    if (richMessage != null) {
                                        // Sent only after every item, so the text arrives last.
                                        sendTextualRichMessage(conversationId, richMessage, forwardContext, null);
                                    }
                                }
                            }
                        } else {
                            // With no items, forwarding is driven entirely by the ids and extra
                            // data from the intent.
                            handled = getInstance().sendMessageByIds(activity, conversationId,
                                    intent_key_extra_data_long1, intent_key_extra_data_long2, outSide, subIndex, forwardContext);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // Users are handled after all conversations, so the handled result from conversations
            // decides the first two branches.
            if (!users.isEmpty()) {
                User[] viewers = users.toArray(new User[users.size()]);
                // users are only forwarded to when nothing was forwarded to a conversation
                if (WwUtil.isEmpty(messageItems)) {
                    handled = handled || getInstance().forwardByIdsToUsers(activity, viewers, intent_key_extra_data_long1,
                            intent_key_extra_data_long2, outSide, subIndex, forwardContext);
                } else if (bMergeForward) {
                    handled = handled || getInstance().mergeForward(activity, viewers, messageItems, forwardContext);
                } else {
                    // This branch ignores handled and returns only the result for users.
                    return getInstance().forwardMessages(activity, viewers, messageItems, forwardContext);
                }
            }
            return handled;
        }
        return false;
    }

    /**
     * Null, empty or unparsable data all give null.
     */
    public static WwRichmessageBase.RichMessage parseRichMessage(byte[] data) {
        WwRichmessageBase.RichMessage richMessage = null;
        if (null != data && data.length >= 1) {
            try {
                richMessage = WwRichmessageBase.RichMessage.parseFrom(data);
            } catch (Exception e) {
            }
        }
        return richMessage;
    }

    /**
     * Needs at least one of the two account capabilities and a qualifying conversation.
     */
    public static boolean isContinuousReceiptSupported(long conversationId) {
        return (AccountInfo.get().isSupportMixContinuousReceipt()
                || AccountInfo.get().isSupportAttachmentContinuousReceipt())
                && ConversationEngine.isContinuousReceiptConversation(conversationId);
    }

    /** The message's extra content (a new one when it has none) carrying the meeting card extension. */
    public static WwMessage.ExtraContent buildExtraContent(WwMessage.Message info, WwMessage.ExtraMeetingMsg meetingMsg) {
        WwMessage.ExtraContent extra = info != null && info.extraContent != null ? info.extraContent : new WwMessage.ExtraContent();
        extra.setExtension(WwMessage.meetingCardMsg, meetingMsg);
        return extra;
    }

    /**
     * Always a new ExtraContent holding only the clock extension.
     */
    public static WwMessage.ExtraContent wrapExtraClockContent(WwMessage.ExtraClockMessage extraClockMessage) {
        WwMessage.ExtraContent extraContent = new WwMessage.ExtraContent();
        extraContent.setExtension(WwMessage.eXTRACLOCK, extraClockMessage);
        return extraContent;
    }

    /**
     * Returns null for a null message. Otherwise returns a 2-element array of video path and
     * preview path, with "" where nothing usable was found. If anything throws, both entries stay
     * null, because they are filled only at the end.
     */
    public static String[] getVideoLocalPaths(WwRichmessage.VideoMessage videoMessage, int contentType) {
        if (null == videoMessage) {
            return null;
        }
        String[] strArr = new String[2];
        try {
            StringUtil.getUtf8String(videoMessage.videoId);
            StringUtil.getUtf8String(videoMessage.thumbnailFileId);
            String videoUrl = StringUtil.getUtf8String(videoMessage.url);
            String previewImgUrl = StringUtil.getUtf8String(videoMessage.previewImgUrl);
            String videoFilePath = "";
            String previewPath = "";
            // A file counts as usable only if it exists and is non-empty. The url is tried first
            // as a local file.
            if (!FileUtil.isFileExist(videoUrl) || FileUtil.getFileSize(videoUrl) <= 0) {
                if (MessageItem.isVideoMessage(contentType)) {
                    videoFilePath = FileDownloadEngine.resolveFilePath(StringUtil.getUtf8String(videoMessage.videoId), MessageItem.getVideoName(StringUtil.getUtf8String(videoMessage.videoId)), true);
                    if (!FileUtil.isFileExist(videoFilePath) || FileUtil.getFileSize(videoFilePath) <= 0) {
                        // Content type 103 looks up its downloaded copy by url instead of by
                        // videoId.
                        byte[] videoIdTemp = (contentType != 103) ? videoMessage.videoId : videoMessage.url;
                        videoFilePath = FileDownloadEngine.getFilePathWithFlags(StringUtil.getUtf8String(videoIdTemp), MessageItem.getVideoName(StringUtil.getUtf8String(videoIdTemp)), false, true);
                        if (!FileUtil.isFileExist(videoFilePath) || FileUtil.getFileSize(videoFilePath) <= 0) {
                            videoFilePath = "";
                        }
                    }
                }
            } else {
                videoFilePath = videoUrl;
            }
            // The preview follows the same rule: use the local previewImgUrl first, then a
            // type-specific thumbnail.
            if (FileUtil.isFileExist(previewImgUrl) && FileUtil.getFileSize(previewImgUrl) > 0) {
                previewPath = previewImgUrl;
            } else if (MessageItem.isFtnVideoThumbnailPic(contentType)) {
                String path = AccountManager2.getInstance().getThumbnailPath(StringUtil.getUtf8String(videoMessage.thumbnailFileId), 0, true);
                if (FileUtil.isFileExist(path) && FileUtil.getFileSize(path) > 0) {
                    previewPath = path;
                }
            } else if (contentType == 23) {
                String path = AccountManager2.getInstance().getThumbnailPath(StringUtil.getUtf8String(videoMessage.videoId), 1, true);
                if (FileUtil.isFileExist(path) && FileUtil.getFileSize(path) > 0) {
                    previewPath = path;
                }
            } else if (MessageItem.isVideoMessage(contentType)) {
                String path = AccountManager2.getInstance().getThumbnailPath(StringUtil.getUtf8String(videoMessage.previewImgUrl), 1, false);
                if (FileUtil.isFileExist(path) && FileUtil.getFileSize(path) > 0) {
                    previewPath = path;
                }
            }
            // When previewImgUrl is not a usable local file, an existing Glide cache file replaces
            // any thumbnail found above. Only existence is checked here, not size.
            if (!FileUtil.isFileExist(previewImgUrl) || FileUtil.getFileSize(previewImgUrl) <= 0) {
                String glidePath = MessageItem.getPathFromGlideCache(StringUtil.bytesToString(videoMessage.previewImgUrl));
                if (FileUtil.isFileExist(glidePath)) {
                    previewPath = glidePath;
                }
            }
            strArr[0] = videoFilePath;
            strArr[1] = previewPath;
        } catch (Throwable e) {
            Logger2.error(TAG, "getVideoMsgLocalPath contentType: ", Integer.valueOf(contentType), e);
        }
        return strArr;
    }

    public static void pickMessage(long conversationId, long messageId, IPickMessageCallback resultCB) {
        // A missing callback is replaced by one that only logs nonzero result codes.
        if (null == resultCB) {
            resultCB = new IPickMessageCallback() {
                @Override
                public void onResult(int resultCode, Message message) {
                    if (resultCode != 0) {
                        Logger2.error(MessageManager.getTag(), "pickMessage", Integer.valueOf(resultCode));
                    }
                }
            };
        }
        getConversationService().PickMessage(messageId, resultCB, false);
    }

    /**
     * Segment order is header, optional sender-name line, quoted body, then footer with a dashed
     * separator. Null input gives null.
     */
    public static WwRichmessageBase.RichMessage buildQuoteRichMessage(MessageItem messageItem, boolean isShowName) {
        if (null == messageItem) {
            return null;
        }
        WwRichmessageBase.RichMessage richMessage = new WwRichmessageBase.RichMessage();
        List<WwRichmessageBase.Message> messages = new ArrayList<WwRichmessageBase.Message>();
        WwRichmessageBase.Message message;
        WwRichmessage.TextMessage subRichMessage;

        CharSequence tips = WwUtil.getStringRes(StringIds.quoteHeader);
        message = new WwRichmessageBase.Message();
        subRichMessage = new WwRichmessage.TextMessage();
        subRichMessage.content = tips.toString().getBytes();
        message.contentType = 0;
        message.data = MessageNano.toByteArray(subRichMessage);
        messages.add(message);

        if (isShowName) {
            ContactInfo contact = ConversationEngine.getInstance().getContact(messageItem.getSenderId());
            // If no contact or display name is found, the name line is omitted and no error is
            // raised.
            if (null != contact) {
                String senderName = contact.getDisplayName(messageItem.getConversationID(), true);
                if (!TextUtils.isEmpty(senderName)) {
                    CharSequence senderNameSuffix = TextUtils.concat(senderName, StringUtil.getLineSeparator());

                    message = new WwRichmessageBase.Message();
                    subRichMessage = new WwRichmessage.TextMessage();
                    subRichMessage.content = senderNameSuffix.toString().getBytes();
                    message.contentType = 0;
                    message.data = MessageNano.toByteArray(subRichMessage);
                    messages.add(message);
                }
            }
        }
        // Text messages contribute their original segments by reference. Every other type is
        // reduced to one summary line.
        if (messageItem.isTextMessage() && messageItem.getMessageEntity() instanceof WwRichmessageBase.RichMessage) {
            for (WwRichmessageBase.Message msg : ((WwRichmessageBase.RichMessage) messageItem.getMessageEntity()).messages) {
                messages.add(msg);
            }
        } else {
            message = new WwRichmessageBase.Message();
            CharSequence text;
            subRichMessage = new WwRichmessage.TextMessage();
            if (messageItem.isImageMessage()) {
                text = WwUtil.getStringRes(StringIds.quoteImage);
            } else if (messageItem.isFileMessage()) {
                text = WwUtil.formatRes(StringIds.quoteFileFormat, messageItem.getContent());
            } else if (messageItem.isForwardMessage()) {
                text = WwUtil.formatRes(StringIds.quoteFileFormat, messageItem.getExtraContent());
            } else if (MessageItem.isVoiceMessage(messageItem.getContentType())) {
                text = WwUtil.getStringRes(StringIds.quoteVoice);
            } else if (MessageItem.isDynamicExpression(messageItem.getContentType())) {
                text = WwUtil.getStringRes(StringIds.quoteDynamicExpression);
            } else if (MessageItem.isLocation(messageItem.getContentType())) {
                // The summary is appended only when present. For example, the location label plus
                // a non-empty summary becomes a single string.
                if (!StringUtil.isEmpty(messageItem.getQuoteSummary())) {
                    text = String.format("%s%s", WwUtil.getStringRes(StringIds.quoteLocation), messageItem.getQuoteSummary());
                } else {
                    text = WwUtil.getStringRes(StringIds.quoteLocation);
                }
            } else if (MessageItem.isVideoMessage(messageItem.getContentType())) {
                text = WwUtil.getStringRes(StringIds.quoteVideo);
            } else if (MessageItem.isLink(messageItem.getContentType())) {
                if (!StringUtil.isEmpty(messageItem.getQuoteSummary())) {
                    text = String.format("%s%s", WwUtil.getStringRes(StringIds.quoteLink), messageItem.getQuoteSummary());
                } else {
                    text = WwUtil.getStringRes(StringIds.quoteLink);
                }
            } else if (MessageItem.isPersonalCardMessage(messageItem.getContentType())) {
                if (!StringUtil.isEmpty(messageItem.getQuoteSummary())) {
                    text = String.format("%s%s", WwUtil.getStringRes(StringIds.quotePersonalCard), messageItem.getQuoteSummary());
                } else {
                    text = WwUtil.getStringRes(StringIds.quotePersonalCard);
                }
            } else if (MessageItem.isRedEnvelopeMsg(messageItem.getMessage())) {
                text = WwUtil.getStringRes(StringIds.quoteRedEnvelope);
            } else {
                text = WwUtil.getStringRes(StringIds.quoteOther);
            }
            // An empty label leaves the segment's content unset, but the segment is still added.
            if (!StringUtil.isEmpty(text)) {
                subRichMessage.content = text.toString().getBytes();
            }
            message.contentType = 0;
            message.data = MessageNano.toByteArray(subRichMessage);
            messages.add(message);
        }

        message = new WwRichmessageBase.Message();
        CharSequence userInput = TextUtils.concat(
                WwUtil.getStringRes(StringIds.quoteFooter),
                StringUtil.getLineSeparator(), "------", StringUtil.getLineSeparator());

        subRichMessage = new WwRichmessage.TextMessage();
        subRichMessage.content = userInput.toString().getBytes();
        message.contentType = 0;
        message.data = MessageNano.toByteArray(subRichMessage);
        messages.add(message);

        // The list is copied into an array of exact size, so the array is filled in place.
        richMessage.messages = new WwRichmessageBase.Message[messages.size()];
        richMessage.messages = messages.toArray(richMessage.messages);
        return richMessage;
    }

    /**
     * The timestamp is narrowed to int. For example, 2147483648 becomes -2147483648.
     */
    public static WwMessage.ExtraClockMessage buildExtraClockMessage(long timeStamp) {
        WwMessage.ExtraClockMessage extraClockMessage = new WwMessage.ExtraClockMessage();
        extraClockMessage.clockTimeStamp = (int) timeStamp;
        return extraClockMessage;
    }

    public static WwMessage.ExtraMeetingMsg buildExtraMeetingMsg(int contentType, byte[] content, int localResolveStatus, byte[] url) {
        WwMessage.ExtraMeetingMsg extraMeetingMsg = new WwMessage.ExtraMeetingMsg();
        extraMeetingMsg.contentType = contentType;
        extraMeetingMsg.content = content;
        extraMeetingMsg.localResolveStatus = localResolveStatus;
        extraMeetingMsg.url = url;
        return extraMeetingMsg;
    }

    /**
     * Mutates wwMessage and returns its own ExtraContent. Extensions set earlier, such as a clock,
     * are kept.
     */
    public static WwMessage.ExtraContent attachQuoteExtension(WwMessage.Message wwMessage, WwMessage.ExtraQuoteMessage extraQuoteMessage) {
        if (wwMessage.extraContent == null) {
            wwMessage.extraContent = new WwMessage.ExtraContent();
        }
        wwMessage.extraContent.setExtension(WwMessage.qUOTEMESSAGE, extraQuoteMessage);
        return wwMessage.extraContent;
    }

    /**
     * Handles only image or WeDisk items whose entity is a FileMessage, and returns false for
     * anything else. The item is stored as the selected image, which forwardMessages may later
     * send.
     */
    public static boolean showImageMessageDetail(Context context, MessageItem quoteItem, MessageItem currentItem) {
        if (currentItem instanceof ImageMessageItem || currentItem instanceof WeDiskFileMessageItem) {
            MessageNano entity = currentItem.getMessageEntity();
            if ((entity instanceof WwRichmessage.FileMessage)) {
                WwRichmessage.FileMessage message = (WwRichmessage.FileMessage) entity;
                CollectionManager.get().setSelectedImageItem(currentItem);
                Intent intent = ShowImageController.obtainIntentByEncryptedImageDefault(StringUtil.bytesToString(message.fileId), StringUtil.bytesToString(message.midThumbnailFileId),
                        StringUtil.bytesToString(message.thumbnailFileId), message.size, MessageItem.getFileEncryptSize(message),
                        StringUtil.bytesToString(message.aesKey), message.isHd, 0L, 0L, 0, 7, message.encryptKey, message.randomKey,
                        message.sessionId, message.md5, currentItem.getContentType(), false);
                MultipleMessageItem multipleMessageItem = null;
                if (quoteItem instanceof MultipleMessageItem) {
                    multipleMessageItem = (MultipleMessageItem) quoteItem;
                }
                if (multipleMessageItem != null) {
                    ForwardMessageProto.ForwardMessages forwardMessages = multipleMessageItem.getMessageEntity();
                    if (forwardMessages != null) {
                        ArrayList<Long> localIdList = new ArrayList<>();
                        for (MessageItem item : multipleMessageItem.getMessageItemList()) {
                            localIdList.add(item.getId());
                        }

                        for (ForwardMessageProto.ForwardMessage forwardMessage : forwardMessages.messages) {
                            // Overwrites the conversation id in the quoted item's own entity, so
                            // the change persists beyond this call.
                            forwardMessage.conversationId = quoteItem.getConversationId();
                        }
                        // The local id list follows the order of getMessageItemList, which is
                        // separate from the order of forwardMessages.messages.
                        MessageListManager.getInstance().setItems(MessageListManager.createForwardItemsWithTimes(localIdList, WwUtil.toList(forwardMessages.messages), 7), 2);
                    }

                }
                // Returns true once the start is requested; whether the activity actually opened
                // is not checked.
                WwUtil.startActivitySafelyNewTask(context, intent);
                return true;
            }
        }
        return false;
    }
    public static HashSet<String> blockedKeys = null;
    public static boolean enabled = true;

    /**
     * progress is not derived from transferred and total. It stays 0 until setProgress is called.
     */
    public static class ProgressInfo {
        public float progress = 0.0F;
        public long total;
        public long total2;
        public long transferred;

		public ProgressInfo(long total, long transferred, long conversationId) {
			super();
			this.total = total;
			this.transferred = transferred;
			this.conversationId = conversationId;
		}

        public long getTotal2() {
            return this.total;
        }

        public float getProgress() {
            return this.progress;
        }

        public long getTransferred() {
            return this.transferred;
        }

        public long getTotal() {
            return this.total2;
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
            return StringUtil.formatProgress(this.total2, this.transferred, this.total, this.progress);
        }
        public long id;

        public long getId() {
            return this.id;
        }
		public long conversationId;

		public long getConversationId() {
			return conversationId;
		}
        public long messageId;

        public long getMessageId() {
            return this.messageId;
        }}
    public HashMap<MessageID, WeakReference<ISendMessageCallback>> sendCallbacks;
    public final int cacheLimit = 500;

    public static Message buildTipMessage2() {
        Message message = Message.NewMessage();
        WwMessage.Message b = new WwMessage.Message();
        b.contentType = 1011;
        b.content = WwUtil.getStringRes(StringRes2.tip_message_content).getBytes();
        message.setInfo(b);
        return message;
	}

    /**
     * Null or empty input gives false. The scan stops at the first file P2P item.
     */
    public static boolean containsFileP2PMsg(Collection<MessageItem> items) {
        if (WwUtil.isEmpty(items)) {
            return false;
		}
        boolean contains = false;
        for (MessageItem it : items) {
            contains = it.isFileP2PMsg();
            if (contains) {
                break;
			}
		}
        return contains;
	}

    /**
     * Gson returns null for null or empty JSON, so this may return null. A parse error returns the
     * empty list instead.
     */
    public static List<String> loadWxFinderLiveFeedStopedIds() {
        String json = ConfigStore.getWxFinderFeedLiveStopedObjectIdList();
        List<String> stopedIndeies = new ArrayList<>();
        try {
            stopedIndeies = (List<String>) new Gson().fromJson(json, new TypeToken<List<String>>() {

            }.getType());
		} catch (Throwable e) {
            Logger2.error(TAG, "initWxFinderLiveFeedStopedIds err", e.getMessage());
		}
        return stopedIndeies;
	}

    public static WwMessage.ExtraQuoteMessage buildQuoteMessage(ForwardMessageProto.ForwardMessage forwardMessage,
        String quoteText, MessageItem messageItem, boolean isMetaDocItem) {
        WwMessage.ExtraQuoteMessage node = new WwMessage.ExtraQuoteMessage();
        node.message = forwardMessage;
        node.appinfo = StringUtil.toUtf8Bytes(quoteText);
        // The rich quote text is built only when an item is given. appinfo is always set from
        // quoteText.
        if (messageItem != null) {
            node.quoteText = buildQuoteRichMessage(messageItem, isMetaDocItem);
		}
        return node;
	}

    /**
     * Either argument being null or empty gives false.
     */
    public static boolean containsText(CharSequence cs, CharSequence searchCharSequence) {
        return !TextUtils.isEmpty(cs)
            && !TextUtils.isEmpty(searchCharSequence)
            && TextUtils.indexOf(cs, searchCharSequence) > -1;
	}

    /**
     * This returns null for a blank path or a file that does not exist. Size is read from disk at
     * build time.
     */
    public static WwRichmessage.FileMessage buildFileMessage(String filePath, int width, int height, int duration, boolean isHd) {
        Logger2.debug(TAG, "buildFileMessage", filePath, width, height, " file exists: ", FileUtil.isFileExist(filePath), "adjust api29 file exists ", FileUtil.isFileExist(filePath));
        if (StringUtil.isBlank(filePath))
            return null;

        File file = new File(filePath);

        if (!file.exists())
            return null;

        WwRichmessage.FileMessage message = new WwRichmessage.FileMessage();
        message.url = filePath.getBytes();
        message.fileName = file.getName().getBytes();
        message.size = file.length();
        Logger2.debug(TAG, "FileMsgSizeAssigned", "buildFileMessage size", message.size);
        message.width = width;
        message.height = height;
        message.voiceTime = duration;
        message.isHd = isHd;

        int samplingSize = ImageUtil.getThumbnailSampleSize(filePath);
        String thumbPath = ImageUtil.createThumbnail(filePath, samplingSize, ImageUtil.getThumbnailMaxSize(), 70);
        message.thumbnailPath = StringUtil.toBytes(thumbPath);

        // HD files also get a mid-size thumbnail
        if (isHd) {
            int midSamplingSize = ImageUtil.getMidThumbnailSampleSize(filePath);
            String midThumbPath = ImageUtil.createThumbnail(filePath, midSamplingSize, ImageUtil.MID_THUMBNAIL_MAX_SIZE, 70);

            message.midThumbnailPath = StringUtil.toBytes(midThumbPath);
        }

        String midThumbnail = StringUtil.bytesToString(message.midThumbnailPath);
        String thumbnail = StringUtil.bytesToString(message.thumbnailPath);
        // Sizes are logged only when at least one thumbnail was written.
        if (FileUtil.isFileExist(thumbnail) || FileUtil.isFileExist(midThumbnail)) {
            String file_url = StringUtil.bytesToString(message.url);
            Logger2.debug(TAG, "buildFileMessage IMAGESIZES: " + FileUtil.getFileSize(file_url) + ", "
                + FileUtil.getFileSize(midThumbnail) + ", " + FileUtil.getFileSize(thumbnail));
            Logger2.info(TAG, "buildFileMessage: " + file_url + ", " + midThumbnail + ", " + thumbnail);
        }
        return message;
	}

    /**
     * Null or empty input gives false. The scan stops at the first red-envelope item.
     */
    public static boolean containsRedEnvelopeMsg(Collection<MessageItem> items) {
        if (WwUtil.isEmpty(items)) {
            return false;
		}
        boolean contains = false;
        for (MessageItem it : items) {
            contains = it.isRedEnvlopeMsg();
            if (contains) {
                break;
			}
		}
        return contains;
	}

    /**
     * This loads only on the first call. Later calls keep the existing set even if the stored IDs
     * change.
     */
    public static void initWxFinderLiveFeedStopedIds() {
        if (blockedKeys == null) {
            blockedKeys = new HashSet<>();
            List<String> stopedIndeies = loadWxFinderLiveFeedStopedIds();
            if (stopedIndeies != null && stopedIndeies.size() > 0) {
                for (String index : stopedIndeies) {
                    blockedKeys.add(index);
				}
			}
		}

	}

    public static boolean sendTextualRichMessage(long conversationId, WwRichmessageBase.RichMessage richMessage,
        SendOptions extraInfo, ISendMessageCallback cb) {
        // This returns false for a null rich message, an unknown conversation, or a build failure.
        // A true return only means the message was queued through sendMessageInternal.
        if (richMessage == null)
            return false;

        ConversationEngine conversationEngine = ConversationEngine.getInstance();
        ConversationItem conversationItem = conversationEngine.findItem(conversationId);
        if (conversationItem == null) {
            Logger2.error(TAG, "sendTextualMessage", "conversation is nul");
            return false;
		}

        Message message = buildSendMessage(richMessage, extraInfo);
        if (message == null)
            return false;

        sendConversationMessage(conversationItem.getConversation(), message, extraInfo, cb);

        return true;
	}

    public static Message buildFileMessageByPath(String filePath) {
        // Zero dimensions and duration are passed. A null file message is logged, and null is
        // returned.
        WwRichmessage.FileMessage fileMsg = buildFileMessage(filePath, 0, 0, 0, false);
        if (fileMsg == null) {
            Logger2.error(TAG, "buildFileMessage return null and filePath is " + filePath);
            return null;
        }

        WwMessage.Message msg = new WwMessage.Message();
        msg.contentType = 8;
        msg.content = MessageNano.toByteArray(fileMsg);
        Message m = Message.NewMessage();
        m.setInfo(msg);

        return m;
	}

    public static boolean forwardMessageItem(Activity activity, Intent forwardIntent, IMsgItem msg, boolean isSerialForward,
        int forwardMonitorType) {
        List<MessageItem> msgList = null;

        if (msg != null) {
            msgList = new ArrayList<>();
            msgList.add(MessageItem.safeCast(msg));
		}
        return forwardMessages(activity, forwardIntent, msgList, isSerialForward, forwardMonitorType);
	}

    public static boolean sendTextualMessageWithMeeting(long conversationId, CharSequence text, boolean isCompress,
        WwMessage.ExtraMeetingMsg meetingMsg, CallbackAction<Integer> cb) {
        Logger2.info(TAG, "doSendTextualMessage", conversationId);

        // Empty or whitespace-only text is rejected with -1 only when a callback is given. With a
        // null callback the text still reaches sendTextMessage.
        if (TextUtils.isEmpty(StringUtil.trim(text)) && cb != null) {
            cb.call(-1);
            return false;
		}

        SendOptions extraInfo = new SendOptions();
        if (meetingMsg != null) {
            extraInfo.setHasMeeting(true);
            extraInfo.setMeetingMsg(meetingMsg);
		}

        return sendTextMessage(conversationId, text, isCompress, extraInfo);
	}

    public static Message buildForwardMessage(List<ForwardMessageProto.ForwardMessage> forwardMessages, String title,
        boolean isHistoryForward) {
        ForwardMessageProto.ForwardMessages msg = new ForwardMessageProto.ForwardMessages();
        // A null or empty list yields null rather than an empty forward message.
        if (forwardMessages == null || forwardMessages.size() < 1) {
            Logger2.error(TAG, "buildForwardMessage", "getMessagesCount",
                forwardMessages == null ? 0 : forwardMessages.size());
            return null;
		}
        msg.messages = new ForwardMessageProto.ForwardMessage[forwardMessages.size()];
        msg.messages = forwardMessages.toArray(msg.messages);
        msg.isHistoryForward = isHistoryForward;
        // A null title leaves messageTitle at its default.
        if (title != null) {
            msg.messageTitle = title.getBytes();
		}

        Message message = Message.NewMessage();
        WwMessage.Message node = new WwMessage.Message();
        node.content = MessageNano.toByteArray(msg);
        node.contentType = 4;
        message.setInfo(node);

        return message;
	}

    public static boolean forwardMessage(Activity activity, Intent data, List<MessageItem> forwardMessageList,
        boolean isSerialForward) {
        if (data == null) {
            Logger2.error(TAG, "forwardMessage", data);
            return false;
		}

        IContactItem targets[] = ContactSelectRouter.getInstance().getSelectedResultFromIntent(data);
        long startId = data.getLongExtra("extra_key_extra_data_long1", 0L);
        long endId = data.getLongExtra("extra_key_extra_data_long2", 0L);
        String sessionKey = data.getStringExtra("extra_key_extra_data_str");
        int count = 0;
        // A missing or non-numeric value leaves count at 0.
        if (sessionKey instanceof String) {
            if (StringUtil.isNumeric(sessionKey)) {
                count = Integer.valueOf(sessionKey);
            }
		}

        Bundle bundle = data.getBundleExtra("select_extra_key_key_saved_data");
        // This stays -1 when the intent carries no saved-data bundle.
        long subIndexId = -1;
        if (bundle != null) {
            subIndexId = bundle.getLong("select_extra_key_select_sub_index", -1);
		}

        SendOptions sendOption = new SendOptions(getForwardRichMessage(data));
        // An attached rich message forces serial forward even when the intent flag is false.
        sendOption.setSerialForward(data.getBooleanExtra("select_extra_key_is_serial_forward", false)
            || sendOption.getRichMessage() != null);

        // 是否转发成功
        boolean isForwardSucc = false;

        for (IContactItem target : targets) {
            // Each target gets its own SendOptions, because the branches below mutate it (the rich
            // message is cleared) and that must not carry into the next target.
            SendOptions tmpSendOption = new SendOptions(getForwardRichMessage(data));
            tmpSendOption.setSerialForward(sendOption.isSerialForward());
            SendOptions extraInfo = tmpSendOption;

            // Target types other than 1 and 3 fall through without sending.
            switch (target.getType()) {
            case 1: {
                // single user
                User user = target.getUser();
                User users[] = {user};
                if (WwUtil.isEmpty(forwardMessageList)) {
                    isForwardSucc = MessageManager.getInstance().forwardByIdsToUsers(activity, users, startId, endId, count,
                        subIndexId, extraInfo);
                } else {
                    // 汇总转发
                    if (isSerialForward)
                        isForwardSucc = MessageManager.getInstance()
                            .mergeForward(activity, users, forwardMessageList, extraInfo);
                    else
                        isForwardSucc = MessageManager.getInstance()
                            .forwardMessages(activity, users, forwardMessageList, extraInfo);
                }
            }
                break;
            case 3: {
                // conversation
                long conversationId = target.getItemId();
                // A conversation that cannot be sent to ends the whole forward with false, and any
                // targets after it are not processed.
                if (!MessageManager.checkMessageSendValidity(activity, conversationId)) {
                    return false;
				}

                if (WwUtil.isEmpty(forwardMessageList)) {
                    isForwardSucc = MessageManager.getInstance().sendMessageByIds(activity, conversationId, startId,
                        endId, count, subIndexId, extraInfo);
                } else if (isSerialForward) {
                    isForwardSucc = MessageManager.getInstance().forwardMessages(activity, conversationId,
                        forwardMessageList, extraInfo);
                } else if (forwardMessageList.size() == 1) {
                    ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
                    if (EncryptionHelper.isEnabled()) {
                        isForwardSucc = MessageManager.getInstance().sendMessageItems(activity,
                            forwardMessageList, conversationItem, target, isForwardSucc, subIndexId,
                            extraInfo);
                    } else {
                        isForwardSucc = MessageManager.getInstance().sendItemWithDefault(activity, conversationId,
                            forwardMessageList.get(0), subIndexId, extraInfo);
                    }
                } else {
                    // 同群多条
                    ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
                    if (EncryptionHelper.isEnabled()) {
                        // With several items, the selected sub index is not used; -1 is passed
                        // instead.
                        isForwardSucc = MessageManager.getInstance().sendMessageItems(activity,
                            forwardMessageList, conversationItem, target, isForwardSucc, -1L, extraInfo);
                    } else {
                        // the attached rich text is sent once, after all items
                        WwRichmessageBase.RichMessage richMessage = extraInfo.getRichMessage();
                        // The rich text is cleared so forwardSingleItem does not send it with
                        // every item. It is sent once after the loop, and sendTextualRichMessage
                        // returns false without sending when it is null.
                        extraInfo.setRichMessage(null);
                        for (MessageItem item : forwardMessageList) {
                            if (MessageManager.getInstance().forwardSingleMessage(activity, conversationId, item, extraInfo)) {
                                isForwardSucc = true;
                            }
                        }
                        sendTextualRichMessage(conversationId, richMessage, extraInfo, null);
                    }
                }
            }
                break;
			}

            sendOption = extraInfo;
        }
        return isForwardSucc;
	}

    /**
     * Removing from a type with no list is a no-op. Exceptions are logged, not rethrown.
     */
    public static void removeSendMessageDelegate(int type, SendMessageDelegate proxy) {
        try {
            List<MessageTypeListener> list = listenersByType.get(type);
            if (list != null) {
                list.remove(proxy);
			}
		} catch (Exception e) {
            Logger2.error(TAG, "removeSendMessageDelegate err:", e);
		}
	}

    /**
     * The limit is inclusive: 1 * 1024 * 1024 = 1,048,576 bytes.
     */
    public static boolean isSmallGifFile(String filePath) {
        return ImageTypeDetector.getImageType(filePath) == EmojiInfo.TYPE_GIF
            && FileUtil.getFileSize(filePath) <= 1 * 1024 * 1024;
	}

    public static Message addAppointmentTimeMessage(Message sendMsg) {
        if (sendMsg == null) {
            return null;
		}

        Message message = null;
        WwMessage.Message info = null;
        try {
            // This re-parses a serialized copy, so the extension removal and content edits below
            // never touch sendMsg's own info. If parsing fails, info stays null and the method
            // returns null.
            info = WwMessage.Message.parseFrom((byte[]) MessageNano.toByteArray(sendMsg.getInfo()).clone());
        } catch (InvalidProtocolBufferNanoException e) {
            // info stays null
		}
        if (info != null && info.extraContent != null
            && info.extraContent.hasExtension(WwMessage.makeAppointment)) {
            WwMessage.ExtraMakeAppointmentMsg extraMakeApointMsg = (WwMessage.ExtraMakeAppointmentMsg) info.extraContent
                .getExtension(WwMessage.makeAppointment);
            // The appointment extension is stripped from the copy; its time survives only as the
            // prepended text.
            info.extraContent.setExtension(WwMessage.makeAppointment, null);
            if (extraMakeApointMsg != null) {
                String message_content = AppointmentTimeHelper.getInstance()
                    .getAppointmentTimeInfo((int) extraMakeApointMsg.time);
                try {
                    if (info.content != null) {
                        WwRichmessageBase.RichMessage richMessage = WwRichmessageBase.RichMessage.parseFrom(info.content);
                        if (richMessage != null) {
                            // prepend the appointment time as a text message
                            WwRichmessageBase.Message firstMessage = new WwRichmessageBase.Message();
                            {
                                firstMessage.contentType = 0;
                                {
                                    WwRichmessage.TextMessage content = new WwRichmessage.TextMessage();
                                    content.content = MessageTextUtil.toBytes(message_content);

                                    firstMessage.data = MessageNano.toByteArray(content);
								}
							}

                            List<WwRichmessageBase.Message> messageList = WwUtil.toList(richMessage.messages);
                            // Index 0 puts the appointment text ahead of every existing part.
                            messageList.add(0, firstMessage);
                            richMessage.messages = new WwRichmessageBase.Message[messageList.size()];
                            richMessage.messages = messageList.toArray(richMessage.messages);

                            info.content = MessageNano.toByteArray(richMessage);
                            message = Message.NewMessage();
                            message.setInfo(info);
                            Logger2.debug(TAG, "generateExtraQuoteMessage()-->clickSetTopMessage():",
                                StringUtil.bytesToString(info.content));
						}
					}
				} catch (Exception e) {
				}
			}
		}
        // This is non-null only when the appointment extension was present and the content parsed
        // as a RichMessage. Otherwise callers receive null, not the original.
        return message;
	}

    public static boolean sendRichTextMessage(Context ctx, long conversationId, WwRichmessageBase.RichMessage richMessage,
        SendOptions sendOption, final ISendMessageCallback cb) {

        if (richMessage == null)
            return false;

        // An empty rich message is only logged here; the send still goes ahead.
        if (isEmptyTextualRichmessage(richMessage)) {
            Logger2.error(TAG, "sendTextualMessage isEmptyTextualRichmessage");
		}

        ConversationEngine conversationEngine = ConversationEngine.getInstance();
        ConversationItem conversationItem = conversationEngine.findItem(conversationId);
        if (conversationItem == null) {
            Logger2.error(TAG, "sendTextualMessage", "conversation is nul");
            return false;
		}

        WwMessage.Message info = new WwMessage.Message();
        // The receipt bit is set only when options are given and ask for a receipt. The force bit
        // is added only on top of it.
        boolean canWriteContent = sendOption == null ? false : sendOption.hasReceipt();
        if (sendOption != null && canWriteContent) {
            Logger2.info(TAG, "sendTextualMessage hasReceiption");
            info.flag |= 2;
            if (sendOption.isForceReceipt()) {
                Logger2.info(TAG, "sendTextualMessage isForceReceipt");
                info.flag |= 0x20000;
			}
		}

        info.contentType = 0;
        info.content = MessageNano.toByteArray(richMessage);
        Message message = Message.NewMessage();

        if (sendOption != null) {
            long clockTime = sendOption.getClockTime();
            // Clock content is attached only for a positive clock time, which also sets 0x80 and
            // clears 0x40.
            if (clockTime > 0) {
                info.flag |= 0x80;
                info.flag &= ~0x40;
                info.extraContent = wrapExtraClockContent(buildExtraClockMessage(clockTime));
            }

            if (sendOption.hasExtraFlag()) {
                info.flag |= 0x800;
            }

            // This runs after the clock step, so attachMeetingCard sees any clock extra content
            // already on info, and its result replaces extraContent.
            if (sendOption.hasMeeting()) {
                info.extraContent = setMeetingCardExtension(info, sendOption.getMeetingMsg());
            }

        }
        Logger2.info(TAG, "sendTextualMessage extraInfo", sendOption);

        message.setInfo(info);

        // A true return means the message was handed to sendMessage, not that it was delivered.
        // The outcome arrives through cb.
        sendMessage(ctx, conversationItem.getConversation(), message, sendOption, cb);

        Logger2.verbose(TAG, "sendTextualMessage");

        return true;
	}

    /**
     * A null message, or one with no parts, counts as empty. The loop stops at the first non-empty
     * part. Parts of any other content type, or parts that fail to parse, leave the previous
     * verdict unchanged, so a message with only such parts counts as empty.
     */
    public static boolean isEmptyTextualRichmessage(WwRichmessageBase.RichMessage richMessage) {
        boolean isEmptyTextual = true;

        if (richMessage != null) {

            int msgCount = richMessage.messages.length;
            for (int i = 0; isEmptyTextual && i < msgCount; i++) {
                WwRichmessageBase.Message msg = richMessage.messages[i];
                try {
                    switch (msg.contentType) {
                    case 0:
                    case 3:
                    case 9:
                        // text-like content: empty when only whitespace
                        WwRichmessage.TextMessage textMsg = WwRichmessage.TextMessage.parseFrom(msg.data);
                        isEmptyTextual = TextUtils.getTrimmedLength(StringUtil.bytesToString(textMsg.content)) <= 0;
                        break;

                    case 5:
                        WwRichmessage.AtMessage atMsg = WwRichmessage.AtMessage.parseFrom(msg.data);
                        // A mention counts as content only when its uin is above -1.
                        isEmptyTextual = atMsg.uin <= -1;
                        break;
                    }
				} catch (Exception e) {
                    Logger2.error(TAG, "isEmptyTextualRichmessage", msg.contentType, e);
				}
			}
		}
        return isEmptyTextual;
	}

    /**
     * A null source gives an empty instance, never null. messageTitle is the same byte array as
     * the source's, not a copy.
     */
    public static ForwardMessageProto.ForwardMessages copyForwardMessages(ForwardMessageProto.ForwardMessages src) {
        ForwardMessageProto.ForwardMessages dest = null;
        if (src == null) {
            dest = new ForwardMessageProto.ForwardMessages();
            return dest;
		}

        dest = new ForwardMessageProto.ForwardMessages();
        dest.isHistoryForward = src.isHistoryForward;
        dest.messageTitle = src.messageTitle;
        dest.messages = fillDefaultForwardMessages(src.messages);
        return dest;
	}

    public static boolean sendTextualMessage(final Context ctx, long conversationId, CharSequence text, boolean isCompress) {
        Logger2.info(TAG, "sendTextualMessage", conversationId);

        text = StringUtil.trim(text);
        if (TextUtils.isEmpty(text)) {
            return false;
		}

        SendOptions extraInfo = new SendOptions();

        // When this static marker is non-empty and occurs in the text, everything up to and
        // including its first occurrence is stripped, and the send is flagged as an
        // appointment-time send. For example, marker "AB" and text "xxABhi" give index 2 + length
        // 2 = 4, so "xxAB" is removed.
        if (!TextUtils.isEmpty(EMPTY_STRING) && text.toString().contains(EMPTY_STRING)) {
            Logger2.info(TAG, "EVENT_CODE_MESSAGE_APPOINT_TIME-sendTextualMessage:" + EMPTY_STRING);
            int apoint_time_length = text.toString().indexOf(EMPTY_STRING) + EMPTY_STRING.length();
            if (WwUtil.inRange(0L, text.toString().length(), apoint_time_length))
                text = StringUtil.replace(text, text.toString().substring(0, apoint_time_length), "");

            // The marker is shared static state and is cleared after one match, so only the next
            // send that contains it is affected.
            EMPTY_STRING = "";
            extraInfo.setAppointTime(true);
		}

        extraInfo.conversationId = new ConversationID(conversationId);

        WwRichmessageBase.RichMessage message = buildRichMessage(text, extraInfo);

        // The whole text is checked after rich parsing, so input that trims to something but
        // builds no textual content still shows the toast and is not sent.
        if (isEmptyTextualRichmessage(message)) {
            ToastUtil.show(StringRes2.empty_message_tip);
            return false;
		}

        if (isCompress) {
            extraInfo.setCompress(true);
		}

        // The report fires only for a receipt send in a conversation without continuous receipt
        // support.
        boolean continuousReceipt = isContinuousReceiptSupported(conversationId);
        if (extraInfo.hasReceipt() && !continuousReceipt) {
            SS.report(78502585, "add_receipt_attachment");
		}

        final WwRichmessageBase.RichMessage richMessage = message;
        return sendRichTextMessage(ctx, conversationId, message, extraInfo, new ISendMessageCallback() {
            @Override
            public void onResult(int code, Conversation conversation, Message message) {
                Logger2.info(MessageManager.getTag(), "sendTextualMessage", "onResult", code, MessageItem.getMessageId(message),
                    MessageItem.getMessageRemoteId(message));

                if (code == 0) {
                    // The session key is cleared only after a successful send.
                    MessageManager.setSessionId("");
                    SS.reportWithGid(78502210, "send_message_success",
                        1, CorpManager.getInstance().getGid());
                } else {

                    SS.reportWithGid(78502210, "send_message_fail", 1,
                        CorpManager.getInstance().getGid());
				}

                if (MessageManager.isRichMessageValid(richMessage)) {
                    SS.reportCount(78502210, code == 0 ? "send_expression_success"
                        : "send_expression_fail", 1);
				}

			}

            @Override
            public void onProgress(Message message, long current, long total) {

			}
        });
	}

    /**
     * The title lookup uses the conversation of the last item in the list. A non-empty
     * conversation title wins over the passed title. Whether a title was passed becomes the
     * isHistoryForward flag.
     */
    public static Message buildForwardMessageItem(List<MessageItem> forwardMessageList, String title,
        long conversationLocalID, Collection<Integer> excludePlaceHolderTag) {

        List<ForwardMessageProto.ForwardMessage> results = new ArrayList<>();
        long convLocalId = 0;
        List<ForwardMessageProto.ForwardMessage> tmps;
        for (MessageItem item : forwardMessageList) {
            tmps = buildMergeForwardMessages(item, conversationLocalID, true, excludePlaceHolderTag);
            if (!WwUtil.isEmpty(tmps)) {
                results.addAll(tmps);
			}
            convLocalId = item.getConversationId();
		}

        // This returns null when no item produced any forward message, as buildForwardMessage
        // would for an empty list.
        if (results.size() < 1) {
            Logger2.error(TAG, "buildForwardMessageItem", "getMessagesCount", results.size());
            return null;
		}

        boolean hasTitle = !TextUtils.isEmpty(title);
        // 获取source chat name
        String conversationTitle = getChatRecordTitle(convLocalId);
        return buildForwardMessage(results, !TextUtils.isEmpty(conversationTitle) ? conversationTitle : title, hasTitle);
	}

    /**
     * Returns null when the item is null, does not support merge forward, or its conversation
     * cannot be found. Otherwise it returns at least one message. Most types give one message;
     * card, news and template-card types give one message per link card produced.
     */
    public static List<ForwardMessageProto.ForwardMessage> buildMergeForwardMessages(MessageItem messageItem, long targetConversationRemoteId, boolean isPrivateConv, Collection<Integer> unsupportedMsgContentTypes) {
        if (messageItem != null && messageItem.isSupportMergeForward()) {
            ConversationItem conversation = ConversationEngine.getInstance().findItem(messageItem.getConversationId());
            if (conversation == null) return null;

            ForwardMessageProto.ForwardMessage msg = new ForwardMessageProto.ForwardMessage();
            List<ForwardMessageProto.ForwardMessage> msgs = new ArrayList<>();

            msg.contenttype = messageItem.getContentType();
            msg.uin = messageItem.getSenderId();
            // The send time is narrowed to int. A value above Integer.MAX_VALUE keeps only its low
            // 32 bits.
            msg.time = (int) messageItem.getSendTime();
            msg.isReceipt = messageItem.hasReceiption();
            msg.convType = conversation.getConversationType();
            msg.conversationId = conversation.getRemoteId();
            msg.corpId = messageItem.getFromCorp();
            msg.corpName = CorpInfoManager.getInstance().getCorpName(messageItem.getFromCorp());

            ExtendableMessageNano extraContnet = messageItem.getMessageExtraContent();
            // Room history messages carry the appinfo of the message they came from. That value
            // takes priority over the item's own appinfo.
            if (extraContnet != null && extraContnet.hasExtension(WwMessage.roomhistorymsg)) {
                msg.appinfo = ((WwMessage.ExtraRoomHistoryMsg) extraContnet.getExtension(WwMessage.roomhistorymsg)).originalAppinfo;
                Logger.d(TAG, "generateForwardMessage extension appinfo", WwUtil.bytesToLogString(msg.appinfo));
            } else if (messageItem.getAppInfo() != null) {
                msg.appinfo = messageItem.getAppInfo();
                Logger.d(TAG, "generateForwardMessage appinfo", WwUtil.bytesToLogString(msg.appinfo));
            }
            Logger.e(TAG, "generateForwardMessage", "forwardMsgBuilder.corpId", msg.corpId, "forwardMsgBuilder.corpName", msg.corpName);

            // The sender label is looked up first. If it is empty, the name of the conversation
            // with this remote id is used. If both are empty, senderName stays unset.
            String name = ConversationEngine.getInstance().getConversationLabel(msg.uin, 8, 0L, true);
            if (TextUtils.isEmpty(name)) {
                ConversationItem item = ConversationEngine.getInstance().findItemByRemoteId(msg.conversationId);
                if (item != null) {
                    name = item.getName();
                }
            }
            if (!TextUtils.isEmpty(name)) {
                msg.senderName = name;
            }
            String avatarUrl = ConversationEngine.getInstance().getUserAvatarUrl(msg.uin, 0L);
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = ConversationEngine.getInstance().getAvatarUrl(msg.conversationId, true);
            }
            if (!TextUtils.isEmpty(avatarUrl)) {
                msg.senderAvatarUrl = avatarUrl;
            }
            // This runs after the avatar fallback, so whichever URL was chosen is the one
            // converted when the target is a local conversation.
            if (ConversationEngine.getInstance().isLocalConversation(targetConversationRemoteId)) {
                msg.senderAvatarUrl = WwUtil.UrlUtil.convertForLocal(msg.senderAvatarUrl);
            }

            // Source network is recorded when forwarding between local and non-local conversations
            Integer netStatus = null;
            byte[] gwNodeId = new byte[0];
            long sourceConvId = messageItem.getConversationId();
            // Local to non-local records status 1. Non-local to local records status 0. In both
            // cases gwNodeId stays an empty array. A target id of 0 skips both cross checks.
            if (ConversationEngine.getInstance().isLocalConversation(sourceConvId) && targetConversationRemoteId != 0L && !ConversationEngine.getInstance().isLocalConversation(targetConversationRemoteId)) {
                netStatus = 1;
            } else if (!ConversationEngine.getInstance().isLocalConversation(sourceConvId) && targetConversationRemoteId != 0L && ConversationEngine.getInstance().isLocalConversation(targetConversationRemoteId)) {
                netStatus = 0;
            } else if (!ConversationEngine.getInstance().isLocalConversation(sourceConvId)) {
                WwMessage.ExtraSourceNet net = messageItem.getMessageSourceNet();
                if (net == null) {
                    netStatus = NetworkStateManager.getInstance().getNetStatus();
                    gwNodeId = NetworkStateManager.getInstance().getGatewayNodeId();
                } else {
                    netStatus = net.netStatus;
                    gwNodeId = net.gwNodeId;
                }
            }
            // The extension is set before the switch, so every copy made below through serialize
            // and parse inherits it.
            if (netStatus != null) {
                WwRichmessage.MessageSourceNet forwardMessageSourceNet = new WwRichmessage.MessageSourceNet();
                forwardMessageSourceNet.netStatus = netStatus;
                forwardMessageSourceNet.gwNodeId = gwNodeId;
                msg.setExtension(ForwardMessageProto.fORWARDSOURCENET, forwardMessageSourceNet);
            }

            int contentType = messageItem.getContentType();
            switch (contentType) {
                case 7:
                case 14:
                case 19:
                case 48:
                case 101:
                case 667: {
                    WwRichmessage.FileMessage image = messageItem.getFileContent();
                    updateFileMsgPath(image, messageItem.getContentType());
                    msg.setExtension(ForwardMessageProto.fILEMESSAGE, image);
                    break;
                }
                case 8:
                case 15:
                case 20:
                case 49:
                case 102:
                case 221:
                case 666: {
                    WwRichmessage.FileMessage fileContent = messageItem.getFileContent();
                    // Only this file group copies the encrypted size into the forwarded file
                    // message. The group above forwards the file content without it.
                    fileContent.encryptSize = messageItem.getFileEncryptSize();
                    updateFileMsgPath(fileContent, messageItem.getContentType());
                    msg.setExtension(ForwardMessageProto.fILEMESSAGE, fileContent);
                    break;
                }

                case 0:
                case 2:
                    // In a private conversation, a quoted text becomes plain text that includes
                    // the quoted origin. An AI bot reply instead keeps its own rich content,
                    // normalized.
                    if (isPrivateConv && messageItem instanceof QuoteTextMessageItem) {
                        WwRichmessageBase.RichMessage richMessage = AIBotReplyHelper.isAIBotReply(messageItem.getMessage()) ? MessageItem.normalizeMessage((WwRichmessageBase.RichMessage) messageItem.getMessageEntity()) : buildPlainRichMessage(new StringBuilder().append(((QuoteTextMessageItem) messageItem).getPlainTextWithOrigin()));
                        msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    } else {
                        if (messageItem.getMessageEntity() instanceof WwRichmessageBase.RichMessage) {
                            // If an appointment-time message comes back with info, its serialized
                            // content replaces the item's entity as the rich message source.
                            Message message = addAppointmentTimeMessage(messageItem.getMessage());
                            try {
                                WwRichmessageBase.RichMessage richMsg = null;
                                if (message != null && message.getInfo() != null) {
                                    richMsg = WwRichmessageBase.RichMessage.parseFrom(message.getInfo().content);
                                } else {
                                    richMsg = (WwRichmessageBase.RichMessage) messageItem.getMessageEntity();
                                }
                                // Normalization runs only for messages with a positive remote id.
                                if (messageItem.getRemoteId() > 0) {
                                    richMsg = MessageItem.normalizeMessage(richMsg);
                                }
                                msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMsg);
                                // This runs after the rich message is attached. If it throws, the
                                // rich message is kept and extraDatas stays unset. A parse failure
                                // above leaves the message with no rich content.
                                msg.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                            } catch (Exception e) {
                                Logger.d(TAG, e.getMessage());
                            }
                        } else if (messageItem instanceof RichTextMessageItem) {
                            RichTextMessageItem richTextMessageItem = (RichTextMessageItem) messageItem;
                            // The content must be replaced and the link removed before
                            // getRichMessage is read on the next line. These calls change the item
                            // itself.
                            if (richTextMessageItem.isHitForwardOpenapi()) {
                                richTextMessageItem.updateRichMessageContent(richTextMessageItem.getForwardMessage());
                                richTextMessageItem.removeEssageLink();
                            }
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, messageItem.getRichMessage());

                            try {
                                msg.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                            } catch (Exception e) {
                                Logger.d(TAG, e.getMessage());
                            }
                        }
                    }
                    break;
                case 5:
                case 17:
                case 22:
                case 23:
                case 51:
                case 103:
                case 668: {
                    WwRichmessage.VideoMessage video = messageItem.getVideoMessage();
                    updateVideoMessagePath(video, messageItem.getContentType());
                    msg.setExtension(ForwardMessageProto.vIDEOMESSAGE, video);
                    break;
                }
                case 6: {
                    WwRichmessage.LocationMessage locationMessage = messageItem.getLocationMessage();
                    msg.setExtension(ForwardMessageProto.lOCATIONMESSAGE, locationMessage);
                    break;
                }
                case 31:
                case 33: {
                    WwRichmessage.Card card = messageItem.getCardMsg();
                    if (card != null) {
                        // Each converted link card is forwarded as its own message
                        for (LinkMessageProto.LinkMessage linkMessage : MessageItem.transformMessage(card)) {
                            try {
                                LinkMessageHelper.adjustForTarget(linkMessage, isEditableConversation(targetConversationRemoteId));
                                // Serializing and parsing again yields an independent copy. It
                                // carries the sender, time, appinfo and source net already set on
                                // msg.
                                ForwardMessageProto.ForwardMessage newMsg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                                newMsg.contenttype = 13;
                                newMsg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                                msgs.add(newMsg);
                            } catch (Exception e) {
                                Logger.e(TAG, "kCardApp", e);
                            }
                        }
                    }
                    break;
                }
                case 32: {
                    WwRichmessage.Card pcCardMsg = messageItem.getCardMsg();
                    if (pcCardMsg != null) {
                        try {
                            WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(StringUtil.bytesToString(pcCardMsg.text));
                            // msg is replaced by a copy only on success. If parsing fails, the
                            // original msg with content type 32 and no content is returned.
                            msg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                            msg.contenttype = 0;
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        } catch (Exception e) {
                            Logger.e(TAG, "kCardPc", e);
                        }
                    }
                    break;
                }
                case 34: {
                    // The content is wrapped in brackets and sent as text, for example "abc"
                    // becomes "[abc]".
                    WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(new StringBuilder().append("[").append(messageItem.getContent()).append("]"));
                    msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    msg.contenttype = 0;
                    break;
                }
                case 35: {
                    Object messageEntity = messageItem.getMessageEntity();
                    if (messageEntity instanceof WwRichmessage.NewsMsg) {
                        for (LinkMessageProto.LinkMessage linkMessage : MessageItem.transformMessage((WwRichmessage.NewsMsg) messageEntity)) {
                            try {
                                LinkMessageHelper.adjustForTarget(linkMessage, isEditableConversation(targetConversationRemoteId));
                                ForwardMessageProto.ForwardMessage newMsg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                                newMsg.contenttype = 13;
                                newMsg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                                msgs.add(newMsg);
                            } catch (Exception e) {
                                Logger.e(TAG, "kAppNews", e);
                            }
                        }
                    }
                    break;
                }
                case 38: {
                    Object entity = messageItem.getMessageEntity();
                    if (entity instanceof WwRichmessage.API_TextCard) {
                        LinkMessageProto.LinkMessage linkMessage = MessageItem.transformMessage((WwRichmessage.API_TextCard) entity);
                        try {
                            ForwardMessageProto.ForwardMessage newMsg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                            newMsg.contenttype = 13;
                            newMsg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                            msgs.add(newMsg);
                        } catch (Exception e) {
                            Logger.e(TAG, "kAppTextCard", e);
                        }
                    }
                    break;
                }
                case 37: {
                    Object entity = messageItem.getMessageEntity();
                    if (entity instanceof WwRichmessage.API_RichMsg) {
                        try {
                            WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(StringUtil.bytesToString(((WwRichmessage.API_RichMsg) entity).msg));
                            // As with the PC card, a failure leaves the original msg of type 37
                            // with no content.
                            msg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                            msg.contenttype = 0;
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        } catch (Exception e) {
                            Logger.e(TAG, "kAppRichMsg", e);
                        }
                    }
                    break;
                }
                case 26: {
                    // Only placeholder text is forwarded, not the original content.
                    WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(new StringBuilder().append(WwUtil.getString(StringRes2.forward_text_placeholder)));
                    msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    msg.contenttype = 2;
                    break;
                }
                case 45: {
                    WwRichmessageBase.RichMessage richMessage;
                    // Only the wishing text is forwarded, as type-2 text.
                    richMessage = buildPlainRichMessage(getRedEnvelopeWishing(messageItem.getLishiMsg()));
                    msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    msg.contenttype = 2;
                    break;
                }
                case 29:
                case 104: {
                    WwRichmessage.EmotionMessage emotionMsg = messageItem.getEmotionMsg();
                    // When the item's type is in unsupportedMsgContentTypes, the emotion itself is
                    // kept and forwarded as type 29, including when the item is type 104.
                    // Otherwise it becomes a text summary of type 2.
                    if (WwUtil.safeCollection(unsupportedMsgContentTypes).contains(messageItem.getContentType())) {
                        msg.setExtension(ForwardMessageProto.eMOTIONMESSAGE, emotionMsg);
                        msg.contenttype = 29;
                    } else {
                        WwRichmessageBase.RichMessage richMessage;
                        StringBuilder sb = new StringBuilder();
                        // The description is used only for source type 1 with non-empty
                        // description bytes. Every other case uses the default label.
                        if (emotionMsg.sourceType == 1 && !WwUtil.isEmptyBytes(emotionMsg.description)) {
                            sb.append(WwUtil.formatString(StringRes2.emotion_summary_format, StringUtil.bytesToString(emotionMsg.description)));
                        } else {
                            sb.append(WwUtil.formatString(StringRes2.emotion_summary_format, WwUtil.getString(StringRes2.emotion_default_label)));
                        }
                        richMessage = buildPlainRichMessage(sb);
                        msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        msg.contenttype = 2;
                    }
                    break;
                }
                case 64:
                    msg.contenttype = 0;
                    msg.setExtension(ForwardMessageProto.rICHMESSAGE, messageItem.getRichMessage());
                    break;
                case 4:
                case 36:
                case 123:
                case 669:
                case 671: {
                    Object object = messageItem.getMessageEntity();
                    // Nested forwards go through forwardMessages with mode 2 before they are
                    // attached. If the entity is any other class, the message is forwarded without
                    // content.
                    if (object instanceof ForwardMessageProto.ForwardMessages) {
                        ForwardMessageProto.ForwardMessages mergeForwardMessage = messageItem.getForwardMessages();
                        trimForwardMessageTo(mergeForwardMessage, 2);
                        msg.setExtension(ForwardMessageProto.fORWARDMESSAGES, mergeForwardMessage);
                    }
                    break;
                }
                case 13:
                case 78: {
                    LinkMessageProto.LinkMessage linkMessage = messageItem.getLinkMessage();
                    // Link targets are adjusted depending on whether the target conversation is
                    // editable.
                    LinkMessageHelper.adjustForTarget(linkMessage, isEditableConversation(targetConversationRemoteId));
                    msg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                    if (messageItem.getContentType() == 78) {
                        msg.contenttype = 78;
                    }
                    break;
                }
                case 80: {
                    // The markdown text is sent as a rich message but keeps content type 80.
                    if (messageItem.getMessageEntity() instanceof WwRichmessage.Markdown) {
                        WwRichmessage.Markdown markdown = (WwRichmessage.Markdown) messageItem.getMessageEntity();
                        if (markdown != null) {
                            WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(StringUtil.bytesToString(markdown.content));
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                            msg.contenttype = 80;
                        }
                    }
                    break;
                }
                case 533: {
                    Object messageEntity = messageItem.getMessageEntity();
                    if (messageEntity instanceof VoipConference.PFShowMeetingAppointMessage) {
                        VoipConference.PFShowMeetingAppointMessage appointMessage = (VoipConference.PFShowMeetingAppointMessage) messageEntity;
                        StringBuilder sb = new StringBuilder();
                        VoipConference.MeetingAppoint meetingAppoint = appointMessage.meetingAppoint;
                        if (meetingAppoint != null) {
                            // Only the meeting kind, video or audio, is forwarded as text. A
                            // missing meetingAppoint leaves the message without content.
                            if (meetingAppoint.bOpenVideo == 1) {
                                sb.append(WwUtil.getString(StringRes2.meeting_appoint_video));
                            } else {
                                sb.append(WwUtil.getString(StringRes2.meeting_appoint_audio));
                            }
                            WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(sb);
                            msg.contenttype = 2;
                            msg.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        }
                    }
                    break;
                }
                case 601: {
                    Object messageEntity = messageItem.getMessageEntity();
                    if (messageEntity instanceof WwLocalRichMesage.TemplateCard) {
                        // Template cards follow the same one-link-message-per-copy rule as cards
                        // and news.
                        List<LinkMessageProto.LinkMessage> linkMsgList = java.util.Arrays.asList(MessageItem.transformMessage((WwLocalRichMesage.TemplateCard) messageEntity));
                        for (LinkMessageProto.LinkMessage linkMessage : linkMsgList) {
                            try {
                                LinkMessageHelper.adjustForTarget(linkMessage, isEditableConversation(targetConversationRemoteId));
                                ForwardMessageProto.ForwardMessage newMsg = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(msg));
                                newMsg.contenttype = 13;
                                newMsg.setExtension(ForwardMessageProto.lINKMESSAGE, linkMessage);
                                msgs.add(newMsg);
                            } catch (Exception e) {
                                Logger.e(TAG, "kAppNews", e);
                            }
                        }
                    }
                    break;
                }
                case 570:
                case 656:
                case 670: {
                    WwRichmessage.BytesMessage bytesMessage = new WwRichmessage.BytesMessage();
                    // For these types the entity must be a RoomDocNotice, or the cast throws. It
                    // is forwarded as raw bytes under its own content type.
                    bytesMessage.content = MessageNano.toByteArray((RoomDocNoticeProto.RoomDocNotice) messageItem.getMessageEntity());
                    msg.contenttype = messageItem.getContentType();
                    msg.setExtension(ForwardMessageProto.bYTEMESSAGES, bytesMessage);
                    break;
                }
                // Other types carry only the header fields set above.
                default:
                    break;
            }

            // msgs is empty unless one of the link-splitting cases added copies. In that case only
            // the base msg is returned.
            if (WwUtil.isEmptyCollection(msgs)) {
                msgs.add(msg);
            }

            return msgs;
        }
        return null;
    }

    public interface EmojiCallback {

        public void onEmojiDownloadProgress(final String id, final int totalProgress, final int downloadProgress);

        public void onEmojiInfo(EmojiInfo info);}

    /**
     * 判断是否包含图片消息
     */
    public static boolean hasImageMessage(WwRichmessageBase.RichMessage richMessage) {
        if (richMessage == null) {
            return false;
        }

        // Null entries are skipped. The first entry with content type 3 returns true.
        for (WwRichmessageBase.Message m : richMessage.messages) {
            if (m != null && m.contentType == 3) {
                return true;
            }
        }
        return false;
    }

    public static List<ForwardMessageProto.ForwardMessage> copyForwardMessages(
            List<ForwardMessageProto.ForwardMessage> input) {
        // The array is sized to the list, so toArray fills it in place before the entries are
        // merged.
        ForwardMessageProto.ForwardMessage[] forwardMessageArray = new ForwardMessageProto.ForwardMessage[WwUtil.sizeOf(input)];
        forwardMessageArray = input.toArray(forwardMessageArray);
        ForwardMessageProto.ForwardMessage[] arrayMessages = fillDefaultForwardMessages(forwardMessageArray);
        return WwUtil.toList(arrayMessages);
    }

    /**
     * 发送彩信
     *
     * @param conversationId      会话ID
     * @param richMessage         彩信内容
     * @param options             发送选项
     * @param sendMessageCallback 发送回调
     * @return true - 发送流程已经开始 false - 发送流程未开始。
     */
    public static boolean sendRichMessage(long conversationId,
                                          WwRichmessageBase.RichMessage richMessage,
                                          SendOptions options,
                                          ISendMessageCallback sendMessageCallback) {
        if (null == richMessage) {
            return false;
        }

        ConversationItem conversation = ConversationEngine.getInstance()
                .findItem(conversationId);
        if (null == conversation) {
            Logger2.warn(TAG, "sendTextualMessage", "conversation is nul");
            return false;
        }
        // A null result means nothing was sent. The method then returns false without calling
        // sendMessageSerial.
        Message message = buildSendMessage(richMessage, options);

        if (null == message) {
            return false;
        }
        sendMessageSerial(conversation.getConversation(), message, options,
                sendMessageCallback);

        // True only means the serial send was started. Its outcome arrives through
        // sendMessageCallback.
        return true;
    }

    public static Message buildForwardMessage(
            List<MessageItem> messageList,
            String name,
            boolean isMergeForward,
            boolean isOpenOldVession,
            boolean compress,
            Collection<Integer> compatibleVersions
    ) {
        List<ForwardMessageProto.ForwardMessage> allmessages = new ArrayList<ForwardMessageProto.ForwardMessage>();
        long convId = 0;
        for (MessageItem msgItem : messageList) {
            List<ForwardMessageProto.ForwardMessage> msgs = null;
            if (isMergeForward) {
                if (msgItem.isSecretFileData()) {
                    // Every entry built from a secret-file item is marked with confidentType 1.
                    // Entries from other items keep their default.
                    msgs = WwUtil.copyList(
                            buildMergeForwardMessages(
                                    msgItem, 0L, true, compatibleVersions));

                    for (ForwardMessageProto.ForwardMessage m : msgs) {
                        m.confidentType = 1;
                    }
                } else {
                    msgs = buildMergeForwardMessages(
                            msgItem, 0L, true, compatibleVersions);
                }
            } else {
                // Without merge forwarding, each item is expanded on its own through
                // buildForwardMessages.
                msgs = buildMergeForwardMessages(msgItem, 0L, false, null);
            }

            if (!WwUtil.isEmpty(msgs)) {
                allmessages.addAll(msgs);
            }
            // Overwritten on every pass, so the title lookup below uses the last item's
            // conversation only.
            convId = msgItem.getConversationId();
        }

        // Null when no item produced entries, which includes an empty messageList.
        if (allmessages.size() < 1) {
            Logger2.warn(TAG, "buildForwardMessageItem", "getMessagesCount",
                    allmessages.size());
            return null;
        }

        // This is read from the caller's name before the block below may replace it with the
        // conversation name. Moving it after would change the flag.
        boolean isSingleMessage = !TextUtils.isEmpty(name);

        if (isOpenOldVession) {
            String fromUserName = getConversationDisplayName(convId);
            name = !TextUtils.isEmpty(fromUserName) ? fromUserName : name;
        } else {
            String fromUserName = getChatRecordTitle(convId);
            name = !TextUtils.isEmpty(fromUserName) ? fromUserName : name;
        }

        return buildForwardMessage(allmessages, name, isSingleMessage);
    }

    public static void checkFilesExpired(final Set<String> fids) {
        // An empty set returns without calling the service.
        int filesSize = fids.size();
        if (filesSize < 1) {
            return;
        }

        // The ids are copied into the array in the set's iteration order.
        String[] fidArray = new String[filesSize];
        Iterator<String> iterator = fids.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            String fid = iterator.next();
            fidArray[i] = fid;
            i++;
        }
        // Checks whether the given file ids have expired. The false flag and null callback are
        // passed as they stand.
        ConversationService.getService().CheckFileExpired(fidArray, false, null);
    }

    /**
     * 生成引用消息内容
     */
    public static List<ForwardMessageProto.ForwardMessage> generateQuoteMessage(
            ConversationItem conversationItem, MessageItem messageItem,
            boolean isSelectMode, boolean isMergeForward) {
        if (messageItem == null) {
            return null;
        }

        // A conversation passed in by the caller wins. Otherwise it is looked up from the
        // message's conversation id, and null is returned if none is found.
        ConversationItem conversation = (conversationItem == null) ? ConversationEngine
                .getInstance().findItem(messageItem.getConversationId())
                : conversationItem;
        if (conversation == null) {
            return null;
        }
        ForwardMessageProto.ForwardMessage forward = new ForwardMessageProto.ForwardMessage();
        List<ForwardMessageProto.ForwardMessage> mergeForwards = new ArrayList<ForwardMessageProto.ForwardMessage>();
        forward.contenttype = messageItem.getContentType();
        forward.uin = messageItem.getSenderId();
        // The send time is narrowed to int by this cast.
        forward.time = (int) messageItem.getSendTime();
        forward.isReceipt = messageItem.hasReceiption();
        forward.convType = conversation.getConversationType();
        forward.conversationId = conversation.getRemoteId();
        forward.corpId = messageItem.getFromCorp();
        forward.corpName = CorpInfoManager.getInstance().getCorpName(messageItem.getFromCorp());
        Logger2.info(TAG, "generateQuoteMessage", "forwardMsgBuilder.corpId",
                forward.corpId, "forwardMsgBuilder.corpName",
                forward.corpName);

        // Prefer the sender's label. If that is empty, fall back to the name of the conversation
        // found by the remote id. senderName is left unset when both are empty.
        String senderLabel = ConversationEngine
                .getInstance()
                .getConversationLabel(forward.uin,
                        8, 0L, true);
        if (TextUtils.isEmpty(senderLabel)) {
            ConversationItem senderItem = ConversationEngine.getInstance()
                    .findItemByRemoteId(forward.conversationId);
            if (senderItem != null) {
                senderLabel = senderItem.getName();
            }
        }

        if (!TextUtils.isEmpty(senderLabel)) {
            forward.senderName = senderLabel;
        }

        String senderUrl = ConversationEngine.getInstance().getUserAvatarUrl(forward.uin, 0L);
        if (TextUtils.isEmpty(senderUrl)) { // 如果发送者的url没有，用会话的url
            senderUrl = ConversationEngine.getInstance().getAvatarUrl(forward.conversationId, true);
        }
        // senderAvatarUrl is only written when one of the two lookups returned a URL.
        if (!TextUtils.isEmpty(senderUrl)) {
            forward.senderAvatarUrl = senderUrl;
        }
        switch (messageItem.getContentType()) {
            case 0:
            case 2: {
                // In select mode a quoted-text item is rebuilt from its plain text with origin,
                // and extraDatas is not filled in that branch. Otherwise the stored rich message
                // is reused with its extra content.
                if (isSelectMode && messageItem instanceof QuoteTextMessageItem) {
                    WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(
                            new StringBuilder().append(messageItem.getPlainTextWithOrigin()));
                    forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                } else if (messageItem.getMessageEntity() instanceof WwRichmessageBase.RichMessage) {
                    WwRichmessageBase.RichMessage richMessage = (WwRichmessageBase.RichMessage) messageItem
                            .getMessageEntity();
                    forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    try {
                        // A failure to serialize the extra content only drops extraDatas. The rich
                        // message is already attached.
                        forward.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                    } catch (Exception e) {
                        Logger2.warn(TAG, "generateQuoteMessage", e.getMessage());
                    }
                }
            }
            break;
            case 7:
            case 8:
            case 9:
            case 14:
            case 15:
            case 16:
            case 19:
            case 20:
            case 21:
            case 48:
            case 49:
            case 50:
            case 101:
            case 102:
            case 221:
            case 666:
            case 667: {
                WwRichmessage.FileMessage fileMessage = messageItem.getFileContent();
                // The path is updated before the file message is attached to the forward entry.
                updateFileMsgPath(fileMessage, messageItem.getContentType());
                forward.setExtension(ForwardMessageProto.fILEMESSAGE, fileMessage);
                try {
                    forward.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                } catch (Exception ignore) {
                }
            }
            break;
            case 5:
            case 17:
            case 22:
            case 23:
            case 51:
            case 103:
            case 668: {
                WwRichmessage.VideoMessage videoMessage = messageItem.getVideoMessage();
                updateVideoMessagePath(videoMessage, messageItem.getContentType());
                forward.setExtension(ForwardMessageProto.vIDEOMESSAGE, videoMessage);
            }
            break;
            case 13: {
                LinkMessageProto.LinkMessage link = messageItem.getLinkMessage();
                forward.setExtension(ForwardMessageProto.lINKMESSAGE, link);
            }
            break;

            case 45: {
                WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(
                        getRedEnvelopeWishing(messageItem.getLishiMsg()));
                forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                // The wishing text travels as a rich message, so the entry is relabelled with type
                // 2.
                forward.contenttype = 2;
            }
            break;
            case 6: {
                WwRichmessage.LocationMessage location = messageItem.getLocationMessage();
                forward.setExtension(ForwardMessageProto.lOCATIONMESSAGE, location);
            }
            break;

            case 31:
            case 33: {
                WwRichmessage.Card card = messageItem.getCardMsg();
                if (card != null) {
                    LinkMessageProto.LinkMessage[] msgItems = MessageItem.transformMessage(card);
                    if (msgItems != null) {
                        ForwardMessageProto.ForwardMessage appMsg;
                        // each link becomes its own forward entry, copied from the base one
                        for (LinkMessageProto.LinkMessage msg : msgItems) {
                            try {
                                // Serializing and reparsing gives each link entry its own instance
                                // with the header fields already set on forward. Setting the link
                                // on the copy leaves the base untouched. If every copy fails,
                                // mergeForwards stays empty and the bare base entry is returned
                                // instead.
                                appMsg = ForwardMessageProto.ForwardMessage.parseFrom(
                                        MessageNano.toByteArray(forward));
                                appMsg.contenttype = 13;
                                appMsg.setExtension(ForwardMessageProto.lINKMESSAGE, msg);
                                mergeForwards.add(appMsg);
                            } catch (Exception e) {
                                Logger2.warn(TAG, "kCardApp", e);
                            }
                        }
                    }
                }
            }
            break;
            case 32: {
                WwRichmessage.Card card = messageItem.getCardMsg();
                if (card != null) {
                    try {
                        WwRichmessageBase.RichMessage richMessage =
                                buildPlainRichMessage(StringUtil.toCharSequence(card.text));
                        // forward is replaced by a reparsed instance before its type becomes 0 and
                        // the text is attached. If the round trip throws, forward keeps type 32
                        // and gets no extension.
                        forward = ForwardMessageProto.ForwardMessage.parseFrom(
                                MessageNano.toByteArray(forward));
                        forward.contenttype = 0;
                        forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    } catch (Exception e) {
                        Logger2.warn(TAG, "kCardPc", e);
                    }
                }
            }
            break;
            case 34: {
                // The content is wrapped in square brackets and sent as type 0 rich text.
                WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(new StringBuilder()
                        .append("[").append(messageItem.getContent()).append("]"));
                forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                forward.contenttype = 0;
            }
            break;
            case 37: {
                MessageNano entity = messageItem.getMessageEntity();
                if (entity instanceof WwRichmessage.API_RichMsg) {
                    WwRichmessage.API_RichMsg card = (WwRichmessage.API_RichMsg) entity;
                    try {
                        WwRichmessageBase.RichMessage richMessage =
                                buildPlainRichMessage(StringUtil.toCharSequence(card.msg));
                        // Same round trip as the card case: on failure forward keeps type 37 with
                        // no rich message.
                        forward = ForwardMessageProto.ForwardMessage.parseFrom(
                                MessageNano.toByteArray(forward));
                        forward.contenttype = 0;
                        forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                    } catch (Exception e) {
                        Logger2.warn(TAG, "kAppRichMsg", e);
                    }
                }
            }
            break;
            case 35: {
                MessageNano entity = messageItem.getMessageEntity();
                if (entity instanceof WwRichmessage.NewsMsg) {
                    WwRichmessage.NewsMsg card = (WwRichmessage.NewsMsg) entity;
                    ForwardMessageProto.ForwardMessage appMsg;
                    for (LinkMessageProto.LinkMessage msg : MessageItem.transformMessage(card)) {
                        try {
                            appMsg = ForwardMessageProto.ForwardMessage.parseFrom(
                                    MessageNano.toByteArray(forward));
                            appMsg.contenttype = 13;
                            appMsg.setExtension(ForwardMessageProto.lINKMESSAGE, msg);
                            mergeForwards.add(appMsg);
                        } catch (Exception e) {
                            Logger2.warn(TAG, "kAppNews", e);
                        }
                    }
                }
            }
            break;
            case 38: {
                MessageNano entity = messageItem.getMessageEntity();
                if (entity instanceof WwRichmessage.API_TextCard) {
                    WwRichmessage.API_TextCard card = (WwRichmessage.API_TextCard) entity;
                    LinkMessageProto.LinkMessage msg = MessageItem.transformMessage(card);
                    ForwardMessageProto.ForwardMessage appMsg;
                    try {
                        appMsg = ForwardMessageProto.ForwardMessage.parseFrom(
                                MessageNano.toByteArray(forward));
                        appMsg.contenttype = 13;
                        appMsg.setExtension(ForwardMessageProto.lINKMESSAGE, msg);
                        mergeForwards.add(appMsg);
                    } catch (Exception e) {
                        Logger2.warn(TAG, "kAppTextCard", e);
                    }
                }
            }
            break;
            case 29:
            case 104: {
                WwRichmessage.EmotionMessage emotionMsg = messageItem.getEmotionMsg();
                forward.setExtension(ForwardMessageProto.eMOTIONMESSAGE, emotionMsg);
            }
            break;
            case 4:
            case 36:
            case 123:
            case 669:
            case 671: {
                if (messageItem.getMessageEntity() instanceof ForwardMessageProto.ForwardMessages) {
                    ForwardMessageProto.ForwardMessages imagecard =
                            (ForwardMessageProto.ForwardMessages) messageItem.getMessageEntity();
                    trimForwardMessageTo(imagecard, 2);
                    forward.setExtension(ForwardMessageProto.fORWARDMESSAGES, imagecard);
                    // Unlike the other branches, this serialization is not inside a try.
                    forward.extraDatas = MessageNano.toByteArray(messageItem.getMessage().getInfo().extraContent);
                }
            }
            break;
            case 78: {
                forward.setExtension(ForwardMessageProto.lINKMESSAGE, messageItem.getLinkMessage());
                // The link is attached, but the entry keeps type 78 rather than being relabelled
                // 13.
                forward.contenttype = 78;
            }
            break;
            case 80: {
                if (messageItem.getMessageEntity() instanceof WwRichmessage.Markdown) {
                    WwRichmessage.Markdown markdown = (WwRichmessage.Markdown) messageItem.getMessageEntity();
                    if (markdown != null) {
                        WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(StringUtil.toCharSequence(markdown.content));
                        forward.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        // Markdown content is carried as rich text and keeps type 80.
                        forward.contenttype = 80;
                    }
                }
            }
            break;
            default: {
                if (messageItem.isAnnounce()) {
                    LinkMessageProto.LinkMessage msg = MessageItem.transformMessage(messageItem
                            .getAnnouncementTitle(), messageItem.getAnnouncementAbstract(), messageItem
                            .getAnnouncementFinalUrl(), messageItem.getAnnouncementPicUrl());
                    forward.contenttype = 13;
                    forward.setExtension(ForwardMessageProto.lINKMESSAGE, msg);
                    // This break leaves the switch, so an announcement never reaches the raw-bytes
                    // fallback below.
                    break;
                }

                WwRichmessage.BytesMessage bytesMessage = new WwRichmessage.BytesMessage();
                try {
                    // If serialization throws, the BytesMessage is still attached, with its
                    // content left at its default.
                    bytesMessage.content = MessageNano.toByteArray(messageItem.getMessageEntity());
                } catch (Exception e) {
                    Logger2.warn(TAG, "generateQuoteMessage e", e);
                }
                forward.setExtension(ForwardMessageProto.bYTEMESSAGES, bytesMessage);
            }
            break;
        }

        // mergeForwards is only filled by the card, news and text-card branches. Every other type
        // returns a one-element list holding forward.
        if (WwUtil.isEmpty(mergeForwards)) {
            mergeForwards.add(forward);
        }
        return mergeForwards;
    }

    /**
     * 是否可以转发文件
     */
    public static boolean canForwardFile(Message item) {
        // Only file and image content types can qualify. Any other type returns false.
        if (MessageItem.isFileMessage(item.getInfo().contentType)
                || MessageItem.isImageMessage(item.getInfo().contentType)) {
            WwRichmessage.FileMessage fMsg = MessageItem.parseAsFileMessage(item.getInfo());
            // A file or image whose content cannot be parsed as a FileMessage is not forwardable.
            if (fMsg == null) {
                return false;
            }
            // The message-level check runs first. The file-level check is consulted only when it
            // fails, and either one passing is enough.
            if (FileForwardHelper.isForwardableMessage(item)) {
                return true;
            }
            if (FileForwardHelper.isForwardableFile(fMsg, item.getInfo().contentType)) {
                return true;
            }
        }

        return false;
    }

    public static Message buildFileMessage(String path, boolean isHd,
                                           int shareAuth) {
        Message msg = Message.NewMessage();
        Point size = com.tencent.wework.common.utils.ImageUtil.getImageSize(path);
        // The image dimensions read from the path go into the file message, and its content type
        // is then derived from that message.
        WwRichmessage.FileMessage fileMesg = buildFileMessage(path, size.x,
                size.y, 0, isHd);
        int contentType = getFileSendType(fileMesg);
        WwMessage.Message info = new WwMessage.Message();

        // A shareAuth of 0 attaches no forward info, leaving qyFileForwardInfo at its default.
        if (shareAuth != 0) {
            QyDiskProto.QyFileForwardInfo forwardInfo = new QyDiskProto.QyFileForwardInfo();
            forwardInfo.shareAuth = shareAuth;
            fileMesg.qyFileForwardInfo = MessageNano.toByteArray(forwardInfo);
        }

        info.contentType = contentType;
        // The file message is stored serialized in info.content, with the content type derived
        // above.
        info.content = MessageNano.toByteArray(fileMesg);
        msg.setInfo(info);
        return msg;
    }

    public static void getShareKey(String shareticket, String curUrl, String curAppid,
                                   String url, String appid, ConversationItem item, long bindCorpid, long corpappid,
                                   final ICommonStringCallback callback) {
        WwWeapp.WxaGetShareKeyReq shareKeyReq = new WwWeapp.WxaGetShareKeyReq();
        WwWeapp.WxaGetShareKeyReq.Item i = new WwWeapp.WxaGetShareKeyReq.Item();
        i.convType = item.getConversationType();
        i.remoteId = item.getRemoteId();
        // The request always carries exactly one item, built from the given chat item.
        shareKeyReq.items = new WwWeapp.WxaGetShareKeyReq.Item[]{i};
        shareKeyReq.state = ShareTicketUtil.toState(shareticket);
        shareKeyReq.url = url;
        shareKeyReq.bindCorpid = bindCorpid;
        shareKeyReq.corpappid = corpappid;
        shareKeyReq.appid = appid;
        shareKeyReq.curAppid = curAppid;
        shareKeyReq.curUrl = curUrl;
        Logger2.debug(TAG, "ShareTicket_GetShareKey", shareKeyReq);

        AppBrandNativeService.getService().ShareTicket_GetShareKey(shareKeyReq, new AppBrandNativeService.ShareTicket_GetShareKeyCallback() {
            @Override
            public void onResult(int err, String msg, WwWeapp.WxaGetShareKeyResp resp) {
                // Only the first share item's key is passed on. A nonzero err, a null response or
                // an empty item list all report an empty string, with err passed through, so err
                // can be 0 while the key is empty.
                if (err == 0 && resp != null && WwUtil.lengthOf(resp.shareItems) > 0) {
                    callback.onResult(err, resp.shareItems[0].shareKey);
                } else {
                    callback.onResult(err, "");
                }
            }
        });
    }


    /*------ 消息相关的逻辑 ------ 结束 ------*/



    /**
     * This mutates the one shared static instance, so every holder of emptyMessageId sees the new
     * ids.
     */
    public static void setCurrentMessageId(long localId, int subId) {
        emptyMessageId.setLocalId(localId);
        emptyMessageId.setSubId(subId);
    }

    public static SendOptions generateSendExtraInfo(Intent intent) {
        SendOptions forwardContext = new SendOptions();
        forwardContext.setRichMessage(getForwardRichMessage(intent));
        // A rich message carried in the intent always forces serial forwarding, whatever the extra
        // says.
        forwardContext.setSerialForward(intent.getBooleanExtra("select_extra_key_is_serial_forward", false) || forwardContext.getRichMessage() != null);
        int i = intent.getIntExtra("select_extra_key_forward_selcted_auth", 0x0);
        Logger2.verbose(TAG, "ww306_support_file_tracing generateSendExtraInfo  getIntExtra  SELECT_EXTRA_KEY_FORWARD_SELCTED_AUTH", i);
        if (AiRobotManager.get().isSupportFileTracing()) {
            // The auth value is applied only when file tracing is supported and the value is
            // positive. The default 0 leaves it unset.
            if (i > 0) {
                forwardContext.setFileAuth(i);
                Logger2.verbose(TAG, "ww306_support_file_tracing generateSendExtraInfo  setFileAuth  ", i);
            }
        }
        return forwardContext;
    }

    public static MessageItem buildTextMessageItem(final ConversationID id, CharSequence charSequence, boolean trimStart, boolean needHeadSpace) {
        charSequence = StringUtil.normalize(charSequence);
        if (trimStart || needHeadSpace) {
            // Both trims read two characters, so text of length 0 or 1 is left as is.
            if (charSequence.length() > 1) {
                if (trimStart) {
                    CharSequence start = charSequence.subSequence(0, 1);
                    CharSequence startTwo = charSequence.subSequence(1, 2);
                    // Only a lone line break is removed. "\nabc" becomes "abc", while "\n\nabc" is
                    // kept unchanged.
                    if (StringUtil.lineBreak().contentEquals(start) && !StringUtil.lineBreak().contentEquals(startTwo)) {
                        charSequence = charSequence.subSequence(1, charSequence.length());
                        Logger2.debug(TAG, "buildMultipleTxtMessageItems remove first");
                    }
                }
                // The length is checked again because the leading trim may have left a single
                // character.
                if (needHeadSpace && charSequence.length() > 1) {
                    CharSequence end = charSequence.subSequence(charSequence.length() - 1, charSequence.length());
                    CharSequence endTwo = charSequence.subSequence(charSequence.length() - 2, charSequence.length() - 1);
                    if (StringUtil.lineBreak().contentEquals(end) && !StringUtil.lineBreak().contentEquals(endTwo)) {
                        charSequence = charSequence.subSequence(0, charSequence.length() - 1);
                        Logger2.debug(TAG, "buildMultipleTxtMessageItems remove last");
                    }
                }
            }
        } else {
            // With neither flag set, the text is fully trimmed on both ends.
            charSequence = StringUtil.trim(charSequence);
        }
        MessageItem messageItem = null;
        // Text that is empty after trimming, or a null id, gives null. Callers must handle a null
        // item.
        if (!StringUtil.isEmpty(charSequence) && id != null) {
            final Message message = buildMessageWithContent(2, buildPlainRichMessage(charSequence));
            final WwMessage.Message info = message.getInfo();
            info.sender = CurrentUserHelper.getCurrentVid();
            info.conversationId = id.getRemoteId();
            info.convType = id.getConvType();
            messageItem = MessageItem.buildTemp(id.getLocalId(), info);
        }
        return messageItem;
    }

    public static String getTxtBlockMarker() {
        return StringUtil.asString(TextUtils.concat("\uFFF2", "\uFFF0"));
    }

    public static String buildIdTag(long remoteId) {
        return TextUtils.concat("\uFFF4", String.valueOf(remoteId), "\uFFF0").toString();
    }

    public static Message buildPicTxtMessage(ConversationID id, CharSequence msg, boolean last) {
        CharSequence charSequence = StringUtil.normalize(msg);
        List messageItems = new ArrayList<>();
        Message message = null;

        if (id != null) {
            // Fast path: when this is not the last chunk and there is no image marker, the result
            // is one plain text message with no forward wrapper. With last set, even plain text
            // goes through the loop.
            if (!last && TextUtils.indexOf(charSequence, "\uFFF5") < 0) {
                MessageBaseItem txtMessageItem = buildTextMessageItem(id, charSequence, false, false);
                if (txtMessageItem != null) {
                    message = txtMessageItem.getMessage();
                    messageItems.add(txtMessageItem);
                }
            } else {
                while (!StringUtil.isEmpty(charSequence)) {
                    // an inline image is stored as JSON between \uFFF5 and \uFFF0
                    int start = TextUtils.indexOf(charSequence, "\uFFF5");
                    int end = TextUtils.indexOf(charSequence, "\uFFF0", Math.max(0, start));

                    Logger2.debug(TAG, "buildPicTxtMessage start", start, "end", end);

                    // A missing opener or closer turns the whole remainder into plain text.
                    if (start < 0 || end < 0) {
                        start = charSequence.length();
                        end = charSequence.length();
                    }

                    CharSequence subSequence = charSequence.subSequence(0, start);

                    // A single leading line break is dropped unless the previous collected item is
                    // a RichTextMessageItem. A single trailing line break is dropped only for
                    // non-empty text that an image marker follows.
                    MessageBaseItem txtMessageItem = buildTextMessageItem(id, subSequence, !(WwUtil.getLast(messageItems) instanceof RichTextMessageItem), !TextUtils.isEmpty(subSequence) && start < charSequence.length());
                    if (txtMessageItem != null) {
                        messageItems.add(txtMessageItem);
                        message = txtMessageItem.getMessage();
                    }

                    if (end - start > 1) {
                        CharSequence imageJson = TextUtils.substring(charSequence, start + 1, end);
                        MessageEditInputDataDefine.MessageEditInputImageBaseData inputImageBaseData = AppAvailabilityManager.get().parseObject(imageJson.toString(), MessageEditInputDataDefine.MessageEditInputImageBaseData.class);
                        Logger2.debug(TAG, "buildPicTxtMessage imageJson", imageJson);
                        if (inputImageBaseData != null) {
                            // Lookup order is: an existing item with the same hash, then an emoji
                            // from the current edit helper, then a non-empty local file at
                            // srcPath. If none matches, the image is only logged and left out.
                            MessageBaseItem imageMessageItem = getInstance().getItemByHash(inputImageBaseData.hashCode);
                            Logger2.debug(TAG, "buildPicTxtMessage inputImageBaseData", inputImageBaseData, "copied item", imageMessageItem);
                            if (imageMessageItem != null) {
                                messageItems.add(imageMessageItem);
                            } else {
                                EmojiInfo emoji;
                                WwRichmessage.EmotionMessage emotionMessage;
                                if ((emoji = EmojiService.getInstance().findEmojiInfo(inputImageBaseData.emojiUrl)) != null
                                        && (emotionMessage = EmotionMessageUtil.buildEmotionMessage(emoji)) != null) {
                                    WwMessage.Message emotionInfo = new WwMessage.Message();
                                    emotionInfo.contentType = 29;
                                    emotionInfo.content = MessageNano.toByteArray(emotionMessage);

                                    emotionInfo.sender = CurrentUserHelper.getCurrentVid();
                                    emotionInfo.convType = id.getConvType();
                                    emotionInfo.conversationId = id.getRemoteId();

                                    imageMessageItem = MessageItem.buildTemp(id.getLocalId(), emotionInfo);
                                    message = imageMessageItem.getMessage();
                                    messageItems.add(imageMessageItem);
                                } else if (FileUtil.getFileSize(inputImageBaseData.srcPath) > 0L) {
                                    WwMessage.Message info = buildFileMessage(inputImageBaseData.srcPath, inputImageBaseData.hasSourceImage, inputImageBaseData.qyFileAuth).getInfo();
                                    info.sender = CurrentUserHelper.getCurrentVid();
                                    info.convType = id.getConvType();
                                    info.conversationId = id.getRemoteId();

                                    imageMessageItem = MessageItem.buildTemp(id.getLocalId(), info);
                                    message = imageMessageItem.getMessage();
                                    messageItems.add(imageMessageItem);
                                }

                                Logger2.debug(TAG, "buildPicTxtMessage messageItem", imageMessageItem);
                            }
                        }
                    }
                    charSequence = charSequence.subSequence(Math.min(end + 1, charSequence.length()), charSequence.length());
                }
            }
        }

        int size = messageItems.size();
        // With last set, even a single item is wrapped into a forward message. Otherwise wrapping
        // starts at two items, and a lone item's own message is returned. The result is null when
        // id is null or nothing was built.
        if (last ? size > 0 : size > 1) {
            message = buildForwardMessageItem(messageItems, "", 0L, java.util.Collections.singletonList(29));
            if (message != null) {
                WwMessage.Message info = message.getInfo();
                if (info != null) {
                    info.contentType = 123;
                    message.setInfo(info);
                }
            }
        }
        return message;
    }

    public static Message buildMessageWithContent(int contentType, MessageNano msg) {
        WwMessage.Message info = new WwMessage.Message();
        info.contentType = contentType;
        if (msg != null) {
            info.content = MessageNano.toByteArray(msg);
        }
        Message message = Message.NewMessage();
        message.setInfo(info);
        return message;
    }

    public static LinkMessageProto.LinkMessage buildLinkMessage(String linkUrl, String title, String description, String imageUrl, byte[] imageData) {
        if (TextUtils.isEmpty(linkUrl)) {
            return null;
        }
        LinkMessageProto.LinkMessage linkMessage = new LinkMessageProto.LinkMessage();
        if (title != null) {
            linkMessage.title = title.getBytes();
        }
        linkMessage.linkUrl = linkUrl.getBytes();
        if (description != null) {
            linkMessage.description = description.getBytes();
        }
        if (imageUrl != null) {
            linkMessage.imageUrl = imageUrl.getBytes();
        }
        if (imageData != null) {
            linkMessage.imageData = imageData;
        }
        return linkMessage;
    }

    /**
     * A missing key or null value counts as false. A stored value that is not a Boolean throws
     * ClassCastException.
     */
    public static boolean anyFlagSet(String key1, String key2, String key3, HashMap flags) {
        Boolean flag1 = (Boolean) flags.get(key1);
        Boolean flag2 = (Boolean) flags.get(key2);
        Boolean flag3 = (Boolean) flags.get(key3);
        boolean set1 = flag1 != null ? flag1.booleanValue() : false;
        boolean set2 = flag2 != null ? flag2.booleanValue() : false;
        boolean set3 = flag3 != null ? flag3.booleanValue() : false;
        return set1 || set2 || set3;
    }

    public static WwMessage.ExtraContent setMeetingCardExtension(WwMessage.Message message, WwMessage.ExtraMeetingMsg meetingMsg) {
        // An existing extraContent is kept so its other extensions survive. The returned object is
        // the one attached to the message.
        if (message.extraContent == null) {
            message.extraContent = new WwMessage.ExtraContent();
        }
        message.extraContent.setExtension(WwMessage.meetingCardMsg, meetingMsg);
        return message.extraContent;
    }

    public static String getBlurBitmapPath(String path) {
        // The blur file is named after the source file name plus "_blur" in the "blurbitmap" cache
        // dir. Sources with equal file names therefore map to the same blur path.
        String blurName = FileUtil.getFileName(path) + "_blur";
        return new StringBuilder(FileUtil.getCacheDir("blurbitmap")).append(blurName).toString();
    }

    /** Blurs the picture at filePath off the main thread, keeps it at outputPath and hands it to the callback. */
    public static void runAsyncTask(String filePath, String outputPath, BitmapPathCallback callback) {
        ThreadUtil.runInBackground(new BlurAndSaveImageTask(filePath, outputPath, callback));
    }

    public static void doSendMessage2(final Context context, Conversation conversation, Message message, ISendMessageCallback messageCallback) {
        if (MK.service(IAccount.class).isProfileExist() && conversation != null && message != null) {
            Logger2.info(TAG, "doSendMessage ConversationID", ConversationID.fromConversation(conversation), "MessageID", MessageItem.getMessageID(message),
                    "type", MessageItem.getMessageType(message), "flag", Integer.toHexString(MessageItem.getFlag(message)));
            // Sending happens after the asynchronous conversion emits, so this method returns
            // before the send starts.
            MessageConvertUtil.convertForwardMessageSimple(message, conversation).doOnNext(newMessage -> sendPreparedMessageSimple(conversation, messageCallback, message, newMessage)).subscribe();
            return;
        }
        Logger2.info(TAG, "doSendMessage isProfileExist false");
    }

    public static void doSendMessage(Conversation conversation, Message message, SendOptions forwardContext, ISendMessageCallback messageCallback) {
        // The send is reported before the profile check, so it is counted even when nothing is
        // sent.
        OssDefine.SEND_MSG.report();
        if (!CurrentUserHelper.isProfileExist()) {
            Logger2.info(TAG, "doSendMessage", "isProfileExist false");
            return;
        }
        MessageConvertUtil.convertForwardMessageWithType(message, conversation, forwardContext)
                .doOnNext(newMessage -> sendPreparedMessage(conversation, messageCallback, message, forwardContext, messageCallback, newMessage)).subscribe();
    }

    public static void doSendMessageNet(long conversationId, Message message, ISendMessageCallback messageCallback) {
        if (!CurrentUserHelper.isProfileExist()) {
            Logger2.info(TAG, "doSendMessageNet", "isProfileExist false");
            return;
        }
        getConversationService().SendMessage(ConversationEngine.getInstance().findItem(conversationId).getConversation(), message, new ISendMessageCallback() {

            @Override
            public void onProgress(Message progressMessage, long currentSize, long totalSize) {
                if (messageCallback != null) {
                    messageCallback.onProgress(progressMessage, currentSize, totalSize);
                }
            }

            @Override
            public void onResult(int statusCode, Conversation conversation, Message resultMessage) {
                Logger2.info(MessageManager.getTag(), "doSendMessage()->onResult:", statusCode);
                if (resultMessage != null) {
                    // A failure here is swallowed so the status toast, stats and caller callback
                    // still run.
                    try {
                        resultMessage.requestInfo();
                    } catch (Throwable ignored) {
                    }
                }
                // Codes 27 and 28 show a toast, but the caller still receives the same status
                // afterwards.
                if (statusCode == 27) {
                    ToastUtil.show(SendErrorTips.forCode27());
                } else if (statusCode == 28) {
                    ToastUtil.show(SendErrorTips.forCode28());
                }
                // Stats are recorded only for status 0 with both the conversation and the message
                // present.
                if (statusCode == 0 && resultMessage != null && conversation != null) {
                    MessageStats.onMessageSent(conversation, resultMessage);
                }
                if (messageCallback != null) {
                    messageCallback.onResult(statusCode, conversation, resultMessage);
                }
            }
        });
    }

    public static ForwardMessageProto.ForwardMessage[] fillForwardMessages(ForwardMessageProto.ForwardMessage[] list, ForwardMessageProto.ForwardMessage[] out, boolean nestForwardCheck) {
        // A null list is returned as null. Otherwise out is filled in place when given, or
        // allocated at the list's size.
        if (list == null) {
            return list;
        }
        int len = WwUtil.sizeOf(list);
        out = out != null ? out : new ForwardMessageProto.ForwardMessage[len];
        for (int i = 0; i < len; ++i) {
            ForwardMessageProto.ForwardMessage forwardMessage = null;
            try {
                // The byte round trip makes a separate copy, so the edits below never touch
                // list[i]. If parsing throws, out[i] keeps its previous value, which is null for a
                // fresh array.
                forwardMessage = ForwardMessageProto.ForwardMessage.parseFrom(MessageNano.toByteArray(list[i]));
                out[i] = forwardMessage;
            } catch (Exception e) {

            } finally {
                if (forwardMessage != null) {
                    if (MessageItem.isForwardMessage(forwardMessage.contenttype)) {

                        ForwardMessageProto.ForwardMessages messages = forwardMessage.getExtension(ForwardMessageProto.fORWARDMESSAGES);

                        // A forward entry without inner messages becomes a rich-text placeholder
                        // with contenttype 0.
                        if (messages == null || WwUtil.isEmptyArray(messages.messages)) {
                            forwardMessage.contenttype = 0;
                            String string = WwUtil.getFormattedString(StringRes2.forwardPlaceholderFormat, WwUtil.getString(StringRes2.forwardPlaceholderName));
                            WwRichmessageBase.RichMessage richMessage = buildPlainRichMessage(string);
                            forwardMessage.setExtension(ForwardMessageProto.rICHMESSAGE, richMessage);
                        } else {
                            if (nestForwardCheck) {
                                fillForwardMessages(list, out, nestForwardCheck);
                            }
                        }
                    } else {
                        // Non-forward entries are stored as the original element, not the parsed
                        // copy.
                        out[i] = list[i];
                    }
                }
            }

        }

        return out;
    }

    public static boolean isNeedPushMessage(Message message) {
        boolean ret = false;

        if (message != null && message.getInfo() != null) {
            // PSTN messages and colleague BBS messages count only while their feature is enabled.
            if ((MessageItem.isPstn(message) && PstnManager.get().isPstnEnabled())
                    || MessageItem.isAnnounce(message)
                    || MessageItem.isMail(message)
                    || MessageItem.isClockReminder(message)
                    || (MessageItem.isColleagueBBS(message) && FeatureFlags2.colleagueBbsEnabled)
                    || MessageItem.isSetTopRoomMsg(message.getInfo())) {
                ret = true;
            }

            if (!ret) {
                Logger2.warn(TAG, "isNeedPushMessage: ", message.getInfo().convType, message.getInfo().remoteId);
            }
        }

        return ret;
    }

    public static boolean canMergeForward(Collection<MessageItem> messageItems) {
        boolean result = false;

        // A null or empty collection gives false. Otherwise the result is true only if every item
        // supports merge forwarding, and the scan stops at the first one that doesn't.
        if (WwUtil.isEmptyCollection(messageItems)) {
            return result;
        }

        for (MessageItem messageItem : messageItems) {
            if (!(result = messageItem.isSupportMergeForward())) {
                break;
            }
        }

        return result;

    }

    public static String replaceAtMentions(CharSequence txt, Map<String, User> mentions) {
        String replaceTxt;

        // The non-greedy group makes "<@a><@b>" match as two mentions. An empty "<@>" becomes a
        // bare "@".
        Matcher matcher = Pattern.compile("<@(.*?)>").matcher("");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(txt);
        matcher.reset(stringBuilder);

        int start = 0;
        // Scanning resumes after the inserted text, so a display name containing "<@...>" is not
        // replaced again. Example: "hi <@42>" with 42 unmapped becomes "hi @42".
        while (matcher.find(start)) {
            String vid = matcher.group(1);
            if (mentions != null && mentions.get(vid) != null) {
                stringBuilder.delete(matcher.start(0), matcher.end(0));
                SpannableStringBuilder displayNameBuilder = new SpannableStringBuilder("@");
                displayNameBuilder.append(mentions.get(vid).getDisplayName("", true, StringRes2.defaultDisplayName));
                // matcher.start(0) still holds the pre-delete offset until the reset below, so the
                // insert lands where the tag was.
                stringBuilder.insert(matcher.start(0), displayNameBuilder);
                start = matcher.start(0) + displayNameBuilder.length();
            } else {
                SpannableStringBuilder vidName = new SpannableStringBuilder("@");
                vidName.append(vid);
                stringBuilder.delete(matcher.start(0), matcher.end(0));
                stringBuilder.insert(matcher.start(0), vidName);
                start = matcher.start(0) + vidName.length();
            }
            // The builder's length changed, so the matcher must be bound to it again before the
            // next find.
            matcher.reset(stringBuilder);
        }

        replaceTxt = stringBuilder.toString();

        return replaceTxt;
    }

    public static void resolveExtraUserIds(final WwExtraUseridMapping.ExtraUserIdMapping mapping, final Map<String, User> extraMentions, final ISuccessCallback callback) {
        // With a null mapping, null map or no items, no lookup runs and the callback is not
        // called.
        if (mapping != null && extraMentions != null && !WwUtil.isEmptyArray(mapping.items)) {
            final List<Long> vids = new ArrayList<>();
            for (WwExtraUseridMapping.ExtraUserIdMapping.Item item : mapping.items) {
                vids.add(item.vid);
            }

            UserManagerProvider.get().getUserByIdWithScene(WwUtil.toLongArray(vids), 999, 0L, new IGetUserByIdCallback() {
                @Override
                public void onResult(int i, User[] users) {
                    if (i == 0 && !WwUtil.isEmptyArray(users)) {
                        // The map is cleared only on a successful, non-empty lookup. On failure
                        // the old entries remain, and the callback still gets 0.
                        extraMentions.clear();
                        for (int index = 0; index < users.length; index++) {
                            if (users[index] != null) {
                                String userid = "";
                                findItem:
                                for (WwExtraUseridMapping.ExtraUserIdMapping.Item item : mapping.items) {
                                    // This relies on users[] being index-aligned with vids. If
                                    // vids repeat, the first matching item's userid is used.
                                    if (item.vid == vids.get(index)) {
                                        userid = item.userid;
                                        break findItem;
                                    }
                                }
                                // Users without a non-blank userid are left out of the map.
                                if (!StringUtil.isBlank(userid)) {
                                    extraMentions.put(userid, users[index]);
                                }
                            }
                        }
                    }
                    if (callback != null) {
                        callback.onResult(0);
                    }

                }
            });
        }
    }

    public static boolean showAlertIfNeeded(Context context, boolean hasMultiAt,
                                            boolean isSendFile, boolean isBeyond, boolean showForFile) {
        boolean flag = false;

        // Only one alert is shown, with priority multi-at, then send file, then beyond. The return
        // value tells the caller whether it appeared.
        if (hasMultiAt || isSendFile || isBeyond) {
            flag = true;
            String confirmString = null;

            confirmString = hasMultiAt ? WwUtil.getString(showForFile ? StringRes2.multiAtAlertForFile : StringRes2.multiAtAlert) :
                    isSendFile ? WwUtil.getString(showForFile ? StringRes2.sendFileAlertForFile : StringRes2.sendFileAlert) :
                            WwUtil.getString(showForFile ? StringRes2.beyondAlertForFile : StringRes2.beyondAlert);

            DialogUtil.showAlert(context, confirmString, null,
                    WwUtil.getString(StringRes2.confirmButton), null);
        }

        return flag;
    }

    public static void showConfirmDialog(Context context, int size, DialogInterface.OnClickListener okClick) {
        // Any size up to 1, including 0, uses the single-message text.
        String messageString = WwUtil.getString(size > 1 ? StringRes2.confirmSendMultiple : StringRes2.confirmSendSingle);
        CharSequence sendString = WwUtil.getString(StringRes2.confirmButton);
        String cancel = WwUtil.getString(StringRes2.cancelButton);

        DialogUtil.showConfirm(context, null, messageString, sendString, cancel, okClick);
    }
    public HashMap<Long, List<MessageItem>> itemsByConversation = null;
    public MessageBaseItem.ItemComparator baseItemHelper = null;
    public LongKeyedMap<ProgressInfo> fileUploadTracker = null;
    public final String[] configNames = {"com.wework.config"};

    public static WwRichmessage.FileMessage buildFileMessage(String fileId, String extra, String fileName, long size, byte[] aesKey) {
        // An empty file id yields null rather than a message, and callers must check for it.
        if (StringUtil.isEmpty(fileId)) {
            return null;
        }
        WwRichmessage.FileMessage message = new WwRichmessage.FileMessage();
        message.fileId = StringUtil.toBytes(fileId);
        message.fileName = StringUtil.getBytes(fileName);
        message.extra = StringUtil.getBytes(extra);
        message.size = size;
        // a raw 16-byte key is stored in its encoded form
        if (aesKey != null && aesKey.length == 16) {
            aesKey = Base64Utils.encode(aesKey, 2);
        }

        message.aesKey = aesKey;
        // The same id goes into both fileId and wwFileid.
        message.wwFileid = StringUtil.toBytes(fileId);
        return message;
    }

    public static void sendMessageSerial(Conversation conversation, Message msg, SendOptions options, ISendMessageCallback callback) {
        // Both early returns happen before the callback is used, so the caller gets no onResult in
        // these cases.
        if (conversation == null) {
            Logger2.info(TAG, "doSendMessageSerial", "conversation is null.");
            return;
        }
        if (!CurrentUserHelper.isProfileExist()) {
            Logger2.info(TAG, "doSendMessageSerial", "isProfileExist false");
            return;
        }

        // Sending starts only after the forward conversion emits. Nothing happens until subscribe
        // is called.
        MessageConvertUtil.convertForwardMessageWithType(msg, conversation, options)
                .doOnNext(converted -> sendPreparedMessageSerial(conversation, callback, msg, options, callback, converted)).subscribe();
    }

    public static ConversationService getConversationService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService();
    }

    public static boolean isTencentMeetingRingMessage(Message msg) {
        // Only content type 503 is parsed. Content that fails to parse returns false instead of
        // throwing. getInfo() must not be null here.
        if (msg.getInfo().contentType != 503) {
            return false;
        }
        try {
            MessageNano ringMsg = TencentMeetingProtocol.TxhyMeetingRingMsg.parseFrom(msg.getInfo().content);
            Logger2.debug(TAG, "isTencentMeetingRingMsg", ringMsg.toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean sendCollectAckMessage(Context context, long conversationId, RTXReplaceProtocol.CollectDetail detail, long opvid) {
        RTXReplaceProtocol.WWCollectOpAckMsg ackMsg = this.buildCollectOpAckMsg(detail, opvid);
        if (ackMsg == null) {
            return false;
        } else {
            // An unknown conversation id returns false and nothing is sent. A true result only
            // means the ack was handed to sendMessage, because the callback ignores the outcome.
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
            if (conversationItem == null) {
                return false;
            } else {
                WwMessage.Message info = new WwMessage.Message();
                info.contentType = 1040;
                info.content = MessageNano.toByteArray(ackMsg);
                Message message = Message.NewMessage();
                message.setInfo(info);
                MessageManager.sendMessage(context, conversationItem.getConversation(), message, null, new ISendMessageCallback() {
                    @Override
                    public void onProgress(Message message, long progress, long total) {
                    }

                    @Override
                    public void onResult(int statusCode, Conversation conversation1, Message message) {
                    }
                });
                return true;
            }
        }
    }

    public boolean sendReceiptAck(Message message) {
        if (message == null) {
            return false;
        }

        Logger2.info(TAG, "doSendReceiptionAck, remoteId: " + MessageItem.getMessageRemoteId(message));

        // True means the ack request was issued. Its outcome is not reported back.
        MessageManager.getConversationService().SendAck(message);
        return true;
    }

    public boolean sendDynamicEmoji(long conversationId, EmojiInfo info) {
        WwRichmessage.EmotionMessage emotionMessage = EmotionMessageUtil.buildEmotionMessage(info);

        SendOptions sendOptions = new SendOptions();
        sendOptions.filePath = info.getFullFormatedPath();
        // Emoji messages go out with type 0, and the emoji's full file path is attached through
        // the send options.
        return this.sendEmotionMessage(conversationId, emotionMessage, 0, sendOptions, new ISendMessageCallback() {
            @Override
            public void onProgress(Message message, long progress, long total) {

            }

            @Override
            public void onResult(int resultCode, Conversation conversation, Message message) {
                Logger2.info(MessageManager.getTag(), "sendDynamicEmojiMessage", resultCode);
            }
        });
    }

    public boolean sendFileMessageByPath(long conversationId, String path, final boolean report) {
        WwRichmessage.FileMessage fileMessage = buildFileMessage(path, 0, 0, 0, false);
        Logger2.debug(TAG, "sendFileMessage id:" + conversationId + ", path:" + path + ", fm is null:" + (fileMessage == null));
        if (fileMessage == null) {
            return false;
        } else {
            // The start time is taken before sending so the callback can measure the whole send.
            long start = SystemClock.elapsedRealtime();
            PerfTracker.begin("send_file");
            return sendFileMessage(conversationId, fileMessage, 8, 0, null, new SendFileCallback(this, start, path, report));
        }
    }

    public void updateMessageCache(long conversationId, int source, Message message, boolean sort) {
        if (message == null) {
            return;
        }
        if (!hasInfo(message)) {
            Logger2.info(TAG, "isSupportMessage: updateCache", Boolean.FALSE);
            return;
        }
        // The per-conversation list is created lazily, and conversationId is boxed as a Long key.
        List msgItems = this.itemsByConversation.get(conversationId);
        if (msgItems == null) {
            msgItems = new ArrayList<>();
        }
        for (MessageItem item : MessageItem.build(conversationId, source, message)) {
            // Removing before adding keeps a single copy of an equal item and moves it to the end,
            // so a re-delivered message replaces its older entry instead of appearing twice.
            msgItems.remove(item);
            msgItems.add(item);
            Logger2.debug(TAG, "doUpdateCache", "conversationID", conversationId, "remoteId", item.getRemoteId(), "isVideoViewType",
                    item.isVideoViewType());
            // sent media and file items are also registered with the file item cache
            if (!MessageItem.isMail(message) && item.getRemoteId() > 0L
                    && (item.isImageViewType() || item.isFileViewType() || item.isVideoViewType())) {
                CollectionManager.getInstance().addFileItem(item);
            }
        }
        if (sort) {
            try {
                Collections.sort(msgItems, this.baseItemHelper);
            } catch (Throwable e) {
                // A failed sort is not rethrown. Each item's ordering fields are logged so the
                // inconsistent comparison can be traced, and the debug assertion then flags it.
                StringBuilder builder = new StringBuilder("MessageItems compare failed in doUpdateCache, size: ");
                builder.append(msgItems.size());
                Iterator iterator = msgItems.iterator();
                while (iterator.hasNext()) {
                    MessageBaseItem item = (MessageItem) iterator.next();
                    builder.append("\n");
                    builder.append("content: ");
                    builder.append(item.getContent());
                    builder.append("\n");
                    builder.append(", displaySeq: ");
                    builder.append(item.getDisplaySeqenceNo());
                    builder.append(", remoteId: ");
                    builder.append(item.getRemoteId());
                    builder.append(", sendTime: ");
                    builder.append(item.getSendTime());
                    builder.append(", localId: ");
                    builder.append(item.getLocalId());
                    builder.append(", subId: ");
                    builder.append(item.getSubId());
                }
                Logger2.error(TAG, builder.toString(), e);
                DebugAssert.check("Compare error", false);
            }
        }
        // The put is needed because a newly created list is not yet in the map. It also runs after
        // a failed sort, so the items stay cached in their unsorted order.
        this.itemsByConversation.put(conversationId, msgItems);
    }

    public boolean sendFileMessageWithCallback(long conversationId, String path, final boolean report, SendOptions sendOptions) {
        WwRichmessage.FileMessage fileMessage = MessageManager.buildFileMessage(path, 0, 0, 0, false);
        Logger2.debug(TAG, "sendFileMessage id:" + conversationId + ", path:" + path + ", fm is null:" + (fileMessage == null));
        if (fileMessage == null) {
            return false;
        } else {
            long start = SystemClock.elapsedRealtime();
            PerfTracker.begin("send_file");
            return sendFileMessage(conversationId, fileMessage, 8, sendOptions, new SendFileResultCallback(this, start, path, report));
        }
    }

    public boolean sendFileMessageBytes(long conversationId, byte[] fileId, byte[] filename, final long filesize) {
        WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
        // Unlike the other builders, this one leaves wwFileid, aesKey and md5 unset.
        fileMessage.fileName = filename;
        Logger2.info(TAG, "FileMsgSizeAssigned", "sendFileMessage size", filesize);
        fileMessage.size = filesize;
        fileMessage.fileId = fileId;
        PerfTracker.begin("send_file");
        return this.sendFileMessage(conversationId, fileMessage, 8, 0, null, new ISendMessageCallback() {
            @Override
            public void onResult(int resultCode, Conversation conversation, Message message) {
                Logger2.info(MessageManager.getTag(), "sendFileMessage errorCode: ", resultCode);
                PerfTracker.end("send_file");
                MessageManager.handleSendResult(MessageManager.this, message);
            }

            @Override
            public void onProgress(Message msg, long progress, long max) {
                MessageManager.this.notifyUploadProgress(msg, progress, max);
            }
        });
    }

    public float getUploadProgress(long id) {
        ProgressInfo progressInfo = this.fileUploadTracker.get(id);
        if (progressInfo != null && 0.0F != (float) progressInfo.getTotal()) {
            // Dividing by the total turns bytes into a fraction, and the result is capped at 1, so
            // 150 of 100 bytes reads as 1.0 and 50 of 200 reads as 0.25. An unknown id or a zero
            // total yields 0 rather than a division by zero. The stored progress field is not
            // consulted here.
            float ratio = Math.abs(progressInfo.getTransferred() * 1.0F / progressInfo.getTotal());
            return !(ratio > 1.0F) ? ratio : 1.0F;
        } else {
            return 0.0F;
        }
    }

    public boolean sendMessageWithFile(final Context context, final long conversationId, final Message msg, final String filePath, final String filename, final SendOptions sendOptions) {
        Logger2.info(TAG, "sendFileMessage Message", conversationId);

        // A null message or missing info returns false before any timing or lookup.
        if (msg != null && msg.getInfo() != null) {
            final long startTimeStamp = SystemClock.elapsedRealtime();
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
            if (conversationItem == null) {
                Logger2.warn(TAG, "sendFileMessage Message", "conversation is nul");
                return false;
            } else {
                PerfTracker.begin("send_file");
                MessageManager.sendConversationMessage(conversationItem.getConversation(), msg, sendOptions, new ISendMessageCallback() {
                    @Override
                    public void onProgress(Message message, long transferred, long total) {
                        // For content type 7 the tracker is fed the total size on each progress
                        // call, and the entry is removed in onResult on both success and failure.
                        if (msg.getInfo().contentType == 7) {
                            MessageProgressTracker.getInstance().updateProgress(MessageItem.getMessageId(message), total);
                        }
                        MessageManager.this.notifyUploadProgress(message, transferred, total);
                    }

                    @Override
                    public void onResult(int resultCode, Conversation conversation, Message message) {
                        Logger2.info(MessageManager.getTag(), "sendFileMessage Message errorCode: ", resultCode, " filePath: ", filePath);
                        PerfTracker.end("send_file");
                        MessageManager.handleSendResult(MessageManager.this, message);
                        if (resultCode == 0) {
                            // The size and elapsed milliseconds are logged only for a successful
                            // send with a known, non-negative size. A failed send instead checks
                            // whether the conversation still allows sending.
                            long fileSize = MessageManager.getMessageFileSize(message, filePath, filename);
                            if (fileSize >= 0L) {
                                // Elapsed time is measured from the call to this method, not from
                                // the first progress event.
                                int elapsed = (int) (SystemClock.elapsedRealtime() - startTimeStamp);
                                String s = String.format("%d,%d", Long.valueOf(fileSize), Integer.valueOf(elapsed));
                                Logger2.info(MessageManager.getTag(), "sendImageMessage", "onResult", s);
                            }
                        } else {
                            MessageManager.checkMessageSendValidity(context, conversationId);
                        }
                        if (msg.getInfo().contentType == 7) {
                            MessageProgressTracker.getInstance().remove(MessageItem.getMessageId(message));
                        }
                    }
                });
                // True means the send was started, not that it succeeded. The result arrives later
                // through onResult.
                return true;
            }
        } else {
            Logger2.warn(TAG, "sendFileMessage Message", "msg is nul");
            return false;
        }
    }

    public boolean sendFileMessageWithContext(final Context context, final long conversationId, final String filePath,
                                              final boolean needReport, final SendOptions sendOptions) {
        WwRichmessage.FileMessage fileMessage = MessageManager.buildFileMessage(filePath, 0, 0, 0, false);
        if (fileMessage == null) {
            Logger2.warn(TAG, "sendFileMessage", "buildFileMessage return null conversationId: ", conversationId, " filePath: ", filePath);
            return false;
        } else {
            Logger2.debug(TAG, "sendFileMessage", conversationId, filePath);
            long start = SystemClock.elapsedRealtime();
            PerfTracker.begin("send_file");
            return sendMailFileMessage(context, conversationId, fileMessage, 8, sendOptions, new FileSendCallback(this, filePath, start, needReport));
        }
    }

    public boolean updateCacheBatch(final long conversationId, int source, final Message[] messages) {
        // A null or empty array counts as nothing to do. It returns false before any cache change
        // or list-update event.
        int length = messages != null && messages.length >= 1 ? messages.length : 0;
        if (length < 1) {
            return false;
        }
        long timeBegin = System.currentTimeMillis();
        // a single message is sorted into place right away, a batch is sorted once at the end
        boolean singleMessage = length < 2;

        for (int msgLoop = 0; msgLoop < length; ++msgLoop) {
            Message message = messages[msgLoop];
            if (MessageItem.isAvailable(message)) {
                Logger2.debug(TAG, "updateCache doUpdateCache", message.toString());
                this.updateMessageCache(conversationId, source, message, singleMessage);
            }
        }

        final List msgItems;
        // A null list here means no message in the batch was available, so there is nothing to
        // sort.
        if (!singleMessage && (msgItems = (List) this.itemsByConversation.get(conversationId)) != null) {
            Collections.sort((List) msgItems, this.baseItemHelper);
        }

        Logger2.info(TAG, "updateCacheTime, batchItems: " + (System.currentTimeMillis() - timeBegin) + ", conversationID: " + conversationId + ", size: " + length);

        // Posted once per batch, after sorting, so listeners see the final order.
        WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 100, 0, 0, conversationId);

        return true;
    }

    /**
     * The result is built from the cache, and the cached items' silent-play flags are changed
     * along the way.
     */
    public List<MessageItem> getMediaMessageItems(final long conversationId, final long localId, final boolean silentPlay) {
        List msgItems = (List) this.itemsByConversation.get(conversationId);
        if (msgItems == null) {
            msgItems = new ArrayList();
        }

        // This sorts the cached list itself by sortKey, so the conversation's stored order changes
        // as a side effect of this read.
        Collections.sort(msgItems, new Comparator<MessageItem>() {
            @Override
            public int compare(MessageItem item, MessageItem item1) {
                return (int) (item.getDisplaySeqenceNo() - item1.getDisplaySeqenceNo());
            }
        });
        List<MessageItem> mediaItems = new ArrayList();
        Iterator iterator = ((List) msgItems).iterator();

        while (true) {
            while (true) {
                MessageItem messageItem;
                do {
                    do {
                        if (!iterator.hasNext()) {
                            // Null items and cross-network-limited items are skipped. A
                            // conversation with no cached list yields an empty list, and the
                            // result cannot be modified.
                            return Collections.<MessageItem>unmodifiableList(mediaItems);
                        }

                        messageItem = (MessageItem) iterator.next();
                    } while (messageItem == null);
                } while (messageItem.isCrossNetworkLimited());

                // Only the item whose local id matches keeps the requested silent-play flag. Every
                // other media item is reset to false, so at most one item carries it.
                if (messageItem.getLocalId() == localId) {
                    messageItem.setSilentPlay(silentPlay);
                } else {
                    messageItem.setSilentPlay(false);
                }

                if (!messageItem.isImageViewType() && !messageItem.isVideoViewType() && !messageItem.isAudioViewType()) {
                    // A composite item that is not itself media contributes its image sub-items.
                    // Non-media items of any other kind are dropped.
                    if (messageItem instanceof MultipleMessageItem) {
                        MultipleMessageItem multipleMessageItem = (MultipleMessageItem) messageItem;
                        mediaItems.addAll(multipleMessageItem.getImageMessageItemList());
                    }
                } else {
                    mediaItems.add(messageItem);
                }
            }
        }
    }

    public void markConversationRead(final long conversationId) {
        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        Logger2.info(TAG, "markRead", conversationId);
        // A conversation with no unread messages is left alone, so repeated calls send no further
        // mark-read requests.
        if (conversationItem != null && conversationItem.getUnreadCount() > 0) {
            getConversationService().MarkReaded(conversationItem.getConversation());
            boolean isEnabled = ConversationEngine.isConvergeEnabled();
            // Only the conversation with remote id 10047 triggers this scan. The read max sequence
            // is recorded at most once, and only if some conversation with remote id 10034 passes
            // shouldRecordBbsSeq.
            if (conversationItem.getRemoteId() == 10047L) {
                List conversationList = ConversationEngine.getInstance().getAllConversationItems();
                Iterator conversationIterator = conversationList.iterator();

                while (true) {
                    ConversationItem particularConversation = null;
                    do {
                        if (!conversationIterator.hasNext()) {
                            break;
                        }

                        particularConversation = (ConversationItem) conversationIterator.next();
                    } while (particularConversation.getRemoteId() != 10034L || !particularConversation.shouldRecordBbsSeq(isEnabled));

                    // Reached either after a match or once the iterator runs out. The break
                    // applies when no element matched, and the last element can still be a match
                    // after the iterator is exhausted.
                    if (!conversationIterator.hasNext() && (particularConversation == null || particularConversation.getRemoteId() != 10034L || !particularConversation.shouldRecordBbsSeq(isEnabled))) {
                        break;
                    }

                    Logger2.info(TAG, "markRead needRecordBBSMaxSeq", conversationId);
                    ColleagueBbsService.getService().recordOpenAppReadMaxSeq();
                    break;
                }
            }

            Logger2.info(TAG, "markRead", conversationId, conversationItem.getUnreadCount());
        }
    }

    public boolean sendFileMessageWithMd5(final Context context, long conversationId, byte[] fileId, byte[] filename, long size, SendOptions sendOptions, byte[] md5, int contentType) {
        WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
        fileMessage.fileName = filename;
        fileMessage.size = size;
        fileMessage.fileId = fileId;
        fileMessage.wwFileid = fileId;
        fileMessage.md5 = md5;
        // Any content type other than 666 is sent as 8, so callers cannot pick a third type here.
        if (contentType != 666) {
            contentType = 8;
        }

        // This sets the flag on the caller's options object, and a null sendOptions fails here.
        // The same applies in the AES-key variant.
        sendOptions.setUploaded(true);
        PerfTracker.begin("send_file");
        return sendMailFileMessage(context, conversationId, fileMessage, contentType, sendOptions, new ISendMessageCallback() {
            @Override
            public void onProgress(Message message, long progress, long total) {
                Logger2.verbose(MessageManager.getTag(), "sendFileMessage", progress, total);
                MessageManager.this.notifyUploadProgress(message, progress, total);
            }

            @Override
            public void onResult(int resultCode, Conversation conversation, Message message) {
                Logger2.debug(MessageManager.getTag(), "sendFileMessage errorCode: ", resultCode);
                PerfTracker.end("send_file");
                MessageManager.handleSendResult(MessageManager.this, message);
            }
        });
    }

    public boolean sendFileMessageWithAesKey(final Context context, long conversationId, byte[] fileId, byte[] filename, byte[] aeskey, long size, SendOptions sendOptions, byte[] md5, int type) {
        WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();
        fileMessage.fileName = filename;
        fileMessage.size = size;
        fileMessage.fileId = fileId;
        fileMessage.aesKey = aeskey;
        // A null md5 leaves the field unset instead of writing null. The aesKey, in contrast, is
        // assigned as given.
        if (md5 != null) {
            fileMessage.md5 = md5;
        }

        sendOptions.setUploaded(true);
        PerfTracker.begin("send_file");
        PerfTracker.begin("send_file");
        return sendMailFileMessage(context, conversationId, fileMessage, 8, sendOptions, new ISendMessageCallback() {
            @Override
            public void onProgress(Message message, long progress, long total) {
                Logger2.verbose(MessageManager.getTag(), "sendFileMessage", progress, total);
                MessageManager.this.notifyUploadProgress(message, progress, total);
            }

            @Override
            public void onResult(int resultCode, Conversation conversation, Message message) {
                Logger2.debug(MessageManager.getTag(), "sendFileMessage errorCode: ", resultCode);
                PerfTracker.end("send_file");
                MessageManager.handleSendResult(MessageManager.this, message);
            }
        });
    }

    /**
     * Visible items are collected into a new list in input order. Items of a new user are shown
     * only under the content rules in the switch below.
     */
    public final List<MessageItem> filterVisibleMessages(List<MessageItem> messages, ConversationItem conversationItem) {
        List<MessageItem> visibleItems = new ArrayList<>();
        if (messages == null) {
            return visibleItems;
        } else if (!EncryptionHelper.isEnabled()) {
            // With encryption disabled, the caller's own list is returned rather than a new one. A
            // null input always gets a fresh empty list.
            return messages;
        }

        for (MessageItem item : messages) {
            if (EncryptionHelper.isVisible(item, conversationItem)) {
                visibleItems.add(item);
                continue;
            }
            if (!item.isNewUserItem()) {
                visibleItems.add(item);
                continue;
            }

            // items of a new user are shown only when their content is available locally
            switch (item.getContentType()) {
                case 4:
                case 36:
                case 671: {
                    List<MessageItem> forwardItems = EncryptionHelper.buildForwardItems(item.getForwardMessages(), item);
                    // A forwarded bundle is shown only if every nested item passes the same
                    // filter. Dropping even one nested item hides the whole bundle.
                    if (this.filterVisibleMessages(forwardItems, conversationItem).size() == forwardItems.size()) {
                        visibleItems.add(item);
                    }
                    break;
                }
                case 5:
                case 17:
                case 22:
                case 23:
                case 51:
                case 103:
                case 668: {
                    // Only the first local path is checked. The item stays hidden until that file
                    // exists locally.
                    String videoPath = MessageManager.getVideoLocalPaths(item.getVideoMessage(), item.getContentType())[0];
                    if (!StringUtil.isEmpty(videoPath)) {
                        visibleItems.add(item);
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
                case 101:
                case 666:
                case 667: {
                    String localPath = MessageManager.getFileMsgLocalPath(item.getFileContent(), item.getContentType(), false);
                    if (!StringUtil.isEmpty(localPath)) {
                        visibleItems.add(item);
                    }
                    break;
                }
                default:
                    visibleItems.add(item);
                    break;
            }
        }
        return visibleItems;
    }

    public void markVoiceMessageRead(final long conversationId, final long localId, final int subId) {
        MessageBaseItem messageBaseItem = this.getMessageItemByType(conversationId, localId, subId);
        if (messageBaseItem == null) {
            Logger2.warn(TAG, "markVoiceMsgRead MessageItem is null ", conversationId, localId, subId);
        } else {
            Message message = messageBaseItem.getOriginalMessage();
            if (message == null) {
                Logger2.warn(TAG, "markVoiceMsgRead message is null ", conversationId, localId, subId);
            } else {
                ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
                if (conversationItem == null) {
                    Logger2.warn(TAG, "markVoiceMsgRead conversationItem is null ", conversationId, localId, subId);
                } else {
                    Conversation conversation = conversationItem.getConversation();
                    if (conversation == null) {
                        Logger2.warn(TAG, "markVoiceMsgRead conversation is null ", conversationId, localId, subId);
                    } else {
                        // Only this one message is marked handled. Each missing link on the way
                        // (item, message, conversation item, conversation) is logged and ends the
                        // call without a mark.
                        Message[] ms = new Message[] {message};
                        ConversationService conversationService = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService();
                        conversationService.MarkMessageHandled(conversation, ms);
                        Logger2.info(TAG, "markVoiceMsgRead conversationId: ", conversationId, " messageId: ", localId, " messageSubId: ", subId);
                    }
                }
            }
        }
    }

    public final boolean sendEmotionFromPath(long conversationId, String path, int type, SendOptions sendOptions, ISendMessageCallback callback) {
        if (StringUtil.isEmpty(path)) {
            return false;
        } else {
            // The emoji's own url is overwritten with the given path before sending. An empty path
            // returns false without building anything.
            WwRichmessage.EmotionMessage emotionMessage = EmotionMessageUtil.buildEmotionMessage(AudioRecordManager.getEmojiByPath(path));
            emotionMessage.url = StringUtil.toBytes(path);
            return this.sendEmotionMessage(conversationId, emotionMessage, type, sendOptions, callback);
        }
    }

	public SparseArray<MessageItem> itemsByHash = new SparseArray<>();
    /**
     * Each entry lives 3 seconds from its creation, whatever reads happen in between. Once 1024
     * entries are reached, the oldest ones are evicted.
     */
    public Map<Long, Boolean> conversationFlags = ExpiringMap.builder()
            .maxSize(1024)
            .expiration(3L, TimeUnit.SECONDS)
            .expirationPolicy(ExpirationPolicy.CREATED)
            .build();

	/**
	 * Caches file-like messages of a conversation into the collection list. A null array or an
	 * empty array only logs. The first null or unsupported message ends the whole batch, and the
	 * messages after it are not looked at.
	 */
	public void cacheFileMessages(long conversationId, int conversationType, Message[] messages) {
		if (messages == null || messages.length < 1) {
			Logger2.warn(TAG, "updateFileData", "messages is null");
			return;
		}
		int count = 0;
		for (Message message : messages) {
			if (message == null) {
				return;
			}
			if (!isSupportMessage(message) || message.getInfo() == null) {
				Logger2.info(TAG, "isSupportMessage: updateFileData", Boolean.FALSE);
				return;
			}
			// This is the same set of content types that the file branch in
			// mergeAndForwardMessages uses.
			if (message.getInfo().contentType == 7
					|| message.getInfo().contentType == 8
					|| message.getInfo().contentType == 15
					|| message.getInfo().contentType == 14
					|| message.getInfo().contentType == 19
					|| message.getInfo().contentType == 20
					|| message.getInfo().contentType == 49
					|| message.getInfo().contentType == 48
					|| message.getInfo().contentType == 667
					|| message.getInfo().contentType == 666) {

				for (MessageItem item : MessageItem.build(conversationId, conversationType, message)) {

					// Items without a remote id above zero are skipped, since only those with one
					// are added to the collection.
					if (item.getRemoteId() <= 0) {
						continue;
					}

					if (item.isImageViewType() || item.isFileViewType()) { // 可加入收藏列表策略
						CollectionManager.getInstance().addFileItem(item);
						count++;
					}
				}
			}
		}
		Logger2.info(TAG, "updateFileData", conversationId, messages.length, count);
	}


	/**
	 * If the message does not parse as a file message, it returns without doing anything.
	 */
	public final void downloadFileMessage(Message message, String downloadPath) {
		WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.requestInfo());
		if (fileMessage == null) {
			return;
		}

		FileDownloadEngine.saveFileAsync(StringUtil.decode(fileMessage.fileId),
				StringUtil.decode(fileMessage.fileName), downloadPath);
	}

	/**
	 * 批量转发消息
	 */
	public boolean mergeAndForwardMessages(final Activity activity, final long conversationId,
	                                List<MessageItem> messageItems, boolean hasNewFileForward,
	                                final String fromConversationName, SendOptions sopt) {

		if (WwUtil.isEmpty(messageItems)) {
			return false;
		}

		// This removes unsupported items from the caller's own list in place, so the caller sees
		// the filtered list after the call returns.
		Iterator<MessageItem> iterator = messageItems.iterator();
		while (iterator.hasNext()) {
			MessageItem messageItem = iterator.next();
			if (!messageItem.isSupportForward()) {
				iterator.remove();
			}
		}

		if (WwUtil.isEmpty(messageItems)) {
			return false;
		}

		// The send options are prepared from the first item that survives filtering.
		if (sopt != null && messageItems.size() > 0 && messageItems.get(0) != null) {
			prepareSendOptions(messageItems.get(0), sopt);
		}

		// A single forwardable item with no new file forward takes the plain forward path and is
		// never wrapped into a merged message.
		if (1 == messageItems.size() && !hasNewFileForward) {
			return forwardSingleMessage(activity, conversationId, messageItems.get(0), sopt);
		}

		final ConversationItem conversationItem =
				ConversationEngine.getInstance().findItem(conversationId);
		if (conversationItem == null) {
			Logger2.warn(TAG, "mergeForwardMessage", "conversation is null");
			return false;
		}

		long fileSizebeyond = 0;
		Set<String> fileIdSet = new HashSet<>();
		boolean zipNeedBeyond = false;
		boolean videoBeyond20M = false;
		boolean beyond100M = false;

		List<MessageItem> mergeForwardMsgItemList = new ArrayList<>();

		for (MessageItem item : messageItems) {

			switch (item.getContentType()) {
				// 文件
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
					// 文件消息，仅限100M
					WwRichmessage.FileMessage fileMessage = item.getFileContent();
					if (fileMessage != null) {
						fileIdSet.add(StringUtil.toIdString(fileMessage.fileId));
						fileSizebeyond = fileMessage.size;
						// 104857600 is 100 × 1024 × 1024, the 100M limit named in the comment
						// above.
						beyond100M = fileSizebeyond > 104857600L;
						if (item.getContentType() == 7
								|| item.getContentType() == 14
								|| item.getContentType() == 19
								|| item.getContentType() == 48
								|| item.getContentType() == 667) {
							// 6291456 is 6 × 1024 × 1024. It is checked only for content types 7,
							// 14, 19, 48 and 667.
							zipNeedBeyond = fileMessage.size > 6291456L;
						}
					}
				}
				break;

				case 5:
				case 17:
				case 22:
				case 23:
				case 51:
				case 668: {
					// 视频消息，仅限20M
					WwRichmessage.VideoMessage videoMessage = item.getVideoMessage();
					if (videoMessage != null) {
						fileIdSet.add(StringUtil.toIdString(videoMessage.videoId));
						// 20971520 is 20 × 1024 × 1024, the 20M video limit.
						videoBeyond20M = videoMessage.size > 20971520L;
					}
				}
				break;
			}

			// When the target conversation does not support mixed forwarding, composite items are
			// flattened into their inner items before merging. Other items are added as they are.
			if (!conversationItem.supportsMixedForward()) {
				if (item instanceof MultipleMessageItem) {
					mergeForwardMsgItemList.addAll(
							((MultipleMessageItem) item).getMessageItemList());
				}
				else if (item instanceof ForwardMessageItem) {
					mergeForwardMsgItemList.add(((ForwardMessageItem) item).
							transformInnerMixedMessageItems());
				}
				else if (item instanceof GroupNotificationCardMessageItem) {
					mergeForwardMsgItemList.addAll(
							GroupNotificationCardDrawHelper.INSTANCE.buildMessageItems(
									(GroupNotificationCardMessageItem) item, item.getConversationId()));
				}
				else {
					mergeForwardMsgItemList.add(item);
				}
			}
			else {
				mergeForwardMsgItemList.add(item);
			}
		}

		// File ids are marked before the limit checks, so they stay marked even when one of the
		// checks below stops the send.
		markForwardingFiles(fileIdSet);

		if (ConversationEngine.getInstance().isLimitCheckRequired(conversationId)) {
			boolean limitedConversation = conversationItem != null && conversationItem.isLimitedConversation();
			if (isBlockedByFileLimit(activity, beyond100M, videoBeyond20M, zipNeedBeyond, limitedConversation)) {
				return false;
			}
		}

		if (MessageListFragment.isExceedMaxFileSize(activity, fileSizebeyond)) {
			return false;
		}

		Message newMessage = buildForwardMessageFor(mergeForwardMsgItemList, fromConversationName, conversationId);

		// A SendOptions is created when none was given, so the split-forward flag below always
		// applies and the merged message goes out as one message.
		if (sopt == null) {
			sopt = new SendOptions();
		}
		sopt.setSplitForward(false);

		sendConversationMessage(conversationItem.getConversation(), newMessage, sopt,
				new ISendMessageCallback() {
					@Override
					public void onProgress(Message message, long sent, long total) {
						MessageProgressTracker.getInstance().setProgress(MessageItem.getMessageId(message), total);
						MessageManager.this.onSendProgress(message, sent, total);
					}

					@Override
					public void onResult(int errorCode, Conversation conversation, Message message) {
						Logger2.info(MessageManager.getTag(), "mergeForwardMessage", "onResult", errorCode);
						onSendFinished(MessageManager.this, message);
						// The two codes logged as missing files get their own dialog on the UI
						// thread. Every other code, including success, goes through
						// handleSendResult.
						switch (errorCode) {
							case 35:
								Logger2.info(MessageManager.getTag(), "LEC_FILE_NOT_EXIST_TO_ENCRYPT_CONV");
								ThreadUtil.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										EncryptionHelper.showEncryptConvFileMissing(activity);
									}
								});
								break;
							case 36:
								Logger2.info(MessageManager.getTag(), "LEC_FILE_NOT_EXIST_TO_NONENCRYPT_CONV");
								ThreadUtil.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										EncryptionHelper.showNonEncryptConvFileMissing(activity);
									}
								});
								break;
							default:
								handleSendResult(MessageManager.this, ConversationItem.getRemoteIdOf(conversation.getInfo()), errorCode);
								break;
						}
					}
				});

		// Here the follow message is sent right after the merged send is queued, without waiting
		// for its result. The image path waits for onResult instead.
		if (sopt.getFollowMessage() != null) {
			sopt.setFollowMessageSent(true);
			sendRichMessage(conversationItem.getId(), sopt.getFollowMessage(), sopt, null);
		}
		return true;
	}

	/**
	 * 是否成功请求发送,如果是图片消息则参考ISendMessageCallback回调
	 *
	 * @param sopt sendOptions
	 */
	public boolean sendImageMessage(final long conversationId, final String filePath, int imageFlags,
	                         int sendPicType, SendOptions sopt, final ISendMessageCallback callback) {

		Logger2.info(TAG, "sendImageMessage", conversationId, filePath, imageFlags);
		PerfTracker.start("send_pic");

		// A GIF goes through the GIF path only when DLP is off. With DLP on, it falls through and
		// is sent as a file below.
		if (isGifImage(filePath) && !CheckDlpService.getService().IsInnerFileDlpEnable()) {

			return sendEmotionFromPath(conversationId, filePath,
					sendPicType, sopt,
					new ISendMessageCallback() {
						@Override
						public void onProgress(Message message, long sent, long total) {
							if (callback != null) {
								callback.onProgress(message, sent, total);
							}
						}

						@Override
						public void onResult(int errorCode, Conversation conversation, Message message) {

							Logger2.info(MessageManager.getTag(), "sendGifImageMessage errorCode: ", errorCode,
									"MessageType", MessageItem.getMessageType(message), " filePath: ",
									filePath);

							if (sopt != null && sopt.getFollowMessage() != null) {
								sopt.setFollowMessageSent(true);
								sendRichMessage(conversationId, sopt.getFollowMessage(), sopt, null);
							}

							if (callback != null) {
								callback.onResult(errorCode, conversation, message);
							}
						}
					});
		}

		Point size = ImageUtil.getImageSize(filePath);

		WwRichmessage.FileMessage fileMessage = buildFileMessage(filePath,
				size.x, size.y, 0,
				null != sopt && sopt.isHd());

		if (null == fileMessage) {
			Logger2.warn(TAG, "sendImageMessage", "buildFileMessage return null conversationId: ",
					conversationId, " filePath: ", filePath);
			return false;
		}

		fileMessage.flags |= imageFlags;

		final long start = SystemClock.elapsedRealtime();
		// 29360128 is 28 × 1024 × 1024. Images at or above that size, or with flag bit 1 set in
		// imageFlags, are sent as type 8 instead of 7.
		int type = fileMessage.size < 29360128L
				&& !WwUtil.hasFlag(imageFlags, 1)
				? 7 : 8;

		// This runs after the size choice, so a GIF under DLP always ends up as type 14 with the
		// DLP file name, whatever its size.
		if (isGifImage(filePath) && CheckDlpService.getService().IsInnerFileDlpEnable()) {
			fileMessage.fileName = DlpUtils.getCustomEmojiFileName();
			type = 14;
		}

		return sendFileMessage(conversationId, fileMessage, type, sendPicType,
				sopt, new ISendMessageCallback() {
					@Override
					public void onProgress(Message message, long transferred, long total) {
						MessageProgressTracker.getInstance().setProgress(MessageItem.getMessageId(message), total);
						MessageManager.this.onSendProgress(message, transferred, total);
					}

					@Override
					public void onResult(int errorCode, Conversation conversation,
					                     Message message) {
						Logger2.info(MessageManager.getTag(), "sendImageMessage errorCode: ", errorCode,
								"MessageType", MessageItem.getMessageType(message),
								" filePath: ", filePath);

						onSendFinished(MessageManager.this, message);

						// Timing, the perf end mark and the message tag are recorded only on
						// success.
						if (errorCode == 0) {
							int time = (int) (SystemClock.elapsedRealtime() - start);
							long size = FileUtil.getFileSize(filePath);
							Logger2.info(MessageManager.getTag(), "sendImageMessage", "onResult", time, size);
							PerfTracker.end("send_pic");
							setMessageTag(message, filePath);
						}

						if (sopt != null && sopt.getFollowMessage() != null) {
							sopt.setFollowMessageSent(true);
							sendRichMessage(conversationId, sopt.getFollowMessage(), sopt, null);
						}

						// The progress entry is dropped on every result, failed or not, so it does
						// not outlive the send.
						MessageProgressTracker.getInstance().remove(MessageItem.getMessageId(message));

						if (callback != null) {
							callback.onResult(errorCode, conversation, message);
						}
					}
				});
	}

	/**
	 * Conversation ids below 1 are ignored. An existing entry is updated in place, so anyone
	 * holding it sees the new values. The progress field is not touched here.
	 */
	public void updateProgress(long conversationId, long total, long transferred) {
		if (conversationId < 1) {
			return;
		}

		ProgressInfo progressInfo = null;
		progressInfo = fileUploadTracker.get(conversationId);
		if (progressInfo == null) {
			progressInfo = new ProgressInfo(total, transferred, conversationId);
			fileUploadTracker.put(conversationId, progressInfo);
		}
		else {
			progressInfo.setTotal(total);
			progressInfo.setTransferred(transferred);
		}
	}

	public MessageItem findMessageItem(long conversationId, long localId, final long messageRemoteId,
								int index) {

		List<MessageItem> messageItems = getMessageItems2(conversationId);
		if (messageItems == null || messageItems.size() < 1) {
			return null;
		}

		// Items are located through indexOf, so the match depends on MessageItem equality against
		// a lookup item built from the three ids.
		int pos = messageItems.indexOf(createLookupItem(localId, messageRemoteId, index));

		// 多合一的消息，使用原始的id定位,先定位再取内部 index
		if (pos < 0) {

			MessageItem rawMessageItem = null;
			int rawPos = messageItems.indexOf(createLookupItem(localId, messageRemoteId, 0));
			if (rawPos > -1) {
				rawMessageItem = messageItems.get(rawPos);
			}

			if (rawMessageItem != null && rawMessageItem instanceof MultipleMessageItem
					&& index >= 0 && index < ((MultipleMessageItem) rawMessageItem).
					getMessageItemList().size()) {
				return ((MultipleMessageItem) rawMessageItem).
						getMessageItemList().get(index);

			}

			return rawMessageItem;
		}
		else {
			return messageItems.get(pos);
		}
	}

	// user of MessageItem use
	public List<MessageItem> getMessageItems2(long conversationId) {
		List<MessageItem> items = itemsByConversation.get(conversationId);
		if (items == null) {
			items = new ArrayList<MessageItem>();
		}
		else {
			items = Collections.unmodifiableList(items);
		}
		return items;
	}

	/**
	 * Each listener registered for the URL is told once, then the whole entry is removed.
	 * Listeners that have already been collected are skipped.
	 */
	public void notifyEmojiDownloaded(final EmojiInfo emojiInfo) {
		if (emojiInfo == null || StringUtil.isBlank(emojiInfo.getEmoUrl())) {
			return;
		}

		if (listenerRefs == null) {
			return;
		}

		ArrayList<WeakReference<EmojiCallback>> value = listenerRefs.get(emojiInfo.getEmoUrl());
		if (value == null) {
			return;
		}
		if (value.size() > 0) {
			for (WeakReference<EmojiCallback> listener : value) {
				if (listener != null && listener.get() != null) {
					listener.get().onEmojiInfo(emojiInfo);
				}
			}
		}

		listenerRefs.remove(emojiInfo.getEmoUrl());
	}

	/**
	 * The progress is sent to every live listener except cb. Registrations are kept, unlike in
	 * notifyEmojiDownloaded.
	 */
	public void notifyEmojiProgress(final String emoUrl, final int downloadID,
	                                   final int progress, EmojiCallback cb) {

		if (StringUtil.isBlank(emoUrl)) {
			return;
		}

		if (listenerRefs == null) {
			return;
		}

		ArrayList<WeakReference<EmojiCallback>> value = listenerRefs.get(emoUrl);
		if (value == null) {
			return;
		}
		if (value.size() > 0) {
			for (WeakReference<EmojiCallback> listener : value) {
				if (listener != null && listener.get() != null && cb != listener.get()) {
					listener.get().onEmojiDownloadProgress(emoUrl, downloadID, progress);
				}

			}
		}
	}

	/**
	 * 发送位置消息
	 *
	 * @param conversationId
	 * @param latitude
	 * @param longitude
	 * @param name
	 * @param address
	 * @param scale
	 */
	public boolean sendLocation(final long conversationId, final double latitude,
	                            final double longitude, String name, String address, final double scale) {
		WwRichmessage.LocationMessage content = buildLocationMessage(latitude, longitude,
				name, address, scale);
		if (content == null) {
			return false;
		}
		return sendLocationMessage(conversationId, content);
	}

	public void addMessageAlert(Conversation conv, Message sysMessage, long alertTime,
                    WwRichmessageBase.RichMessage richTitle, final IAddMessageAlertCallback callback) {
		Date alertDate = new Date(alertTime);
		// Without a title, an empty string is passed. Otherwise the serialized title bytes are
		// turned into a String.
		String strTitle = richTitle == null ? "" : new String(MessageNano.toByteArray(richTitle));
		Logger2.info(TAG, "AddClock", conv, sysMessage, alertTime);
		getConversationService().AddMessageAlert(conv, sysMessage, alertDate, strTitle,
				new IAddMessageAlertCallback() {
					@Override
					public void onResult(int errorCode) {
						Logger2.info(MessageManager.getTag(), "AddClock", "onResult", "errorCode", errorCode);
						// Code 700 shows a toast. The callback is still invoked with the same
						// code.
						if (errorCode == 700) {
							ToastUtil.show(StringRes2.addAlertError);
						}

						if (callback != null) {
							callback.onResult(errorCode);
						}
					}
				});
	}

	public void cancelMessageAlert(Message sysMessage, final ICancelMessageAlertCallback callback) {
		Logger2.info(TAG, "CancelMessageAlert", sysMessage);
		// sysMessage and its info must be non-null, because the conversation id is read from them
		// here.
		getConversationService().CancelMessageAlert(sysMessage, sysMessage.getInfo().conversationId,
				new ICancelMessageAlertCallback() {
					@Override
					public void onResult(int errorCode) {
						Logger2.info(MessageManager.getTag(), "CancelMessageAlert", "onResult", "errorCode",
								errorCode);

						if (errorCode == 700) {
							// Code 700 shows a toast. The callback is still invoked with the same
							// code.
							ToastUtil.show(StringRes2.cancelAlertError);
						}

						if (callback != null) {
							callback.onResult(errorCode);
						}
					}
				});
	}

	/**
	 * Drops the per-conversation items, the pending message, the active conversation, the current
	 * message and the hash index, in that order.
	 */
	public void clearCache() {
		if (itemsByConversation != null) {
			itemsByConversation.clear();
		}

		pendingMessage = null;
		ConversationEngine.getInstance().setActiveConversationId(0L);

		setCurrentMessage(null, null);

		itemsByHash.clear();

		Logger2.info(TAG, "clearCache");
	}

	public final void reportForwardTopic(long userRemoteID, int convCount) {
		WwUtil.getEventDispatcher().dispatch("topic_message_list_message_forward", 107, convCount,
				0, userRemoteID);
	}

	/**
	 * Returns true as soon as the send is queued. The result is only used for a statistics report
	 * on success.
	 */
	public boolean sendMeetingMessage(Context context, int msgType, long conversationId,
	                                  RTXReplaceProtocol.MeetingInfo meetingInfo) {

		WwMessage.Message sysmsg = new WwMessage.Message();
		sysmsg.contentType = msgType;

		RTXReplaceProtocol.WWMeetingMsg meetingMsg = buildMeetingMessage(meetingInfo);
		if (meetingMsg == null) {
			return false;
		}
		sysmsg.content = MessageNano.toByteArray(meetingMsg);

		ConversationItem conversationItem =
				ConversationEngine.getInstance().findItem(conversationId);
		if (conversationItem == null) {
			return false;
		}

		final Message msg = Message.NewMessage();
		msg.setInfo(sysmsg);

		sendMessage(context, conversationItem.getConversation(), msg,
				null, new ISendMessageCallback() {

					@Override
					public void onResult(int errorCode, Conversation conversation, Message _m) {
						if (errorCode == 0) {
							SS.report(79505324, "invite_resend",1); // 统计重新发起入会
						}
					}

					@Override
					public void onProgress(Message message, long sent, long total) {
					}
				});
		return true;
	}

	public boolean sendLocationMessage(long conversationId, WwRichmessage.LocationMessage location) {
		if (location == null) {
			return false;
		}
		ConversationItem conversationItem =
				ConversationEngine.getInstance().findItem(conversationId);
		if (conversationItem == null) {
			return false;
		}

		WwMessage.Message sysmsg = new WwMessage.Message();
		// Location messages are sent as content type 6. The send result is ignored, so true only
		// means the send was queued.
		sysmsg.contentType = 6;
		sysmsg.content = MessageNano.toByteArray(location);

		Message msg = Message.NewMessage();
		msg.setInfo(sysmsg);

		sendPlainConversationMessage(conversationItem.getConversation(), msg,
				new ISendMessageCallback() {

					@Override
					public void onProgress(Message message, long sent, long total) {
					}

					@Override
					public void onResult(int errorCode, Conversation conversation, Message message) {
					}
				});
		return true;
	}

	/**
	 * 清空会话消息
	 */
	public boolean clearConversationMessages(final Context context, ConversationItem conversationItem,
                                 final ICommonResultCallback callback) {

		if (conversationItem == null || conversationItem.getConversation() == null) {
			Logger2.info(TAG, "clearConversationMessage", "arg is null");
			return false;
		}
		final long conversationId = conversationItem.getRemoteId();

		final LocalJNI.ConversationKey conversationKey = new LocalJNI.ConversationKey();
		conversationKey.remoteId = conversationId;
		conversationKey.type = conversationItem.getConversationType();

		Logger2.info(TAG, "clearConversationMessage", "conversationItem.getID",
				conversationItem.getIdText());

		getConversationService().ClearConvMsgs(conversationItem.getConversation(),
				new ICommonResultCallback() {
					@Override
					public void onResult(int errorCode1) {
						Logger2.info(MessageManager.getTag(), "clearConversationMessage", "onResult",
								"errorCode1", errorCode1);

						// This runs whatever errorCode1 is: the conversation's collected file
						// entries are fetched and deleted after the clear.
						CollectionManager.getInstance().GetMyFileDataNextList2(
								conversationKey,
								0, 0, Integer.MAX_VALUE >> 16,
								new ICollectionGetMyFileListCallack() {
									@Override
									public void onResult(int errorCode, int reserveTimestamp1, long nextOffset,
									                     byte[] fileItemList) {
										WwCollection.WWCollectionItemList collectionItemList = null;
										// A parse failure is only logged. The callback below still
										// runs.
										try {
											collectionItemList =
													WwCollection.WWCollectionItemList.parseFrom(fileItemList);
										} catch (Throwable t) {
											Logger2.warn(MessageManager.getTag(), "clearConversationMessage", "onResult", t);
										}
										if (collectionItemList != null
												&& !WwUtil.isArrayEmpty(collectionItemList.collectionItemList)) {
											HashSet<Integer> localIdSet = new HashSet<>();
											for (WwCollection.WWCollectionItem item : collectionItemList.collectionItemList) {
												localIdSet.add(item.localId);
											}
											Logger2.warn(MessageManager.getTag(), "clearConversationMessage", "onResult",
													"localIdSet", localIdSet);
											CollectionManager.getInstance().DeleteMyFileCollection(WwUtil.toIntArray(localIdSet));
										}
										if (callback != null) {
											// The caller gets the result code of the clear, not
											// the code of the collection query.
											callback.onResult(errorCode1);
										}
									}
								}, 1073741823);
					}
				});
		return true;
	}
    public Handler handler;

    public static class MessageApplySpan extends ClickableSpan {
        public long localId;
        public Context context;
        public String text;
        public MessageApplySpan(String text, long localId, Context context) {
            this.localId = localId;
            this.context = context;
            this.text = text;
        }

        @Override
        public void onClick(View view) {
            // A click from a context that is not an Activity is ignored.
            if (this.context != null && this.context instanceof Activity) {
                ApplyAndDenyManager.getInstance().showMessageApplyDialog(this.context, this.localId);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Mentions are drawn in the link color without underline.
            ds.setColor(WwUtil.getColorRes(ColorIds.mentionLink));
            ds.setUnderlineText(false);
        }}


    public final boolean sendMessageItems(final Activity activity, List<MessageItem> items, final ConversationItem conversation, final IContactItem contactItem, boolean send, final long sendId, final SendOptions forwardContext) {

        // items must not be empty; get(0) throws on an empty list.
        final boolean isEncrypt = items.get(0).isEncryptMessage();

        final List<MessageItem> visible = MessageManager.getInstance().filterVisibleMessages(items, conversation);
        // All items can be shown, so each is sent now and the result is true if any send
        // succeeded. Otherwise a dialog is shown, and the returned value is the incoming send
        // flag, because the dialog sends later.
        if (visible.size() == items.size()) {
            for (MessageItem item : items) {
                if (MessageManager.getInstance().sendItemWithDefault(activity, contactItem.getItemId(), item, sendId, forwardContext)) {
                    send = true;
                    continue;
                }
                if (!send) {
                    send = false;
                }

            }
        } else {
            final long contactId = contactItem.getItemId();
            DialogUtil.showDialog(
                    activity, null,
                    WwUtil.getStringRes(isEncrypt ? StringIds.encryptedForwardPartialTip : StringIds.forwardPartialTip),
                    WwUtil.getStringRes(visible.size() > 0 ? StringIds.forwardRemaining : StringIds.confirm),
                    visible.size() > 0 ? WwUtil.getStringRes(StringIds.cancel) : null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            if (which != DialogInterface.BUTTON_POSITIVE || visible.size() <= 0) {
                                return;
                            }
                            for (MessageItem item : visible) {
                                MessageManager.getInstance()
                                        .sendItemWithDefault(activity, contactId, item, sendId, forwardContext);
                            }
                        }
                    });
        }
        return send;
    }


    public void updateReceiptSeq(long seq) {
        // Only a strictly larger seq posts an update; equal or older values are ignored.
        // lastTimestamp starts at Long.MIN_VALUE, so the first real seq always passes.
        if (seq > lastTimestamp) {
            Logger2.debug(TAG, "notifyMessageSendWithReceiptionEntry");
            lastTimestamp = seq;
            WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 112, 0, 0, null);
        }
    }

    public final Map<ConversationID, ConversationCache<Conversation, List<Message>>> getSendingCache() {
        if (conversationCache == null) {
            conversationCache = new HashMap();
        }
        // The map is created lazily and handed out read-only; additions go through
        // addSendingCache.
        return Collections.unmodifiableMap(conversationCache);
    }

    public final void notifyResendByIds(long conversationLocalId, long localId, int subId) {
        MessageID id = new MessageID();
        id.setConversationLocalId(conversationLocalId);
        id.setLocalId(localId);
        id.setSubId(subId);
        notifyResend(id);
    }

    public final void addSendingCache(Context ctx, Conversation conversation, Message msg, ISendMessageCallback callback) {
        // A null conversation or message is only logged; nothing is queued and no flush is
        // scheduled.
        if (conversation != null && msg != null) {
            if (conversationCache == null) {
                conversationCache = new HashMap();
            }
            if (sendCallbacks == null) {
                sendCallbacks = new HashMap();
            }
            ConversationID id = new ConversationID(conversation);
            ConversationCache<Conversation, List<Message>> cache = (ConversationCache) conversationCache.get(id);
            if (cache == null) {
                cache = new ConversationCache(conversation, new ArrayList());
                conversationCache.put(id, cache);
            }
            ((List) cache.second).add(msg);
            // Removing any queued flush before posting a new one makes bursts of adds collapse
            // into one resend, 100 ms after the last add.
            handler.removeMessages(100);
            // The context is held weakly so the delayed handler message does not keep an Activity
            // alive; handleMessage may therefore pass null on.
            WeakReference ref = new WeakReference(ctx);
            android.os.Message mes = handler.obtainMessage();
            mes.what = 100;
            mes.obj = ref;
            handler.sendMessageDelayed(mes, 100L);

            // The callback is keyed by the message info id with sub id 0 and held weakly, so it
            // does not keep its owner alive. msg.getInfo() must be non-null here.
            MessageID msgID = new MessageID(msg.getInfo().id, 0L);
            sendCallbacks.put(msgID, new WeakReference(callback));
            return;

        }
        Logger2.error(TAG, "addSendingCache error");
    }

    public void clearMessage(long conversationId, Collection<Long> messageRemoteIds) {
        Logger2.debug(TAG, "clearMessage", conversationId, messageRemoteIds);
        if (!WwUtil.isEmpty(messageRemoteIds)) {
            // itemsByConversation must already be set; the field starts null.
            List<MessageItem> items = itemsByConversation.get(conversationId);
            if (!WwUtil.isEmpty(items)) {
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    MessageItem item = (MessageItem) iterator.next();
                    if (messageRemoteIds.contains(item.getId())) {
                        iterator.remove();
                    }
                }

                // The list-update topic is posted only when the conversation had cached items,
                // even if none matched.
                WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 100, 0, 0, conversationId);
            }
        }
    }

    public final void notifyResend(MessageID id) {
        Logger2.debug(TAG, "notifyResend", id);
        if (id != null) {
            WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 110, 0, 0, id);
        }
    }

    public void putSendObject(MessageID id, Object obj) {
        if (pendingMessages == null) {
            pendingMessages = new HashMap();
        }
        // The map is created even when the arguments are null; null ids or objects are ignored.
        if (id != null && obj != null) {
            pendingMessages.put(id, obj);
        }
    }


    public void clearMessageList(long conversationLocalId) {
        itemsByConversation.remove(conversationLocalId);
        Logger2.debug(TAG, "clearMessageList conversationId: ", conversationLocalId);
    }


    public boolean sendMessageByIds(Activity root, long sid, long rid, long id, int sub, long localId, SendOptions forwardContext) {
        MessageItem mi = getMessageItemByType(rid, id, sub);
        return forwardMessage(root, sid, mi, localId, forwardContext, null);
    }

    public final CharSequence parseRichMessageText(byte[] data) {
        String content = "";
        // Null data or any parse failure yields an empty string rather than null.
        if (data == null) {
            return content;
        }
        WwRichmessageBase.RichMessage rm = null;
        boolean ok = false;
        try {
            rm = WwRichmessageBase.RichMessage.parseFrom(data);
            if (rm == null)
                return content;
            ok = true;
        } catch (Throwable e) {
        }

        if (!ok) {
            return content;
        }
        // Only the first rich message is read; a parsed RichMessage with no messages throws here.
        WwRichmessageBase.Message msg = rm.messages[0];
        SpannableStringBuilder builder = new SpannableStringBuilder();
        WwRichmessage.TextMessage tm = null;

        try {
            tm = WwRichmessage.TextMessage.parseFrom(msg.data);
        } catch (Exception e) {
        }
        if (tm == null) {
            return content;
        }
        content = StringUtil.getUtf8String(tm.content);
        builder.append(StringUtil.formatContent(content, false));
        return builder;
    }

    public final boolean sendEmotionMessage(long conversationId, WwRichmessage.EmotionMessage mail, int flag, SendOptions forwardContext, ISendMessageCallback callback) {
        if (mail == null) {
            return false;
        }
        boolean ok = true;
        ConversationItem conv = ConversationEngine.getInstance().findItem(conversationId);
        if (conv == null) {
            Logger2.error(TAG, "sendMessage", "conversation is nul");
            ok = false;
            return ok;
        } else {
            WwMessage.Message msg = new WwMessage.Message();
            // Emotion messages always use content type 29; caller flags are ORed onto the default
            // flag.
            msg.contentType = 29;
            msg.content = MessageNano.toByteArray(mail);
            msg.flag |= flag;
            Message m = Message.NewMessage();
            m.setInfo(msg);
            sendConversationMessage(conv.getConversation(), m, forwardContext, callback);
            return ok;
        }
    }

    public final void clearSendingCache() {
        if (conversationCache != null) {
            conversationCache.clear();
        }
    }

    public final boolean sendFileMessage(long conversationId, WwRichmessage.FileMessage fileMessage, int contentType, int flag, SendOptions forwardContext, ISendMessageCallback callback) {
        if (fileMessage == null) {
            Logger2.error(TAG, "sendMessage", "arg is nul");
            return false;
        }
        boolean ok = true;
        ConversationItem conv = ConversationEngine.getInstance().findItem(conversationId);
        if (conv == null) {
            Logger2.error(TAG, "sendMessage", "conversation is nul");
            ok = false;
            return ok;
        } else {
            WwMessage.Message msg = new WwMessage.Message();
            msg.contentType = contentType;
            msg.content = MessageNano.toByteArray(fileMessage);

            msg.flag |= flag;

            Message m = Message.NewMessage();
            m.setInfo(msg);
            sendConversationMessage(conv.getConversation(), m, forwardContext, callback);
            return ok;
        }
    }

    public final RTXReplaceProtocol.WWCollectCardMsg buildCollectCardMsg(RTXReplaceProtocol.CollectDetail detail) {
        RTXReplaceProtocol.WWCollectCardMsg msg = new RTXReplaceProtocol.WWCollectCardMsg();
        msg.detail = detail;
        return msg;
    }




    public final RTXReplaceProtocol.WWCollectOpAckMsg buildCollectOpAckMsg(RTXReplaceProtocol.CollectDetail detail, long opvid) {
        RTXReplaceProtocol.WWCollectOpAckMsg msg = new RTXReplaceProtocol.WWCollectOpAckMsg();
        msg.detail = detail;
        msg.opvid = opvid;
        return msg;
    }

    public List<ForwardMessage> buildForwardMessageList(long conversationId, long localConvId, int localId) {
        List<MessageItem> messages = (List) this.itemsByConversation.get(conversationId);
        if (messages != null && messages.size() != 0) {
            List<ForwardMessage> result = new ArrayList();
            boolean enterConv = false;
            boolean startCopy = false;
            Iterator<MessageItem> iterator = messages.iterator();

            // 从指定消息开始收集，之后只收集未读语音，遇到不满足条件的消息即结束
            while (iterator.hasNext()) {
                MessageItem item = iterator.next();
                if (item != null) {
                    if (!enterConv) {
                        // The start point is the item whose id equals localConvId and whose subId
                        // equals localId. Once found, enterConv stays true for the rest of the
                        // list.
                        if (item.getId() == localConvId && item.getSubId() == localId) {
                            enterConv = true;
                        } else {
                            enterConv = false;
                        }

                        if (enterConv) {
                            startCopy = true;
                        }
                    }

                    // The start item is taken whatever its type. Later items are taken only when
                    // they are unread voice (view type 9). Items that fail the check are skipped
                    // and the loop goes on. Restricted items are never added.
                    if ((startCopy || (enterConv && item.getViewType() == 9 && item.ismIsVoiceUnread())) && !NetworkStateManager.getInstance().isLimited(item, false)) {
                        ForwardMessage fm = new ForwardMessage(item.getFileId(), item.getContent() == null ? "" : item.getContent().toString(), item.getFileSize(), item.getFileEncryptSize(), StringUtil.bytesToString(item.getmAesKey()), item.getConversationId(), item.getId(), item.getSubId(), item.getContentType(), item.getFileEncryptKey(), item.getFileRandomKey(), item.getFileSessionId(), item.getMd5());
                        result.add(fm);
                        // Collection ends at a cross-network-limited item, or right after the
                        // start item when it is not unread voice, so a plain start item yields a
                        // one-element list.
                        if (item.isCrossNetworkLimited() || (startCopy && !item.ismIsVoiceUnread())) {
                            return result;
                        }
                        startCopy = false;
                    }
                }
            }

            return result;
        } else {
            // An unknown or empty conversation gives null. If the start item is never found, the
            // result is an empty list.
            return null;
        }
    }

    public void preRequestFileMessages(long conversationId, Message startMessage, final int requestCount, boolean forward, final FileRequestCallback callback) {
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        Logger2.debug(TAG, "preRequestFileMessageList", conversationId);
        if (conversationItem != null) {
            ConversationEngine.getInstance().loadConversationItem(conversationId);
            getConversationService().GetHistoryMessage(conversationItem.getConversation(), startMessage, requestCount, true, new IGetHistoryMessageCallback() {
                @Override
                public void onResult(int i, Message[] messages) {
                    String tag = MessageManager.getTag();
                    Object[] args = new Object[4];
                    args[0] = "preRequestFileMessageList";
                    args[1] = "onResult";
                    args[2]  = Integer.valueOf(i);
                    int length = messages == null ? 0 : messages.length;
                    args[3] = Integer.valueOf(length);
                    Logger2.debug(tag, args);
                    ToastUtil.show("File req errorCode: " + i + " lenth: " + (messages == null ? 0 : messages.length), 0);
                    cacheFileMessages(conversationItem.getId(), conversationItem.getConversationType(), messages);
                    // The last returned message goes to the callback, null when nothing came back.
                    Message result = messages != null && messages.length > 0 ? messages[messages.length - 1] : null;
                    // More history is assumed only when a full page of requestCount came back.
                    // Error code 16 always clears it.
                    boolean hasMore = messages != null && messages.length >= requestCount;
                    if (i == 16) {
                        hasMore = false;
                    }
                    if (callback != null) {
                        callback.onResult(result, hasMore, null);
                    }

                }
            });
        }
    }

    public final boolean sendVideoMessage(long conversationId, WwRichmessage.VideoMessage videoMessage, SendOptions forwardContext, ISendMessageCallback callback) {
        if (videoMessage == null) {
            Logger2.error(TAG, "sendMessage", "arg is nul");
            return false;
        }
        boolean ok = true;
        ConversationItem conv = ConversationEngine.getInstance().findItem(conversationId);
        if (conv == null) {
            Logger2.error(TAG, "sendMessage", "conversation is nul");
            ok = false;
            return ok;
        } else {
            WwMessage.Message msg = new WwMessage.Message();
            // Video messages use content type 5 and, unlike the other senders, take no caller
            // flag.
            msg.contentType = 5;
            msg.content = MessageNano.toByteArray(videoMessage);
            Message m = Message.NewMessage();
            m.setInfo(msg);
            sendConversationMessage(conv.getConversation(), m, forwardContext, callback);
            return ok;
        }
    }


    public final void resendCachedMessages(Context context) {
        Map<ConversationID, ConversationCache<Conversation, List<Message>>> cache = getSendingCache();
        if (!WwUtil.isMapEmpty(cache)) {
            // The backing map is copied because getSendingCache returns a read-only view of
            // conversationCache, and clearSendingCache below empties that map right after
            // checkAndForward is handed the entries.
            Map<ConversationID, ConversationCache<Conversation, List<Message>>> mapCopy = new HashMap(cache);

            checkAndForward(context, null, mapCopy, null, new HistoryListener() {
                @Override
                public void onResult(int errorCode, HistoryResult result) {
                    // Cached messages are resent only on error code 0; the sending cache is
                    // cleared either way.
                    if (errorCode == 0) {
                        for (ConversationCache cc : result.getEntries()) {
                            MessageManager.sendMessageSerial((Conversation) cc.first, (List) cc.second, MessageManager.accessSendCallbackProxy(MessageManager.this));
                        }
                    }
                }
            });
            clearSendingCache();
        }
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        if (msg.what != 100) {
            return false;
        } else {
            Object obj = msg.obj;
            // The weak context may already be collected, in which case resend proceeds with null.
            Context context = obj instanceof WeakReference ? (Context) ((WeakReference) WwUtil.castTo(obj)).get() : null;
            resendCachedMessages(context);
            return true;
        }
    }


    public final boolean sendMailFileMessage(final Context ctx, long conversationId, WwRichmessage.FileMessage fileMessage, int contentType, SendOptions forwardContext, ISendMessageCallback callback) {
        if (fileMessage == null) {
            Logger2.error(TAG, "sendMessage", "arg is nul");
            return false;
        }
        boolean ok = true;
        ConversationItem conv = ConversationEngine.getInstance().findItem(conversationId);
        if (conv == null) {
            Logger2.error(TAG, "sendMessage", "conversation is nul");
            ok = false;
            return ok;
        } else {
            WwMessage.Message msg = new WwMessage.Message();
            msg.contentType = contentType;
            if (forwardContext != null && forwardContext.mailCardExtension != null) {
                // The extension must be set before serialization below or it is left out of the
                // bytes. It also changes the caller's fileMessage object.
                fileMessage.setExtension(WwRichmessage.mailCard, forwardContext.mailCardExtension);
            }
            msg.content = MessageNano.toByteArray(fileMessage);
            Message m = Message.NewMessage();
            m.setInfo(msg);
            sendMessage(ctx, conv.getConversation(), m, forwardContext, callback);
            Logger2.info(TAG, "sendMessage", contentType, conversationId, conv.getRemoteId());
            return ok;
        }
    }

    /**
     * 上报文件消息发送进度
     * @param message       文件消息
     * @param transferred   已发送的字节数
     * @param total         总字节数
     */
    public void notifyUploadProgress(Message message, long transferred, long total) {
        if (message != null && message.getInfo() != null
                && (message.getInfo().contentType == 5 || message.getInfo().contentType == 17)) {
            // The video topic carries counts as int arguments, so both byte counts are narrowed to
            // int.
            WwUtil.getEventDispatcher().dispatch("topic_message_list_video_upload", 101, (int) transferred, (int) total, message);
        } else {
            updateProgress(MessageItem.getMessageId(message), transferred, total);
            // The third ProgressInfo argument holds the message id, not a size.
            WwUtil.getEventDispatcher().dispatch("topic_message_list_file_upload", 108, 0, 0, new ProgressInfo(transferred, total, MessageItem.getMessageId(message)));
        }
    }

    /**
     * 设置@内容，及alternate模式下的@内容
     * @param context 需要是一个Activity，点击才会生效
     * @param userIds
     * @param userNames
     * @param alternate 使用另一组前后缀，且不设置点击
     * @return 设置好的@内容
     */
    public SpannableStringBuilder buildMentionText(Context context, long[] userIds, String[] userNames, boolean alternate) {
        if (userIds == null) {
            return null;
        }
        int maxUserNum = 20;
        String mentionStartStr = WwUtil.getStringRes(StringIds.mentionPrefix);
        String mentionEndStr = WwUtil.getStringRes(StringIds.mentionSuffix);
        if(alternate) {
            mentionStartStr = WwUtil.getStringRes(StringIds.mentionPrefixAlternate);
            mentionEndStr = WwUtil.getStringRes(StringIds.mentionSuffixAlternate);
        }
        String namesStr;
        // 超过最大人数的时候，只显示前19个，后面追加省略提示
        if (userNames.length > maxUserNum) {
            // With more than 20 names only the first 19 are kept, leaving room for the overflow
            // text. For example, 25 names give 19 names joined by 18 separators, then the overflow
            // suffix.
            userNames = Arrays.copyOfRange(userNames, 0, maxUserNum - 1);
            userIds = Arrays.copyOfRange(userIds, 0, maxUserNum - 1);
            namesStr = String.join("、", userNames) + WwUtil.getStringRes(StringIds.mentionOverflow);
        } else {
            namesStr = String.join("、", userNames);
        }


        SpannableStringBuilder mentionSb = new SpannableStringBuilder(mentionStartStr)
                .append(namesStr)
                .append(mentionEndStr);
        // 非alternate模式下，为每个名字设置可点击的ClickableSpan
        int mentionIndex = 0;
        if(!alternate) {
            // userNames must have at least as many entries as userIds, since both are indexed by
            // the same idx; a null userNames with non-null userIds throws.
            for (int idx = 0; idx < userIds.length; idx++) {
                MessageApplySpan clickableSpan = new MessageApplySpan(userNames[idx], userIds[idx], context);
                // Each name starts after the prefix plus all earlier names and one separator
                // character each. With prefix length p and names "Ann","Bo", the spans are [p,
                // p+3) and [p+4, p+6).
                int start = mentionStartStr.length() + mentionIndex;
                mentionSb.setSpan(clickableSpan, start, start + userNames[idx].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mentionIndex += userNames[idx].length() + 1;
            }
        }
        return mentionSb;
    }

    public final void cacheDecryptedFile(String encryptedPath) {
        String decryptPath = FileUtil.buildPath(null, FileUtil.getFileName(encryptedPath), false);
        // Decryption runs only when encryptedPath is exactly the encrypt-dir path that maps from
        // the computed decrypt path.
        if(FileEncryptor.decryptPath(decryptPath, FileUtil.getEncryptDir()).equals(encryptedPath)) {
            FileEncryptor.decryptFile(decryptPath, encryptedPath);
        }
    }

    public final void onFileUploadFinished(Message message) {
        Logger2.debug(TAG, "processFileUploadResult", MessageItem.getMessageId(message));
        this.fileUploadTracker.finish(MessageItem.getMessageId(message));
    }


    public boolean forwardMessageWithReceiption(Conversation conv, Message msg, boolean needReply) {
        if (conv == null || msg == null || msg.getInfo() == null) {
            return false;
        }

        Message newMsg = Message.NewMessage();
        WwMessage.Message info = new WwMessage.Message();
        // seq and remoteId are zeroed so the copy goes out as a new message. The content and
        // extraContent arrays are shared with the source message, not copied.
        info.seq = 0L;
        info.remoteId = 0L;
        info.contentType = msg.getInfo().contentType;
        info.content = msg.getInfo().content;
        info.extraContent = msg.getInfo().extraContent;
        info.flag = msg.getInfo().flag;

        if (needReply) {
            // Bit 0x4000 is added only when a reply is requested; bit 2 is always added on top of
            // the source flags.
            info.flag |= 0x4000;
        }
        info.flag |= 2;
        newMsg.setInfo(info);
        sendPlainConversationMessage(conv, newMsg, new ISendMessageCallback() {
                    @Override
                    public void onResult(int error, Conversation conv, Message message) {
                        Logger2.debug(MessageManager.getTag(), "sendMessageWithReceiption", "onResult", error, "conversationId",
                                ConversationItem.getConversationLocalId(conv), "lastMessageId", MessageItem.getMessageType(conv.getInfo().lastMessage), MessageItem.getMessageRemoteId(conv.getInfo().lastMessage), "newMessageId", MessageItem
                                        .getMessageType(message), MessageItem
                                        .getMessageRemoteId(message));
                    }

                    @Override
                    public void onProgress(Message message, long total, long progress) {
                    }
                });
        return true;
    }
    /**
     * Each list holds items of one conversation. Only the first item of a list is checked to match
     * a list to a conversation.
     */
    public HashMap<Long, List<MessageItem>> mOuterMessageDpConvId = null;
    /**
     * The message whose conversation picks which cached list refreshCachedMessages updates.
     */
    public Message mOuterMessageDpInstance = null;
    /**
     * Remote message ids that already had a receipt requested. An entry is never removed here, so
     * each id is sent at most once.
     */
    public Map<Long, Boolean> mReceiptConversation;

    /**
     * Refreshes the cached list for mOuterMessageDpInstance's conversation, then always publishes
     * a list update, even when no list matched. mOuterMessageDpConvId must be set before this is
     * called.
     */
    public void refreshCachedMessages() {
        // Budget of lists to refresh: 1 when an instance is set, otherwise 0. With 0, the loop
        // stops after the first non-empty list.
        int i = mOuterMessageDpInstance != null ? 1 : 0;
        for (List<MessageItem> messageExtraItems : this.mOuterMessageDpConvId.values()) {
            if (WwUtil.isEmpty(messageExtraItems)) {
                continue;
            }
            MessageItem messageItem = (MessageItem) WwUtil.getFirst(messageExtraItems);
            // Only the first item is compared; the rest of the list is assumed to share its
            // conversation.
            if (messageItem != null && messageItem.getConversationID().equals(ConversationID.fromMessage(mOuterMessageDpInstance))) {
                for (MessageItem next : messageExtraItems) {
                    next.updateMessageExtra();
                    next.refreshContent();
                }
                // Once the matching list is refreshed the budget drops below 1, and the break
                // below ends the scan.
                i--;
                Logger.debug(TAG, "refreshCachedMessage", i);
            }
            if (i < 1) {
                break;
            }
        }
        EventBus.getInstance().publish("topic_message_list_update", 100, 0, 0, (Object) null);
    }

    /**
     * Returns false for null, revoked or expired messages. For an id already requested it returns
     * true without sending again.
     */
    public boolean sendReceiptAck2(Message message) {
        if (message == null) {
            Logger.info(TAG, "sendReceiptionAck", "Arguments", Boolean.FALSE);
            return false;
        }
        boolean isRevoked = MessageItem.isRevoked(message);
        boolean isExpired = MessageItem.isExpired(message);
        long messageRemoteId = MessageItem.getMessageRemoteId(message);
        Logger.info(TAG, "sendReceiptionAck, remoteId: " + messageRemoteId + ", isRevoked: " + isRevoked + ", isExpired: " + isExpired);
        if (isRevoked || isExpired) {
            return false;
        }
        // only one receipt request per remote message id
        if (!this.mReceiptConversation.containsKey(messageRemoteId)) {
            // The id is recorded before sending, so a failed send is not retried through this
            // method.
            this.mReceiptConversation.put(messageRemoteId, Boolean.TRUE);
            return sendReceiptAck(message);
        }
        Logger.warn(TAG, "prevent sending too much request!");
        return true;
    }

    /**
     * Returns false when the item cannot be forwarded or the target rejects it; true once the
     * payloads are handed to sendItemMessages. The result of the send itself reaches only the
     * callback.
     */
    public boolean forwardMessage(Context context, long toConvId, MessageItem msgItem, long selectSubid, SendOptions options, ISendMessageCallback callback) {
        byte[] messagePayload = null;
        byte[][] messageUnitPayloads = null;
        boolean exceedsVideoLimit = false;
        boolean exceedsFileLimit = false;
        boolean warnLargeFile = false;
        boolean isForwardMessages = false;
        long fileSize = 0L;
        // A null context skips the self-exit check but still allows the forward.
        if (msgItem == null || (context != null && checkSelfExit(context, toConvId))) {
            Logger.warn(TAG, "forwardMessage", "null");
            return false;
        }
        if (!msgItem.isSupportForward()) {
            Logger.warn(TAG, "forwardMessage", "not support", Integer.valueOf(msgItem.getContentType()), msgItem.getId());
            return false;
        } else if (!checkMessageSendValidity(context, toConvId)) {
            return false;
        } else {
            ConversationItem conversationItem = ConversationEngine.getInstance().findItem(toConvId);
            if (conversationItem == null) {
                Logger.warn(TAG, "forwardMessage", "conversation is nul");
                return false;
            } else if (msgItem.isExpired()) {
                ToastUtil.show(StringRes2.message_expired);
                return false;
            } else {
                Logger.info(TAG, "forwardMessage", "selectSubId", Long.valueOf(selectSubid), msgItem.toString());
                // Only non-chat-apply new-user items are encoded by content type; all other items
                // use the rich message chain below.
                if (!msgItem.isChatApplyMessageItem() && msgItem.isNewUserItem()) {
                    switch (msgItem.getContentType()) {
                        case 4:
                        case 36:
                        case 123:
                        case 669:
                        case 671:
                            ForwardMessageProto.ForwardMessages tempForwardMessages = msgItem.getForwardMessages();
                            if (tempForwardMessages != null) {
                                ForwardMessageProto.ForwardMessages fakeForwardMessages = tempForwardMessages;
                                try {
                                    // Round-trips through bytes to get a separate copy, so setting
                                    // the title does not change the item's own forward messages.
                                    fakeForwardMessages = ForwardMessageProto.ForwardMessages.parseFrom(MessageNano.toByteArray(tempForwardMessages));
                                    // Reads the first inner message's conversation type; an empty
                                    // list throws here and is caught below.
                                    if (FileNameView.isSpecialConversationType(tempForwardMessages.messages[0].convType)) {
                                        fakeForwardMessages.messageTitle = MessageItem.getForwardMessageTitle(WwUtil.getStringRes(StringRes2.forward_default_title), tempForwardMessages.isHistoryForward).getBytes();
                                    }
                                } catch (Exception e) {
                                    // keep the last copy that could be prepared
                                } catch (Throwable th) {
                                    if (fakeForwardMessages != null) {
                                        MessageNano.toByteArray(fakeForwardMessages);
                                    }
                                    throw th;
                                }
                                if (fakeForwardMessages != null) {
                                    messagePayload = MessageNano.toByteArray(fakeForwardMessages);
                                } else {
                                    messagePayload = null;
                                }
                                // Set only when forward messages exist; it is passed through to
                                // sendItemMessages.
                                isForwardMessages = true;
                            }
                            break;
                        case 5:
                        case 17:
                        case 22:
                        case 23:
                        case 51:
                        case 103:
                        case 668:
                            WwRichmessage.VideoMessage videoMessageContent = msgItem.getVideoMessage();
                            if (videoMessageContent != null) {
                                // The path is updated before serialization so the payload carries
                                // the new path.
                                updateVideoMessagePath(videoMessageContent, msgItem.getContentType());
                                messagePayload = MessageNano.toByteArray(videoMessageContent);
                                // 20971520 bytes is 20 × 1024 × 1024, i.e. 20 MiB; larger videos
                                // raise the flag for the forward check alert.
                                exceedsVideoLimit = videoMessageContent.size > 20971520L;
                            }
                            break;
                        case 6:
                            WwRichmessage.LocationMessage locationMsgContent = msgItem.getLocationMessage();
                            if (locationMsgContent != null) {
                                messagePayload = MessageNano.toByteArray(locationMsgContent);
                            }
                            break;
                        case 7:
                        case 8:
                        case 14:
                        case 15:
                        case 19:
                        case 20:
                        case 48:
                        case 49:
                        case 101:
                        case 102:
                        case 221:
                        case 666:
                        case 667:
                            WwRichmessage.FileMessage fileMsgContent = msgItem.getFileContent();
                            if (fileMsgContent != null) {
                                if (isNotSaasMessage(msgItem, conversationItem)) {
                                    // Cleared before serialization, so the forwarded payload
                                    // carries an encryptSize of 0.
                                    fileMsgContent.encryptSize = 0L;
                                }
                                updateFileMsgPath(fileMsgContent, msgItem.getContentType());
                                messagePayload = MessageNano.toByteArray(fileMsgContent);
                                // fileSize stays 0 for every other content type, so the later size
                                // limit check only affects file messages.
                                fileSize = fileMsgContent.size;
                                // 104857600 bytes is 100 × 1024 × 1024, i.e. 100 MiB.
                                exceedsFileLimit = fileSize > 104857600L;
                                int contentType = msgItem.getContentType();
                                // Only this subset of file types can warn. The threshold 6291456
                                // bytes is 6 × 1024 × 1024, i.e. 6 MiB.
                                warnLargeFile = (contentType == 7 || contentType == 14 || contentType == 19
                                        || contentType == 48 || contentType == 667)
                                        && fileMsgContent.size > 6291456L;
                            }
                            break;
                        case 13:
                        case 78:
                            // Link payloads are encoded with the target conversation's link
                            // context, not the source's.
                            messagePayload = LinkMessageUtil.encode(msgItem.getLinkMessage(), conversationItem.getLinkContext());
                            break;
                        case 29:
                        case 104:
                            WwRichmessage.EmotionMessage emotionMsgContent = msgItem.getEmotionMsg();
                            if (emotionMsgContent != null) {
                                messagePayload = MessageNano.toByteArray(emotionMsgContent);
                            }
                            break;
                        case 31:
                        case 33:
                            if (msgItem.getCardMsg() != null) {
                                WwRichmessage.Card cardMsg = msgItem.getCardMsg();
                                if (cardMsg != null) {
                                    // A non-negative selectSubid forwards one sub-item as a single
                                    // payload. A negative one forwards every sub-item as a
                                    // separate unit.
                                    if (selectSubid >= 0) {
                                        messagePayload = LinkMessageUtil.encode(MessageItem.transformMessage(cardMsg, selectSubid), conversationItem.getLinkContext());
                                    } else {
                                        LinkMessageProto.LinkMessage[] allLinkMessages = MessageItem.transformMessage(cardMsg);
                                        int len = WwUtil.arraySize(allLinkMessages);
                                        // With no sub-items both payloads stay null, and the
                                        // forward is rejected below as unsupported.
                                        if (len > 0) {
                                            byte[][] messageArray = new byte[len][];
                                            for (int i = 0; i < len; i++) {
                                                messageArray[i] = LinkMessageUtil.encode(allLinkMessages[i], conversationItem.getLinkContext());
                                            }
                                            messageUnitPayloads = messageArray;
                                        }
                                    }
                                }
                            }
                            break;
                        case 32:
                            WwRichmessage.Card payloadMsg = msgItem.getCardMsg();
                            if (payloadMsg != null) {
                                WwRichmessageBase.RichMessage textMsgContent = buildPlainRichMessage(StringUtil.bytesToString(payloadMsg.text));
                                if (textMsgContent != null) {
                                    messagePayload = MessageNano.toByteArray(textMsgContent);
                                } else {
                                    messagePayload = null;
                                }
                            }
                            break;
                        case 35:
                            MessageNano messageExtra = msgItem.getMessageEntity();
                            if (messageExtra instanceof WwRichmessage.NewsMsg) {
                                WwRichmessage.NewsMsg newsMsg = (WwRichmessage.NewsMsg) messageExtra;
                                // Same rule as cards: a negative selectSubid sends every news
                                // entry as its own unit.
                                if (selectSubid < 0) {
                                    LinkMessageProto.LinkMessage[] allLinkMessages2 = MessageItem.transformMessage(newsMsg);
                                    int len2 = WwUtil.arraySize(allLinkMessages2);
                                    if (len2 > 0) {
                                        byte[][] messageArray2 = new byte[len2][];
                                        for (int i2 = 0; i2 < len2; i2++) {
                                            messageArray2[i2] = LinkMessageUtil.encode(allLinkMessages2[i2], conversationItem.getLinkContext());
                                        }
                                        messageUnitPayloads = messageArray2;
                                    }
                                } else {
                                    messagePayload = LinkMessageUtil.encode(MessageItem.transformMessage(newsMsg, selectSubid), conversationItem.getLinkContext());
                                }
                            }
                            break;
                        case 37:
                            MessageNano mNano = msgItem.getMessageEntity();
                            if (mNano instanceof WwRichmessage.API_RichMsg) {
                                WwRichmessageBase.RichMessage richMsgContent = buildPlainRichMessage(StringUtil.bytesToString(((WwRichmessage.API_RichMsg) mNano).msg));
                                if (richMsgContent != null) {
                                    messagePayload = MessageNano.toByteArray(richMsgContent);
                                } else {
                                    messagePayload = null;
                                }
                            }
                            break;
                        case 38:
                            MessageNano mn = msgItem.getMessageEntity();
                            if (mn instanceof WwRichmessage.API_TextCard) {
                                messagePayload = LinkMessageUtil.encode(MessageItem.transformMessage((WwRichmessage.API_TextCard) mn), conversationItem.getLinkContext());
                            }
                            break;
                        case 41:
                            WwRichmessage.PersonalCard personalCardContent = msgItem.getPersonalCard();
                            if (personalCardContent != null) {
                                messagePayload = MessageNano.toByteArray(personalCardContent);
                            }
                            break;
                        case 45:
                            WwRichmessageBase.RichMessage dem = buildPlainRichMessage(getRedEnvelopeWishing(msgItem.getLishiMsg()));
                            if (dem != null) {
                                messagePayload = MessageNano.toByteArray(dem);
                            }
                            break;
                        case 62:
                            // No payload is built, so this type always ends at the unsupported
                            // check below.
                            break;
                        case 63:
                            WwRichmessage.ChatApplicationMsg chatApplicationMsg = msgItem.getChatApplicationMsg();
                            String applicationText;
                            if (chatApplicationMsg != null) {
                                String conversationName = ConversationEngine.getInstance().getConversationName2(chatApplicationMsg.vid, 0L);
                                String format = String.format(WwUtil.getStringRes(StringRes2.chat_application_format), conversationName);
                                // The heading and the application text are joined with the
                                // platform line separator.
                                applicationText = format + System.getProperty("line.separator") + parseRichMessageText(chatApplicationMsg.content);
                            } else {
                                // With no application message an empty text is still sent, so this
                                // type always yields a payload.
                                applicationText = "";
                            }
                            messagePayload = MessageNano.toByteArray(buildRichMessage(applicationText, new SendOptions()));
                            break;
                        case 80:
                            if (msgItem.getMessageEntity() instanceof WwRichmessage.Markdown) {
                                WwRichmessage.Markdown markdown = (WwRichmessage.Markdown) msgItem.getMessageEntity();
                                if (markdown != null) {
                                    messagePayload = MessageNano.toByteArray(buildPlainRichMessage(StringUtil.bytesToString(markdown.content)));
                                } else {
                                    messagePayload = null;
                                }
                            }
                            break;
                        case 533:
                            MessageNano mMeetingAppoint = msgItem.getMessageEntity();
                            if (mMeetingAppoint instanceof VoipConference.PFShowMeetingAppointMessage) {
                                VoipConference.PFShowMeetingAppointMessage showMeeting = (VoipConference.PFShowMeetingAppointMessage) mMeetingAppoint;
                                StringBuilder sb = new StringBuilder();
                                VoipConference.MeetingAppoint payloadAppoint = showMeeting.meetingAppoint;
                                if (payloadAppoint != null) {
                                    // Only a value of 1 selects the video label; any other value
                                    // selects the voice label.
                                    if (payloadAppoint.bOpenVideo == 1) {
                                        sb.append(WwUtil.getStringRes(StringRes2.meeting_appoint_video));
                                    } else {
                                        sb.append(WwUtil.getStringRes(StringRes2.meeting_appoint_voice));
                                    }
                                    WwRichmessageBase.RichMessage msg = buildPlainRichMessage(sb);
                                    if (msg != null) {
                                        messagePayload = MessageNano.toByteArray(msg);
                                    } else {
                                        messagePayload = null;
                                    }
                                }
                            }
                            break;
                        case 601:
                            MessageNano mTplCard = msgItem.getMessageEntity();
                            if (mTplCard instanceof WwLocalRichMesage.TemplateCard) {
                                WwLocalRichMesage.TemplateCard payloadCard = (WwLocalRichMesage.TemplateCard) mTplCard;
                                // Negative selectSubid sends all template units. Otherwise only
                                // the chosen one is sent, and the unit array is cleared so the
                                // single payload is used.
                                if (selectSubid < 0) {
                                    LinkMessageProto.LinkMessage[] allLinkMessages4 = MessageItem.transformMessage(payloadCard);
                                    int len3 = WwUtil.arraySize(allLinkMessages4);
                                    if (len3 > 0) {
                                        byte[][] messageArray3 = new byte[len3][];
                                        for (int i3 = 0; i3 < len3; i3++) {
                                            messageArray3[i3] = LinkMessageUtil.encode(allLinkMessages4[i3], conversationItem.getLinkContext());
                                        }
                                        messageUnitPayloads = messageArray3;
                                    } else {
                                        messageUnitPayloads = null;
                                    }
                                } else {
                                    messagePayload = LinkMessageUtil.encode(MessageItem.transformMessage(payloadCard, selectSubid), conversationItem.getLinkContext());
                                    messageUnitPayloads = null;
                                }
                            }
                            break;
                        default:
                            MessageNano messageEntity = msgItem.getMessageEntity();
                            if (messageEntity != null) {
                                messagePayload = MessageNano.toByteArray(messageEntity);
                            }
                            break;
                    }
                } else if (msgItem.getRichMessage() != null) {
                    if (msgItem instanceof RichTextMessageItem) {
                        RichTextMessageItem item = (RichTextMessageItem) msgItem;
                        // The item's rich content is replaced, and its link removed, before the
                        // payload is built from it.
                        if (item.isHitForwardOpenapi()) {
                            item.updateRichMessageContent(item.getForwardMessage());
                            item.removeEssageLink();
                        }
                    }
                    messagePayload = MessageNano.toByteArray(MessageItem.normalizeMessage(msgItem.getRichMessage()));
                } else if (msgItem.getMessageEntity() instanceof WwRichmessageBase.RichMessage) {
                    messagePayload = MessageNano.toByteArray(MessageItem.normalizeMessage((WwRichmessageBase.RichMessage) msgItem.getMessageEntity()));
                } else if (msgItem.getRichMessage() != null) {
                    messagePayload = MessageNano.toByteArray(MessageItem.normalizeMessage(msgItem.getRichMessage()));
                } else if (msgItem instanceof QuoteTextMessageItem) {
                    WwRichmessageBase.RichMessage richMessage;
                    if (AIBotReplyHelper.isAIBotReply(msgItem.getMessage())) {
                        richMessage = MessageItem.normalizeMessage((WwRichmessageBase.RichMessage) msgItem.getMessageEntity());
                    } else {
                        richMessage = buildPlainRichMessage(msgItem.getContent());
                    }
                    // An empty reply overrides the text chosen above.
                    if (msgItem.isEmptyReplyMsg()) {
                        richMessage = buildPlainRichMessage(WwUtil.getStringRes(StringRes2.empty_reply_text));
                    }
                    messagePayload = richMessage != null ? MessageNano.toByteArray(richMessage) : null;
                }
                // Reached when no branch produced a payload, including unmatched types whose
                // entity was null.
                if (messagePayload == null && messageUnitPayloads == null) {
                    Logger.warn(TAG, "forwardMessage", "unsupported message", Integer.valueOf(msgItem.getContentType()));
                    return false;
                }
                // Size alerts apply only to targets that need a forward check. The external flag
                // comes from a fresh lookup of the same conversation.
                if (ConversationEngine.getInstance().needForwardCheck(toConvId)) {
                    ConversationItem convItem = ConversationEngine.getInstance().findItem(toConvId);
                    if (showAlertIfNeeded(context, exceedsFileLimit, exceedsVideoLimit, warnLargeFile, convItem != null && convItem.isExternal())) {
                        return false;
                    }
                }
                // Runs for every forward; non-file messages pass fileSize 0.
                if (MessageListFragment.checkFileSizeLimit(context, fileSize)) {
                    return false;
                }
                // A single payload takes precedence and becomes the only unit sent.
                if (messagePayload != null) {
                    messageUnitPayloads = new byte[][]{messagePayload};
                }
                // The notice flag is set on the item's extra content before sending, so the sent
                // message carries it.
                if (msgItem.getContentType() == 570 || msgItem.getContentType() == 656 || msgItem.getContentType() == 670) {
                    msgItem.getMessageExtraContent().setExtension(WwMessage.isForwardNotice, Boolean.TRUE);
                }
                sendItemMessages(context, msgItem, options, callback, conversationItem, messageUnitPayloads, isForwardMessages);
                return true;
            }
        }
    }

    /**
     * Sends a burn message to toConvId. Text is used only when there are no pictures; pictures
     * replace it completely. Returns false only when the conversation is not found.
     */
    public boolean sendBurnMessage(long toConvId, CharSequence text, String[] picPaths, ISendMessageCallback callback) {
        ConversationItem conv = ConversationEngine.getInstance().findItem(toConvId);
        if (conv == null) {
            return false;
        }
        List<WwRichmessageBase.Message> msgList = new ArrayList<>();
        if (picPaths == null || picPaths.length <= 0) {
            WwRichmessage.TextMessage textMsg = new WwRichmessage.TextMessage();
            // text must be non-null on this path. The bytes use the platform default charset.
            textMsg.content = text.toString().getBytes();
            WwRichmessageBase.Message m = new WwRichmessageBase.Message();
            m.contentType = 0;
            m.data = MessageNano.toByteArray(textMsg);
            msgList.add(m);
        } else {
            for (String picFile : picPaths) {
                // Pictures are sized first, because buildFileMessage takes the width and height.
                Point dim = ImageUtil.getImageSize(picFile);
                WwRichmessage.FileMessage picMsg = buildFileMessage(picFile, dim.x, dim.y, 0, false);
                // Pictures that fail to build are skipped. If all fail, an empty burn message is
                // still sent.
                if (picMsg != null) {
                    WwRichmessageBase.Message m2 = new WwRichmessageBase.Message();
                    m2.contentType = 1;
                    m2.data = MessageNano.toByteArray(picMsg);
                    msgList.add(m2);
                }
            }
        }
        WwRichmessage.BurnMessage burnMessage = new WwRichmessage.BurnMessage();
        burnMessage.messages = new WwRichmessageBase.Message[msgList.size()];
        // The presized array lets toArray fill it in place.
        burnMessage.messages = msgList.toArray(burnMessage.messages);
        Message dp = Message.NewMessage();
        WwMessage.Message wm = new WwMessage.Message();
        wm.contentType = 202;
        wm.content = MessageNano.toByteArray(burnMessage);
        dp.setInfo(wm);
        sendConversationMessage(conv.getConversation(), dp, new SendOptions(), callback);
        return true;
    }

    /**
     * Despite its name, this deletes the original messages of the given items from toConv's
     * conversation. Returns false only for a null target or an empty collection.
     */
    public boolean forwardMessageItems(Context context, ConversationItem toConv, Collection<MessageItem> msgItems, ICommonResultCallback callback) {
        if (toConv == null || WwUtil.isEmpty(msgItems)) {
            return false;
        }
        // A HashSet drops duplicate originals and does not keep the input order.
        Collection<Message> msgList = new HashSet<>();
        for (MessageItem msgItem : msgItems) {
            msgList.add(msgItem.getOriginalMessage());
        }
        deleteMessages(context, toConv.getConversation(), msgList, callback);
        // True means the request was issued; the outcome reaches only the callback.
        return true;
    }


	/**
	 * 转发聊天记录消息
     *
	 * @param users 需要转发的目标联系人
	 * @param choices 需要被转发的消息列表
     */
    public boolean forwardMessages(final Context context, final User[] users, final List<MessageItem> choices, final SendOptions sendOptions) {

        if (users == null || WwUtil.isEmpty(choices)) {
            return false;
        }

        ConversationEngine.getInstance().createConversationWithCallback(users, new ICommonConversationOperateCallback() {

            @Override
            public void onResult(int code, Conversation conversation, String errMsg) {

                Logger2.info(getTag(), "forwardMessage", code, "member count", ConversationItem.getMemberCount(conversation), "errMsg", errMsg);

                // Codes 0 and 6 are both treated as a usable conversation; any other code, or a
                // missing conversation or info, shows an error toast for the target users.
                if ((code == 0 || code == 6) && conversation != null && conversation.getInfo() != null) {

                    WwRichmessageBase.RichMessage richMessage = sendOptions.getRichMessage();
                    // Each forward shares a copy of the options with the callback cleared, so the
                    // caller's callback is never run per message.
                    SendOptions tempSendOptions = new SendOptions(richMessage);
                    tempSendOptions.setHasRichMessage(sendOptions.getRichMessage() != null);
                    tempSendOptions.setCallback(null);
                    for (MessageItem choice : choices) {
                        forwardMessage(context, conversation.getInfo().id, choice, -1L, tempSendOptions, null);
                    }
                    // The rich message is sent once, after all chosen messages have been queued
                    // for forwarding.
                    MessageManager.sendRichTextMessage(null, conversation.getInfo().id, richMessage, tempSendOptions, null);
                } else {
                    ConversationEngine.showErrorToast(context, code, errMsg, Boolean.TRUE, users);
                }
            }
        });

        // True means only that conversation creation was requested, not that forwarding succeeded.
        return true;
    }


	/**
	 * 刷新会话中已缓存的消息
     */
    public void refreshCachedMessages(long conversationId, Collection<Integer> contentType, boolean refreshAccount, boolean refreshContent) {
        final List<MessageItem> list = itemsByConversation.get(conversationId);
        if (list == null || list.size() < 1) {
			return;
		}
        
		for (MessageItem item : list) {
			// A null contentType refreshes every cached item.
			if (contentType == null || contentType.contains(item.getContentType())) {
				if (refreshAccount) {
					item.updateNameAndPhotoUrl();
				}
				if (refreshContent) {
	                // A failing requestInfo is logged and the loop continues with the remaining
	                // items.
	                try {
						item.getMessage().requestInfo();
                    } catch (Exception e) {
                        Logger2.error(TAG, "refreshMessageContent", e);
					}
				}
				item.updateMessageExtra();
				item.refreshContent();
			}
		}
        
        Logger2.verbose(TAG, "refreshCachedMessage conversationId", conversationId);
        
        // Published only when the conversation had cached items; an empty or missing list returns
        // early.
        EventBus.getInstance().publish("topic_message_list_update",
                100, 0, 0,
                String.valueOf(conversationId));
    }
    
    /**
     * 注册表情消息进度监听
     * 
     * @param emojiId
     * @param callback
     */
    public void registerEmojiListener(String emojiId, EmojiCallback callback) {
        // Null or empty ids are ignored; the map is created on first use.
        if (StringUtil.isNullOrEmpty(emojiId)) {
            return;
        }
        
        if (listenerRefs == null) {
            listenerRefs = new HashMap<String, ArrayList<WeakReference<EmojiCallback>>>();
        }
        
        // Callbacks are held weakly so registration does not keep them alive.
        ArrayList<WeakReference<EmojiCallback>> refs = listenerRefs.get(emojiId) == null ? new ArrayList<WeakReference<EmojiCallback>>() : listenerRefs.get(emojiId);
        // A callback already registered for this id, compared by identity, is not added again.
        for (WeakReference<EmojiCallback> ref : refs) {
            if (ref != null && ref.get() == callback) {
                return;
            }
            
        }
        refs.add(new WeakReference<MessageManager.EmojiCallback>(callback));
        listenerRefs.put(emojiId, refs);
    }

    /**
     * 删除指定消息
     */
    public boolean deleteMessages(Context context, Conversation conversation, Collection<Message> mesgs, final ICommonResultCallback callback) {
        if (conversation == null) {
            return false;
        }

        if (WwUtil.isEmpty(mesgs)) {
            return false;
        }

        // Returns true once deletion is requested; the result code reaches the optional callback
        // later.
        getConversationService().DeleteMsg(conversation, mesgs.toArray(new Message[WwUtil.sizeOf(mesgs)]), new ICommonResultCallback() {

            @Override
            public void onResult(int code) {
                Logger2.info(getTag(), "deleteMessage", "errorCode", code);
                if (callback != null) {
                    callback.onResult(code);
                }
            }
        });
        return true;
    }

    public boolean canSendAppMessage(long localConvId, ICommonBooleanCallback commonCallback) {

        ConversationItem conversationItem = ConversationEngine.getInstance().findItem(localConvId);

        if (conversationItem == null) {
            return false;
        }

        boolean isSdkSecretary = AppAvailabilityManager.getInstance().isAppAvailable(10168L);
        boolean isVoipSecretary = AppAvailabilityManager.getInstance().isAppAvailable(10177L);

        if (conversationItem.hasUserAbstract()) {
            UserAbstract userAbs = UserManager.getInstance().getUser(conversationItem.getRemoteId());
            if (userAbs != null) {
                userAbs.getUser();
            }
        }

        boolean isAppConv = conversationItem.isAppConversation();

        // True only for an app conversation when at least one of the two apps is available; an
        // unknown conversation gives false.
        if ((isSdkSecretary || isVoipSecretary) && isAppConv) {
            return true;
        } else {
            return false;
        }
    }

    public boolean sendTextualMessage(long conversationId, CharSequence text, boolean isEtPrivate,
                                      WwMessage.ExtraQuoteMessage quoteMsg, WwMessage.ExtraMeetingMsg meetingMsg,
                                      CallbackAction<Integer> sendCallback) {

        Logger2.debug(TAG, "doSendTextualMessage", conversationId);
        // Blank or whitespace-only text reports -1 to the callback when one is given. Without a
        // quote message nothing is sent and false is returned.
        if (TextUtils.isEmpty(StringUtil.trimSpace(text))
                && sendCallback != null) {
            sendCallback.call(-1);
            return false;
        } else if (quoteMsg == null) {//只处理带引用消息的情况
            return false;
        }

        //待发的消息是按文本发送的
        SendOptions os = new SendOptions();
        // This runs only when the static field has been set non-empty and occurs in the text.
        // Everything up to and including its first occurrence is passed to StringUtil.replace with
        // an empty replacement, the field is reset, and appoint time is flagged. Example: field
        // "@t" and text "ab@tcd" give endIndex 2 + 2 = 4 and the prefix "ab@t".
        if (!TextUtils.isEmpty(EMPTY_STRING) && text.toString().contains(EMPTY_STRING)) {
            Logger2.debug("jdoe", "EVENT_CODE_MESSAGE_APPOINT_TIME" + "-sendTextualMessage:" + EMPTY_STRING);
            int endIndex = text.toString().indexOf(EMPTY_STRING) + EMPTY_STRING.length();
            if (WwUtil.inRange(0L, text.toString().length(), endIndex)) {
                String at = text.toString().substring(0, endIndex);
                text = StringUtil.replace(text, at, "");
            }
            EMPTY_STRING = "";
            os.setAppointTime(true);
        }
        os.setQuoteFlag(true);
        os.setQuoteMessage(quoteMsg);


        // Meeting data is attached only when supplied; the quote is always attached.
        if (meetingMsg != null) {
            os.setHasMeeting(true);
            os.setMeetingMessage(meetingMsg);
        }

        return sendTextMessage(conversationId, text, isEtPrivate, os);
    }

    public boolean deleteMessage(long localId, MessageID msgId) {
        Logger2.info(TAG, "deleteMesssage", localId, msgId);
        if (msgId == null) {
            return false;
        }

        ConversationItem convItem = ConversationEngine.getInstance().findItem(localId);
        if (convItem == null) {
            Logger2.info(TAG, "deleteMesssage", "ConversationItem is null");
            return false;
        }

        // The item is located by the local, remote and sub ids of msgId. Any failed lookup returns
        // false without deleting.
        MessageBaseItem msgItem = findMessageItem(localId, msgId.getLocalId(), msgId.getRemoteId(), (int) msgId.getSubId());
        if (msgItem == null) {
            Logger2.info(TAG, "deleteMesssage", "MessageItem is null");
            return false;
        }

        Logger2.info(TAG, "DeleteMsg", ConversationItem.getConversationKey(convItem.getConversation()), MessageItem.getMessageId(msgItem.getOriginalMessage()));

        return deleteSingleMessage(null, convItem.getConversation(), msgItem.getOriginalMessage(), null);
    }

    @Override
    public void onTPFEvent(String pkgName, int reserved, int type, int pid, Object obj) {

        // Only events from the config package are handled, and obj is read as a String key.
        if (!TextUtils.equals(pkgName, "com.wework.config")) {
        	return;
        }
        
        if (TextUtils.equals((String)obj, "key_setting_contact_name_model_eng")) {
            refreshMessages(ConversationEngine.getInstance().getCurrentConversationId());
        }
    }

    /**
     * 发送视频消息给指定会话
     * 
     * @param conversationId 视频的目标会话
     * @param filePath 视频文件所在的路径
     * @param thumbPath 视频文件缩略图所在的路径
     * @param sendOptions 消息发送选项
     * @return 是否发送成功，true表示成功
     */
    public boolean sendVideoMessage(long conversationId, final String filePath, final String thumbPath, SendOptions sendOptions) {
        WwRichmessage.VideoMessage videoMsg = MessageManager.buildVideoMessage(filePath, thumbPath);

        boolean sendOK = false;

        // A failed build shows a toast and returns false without sending.
        if (videoMsg == null) {
            ToastUtil.show(WwUtil.getStringRes(StringRes2.VIDEO_MESSAGE_FAILED), 1);
            Logger2.error(TAG, "sendVideoMessage", "buildVideoMessage return null");
            sendOK = false;
        } else {
            sendOK = sendVideoMessage(conversationId, videoMsg, sendOptions, new ISendMessageCallback() {

                @Override
                public void onProgress(Message mesg, long progress, long total) {
                    Logger2.info(getTag(), "sendVideoMessage onProgress now: ", progress, " total: ", total);
                    // Progress and total are narrowed to int for the event.
                    WwUtil.getEventDispatcher().dispatch("topic_message_list_video_upload",
                            101,
                            (int) progress,
                            (int) total,
                            mesg
                    );

                }

                @Override
                public void onResult(int code, Conversation conv, Message message) {

                    Logger2.info(getTag(), "sendVideoMessage errorCode: ", code, " filePath: ", filePath, " thunmbnailPath: ", thumbPath, message != null && message.getInfo() != null ? message.getInfo().contentType : -1);
                    // Local paths are recorded on the message only after a successful send.
                    if (code == 0) {
                        processVideoMessage(message, filePath, thumbPath);
                    }
                }

            });
        }

        return sendOK;
    }

    /**
     * 给指定会话发送语音消息
     * 
     * @param conversationId 语音的目标会话
     * @param filePath 语音文件所在的路径
     * @param voiceTime 语音文件的时长
     * @return 是否发送成功，true表示成功
     */
    public boolean sendVoiceMessage(final long conversationId, final String filePath, final int voiceTime) {
        Logger2.info(TAG, "sendVoiceMessage", conversationId, filePath, " voiceTime: ", voiceTime);
        // Width and height are passed as 0; voiceTime goes along with the file path.
        WwRichmessage.FileMessage fileMessage = buildFileMessage(filePath, 0, 0, voiceTime, false);

        if (fileMessage == null) {
            Logger2.warn(TAG, "sendFileMessage", "buildFileMessage return null");
            return false;
        }

        return sendFileMessage(conversationId, fileMessage, 9, 0, null, new ISendMessageCallback() {

            @Override
            public void onProgress(Message mesg, long progress, long total) {

            }

            @Override
            public void onResult(int code, Conversation conv, Message message) {

            	WwRichmessage.FileMessage originFileMessage = MessageItem.parseAsFileMessage(message.getInfo());
                
				String dstFilePath = FileEncryptor.getTempFilePath(filePath, "voicemsg");
				FileUtil.copyFile(filePath, dstFilePath);
				FileUtil.deleteFile(filePath);
				// The plaintext is copied to a temp path and the original deleted before
				// encrypting, because encryptTo reads the temp copy and writes the ciphertext back
				// at filePath. Reordering these would lose the source or leave plaintext in place.
				// The fileId is then bound to the temp path.
				FileEncryptor.encryptTo(dstFilePath, filePath);
				// dstFilePath文件对应的fileId
				String fileId = StringUtil.fromBytes(originFileMessage.fileId);
				FileEncryptor.bindFileId(fileId, dstFilePath);

            	Logger2.info(getTag(), "sendVoiceMessageonResult", code, conversationId, voiceTime, filePath, message.getInfo() != null ? message.getInfo().contentType : -1);
            }
        });
    }

    public final void handleMessageListResult(ConversationItem conversationItem, int count, int errorCode,
                                         Message[] resultMessage, FileRequestCallback callback, Object userData, long searchMsgLocalId, long searchMsgRemoteId) {

        if (conversationItem == null) {
            return;
        }

        Message srcLastMessage = pendingMessage;
        Message nowLastMessage = null;

        boolean isSearchCurrentMessage = searchMsgLocalId > 0 || searchMsgRemoteId > 0;
        boolean isExistPendingMessage = false;

        if (!WwUtil.isEmptyArray(resultMessage)) {

            if (isSearchCurrentMessage) {
                for (Message tempMessage : resultMessage) {
                    // In search mode the cursor is kept unless it appears in the results or is
                    // null; then the first result becomes the new cursor.
                    if (MessageItem.getMessageId(tempMessage) == MessageItem.getMessageId(pendingMessage)) {
                        isExistPendingMessage = true;
                        break;
                    }
                }

                // 如果pendingMessage已在结果中，或者是null
                if (isExistPendingMessage || pendingMessage == null ) {
                    pendingMessage = resultMessage[0];
                }

            } else {

                // Outside search the last result becomes the cursor for the next page.
                pendingMessage = resultMessage[resultMessage.length - 1];
            }

            // nowLastMessage stays null when no messages came back, and that null is what the
            // callback receives.
            nowLastMessage =  pendingMessage;
        }

        Logger2.info(TAG, "requestMessageList doOnResult isSearch: ", isSearchCurrentMessage,
                " exist: ", isExistPendingMessage,
                " localConversatioId: ", conversationItem.getId(),
                " remoteConversationId: ", conversationItem.getRemoteId(),
                " errorCode: ", errorCode,
                " resultMesSize: ", WwUtil.arraySize(resultMessage),
                " searchMsgLocalId: ", searchMsgLocalId,
                "searchMsgRemoteId", searchMsgRemoteId,
                " mLastMessageId: ", pendingMessage,
                " srcLastMessage: ", srcLastMessage,
                isSearchCurrentMessage ? "" : Arrays.toString(resultMessage)
        );

        // Error 16 and success both suppress the failure toast.
        if (errorCode != 0 && 16 != errorCode) {
            ToastUtil.showRes(StringRes2.MESSAGE_REQUEST_FAILED);
        }

        ToastUtil.showDebug("msg req" + " errorCode: " + errorCode + " lenth: "
                + WwUtil.arraySize(resultMessage)
                + " isSearch: " + isSearchCurrentMessage
                + " srcLastMessage: " + MessageItem.getMessageID(srcLastMessage)
                + " mLastMessage: " + MessageItem.getMessageID(pendingMessage), 1);

        // When the batch update returns false, the list update is still posted as long as the
        // conversation has cached messages.
        if (!updateCacheBatch(conversationItem.getId(), conversationItem.getConversationType(), resultMessage)) {
            if (hasMessagesFor(conversationItem.getId())) {
                WwUtil.getEventDispatcher().dispatch(
                        "topic_message_list_update",
                        100, 0, 0, conversationItem.getLocalId());
            }
        }
        if (callback != null) {
            // The second argument is false only for a non-search request that ended with error 16.
            callback.onResult(nowLastMessage,  isSearchCurrentMessage || (16 != errorCode), userData);
        }

    }

    /**
     * 拉取会话的消息列表
     *
     * @param conversationId 消息所在的会话
     * @param searchMsgLocalId 定位消息的本地id
     * @param searchMsgRemoteId 定位消息的远程id
     * @param count 需要获取的消息个数
     * @param forceRequest 是否强制请求
     * @param callback 消息获取的回调接口
     * @param userData 回调时传回的数据
     * @return 是否发起了请求
     */
    public boolean requestMessageList(final long conversationId, long searchMsgLocalId, long searchMsgRemoteId, final int count,
                                      boolean forceRequest, final FileRequestCallback callback, final Object userData) {
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        boolean realRequest;
        if (conversationItem != null) {
            // This check must run before setActiveConversation below; after it, the current id
            // would always match and the old cursor and list would survive a switch.
            if (ConversationEngine.getInstance().getCurrentConversationId() != conversationId) {
                pendingMessage = null;
                clearMessageList(conversationId);
            }
            Logger2.info(TAG, "requestMessageList localConversationId", conversationId, "forceRequest", forceRequest,
                    " RemoteConversationId: ", conversationItem.getRemoteId(),
                    " conversationType: ", conversationItem.getConversationType(),
                    " searchMsgLocalId: ", searchMsgLocalId,
                    "searchMsgRemoteId", searchMsgRemoteId,
                    " defaultMessageCount: ", count);
            Logger2.info(TAG, " mLastMessageId: ", pendingMessage);
            ConversationEngine.getInstance().setActiveConversation(conversationId);
            if (searchMsgLocalId <= 0L && searchMsgRemoteId <= 0L) {
                // Without search ids, a fetch happens only when forced or when too few are cached.
                // For example, with count 20 and 12 cached it fetches, but with 25 cached it
                // answers from cache at once with a null message and true.
                realRequest = forceRequest || countMessages(conversationId) < count;
                if (realRequest) {
                    getConversationService().GetHistoryMessage(conversationItem.getConversation(), pendingMessage, count, true, new IGetHistoryMessageCallback() {

                        @Override
                        public void onResult(int code, Message[] messages) {
                            Logger2.info(getTag(), "GetHistoryMessage callback");
                            if (messages != null) {
                                for (Message message : messages) {
                                    if (message != null && message.getInfo() != null) {
                                        Logger2.debug(getTag(), "GetHistoryMessage callback fetch message",
                                                message.getInfo().remoteId,
                                                message.getInfo().seq,
                                                message.getInfo().sendTime);
                                    }
                                }
                            }
                            MessageManager.accessHandleMessageListResult(MessageManager.this, conversationItem, count, code, messages, callback, userData, 0L, 0L);
                        }
                    });
                } else if (callback != null) {
                    WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 100, 0, 0, conversationId);
                    callback.onResult(null, true, userData);
                }
            } else {
                // With search ids, a fetch is skipped only when the target item is already cached
                // and the request isn't forced.
                realRequest = forceRequest || getInstance().findMessageItem(conversationId, searchMsgLocalId, searchMsgRemoteId, 0) == null;
                if (realRequest) {
                    // With only a remote id, PickMessage resolves the message first, and newer
                    // messages are then requested from its local and remote ids.
                    if (searchMsgLocalId < 1L && searchMsgRemoteId > 0L) {
                        Logger2.info(TAG, "requestMessageList localConversationId", conversationId, "PickMessage searchMsgRemoteId", searchMsgRemoteId);
                        getConversationService().PickMessage(searchMsgRemoteId, new IPickMessageCallback() {

                            @Override
                            public void onResult(int code, Message message) {
                                MessageManager.this.requestNewerMessages(conversationItem, MessageItem.getMessageId(message),
                                        MessageItem.getMessageRemoteId(message), count, callback, userData);
                            }
                        }, conversationItem.getPickScene());
                    } else {
                        requestNewerMessages(conversationItem, searchMsgLocalId, searchMsgRemoteId, count, callback, userData);
                    }
                } else if (callback != null) {
                    WwUtil.getEventDispatcher().dispatch("topic_message_list_update", 100, 0, 0, conversationId);
                    callback.onResult(null, true, userData);
                }
            }
        } else {
            // An unknown conversation issues no request yet still reports true.
            realRequest = true;
        }
        Logger2.info(TAG, "requestMessageList", "realRequest", realRequest);
        return realRequest;
    }


    /**
     * 构建位置消息
     */
    public final WwRichmessage.LocationMessage buildLocationMessage(double latitude, double longitude, String iconPath, String address, double zoom) {

        WwRichmessage.LocationMessage locationMessage = new WwRichmessage.LocationMessage();

        locationMessage.latitude = latitude;
        locationMessage.longitude = longitude;
        // The String getBytes calls use the platform default charset, and iconPath is stored as
        // the title. Null address or iconPath throws.
        locationMessage.address = address.getBytes();
        locationMessage.title = iconPath.getBytes();
        locationMessage.zoom = zoom;

        return locationMessage;
    }

    /**
     * 拉取指定消息之后的消息列表
     */
    public final void requestNewerMessages(ConversationItem conversationItem, long searchMsgLocalId, long searchMsgRemoteId, int count, FileRequestCallback callback, Object userData) {

        getConversationService().GetNewerMessageListByMsg(conversationItem.getConversation(), searchMsgLocalId, searchMsgRemoteId,
                                                new NewerMessageCallback(this, conversationItem, count, callback, userData, searchMsgLocalId, searchMsgRemoteId));

    }

    /**
     * 通过Message对象来拉取消息列表
     * 
     * @param conversationId 消息所在的会话
     * @param message 消息的message对象
     * @param count 需要获取的消息个数
     * @param forceRequest 是否强制请求
     * @param callback 消息获取的回调接口
     * @return 是否发起了请求
     */
    public boolean requestMessageListByMessage(long conversationId, Message message, final int count,
                                               boolean forceRequest, FileRequestCallback callback) {
        // Local and remote ids are taken from message, and userData is always null.
        return requestMessageList(conversationId, MessageItem.getMessageId(message), MessageItem.getMessageRemoteId(message),
                                    count, forceRequest, callback, null);
    }

    /**
     * 构建会议消息
     */
    public final RTXReplaceProtocol.WWMeetingMsg buildMeetingMessage(RTXReplaceProtocol.MeetingInfo meetingInfo) {

        RTXReplaceProtocol.WWMeetingMsg meetingMsg = new RTXReplaceProtocol.WWMeetingMsg();
        // extType is set before the card, so a failed extension still returns a message with the
        // type but no card.
        meetingMsg.extType = 101;
        try {
            RTXReplaceProtocol.WWMeetingCardMsg meetingCardMsg = new RTXReplaceProtocol.WWMeetingCardMsg();
            meetingCardMsg.info = meetingInfo;
            meetingMsg.setExtension(RTXReplaceProtocol.card, meetingCardMsg);
        } catch (Exception e) {
            Logger2.warn("log", "buildMeetingMessage:", e);
        }
        return meetingMsg;
    }

    /**
     * 重新发送指定会话中指定的消息
     * 
     * @param context 重新发送时所使用的Context
     * @param conversationId 消息所在的会话id
     * @param messageId 消息的本地id
     * @param action 消息的类型
     * @return 是否远程调用成功
     */
    public boolean resendMessage(final Context context, long conversationId, long messageId, int action) {

        final MessageItem messageItem = getMessageItemByType(conversationId, messageId, action);
        if (messageItem == null) {
            Logger2.warn(TAG, "resendMessage", "null");
            return false;
        }
        Logger2.info(TAG, "resendMessage", messageItem.getContent(), messageItem.getContentType());
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItem(conversationId);
        if (conversationItem == null) {
            Logger2.warn(TAG, "resendMessage", "conversation is nul");
            return false;
        }

        String url = "";
        // For these two content types the stored file at url is re-encrypted in place before
        // resend; url stays empty when the message has no file url.
        if (messageItem.getContentType() == 9 || messageItem.getContentType() == 16) {
            WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(messageItem.getOriginalMessage().getInfo());
            byte[] byteUriData = null;
            if (fileMessage != null && (byteUriData = fileMessage.url).length > 0) {
                url = new String(byteUriData);
                // 构建临时文件地址
                String tempFileUrl = FileEncryptor.getTempFilePath(url, "voicemsg");
                // 如果临时文件存在，先删除该文件
                if (FileUtil.exists(tempFileUrl)) {
                    FileUtil.deleteFile(tempFileUrl);
                }
                // 复制当前文件到临时文件
                FileUtil.copyFile(url, tempFileUrl);
                // 删除当前文件
                FileUtil.deleteFile(url);
                // Same sequence as for sending: delete any stale temp, copy, delete the original,
                // encrypt the temp back into url, then delete the temp. Encryption must follow the
                // delete and precede the final delete, or url is left missing or unencrypted.
                FileEncryptor.encryptFile(tempFileUrl, url);
                // 删除临时文件
                FileUtil.deleteFile(tempFileUrl);
            }
        }

        if (MessageItem.isFileMessage(messageItem.getContentType())) {

            WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(messageItem.getOriginalMessage().getInfo());
                byte[] byteUriData = null;
            if (fileMessage != null && (byteUriData = fileMessage.url).length > 0) {
                url = StringUtil.bytesToString(byteUriData);

                // A file message whose local file is gone is prepared again from context before
                // resending.
                if (!FileUtil.exists(url)) {
                    FileUtilLocal.prepareLocalFile(context, url);
                }
            }
        }

        final Conversation conversation = conversationItem.getConversation();
        final String finalUrl = url;

        // Returns true once the resend is issued; the outcome arrives in ResendMessageCallback
        // along with finalUrl.
        getConversationService().ReSendMessage(conversationItem.getConversation(), messageItem.getOriginalMessage(),
       new ResendMessageCallback(this, messageItem, finalUrl, context, conversationId, conversation)
        );
        
        return true;
    }

    public final void setCachedMessage(ConversationID conversastionId, MessageItem item) {
        // The item cache holds one entry, so each call replaces the previous key and value.
        this.getItemCache().first = conversastionId;
        this.getItemCache().second = item;
    }
    public static int sendCount = 0;
    public static String applyHint = WwUtil.getString(StringRes2.apply_hint);

    public static final String[] placeholders = {"\ufff1", "\ufff2", "\ufff3", "\ufff4", "\ufff5"};

    public static class ApplyClickableSpan extends ClickableSpan {
        public long vid;
        public Context context;
        public String text;

        public ApplyClickableSpan(String text, long vid, Context context) {
            this.vid = vid;
            this.context = context;
            this.text = text;
        }

        @Override
        public void onClick(View view) {
            Context currentContext = context;
            // Only an Activity context opens the apply dialog. The vid is passed as it is, with no
            // check against 0.
            if (currentContext != null && currentContext instanceof Activity) {
                ApplyAndDenyManager.get().showMessageApplyDialog(context, vid);
            }
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(WwUtil.getColor(ColorRes.clickable_text));
            // Drawn in the clickable text color with no underline, the same as the span in
            // buildClickableText.
            textPaint.setUnderlineText(false);
        }
    }

    // percent is not computed from current and total. It stays 0 until setPercent is called.
    public static class TransferProgress {
        public float percent = 0.0F;
        public long current;
        public long total;
        public long id;

        public TransferProgress(long current, long total, long id) {
            this.current = current;
            this.total = total;
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public float getPercent() {
            return percent;
        }

        public long getCurrent() {
            return current;
        }

        public long getTotal() {
            return total;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public void setCurrent(long current) {
            this.current = current;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        @Override
        public String toString() {
            // The order is id, current, total, percent.
            return StringUtil.join(id, current, total, percent);
        }
    }

    // Sends one message for each entry in contents, so an empty array sends nothing. Every entry
    // reuses the same options, callback and conversation, and is built from the same source item.
    public final void sendItemMessages(Context context, MessageItem messageItem, SendOptions options, ISendMessageCallback iSendMessageCallback, ConversationItem conversationItem, byte[][] contents, boolean rebuildForward) {
        MessageItem targetItem;
        // A bot reply is converted first, so every content below is built from the converted item
        // and not from the raw reply.
        if (AIBotReplyHelper.isAIBotReply(messageItem.getMessage())) {
            targetItem = AIBotReplyHelper.copyAsRichTextItem(messageItem);
        } else {
            targetItem = messageItem;
        }
        for (byte[] content : contents) {
            Message message;
            // The SaaS builder is used only when the item's message is SaaS and the conversation
            // is SaaS as well. A null message or either side being non-SaaS takes the regular
            // path.
            if (targetItem.getMessage() == null || ! targetItem.getMessage().isSaasMessage() || ! conversationItem.getConversation().isSaasConversation()) {
                message = Message.NewMessage();
                WwMessage.Message message2 = new WwMessage.Message();
                message2.contentType = normalizeContentType(targetItem.getContentType());
                // The forward message is rebuilt for each content entry, so the rebuild sees that
                // entry's bytes and the target conversation.
                if (rebuildForward) {
                    content = MessageItem.reBuildForwardMessageWithContent(targetItem, content, conversationItem);
                }
                message2.content = content;
                if (targetItem.getMessageExtraContent() != null) {
                    message2.extraContent = targetItem.getMessageExtraContent();
                    // The quote extension is removed from the extra content before it is sent.
                    message2.extraContent.setExtension(WwMessage.qUOTEMESSAGE, null);
                } else {
                    message2.extraContent = null;
                }
                final WwMessage.ExtraSourceNet messageSourceNet = targetItem.getMessageSourceNet();
                boolean isSaas = targetItem.getMessage() != null && targetItem.getMessage().isSaasMessage();
                byte[] gwNodeId = new byte[0];
                Integer netStatus;
                // Net status: a SaaS message always gets 1 with an empty gateway node id. A
                // non-SaaS conversation uses the status recorded on the item, falling back to the
                // current network state. A SaaS conversation carrying a non-SaaS message gets 0.
                if (isSaas) {
                    netStatus = 1;
                } else if (!conversationItem.getConversation().isSaasConversation()) {
                    if (messageSourceNet == null) {
                        netStatus = NetworkStateManager.getInstance().getNetStatus();
                        gwNodeId = NetworkStateManager.getInstance().getGatewayNodeId();
                    } else {
                        netStatus = messageSourceNet.netStatus;
                        gwNodeId = messageSourceNet.gwNodeId;
                    }
                } else {
                    netStatus = 0;
                }
                Integer sourceNetStatus = netStatus;
                // Whenever a status is present it is stored as the SOURCENET extension. An
                // ExtraContent is created first when the item had none, so that the extension has
                // somewhere to go.
                if (sourceNetStatus != null) {
                    if (message2.extraContent == null) {
                        message2.extraContent = new WwMessage.ExtraContent();
                    }
                    WwMessage.ExtraSourceNet extraSourceNet = new WwMessage.ExtraSourceNet();
                    extraSourceNet.netStatus = sourceNetStatus;
                    extraSourceNet.gwNodeId = gwNodeId;
                    message2.extraContent.setExtension(WwMessage.sOURCENET, extraSourceNet);
                }
                message.setInfo(message2);
            } else {
                message = ModelConverterUtilExtensionsKt.newSaasMessageAndCopyContent(normalizeContentType(targetItem.getContentType()), targetItem.getSaasMessageExtraContent(), content);
            }
            // Sending does not happen here; it continues in ForwardTransformCallback once
            // EncryptionHelper.prepare has handled the message.
            EncryptionHelper.prepare(message, conversationItem, new ForwardTransformCallback(this, message, options, targetItem, conversationItem, context, iSendMessageCallback));
        }
    }

    // Builds the text as prefix, then link, then suffix. Only 1090 has a suffix, only 1090 to 1093
    // have a link, and an unknown type yields an empty builder.
    public SpannableStringBuilder buildClickableText(final Context context, final int type, final long vid) {
        CharSequence charSequence = "";
        CharSequence charSequence2 = "";
        CharSequence linkText = "";
        switch (type) {
            case 1090:
                charSequence2 = WwUtil.getString(StringRes2.tip_1090);
                charSequence = WwUtil.getString(StringRes2.tip_1090_suffix);
                linkText = WwUtil.getString(StringRes2.favorite_link);
                break;
            case 1091:
                charSequence2 = WwUtil.getString(StringRes2.tip_1091);
                linkText = WwUtil.getString(StringRes2.favorite_link);
                break;
            case 1092:
                charSequence2 = WwUtil.getString(StringRes2.tip_1092);
                linkText = WwUtil.getString(StringRes2.apply_link);
                break;
            case 1093:
                charSequence2 = WwUtil.getString(StringRes2.tip_1093);
                linkText = WwUtil.getString(StringRes2.apply_link);
                break;
            case 1094:
                charSequence2 = WwUtil.getString(StringRes2.tip_1094);
                break;
            case 1097:
                charSequence2 = WwUtil.getString(StringRes2.tip_1097);
                break;
            default:
                break;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(charSequence2).append(linkText).append(charSequence);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing unless the span was built with an Activity context.
                if (context != null && (context instanceof Activity)) {
                    switch (type) {
                        case 1090:
                        case 1091:
                            ProfileSettings settings = Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings();
                            // A vid that is not yet a favorite makes the settings refresh from the
                            // server before the list opens. A vid of 0 skips the refresh.
                            if (vid != 0 && !settings.isContactFavorite(vid)) {
                                settings.UpdateFromServer();
                            }
                            if (ContactFragmentFactory.get().hasFavoriteSaasUser_FavoriteDataHelper()) {
                                // When a SaaS favorite exists, a SaaS login must succeed before
                                // the favorite list opens. Any error code other than 0 leaves the
                                // screen unchanged.
                                SaasLoginManager.get().checkSaasLoginWithSence(context, 1000, new SaasLoginListener() {
                                    @Override
                                    public void onLoginResult(int errorCode, int i2, String str, LoginSaasParm loginSaasParm) {
                                        switch (errorCode) {
                                            case 0:
                                                CorpInfoManager.get().syncFriendContactList();
                                                WwUtil.startActivityFromApp(ContactFragmentFactory.get().createIntent_FavoriteContactListActivity(context));
                                                return;
                                            default:
                                                return;
                                        }
                                    }
                                });
                                return;
                            } else {
                                WwUtil.startActivityFromApp(ContactFragmentFactory.get().createIntent_FavoriteContactListActivity(context));
                                return;
                            }
                        case 1092:
                        case 1093:
                            Logger2.log(MessageManager.getTag(), "apply chat, vid:" + vid);
                            // A vid of 0 only logs, and no apply dialog is shown.
                            if (vid != 0) {
                                ApplyAndDenyManager.get().showMessageApplyDialog(context, vid);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(WwUtil.getColor(ColorRes.clickable_text));
                textPaint.setUnderlineText(false);
            }
        };
        // The span covers only the link text. For example, a 10-character prefix and a 4-character
        // link give the range 10 to 14. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For 1094,
        // 1097 and other types the link is empty, so no part of the text is clickable.
        spannableString.setSpan(clickableSpan, charSequence2.length(), charSequence2.length() + linkText.length(), 33);
        return spannableString;
    }

    // Returns false when the text is empty or only whitespace after trimming. A true result means
    // the send was started, not that it succeeded; the toast appears only when the result code is
    // 0.
    public boolean sendChatApplyMessage(long conversationID, CharSequence charSequence) {
        CharSequence operatedText = StringUtil.trim(charSequence);
        if (TextUtils.isEmpty(operatedText)) {
            return false;
        }
        WwRichmessageBase.RichMessage richMessage = buildRichMessage(operatedText, new SendOptions());
        WwMessage.Message message = new WwMessage.Message();
        message.contentType = 64;
        message.content = MessageNano.toByteArray(richMessage);
        Message message2 = Message.NewMessage();
        message2.setInfo(message);
        doSendMessageNet(conversationID, message2, new ISendMessageCallback() {
            public void onProgress(Message message, long j, long j2) {
            }

            public void onResult(int i, Conversation conversation, Message message) {
                Logger2.log(MessageManager.getTag(), "sendChatApplyMessage2", "err", Integer.valueOf(i));
                if (i == 0) {
                    ToastUtil.show(WwUtil.getString(StringRes2.apply_message_sent), 0);
                }
            }
        });
        return true;
    }

    // Returns false when no card can be built or the conversation id is not found. Otherwise it
    // sends and returns true before the result is known.
    public boolean sendCollectCard(Context context, long j, RTXReplaceProtocol.CollectDetail collectDetail) {
        RTXReplaceProtocol.WWCollectCardMsg buildCollectCardMsg = buildCollectCardMsg(collectDetail);
        if (buildCollectCardMsg == null) {
            return false;
        }
        ConversationItem findItem = ConversationEngine.getInstance().findItem(j);
        if (findItem == null) {
            return false;
        }
        WwMessage.Message message = new WwMessage.Message();
        message.contentType = 86;
        message.content = MessageNano.toByteArray(buildCollectCardMsg);
        final Message message2 = Message.NewMessage();
        message2.setInfo(message);
        sendMessage(context, findItem.getConversation(), message2, null, new ISendMessageCallback() {
            public void onProgress(Message message, long j, long j2) {
            }

            public void onResult(int i, Conversation conversation, Message message) {
                if (i == 0) {
                    // The report is made only for a successful send.
                    SS.report(79503303, "form_resend", Integer.valueOf(1));
                }
            }
        });
        return true;
    }

    public static void sendMessagesTo(Collection collection, HistoryListener historyListener) {
        sendForwardResult(collection, historyListener);
    }

    public static void showInfoDialog(Context context) {
        DialogUtil.showAlert(context, null, WwUtil.getString(StringRes2.info_dialog_message), WwUtil.getString(StringRes2.info_dialog_confirm), null);
    }

    public static void accessResetForwardHelper(int i) {
        resetForwardHelper(i);
    }

    public static void showNotice(Context context) {
        try {
            ToastUtil.showRes(StringRes2.notice_text);
        } catch (Throwable e) {
            // a failed toast is ignored
        }
    }

    public static void accessPreprocessMessage(Message message, boolean z, MessageResultCallback callback) {
        preprocessMessage(message, z, callback);
    }

    public static WwRichmessageBase.RichMessage buildPlainRichMessage(CharSequence sequence) {
        return buildRichMessage(sequence, null);
    }

    public static void sendPreparedMessage(Conversation conversation, ISendMessageCallback callback, Message message, SendOptions options,
            ISendMessageCallback resultCallback, Message preparedMessage) {
        // preparedMessage is what gets sent; message and the two callbacks are handed to
        // PreparedSendCallback for the result.
        getConversationService().SendMessage(conversation, preparedMessage, new ProgressSendCallback(callback, message, conversation, options, resultCallback));
    }

    public static WwMessage.Message accessCloneMessageInfo(WwMessage.Message message) {
        return copyMessage(message);
    }

    public static void sendPreparedMessageSimple(Conversation conversation, ISendMessageCallback callback, Message message, Message preparedMessage) {
        getConversationService().SendMessage(conversation, preparedMessage, new ProgressSendCallback(callback, message, conversation, null, null));
    }

    // Returns 7 only when the size is below 29360128 and flag bit 1 is not set. For example, a
    // 1000-byte file with flags 0 gives 7, while the same file with flag 1 set gives 8.
    public static int getFileSendType(WwRichmessage.FileMessage message) {
        return message.size < 29360128L && !WwUtil.hasFlag(message.flags, 1) ? 7 : 8;
    }

    public static Message accessCreateMessage() {
        return createMessage();
    }

    public static boolean isWedriveSwitchOpen() {
        return WwUtil.config.isEnabled("ww320_is_open_wedrive_switch");
    }

    public static void sendPreparedMessageList(Conversation conversation, int size, ISendMessageCallback callback, List list) {
        // The array passed to toArray has the given size. When size equals list.size() the array
        // is filled exactly. A larger size leaves null slots after the last message; with 3
        // messages and size 5, two nulls follow. A smaller size makes toArray allocate an array of
        // the list's length.
        getConversationService().SendMessagesSerial(conversation, (Message[]) list.toArray(new Message[size]),
                new SendMessageCallbackWrapper(callback, conversation));
    }

    public static void trimForwardMessageTo(ForwardMessageProto.ForwardMessages messages, int count) {
        // The same count is passed as both limits.
        trimForwardMessage(messages, count, count);
    }

    public static Message accessCreateLocalMessage() {
        return createLocalMessage();
    }

    public static void sendPreparedMessageSerial(Conversation conversation, ISendMessageCallback callback, Message message, SendOptions options,
            ISendMessageCallback resultCallback, Message preparedMessage) {
        // The single prepared message goes through the serial send API as a one-element array.
        getConversationService().SendMessagesSerial(conversation, new Message[]{preparedMessage},
                new SerialSendCallback(callback, message, conversation, options, resultCallback));
    }

    public static Message accessCreateTipMessage() {
        return createTipMessage();
    }

    public static boolean accessSendMessageList(Conversation conversation, List list, ISendMessageCallback callback) {
        return sendMessageSerial(conversation, list, callback);
    }

    public static void accessProcessMessage(Message message, boolean z, MessageResultCallback callback) {
        preprocessMessage(message, z, callback);
    }

    public static void recordFilePath(WwRichmessage.FileMessage message, String path) {
        FileUtil.copyFile(path, FileDownloadEngine.getFilePath(StringUtil.bytesToString(message.fileId), StringUtil.bytesToString(message.fileName)));
    }

    public static ConversationService accessConversationService() {
        return getConversationService();
    }

    public static Message accessLastMessage() {
        return getLastMessage();
    }

    public static boolean accessIsRichMessageValid(WwRichmessageBase.RichMessage message) {
        return isRichMessageValid(message);
    }

    public static boolean accessCheckUrlParams(String s, String s1, String s2, HashMap map) {
        return isImageExpired(s, s1, s2, map);
    }

    public static boolean isVersionAtLeast3_2() {
        return Util.CompareVersion("3.2.0.0", WwUtil.getCorpIdString()) >= 0;
    }

    public static void accessSetMessageField(Message message, String s) {
        setMessageField(message, s);
    }

    public static void accessSetMessageExtraField(Message message, String s) {
        setMessageExtraField(message, s);
    }

    public static void saveFileCache(WwRichmessage.FileMessage message, String path) {
        FileCacheManager2.get().saveFile(path, StringUtil.bytesToString(message.fileId), StringUtil.bytesToString(message.midThumbnailFileId),
                StringUtil.bytesToString(message.thumbnailFileId));
    }

    public static void accessSetMessageFieldPair(Message message, String s, String s1) {
        setMessageFieldPair(message, s, s1);
    }

    public static MessageID getEmptyMessageId() {
        return emptyMessageId;
    }

    public static CharSequence stripFirstMarker(CharSequence sequence) {
        return removeMarker(sequence, getFirstMarker());
    }

    public static long getRefreshInterval() {
        // Test builds use 10 and all other builds use 120.
        return FeatureFlags2.TEST_BUILD ? 10L : 120L;
    }

    public static void resetForwardHelper(int i) {
        // A value of 0 leaves the forward helper untouched; any other value resets it.
        if (i == 0) {
            return;
        }
        AiRobotManager.get().forwardHelperReset();
    }

    public static void runStringTask(String s, String s1, TaskCallback callback) {
        ThreadUtil.execute(new StringTask(s, s1, callback));
    }

    public static void resetEmptyMessageId() {
        // This resets the shared instance returned by getEmptyMessageId, so every holder of it
        // sees the change.
        emptyMessageId.setDefault();
    }

    public static void sendPlainConversationMessage(Conversation conversation, Message message, ISendMessageCallback callback) {
        sendConversationMessage(conversation, message, null, callback);
    }

    public static CharSequence stripSecondMarker(CharSequence sequence) {
        return removeMarker(sequence, getSecondMarker());
    }

    public static boolean forwardIntent(Activity activity, Intent intent) {
        // Passes no items, false and -1 to forwardMessages.
        return forwardMessages(activity, intent, null, false, -1);
    }

    public static MessageItem getEmptyMessageItem() {
        return emptyMessageItem;
    }

    public static boolean forwardItems(Activity activity, Intent intent, List<MessageItem> list, boolean z) {
        // Passes -1 as the last forwardMessages argument, the same as forwardIntent.
        return forwardMessages(activity, intent, list, z, -1);
    }

    public static boolean containsFirstMarker(CharSequence sequence) {
        return containsMarker(sequence, getFirstMarker());
    }

    public static boolean forwardMessageItem(Context context, long l, IMsgItem item, long l2, SendOptions options, ISendMessageCallback callback) {
        return getInstance().forwardMessage(context, l, MessageItem.safeCast(item), l2, options, callback);
    }

    public static WwRichmessage.FileMessage createHdMediaFileMessage(String s, int width, int height, int voiceTime) {
        return buildFileMessage(s, width, height, voiceTime, true);
    }

    public static boolean containsSecondMarker(CharSequence sequence) {
        return containsMarker(sequence, getSecondMarker());
    }

    public static Message buildDefaultForwardMessage(List<MessageItem> list, String s) {
        return buildForwardMessageFor(list, s, 0L);
    }

    public static List<ForwardMessageProto.ForwardMessage> toDefaultForwardMessages(MessageItem item) {
        return toForwardMessagesFor(item, 0L, false);
    }

    public static ISendMessageCallback accessSendCallbackProxy(MessageManager manager) {
        return manager.sendCallbackProxy;
    }

    public static Message buildForwardMessageFor(List<MessageItem> list, String s, long l) {
        return buildForwardMessageItem(list, s, l, null);
    }

    public static List<ForwardMessageProto.ForwardMessage> toForwardMessagesFor(MessageItem item, long l, boolean z) {
        return buildMergeForwardMessages(item, l, z, null);
    }

    public static HashMap accessSendCallbacks(MessageManager manager) {
        return manager.sendCallbacks;
    }

    public static void accessNotifyListeners(MessageManager manager, String s) {
        manager.notifyListeners(s);
    }

    public static ForwardMessageProto.ForwardMessage[] fillDefaultForwardMessages(ForwardMessageProto.ForwardMessage[] messages) {
        return fillForwardMessages(messages, null, false);
    }

    public static void accessHandleMessageListResult(MessageManager manager, ConversationItem item, int i, int i2, Message[] messages, FileRequestCallback callback, Object obj, long l,
            long l2) {
        manager.handleMessageListResult(item, i, i2, messages, callback, obj, l, l2);
    }
    public static MessageItem cachedItem = new MessageItem<>();
    public static MessageID cachedId = new MessageID();
    public static String sessionId = "";
    public static int mode = 0;

    // Emits true when the server reports the attachment of the message as expired and it is not yet known as expired locally.
    public static Observable<Boolean> checkFileExpired(MessageItem messageItem) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // A null item, or an item without a message, emits false.
                MessageBaseItem baseItem = messageItem;
                Message message = baseItem != null ? baseItem.getMessage() : null;
                if (message == null) {
                    subscriber.onNext(Boolean.FALSE);
                    subscriber.onCompleted();
                    return;
                }
                // Only file, image and video messages are checked; anything else emits false at
                // once.
                if (!MessageItem.isFileMessage(message.getInfo().contentType) && !MessageItem.isImageMessage(message.getInfo())
                        && !MessageItem.isVideoMessage(message.getInfo().contentType)) {
                    subscriber.onNext(Boolean.FALSE);
                    subscriber.onCompleted();
                    return;
                }
                // A message already marked expired locally makes this emit false without asking
                // the service, so true only ever reports an expiry newly found by the service.
                if (!MessageItem.isExpired(message) && !MessageItem.isExpired(message)) {
                    String fileId;
                    String imageFileId;
                    boolean isImage;
                    String thumbnailFileId;
                    String midThumbnailFileId;
                    boolean isVideo;
                    if (MessageItem.isFileMessage(message.getInfo().contentType)) {
                        WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
                        // Content type 102 is looked up by its url, while every other file message
                        // uses its fileId. A body that fails to parse gives an empty id.
                        fileId = fileMessage != null
                                ? 102 == message.getInfo().contentType ? StringUtil.toSafeString(fileMessage.url)
                                : StringUtil.toSafeString(fileMessage.fileId) : "";
                        imageFileId = "";
                        midThumbnailFileId = "";
                        thumbnailFileId = "";
                        isVideo = false;
                        isImage = false;
                    } else if (MessageItem.isImageMessage(message.getInfo())) {
                        WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
                        if (fileMessage != null) {
                            imageFileId = StringUtil.toSafeString(fileMessage.fileId);
                            midThumbnailFileId = StringUtil.toSafeString(fileMessage.midThumbnailFileId);
                            thumbnailFileId = StringUtil.toSafeString(fileMessage.thumbnailFileId);
                            int contentType = message.getInfo().contentType;
                            isImage = true;
                        } else {
                            thumbnailFileId = "";
                            imageFileId = "";
                            midThumbnailFileId = "";
                            isImage = false;
                        }
                        isVideo = false;
                        fileId = "";
                    } else {
                        WwRichmessage.VideoMessage videoMessage;
                        if (MessageItem.isVideoMessage(message.getInfo().contentType)
                                && (videoMessage = MessageItem.parseAsVideoMessage(message.getInfo())) != null) {
                            fileId = StringUtil.toSafeString(videoMessage.videoId);
                            imageFileId = "";
                            midThumbnailFileId = "";
                            thumbnailFileId = "";
                            isVideo = true;
                        } else {
                            fileId = "";
                            imageFileId = "";
                            midThumbnailFileId = "";
                            thumbnailFileId = "";
                            isVideo = false;
                        }
                        isImage = false;
                    }
                    String[] fileIds = {fileId};
                    // Images are checked by three ids (full, mid thumbnail, thumbnail), while
                    // files and videos are checked by the single id in fileIds. isImage chooses
                    // which array goes to the service.
                    String[] imageFileIds = {imageFileId, midThumbnailFileId, thumbnailFileId};
                    ConversationService service = ConversationService.getService();
                    service.CheckFileExpired(isImage ? imageFileIds : fileIds, true, new ICommonMapCallback() {
                        @Override
                        public void onResult(int errorCode, HashMap map) {
                            Boolean fileExpired = (Boolean) map.get(fileId);
                            // An id missing from the result map counts as not expired.
                            boolean expired = fileExpired != null ? fileExpired.booleanValue() : false;
                            // The local state is read again when the result arrives. Videos use
                            // the video flag and everything else uses the file flag, so an expiry
                            // already recorded is not reported a second time.
                            boolean alreadyExpired = isVideo ? MessageItem.isExpired(message) : MessageItem.isExpired(message);
                            // Images are judged only by isImageExpired over their three ids. The
                            // lookup by fileId above serves files and videos only, since fileId is
                            // empty on the image path.
                            if ((isImage ? MessageManager.isImageExpired(imageFileId, midThumbnailFileId, thumbnailFileId, map) : expired)
                                    && !alreadyExpired) {
                                subscriber.onNext(Boolean.TRUE);
                            } else {
                                subscriber.onNext(Boolean.FALSE);
                            }
                            // Every path emits exactly one value and then completes; this path
                            // emits from inside the service callback rather than from call()
                            // itself.
                            subscriber.onCompleted();
                        }
                    });
                    return;
                }
                subscriber.onNext(Boolean.FALSE);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Session id and mode are static, so all instances share them.
     */
    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setMode(int newMode) {
        mode = newMode;
    }

    public static int getMode() {
        return mode;
    }

    public static boolean isFileOnlineSupported() {
        return WwUtil.featureSwitch.isEnabled("ww320_wedrive_support_file_online_features");
    }

    public static boolean hasQualifiedItems(Collection<MessageItem> items) {
        return countQualifiedItems(items) > 0;
    }

    public static void revokeMessageByAck(Message message, IRevokeMessageCallback callback) {
        getConversationService().RevokeMessageByAck(message, callback);
    }

    public static boolean isForwardEnabled(int contentType) {
        // Forwarding needs both the static enabled flag and a forwardable content type.
        return enabled && MessageItem.isForwardMessage(contentType);
    }

    public static void setCachedItem(MessageItem item) {
        cachedItem = item;
    }

    public static boolean hasInfo(Message message) {
        return message != null && message.getInfo() != null;
    }

    public static void showErrorDialog(Context context) {
        // The dialog has no title, and only the message and button text are set.
        DialogUtil.showAlertDialog(context, (String) null, WwUtil.getStringRes(StringRes2.errorDialogMessage),
                WwUtil.getStringRes(StringRes2.errorDialogButton), null);
    }

    public MessageItem getItemByHash(int hashCode) {
        return itemsByHash.get(hashCode);
    }

    public final ConversationCache<ConversationID, MessageItem> getItemCache() {
        // Created lazily on first access with null arguments; later calls return the same
        // instance.
        if (null == this.conversationItems) {
            this.conversationItems = new ConversationCache<>(null, null);
        }

        return this.conversationItems;
    }

    public void burnMessages(long conversationLocalId, IBurnMessagesCallback callback) {}

    public List<MessageItem> getMessageItems(long conversationLocalId) {
        return this.getMediaMessageItems(conversationLocalId, 0L, false);
    }

    public void markReadDelayed(final long conversationLocalId, int delayMs) {
        // The runnable keeps a reference to this manager until it runs delayMs later, and only
        // then marks the conversation read.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger2.log(TAG, "markReadDelay");
                MessageManager.this.markConversationRead(conversationLocalId);
            }
        }, delayMs);
    }

    public boolean forwardMessages(Activity context, long conversationLocalId, List<MessageItem> messages, SendOptions options) {
        // Passes true and a null string, so every forward through here takes the same mode.
        return this.mergeAndForwardMessages(context, conversationLocalId, messages, true, (String) null, options);
    }

    public boolean sendTextMessage(long conversationLocalId, String messageContent) {
        // Each step of this chain fixes one default: type 0, then no callback, then
        // sendImageMessage with 0 and no options.
        return this.sendTypedMessage(conversationLocalId, messageContent, 0);
    }

    public MessageItem getMessageItem(long conversationLocalId, long messageId) {
        // Sub id 0 is used for the lookup.
        return this.getMessageItemByType(conversationLocalId, messageId, 0);
    }

    public boolean sendTypedMessage(long conversationLocalId, String content, int type) {
        return this.sendMessageWithType(conversationLocalId, content, type, null);
    }

    public MessageItem getMessageItemByType(long conversationLocalId, long messageId, int subId) {
        return this.findMessageItem(conversationLocalId, messageId, 0L, subId);
    }

    public boolean mergeForward(final Activity activity, final User[] members, final List<MessageItem> messages, final SendOptions options) {
        if (members == null) {
            return false;
        } else {
            ConversationEngine.getInstance().createConversationWithCallback(members, new ICommonConversationOperateCallback() {
                @Override
                public void onResult(int retCode, Conversation conversation, String retMessage) {
                    Logger2.log(TAG, "mergeForwardMessage", "onResult", retCode);
                    // Both 0 and 6 count as success. Any other code, or a missing conversation or
                    // info, shows the error toast for the members.
                    if (retCode == 0 || retCode == 6) {
                        if (conversation != null && conversation.getInfo() != null) {
                            MessageManager.this.forwardMessages(activity, conversation.getInfo().id, messages, options);
                            return;
                        }
                    }

                    ConversationEngine.showErrorToast(activity, retCode, retMessage, true, members);

                }
            });
            // true only means the conversation request was started; the forward itself runs later
            // in the callback. Null members return false without any request.
            return true;
        }
    }

    public boolean sendMessageWithType(long conversationLocalId, String content, int type, ISendMessageCallback sendCallback) {
        return this.sendImageMessage(conversationLocalId, content, type, 0, null, sendCallback);
    }

    public void newReadBurnMessage(Message message, int flag, ICommonResultCallback resultCallback) {
        getConversationService().NewReadBurnMessage(message, flag, resultCallback);
    }

    public boolean sendMessageWithContext(long conversationLocalId, String content, SendOptions options) {
        // Type and the following int are both 0, and no callback is passed.
        return this.sendImageMessage(conversationLocalId, content, 0, 0, options, null);
    }

    // Collapses several content types into a smaller set of codes.
    public final int normalizeContentType(int type) {
        // 35, 38, 601, 31 and 33 become 13; 45 becomes 2; 32, 37, 63, 64, 80 and 533 become 0. Any
        // other value comes back unchanged, for example 36 stays 36.
        if (type != 35) {
            if (type == 45) {
                type = 2;
                return type;
            }
            if (type == 80 || type == 533) {
                type = 0;
                return type;
            }
            if (type != 601) {
                if (type == 37) {
                    type = 0;
                    return type;
                }
                if (type != 38) {
                    if (type == 63 || type == 64) {
                        type = 0;
                        return type;
                    }
                    switch (type) {
                        case 31:
                        case 33:
                            break;
                        case 32:
                            type = 0;
                            return type;
                        default:
                            return type;
                    }
                }
            }
        }
        type = 13;
        return type;
    }

    /**
     * Items are keyed by hashCode, so a later item with the same hash replaces the earlier one and
     * getItemByHash returns the later. A null item stores nothing and returns 0.
     */
    public int cacheItemByHash(MessageItem item) {
        int hashCode;
        if (item != null) {
            SparseArray<MessageItem> items = itemsByHash;
            hashCode = item.hashCode();
            items.put(hashCode, item);
        } else {
            hashCode = 0;
        }
        return hashCode;
    }

    public final boolean isNonSaasMessageInSaasConversation(MessageItem item, ConversationItem conversationItem) {
        // item and conversationItem must be non-null. Only the item's message may be null, and
        // that gives false.
        return item.getMessage() != null && !item.getMessage().isSaasMessage() && conversationItem.getConversation().isSaasConversation();
    }

    public boolean forwardSingleMessage(Activity activity, long conversationLocalId, MessageItem item, SendOptions options) {
        // The reference id is -1 and no callback is passed.
        return forwardMessageWithoutCallback(activity, conversationLocalId, item, -1L, options);
    }

    public final boolean sendFileMessageWithOptions(long conversationLocalId, WwRichmessage.FileMessage message, int contentType,
                                                    SendOptions options, ISendMessageCallback callback) {
        return sendFileMessage(conversationLocalId, message, contentType, 0, options, callback);
    }

    public final boolean sendFileMessageWithCallback(long conversationLocalId, WwRichmessage.FileMessage message, int contentType,
                                                     ISendMessageCallback callback) {
        return sendFileMessage(conversationLocalId, message, contentType, 0, null, callback);
    }

    public boolean forwardByIdsToUsers(final Activity activity, final User[] members, final long conversationId, final long messageId,
                                       final int subId, final long seqId, final SendOptions options) {
        if (members == null) {
            return false;
        }
        ConversationEngine.getInstance().createConversationWithCallback(members, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int retCode, Conversation conversation, String errMsg) {
                Logger2.log(TAG, "forwardMessage", retCode, "member count", ConversationItem.getMemberCount(conversation), "errMsg", errMsg);
                // Same success rule as mergeForward: code 0 or 6 with a conversation and its info
                // present.
                if (retCode != 0 && retCode != 6 || conversation == null || conversation.getInfo() == null) {
                    ConversationEngine.showErrorToast(activity, retCode, errMsg, true, members);
                } else {
                    MessageManager.this.sendMessageByIds(activity, conversation.getInfo().id, conversationId, messageId, subId, seqId, options);
                }
            }
        });
        // true means the request was issued, not that the send succeeded.
        return true;
    }

    @Override
    public MessageItem getMessageItemById(MessageID id) {
        // A null id returns null. Otherwise the lookup uses the id's conversation, local id and
        // sub id.
        return id != null ? getMessageItemByType(id.getConversationLocalId(), id.getLocalId(), (int) id.getSubId()) : null;
    }

    public boolean forwardItem(Activity activity, User[] members, MessageItem messages) {
        return this.forwardItemWithOptions(activity, members, messages, (SendOptions) null);
    }

    public boolean forwardItemWithOptions(Activity activity, User[] members, MessageItem messages, SendOptions options) {
        return this.forwardToUsers(activity, members, messages, options, (ISendMessageCallback) null);
    }

    public boolean hasMessagesFor(long conversationLocalId) {
        // true only when at least one message item exists for the conversation.
        return this.countMessages(conversationLocalId) > 0;
    }

    public boolean forwardMessageWithoutCallback(Context context, long conversationLocalId, MessageItem item, long referenceId, SendOptions options) {
        return forwardMessage(context, conversationLocalId, item, referenceId, options, null);
    }

    public boolean processMessageItem(Context context, ConversationItem conversationItem, MessageItem item) {
        // The single item is wrapped in a one-element list and no callback is passed.
        return forwardMessageItems(context, conversationItem, WwUtil.listOf(item), null);
    }

    public boolean forwardToUsers(final Context context, final User[] members, final MessageItem messages, final SendOptions options,
                                  final ISendMessageCallback callback) {
        if (members == null) {
            return false;
        } else {
            ConversationEngine.getInstance().createConversationWithCallback(members, new ICommonConversationOperateCallback() {
                @Override
                public void onResult(int code, Conversation conversation, String errMsg) {
                    Logger2.log(TAG, "forwardMessage", code, "member count", ConversationItem.getMemberCount(conversation), "errMsg", errMsg);
                    if (code != 0 && code != 6 || conversation == null || conversation.getInfo() == null) {
                        // The extra forward-failed toast appears only when showErrorToast returns
                        // true.
                        if (ConversationEngine.showErrorToast(context, code, errMsg, true, members)) {
                            ToastUtil.show(StringRes2.forwardFailedTip);
                        }
                    } else {
                        MessageManager.this.forwardMessage(context, conversation.getInfo().id, messages, -1L, options, callback);
                    }
                }
            });
            return true;
        }

    }

    public void refreshMessages(long conversationLocalId) {
        this.refreshCachedMessages(conversationLocalId, (Collection) null, false, false);
    }

    public boolean processMessage(Context context, Conversation conversation, Message message, ICommonResultCallback callback) {
        return deleteMessages(context, conversation, WwUtil.listOf(message), callback);
    }

    public boolean hasMessageByLocalId(long conversationLocalId, long messageId) {
        // The id goes into the first argument of the two-argument MessageID constructor, with sub
        // id 0.
        return hasMessage(conversationLocalId, new MessageID(messageId, 0));
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.onTPFEvent(this, event);
    }

    public boolean hasMessageByRemoteId(long conversationLocalId, long messageId) {
        // The id goes into the second argument of the three-argument constructor, with the other
        // two set to zero, in contrast to hasMessageByLocalId.
        return hasMessage(conversationLocalId, new MessageID(0L, messageId, 0));
    }

    public void doRevoke(Message message, final IRevokeMessageCallback callback) {
        // Revoking takes two steps. The message is first fetched with its app info, and the
        // fetched message, not the argument, is passed to RevokeMessage. The fetch's errorCode is
        // only logged, and the revoke is issued whatever it is.
        getConversationService().GetMessageWithAppInfo(message, new IPickMessageCallback() {
            @Override
            public void onResult(int errorCode, Message pickedMessage) {
                Logger2.logImportant(TAG, "doRevoke()-->GetMessageWithAppInfo():", errorCode,
                        pickedMessage != null && pickedMessage.getInfo() != null ? StringUtil.toReadableString(pickedMessage.getInfo().appinfo)
                        : "null");
                MessageManager.getConversationService().RevokeMessage(pickedMessage, new IRevokeMessageCallback() {
                    @Override
                    public void onResult(int revokeCode, Message revokedMessage) {
                        Logger2.log(TAG, "doRevoke", "onResult", revokeCode, MessageItem.getMessageId(revokedMessage));
                        // The caller's callback may be null, in which case the revoke result is
                        // only logged.
                        IRevokeMessageCallback resultCallback = callback;
                        if (resultCallback != null) {
                            resultCallback.onResult(revokeCode, revokedMessage);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean useNewMode() {
        return TpfEventDispatcher.useNewMode(this);
    }

    public int countMessages(long conversationLocalId) {
        return WwUtil.sizeOf(this.getMessageItems2(conversationLocalId));
    }

    public interface EmojiLoadListener {
        void onEmojiLoaded(EmojiInfo emojiInfo);

        void onEmojiProgress(String key, int progress, int max);
    }

    // Marker characters wrapping special spans inside textual content
    public static final String[] SPAN_MARKERS = {"\ufff1", "\ufff2", "\ufff3", "\ufff4", "\ufff5"};
    public static boolean featureEnabled = true;
    public static SparseArray<List<MessageWatcher>> watchersByType = new SparseArray<>();
    public HashMap<String, ArrayList<WeakReference<EmojiLoadListener>>> emojiListeners = null;

    public MessageManager() {
        this.itemsByConversation = new HashMap<>(20);
        this.fileUploadTracker = new LongKeyedMap<>();
        this.baseItemHelper = new MessageBaseItem.Config(false);
        this.itemsByHash = new SparseArray<>();

        WwUtil.getEventDispatcher().register(this, this.configPackages);
        // Messages go to the main looper with this object as callback, so handleMessage runs on
        // the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    public ISendMessageCallback sendCallbackProxy = new ISendMessageCallback() {
        @Override
        @SuppressWarnings("unchecked")
        public void onProgress(Message msg, long progress, long max) {
            if (accessSendCallbacks(MessageManager.this) != null) {
                // Callbacks are looked up by the local message id with 0 as the second field, so
                // registration must build the key the same way or the lookup misses. Only weak
                // references are held, so a callback its owner has dropped is skipped.
                MessageID sendCacheKey = new MessageID(msg.getInfo().id, 0L);
                WeakReference<ISendMessageCallback> weakCallback =
                        (WeakReference<ISendMessageCallback>) accessSendCallbacks(MessageManager.this).get(sendCacheKey);
                if (weakCallback != null && weakCallback.get() != null) {
                    ISendMessageCallback callback = weakCallback.get();
                    callback.onProgress(msg, progress, max);
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onResult(int rc, Conversation conv, Message result) {
            if (accessSendCallbacks(MessageManager.this) != null) {
                MessageID sendCacheKey = new MessageID(result.getInfo().id, 0L);
                WeakReference<ISendMessageCallback> weakCallback =
                        (WeakReference<ISendMessageCallback>) accessSendCallbacks(MessageManager.this).get(sendCacheKey);
                if (weakCallback != null && weakCallback.get() != null) {
                    ISendMessageCallback callback = weakCallback.get();
                    callback.onResult(rc, conv, result);
                }
            }
        }
    };

    public static MessageItem buildTempItem(String content, long serialid) {
        // Null content is treated as an empty string; a null from createRichMessage is passed
        // straight to the caller.
        if (content == null)
            content = "";

        WwRichmessageBase.RichMessage richMsg = MessageManager.buildPlainRichMessage(content);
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
                .doOnNext(list1 -> sendPreparedMessageList(conversation, count, callback, list1))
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
                Logger.info(MessageManager.getTag(), "sendTextualMessage", "onResult", rc, MessageItem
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
        if (options != null && containsFirstMarker(content)) {
            text = stripFirstMarker(content);
            options.setAltSend(true);
        } else {
            text = content;
        }
        if (options != null && containsSecondMarker(text)) {
            text = stripSecondMarker(text);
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
                        candidate = FileCacheManager2.getInstance().getCachePathByUrl(url);
                        if (!TextUtils.isEmpty(candidate) && FileUtil.fileSize(candidate) > 0L) {
                            return candidate;
                        }
                        if (!allowThumbnail
                                || TextUtils.isEmpty(found = FileCacheManager2.getInstance()
                                        .getCachePathByUrl(StringUtil.bytesToString(message.wechatCdnLdUrl)))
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
                        String cached = FileCacheManager.getInstance().getCachedFilePath(fileId, 3, useFileId);
                        if (!TextUtils.isEmpty(cached) && FileUtil.fileSize(cached) > 0L) {
                            return cached;
                        }
                        cached = FileCacheManager.getInstance().getCachedFilePath(fileId, 2, useFileId);
                        if (!useFileId && !FileUtil.exists(cached)) {
                            String cacheName = ImageCache.getCacheFileName(fileId);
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
                        cached = FileCacheManager.getInstance().getCachedFilePath(fileId, 4, useFileId);
                        if (!TextUtils.isEmpty(cached) && FileUtil.fileSize(cached) > 0L) {
                            return cached;
                        }
                        found = FileCacheManager.getInstance().getCachedFilePath(fileId, 1, useFileId);
                        if (TextUtils.isEmpty(found) || FileUtil.fileSize(found) <= 0L) {
                            return path;
                        }
                    } else {
                        if (MessageItem.isWechatFile(contentType)) {
                            candidate = FileDownloadEngine.getFilePath(url, StringUtil.bytesToString(message.fileName));
                            // A WeChat file counts only when its local size equals the size in the
                            // message.
                            if (FileUtil.fileSize(candidate) <= 0L || message.size != FileUtil.fileSize(candidate)) {
                                return path;
                            }
                            return candidate;
                        }
                        if (MessageItem.isFileMessage(contentType)) {
                            found = FileDownloadEngine.resolveFilePath(fileId, StringUtil.bytesToString(message.fileName), true);
                            if (!FileUtil.exists(found) || new File(found).length() <= 0L) {
                                return path;
                            }
                        } else if (!MessageItem.isVoiceMessage(contentType)
                                || !FileUtil.exists(found = FileDownloadEngine.getFilePath(fileId, fileId))
                                || new File(found).length() <= 0L) {
                            return path;
                        }
                    }
                } else {
                    // Here the lookup goes from fileId to midThumbnailFileId, and to
                    // thumbnailFileId only when allowThumbnail is set; the first non-empty cached
                    // file wins.
                    String cached = FileCacheManager.getInstance().getCachedFilePath(fileId, 0, true);
                    if (TextUtils.isEmpty(cached) || FileUtil.fileSize(cached) <= 0L) {
                        cached = FileCacheManager.getInstance().getCachedFilePath(midThumbnailFileId, 0, true);
                        if (TextUtils.isEmpty(cached) || FileUtil.fileSize(cached) <= 0L) {
                            if (allowThumbnail) {
                                cached = FileCacheManager.getInstance().getCachedFilePath(thumbnailFileId, 0, true);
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

    /** Message keys the manager holds: the hand-over notice row asks for confirmation unless its key is held, and drops it once the core answers. */
    private final Set<String> heldMessageKeys = Collections.synchronizedSet(new HashSet<>());

    public boolean contains(String messageKey) {
        return heldMessageKeys.contains(messageKey);
    }

    public void remove(String messageKey) {
        heldMessageKeys.remove(messageKey);
    }
}
