package unnamed

/**
 * Uploads files of the live screens to the file transfer station through the app's FileTransferManager, and
 * reports each upload's file id: one file, or a batch of images reported together once all have finished.
 */
class FtnUploader private constructor() {

    interface Callback {
        fun onUploadFinished(flag: String, errorCode: Int, fileids: Array<String>, fileNames: Array<String>)
    }

    interface FtnUploadCallback {
        fun onProgressChanged(progress: Int, max: Int)

        fun onUploadFinished(err: Int, fileId: String?, aesKey: String?, md5: String?)
    }

    fun uploadFile(type: Int, path: String?, callback: FtnUploadCallback) {
        FileTransferManager.getInstance().uploadFileSimple("", type, path ?: "", "", object : FileTransferManager.UploadCallback {
            override fun onUploadCompleted(error: Int, fileId: String?, aesKey: ByteArray?, md5: String?) {
                callback.onUploadFinished(error, fileId, aesKey?.joinToString("") { "%02x".format(it) }, md5)
            }

            override fun onProgressChanged(progress: Int, max: Int) {
                callback.onProgressChanged(progress, max)
            }
        })
    }

    /** Uploads the images one after another; the first failure ends the batch with its error. */
    fun uploadImages(flag: String, paths: Array<String>, callback: Callback) {
        val fileIds = arrayListOf<String>()
        fun next(index: Int) {
            if (index == paths.size) {
                callback.onUploadFinished(flag, 0, fileIds.toTypedArray(), paths.map { java.io.File(it).name }.toTypedArray())
                return
            }
            uploadFile(IMAGE_TYPE, paths[index], object : FtnUploadCallback {
                override fun onProgressChanged(progress: Int, max: Int) {
                }

                override fun onUploadFinished(err: Int, fileId: String?, aesKey: String?, md5: String?) {
                    if (err != 0 || fileId == null) {
                        callback.onUploadFinished(flag, if (err != 0) err else -1, emptyArray(), emptyArray())
                        return
                    }
                    fileIds.add(fileId)
                    next(index + 1)
                }
            })
        }
        next(0)
    }

    companion object {
        private const val IMAGE_TYPE = 1
        private val instance = FtnUploader()

        @JvmStatic
        fun getInstance(): FtnUploader = instance
    }
}
