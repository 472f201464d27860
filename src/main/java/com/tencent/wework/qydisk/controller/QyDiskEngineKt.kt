/*
 * Saves a file link, identified by a store id, into the user's own file space through an RPC, then
 * handles the reply. saveFileLinkToDisk2 builds the request from the parent ids of that space and
 * passes in a SaveFileLinkCallback that holds the activity. The callback turns the returned
 * file-item bytes into a list and logs the result. It then opens the first item on success, shows
 * a capacity dialog for two specific codes, or shows an error tip for any other code.
 */
package com.tencent.wework.qydisk.controller

import android.app.Activity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.qydisk.proto.RpcDiskProto
import com.tencent.weworklocal.foundation.utils.PbConverterUtil
import io.grpc.Status
import unnamed.FileItemOpener
import unnamed.Logger
import unnamed.QyDiskFile
import unnamed.QyDiskUtil
import unnamed.RpcDiskClient
import unnamed.RpcResultCallback
import unnamed.StringIds2

class SaveFileLinkHelper {

    companion object {

        val engineTag = "QyDiskEngineKt"

        fun saveFileLinkToDisk2(activity: Activity?, storeId: String) {

            val mySpace: QyDiskFile = QyDiskEngine.getInstance().getMyFileSpace()

            val req = RpcDiskProto.SaveFileLinkToDiskReq().apply {
                // folderId takes parentId2 and spaceId takes parentId of the space from
                // getMyFileSpace, so the saved link lands under that space.
                folderId = mySpace.parentId2
                spaceId = mySpace.parentId
                originStoreId = storeId
            }
            // The call returns at once; the outcome arrives later in SaveFileLinkCallback, which
            // keeps the possibly null activity for any UI it shows.
            RpcDiskClient.getInstance().saveFileLinkToDisk(
                req,
                SaveFileLinkCallback(
                    activity
                )
            )
        }

        /**
         * Handles the result of saving a file link to the disk.
         */
        class SaveFileLinkCallback(private val activity: Activity?) :
            RpcResultCallback<RpcDiskProto.SaveFileLinkToDiskRsp> {

            override fun onResult(errorCode: Int, data: RpcDiskProto.SaveFileLinkToDiskRsp, errorMsg: String, status: Status) {
                // If the bytes fail to convert or convert to null, onResult returns early for a zero
                // errorCode. A non-zero errorCode still reaches the tip below.
                val fileItemList = try {
                    // The unchecked cast throws if the field is null or not a ByteArray, and the
                    // catch below handles that like a failed conversion.
                    val tmp = data.localFileItemsBytes as ByteArray
                    val listPb = PbConverterUtil.convertToSaasPb(QyDiskProto.FileItemList::class.java, tmp) ?: if (errorCode == 0) return else null
                    listPb
                } catch (e: Exception) {
                    Logger.warn(engineTag, "GetFileListByIdMaybeSync() parse Exception.", e)
                    if (errorCode == 0) return
                    null
                }

                Logger.warn(
                    engineTag,
                    "saveAsFileLinkPart3 saveToCloudDiskByData() ",
                    errorCode,
                    errorMsg,
                    fileItemList?.items?.size
                )

                val array = fileItemList?.items
                // Only the first item is used; getOrNull gives null for an empty list, so with
                // errorCode 0 and no items, open receives null.
                val file = array?.getOrNull(0)

                // Code 0 opens the file, -9003 and -9021 pass the code to the over-capacity
                // dialog, and every other code shows errorMsg with the fallback save-failed
                // string.
                when (errorCode) {
                    0 -> {
                        try {
                            FileItemOpener.open(
                                activity,
                                file,
                                true
                            )
                        } catch (e: Error) {

                        }
                    }
                    -9003, -9021-> QyDiskUtil.showOverCapacityDialog(activity, errorCode)
                    else -> QyDiskUtil.showErrorTip(activity, errorCode, errorMsg, WwUtil.getString(StringIds2.save_file_link_failed))
                }
            }
        }
    }
}
