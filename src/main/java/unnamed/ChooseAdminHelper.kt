/*
 * Runs a flow that asks an admin to upgrade. fetchUpgradeContactAdmins requests the super-admin
 * list and parses it in onAdminListFetched. If the list has ids, openAdminPicker lets the user
 * pick one of them, and the picked contact gets a forward dialog with the upgrade tips. A confirm
 * there finds or creates a conversation with that user and sends the tips. If the list is empty, a
 * dialog offers to send the tips to all admins through the conversation service. No state is kept
 * between steps, since every callback carries its parameters forward, and each optional stats
 * report is skipped when its key is empty.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Parcelable
import com.tencent.wework.choosecontact.api.CommonChooseParams
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.foundation.model.pb.WwConversation
import com.tencent.wework.foundation.model.pb.WwDepartment
import com.tencent.wework.foundation.model.pb.WwRichmessageBase
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.IGetVerifyCodeCallback
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.model.Message

class ChooseAdminHelper {
    /**
     * All members live in the companion object, so they are called without an instance, and TAG is
     * the only stored value.
     */
    companion object {
        private const val TAG = "ChooseAdmin"

        /**
         * Only the first selected contact is used. A null or empty array gives a null admin, and
         * showForwardDialog2 then shows nothing.
         */
        fun sendUpgradeNotice(
            superActivity: Activity,
            activity: Activity?,
            upgradeReportParams: ReportParams?,
            selectedList: Array<IContactItem>?,
            upgradeTips: String?
        ) {
            // Single Admin
            val adminUser = selectedList?.firstOrNull()
            showForwardDialog2(superActivity, activity, upgradeReportParams, adminUser, upgradeTips)
        }

        /**
         * pickContacts
         */
        fun openAdminPicker(
            superActivity: Activity,
            wwlChooseAdminParams: ChooseAdminParams?,
            upgradeReportParams: ReportParams?,
            adminList: LongArray?
        ) {
            val dataProviderParams = ContactItemChooseDataProvider_Params().apply {
                maxSelectCount = Int.MAX_VALUE
                scene = 0x68
            }

            val commonParams = CommonChooseParams().apply {
                isMultiSelectMode = false
                isShowAllSelectBtn = false
                title = WwUtil.getStringRes(R.string.choose_admin_title)
                confirmBtnTextNormal = R.string.confirm
                confirmBtnTextWithCount = R.string.confirm_with_count
                mIsSupportSearch = true
            }
            // The same commonParams object is attached to the provider params and also passed to
            // obtainIntent, so the provider and the picker intent share one configuration.
            dataProviderParams.commonChooseParams = commonParams
            // adminList holds the super-admin ids handed over by onAdminListFetched and goes to
            // the data provider along with two empty arrays. AdminPickCallback carries the report
            // and choose params so the pick result can continue the flow.
            val intent = AZIndexSorter.getInstance().obtainIntent(
                superActivity,
                commonParams,
                ContactFragmentFactory.getInstance().initCommonSpecifiedRangeChooseDataProvider(
                    superActivity,
                    dataProviderParams,
                    2000,
                    adminList,
                    LongArray(0),
                    LongArray(0),
                    AdminPickCallback(superActivity, upgradeReportParams, wwlChooseAdminParams)
                )
            )
            WwUtil.startActivitySafelyNewTask(superActivity, intent)
        }

        /**
         * Holds the originating activity and the params because the pick result arrives later
         * through onChooseResult, whose own activity argument is the one finished on cancel.
         */
        class AdminPickCallback(
            private val superActivity: Activity,
            private val upgradeReportParams: ReportParams?,
            private val wwlChooseAdminParams: ChooseAdminParams?
        ) : ContactChooseCallback<SelectableItem>() {

            override fun onChooseResult(
                activity: Activity?,
                isCancel: Boolean,
                isAllSelect: Boolean,
                contactItems: MutableList<SelectableItem>?
            ): Boolean {
                Logger2.info(
                    TAG,
                    "[openAdminUserPickNew] canceled = $isCancel" +
                            " checked = $isAllSelect contactItems.size = ${contactItems?.size ?: 0}"
                )

                // A cancel finishes that activity and returns false, while every other path
                // returns true.
                if (isCancel) {
                    activity?.finish()
                    return false
                }

                if (contactItems != null && contactItems.size > 0) {
                    // This can still be null when no item is a SelectedItem, and sendUpgradeNotice
                    // then shows no dialog.
                    val selectedList = contactItems.toContactItemArray()
                    // Null params, null tips or an empty string all fall back to the default
                    // upgrade tips.
                    val upgradeTips: String = wwlChooseAdminParams?.upgradeTips()?.takeIf { it.isNotEmpty() }
                        ?: WwUtil.getStringRes(R.string.default_upgrade_tips)

                    sendUpgradeNotice(superActivity, activity, upgradeReportParams, selectedList, upgradeTips)
                } else {
                    // An empty or null selection only shows a request-failed toast and still
                    // returns true.
                    ToastUtil.show(WwUtil.getStringRes(R.string.request_failed), 0)
                }
                return true
            }
        }

        /**
         * sendUpgradeTipsToAdmin
         */
        fun showForwardDialog2(
            superActivity: Activity,
            activity: Activity?,
            upgradeReportParams: ReportParams?,
            admin: IContactItem?,
            upgradeTips: String?
        ) {
            // The forward tip is the format string filled with the label and an empty second
            // argument.
            val tipStr = WwUtil.getString(
                R.string.forward_tips_format,
                WwUtil.getStringRes(R.string.forward_tips_label),
                ""
            )
            // With a null admin no forward parameters are built and no dialog appears.
            admin?.let { wwUser ->
                val forwarParam: Parcelable =
                    AiRobotManager.getInstance().makeForwardParam(
                        wwUser,
                        upgradeTips,
                        "",
                        tipStr,
                        "",
                        WwUtil.getStringRes(R.string.send)
                    )

                // The dialog result is passed to handleForwardResult along with every value needed
                // later, because nothing is stored on the helper.
                AiRobotManager.getInstance().showForwardDialog(superActivity, forwarParam) { gk ->
                    handleForwardResult(
                        upgradeReportParams,
                        activity,
                        wwUser,
                        superActivity,
                        upgradeTips,
                        gk
                    )
                }
            }
        }

        private fun handleForwardResult(
            upgradeReportParams: ReportParams?,
            activity: Activity?,
            wwUser: IContactItem,
            superActivity: Activity,
            upgradeTips: String?,
            forwardResult: RichInputState?
        ) {
            // A result button of -1 is handled as confirm: report, toast, finish the activity,
            // then send. Sending uses superActivity as its context, so finishing the activity
            // first does not stop the message.
            if (forwardResult != null && forwardResult.mResultButton == -1) {
                upgradeReportParams?.let {
                    if (!StringUtil.isEmpty(it.forwardConfirmKey())) {
                        SS.report(it.eventId(), it.forwardConfirmKey(), "", it.extraInfo())
                    }
                }
                ToastUtil.show(WwUtil.getStringRes(R.string.forward_admin_sent), 0)
                activity?.finish()

                // An existing conversation with the user's item id is reused. Otherwise a new one
                // is created and the send continues in onConversationCreated.
                val conv: ConversationItem? =
                    UserManager.getInstance().getConversationItemByRemoteId(wwUser.getItemId())
                conv?.let {
                    forwardAdminMessage(superActivity, it, upgradeTips, forwardResult.inputMessage)
                } ?: run {
                    UserManager.getInstance().createConversation(
                        arrayOf(wwUser.user)
                    ) { errorCode, conversation, errMsg ->
                        onConversationCreated(
                            superActivity,
                            upgradeTips,
                            forwardResult,
                            errorCode,
                            conversation,
                            errMsg
                        )
                    }
                }
            } else if (forwardResult != null && forwardResult.mResultButton == -2) {
                // A result button of -2 only reports the cancel key, and a null result or any
                // other button does nothing.
                upgradeReportParams?.let {
                    if (!StringUtil.isEmpty(it.forwardCancelKey())) {
                        SS.report(79506360, it.forwardCancelKey(), "", it.extraInfo())
                    }
                }
            }
        }

        private fun onConversationCreated(
            superActivity: Activity,
            upgradeTips: String?,
            forwardResult: RichInputState?,
            errorCode: Int,
            conversation: Conversation?,
            errMsg: String?
        ) {
            Logger2.info("ChooseAdmin", "[sendAuthMsg] errorCode = $errorCode errMsg = $errMsg")
            // A non-zero errorCode or a null conversation is only logged, so the user sees no
            // failure message.
            if (errorCode == 0 && conversation != null) {

                try {
                    // The cache is updated first so that getConversationItem can find the new
                    // conversation by its id.
                    UserManager.getInstance().updateConversationCache(arrayOf(conversation))
                    val convId: Long = conversation.getInfo().id
                    val convItem: ConversationItem? = UserManager.getInstance().getConversationItem(convId)
                    // forwardResult is non-null here because this path is reached only from the
                    // confirm branch. Any exception in this block is logged, and the message is
                    // then not sent.
                    forwardAdminMessage(superActivity, convItem, upgradeTips, forwardResult!!.inputMessage)
                } catch (e: Exception) {
                    Logger2.error(TAG, "[sendAuthMsg] updateConversationCache exception = $e")
                }
            }
        }

        /**
         * The tips text is wrapped as a textual message and then passed to buildTemp with type 2.
         * The dialog's input message travels in SendOptions. With a null convItem the messages are
         * built but nothing is sent.
         */
        fun forwardAdminMessage(
            context: Context,
            convItem: ConversationItem?,
            upgradeTips: String?,
            extraMessage: WwRichmessageBase.RichMessage?
        ) {
            val textMsg = AiRobotManager.getInstance().buildTextualMessage(upgradeTips)
            val tempMsg = AiRobotManager.getInstance().buildTemp(2, textMsg)
            val sendOptions = SendOptions(extraMessage)
            convItem?.let {
                AiRobotManager.getInstance().forwardMessage(
                    context,
                    it.getId(),
                    tempMsg,
                    -1L,
                    sendOptions,
                    ForwardMessageCallback()
                )
            }
        }

        /**
         * The send result is only logged and progress is ignored, so the user gets no toast for
         * this send.
         */
        class ForwardMessageCallback : ISendMessageCallback {
            override fun onProgress(message: Message?, progress: Long, total: Long) {
            }

            override fun onResult(errorCode: Int, conv: Conversation?, msg: Message?) {
                Logger2.info(TAG, "[doSendMsg] errorCode = $errorCode")
            }
        }

        /**
         * getUpgradeContactAdminList
         */
        fun fetchUpgradeContactAdmins(
            activity: Activity,
            wwlChooseAdminParams: ChooseAdminParams?,
            upgradeReportParams: ReportParams?,
            callback: IGetVerifyCodeCallback?
        ) {
            // An activity that is not a SuperActivity shows no progress, but the request is still
            // sent.
            val superActivity = activity as? SuperActivity
            superActivity?.showProgress("")

            // businessType defaults to 0 and is carried to onAdminListFetched so the send-to-all
            // request uses the same value.
            val businessType: Int = wwlChooseAdminParams?.businessType() ?: 0
            val request = WwDepartment.GetUpgradeContactAdminListReq().apply {
                this.businessType = businessType
            }
            DepartmentService.getDepartmentService().GetUpgradeContactAdminList(request) { errCode: Int,
                                                                                           errMsg: String?,
                                                                                           extInfo: ByteArray? ->
                onAdminListFetched(
                    superActivity,
                    activity,
                    wwlChooseAdminParams,
                    upgradeReportParams,
                    businessType,
                    errCode,
                    errMsg,
                    extInfo
                )
            }
        }

        private fun onAdminListFetched(
            superActivity: SuperActivity?,
            activity: Activity,
            wwlChooseAdminParams: ChooseAdminParams?,
            upgradeReportParams: ReportParams?,
            businessType: Int,
            errCode: Int,
            errMsg: String?,
            extInfo: ByteArray?
        ) {
            Logger2.info("ChooseAdmin", "[start] GetUpgradeContactAdminList errCode = $errCode, errMsg = $errMsg")
            // The progress indicator is dismissed first, whatever the result.
            superActivity?.dismissProgress()

            if (errCode == 0) {
                var upgradeContactAdminListRsp: WwDepartment.GetUpgradeContactAdminListRsp? = null

                // If parsing fails, the error is logged and the response stays null, which is then
                // treated like an empty admin list and leads to the no-admin dialog.
                try {
                    upgradeContactAdminListRsp = WwDepartment.GetUpgradeContactAdminListRsp.parseFrom(extInfo)
                } catch (e: java.lang.Exception) {
                    Logger2.error(
                        TAG,
                        "[start] GetUpgradeContactAdminListRsp.parseFrom exception = $e"
                    )
                }
                Logger2.info(
                    TAG,
                    "[start] GetUpgradeContactAdminList upgradeContactAdminListRsp.superAdmins.size = ${upgradeContactAdminListRsp?.superAdmins?.size ?: 0}"
                )
                val superAdmins: LongArray? =
                    upgradeContactAdminListRsp?.superAdmins

                // Only a non-empty id list opens the picker, limited to those admins.
                if (superAdmins != null && superAdmins.isNotEmpty()) {
                    openAdminPicker(activity, wwlChooseAdminParams, upgradeReportParams, superAdmins)
                } else {

                    upgradeReportParams?.let {
                        if (!StringUtil.isEmpty(it.noAdminKey())) {
                            SS.report(it.eventId(), it.noAdminKey(), "", it.extraInfo())
                        }
                    }

                    // The dialog's answer goes to onUpgradeTipsConfirm, which acts on the button
                    // value.
                    DialogUtil2.showDialog(
                        activity,
                        WwUtil.getStringRes(R.string.no_admin_dialog_text),
                        null,
                        WwUtil.getStringRes(R.string.send_to_all_admins),
                        WwUtil.getStringRes(R.string.cancel)
                    ) { dialog, which ->
                        onUpgradeTipsConfirm(upgradeReportParams, businessType, errCode, errMsg, dialog, which)
                    }
                }
            } else {
                // A null or empty server message falls back to the generic request-failed text.
                val mgs = if (errMsg.isNullOrEmpty()) WwUtil.getStringRes(R.string.request_failed)
                else errMsg
                ToastUtil.show(mgs, 0)
            }
        }

        /**
         * The parameter named which is the dialog and id is the pressed button, matching Android's
         * BUTTON_NEGATIVE (-2) and BUTTON_POSITIVE (-1). Any other value does nothing.
         */
        private fun onUpgradeTipsConfirm(
            upgradeReportParams: ReportParams?,
            businessType: Int,
            errCode: Int,
            errMsg: String?,
            which: DialogInterface,
            id: Int
        ) {
            if (id == -2) {
                upgradeReportParams?.let {
                    if (!StringUtil.isEmpty(it.dialogCancelKey())) {
                        SS.report(it.eventId(), it.dialogCancelKey(), "", it.extraInfo())
                    }
                }
                return
            }
            if (id == -1) {
                upgradeReportParams?.let {
                    if (!StringUtil.isEmpty(it.dialogConfirmKey())) {
                        SS.report(it.eventId(), it.dialogConfirmKey(), "", it.extraInfo())
                    }
                }
                val req = WwConversation.SendUpgradeTipsToAllAdminReq()
                req.businessType = businessType
                // The request goes through the current profile's conversation service with the
                // businessType used for the admin-list fetch.
                Application.getInstance().GetProfileManager().GetCurrentProfile()
                    .getServiceManager().GetConversationService()
                    .sendUpgradeTipsToAllAdmin(req) { sendErrCode, sendErrMsg ->
                        onUpgradeTipsSent(errCode, errMsg, sendErrCode, sendErrMsg)
                    }
            }
        }

        /**
         * The toast depends only on the send result, errCode2 and errMsg2, and an empty errMsg2
         * falls back to the send-failed text.
         */
        private fun onUpgradeTipsSent(errCode: Int, errMsg: String?, errCode2: Int, errMsg2: String?) {
            Logger2.info(TAG, "[start] sendUpgradeTipsToAllAdmin errCode = $errCode2, errMsg = $errMsg2")
            if (errCode2 == 0) {
                ToastUtil.show(WwUtil.getStringRes(R.string.upgrade_tips_sent), 0)
            } else {
                val msg = if (errMsg2.isNullOrEmpty()) WwUtil.getStringRes(R.string.upgrade_tips_send_failed)
                else errMsg2
                ToastUtil.show(msg, 0)
            }
        }

        /**
         * Works on a nullable list, keeps only SelectedItem elements and casts each wrapped item
         * to IContactItem. It returns null instead of an empty array. For example, three items
         * with one SelectedItem give an array of size 1, and zero SelectedItems give null.
         */
        fun List<SelectableItem>?.toContactItemArray(): Array<IContactItem>? {
            val selectedList = ArrayList<IContactItem>()
            if (WwUtil.sizeOf(this) > 0 && this != null) {
                this.forEach {
                    if (it is SelectedItem) {
                        selectedList.add(it.getItem() as IContactItem)
                    }
                }
            }
            return if (WwUtil.sizeOf(selectedList) <= 0) null else selectedList.toTypedArray()
        }
    }
}
