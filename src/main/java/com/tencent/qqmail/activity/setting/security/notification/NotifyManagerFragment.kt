package com.tencent.qqmail.activity.setting.security.notification

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.qqmail.fragment.base.MailFragment
import com.tencent.qqmail.fragment.base.QMBaseFragment
import com.tencent.qqmail.maillist.fragment.NotificationFolderSettingFragment
import com.tencent.qqmail.model.MailBox
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.osslog.WWOssSetting
import com.tencent.qqmail.utilities.uitableview.UITableItemView
import com.tencent.qqmail.utilities.uitableview.UITableView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CommonSwitchView
import com.tencent.wework.setting.views.fingerprint.QMBaseView
import com.tencent.wework.foundation.api.callback.IConversationListCallback
import com.tencent.wework.foundation.api.callback.ISetShieldCallback
import com.tencent.wework.foundation.api.model.IConversation
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.LocalJNI
import com.tencent.wework.mailplugin.MailPluginUnreadHelper
import com.tencent.wework.mailplugin.model.MailTabResidentUnreadHelper
import com.tencent.wework.msg.api.ConversationID
import unnamed.Account
import unnamed.AppContext2
import unnamed.ResourceColors
import unnamed.ResourceDimens
import unnamed.ResourceIds
import unnamed.ResourceIds4
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ConversationService
import unnamed.FeatureSwitch
import unnamed.OssLogger
import unnamed.PlaceholderAccount
import unnamed.ThreadUtil as ThreadHelper

class NotifyManagerFragment :
    MailFragment(false) {

    companion object {
        private const val TAG = "NotifyManagerFragment"
        const val FROM_DEFAULT = 0
        const val FROM_NOTIFICATION = 1

        fun newInstance(accountId: Int, from: Int = getDefaultFrom()): NotifyManagerFragment {
            return NotifyManagerFragment().apply {
                arguments = Bundle().apply {
                    val kek = NotifyManagerActivity
                    putInt(kek.accountIdKey(), accountId)
                    putInt(kek.fromKey(), from)
                }
            }
        }

        fun getDefaultFrom(): Int {
            return FROM_DEFAULT
        }
    }

    private lateinit var qmBaseView: QMBaseView
    private lateinit var pageContainer: LinearLayout

    private var accountId: Int = 0
    private var currentAccount: Account? = null

    /** 页面来源，取值 FROM_DEFAULT 或 FROM_NOTIFICATION */
    private var from: Int = FROM_DEFAULT

    private var multiAccountMode = false

    /** 消息免打扰 */
    private lateinit var notificationTableView: UITableView
    private var notificationSwitchItem: UITableItemView? = null
    private var unreadRangeItem: UITableItemView? = null
    private var folderManageItem: UITableItemView? = null

    /** 通知 */
    private var conversation: IConversation? = null
    private var muted: Boolean = false
    private var accountTableView: UITableView? = null
    private val conversationKey: LocalJNI.ConversationKey = ConversationID(3, 11008L).toConversationKey()
    private val normalFolders = mutableListOf<MailBox>()
    private val protocolFolders = mutableListOf<MailBox>()

    private fun closeUnreadRange(): Boolean {
        if (unreadRangeItem == null) {
            return false
        }
        val helper = MailTabResidentUnreadHelper
        val gu: Common.GlobalMailUnRead = helper.globalUnread
        return if (gu.bOpen) {
            gu.bOpen = false
            helper.saveGlobalUnread(gu)
            true
        } else {
            false
        }
    }

    private fun initNotificationItems() {
        notificationTableView = UITableView(requireContext())

        // 消息免打扰开关
        if (currentAccount !is PlaceholderAccount) {
            notificationSwitchItem = notificationTableView.addItem(WwUtil.getStringRes(ResourceIds.notificationSwitchTitle))
            notificationSwitchItem!!.setBackgroundColor(WwUtil.getColorRes(ResourceColors.switchItemBackground))

            val swithcView = CommonSwitchView(context)

            notificationSwitchItem?.setSwitchView(swithcView)

            notificationSwitchItem?.setOnCheckListener {
                swithcView.setChecked(it, false)
            }

            QMLog.logFormat(Log.INFO, "AccountSettingFragment", " notification set is mute %b", muted)

            notificationSwitchItem!!.setChecked(!muted)
            notificationSwitchItem!!.setOnClickListener {
                val b = it as UITableItemView
                b.setChecked(!b.isChecked())
                QMLog.logFormat(Log.INFO, "AccountSettingFragment", "notificationSwitchItem checked %b", b.isChecked())

                if (b.isChecked()) {
                    OssLogger.report(WWOssSetting::class.java, "Setting_page_notification_setopen")
                } else {
                    OssLogger.report(WWOssSetting::class.java, "Setting_page_notification_setclose")
                }

                applyMuteChange(!b.isChecked())
            }
        }

        // 固定帐号监听未读范围
        val resident = MailTabResidentUnreadHelper.isResident(accountId)
        if (resident && FeatureSwitch.isEnabled()) {
            unreadRangeItem = notificationTableView.addItemWithTitleRes(ResourceIds.unreadRangeTitle)
            unreadRangeItem?.setClickable(false)
            unreadRangeItem?.setOnClickListener {
                val fragment = UnreadRangeFragment()
                val bundle = Bundle()
                bundle.putInt(NotifyManagerActivity.accountIdKey(), fragment.accountId)
                fragment.arguments = bundle
                startFragment(fragment)
            }
        }

        // 文件夹管理
        if ((!multiAccountMode || from == FROM_NOTIFICATION) && currentAccount !is PlaceholderAccount && !currentAccount!!.isProtocolAccount()) {
            folderManageItem = notificationTableView.addItem(WwUtil.getStringRes(ResourceIds.folderManageTitle))
            folderManageItem!!.setTitleColor(
                if (muted) {
                    ResourceColors.titleDisabled
                } else {
                    ResourceColors.titleNormal
                }
            )
            folderManageItem!!.setOnClickListener {
                startFragment(NotificationFolderSettingFragment(accountId))
                OssLogger.report(WWOssSetting::class.java, "Setting_page_foldermanage_click")
            }
        }

        notificationTableView.commit()
        folderManageItem?.setClickable(!muted)
        pageContainer.addView(notificationTableView)
    }

    private fun initAccountList() {
        if (!multiAccountMode) return
        accountTableView = UITableView(requireContext())
        val accountService = AppContext2.shareInstance().accountList
        val multiMainAccountList = accountService.multiMainAccountList
        for (account in multiMainAccountList) {
            val item = accountTableView?.addItem(account.name)
            if (account.isValid) {
                item?.setOnClickListener {
                    startFragment(NotificationFolderSettingFragment(account.id))
                }
            } else {
                item?.setClickable(false)
                item?.setTitleColor(ResourceColors.titleDisabled)
            }
        }
        accountTableView?.commit()
        pageContainer.addView(accountTableView)
        updateAccountListVisibility()
    }

    private fun onFolderNotificationStateFetched(folders: List<MailBox>?) {
        QMLog.log(4, "AccountSettingFragment", "onFetchFolderNotificationStateResult folders:$folders")
        normalFolders.clear()
        protocolFolders.clear()
        if (folders.isNullOrEmpty()) {
            QMLog.log(6, "AccountSettingFragment", "getFolderResult empty")
        } else {
            folders.forEach {
                if (it.type == 1) {
                    protocolFolders.add(it)
                } else {
                    normalFolders.add(it)
                }
            }
        }
    }

    private fun applyMuteChange(b: Boolean) {
        if (currentAccount is PlaceholderAccount) return
        if (currentAccount?.isProtocolAccount() == true) {
            // 协议帐号
            ThreadHelper.runOnBackground {
                QMSettingManager.sharedInstance().setMuteProtocolMailNotification(accountId, b)
                QMLog.log(4, "AccountSettingFragment", "protocol mail switchNotificationMute $b")
            }
            notificationSwitchItem?.setChecked(!b)
            folderManageItem?.setClickable(!b)
            folderManageItem?.setTitleColor(if (b) ResourceColors.titleDisabled else ResourceColors.titleNormal)
            updateAccountListVisibility()
        } else {
            ConversationService
                .instance()
                .SetShield(conversation, b, object : ISetShieldCallback {
                    override fun onResult(errorCode: Int, conversation: IConversation?) {
                        if (errorCode == 0) {
                            muted = !muted
                            QMLog.logFormat(
                                Log.INFO,
                                "AccountSettingFragment",
                                " conversion set shield succeed is mute %b",
                                muted
                            )
                        } else {
                            QMLog.logFormat(
                                Log.INFO,
                                "AccountSettingFragment",
                                " conversion set shield failed is mute %b",
                                muted
                            )
                        }
                        notificationSwitchItem?.setChecked(!muted)   //选中
                        folderManageItem?.setClickable(!muted)
                        folderManageItem?.setTitleColor(if (muted) ResourceColors.titleDisabled else ResourceColors.titleNormal)
                        refreshUnreadItemState()
                        if (muted && !closeUnreadRange()) {
                            MailPluginUnreadHelper.setUnreadCount(0)
                        }
                        updateAccountListVisibility()
                        MailTabResidentUnreadHelper.refreshResident(accountId)
                        val enable = mutableListOf<Int>()
                        val disable = mutableListOf<Int>()
                        protocolFolders.forEach {
                            if (muted) {
                                disable.add(it.id)
                            } else {
                                enable.add(it.id)
                            }
                        }
                        normalFolders.forEach {
                            disable.add(it.id)
                        }
                    }
                })
        }
    }

    private fun updateAccountListVisibility() {
        notificationSwitchItem?.let {
            if (it.isChecked()) {
                accountTableView?.setVisibility(View.VISIBLE)
            } else {
                accountTableView?.setVisibility(View.GONE)
            }
        }
    }

    private fun loadConversationState() {
        if (currentAccount is PlaceholderAccount) return

        // 协议帐号
        if (currentAccount?.isProtocolAccount() == true) {
            ThreadHelper.runOnBackground {
                val mute = QMSettingManager.sharedInstance().isMuteProtocolMailNotification(accountId)
                QMLog.log(4, "AccountSettingFragment", "protocol mail updateNotificationState $mute")
                ThreadHelper.runOnUiThread {
                    folderManageItem?.setTitleColor(
                        if (mute) {
                            ResourceColors.titleDisabled
                        } else {
                            ResourceColors.titleNormal
                        }
                    )
                    notificationSwitchItem?.setChecked(!mute)
                    folderManageItem?.setClickable(!mute)
                }
            }
        } else {
            val listKey = LocalJNI.ConversationKeyList()
            listKey.converationKeyList = arrayOf(conversationKey)
            ConversationService
                .instance()
                .GetConversationListByKey(listKey, object : IConversationListCallback {
                    override fun onResult(errorCode: Int, conversations: Array<IConversation?>?) {
                        if (errorCode == 0 && !conversations.isNullOrEmpty()) {
                            conversation = conversations[0]
                            muted = conversation?.getIsShield() ?: false
                            refreshUnreadItemState()
                            folderManageItem?.setTitleColor(if (muted) ResourceColors.titleDisabled else ResourceColors.titleNormal)
                            notificationSwitchItem?.setChecked(!muted) //选中
                            folderManageItem?.setClickable(!muted)
                            QMLog.logFormat(
                                Log.INFO,
                                "AccountSettingFragment",
                                " get conversation is mute %b",
                                muted
                            )
                            var initUnReadCount = conversation?.GetUnreadCount() ?: 0

                            val type = conversations[0]?.getInfo()?.type
                            QMLog.log(
                                Log.INFO,
                                "AccountSettingFragment",
                                "init conversation.type is $type, initUnReadCount is $initUnReadCount"
                            );
                        }
                    }
                })
            val disposable =
                QMMailManager
                    .sharedInstance()
                    .getFolderNotificationState(accountId)
                    .subscribe(
                        { folders ->
                            if (!folders.isNullOrEmpty()) {
                                onFolderNotificationStateFetched(folders)
                            }
                        },
                        { }
                    )
            addDisposableTask(disposable)
        }
    }

    private fun refreshUnreadItemState() {
        unreadRangeItem?.let {
            it.setTitleColor(
                if (muted) {
                    ResourceColors.titleDisabled
                } else {
                    ResourceColors.titleNormal
                }
            )
            it.setClickable(!muted)
        }
    }

    override fun initUI(holder: QMBaseFragment.ViewHolder): QMBaseView {
        qmBaseView = super.initUI(holder)
        qmBaseView.setBackgroundColor(WwUtil.getColorRes(ResourceColors.pageBackground))
        pageContainer = LinearLayout(requireContext())
        pageContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(
                0,
                pageContainer.resources.getDimensionPixelSize(ResourceDimens.topBarHeight) + pageContainer.resources.getDimensionPixelSize(
                    ResourceDimens.pageTopMargin
                ),
                0,
                0
            )
        }
        pageContainer.orientation = LinearLayout.VERTICAL
        pageContainer.setBackgroundColor(WwUtil.getColorRes(ResourceColors.pageBackground))
        qmBaseView.addView(pageContainer)
        return qmBaseView
    }

    override fun initData() {
        super.initData()
        accountId = arguments?.getInt(NotifyManagerActivity.accountIdKey(), 0) ?: 0
        currentAccount = AppContext2.shareInstance().accountList.getAccountById(accountId)
        from = arguments?.getInt(NotifyManagerActivity.fromKey(), FROM_DEFAULT) ?: FROM_DEFAULT
        multiAccountMode = from == FROM_DEFAULT && AppContext2.shareInstance().accountList.multiMainAccountList.size >= 2
        if (currentAccount == null) {
            QMLog.log(Log.INFO, "NotificationManagerActivity", "account empty")
            popBackStack()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val title = if (from == FROM_NOTIFICATION) currentAccount?.name ?: "" else WwUtil.getStringRes(ResourceIds.pageTitle)
        topBar.setButton(80, 0, title)
        topBar.setButton(1, ResourceIds4.topBarRightIcon, 0)
        initNotificationItems()
        loadConversationState()
        initAccountList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
