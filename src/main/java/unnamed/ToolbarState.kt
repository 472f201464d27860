package unnamed

import org.json.JSONObject

/** The editor's format state at the cursor, as syncDocFormat reports it: the names of the formats that are on. */
class ToolbarState(val activeFormats: Set<String>) {

    override fun toString(): String = "ToolbarState$activeFormats"

    companion object {
        /** Each key of the JSON object whose value is true, or a number or string other than 0, "" and "0", is on. */
        fun parse(params: String?): ToolbarState {
            val json = if (params.isNullOrEmpty()) JSONObject() else JSONObject(params)
            val on = LinkedHashSet<String>()
            for (key in json.keys()) {
                val value = json.opt(key)
                val active = when (value) {
                    is Boolean -> value
                    is Number -> value.toDouble() != 0.0
                    is String -> value.isNotEmpty() && value != "0"
                    else -> false
                }
                if (active) {
                    on.add(key)
                }
            }
            return ToolbarState(on)
        }
    }
}
