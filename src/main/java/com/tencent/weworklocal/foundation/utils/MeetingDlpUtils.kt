/*
 * Runs a data-loss-prevention check for a meeting modification request and reports whether the
 * request is blocked. checkMeetingDlp launches a coroutine that runs four suspend steps in order:
 * fetch the meeting record, then build an attendee source list from the creator plus the vids
 * implied by the request command, then fetch the linked schedule event and swap in those
 * attendees, then submit the event for the DLP check. Each step turns a callback API into a
 * suspend call on the main dispatcher and passes null forward when its input is missing, so a null
 * anywhere ends as a not-hit result. processDlpResult maps the final callback values to the
 * promise result.
 */
package com.tencent.weworklocal.foundation.utils

import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.foundation.model.pb.CalendarCgi.AttendeeSource
import com.tencent.wework.foundation.model.pb.CalendarCgi.AttendeeSourceList
import com.tencent.wework.foundation.model.pb.CalendarCgi.Attendees
import com.tencent.wework.foundation.model.pb.CalendarCgi.ScheduleDetail
import com.tencent.wework.foundation.model.pb.CheckDlp
import com.tencent.wework.foundation.model.pb.Common.DLPItemForSchedule
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.KeyItem
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.ModifyTxhyMeetingReq
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TmMeetingRecordItem
import com.tencent.weworklocal.foundation.callback.CheckAccessScheduleDlpTransCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.CalendarService
import com.tencent.weworklocal.foundation.logic.CheckDlpService
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.logic.MeetingPluginService
import com.tencent.weworklocal.foundation.model.User

import com.google.protobuf.nano.InvalidProtocolBufferNanoException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jdeferred.Promise

import org.jdeferred.impl.DeferredObject
import unnamed.Logger2

object MeetingDlpUtils {
    /**
     * Result handed to callers: isHitDlp is true only in the blocked branch of processDlpResult,
     * and dlpItem is non-null only when the check passed with error code zero.
     */
    data class CheckMeetingDlpResult(val isHitDlp: Boolean, val dlpItem: DLPItemForSchedule?)

    /**
     * Raw values from the DLP callback: errorCode and errorMsg as returned, and dlpResult as the
     * serialized calendar result bytes, which may be empty.
     */
    data class DlpCheckResult(val errorCode: Int, val errorMsg: String, val dlpResult: ByteArray)

    // 日志标签常量
    private const val TAG = "MeetingDlpUtils"
    
    /**
     * 检查会议DLP限制
     * @param req 修改会议请求
     * @return DLP检查结果
     */
    fun checkMeetingDlp(req: ModifyTxhyMeetingReq?): Promise<CheckMeetingDlpResult, CheckMeetingDlpResult, Nothing> {
        // The failure type is declared, but every path here calls resolve, so callers see errors
        // as a not-hit result rather than a rejection.
        val deferred = DeferredObject<CheckMeetingDlpResult, CheckMeetingDlpResult, Nothing>()
        // A null request resolves at once without launching any work.
        if (req == null) {
            deferred.resolve(CheckMeetingDlpResult(false, null))
            return deferred
        }
        // Starts on the main dispatcher, so processDlpResult and its use of the current activity
        // run there after the IO block returns.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Each step below switches to Main internally, and the steps run strictly in
                // sequence because each one consumes the previous result.
                val dlpResult = withContext(Dispatchers.IO) {
                    val detail = getMeetingDetailAsync(req.meetingid, req.subMeetingId)
                    val sourceList = getAttendeeSourceListAsync(req, detail)
                    val scheduleDetail = fetchScheduleDetail(detail, sourceList)
                    checkDlpAsync(scheduleDetail, sourceList)
                }
                // 处理DLP检查结果
                val result =  processDlpResult(dlpResult, req)
                deferred.resolve(result)

            } catch (e: Exception) {
                // Any exception from the chain is logged and downgraded to not-hit, so this path
                // never leaves the promise pending.
                Logger2.error(TAG, "checkMeetingDlp error", e)
                deferred.resolve(CheckMeetingDlpResult(false, null))
            }
        }
        return deferred
    }

    /**
     * 获得会议详情
     * @param meetingId 会议ID
     * @param subMeetingId 子会议ID
     * @return 会议详情
     */
    private suspend fun getMeetingDetailAsync(meetingId: Long, subMeetingId: String) = 
        withContext(Dispatchers.Main) {
        // Bridges the promise-style service call into a suspend value; a missing service or a
        // failed request yields null, which the later steps treat as no data.
        suspendCoroutine<TmMeetingRecordItem?> { cont ->
            val service = MeetingPluginService.getService()
            if (service == null) {
                cont.resume(null)
                return@suspendCoroutine
            }
            service?.GetMeetingDetailWithAuth(KeyItem().also { it.tmmeetingId = meetingId })
                ?.done {
                    Logger2.debug(TAG, "getMeetingDetailAsync,resp=$it")
                    cont.resume(it)
                }?.fail {
                    Logger2.error(TAG, "getMeetingDetailAsync failed,e:", it)
                    cont.safeResume(null)
                }
        }
    }

    /**
     * 获取参与人来源列表
     * @param req 修改会议请求
     * @param meetingDetail 会议详情
     * @return 参与人来源列表
     */
    private suspend fun getAttendeeSourceListAsync(
        req: ModifyTxhyMeetingReq,
        meetingDetail: TmMeetingRecordItem?
    ) = withContext(Dispatchers.Main) {
        // Resolves to null when there is no meeting record, which makes fetchScheduleDetail and
        // checkDlpAsync return null as well.
        suspendCoroutine<AttendeeSourceList?> { cont ->
            if (meetingDetail == null) { 
                cont.resume(null); 
                return@suspendCoroutine 
            }
            // The creator always comes first. For cmd 3 the request's added vids follow, and for
            // cmd 4 the current user's vid follows. For example, creator C with cmd 3 adding A and
            // B gives [C, A, B]. Any other command checks only the creator.
            val vids = mutableListOf<Long>()
            vids.add(meetingDetail.creatorVid)
            when (req.cmd) {
                3 -> vids.addAll(req.modVids.addVids.toTypedArray())
                4 -> vids.add(Application.getInstance().vid)
                else -> {}
            }
            val departService = DepartmentService.getDepartmentService()
            departService.GetUserByIdWithScene(
                vids.toLongArray(),
                4,
                0,
                "",
                object : IGetUserByIdCallback {
                    // Each returned user becomes one source entry with its saas vid and corp id.
                    // The result code l is not examined, so an empty array gives an empty source
                    // list rather than null.
                    override fun onResult(l: Int, array: Array<User>) {
                        val sourceList = AttendeeSourceList().apply {
                            source = array.map { user ->
                                AttendeeSource().apply {
                                    vid = user.saasVid
                                    corpid = user.saasCorpId
                                    sourceType = 4
                                }
                            }.toTypedArray()
                        }
                        cont.resume(sourceList)
                    }
                }
            )
        }
    }

    /**
     * 获取日程事件详情
     * @param meetingDetail 会议详情
     * @param newAttendeeList 参与人来源列表
     * @return ScheduleDetail 日程详情
     */
    private suspend fun fetchScheduleDetail(meetingDetail: TmMeetingRecordItem?, newAttendeeList: AttendeeSourceList?) = 
        withContext(Dispatchers.Main) {
        // Returns null unless both inputs exist, the fetch reports code 0 with bytes, and those
        // bytes parse as a ScheduleDetail.
        suspendCoroutine<ScheduleDetail?> { cont ->
            if (meetingDetail == null || newAttendeeList == null) { 
                cont.resume(null); 
                return@suspendCoroutine 
            }
            CalendarService.getService().fetchEvent(meetingDetail.scheduleId, object : ICommonResultDataCallback {
                override fun onResult(i: Int, bArr: ByteArray?) {
                    if (i == 0 && bArr != null) {
                        try {
                            // The fetched event's attendees are cleared and replaced from the new
                            // source list, so the DLP check sees the prospective attendees instead
                            // of the stored ones; an empty source list leaves attendees null.
                            val event = ScheduleDetail.parseFrom(bArr)?.apply{
                                attendees = null
                                if (!newAttendeeList.source.isNullOrEmpty()) {
                                    attendees = newAttendeeList.source.map {
                                        Attendees().apply {
                                            vid = it.vid
                                            corpId = it.corpid
                                        }
                                    }.toTypedArray()
                                }
                            }
                            cont.resume(event)
                        } catch (e: InvalidProtocolBufferNanoException) {
                            cont.resume(null)
                        }
                    } else {
                        cont.resume(null)
                    }
                }
            }, true)
        }
    }

    /**
     * 检查日程事件dlp
     * @param event 日程事件
     * @param newAttendeeList 参与人来源列表
     * @return DlpCheckResult dlp检查结果
     */
    private suspend fun checkDlpAsync(event: ScheduleDetail?, newAttendeeList: AttendeeSourceList?) = withContext(Dispatchers.Main) {
        // Wraps the DLP service callback; the callback's fourth argument is ignored.
        suspendCoroutine<DlpCheckResult?> { cont ->
            if (event == null || newAttendeeList == null) {
                cont.resume(null)
                return@suspendCoroutine
            }
            CheckDlpService.getService().CheckAccessMeetingScheduleDlpTrans(event, newAttendeeList, 1, object : CheckAccessScheduleDlpTransCallback{
                override fun onResult(i: Int, str: String, dlpCom: ByteArray, eventId: ByteArray?) {
                    // The service's code and message are passed through unchanged, and
                    // processDlpResult interprets them.
                    cont.resume(DlpCheckResult(i, str, dlpCom))
                }
            })
        }
    }
    /**
     * 处理DLP检查结果
     * @param dlpCheckResult DLP检查结果
     * @param req 修改会议请求
     * @return 检查会议DLP结果
     */
    private fun processDlpResult(dlpCheckResult: DlpCheckResult?, req: ModifyTxhyMeetingReq): CheckMeetingDlpResult {
        // Null means an earlier step had no data, and this case is reported as not-hit without an
        // item.
        if (dlpCheckResult == null) {
            return CheckMeetingDlpResult(false, null)
        }
        // Assigned inside the try so that both the message extraction and the later branch choice
        // can read it; it stays null when the bytes are empty or fail to parse.
        var dlpCalendarResult: CheckDlp.DLPCalendarResult? = null
        val errorMsg = try {
            if (dlpCheckResult.dlpResult.isEmpty()) {
                null
            } else {
                dlpCalendarResult = CheckDlp.DLPCalendarResult.parseFrom(dlpCheckResult.dlpResult)
                // Only the first failure message is kept, and it is used only for logging.
                dlpCalendarResult?.checkFailMsgs?.map { StringUtil.bytesToString(it) }?.firstOrNull()
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "checkMeetingDlp, dlpCalendarResult error", e)
            null
        }
        
        Logger2.info(TAG, "checkMeetingDlp isMeetingEvent dlpResult:", dlpCheckResult.errorCode, dlpCheckResult.errorMsg, errorMsg)
        
        // The hit branch is tested first, so a result with errorCode 0 but resultCode 410 still
        // counts as hit. Either condition on its own is enough.
        return if (dlpCheckResult.errorCode == 110002 || (dlpCalendarResult?.resultCode == 410)) {
            Logger2.debug(TAG, "checkMeetingDlp, hit dlpCheck")
            // 命中DLP限制
            WeworkServiceInjectObeject.getISettingInjector().handleAddMeetingDLPNoPermissionResult(
                WwUtil.getCurrentActivity(), dlpCheckResult.dlpResult)
            // No DLP item is returned when the check is hit.
            CheckMeetingDlpResult(true, null)
        } else if (dlpCheckResult.errorCode == 0) {
            // 通过DLP检查
            Logger2.info(TAG, "checkMeetingDlp, pass dlpCheck")
            // The ticket is copied only when the parsed result has one; with empty result bytes
            // the item is still returned, non-null but empty.
            val dlpItemForSchedule = DLPItemForSchedule().apply {
                dlpCalendarResult?.calendarJoincheckTicket?.let {
                    calendarJoincheckTicket = it
                }
            }
            CheckMeetingDlpResult(false, dlpItemForSchedule)
        } else {
            // 其他错误
            Logger2.warn(TAG, "checkMeetingDlp, other error: ${dlpCheckResult.errorCode}, ${dlpCheckResult.errorMsg}")
            // Any other non-zero error code is treated as not-hit, with no item.
            CheckMeetingDlpResult(false, null)
        }
    }
}
