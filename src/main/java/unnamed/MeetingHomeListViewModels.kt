package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.tencent.wework.meeting.tencent_meeting.viewmodel.MeetingHomeListViewModel

/** The meeting home list's view model of the screen that shows this row; null while the row is shown nowhere. */
fun CellViewHolder.findHomeListViewModel(): MeetingHomeListViewModel? {
    val owner = ViewTreeViewModelStoreOwner.get(itemView) ?: return null
    return ViewModelProvider(owner).get(MeetingHomeListViewModel::class.java)
}
