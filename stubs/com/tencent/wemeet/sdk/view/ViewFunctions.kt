/* Stand-in for the meeting engine's view extensions (com.tencent.wemeet.sdk.view, not available), forms taking the view. */
package com.tencent.wemeet.sdk.view

import android.view.View

fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
