/*
 * Stand-in for the native core's conversation records (Conversation's info natives), which this build can't have.
 * Under Robolectric the core keeps a conversation's info as the app last gave it, so reading it back answers that
 * info rather than an empty one. Its last message is the newest one the core's message store holds for it. A group
 * dissolved through the core's conversation service reads inactive. Its members are those the core was last given for
 * it (setMembers), by the conversation's local id; a group whose members were sorted by hand reads so. A conversation
 * the core was told is an enterprise customer-service chat (setExternalCustomerService) reads so.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Conversation.class)
public class ShadowConversation {
    @RealObject
    private Conversation realConversation;

    @Implementation
    protected byte[] nativeGetInfo(long handle) {
        return infoBytes(Conversation.class, realConversation);
    }

    /** Its extras are those of the info the app last gave (none: empty). */
    @Implementation
    protected byte[] nativeGetConvExtra(long handle) {
        WwConversation.Conversation info = realConversation.getInfo();
        return info == null || info.extras == null ? null : MessageNano.toByteArray(info.extras);
    }

    private static final java.util.Map<Long, WwConversation.ConvMember[]> sMembers = new java.util.HashMap<>();

    private static final java.util.Set<Long> sManualSorted = new java.util.HashSet<>();

    /** The conversation's members as the core holds them; none given clears them (and their hand-sorted mark). */
    public static synchronized void setMembers(long conversationId, WwConversation.ConvMember... members) {
        if (members.length == 0) {
            sMembers.remove(conversationId);
            sManualSorted.remove(conversationId);
        } else {
            sMembers.put(conversationId, members);
        }
    }

    @Implementation
    protected byte[][] nativeGetMembers(long handle, boolean filterAppAndRobot) {
        WwConversation.Conversation info = realConversation.getInfo();
        WwConversation.ConvMember[] members;
        synchronized (ShadowConversation.class) {
            members = info == null ? null : sMembers.get(info.id);
        }
        if (members == null) {
            return null;
        }
        byte[][] data = new byte[members.length][];
        for (int i = 0; i < members.length; i++) {
            data[i] = MessageNano.toByteArray(members[i]);
        }
        return data;
    }

    /** The group's members now stand in the order given (ConversationService.ManualSortMembers). */
    static synchronized void setManualSorted(long conversationId, WwConversation.ConvMember[] members) {
        sMembers.put(conversationId, members);
        sManualSorted.add(conversationId);
    }

    @Implementation
    protected boolean nativeIsManualSort(long handle) {
        WwConversation.Conversation info = realConversation.getInfo();
        synchronized (ShadowConversation.class) {
            return info != null && sManualSorted.contains(info.id);
        }
    }

    private static final java.util.Set<Long> sExternalCustomerService = new java.util.HashSet<>();

    /** The conversation (by local id) is, or is no longer, an enterprise customer-service chat, as the core holds it. */
    public static synchronized void setExternalCustomerService(long conversationId, boolean on) {
        if (on) {
            sExternalCustomerService.add(conversationId);
        } else {
            sExternalCustomerService.remove(conversationId);
        }
    }

    @Implementation
    protected boolean nativeIsExternalCustomerService(long handle) {
        WwConversation.Conversation info = realConversation.getInfo();
        synchronized (ShadowConversation.class) {
            return info != null && sExternalCustomerService.contains(info.id);
        }
    }

    @Implementation
    protected boolean nativeGetIsInactive(long handle) {
        WwConversation.Conversation info = realConversation.getInfo();
        return info != null && ShadowConversationService.isDismissed(info.id);
    }

    @Implementation
    protected byte[] nativeGetLastMessage(long handle) {
        WwConversation.Conversation info = realConversation.getInfo();
        Message newest = info == null ? null : ShadowConversationService.newestOf(info.id);
        return newest == null ? null : MessageNano.toByteArray(newest.getInfo());
    }

    /** The info the app last set on a core record (its mInfo field), as the core would hand it back. */
    static byte[] infoBytes(Class<?> type, Object record) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField("mInfo");
            field.setAccessible(true);
            MessageNano info = (MessageNano) field.get(record);
            return info == null ? null : MessageNano.toByteArray(info);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
