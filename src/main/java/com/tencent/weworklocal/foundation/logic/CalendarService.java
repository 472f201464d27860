package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.ISuccessCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * The native core's calendar service: calendars, events and their sync. getService() gives the current profile's.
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

    /** The share card of an event, or the error the server gave. */
    public interface GetScheduleShareCardCallback {
        void onResult(int errorCode, String errorMsg, CalendarCgi.GetScheduleShareCardRsp rsp);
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
    public void getScheduleShareCard(CalendarCgi.GetScheduleShareCardReq req, GetScheduleShareCardCallback callback, boolean fromSaas) {
        nativeGetScheduleShareCard(mNativeHandle, req, callback, fromSaas);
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

    public void recognizeEvent(String text, int timeZone, ICommonResultDataCallback callback, boolean isMeetingEvent) {
        nativeRecognizeEvent(mNativeHandle, text, timeZone, callback, isMeetingEvent);
    }

    public void removeEvent(byte[] event, int span, ICommonStringCallback callback, boolean isMeetingEvent) {
        nativeRemoveEvent(mNativeHandle, event, span, callback, isMeetingEvent);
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

    private native void nativeGetScheduleShareCard(long handle, CalendarCgi.GetScheduleShareCardReq req, GetScheduleShareCardCallback callback, boolean fromSaas);
}
