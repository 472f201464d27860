/*
 * Passes the spacing dimension, resolved to pixels, as both size arguments of ViewUtil.setSize;
 * Java callers reach it as a static method through @JvmStatic.
 */
package unnamed

import android.view.View
import com.tencent.wework.common.utils.WwUtil

abstract class ViewSpacingHelper {
    companion object {
        @JvmStatic
        fun applyPadding(view: View) {
            ViewUtil.setSize(
                view,
                WwUtil.getDimensionPixelSize2(DimenIds.spacing),
                WwUtil.getDimensionPixelSize2(DimenIds.spacing)
            )
        }
    }
}
