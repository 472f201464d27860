package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.contact.views.CommonListItemView
import com.tencent.wework.qydisk.controller.EnterpriseDiskMainActivity
import com.tencent.wework.qydisk.controller.PersonalQyDiskListActivity
import com.tencent.wework.qydisk.proto.QyDiskProto

/** The rows of the enterprise disk's spaces: each space's name; a tapped space opens its file list. */
class SpaceListAdapter(private val activity: Activity) : RecyclerView.Adapter<CellViewHolder>() {
    private var spaces: List<QyDiskProto.SpaceItem> = emptyList()

    fun setSpaceList(list: List<QyDiskProto.SpaceItem>) {
        spaces = list
    }

    override fun getItemCount(): Int = spaces.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder =
        CellViewHolder(CommonListItemView(activity))

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        val view = holder.itemView as CommonListItemView
        view.setMainInfo(ByteArrayUtil.toStringOrEmpty(spaces[position].name), "", 0, 0)
        view.setDetailInfo("")
        view.setArrowVisible(false)
        val spaceId = ByteArrayUtil.toStringOrEmpty(spaces[position].spaceId)
        view.setOnClickListener {
            activity.startActivity(PersonalQyDiskListActivity.createIntent(activity, 0, 1, null, null)
                .putExtra(EnterpriseDiskMainActivity.ArgKeys.spaceIdKey, spaceId))
        }
    }
}
