package unnamed

/** The attributes a web page gives an embedded element's tag, by name. */
class ElementAttributes private constructor(private val values: Map<String, String>) {

    operator fun get(name: String): String? = values[name]

    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, String>) = ElementAttributes(HashMap(map))
    }
}
