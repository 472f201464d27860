package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.module.member.view.waitingroom.WaitingMemberMenuDialogView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.SearchStateHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator.ITabClickListener.TabIndex
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchListView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersController
import com.tencent.wemeet.sdk.view.visible
import unnamed.UserListMemberBinding

/**
 * The meeting's member lists in the member sheet, bound to the member-list view model: one tab a
 * section the view model gives (in the meeting, the waiting room, not connected; each its title
 * and members), a search bar whose key goes to the view model and whose hits show in place of the
 * lists, and the menus a tapped member opens (a waiting member's lets the host admit or remove).
 */
class UserListMemberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), MVVMView<StatefulViewModel>,
    InMeetingSearchResultView.InMeetingSearchResultObserver, InMeetingSearchResultView.SearchListViewBuilder {

    val binding: UserListMemberBinding

    val searchStateHelper: SearchStateHelper

    private var membersController: WebinarMembersController? = null
    private var memberMenuDialog: InMeetingMemberMenuDialogView? = null
    private var waitingMemberMenuDialog: WaitingMemberMenuDialogView? = null

    /** The tab shown, and the tabs the last member list had, in the indicator's order. */
    private var currentTab = TabIndex.MemberTabInMeeting
    private var shownTabs = listOf(TabIndex.MemberTabInMeeting)

    init {
        orientation = VERTICAL
        binding = UserListMemberBinding.inflate(LayoutInflater.from(context), this)
        searchStateHelper = SearchStateHelper(binding.searchInputView)
        binding.inMeetingUserList.setOnMemberClickListener { showMemberMenu(it) }
        binding.notConnectedUserList.setOnMemberClickListener { showMemberMenu(it) }
        binding.searchInputView.setTextChangeListener { key ->
            showSearching(key.isNotEmpty())
            if (isViewModelAttached) viewModel.handle(CMD_SEARCH, Variant.ofMap("search_text" to key))
        }
        binding.searchInputView.setCancelSearchListener { cancelSearch() }
        binding.searchResult.setObserver(this)
    }

    fun setMembersController(controller: WebinarMembersController) {
        membersController = controller
    }

    fun setMemberMenuDialogView(memberMenu: InMeetingMemberMenuDialogView?, waitingMenu: WaitingMemberMenuDialogView?) {
        memberMenuDialog = memberMenu
        waitingMemberMenuDialog = waitingMenu
        waitingMenu?.onAllow = { allowWaitingMember(it) }
        waitingMenu?.onRemove = { removeWaitingMember(it) }
    }

    fun selectInitialTab(tab: TabIndex) {
        setCurrentItem(tab)
    }

    /** Shows the tab's list, when the member list has that section. */
    fun setCurrentItem(tab: TabIndex) {
        currentTab = tab
        updateTabs()
    }

    /** The sheet shows: the view model is asked for the member lists. */
    fun onDialogShow() {
        if (isViewModelAttached) viewModel.handle(CMD_USER_LIST_SHOWN)
    }

    override fun cancelSearch() {
        binding.searchInputView.resetSearch()
        binding.searchResult.setSearchState(4)
        showSearching(false)
        if (isViewModelAttached) viewModel.handle(CMD_CANCEL_SEARCH)
    }

    fun allowWaitingMember(item: Variant.Map) {
        viewModel.handle(CMD_ALLOW_WAITING_MEMBER, item)
    }

    fun removeWaitingMember(item: Variant.Map) {
        viewModel.handle(CMD_REMOVE_WAITING_MEMBER, item)
    }

    fun onWaitingMemberClick(item: Variant.Map) {
        waitingMemberMenuDialog?.let {
            it.userInfo = item
            it.show()
        }
    }

    private fun showMemberMenu(item: Variant.Map) {
        memberMenuDialog?.let {
            it.userInfo = item
            it.show()
        }
    }

    /**
     * The member lists: in_meeting_info, waiting_member_info and not_connected_info, each a
     * section_desc (the tab's title) and a user_list; while is_searching, the hits instead
     * (in_meeting_search_info, waiting_member_search_info) or not_found_desc when there are none.
     */
    @VMProperty(name = PROP_USER_LIST)
    fun onUserListUpdate(data: Variant.Map) {
        if (data.getBoolean("is_searching")) {
            binding.searchResult.changeNoFoundText(data.getString("not_found_desc"))
            val hits = data.getMap("in_meeting_search_info").getList("search_list").size() +
                data.getMap("waiting_member_search_info").getList("search_list").size()
            binding.searchResult.searchResult(data)
            binding.searchResult.setSearchState(if (hits == 0) 2 else 3)
            return
        }
        val sections = listOf(
            TabIndex.MemberTabInMeeting to "in_meeting_info",
            TabIndex.MemberTabInWaitingRoom to "waiting_member_info",
            TabIndex.MemberTabNotConnecting to "not_connected_info"
        ).filter { (tab, key) -> tab == TabIndex.MemberTabInMeeting || data.has(key) }
        shownTabs = sections.map { it.first }
        binding.userListTabIndicator.initTabs(sections.map { data.getMap(it.second).getString("section_desc") },
            shownTabs.indexOf(currentTab).coerceAtLeast(0), tabListener)
        binding.inMeetingUserList.setMembers(data.getMap("in_meeting_info").getList("user_list"))
        binding.waitingRoomTab.setMembers(data.getMap("waiting_member_info").getList("user_list"))
        binding.notConnectedUserList.setMembers(data.getMap("not_connected_info").getList("user_list"))
        updateTabs()
    }

    private fun updateTabs() {
        val tab = if (currentTab in shownTabs) currentTab else TabIndex.MemberTabInMeeting
        val searching = binding.searchResult.visible
        binding.inMeetingUserList.visible = !searching && tab == TabIndex.MemberTabInMeeting
        binding.waitingRoomTab.visible = !searching && tab == TabIndex.MemberTabInWaitingRoom
        binding.notConnectedUserList.visible = !searching && tab == TabIndex.MemberTabNotConnecting
    }

    private fun showSearching(searching: Boolean) {
        binding.searchResult.visible = searching
        updateTabs()
    }

    /** The indicator tells the tab's place; the place is the tab the member list shows there. */
    private val tabListener = object : UserListTabIndicator.ITabClickListener {
        override fun onTabClick(tabIndex: TabIndex) {
            setCurrentItem(shownTabs.getOrElse(tabIndex.toIntType()) { TabIndex.MemberTabInMeeting })
        }
    }

    override fun getSearchListlayoutId(): Int = R.layout.wm_user_list_search_list

    override fun initList(searchList: SearchListView) {}

    override fun getViewParams(): Variant = Variant.NULLPTR

    companion object {
        const val PROP_USER_LIST = 1
        const val CMD_USER_LIST_SHOWN = 1
        const val CMD_SEARCH = 2
        const val CMD_CANCEL_SEARCH = 3
        const val CMD_ALLOW_WAITING_MEMBER = 4
        const val CMD_REMOVE_WAITING_MEMBER = 5
    }
}
