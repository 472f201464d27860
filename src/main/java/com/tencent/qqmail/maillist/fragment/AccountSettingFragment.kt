/*
 * Builds a per-account settings page as a vertical stack of table sections inside a scroll view:
 * account, signature and capacity; notifications and mute; folder display options; blacklist.
 * initDataSource reads the account id from the arguments, looks up the account and hands it to the
 * view model, and initUI then builds the sections in a fixed order. refreshData starts the
 * asynchronous conversation-mode fetch and profile load, and onResume starts the capacity query;
 * each result updates its row on the UI thread. Row clicks open other activities or dialogs.
 * Switch changes go through the mail managers and update the row only after success.
 */
package com.tencent.qqmail.maillist.fragment

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo
import com.tencent.qqmail.activity.mutemanager.SettingMuteManagerActivity
import com.tencent.qqmail.activity.namelist.NameListActivity
import com.tencent.qqmail.activity.setting.security.AccountInfoActivity
import com.tencent.qqmail.activity.setting.security.SignFragmentActivity
import com.tencent.qqmail.activity.setting.security.notification.NotifyManagerActivity
import com.tencent.qqmail.fragment.base.MailFragment
import com.tencent.qqmail.fragment.base.MailTabActivity
import com.tencent.qqmail.fragment.base.QMBaseFragment
import com.tencent.qqmail.maillist.bean.MailCapacityData
import com.tencent.qqmail.model.mail.QMConversationSettingManager
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.protocol.MailUtil
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.osslog.WWOssSetting
import com.tencent.qqmail.utilities.ui.InfoDetailBottomDialog
import com.tencent.qqmail.utilities.ui.QMBottomDialog
import com.tencent.qqmail.utilities.uitableview.UITableItemView
import com.tencent.qqmail.utilities.uitableview.UITableView
import com.tencent.qqmail.qmui.dialog.QMUIDialog
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CommonSwitchView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.mailplugin.model.MailTabResidentUnreadHelper
import com.tencent.wework.setting.views.fingerprint.QMBaseView

import unnamed.Account
import unnamed.AccountSettingViewModel
import unnamed.AppContext2
import unnamed.AppMode
import unnamed.ColorIds
import unnamed.CommonlyUsedFolderManager
import unnamed.DimenIds
import unnamed.LayoutIds
import unnamed.MainScheduler
import unnamed.OssReporter
import unnamed.ProfileLoader
import unnamed.ResourceIds
import unnamed.ResourceIds4
import unnamed.SpecialAccount
import unnamed.ThreadUtil as UiThread
import unnamed.ViewIds
import unnamed.WorkSchedulers

/**
 * 账号独立设置
 */
class AccountSettingFragment(val accountId: Int) : MailFragment(false) {

    /**
     * Key under which init stores accountId in the arguments; initDataSource reads
     * currentAccountId back from the same key.
     */
    private val accountIdKey = "accountId"
    /**
     * Id read from the arguments; conversation-mode calls and the commonly-used lookup use it,
     * while the click handlers and the capacity and abs-lines calls use the constructor's
     * accountId.
     */
    private var currentAccountId: Int = 0
    /**
     * Null when no account matches the id; the signature, capacity, notify, mute, commonly-used
     * and blacklist rows are then not added.
     */
    private var account: Account? = null


    /**
     * UI：ScrollView > ContainerView : TableView(account item, signature item, capacity) + TableView(notify, mute)
     * + TableView(folder settings) + TableView(blacklist)
     */
    private lateinit var backgroundView: ScrollView
    /**
     * Child order matters: updateMailSettingItems inserts the folder table at index 2, after the
     * account table (0) and the settings table (1).
     */
    private lateinit var containerView: LinearLayout

    private lateinit var accountTableView: UITableView
    /**
     * Always assigned by initAccountSection, even when account is null.
     */
    private lateinit var accountItem: UITableItemView

    /**
     * Created only for non-aggregated accounts, so each later update uses a null-checked call.
     */
    private var signatureItem: UITableItemView? = null
    private var capacityItem: UITableItemView? = null

    /**
     * Cached capacity result: once set, refreshCapacity stops querying; while null,
     * showCapacityTips shows placeholder text.
     */
    private var capacityData: MailCapacityData? = null
    /**
     * Holds the notify and mute rows; it is added to the container even when both are skipped,
     * which keeps the folder table at index 2.
     */
    private var settingsTableView: UITableView? = null


    /**
     * Assigned only by addNotifyItem, and only when the account is present and is not a
     * SpecialAccount.
     */
    private lateinit var notifyItem: UITableItemView
    private var muteItem: UITableItemView? = null

    /**
     * Created on the first updateMailSettingItems call; later calls reuse it and only add or
     * remove rows.
     */
    private var folderTableView: UITableView? = null
    /**
     * Exists only while conversation mode should be shown and the app is in plugin mode; it is
     * removed and nulled when it should not be shown.
     */
    private var conversationModeItem: UITableItemView? = null

    /**
     * Both rows are created once; a non-null value stops updateMailSettingItems from adding them
     * again.
     */
    private var commonlyUsedItem: UITableItemView? = null
    private var absLinesItem: UITableItemView? = null

    /**
     * Assigned only for non-aggregated accounts by addBlackListSection.
     */
    private lateinit var blackListTableView: UITableView
    private lateinit var blackListItemView: UITableItemView

    /**
     * Recreated on each updateSignatureStyleState call.
     */
    private var profileViewModel: ProfileLoader? = null
    /**
     * Kept so that observers of the previous load can be removed before a new load is observed.
     */
    private var profileLiveData: LiveData<*>? = null
    /**
     * Last profile received, or a fallback built from the account when the load yields null.
     */
    private var profileInfo: ProfileInfo? = null
    /**
     * Built in initDataSource and given the account; showAbsLinesDialog saves the chosen line
     * count through it.
     */
    lateinit var accountSettingViewModel: AccountSettingViewModel

    /**
     * Writes the constructor id into the arguments so initDataSource reads it from one place
     * whichever constructor ran; the no-arg constructor stores 0.
     */
    init {
        val bundle = Bundle()
        bundle.putInt(accountIdKey, accountId)
        arguments = bundle
    }

    /**
     * Loads the sender profile for the account's email and shows its signType in the signature
     * row. Observers of the previous LiveData are removed first, so an older load no longer
     * updates the row after a later refreshData. A null profile is replaced by one made from the
     * account's id, name and email. Nothing happens when account is null.
     */
    private fun updateSignatureStyleState() {
        account?.let {
            profileViewModel = ProfileLoader(it)
            val currentAccount = it
            profileLiveData?.removeObservers(this)
            profileViewModel!!.loadProfile(currentAccount.email).also { profileLiveData = it }.observe(this) { profileInfoData ->
                if (profileInfoData != null) {
                    profileInfo = profileInfoData
                } else {
                    profileInfo = ProfileInfo(currentAccount.id, currentAccount.name, currentAccount.email)
                }
                // A null signType becomes 0 and shows the none text; for example, signType 2
                // selects signatureScopeTwo.
                updateSignatureText(profileInfo?.signType ?: 0)
                signatureItem?.refreshDetail()
            }
        }
    }


    /**
     * The fetched value is ignored. updateMailSettingItems is posted to the UI thread and re-reads
     * shouldShowConversationMode and isConversationModeOn itself.
     */
    private fun fetchConversationModeState() {
        QMConversationSettingManager.sharedInstance().fetchConversationMode(currentAccountId) { _ ->
            UiThread.post { updateMailSettingItems() }
        }
    }

    /**
     * Requests the opposite of the row's current checked state. The row changes only to the state
     * the manager emits, observed on the main scheduler, so a failed request leaves the switch as
     * it was and is only logged.
     */
    private fun onConversationModeClick(v: View) {
        val switchView = v as UITableItemView
        QMLog.logFormat(4, TAG, "conversationSwitchItemView checked %b", switchView.isChecked())

        QMConversationSettingManager.sharedInstance().modifyConversationMode(
            currentAccountId,
            !switchView.isChecked()
        ).observeOn(MainScheduler.get()).subscribe({ state ->
            conversationModeItem?.setChecked(state)

            // The explanation dialog is shown only while the activity exists and is neither
            // finishing nor destroyed.
            if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
                QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle(WwUtil.getStringRes(ResourceIds.conversationModeDialogTitle))
                    .setMessage(WwUtil.getStringRes(ResourceIds.conversationModeDialogMessage))
                    .addDefaultAction(WwUtil.getStringRes(ResourceIds.dialogConfirm), { dialog, _ ->
                        dialog.dismiss()
                    })
                    .create()
                    .show()
            }

            // After a confirmed change, the resident unread display for the account is refreshed
            // 1000 ms later.
            UiThread.postDelayed({
                MailTabResidentUnreadHelper.refreshResident(currentAccountId)
            }, 1000)
        }, { throwable ->
            QMLog.log(6, TAG, "modifyConversationMode failed $throwable")
        }).addToDisposeTasks()
    }

    /**
     * Places a scroll view holding the vertical container into the base view below the top bar.
     * The top margin is the top bar height plus spacing, and the status bar height is added only
     * when the host is not a MailTabActivity and plugin mode is on. Example: 48 + 8 gives 56 px,
     * or 80 px with a 24 px status bar. If baseView is null the views are still created but not
     * attached.
     */
    private fun setupContainerView(baseView: QMBaseView?) {
        backgroundView = ScrollView(context).apply {
            setBackgroundColor(WwUtil.getColorRes(ColorIds.pageBackground))
        }

        containerView = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            isFocusable = true
            isFocusableInTouchMode = true
        }

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.TOP
        )
        val baseMargin = resources.getDimensionPixelSize(DimenIds.topBarHeight) + resources.getDimensionPixelSize(DimenIds.topBarSpacing)
        layoutParams.setMargins(0,
            if (activity is MailTabActivity || !AppMode.isPluginMode()) baseMargin else baseMargin + WwUtil.getStatusBarHeight(), 0, 0)

        baseView?.addView(backgroundView, layoutParams)
        backgroundView.addView(containerView)
    }

    /**
     * The notify row comes before the mute row, and either may be skipped. The table is committed,
     * then appended as the container's second child because initAccountSection ran first.
     */
    private fun setupSettingsTable() {
        settingsTableView = UITableView(context).also { addNotifyItem(it) }.also { addMuteItem(it) }
            .also { it.commit() }

        settingsTableView?.let { containerView.addView(it) }
    }

    /**
     * Order matters: the account and settings tables must be in the container before
     * updateMailSettingItems inserts the folder table at index 2. The blacklist is appended
     * afterwards so it ends up last.
     */
    override fun initUI(baseView: View?, viewHolder: QMBaseFragment.ViewHolder?, savedInstanceState: Bundle?) {
        initTopBar()
        baseView?.setBackgroundColor(WwUtil.getColorRes(ColorIds.pageBackground))
        setupContainerView(baseView as QMBaseView)
        initAccountSection()
        setupSettingsTable()
        updateMailSettingItems()
        addBlackListSection()
    }


    /**
     * The account row is always added and shows the email. The signature row is added for
     * non-aggregated accounts and starts with the scope-0 text until the profile arrives. The
     * capacity row is added when isCapacityVisible holds and shows loading until updateCapacity.
     * The table is committed and then appended as the container's first child.
     */
    private fun initAccountSection() {
        accountTableView = UITableView(context).apply {
            accountItem = addItem(account?.email)
            accountItem.setTitle(WwUtil.getStringRes(ResourceIds.accountTitle))
            accountItem.setDetail(account?.email)
            // The detail wraps up to 5 lines. Weight 1 lets it take the width the title panel
            // leaves, capped at 400 dp.
            accountItem.detailView.isSingleLine = false
            accountItem.detailView.maxLines = 5
            accountItem.detailView.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f).apply {
                    gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    setMargins(WwUtil.dp2px(13.0f), WwUtil.dp2px(13.0f), 0, WwUtil.dp2px(13.0f))
                }
            accountItem.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            accountItem.titlePanel.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            accountItem.detailView.maxWidth = WwUtil.dp2px(400.0f)
            accountItem.setBackgroundColor(WwUtil.getColorRes(ColorIds.itemBackground))
            accountItem.setOnClickListener { view -> onAccountInfoClick(view) }
            // Aggregated accounts get no signature row, so signatureItem stays null and
            // updateSignatureText has no effect.
            if (account != null && !account!!.isAggregated()) {
                signatureItem = addItem(account?.email)
                signatureItem?.setTitle(WwUtil.getStringRes(ResourceIds.signatureTitle))
                updateSignatureText(0)
                signatureItem?.setOnClickListener { view -> onSignatureClick(view) }
                signatureItem?.setBackgroundColor(WwUtil.getColorRes(ColorIds.itemBackground))
            }

            if(isCapacityVisible()){
                // The loading state stays until updateCapacity sets the detail; if the query never
                // succeeds, it stays.
                capacityItem = addItem(ResourceIds.capacityTitle).apply {
                    setOnClickListener { view -> onCapacityClick(view) }
                    showLoading()

                }
            }

            commit()
            containerView.addView(this)
        }
    }

    /**
     * The same check guards both the row and the query, so no capacity request is made when there
     * is no row to show it.
     */
    private fun isCapacityVisible():Boolean{
        return account != null && !account!!.isAggregated() && !account!!.isCapacityHidden() && !AppMode.isPluginMode()
    }


    /**
     * Appended last to the container; aggregated accounts and a null account get no blacklist
     * section.
     */
    private fun addBlackListSection(){
        account?.let {
            if (!it.isAggregated()) {
                blackListTableView = UITableView(context).apply {
                    blackListItemView = addItem(ResourceIds.blackListTitle)
                    blackListItemView.setOnClickListener { view ->
                        onBlackListClick(view)
                    }
                    commit()
                    containerView.addView(this)
                }
            }
        }
    }

    /**
     * Called from initUI and again from the posted conversation-mode callback, so each row is
     * created at most once and repeat calls only add what is missing. It returns early when the
     * view is no longer available, since the posted call may run after the view is gone.
     */
    private fun updateMailSettingItems(){
        if(!isViewAvailable()){
            return
        }

        folderTableView?:run {
            folderTableView = UITableView(context)
            // At this point the container holds exactly the account and settings tables, so index
            // 2 places the folder table after them and before the blacklist table.
            containerView.addView(folderTableView, 2);
        }

        absLinesItem ?: run{
            absLinesItem = folderTableView?.addItem(WwUtil.getStringRes(ResourceIds.absLinesTitle))?.apply {
                setBackgroundColor(WwUtil.getColorRes(ColorIds.itemBackground))
                // Shows the stored line count for accountId through absLinesFormat; for example, a
                // stored 2 is formatted into that pattern.
                setDetail(WwUtil.formatString(ResourceIds.absLinesFormat, QMSettingManager.sharedInstance().getAbsLines(accountId)))
                setOnClickListener {
                    onAbsLinesClick(it)
                }
            }
        }


        //常用文件控件
        commonlyUsedItem ?: run{
            account?.let {
                // Accounts that do not support commonly used folders get no row, and the exposure
                // report is sent only when the row is first created.
                if (it.supportsCommonlyUsedFolder()){
                    OssReporter.report("topfolder_switch_expose")
                    commonlyUsedItem = folderTableView?.addItem(WwUtil.getStringRes(ResourceIds.commonlyUsedFolderTitle))
                    commonlyUsedItem?.setBackgroundColor(WwUtil.getColorRes(ColorIds.itemBackground))
                    val commonSwitchView = CommonSwitchView(context)
                    commonlyUsedItem?.setSwitchView(commonSwitchView)
                    // The row's checked state is forwarded to the switch view through
                    // setSwitchChecked, so the two stay in step.
                    commonlyUsedItem?.setOnCheckListener { checked -> setSwitchChecked(commonSwitchView, checked) }

                    AppContext2.shared().let { appContext ->
                        // an aggregated account uses the default account's setting
                        var ref: Account? = appContext.getAccountList().getAccount(currentAccountId)
                        if(ref != null && ref.isAggregated()){
                           ref = appContext.getAccountList().getDefaultAccount()
                        }

                        // Example: if the current account is aggregated, the default account's id
                        // is used; if the lookup returns null, currentAccountId is used. Both the
                        // initial checked state and the click target use this id, so toggling on
                        // an aggregated page changes the default account's setting.
                        val curAccountId = ref?.id ?: currentAccountId
                        commonlyUsedItem!!.setChecked(CommonlyUsedFolderManager.getInstance().isOpen(curAccountId));
                        commonlyUsedItem!!.setOnClickListener { view -> onCommonlyUsedFolderClick(curAccountId, view) }
                    }
                }
            }
        }

        // Conversation mode not to be shown: an existing row is removed from the table and
        // dropped, so a later call can create it again.
        if(!QMConversationSettingManager.sharedInstance().shouldShowConversationMode(currentAccountId)){
            conversationModeItem?.let {
                folderTableView?.removeView(it)
                conversationModeItem = null
            }
        }else{
            conversationModeItem = conversationModeItem ?: run {
                // Outside plugin mode the row stays null, and the checked and background updates
                // below do nothing.
                if(AppMode.isPluginMode()){
                    UITableItemView(context, WwUtil.getStringRes(ResourceIds.conversationModeTitle)).apply {
                        contentDescription = WwUtil.getStringRes(ResourceIds.conversationModeTitle)
                        setOnClickListener { onConversationModeClick(it) }
                        // Inserted at position 1 rather than appended, after the abs-lines row
                        // that is added first.
                        folderTableView?.insertItem(this, 1)
                    }
                }else{
                    null
                }
            }
            // Re-read on every call, so the posted fetch callback brings the switch up to date
            // with the fetched mode.
            conversationModeItem?.setChecked(QMConversationSettingManager.sharedInstance().isConversationModeOn(currentAccountId))
            conversationModeItem?.setBackgroundColor(WwUtil.getColorRes(ColorIds.itemBackground))
        }
        // Committed after every pass so that added or removed rows take effect.
        folderTableView?.commit()
    }

    /**
     * Returns without adding anything for a null account or a SpecialAccount.
     */
    private fun addNotifyItem(tableView: UITableView) {
        if (account == null || account is SpecialAccount) {
            return
        }

        notifyItem = tableView.addItem(ResourceIds.notifyManagerTitle).apply {
            setOnClickListener { view -> onNotifyClick(view) }
        }
    }

    /**
     * Added only for a present, non-aggregated account.
     */
    private fun addMuteItem(tableView: UITableView) {
        account?.let {
            if (!it.isAggregated()) {
                muteItem = tableView.addItem(WwUtil.getStringRes(ResourceIds.muteManagerTitle))?.apply {
                    setOnClickListener { view -> onMuteManagerClick(view) }
                }
                muteItem?.setBackgroundColor(WwUtil.getColorRes(ColorIds.itemBackground))
            }
        }
    }

    /**
     * 1 and 2 map to their own texts; any other value, including 0, shows the none text.
     */
    private fun updateSignatureText(signatureScope: Int) {
        val text = when (signatureScope) {
            1 -> WwUtil.getStringRes(ResourceIds.signatureScopeOne)
            2 -> WwUtil.getStringRes(ResourceIds.signatureScopeTwo)
            else -> WwUtil.getStringRes(ResourceIds.signatureScopeNone)
        }
        signatureItem?.setDetail(text)
    }

    /**
     * Caches the data so refreshCapacity makes no more queries, formats usedsize and cap into the
     * capacity row, and recommits the account table. The data is cached even when no capacity row
     * exists.
     */
    private fun updateCapacity(data: MailCapacityData) {
        QMLog.log(4, TAG, "updateCapacity $data")
        capacityData = data
        capacityItem?.let {
            it.setDetail(WwUtil.formatString(ResourceIds.capacityUsage, data.usedsize, data.cap))
            accountTableView.commit()
        }
    }

    /**
     * Runs on every onResume but queries only until the first success. The error handler does
     * nothing, so capacityData stays null and the next resume queries again.
     */
    private fun refreshCapacity() {
        if(!isCapacityVisible()){
            return
        }

        if (capacityData != null) return

        QMMailManager.sharedInstance().queryMailCapacity(accountId)
            .observeOn(MainScheduler.get())
            .subscribe(
                { updateCapacity(it) },
                { throwable ->

                }
            ).addToDisposeTasks()
    }

    /**
     * Offers 1 and 2 lines in a bottom dialog. The click listener receives the displayed tag, so
     * lineTagMap maps it back to the count. The checked index is the stored count minus one; for
     * example, a stored 2 checks index 1, and a value outside 1..2 checks nothing. A pick updates
     * the row's detail and saves the count through the view model.
     */
    private fun showAbsLinesDialog() {
        val lineTagMap = ArrayMap<String, Int>()
        val absLines: Int = QMSettingManager.sharedInstance().getAbsLines(accountId)
        val builder = QMBottomDialog.Builder(context, true)
        builder.setTitle(ResourceIds.absLinesDialogTitle)
        builder.setShowCancel(false)
        for (absLine in 1..2) {
            val tag = WwUtil.formatString(ResourceIds.absLinesFormat, absLine)
            lineTagMap[tag] = absLine
            builder.addItem(tag)
            if (absLines == absLine) {
                builder.setCheckedIndex(absLine - 1)
            }
        }
        builder.setOnItemClickListener { dialog, view, position, tag ->
            dialog.dismiss()
            if (lineTagMap.containsKey(tag)) {
                val line: Int = lineTagMap[tag]!!
                absLinesItem?.setDetail(tag)
                accountSettingViewModel.setAbsLines(line)
            }
        }

        builder.build().show()
    }

    /**
     * The navigation handlers below pass the constructor's accountId, not currentAccountId.
     */
    private fun onAccountInfoClick(view: View) {
        AccountInfoActivity.createIntent(requireContext(), accountId).also {
            startActivity(it)
        }
    }

    private fun onSignatureClick(view: View) {
        startActivity(SignFragmentActivity.createIntent(accountId))
    }

    private fun onBlackListClick(view: View): Unit {
        // The blacklist click is reported before the name-list activity opens.
        OssReporter.report("setup_blacklist")
        NameListActivity.createIntent(requireContext(), accountId).also {
            startActivity(it)
        }
    }



    /**
     * Shows a bottom sheet with the account's capacities. With data, the mail text depends on
     * whether the account is a SpecialAccount, and the file text uses ftnCapacity. Without data,
     * both texts get "*GB" in place of a figure. The account is looked up again by accountId.
     */
    private fun showCapacityTips() {
        OssReporter.report("MailTab_mailsetting_VolumeInfo")
        val sheetDialog = InfoDetailBottomDialog(requireActivity())
        val capacityTipsView = LayoutInflater.from(requireActivity()).inflate(LayoutIds.capacityTips, null, false)
        capacityTipsView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val eas = AppContext2.shared().getAccountList().getAccount(accountId)

        if (capacityData != null) {
            if (eas is SpecialAccount) {
                capacityTipsView.findViewById<ConfigurableTextView>(ViewIds.mailCapacityText).text =
                    WwUtil.formatString(ResourceIds.capacityTipsSpecial, capacityData!!.cap)
            } else {
                capacityTipsView.findViewById<ConfigurableTextView>(ViewIds.mailCapacityText).text =
                    WwUtil.formatString(ResourceIds.capacityTipsMail, capacityData!!.cap)
            }
            capacityTipsView.findViewById<ConfigurableTextView>(ViewIds.ftnCapacityText).text =
                    WwUtil.formatString(ResourceIds.capacityTipsFtn, capacityData!!.ftnCapacity)
        } else {
            capacityTipsView.findViewById<ConfigurableTextView>(ViewIds.mailCapacityText).text = WwUtil.formatString(ResourceIds.capacityTipsMail, "*GB")
            capacityTipsView.findViewById<ConfigurableTextView>(ViewIds.ftnCapacityText).text = WwUtil.formatString(ResourceIds.capacityTipsFtn, "*GB")
        }

        sheetDialog.setContentView(capacityTipsView)
        sheetDialog.setOnCloseListener { }
        sheetDialog.show()
    }

    private fun onNotifyClick(view: View) {
        NotifyManagerActivity.createIntent(requireContext(), accountId).also {
            startActivity(it)
        }
    }

    private fun onCapacityClick(view: View) {
        showCapacityTips()
    }



    private fun onMuteManagerClick(view: View) {
        SettingMuteManagerActivity.createIntent(requireContext(), accountId).also {
            startActivity(it)
        }
        // The report is sent after the mute manager activity is started.
        OssReporter.reportSetting(WWOssSetting::class.java, "Setting_page_noreminder_click")
    }

    private fun onAbsLinesClick(view: View?) {
        showAbsLinesDialog()
    }

    /**
     * Requests the opposite of the row's state for targetAccountId, which may be the default
     * account when this page is aggregated.
     */
    private fun onCommonlyUsedFolderClick(targetAccountId:Int,view:View?) {
        val v = view as UITableItemView
        switchCommonlyUsedFolder(!v.isChecked(), v,targetAccountId)
    }

    private fun setSwitchChecked(commonSwitchView: CommonSwitchView, check: Boolean) {
        commonSwitchView.setChecked(check, false)
    }



    /**
     * The request runs on the io scheduler and its result is observed on the main scheduler. Only
     * on success are the row's checked state, the open or close report and
     * CommonlyUsedFolderManager's local flag updated, so a failure leaves everything unchanged and
     * only logs.
     */
    private fun switchCommonlyUsedFolder(open:Boolean,itemView: UITableItemView,accountId:Int){
        QMLog.log(4, TAG, " switchCommonlyUsedFolder $open"+" account id $accountId");
        QMMailManager.sharedInstance().setCommonlyUsedFolderOpen(accountId,open)
            .subscribeOn(WorkSchedulers.io())
            .observeOn(MainScheduler.get())
            .subscribe({
                       QMLog.log(4, TAG, "switchCommonlyUsedFolder succeed $open")
                       itemView.setChecked(open);


                if(open){
                    OssReporter.report("topfolder_switch_open")
                }else{
                    OssReporter.report("topfolder_switch_close")
                }

                       CommonlyUsedFolderManager.getInstance().setOpen(open,accountId)
                   },{ eg->
                QMLog.log(6, TAG, "switchCommonlyUsedFolder failed $open $eg")
            }).addToDisposeTasks()
    }


    /**
     * Sets currentAccountId, account and the view model from the arguments; initUI reads account,
     * so this must run first.
     */
    override fun initDataSource() {

      arguments!!.let {
          currentAccountId = it.getInt(accountIdKey)
          QMLog.logFormat(4, TAG, " init data source %d", currentAccountId);
          account = AppContext2.shared().getAccountList().getAccount(currentAccountId)
          accountSettingViewModel =
              ViewModelProvider.AndroidViewModelFactory.getInstance(WwUtil.appContext as Application).create(AccountSettingViewModel::class.java)
          accountSettingViewModel.setAccount(account)
      }
    }

    /**
     * Starts the conversation-mode fetch and the profile load, both asynchronous, and returns 0 at
     * once; render does not use the value.
     */
    override fun refreshData(): Int {
        QMLog.log(4, TAG, " refresh data")
        fetchConversationModeState();
        updateSignatureStyleState()
        return 0
    }

    /**
     * Replaces the default title set by initTopBar.
     */
    override fun render(refreshState: Int) {
        topBar.setButton(80, -1, WwUtil.getStringRes(ResourceIds.topBarTitle))
    }

    /**
     * Stores the base view, colours it and returns it as a QMBaseView.
     */
    override fun createBaseView(viewHolder: QMBaseFragment.ViewHolder): QMBaseView {
        setBaseView(super.createBaseView(viewHolder))
        getBaseView()?.setBackgroundColor(WwUtil.getColorRes(ColorIds.baseBackground))
        return getBaseView() as QMBaseView
    }


    /**
     * Sets a back button and a default title; render later sets the final title text.
     */
    private fun initTopBar() {
        topBar.setButton(1, ResourceIds4.topBarBackIcon, 0)
        topBar.setButton(80, -1, ResourceIds.topBarDefaultTitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        QMLog.log(4, TAG, "requestCode:" + requestCode + ", resultCode:" + resultCode)
    }

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MailUtil.refreshEmailEditable()
    }

    /**
     * Tints the status bar only when tinting is enabled and dark mode is off, and then asks for
     * capacity on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (WwUtil.statusBarTintEnabled && !WwUtil.isDarkMode()) {
            WwUtil.setSystemStatusBarBackgroundColor(activity?.window, WwUtil.getColorRes(ColorIds.statusBar))
        }
        refreshCapacity()
    }

    override fun reportPageShow() {
        OssReporter.reportSetting(WWOssSetting::class.java, "Setting_page_show")
    }

    /**
     * The no-arg constructor uses id 0, which init writes into the arguments.
     */
    constructor() : this(0)

    companion object {
        const val TAG = "AccountSettingFragment"
    }
}
