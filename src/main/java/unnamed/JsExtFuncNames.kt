package unnamed

/**
 * The names of the plug-ins' JS functions: the ones registered in this process, and the last registered, kept in the
 * key-value store.
 */
object JsExtFuncNames {
    private const val KEY_FUNC_NAMES = "js_ext_func_names"

    private val funcNames = LinkedHashSet<String>()

    fun registerFuncNames(names: List<String>) {
        synchronized(funcNames) {
            funcNames.addAll(names)
        }
    }

    fun recordFuncNames(names: List<String>) {
        KeyValueStore.putString(KEY_FUNC_NAMES, names.joinToString(","))
    }
}
