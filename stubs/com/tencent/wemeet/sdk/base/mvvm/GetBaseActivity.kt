/* Stand-in for the meeting engine's view-to-activity accessor (com.tencent.wemeet.sdk layer, not available), function form. */
package com.tencent.wemeet.sdk.base.mvvm

import android.view.View
import com.tencent.wemeet.sdk.base.BaseActivity

fun View.getBaseActivity(): BaseActivity = baseActivityOf(context)
