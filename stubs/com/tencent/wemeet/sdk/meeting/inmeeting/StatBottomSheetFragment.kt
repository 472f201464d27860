/*
 * Stand-in for the meeting engine's bottom sheet with statistics and stacked panels
 * (com.tencent.wemeet.sdk layer, not available): its dismissal is reported through its
 * DialogStatView with getDismissEventId(), and panelStackController shows a panel of the sheet's
 * view by id.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.DialogInterface
import android.view.View
import com.tencent.wemeet.sdk.base.widget.bottomsheet.PanelStackBottomSheetFragment

abstract class StatBottomSheetFragment : PanelStackBottomSheetFragment() {

    abstract val dialogStatView: DialogStatView?

    open fun getDismissEventId(): Int = 0

    /** The panels pushed over the sheet's content, by view id. */
    inner class PanelStackController {
        fun push(panelId: Int) {
            view?.findViewById<View>(panelId)?.visibility = View.VISIBLE
        }
    }

    val panelStackController = PanelStackController()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogStatView?.reportDismiss(getDismissEventId())
    }
}
