/*
 * What the share confirmation dialog shows: its title, description, note and footer, the button
 * texts, the icon's address and the members the share goes to.
 */
package unnamed

import com.tencent.wemeet.sdk.appcommon.Variant

data class ShareConfirmData(
    val title: String = "",
    val description: String = "",
    val note: String = "",
    val footer: String = "",
    val cancelText: String = "",
    val confirmText: String = "",
    val iconUrl: String = "",
    val members: List<Variant> = emptyList()
)
