package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** Copies a stream into another and closes streams, a missing stream skipped and a failing close ignored. */
object StreamUtils {
    private const val BUFFER_SIZE = 8192

    /** Copies all of input into output and flushes it; the bytes copied. */
    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(input: InputStream?, output: OutputStream?): Long {
        if (input == null || output == null) {
            return 0L
        }
        val copied = input.copyTo(output, BUFFER_SIZE)
        output.flush()
        return copied
    }

    @JvmStatic
    fun closeInput(input: InputStream?) = closeQuietly(input)

    @JvmStatic
    fun closeOutput(output: OutputStream?) = closeQuietly(output)

    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Logger3.error("StreamUtils", "close", e)
        }
    }
}
