package com.tencent.weworklocal.foundation.utils;

import com.tencent.weworklocal.foundation.callback.Callback1;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.foundation.model.pb.WwMessage;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.LongConsumer;
import java.util.function.LongSupplier;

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

    /** One user's vid in a meeting message: how to read it and how to set it. */
    private static final class VidSlot {
        final LongSupplier get;
        final LongConsumer set;

        VidSlot(LongSupplier get, LongConsumer set) {
            this.get = get;
            this.set = set;
        }
    }

    /** Converts the vids of the slots the given way (a vid with no counterpart stays); resolves with the message. */
    private static <T> Promise<T, CgiError, Void> convertSlots(int type, final T message, final List<VidSlot> slots) {
        final DeferredObject<T, CgiError, Void> deferred = new DeferredObject<>();
        final long[] vids = new long[slots.size()];
        for (int i = 0; i < vids.length; i++) {
            vids[i] = slots.get(i).get.getAsLong();
        }
        if (vids.length == 0) {
            return deferred.resolve(message).promise();
        }
        convert(type, vids, vidMap -> {
            long[] converted = getSortedArray(vids, vidMap);
            for (int i = 0; i < vids.length; i++) {
                if (converted[i] != 0L) {
                    slots.get(i).set.accept(converted[i]);
                }
            }
            deferred.resolve(message);
        });
        return deferred.promise();
    }

    private static List<VidSlot> cardInfoSlots(final TencentMeetingProtocol.TxhyCardMeetingInfo info, List<VidSlot> slots) {
        if (info != null) {
            slots.add(new VidSlot(() -> info.creatorVid, vid -> info.creatorVid = vid));
        }
        return slots;
    }

    /** The card's creator, its members (in the meeting, waiting, all) and who reported the attendance. */
    private static List<VidSlot> nativeCardSlots(final TencentMeetingProtocol.TxhyMeetingNativeCard card) {
        List<VidSlot> slots = new ArrayList<>();
        if (card == null) {
            return slots;
        }
        cardInfoSlots(card.meetingInfo, slots);
        if (card.memberInfo != null) {
            for (TencentMeetingProtocol.TxhyCardMeetingMember[] members : new TencentMeetingProtocol.TxhyCardMeetingMember[][]{
                    card.memberInfo.memberList, card.memberInfo.waitingList, card.memberInfo.allMemberList}) {
                for (final TencentMeetingProtocol.TxhyCardMeetingMember member : members == null ? new TencentMeetingProtocol.TxhyCardMeetingMember[0] : members) {
                    if (member != null) {
                        slots.add(new VidSlot(() -> member.vid, vid -> member.vid = vid));
                    }
                }
            }
        }
        final TencentMeetingProtocol.AttendInstance instance = card.instance;
        if (instance != null) {
            slots.add(new VidSlot(() -> instance.reporterVid, vid -> instance.reporterVid = vid));
        }
        return slots;
    }

    public static Promise<TencentMeetingProtocol.GetMeetingCardMemberReq, CgiError, Void> convertGetMeetingCardMemberReqToSaas(
            TencentMeetingProtocol.GetMeetingCardMemberReq req) {
        return convertSlots(CONVERT_TO_SAAS, req, cardInfoSlots(req == null ? null : req.meetingInfo, new ArrayList<>()));
    }

    public static Promise<TencentMeetingProtocol.GetMeetingCardMemberRsp, CgiError, Void> convertGetMeetingCardMemberRspToLocal(
            TencentMeetingProtocol.GetMeetingCardMemberRsp rsp) {
        return convertSlots(CONVERT_TO_LOCAL, rsp, nativeCardSlots(rsp == null ? null : rsp.cardInfo));
    }

    public static Promise<TencentMeetingProtocol.TxhyCardMeetingInfo, CgiError, Void> convertTxhyCardMeetingInfoToSaas(
            TencentMeetingProtocol.TxhyCardMeetingInfo info) {
        return convertSlots(CONVERT_TO_SAAS, info, cardInfoSlots(info, new ArrayList<>()));
    }

    /** The card with its vids made local from the directory's cache at once (a vid it has no local one for stays). */
    public static TencentMeetingProtocol.TxhyMeetingNativeCard convertTxhyCardMeetingInfoToLocalSync(TencentMeetingProtocol.TxhyMeetingNativeCard card) {
        List<VidSlot> slots = nativeCardSlots(card);
        long[] vids = new long[slots.size()];
        for (int i = 0; i < vids.length; i++) {
            vids[i] = slots.get(i).get.getAsLong();
        }
        long[] local = getCacheLocalVids(vids);
        for (int i = 0; i < local.length; i++) {
            if (local[i] != 0L) {
                slots.get(i).set.accept(local[i]);
            }
        }
        return card;
    }

    /** A meeting's creator and its attendees, past and invited. */
    public static Promise<TencentMeetingProtocol.TmMeetingRecordItem, CgiError, Void> convertTmMeetingRecordItemToLocal(
            final TencentMeetingProtocol.TmMeetingRecordItem item) {
        List<VidSlot> slots = new ArrayList<>();
        if (item != null) {
            slots.add(new VidSlot(() -> item.creatorVid, vid -> item.creatorVid = vid));
            for (TencentMeetingProtocol.TmMeetingAttendees[] attendees : new TencentMeetingProtocol.TmMeetingAttendees[][]{item.inprogressListHis, item.inviteList}) {
                for (final TencentMeetingProtocol.TmMeetingAttendees attendee : attendees == null ? new TencentMeetingProtocol.TmMeetingAttendees[0] : attendees) {
                    if (attendee != null) {
                        slots.add(new VidSlot(() -> attendee.vid, vid -> attendee.vid = vid));
                    }
                }
            }
        }
        return convertSlots(CONVERT_TO_LOCAL, item, slots);
    }

    /** The members a meeting change adds. */
    public static Promise<TencentMeetingProtocol.ModifyTxhyMeetingReq, CgiError, Void> convertModifyTxhyMeetingReqToSaas(
            TencentMeetingProtocol.ModifyTxhyMeetingReq req) {
        List<VidSlot> slots = new ArrayList<>();
        final long[] addVids = req == null || req.modVids == null || req.modVids.addVids == null ? new long[0] : req.modVids.addVids;
        for (int i = 0; i < addVids.length; i++) {
            final int k = i;
            slots.add(new VidSlot(() -> addVids[k], vid -> addVids[k] = vid));
        }
        return convertSlots(CONVERT_TO_SAAS, req, slots);
    }

    /** The vids the open ids were resolved to. */
    public static Promise<TencentMeetingProtocol.GetTxhyOpenidVidRsp, CgiError, Void> convertGetTxhyOpenidVidRspToLocal(
            TencentMeetingProtocol.GetTxhyOpenidVidRsp rsp) {
        List<VidSlot> slots = new ArrayList<>();
        final long[] vids = rsp == null || rsp.vids == null ? new long[0] : rsp.vids;
        for (int i = 0; i < vids.length; i++) {
            final int k = i;
            slots.add(new VidSlot(() -> vids[k], vid -> vids[k] = vid));
        }
        return convertSlots(CONVERT_TO_LOCAL, rsp, slots);
    }

    // The meeting messages below hold no user's vid that the app reads: each resolves as it is.
    private static <T> Promise<T, CgiError, Void> unchanged(T message) {
        return new DeferredObject<T, CgiError, Void>().resolve(message).promise();
    }

    public static Promise<TencentMeetingProtocol.UploadMeetingCardMemberReq, CgiError, Void> convertUploadMeetingCardMemberReqToSaas(
            TencentMeetingProtocol.UploadMeetingCardMemberReq req) {
        return unchanged(req);
    }

    /** An upload's or a meeting search's answer. */
    public static <T extends MessageNano> Promise<T, CgiError, Void> convertUploadMeetingCardMemberRspToLocal(T rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.CheckTxhyMeetingReq, CgiError, Void> convertCheckTxhyMeetingReqToSaas(TencentMeetingProtocol.CheckTxhyMeetingReq req) {
        return unchanged(req);
    }

    public static Promise<TencentMeetingProtocol.CheckTxhyMeetingRsp, CgiError, Void> convertCheckTxhyMeetingRspToLocal(TencentMeetingProtocol.CheckTxhyMeetingRsp rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.TxhyMeetingRingActionReq, CgiError, Void> convertTxhyMeetingRingActionReqToSaas(
            TencentMeetingProtocol.TxhyMeetingRingActionReq req) {
        return unchanged(req);
    }

    public static Promise<TencentMeetingProtocol.TxhyAtUserCodeGrantReq, CgiError, Void> convertTxhyAtUserCodeGrantReqToSaas(
            TencentMeetingProtocol.TxhyAtUserCodeGrantReq req) {
        return unchanged(req);
    }

    public static Promise<TencentMeetingProtocol.SendFastMeetingCardReq, CgiError, Void> convertSendFastMeetingCardReqToSaas(
            TencentMeetingProtocol.SendFastMeetingCardReq req) {
        return unchanged(req);
    }

    public static Promise<TencentMeetingProtocol.CreateTxhyMeetingReq, CgiError, Void> convertCreateTxhyMeetingReqToSaas(
            TencentMeetingProtocol.CreateTxhyMeetingReq req) {
        return unchanged(req);
    }

    public static Promise<TencentMeetingProtocol.TxhyGetSelectedUserTicketReq, CgiError, Void> convertTxhyGetSelectedUserTicketReqToSaas(
            TencentMeetingProtocol.TxhyGetSelectedUserTicketReq req) {
        return unchanged(req);
    }

    public static Promise<TencentMeetingProtocol.TxhyGetSelectedUserTicketRsp, CgiError, Void> convertTxhyGetSelectedUserTicketRspToLocal(
            TencentMeetingProtocol.TxhyGetSelectedUserTicketRsp rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.ModifyTxhyMeetingRsp, CgiError, Void> convertModifyTxhyMeetingRspToLocal(
            TencentMeetingProtocol.ModifyTxhyMeetingRsp rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.GetInviteInfoRsp, CgiError, Void> convertGetInviteInfoRspToLocal(TencentMeetingProtocol.GetInviteInfoRsp rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.GetTxhyMeetingShareInfoReq, CgiError, Void> convertGetTxhyMeetingShareInfoReqToSaas(
            TencentMeetingProtocol.GetTxhyMeetingShareInfoReq req) {
        return unchanged(req);
    }

    public static Promise<TencentMeetingProtocol.GetTmMeetingRecordListRsp, CgiError, Void> convertGetTmMeetingRecordListRspToLocal(
            TencentMeetingProtocol.GetTmMeetingRecordListRsp rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.BatchGetTxhyMeetingDetailRsp, CgiError, Void> convertBatchGetTxhyMeetingDetailRspToLocal(
            TencentMeetingProtocol.BatchGetTxhyMeetingDetailRsp rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.TmMeetingJoinCheckRsp, CgiError, Void> convertTmMeetingJoinCheckRspToLocal(
            TencentMeetingProtocol.TmMeetingJoinCheckRsp rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.GetTxhyFutureMeetingRecordListRsp, CgiError, Void> convertGetTxhyFutureMeetingRecordListRspToLocal(
            TencentMeetingProtocol.GetTxhyFutureMeetingRecordListRsp rsp) {
        return unchanged(rsp);
    }

    public static Promise<TencentMeetingProtocol.GetTxhyHistoryMeetingRecordListRsp, CgiError, Void> convertGetTxhyHistoryMeetingRecordListRspToLocal(
            TencentMeetingProtocol.GetTxhyHistoryMeetingRecordListRsp rsp) {
        return unchanged(rsp);
    }

}
