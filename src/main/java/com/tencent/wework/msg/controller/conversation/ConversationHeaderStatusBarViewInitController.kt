/*
 * Builds and maintains the header strip above the conversation list: status bars for network loss,
 * server errors, announcements, client and server upgrades, licence expiry, rest mode, the
 * keep-alive guide, PC login shortcuts, a debug docker id, location and cloud service, plus two
 * mirrored group label bars. onInit obtains or constructs every view and registers them, the
 * handler and the event bus; onViewCreated then wires clicks, stacks the views into one vertical
 * layout and hands it to the list view model. onResume, onShow, event bus events and handler
 * messages re-run the update methods. The bars share one visibility order: an announcement hides
 * the network bar, and either of those hides the licence bar and the keep-alive guide.
 */
package com.tencent.wework.msg.controller.conversation

import android.content.DialogInterface
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.android.support.util.CostTimeHelper
import com.tencent.wecomponent.MK
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.StatisticsUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.enterprise.api.TodoListFragment_ToDoListParam as ToDoListParam
import com.tencent.wework.enterprise.api.TodoListFragment_ToDoListParam
import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.launch.api.PerformanceMonitor
import com.tencent.wework.login.api.IAccount
import com.tencent.wework.login.views.LoginTipsView
import com.tencent.wework.login.views.RTXMessageSyncGuideBar
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.controller.ConversationDataListViewModel
import com.tencent.wework.msg.controller.ConversationGroupLabelHelper
import com.tencent.wework.msg.controller.ConversationListFragmentV2
import com.tencent.wework.msg.controller.ConversationRestActivity
import com.tencent.wework.msg.controller.GroupLabelConversationDataListViewModel
import com.tencent.wework.msg.controller.NetworkDetectActivity
import com.tencent.wework.msg.controller.NoNetworkTipsActivity
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.views.AdvertiseTipsView
import com.tencent.wework.msg.views.AnnouncementBarView
import com.tencent.wework.msg.views.AuthorizationExpiredView
import com.tencent.wework.msg.views.CloundServiceUpgradeWordingView
import com.tencent.wework.msg.views.ConnectSvrErrorWordingView
import com.tencent.wework.msg.views.ConversationGroupLabelView
import com.tencent.wework.msg.views.LbsView
import com.tencent.wework.msg.views.NoNetworkWordingView
import com.tencent.wework.msg.views.RelaxWordingView
import com.tencent.wework.msg.views.SvrCrashWordingView
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.INetworkDetectProgressCallback
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.ConversationService
import com.tencent.weworklocal.foundation.logic.MeetingPluginService
import com.tencent.weworklocal.foundation.logic.Util
import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.weworklocal.foundation.observer.IConversationObserverLocal
import com.tencent.weworklocal.foundation.observer.SimpleConversationObserver
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil
import kotlin.text.Charsets
import unnamed.AsyncViewLoader
import unnamed.BaseController
import unnamed.BytesUtil
import unnamed.ControllerHandler
import unnamed.CorpSettingService
import unnamed.DialogUtil as DialogHelper
import unnamed.EncodeUtil
import unnamed.EnterpriseService
import unnamed.ITPFEventObserver
import unnamed.LbsService
import unnamed.Logger2
import unnamed.MainService
import unnamed.MainHandler as MainThreadExecutor
import unnamed.MeetingService
import unnamed.NetworkDetector
import unnamed.ProfileService
import unnamed.SaasLoginManager as SaasLoginService
import unnamed.PreferenceProvider as SpHelper
import unnamed.SpStore
import unnamed.StringRes
import unnamed.TextHelper
import unnamed.ToastUtil as ToastHelper
import unnamed.TodoService
import unnamed.ViewIds
import unnamed.ViewUtil

/**
 * Receives event bus callbacks through ITPFEventObserver and label events from both the label
 * views and the helper. Both routes end in the same mirrored calls on the inner label view (inside
 * the list header) and the outer one (in the fragment's root view), so the two always show the
 * same checked label and red dots.
 */
open class ConversationHeaderStatusBarViewInitController : BaseController(), ITPFEventObserver,
    ConversationGroupLabelView.GroupLabelListener, ConversationGroupLabelHelper.Callback {
    val tag = "ConversationHeaderStatusBarViewInitController"
    /**
     * onInit registers for these two topics and onDestroy unregisters them; onTPFEvent branches on
     * the exact same strings.
     */
    private val topics = arrayOf("wework.msg.event", "event_topic_conversation_list_updata")
    /**
     * The what code 110 matches the one set by obtainMessage, so messages built there reach this
     * handler once onInit has registered it.
     */
    private val handler = object : ControllerHandler(110) {
        // arg1 carries the event built by obtainMessage
        override fun onHandleMessage(type: Int, msg: Message) {
            super.onHandleMessage(type, msg)
            val arg1 = msg.arg1
            // 10000 shows the network bar, 10001 hides it and 10002 re-evaluates the licence and
            // advertise bars; super.onHandleMessage still runs first for any other value.
            if (arg1 == 10000) {
                showNetworkWordingView()
            } else if (arg1 == 10001) {
                hideNetworkWordingView()
            } else if (arg1 == 10002) {
                refreshTipsViews()
            }
        }
    }
    private var listHeaderLayout: LinearLayout? = null
    private var pcLoginView: LoginTipsView? = null
    private var serverUpgradeBarView: AnnouncementBarView? = null
    private var clientUpgradeBarView: AnnouncementBarView? = null
    private var announcementBarView: AnnouncementBarView? = null
    /**
     * Set back to true whenever the observed conversation has all its messages removed.
     */
    private var shouldShowBar = true
    /**
     * Used as the first argument of the version comparison in shouldShowServerUpgradeBar, against
     * the running app version.
     */
    private val previousVersion = "3.0.100000.0"
    private val currentVersion = "3.0.80000.0"
    private var authorizationExpiredView: AuthorizationExpiredView? = null
    private var relaxWordingView: RelaxWordingView? = null
    private var rtxSyncGuideBar: RTXMessageSyncGuideBar? = null
    private var networkWordingView: NoNetworkWordingView? = null
    private var connectSvrErrorView: ConnectSvrErrorWordingView? = null
    private var svrCrashWordingView: SvrCrashWordingView? = null
    private var advertiseTipsView: AdvertiseTipsView? = null
    private var debugDockerView: NoNetworkWordingView? = null
    private var lbsView: LbsView? = null
    private var cloudServiceUpgradeView: CloundServiceUpgradeWordingView? = null
    /**
     * onDestroy detaches conversationObserver from this conversation; while it is null that
     * removal is skipped.
     */
    private var conversation: Conversation? = null
    /**
     * Created on the first tap of the server error bar and reused for every later detection run,
     * so each run reports into the same listener.
     */
    private var networkDetectCallback: INetworkDetectProgressCallback? = null
    /**
     * These LiveData fields are fetched by key in onInit; until then they are null and every ?.
     * call on them does nothing.
     */
    private var needShowCheckNetworkBar: MutableLiveData<Boolean>? = null
    private var checkNetworkProgress: MutableLiveData<Int>? = null
    private var loginDeviceCount: MutableLiveData<Int>? = null
    private var loginDeviceType: MutableLiveData<Int>? = null
    /**
     * Stored under the key "mCheckedLabel"; 0 is the label used when tags are switched off and the
     * fallback wherever the value is read as null.
     */
    private var checkedLabel: MutableLiveData<Int>? = null
    private var dataListViewModel: ConversationDataListViewModel? = null
    private var conversationId: ConversationID? = null
    /**
     * The inner view is created in onInit and goes into the list header; the outer one is looked
     * up by id in initGroupLabelView and stays null if the fragment has no root view yet.
     */
    private var innerGroupLabelView: ConversationGroupLabelView? = null
    private var outerGroupLabelView: ConversationGroupLabelView? = null
    /**
     * Only onRemoveAllMessages is overridden; it logs and re-arms shouldShowBar.
     */
    private val conversationObserver: IConversationObserverLocal =
        object : SimpleConversationObserver() {
            override fun onRemoveAllMessages(conversation: Conversation?) {
                super.onRemoveAllMessages(conversation)
                Logger2.info(tag, "onRemoveAllMessages")
                shouldShowBar = true
            }
        }

    companion object {
        // Builds a message for the controller handler with the event in arg1.
        @JvmStatic
        fun obtainMessage(event: Int): Message {
            // Uses a plain Message constructor; the handler reads only what and arg1.
            val message = Message()
            message.what = 110
            message.arg1 = event
            return message
        }
    }

    /**
     * Forwards network detection progress to the server error bar through the controller's public
     * accessor, so it keeps working after that bar is replaced.
     */
    private class NetworkDetectListener(controller: ConversationHeaderStatusBarViewInitController) :
        INetworkDetectProgressCallback {
        private val controller: ConversationHeaderStatusBarViewInitController

        init {
            this.controller = controller
        }

        override fun onResult(networkDetectProgress: Int) {
            Logger2.debug(controller.tag, "ConversationListFragment progress onResult", networkDetectProgress)
            // The progress integer is formatted into the progress string resource, e.g. 40 becomes
            // that text with 40 filled in.
            val text = WwUtil.getString(StringRes.network_detect_progress, networkDetectProgress)
            controller.getConnectSvrErrorView()?.setText(text)
        }
    }

    /**
     * Runs from initHeaderViews and again from updateGroupLabelView whenever either label view is
     * still null. The controller becomes the helper callback only when chatting tags are supported
     * and the view model is the group label variant.
     */
    fun initGroupLabelView() {
        Logger2.info(tag, "initGroupLabelView: START")
        if (CorpSettingService.get().isSupportChattingTags()) {
            val dataListViewModel = dataListViewModel
            if (dataListViewModel is GroupLabelConversationDataListViewModel) {
                dataListViewModel.setGroupLabelCallback(this)
            }
        }
        innerGroupLabelView?.setGroupLabelListener(this)
        val rootView = getHostFragment().view
        if (rootView != null) {
            outerGroupLabelView = rootView.findViewById(ViewIds.outer_group_label_view)
        }
        outerGroupLabelView?.setGroupLabelListener(this)
        // Binding in both directions lets a horizontal scroll in either bar move the other one
        // too.
        innerGroupLabelView?.scrollView?.bindScrollView(outerGroupLabelView?.scrollView)
        outerGroupLabelView?.scrollView?.bindScrollView(innerGroupLabelView?.scrollView)
        // Red dots for labels 0, 1 and 2 persist across launches in these three preference flags;
        // a true flag shows that dot on both views, while a false flag leaves the dot as it is
        // rather than hiding it.
        val labelDot0 = SpStore.getBoolean("sp_persistence_label_dot_0")
        val labelDot1 = SpStore.getBoolean("sp_persistence_label_dot_1")
        val labelDot2 = SpStore.getBoolean("sp_persistence_label_dot_2")
        if (labelDot0) {
            innerGroupLabelView?.showRedDot(0)
            outerGroupLabelView?.showRedDot(0)
        }
        if (labelDot1) {
            innerGroupLabelView?.showRedDot(1)
            outerGroupLabelView?.showRedDot(1)
        }
        if (labelDot2) {
            innerGroupLabelView?.showRedDot(2)
            outerGroupLabelView?.showRedDot(2)
        }
    }

    /**
     * With tags supported, makes sure both views are set up and refreshes their names. Without
     * tags, and only when both views exist, it resets the checked label to 0, passes 0 to the view
     * model and hides both bars.
     */
    fun updateGroupLabelView() {
        Logger2.info(tag, "updateGroupLabelView: START")
        if (CorpSettingService.get().isSupportChattingTags()) {
            if (outerGroupLabelView == null || innerGroupLabelView == null) {
                initGroupLabelView()
            }
            refreshGroupLabelName()
            return
        }
        Logger2.info(tag, "updateGroupLabelView: hide GroupLabelView mCheckedLabel: ", checkedLabel)
        if (outerGroupLabelView != null && innerGroupLabelView != null) {
            checkedLabel?.setValue(0)
            val dataListViewModel = dataListViewModel
            if (dataListViewModel is GroupLabelConversationDataListViewModel) {
                // setValue updates the value synchronously, so this read returns the 0 just
                // stored.
                dataListViewModel.setSelectedLabel(checkedLabel?.value ?: 0)
            }
            ViewUtil.hide(outerGroupLabelView)
            ViewUtil.hide(innerGroupLabelView)
        }
    }

    /**
     * The helper callbacks below change only the two views and never touch checkedLabel or the
     * view model.
     */
    override fun onLabelChecked(label: Int) {
        innerGroupLabelView?.setCheckedLabel(label)
        outerGroupLabelView?.setCheckedLabel(label)
    }

    override fun onLabelDotHidden(label: Int) {
        innerGroupLabelView?.hideRedDot(label)
        outerGroupLabelView?.hideRedDot(label)
    }

    override fun onLabelDotShown(label: Int) {
        innerGroupLabelView?.showRedDot(label)
        outerGroupLabelView?.showRedDot(label)
    }

    /**
     * The cast throws if the view model is null or not the group label variant, so this path
     * depends on tags being supported. Order: store the label, mark it on both views, select it in
     * the view model, then refresh so the list is filtered by it.
     */
    override fun onLabelClick(view: ConversationGroupLabelView, label: Int) {
        val viewModel = dataListViewModel as GroupLabelConversationDataListViewModel
        checkedLabel?.setValue(label)
        innerGroupLabelView?.setCheckedLabel(checkedLabel?.value ?: 0)
        outerGroupLabelView?.setCheckedLabel(checkedLabel?.value ?: 0)
        viewModel.setSelectedLabel(checkedLabel?.value ?: 0)
        viewModel.refresh()
    }

    /**
     * Starts hidden (8 is View.GONE); updateLbsView shows it later when persistent location is on.
     */
    fun initLbsView() {
        lbsView?.setVisibility(8)
        lbsView?.setOnClickListener {
            val intent = LbsService.get().obtainIntent_PersistenceLbsActivity(getHostActivity())
            getHostFragment().startActivity(intent)
        }
    }

    /**
     * Each empty corp setting name falls back to its own default string resource, so both bars
     * always show two non-empty names.
     */
    fun refreshGroupLabelName() {
        Logger2.info(tag, "refreshGroupLabelName: START")
        var groupLabel1Name = CorpSettingService.get().getGroupLabel1Name()
        var groupLabel2Name = CorpSettingService.get().getGroupLabel2Name()
        if (TextHelper.isEmpty(groupLabel1Name)) {
            groupLabel1Name = WwUtil.getStringRes(StringRes.default_group_label_1_name)
        }
        if (TextHelper.isEmpty(groupLabel2Name)) {
            groupLabel2Name = WwUtil.getStringRes(StringRes.default_group_label_2_name)
        }
        innerGroupLabelView?.setLabelName(groupLabel1Name, groupLabel2Name)
        outerGroupLabelView?.setLabelName(groupLabel1Name, groupLabel2Name)
    }

    /**
     * A failure reading the docker id is logged and leaves the id as "", which hides the view; a
     * non-empty id is shown as the bar text. The click listener is set again on every call.
     */
    fun refreshDebugDockerView() {
        if (debugDockerView != null) {
            var currentDockerId: String? = ""
            try {
                currentDockerId = Application.getInstance().GetSettingManager().getCurrentDockerId()
            } catch (e: Exception) {
                Logger2.warn(tag, "Exception refreshDebugDockerView(). ", e)
            }
            if (StringUtil.isEmpty(currentDockerId)) {
                debugDockerView?.setVisibility(8)
            } else {
                debugDockerView?.setText(currentDockerId)
                debugDockerView?.setVisibility(0)
            }
            debugDockerView?.setOnClickListener { view: View? -> showClearDockerDialog() }
        }
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE; confirming stores an empty docker id and re-runs the
     * refresh, which then hides the bar.
     */
    fun showClearDockerDialog() {
        DialogHelper.showDialog(
            getHostActivity(), null, WwUtil.getStringRes(StringRes.clear_docker_id_message),
            WwUtil.getStringRes(StringRes.clear_docker_id_confirm), WwUtil.getStringRes(StringRes.clear_docker_id_cancel),
            DialogInterface.OnClickListener { di: DialogInterface?, which: Int ->
                if (which == -1) {
                    Application.getInstance().GetSettingManager().setDockerId("")
                    refreshDebugDockerView()
                }
            })
    }

    fun initAuthorizationExpiredView() {
        authorizationExpiredView?.setVisibility(8)
    }

    fun initAnnouncementBarView() {
        announcementBarView?.setVisibility(8)
    }

    /**
     * Does nothing while the announcement bar is visible. Otherwise it shows the bar, clears
     * needShowCheckNetworkBar and re-runs refreshTipsViews, whose licence check now sees this bar
     * visible and hides the licence bar.
     */
    fun showNetworkWordingView() {
        if (!ViewUtil.isVisible(announcementBarView)) {
            networkWordingView?.onShow()
            networkWordingView?.setVisibility(0)
            needShowCheckNetworkBar?.setValue(false)
            refreshTipsViews()
        }
    }

    /**
     * Always hides the bar, then re-checks the licence bar, which may now reappear because the
     * network bar no longer blocks it.
     */
    fun hideNetworkWordingView() {
        networkWordingView?.onHide()
        networkWordingView?.setVisibility(8)
        updateAuthorizationExpiredView()
        advertiseTipsView?.update(false)
    }

    /**
     * The !! calls throw if the view is missing; onInit always creates it before this runs. A tap
     * starts a detection run whose progress arrives in NetworkDetectListener.onResult, then opens
     * NetworkDetectActivity.
     */
    fun initConnectSvrErrorView() {
        connectSvrErrorView!!.initView()
        connectSvrErrorView!!.setOnClickListener { view: View? ->
            Logger2.debug(tag, "ConversationListFragment onClick: 点击网络异常黄条")
            if (networkDetectCallback == null) {
                networkDetectCallback = NetworkDetectListener(this)
            }
            NetworkDetector.startDetect(networkDetectCallback, null)
            WwUtil.startActivity(Intent(getHostActivity(), NetworkDetectActivity::class.java))
        }
        connectSvrErrorView?.setVisibility(8)
    }

    fun initRelaxView() {
        relaxWordingView?.setVisibility(8)
        // The click reports the bar_rest event before opening the rest screen.
        relaxWordingView?.setOnClickListener(View.OnClickListener { view: View? ->
            SS.reportEvent(78502555, "bar_rest", 1)
            ConversationRestActivity.start(getHostActivity())
        })
        // Cancels any pending message 107 and schedules a new one after 500 ms, the same pair
        // updateRelaxView uses.
        removeMessages(107)
        sendEmptyMessageDelayed(107, 500L)
    }

    /**
     * The guide bar is added to the header here, before initHeaderViews appends the rest, so it is
     * the first child, and it is added even for nested lists that skip the other bars.
     */
    fun initRtxSyncGuideBar() {
        val guideBar = rtxSyncGuideBar
        if (guideBar != null) {
            listHeaderLayout?.addView(guideBar)
        }
        // A tap clears the "needs banner" flag in MainService, starts the keep-alive authorisation
        // flow and hides the bar at once.
        rtxSyncGuideBar?.setOnClickListener(View.OnClickListener { view: View? ->
            MainService.get().markNeedShowRunbackgroundBanner(false)
            MainService.get().jumpKeepAliveAuth()
            rtxSyncGuideBar?.setVisible(false)
            SS.reportCount(78503141, "Android_alivebanner_click", 1)
        })
    }

    /**
     * Synchronized on the controller instance, so concurrent callers run the licence and advertise
     * updates one at a time.
     */
    @Synchronized
    fun refreshTipsViews() {
        updateAuthorizationExpiredView()
        advertiseTipsView?.update(false)
    }

    fun initCloudServiceUpgradeView() {
        // The SaaS login check runs with scene 3; its callback ignores the result values and only
        // re-evaluates whether the bar should still show.
        cloudServiceUpgradeView?.setOnClickListener(View.OnClickListener { view: View? ->
            SaasLoginService.get().checkSaasLoginWithSence(getHostActivity(), 3) { _, _, _, _ ->
                updateCloudServiceUpgradeView()
            }
        })
    }

    /**
     * Precedence rule: if the network bar or the announcement bar is visible, the licence bar is
     * hidden whatever the licence state. Otherwise it shows only when getAuthorizationExpiredTips
     * returns non-empty text. Every path except a null view ends by re-evaluating the keep-alive
     * guide, which in turn reschedules the rest bar.
     */
    fun updateAuthorizationExpiredView() {
        if (authorizationExpiredView == null) {
            return
        }
        if (ViewUtil.isVisible(networkWordingView) || ViewUtil.isVisible(announcementBarView)) {
            ViewUtil.hide(authorizationExpiredView)
            updateRtxSyncGuideBar()
            return
        }
        val tips = getAuthorizationExpiredTips()
        if (StringUtil.isEmpty(tips)) {
            ViewUtil.hide(authorizationExpiredView)
        } else {
            authorizationExpiredView?.setText(tips)
            ViewUtil.show(authorizationExpiredView)
        }
        updateRtxSyncGuideBar()
    }

    fun initNetworkWordingView() {
        // Shows the bar only when offline and no announcement is visible; e.g. offline with an
        // announcement on screen takes the hide branch.
        if (!NetworkUtil.isNetworkAvailable() && !ViewUtil.isVisible(announcementBarView)) {
            showNetworkWordingView()
        } else {
            hideNetworkWordingView()
        }
        networkWordingView?.setOnClickListener(View.OnClickListener { view: View? ->
            val intent = Intent(getHostActivity(), NoNetworkTipsActivity::class.java)
            getHostFragment().startActivity(intent)
        })
    }

    fun initPcTipsView() {
        // Opens the multi-terminal login screen with the current device count and type (0 when
        // unset) and request code 1001, whose result onActivityResult compares with the stored
        // count.
        pcLoginView?.setLoginTipOnLickListener {
            SS.loginStat.report("click_device_login_time", loginDeviceCount?.value ?: 0)
            val fragment = getHostFragment()
            val account = MK.service(IAccount::class.java)
            val activity = getHostActivity()
            fragment.startActivityForResult(
                account.obtainIntent_LoginMultiTerminalActivity(
                    activity, null, loginDeviceCount?.value ?: 0, 3, loginDeviceType?.value ?: 0, null
                ), 1001
            )
        }
        pcLoginView?.setToDoEntranceClickListener { openTodo() }
        pcLoginView?.setCalEntranceClickListener { openCalendar() }
        // The unread count is reported only when the meeting plugin service exists and the new
        // meeting mode is enabled. The screen is opened only when the SaaS check with scene 200
        // returns 0; any other code is only logged.
        pcLoginView?.setMeetingEntranceClickListener {
            SS.meetingStat.report("meeting_enter_home", 3L)
            val service = MeetingPluginService.getService()
            if (service != null && MainService.get().isNewMeetingModeGrayOpen()) {
                SS.reportValue(79506198, "nmeeting_tab_num_click", service.GetMeetingUnreadCount())
            }
            SaasLoginService.get().checkSaasLoginWithSence(getHostActivity(), 200) { resultCode, _, _, _ ->
                if (resultCode != 0) {
                    Logger2.error(tag, "Login Saas error :", resultCode)
                } else {
                    MeetingService.get().startMeetingHomeActivity()
                }
            }
        }
        Logger2.info(tag, "initPcTipsView meeting unread count", MeetingPluginService.getService()?.GetMeetingUnreadCount() ?: 0)
        pcLoginView?.setMeetingEntranceNoticeRedVisible(0)
        // Asks the account service to re-check PC status and the download flag, then cancels and
        // resends message 109 at once.
        MK.service(IAccount::class.java).checkPcStatus(null)
        MK.service(IAccount::class.java).updateConnectPcBarDownloadFlag()
        removeMessages(109)
        sendEmptyMessage(109)
    }

    /**
     * Hides the bar first, then lets updateServerUpgradeBarView decide whether to show it again.
     */
    fun initServerUpgradeBarView() {
        serverUpgradeBarView?.setVisibility(8)
        updateServerUpgradeBarView()
    }

    /**
     * Returns early while the view is null; otherwise it follows the same
     * offline-and-no-announcement rule as initNetworkWordingView without rebinding the click.
     */
    fun updateNetworkWordingView() {
        if (networkWordingView == null) {
            return
        }
        if (!NetworkUtil.isNetworkAvailable() && !ViewUtil.isVisible(announcementBarView)) {
            showNetworkWordingView()
            return
        }
        hideNetworkWordingView()
    }

    fun onConversationListUpdated() {
        // No-op hook run when the conversation list changes.
    }

    /**
     * The cast throws if the host fragment is not ConversationListFragmentV2. A null result marks
     * the top-level list, which alone gets the full set of header bars.
     */
    fun getParentConversationItem(): ConversationItem? {
        return (getHostFragment() as ConversationListFragmentV2).getParentConversationItem()
    }

    /**
     * True only for an enterprise admin whose version comparison result is anything other than -1.
     */
    fun shouldShowServerUpgradeBar(): Boolean {
        return ProfileService.get().isCurrentUserEnterpriseAdmin() && Util.CompareVersion(previousVersion, WwUtil.getVersionName()) != -1
    }

    /**
     * The request completes asynchronously in the callback. A parse failure leaves the response
     * null, which counts as showBar false and hides the bar.
     */
    fun updateClientUpgradeBarView() {
        Application.getInstance().GetSettingManager().getCliUpgradeTipsBar { errorCode, errMsg, clientUpgradeTips ->
            Logger2.info(tag, "[updateClientUpgradeBarView] getCliUpgradeTipsBar errorCode = " + errorCode + " errMsg = " + errMsg)
            var cliTipsBarRsp: Upgrade.GetCliTipsBarRsp? = null
            try {
                cliTipsBarRsp = Upgrade.GetCliTipsBarRsp.parseFrom(clientUpgradeTips)
            } catch (e: Exception) {
                Logger2.warn(tag, "[updateClientUpgradeBarView] Exception", e)
            }
            if (cliTipsBarRsp?.showBar ?: false) {
                SS.reportWithExtra(79506360, "clientupgrade_bar_show", "", 1)
                clientUpgradeBarView?.let { barView ->
                    val barData = AnnouncementBarView.BarData()
                    barData.closable = false
                    // Text and click action bytes are decoded as UTF-8; a missing bar or tail
                    // gives empty strings, and a missing click type falls back to the view's
                    // default.
                    barData.text = String(cliTipsBarRsp?.bar?.text ?: byteArrayOf(), Charsets.UTF_8)
                    barData.clickAction = String(cliTipsBarRsp?.bar?.clickAction ?: byteArrayOf(), Charsets.UTF_8)
                    barData.clickType = cliTipsBarRsp?.bar?.clickType ?: AnnouncementBarView.defaultClickType()
                    Logger2.info(tag, "[updateClientUpgradeBarView] bar.text = ", barData.text)
                    Logger2.info(tag, "[updateClientUpgradeBarView] bar.clickAction = ", barData.clickAction)
                    Logger2.info(tag, "[updateClientUpgradeBarView] bar.clickType = ", barData.clickType)
                    barData.tailText = String(cliTipsBarRsp?.tail?.text ?: byteArrayOf(), Charsets.UTF_8)
                    barData.tailClickAction = String(cliTipsBarRsp?.tail?.clickAction ?: byteArrayOf(), Charsets.UTF_8)
                    barData.tailClickType = cliTipsBarRsp?.tail?.clickType ?: AnnouncementBarView.defaultClickType()
                    Logger2.info(tag, "[updateClientUpgradeBarView] tail.text = ", barData.tailText)
                    Logger2.info(tag, "[updateClientUpgradeBarView] tail.clickAction = ", barData.tailClickAction)
                    Logger2.info(tag, "[updateClientUpgradeBarView] tail.clickType = ", barData.tailClickType)
                    barData.reportId = 79506360
                    barData.reportKey = "clientupgrade_bar_click"
                    barView.setData(barData, null)
                }
                clientUpgradeBarView?.setVisibility(0)
                clientUpgradeBarView?.onShow()
                // Leaves only the lambda so the hide branch below does not run after the bar was
                // shown.
                return@getCliUpgradeTipsBar
            }
            clientUpgradeBarView?.setVisibility(8)
            clientUpgradeBarView?.onHide()
        }
    }

    fun initClientUpgradeBarView() {
        clientUpgradeBarView?.setVisibility(8)
        updateClientUpgradeBarView()
    }

    /**
     * The bar is never closable, and the tip text is set only when the admin and version checks
     * pass; otherwise the bar is hidden.
     */
    fun updateServerUpgradeBarView() {
        val barData = AnnouncementBarView.BarData()
        val showBar = shouldShowServerUpgradeBar()
        barData.closable = false
        if (showBar) {
            barData.text = WwUtil.getStringRes(StringRes.server_upgrade_tips)
        }
        if (showBar) {
            serverUpgradeBarView?.setData(barData, null)
            serverUpgradeBarView?.setVisibility(0)
            serverUpgradeBarView?.onShow()
            return
        }
        serverUpgradeBarView?.setVisibility(8)
        serverUpgradeBarView?.onHide()
    }

    /**
     * Open so a subclass can change the setup. Every init method runs first, so click handlers and
     * starting visibility are in place before views enter the header. Only for the top-level list
     * are the bars appended, in this order from top to bottom below the guide bar, and the filled
     * layout is passed to the view model as its header.
     */
    open fun initHeaderViews() {
        initRtxSyncGuideBar()
        initRelaxView()
        initAnnouncementBarView()
        initClientUpgradeBarView()
        initServerUpgradeBarView()
        initNetworkWordingView()
        initAuthorizationExpiredView()
        refreshDebugDockerView()
        initLbsView()
        initPcTipsView()
        initConnectSvrErrorView()
        initGroupLabelView()
        initCloudServiceUpgradeView()
        if (getParentConversationItem() == null) {
            listHeaderLayout?.addView(advertiseTipsView)
            listHeaderLayout?.addView(connectSvrErrorView)
            listHeaderLayout?.addView(svrCrashWordingView)
            listHeaderLayout?.addView(networkWordingView)
            listHeaderLayout?.addView(announcementBarView)
            listHeaderLayout?.addView(authorizationExpiredView)
            listHeaderLayout?.addView(clientUpgradeBarView)
            listHeaderLayout?.addView(serverUpgradeBarView)
            listHeaderLayout?.addView(relaxWordingView)
            listHeaderLayout?.addView(lbsView)
            listHeaderLayout?.addView(pcLoginView)
            listHeaderLayout?.addView(debugDockerView)
            listHeaderLayout?.addView(cloudServiceUpgradeView)
            listHeaderLayout?.addView(innerGroupLabelView)
            dataListViewModel?.setHeaderView(listHeaderLayout)
        }
    }

    /**
     * Each time the controller is shown it marks the fixed conversation read, updates the
     * advertise bar and re-evaluates the keep-alive guide (and with it the rest bar) and the
     * docker bar.
     */
    override fun onShow() {
        super.onShow()
        markRead()
        advertiseTipsView?.update(false)
        updateRtxSyncGuideBar()
        refreshDebugDockerView()
    }

    override fun onHide() {
        super.onHide()
        advertiseTipsView?.update(false)
    }

    /**
     * Marks the conversation with this fixed ID read only when it exists, has unread messages, the
     * message tab is selected, the conversation service is available and the item has a
     * conversation.
     */
    fun markRead() {
        Logger2.info(tag, "start markRead")
        val conversationItem = ConversationEngine.getInstance().findItem(ConversationID(107, 0L, 10223L))
        if (conversationItem != null && conversationItem.getUnreadCount() > 0 && MainService.get().isMessageTabSelected()) {
            Logger2.info(tag, "unreadCount>0")
            val service = ConversationService.getService()
            if (service != null) {
                val conversation = conversationItem.getConversation() ?: return
                service.MarkReaded(conversation)
            }
        }
    }

    /**
     * The guide shows only in the top-level list, when none of the announcement, network and
     * licence bars is visible and MainService still asks for the banner; each time it shows, an
     * event is reported. The rest bar is rescheduled even when the guide view is null.
     */
    fun updateRtxSyncGuideBar() {
        if (rtxSyncGuideBar != null) {
            val noOtherBarShown = !ViewUtil.isVisible(announcementBarView) && !ViewUtil.isVisible(networkWordingView) &&
                !ViewUtil.isVisible(authorizationExpiredView)
            val needShow = getParentConversationId() == null && noOtherBarShown &&
                MainService.get().isNeedShowRunbackgroundBanner()
            Logger2.info(tag, "isNeedShowRunbackgroundBanner", needShow)
            rtxSyncGuideBar?.setVisible(needShow)
            if (needShow) {
                SS.reportCount(78503141, "Android_alivebanner_show", 1)
            }
        }
        updateRelaxView()
    }

    /**
     * List update events (100 and 124 on one topic, 143 on the other) are posted to the main
     * thread. Event 201 carries serialized ExtraStyle bytes in obj, which are applied on the
     * calling thread; obj of another type makes the cast throw.
     */
    override fun onTPFEvent(topic: String?, eventType: Int, arg1: Int, arg2: Int, obj: Any?) {
        Logger2.info(tag, "onTPFEvent topic:", topic, " msgCode: ", eventType, arg1)
        if (TextUtils.equals(topic, "event_topic_conversation_list_updata")) {
            if (eventType == 100 || eventType == 124) {
                MainThreadExecutor.post(Runnable { onConversationListUpdated() })
            }
        } else if (TextUtils.equals(topic, "wework.msg.event")) {
            if (eventType == 143) {
                MainThreadExecutor.post(Runnable { onConversationListUpdated() })
            } else if (eventType == 201) {
                updateAnnouncementBarView(transferAnnouncementBarContent(obj as ByteArray?))
            }
        }
    }

    fun openTodo() {
        if (CorpSettingService.get().isCurrentPersonalModeCorp()) {
            SS.personalStat.report("personal_todo_chattop_enter")
        }
        SS.reportCount(79503251, "todo_chattop_enter", 1)
        if (EnterpriseService.get().shouldGyTodoShow()) {
            EnterpriseService.get().openGyTodoShow(getHostFragment().context)
            return
        }
        val intent: Intent
        if (EnterpriseService.get().calendarEnabled()) {
            val toDoListParam = TodoListFragment_ToDoListParam(7)
            toDoListParam.forceIndex = 1
            intent = TodoService.get().obtainIntent_CalendarActivity(getHostActivity(), toDoListParam)
        } else {
            intent = TodoService.get().obtainIntent_ToDoListActivity(getHostActivity(), ToDoListParam(1))
        }
        getHostFragment().startActivity(intent)
    }

    /**
     * Mirrors openTodo without the Gy route: it consumes red point 1 first and opens the calendar
     * with forceIndex 0 instead of 1.
     */
    fun openCalendar() {
        if (CorpSettingService.get().isCurrentPersonalModeCorp()) {
            SS.personalStat.report("personal_cal_chattop_enter")
        }
        SS.reportCount(79503251, "cal_chattop_enter", 1)
        SS.reportCount(79505673, "dj_rc_im", 1)
        TodoService.get().consumeRedPoint(1)
        val intent: Intent
        if (EnterpriseService.get().calendarEnabled()) {
            val todoListParam = TodoListFragment_ToDoListParam(7)
            todoListParam.forceIndex = 0
            intent = TodoService.get().obtainIntent_CalendarActivity(getHostActivity(), todoListParam)
        } else {
            intent = TodoService.get().obtainIntent_ToDoListActivity(getHostActivity(), ToDoListParam(1))
        }
        getHostFragment().startActivity(intent)
    }

    /**
     * Gives NetworkDetectListener the current error bar so progress text lands on it.
     */
    fun getConnectSvrErrorView(): ConnectSvrErrorWordingView? {
        return connectSvrErrorView
    }

    /**
     * Same cast as getParentConversationItem and throws for the same fragment types; null again
     * marks the top-level list.
     */
    fun getParentConversationId(): ConversationID? {
        return (getHostFragment() as ConversationListFragmentV2).getParentConversationId()
    }

    /**
     * Must run before onViewCreated, because the init and update methods use the views created
     * here. Each LiveData is cast without a check, so a missing key throws. With async XML loading
     * on, pre-inflated views are taken from the loader when their type matches; each field still
     * null afterwards is constructed directly. The views are then registered by key, followed by
     * super.onInit, the handler and the event bus.
     */
    override fun onInit(intent: Intent?) {
        loginDeviceType = getLiveData("loginDeviceType") as MutableLiveData<Int>
        loginDeviceCount = getLiveData("loginDeviceCount") as MutableLiveData<Int>
        needShowCheckNetworkBar = getLiveData("needShowCheckNetworkBar") as MutableLiveData<Boolean>
        checkNetworkProgress = getLiveData("checkNetworkProgress") as MutableLiveData<Int>
        checkedLabel = getLiveData("mCheckedLabel") as MutableLiveData<Int>
        listHeaderLayout = LinearLayout(getHostActivity())
        // 1 is LinearLayout.VERTICAL; -1 and -2 are MATCH_PARENT and WRAP_CONTENT, given as
        // AbsListView params because the layout becomes a list header.
        listHeaderLayout?.orientation = 1
        listHeaderLayout?.layoutParams = AbsListView.LayoutParams(-1, -2)
        listHeaderLayout?.removeAllViews()
        if (MainService.get().isUseXmlAsyncLoad()) {
            val loaded = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, NoNetworkWordingView::class.java)
            if (loaded is NoNetworkWordingView) {
                networkWordingView = loaded
            }
            val loaded2 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, NoNetworkWordingView::class.java)
            if (loaded2 is NoNetworkWordingView) {
                networkWordingView = loaded2
            }
            val loaded3 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, AuthorizationExpiredView::class.java)
            if (loaded3 is AuthorizationExpiredView) {
                authorizationExpiredView = loaded3
            }
            val loaded4 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, RelaxWordingView::class.java)
            if (loaded4 is RelaxWordingView) {
                relaxWordingView = loaded4
            }
            val loaded5 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, LoginTipsView::class.java)
            if (loaded5 is LoginTipsView) {
                pcLoginView = loaded5
            }
            val loaded6 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, NoNetworkWordingView::class.java)
            if (loaded6 is NoNetworkWordingView) {
                debugDockerView = loaded6
            }
            val loaded7 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, RTXMessageSyncGuideBar::class.java)
            if (loaded7 is RTXMessageSyncGuideBar) {
                rtxSyncGuideBar = loaded7
            }
            val loaded8 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, AnnouncementBarView::class.java)
            if (loaded8 is AnnouncementBarView) {
                announcementBarView = loaded8
            }
            val loaded9 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, AnnouncementBarView::class.java)
            if (loaded9 is AnnouncementBarView) {
                clientUpgradeBarView = loaded9
            }
            val loaded10 = AsyncViewLoader.getInstance().obtainView(getHostFragment().activity, AnnouncementBarView::class.java)
            if (loaded10 is AnnouncementBarView) {
                serverUpgradeBarView = loaded10
            }
        }
        if (announcementBarView == null) {
            announcementBarView = AnnouncementBarView(getHostActivity())
        }
        if (clientUpgradeBarView == null) {
            clientUpgradeBarView = AnnouncementBarView(getHostActivity())
        }
        if (serverUpgradeBarView == null) {
            serverUpgradeBarView = AnnouncementBarView(getHostActivity())
        }
        if (networkWordingView == null) {
            networkWordingView = NoNetworkWordingView(getHostFragment().activity)
        }
        if (authorizationExpiredView == null) {
            authorizationExpiredView = AuthorizationExpiredView(getHostFragment().activity)
        }
        if (relaxWordingView == null) {
            relaxWordingView = RelaxWordingView(getHostFragment().activity)
        }
        if (advertiseTipsView == null) {
            advertiseTipsView = AdvertiseTipsView(getHostFragment().activity)
        }
        if (pcLoginView == null) {
            pcLoginView = LoginTipsView(getHostFragment().activity)
        }
        if (debugDockerView == null) {
            debugDockerView = NoNetworkWordingView(getHostFragment().activity)
        }
        if (rtxSyncGuideBar == null) {
            rtxSyncGuideBar = RTXMessageSyncGuideBar(getHostActivity())
        }
        if (innerGroupLabelView == null) {
            innerGroupLabelView = ConversationGroupLabelView(getHostActivity())
        }
        if (cloudServiceUpgradeView == null) {
            cloudServiceUpgradeView = CloundServiceUpgradeWordingView(getHostActivity())
        }
        if (connectSvrErrorView == null) {
            connectSvrErrorView = ConnectSvrErrorWordingView(getHostActivity())
        }
        if (svrCrashWordingView == null) {
            svrCrashWordingView = SvrCrashWordingView(getHostActivity())
        }
        if (lbsView == null) {
            lbsView = LbsView(getHostActivity())
        }
        // These !! calls cannot fail here because every field was filled just above.
        registerView("listHeaderTipsView", listHeaderLayout!!)
        registerView("networkWordingView", networkWordingView!!)
        registerView("announcementBarView", announcementBarView!!)
        registerView("clientUpgradeBarView", clientUpgradeBarView!!)
        registerView("serverUpgradeBarView", serverUpgradeBarView!!)
        registerView("authorizationExpiredView", authorizationExpiredView!!)
        registerView("relaxWordingView", relaxWordingView!!)
        registerView("advertiseView", advertiseTipsView!!)
        registerView("PcLoginView", pcLoginView!!)
        registerView("debugDockerView", debugDockerView!!)
        registerView("RTXMessageSyncGuideBar", rtxSyncGuideBar!!)
        registerView("InnerGroupLabelView", innerGroupLabelView!!)
        registerView("ConnectSvrErrorWordingView", connectSvrErrorView!!)
        registerView("SvrCrashWordingView", svrCrashWordingView!!)
        registerView("LbsView", lbsView!!)
        super.onInit(intent)
        registerHandler(handler)
        WwUtil.getEventBus().register(this, topics)
    }

    /**
     * Undoes onInit's registrations and detaches the conversation observer if a conversation is
     * set.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterHandler(handler)
        WwUtil.getEventBus().unregister(this, topics)
        conversation?.RemoveObserver(conversationObserver)
    }

    /**
     * Returns true for every request code it handles and passes the others to super. For 1001 with
     * RESULT_OK (-1), a returned device count that differs from the stored one, e.g. 2 against 1,
     * makes the host fragment resend message 109. 1003 opens the fixed conversation if it exists.
     * A rest-dialog result stores the chosen rest time and reschedules the rest bar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 109) {
            if (resultCode == -1 && data != null) {
                ToastHelper.show("result:" + data.getStringExtra("result_data"))
            } else {
                ToastHelper.show("resultCode:$resultCode")
            }
            return true
        } else if (requestCode == 1001) {
            if (-1 == resultCode && data != null) {
                val deviceCount = data.getIntExtra("login_back_device_count", 0)
                if (deviceCount != loginDeviceCount?.value) {
                    getHostFragment().removeMessages(109)
                    getHostFragment().sendEmptyMessage(109)
                }
            }
            return true
        } else if (requestCode == 1003) {
            ConversationEngine.getInstance().findConversationItem(5629499934219428L)?.let {
                (getHostFragment() as ConversationListFragmentV2).openConversation(it, null, false)
            }
            return true
        } else if (requestCode == 1004) {
            return true
        } else if (requestCode == EnterpriseService.get().getRequestCode_FromHaveARestDialog()) {
            if (-1 == resultCode && data != null) {
                val restTime = data.getIntExtra("EXTRA_RESET_TIME", 0)
                StatisticsUtil.reportCount(78502137, "open_in_off_work", 1)
                EnterpriseService.get().setRestTime(restTime)
                updateRelaxView()
            }
            return true
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Label bars go first, so tag support changes apply before the other bars are re-evaluated.
     */
    override fun onResume() {
        super.onResume()
        updateGroupLabelView()
        updateHeaderViews()
    }

    /**
     * Fetches the view model before initHeaderViews needs it, builds the header, starts loading
     * list data and a startup timer, then schedules message 105 after one second.
     */
    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        dataListViewModel = getDataSource().getViewModel() as ConversationDataListViewModel
        conversationId = (getHostFragment() as ConversationListFragmentV2).getParentConversationId()
        initHeaderViews()
        getListController().loadData()
        PerformanceMonitor.mainConversationListDataLoad = CostTimeHelper.getInstance().begin("<startup_main>", "mainConversationListDataLoad")
        sendEmptyMessageDelayed(105, 1000L)
    }

    /**
     * Runs the same cancel-then-schedule pair as initRelaxView, so repeated calls within 500 ms
     * leave one pending message 107.
     */
    fun updateRelaxView() {
        Logger2.error(tag, "updateRelaxView")
        removeMessages(107)
        sendEmptyMessageDelayed(107, 500L)
    }

    /**
     * count comes from the view model's conversation count when tags are supported with the group
     * label variant, else from the adapter's item count, and stays 0 without an adapter. A
     * top-level list with an adapter and at least one item re-evaluates the cloud service bar. Any
     * other case hides the server error, crash and cloud service bars; both paths then run the
     * same remaining updates.
     */
    fun updateHeaderViews() {
        var count = 0
        val adapter = getListController().getAdapter()
        if (adapter != null) {
            val dataListViewModel = dataListViewModel
            if (CorpSettingService.get().isSupportChattingTags() && dataListViewModel is GroupLabelConversationDataListViewModel) {
                count = dataListViewModel.conversationCount
            } else {
                count = getListController().getAdapter()?.itemCount ?: 0
            }
        }
        if (getParentConversationItem() == null && getListController().getAdapter() != null && count != 0) {
            updateNetworkWordingView()
            updateAnnouncementBarView(transferAnnouncementBarContent(getAnnouncementBarContent()))
            updateAuthorizationExpiredView()
            refreshDebugDockerView()
            updateCloudServiceUpgradeView()
            updateRelaxView()
            updateLbsView()
        } else {
            ViewUtil.hide(connectSvrErrorView)
            ViewUtil.hide(svrCrashWordingView)
            ViewUtil.hide(cloudServiceUpgradeView)
            updateNetworkWordingView()
            updateAnnouncementBarView(transferAnnouncementBarContent(getAnnouncementBarContent()))
            updateAuthorizationExpiredView()
            refreshDebugDockerView()
            updateRelaxView()
            updateLbsView()
        }
    }

    /**
     * Hidden if any one check fails: the stored show flag is false, SaaS login is active, the
     * client is the cloud service one, cloud service is off, or outside contacts are off. It shows
     * only when all five pass.
     */
    fun updateCloudServiceUpgradeView() {
        if (cloudServiceUpgradeView != null) {
            if (!SpHelper.getPreferences(MainService.get().getSPKey_AppUpgradeUtil()).getBoolean(ProfileService.get().getIsShowCloudServiceUpgradeTipsPrefix(), false) || SaasLoginService.get().isSaasLogin() || EnterpriseService.get().getCloundServiceClient() || !CloudServiceUtil.isCouldServiceOpen() || !CorpSettingService.get().isCloudServiceOpenOutContact()) {
                ViewUtil.hide(cloudServiceUpgradeView)
            } else {
                ViewUtil.show(cloudServiceUpgradeView)
            }
        }
    }

    /**
     * Shows and refreshes the view only while persistent location is on; otherwise it is hidden.
     */
    fun updateLbsView() {
        if (lbsView != null) {
            if (LbsService.get().isPersistenceLbsOn_JsLbsPersistanceManager()) {
                ViewUtil.show(lbsView)
                lbsView!!.refresh()
                return
            }
            ViewUtil.hide(lbsView)
        }
    }

    /**
     * The preference key is the corp id followed directly by the uin, e.g. corp id 12 and uin 34
     * give "1234"; the stored string is decoded back to the serialized bar bytes.
     */
    fun getAnnouncementBarContent(): ByteArray {
        val key = ("" + Application.getInstance().GetProfileManager().GetCurrentProfile().getUserInfo().corpid) + Application.getInstance().GetProfileManager().GetCurrentProfile().getUserInfo().uin
        val encodeString = WwUtil.appContext.getSharedPreferences("kAnnouncementBarContent", 0).getString(key, "")
        return EncodeUtil.decode2(encodeString)
    }

    /**
     * A null style or empty style list hides the bar; otherwise the style is applied with a close
     * handler that hides the bar, and the bar is shown and reported. Every path ends by
     * re-evaluating the network bar, whose rule depends on this bar's visibility.
     */
    fun updateAnnouncementBarView(extraStyle: WwMessage.ExtraStyle?) {
        if (extraStyle == null || extraStyle.styleList == null || extraStyle.styleList.size <= 0) {
            announcementBarView?.setVisibility(8)
            announcementBarView?.onHide()
        } else {
            announcementBarView?.setExtraStyle(extraStyle, View.OnClickListener { view: View? ->
                announcementBarView?.setVisibility(8)
                updateNetworkWordingView()
            })
            announcementBarView?.setVisibility(0)
            announcementBarView?.onShow()
            SS.reportCount(79506360, "wwlocal_see_operation_bar", 1)
        }
        updateNetworkWordingView()
    }

    /**
     * Returns null for null or empty input and for bytes that fail to parse, logging the parse
     * error; only InvalidProtocolBufferNanoException is caught.
     */
    fun transferAnnouncementBarContent(content: ByteArray?): WwMessage.ExtraStyle? {
        try {
            if (content != null) {
                if (content.size > 0) {
                    return WwMessage.ExtraStyle.parseFrom(content)
                }
            }
        } catch (e: InvalidProtocolBufferNanoException) {
            Logger2.error(tag, "transferAnnouncementBarContent exception ", e.message)
        }
        return null
    }

    /**
     * Uses the first corp value item named "mainlicense". Expire step 1 with corp id 3 gives the
     * notice text with notifyDay. Step 2 gives the forbid text for id 3 and the expired text for
     * ids 1 and 2. Step 3 gives the forbidden text for any id. Any other combination, e.g. step 1
     * with id 2, or a missing item, returns "", which hides the licence bar.
     */
    fun getAuthorizationExpiredTips(): String {
        val corpInfo = Application.getInstance().GetProfileManager().GetCurrentProfile().getCorpInfo()
        val mainLicense = corpInfo.valueItem.firstOrNull { BytesUtil.asString(it.keyName) == "mainlicense" }
        var tips = ""
        if (mainLicense != null) {
            val expireStep = mainLicense.expireStep
            if (expireStep == 1 && corpInfo.id == 3L) {
                tips = WwUtil.getString(StringRes.authorization_notify_tips, mainLicense.notifyDay)
            } else if (expireStep == 2 && corpInfo.id == 3L) {
                tips = WwUtil.getString(StringRes.authorization_forbid_tips, mainLicense.forbidDay, WwUtil.getAppLabel())
            } else if (expireStep == 2 && (corpInfo.id == 2L || corpInfo.id == 1L)) {
                tips = WwUtil.getString(
                    StringRes.authorization_expired_tips, WwUtil.getStringRes(StringRes.authorization_expired_subject),
                    mainLicense.expiredDay, mainLicense.forbidDay, WwUtil.getStringRes(StringRes.authorization_expired_hint),
                    WwUtil.getAppLabel()
                )
            } else if (expireStep == 3) {
                tips = WwUtil.getString(StringRes.authorization_forbidden_tips, WwUtil.getAppLabel())
            }
        }
        Logger2.debug(tag, "getAuthorizationExpiredTips ", tips)
        return tips
    }
}
