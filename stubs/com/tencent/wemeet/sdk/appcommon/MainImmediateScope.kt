/* Stand-in for the meeting engine's main-thread coroutine scope (com.tencent.wemeet.sdk layer, not available): work launched in it starts at once on the main thread. */
package com.tencent.wemeet.sdk.appcommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MainImmediateScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
