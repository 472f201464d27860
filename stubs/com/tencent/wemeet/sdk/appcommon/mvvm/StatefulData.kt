/* Stand-in for the meeting engine's stateful view-model data (com.tencent.wemeet.sdk layer, not available): a state number and its data. */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.Variant

class StatefulData(val state: Int, val data: Variant = Variant.NULLPTR)
