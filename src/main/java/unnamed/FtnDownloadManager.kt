package unnamed

import com.tencent.wework.common.model.DownloadFileToPathParam
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback
import com.tencent.weworklocal.foundation.logic.FileService

/** Fetches a file of the file transfer server to a local path through the core's file service. */
object FtnDownloadManager {
    /** onProgress hears the bytes done and the total; callback the result (0 when the file is in place). */
    @JvmStatic
    fun downloadFileToPath(param: DownloadFileToPathParam, onProgress: (Long, Long) -> Unit, callback: IFtnDownloadCallback) {
        FileService.getService().FtnDownloadFileToPath(
            param.fileId, "", "", false, param.size, param.savePath, null, null, null, null, callback
        ) { _, finished, total -> onProgress(finished, total) }
    }
}
