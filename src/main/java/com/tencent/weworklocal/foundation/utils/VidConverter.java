package com.tencent.weworklocal.foundation.utils;

import com.tencent.weworklocal.foundation.callback.Callback1;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.foundation.model.pb.WwMessage;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import java.util.Map;

/**
 * Converts user ids (vids) between the local directory and the cloud-service (SaaS) one, through
 * the department service. The callback gets the map of each id asked for to the id it became.
 */
public class VidConverter {
    public static final int CONVERT_TO_SAAS = 1;
    public static final int CONVERT_TO_LOCAL = 2;

    public static void convertVidsToSaas(long[] vids, Callback1 callback) {
        convert(CONVERT_TO_SAAS, vids, callback);
    }

    /** Told the users once their vids are converted. */
    public interface UsersCallback {
        void onResult(User[] users);
    }

    /** Converts the users' vids to the SaaS side (the converter caches them), then hands the users on. */
    public static void convertVidToSaasForUsers(User[] users, UsersCallback callback) {
        long[] vids = new long[users == null ? 0 : users.length];
        for (int i = 0; i < vids.length; i++) {
            vids[i] = users[i] == null ? 0L : users[i].getRemoteId();
        }
        convertVidsToSaas(vids, converted -> callback.onResult(users));
    }

    public static void convertVidsToLocal(long[] vids, Callback1 callback) {
        convert(CONVERT_TO_LOCAL, vids, callback);
    }

    /** Converts the sender of a SaaS message to its local vid; the promise resolves with the message once that is done. */
    public static Promise<com.tencent.wework.foundation.model.Message, Void, Void> convertVidToLocalForMessageAsPromise(
            final com.tencent.wework.foundation.model.Message message) {
        final DeferredObject<com.tencent.wework.foundation.model.Message, Void, Void> deferred = new DeferredObject<>();
        final WwMessage.Message info = message == null ? null : message.getInfo();
        if (info == null || info.sender == 0L) {
            return deferred.resolve(message).promise();
        }
        final long[] vids = {info.sender};
        convertVidsToLocal(vids, vidMap -> {
            long local = getSortedArray(vids, vidMap)[0];
            if (local != 0L) {
                info.sender = local;
            }
            deferred.resolve(message);
        });
        return deferred.promise();
    }

    /** A serialized SaaS schedule (ScheduleDetail) with its users' vids made local; null stays null. */
    public static Promise<byte[], Void, Void> convertScheduleDetailBytesFromSaasToLocal(byte[] detailBytes) {
        final DeferredObject<byte[], Void, Void> deferred = new DeferredObject<>();
        final CalendarCgi.ScheduleDetail detail;
        try {
            detail = detailBytes == null ? null : CalendarCgi.ScheduleDetail.parseFrom(detailBytes);
        } catch (InvalidProtocolBufferNanoException e) {
            return deferred.resolve(detailBytes).promise();
        }
        convertScheduleDetail(CONVERT_TO_LOCAL, detail,
                () -> deferred.resolve(detail == null ? null : MessageNano.toByteArray(detail)));
        return deferred.promise();
    }

    /** A serialized local occurrence (CalOccurrence) with its event's users' vids in SaaS form; null stays null. */
    public static Promise<byte[], Void, Void> convertCalOccurrenceBytesFromLocalToSaas(byte[] occurrenceBytes) {
        final DeferredObject<byte[], Void, Void> deferred = new DeferredObject<>();
        final WwCalendar.CalOccurrence occurrence;
        try {
            occurrence = occurrenceBytes == null ? null : WwCalendar.CalOccurrence.parseFrom(occurrenceBytes);
        } catch (InvalidProtocolBufferNanoException e) {
            return deferred.resolve(occurrenceBytes).promise();
        }
        convertScheduleDetail(CONVERT_TO_SAAS, occurrence == null ? null : occurrence.event,
                () -> deferred.resolve(occurrence == null ? null : MessageNano.toByteArray(occurrence)));
        return deferred.promise();
    }

    /** Converts a schedule's creator and attendees the given way (an id with no counterpart stays); then done runs. */
    private static void convertScheduleDetail(int type, final CalendarCgi.ScheduleDetail detail, final Runnable done) {
        if (detail == null) {
            done.run();
            return;
        }
        final CalendarCgi.Attendees[] attendees = detail.attendees == null ? new CalendarCgi.Attendees[0] : detail.attendees;
        final long[] vids = new long[attendees.length + 2];
        vids[0] = detail.createVid;
        vids[1] = detail.newCreateVid;
        for (int i = 0; i < attendees.length; i++) {
            vids[i + 2] = attendees[i] == null ? 0L : attendees[i].vid;
        }
        convert(type, vids, vidMap -> {
            long[] converted = getSortedArray(vids, vidMap);
            detail.createVid = converted[0] != 0L ? converted[0] : detail.createVid;
            detail.newCreateVid = converted[1] != 0L ? converted[1] : detail.newCreateVid;
            for (int i = 0; i < attendees.length; i++) {
                if (attendees[i] != null && converted[i + 2] != 0L) {
                    attendees[i].vid = converted[i + 2];
                }
            }
            done.run();
        });
    }

    private static void convert(int type, long[] vids, Callback1 callback) {
        DepartmentService.getDepartmentService().ConvertCloudServiceIds2(type, vids == null ? new long[0] : vids,
                (errorCode, convertedIds) -> callback.onResult(convertedIds));
    }

    /**
     * The converted ids in the order of vids, 0 where an id has none; vidMap is the map a
     * conversion hands to its callback.
     */
    public static long[] getSortedArray(long[] vids, Object vidMap) {
        if (vids == null) {
            return new long[0];
        }
        Map<?, ?> map = vidMap instanceof Map ? (Map<?, ?>) vidMap : java.util.Collections.emptyMap();
        long[] sorted = new long[vids.length];
        for (int i = 0; i < vids.length; i++) {
            Object id = map.get(vids[i]);
            sorted[i] = id instanceof Long ? (Long) id : 0L;
        }
        return sorted;
    }

    /** The cloud-service (SaaS) vid of the user the directory's cache holds for a local vid (0 when none is cached). */
    public static long getCacheSaasVid(long localVid) {
        com.tencent.weworklocal.foundation.model.User[] cached = DepartmentService.getDepartmentService().GetCachedUserById(new long[]{localVid});
        return cached != null && cached.length > 0 && cached[0] != null ? cached[0].getSaasVid() : 0L;
    }

    /** The local vids the directory's cache holds for the cloud-service (SaaS) vids given, in their order (0 where none is cached). */
    public static long[] getCacheLocalVids(long[] saasVids) {
        if (saasVids == null || saasVids.length == 0) {
            return new long[0];
        }
        return getSortedArray(saasVids, DepartmentService.getDepartmentService().GetCacheLocalVidBySaasVid(saasVids));
    }

    /** Told the result of a conversion once it is done. */
    public interface ConvertCallback<T> {
        void onResult(T result);
    }

    /** The SaaS vid of a local vid (0 when it has none). */
    public static void convertVidToSaas(long vid, final ConvertCallback<Long> callback) {
        final long[] vids = {vid};
        convertVidsToSaas(vids, vidMap -> callback.onResult(getSortedArray(vids, vidMap)[0]));
    }

    /** The message with its sender's vid made a SaaS one (a sender with none stays). */
    public static void convertVidToSaasForMessage(com.tencent.weworklocal.foundation.model.Message message,
            final ConvertCallback<com.tencent.weworklocal.foundation.model.Message> callback) {
        convertVidToSaasForMessages(new com.tencent.weworklocal.foundation.model.Message[]{message}, messages -> callback.onResult(messages[0]));
    }

    public static void convertVidToSaasForMessages(final com.tencent.weworklocal.foundation.model.Message[] messages,
            final ConvertCallback<com.tencent.weworklocal.foundation.model.Message[]> callback) {
        WwMessage.Message[] infos = new WwMessage.Message[messages == null ? 0 : messages.length];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = messages[i] == null ? null : messages[i].getInfo();
        }
        convertSenders(CONVERT_TO_SAAS, infos, () -> callback.onResult(messages));
    }

    /** SaaS messages with their senders' vids made local ones (a sender with none stays). */
    public static void convertVidToLocalForMessages(final com.tencent.wework.foundation.model.Message[] messages,
            final ConvertCallback<com.tencent.wework.foundation.model.Message[]> callback) {
        WwMessage.Message[] infos = new WwMessage.Message[messages == null ? 0 : messages.length];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = messages[i] == null ? null : messages[i].getInfo();
        }
        convertSenders(CONVERT_TO_LOCAL, infos, () -> callback.onResult(messages));
    }

    /** SaaS conversations with their creators' and last messages' senders' vids made local ones. */
    public static void convertVidToLocalForConversations(final com.tencent.wework.foundation.model.Conversation[] conversations,
            final ConvertCallback<com.tencent.wework.foundation.model.Conversation[]> callback) {
        final com.tencent.wework.foundation.model.pb.WwConversation.Conversation[] infos =
                new com.tencent.wework.foundation.model.pb.WwConversation.Conversation[conversations == null ? 0 : conversations.length];
        final long[] vids = new long[infos.length];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = conversations[i] == null ? null : conversations[i].getInfo();
            vids[i] = infos[i] == null ? 0L : infos[i].creatorId;
        }
        convert(CONVERT_TO_LOCAL, vids, vidMap -> {
            long[] converted = getSortedArray(vids, vidMap);
            WwMessage.Message[] lastMessages = new WwMessage.Message[infos.length];
            for (int i = 0; i < infos.length; i++) {
                if (infos[i] != null) {
                    infos[i].creatorId = converted[i] != 0L ? converted[i] : infos[i].creatorId;
                    lastMessages[i] = infos[i].lastMessage;
                }
            }
            convertSenders(CONVERT_TO_LOCAL, lastMessages, () -> callback.onResult(conversations));
        });
    }

    /** Converts the messages' senders the given way (a sender with no counterpart stays), then done runs. */
    private static void convertSenders(int type, final WwMessage.Message[] infos, final Runnable done) {
        final long[] vids = new long[infos.length];
        for (int i = 0; i < infos.length; i++) {
            vids[i] = infos[i] == null ? 0L : infos[i].sender;
        }
        convert(type, vids, vidMap -> {
            long[] converted = getSortedArray(vids, vidMap);
            for (int i = 0; i < infos.length; i++) {
                if (infos[i] != null && converted[i] != 0L) {
                    infos[i].sender = converted[i];
                }
            }
            done.run();
        });
    }
}
