/*
 * Feeds a RecyclerView with battery-use records, one BatteryUseListItem per record, showing its
 * stack trace, a type label, a formatted time and a background-run flag. Tapping a row opens
 * UIBatteryUseInfoPage for that record.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.apm.ui.UIBatteryUseInfoPage
import com.tencent.wework.apm.ui.view.BatteryUseListItem
import java.text.SimpleDateFormat

class BatteryUseAdapter(private val context: Context, private val batteryUseData: List<BatteryUseRecord>) :
    RecyclerView.Adapter<BatteryUseAdapter.BatteryUseViewHolder>() {

    /**
     * Holds the list item view itself, so binding reaches it through getItem() without any view
     * lookups.
     */
    class BatteryUseViewHolder(private val item: BatteryUseListItem) : RecyclerView.ViewHolder(item) {
        fun getItem() = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryUseViewHolder {
        return BatteryUseViewHolder(
            BatteryUseListItem(
                context
            )
        )
    }

    override fun onBindViewHolder(holder: BatteryUseViewHolder, position: Int) {
        holder.getItem().setStacktrace(batteryUseData[position].stacktrace)
        // Type codes 0, 1 and 2 map to WAKE_LOCK, GPS and ALARM; any other code, such as 3, shows
        // UnKnown.
        val typeString =
            when (batteryUseData[position].type) {
                0 -> "WAKE_LOCK"
                1 -> "GPS"
                2 -> "ALARM"
                else -> "UnKnown"
            }
        holder.getItem().setType(typeString)
        val time = batteryUseData[position].time
        // The pattern has no year, so the time shows month, day and 24-hour clock; a new formatter
        // is built on every bind.
        val timeString = SimpleDateFormat("MM-dd HH:mm:ss").format(time)
        holder.getItem().setTime(timeString)
        holder.getItem().setOnClickListener {
            UIBatteryUseInfoPage.show(context, batteryUseData[position])
        }
        holder.getItem().setBackgroundRun(batteryUseData[position].backgroundRun)
    }

    override fun getItemCount(): Int {
        return batteryUseData.size
    }
}
