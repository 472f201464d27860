package com.tencent.weworklocal.foundation.logic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as startJob

/** The process-wide coroutine scope of the local app; one failing job doesn't cancel the others. */
object GlobalScopeForLocal : CoroutineScope by CoroutineScope(SupervisorJob()) {
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        startJob(context, block = block)
}
