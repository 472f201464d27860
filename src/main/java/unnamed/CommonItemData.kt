package unnamed

import android.graphics.drawable.Drawable

/**
 * What a CommonItemView row shows as a data-list cell (CommonItemCellData): its title, the row's
 * type, the content and right texts, the content icon, the right icon's type
 * (CommonItemView.RIGHT_ICON_ARROW 1, RIGHT_ICON_CHECK 2), the right icon and the item icon.
 */
class CommonItemData(
    val title: CharSequence,
    val type: Int = 0,
    val content: CharSequence? = null,
    val rightText: CharSequence? = null,
    val contentIcon: Drawable? = null,
    val rightIconType: Int? = null,
    val rightIconRes: Int = 0,
    val itemIcon: Drawable? = null
)
