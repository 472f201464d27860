package com.tencent.wework.multitalk.data

/**
 * A voip call's start and end, as a screen that holds the camera or microphone hears of them: each registered
 * lifecycle gets ON_START when a call starts and ON_STOP when it ends (dispatch, from the call's side). Its owner
 * unregisters it when it goes.
 */
open class VoipLifecycle {
    enum class Event { ON_START, ON_STOP }

    open fun onEvent(event: Event) {
    }

    fun register() {
        synchronized(registered) { registered.add(this) }
    }

    fun unregister() {
        synchronized(registered) { registered.remove(this) }
    }

    companion object {
        private val registered = LinkedHashSet<VoipLifecycle>()

        @JvmStatic
        fun dispatch(event: Event) {
            val now = synchronized(registered) { registered.toList() }
            now.forEach { it.onEvent(event) }
        }
    }
}
