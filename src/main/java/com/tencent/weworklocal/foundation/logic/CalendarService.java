package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.callback.ICommonResultArrayDataCallback;
import com.tencent.wework.foundation.generateCallback.Common_string_arrayB_Callback;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataWithDLPCallback;
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's calendar service: calendars, events and their sync. getService() gives the current profile's
 * (a CalendarServiceDispatcher, which hands meeting events to the cloud side). The methods taking isMeetingEvent
 * or containMeeting are the local core's own requests here; the dispatcher overrides them.
 */
public class CalendarService extends NativeHandleHolder {

    public CalendarService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public static CalendarService getService() {
        return Profile.getInstance().getServiceManager().GetCalendarService();
    }

    /** The calendar details that a list request gives. */
    public interface GetCalendarDetailListCallback {
        void onResult(int errorCode, String errorMsg, CalendarCgi.GetCalendarDetailListRsp response);
    }

    /** An added event: its detail, the DLP check's answer when it refused the event, and its occurrence. */
    public interface AddEventCallback {
        void onResult(int errorCode, String errorMsg, byte[] detail, byte[] dlpResult, byte[] occurrence);
    }

    /** When users are busy. */
    public interface GetBusyStatusCallback {
        void onLoaded(int errorCode, CalendarCgi.GetBusyStatusRsp rsp);
    }

    /** The occurrences of events in a time range. */
    public interface ICalendarOccurrencesCallback {
        void onGetOccurrences(WwCalendar.CalOccurrence[] list);
    }

    /** The calendars the user sees. */
    public interface ICalendarListCallback {
        void onGetCalendar(CalendarCgi.CalendarDetail[] list);
    }

    /** The cached occurrences a keyword finds. */
    public interface SearchOccurrenceInCachesCallback {
        void onResult(int errorCode, String errorMsg, WwCalendar.OccurrenceSearchResult result);
    }

    /** An add request from an event and its attendees' sources. */
    public static class AddScheduleReqBuilder {
        private final CalendarCgi.AddScheduleReq req = new CalendarCgi.AddScheduleReq();

        public AddScheduleReqBuilder event(CalendarCgi.ScheduleDetail detail) {
            req.detail = detail;
            return this;
        }

        public AddScheduleReqBuilder source(CalendarCgi.AttendeeSourceList attendeeSourceList) {
            req.attendeeSourceList = attendeeSourceList;
            return this;
        }

        public CalendarCgi.AddScheduleReq build() {
            return req;
        }
    }

    /** The answer to joining a shared event: the DLP check's result (data) and the joined event (rsp). */
    public interface JoinEventCallback {
        void onResult(int errCode, String errMsg, byte[] data, byte[] rsp);
    }

    /** Joins a shared event (a CalOccurrence) by its share code, for the span of a repeating event. */
    public void JoinEvent(byte[] occurrence, int span, String shareCode, JoinEventCallback callback) {
        nativeJoinEvent(mNativeHandle, occurrence, span, shareCode, null, callback);
    }

    /** As above, for an event shared from a document (docId). */
    public void JoinEvent(byte[] occurrence, int span, String shareCode, String docId, JoinEventCallback callback) {
        nativeJoinEvent(mNativeHandle, occurrence, span, shareCode, docId, callback);
    }

    /** Fetches an event's share card (from the SaaS side when asked). */
    public void getScheduleShareCard(CalendarCgi.GetScheduleShareCardReq req,
            ICommonPbParsedDataCallback<CalendarCgi.GetScheduleShareCardRsp> callback, boolean isMeetingEvent) {
        getScheduleShareCard(req, callback);
    }

    public void getScheduleShareCard(CalendarCgi.GetScheduleShareCardReq req, ICommonPbParsedDataCallback<CalendarCgi.GetScheduleShareCardRsp> callback) {
        nativeGetScheduleShareCard(mNativeHandle, req, callback, false);
    }

    public void getAndJoinSchedule(CalendarCgi.GetAndJoinScheduleReq req,
            ICommonPbParsedDataCallback<CalendarCgi.GetAndJoinScheduleRsp> callback, boolean isMeetingEvent) {
        getAndJoinSchedule(req, callback);
    }

    public void getAndJoinSchedule(CalendarCgi.GetAndJoinScheduleReq req, ICommonPbParsedDataCallback<CalendarCgi.GetAndJoinScheduleRsp> callback) {
        nativeGetAndJoinSchedule(mNativeHandle, req, callback);
    }

    public void addEvent(CalendarCgi.AddScheduleReq req, CalendarCgi.AttendeeSourceList attendeeSourceList,
            AddEventCallback callback, boolean isMeetingEvent) {
        addEvent(req, callback);
    }

    public void addEvent(CalendarCgi.AddScheduleReq req, AddEventCallback callback) {
        nativeAddEvent(mNativeHandle, req, callback);
    }

    public void modifyEvent(byte[] event, CalendarCgi.AttendeeSourceList attendeeSourceList, int span,
            ICommonPbDataWithDLPCallback callback, boolean isMeetingEvent) {
        modifyEvent(event, attendeeSourceList, span, callback);
    }

    public void modifyEvent(byte[] event, CalendarCgi.AttendeeSourceList attendeeSourceList, int span, ICommonPbDataWithDLPCallback callback) {
        nativeModifyEvent(mNativeHandle, event, attendeeSourceList, span, callback);
    }

    public void GetRingings(ICommonResultArrayDataCallback callback) {
        nativeGetRingings(mNativeHandle, callback);
    }

    public void SearchOccurrenceInCaches(String keyword, SearchOccurrenceInCachesCallback callback) {
        nativeSearchOccurrenceInCaches(mNativeHandle, keyword, callback);
    }

    public void GetBusyStatus(long[] vids, long[] corpids, long from, long to, String[] indexIds,
            CalendarCgi.AttendeeSourceList attendeeSourceList, GetBusyStatusCallback callback) {
        nativeGetBusyStatus(mNativeHandle, vids, corpids, from, to, indexIds, attendeeSourceList, callback);
    }

    public void GetCalendarList(ICalendarListCallback callback, boolean containMeeting) {
        GetCalendarList(callback);
    }

    public void GetCalendarList(ICalendarListCallback callback) {
        nativeGetCalendarList(mNativeHandle, callback);
    }

    public void GetOccurrences(long from, long to, String calId, ICalendarOccurrencesCallback callback) {
        nativeGetOccurrences(mNativeHandle, from, to, calId, callback);
    }

    public void getOccurrences(long from, long to, ICalendarOccurrencesCallback callback) {
        nativeGetOccurrences(mNativeHandle, from, to, null, callback);
    }

    public void GetScheduleDetailByCalendar(CalendarCgi.GetScheduleDetailByCalendarReq req, Common_string_arrayB_Callback callback) {
        nativeGetScheduleDetailByCalendar(mNativeHandle, req, callback);
    }

    public void ModifyCalendar(CalendarCgi.CalendarDetail calendarDetail,
            com.tencent.wework.foundation.logic.CalendarService.ICalendarCallback3 callback) {
        nativeModifyCalendar(mNativeHandle, calendarDetail, callback);
    }

    public CalendarCgi.CalendarDetail GetCalendarById(String calId) {
        return nativeGetCalendarById(mNativeHandle, calId);
    }

    public CalendarCgi.CalendarDetail GetDefaultCalendarForSaas() {
        return nativeGetDefaultCalendarForSaas(mNativeHandle);
    }

    public void GetCalendarDetailList(CalendarCgi.GetCalendarDetailListReq req, GetCalendarDetailListCallback callback) {
        nativeGetCalendarDetailList(mNativeHandle, req, callback);
    }

    public long CalRepeatedEndTime(CalendarCgi.ScheduleDetail scheduleDetail, CalendarCgi.ScheduleRepeat repeatInfo, long startTime, boolean isMeetingEvent) {
        return nativeCalRepeatedEndTime(mNativeHandle, scheduleDetail, repeatInfo, startTime, isMeetingEvent);
    }

    public long CalRepeatedEndTime(CalendarCgi.ScheduleRepeat repeatInfo, long startTime) {
        return nativeCalRepeatedEndTime(mNativeHandle, null, repeatInfo, startTime, false);
    }

    public void SyncCalendarList(ISuccessCallback callback) {
        nativeSyncCalendarList(mNativeHandle, callback);
    }

    public void syncCalendar(ISuccessCallback callback) {
        nativeSyncCalendar(mNativeHandle, callback);
    }

    public void MarkReminders(CalendarCgi.ScheduleDetailList details, ISuccessCallback callback) {
        nativeMarkReminders(mNativeHandle, details, callback);
    }

    public void fetchEvent(String eventDetailId, ICommonResultDataCallback callback, boolean isMeetingEvent) {
        nativeFetchEvent(mNativeHandle, eventDetailId, callback, isMeetingEvent);
    }

    public void fetchEvent(String eventDetailId, ICommonResultDataCallback callback) {
        nativeFetchEvent(mNativeHandle, eventDetailId, callback, false);
    }

    public void recognizeEvent(String text, int timeZone, ICommonResultDataCallback callback, boolean isMeetingEvent) {
        nativeRecognizeEvent(mNativeHandle, text, timeZone, callback, isMeetingEvent);
    }

    public void recognizeEvent(String text, int timeZone, ICommonResultDataCallback callback) {
        nativeRecognizeEvent(mNativeHandle, text, timeZone, callback, false);
    }

    public void removeEvent(byte[] event, int span, ICommonStringCallback callback, boolean isMeetingEvent) {
        nativeRemoveEvent(mNativeHandle, event, span, callback, isMeetingEvent);
    }

    /** Removes a local event; the callback gets the result code. */
    public void removeEvent(byte[] event, int span, ISuccessCallback callback) {
        nativeRemoveEvent(mNativeHandle, event, span, (errorCode, result) -> callback.onResult(errorCode), false);
    }

    public void replyEvent(byte[] event, int span, int replyStatus, ICommonResultDataCallback callback) {
        nativeReplyEvent(mNativeHandle, event, span, replyStatus, callback);
    }

    public boolean isDisableNewTimeFormatter() {
        return nativeIsDisableNewTimeFormatter(mNativeHandle);
    }

    private native void nativeJoinEvent(long handle, byte[] occurrence, int span, String shareCode, String docId, JoinEventCallback callback);

    private native CalendarCgi.CalendarDetail nativeGetCalendarById(long handle, String calId);

    private native CalendarCgi.CalendarDetail nativeGetDefaultCalendarForSaas(long handle);

    private native void nativeGetCalendarDetailList(long handle, CalendarCgi.GetCalendarDetailListReq req, GetCalendarDetailListCallback callback);

    private native long nativeCalRepeatedEndTime(long handle, CalendarCgi.ScheduleDetail scheduleDetail, CalendarCgi.ScheduleRepeat repeatInfo, long startTime, boolean isMeetingEvent);

    private native void nativeSyncCalendarList(long handle, ISuccessCallback callback);

    private native void nativeSyncCalendar(long handle, ISuccessCallback callback);

    private native void nativeMarkReminders(long handle, CalendarCgi.ScheduleDetailList details, ISuccessCallback callback);

    private native void nativeFetchEvent(long handle, String eventDetailId, ICommonResultDataCallback callback, boolean isMeetingEvent);

    private native void nativeRecognizeEvent(long handle, String text, int timeZone, ICommonResultDataCallback callback, boolean isMeetingEvent);

    private native void nativeRemoveEvent(long handle, byte[] event, int span, ICommonStringCallback callback, boolean isMeetingEvent);

    private native void nativeReplyEvent(long handle, byte[] event, int span, int replyStatus, ICommonResultDataCallback callback);

    private native boolean nativeIsDisableNewTimeFormatter(long handle);

    private native void nativeGetScheduleShareCard(long handle, CalendarCgi.GetScheduleShareCardReq req,
            ICommonPbParsedDataCallback<CalendarCgi.GetScheduleShareCardRsp> callback, boolean fromSaas);

    private native void nativeGetAndJoinSchedule(long handle, CalendarCgi.GetAndJoinScheduleReq req,
            ICommonPbParsedDataCallback<CalendarCgi.GetAndJoinScheduleRsp> callback);

    private native void nativeAddEvent(long handle, CalendarCgi.AddScheduleReq req, AddEventCallback callback);

    private native void nativeModifyEvent(long handle, byte[] event, CalendarCgi.AttendeeSourceList attendeeSourceList, int span,
            ICommonPbDataWithDLPCallback callback);

    private native void nativeGetRingings(long handle, ICommonResultArrayDataCallback callback);

    private native void nativeSearchOccurrenceInCaches(long handle, String keyword, SearchOccurrenceInCachesCallback callback);

    private native void nativeGetBusyStatus(long handle, long[] vids, long[] corpids, long from, long to, String[] indexIds,
            CalendarCgi.AttendeeSourceList attendeeSourceList, GetBusyStatusCallback callback);

    private native void nativeGetCalendarList(long handle, ICalendarListCallback callback);

    private native void nativeGetOccurrences(long handle, long from, long to, String calId, ICalendarOccurrencesCallback callback);

    private native void nativeGetScheduleDetailByCalendar(long handle, CalendarCgi.GetScheduleDetailByCalendarReq req,
            Common_string_arrayB_Callback callback);

    private native void nativeModifyCalendar(long handle, CalendarCgi.CalendarDetail calendarDetail,
            com.tencent.wework.foundation.logic.CalendarService.ICalendarCallback3 callback);
}
