/*
 * Stand-in for the meeting engine's view model (com.tencent.wemeet.sdk layer, not available); the
 * real ones run in the engine's native core. This one keeps the view-model type, records the
 * numeric events views send with handle() and keeps the state a host pushes, so views bind and run.
 */
package com.tencent.wemeet.sdk.appcommon

open class StatefulViewModel(val viewModelType: Int = 0) {

    var attached: Boolean = false
        internal set

    /** Events sent by the bound view, oldest first: (event id, argument or NULLPTR). */
    val handledEvents = ArrayList<Pair<Int, Variant>>()

    fun handle(event: Int) = handle(event, Variant.NULLPTR)

    fun handle(event: Int, param: Variant) {
        handledEvents.add(event to param)
    }

    fun handle(event: Int, param: Any?) = handle(event, Variant.of(param))
}
