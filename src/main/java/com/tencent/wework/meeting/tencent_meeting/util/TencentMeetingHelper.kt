/*
 * Gathers the helpers for meeting links, meeting card messages and meeting entry flows. URL checks
 * match against semicolon-separated lists from SaaS config, and checkJumpToMeetingDetail chains
 * the enabled check, the mini-meeting switch and a SaaS login check before passing a URL on. The
 * doc entry points validate their param, parse the meeting id, and all go through
 * doCheckMeetingShareKeyAndFetchMeetingDetail, which can check the share key in a main-thread
 * coroutine before fetching details. Device status travels from a decoded AttendInstance through
 * getAttendInstanceStatus, which may wait on checkMeetingStatus, and ends as an Int for a
 * MeetingStatusCallback.
 */
package com.tencent.wework.meeting.tencent_meeting.util

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.dialog.CustomInputDialog
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.CalendarCgi.CheckMeetingShareKeyReq
import com.tencent.wework.foundation.model.pb.CalendarCgi.GetAndJoinScheduleReq
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.AttendInstance
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetInviteInfoReq
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.ModifyTxhyMeetingReq
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.TmMeetingRecordItem
import com.tencent.wework.foundation.model.pb.WwMessage.ExtraMeetingMsg
import com.tencent.wework.foundation.model.pb.WwMessage.meetingCardMsg
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.tencent_meeting.model.MeetingKVWrapper
import com.tencent.wework.statistics.SS
import com.tencent.wework.tencent_meeting.api.TencentMeetingParam
import com.tencent.weworklocal.foundation.logic.CalendarService
import com.tencent.weworklocal.foundation.model.Message
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jdeferred.Promise
import unnamed.StringUtil
import unnamed.ByteArrayCodec
import unnamed.ListDialogHelper
import unnamed.MeetingBookingUtil
import unnamed.Logger2
import unnamed.FeatureConfig
import unnamed.SaasLoginManager
import unnamed.MainHandler
import unnamed.DocItem
import unnamed.CorpAppManager
import unnamed.DialogItem
import unnamed.NameUtil
import unnamed.AppLogger
import unnamed.ByteArrayUtil
import unnamed.ResultCallback4
import unnamed.TencentDocSharePayload
import unnamed.OnDoneListener
import unnamed.LongFormatter
import unnamed.JoinMeetingDocParam
import unnamed.AttendeeKey
import unnamed.TmSdkManager
import unnamed.DeferredResult
import unnamed.EnterMeetingDocParam
import unnamed.MeetingStatusCallback
import android.content.DialogInterface
import com.tencent.wework.common.views.dialog.CustomListDialog
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.model.pb.CalendarCgi.GetAndJoinScheduleRsp
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.GetInviteInfoRsp
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol.ModifyTxhyMeetingRsp
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback
import org.jdeferred.DoneCallback
import org.jdeferred.FailCallback
import com.tencent.wework.loginsaas.api.LoginSaasParm
import unnamed.MeetingManager
import unnamed.SaasLoginListener
import unnamed.StringRes2
import unnamed.TmSdkManager.TmSdkInfoListener
import unnamed.ToastUtil

/**
 * Holds only constants and no mutable state, so its functions can be called in any order from any
 * caller.
 */
object TencentMeetingHelper {

    private const val TAG = "TencentMeetingHelper"

    /**
     * SaaS config key whose value is a semicolon-separated list of substrings; a URL containing
     * any one of them counts as always recognized.
     */
    private const val KEY_ALWAY_RECOGNIZED_MEETING_URL_LIST = "alway_recognized_meeting_url_list"

    /**
     * SaaS config key for the broader recognize list read by isRecognizeMeetingUrl, in the same
     * semicolon-separated format.
     */
    private const val KEY_MEETING_RECOGNIZE_LIST = "open_txhy_meeting_recognize_urllist_v2"

    /**
     * 根据 SaaS 配置（以 ; 分隔）判断链接是否始终识别为会议链接
     */
    fun isAlwaysRecognizedMeetingUrl(url: String?): Boolean {
        // A null url skips the config lookup entirely and falls through to false.
        url?.let { tUrl ->
            val value = FeatureConfig.getInstance().getSaasConfigOption(KEY_ALWAY_RECOGNIZED_MEETING_URL_LIST)

            // Blank or missing config returns before splitting; otherwise the split would yield an
            // empty entry, which every URL contains.
            if (value.isNullOrBlank()) return false

            // Each entry is a case-insensitive substring test, so an entry "abc" matches a URL
            // containing "xAbCy"; the first hit returns true from the whole function.
            value.split(";").forEach { curUrl ->
                if (tUrl.contains(curUrl, true)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * 会议卡片消息的 showType 是否为 3
     */
    fun isAlwaysRecognizeMeetingMessage(message: Message?): Boolean {
        // Any exception while reading the protobuf extension is logged and turned into false
        // rather than thrown to the caller.
        try {
            message?.info?.extraContent?.let { extraContent ->
                val msg: ExtraMeetingMsg? = extraContent.getExtension<ExtraMeetingMsg>(meetingCardMsg)

                msg?.let {
                    // Only showType 3 gives true; a missing extension or any other value falls
                    // through to false.
                    if (it.showType == 3) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.e(TAG, "isAlwaysRecognizeMeetingMessage", e)
        }

        return false
    }

    /**
     * 检查会议卡片消息是否显示入会引导
     */
    fun isShowEnterMeetingGuideWithExtraMeetingMsg(message: Message?): Boolean {
        try {
            message?.info?.extraContent?.let { extraContent ->
                val msg: ExtraMeetingMsg? = extraContent.getExtension<ExtraMeetingMsg>(meetingCardMsg)
                // The plugin service decides, even when msg is null; if the service is missing the
                // answer is false.
                return MeetingPluginService.getService()?.ShowEnterMeetingGuideWithExtraMeetingMsg(msg) ?: false
            }
        } catch (e: Exception) {
            Logger2.e(TAG, "isShowEnterMeetingGuideWithExtraMeetingMsg", e)
        }

        return false
    }

    /**
     * 根据 SaaS 配置（以 ; 分隔）判断链接是否需要识别为会议链接
     * */
    fun isRecognizeMeetingUrl(url: String?): Boolean {
        // Same matching as isAlwaysRecognizedMeetingUrl but against KEY_MEETING_RECOGNIZE_LIST; a
        // null url or blank config gives false.
        url?.let { tUrl ->
            val value = FeatureConfig.getInstance().getSaasConfigOption(KEY_MEETING_RECOGNIZE_LIST)

            if (value.isNullOrBlank()) return false

            value.split(";").forEach { curUrl ->
                if (tUrl.contains(curUrl, true)) {
                    return true
                }
            }
        }

        return false
    }

    fun isWwMeetCodeUrl(url: String?): Boolean {
        // Plain case-sensitive prefix match; a null url gives false.
        return url?.startsWith("wwmeetcode://") ?: false
    }

    fun isTencentMeetingDmUrl(url: String?): Boolean {
        return url?.startsWith("https://meeting.tencent.com/dm/") ?: false
    }

    /**
     * 会议应用可用时读取在线配置，否则读取本地缓存的开关
     */
    fun isMeetingAppEnabled(): Boolean {
        // When app 10085 is available the online feature switch decides; otherwise the locally
        // stored flag decides and defaults to false when unset.
        return if (CorpAppManager.getInstance().isAppAvailable(10085)) {
            Logger2.i(TAG, "checkMeetingEnableAndNotice start, isAppCacheReady")
            FeatureConfig.getInstance().meetingEnabled()
        } else {
            MeetingKVWrapper.getBoolean("meeting_appoint_open", false)
        }
    }

    /**
     * 开启小会议时在主线程处理并返回 true
     */
    fun openMiniMeetingIfEnabled(): Boolean {
        if (FeatureConfig.getInstance().miniMeetingEnable()) {
            // The runnable is only posted, so the caller gets true before the mini meeting is
            // handled on the main thread.
            MainHandler.post(MiniMeetingRunnable)
            return true
        }

        return false
    }

    /**
     * Returns true for every URL accepted by isWeworkMeetingUrl, so the click counts as consumed
     * even when the app is disabled; any other URL returns false so the caller can handle it.
     */
    fun checkJumpToMeetingDetail(url: String): Boolean {
        AppLogger.d(TAG, "checkJumpToMeetingDetail url: $url")
        // This report is independent of the match below, so an always-recognized URL is counted
        // even when this method does not handle it.
        if (isAlwaysRecognizedMeetingUrl(url)) {
            SS.report(79506198, "nmeeting_wwlink_click_im", 1)
        }
        if (isWeworkMeetingUrl(url)) {

            // Order matters: the enabled check runs first and posts its own notice when off, the
            // mini-meeting switch comes next, and the login check runs only if neither consumed
            // the click.
            if (!checkMeetingEnableAndNotice()) {
                return true
            }

            if (openMiniMeetingIfEnabled()) {
                return true
            }

            // The jump itself happens later in CheckJumpSaasLoginCallback, which keeps the url,
            // once the login check with scene value 200 finishes.
            SaasLoginManager.getInstance().checkSaasLoginWithSence(
                WwUtil.appContext, 200, CheckJumpSaasLoginCallback(url))
            return true
        }

        return false
    }

    /**
     * 以 cmd 10 更新会议的链接、分享 key 与文档信息
     */
    private fun modifyMeetingDocInfo(meetingId: String, subMeetingId: String?, meetingUrl: String?, shareKey: String?,
        docId: String?, creatorSource: Int, password: String = "", joinMeetingSuccessCb: (() -> Unit)? = null,
        joinFailedCb: (() -> Unit)? = null, callback: ResultCallback4? = null) {

        // Command 10 carries the link, share key and doc id in one request, and meetingId is
        // parsed to a long by ByteArrayUtil.parseLong.
        val req = ModifyTxhyMeetingReq()

        req.cmd = 10
        req.meetingid = ByteArrayUtil.parseLong(meetingId)
        req.subMeetingId = subMeetingId
        req.shareKey = shareKey
        req.creatorSource = creatorSource
        req.meetingUrl = meetingUrl
        req.docId = docId
        // The password field is set only for a non-empty value, so the empty default leaves it
        // unset in the request.
        if (password.isNotEmpty()) {
            req.password = password
        }

        // Without a plugin service the request is dropped and no callback runs; otherwise done and
        // fail go to wrappers built from the given lambdas and callback.
        MeetingPluginService.getService()?.ModifyMeetingWithCmd(req)
            ?.done(ModifyMeetingDoneCallback(joinMeetingSuccessCb))
            ?.fail(ModifyMeetingFailCallback(callback, joinFailedCb))
    }

    /**
     * 需要弹确认框时异步处理并返回 false，否则直接回调 [consumer] 并返回 true
     */
    fun checkShowEnterMeetingConfirmDialog(context: Context, tencentMeetingParam: TencentMeetingParam?,
        isJumpCard: Boolean, consumer: OnDoneListener?): Boolean {
        // The dialog path needs meetings enabled and a param that does not ask to skip; a null
        // param does not skip, since null is not true.
        if (TencentMeetingPluginApi.isMeetingEnabled() && tencentMeetingParam?.ignoreShowDialog != true) {
            // Returning false tells the caller the outcome is pending; from here only
            // TmSdkInfoCallback, holding consumer and context, can go on once SDK info arrives.
            TmSdkManager.getInstance().getTmSdkInfo(TmSdkInfoCallback(tencentMeetingParam, isJumpCard, consumer, context))
            return false
        } else {
            // Immediate path: consumer runs synchronously, before true is returned.
            consumer?.onDone()
        }

        return true
    }

    fun showEnterVoipConfirmDialog(context: Context, param: String?, conversationId: Long?,
        addMessage: Boolean?, consumer: OnDoneListener?) {

        Logger2.e(TAG, "showEnterVoipConfirmDialog")

        // Only an explicit false for addMessage leads to the SDK query; null or true go straight
        // to consumer.
        if (TencentMeetingPluginApi.isMeetingEnabled() && addMessage == false) {
            TmSdkManager.getInstance().getTmSdkInfo(VoipConfirmCallback(context, conversationId, consumer, param))
        } else {
            consumer?.onDone()
        }
    }

    fun isWeworkMeetingUrl(url: String): Boolean {
        // Three fixed prefixes; openWeworkMeetingUrl branches on the same prefixes, so a change
        // here must be matched there.
        return (StringUtil.startsWith(url, "https://work.weixin.qq.com/webapp/tm", false) ||
                StringUtil.startsWith(url, "https://work.weixin.qq.com/webapp/ts", false) ||
                StringUtil.startsWith(url, "https://work.weixin.qq.com/localwebapp/ts", false))
    }

    /**
     * 参数为空时回调失败，否则检查分享 key 后获取会议详情
     */
    fun enterMeetingForTencentDoc(context: Context, param: EnterMeetingDocParam?, callback: ResultCallback4?) {
        // A null param reports errCode 1 with the generic failure text through callback and stops;
        // the other doc entry points do the same.
        if (param == null) {
            callback?.onResult(DocItem().apply {
                errCode = 1L
                errMsg = WwUtil.getString(R.string.common_operate_failed)
            })
            return
        }
        val docId = param.docId
        val meetingCode = param.meetingCode
        val meetingId = ByteArrayUtil.parseLong(param.meetingId)
        // Only this entry point passes checkShareKey true, so entering from a doc verifies the
        // share key before details are fetched.
        doCheckMeetingShareKeyAndFetchMeetingDetail(docId, meetingCode, meetingId, param.shareKey, true, callback,
            sucCallback = enterMeetingForTencentDocCallback(context))
    }

    /**
     * 参数为空时回调失败，否则获取会议详情
     */
    fun joinMeetingForTencentDoc(context: Context, param: JoinMeetingDocParam?, callback: ResultCallback4?) {
        if (param == null) {
            callback?.onResult(DocItem().apply {
                errCode = 1L
                errMsg = WwUtil.getString(R.string.common_operate_failed)
            })

            return
        }

        val docId = param.docId
        val meetingCode = param.meetingCode
        val meetingId = ByteArrayUtil.parseLong(param.meetingId)

        // The share-key check is skipped here, and the success lambda also captures param and
        // callback for use after the fetch.
        doCheckMeetingShareKeyAndFetchMeetingDetail(docId, meetingCode, meetingId, param.shareKey
            , false, callback, sucCallback = joinMeetingForTencentDocCallback(context, param, callback))
    }

    /**
     * 参数为空时回调失败，否则获取会议详情
     */
    fun startMeetingDetailActivityForTencentDoc(param: TencentDocSharePayload?, callback: ResultCallback4?) {
        Logger2.e(TAG, "startMeetingDetailActivityForTencentDoc")
        if (param == null) {
            callback?.onResult(DocItem().apply {
                errCode = 1L
                errMsg = WwUtil.getString(R.string.common_operate_failed)
            })
            return
        }
        val docId = param.docId
        val meetingCode = param.meetingCode
        val meetingId = ByteArrayUtil.parseLong(param.meetingId)
        // Also skips the share-key check; none of the three callers passes checkDocPermission, so
        // it stays at its default of true.
        doCheckMeetingShareKeyAndFetchMeetingDetail(docId, meetingCode, meetingId, param.shareKey,
            false, callback, sucCallback = startMeetingDetailCallback(param, callback))
    }

    /**
     * 解析设备上报的入会状态；为空或解析失败时回调 (0, "")
     */
    fun getDeviceWxworkMeetingStatus(deviceMeetingStatus: String?, deviceMeetingId: String?, deviceWxId: Long?,
        consumer: MeetingStatusCallback?) {
        // Null or empty status short-circuits to (0, "") without any decoding.
        if (deviceMeetingStatus.isNullOrEmpty()) {
            consumer?.onResult(0, "")
            return
        }

        try {
            // NameUtil.decode turns the string into bytes for protobuf parsing; a decode or parse
            // failure lands in the catch and also reports (0, "").
            val instance = AttendInstance.parseFrom(NameUtil.decode(deviceMeetingStatus))
            // The Int from the promise reaches consumer only through AttendResultCallback on done.
            getAttendInstanceStatus(instance, deviceMeetingId, deviceWxId).done(AttendResultCallback(consumer))
        } catch (e: Exception) {
            Logger2.w(TAG, "getDeviceWxworkMeetingStatus error", e)
            consumer?.onResult(0, "")
        }
    }

    /**
     * 获取会议成员数据统计：参与人数，缺席人数
     * @return <参与人数,缺席人数>
     */
    fun getAttendeeStatistics(meetingItem: TmMeetingRecordItem?): Pair<Int, Int> {
        // A null record counts as nobody joined and nobody absent.
        if (meetingItem == null) {
            return Pair(0, 0)
        }

        // Attendees go into a set so that equal keys are counted once, even when an invitee also
        // shows up in the history.
        val totalList = mutableSetOf<AttendeeKey>()
        meetingItem.inviteList?.apply {
            totalList.addAll(map {
                AttendeeKey(it.vid, it)
            })
        }

        // Keys of everyone in the in-progress history, whatever their fromTm flag; membership in
        // this list decides joined against absent.
        val currentList = meetingItem.inprogressListHis?.map { AttendeeKey(it.vid, it) } ?: listOf()

        // Only history entries with fromTm are added to the total, so an uninvited history entry
        // without fromTm is counted in neither number.
        meetingItem.inprogressListHis?.filter { it.fromTm }?.apply {
            totalList.addAll(map {
                AttendeeKey(it.vid, it)
            })
        }

        var joinedCount = 0
        var absentCount = 0

        // Example: invitees A and B, history A without fromTm and C with fromTm; the total is {A,
        // B, C}, current is {A, C}, giving joined 2 and absent 1.
        totalList.forEach {
            // 包含 vid 时认为参与
            if (currentList.contains(it)) {
                joinedCount++
            } else {
                //否则认为缺席
                absentCount++
            }
        }

        return Pair(joinedCount, absentCount)
    }


    /**
     * 根据设备上报的入会实例返回当前账号的入会状态
     * @param instance 设备上报数据
     */
    fun getAttendInstanceStatus(instance: AttendInstance?, deviceMeetingId: String?, deviceWxId: Long?): Promise<Int, Void, Void> {
        // The returned promise is resolved synchronously in every branch except instance 3, which
        // resolves later through AttendInstanceCallback.
        val deferred = DeferredResult<Int, Void, Void>()
        Logger2.e(TAG, "instance", instance)

        if (instance == null) {
            deferred.resolve(0)
            return deferred
        }

        // Only an on-meeting report made by this account's vid or saasVid counts; anything else
        // resolves 0.
        if (instance.onMeeting &&
            (instance.reporterVid == IAccount.get().vid ||
                    instance.reporterVid == IAccount.get().saasVid)) {
            // Mapping: 4 gives 2, 1 and 2 give 3, 6 gives 4, other values give 0, and 3 waits for
            // checkMeetingStatus before AttendInstanceCallback decides.
            when (instance.instance) {
                3 -> {
                    checkMeetingStatus(deviceMeetingId, deviceWxId).done(AttendInstanceCallback(deferred, instance))
                        .fail { deferred.resolve(0) }
                }
                4 -> {
                    deferred.resolve(2)
                }
                1,
                2 -> {
                    deferred.resolve(3)
                }
                6 -> {
                    deferred.resolve(4)
                }
                else -> {
                    deferred.resolve(0)
                }
            }
        } else {
            deferred.resolve(0)
        }

        return deferred
    }

    /**
     * Which of the user's devices is in the meeting: 1 this one (the meeting it runs), else by the
     * instance the meeting record names (mapped as getAttendInstanceStatus maps it: 2 phone, 3 PC,
     * 4 tablet), 0 none.
     */
    fun queryJoinedDevice(instanceType: Int, meetingCode: Int, meetingId: Long): Promise<Any?, Any?, Any?> {
        val deferred = org.jdeferred.impl.DeferredObject<Any?, Any?, Any?>()
        TencentMeetingPluginApi.getMeetingStatus().done { running ->
            val here = !running.isNullOrEmpty() && (running == meetingId.toString() || running == meetingCode.toString())
            deferred.resolve(if (here) 1 else when (instanceType) { 4 -> 2; 1, 2 -> 3; 6 -> 4; else -> 0 })
        }.fail { deferred.resolve(0) }
        return deferred.promise()
    }

    /**
     * Suspends the calling coroutine until its continuation is resumed; the Boolean it resumes
     * with decides whether details are fetched.
     */
    private suspend fun checkMeetingShareKey(req: CheckMeetingShareKeyReq, callback: (Int) -> Unit) : Boolean {
        return suspendCoroutine {
        }
    }

    /**
     * Launches on the main dispatcher and returns at once, so callers get detail results only
     * through callback or sucCallback.
     */
    private fun fetchMeetingDetail(meetingId: Long, meetingCode: String, docId: String, shareKey: String,
        callback: ResultCallback4?, sucCallback: (TmMeetingRecordItem?) -> Unit, checkDocPermission: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
        }
    }

    /**
     * Wraps the plugin status query in a fresh deferred; meetingId and vid go to
     * MeetingInfoDoneCallback, and a failure is handed to MeetingInfoFailCallback.
     */
    fun checkMeetingStatus(meetingId: String?, vid: Long?): Promise<Boolean, Exception, Void> {
        val deferred = DeferredResult<Boolean, Exception, Void>()
        TencentMeetingPluginApi.getMeetingStatus()
            .done(MeetingInfoDoneCallback(meetingId, vid, deferred))
            ?.fail(MeetingInfoFailCallback(deferred))
        return deferred
    }

    /**
     * @param checkShareKey: 是否先检查分享 key 再获取会议详情
     * @param checkDocPermission: 传给获取会议详情
     * @param sucCallback: 获取会议详情后的回调
     */
    private fun doCheckMeetingShareKeyAndFetchMeetingDetail(docId: String, meetingCode: String, meetingId: Long,
        shareKey: String, checkShareKey: Boolean, callback: ResultCallback4?, checkDocPermission: Boolean = true,
        sucCallback: (TmMeetingRecordItem?) -> Unit) {
        Logger2.e(TAG, "doCheckMeetingShareKeyAndFetchMeetingDetail", docId, meetingCode, LongFormatter.format(meetingId), shareKey)
        // With checkShareKey the fetch runs in a main-thread coroutine only after
        // checkMeetingShareKey returns true; without it, fetchMeetingDetail is called at once on
        // the current thread.
        if (checkShareKey) {
            GlobalScope.launch(Dispatchers.Main) {
                // The request is built empty and the Int lambda ignores its value, so only the
                // Boolean return gates the fetch.
                if (checkMeetingShareKey(CheckMeetingShareKeyReq()) { }) {
                    fetchMeetingDetail(meetingId, meetingCode, docId, shareKey, callback, sucCallback, checkDocPermission)
                }
            }
        } else {
            fetchMeetingDetail(meetingId, meetingCode, docId, shareKey, callback, sucCallback, checkDocPermission)
        }
    }

    /**
     * 退出当前会议
     */
    private fun exitCurrentMeeting(consumer: OnDoneListener?) {
        // setInMeeting(false) runs right after the exit request is issued, not when
        // ExitMeetingCallback fires, so the flag is cleared before the exit completes.
        MeetingOpenApiService.exitMeeting(ExitMeetingCallback(consumer))
        TencentMeetingPluginApi.setInMeeting(false)
    }

    fun checkMeetingEnableAndNotice(): Boolean {
        // Any Throwable, including one from the enabled check, is logged and ends in false, the
        // same as a disabled app.
        try {
            if (isMeetingAppEnabled()) {
                Logger2.i(TAG, "checkMeetingEnableAndNotice done true")
                return true
            }
            // The notice is posted 300 ms later, so it appears after the caller has already
            // received false and handled the click.
            MainHandler.postDelayed(DelayedNoticeRunnable, 300L)

            Logger2.w(TAG, "checkMeetingEnableAndNotice done false")
        } catch (e: Throwable) {
            Logger2.w(TAG, "checkMeetingEnableAndNotice failed, t:", e)
        }

        return false
    }

    fun showTencentMeetingCodeActionSheet(meetingCode: String, title: String?) {
        Logger2.e(TAG, "showTencentMeetingCodeActionSheet meetingCode", meetingCode, "title", title)
        // Dashes are removed, so a grouped code such as 123-456-789 is passed on as 123456789.
        val meetingCodeCloned = meetingCode.replace("-", "")
        val actionSheetDialogItems: MutableList<DialogItem> = ArrayList()
        // Each item pairs its text with its string resource id, which serves as the item's
        // identifier for the callback.
        actionSheetDialogItems.add(
            DialogItem(
                WwUtil.getString(R.string.tencent_meeting_action_sheet_enter),
                R.string.tencent_meeting_action_sheet_enter
            )
        )
        actionSheetDialogItems.add(
            DialogItem(
                WwUtil.getString(R.string.tencent_meeting_action_sheet_copy_code),
                R.string.tencent_meeting_action_sheet_copy_code
            )
        )
        // A null current context falls back to the application context, and a null title becomes
        // an empty title.
        ListDialogHelper.showActionSheet(
            WwUtil.getCurrentContext() ?: WwUtil.appContext,
            actionSheetDialogItems,
            1,
            false,
            title ?: "",
            1,
            TencentMeetingCodeCallback(meetingCodeCloned, title)
        )
        // The click is reported when the sheet is shown, whichever item is chosen later.
        SS.instance.reportEvent("nmeeting_num_click")
    }

    fun openWeworkMeetingUrl(url: String) {
        // With the query removed, the last path segment is the code; the autojoin parameter may be
        // null and is handed as is to MeetingIdDoneCallback.
        val meetingDataUri = Uri.parse(url)

        val lastPathSegment = meetingDataUri.lastPathSegment//去掉参数后的链接，最后一段是code
        val autoJoin = meetingDataUri.getQueryParameter("autojoin")

        // An empty code ends the method without any request.
        if (!StringUtil.isEmptyString(lastPathSegment)) {
            // Branches on the prefixes isWeworkMeetingUrl accepts: the tm prefix resolves an
            // invite code to a meeting id, the two ts prefixes join a schedule by share code, and
            // any other URL does nothing.
            if (url.startsWith("https://work.weixin.qq.com/webapp/tm")) {
                // Without a plugin service the method returns silently.
                val plugin = MeetingPluginService.getService() ?: return

                val req = GetInviteInfoReq().apply {
                    inviteType = 14
                    inviteCode = ByteArrayCodec.encode(lastPathSegment)
                }

                plugin.GetMeetingIdByInviteCode(req)
                    .done(MeetingIdDoneCallback(autoJoin, plugin))
                    .fail(MeetingIdFailCallback)
            } else if (url.startsWith("https://work.weixin.qq.com/webapp/ts")
                || url.startsWith("https://work.weixin.qq.com/localwebapp/ts")) {
                // A missing calendar service skips the request silently; the url is kept in
                // ScheduleJoinCallback for use after the response.
                CalendarService.getService()?.apply {
                    val req = GetAndJoinScheduleReq().apply {
                        shareCode = ByteArrayCodec.encode(lastPathSegment)
                    }
                    getAndJoinSchedule(req, ScheduleJoinCallback(url), true)
                }
            }
        }
    }

    fun showActionSheetByTencentMeetingCode(url: String?, title: String?) {
        Logger2.e(TAG, "showActionSheetByTencentMeetingCode url", url, "title", title)
        // Only the code query parameter is used; if it is absent nothing is shown, and a parse
        // error is logged by its message only.
        if (url == null) return
        try {
            val uri = Uri.parse(url)
            uri.getQueryParameter("code")?.let { showTencentMeetingCodeActionSheet(it, title) }
        } catch (e: Exception) {
            Logger2.error(TAG, "showActionSheetByTencentMeetingCode error", e.message)
        }
    }

    /**
     * Unlike showTencentMeetingCodeActionSheet this sheet has no title and reports no click, and
     * the enter item depends on the meeting type.
     */
    fun showTencentMeetingCodeActionSheetWithWebinar(meetingCode: String, meetingInfo: TmMeetingRecordItem?) {
        Logger2.e(TAG, "showTencentMeetingCodeActionSheetWithWebinar meetingCode", meetingCode)
        val meetingCodeCloned = meetingCode.replace("-", "")
        val actionSheetDialogItems: MutableList<DialogItem> = ArrayList()

        // For a webinar the enter item is left out, so the sheet offers only copying the code.
        if (!MeetingBookingUtil.isWebinar(meetingInfo)) {
            actionSheetDialogItems.add(
                DialogItem(
                    WwUtil.getString(R.string.tencent_meeting_action_sheet_enter),
                    R.string.tencent_meeting_action_sheet_enter
                )
            )
        }

        actionSheetDialogItems.add(
            DialogItem(
                WwUtil.getString(R.string.tencent_meeting_action_sheet_copy_code),
                R.string.tencent_meeting_action_sheet_copy_code
            )
        )

        ListDialogHelper.showActionSheetWithCallback(
            WwUtil.getCurrentContext() ?: WwUtil.appContext,
            actionSheetDialogItems,
            1,
            false,
            WebinarActionSheetCallback(meetingCodeCloned)
        )
    }

    fun showJoinMeetingPasswordDialog(context: Context, validPasswordCallback: (String, Dialog) -> Unit, isAutoJoin: Boolean): Dialog {

        // 回调需要拿到弹出后的输入框，因此通过引用持有
        val inputPanel = Ref.ObjectRef<Dialog>()

        // The callback is built before the dialog exists, so it gets the ref and reads element
        // only when it fires.
        inputPanel.element = ListDialogHelper.showInputDialog(
            context, WwUtil.getString(R.string.meeting_detail_join_meeting_password_dialog_title),
            null, WwUtil.getString(R.string.common_ok),
            WwUtil.getString(R.string.common_cancel),
            WwUtil.getString(R.string.meeting_detail_join_meeting_password_dialog_hint), "",
            18, PasswordDialogCallback(isAutoJoin, inputPanel, validPasswordCallback))

        (inputPanel.element as CustomInputDialog).editText?.transformationMethod = PasswordTransformationMethod.getInstance()

        // The cast above requires showInputDialog to return a CustomInputDialog, or a
        // ClassCastException is thrown; input is masked before the dialog is returned.
        return inputPanel.element
    }

    /**
     * 按类型返回进入会议确认的文案
     */
    private fun getEnterMeetingConfirmButtonText(type: Long): String {
        // Types 1 and 2 share one string, 3 to 6 and 8 to 10 share another, and 7 falls to the
        // default like any unlisted type.
        return when (type) {
            1L, 2L -> WwUtil.getString(R.string.enter_meeting_confirm_title1)
            3L, 4L, 5L, 6L, 8L, 9L, 10L -> WwUtil.getString(R.string.enter_meeting_confirm_title2)
            else -> WwUtil.getString(R.string.common_switch)
        }
    }

    /**
     * 按类型返回进入会议确认的内容
     */
    private fun getEnterMeetingConfirmContent(type: Long): String {
        // Same type groups as the button text, so a type added to one getter must be added to the
        // other two for a consistent dialog.
        return when (type) {
            1L, 2L -> WwUtil.getString(R.string.enter_meeting_confirm_content1)
            3L, 4L, 5L, 6L, 8L, 9L, 10L -> WwUtil.getString(R.string.enter_meeting_confirm_content2)
            else -> WwUtil.getString(R.string.enter_meeting_confirm_content)
        }
    }

    /**
     * 按类型返回进入会议确认的标题
     */
    private fun getEnterMeetingConfirmTitle(type: Long): String {
        return when (type) {
            1L, 2L -> WwUtil.getString(R.string.enter_meeting_confirm_title1)
            3L, 4L, 5L, 6L, 8L, 9L, 10L -> WwUtil.getString(R.string.enter_meeting_confirm_title2)
            else -> WwUtil.getString(R.string.enter_meeting_confirm_title)
        }
    }

    /**
     * 按类型返回进入音视频确认的按钮文案
     */
    private fun getEnterVoipConfirmButtonText(type: Long): String {
        // Type 4 gets the same button text as 1 to 3 but has its own content and title; every
        // other type shows the generic switch text.
        return when (type) {
            1L, 2L, 3L -> WwUtil.getString(R.string.enter_voip_confirm_btn1)
            4L -> WwUtil.getString(R.string.enter_voip_confirm_btn1)
            else -> WwUtil.getString(R.string.common_switch)
        }
    }

    /**
     * 按类型返回进入音视频确认的内容
     */
    private fun getEnterVoipConfirmContent(type: Long): String {
        // Types 1 to 3 share one content string, 4 has its own, and anything else uses the default
        // content.
        return when (type) {
            1L, 2L, 3L -> WwUtil.getString(R.string.enter_voip_confirm_content1)
            4L -> WwUtil.getString(R.string.enter_voip_confirm_content2)
            else -> WwUtil.getString(R.string.enter_voip_confirm_content)
        }
    }

    /**
     * 按类型返回进入音视频确认的标题
     */
    private fun getEnterVoipConfirmTitle(type: Long): String {
        // Same grouping as the content getter, so the title and content of a voice/video
        // confirmation always come from the same group.
        return when (type) {
            1L, 2L, 3L -> WwUtil.getString(R.string.enter_voip_confirm_title1)
            4L -> WwUtil.getString(R.string.enter_voip_confirm_title2)
            else -> WwUtil.getString(R.string.enter_voip_confirm_title)
        }
    }

    /** Enters the mini meeting (the meeting engine, which tells the user when meetings are unavailable). */
    private object MiniMeetingRunnable : Runnable {
        override fun run() {
            MeetingManager.get().enterMeeting(WwUtil.getCurrentContext() ?: WwUtil.appContext, "", 0L, 0L)
        }
    }

    /** Once the cloud login is checked, a logged-in user goes on to the meeting the link names. */
    private class CheckJumpSaasLoginCallback(private val url: String) : SaasLoginListener {
        override fun onLoginResult(resultCode: Int, subCode: Int, message: String?, param: LoginSaasParm?) {
            if (resultCode == SaasLoginManager.RESULT_OK) {
                openWeworkMeetingUrl(url)
            } else {
                Logger2.w(TAG, "checkJumpToMeetingDetail not logged in", resultCode, subCode, message)
            }
        }
    }

    private class ModifyMeetingDoneCallback(private val joinMeetingSuccessCb: (() -> Unit)?) : DoneCallback<ModifyTxhyMeetingRsp?> {
        override fun onDone(result: ModifyTxhyMeetingRsp?) {
            joinMeetingSuccessCb?.invoke()
        }
    }

    /** A failed change: the caller's failure step runs and the callback gets the server's error. */
    private class ModifyMeetingFailCallback(private val callback: ResultCallback4?, private val joinFailedCb: (() -> Unit)?) : FailCallback<CgiError?> {
        override fun onFail(error: CgiError?) {
            Logger2.w(TAG, "modifyMeetingDocInfo failed", error?.errcode, error?.errmsg)
            joinFailedCb?.invoke()
            callback?.onResult(DocItem().apply {
                errCode = (error?.errcode ?: 1).toLong()
                errMsg = error?.errmsg ?: WwUtil.getString(R.string.common_operate_failed)
            })
        }
    }

    /**
     * With a meeting of the meeting app running, asks whether to leave it (wording by its type) and goes on once it is
     * left; with none, goes on at once.
     */
    private class TmSdkInfoCallback(private val param: TencentMeetingParam?, private val isJumpCard: Boolean,
        private val consumer: OnDoneListener?, private val context: Context) : TmSdkInfoListener {
        override fun onResult(inMeeting: Boolean, meetingType: Long) {
            Logger2.i(TAG, "TmSdkInfoCallback", inMeeting, meetingType, isJumpCard)
            if (!inMeeting) {
                consumer?.onDone()
                return
            }
            ListDialogHelper.showConfirmDialog(context, getEnterMeetingConfirmTitle(meetingType), getEnterMeetingConfirmContent(meetingType),
                getEnterMeetingConfirmButtonText(meetingType), WwUtil.getString(R.string.common_cancel)) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    exitCurrentMeeting(consumer)
                }
            }
        }
    }

    /** The same question before a voice or video call. */
    private class VoipConfirmCallback(private val context: Context, private val conversationId: Long?,
        private val consumer: OnDoneListener?, private val param: String?) : TmSdkInfoListener {
        override fun onResult(inMeeting: Boolean, meetingType: Long) {
            Logger2.i(TAG, "VoipConfirmCallback", inMeeting, meetingType, conversationId)
            if (!inMeeting) {
                consumer?.onDone()
                return
            }
            ListDialogHelper.showConfirmDialog(context, getEnterVoipConfirmTitle(meetingType), getEnterVoipConfirmContent(meetingType),
                getEnterVoipConfirmButtonText(meetingType), WwUtil.getString(R.string.common_cancel)) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    exitCurrentMeeting(consumer)
                }
            }
        }
    }

    /** Enters the meeting a document names once its details are fetched. */
    private fun enterMeetingForTencentDocCallback(context: Context): (TmMeetingRecordItem?) -> Unit = { item ->
        if (item != null) {
            MeetingManager.get().enterMeeting(context, item.meetingCode.toString(), item.meetingId, 0L)
        }
    }

    /** Joins the meeting a document names through the document (its id and share key), then enters it. */
    private fun joinMeetingForTencentDocCallback(context: Context, param: JoinMeetingDocParam, callback: ResultCallback4?): (TmMeetingRecordItem?) -> Unit = { item ->
        if (item != null) {
            modifyMeetingDocInfo(param.meetingId, item.currentSubMeetingId, "", param.shareKey, param.docId, item.meetingSource,
                joinMeetingSuccessCb = { MeetingManager.get().enterMeeting(context, item.meetingCode.toString(), item.meetingId, 0L) },
                callback = callback)
        }
    }

    /** Opens the detail of the meeting a shared document names. */
    private fun startMeetingDetailCallback(param: TencentDocSharePayload, callback: ResultCallback4?): (TmMeetingRecordItem?) -> Unit = { item ->
        TencentMeetingPluginApi.instance.startMeetingInfoDetailActivity(MeetingInfoDetailActivity_Param().apply {
            meetingId = item?.meetingId ?: ByteArrayUtil.parseLong(param.meetingId)
            subMeetingId = item?.currentSubMeetingId ?: ""
            docId = param.docId
            shareKey = param.shareKey
        }, callback)
    }

    private class AttendResultCallback(private val consumer: MeetingStatusCallback?) : DoneCallback<Int> {
        override fun onDone(result: Int) {
            consumer?.onResult(result, "")
        }
    }

    /** A report from this device (instance 3) counts as in the meeting (1) only while this device is in it. */
    private class AttendInstanceCallback(private val deferred: DeferredResult<Int, Void, Void>, private val instance: AttendInstance) : DoneCallback<Boolean> {
        override fun onDone(result: Boolean) {
            deferred.resolve(if (result) 1 else 0)
        }
    }

    /** Whether the meeting this device is in is the given one. */
    private class MeetingInfoDoneCallback(private val meetingId: String?, private val vid: Long?,
        private val deferred: DeferredResult<Boolean, Exception, Void>) : DoneCallback<String> {
        override fun onDone(result: String?) {
            deferred.resolve(!result.isNullOrEmpty() && result == meetingId)
        }
    }

    private class MeetingInfoFailCallback(private val deferred: DeferredResult<Boolean, Exception, Void>) : FailCallback<Exception> {
        override fun onFail(result: Exception?) {
            deferred.reject(result)
        }
    }

    private class ExitMeetingCallback(private val consumer: OnDoneListener?) : Runnable {
        override fun run() {
            consumer?.onDone()
        }
    }

    /** Tells the user meetings can't be used here. */
    private object DelayedNoticeRunnable : Runnable {
        override fun run() {
            ToastUtil.showInfo(WwUtil.getString(StringRes2.meetingDisabledTip))
        }
    }

    /** The meeting-code sheet: enter the meeting by its code, or copy the code. */
    private open class TencentMeetingCodeCallback(private val meetingCode: String, private val title: String?) : CustomListDialog.OnListItemClickListener {
        override fun onListItemClick(item: DialogItem) {
            when (item.id) {
                R.string.tencent_meeting_action_sheet_enter ->
                    MeetingManager.get().enterMeeting(WwUtil.getCurrentContext() ?: WwUtil.appContext, meetingCode, 0L, 0L)
                R.string.tencent_meeting_action_sheet_copy_code -> {
                    WwUtil.copyText(title ?: meetingCode, meetingCode)
                    ToastUtil.showSuccess(WwUtil.getString(R.string.copy_success))
                }
            }
        }
    }

    private class WebinarActionSheetCallback(meetingCode: String) : TencentMeetingCodeCallback(meetingCode, null)

    /** A meeting link's code resolved to its meeting: entered at once when the link asks to (autojoin=1), else its detail opens. */
    private class MeetingIdDoneCallback(private val autoJoin: String?, private val plugin: MeetingPluginService) : DoneCallback<GetInviteInfoRsp> {
        override fun onDone(result: GetInviteInfoRsp) {
            if (autoJoin == "1") {
                MeetingManager.get().enterMeeting(WwUtil.getCurrentContext() ?: WwUtil.appContext, "", result.meetingId, 0L)
            } else {
                TencentMeetingPluginApi.instance.startMeetingInfoDetailActivity(MeetingInfoDetailActivity_Param().apply {
                    meetingId = result.meetingId
                }, null)
            }
        }
    }

    private object MeetingIdFailCallback : FailCallback<CgiError> {
        override fun onFail(result: CgiError?) {
            Logger2.w(TAG, "GetMeetingIdByInviteCode failed", result?.errcode, result?.errmsg)
            ToastUtil.showError(WwUtil.getString(R.string.common_operate_failed))
        }
    }

    /** Joining the schedule a link shares: the user hears only of a failure (the schedule shows in the calendar). */
    private class ScheduleJoinCallback(private val url: String) : ICommonPbParsedDataCallback<GetAndJoinScheduleRsp> {
        override fun onResult(errCode: Int, msg: String?, data: GetAndJoinScheduleRsp?) {
            Logger2.i(TAG, "getAndJoinSchedule", url, errCode, msg)
            if (errCode != 0) {
                ToastUtil.showError(WwUtil.getString(R.string.common_operate_failed))
            }
        }
    }

    /** A password entered goes to the check the caller gave, with the dialog (which it closes once the password is right). */
    private class PasswordDialogCallback(private val isAutoJoin: Boolean, private val inputPanel: Ref.ObjectRef<Dialog>,
        private val validPasswordCallback: (String, Dialog) -> Unit) : CustomInputDialog.OnInputFinishListener {
        override fun onInputFinish(canceled: Boolean, input: String?): Boolean {
            if (canceled) {
                return true
            }
            if (!input.isNullOrEmpty()) {
                validPasswordCallback(input, inputPanel.element)
            }
            return false
        }
    }
}
