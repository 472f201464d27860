/*
 * Stand-in for the native core's message store and send (ConversationService's natives), which this build can't
 * have. Under Robolectric it keeps each conversation's messages in memory: a sent message gets its ids, send time
 * and sender, is stored, becomes its conversation's last message and is answered as sent; marking a conversation read
 * clears its unread counts and its @me and @all marks; a history request answers the conversation's stored messages;
 * a delete removes the given messages from their conversation's store and tells each message's observer that it is
 * deleted (no longer available); the messages handed out carry their sender's name as the core's organisation tree
 * holds it. A message is picked by its server id from the stored ones, and the newer messages by one are that message
 * and those after it in its conversation.
 * Creating a conversation with one other member answers that member's single chat (made once, named after them);
 * with more members it makes a group chat named by the subject, whose creator is the user. The created chat's members
 * are the users given, in their order, after the user when it is a group the user is not given in.
 * The chat-permission check of picked members refuses no one (the core holds no member's chat limits; the corp's
 * chat_permission_enable option goes to the app, whose picker asks for a chat request itself), and a message matches
 * no sensitive words (none are set here).
 * A sent message carries an extra-content block, as the core's messages do (empty when the sender set no extras).
 * Setting a group's sub-admins adds the members to its admins (opType 0) or takes them out (otherwise).
 * Closing a group (the corp's whole-staff group switch) leaves it inactive, as a dissolved one; opening it makes it
 * active again.
 * Renaming a conversation (the chat's name-the-group notice) keeps the new name in its info and answers success;
 * members taken out of a group leave its members.
 * Handing a group to a new owner makes that member its creator.
 * A conversation's drafts (the chat's text draft, the picture-and-text editor's mixed draft) are kept on its extras, as
 * the conversation list and the chat read them back; an empty draft clears the one kept.
 * The SDK download manifest is the one a test sets (dlManifest); with none set its request answers an error.
 * A Chinese search keyword converts to its forms a mail search matches: as given, then in traditional and simplified
 * characters.
 * The conversations left here are the exited ones the core keeps (the storage page's clean-chat list); the SaaS side
 * has none.
 * A chat record saved into a document (the chat's add-to-document) is kept with the document's id and its messages
 * under a new record id, which is answered; one with no document or no messages is refused.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.callback.ICheckChatPermissionCallback;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.callback.IGetHistoryMessageCallback;
import com.tencent.weworklocal.foundation.callback.IGetNewerMessageCallback;
import com.tencent.weworklocal.foundation.callback.IPickMessageCallback;
import com.tencent.weworklocal.foundation.callback.IRevokeMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.observer.IMessageObserver;

import android.icu.text.Transliterator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Implements(ConversationService.class)
public class ShadowConversationService {
    /** The stored messages of each conversation, by its local id, oldest first. */
    private static final Map<Long, List<Message>> sMessages = new HashMap<>();
    private static long sNextId = 1;
    /** The single chats made here, by the other member's vid. */
    private static final Map<Long, Conversation> sSingleChats = new HashMap<>();
    /** Not reset between tests: the app's conversation list outlives them, and a core gives no id twice. */
    private static long sNextConversationId = 1000000;
    /** The groups dissolved here, by their local ids. */
    private static final Set<Long> sDismissed = new LinkedHashSet<>();
    /** The conversations the user left here, in the order left. */
    private static final List<Conversation> sExited = new ArrayList<>();

    @Resetter
    public static synchronized void reset() {
        sDismissed.clear();
        sExited.clear();
        sTopMessages.clear();
        sMessages.clear();
        sSingleChats.clear();
        sChatRecords.clear();
        sNextId = 1;
    }

    private static synchronized List<Message> messagesOf(Conversation conversation) {
        long id = conversation == null || conversation.getInfo() == null ? 0 : conversation.getInfo().id;
        List<Message> messages = sMessages.get(id);
        if (messages == null) {
            messages = new ArrayList<>();
            sMessages.put(id, messages);
        }
        return messages;
    }

    @Implementation
    protected void nativeSendMessage(long handle, Conversation conversation, Message message, ISendMessageCallback callback) {
        WwMessage.Message info = message.getInfo();
        synchronized (ShadowConversationService.class) {
            long id = sNextId++;
            info.id = id;
            info.remoteId = id;
            info.seq = id;
        }
        info.conversationId = conversation.getInfo().id;
        info.convType = conversation.getInfo().type;
        info.sender = Profile.getInstance().vid();
        info.sendTime = (int) (System.currentTimeMillis() / 1000);
        info.state = 2; // sent
        if (info.extraContent == null) {
            info.extraContent = new WwMessage.ExtraContent(); // the core's messages carry their extras block
        }
        message.setInfo(info);
        messagesOf(conversation).add(message);
        conversation.getInfo().lastMessage = info;
        if (callback != null) {
            callback.onResult(0, conversation, message);
        }
    }

    /** The conversation is read: its unread counts (key extras) and its unread @me and @all marks (extras) go to 0. */
    @Implementation
    protected void nativeMarkReaded(long handle, Conversation conversation) {
        WwConversation.KeyExtras keyExtras = conversation == null || conversation.getInfo() == null ? null : conversation.getInfo().keyExtras;
        if (keyExtras != null) {
            keyExtras.unreadCount = 0;
            keyExtras.localUnreadCount = 0;
        }
        WwConversation.Extras extras = conversation == null || conversation.getInfo() == null ? null : conversation.getInfo().extras;
        if (extras != null) {
            extras.atMeCount = 0;
            extras.atAllCount = 0;
        }
    }

    /** Messages sent one after another (a quoted text goes this way): each is sent as a single message is. */
    @Implementation
    protected void nativeSendMessagesSerial(long handle, Conversation conversation, Message[] messages, ISendMessageCallback callback) {
        for (Message message : messages) {
            nativeSendMessage(handle, conversation, message, callback);
        }
    }

    /**
     * The core recalls the message: it is marked revoked (flag 0x20) at this time, and the answer and its observer's
     * update come on the main looper's next turn, after the request has returned, as the core's answers do.
     */
    @Implementation
    protected void nativeRevokeMessage(long handle, Message message, IRevokeMessageCallback callback) {
        WwMessage.Message info = message.getInfo();
        info.flag |= 0x20;
        if (info.extras == null) {
            info.extras = new WwMessage.MessageExtras();
        }
        info.extras.revokeTime = (int) (System.currentTimeMillis() / 1000);
        message.setInfo(info);
        markStoredRevoked(info);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onResult(0, message);
            }
            IMessageObserver observer = ShadowMessage.observerOf(message);
            if (observer != null) {
                observer.onMsgUpdate(message);
            }
        });
    }

    @Implementation
    protected void nativeDeleteMsg(long handle, Conversation conversation, Message message) {
        nativeDeleteMsg2(handle, conversation, new Message[]{message}, null);
    }

    /** The messages leave the store; each is marked deleted (no longer available: flag 1) and its observer told. */
    @Implementation
    protected void nativeDeleteMsg2(long handle, Conversation conversation, Message[] messages, ICommonResultCallback callback) {
        List<Message> stored = messagesOf(conversation);
        synchronized (ShadowConversationService.class) {
            for (Message message : messages) {
                stored.removeIf(kept -> kept.getInfo().id == message.getInfo().id);
            }
        }
        for (Message message : messages) {
            WwMessage.Message info = message.getInfo();
            info.flag |= 1;
            message.setInfo(info);
            IMessageObserver observer = ShadowMessage.observerOf(message);
            if (observer != null) {
                observer.onMsgUpdate(message);
            }
        }
        if (callback != null) {
            callback.onResult(0);
        }
    }

    /** The messages as the core hands them out: each carries its sender's name (extras.sendername) when the core knows the sender. */
    private static Message[] named(List<Message> messages) {
        for (Message message : messages) {
            WwMessage.Message info = message.getInfo();
            com.tencent.wework.foundation.model.pb.WwUser.User sender = info == null ? null : ShadowDepartmentService.userInfo(info.sender);
            if (sender != null && sender.name != null) {
                if (info.extras == null) {
                    info.extras = new WwMessage.MessageExtras();
                }
                info.extras.sendername = new String(sender.name, java.nio.charset.StandardCharsets.UTF_8);
                message.setInfo(info);
            }
        }
        return messages.toArray(new Message[0]);
    }

    @Implementation
    protected void nativeGetHistoryMessage(long handle, Conversation conversation, Message message, int count, boolean ascSeq,
            IGetHistoryMessageCallback callback) {
        List<Message> messages = messagesOf(conversation);
        int from = Math.max(0, messages.size() - Math.max(count, 0));
        if (callback != null) {
            callback.onResult(0, named(messages.subList(from, messages.size())));
        }
    }

    /** The conversation's stored messages of the given content types whose file name holds the keyword, oldest first. */
    @Implementation
    protected void nativeSearchTypedMessagesInConversation(long handle, String keyword, Conversation conversation, long[] msgType,
            IGetHistoryMessageCallback callback) {
        List<Message> found = new ArrayList<>();
        String wanted = keyword == null ? "" : keyword.toLowerCase(java.util.Locale.ROOT);
        synchronized (ShadowConversationService.class) {
            for (Message message : messagesOf(conversation)) {
                boolean typed = false;
                for (long type : msgType) {
                    typed |= message.getInfo() != null && message.getInfo().contentType == type;
                }
                com.tencent.wework.foundation.model.pb.WwRichmessage.FileMessage file =
                        typed ? com.tencent.wework.msg.model.MessageItem.parseAsFileMessage(message.getInfo()) : null;
                String name = file == null || file.fileName == null ? "" : new String(file.fileName, java.nio.charset.StandardCharsets.UTF_8);
                if (file != null && name.toLowerCase(java.util.Locale.ROOT).contains(wanted)) {
                    found.add(message);
                }
            }
        }
        if (callback != null) {
            callback.onResult(0, found.toArray(new Message[0]));
        }
    }

    /** The stored message with this server id, in whichever conversation it is (none: error 1). */
    @Implementation
    protected void nativePickMessage(long handle, long msgId, IPickMessageCallback callback, boolean hasAsk) {
        Message picked = null;
        synchronized (ShadowConversationService.class) {
            for (List<Message> messages : sMessages.values()) {
                for (Message message : messages) {
                    if (picked == null && message.getInfo().remoteId == msgId) {
                        picked = message;
                    }
                }
            }
        }
        if (callback != null) {
            callback.onResult(picked == null ? 1 : 0, picked == null ? null : named(Collections.singletonList(picked))[0]);
        }
    }

    /** The conversation's stored messages from the one with these ids (local, else server id) on, oldest first (none: error 1). */
    @Implementation
    protected void nativeGetNewerMessageListByMsg(long handle, Conversation conversation, long localId, long remoteId,
            IGetNewerMessageCallback callback) {
        List<Message> messages = messagesOf(conversation);
        int from = -1;
        for (int i = 0; i < messages.size() && from < 0; i++) {
            WwMessage.Message info = messages.get(i).getInfo();
            if (localId > 0 ? info.id == localId : info.remoteId == remoteId) {
                from = i;
            }
        }
        if (callback != null) {
            callback.onResult(from < 0 ? 1 : 0, from < 0 ? new Message[0] : named(messages.subList(from, messages.size())));
        }
    }

    /** The newest message the conversation (by its local id) holds, or null. */
    static synchronized Message newestOf(long conversationId) {
        List<Message> messages = sMessages.get(conversationId);
        return messages == null || messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    @Implementation
    protected void nativeOnCreateConversation(long handle, String subject, User[] members, byte[] bytes,
            ICommonConversationOperateCallback callback) {
        long self = Profile.getInstance().vid();
        List<User> others = new ArrayList<>();
        if (members != null) {
            for (User member : members) {
                if (member != null && member.getRemoteId() != self) {
                    others.add(member);
                }
            }
        }
        Conversation conversation;
        synchronized (ShadowConversationService.class) {
            User other = others.size() == 1 ? others.get(0) : null;
            conversation = other == null ? null : sSingleChats.get(other.getRemoteId());
            if (conversation == null) {
                conversation = Conversation.getTemp();
                conversation.getInfo().id = sNextConversationId++;
                conversation.getInfo().createTime = System.currentTimeMillis() / 1000;
                if (other != null) {
                    conversation.getInfo().type = 0;
                    conversation.getInfo().remoteId = other.getRemoteId();
                    conversation.getInfo().name = other.getName();
                    sSingleChats.put(other.getRemoteId(), conversation);
                } else {
                    conversation.getInfo().creatorId = self;
                    conversation.getInfo().type = 1;
                    conversation.getInfo().remoteId = conversation.getInfo().id;
                    conversation.getInfo().name = subject;
                }
                List<WwConversation.ConvMember> given = new ArrayList<>(java.util.Arrays.asList(convMembers(members)));
                if (other == null && given.stream().noneMatch(member -> member.userRemoteId == self)) {
                    WwConversation.ConvMember creator = new WwConversation.ConvMember();
                    creator.userRemoteId = self;
                    given.add(0, creator); // a group's creator is one of its members
                }
                ShadowConversation.setMembers(conversation.getInfo().id, given.toArray(new WwConversation.ConvMember[0]));
            }
        }
        if (callback != null) {
            callback.onResult(0, conversation, "");
        }
    }

    /** The members whose vids are not among those given, in their order. */
    private static WwConversation.ConvMember[] without(WwConversation.ConvMember[] members, Set<Long> vids) {
        List<WwConversation.ConvMember> kept = new ArrayList<>();
        for (int i = 0; members != null && i < members.length; i++) {
            if (!vids.contains(members[i].userRemoteId)) {
                kept.add(members[i]);
            }
        }
        return kept.toArray(new WwConversation.ConvMember[0]);
    }

    /** The users as the core's member records, in the order given. */
    private static WwConversation.ConvMember[] convMembers(User[] users) {
        List<WwConversation.ConvMember> members = new ArrayList<>();
        for (int i = 0; users != null && i < users.length; i++) {
            if (users[i] != null) {
                WwConversation.ConvMember member = new WwConversation.ConvMember();
                member.userRemoteId = users[i].getRemoteId();
                members.add(member);
            }
        }
        return members.toArray(new WwConversation.ConvMember[0]);
    }

    @Implementation
    protected void nativeCheckChatPermission(long handle, List<User> users, int scene, ICheckChatPermissionCallback callback) {
        if (callback != null) {
            callback.onResult(0, "", new User[0]);
        }
    }

    @Implementation
    protected void nativeCheckMessageMatchSensitiveWords(long handle, byte[] info, ICommonBooleanCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }

    @Implementation
    protected void nativeSetGroupSubAdmin(long handle, int opType, Conversation conversation, User[] admins,
            ICommonConversationOperateCallback callback) {
        if (conversation == null || conversation.getInfo() == null) {
            if (callback != null) {
                callback.onResult(1, conversation, "");
            }
            return;
        }
        WwConversation.Conversation info = conversation.getInfo();
        if (info.extras == null) {
            info.extras = new WwConversation.Extras();
        }
        Set<Long> vids = new LinkedHashSet<>();
        if (info.extras.admins != null) {
            for (WwConversation.Extras.ConvRoomAdmin admin : info.extras.admins) {
                vids.add(admin.vid);
            }
        }
        if (admins != null) {
            for (User user : admins) {
                if (user == null) {
                    continue;
                }
                if (opType == 0) {
                    vids.add(user.getRemoteId());
                } else {
                    vids.remove(user.getRemoteId());
                }
            }
        }
        List<WwConversation.Extras.ConvRoomAdmin> list = new ArrayList<>();
        for (long vid : vids) {
            WwConversation.Extras.ConvRoomAdmin admin = new WwConversation.Extras.ConvRoomAdmin();
            admin.vid = vid;
            list.add(admin);
        }
        info.extras.admins = list.toArray(new WwConversation.Extras.ConvRoomAdmin[0]);
        if (callback != null) {
            callback.onResult(0, conversation, "");
        }
    }

    /** Sets ({flag, 1}) or clears ({flag, 0}) each given flag of the conversation and answers the conversation. */
    @Implementation
    protected void nativeSetConversationFlags(long handle, Conversation conversation, int[][] flags,
            ICommonConversationOperateCallback callback) {
        if (conversation == null || conversation.getInfo() == null) {
            if (callback != null) {
                callback.onResult(1, conversation, "");
            }
            return;
        }
        WwConversation.Conversation info = conversation.getInfo();
        if (info.extras == null) {
            info.extras = new WwConversation.Extras();
        }
        for (int[] flag : flags) {
            info.extras.flag = flag[1] != 0 ? info.extras.flag | flag[0] : info.extras.flag & ~flag[0];
        }
        if (callback != null) {
            callback.onResult(0, conversation, "");
        }
    }

    /** The chat records saved into documents (SetChatRecordMsg), by record id: the document's id and the record's messages. */
    private static final Map<String, Map.Entry<String, ForwardMessageProto.DocForwardMessagesWrapper>> sChatRecords = new HashMap<>();

    /**
     * A chat record goes into the document given: it is kept under a new record id with the document's id and its messages,
     * and the record id is answered; no document, or no messages, is refused.
     */
    @Implementation
    protected void nativeSetChatRecordMsg(long handle, byte[] messages, String docId, int scene, ConversationService.ISetChatRecordMsgCallback callback) {
        ForwardMessageProto.DocForwardMessagesWrapper record = null;
        try {
            record = ForwardMessageProto.DocForwardMessagesWrapper.parseFrom(messages);
        } catch (java.io.IOException e) {
            // not a chat record: refused below
        }
        if (record == null || record.forwardMsgs == null || docId == null || docId.isEmpty()) {
            callback.onResult(-1, "", null);
            return;
        }
        ConversationService.ChatRecordMsgRsp rsp = new ConversationService.ChatRecordMsgRsp();
        synchronized (ShadowConversationService.class) {
            String recordId = "record-" + (sChatRecords.size() + 1);
            sChatRecords.put(recordId, new java.util.AbstractMap.SimpleEntry<>(docId, record));
            rsp.recordId = recordId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        callback.onResult(0, "", rsp);
    }

    /*
     * Top messages: a conversation keeps up to five messages on top, oldest first (a sixth drops the oldest), each a
     * copy of the message marked with who set it (extras.topMsgCreatorId); taking one off (opType 1) removes it, and
     * taking off with no message (as the conversation dispatcher asks) removes them all.
     */
    private static final Map<Long, List<Message>> sTopMessages = new HashMap<>();

    private static synchronized List<Message> topMessagesOf(Conversation conversation) {
        long id = conversation == null || conversation.getInfo() == null ? 0 : conversation.getInfo().id;
        List<Message> top = sTopMessages.get(id);
        if (top == null) {
            top = new ArrayList<>();
            sTopMessages.put(id, top);
        }
        return top;
    }

    private static Message findTop(List<Message> top, Message message) {
        WwMessage.Message info = message == null ? null : message.getInfo();
        for (Message candidate : top) {
            WwMessage.Message topInfo = candidate.getInfo();
            if (info != null && topInfo != null && (info.remoteId != 0 ? topInfo.remoteId == info.remoteId : topInfo.id == info.id)) {
                return candidate;
            }
        }
        return null;
    }

    @Implementation
    protected void nativeSetTopMessage(long handle, Conversation conversation, Message message, int opType,
            com.tencent.weworklocal.foundation.callback.ISuccessCallback callback) {
        if ((message == null || message.getInfo() == null) && opType == 0) {
            if (callback != null) {
                callback.onResult(1);
            }
            return;
        }
        synchronized (ShadowConversationService.class) {
            List<Message> top = topMessagesOf(conversation);
            if (message == null || message.getInfo() == null) {
                top.clear();
            } else {
                top.remove(findTop(top, message));
            }
            if (opType == 0) {
                WwMessage.Message info;
                try {
                    info = WwMessage.Message.parseFrom(com.google.protobuf.nano.MessageNano.toByteArray(message.getInfo()));
                } catch (java.io.IOException e) {
                    info = message.getInfo();
                }
                if (info.extras == null) {
                    info.extras = new WwMessage.MessageExtras();
                }
                info.extras.topMsgCreatorId = Profile.getInstance().vid();
                Message copy = Message.NewMessage();
                copy.setInfo(info);
                top.add(copy);
                while (top.size() > 5) {
                    top.remove(0);
                }
            }
        }
        if (callback != null) {
            callback.onResult(0);
        }
    }

    @Implementation
    protected synchronized Message nativeGetTopMessageByModelMessage(long handle, Conversation conversation, Message message) {
        return findTop(topMessagesOf(conversation), message);
    }

    @Implementation
    protected synchronized int nativeGetConversationAllTopMessageCount(long handle, Conversation conversation) {
        return topMessagesOf(conversation).size();
    }

    @Implementation
    protected synchronized Message nativeGetConversationOldestTopMessage(long handle, Conversation conversation) {
        List<Message> top = topMessagesOf(conversation);
        return top.isEmpty() ? null : top.get(0);
    }

    /** The conversation's newest top message (none: null). */
    @Implementation
    protected void nativeGetTopMessage(long handle, Conversation conversation, IPickMessageCallback callback) {
        List<Message> top = topMessagesOf(conversation);
        Message newest;
        synchronized (ShadowConversationService.class) {
            newest = top.isEmpty() ? null : top.get(top.size() - 1);
        }
        if (callback != null) {
            callback.onResult(0, newest);
        }
    }

    /** The core's own copy of a recalled message (its store, by the message's id) is recalled too. */
    private static synchronized void markStoredRevoked(WwMessage.Message revoked) {
        List<Message> stored = sMessages.get(revoked.conversationId);
        for (int i = 0; stored != null && i < stored.size(); i++) {
            WwMessage.Message info = stored.get(i).getInfo();
            if (info != null && info != revoked && info.id == revoked.id) {
                info.flag |= 0x20;
                info.extras = revoked.extras;
                stored.get(i).setInfo(info);
            }
        }
    }

    /** A quoted message is revoked when the conversation's stored message sent then by its sender is recalled (0x20). */
    @Implementation
    protected synchronized boolean nativeIsQuotedMessageRevokedFromCache(long handle, Conversation conversation, long sendTime,
            long senderId, String appInfo, int scene, com.tencent.wework.foundation.model.pb.LocalJNI.ConversationKey key) {
        for (Message message : messagesOf(conversation)) {
            WwMessage.Message info = message.getInfo();
            if (info != null && info.sendTime == sendTime && info.sender == senderId && (info.flag & 0x20) != 0) {
                return true;
            }
        }
        return false;
    }

    /** The message with its app info: the stored message is answered as it is. */
    @Implementation
    protected void nativeGetMessageWithAppInfo(long handle, Message message, IPickMessageCallback callback) {
        if (callback != null) {
            callback.onResult(message == null ? 1 : 0, message);
        }
    }

    static synchronized boolean isDismissed(long conversationId) {
        return sDismissed.contains(conversationId);
    }

    /** Dissolving a group leaves it inactive (Conversation.getIsInactive) and answers 0. */
    @Implementation
    protected void nativeDismissConversation(long handle, Conversation conversation,
            com.tencent.weworklocal.foundation.callback.IDismissConversationCallback callback) {
        if (conversation == null || conversation.getInfo() == null) {
            if (callback != null) {
                callback.onResult(1);
            }
            return;
        }
        synchronized (ShadowConversationService.class) {
            sDismissed.add(conversation.getInfo().id);
        }
        if (callback != null) {
            callback.onResult(0);
        }
    }

    /** Closing a group leaves it inactive (Conversation.getIsInactive), opening it makes it active; answers 0. */
    @Implementation
    protected void nativeSetConversationOpen(long handle, Conversation conversation, boolean open,
            com.tencent.weworklocal.foundation.callback.SetConversationOpenCallback callback) {
        if (conversation == null || conversation.getInfo() == null) {
            if (callback != null) {
                callback.onResult(1);
            }
            return;
        }
        synchronized (ShadowConversationService.class) {
            if (open) {
                sDismissed.remove(conversation.getInfo().id);
            } else {
                sDismissed.add(conversation.getInfo().id);
            }
        }
        if (callback != null) {
            callback.onResult(0);
        }
    }

    @Implementation
    protected void nativeModifyConversationName(long handle, Conversation conversation, String name,
            com.tencent.weworklocal.foundation.callback.IModifyConversationNameCallback callback) {
        WwConversation.Conversation info = conversation == null ? null : conversation.getInfo();
        if (info != null) {
            info.name = name;
            conversation.setInfo(info);
        }
        if (callback != null) {
            callback.onResult(info == null ? 1 : 0, conversation, "");
        }
    }

    /** The users given join the group's members (after them, once each); answers 0 (1 when the group isn't loaded). */
    @Implementation
    protected void nativeAddMembers(long handle, Conversation conversation, User[] users, byte[] shareMessages,
            ICommonConversationOperateCallback callback) {
        if (conversation == null || conversation.getInfo() == null) {
            if (callback != null) {
                callback.onResult(1, conversation, "");
            }
            return;
        }
        WwConversation.ConvMember[] members = conversation.getMembers();
        List<WwConversation.ConvMember> all = new ArrayList<>();
        Set<Long> ids = new LinkedHashSet<>();
        for (int i = 0; members != null && i < members.length; i++) {
            all.add(members[i]);
            ids.add(members[i].userRemoteId);
        }
        for (WwConversation.ConvMember member : convMembers(users)) {
            if (ids.add(member.userRemoteId)) {
                all.add(member);
            }
        }
        ShadowConversation.setMembers(conversation.getInfo().id, all.toArray(new WwConversation.ConvMember[0]));
        conversation.setMemberChanged();
        if (callback != null) {
            callback.onResult(0, conversation, "");
        }
    }

    /** The group's members now stand in the order of the users given (the others after them) and read hand-sorted; answers 0. */
    @Implementation
    protected void nativeManualSortMembers(long handle, Conversation conversation, User[] sortUsers,
            com.tencent.weworklocal.foundation.callback.ICoversationOperateCallback callback) {
        WwConversation.ConvMember[] members = conversation == null || conversation.getInfo() == null ? null : conversation.getMembers();
        if (members == null) {
            if (callback != null) {
                callback.onResult(1, conversation);
            }
            return;
        }
        List<WwConversation.ConvMember> sorted = new ArrayList<>();
        for (int i = 0; sortUsers != null && i < sortUsers.length; i++) {
            for (WwConversation.ConvMember member : members) {
                if (sortUsers[i] != null && member.userRemoteId == sortUsers[i].getRemoteId() && !sorted.contains(member)) {
                    sorted.add(member);
                }
            }
        }
        for (WwConversation.ConvMember member : members) {
            if (!sorted.contains(member)) {
                sorted.add(member);
            }
        }
        ShadowConversation.setManualSorted(conversation.getInfo().id, sorted.toArray(new WwConversation.ConvMember[0]));
        conversation.setMemberChanged();
        if (callback != null) {
            callback.onResult(0, conversation);
        }
    }

    /**
     * The signed-in member leaves a group: they are no longer among its members and its info reads exited; answers 0
     * (1 when the group isn't loaded).
     */
    @Implementation
    protected void nativeExitConversation(long handle, Conversation conversation,
            com.tencent.weworklocal.foundation.callback.IExitConversationCallback callback) {
        WwConversation.Conversation info = conversation == null ? null : conversation.getInfo();
        if (info == null) {
            if (callback != null) {
                callback.onResult(1, conversation, "");
            }
            return;
        }
        ShadowConversation.setMembers(info.id, without(conversation.getMembers(), Collections.singleton(ShadowProfile.vid)));
        conversation.setMemberChanged();
        info.exited = true;
        conversation.setInfo(info);
        synchronized (ShadowConversationService.class) {
            sExited.add(conversation);
        }
        if (callback != null) {
            callback.onResult(0, conversation, "");
        }
    }

    @Implementation
    protected void nativeGetExitedConversations(long handle, com.tencent.weworklocal.foundation.callback.IConversationListCallback callback) {
        Conversation[] exited;
        synchronized (ShadowConversationService.class) {
            exited = sExited.toArray(new Conversation[0]);
        }
        callback.onResult(0, exited);
    }

    @Implementation
    protected void nativeGetExitedConversationsForSaas(long handle, com.tencent.weworklocal.foundation.callback.IConversationListCallback callback) {
        callback.onResult(0, new Conversation[0]);
    }

    /** The group's owner becomes the user given (the info's creator id); answers 0 (1 when the group or user is missing). */
    @Implementation
    protected void nativeSetRoomOwner(long handle, Conversation conversation, User user,
            ICommonConversationOperateCallback callback) {
        WwConversation.Conversation info = conversation == null ? null : conversation.getInfo();
        if (info != null && user != null) {
            info.creatorId = user.getRemoteId();
            conversation.setInfo(info);
        }
        if (callback != null) {
            callback.onResult(info == null || user == null ? 1 : 0, conversation, "");
        }
    }

    @Implementation
    protected void nativeRemoveMembers(long handle, Conversation conversation, User[] users,
            com.tencent.weworklocal.foundation.callback.IRemoveMembersCallback callback) {
        WwConversation.ConvMember[] members = conversation == null || conversation.getInfo() == null ? null : conversation.getMembers();
        if (members == null) {
            if (callback != null) {
                callback.onResult(1, conversation, "");
            }
            return;
        }
        Set<Long> removed = new LinkedHashSet<>();
        for (int i = 0; users != null && i < users.length; i++) {
            if (users[i] != null) {
                removed.add(users[i].getRemoteId());
            }
        }
        ShadowConversation.setMembers(conversation.getInfo().id, without(members, removed));
        conversation.setMemberChanged();
        if (callback != null) {
            callback.onResult(0, conversation, "");
        }
    }

    /** The chat's text draft is kept on the conversation's extras (a draft without content clears it). */
    @Implementation
    protected void nativeSaveDraft(long handle, Conversation conversation, Message draft) {
        WwConversation.Conversation info = conversation == null ? null : conversation.getInfo();
        WwMessage.Message message = draft == null ? null : draft.getInfo();
        boolean empty = message == null || message.content == null || message.content.length == 0;
        if (info == null || empty && info.extras == null) {
            return;
        }
        if (info.extras == null) {
            info.extras = new WwConversation.Extras();
        }
        if (empty) {
            info.extras.draft = null;
        } else {
            info.extras.draft = new WwConversation.Draft();
            info.extras.draft.message = message;
            info.extras.draft.updateTime = System.currentTimeMillis() / 1000;
        }
        conversation.setInfo(info);
    }

    /** The picture-and-text editor's draft (a MixedMsgDraft's bytes; none clears it), kept on the conversation's extras. */
    @Implementation
    protected void nativeSaveMixedMessageDraft(long handle, Conversation conversation, byte[] draft) {
        WwConversation.Conversation info = conversation == null ? null : conversation.getInfo();
        if (info == null || (draft == null || draft.length == 0) && info.extras == null) {
            return;
        }
        if (info.extras == null) {
            info.extras = new WwConversation.Extras();
        }
        try {
            info.extras.mixedmsgDraft = draft == null || draft.length == 0 ? null : WwConversation.MixedMsgDraft.parseFrom(draft);
        } catch (java.io.IOException e) {
            info.extras.mixedmsgDraft = null;
        }
        conversation.setInfo(info);
    }

    /** Upgrade tips to all admins reach the corp's admins: refused when the corp has none. */
    @Implementation
    protected void nativeSendUpgradeTipsToAllAdmin(long handle, byte[] request, com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback callback) {
        if (callback != null) {
            boolean sent = ShadowDepartmentService.hasUpgradeContactAdmin();
            callback.onResult(sent ? 0 : -1, sent ? "" : "no admin");
        }
    }

    /** The SDK download manifest the update server gives, with its checksum; null: the core answers an error. */
    public static com.tencent.weworklocal.foundation.model.pb.Crtxcgi.DLManifestWithCheckSum dlManifest;

    @Implementation
    protected void nativeGetDLManifest(long handle, String version, boolean forceUpdate,
            com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback callback) {
        if (callback != null) {
            callback.onResult(dlManifest == null ? -1 : 0,
                    dlManifest == null ? null : com.google.protobuf.nano.MessageNano.toByteArray(dlManifest));
        }
    }

    @Implementation
    protected void nativeConvertChineseKeyword(long handle, String keyword, unnamed.KeywordConvertCallback callback) {
        Set<String> forms = new LinkedHashSet<>();
        if (keyword != null) {
            forms.add(keyword);
            forms.add(Transliterator.getInstance("Hans-Hant").transliterate(keyword));
            forms.add(Transliterator.getInstance("Hant-Hans").transliterate(keyword));
        }
        if (callback != null) {
            callback.onSuccess(new ArrayList<>(forms));
        }
    }
}
