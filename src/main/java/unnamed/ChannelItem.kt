/*
 * One row of the interpretation channel list, as the view model sends it: a "check" channel (its
 * name, whether it is the one listened to, whether it is a custom channel with a tip) or the mute
 * row ("mute", shown only when enabled).
 */
package unnamed

import com.tencent.wemeet.sdk.appcommon.Variant

class ChannelItem(map: Variant.Map) {
    val isChecked: Boolean = map.getBoolean("checked")
    val text: String = map.getString("text")
    val id: Int = map.getInt("id")
    val itemType: String = map.getString("item_type")
    val isEnabled: Boolean = map.getBoolean("enable")
    val isVisible: Boolean = map.getBoolean("is_custom")
    val popupText: String = map.getString("tips_text")

    override fun toString() = "ChannelItem(id=$id, text=$text, type=$itemType, checked=$isChecked, enable=$isEnabled)"
}
