/*
 * Renders a webinar attendee list in one RecyclerView made of three segments: invite entries
 * first, then attendee rows, then an optional load-more row. View-model properties push the invite
 * list, the attendee count, the load-more state and the UI wording. Each handler updates the local
 * counts and then sends targeted adapter range notifications worked out from the old and new
 * sizes. The adapter derives view types and items from those counts alone, so attendee rows are
 * bound with just their index. Scrolling and view-model attachment report the visible range back
 * to the view model, and a tip bubble can be anchored to the first row's avatar.
 */
package com.tencent.wemeet.module.member.view.webinar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.base.widget.list.MultiTypeBindableAdapter
import com.tencent.wemeet.sdk.meeting.AvatarView
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleToolbar
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.addViewObserver
import com.tencent.wemeet.sdk.view.setVisible
import unnamed.WebinarInviteItemView

@WemeetModule(name = "member")
class WebinarAttendeeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebinarBaseRecyclerView(
    context, attrs, defStyleAttr,
), MVVMView<StatefulViewModel> {

    override val viewModelType: Int = 1080449344

    /**
     * Owned list of invite entries; onInviteListData refills this same instance, so getItem always
     * reads the latest invites.
     */
    private val inviteList: Variant.List = Variant.CREATOR.newList()
    private val mInviteListSize: Int
        get() = inviteList.sizeDeprecated()

    /**
     * Count of attendee rows only; no attendee data is held here, since rows receive just their
     * index.
     */
    private var attendeeSize = 0
    /**
     * Load-more state from the view model: 1 removes the load-more row, 2 shows its progress bar,
     * and any other value shows the wording.
     */
    private var loadMoreState: Int = 0
    /**
     * Must be set by onUIUpdate before any load-more row is bound.
     */
    private lateinit var mLoadMoreText: String
    /**
     * The bubble currently shown, or null; it is cleared on dismiss so a later tip can replace it.
     */
    private var tipsToolbar: ArrowTipsBubbleToolbar? = null

    private val adapter = AttendeeAdapter()

    // Invite items, then attendees, plus the load-more row unless the state is 1
    private val currentSize: Int
        get() {
            val inviteSize = mInviteListSize
            return if (loadMoreState == 1) {
                attendeeSize + inviteSize
            } else {
                // For example 3 invites and 10 attendees give 14 rows, the last being the
                // load-more row.
                attendeeSize + 1 + inviteSize // 需要多加载更多控件
            }
        }

    init {
        setAdapter(adapter)
        // Keeps up to 20 recycled attendee rows (view type 0) in the pool.
        setRecycledViewPoolMaxSize(0, 20)
    }

    @VMProperty(name = 855556)
    fun onInviteListData(list: Variant.List) {
        // Rows past the shared prefix are inserted or removed, and the shared prefix is rebound.
        // For example, going from 5 to 3 invites removes rows 3–4 and rebinds rows 0–2.
        val oldSize = mInviteListSize
        val newSize = list.sizeDeprecated()
        inviteList.clear()
        inviteList.addAll(list)
        if (oldSize != newSize) {
            notifyAttendeeRangeChanged(oldSize, newSize)
        }
        val changed = oldSize.coerceAtMost(newSize)
        if (changed > 0) {
            adapter.notifyItemRangeChanged(0, changed)
        }
    }

    @VMProperty(name = 860196)
    fun onListSizeChange(newAttendeeSize: Int) {
        // These sizes count invites and attendees but not the load-more row. Because that row
        // follows the attendees, notifying at these positions shifts it along: 2 invites and 4→7
        // attendees inserts rows 6–8.
        val oldSize = mInviteListSize + attendeeSize
        attendeeSize = newAttendeeSize
        val newSize = mInviteListSize + attendeeSize
        // With no attendees there is no attendee row left to anchor the tip, so it is dismissed.
        if (attendeeSize == 0) dismissTipsToolbar()
        notifyAttendeeRangeChanged(oldSize, newSize)
    }

    @VMProperty(name = 687629)
    fun onLoadMoreStateChange(state: Int) {
        // Comparing currentSize before and after shows whether the load-more row appeared or
        // vanished. For example, 10 rows in state 0 become 9 when the state turns 1, which removes
        // position 9.
        val oldCurrentSize = currentSize
        loadMoreState = state
        val newCurrentSize = currentSize
        if (oldCurrentSize != newCurrentSize) {
            notifyAttendeeRangeChanged(oldCurrentSize, newCurrentSize)
        } else {
            // The size is unchanged, so the row stays and only switches between wording and
            // progress; just the last row is rebound.
            val loadMoreIndex = newCurrentSize.dec()
            adapter.notifyItemChanged(loadMoreIndex)
        }
    }

    @VMProperty(name = 599347)
    fun onUIUpdate(info: Variant.Map) {
        // Only the load-more wording is read; it is applied on the next bind of the load-more row.
        mLoadMoreText = info.getString("WebinarAttendeeListBaseUiDataFields_kStringLoadMoreWording")
    }

    @VMProperty(name = 509011)
    fun onMoreButtonTips(data: Variant.Map) {
        // Any earlier tip is dismissed first, so at most one bubble exists.
        dismissTipsToolbar()
        val tipsContent = data.getString("WebinarAttendeeListBaseButtonTipsFields_kStringTips")
        val tipsTimeOut = data.getInt("WebinarAttendeeListBaseButtonTipsFields_kIntegerDisplayDuration")

        LoggerHolder.log(
            6, LogTag.DEFAULT.name, "data:$data tipsContent:$tipsContent tipsTimeOut:$tipsTimeOut",
            null, "unknown_file", "unknown_method", 0
        )
        // Row 0 is looked up inside the observer callback rather than at once; if it cannot be
        // found there, no tip is shown.
        addViewObserver {
            val vholder = findViewHolderForAdapterPosition(0)
            val viewHolderItemViewByAdapterPosition = vholder?.itemView
            val viewHolderItemViewByLayoutPosition = findViewHolderForLayoutPosition(0)?.itemView
            val positionItemView = layoutManager?.findViewByPosition(0)

            LoggerHolder.log(
                6, LogTag.DEFAULT.name, "viewHolderItemViewByAdapterPosition:$viewHolderItemViewByAdapterPosition",
                null, "unknown_file", "unknown_method", 0
            )
            LoggerHolder.log(
                6, LogTag.DEFAULT.name, "viewHolderItemViewByLayoutPosition:$viewHolderItemViewByLayoutPosition",
                null, "unknown_file", "unknown_method", 0
            )
            LoggerHolder.log(
                6, LogTag.DEFAULT.name, "positionItemView:$positionItemView",
                null, "unknown_file", "unknown_method", 0
            )

            // All three lookups of row 0 must succeed, otherwise the tip is dropped without
            // notice.
            if (viewHolderItemViewByAdapterPosition == null ||
                viewHolderItemViewByLayoutPosition == null ||
                positionItemView == null
            ) return@addViewObserver
            // When invites exist, row 0 is an invite view and this cast fails, so the tip only
            // appears when an attendee row comes first.
            val itemView =
                positionItemView as? WebinarAttendeeItemView ?: return@addViewObserver
            val ivAvatar = itemView.findViewById<AvatarView>(R.id.ivAvatar) ?: return@addViewObserver
            val toolbar = ArrowTipsBubbleToolbar(
                context,
                Gravity.TOP,
                R.layout.wm_layout_shadow_arrow_tips_bubble_toolbar,
                true
            )

            toolbar.setText(tipsContent)
            toolbar.setAutoDismissTimeout(tipsTimeOut)
            // Clearing the field here keeps dismissTipsToolbar and the posted show from acting on
            // a bubble that is already gone.
            toolbar.setOnDismissListener {
                tipsToolbar = null
            }
            toolbar.setOnClickListener {
                tipsToolbar?.dismiss()
            }
            toolbar.setWindowMargin(
                DimenUtil.dp2px(16f),
                DimenUtil.dp2px(0f),
                DimenUtil.dp2px(-3f),
                DimenUtil.dp2px(0f)
            )
            tipsToolbar = toolbar

            // Showing is posted and reads the field at run time, so a tip dismissed in the
            // meantime is never shown.
            post {
                tipsToolbar?.show(ivAvatar)
            }
        }
    }

    fun dismissTipsToolbar() {
        tipsToolbar?.dismiss()
        tipsToolbar = null
    }

    /**
     * Sizes mark the end of one contiguous range: growth inserts from oldSize, and shrinkage
     * removes from newSize. For example, (4, 2) removes rows 2–3. Equal sizes reach the removal
     * branch with a count of zero.
     */
    fun notifyAttendeeRangeChanged(oldSizeArg: Int, newSizeArg: Int) {
        if (oldSizeArg < newSizeArg) {
            adapter.notifyItemRangeInserted(oldSizeArg, newSizeArg - oldSizeArg)
        } else {
            adapter.notifyItemRangeRemoved(newSizeArg, oldSizeArg - newSizeArg)
        }
    }

    fun reportVisibleRange() {
        val manager = layoutManager as LinearLayoutManager
        val start = manager.findFirstVisibleItemPosition()
        // The end is made exclusive, so first 3 and last 7 report start 3 and size 5.
        val end = manager.findLastVisibleItemPosition()+1
        // A negative first position means nothing is visible, and then nothing is reported.
        if (start >= 0) {
            val map = Variant.CREATOR.newMap()
            map.set("WebinarAttendeeListBaseSetVisibleRangeFields_kIntegerStart", start)
            map.set("WebinarAttendeeListBaseSetVisibleRangeFields_kIntegerSize", (end - start).coerceAtLeast(0))
            viewModel.handle(371525, map)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Reporting on every scroll and on attach keeps the view model's visible window current.
        reportVisibleRange()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        reportVisibleRange()
    }

    inner class LoadMoreViewHolder(itemView: View) : BindableViewHolder<Variant>(itemView) {

        override fun onBind(pos: Int, item: Variant) {
            // State 2 shows the progress bar instead of the load-more text
            val isLoadingMore = loadMoreState == 2
            val mLoadMoreTips = itemView.findViewById<TextView>(R.id.loadMoreText)
            val mLoading = itemView.findViewById<ProgressBar>(R.id.loadMoreLoading)

            mLoadMoreTips.setVisible(!isLoadingMore)
            mLoadMoreTips.text = mLoadMoreText
            mLoading.setVisible(isLoadingMore)
        }

        override fun onSingleTap(pos: Int, item: Variant) {
            // Tapping the load-more row sends a single action to the view model, with no
            // arguments.
            viewModel.handle(724678)
        }
    }

    inner class InviteItemViewHolder(itemView: View) : BindableViewHolder<Variant>(itemView) {

        override fun onBind(pos: Int, item: Variant) {
            val info = item.asMap()
            // Only a WebinarInviteItemView receives the map; it is both stored on the view and
            // applied right away.
            if (itemView is WebinarInviteItemView) {
                (itemView as WebinarInviteItemView).userInfoMap = info
                (itemView as WebinarInviteItemView).updateUserInfo(info)
            }
        }
    }

    inner class AttendeeAdapter : MultiTypeBindableAdapter<Variant>() {
        /**
         * Positions below inviteSize are invites (type 2), the next attendeeSize positions are
         * attendees (type 0), and the rest is load-more (type 1). With 2 invites and 3 attendees,
         * 0–1 are invites, 2–4 attendees and 5 load-more.
         */
        override fun getItemViewType(position: Int): Int {

            val inviteSize = mInviteListSize
            if (position < inviteSize) {
                return 2
            }
            if (position < inviteSize + attendeeSize) {
                return 0
            }
            return 1
        }

        override fun getItemCount(): Int {
            return currentSize
        }

        override fun createViewHolder(
            inflater: SimpleLayoutInflater,
            viewType: Int
        ): BindableViewHolder<Variant> {
            // These type numbers must match getItemViewType; any other type throws.
            return when (viewType) {
                0 -> ClickableItemViewHolder(inflater.inflate(R.layout.wm_webinar_attendee_item))
                1 -> LoadMoreViewHolder(inflater.inflate(R.layout.wm_webinar_attendee_load_more))
                2 -> InviteItemViewHolder(inflater.inflate(R.layout.wm_in_meeting_user_invite_item))
                else -> throw IllegalArgumentException()
            }
        }

        override fun getItem(position: Int): Variant {
            val inviteSize = mInviteListSize
            if (position < inviteSize) {
                return inviteList[position]
            }
            // Non-invite rows get an int Variant of the position minus the invite count. Attendee
            // rows therefore carry their index among attendees, and the load-more row carries
            // attendeeSize.
            return Variant.CREATOR.ofInt(position - inviteSize).variant

        }
    }
}
