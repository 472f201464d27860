/*
 * Listener for disk file open and menu-click results; both methods have empty default bodies, so
 * implementers override only the events they need.
 */
package unnamed

import android.content.Intent
import com.tencent.wework.qydisk.api.IQyDiskFile

/**
 * 微盘文件操作接口
 */
interface QyDiskOperations {

    /**
     * 文件操作监听器
     */
    interface FileOperationListener {

        fun onFileOpened(
            requestCode: Int,
            qydiskFile: IQyDiskFile
        ) {
        }

        fun onMenuClickResult(
            requestCode: Int,
            resultCode: Int,
            errorMsg: String,
            diskFile: IQyDiskFile,
            requestData: Intent? = null
        ) {
        }
    }
}
