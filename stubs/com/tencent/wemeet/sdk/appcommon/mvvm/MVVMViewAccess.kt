/* Stand-in for the meeting engine's view-model accessors (com.tencent.wemeet.sdk layer, not available), forms taking the view. */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.app.Activity
import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

fun getViewModel(view: MVVMView<*>): StatefulViewModel = MVVMBinder.viewModelOf(view)

fun getActivity(view: MVVMView<*>): Activity = findActivity((view as View).context)
