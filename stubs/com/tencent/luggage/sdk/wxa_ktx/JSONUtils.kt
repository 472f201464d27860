// Stand-in for the mini-program runtime's (luggage) JSON helpers: a JSON object as a map.
package com.tencent.luggage.sdk.wxa_ktx

import org.json.JSONArray
import org.json.JSONObject

object JSONUtils {
    /** Each key with its value; nested objects and arrays become maps and lists, JSON null becomes null. */
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        for (key in json.keys()) {
            map[key] = toValue(json.get(key))
        }
        return map
    }

    private fun toValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        else -> value
    }
}
