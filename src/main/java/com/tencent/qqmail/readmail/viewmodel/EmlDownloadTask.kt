/*
 * A Runnable that starts an FTN download of param to its save path and ignores progress.
 * DownloadEmlCallback resumes the continuation once the download reports back.
 */
package com.tencent.qqmail.readmail.viewmodel

import com.tencent.wework.common.model.DownloadFileToPathParam
import kotlin.coroutines.Continuation
import unnamed.Account
import unnamed.FtnDownloadManager

/**
 * @Description eml任务
 */
class EmlDownloadTask(
    private val param: DownloadFileToPathParam,
    private val continuation: Continuation<ReadMailViewModel.EmlFileResult>,
    private val account: Account?
) : Runnable {
    override fun run() {
        FtnDownloadManager.downloadFileToPath(param, { _, _ -> }, DownloadEmlCallback(param, continuation, account))
    }
}
