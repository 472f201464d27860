/*
 * Stand-in for the meeting engine's MVVM view contract (com.tencent.wemeet.sdk layer, not available).
 * A view names its view model by viewModelType or viewModelMetadata; MVVMBinder binds it when its
 * screen is shown and pushes properties to its @VMProperty methods.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

interface MVVMView<VM : StatefulViewModel> {
    val viewModelType: Int get() = viewModelMetadata.viewModelType
    val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata(0)

    fun onViewModelCreated(vm: VM) {}
    fun onViewModelAttached(vm: VM) {}
    fun onViewModelDetached() {}
    fun onViewTreeInflated() {}
    fun onStatelessInit(args: Variant.Map) {}
    fun onStateChange(data: StatefulData) {}
    fun onStateChange(data: Variant.Map) {}
    fun onActivityLifecycleEvent(event: Lifecycle.Event) {}
}

interface MVVMStatefulView : MVVMView<StatefulViewModel>
