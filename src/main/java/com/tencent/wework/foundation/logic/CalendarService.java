package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.callback.ICommonPbParsedDataCallback;
import com.tencent.wework.foundation.callback.ICommonResultCallback;
import com.tencent.wework.foundation.callback.ICommonResultArrayDataCallback;
import com.tencent.wework.foundation.callback.ICommonResultDataCallback;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.generateCallback.Common_string_arrayB_Callback;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.WwCalendar;

/**
 * The cloud (SaaS) side's calendar service, which the local calendar hands meeting events on to
 * (CalendarServiceDispatcher). The SaaS core and its calendar server are not here: each request
 * answers ERROR_NO_SERVER with no data, and a list asked for is empty.
 */
public class CalendarService {
    /** No calendar server answers here. */
    public static final int ERROR_NO_SERVER = -1;
    private static final String NO_SERVER = "no calendar server";

    /** The cached occurrences a keyword finds. */
    public interface SearchOccurrenceInCachesCallback {
        void onResult(int errorCode, String errorMsg, WwCalendar.OccurrenceSearchResult result);
    }

    /** The calendar after a change, or the error. */
    public interface ICalendarCallback3 {
        void onGetCalendar(CalendarCgi.CalendarDetail detail, int errorCode, String errorMsg);
    }

    /** The calendars the user sees. */
    public interface ICalendarListCallback {
        void onGetCalendar(CalendarCgi.CalendarDetail[] list);
    }

    /** The occurrences of events in a time range. */
    public interface ICalendarOccurrencesCallback {
        void onGetOccurrences(WwCalendar.CalOccurrence[] list);
    }

    /** When users are busy. */
    public interface GetBusyStatusCallback {
        void onLoaded(int errorCode, CalendarCgi.GetBusyStatusRsp rsp);
    }

    /** The calendars asked for by id. */
    public interface GetCalendarDetailListCallback {
        void onResult(int errorCode, String errorMsg, CalendarCgi.GetCalendarDetailListRsp rsp);
    }

    /** An added event: its detail and its first occurrence (both serialized). */
    public interface AddEventCallback {
        void onResult(int errorCode, String errorMsg, byte[] detail, byte[] occurrence);
    }

    /** A changed event's occurrence (serialized). */
    public interface ModifyEventCallback {
        void onResult(int errorCode, String errorMsg, byte[] occurrence);
    }

    public void addEventAfterCheckDlp(CalendarCgi.AddScheduleReq req, Common.DLPItemForSchedule dlpItem, AddEventCallback callback) {
        callback.onResult(ERROR_NO_SERVER, NO_SERVER, null, null);
    }

    public void modifyEventAfterCheckDlp(byte[] occurrence, CalendarCgi.AttendeeSourceList attendeeSourceList, int span,
            Common.DLPItemForSchedule dlpItem, ModifyEventCallback callback) {
        callback.onResult(ERROR_NO_SERVER, NO_SERVER, null);
    }

    public void fetchEvent(String eventDetailId, ICommonResultDataCallback callback) {
        callback.onResult(ERROR_NO_SERVER, null);
    }

    public void recognizeEvent(String text, int timeZone, ICommonResultDataCallback callback) {
        callback.onResult(ERROR_NO_SERVER, null);
    }

    public void removeEvent(byte[] event, int span, ICommonStringCallback callback) {
        callback.onResult(ERROR_NO_SERVER, NO_SERVER);
    }

    public void getAndJoinSchedule(CalendarCgi.GetAndJoinScheduleReq req, ICommonPbParsedDataCallback<CalendarCgi.GetAndJoinScheduleRsp> callback) {
        callback.onResult(ERROR_NO_SERVER, NO_SERVER, null);
    }

    public void getScheduleShareCard(CalendarCgi.GetScheduleShareCardReq req, ICommonPbParsedDataCallback<CalendarCgi.GetScheduleShareCardRsp> callback) {
        callback.onResult(ERROR_NO_SERVER, NO_SERVER, null);
    }

    public void GetRingings(ICommonResultArrayDataCallback callback) {
        callback.onResult(ERROR_NO_SERVER, null);
    }

    public void SearchOccurrenceInCaches(String keyword, SearchOccurrenceInCachesCallback callback) {
        callback.onResult(ERROR_NO_SERVER, NO_SERVER, null);
    }

    public void GetBusyStatus(long[] vids, long[] corpids, long from, long to, String[] indexIds,
            CalendarCgi.AttendeeSourceList attendeeSourceList, GetBusyStatusCallback callback) {
        callback.onLoaded(ERROR_NO_SERVER, new CalendarCgi.GetBusyStatusRsp());
    }

    public void GetCalendarDetailList(CalendarCgi.GetCalendarDetailListReq req, GetCalendarDetailListCallback callback) {
        callback.onResult(ERROR_NO_SERVER, NO_SERVER, new CalendarCgi.GetCalendarDetailListRsp());
    }

    public void GetCalendarList(ICalendarListCallback callback) {
        callback.onGetCalendar(new CalendarCgi.CalendarDetail[0]);
    }

    public void GetOccurrences(long from, long to, String calId, ICalendarOccurrencesCallback callback) {
        callback.onGetOccurrences(new WwCalendar.CalOccurrence[0]);
    }

    public void getOccurrences(long from, long to, ICalendarOccurrencesCallback callback) {
        callback.onGetOccurrences(new WwCalendar.CalOccurrence[0]);
    }

    public void GetScheduleDetailByCalendar(CalendarCgi.GetScheduleDetailByCalendarReq req, Common_string_arrayB_Callback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, NO_SERVER, null);
        }
    }

    public void ModifyCalendar(CalendarCgi.CalendarDetail calendarDetail, ICalendarCallback3 callback) {
        callback.onGetCalendar(null, ERROR_NO_SERVER, NO_SERVER);
    }

    /** No calendar of the SaaS side is known here. */
    public CalendarCgi.CalendarDetail GetCalendarById(String calId) {
        return null;
    }

    public CalendarCgi.CalendarDetail GetDefaultCalendar() {
        return null;
    }

    /** The end of a repeating meeting is worked out by the SaaS core, which is not here: none. */
    public long CalRepeatedEndTime(CalendarCgi.ScheduleDetail scheduleDetail, CalendarCgi.ScheduleRepeat repeatInfo, long startTime) {
        return 0L;
    }

    public void SyncCalendarList(ICommonResultCallback callback) {
        callback.onResult(ERROR_NO_SERVER);
    }

    public void syncCalendar(ICommonResultCallback callback) {
        callback.onResult(ERROR_NO_SERVER);
    }

    public void MarkReminders(CalendarCgi.ScheduleDetailList details, ICommonResultCallback callback) {
        callback.onResult(ERROR_NO_SERVER);
    }

    public boolean isDisableNewTimeFormatter() {
        return false;
    }
}
