package unnamed

import android.content.Context

/**
 * 下载控制器接口
 */
interface DownloadController {
    /**
     * 设置下载回调
     *
     * @param onProgress 下载进度回调
     * @param onComplete 下载完成回调
     * @param onError 下载错误回调
     */
    fun setCallbacks(
        onProgress: (Int) -> Unit,
        onComplete: (Int) -> Unit,
        onError: (Int) -> Unit
    )

    /**
     * 检查移动网络并下载
     *
     * @param context 上下文
     * @param onDownload 下载回调
     * @param onResult 回调函数，参数是是否确认下载
     */
    fun checkMobileDataAndDownload(
        context: Context,
        onDownload: () -> Unit,
        onResult: (Boolean) -> Unit
    )

    /**
     * 取消下载
     */
    fun cancelDownload()

    /**
     * 设置自动下载
     *
     * @param auto 是否自动下载
     */
    fun setAutoDownload(
        auto: Boolean
    )

    /**
     * 手动继续下载
     */
    fun resumeDownload()

    /**
     * 手动暂停下载
     */
    fun pauseDownload()
}
