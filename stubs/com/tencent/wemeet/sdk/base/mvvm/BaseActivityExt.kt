/* Stand-in for the meeting engine's view-to-activity accessor (com.tencent.wemeet.sdk layer, not available), property form. */
package com.tencent.wemeet.sdk.base.mvvm

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.tencent.wemeet.sdk.base.BaseActivity

/** The BaseActivity a view is shown in. */
val View.baseActivity: BaseActivity get() = baseActivityOf(context)

internal fun baseActivityOf(context: Context): BaseActivity {
    var c = context
    while (c !is BaseActivity && c is ContextWrapper) c = c.baseContext
    return c as BaseActivity
}
