/* Stand-ins for the meeting engine's toasts (com.tencent.wemeet.sdk.uikit.toast, not available): plain android.widget.Toast. */
package com.tencent.wemeet.sdk.uikit.toast

import android.content.Context
import android.widget.Toast

object WmToast {
    const val ICON_NONE = 0
    const val ICON_SUCCESS = 1
    const val ICON_ERROR = 2

    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast = Toast.makeText(context, text, duration)

    @JvmStatic
    fun makeText(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast = Toast.makeText(context, resId, duration)

    @JvmStatic
    fun makeText(context: Context, icon: Int, text: CharSequence, duration: Int, gravity: Int = 0): Toast = Toast.makeText(context, text, duration)
}

object SystemToast {
    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast = Toast.makeText(context, text, duration)

    @JvmStatic
    fun makeText(context: Context, resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast = Toast.makeText(context, resId, duration)
}
