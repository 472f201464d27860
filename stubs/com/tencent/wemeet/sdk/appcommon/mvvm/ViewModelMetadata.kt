/* Stand-in for the meeting engine's view-model metadata (com.tencent.wemeet.sdk layer, not available): the view-model type a view binds to. */
package com.tencent.wemeet.sdk.appcommon.mvvm

class ViewModelMetadata(val viewModelType: Int = 0) {
    companion object {
        @JvmStatic
        fun of(viewModelType: Int) = ViewModelMetadata(viewModelType)
    }
}
