/*
 * Routes calendar calls between the local CalendarService it extends and a SaaS calendar service
 * taken from the current profile, and merges the results where both sides hold data. Each call
 * decides whether SaaS is involved from the meeting-calendar-book setting, from an isMeetingEvent
 * flag, or from a calendar id equal to the application vid, which marks the SaaS default calendar.
 * Reads usually query local first, then query SaaS inside the local callback, then merge the two
 * results. Meeting-event writes pass a DLP check before reaching SaaS, and VidConverter turns
 * event bytes between SaaS and local vid forms. Ringings and cache searches run both sides through
 * main-dispatcher coroutines and choose a combined or a single result by result code.
 */
package com.tencent.weworklocal.foundation.logic

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.callback.ICommonResultArrayDataCallback
import com.tencent.wework.foundation.generateCallback.Common_string_arrayB_Callback
import com.tencent.wework.foundation.model.pb.CalendarCgi
import com.tencent.wework.foundation.model.pb.CheckDlp
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.WwCalendar
import com.tencent.weworklocal.R
import com.tencent.weworklocal.foundation.callback.ICommonPbDataWithDLPCallback
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback
import com.tencent.weworklocal.foundation.callback.ISuccessCallback
import com.tencent.weworklocal.foundation.model.User
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil
import com.tencent.weworklocal.foundation.utils.VidConverter
import com.tencent.weworklocal.foundation.utils.WeworkServiceInjectObeject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okio.internal.commonToUtf8String
import unnamed.LogHelper
import unnamed.Logger2

/**
 * Wraps the local calendar service for one profile handle and overrides its entry points so each
 * can be sent to local, to SaaS, or to both. SaaS work goes through the companion's saasService,
 * which is looked up again on each access.
 */
class CalendarServiceDispatcher(profileNativeHandle: Long) :
    CalendarService(profileNativeHandle) {

    /**
     * Keeps only the occurrences that sit in the SaaS default calendar and carry a non-zero
     * meeting id. Everything else goes into filterList, which is only logged and then dropped. For
     * example, three SaaS occurrences where one has meetingid 0 return the other two.
     */
    private fun filterSaasMeetingOccList(list: Array<WwCalendar.CalOccurrence>): Array<WwCalendar.CalOccurrence> {
        val matchList = mutableListOf<WwCalendar.CalOccurrence>()
        val filterList = mutableListOf<WwCalendar.CalOccurrence>()
        list.forEach {
            // A missing calendarBook, event or meeting id reads as meetingid 0, so such an
            // occurrence is dropped.
            if (isSaasDefualtCalId(it.calendarBook?.id?.commonToUtf8String()) && (it.event?.sourceInfo?.txmeeting?.meetingid ?: 0L) != 0L) {
                matchList.add(it)
            } else {
                filterList.add(it)
            }
        }

        Logger2.log(TAG, "filterSaasMeetingOccList match:${matchList.size}, filtered:${filterList.size}")
        filterList.forEach {
            Logger2.log(TAG, "filterSaasMeetingOccList filtered ${it.event?.subject?.commonToUtf8String()}")
        }
        return matchList.toTypedArray()
    }

    /**
     * Returns the first SaaS calendar whose calId equals the vid, or null if none matches. The
     * match is changed in place by modifyDefSaasCal, so callers get the relabelled object itself.
     */
    private fun getDefaultSaasCal(saasList: Array<CalendarCgi.CalendarDetail>): CalendarCgi.CalendarDetail? {
        val defCal = saasList.firstOrNull {
            isSaasDefualtCalId(it?.calId?.commonToUtf8String())
        }
        modifyDefSaasCal(defCal)
        return defCal
    }

    /**
     * The SaaS default calendar is recognised only by its id text equalling the vid as a decimal
     * string. A null calId never matches.
     */
    fun isSaasDefualtCalId(calId: String?): Boolean {
        return calId == com.tencent.wework.foundation.logic.Application.getInstance().vid.toString()
    }

    /**
     * Puts the SaaS default calendar second. With at most one local calendar it is appended after
     * it. Otherwise the local entry whose calId equals Application's vid is moved to the front and
     * the SaaS one is inserted at index 1. For example, local [A, D, B] with D matching gives [D,
     * S, A, B].
     */
    private fun mergeCalendarList(
        localList: Array<CalendarCgi.CalendarDetail>,
        saasList: Array<CalendarCgi.CalendarDetail>
    ): Array<CalendarCgi.CalendarDetail> {
        // Arrays are immutable in size, so += and toTypedArray produce new arrays, and mergeList
        // is reassigned rather than localList being changed.
        var mergeList = localList
        val defaultSaasCal = getDefaultSaasCal(saasList)
        if (defaultSaasCal != null) {
            // With zero or one local calendar there is nothing to reorder, so the SaaS calendar
            // simply goes last, which is index 0 or 1.
            if (mergeList.size <= 1) {
                mergeList += defaultSaasCal
            } else {
                val mutaList = mergeList.toMutableList()
                moveDefCalToFront(mutaList)
                mutaList.add(1, defaultSaasCal)
                mergeList = mutaList.toTypedArray()
            }
        }
        return mergeList
    }

    /**
     * Joins busy intervals per user. Each local status is matched to the SaaS status whose vid
     * equals that user's saasVid, found through userMap keyed by the local id. For example, local
     * intervals [a, b] and SaaS intervals [c] become [a, b, c]. SaaS statuses with no local
     * counterpart are not added, and a null local response yields an empty response.
     */
    private fun mergeGetBusyStatusRsp(
        localRsp: CalendarCgi.GetBusyStatusRsp?,
        saasRsp: CalendarCgi.GetBusyStatusRsp?,
        userMap: Map<Long, User>
    ): CalendarCgi.GetBusyStatusRsp {
        // Work on a copy so the local response stays untouched
        val mergedRsp =
            localRsp?.let { MessageNano.mergeFrom(CalendarCgi.GetBusyStatusRsp(), MessageNano.toByteArray(localRsp)) }
                ?: CalendarCgi.GetBusyStatusRsp()
        // The loop edits the statuses inside mergedRsp, the serialized copy, so the assignment
        // below changes the merged copy only.
        mergedRsp.status?.forEach { localStatus ->
            val user = userMap[localStatus.vid]
            val saasStatus = saasRsp?.status?.firstOrNull {
                // If the local vid has no User entry, no SaaS status can match, and that user
                // keeps only local intervals.
                user != null && it.vid == user.saasVid
            }
            val mergedInteval = if (saasStatus?.timeInterval != null) {
                localStatus.timeInterval + saasStatus.timeInterval
            } else {
                localStatus.timeInterval
            }

            localStatus.timeInterval = mergedInteval
        }
        return mergedRsp
    }

    /**
     * Gives the SaaS default calendar the localized meeting-calendar title and sets its creator to
     * the vid. Null input is ignored.
     */
    private fun modifyDefSaasCal(saasDefCal: CalendarCgi.CalendarDetail?) {
        val saasVid = Application.getInstance().vid
        saasDefCal?.title = WwUtil.getStringRes(R.string.meeting_calendar).toByteArray()
        saasDefCal?.createVid = saasVid
    }

    /**
     * Moves the first local calendar whose calId equals the vid to index 0. The other calendars
     * keep their relative order, and the list is unchanged if nothing matches.
     */
    private fun moveDefCalToFront(detailList: MutableList<CalendarCgi.CalendarDetail>) {
        val defCal = detailList.firstOrNull() {
            it.calId?.commonToUtf8String() == Application.getInstance().vid.toString()
        }
        if (defCal != null) {
            detailList.remove(defCal)
            detailList.add(0, defCal)
        }
    }

    /**
     * Sends the DLP-checked request to SaaS, then converts the returned occurrence bytes from SaaS
     * vids to local vids before passing them to the caller. The result is delivered asynchronously
     * through done, and the fourth callback slot is null.
     */
    private fun addSaasEvent(
        req: CalendarCgi.AddScheduleReq,
        dlpItem: Common.DLPItemForSchedule,
        callback: CalendarService.AddEventCallback?
    ) {
        saasService?.addEventAfterCheckDlp(req, dlpItem) { code, message, detail, occurrence ->
            VidConverter.convertScheduleDetailBytesFromSaasToLocal(occurrence).done {
                callback?.onResult(code, message, detail, null, it)
            }
        }
    }

    private fun isMeetingCalBookEnable(): Boolean {
        return WeworkServiceInjectObeject.getISettingInjector().isMeetingCalBookEnable()
    }

    /**
     * Wraps the callback-based local GetRingings as a Deferred of (code, list) by resuming the
     * continuation from the callback.
     */
    private suspend fun getRingsLocal() = CoroutineScope(Dispatchers.Main).async {
        suspendCoroutine<Pair<Int, Array<ByteArray>?>> {
            super.GetRingings { code, ringList ->
                it.resume(code to ringList)
            }
        }
    }

    /**
     * Resolves to code 1 with an empty list when the meeting calendar book is off or no SaaS
     * service exists. Otherwise the continuation is handed to GetRingsSaasCallback. GetRingings
     * treats any code other than 0 as failure.
     */
    private suspend fun getRingsSaas() = CoroutineScope(Dispatchers.Main).async {
        suspendCoroutine<Pair<Int, Array<ByteArray>?>> {
            if (!isMeetingCalBookEnable()) {
                it.resume(Pair(1, arrayOf<ByteArray>()))
            } else {
                saasService?.GetRingings(GetRingsSaasCallback(it, this@CalendarServiceDispatcher))
                    ?: run {
                        it.resume(
                            Pair(
                                1,
                                arrayOf<ByteArray>()
                            )
                        )
                    }
            }
        }
    }

    /**
     * Local cache search as a Deferred of (code, message, result), with the continuation handed to
     * SearchOccurrenceInCachesLocalCallback.
     */
    private suspend fun searchOccurrenceInCachesLocal(keyword: String?) = CoroutineScope(Dispatchers.Main).async {
        suspendCoroutine<Triple<Int, String?, WwCalendar.OccurrenceSearchResult?>> {
            Logger2.log(TAG, "SearchOccurrenceInCaches local start")
            super.SearchOccurrenceInCaches(keyword, SearchOccurrenceInCachesLocalCallback(it))
        }
    }

    /**
     * When the meeting calendar book is off or SaaS is absent, this resolves to code 1 with an
     * empty message and null result, so the caller falls back to the local search.
     */
    private suspend fun searchOccurrenceInCachesSaas(keyword: String?) = CoroutineScope(Dispatchers.Main).async {
        suspendCoroutine<Triple<Int, String?, WwCalendar.OccurrenceSearchResult?>> { continuation ->
            if (!isMeetingCalBookEnable()) {
                Logger2.warn(TAG, "SearchOccurrenceInCaches saas not isMeetingCalBookEnable")
                continuation.resume(Triple(1, "", null))
            } else {
                Logger2.log(
                    TAG, "SearchOccurrenceInCaches saas start ",
                    "isCouldServiceOpen=${CloudServiceUtil.isCouldServiceOpen()}",
                    "isSaasLogin=${CloudServiceUtil.isSaasLogin()}",
                    "meetingEnabled=${WeworkServiceInjectObeject.getISettingInjector().meetingEnabled()}",
                    "tencentMeetingEnable=${WeworkServiceInjectObeject.getISettingInjector().tencentMeetingEnable()}"
                )
                saasService?.let {
                    it.SearchOccurrenceInCaches(
                        keyword,
                        SearchOccurrenceInCachesSaasCallback(continuation, this@CalendarServiceDispatcher)
                    )
                } ?: run {
                    continuation.resume(Triple(1, "", null))
                }
            }
        }
    }

    /**
     * A meeting event with the meeting calendar book enabled gets its end time from SaaS, which
     * also receives the full schedule detail, and 0 if no SaaS service exists. Any other event
     * uses the two-argument local overload.
     */
    override fun CalRepeatedEndTime(
        scheduleDetail: CalendarCgi.ScheduleDetail,
        repeatInfo: CalendarCgi.ScheduleRepeat,
        startTime: Long,
        isMeetingEvent: Boolean
    ): Long {
        Logger2.log(TAG, "CalRepeatedEndTime, isMeetingEvent ", isMeetingEvent)
        return if (isMeetingEvent && isMeetingCalBookEnable()) {
            saasService?.CalRepeatedEndTime(
                scheduleDetail,
                repeatInfo,
                startTime
            ) ?: 0L
        } else {
            CalRepeatedEndTime(repeatInfo, startTime)
        }
    }

    /**
     * Merges local and SaaS busy status for the given users. If cloud service is not open or SaaS
     * is not logged in, only the local query runs.
     */
    override fun GetBusyStatus(
        vids: LongArray?,
        corpids: LongArray?,
        from: Long,
        to: Long,
        index_ids: Array<String>?,
        attendeeSourceList: CalendarCgi.AttendeeSourceList,
        callback: CalendarService.GetBusyStatusCallback?
    ) {
        // This check comes first so the user lookup and SaaS call are skipped entirely when SaaS
        // cannot answer.
        if (!CloudServiceUtil.isCouldServiceOpenAndSaasHasLogin()) {
            LogHelper.log(TAG, "GetBusyStatus isCouldServiceOpenAndSaasHasLogin false")
            super.GetBusyStatus(vids, corpids, from, to, index_ids, attendeeSourceList, callback)
            return
        }
        // Query local first, then map the users to their SaaS ids and merge the SaaS busy status
        super.GetBusyStatus(
            vids,
            corpids,
            from,
            to,
            index_ids,
            attendeeSourceList
        ) { errorCode, getBusyStatusRsp ->
            DepartmentService.getDepartmentService().GetUserByIdWithScene(
                vids,
                999,
                0,
                ""
            ) { dErrorCode, userList ->
                if (dErrorCode != 0) {
                    // A failed user lookup means no SaaS ids are known, so the caller gets the
                    // plain local result and code.
                    Logger2.error(TAG, "GetBusyStatus GetUserByIdWithScene error:$dErrorCode")
                    callback?.onLoaded(errorCode, getBusyStatusRsp)
                    return@GetUserByIdWithScene
                }

                // Users are keyed by remoteId, which the attendee loop and the merge match against
                // local vids. The saasVids and saasCorpids arrays keep the order of userList.
                val userMap = userList.associateBy { it.remoteId }
                val saasVids = userList.map { it.saasVid }.toLongArray()
                val saasCorpids = userList.map { it.saasCorpId }.toLongArray()

                // The attendee list is copied through serialization so that rewriting vids and
                // corpids to SaaS values leaves the caller's attendeeSourceList as it was.
                val mergedAttendeeList =
                    MessageNano.mergeFrom(CalendarCgi.AttendeeSourceList(), MessageNano.toByteArray(attendeeSourceList))
                mergedAttendeeList.source.forEach {
                    val user = userMap[it.vid]
                    if (user != null) {
                        it.vid = user.saasVid
                        it.corpid = user.saasCorpId
                    } else {
                        // An unmapped attendee keeps its local vid and corpid in the SaaS request.
                        Logger2.error(TAG, "GetBusyStatus convert attendeeSource err, vid:${it.vid} get user null")
                    }
                }

                saasService?.GetBusyStatus(
                    saasVids,
                    saasCorpids,
                    from,
                    to,
                    index_ids,
                    mergedAttendeeList
                ) { errorCodeSaas, getBusyStatusRspSaas ->
                    val finalErrorCode = if (errorCode == 0) {
                        errorCode
                    } else {
                        errorCodeSaas
                    }
                    Logger2.log(TAG, "GetBusyStatus errorCode:$errorCode, errorCodeSaas:$errorCodeSaas, finalErrorCode:$finalErrorCode")
                    val mergedRsp = mergeGetBusyStatusRsp(
                        getBusyStatusRsp,
                        getBusyStatusRspSaas,
                        userMap
                    )
                    callback?.onLoaded(finalErrorCode, mergedRsp)
                }
            }
        }
    }

    /**
     * The vid-matching calendar id is served by SaaS only when the meeting calendar book is on.
     * All other ids, and every id when it is off, go to local. A missing SaaS service returns
     * null.
     */
    override fun GetCalendarById(calId: String?): CalendarCgi.CalendarDetail? {
        return if (!isMeetingCalBookEnable()) {
            super.GetCalendarById(calId)
        } else {
            if (isSaasDefualtCalId(calId)) {
                saasService?.GetCalendarById(calId)
            } else {
                super.GetCalendarById(calId)
            }
        }
    }

    /**
     * Three cases when the meeting calendar book is on. An empty calId list fetches both sides and
     * merges them. A single vid-matching id is answered by SaaS alone. Any other request goes to
     * local only.
     */
    override fun GetCalendarDetailList(
        req: CalendarCgi.GetCalendarDetailListReq?,
        callback: CalendarService.GetCalendarDetailListCallback?
    ) {
        if (!isMeetingCalBookEnable()) {
            super.GetCalendarDetailList(req, callback)
        } else {
            if (req?.calId.isNullOrEmpty()) {
                // The merged list replaces rsp.details, and only the local error code and message
                // reach the caller. The SaaS code and message are ignored.
                super.GetCalendarDetailList(req) { errorCode, errorMsg, rsp ->
                    saasService?.GetCalendarDetailList(req) { errorCodeSaas, errorMsgSaas, rspSaas ->
                        rsp.details =
                            mergeCalendarList(rsp.details, rspSaas.details)
                        callback?.onResult(errorCode, errorMsg, rsp)
                    }
                }

            } else {
                // The SaaS response is cut down to its default calendar, which is relabelled by
                // getDefaultSaasCal. The array holds one entry, and that entry can be null when
                // SaaS returns no vid-matching calendar.
                if (req?.calId?.size == 1 && isSaasDefualtCalId(req?.calId?.get(0)?.commonToUtf8String())) {
                    saasService?.GetCalendarDetailList(req) { errorCodeSaas, errorMsgSaas, rspSaas ->
                        rspSaas.details = arrayOf(getDefaultSaasCal(rspSaas.details))
                        callback?.onResult(errorCodeSaas, errorMsgSaas, rspSaas)
                    }
                } else {
                    super.GetCalendarDetailList(req, callback)
                }
            }
        }
    }

    /**
     * SaaS calendars are merged only when the caller asks for meeting calendars and the setting
     * allows them. The merge is requested inside the local callback, so the local list is ready
     * first.
     */
    override fun GetCalendarList(callback: CalendarService.ICalendarListCallback?, containMeeting: Boolean) {
        if (!isMeetingCalBookEnable() || !containMeeting) {
            super.GetCalendarList(callback)
        } else {
            super.GetCalendarList { calendarList ->
                saasService?.GetCalendarList() {
                    val mergedList = mergeCalendarList(calendarList, it)
                    callback?.onGetCalendar(mergedList)
                }
            }
        }
    }

    /**
     * Returns the SaaS default calendar after giving it the meeting-calendar title and the vid as
     * creator, or null without a SaaS service.
     */
    override fun GetDefaultCalendarForSaas(): CalendarCgi.CalendarDetail? {
        val defCal = saasService?.GetDefaultCalendar()
        modifyDefSaasCal(defCal)
        return defCal
    }

    override fun GetOccurrences(
        from: Long,
        to: Long,
        calId: String?,
        callback: CalendarService.ICalendarOccurrencesCallback?
    ) {
        // Only the SaaS default calendar's occurrences come from SaaS, and only those with a
        // meeting id survive filtering.
        if (!isMeetingCalBookEnable() || !isSaasDefualtCalId(calId)) {
            super.GetOccurrences(from, to, calId, callback)
        } else {
            saasService?.GetOccurrences(from, to, calId) { occurrenceList ->
                val filteredList = filterSaasMeetingOccList(occurrenceList)
                callback?.onGetOccurrences(filteredList)
            }
        }
    }

    override fun GetScheduleDetailByCalendar(
        req: CalendarCgi.GetScheduleDetailByCalendarReq?,
        callback: Common_string_arrayB_Callback?
    ) {
        // Same routing as GetOccurrences, keyed on the request's calid. The SaaS path passes the
        // caller's callback straight through.
        if (!isMeetingCalBookEnable() || !isSaasDefualtCalId(req?.calid?.commonToUtf8String())) {
            super.GetScheduleDetailByCalendar(req, callback)
        } else {
            saasService?.GetScheduleDetailByCalendar(req, callback)
        }
    }

    override fun ModifyCalendar(
        calendarDetail: CalendarCgi.CalendarDetail?,
        callback: com.tencent.wework.foundation.logic.CalendarService.ICalendarCallback3?
    ) {
        // Only edits to the SaaS default calendar go to SaaS. Its callback's argument order
        // (detail, code, message) is forwarded to onGetCalendar unchanged.
        if (!isMeetingCalBookEnable() || !isSaasDefualtCalId(calendarDetail?.calId?.commonToUtf8String())) {
            super.ModifyCalendar(calendarDetail, callback)
        } else {
            saasService?.ModifyCalendar(calendarDetail) { detail, errCode, errMsg ->
                callback?.onGetCalendar(detail, errCode, errMsg)
            }
        }
    }

    /**
     * With the meeting calendar book on, SaaS syncs first and local syncs inside its callback.
     * Only the local sync result reaches the caller.
     */
    override fun SyncCalendarList(callback: ISuccessCallback?) {
        if (!isMeetingCalBookEnable()) {
            super.SyncCalendarList(callback)
        } else {
            saasService?.SyncCalendarList() {
                super.SyncCalendarList(callback)
            }
        }
    }

    /**
     * A meeting event with the meeting calendar book on is DLP-checked, and if it passes it is
     * added through SaaS with the collected DLP tickets. Other events use the two-argument local
     * addEvent.
     */
    override fun addEvent(
        req: CalendarCgi.AddScheduleReq,
        attendeeSourceList: CalendarCgi.AttendeeSourceList,
        callback: CalendarService.AddEventCallback?,
        isMeetingEvent: Boolean
    ) {
        Logger2.log(TAG, "addEvent, isMeetingEvent:$isMeetingEvent, mediaSetType:${req.detail?.sourceInfo?.txmeeting?.opt?.mediaSetType} ")
        if (isMeetingEvent && isMeetingCalBookEnable()) {
            CheckDlpService.getService().CheckAccessMeetingScheduleDlpTrans(
                req.detail,
                attendeeSourceList,
                0
            ) { code, message, dlpFormatRsp, rsp ->
                val dlpItem = Common.DLPItemForSchedule()
                var failMsg: String? = null
                // A response that does not parse leaves dlpCalendarResult null, so no tickets are
                // attached and only the top-level code picks the branch.
                val dlpCalendarResult = try {
                    CheckDlp.DLPCalendarResult.parseFrom(dlpFormatRsp)
                } catch (e: Exception) {
                    Logger2.error(TAG, "addEvent, dlpCalendarResult error", e)
                    null
                }
                try {
                    // Copies the calendar text ticket and every non-null file pass ticket into
                    // dlpItem for the SaaS add. failMsg takes the first failure message and is
                    // only logged.
                    dlpCalendarResult?.let { dlpCalendarResult ->
                        dlpCalendarResult.checkFailMsgs?.map {
                            StringUtil.bytesToString(it)
                        }?.firstOrNull()
                            .also { failMsg = it }
                        dlpCalendarResult.calendarTicket?.let {
                            dlpItem.calendarTextTicket = it
                        }
                        dlpCalendarResult.result?.mapNotNull {
                            it.dlpPassTicket
                        }?.let {
                            dlpItem.calendarFileTickets = it.toTypedArray()
                        }
                    }
                } catch (e: Exception) {
                    Logger2.error(TAG, "addEvent, dlpCalendarResult error", e)
                }

                Logger2.logValues(TAG, "addEvent isMeetingEvent dlpResult:", code, message, failMsg)
                // Code 110002 or resultCode 410 sends the raw DLP response back to the caller in
                // the fourth slot and stops there, so no event is created.
                if (code == 110002 || dlpCalendarResult?.resultCode == 410) {
                    Logger2.log(TAG, "addEvent, dlpCalendarResult isNotEmpty")
                    callback?.onResult(code, message, null, dlpFormatRsp, null)
                } else if (code == 0) {
                    addSaasEvent(req, dlpItem, callback)
                } else {
                    callback?.onResult(code, message, null, null, null)
                }
            }
        } else {
            addEvent(req, callback)
        }
    }

    /**
     * Meeting events are fetched from SaaS, and their occurrence bytes are converted to local vids
     * before the callback runs. Other events use the two-argument local fetchEvent.
     */
    override fun fetchEvent(
        eventDetailId: String?,
        callback: ICommonResultDataCallback?,
        isMeetingEvent: Boolean
    ) {
        Logger2.log(TAG, "fetchEvent, isMeetingEvent ", isMeetingEvent)
        if (isMeetingEvent && isMeetingCalBookEnable()) {
            saasService?.fetchEvent(eventDetailId) { code, occurrence ->
                VidConverter.convertScheduleDetailBytesFromSaasToLocal(occurrence).done {
                    callback?.onResult(code, it)
                }
            }
        } else {
            fetchEvent(eventDetailId, callback)
        }
    }

    /**
     * Meeting events go to SaaS, and its (code, message, response) result is forwarded unchanged.
     * Otherwise the two-argument local overload runs.
     */
    override fun getAndJoinSchedule(
        req: CalendarCgi.GetAndJoinScheduleReq?,
        callback: ICommonPbParsedDataCallback<CalendarCgi.GetAndJoinScheduleRsp>?,
        isMeetingEvent: Boolean
    ) {
        Logger2.log(TAG, "getAndJoinSchedule, isMeetingEvent ", isMeetingEvent)
        if (isMeetingEvent && isMeetingCalBookEnable()) {
            saasService?.getAndJoinSchedule(req) { code, message, rsp ->
                callback?.onResult(code, message, rsp)
            }
        } else {
            getAndJoinSchedule(req, callback)
        }
    }

    /**
     * Returns local occurrences followed by the SaaS meeting occurrences for the same range. The
     * SaaS query starts only after the local one answers.
     */
    override fun getOccurrences(from: Long, to: Long, callback: CalendarService.ICalendarOccurrencesCallback?) {
        if (!isMeetingCalBookEnable()) {
            super.getOccurrences(from, to, callback)
        } else {
            super.getOccurrences(from, to) { occurrenceList ->
                saasService?.getOccurrences(from, to) { occurrenceListSaas ->
                    val filteredList = filterSaasMeetingOccList(occurrenceListSaas)
                    callback?.onGetOccurrences(occurrenceList + filteredList)
                }
            }
        }
    }

    /**
     * Meeting events are answered by SaaS with its result forwarded as is. Other events go to the
     * two-argument local overload.
     */
    override fun getScheduleShareCard(
        req: CalendarCgi.GetScheduleShareCardReq?,
        callback: ICommonPbParsedDataCallback<CalendarCgi.GetScheduleShareCardRsp>?,
        isMeetingEvent: Boolean
    ) {
        Logger2.log(TAG, "getScheduleShareCard, isMeetingEvent ", isMeetingEvent)
        if (isMeetingEvent && isMeetingCalBookEnable()) {
            saasService?.getScheduleShareCard(req) { code, message, rsp ->
                callback?.onResult(code, message, rsp)
            }
        } else {
            getScheduleShareCard(req, callback)
        }
    }

    /**
     * A meeting event is first converted from local to SaaS vids and DLP-checked. If it passes, it
     * is modified through SaaS using the converted bytes and the DLP tickets. Other events go to
     * the local four-argument modifyEvent.
     */
    override fun modifyEvent(
        event: ByteArray?,
        attendeeSourceList: CalendarCgi.AttendeeSourceList,
        span: Int,
        callback: ICommonPbDataWithDLPCallback?,
        isMeetingEvent: Boolean
    ) {
        Logger2.log(TAG, "modifyEvent, isMeetingEvent ", isMeetingEvent)
        if (isMeetingEvent && isMeetingCalBookEnable()) {
            VidConverter.convertCalOccurrenceBytesFromLocalToSaas(event).done { saasOccBytes ->
                val scheduleDetail = WwCalendar.CalOccurrence.parseFrom(saasOccBytes).event
                val addScheduleReq = scheduleDetail?.let { detail ->
                    CalendarService.AddScheduleReqBuilder().event(detail)
                        .source(attendeeSourceList).build()
                }
                // 先检查dlp再调用
                CheckDlpService.getService().CheckAccessMeetingScheduleDlpTrans(
                    addScheduleReq?.detail,
                    attendeeSourceList,
                    0
                ) { code, dlpMessage, dlpFormatRsp, dlpRsp ->
                    val dlpItem = Common.DLPItemForSchedule()
                    var failMsg: String? = null
                    // Same DLP parsing as addEvent. A response that does not parse gives null, and
                    // then only the top-level code picks the branch.
                    val dlpCalendarResult = try {
                        CheckDlp.DLPCalendarResult.parseFrom(dlpFormatRsp)
                    } catch (e: Exception) {
                        Logger2.error(TAG, "modifyEvent, dlpCalendarResult error", e)
                        null
                    }
                    try {
                        dlpCalendarResult?.let { dlpCalendarResult ->
                            dlpCalendarResult.checkFailMsgs?.map {
                                StringUtil.bytesToString(it)
                            }?.firstOrNull()
                                .also { failMsg = it }
                            dlpCalendarResult.calendarTicket?.let {
                                dlpItem.calendarTextTicket = it
                            }
                            dlpCalendarResult.result?.mapNotNull {
                                it.dlpPassTicket
                            }?.let {
                                dlpItem.calendarFileTickets = it.toTypedArray()
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.error(TAG, "modifyEvent, dlpCalendarResult error", e)
                    }

                    Logger2.logValues(TAG, "addEvent isMeetingEvent dlpResult:", code, dlpMessage, failMsg)
                    // Blocked by DLP: the raw DLP response goes back in the third slot, and the
                    // SaaS modify call is skipped.
                    if (code == 110002 || dlpCalendarResult?.resultCode == 410) {
                        Logger2.log(TAG, "addEvent, dlpCalendarResult isNotEmpty")
                        callback?.onResult(code, dlpMessage, dlpFormatRsp, null)
                    } else if (code == 0) {
                        saasService?.modifyEventAfterCheckDlp(
                            saasOccBytes,
                            attendeeSourceList,
                            span,
                            dlpItem
                        ) { code, message, occurrence ->
                            callback?.onResult(code, message, null, occurrence)
                        }
                    } else {
                        callback?.onResult(code, dlpMessage, null, null)
                    }
                }
            }
        } else {
            modifyEvent(event, attendeeSourceList, span, callback)
        }
    }

    /**
     * Meeting events are recognized by SaaS through RecognizeEventCallback wrapping the caller's
     * callback. Other text goes to the local three-argument overload.
     */
    override fun recognizeEvent(
        text: String?,
        timeZone: Int,
        callback: ICommonResultDataCallback?,
        isMeetingEvent: Boolean
    ) {
        Logger2.log(TAG, "recognizeEvent, isMeetingEvent ", isMeetingEvent)
        if (isMeetingEvent && isMeetingCalBookEnable()) {
            saasService?.recognizeEvent(text, timeZone, RecognizeEventCallback(callback))
        } else {
            recognizeEvent(text, timeZone, callback)
        }
    }

    /**
     * Meeting events are removed through SaaS. The local path only reports a code, so it is
     * adapted to the string callback with an empty message.
     */
    override fun removeEvent(
        event: ByteArray?,
        span: Int,
        callback: ICommonStringCallback?,
        isMeetingEvent: Boolean
    ) {
        Logger2.log(TAG, "removeEvent, isMeetingEvent ", isMeetingEvent)
        if (isMeetingEvent && isMeetingCalBookEnable()) {
            saasService?.removeEvent(event, span, RemoveEventCallback(callback))
        } else {
            removeEvent(event, span) { code ->
                callback?.onResult(code, "")
            }
        }
    }

    /**
     * SaaS syncs first, then local syncs inside its callback, and the caller sees only the local
     * result.
     */
    override fun syncCalendar(callback: ISuccessCallback?) {
        if (!isMeetingCalBookEnable()) {
            super.syncCalendar(callback)
        } else {
            saasService?.syncCalendar() {
                super.syncCalendar(callback)
            }
        }
    }

    /**
     * Gets local then SaaS ringings in turn and reports one result. Both codes 0 give local items
     * followed by SaaS items with code 0. Otherwise SaaS success gives the SaaS pair, and anything
     * else gives the local pair. For example, local code 1 and SaaS code 0 return the SaaS list.
     */
    override fun GetRingings(callback: ICommonResultArrayDataCallback?) {
        GlobalScope.launch(Dispatchers.Main) {
            // Each async starts only when its helper is called, so the SaaS request begins after
            // the local one has completed.
            val currentRingsLocal = getRingsLocal().await()
            val currentRingsSaas = getRingsSaas().await()
            val result =
                when {
                    currentRingsLocal.first == 0 && currentRingsSaas.first == 0 -> {
                        val arr1 = currentRingsLocal.second ?: arrayOf()
                        val arr2 = currentRingsSaas.second ?: arrayOf()
                        (0 to (arr1 + arr2))
                    }

                    currentRingsSaas.first == 0 -> {
                        currentRingsSaas
                    }

                    else -> {
                        currentRingsLocal
                    }
                }
            callback?.onResult(result.first, result.second)
        }
    }

    /**
     * Reminders are marked only through SaaS, whatever the meeting-book setting. Without a SaaS
     * service the callback is not invoked.
     */
    override fun MarkReminders(details: CalendarCgi.ScheduleDetailList?, callback: ISuccessCallback?) {
        saasService?.MarkReminders(details) { code ->
            callback?.onResult(code)
        }
    }

    /**
     * Searches local then SaaS caches with the same selection rule as GetRingings. On double
     * success, the SaaS hits are appended to the local result's occurrence array, and the local
     * message is returned.
     */
    override fun SearchOccurrenceInCaches(
        keyword: String?,
        callback: CalendarService.SearchOccurrenceInCachesCallback?
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val currentRingsLocal = searchOccurrenceInCachesLocal(keyword).await()
            val currentRingsSaas = searchOccurrenceInCachesSaas(keyword).await()
            if (currentRingsLocal.first == 0 && currentRingsSaas.first == 0) {
                val occLocal = currentRingsLocal.third?.occurrenceSerach ?: arrayOf()
                val occSaas = currentRingsSaas.third?.occurrenceSerach ?: arrayOf()
                // This writes into the local result object itself, so the caller receives that
                // same object with the combined array.
                currentRingsLocal.third?.occurrenceSerach = occLocal + occSaas
                callback?.onResult(0, currentRingsLocal.second, currentRingsLocal.third)
            } else if (currentRingsSaas.first == 0) {
                callback?.onResult(currentRingsSaas.first, currentRingsSaas.second, currentRingsSaas.third)
            } else {
                callback?.onResult(currentRingsLocal.first, currentRingsLocal.second, currentRingsLocal.third)
            }
        }
    }

    /**
     * Without a SaaS service the new time formatter is treated as enabled.
     */
    override fun isDisableNewTimeFormatter(): Boolean {
        return saasService?.isDisableNewTimeFormatter ?: false
    }

    companion object {
        val TAG = "CalendarServiceDispatcher"

        /**
         * Looked up again on every access, so each saasService?. call follows the current profile.
         * Any exception during the lookup, as well as a missing profile or service manager, gives
         * null.
         */
        val saasService: com.tencent.wework.foundation.logic.CalendarService?
            get() = runCatching {
                com.tencent.wework.foundation.logic.Application.getInstance()
                    .GetProfileManager()
                    .GetCurrentProfile()?.serviceManager?.calenderService
            }.getOrNull()
    }
}
