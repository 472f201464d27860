/*
 * Backs a Kotlin delegated property with one key in a named SharedPreferences file, so reading the
 * property reads the stored value and assigning to it writes the value back. The file is opened
 * lazily through the app context on first use. The runtime type picks which typed getter or putter
 * runs: the default value's type on reads, and the assigned value's type on writes.
 */
package com.tencent.weworklocal.commom.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.tencent.wework.common.utils.WwUtil
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SPDelegate<T>(private val key: String, private val defaultValue: T, private val preName: String) : ReadWriteProperty<Any?, T> {

    /**
     * The file is opened only on the first get or set, not when the delegate is built. Kotlin's
     * default lazy mode is synchronized, so concurrent first accesses open it only once.
     */
    private val prefsLazy = lazy {
        WwUtil.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)

    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <U> findPreference(key: String, default: U): U = with(getPreferences()) {
        // The branch follows the default's type, not what is stored. For example, a default of 0
        // calls getInt, so a key stored as a String makes SharedPreferences throw
        // ClassCastException. A null default matches no branch and throws
        // IllegalArgumentException.
        val res: Any? = when (default) {
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is String -> getString(key, default)
            is Boolean -> getBoolean(key, default)
            is Float -> getFloat(key, default)
            is Set<*> -> getStringSet(key, default as Set<String>)
            else -> throw IllegalArgumentException("Unsupported type")
        }
        // U is erased, so this cast checks nothing here; a mismatch only surfaces where the caller
        // uses the result.
        return@with res as U
    }

    @SuppressLint("CommitPrefEdits")
    private fun <U> putPreference(key: String, value: U) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Assigning null matches no branch and throws before anything is stored.
        getPreferences().edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("unSupport type")
            }
        }.apply()
    }


    private fun getPreferences(): SharedPreferences {
        return prefsLazy.value
    }
}
