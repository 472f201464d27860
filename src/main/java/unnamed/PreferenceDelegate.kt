package unnamed

import android.content.Context
import com.tencent.wework.common.utils.WwUtil
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept under [key] in the shared preferences file [prefName]; [default] until it is first set. */
class PreferenceDelegate<T>(private val key: String, private val default: T, private val prefName: String) : ReadWriteProperty<Any?, T> {

    private val prefs get() = WwUtil.appContext.getSharedPreferences(this.prefName, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(this.prefs) {
        when (val d = this@PreferenceDelegate.default) {
            is Boolean -> getBoolean(key, d)
            is Int -> getInt(key, d)
            is Long -> getLong(key, d)
            else -> getString(key, d as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = this.prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(this.key, value)
            is Int -> editor.putInt(this.key, value)
            is Long -> editor.putLong(this.key, value)
            else -> editor.putString(this.key, value as String?)
        }
        editor.apply()
    }
}
