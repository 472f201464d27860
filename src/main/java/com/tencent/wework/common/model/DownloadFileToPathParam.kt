package com.tencent.wework.common.model

/** A file to fetch from the file transfer server: its id, the local path it goes to and its full size. */
class DownloadFileToPathParam(val fileId: String, val savePath: String, val size: Long)
