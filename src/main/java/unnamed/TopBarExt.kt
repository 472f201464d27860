/*
 * Puts a back icon in button slot 1 and the title in slot 2 of a TopBarView, and forwards every
 * button click, with its view and id, to one lambda.
 */
package unnamed

import android.view.View
import com.tencent.android.support.view.R
import com.tencent.wework.common.views.TopBarView

fun TopBarView.setBackIconTitleListener(
    title: String,
    listener: (View, Int) -> Unit
) {
    // 设置返回按钮
    setButton(
        1,
        R.drawable.svg_topbar_icon_back,
        0
    )
    // 设置标题
    setButton(2, 0, title)

    setOnButtonClickedListener(object : TopBarView.OnButtonClickedListener {
        override fun onTopBarViewButtonClicked(view: View, buttonId: Int) {
            listener(view, buttonId)
        }
    })
}
