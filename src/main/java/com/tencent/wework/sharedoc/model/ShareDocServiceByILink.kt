/*
 * Starts, drives and stops document sharing through ShareDocManager. sendShareDoc serializes a
 * message item's file metadata and download info into DSFileInfo bytes, then reports the later
 * outcome through a ShareDocCallback. onPageAction forwards page changes and shapes to the
 * manager, and onTopicEvent stops the share on type 2. One lazily created instance is shared
 * through getInstance.
 */
package com.tencent.wework.sharedoc.model

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.model.pb.IlinkvoipCgi
import com.tencent.wework.foundation.model.pb.IlinkvoipModel
import com.tencent.wework.msg.api.IMsgItem

import java.nio.charset.Charset
import java.util.Locale

import unnamed.Logger2
import unnamed.PicsInfo
import unnamed.ShapeInfo
import unnamed.ShareDocCallback
import unnamed.ShareDocManager
import unnamed.ShareDocResult
import unnamed.ShareDocServiceBase

class ShareDocServiceByILink : ShareDocServiceBase() {

    override fun onPageAction(type: Int, pageIndex: Int, shape: ShapeInfo?): Boolean {
        if (1 == type) {
            // The manager receives the index plus one, so page index 0 is set as page 1.
            ShareDocManager.getInstance().setCurrentPage(pageIndex + 1)
        } else if (3 == type) {
            if (shape == null) {
                // Only a type 3 event without a shape reports false; every other type, including
                // unknown ones, returns true.
                return false
            }
            val shapeCoords = shape.shapeCoords
            // A shape is only drawn when exactly four coordinates are given
            if (shapeCoords != null && shapeCoords.size == 4) {
                // A flag of 1 maps to true, and any other value maps to false.
                ShareDocManager.getInstance().setDocShape(shapeCoords[0], shapeCoords[1], shapeCoords[2], shapeCoords[3], 1 == shape.flag, pageIndex + 1)
            }
        }
        return true
    }

    override fun sendShareDoc(msgItem: IMsgItem?, callBack: ShareDocCallback?, changeDoc: Boolean): Boolean {
        if (msgItem == null) {
            return false
        } else {
            val dsFileInfo = IlinkvoipCgi.DSFileInfo()
            // Any throwable while building the request is caught below, logged and reported to the
            // callback as code -2 with no result.
            try {
                dsFileInfo.type = msgItem.extName
                dsFileInfo.size = msgItem.fileSize

                val name = msgItem.name
                if (name != null) {
                    dsFileInfo.name = name.toByteArray(Charset.forName("UTF-8"))
                }
                val md5 = msgItem.md5
                // digestType is 0 without an md5 and 2 with one; the digest falls back to an empty
                // array, so it is never null.
                if (md5 == null || md5.isEmpty()) {
                    dsFileInfo.digestType = 0

                } else {
                    dsFileInfo.digestType = 2

                }
                dsFileInfo.digest = msgItem.md5 ?: ByteArray(0)

                val pvMergeDSDownloadInfo = IlinkvoipCgi.PVMergeDSDownloadInfo()
                pvMergeDSDownloadInfo.fileIdType = msgItem.fileIdType
                // For file id type 5 an http(s) url is used as the file id
                if (pvMergeDSDownloadInfo.fileIdType == 5) {
                    try {
                        val url = msgItem.url
                        // Lowercasing lets "HTTPS" match too; a non-http url or an exception here
                        // leaves fileId unset, so the check below uses msgItem.fileId.
                        if (url != null && url.lowercase(Locale.getDefault()).startsWith("http")) {
                            pvMergeDSDownloadInfo.fileId = url.toByteArray(Charset.forName("UTF-8"))
                        }
                    } catch (e: Exception) {
                    }
                }
                if ((pvMergeDSDownloadInfo.fileId == null) || (pvMergeDSDownloadInfo.fileId.isEmpty())) {
                    pvMergeDSDownloadInfo.fileId = msgItem.fileId.toByteArray(Charset.forName("UTF-8"))
                }
                pvMergeDSDownloadInfo.aesKey = msgItem.authInfo
                dsFileInfo.downloadInfo = MessageNano.toByteArray(pvMergeDSDownloadInfo)
            } catch (t: Throwable) {
                Logger2.logI("ShareDocServiceByILink", "sendShareDoc fail null scene, local err:", 3, -2)

                if (callBack != null) callBack.onResult(-2, null as ShareDocResult?, null)
                return false
            }
            // Returning true means only that the request was handed off; this lambda later parses
            // the result bytes and copies errorCode and errorMsg for the callback.
            ShareDocManager.getInstance().startDocShare(MessageNano.toByteArray(dsFileInfo)) { code, data ->
                val startDocShareResult = IlinkvoipModel.StartDocShareResult.parseFrom(data)
                Logger2.logI("ShareDocServiceByILink", "sendShareDoc code is ", code)
                callBack?.onResult(code, ShareDocResult().apply {
                    errorCode = startDocShareResult.errorCode
                    errorMsg = startDocShareResult.errorMsg
                }, null)
            }
        }
        return true
    }

    override fun onTopicEvent(type: Int, topic: String?, picsInfo: PicsInfo?): Boolean {
        if (type == 2) {
            ShareDocManager.getInstance().stopDocShare()
        }
        return true
    }

    companion object {
        /**
         * by lazy builds the instance once, on first access, so getInstance always returns the
         * same object.
         */
        val mInstance: ShareDocServiceByILink by lazy {
            ShareDocServiceByILink()
        }

        @JvmStatic
        fun getInstance(): ShareDocServiceByILink = mInstance
    }
}
