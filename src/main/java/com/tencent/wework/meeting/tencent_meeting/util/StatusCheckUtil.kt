/*
 * Decides whether the device is free to start or join a meeting, and enforces cached booking
 * limits before a meeting is scheduled. obtainCurDeviceStatus and checkHasCreateRight check the
 * call, live-stream and meeting singletons in a fixed priority and map the first busy one to an
 * integer code; isStatusIdle builds on the second. The three checkMeeting methods read the same
 * cached book-permit response from MeetingPluginService. When a limit is hit, they send a fresh
 * check request and post one of the nested Runnable tasks, which shows a single-button dialog with
 * the server tip or a local fallback string.
 */
package com.tencent.wework.meeting.tencent_meeting.util

import android.content.Context
import android.content.DialogInterface
import android.telephony.TelephonyManager

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.tencent_meeting.controller.MeetingInviteCallActivity

import kotlin.jvm.JvmStatic

import unnamed.ActivityUtils
import unnamed.AccountManager
import unnamed.ByteArrayCodec
import unnamed.ByteArrayUtil
import unnamed.LiveManager as CloudLiveProvider
import unnamed.ListDialogHelper
import unnamed.Logger2
import unnamed.MainHandler
import unnamed.MessageFeatureChecker
import unnamed.MeetingManager
import unnamed.PstnManager
import unnamed.VoipServices

/**
 * Holds no state apart from the constants, so every check reads the live singletons again on each
 * call.
 */
object StatusCheckUtil {
    private val TAG = "StatusCheckUtil"

    /**
     * 空闲状态
     */
    val FREE = 0

    /**
     * 企业直播进行中
     */
    val IN_CLOUD = 1

    /**
     * 语音通话进行中
     */
    val IN_VOIP = 2

    /**
     * PSTN通话进行中
     */
    val IN_PSTN = 3

    /**
     * 腾讯会议进行中
     */
    val IN_TM_MEETING = 4

    /**
     * iLink会议进行中
     */
    val IN_ILINK_MEETING = 5

    @JvmStatic
    fun obtainCurDeviceStatus(): Int {
        val pstnManager = PstnManager.get()
        // Either the PSTN manager's busy flag or an ongoing carrier call is enough to report
        // IN_PSTN.
        val inPstn = pstnManager.isPstnBusyOnly || StatusCheckUtil.isPhoneUse()
        if (inPstn) {
            Logger2.log(TAG, "checkHasCreateRight  IN_PSTN")
            return IN_PSTN
        }
        //企业直播
        val cloudLive = CloudLiveProvider.get()
        if (cloudLive.isGroupLiving) {
            Logger2.log(TAG, "checkHasCreateRight IN_CLOUD")
            return IN_CLOUD
        }
        //点对点通话
        val voipService = VoipServices.get()
        if (voipService.isVoipWorking) {
            Logger2.log(TAG, "checkHasCreateRight IN_VOIP")
            return IN_VOIP
        }
        //腾讯会议
        if (MeetingManager.get().isInMeeting) {
            Logger2.log(TAG, "checkHasCreateRight IN_TM_MEETING")
            return IN_TM_MEETING
        }
        //会议邀请界面在前台时也需要拦截掉
        if (WwUtil.getTopActivity() is MeetingInviteCallActivity) {
            return IN_TM_MEETING
        }

        // iLink is checked after the invite screen, so an invite on top reports 4 rather than 5.
        if (MeetingManager.get().isInILinkMeeting()) {
            Logger2.log(TAG, "checkHasCreateRight IN_ILINK_MEETING")
            return IN_ILINK_MEETING
        }
        Logger2.log(TAG, "checkHasCreateRight free")
        return FREE
    }

    /**
     * 检测是否发起会议要判断的权限
     */
    fun checkHasCreateRight(isShowTips: Boolean): Int {
        // Produces only two busy codes: IN_CLOUD for a live stream, and IN_VOIP for every other
        // busy case, including PSTN and meetings. Unlike obtainCurDeviceStatus, it never consults
        // isPhoneUse.
        val cloudLive = CloudLiveProvider.get()
        if (cloudLive.isGroupLiving) {
            Logger2.log(TAG, "checkHasCreateRight CloudLive IN_CLOUD")
            return IN_CLOUD
        }
        val voipWorking = VoipServices.get().isVoipWorking
        val pstnBusy = PstnManager.get().isPstnBusyOnly

        // A running meeting counts as busy only while no meeting card is being sent. For example,
        // isInMeeting=true with card sending true gives false here.
        val inComposingMeeting =
            MeetingManager.get().isInMeeting && !MessageFeatureChecker.get().isTencentMeetingCardSendingStatus // 正在发起会议

        val iLinkInMeeting = MeetingManager.get().isInILinkMeeting()

        // All four flags are passed to the log, so the log shows which one caused the IN_VOIP
        // result.
        if (voipWorking || pstnBusy || inComposingMeeting || iLinkInMeeting) {
            Logger2.log(
                TAG,
                "checkHasCreateRight  IN_VOIP",
                *arrayOf(voipWorking, pstnBusy, inComposingMeeting, iLinkInMeeting)
            )
            return IN_VOIP
        }
        Logger2.log(TAG, "checkHasCreateRight FREE")
        return FREE
    }

    /**
     * 是否处于空闲状态
     */
    fun isStatusIdle() = checkHasCreateRight(false) == FREE

    /**
     * 是否使用了运营商通话
     */
    fun isPhoneUse(): Boolean {
        // Gets TelephonyManager from the application context, so no Activity is needed.
        val telephonyManager = WwUtil.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val state = ActivityUtils.getCallState(telephonyManager)
        // Only states 1 and 2 count as in use; any other value returns false.
        return state == 1 || state == 2
    }

    /**
     * 是否超过会议限制
     * scene : 调用场景，用于log
     * context [Activity ? Fragment] : ListDialogHelper.showDialog的参数
     */
    fun checkMeetingExceed(scene: String, context: Context = WwUtil.getTopActivity(), listener: DialogInterface.OnClickListener? = null): Boolean {
        // With no plugin service the check passes (returns false) and no dialog is shown. The
        // default context is whatever Activity is on top when the method is called.
        val service = MeetingPluginService.getService() ?: return false
        val bookRsp = service.GetCachedMeetingBookPermitRsp()
        // A null cached response also passes, so the limit is enforced only once a permit response
        // has been cached.
        if (bookRsp != null && bookRsp.bExceedLimit) {
            // Sends a fresh booking check request. The tip below is read from the cache again
            // after this call, not taken from bookRsp.
            MeetingPluginService.getService()?.CheckTxhyCanBookOrAdd(TencentMeetingProtocol.CheckTxhyCanBookOrAddReq())
            Logger2.log(TAG, "checkMeetingExceed", scene)
            // Decodes the server tip bytes. An empty decoded tip falls back to a local string
            // chosen by whether the user is an enterprise admin; a null tip stays null and is
            // passed to the dialog as the message.
            val tips = MeetingPluginService.getService()?.GetCachedMeetingBookPermitRsp()?.exceedLimitTips.let { if (it != null) ByteArrayCodec.decode(it) else null }.let {
                if (it == null || it.isNotEmpty()) it else {
                    if (AccountManager.get().isCurrentUserEnterpriseAdmin) ByteArrayUtil.getString(R.string.tencent_meeting_schedule_exceed_limit_admin) else ByteArrayUtil.getString(R.string.tencent_meeting_schedule_exceed_limit)
                }
            }
            // The dialog is posted as a task, so true is returned without waiting for the user to
            // respond.
            MainHandler.post(ExceedLimitDialogTask(context, tips, listener))
            return true
        }
        return false
    }

    /**
     * 是否有没有会议权限
     * scene : 调用场景，用于log
     * context [Activity ? Fragment] : ListDialogHelper.showDialog的参数
     */
    fun checkMeetingNoPermission(scene: String, context: Context = WwUtil.getTopActivity(), listener: DialogInterface.OnClickListener? = null): Boolean {
        // Each service lookup uses a safe call, so a missing service leaves bookRsp null and the
        // check passes.
        val bookRsp = MeetingPluginService.getService()?.GetCachedMeetingBookPermitRsp()
        val userSettingsRsp = MeetingPluginService.getService()?.GetCachedTmMeetingSettings(true, null)

        // Blocks only when booking is refused and the default settings say supportInternalMeeting
        // is false. A null anywhere in the settings chain yields null, which is not equal to
        // false, so missing settings never block.
        if (
            bookRsp != null &&
            !bookRsp.bCanBook &&
            userSettingsRsp?.qwSettings?.default_?.supportInternalMeeting == false
        ) {
            MeetingPluginService.getService()?.CheckTxhyCanBookOrAdd(TencentMeetingProtocol.CheckTxhyCanBookOrAddReq())
            Logger2.log(
                TAG,
                "checkMeetingNoPermission scene=${scene}, bCanBook=${bookRsp.bCanBook}, supportInternalMeeting=${userSettingsRsp?.qwSettings?.default_?.supportInternalMeeting}"
            )
            // Uses the same tip rule as checkMeetingExceed, but with a single fallback string for
            // all users.
            val tips = MeetingPluginService.getService()?.GetCachedMeetingBookPermitRsp()?.noPermissionTip?.let {
                ByteArrayCodec.decode(it)
            }.let {
                if (it == null || it.isNotEmpty()) it else {
                    ByteArrayUtil.getString(R.string.tencent_meeting_schedule_permission_limit)
                }
            }
            MainHandler.post(NoPermissionDialogTask(context, tips, listener))

            return true
        }
        return false
    }

    /**
     * 是否打扰
     * scene : 调用场景，用于log
     * context [Activity ? Fragment] : ListDialogHelper.showDialog的参数
     */
    fun checkMeetingSpam(scene: String, context: Context = WwUtil.getTopActivity(), listener: DialogInterface.OnClickListener? = null): Boolean {
        // Follows the same flow as checkMeetingExceed, but triggers on bSpamCheck.
        val service = MeetingPluginService.getService() ?: return false
        val bookRsp = service.GetCachedMeetingBookPermitRsp()
        if (bookRsp != null && bookRsp.bSpamCheck) {
            MeetingPluginService.getService()?.CheckTxhyCanBookOrAdd(TencentMeetingProtocol.CheckTxhyCanBookOrAddReq())
            Logger2.log(TAG, "checkMeetingSpam", scene)
            // An empty decoded spam tip is replaced by the local spam-limit string; a null tip
            // stays null.
            val tips = MeetingPluginService.getService()?.GetCachedMeetingBookPermitRsp()?.spamCheckTips.let { if (it != null) ByteArrayCodec.decode(it) else null }.let {
                if (it == null || it.isNotEmpty()) it else {
                    ByteArrayUtil.getString(R.string.tencent_meeting_schedule_spam_limit)
                }
            }
            MainHandler.post(SpamDialogTask(context, tips, listener))
            return true
        }
        return false
    }

    /**
     * Shows the message with no title and one button labelled common_I_know. The optional listener
     * receives that button's click.
     */
    class ExceedLimitDialogTask(
        private val context: Context,
        private val message: String?,
        private val listener: DialogInterface.OnClickListener?
    ) : Runnable {
        /**
         * The context is captured when the task is posted and used only when it runs, so it must
         * still be usable at that point.
         */
        override fun run() {
            ListDialogHelper.showDialog(
                context, message, null, ByteArrayUtil.getString(R.string.common_I_know), null, listener
            )
        }
    }

    /**
     * Uses the same dialog layout as ExceedLimitDialogTask, for the no-permission case.
     */
    class NoPermissionDialogTask(
        private val context: Context,
        private val message: String?,
        private val listener: DialogInterface.OnClickListener?
    ) : Runnable {
        override fun run() {
            ListDialogHelper.showDialog(
                context, message, null, ByteArrayUtil.getString(R.string.common_I_know), null, listener
            )
        }
    }

    /**
     * Uses the same dialog layout as ExceedLimitDialogTask, for the spam-check case.
     */
    class SpamDialogTask(
        private val context: Context,
        private val message: String?,
        private val listener: DialogInterface.OnClickListener?
    ) : Runnable {
        override fun run() {
            ListDialogHelper.showDialog(
                context, message, null, ByteArrayUtil.getString(R.string.common_I_know), null, listener
            )
        }
    }
}
