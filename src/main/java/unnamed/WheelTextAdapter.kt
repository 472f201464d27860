/* The texts a wheel picker shows, in order. */
package unnamed

import com.tencent.wemeet.sdk.base.widget.wheel.adapter.WheelAdapter

class WheelTextAdapter(private val items: List<String>) : WheelAdapter<String> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): String = items.getOrElse(index) { "" }

    override fun indexOf(item: String): Int = items.indexOf(item)
}
