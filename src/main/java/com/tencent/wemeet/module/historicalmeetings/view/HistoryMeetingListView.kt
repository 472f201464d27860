/*
 * Shows a pull-to-refresh, pull-up-to-load list of past meetings grouped under date headers, and
 * turns taps, selections, swipe-deletes and refresh gestures into calls on a
 * HistoryMeetingCallback. Data arrives through setMeetingList, which walks the entries, records
 * selection states and hands the resulting list to both the BindableAdapter and the
 * EasyListDecoration that draws the date headers. The edit flag set there decides, at bind time
 * and at tap time, whether rows show arrows or select marks and whether a tap opens or selects.
 * The load-more and refresh spinners keep running until the next setMeetingList call.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.BindableAdapter
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.base.widget.list.EasyListDecoration
import com.tencent.wemeet.sdk.base.widget.list.EasyListViewHolder
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.SwipeUpRefreshLayout
import com.tencent.wemeet.sdk.view.setVisible
import unnamed.ColorResolver
import unnamed.HistoryItemBinding
import unnamed.HistoryMeetingListBinding
import unnamed.ResourceColors

@WemeetModule(name = "historical_meetings")
class HistoryMeetingListView(context: Context, attrs: AttributeSet) :
    SwipeUpRefreshLayout(context, attrs) {

    val binding = HistoryMeetingListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Selection state per key, rebuilt from scratch on every setMeetingList call; bindListItem
     * reads it by a header's tag. Going by the drawables each value shows, 1 is unchosen, 2 is
     * chosen and 3 is partly chosen.
     */
    private val selectionStates = hashMapOf<String, Int>()
    /**
     * Edit mode flag, read during binding and on every tap, so it must change before the adapter
     * is told to rebind.
     */
    private var startEdit = false

    // Remembers whether the list stayed unscrolled since a load-more started
    private val scrollTracker = object : RecyclerView.OnScrollListener() {
        // True from startTracking until the first scroll event; a value still true when consumed
        // means the list did not move while more data loaded.
        var scrolled = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrolled = false
        }

        // Reads and resets the flag and detaches itself, so each load-more tracks at most one data
        // update.
        fun consumeScrolled(recyclerView: RecyclerView): Boolean {
            val result = scrolled
            scrolled = false
            recyclerView.removeOnScrollListener(this)
            return result
        }

        fun startTracking(recyclerView: RecyclerView) {
            scrolled = true
            recyclerView.addOnScrollListener(this)
        }
    }

    interface HistoryMeetingCallback {
        fun onItemTap(pos: Int)

        fun onItemSelect(pos: Int)

        fun onRefresh()

        fun onItemDelete(pos: Int)

        fun onLoadMore()
    }

    /**
     * Null until setCallback is called; every dispatch uses a safe call, so events before then are
     * dropped.
     */
    private var callback: HistoryMeetingCallback? = null
    private val deleteViewWidth =
        resources.getDimensionPixelSize(R.dimen.wm_core_common_meeting_item_swipe_delete_view_width)

    /**
     * Text for the swipe-delete view, read at bind time, so setItemQuickDeleteText only affects
     * rows bound afterwards.
     */
    private var itemQuickDeleteText = ""

    /**
     * Height of the load-more spinner area, used both as the spinner's end offset and as the
     * scroll nudge after new data arrives.
     */
    private val refreshBottomHeight =
        resources.getDimensionPixelSize(R.dimen.wm_core_common_swipe_up_refresh_loading_bottom_height)

    private val decoration: EasyListDecoration<Variant.Map>

    inner class HistoryCardViewHolder(itemView: View) :
        BindableViewHolder<Variant.Map>(itemView) {

        private val itemBinding = HistoryItemBinding.bind(itemView)
        private val cardBinding = itemBinding.historyCardView.binding

        @SuppressLint("SetTextI18n")
        override fun onBind(pos: Int, item: Variant.Map) {
            // The bottom line shows only for line_type 0; every row view is set again on each bind
            // because holders are reused.
            cardBinding.historyListEndLine.setVisible(item.getInt("line_type") == 0)
            cardBinding.layoutHistoryMeetingItem.visibility = View.VISIBLE
            cardBinding.tvNumber.text = item.getString("meeting_code")
            cardBinding.tvTitle.text = item.getString("meeting_subject")
            cardBinding.tvJoinTime.text = item.getString("meeting_time_text")
            cardBinding.tvOwner.text = item.getString("meeting_creator")
            cardBinding.tvPeriod.visibility =
                if (item.getBoolean("meeting_type_visible")) View.VISIBLE else View.GONE
            cardBinding.tvPeriod.text = item.getString("meeting_type_text")

            // The pay icon shows only when its key exists and is true; a missing key hides it, and
            // a missing text key clears the text.
            cardBinding.tvPayMeetingIcon.visibility = if (item.has("meeting_pay_icon_visible")) {
                if (item.getBoolean("meeting_pay_icon_visible")) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
            cardBinding.tvPayMeetingIcon.text =
                if (item.has("pay_meeting_text")) item.getString("pay_meeting_text") else ""

            // 侧边快速删除
            itemBinding.historyDeletedView.text = itemQuickDeleteText
            val state = item.getInt("item_selected")
            // State 2 shows the chosen mark and 1 the unchosen one; any other value leaves
            // tvSelect as the reused holder last had it, and outside edit mode it is hidden just
            // below anyway.
            when (state) {
                2 -> {
                    cardBinding.tvSelect.setRightCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.wm_historical_meetings_item_choosed
                    )
                    cardBinding.tvSelect.visibility = View.VISIBLE
                }
                1 -> {
                    cardBinding.tvSelect.setRightCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.wm_historical_meetings_item_unchoose
                    )
                    cardBinding.tvSelect.visibility = View.VISIBLE
                }
                else -> {}
            }
            itemView.setTag(-3, deleteViewWidth)
            if (!startEdit) {
                cardBinding.tvArrow.visibility = View.VISIBLE
                cardBinding.tvSelect.visibility = View.GONE
                itemBinding.historyCardView.setBackgroundResource(
                    R.drawable.wm_selector_bg
                )
            } else {
                cardBinding.tvArrow.visibility = View.GONE
                itemBinding.historyCardView.setBackgroundColor(Color.WHITE)
                itemBinding.historyCardView.isEnabled = true
            }
        }

        // In edit mode a tap toggles selection instead of opening the meeting.
        private fun dispatchTap(pos: Int) {
            if (startEdit) {
                callback?.onItemSelect(pos)
            } else {
                callback?.onItemTap(pos)
            }
        }

        override fun onSingleTap(pos: Int, item: Variant.Map) {
            // pos is turned into the entry's item_index before any callback sees it.
            resolveItemIndex(pos)?.let { dispatchTap(it) }
        }

        init {

            // One listener serves all three views and picks the action by view id. It reads
            // adapterPosition at click time, so a holder that was rebound to another row reports
            // its current row.
            val onClick = View.OnClickListener {
                resolveItemIndex(adapterPosition)?.let { index ->
                    when (it.id) {
                        R.id.historyDeletedView ->
                            callback?.onItemDelete(index)
                        R.id.historyCardView -> {
                            dispatchTap(index)
                        }
                        R.id.tvSelect -> {
                            callback?.onItemSelect(index)
                        }
                    }
                }
            }
            itemBinding.historyDeletedView.setOnClickListener(onClick)
            itemBinding.historyCardView.setOnClickListener(onClick)
            cardBinding.tvSelect.setOnClickListener(onClick)
        }
    }

    init {
        setBackgroundColor(
            ResourceColors.getColor(
                resources,
                R.color.wm_meeting_detail_background_color,
                null
            )
        )

        // SwipeUpRefreshLayout
        setupSwipeRefresh()
        // Tracking starts before onLoadMore, so any scroll during the load is seen by the time
        // setMeetingList consumes the flag.
        loadMoreLayout.setOnRefreshListener {
            scrollTracker.startTracking(binding.rvHistoryMeetingList)
            callback?.onLoadMore()
        }

        // RecyclerView
        binding.rvHistoryMeetingList.let { rv ->
            rv.adapter = BindableAdapter<Variant.Map>(
                { HistoryCardViewHolder(it) },
                R.layout.wm_historical_meetings_list_cell
            )
            decoration = EasyListDecoration.Builder<Variant.Map>(context)
                .noDivider()
                .tagPresenter(
                    object : EasyListDecoration.TagPresenter<Variant.Map>(
                        R.layout.wm_historical_meetings_list_item_title
                    ) {
                        // Date headers are bound by bindListItem, and their clicks become
                        // selection requests through selectItemByTag.
                        override fun onBind(vh: EasyListViewHolder, item: Variant.Map) {
                            bindListItem(vh, item)
                        }

                        override fun onClick(tag: String) {
                            selectItemByTag(tag)
                        }
                    }
                ).build()
            rv.addItemDecoration(decoration)
            rv.addOnItemTouchListener(decoration)
        }

        // SwipeRefreshLayout
        refreshLayout.setOnRefreshListener {
            callback?.onRefresh()
        }
    }

    /**
     * Answers with whether the inner list can still scroll toward its end, direction 1 being
     * downward.
     */
    override fun canChildScrollDown(): Boolean {
        return binding.rvHistoryMeetingList.canScrollVertically(1)
    }

    fun bindListItem(holder: EasyListViewHolder, item: Variant.Map) {
        val tvDate = holder.getView(R.id.tvDate) as TextView
        val tvYear = holder.getView(R.id.tvYear) as TextView
        val tvSelectTitle = holder.getView(R.id.tvSelectTitle) as TextView
        tvDate.text = item.getString("meeting_date")
        tvYear.text = item.getString("meeting_year")
        // Outside edit mode the header's select mark is always hidden; inside it, a tag with no
        // recorded state leaves the mark as the reused view had it.
        if (startEdit) {
            when (selectionStates[item.getString("tag")]) {
                1 -> {
                    tvSelectTitle.setRightCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.wm_historical_meetings_item_unchoose
                    )
                    tvSelectTitle.visibility = View.VISIBLE
                }
                3 -> {
                    tvSelectTitle.setRightCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.wm_historical_meetings_item_partial_choose
                    )
                    tvSelectTitle.visibility = View.VISIBLE
                }
                2 -> {
                    tvSelectTitle.setRightCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.wm_historical_meetings_item_choosed
                    )
                    tvSelectTitle.visibility = View.VISIBLE
                }
                else -> {
                    // do nothing
                }
            }
        } else {
            tvSelectTitle.visibility = View.GONE
        }
    }

    private fun selectItemByTag(tag: String) {
        if (startEdit) {
            // A non-numeric tag is ignored, and a numeric one is passed on as a position; nothing
            // happens outside edit mode.
            tag.toIntOrNull()?.let { callback?.onItemSelect(it) }
        }
    }

    /**
     * Maps an adapter position to the entry's item_index; NO_POSITION or a position outside the
     * range gives null, and no callback fires.
     */
    private fun resolveItemIndex(pos: Int): Int? {
        val adapter = getAdapterCasted()
        return if (pos != RecyclerView.NO_POSITION &&
            pos in 0..adapter.itemCount
        ) {
            adapter.getItem(pos).getItemIndex()
        } else {
            null
        }
    }

    private fun Variant.Map.getItemIndex(): Int = getInt("item_index")

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attaches a ScrollStateReporter to time list scrolling once inflation finishes.
        binding.rvHistoryMeetingList.addOnScrollListener(ScrollStateReporter())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMeetingList(
        meetingList: Variant.List,
        isStartEdit: Boolean
    ) {
        // Both spinners stop on every data update, whatever triggered it.
        loadMoreLayout.isRefreshing = false
        refreshLayout.isRefreshing = false
        // Header clickability and the edit flag both follow isStartEdit. The flag is set before
        // notifyDataSetChanged, so rebinding already uses the new mode.
        decoration.setTagClickable(isStartEdit)
        // set edit flag
        startEdit = isStartEdit
        // set list
        val list = meetingList.let {
            val data = ArrayList<Variant.Map>()
            selectionStates.clear()
            for (item in it) {
                val map = item.asMap().copy()
                // Entries with item_type 0 only store item_selected under their item_index string.
                // Entries with item_type 1 get a tag from group_index and are the ones put in the
                // list. Other types are dropped.
                when (map.get("item_type").asInt()) {
                    0 /* meeting item */ -> {
                        selectionStates[
                            map.getInt("item_index").toString()
                        ] = map.getInt("item_selected")
                    }
                    1 /* date item  */ -> {
                        // bindListItem reads this tag to look up selectionStates.
                        map.set("tag", map.getInt("group_index").toString())
                        data.add(map)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            data
        }
        getAdapterCasted().notifyDataSetChanged(list)
        // set decoration
        decoration.notifyDataSetChanged(list)

        // After a load-more, startTracking has set the flag. If no scroll event came before this
        // update, the list scrolls down by refreshBottomHeight; for example, it moves 48 px if the
        // dimension resolves to 48. Consuming always detaches the tracker.
        if (scrollTracker.consumeScrolled(binding.rvHistoryMeetingList)) {
            binding.rvHistoryMeetingList.scrollBy(0, refreshBottomHeight)
        }
    }

    /**
     * Relies on the adapter installed in init being a BindableAdapter of maps.
     */
    private fun getAdapterCasted() =
        (binding.rvHistoryMeetingList.adapter as BindableAdapter<Variant.Map>)

    fun setDragEnabled(isDragEnable: Boolean) {
        binding.rvHistoryMeetingList.setDragEnable(isDragEnable)
    }

    fun setCallback(callback: HistoryMeetingCallback?) {
        this.callback = callback
    }

    fun setItemQuickDeleteText(text: String) {
        itemQuickDeleteText = text
    }

    private val refreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshContainer

    /**
     * This view is itself the pull-up layout; the property only separates it by name from the
     * inner refresh container.
     */
    private val loadMoreLayout: SwipeUpRefreshLayout get() = this

    private fun setupSwipeRefresh() {
        loadMoreLayout.setColorSchemeColors(
            ColorResolver.getColor(
                context,
                R.color.wm_main_theme_blue
            )
        )
        loadMoreLayout.progressDrawable.setStrokeWidth(
            resources.getDimension(
                R.dimen.wm_core_common_swipe_up_refresh_stroke_width
            )
        )
        loadMoreLayout.setCenterRadius(resources.getDimension(R.dimen.wm_core_common_swipe_up_refresh_center_radius))
        loadMoreLayout.circleView.background = null
        loadMoreLayout.setDistanceToPullCircleUp(
            resources.getDimensionPixelSize(R.dimen.wm_core_common_swipe_up_refresh_circle_margin_top)
        )
        // The end target is the negative of refreshBottomHeight, the same height used for the
        // scroll nudge after loading.
        loadMoreLayout.setProgressViewEndTarget(false, -refreshBottomHeight)
    }

    /**
     * Load-more and refresh are switched separately: load-more on this layout, refresh on the
     * inner container.
     */
    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreLayout.isEnabled = enabled
    }

    fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout.isEnabled = enabled
    }
}
