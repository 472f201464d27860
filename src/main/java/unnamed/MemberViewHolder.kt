package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.crec.wxwork.R
import com.tencent.wework.common.views.PhotoImageView

/** A cell of the group member grid (item_group_member): avatar, name (subtitle), extra line (title) and badge. */
class MemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val avatarView: PhotoImageView = view.findViewById(R.id.member_avatar)
    val titleView: TextView = view.findViewById(R.id.member_title)
    val subtitleView: TextView = view.findViewById(R.id.member_name)
    val badgeView: ImageView = view.findViewById(R.id.member_badge)
}
