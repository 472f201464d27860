package unnamed

/** An interceptor of a web view's resource requests that answers from an offline package (its bid). */
interface ResourceInterceptor {
    /** Which web engine's requests it takes. */
    val type: Int

    fun getBid(): String

    fun switchBid(id: String)
}
