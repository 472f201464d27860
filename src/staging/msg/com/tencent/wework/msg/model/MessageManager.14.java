package com.tencent.wework.msg.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.RTXReplaceProtocol;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.wework.loginsaas.api.LoginSaasParm;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.statistics.SS;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.ProfileSettings;
import com.tencent.weworklocal.foundation.logic.Util;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.ModelConverterUtilExtensionsKt;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import unnamed.AiRobotManager;
import unnamed.ConversationCache;
import unnamed.ThreadUtil;
import unnamed.Logger2;
import unnamed.MessageListener;
import unnamed.ApplyAndDenyManager;
import unnamed.DialogUtil;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.ContactFragmentFactory;
import unnamed.SendOptions;
import unnamed.FileCacheManager2;
import unnamed.HistoryListener;
import unnamed.NetworkStateManager;
import unnamed.FileRequestCallback;
import unnamed.ColorRes;
import unnamed.TaskCallback;
import unnamed.SaasLoginCallbackDefaults;
import unnamed.TypeListener;
import unnamed.EncryptionHelper;
import unnamed.SaasManager;
import unnamed.SaasLoginCallback;
import unnamed.FeatureFlags2;
import unnamed.CorpInfoManager;

@SuppressLint({"NewApi"})
public class MessageManager extends KTMessageManager implements MessageListener, Handler.Callback {
    public static String TAG = "MessageManager";
    public static MessageItem emptyMessageItem = new MessageItem<>();
    public static MessageID emptyMessageId = new MessageID();
    public static MessageManager instance;
    public static String EMPTY_STRING = "";
    public static HashSet<String> blockedKeys = null;
    public static int sendCount = 0;
    // Both strings are read once, when the class loads.
    public static String applyTitle = WwUtil.getString(StringRes2.apply_title);
    public static String applyHint = WwUtil.getString(StringRes2.apply_hint);

    public static final String[] placeholders = {"\ufff1", "\ufff2", "\ufff3", "\ufff4", "\ufff5"};
    public static boolean enabled = true;
    public static SparseArray<List<TypeListener>> listenersByType = new SparseArray<>();
    public HashMap<MessageID, Object> pendingMessages;

    public HashMap<MessageID, WeakReference<ISendMessageCallback>> sendCallbacks;

    public ConversationCache<ConversationID, MessageItem> conversationItems;
    public Map<ConversationID, ConversationCache<Conversation, List<Message>>> conversationCache;

    public Message pendingMessage = null;

    // Starts at the smallest long, so any real timestamp compares greater.
    public long lastTimestamp = Long.MIN_VALUE;

    public final String[] configPackages = new String[]{"com.wework.config"};
    public HashMap<String, ArrayList<WeakReference<EmojiCallback>>> listenerRefs;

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

    public interface MessageResultCallback {
        void onResult(boolean success, Message message);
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
        if (AIBotReplyHelper.isBotReplyMessage(messageItem.getMessage())) {
            targetItem = AIBotReplyHelper.convertBotReply(messageItem);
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
                message2.contentType = mapContentType(targetItem.getContentType());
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
                message = ModelConverterUtilExtensionsKt.newSaasMessageAndCopyContent(mapContentType(targetItem.getContentType()), targetItem.getSaasMessageExtraContent(), content);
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
                                SaasManager.get().checkSaasLoginWithSence(context, 1000, new SaasLoginCallback() {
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

                                    @Override
                                    public void onContinue(LoginSaasParm loginSaasParm, SaasLoginCallback callback) {
                                        SaasLoginCallbackDefaults.onContinue(this, loginSaasParm, callback);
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
        getConversationService().SendMessage(conversation, preparedMessage, new PreparedSendCallback(callback, message, conversation, options, resultCallback));
    }

    public static WwMessage.Message accessCloneMessageInfo(WwMessage.Message message) {
        return cloneMessageInfo(message);
    }

    public static void sendPreparedMessageSimple(Conversation conversation, ISendMessageCallback callback, Message message, Message preparedMessage) {
        getConversationService().SendMessage(conversation, preparedMessage, new SimplePreparedSendCallback(callback, message, conversation));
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
                new SerialListSendCallback(callback, conversation));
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
        return sendMessageList(conversation, list, callback);
    }

    public static void accessProcessMessage(Message message, boolean z, MessageResultCallback callback) {
        processMessage(message, z, callback);
    }

    public static void recordFilePath(WwRichmessage.FileMessage message, String path) {
        FileDownloadEngine.recordFilePath(StringUtil.bytesToString(message.fileId), StringUtil.bytesToString(message.fileName), path);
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
        return checkUrlParams(s, s1, s2, map);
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
        return getInstance().doForwardMessageItem(context, l, MessageItem.safeCast(item), l2, options, callback);
    }

    public static WwRichmessage.FileMessage createHdMediaFileMessage(String s, int width, int height, int voiceTime) {
        return createMediaFileMessage(s, width, height, voiceTime, true);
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
        return buildForwardMessage(list, s, l, null);
    }

    public static List<ForwardMessageProto.ForwardMessage> toForwardMessagesFor(MessageItem item, long l, boolean z) {
        return toForwardMessages(item, l, z, null);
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
}
