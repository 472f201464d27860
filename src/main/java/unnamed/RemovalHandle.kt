package unnamed

/** Given when rows are taken out of a list ahead of the server's answer: restore puts them back. */
interface RemovalHandle {
    fun restore()
}
