/*
 * Stand-in for the meeting engine's statistics reporter (com.tencent.wemeet.sdk layer, not
 * available): the reports are kept in memory, oldest first, instead of going to the engine.
 */
package com.tencent.wemeet.sdk.appcommon

object Statistics {
    @JvmStatic
    val reports = ArrayList<Pair<String, Map<String, String>>>()

    @JvmStatic
    fun stat(name: String, params: Map<String, String>) {
        reports.add(name to HashMap(params))
    }
}
