package unnamed

import com.tencent.mmkv.MMKV
import com.tencent.wework.common.utils.WwUtil

/**
 * App-wide values by key in the key-value store, opened in the running app's context: one store for
 * this process, or one that all the app's processes share when multiProcess is set.
 */
object KeyValueStore {
    private fun store(multiProcess: Boolean): MMKV {
        MMKV.initialize(WwUtil.appContext)
        return if (multiProcess) MMKV.mmkvWithID("key_value_store_multi", MMKV.MULTI_PROCESS_MODE)
        else MMKV.mmkvWithID("key_value_store")
    }

    @JvmOverloads
    fun getString(key: String, defValue: String, multiProcess: Boolean = false): String =
        store(multiProcess).getString(key, defValue) ?: defValue

    @JvmOverloads
    fun putString(key: String, value: String, multiProcess: Boolean = false) {
        store(multiProcess).putString(key, value)
    }

    @JvmOverloads
    fun getInt(key: String, defValue: Int, multiProcess: Boolean = false): Int =
        store(multiProcess).getInt(key, defValue)

    @JvmOverloads
    fun putInt(key: String, value: Int, multiProcess: Boolean = false) {
        store(multiProcess).putInt(key, value)
    }

    /** Keeps a boolean, number or text under its own type. */
    @JvmOverloads
    fun put(key: String, value: Any, multiProcess: Boolean = false) {
        val store = store(multiProcess)
        when (value) {
            is Boolean -> store.putBoolean(key, value)
            is Int -> store.putInt(key, value)
            is Long -> store.putLong(key, value)
            is Float -> store.putFloat(key, value)
            else -> store.putString(key, value.toString())
        }
    }
}
