package unnamed

/**
 * The embedded elements pages may hold, by lowercase tag name, each with the factory that makes
 * it. None of the elements this build defines is given a tag, so no tag is known here.
 */
object ElementRegistry {

    fun interface ElementFactory {
        fun createElement(name: String, attributes: ElementAttributes): EmbeddedElement?
    }

    private val factories = LinkedHashMap<String, ElementFactory>()

    fun queryElement(name: String): ElementFactory? = factories[name]

    fun queryNames(): List<String> = factories.keys.toList()
}
