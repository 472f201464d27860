/* Stand-in for the meeting engine's view-model accessors (com.tencent.wemeet.sdk layer, not available), function forms. */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.app.Activity
import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

fun MVVMView<*>.getViewModel(): StatefulViewModel = MVVMBinder.viewModelOf(this)

fun MVVMView<*>.isViewModelAttached(): Boolean = MVVMBinder.viewModelOf(this).attached

fun MVVMView<*>.getActivity(): Activity = findActivity((this as View).context)
