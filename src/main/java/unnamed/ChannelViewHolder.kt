/*
 * Looks up the name label, check mark and custom badge of one channel row once, so binding code
 * can reuse them.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(ResIds2.channelName)
    val checkImage: ImageView = view.findViewById(ResIds2.channelCheckImage)
    val customBadge: View = view.findViewById(ResIds2.channelIsCustom)
}
