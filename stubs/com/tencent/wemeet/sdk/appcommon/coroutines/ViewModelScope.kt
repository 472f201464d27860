/* Stand-in for the meeting engine's view-model coroutine scope (com.tencent.wemeet.sdk layer, not available): one
 * main-thread scope per view, for work the view starts for its view model. */
package com.tencent.wemeet.sdk.appcommon.coroutines

import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import kotlinx.coroutines.CoroutineScope
import java.util.WeakHashMap

private val scopes = WeakHashMap<MVVMView<*>, CoroutineScope>()

fun MVVMView<*>.getViewModelScope(): CoroutineScope = synchronized(scopes) { scopes.getOrPut(this) { MainImmediateScope() } }
