/*
 * Backs a member picker panel that lists in-meeting members and, when enabled, waiting-room
 * members, and lets the user search them and pick one. State arrives as variant maps from the view
 * model through the VMProperty handlers. onBindPrivateChatMemberIndexList routes each map either
 * into the two RecyclerView lists (displayItems and waitingItems) or into the search result view
 * and the sub-search view. A tap on a row, a search hit or a waiting-room entry goes through
 * onItemClick, which sends the chosen variant back to the view model, re-marks the checked row in
 * both adapters and then reports confirmation through SelectionCallback.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.doOnAttach
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.bottomsheet.IPanelStackView
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.base.widget.list.MultiTypeBindableAdapter
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchListView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SubSearchView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.waitingroom.SnappyScrollLogic
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

import unnamed.PrivateChatSelectMemberBinding

/**
 * Acts as a panel in a panel stack, as the observer of its own search result view, and as the
 * builder of that view's search lists (see getSearchListlayoutId and initList).
 */
@WemeetModule(name = "chat")
open class PrivateChatSelectMemberView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel>, IPanelStackView,
    InMeetingSearchResultView.InMeetingSearchResultObserver, InMeetingSearchResultView.SearchListViewBuilder {

    /**
     * Rows of the waiting-room list, rebuilt from scratch by updateWaitingList; it always starts
     * with a PlaceholderItem and a WaitingHeaderItem with index 1, then the members.
     */
    private val waitingItems = mutableListOf<ListItem>()
    /**
     * Rows of the main list, in order: a PlaceholderItem unless disable_search is set, an optional
     * WaitingHeaderItem, then title, user and status rows built by updateMainList.
     */
    private val displayItems = mutableListOf<ListItem>()

    /**
     * 面板显示状态
     */
    private var isPanelShow: Boolean = false

    /**
     * Cleared at the start of every onBindPrivateChatMemberIndexList, then filled with the
     * in-meeting section text and, if non-empty, the waiting-room section text; these become the
     * tab labels.
     */
    private val sectionTitles = mutableListOf<String>()

    /**
     * Copied from is_webinar on each bind; it is passed to the search result view and decides
     * whether gotoSubSearch opens the sub-search view or asks the view model instead.
     */
    private var webinar = false

    /**
     * Null until waiting members are first shown; it holds the tab labels and the selected tab (0
     * for the main list, 1 for the waiting list) read by updateListVisibility and IndicatorHolder.
     */
    private var tabItem: TabState? = null

    /**
     * 搜索激活状态
     * 来自RealSearchView的监听
     */
    private var searchActive = false

    private val slideInFromLeft: Animation
    private val slideInFromRight: Animation
    private val slideOutToLeft: Animation
    private val slideOutToRight: Animation

    /**
     * Cast on every access, so it only works after initAdapter has installed a PrivateChatAdapter
     * on the RecyclerView.
     */
    private val adapterImpl: PrivateChatAdapter
        get() = binding.rvListMemberSelect.adapter as PrivateChatAdapter

    private val waitingAdapterImpl: PrivateChatAdapter
        get() = binding.waitingRoomMembersRV.adapter as PrivateChatAdapter

    /**
     * Picks which view model command onItemClick sends: 1 and 0 send command 1, 2 sends command 2.
     * syncActionTypeState reports whether the value equals 2. Subclasses may override it.
     */
    open val actionType: Int
        get() = 2

    val binding: PrivateChatSelectMemberBinding

    /**
     * The animations are loaded first and the binding is inflated into this layout before
     * initAdapter runs, because initAdapter reads binding.
     */
    init {
        slideInFromLeft =
            AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_in_from_left)
        slideInFromRight =
            AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_in_from_right)
        slideOutToLeft =
            AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_out_to_left)
        slideOutToRight =
            AnimationUtils.loadAnimation(context, R.anim.wm_chat_setting_slide_out_to_right)

        binding = PrivateChatSelectMemberBinding.inflate(LayoutInflater.from(context), this, true)
        initAdapter()
    }

    /**
     * Both lists get their own PrivateChatAdapter and LinearLayoutManager. Each SnappyScrollLogic
     * must get the same layout manager as the list it is attached to.
     */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding.rvListMemberSelect.adapter = PrivateChatAdapter()
        binding.rvListMemberSelect.layoutManager = layoutManager
        binding.rvListMemberSelect.addOnScrollListener(SnappyScrollListener(SnappyScrollLogic(context, layoutManager)))
        val waitingLayoutManager = LinearLayoutManager(context)

        binding.waitingRoomMembersRV.adapter = PrivateChatAdapter()
        binding.waitingRoomMembersRV.layoutManager = waitingLayoutManager
        binding.waitingRoomMembersRV.addOnScrollListener(SnappyScrollListener(SnappyScrollLogic(context, waitingLayoutManager)))

        // A tap on the title bar smooth-scrolls both lists back to their first row.
        binding.titleBar.setOnClickListener { scrollListsToTop() }
        binding.privateChatSearchResult.setNeedSectionHeader(true)

        // Wires the sub-search view back into the main search input so both keep the same key.
        binding.searchSubView.setCallBack(object : SubSearchView.Callback {
            // Cancel hides and resets the main search input, then returns to the main panel and
            // stops the live search.
            override fun cancel() {
                binding.rsvSearchLayout.visible = false
                binding.rsvSearchLayout.resetSearch()
                exitSearch()
            }

            // Going back copies the sub-search key into the main input, so the main search
            // continues with that text and takes focus again.
            override fun onBack(newSearchKey: String) {
                binding.rsvSearchLayout.updateSearchKey(newSearchKey)
                showMainPanel()
                binding.rsvSearchLayout.requestSearchFocus()
            }

            override fun onSubSearchKey(newSearchKey: String) {
                binding.rsvSearchLayout.updateSearchKey(newSearchKey)
            }

            // Allow and plain click from the sub-search both count as picking that waiting member.
            override fun waitingRoomAllow(item: Variant.Map) {
                waitingRoomUserClick(item)
            }

            override fun waitingRoomClick(item: Variant.Map) {
                waitingRoomUserClick(item)
            }

            override fun waitingRoomRemove(item: Variant.Map) {

            }
        })
    }

    /**
     * Passes the current main search word to the sub-search view, then hides the title bar, the
     * search input and the results and slides the sub-search in from the right.
     */
    fun showSubSearch(isParticipantsRequired: Boolean, isWaitingRoomRequired: Boolean, isWeWorkInviteRequired: Boolean) {
        binding.searchSubView.setArguments(isParticipantsRequired, isWaitingRoomRequired, isWeWorkInviteRequired, binding.rsvSearchLayout.getSearchWord())

        binding.privateChatSearchResult.visibility = View.GONE // Hide search results
        binding.titleBar.visibility = View.GONE // Hide title bar
        binding.rsvSearchLayout.visibility = View.GONE // Hide search input

        binding.searchSubView.visibility = View.VISIBLE // Show sub-search view

        binding.privateChatSearchResult.startAnimation(slideOutToLeft)
        binding.searchSubView.startAnimation(slideInFromRight)
    }

    /**
     * Reverses showSubSearch: the sub-search slides out to the right and the title bar, search
     * input and results slide back in from the left.
     */
    fun showMainPanel() {
        binding.searchSubView.startAnimation(slideOutToRight)
        binding.searchSubView.visibility = View.GONE // Hide sub-search view

        binding.privateChatSearchResult.startAnimation(slideInFromLeft)
        binding.titleBar.startAnimation(slideInFromLeft)
        binding.rsvSearchLayout.startAnimation(slideInFromLeft)

        binding.titleBar.visibility = View.VISIBLE // Show title bar
        binding.rsvSearchLayout.visibility = View.VISIBLE // Show search input
        binding.privateChatSearchResult.visibility = View.VISIBLE // Show search results
    }

    /**
     * Used after a pick, so a selection made from the sub-search returns the user to the main
     * panel.
     */
    private fun dismissSubSearchIfVisible() {
        if (binding.searchSubView.visible) {
            showMainPanel()
        }
    }

    /**
     * showMainPanel restores the views first, then cancelSearch stops the live search.
     */
    private fun exitSearch() {
        showMainPanel()
        stopRealSearch()
    }

    /**
     * Returns early while the sub-search is visible, so its views are left alone. Example: not
     * searching, tabItem.selectedTab = 1 and a WaitingHeaderItem is in displayItems gives main
     * list hidden, waiting list shown. With selectedTab 0 or no tabItem, the main list is shown
     * and the waiting list hidden. While searching, both lists are hidden and the search results
     * shown.
     */
    private fun updateListVisibility(shouldShowSearchResults: Boolean) {
        if (binding.searchSubView.visible) {
            LogTag.DEFAULT
            return
        }

        val defaultList = binding.rvListMemberSelect
        defaultList.visible =
            if (shouldShowSearchResults.not()) {
                // The main list stays visible on tab 1 only when no waiting header row exists, so
                // the user never ends up with both lists hidden.
                if (tabItem == null || tabItem!!.selectedTab == 0) true
                else tabItem == null || displayItems.firstOrNull { item -> item is WaitingHeaderItem } == null
            } else {
                false
            }

        val waitingList = binding.waitingRoomMembersRV
        waitingList.visible =
            if (shouldShowSearchResults.not()) {
                if (tabItem == null || tabItem!!.selectedTab != 1) {
                    false
                } else {
                    tabItem != null && displayItems.firstOrNull { item -> item is PrivateChatSelectMemberView.WaitingHeaderItem } != null
                }
            } else {
                false
            }
        binding.privateChatSearchResult.visible = shouldShowSearchResults && !binding.searchSubView.visible
    }

    private fun stopRealSearch() {
        binding.rsvSearchLayout.cancelSearch()
    }

    /**
     * 同步当前选人界面的操作类型状态
     */
    private fun syncActionTypeState() {
        // Tells the view model whether this picker is in the actionType 2 mode. Nothing is sent
        // while the view model is detached.
        val isGroupChat = (actionType == 2)
        if (isViewModelAttached) {
            viewModel.handle(3, Variant.ofBoolean(isGroupChat))
        }
    }

    /**
     * Reshapes a search result map in place for the search views. Every user in each section is
     * tagged from_chat = true, user_list is also exposed as search_list, and the section is stored
     * again under an *_search_info key. Example: 3 in-meeting hits and 0 waiting hits give
     * searchCount 3, so the search state becomes 3. Zero hits in total give state 2.
     */
    private fun attachSearchResults(data: Variant.Map) {
        var searchCount = 0

        // Process in-meeting search results
        data.getMap("in_meeting_info")?.let { inMeetingInfo ->
            val userList = inMeetingInfo["user_list"].asList()
            searchCount += userList.sizeDeprecated()
            userList.forEach { variant ->
                variant.asMap()["from_chat"] = true
            }
            // search_list and user_list point to the same variant, so the from_chat tags above are
            // visible through both keys.
            inMeetingInfo["search_list"] = inMeetingInfo["user_list"]
            data["in_meeting_search_info"] = inMeetingInfo
        }

        // Process waiting room search results
        data.getMap("waiting_member_info")?.let { waitingMemberInfo ->
            val userList = waitingMemberInfo["user_list"].asList()
            searchCount += userList.sizeDeprecated()
            userList.forEach { variant ->
                variant.asMap()["from_chat"] = true
            }
            waitingMemberInfo["search_list"] = waitingMemberInfo["user_list"]
            data["waiting_member_search_info"] = waitingMemberInfo
        }

        // Update search view state based on results
        if (searchCount == 0) {
            binding.privateChatSearchResult.setSearchState(2)
        } else {
            binding.privateChatSearchResult.setSearchState(3)
        }
    }

    /**
     * The tab labels are the sectionTitles list itself, passed by reference, so later additions to
     * sectionTitles also show up in the tabs.
     */
    data class TabState(val showWaiting: Boolean, val tabsIndicatorText: List<String>) {
        /**
         * Declared in the body, so it is left out of the data class's equals, hashCode and copy
         * and must be carried over by hand (see onShowWaitingMembersChange).
         */
        var selectedTab: Int = 0

        override fun toString(): String {
            return "TabItem(showWaiting=$showWaiting, tabsIndicatorText=$tabsIndicatorText)"
        }
    }

    /**
     * Binds the tab indicator row. The item's index picks the highlighted tab: 0 in the main list,
     * 1 in the waiting list.
     */
    inner class IndicatorHolder(itemView: View) : BindableViewHolder<ListItem>(itemView) {

        private val tabIndicator = itemView.findViewById<UserListTabIndicator>(R.id.indicator)


        override fun onBind(position: Int, item: ListItem) {
            // Unless waiting members are being shown, the row is left unbound. The cast below
            // therefore only runs when the tab state allows it.
            if (tabItem?.showWaiting != true) {
                // 不显示等候室不用绑定数据
                return
            }
            item as WaitingHeaderItem
            tabItem?.tabsIndicatorText?.let {
                if (it.isNotEmpty()) {
                    tabIndicator.initTabs(it, item.getIndex(), tabListener)
                }
            }
        }
    }

    /**
     * 适配器
     * 修改数据[updateSelection]
     */
    inner class PrivateChatAdapter : MultiTypeBindableAdapter<ListItem>() {

        /**
         * View types come from ListItem.getType: 0 search input, 1 section title, 4 tab indicator.
         * Types 2 and 3, and any other value, use the member row layout.
         */
        override fun createViewHolder(
            inflater: SimpleLayoutInflater,
            viewType: Int
        ): BindableViewHolder<ListItem> {
            return when (viewType) {
                0 -> {
                    SearchInputHolder(inflater.inflate(R.layout.wm_view_in_search_input_private_chat))
                }

                1 -> {
                    TitleHolder(inflater.inflate(R.layout.wm_item_member_group_title))
                }

                4 -> {
                    IndicatorHolder(inflater.inflate(R.layout.wm_in_meeting_user_indicator_bar))
                }

                else -> {
                    UserItemHolder(inflater.inflate(R.layout.wm_item_private_chat_member_select_item))
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return item.getType()
        }

        /**
         * 修改单选列表的选中值
         */
        fun updateSelection(index: Int) {
            for (i in 0 until itemCount) {
                val item = getItem(i)
                if (item !is SelectableItem) continue
                val selected = (i == index)

                if (selected != item.isChecked()) {
                    item.setChecked(selected)
                    notifyItemChanged(i)
                }
            }
        }

    }

    /**
     * 搜索输入框item
     */
    class PlaceholderItem() : ListItem {
        /**
         * Type 0 renders as the fake search input row, which opens the real search when tapped.
         */
        override fun getType(): Int {
            return 0
        }
    }

    /**
     * Section heading built from a status 0 entry. Its variant is the title_type, which
     * TitleHolder sends to the view model when the expand/collapse action is tapped.
     */
    class TitleItem(item: Variant.Map) : SelectableItem() {
        private val titleType = item.getInt("title_type")
        private val title: String = item.getString("title")
        private val expandDesc = item.getString("title_expand_collapse_desc")

        override fun getType(): Int {
            return 1
        }

        fun getExpandDesc(): String {
            return expandDesc
        }

        fun getTitle(): String {
            return title
        }

        override fun getVariant2(): Variant {
            return Variant.ofInt(titleType).getVariant()
        }

        /**
         * Always false with a no-op setter, so updateSelection skips title rows.
         */
        override fun isChecked(): Boolean {
            return false
        }

        override fun setChecked(checked: Boolean) {

        }
    }

    /**
     * 用户item
     */
    class UserItem(item: Variant.Map) : SelectableItem(),
        PrivateChatSelectMemberUserItemView.ItemCallback {
        /**
         * Kept in step with the row view through onItemUpdated, not through the source map.
         */
        private var checked = false
        /**
         * A copy of the source map taken at construction, so later edits to the incoming list do
         * not reach this row.
         */
        private val variant: Variant.Map = item.copy()
        /**
         * Stays null until the row view reports an update. Until then getVariant2 returns null and
         * a tap only logs "invalid selected item".
         */
        private var selectedVariant: Variant.Map? = null

        override fun getVariant2(): Variant? {
            return selectedVariant?.getVariant()
        }

        fun bindUserItem(view: PrivateChatSelectMemberUserItemView) {
            view.setCallback(this)
            view.bindData(variant.getVariant())
        }

        override fun isChecked(): Boolean {
            return checked
        }

        override fun setChecked(checked: Boolean) {
            this.checked = checked
        }

        override fun getType(): Int {
            return 2
        }

        /**
         * Called by the row view through ItemCallback. It stores a copy of the reported map as the
         * click payload and takes its checked flag.
         */
        override fun onItemUpdated(map: Variant.Map) {
            this.selectedVariant = map.copy()
            this.checked = map.getBoolean("checked")
        }
    }

    /**
     * 等候室成员item
     */
    class StatusMemberItem(item: Variant.Map, private val status: Int) : SelectableItem() {
        /**
         * Title and initial checked state come from the entry map; status is the numeric status it
         * was built with (2 to 5 in the main list, 3 in the waiting list).
         */
        private val title: String = item.getString("title")
        private var checked = item.getBoolean("checked")
        private val variant: Variant.Map = item.copy()

        /**
         * Unlike UserItem, the click payload is always the copied entry map, so it is never null.
         */
        override fun getVariant2(): Variant {
            return variant.getVariant()
        }

        /**
         * Clears any callback left by an earlier UserItem on a recycled view, then shows only the
         * title, the checked state and the status.
         */
        fun bindTo(view: PrivateChatSelectMemberUserItemView) {
            view.setCallback(null)
            view.setUserInfo(title, null, "")
            view.setChecked(checked)
            view.setStatus(status)
        }

        override fun isChecked(): Boolean {
            return checked
        }

        override fun setChecked(checked: Boolean) {
            this.checked = checked
        }

        override fun getType(): Int {
            return 3
        }
    }

    /**
     * Rows that can be clicked and checked. getVariant2 is the payload sent to the view model on a
     * click.
     */
    abstract class SelectableItem : ListItem {
        abstract fun getVariant2(): Variant?
        abstract fun isChecked(): Boolean
        abstract fun setChecked(checked: Boolean)
    }

    /**
     * 列表标签指示item
     */
    class WaitingHeaderItem(private val index: Int) : ListItem {
        /**
         * Type 4 is the tab indicator row; the index sets which tab it highlights.
         */
        override fun getType(): Int {
            return 4
        }

        fun getIndex(): Int {
            return index
        }
    }

    /**
     * getType is both the adapter view type and the switch key in UserItemHolder.onBind.
     */
    interface ListItem {
        fun getType(): Int
    }

    /**
     * UserItem的holder
     */
    inner class UserItemHolder(itemView: View) : BindableViewHolder<ListItem>(itemView),
        View.OnClickListener {

        /**
         * Switches on the bound item's type: 2 binds a UserItem with its callback, 3 binds a
         * StatusMemberItem without one.
         */
        override fun onBind(position: Int, item: ListItem) {
            itemView.setOnClickListener(this)
            when (data.getType()) {
                2 -> {
                    val item2 = item as UserItem
                    item2.bindUserItem(itemView as PrivateChatSelectMemberUserItemView)
                }

                3 -> {
                    val item3 = item as StatusMemberItem
                    item3.bindTo(itemView as PrivateChatSelectMemberUserItemView)
                }
            }

        }

        /**
         * Rows that are not selectable are ignored. A null payload is logged instead of sent, but
         * onSelectionConfirmed still fires in both cases.
         */
        override fun onClick(v: View?) {
            val item = data as? SelectableItem ?: return
            val selectedVariant = item.getVariant2()
            if (selectedVariant == null) {
                LoggerHolder.log(
                    1,
                    LogTag.DEFAULT.name,
                    "invalid selected item",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
            } else {
                onItemClick(adapterPosition, selectedVariant)
                if (itemView.parent === binding.waitingRoomMembersRV) {
                    adapterImpl.updateSelection(-1)
                } else {
                    waitingAdapterImpl.updateSelection(-1)
                }
            }
            callback?.onSelectionConfirmed()
        }
    }

    /**
     * The fake search row. Its cancel text is always hidden, and a tap on the row or on its input
     * opens the real search view.
     */
    inner class SearchInputHolder(itemView: View) : BindableViewHolder<ListItem>(itemView),
        View.OnClickListener {

        override fun onBind(position: Int, item: ListItem) {
            val cancelTextView = itemView.findViewById<View>(R.id.tvSearchInputCancelPrivateChat)
            cancelTextView.visibility = View.GONE

            val searchInputView = itemView.findViewById<View>(R.id.etFakeSearchInputUserSearchKeywordPrivateChat)
            itemView.setOnClickListener(this)
            searchInputView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            binding.rsvSearchLayout.startSearch()
        }

    }

    /**
     * Sends the picked variant to the view model with a command chosen by actionType. Any other
     * actionType sends nothing. Selection is then re-marked in both adapters with the same index;
     * callers that pass -1 clear all checks.
     */
    private fun onItemClick(position: Int, stringItem: Variant) {
        when (actionType) {
            1 -> {
                viewModel.handle(1, stringItem)
            }

            0 -> {
                LoggerHolder.log(
                    1,
                    LogTag.DEFAULT.name,
                    "invalid action type",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                viewModel.handle(1, stringItem)
            }

            2 -> {
                viewModel.handle(2, stringItem)
            }
        }
        // Uses adapterPosition from the clicked list, or -1 for search and waiting-room picks.
        adapterImpl.updateSelection(position)
        waitingAdapterImpl.updateSelection(position)
    }


    /**
     * 回调接口，用于处理选择完成事件
     */
    interface SelectionCallback {
        /**
         * 确认选择后被调用
         */
        fun onSelectionConfirmed()

        /**
         * 取消选择后被调用
         */
        fun onSelectionCancelled()
    }

    /**
     * Null until setCallback is called. Confirmation and cancellation are then silently skipped.
     */
    private var callback: SelectionCallback? = null

    /**
     * 设置回调监听器
     */
    fun setCallback(callback: SelectionCallback) {
        this.callback = callback
    }

    /**
     * 更新列表(主页面)
     */
    private fun updateMainList(data: Variant.Map) {
        // The waiting header row is taken out before clearing, so a tab indicator inserted by
        // onShowWaitingMembersChange survives each rebuild.
        val waitingHeaderItem =
            displayItems.firstOrNull { item -> item is PrivateChatSelectMemberView.WaitingHeaderItem }

        displayItems.clear()

        val inMeetingInfo = data["in_meeting_info"].asMap()
        val userList = inMeetingInfo["user_list"].asList()
        // Adds the first tab label. It relies on sectionTitles having been cleared by the bind
        // handler first.
        sectionTitles.add(inMeetingInfo.getString("section_desc"))

        if (!data["disable_search"].asBoolean()) {
            displayItems.add(PlaceholderItem())
        }

        if (waitingHeaderItem != null) {
            displayItems.add(waitingHeaderItem)
        }

        userList.forEach {
            val map = it.asMap()
            val type = map.getInt("status")
            // Maps entry status to row type: 0 title, 1 or 7 user, 2 to 5 status member. Any other
            // status is logged and dropped.
            val item: PrivateChatSelectMemberView.SelectableItem? = when {
                type == 0 -> PrivateChatSelectMemberView.TitleItem(map)
                type == 1 || type == 7 -> PrivateChatSelectMemberView.UserItem(
                    map
                )

                type == 2 || type == 3 || type == 4 || type == 5 ->
                    PrivateChatSelectMemberView.StatusMemberItem(map, type)

                else -> {
                    LoggerHolder.log(
                        1,
                        LogTag.DEFAULT.name,
                        "unknown type $type",
                        null,
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                    null
                }
            }
            if (item != null) {
                displayItems.add(item)
            }
        }

        // The whole list is replaced at once rather than changed row by row.
        adapterImpl.notifyDataSetChanged(displayItems)
    }

    /**
     * 显示搜索结果
     */
    private fun showSearchResults(data: Variant.Map) {
        // The result map is reshaped by attachSearchResults before the result and sub-search views
        // read it.
        attachSearchResults(data)
        binding.privateChatSearchResult.setIsWebinar(webinar)
        binding.privateChatSearchResult.searchResult(data)
        binding.searchSubView.handleSearchResult(data)
    }

    /**
     * 这里用于切换等候列表的显示隐藏
     */
    @VMProperty(name = 180703)
    fun onShowWaitingMembersChange(show: Boolean) {
        // Hiding removes the header row and refreshes. Showing inserts the header at index 1, just
        // after the search row, only if it is missing, then rebuilds tabItem.
        LoggerHolder.log(6, LogTag.DEFAULT.name, show.toString(), null, "unknown_file", "unknown_method", 0)
        // 切换等候室标签指示的显示
        if (!show) {
            displayItems.removeAll { item -> item is WaitingHeaderItem }
            adapterImpl.notifyDataSetChanged(displayItems)
            return
        }
        // Checking first keeps repeated show events from adding a second indicator row.
        if (displayItems.firstOrNull { item -> item is PrivateChatSelectMemberView.WaitingHeaderItem } == null) {
            displayItems.add(1, WaitingHeaderItem(0))
            adapterImpl.notifyDataSetChanged(displayItems)
        }
        // The new TabState keeps the previously selected tab, so refreshes do not jump back to tab
        // 0.
        val tabItem = TabState(show, sectionTitles)
        tabItem.selectedTab = this.tabItem?.selectedTab ?: 0
        this.tabItem = tabItem

    }

    /**
     * Rebuilds both lists. While the sub-search is open, the same data is also reshaped and pushed
     * to it so it stays current.
     */
    fun updateUserList(data: Variant.Map) {
        updateMainList(data)
        updateWaitingSection(data)
        if (binding.searchSubView.visible) {
            attachSearchResults(data)
            binding.searchSubView.handleSearchResult(data)
        }
    }

    /**
     * 展开收起
     */
    inner class TitleHolder(itemView: View) : BindableViewHolder<ListItem>(itemView),
        View.OnClickListener {
        /**
         * Remembers the bound item so the click handler can read its title_type after binding.
         */
        private var titleItem: TitleItem? = null
        override fun onBind(position: Int, item: ListItem) {
            titleItem = item as TitleItem
            val titleView = itemView.findViewById<TextView>(R.id.title)
            val actionView = itemView.findViewById<TextView>(R.id.action)

            titleView.text = titleItem!!.getTitle()
            actionView.text = titleItem!!.getExpandDesc()
            // The expand/collapse action is only shown when the item has a non-empty description.
            actionView.visible = titleItem!!.getExpandDesc().isNotEmpty()
            actionView.setOnClickListener(this)

        }

        /**
         * Sends the title's title_type to the view model as command 7. Nothing is sent if the
         * holder has not been bound yet.
         */
        override fun onClick(v: View?) {
            val titleItem = titleItem ?: return
            val variant = titleItem.getVariant2() ?: return
            viewModel.handle(7, variant)
        }
    }

    override fun onBackPressed(): Boolean {
        return super<IPanelStackView>.onBackPressed()
    }

    /**
     * Reports orientation as 1 for portrait and 2 for anything else, including a null
     * configuration. This is the same encoding onViewModelAttached uses.
     */
    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        doOnAttach {
            viewModel.handle(
                9,
                Variant.ofMap("orientation" to (if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) 1 else 2))
            )
        }
    }

    override fun resolvePanelButtonVisibleStates(): Boolean {
        return super<IPanelStackView>.resolvePanelButtonVisibleStates()
    }

    /**
     * 将等候室成员更新进来
     */
    private fun updateWaitingSection(data: Variant.Map) {
        // Only runs when the map has a waiting_member_info section. The waiting list is rebuilt,
        // and its section text becomes the second tab label.
        data.getMap("waiting_member_info")?.let {
            updateWaitingList(it)
            if (it.getString("section_desc").isNotEmpty()) {
                sectionTitles.add(it.getString("section_desc"))
            }
        }
    }


    /**
     * 等候室item点击回调
     */
    override fun waitingRoomUserClick(clickedUser: Variant.Map) {
        // Waiting members have no row in the main list, so -1 is used, which also clears all
        // checks. The pick is confirmed, and the sub-search is closed if it is open.
        super<InMeetingSearchResultView.InMeetingSearchResultObserver>.waitingRoomUserClick(clickedUser)
        val position = -1 // Waiting room members do not have a position in the main list.
        onItemClick(position, clickedUser.getVariant())
        callback?.onSelectionConfirmed()
        dismissSubSearchIfVisible()
    }

    /**
     * 更新等候室列表
     */
    private fun updateWaitingList(item: Variant.Map) {
        LogTag.DEFAULT
        // The list is rebuilt with its fixed placeholder and header rows before the members are
        // added.
        val userList = item["user_list"].asList()
        waitingItems.clear()
        waitingItems.add(PrivateChatSelectMemberView.PlaceholderItem())
        waitingItems.add(PrivateChatSelectMemberView.WaitingHeaderItem(1))
        userList.forEach {
            // 各种状态的等候成员
            val value = it.asMap()
            val type = value["status"].asInt()
            // Status 6 or 7 gives a user row, 3 gives a status row. Any other status throws
            // IllegalArgumentException, which stops this update before the adapter is told.
            when (type) {
                6, 7 -> waitingItems.add(PrivateChatSelectMemberView.UserItem(value))
                3 -> waitingItems.add(PrivateChatSelectMemberView.StatusMemberItem(value, type))

                else -> throw IllegalArgumentException("unknown item type $type")
            }

        }

        waitingAdapterImpl.notifyDataSetChanged(waitingItems)

    }

    /**
     * Both lists are scrolled even when one is hidden, so switching tabs also starts at the top.
     */
    private fun scrollListsToTop() {
        binding.rvListMemberSelect.smoothScrollToPosition(0)
        binding.waitingRoomMembersRV.smoothScrollToPosition(0)
    }

    // MVVM and App lifecycle overrides
    override val viewModelType: Int get() = 402327452

    override fun onStateChange(data: StatefulData) {
        super<MVVMView>.onStateChange(data)
    }

    override fun onViewTreeInflated() {
        super<MVVMView>.onViewTreeInflated()
    }

    override fun onViewModelCreated(model: StatefulViewModel) {
        super<MVVMView>.onViewModelCreated(model)
    }

    /**
     * Search wiring is done here, not in init, because the listeners send commands to the view
     * model. Opening the search reports the action type, cancelling it sends command 6, and every
     * text change sends command 4 with search_text.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super<MVVMView>.onViewModelAttached(vm)
        binding.searchSubView.attach()
        binding.privateChatSearchResult.setObserver(this)
        binding.rsvSearchLayout.setActivateSearchListener {
            syncActionTypeState()
        }

        binding.rsvSearchLayout.setCancelSearchListener {
            searchActive = false
            vm.handle(6)
        }

        // A non-empty text switches to the search results and an empty text switches back to the
        // lists, but only while the search input is visible.
        binding.rsvSearchLayout.setTextChangeListener {
            searchActive = true
            if (binding.rsvSearchLayout.visible) {
                updateListVisibility(it.isNotEmpty())
            }
            val map = Variant.newMap()
            map["search_text"] = it
            vm.handle(4, map)
        }
        // The starting orientation is sent once on attach. Later changes come through
        // onConfigurationChanged.
        val isPortrait =
            (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        viewModel.handle(
            9,
            Variant.ofMap("orientation" to (if (isPortrait) 1 else 2))
        )
    }

    /**
     * Undoes the attach-time wiring of the sub-search and the result observer.
     */
    override fun onViewModelDetached() {
        super<MVVMView>.onViewModelDetached()
        binding.searchSubView.detach()
        binding.privateChatSearchResult.clearObserver()

    }

    @VMProperty(name = 180704)
    fun onCancelSelectMember(disableChat: Boolean) {
        if (disableChat) {
            callback?.onSelectionCancelled()
        }
    }

    @VMProperty(name = 180700)
    fun onBindPrivateChatMemberIndexList(data: Variant.Map) {
        // Handles each state push. Tab labels are cleared, search counts refreshed, then
        // visibility is set before either the lists are rebuilt or the search results shown,
        // depending on is_searching.
        LoggerHolder.log(6, LogTag.DEFAULT.name, "isPanelShow=$isPanelShow $data", null, "unknown_file", "unknown_method", 0)
        sectionTitles.clear()
        updateSearchCounts(data)
        val isSearching = data.getBoolean("is_searching")
        val isWebinar = data.getBoolean("is_webinar")
        val noFoundText = data["not_found_desc"].asString()

        webinar = isWebinar
        // 搜索状态切换
        binding.privateChatSearchResult.changeNoFoundText(noFoundText)
        updateListVisibility(isSearching)
        if (!isSearching) { // 没有搜索
            updateUserList(data)
        } else {
            showSearchResults(data)
        }

        // When hide_menu arrives while the panel is shown, the search is reset and the selection
        // is cancelled.
        val hideMenu = data["hide_menu"].asBoolean()
        if (hideMenu && isPanelShow) {
            binding.rsvSearchLayout.resetSearch()
            callback?.onSelectionCancelled()
        }
    }

    /**
     * 更新搜索框上的成员数量显示
     */
    private fun updateSearchCounts(searchResult: Variant.Map) {
        // In-meeting member count
        val participantCount = searchResult["in_meeting_info"].asMap()["user_list"].asList().size()
        // Each section's member count is read from that section's user_list.
        binding.rsvSearchLayout.updateMemberCount(participantCount)

        // Waiting room member count
        val waitingRoomCount = searchResult["waiting_member_info"].asMap()["user_list"].asList().sizeDeprecated()

        // The search input is hidden only while the panel is shown, when the menu is hidden or
        // search is disabled.
        val shouldHideSearch = searchResult["hide_menu"].asBoolean() || searchResult["disable_search"].asBoolean()
        if (shouldHideSearch && isPanelShow) {
            binding.rsvSearchLayout.hideSearch()
        }
    }



    override fun onStatelessInit(args: Variant.Map) {
        super<MVVMView>.onStatelessInit(args)
    }

    /**
     * Marks the panel as shown, which enables the hide_menu and hide-search handling above,
     * refreshes the search input and sends command 8 to the view model.
     */
    override fun onPanelShown() {
        isPanelShow = true
        binding.rsvSearchLayout.refreshState()
        viewModel.handle(8)
    }

    override fun onPanelHidden() {
        isPanelShow = false
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super<MVVMView>.onActivityLifecycleEvent(event)
    }

    /**
     * Besides the default handling, the result view is put into search state 4.
     */
    override fun cancelSearch() {
        super<InMeetingSearchResultView.InMeetingSearchResultObserver>.cancelSearch()
        binding.privateChatSearchResult.setSearchState(4)
    }

    override fun getPanelBackButton(): View? {
        return binding.backButton
    }

    override fun getPanelCloseButton(): View? {
        return binding.closeButton
    }

    override fun gotoSubSearch(
        isParticipantsRequired: Boolean,
        isWaitingRoomRequired: Boolean,
        isWeWorkInviteRequired: Boolean
    ) {
        // In webinar mode the view model gets command 7 with 0 when participants are required and
        // 1 otherwise. Other meetings open the local sub-search view.
        super.gotoSubSearch(
            isParticipantsRequired,
            isWaitingRoomRequired,
            isWeWorkInviteRequired
        )
        if (webinar) {
            viewModel.handle(
                7,
                Variant.ofInt(if (isParticipantsRequired) 0 else 1)
            )
        } else {
            showSubSearch(isParticipantsRequired, isWaitingRoomRequired, isWeWorkInviteRequired)
        }
    }

    override fun gotoMainSearch() {
        super.gotoMainSearch()
    }

    override fun getSearchKey(): String {
        return super.getSearchKey()
    }

    override fun gotoSearchNone() {
        super.gotoSearchNone()
    }

    override fun getSearchListlayoutId(): Int {
        return R.layout.wm_private_search_list_view
    }

    override fun initList(searchList: SearchListView) {
        (searchList as PrivateSearchListView).setItemOnClickListener { listOfPairs ->
            onItemClick(-1, listOfPairs.getVariant())
            // A search hit counts as a pick with position -1. After the pick is confirmed, the
            // sub-search is closed if it is open.
            callback?.onSelectionConfirmed()
            dismissSubSearchIfVisible()
        }

    }

    /**
     * actionType is passed as the view parameters, so the view model knows the picker mode.
     */
    override fun getViewParams(): Variant {
        return Variant.ofInt(actionType).getVariant()
    }

    override fun waitingRoomAllow(item: Variant.Map) {
        super<InMeetingSearchResultView.InMeetingSearchResultObserver>.waitingRoomAllow(item)
    }

    override fun waitingRoomRemove(item: Variant.Map) {
        super<InMeetingSearchResultView.InMeetingSearchResultObserver>.waitingRoomRemove(item)
    }

    /**
     * Remembers the last non-zero vertical scroll delta and hands it to SnappyScrollLogic when
     * scrolling stops, so the snap follows the direction of the last real movement.
     */
    private class SnappyScrollListener(private val scrollLogic: SnappyScrollLogic) :
        RecyclerView.OnScrollListener() {
        private var lastDy = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollLogic.onScrollStateIdle(lastDy)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy != 0) {
                lastDy = dy
            }
        }
    }

    /**
     * Initialized after the init block, but it is only read when an indicator row binds. A tab
     * click shows only the matching list and stores the choice in tabItem so later rebuilds keep
     * it.
     */
    private val tabListener: UserListTabIndicator.ITabClickListener = object : UserListTabIndicator.ITabClickListener {
        override fun onTabClick(tabIndex: UserListTabIndicator.ITabClickListener.TabIndex) {
            binding.rvListMemberSelect.visible = tabIndex.toIntType() == 0
            binding.waitingRoomMembersRV.visible = tabIndex.toIntType() == 1
            tabItem?.selectedTab = tabIndex.toIntType()
        }
    }
}
