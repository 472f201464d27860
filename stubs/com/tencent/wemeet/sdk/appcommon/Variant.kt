/*
 * Stand-in for the meeting engine's Variant (com.tencent.wemeet.sdk layer, not available), the value
 * its native view models exchange with views: a primitive, a string-keyed (or long-keyed) map or a
 * list, held in memory here.
 */
package com.tencent.wemeet.sdk.appcommon

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

open class Variant internal constructor(internal val value: Any?) : Parcelable {

    constructor() : this(null)

    @get:JvmName("variantValue")
    val variant: Variant get() = this

    fun getVariant(): Variant = variant

    fun asMap(): Map = this as? Map ?: Map()
    fun asList(): List = this as? List ?: List()
    fun asInt(): Int = (value as? Number)?.toInt() ?: (value as? Boolean)?.let { if (it) 1 else 0 } ?: value?.toString()?.toIntOrNull() ?: 0
    fun asLong(): Long = (value as? Number)?.toLong() ?: value?.toString()?.toLongOrNull() ?: 0L
    fun asFloat(): Float = (value as? Number)?.toFloat() ?: 0f
    fun asDouble(): Double = (value as? Number)?.toDouble() ?: 0.0
    fun asBoolean(): Boolean = (value as? Boolean) ?: (((value as? Number)?.toInt() ?: 0) != 0)
    fun asString(): String = when (value) { null -> ""; is String -> value; else -> value.toString() }
    /** 0 null, 1 boolean, 2 int, 3 long, 4 float, 5 double, 6 string, 7 list, 8 map. */
    fun type(): Int = when {
        this is Map -> 8
        this is List -> 7
        else -> when (value) {
            null -> 0; is Boolean -> 1; is Int -> 2; is Long -> 3; is Float -> 4; is Double -> 5; else -> 6
        }
    }

    fun isNull(): Boolean = value == null && this !is Map && this !is List

    open fun copy(): Variant = Variant(value)

    /** The value as plain Java maps, lists and primitives. */
    fun toPlain(): Any? = when (this) {
        is Map -> HashMap<Any, Any?>().also { m -> entries.forEach { (k, v) -> m[k] = v.toPlain() } }
        is List -> ArrayList<Any?>().also { l -> items.forEach { l.add(it.toPlain()) } }
        else -> value
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(toPlain())
    }

    override fun equals(other: Any?) = other is Variant && other.javaClass == javaClass && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value.toString()

    class Primitive internal constructor(value: Any?) : Variant(value)

    class Map internal constructor(internal val entries: LinkedHashMap<Any, Variant> = LinkedHashMap()) : Variant(entries) {
        operator fun get(key: String): Variant = entries[key] ?: Variant(null)
        fun get(key: Long): Variant = entries[key] ?: Variant(null)
        fun has(key: String): Boolean = entries.containsKey(key)
        /** The value under key, or null when the map has no such key. */
        fun getOrNull(key: String): Variant? = entries[key]
        /** Each entry in order, its key as a string. */
        fun forEach(action: (kotlin.collections.Map.Entry<String, Variant>) -> Unit) =
            entries.forEach { (k, v) -> action(java.util.AbstractMap.SimpleEntry(k.toString(), v)) }
        fun getString(key: String): String = get(key).asString()
        fun getInt(key: String?): Int = (if (key == null) Variant(null) else get(key)).asInt()
        fun getInteger(key: String): Int = get(key).asInt()
        fun getLong(key: String): Long = get(key).asLong()
        fun getFloat(key: String): Float = get(key).asFloat()
        fun getDouble(key: String): Double = get(key).asDouble()
        fun getBoolean(key: String): Boolean = get(key).asBoolean()
        fun getMap(key: String): Map = get(key).asMap()
        fun getList(key: String): List = get(key).asList()
        fun optString(key: String, def: String = ""): String = if (has(key)) getString(key) else def
        fun optInt(key: String, def: Int = 0): Int = if (has(key)) getInt(key) else def
        fun optDouble(key: String, def: Double = 0.0): Double = if (has(key)) getDouble(key) else def
        operator fun set(key: String, v: Any?) { entries[key] = of(v) }
        fun set(key: Long, v: Any?) { entries[key] = of(v) }
        fun remove(key: String) { entries.remove(key) }
        fun keys(): Set<String> = entries.keys.map { it.toString() }.toSet()
        fun size(): Int = entries.size
        fun isEmpty(): Boolean = entries.isEmpty()
        fun putAll(other: Map) { entries.putAll(other.entries) }
        override fun copy(): Map = Map(LinkedHashMap(entries.mapValues { it.value.copy() }))
        fun toBundle(): Bundle = Bundle().also { b ->
            entries.forEach { (k, v) ->
                when (val x = v.value) {
                    is String -> b.putString(k.toString(), x)
                    is Int -> b.putInt(k.toString(), x)
                    is Long -> b.putLong(k.toString(), x)
                    is Boolean -> b.putBoolean(k.toString(), x)
                    is Double -> b.putDouble(k.toString(), x)
                    is Float -> b.putFloat(k.toString(), x)
                    else -> if (v is Map) b.putBundle(k.toString(), v.toBundle())
                }
            }
        }
    }

    class List internal constructor(internal val items: ArrayList<Variant> = ArrayList()) : Variant(items), Iterable<Variant> {
        operator fun get(index: Int): Variant = items[index]
        fun size(): Int = items.size
        fun sizeDeprecated(): Int = items.size
        fun isEmpty(): Boolean = items.isEmpty()
        fun add(v: Any?) { items.add(of(v)) }
        fun addAll(other: List) { items.addAll(other.items) }
        fun remove(index: Int) { items.removeAt(index) }
        fun clear() = items.clear()
        override fun iterator(): Iterator<Variant> = items.iterator()
        override fun copy(): List = List(ArrayList(items.map { it.copy() }))
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(source: Parcel): Variant = of(source.readValue(Variant::class.java.classLoader))

        override fun newArray(size: Int): Array<Variant?> = arrayOfNulls(size)

        @JvmField
        val NULLPTR = Variant(null)

        @JvmStatic
        fun of(v: Any?): Variant = when (v) {
            is Variant -> v
            is kotlin.collections.Map<*, *> -> Map(LinkedHashMap<Any, Variant>().apply { v.forEach { (k, x) -> put(k ?: "", of(x)) } })
            is Iterable<*> -> List(ArrayList(v.map { of(it) }))
            is Bundle -> v.toVariant()
            else -> Primitive(v)
        }

        @JvmStatic fun newMap(): Map = Map()
        @JvmStatic fun newList(): List = List()
        @JvmStatic fun ofMap(): Map = Map()
        @JvmStatic fun ofMap(vararg pairs: Pair<String, Any?>): Map = Map().apply { pairs.forEach { set(it.first, it.second) } }
        @JvmStatic fun ofMap(map: kotlin.collections.Map<String, Any?>): Map = of(map) as Map
        @JvmStatic fun ofLongMap(vararg pairs: Pair<Long, Any?>): Map = Map().apply { pairs.forEach { set(it.first, it.second) } }
        @JvmStatic fun ofList(list: Iterable<*>): List = List(ArrayList(list.map { of(it) }))
        @JvmStatic fun ofInt(v: Int): Primitive = Primitive(v)
        @JvmStatic fun ofLong(v: Long): Primitive = Primitive(v)
        @JvmStatic fun ofBoolean(v: Boolean): Primitive = Primitive(v)
        @JvmStatic fun ofString(v: String): Primitive = Primitive(v)
    }
}

/** The extras of an intent as a Variant.Map. */
fun Bundle.toVariant(): Variant.Map = Variant.newMap().also { m ->
    keySet().forEach { k -> @Suppress("DEPRECATION") m[k] = get(k) }
}
