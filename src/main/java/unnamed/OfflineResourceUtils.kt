package unnamed

import android.net.Uri
import android.webkit.MimeTypeMap
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.File
import java.io.FileInputStream

/** Offline-package answers to web requests: a package file as the response, and what may be cached. */
object OfflineResourceUtils {
    /** The file as a response of its type; with maxAge of 0 or more, the browser may keep it that many seconds. */
    @JvmStatic
    fun buildResponse(path: String, maxAge: Long): WebResourceResponse? {
        val file = File(path)
        if (!file.isFile) {
            return null
        }
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
        val headers = HashMap<String, String>()
        if (maxAge >= 0) {
            headers["Cache-Control"] = "max-age=$maxAge"
        }
        return WebResourceResponse(mimeType, "UTF-8", 200, "OK", headers, FileInputStream(file))
    }

    /** Only plain GET requests are cached. */
    @JvmStatic
    fun isCacheable(req: WebResourceRequest?): Boolean {
        return req != null && "GET".equals(req.method, ignoreCase = true)
    }

    /** The address's path within its host, without query or fragment; empty when it has none. */
    @JvmStatic
    fun extractPath(url: String): String {
        return Uri.parse(url).path?.trimStart('/') ?: ""
    }
}

/** The log tag part of an object: its class's simple name. */
fun tagOf(obj: Any): String = obj.javaClass.simpleName

/** An address for the log, its query and fragment left out (they may carry tickets). */
fun maskUrl(url: String): String = url.substringBefore('?').substringBefore('#')
