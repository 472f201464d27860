/* Stand-in for the meeting engine's provider registry (com.tencent.wemeet.sdk layer, not available): the providers
 * that the in-meeting screens offer live in the engine; none exists here, so a query gets a provider answering null
 * (for the watermarked video frame: no frame). */
package com.tencent.wemeet.sdk.provider

import android.app.Activity
import java.lang.reflect.Proxy

object ProviderRegistry {
    class Query<T : Any>(private val type: Class<T>) {
        @Suppress("UNCHECKED_CAST")
        fun by(activity: Activity): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T
    }
}
