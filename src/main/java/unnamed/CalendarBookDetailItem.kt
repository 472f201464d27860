/*
 * Binds a CalendarBookDetailState to a list row built by createViewHolder, copying its color,
 * texts and visibility flags into views and sending taps to a CalendarBookDetailInteraction.
 * Holders can be rebound, so each bind sets or clears every listener again. Taps on time and on
 * location both lead to the same interaction call.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.wework.enterprise.todo.detail.CalendarBookDetailState

class CalendarBookDetailItem(
    state: CalendarBookDetailState,
    private val interaction: CalendarBookDetailInteraction,
) : BaseListItem<CalendarBookDetailState>(state) {
    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        viewHolder.getView(ViewIds.Ub).setBackgroundColor(data.backgroundColor)
        (viewHolder.getView(ViewIds.Sb) as TextView).text = data.timeText
        (viewHolder.getView(ViewIds.Vb) as TextView).text = data.locationText
        viewHolder.getView(ViewIds.Vb).setVisibleOrGone(data.isLocationVisible)
        (viewHolder.getView(ViewIds.Xb) as TextView).text = data.secondaryText
        viewHolder.getView(ViewIds.Xb).setVisibleOrGone(data.isSecondaryTextVisible)

        // Lb shows when accept or reject is visible, and Mb only when both are; for example,
        // accept alone leaves Lb and Wb shown and Mb and Tb gone.
        viewHolder.getView(ViewIds.Lb).setVisibleOrGone(data.isAcceptVisible || data.isRejectVisible)
        viewHolder.getView(ViewIds.Mb).setVisibleOrGone(data.isAcceptVisible && data.isRejectVisible)
        viewHolder.getView(ViewIds.Wb).setVisibleOrGone(data.isAcceptVisible)
        viewHolder.getView(ViewIds.Tb).setVisibleOrGone(data.isRejectVisible)

        // Accept and reject listeners are attached even when their views are gone.
        viewHolder.getView(ViewIds.Wb).setClickListener(this::onAcceptClick)
        viewHolder.getView(ViewIds.Tb).setClickListener(this::onRejectClick)
        // Rows that aren't clickable clear all three detail listeners, because a rebound holder
        // may still carry listeners from a clickable row.
        if (data.isDetailClickable) {
            viewHolder.getView(ViewIds.Ub).setClickListener(this::onViewAttachmentClick)
            viewHolder.getView(ViewIds.Sb).setClickListener(this::onTimeClick)
            viewHolder.getView(ViewIds.Vb).setClickListener(this::onLocationClick)
        } else {
            viewHolder.getView(ViewIds.Ub).setClickListener(null)
            viewHolder.getView(ViewIds.Sb).setClickListener(null)
            viewHolder.getView(ViewIds.Vb).setClickListener(null)
        }
    }

    private fun onAcceptClick(v: View) = interaction.onAccept()

    private fun onRejectClick(v: View) = interaction.onReject()

    private fun onViewAttachmentClick(v: View) = interaction.onViewAttachment()

    private fun onTimeClick(v: View) = interaction.onTimeOrLocationClick()

    private fun onLocationClick(v: View) = interaction.onTimeOrLocationClick()

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder =
        inflateLayout(LayoutIds.S1, parent)
}
