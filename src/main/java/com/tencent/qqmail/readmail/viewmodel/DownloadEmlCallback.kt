/*
 * Completes a suspended EML download by checking the file on disk against the expected size;
 * errorCode is ignored. When the saved file has at least param.size bytes the continuation gets
 * the save path, otherwise a null path. Both branches resume with success, and the account id
 * falls back to 0 when account is null.
 */
package com.tencent.qqmail.readmail.viewmodel

import android.util.Log
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.wework.common.model.DownloadFileToPathParam
import com.tencent.wework.foundation.api.callback.IFtnDownloadCallback
import kotlin.Result
import kotlin.coroutines.Continuation
import unnamed.Account
import com.tencent.wework.common.utils.FileUtil

/**
 * @Description eml下载跟callback
 */
class DownloadEmlCallback(
    private val param: DownloadFileToPathParam,
    private val continuation: Continuation<ReadMailViewModel.EmlFileResult>,
    private val account: Account?
) : IFtnDownloadCallback {
    override fun onResult(errorCode: Int, errMsg: String?) {


        val fileSize = FileUtil.getFileSize(param.savePath)
        if (fileSize >= param.size) {
            QMLog.log(Log.INFO, "ReadMailViewModel", "loadEML success${param.fileId} ${param.savePath}")
            continuation.resumeWith(Result.success(ReadMailViewModel.EmlFileResult(account?.id ?: 0, null, param.savePath)))
        } else {
            QMLog.log(Log.INFO, "ReadMailViewModel", "loadEML error ${param.fileId}")
            continuation.resumeWith(Result.success(ReadMailViewModel.EmlFileResult(account?.id ?: 0, null, null)))
        }
    }
}
