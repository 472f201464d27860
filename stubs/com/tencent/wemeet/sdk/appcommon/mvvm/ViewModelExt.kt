/* Stand-in for the meeting engine's view-model accessors (com.tencent.wemeet.sdk layer, not available), property forms. */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

val MVVMView<*>.viewModel: StatefulViewModel get() = MVVMBinder.viewModelOf(this)

val MVVMView<*>.isViewModelAttached: Boolean get() = MVVMBinder.viewModelOf(this).attached

val MVVMView<*>.activity: Activity get() = findActivity((this as View).context)

internal fun findActivity(context: Context): Activity {
    var c = context
    while (c !is Activity && c is ContextWrapper) c = c.baseContext
    return c as Activity
}

/** Runs block once the view model is attached (at once when it already is). */
fun MVVMView<*>.doOnAttach(block: () -> Unit) {
    if (isViewModelAttached) block() else (this as View).post { MVVMBinder.bind(this); block() }
}
