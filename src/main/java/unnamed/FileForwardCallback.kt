package unnamed

/** Hears how a unary call that a callback stub started ended. */
fun interface FileForwardCallback<T> {
    fun onResult(response: Response2<T>)
}
