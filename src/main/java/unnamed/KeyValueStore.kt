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

    fun getString(key: String, defValue: String, multiProcess: Boolean): String =
        store(multiProcess).getString(key, defValue) ?: defValue

    fun putString(key: String, value: String, multiProcess: Boolean) {
        store(multiProcess).putString(key, value)
    }
}
