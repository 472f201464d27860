package unnamed

/**
 * The app's transport for plain request and answer calls to its servers. No server can be
 * reached from this build (the servers are not part of it), so every call answers that it was
 * not delivered.
 */
class NetworkTransport {

    /** The answer to one call: 0 when delivered, with the server's reply. */
    class Result(val errorCode: Int, val errorMsg: String, val body: ByteArray?)

    fun call(command: String, body: ByteArray): Result {
        Logger.w(TAG, "call", command, "bytes", body.size, "no server to deliver to")
        return Result(ERROR_NOT_DELIVERED, "", null)
    }

    companion object {
        private const val TAG = "NetworkTransport"
        const val ERROR_NOT_DELIVERED = -1
    }
}
