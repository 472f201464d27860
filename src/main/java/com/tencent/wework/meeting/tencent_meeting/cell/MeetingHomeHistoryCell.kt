/*
 * Draws the history-meeting row of the meeting home list and keeps its title, arrow, divider and
 * progress bar in step with the fragment's history state. onBindViewHolder caches the row's views
 * and picks a collapsed, loading or expanded look from the fragment's flags. Later, refreshState
 * and showExpanded let the fragment restyle the bound row through the static helpers applyState
 * and applyExpanded. Those helpers take every view as an argument, so they work on any matching
 * set of views. Taps on the tip area are throttled and passed on to the fragment.
 */
package com.tencent.wework.meeting.tencent_meeting.cell

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wework.common.list.DiffMode
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.tencent_meeting.controller.MeetingHomeListFragment
import unnamed.CellItem
import unnamed.CellTypes
import unnamed.CellViewHolder
import unnamed.ResourceUtil2
import unnamed.ViewUtil

class MeetingHomeHistoryCell(val fragment: MeetingHomeListFragment) : CellItem<Any>(MeetingHomeListFragment.HISTORY_CELL_KEY) {

    companion object {
        /**
         * Chooses one of three looks. With progress and expanded, it shows the spinner, hides the
         * arrow and makes the divider invisible but keeps its space. With progress and collapsed,
         * it shows the pull-down prompt and turns the arrow to -90 degrees. With no progress, it
         * shows the plain title and animates the arrow back to 0. contentText and arrowView are
         * reached through safe calls, so null ones are skipped.
         */
        fun applyState(
            isShowProgress: Boolean, isExpanded: Boolean,
            contentText: TextView?,
            arrowView: ImageView?,
            dividerView: View?,
            loadProgressView: View?
        ) {
            if (isShowProgress) {
                if (isExpanded) {
                    ViewUtil.setVisible(loadProgressView)
                    ViewUtil.setInvisible(dividerView)
                    ViewUtil.setGone(arrowView)
                    contentText?.text = ResourceUtil2.getString(R.string.tencent_meeting_home_history_meeting)
                } else {
                    ViewUtil.setGone(loadProgressView)
                    ViewUtil.setGone(dividerView)
                    ViewUtil.setVisible(arrowView)
                    contentText?.text = WwUtil.getString(R.string.tencent_meeting_home_history_meeting_pull_down)
                    arrowView?.animate()?.rotation(-90F)
                }
            } else {
                ViewUtil.setGone(loadProgressView)
                ViewUtil.setGone(dividerView)
                ViewUtil.setVisible(arrowView)
                contentText?.text = WwUtil.getString(R.string.tencent_meeting_home_history_meeting)
                arrowView?.animate()?.rotation(0F)
            }
        }

        /**
         * Final expanded look once loading is done: divider shown, arrow and spinner hidden, and
         * the title at a 4dp left margin instead of the 16dp used when collapsed.
         */
        @JvmStatic
        fun applyExpanded(
            contentText: TextView?,
            arrowView: ImageView?,
            dividerView: View?,
            loadProgressView: View?
        ) {
            dividerView?.visibility = View.VISIBLE
            contentText?.text = WwUtil.getString(R.string.tencent_meeting_home_history_meeting_had_expanded)
            arrowView?.visibility = android.view.View.GONE
            ViewUtil.setGone(loadProgressView)
            ViewUtil.setMarginLeft(contentText, WwUtil.dip2px(4.0f))
        }
    }

    private var contentText: TextView? = null
    private var arrowView: PhotoImageView? = null
    private var dividerView: View? = null
    private var loadProgressView: View? = null

    /**
     * Holds the fragment's expanded flag as read at bind time. areContentsTheSame compares it with
     * the fragment's current flag, so toggling history makes this cell report as changed.
     */
    private var expanded: Boolean = false


    override fun areContentsTheSame(other: CellItem<*>?): Boolean {
        return if (other is MeetingHomeHistoryCell) {
            expanded == other.fragment.isHistoryExpanded()
        } else {
            super.areContentsTheSame(other)
        }
    }

    override fun createViewHolder(parent: ViewGroup): CellViewHolder {
        return inflateLayout(R.layout.meeting_history_item_cell, parent)
    }

    /**
     * Looks up the progress view again through the holder instead of using the cached field, and
     * passes null when no holder is bound.
     */
    fun refreshState(isShowProgress: Boolean, isExpanded: Boolean) {
        val loadProgressView = viewHolder?.itemView?.findViewById<View>(R.id.history_load_progress_view)
        applyState(isShowProgress, isExpanded, contentText, arrowView, dividerView, loadProgressView)
    }

    fun showExpanded() {
        val loadProgressView = viewHolder?.itemView?.findViewById<View>(R.id.history_load_progress_view)
        applyExpanded(contentText, arrowView, dividerView, loadProgressView)
    }

    override fun getDiffMode(): DiffMode {
        return DiffMode.UNIQUE
    }

    override fun getType(): Int {
        return CellTypes.HISTORY.getType()
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        val itemView = viewHolder.itemView
        contentText = itemView.findViewById<ConfigurableTextView>(R.id.tv_content)
        arrowView = itemView.findViewById<PhotoImageView>(R.id.iv_arrow)
        dividerView = itemView.findViewById<View>(R.id.divider)
        loadProgressView = itemView.findViewById<ProgressBar>(R.id.history_load_progress_view)

        expanded = fragment.isHistoryExpanded()
        // The spinner is hidden first and shown again only on the expanded-and-loading path below.
        ViewUtil.setGone(loadProgressView)

        if (!expanded) {
            dividerView?.visibility = View.GONE
            contentText?.text = WwUtil.getString(R.string.tencent_meeting_home_history_meeting)
            arrowView?.visibility = View.VISIBLE

            ViewUtil.setMarginLeft(contentText, WwUtil.dip2px(16.0f))
        } else {
            // Expanded while the fragment is still loading shows the spinner; otherwise it shows
            // the finished expanded style.
            if (fragment.isHistoryLoading()) {
                applyState(
                    isShowProgress = true,
                    isExpanded = true,
                    contentText = contentText,
                    arrowView = arrowView,
                    dividerView = dividerView,
                    loadProgressView = loadProgressView
                )
            } else {
                showExpanded()
            }
        }

        val history_meeeting_tip = itemView.findViewById<RelativeLayout>(R.id.history_meeeting_tip)
        // Throttled so that rapid taps do not fire repeated onHistoryTipClick calls.
        history_meeeting_tip.setOnThrottleClickListener {
            fragment.onHistoryTipClick()
        }
    }

}
