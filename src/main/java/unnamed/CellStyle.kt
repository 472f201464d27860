package unnamed

import com.tencent.wework.common.utils.WwUtil

/** The styles a data-list cell starts from. */
object CellStyle {
    /** A row inset by the lists' usual 16dp on the left and right. */
    @JvmStatic
    fun defaultStyle(): PaddingStyle = PaddingStyle.of(WwUtil.dip2px(16f))
}
