package unnamed

/** Colour modes of the live collection and sales views: the light default and the dark room. */
enum class LiveCollectionColorMode(val value: Int) {
    DEFAULT(0),
    DARK(1)
}
