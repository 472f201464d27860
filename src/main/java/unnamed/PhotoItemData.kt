/*
 * The picture of a data-list row (an avatar or an icon): a drawable, else a drawable resource, with
 * its click and the view's layout (ItemData).
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.tencent.wework.common.list.datalist.data.ItemData

open class PhotoItemData(
    var avatarResId: Int = 0,
    var avatarRes: Drawable? = null,
    clickListener: View.OnClickListener? = null,
    width: Int? = null,
    height: Int? = null,
    padding: Rect? = null,
    margin: Rect? = null,
) : ItemData<ImageView>(width, height, padding, margin, onClickListener = clickListener) {

    override fun bindView(target: ImageView) {
        val drawable = avatarRes
        if (drawable != null) target.setImageDrawable(drawable) else if (avatarResId != 0) target.setImageResource(avatarResId)
        super.bindView(target)
    }
}
