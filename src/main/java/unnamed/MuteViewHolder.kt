/* The mute row of the interpretation channel list: its text and the switch that mutes the original sound. */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MuteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(ResIds2.channelName)
    val checkBox: CompoundButton = view.findViewById(ResIds2.channelMuteSwitch)
}
