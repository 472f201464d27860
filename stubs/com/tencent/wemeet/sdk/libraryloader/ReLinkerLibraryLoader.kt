/*
 * Stand-in for the meeting engine's native library loader (com.tencent.wemeet.sdk layer, not
 * available): no library is loaded here, so the load times stay empty.
 */
package com.tencent.wemeet.sdk.libraryloader

import java.util.concurrent.ConcurrentHashMap

object ReLinkerLibraryLoader {
    /** Library name to its load time in milliseconds. */
    @JvmStatic
    val libraryLoadTimeMap = ConcurrentHashMap<String, String>()
}
