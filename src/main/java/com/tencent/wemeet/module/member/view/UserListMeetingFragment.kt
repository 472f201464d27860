/*
 * Shows the meeting member list as a bottom-sheet dialog, with a main panel and a second panel
 * (chat-mode settings or sub-search) in one ViewSwitcher that slides between them using paired
 * animations. The companion show() adds the fragment under a fixed tag and stores the starting tab
 * in its arguments. onViewCreated then finds the child views, wires their callbacks to memberView
 * and the panel methods, loads the four animations and selects that tab. Bus events, registered in
 * onCreate and dropped in onDestroy, drive closing, tab switching, sub-search, the search input
 * and the settings button. Back presses first try to leave the second panel, then go to the search
 * helper.
 */
package com.tencent.wemeet.module.member.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.waitingroom.WaitingMemberMenuDialogView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetDialog
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.event.GotoSubSearchEvent
import com.tencent.wemeet.sdk.event.HostControlPanelHiddenEvent
import com.tencent.wemeet.sdk.event.OpenWaitingRoomEvent
import com.tencent.wemeet.sdk.event.ShowSearchInput
import com.tencent.wemeet.sdk.event.UserListMemberUpdateEvent
import com.tencent.wemeet.sdk.meeting.inmeeting.DialogStatView
import com.tencent.wemeet.sdk.meeting.inmeeting.IBackPressHandler
import com.tencent.wemeet.sdk.meeting.inmeeting.SearchStateHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.StatBottomSheetFragment
import com.tencent.wemeet.sdk.meeting.inmeeting.SwitchTab
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SubSearchView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.UserChatModeSettingView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersController
import com.tencent.wemeet.sdk.util.KeyboardUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.dp
import com.tencent.wemeet.sdk.view.visible

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityIntentProvider
import unnamed.DismissUserListEvent
import org.greenrobot.eventbus.EventBus as EventBus2
import unnamed.launchActivity

/**
 * Acts as the fragment view's callback for close and member-item updates, as the back-press
 * handler for the host, and as the click listener for waiting-room members.
 */
class UserListMeetingFragment : StatBottomSheetFragment(),
    UserListMeetingFragmentView.Callback, IBackPressHandler, WaitingRoomTabView.WaitingMemberClickListener {

    /**
     * Receives the settings-button command in onSettingButtonClick; the call uses ?. so nothing is
     * sent while this is null.
     */
    private var viewModel: StatefulViewModel? = null
    /**
     * Scrolled to the top in onResume when the router action read from the intent is 5.
     */
    private var userListView: InMeetingUserListView? = null

    /**
     * Shown or hidden by HostControlPanelHiddenEvent; it opens the chat-mode panel.
     */
    private var settingButton: ImageView? = null

    /**
     * The userSearchBar view, set in onViewCreated. ShowSearchInput reveals it, and an outside
     * touch hides its keyboard.
     */
    private var searchInput: SearchInputView? = null

    // 动画列表
    private var slideInLeftAnimation: Animation? = null
    /**
     * Forward moves pair slideOutLeft with slideInRight, and backward moves pair slideOutRight
     * with slideInLeft. The second panel therefore enters from the right and leaves back to the
     * right. All four stay null until onViewCreated.
     */
    private var slideInRightAnimation: Animation? = null
    private var slideOutLeftAnimation: Animation? = null
    private var slideOutRightAnimation: Animation? = null

    /**
     * Both menu dialogs are handed to memberView in onViewCreated and dismissed in onDismiss, so
     * no menu stays open after the sheet closes.
     */
    private var memberMenuDialog: InMeetingMemberMenuDialogView? = null
    private var waitingMemberMenuDialog: WaitingMemberMenuDialogView? = null

    /**
     * Most list, search and waiting-room actions are delegated here. It is null until
     * onViewCreated, so earlier calls through ?. do nothing.
     */
    private var memberView: UserListMemberView? = null

    /**
     * Set by OpenWaitingRoomEvent but read only once, in onViewCreated, to choose section headers
     * for search results. A later event does not change the already built view.
     */
    private var openWaitingRoom = false

    /**
     * Routes a waiting-room member tap to memberView, the same target used by the sub-search
     * waitingRoomClick callback.
     */
    override fun onMemberItemUpdate(item: Variant.Map) {
        memberView?.onWaitingMemberClick(item)
    }

    override fun onCloseClicked() {
        dismissWithCloseButton()
    }

    /**
     * Closes the sheet from the event bus through the same path as the close button, on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dismissFragment(event: DismissUserListEvent) {
        dismissWithCloseButton()
    }

    override fun getLayoutId() = R.layout.wm_fragment_switch_user_list_meeting

    /**
     * Looked up on every access, so it is null before the view exists and after it is destroyed.
     */
    override val dialogStatView: DialogStatView?
        get() {
            return view?.findViewById(R.id.dialogStat)
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoSubSearchEvent(event: GotoSubSearchEvent) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "gotoSubSearchEvent: $event", null, "unknown_file", "unknown_method", 0)
        showSubSearch(
            event.inMeeting,
            event.inWaitingRoom,
            event.inWeWorkInvite
        )
    }

    /**
     * Returns to the main panel only when the second slot is showing and the chat-mode view inside
     * it is visible, so an open sub-search stays put. It is called when the host panel is hidden,
     * because the settings button that leads to this panel disappears.
     */
    fun hideChatModeIfVisible() {
        val viewSwitcher = view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)
        val nextPanelContainer = view?.findViewById<ConstraintLayout>(R.id.nextPanelContainer)
        val chatModePanel = view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)
        if (nextPanelContainer != null && viewSwitcher?.currentView == nextPanelContainer && chatModePanel?.visible == true) {
            showPreviousPanel()
        }
    }

    /**
     * Returns true when the back press was consumed. If the chat-mode view handles back itself
     * through showPreWrap, the switcher stays where it is; otherwise the sheet slides back. With
     * sub-search showing, the result is false and the back press falls through to the search
     * helper.
     */
    fun backToPreviousPanel(): Boolean {
        val viewSwitcher = view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)
        val nextPanelContainer = view?.findViewById<ConstraintLayout>(R.id.nextPanelContainer)
        val chatModePanel = view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)
        if (viewSwitcher?.currentView == nextPanelContainer && chatModePanel?.visible == true) {
            if (!(chatModePanel?.showPreWrap() ?: false))
                showPreviousPanel()
            return true
        }
        return false
    }

    /**
     * Chat mode and sub-search share the switcher's second slot, so the other view is set to GONE
     * before showNext reveals this one.
     */
    fun showUserChatModePanel() {
        view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)?.visibility =
            View.VISIBLE
        view?.findViewById<SubSearchView>(R.id.seachSubView)?.let {
            it.visibility = View.GONE
        }

        val viewSwitcher = view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)
        viewSwitcher?.setOutAnimation(slideOutLeftAnimation)
        viewSwitcher?.setInAnimation(slideInRightAnimation)
        viewSwitcher?.showNext()
    }

    /**
     * Copies the main bar's current word into sub-search before revealing it, or "" when there is
     * no bar. For example, typing "li" then opening sub-search starts it with "li" and the three
     * flags from the event.
     */
    fun showSubSearch(inMeeting: Boolean, inWaitingRoom: Boolean, inWeWorkInvite: Boolean) {
        val subSearchPanel = view?.findViewById<SubSearchView>(R.id.seachSubView)
        val searchBar = view?.findViewById<SearchInputView>(R.id.userSearchBar)
        subSearchPanel?.let {
            val searchKey = searchBar?.getSearchWord() ?: ""
            it.setArguments(
                inMeeting,
                inWaitingRoom,
                inWeWorkInvite,
                searchKey
            )
        }

        view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)?.visibility =
            View.GONE
        subSearchPanel?.let {
            it.visibility = View.VISIBLE
        }

        val viewSwitcher = view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)
        viewSwitcher?.setOutAnimation(slideOutLeftAnimation)
        viewSwitcher?.setInAnimation(slideInRightAnimation)
        viewSwitcher?.showNext()
    }

    /**
     * Plays the reverse animation pair, so the panel that slid in from the right slides back out
     * to the right.
     */
    fun showPreviousPanel() {
        val viewSwitcher = view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)
        viewSwitcher?.setOutAnimation(slideOutRightAnimation)
        viewSwitcher?.setInAnimation(slideInLeftAnimation)
        viewSwitcher?.showPrevious()
    }

    /**
     * Gives a close listener only in portrait. In landscape it returns null, and passing that to
     * setOnClickListener removes any listener set earlier.
     */
    fun createCloseClickListener() =
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            View.OnClickListener { onCloseButtonClick(this, it) }
        } else {
            null
        }

    /**
     * Panel navigation is checked first, then search state. Returning false lets the host handle
     * the back press itself.
     */
    override fun onBackPressed(): Boolean {
        if (backToPreviousPanel()) {
            return true
        }
        searchHelper?.let {
            if (it.onBackPressed()) {
                return true
            }
        }
        return false
    }

    /**
     * Rotation only re-lays out the close buttons; the control-frame height chosen in
     * onViewCreated is not recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        LogTag.DEFAULT
        super.onConfigurationChanged(newConfig)
        updateCloseButtons() // 更新横竖屏摆放方式
    }

    /**
     * Subscribers stay registered from onCreate to onDestroy, so events can arrive while the view
     * is null; handlers reach views only through ?. calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus2.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus2.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {

        /**
         * Tab values for the arguments and for getInitialTab; memberTabInMeeting is the fallback
         * tab.
         */
        val memberTabInMeeting =
            UserListTabIndicator.ITabClickListener.TabIndex.MemberTabInMeeting
        val memberTabNotConnecting =
            UserListTabIndicator.ITabClickListener.TabIndex.MemberTabNotConnecting
        val memberTabInWaitingRoom =
            UserListTabIndicator.ITabClickListener.TabIndex.MemberTabInWaitingRoom

        /**
         * Finds and dismisses the sheet by the same tag that show() uses.
         */
        fun dismiss(host: BaseBottomSheetFragment.Host) {
            BaseBottomSheetFragment.dismiss(ARG_DIALOG_TAG, host)
        }

        /**
         * Returns false and does nothing if a sheet with this tag is already showing. A sheet that
         * exists but is not showing is dismissed and replaced. The topmost existing bottom sheet
         * is hidden rather than dismissed, so its fragment stays in place. The caller's bundle is
         * merged after the tab, so an entry with the same key would win.
         */
        fun show(
            host: BaseBottomSheetFragment.Host,
            tab: UserListTabIndicator.ITabClickListener.TabIndex,
            bundle: Bundle? = null
        ): Boolean {
            val fragmentManager = host.castActivity().supportFragmentManager
            val existingDialog =
                (fragmentManager.findFragmentByTag(ARG_DIALOG_TAG) as? BaseBottomSheetFragment)?.dialog
            if (existingDialog != null) {
                if (existingDialog.isShowing) {
                    return false
                }
                existingDialog.dismiss()
            }
            // 隐藏最上层的底部弹窗
            val topSheet = host.castActivity().supportFragmentManager.fragments
                .lastOrNull { it is BaseBottomSheetFragment }
            (topSheet as? BottomSheetFragment)?.dialog?.hide()

            val transaction = fragmentManager.beginTransaction()
            val fragment = UserListMeetingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB, tab.toIntType())
                    bundle?.let { putAll(it) }
                }
            }
            transaction.add(fragment, ARG_DIALOG_TAG)
            transaction.commitAllowingStateLoss()
            return true
        }

        /**
         * The single tag used for lookup, showing and dismissal, which keeps at most one visible
         * member sheet.
         */
        private const val ARG_DIALOG_TAG = "dialog_meeting_users"
        private const val ARG_TAB = "arg_tab"

        private fun onCloseButtonClick(
            fragment: UserListMeetingFragment,
            view: View
        ) {
            fragment.dismissWithCloseButton()
        }

        /**
         * Hides the soft keyboard before sending the settings command to the view model and
         * sliding in the chat-mode panel.
         */
        private fun onSettingButtonClick(
            fragment: UserListMeetingFragment,
            view: View
        ) {
            KeyboardUtil.hideSoftInput(view)
            fragment.viewModel?.handle(591795808)
            fragment.showUserChatModePanel()
        }

        /**
         * Launches the child-page activity with the "handup" extra, using the fragment's context.
         */
        private fun onHandUpClick(fragment: UserListMeetingFragment, it: View) {
            val intent = Intent(fragment.context, ActivityIntentProvider.getChildPageActivityClass())
            intent.putExtra("child_view_page", "handup")
            fragment.requireContext().launchActivity(intent, null)
        }

        /**
         * Accessors for the anonymous listeners created in onStart and for the members controller.
         */
        private fun getPanelStack(fragment: UserListMeetingFragment) =
            fragment.panelStackController

        private fun getSearchInput(fragment: UserListMeetingFragment) = fragment.searchInput
        private fun getMemberView(fragment: UserListMeetingFragment) = fragment.memberView
    }

    /**
     * The lint suppression covers the pre-LOLLIPOP soft-input branch below.
     */
    @SuppressLint("ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchInput = view.findViewById(R.id.userSearchBar)
        memberView = view.findViewById(R.id.userListViewContainer)
        // The controller is passed in before any tab is selected, so webinar lists can already
        // navigate to the permission panel.
        memberView?.setMembersController(membersController)
        settingButton = view.findViewById(R.id.userListMeetingSetting)
        settingButton?.setOnClickListener {
            onSettingButtonClick(this, it)
        }

        // The chat-mode panel's own back button only slides back; it does not touch search state.
        view.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode).setCallBack(
            object : UserChatModeSettingView.Callback {
                override fun onBack() {
                    showPreviousPanel()
                }
            }
        )

        // Keeps the main search bar in step with sub-search. onBack copies the new key back,
        // slides out and refocuses the bar, and cancel clears the search before sliding out.
        // Waiting-room actions go to memberView.
        view.findViewById<SubSearchView>(R.id.seachSubView)?.setCallBack(object : SubSearchView.Callback {
            override fun onBack(newSearchKey: String) {
                memberView?.binding?.searchInputView?.updateSearchKey(newSearchKey)
                showPreviousPanel()
                memberView?.binding?.searchInputView?.requestSearchFocus()
            }

            override fun onSubSearchKey(newSearchKey: String) {
                memberView?.binding?.searchInputView?.updateSearchKey(newSearchKey)
            }

            override fun cancel() {
                memberView?.cancelSearch()
                showPreviousPanel()
            }

            override fun waitingRoomAllow(item: Variant.Map) {
                memberView?.allowWaitingMember(item)
            }

            override fun waitingRoomRemove(item: Variant.Map) {
                memberView?.removeWaitingMember(item)
            }

            override fun waitingRoomClick(item: Variant.Map) {
                memberView?.onWaitingMemberClick(item)
            }
        })

        memberMenuDialog = view.findViewById(R.id.memberMenuDialog)
        waitingMemberMenuDialog = view.findViewById(R.id.waitingMemberMenuDialog)
        // memberView shows these dialogs for in-meeting and waiting-room members.
        memberView?.setMemberMenuDialogView(memberMenuDialog, waitingMemberMenuDialog)

        // 调整布局高度
        val controlButtonsFrameHeight =
            (if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 69 else 60).dp

        view.findViewById<FrameLayout>(R.id.controlButtonsFrame)?.let {
            it.layoutParams?.height = controlButtonsFrameHeight
        }
        // Section headers appear only if an OpenWaitingRoomEvent has already set the flag by now.
        view.findViewById<InMeetingSearchResultView>(R.id.searchResult)?.let {
            it.setNeedSectionHeader(openWaitingRoom)
        }

        // 创建动画资源
        slideInLeftAnimation = AnimationUtils.loadAnimation(
            activity,
            R.anim.wm_chat_setting_slide_in_from_left
        )
        slideInRightAnimation = AnimationUtils.loadAnimation(
            activity,
            R.anim.wm_chat_setting_slide_in_from_right
        )
        slideOutLeftAnimation = AnimationUtils.loadAnimation(
            activity,
            R.anim.wm_chat_setting_slide_out_to_left
        )
        slideOutRightAnimation = AnimationUtils.loadAnimation(
            activity,
            R.anim.wm_chat_setting_slide_out_to_right
        )
        // The tab comes from the arguments written by show(), with the in-meeting tab as the
        // default.
        memberView?.selectInitialTab(getInitialTab())
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onViewCreated", null, "unknown_file", "unknown_method", 0)
        // Below API 21, both the activity window and the dialog window are set to not resize for
        // the keyboard.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            dialog?.window?.let {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
        // This lookup has no ?., so a layout without waitingRoomTab throws here.
        view.findViewById<WaitingRoomTabView>(R.id.waitingRoomTab).setWaitingMemberClickListener(this)
        view.findViewById<UserListMeetingFragmentView>(R.id.userListMeetingFragView)?.setCallback(this)
        updateCloseButtons() // 更新横竖屏摆放方式
        memberView?.binding?.handUpLayout?.setOnClickListener {
            onHandUpClick(this, it)
        }
    }

    /**
     * Tells memberView each time the dialog appears.
     */
    override fun onDialogFragmentShow() {
        super.onDialogFragmentShow()
        memberView?.onDialogShow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        memberMenuDialog?.dismiss()
        waitingMemberMenuDialog?.dismiss()
    }

    /**
     * Search state is told when the fragment becomes hidden, but nothing is done when it is shown
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            searchHelper?.onFragmentInvisible()
        }
    }

    /**
     * Any visibility other than VISIBLE hides the settings button and also leaves an open
     * chat-mode panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHostControlPanelHiddenEvent(event: HostControlPanelHiddenEvent) {
        if (event.visibility == View.VISIBLE) {
            settingButton?.visibility = View.VISIBLE
        } else {
            settingButton?.visibility = View.GONE
            hideChatModeIfVisible()
        }
    }

    /**
     * Navigating to permissions pushes that panel onto the base class's panel stack.
     */
    private val membersController: WebinarMembersController = object : WebinarMembersController {
        override fun navigateToPermissionPanel() {
            getPanelStack(this@UserListMeetingFragment).push(R.id.panelWebinarPermissions)
        }

        override fun showPanelistMenuDialog(userIndex: Variant) {
            LogTag.DEFAULT
        }

        override fun showAttendeeMenuDialog(userIndex: Variant) {
            LogTag.DEFAULT
        }

        override fun showAttendeeSearchMenuDialog(userIndex: Variant) {
            LogTag.DEFAULT
        }

        override fun showSelfAttendeeMenuDialog(userIndex: Variant) {
            LogTag.DEFAULT
        }
    }

    /**
     * Reads "scheme_router_action" from the activity intent on every resume, using -1 when there
     * is no activity or no extra. For example, 5 scrolls to the top and resets the pending value
     * to -1, while 3 leaves pendingRouterAction at 3.
     */
    override fun onResume() {
        super.onResume()
        var slideToLabel: Int
        val intent = activity?.intent
        val extraFromIntent = intent?.getIntExtra("scheme_router_action", -1)
        if (extraFromIntent == null) {
            slideToLabel = -1
        } else {
            slideToLabel = extraFromIntent
        }
        pendingRouterAction = slideToLabel;
        if (slideToLabel == 5) {
            userListView?.scrollToPosition(0)
            pendingRouterAction = -1
        }
    }

    /**
     * Search state is saved together with the fragment state and restored in onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        searchHelper?.onSaveInstanceState(outState)
    }

    /**
     * Outside touches are intercepted only while the soft keyboard is visible. Then the keyboard
     * is hidden and the search is cancelled. If the second slot (displayedChild 1) is showing, the
     * sheet also slides back.
     */
    override fun onStart() {
        super.onStart()
        setTouchOutsizeInterceptListener(object : BottomSheetDialog.TouchOutsizeInterceptListener {
            override fun onTouchOutsizeInterceptCallback() {
                getSearchInput(this@UserListMeetingFragment)?.hideSoftKeyBoard()

                val viewSwitcher = view?.findViewById<ViewSwitcher>(R.id.viewSwitcher)
                if (viewSwitcher != null && viewSwitcher.displayedChild == 1) {
                    getMemberView(this@UserListMeetingFragment)?.cancelSearch()
                    showPreviousPanel()
                } else {
                    getMemberView(this@UserListMeetingFragment)?.cancelSearch()
                }
            }

            override fun shouldTouchOutsizeIntercept(): Boolean {
                return KeyboardUtil.isSoftInputVisible(activity as Activity)
            }
        })
    }

    /**
     * Moves the member pager to the tab carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: SwitchTab) {
        memberView?.setCurrentItem(event.tabIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserListMemberUpdateEvent(event: UserListMemberUpdateEvent) {
        if (event.type == 0) {
            LogTag.DEFAULT
            event.count
        }
    }

    /**
     * Falls back to the in-meeting tab when there are no arguments, the key is missing, or
     * toTabIndex yields null.
     */
    fun getInitialTab(): UserListTabIndicator.ITabClickListener.TabIndex {
        return arguments?.getInt(ARG_TAB, memberTabInMeeting.toIntType())
            ?.let { UserListTabIndicator.ITabClickListener.TabIndex.toTabIndex(it) } ?: memberTabInMeeting
    }

    override fun getCustomHeight(): Int {
        return -1
    }

    override fun getDismissEventId(): Int {
        return 2
    }

    /**
     * Computed from the root view on each access; it is null when the root is not a
     * UserListMemberView, and callers then skip the call.
     */
    val searchHelper: SearchStateHelper?
        get() {
            return (view as? UserListMemberView)?.searchStateHelper
        }

    /**
     * Restoration runs only when a saved bundle exists, which matches the save in
     * onSaveInstanceState.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState ?: return
        searchHelper?.onRestoreInstanceState(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openWaitingRoomEvent(event: OpenWaitingRoomEvent) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "openWaitingRoomEvent: $event", null, "unknown_file", "unknown_method", 0)
        openWaitingRoom = event.openWaitingRoom
    }

    /**
     * In portrait, the close icon and the chat-mode panel's close control are shown and share one
     * listener. In landscape, both are hidden and the listener is null.
     */
    fun updateCloseButtons() {
        val visibility =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) View.VISIBLE else View.GONE
        val closeClickListener = createCloseClickListener()
        view?.findViewById<ImageView>(R.id.userListClose)?.let {
            it.visibility = visibility
            it.setOnClickListener(closeClickListener)
        }
        view?.findViewById<UserChatModeSettingView>(R.id.userListMeetingUserChatMode)
            ?.setCloseListener(visibility, closeClickListener)
    }

    /**
     * Search state is told to go invisible whenever the user-visible hint turns false.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!userVisibleHint) {
            searchHelper?.onFragmentInvisible()
        }
    }

    /**
     * Shows the search bar and opens the keyboard for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSearchInput(event: ShowSearchInput) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "showSearchInput: $event", null, "unknown_file", "unknown_method", 0)
        searchInput?.visibility = View.VISIBLE
        searchInput?.showSoftKeyBoard()
    }

    override fun isTopBarIndicatorVisible() = false

    /**
     * Set in onResume from the intent and reset to -1 once action 5 has been handled.
     */
    private var pendingRouterAction = -1
}
