package unnamed

import android.graphics.drawable.Drawable

/** The icon of a data-list cell. */
class IconCellItem(val icon: Drawable?)
