/*
 * Keeps offline web apps on disk for the current profile: it downloads an app's zip package,
 * unpacks and checks it, swaps it into the live app directory, and evicts the least recently
 * opened apps. An upgrade runs in this order: handleOfflineAppUpgrade starts a FileTransferManager
 * download, unzipAndCheckOfflineApp unpacks it on a background thread into a temp directory and
 * renames that to a download directory, and applyDownloadedVersion on the UI thread may call
 * checkAndMoveNewVersion to replace the live directory. Per-app SharedPreferences keyed by
 * profileKey hold the applied file id and the downloaded file id, and isOfflineAppNeedUpdate
 * compares the two. The in-memory lists downloadingKeys, openedAgentIds and unzippingOpenIds guard
 * against duplicate downloads, evicting open apps and swapping during an unzip. Progress and
 * results go out as EVENT_TOPIC_ZIPAPP_DOWNLOAD events, and a comma-separated visit record file in
 * the live root orders eviction.
 */
package com.tencent.wework.common.web.zipApp

import android.content.Context
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.protobuf.nano.MessageNano
import com.tencent.luggage.sdk.wxa_ktx.JSONUtils
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.multiWindows.MultiWindows
import com.tencent.wework.foundation.model.pb.WwFile
import com.tencent.wework.setting.api.AppItemData
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.Profile

import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.mina.util.ConcurrentHashSet
import org.json.JSONObject

import unnamed.CalendarConfigHelper
import unnamed.FileTransferManager
import unnamed.LoadSdkReport
import unnamed.Logger2
import unnamed.ThreadUtil
import unnamed.ZipAppUrlHelper
import unnamed.ZipUtil

object ZipAppManager {
    /**
     * Parsed by Gson from zipAppConfig.json in the live app directory. Every parameter has a
     * default, so Kotlin generates a no-arg constructor and missing JSON fields keep these
     * defaults; only showAppBar is read in this object.
     */
    data class ZipAppConfig(
        @SerializedName("agentId") val agentId: String = "",
        @SerializedName("appName") val appName: String = "",
        @SerializedName("container") var container: String = "",
        @SerializedName("index") val index: String = "index.html",
        @SerializedName("openType") val openType: String = "0",
        @SerializedName("showAppBar") val showAppBar: String = "false"
    ) {
        override fun toString(): String {
            return "ZipApp(agentId=$agentId, appName=$appName, container=$container, index=$index, openType=$openType, showAppBar=$showAppBar)"
        }
    }

    /**
     * Configured limit plus one slot for each reserved agent id that is set (> 0), because
     * addOfflineAgentIds puts those ids into the visit list. Example: config 5 with both reserved
     * ids set gives 7.
     */
    val maxOfflineAppNum: Int
        get() {
            var maxNum = WwUtil.appConfig.getMaxOfflineAppNum().toInt()
            if (offlineWorkBenchAgentId > 0) {
                maxNum++
            }
            if (offlineTabAgentId > 0) {
                maxNum++
            }
            Logger2.info("ZipApp", "getMaxOfflineAppNum ", maxNum)
            return maxNum
        }

    private const val TAG = "ZipApp"
    private const val VISIT_RECORD_NAME = "zipAppVisitRecord.txt"
    private const val ZIP_APP_LENGTH_RECORD_NAME = "zipAppLengthRecord.txt"
    private const val STORAGE_FILE_NAME = "wxlocal_storage"
    private const val OSS_LOG_APPVISIT_EVENTID = 79506738
    private const val OSS_LOG_LOADSDK_EVENTID = 80003267
    /**
     * Agents opened in this process, which eviction skips. addOpenedAgent appends duplicates, and
     * removeOpenedAgent drops one occurrence, so an agent opened twice stays protected until it is
     * removed twice.
     */
    private val openedAgentIds = ArrayList<String>();
    /**
     * Keys of downloads in flight. A key is added just before the transfer starts and removed in
     * onFileResult on both success and failure.
     */
    private val downloadingKeys = ArrayList<String>();

    /**
     * Keyed by item.openId, not appOpenId; while an id is present, checkAndMoveNewVersion refuses
     * to swap that app.
     */
    private val unzippingOpenIds = ConcurrentHashSet<Long>()
    /**
     * Both reserved ids are read once when the object initializes; a value of 0 or less counts as
     * unset everywhere below.
     */
    private val offlineWorkBenchAgentId: Int = CalendarConfigHelper.getConfig().getOfflineWorkBenchAgentId()
    private val offlineTabAgentId: Int = CalendarConfigHelper.getConfig().getOfflineTabAppAgentId()

    /**
     * Sends a plain count under the visit event id and also a serialized LoadSdkReport under the
     * load-sdk event id. The report's keyId reuses the visit event id, and a null extra becomes
     * empty bytes; any exception is only logged.
     */
    private fun reportOssLog(itemName: String, itemValue: Long, skid: String, extra: String?) {
        try {
            SS.reportCount(OSS_LOG_APPVISIT_EVENTID, itemName, itemValue);
            LoadSdkReport().apply {
                keyId = OSS_LOG_APPVISIT_EVENTID.toLong();
                keyName = itemName.toByteArray()
                count = itemValue.toInt()
                session = skid.toByteArray()
                extraInfo = extra?.toByteArray() ?: "".toByteArray()
                SS.reportBytes(OSS_LOG_LOADSDK_EVENTID, MessageNano.toByteArray(this))
            }
        } catch (e: Throwable) {
            Logger2.error(TAG, "reportOssLog error: $e");
        }
    }

    /**
     * Each of these path holders recomputes its path on every read, so the path follows whichever
     * profile is current at that moment.
     */
    class DownloadPaths(private val agentId: String) {
        val downloadDir: String
            get() {
                return ZipAppManager.getDownloadAppDir(agentId)
            }
    }

    class TempPaths(private val agentId: String) {
        val tempDir: String
            get() {
                return ZipAppManager.getTempAppDir(agentId)
            }
    }

    class ZipAppPaths(private val agentId: String) {
        val zipAppPath: String
            get() {
                return ZipAppManager.getAppDir(agentId)
            }
        val storageFilePath: String
            get() {
                return ZipAppManager.getStorageDir(agentId)
            }
    }

    /**
     * All live-app paths hang off the current profile's path; switching profiles moves every
     * derived path with it.
     */
    val zipAppRootDir: String
        get() {
            return currentProfile.path() + File.separator + "zipapp";
        }

    // DownloadKey用于对下载中的离线app去重，profileKey_appOpenId_offlineAppFileid
    private fun buildDownloadKey(item: AppItemData): String {
        // The file id is part of the key, so a newer package for the same app is not blocked by a
        // download of an older one.
        return profileKey + "_" + item.appOpenId + "_" + item.offlineAppFileid;
    }

    private val downloadRootDir: String
        get() {
            return currentProfile.path() + File.separator + "zipappDownload";
        }
    private val tempRootDir: String
        get() {
            return currentProfile.path() + File.separator + "zipappDownload_temp";
        }

    private val profileKey: String
        get() {
            // Used as the key inside each app's SharedPreferences, so applied and downloaded file
            // ids are kept separately per vid and corp.
            return currentProfile.vid().toString() + "_" + currentProfile.domainsInfo.corpid;
        }

    private val currentProfile: Profile
        get() {
            return Application.getInstance().GetProfileManager().GetCurrentProfile();
        }

    /**
     * Layout for agent 1001: download <profile>/zipappDownload/1001, temp
     * <profile>/zipappDownload_temp/1001, live <profile>/zipapp/1001, storage
     * <profile>/zipapp/1001/wxlocal_storage.
     */
    fun getDownloadAppDir(agentId: String): String {
        return downloadRootDir + File.separator + agentId
    }
    fun getTempAppDir(agentId: String): String {
        return tempRootDir + File.separator + agentId
    }

    fun getAppDir(agentId: String): String {
        return zipAppRootDir + File.separator + agentId
    }

    fun getStorageDir(agentId: String): String {
        return getAppDir(agentId) + File.separator + STORAGE_FILE_NAME
    }

    fun getOfflineIndexUrl(agentId: String): String {
        return ZipAppUrlHelper.getOfflineBaseUrl() + File.separator + agentId + File.separator + "index.html"
    }

    /**
     * Only looks for index.html directly in the directory, while findIndexPath also looks one
     * level down.
     */
    fun getIndexPath(agentId: String, isDownloadPath: Boolean): String {
        return if (isDownloadPath) {
            "${getDownloadAppDir(agentId)}${File.separator}index.html"
        } else {
            "${getAppDir(agentId)}${File.separator}index.html"
        }
    }

    /**
     * 检查离线app是否需要更新，需要时下载zip包并解压校验
     * 下载结果通过EVENT_TOPIC_ZIPAPP_DOWNLOAD事件通知
     */
    fun handleOfflineAppUpgrade(item: AppItemData) {
        // 1.没有下载ID就表示不是离线app
        if (item.offlineAppFileid.isNullOrEmpty()) {
            // msgCode 1 marks a final event; errorCode 1 here reports that the item has no package
            // id.
            Logger2.info(TAG, "handleOfflineAppUpgrade: not a offlineApp : ", item.appName);
            sendDownloadEvent(1, item.offlineAppFileid, 1, 0, 0L)
            return
        }
        // 2.对比zip下载id，不需要更新则直接通知
        if (!isOfflineAppNeedUpdate(item)) {
            Logger2.info(TAG, "handleOfflineAppUpgrade: offlineApp already download and index file exist : ", item.appName);
            // A final event with errorCode 0 also serves the case where nothing needs downloading.
            sendDownloadEvent(1, item.offlineAppFileid, 0, 0, 0L)
            return
        }
        // 3.判断是否正在下载,防抖
        if (downloadingKeys.contains(buildDownloadKey(item))) {
            // A repeated request for the same profile, app and file id returns without any event;
            // the running download's events answer both callers.
            Logger2.info(TAG, "handleOfflineAppUpgrade: offlineApp is downloading : ", item.appName);
            return
        }
        // The zip sits beside the download directory, e.g. <profile>/zipappDownload/1001.zip. A
        // leftover zip from an earlier attempt is removed first.
        val zipFilePath = getDownloadAppDir(item.appOpenId.toString()) + ".zip"
        if (File(zipFilePath).exists()) {
            FileUtil.deleteFile(zipFilePath)
        }
        // 4.开始下载任务
        Logger2.info(TAG, "handleOfflineAppUpgrade start, download filePath : ", zipFilePath, item.appOpenId, item.appName);
        downloadingKeys.add(buildDownloadKey(item))
        FileTransferManager.getInstance().startFileDownloadSkipDlp(
            item.offlineAppFileid,
            101,
            0L,
            zipFilePath,
            null,
            null,
            null,
            null,
            "",
            "",
            object : FileTransferManager.FileTransferCallback {
                // On success, unzipping runs on a background thread and its result is passed to
                // the UI thread through onUnzipFinished. On failure, the transfer's errCode is
                // forwarded as errorCode.
                override fun onFileResult(fileId: String, errCode: Int, dlpFileResult: WwFile.WWDLPDownloadFileResult) {
                    downloadingKeys.remove(buildDownloadKey(item))
                    if (errCode == 0) {
                        Logger2.info(TAG, "handleOfflineAppUpgrade : download success : ", item.appName, item.appOpenId, item.offlineAppFileid);
                        unzipAndCheckOfflineApp(item, zipFilePath) {
                            onUnzipFinished(item, fileId, it)
                        }
                    } else {
                        Logger2.error(TAG, "handleOfflineAppUpgrade : download failed : ", item.appName, item.appOpenId, item.offlineAppFileid);
                        sendDownloadEvent(1, fileId, errCode, 0, 0L)
                    }
                }

                override fun onFileProgress(fileId: String, onbytes: Long, totalBytes: Long) {
                    val finished: Long
                    // The event carries finished as an Int, so a total above Int.MAX_VALUE is
                    // scaled. Example: total 4294967294 with half received gives about 1073741823.
                    // The total reported is item.offlineAppSize, not totalBytes.
                    if (totalBytes > Int.MAX_VALUE) {
                        finished = ((1F * onbytes / totalBytes) * Int.MAX_VALUE).toLong()
                    } else {
                        finished = onbytes;
                    }
                    sendDownloadEvent(0, fileId, 0, finished.toInt(), item.offlineAppSize )
                }

                private fun onUnzipFinished(item: AppItemData, fileId: String, unzipOK: Int) {
                    Logger2.info(TAG, "handleOfflineAppUpgrade : unZipOK : ", unzipOK)
                    ThreadUtil.runOnUiThread {
                        applyDownloadedVersion(unzipOK, item, fileId)
                    }
                }

                // After a successful unzip, the downloaded file id is recorded first so that
                // isOfflineAppNeedUpdate treats the download as ready. The new version goes live
                // now only if needApplyNow() is true or no <live dir>.zip file exists; otherwise
                // it waits in the download directory. errorCode 2 reports an unzip or swap
                // failure.
                private fun applyDownloadedVersion(unzipOK: Int, item: AppItemData, fileId: String) {
                    if (unzipOK == 0) {
                        val sharedPreferences = WwUtil.application
                            .getSharedPreferences("${item.appOpenId}_download", Context.MODE_PRIVATE)
                        sharedPreferences.edit().putString(profileKey, item.offlineAppFileid).apply()
                        Logger2.info(
                            TAG,
                            "save download offlineApp offlineAppFileid, agentId : ",
                            item.appOpenId,
                            " offlineAppFileid : ",
                            item.offlineAppFileid,
                            " version ",
                            buildDownloadKey(item)
                        );
                        if (item.needApplyNow() || !File(getAppDir(item.appOpenId.toString()) + ".zip").exists()) {
                            val copyOk = checkAndMoveNewVersion(item)
                            if (!copyOk) {
                                sendDownloadEvent(1, fileId, 2, 0, 0L)
                                return
                            }
                        }
                        sendDownloadEvent(1, fileId, 0, 0, 0L)
                    } else {
                        sendDownloadEvent(1, fileId, 2, 0, 0L)
                    }
                }

            })
    }

    /**
     * 记录离线app的打开顺序，超出缓存个数时删除最久未打开的离线app
     */
    fun handleZipAppOpened(agentId: String) {
        Logger2.info(TAG, "handleZipAppOpened");
        // Marks the agent as open before eviction so it cannot evict itself.
        addOpenedAgent(agentId)
        val visitRecordArray = readVisitRecords()
        visitRecordArray?.apply {
            addOfflineAgentIds(this)
        }
        // A missing record file falls back to a full directory scan, which rebuilds the record.
        if (visitRecordArray == null) {
            Logger2.info(TAG, "visitRecordArray is null");
            scanZipAppsAndDeleteExceed()
            return
        }
        Logger2.info(TAG, "visitRecordArray size ", visitRecordArray.size);
        // Moving the agent to the end keeps the list ordered from oldest to most recently opened.
        if (visitRecordArray.contains(agentId)) {
            visitRecordArray.remove(agentId)
        }
        visitRecordArray.add(agentId)
        // 离线app个数超出maxOfflineAppNum时，按照最近打开顺序删除
        val exceedNum = visitRecordArray.size - maxOfflineAppNum
        val exceedIds = ArrayList<String>()
        if (exceedNum > 0) {
            var exceedCount = 0
            for (record in visitRecordArray) {
                if (!openedAgentIds.contains(record) && !isReservedAgent(record)) {
                    Logger2.info(TAG, "delete exceed zipapp ", record);
                    deleteZipAppDir(record)
                    exceedIds.add(record)
                    exceedCount++
                }
                if (exceedCount == exceedNum) {
                    break
                }
            }
            // Removal happens after the loop because changing the list while iterating it would
            // throw ConcurrentModificationException.
            if (exceedIds.size > 0) {
                exceedIds.forEach {
                    visitRecordArray.remove(it)
                }
            }
        }
        writeVisitRecords(visitRecordArray)
    }

    fun isReservedAgent(agentId: String): Boolean {
        return agentId == offlineWorkBenchAgentId.toString() || agentId == offlineTabAgentId.toString()
    }

    fun addOfflineAgentIds(recordArray: ArrayList<String>) {
        if (offlineWorkBenchAgentId > 0 && !recordArray.contains(offlineWorkBenchAgentId.toString())) {
            recordArray.add(offlineWorkBenchAgentId.toString())
        }
        if (offlineTabAgentId > 0 && !recordArray.contains(offlineTabAgentId.toString())) {
            recordArray.add(offlineTabAgentId.toString())
        }
    }

    /**
     * 检查离线app是否需要更新
     * 对比逻辑：一是检查下载有没有成功，二是检查下载最新的版本和自己的版本是不是一样的，三是检查保存的index.html文件是否存在
     */
    fun isOfflineAppNeedUpdate(item: AppItemData): Boolean {
        // Two preference files per app: "<appOpenId>" holds the applied file id and
        // "<appOpenId>_download" holds the last unzipped download. Example: a new id X already
        // downloaded with its index present returns false (waiting to apply). If X is applied but
        // the live index.html is gone, it returns true.
        val indexFile = File(getIndexPath(item.appOpenId.toString(), false))
        val downloadIndexFile = File(getIndexPath(item.appOpenId.toString(), true))
        val saveOfflineAppCache = WwUtil.application
            .getSharedPreferences(item.appOpenId.toString(), Context.MODE_PRIVATE)
        val currentOfflineAppFileId = saveOfflineAppCache.getString(profileKey, "")
        val downloadOfflineAppCache = WwUtil.application
            .getSharedPreferences("${item.appOpenId}_download", Context.MODE_PRIVATE)
        val downloadOfflineAppFileId = downloadOfflineAppCache.getString(profileKey, "")
        Logger2.info(
            TAG, "isOfflineAppNeedUpdate, agentId : ", item.appOpenId,
            " profile vid_corpId : ", profileKey,
            " saved offlineAppFileid : ", currentOfflineAppFileId,
            "downloadId : ", downloadOfflineAppFileId,
            "new offlineAppFileid : ", item.offlineAppFileid
        )
        if (item.offlineAppFileid == downloadOfflineAppFileId && downloadIndexFile.exists()) {
            return false
        }
        return item.offlineAppFileid != currentOfflineAppFileId || !indexFile.exists()
    }

    fun readVisitRecords(): ArrayList<String>? {
        val filePath = zipAppRootDir + File.separator + VISIT_RECORD_NAME
        val recordFile = File(filePath)
        // 文件不存在时返回null
        if (!recordFile.exists()) {
            return null
        }
        val visitRecordArray = ArrayList<String>()
        // The file holds comma-separated ids; pieces are trimmed and blanks dropped, so the ", "
        // separator used by writeVisitRecords reads back cleanly.
        FileInputStream(recordFile).use { inputStream ->
            val inputStreamReader = InputStreamReader(inputStream)
            val recordContent = inputStreamReader.readText()
            recordContent.trim().splitToSequence(',').filter { it.trim().isNotEmpty() }.forEach {
                visitRecordArray.add(it.trim())
            }
        }
        return visitRecordArray
    }

    fun writeVisitRecords(visitRecordArray: ArrayList<String>) {
        val filePath = zipAppRootDir + File.separator + VISIT_RECORD_NAME
        val recordFile = File(filePath)
        // The zipapp root must already exist; createNewFile and writeText do not create parent
        // directories.
        if (!recordFile.exists()) {
            recordFile.createNewFile()
        }
        recordFile.writeText(visitRecordArray.joinToString())
        Logger2.info(TAG, "updateRecordFile recordArray size ", visitRecordArray.size);
    }

    /**
     * Paths are computed on the calling thread, so a profile switch during the background work
     * does not change the targets. The callback receives 0 on success and 1 on any failure, and
     * every exit removes the openId from unzippingOpenIds first.
     */
    fun unzipAndCheckOfflineApp(item: AppItemData, zipFilePath: String, callback: ICommonResultCallback) {
        Logger2.info(TAG, "unzip zipapp : ", item.appOpenId, item.appName, item.offlineAppFileid);
        val downloadRootPath = DownloadPaths(item.appOpenId.toString()).downloadDir
        val tmpRootPath = TempPaths(item.appOpenId.toString()).tempDir
        ThreadUtil.runInBackground(object : Runnable {
            override fun run() {
                try {
                    unzippingOpenIds.add(item.openId)
                    val unzipOK = unzipZipApp(zipFilePath, tmpRootPath)
                    //解压失败直接通知
                    if (!unzipOK) {
                        Logger2.info(TAG, "unzip zipapp fail, clear zip file : ", FileUtil.deleteFile(zipFilePath))
                        unzippingOpenIds.remove(item.openId)
                        callback.onResult(1)
                        return
                    }
                    // Lengths are measured from the index root, nested or not. saveZipAppLengthMap
                    // finds that root again, so the record lands next to index.html and moves with
                    // it into the live directory.
                    generateZipAppLengthMap(findIndexPath(tmpRootPath) ?: tmpRootPath) { currentMap ->
                        Logger2.info(TAG, "tempZipApp currentLengthMap.size  == ", currentMap.size)
                        saveZipAppLengthMap(tmpRootPath, currentMap)
                    }

                    // The old download directory is removed first because renaming onto an
                    // existing directory generally fails.
                    if (File(downloadRootPath).exists()) {
                        FileUtil.deleteFile(downloadRootPath)
                    }
                    val renameOk = File(tmpRootPath).renameTo(File(downloadRootPath))
                    if (!renameOk) {
                        Logger2.error(TAG, "checkAndMoveNewVersion,tempZipAppRootPath  renameTo newAppRootPath failed");
                        unzippingOpenIds.remove(item.openId)
                        callback.onResult(1)
                        return
                    }
                    val indexPath = findIndexPath(downloadRootPath)
                    Logger2.info(TAG, "unzip zipapp, findIndexPath : ", indexPath)
                    if (indexPath == null) {
                        // When no index.html is found, only the zip is removed; the renamed
                        // download directory stays, and checkAndMoveNewVersion rejects it because
                        // it also needs an index.
                        Logger2.error(TAG, "unzip zipapp, index.html file not found, clear zip file : ", FileUtil.deleteFile(zipFilePath))
                        unzippingOpenIds.remove(item.openId)
                        callback.onResult(1)
                        return
                    }
                    unzippingOpenIds.remove(item.openId)
                    FileUtil.deleteFile(zipFilePath)
                    callback.onResult(0)
                } catch (e : Throwable) {
                    Logger2.error(TAG, "unzip zipapp, error : ", e)
                    unzippingOpenIds.remove(item.openId)
                    callback.onResult(1)
                }
            }
        })
    }

    /**
     * 步骤1-6
     * 1.判断解压完毕的新版本文件有效性
     * 2.将旧的离线app文件夹和缓存的storage文件移动到old文件夹，如果缓存的storage文件没有，跳过移动
     * 3.将新的文件夹移动为离线app文件目录
     * 4.将新缓存的storage文件夹移动为旧storage的文件夹
     * 5.将清空新缓存
     * 6.将saveCache保存为newCache的版本号
     */
    fun checkAndMoveNewVersion(item: AppItemData): Boolean {
        //如果正在解压当前app，跳过校验
        if (unzippingOpenIds.contains(item.openId)) {
            // Returning false here makes applyDownloadedVersion send errorCode 2.
            Logger2.info(TAG, "checkAndMoveNewVersion ${item.offlineAppFileid} is unziping, skip checkAndMove")
            reportOssLog("offline_zip_check_skip_zipping", 1, "",WwUtil.reportExtraInfo)
            return false
        }
        val newApp = DownloadPaths(item.appOpenId.toString())
        val oldApp = ZipAppPaths(item.appOpenId.toString())
        // "<appOpenId>_old" holds the current live version during the swap so it can be restored.
        val coldApp = ZipAppPaths(item.appOpenId.toString() + "_old")
        if (!File(newApp.downloadDir).exists()) {
            Logger2.info(TAG, "checkAndMoveNewVersion, newApp.rootPath file not exist");
            return false
        }
        // This may be a nested folder; moving it rather than the download root puts index.html at
        // the top of the live directory.
        val newAppRootPath = findIndexPath(newApp.downloadDir)
        if (newAppRootPath == null) {
            Logger2.info(TAG, "checkAndMoveNewVersion, newAppRootPath index.html file not found");
            return false
        }
        if (File(oldApp.zipAppPath).exists()) {
            val isOK = File(oldApp.zipAppPath).renameTo(File(coldApp.zipAppPath))
            if (!isOK) {
                Logger2.info(TAG, "checkAndMoveNewVersion, renameTo oldAppRootPath failed");
                return false
            }
        }

        if (!File(zipAppRootDir).exists()) {
            File(zipAppRootDir).mkdirs()
        }
        // 将newAppRootPath 移动到 zipAppRootPath
        val newAppRenameOk = File(newAppRootPath).renameTo(File(oldApp.zipAppPath))
        if (!newAppRenameOk) {
            // If the new version cannot be moved in, the backup is renamed back and the result of
            // that rename is logged.
            Logger2.info(TAG, "checkAndMoveNewVersion, renameTo appRootPath failed, revert : ",
                File(coldApp.zipAppPath).renameTo(File(oldApp.zipAppPath)));
            return false
        }
        // 将coldApp.storageFilePath 移动到 zipApp.storageFilePath
        if (File(coldApp.storageFilePath).exists()) {
            Logger2.info(TAG,
                "checkAndMoveNewVersion, move storage file : ",
                File(coldApp.storageFilePath).renameTo(File(oldApp.storageFilePath)));
        }
        // Deleting the download root also removes the now-empty outer folder left by a nested
        // layout.
        Logger2.info(TAG,
            "checkAndMoveNewVersion success, clearNewCache : ",
            FileUtil.deleteAll(File(newApp.downloadDir)),
            " clearOldFile : ",
            FileUtil.deleteAll(File(coldApp.zipAppPath))
        );
        // The applied id is recorded only after the swap succeeds, so a failed swap leaves
        // isOfflineAppNeedUpdate reporting an update.
        WwUtil.application
            .getSharedPreferences(item.appOpenId.toString(), Context.MODE_PRIVATE)
            .edit()
            .putString(profileKey, item.offlineAppFileid)
            .apply()
        Logger2.info(TAG, "checkAndMoveNewVersion, save offlineApp current version ", buildDownloadKey(item))

        // 升级后对离线app做文件长度完整性校验
        try {
            // Only the report matters here; the verification result is discarded by the empty
            // callback.
            doVerifyZipAppLengthMap(item) { }
        } catch (e : Exception) {
            Logger2.warn(TAG, "generateZipAppLengthMap error: $e")
        }
        return true
    }

    /**
     * 先解压到临时文件夹，校验完成后再移动
     */
    private fun unzipZipApp(zipPath: String, unzipPath: String): Boolean {
        if (!File(zipPath).exists()) {
            Logger2.info(TAG, "unzip zipapp : ", zipPath, " file is not exists");
            return false
        }

        if (File(unzipPath).exists()) {
            Logger2.info(TAG,
                "unzip zipapp, cache exist : ",
                unzipPath,
                " clear cache : ",
                FileUtil.deleteAll(File(unzipPath))
            )
        }

        // ZipUtil is called first with an empty charset argument. If that throws, it retries with
        // GBK for entry names in that encoding. An exception from the retry reaches the catch in
        // unzipAndCheckOfflineApp, which reports 1.
        return try {
            ZipUtil.unzip(
                zipPath,
                unzipPath,
                ""
            )
        } catch (e: Exception) {
            Logger2.warn(TAG, "unzip folder failed, will change to GBK charset")
            ZipUtil.unzip(
                zipPath,
                unzipPath,
                "GBK"
            )
        }
    }

    fun deleteZipAppDir(agentId: String) {
        FileUtil.deleteAll(File(getAppDir(agentId)))
    }

    fun getWindowExtra(agentId: String, url: String): MultiWindows.WindowExtra {
        var offlineUrl = url
        // An empty url yields the same address as getOfflineIndexUrl; without a config, showAppBar
        // is passed as "".
        if (offlineUrl.isEmpty()) {
            offlineUrl = ZipAppUrlHelper.getOfflineBaseUrl() + File.separator + agentId + File.separator + "index.html"
        }
        val config: ZipAppConfig? = readZipAppConfig(agentId)
        val offlineConfig = MultiWindows.WindowExtra(agentId, offlineUrl, config?.showAppBar ?: "")
        Logger2.info(TAG, "getWindowExtra : ", offlineConfig);
        return offlineConfig;
    }

    fun readZipAppConfig(agentId: String): ZipAppConfig? {
        val configDir = File(getAppDir(agentId))
        if (configDir.exists()) {
            var configFile: File? = null
            val subFiles = configDir.listFiles()
            // A directory holds at most one entry with this name, so the reverse scan just finds
            // that file at the top level. Malformed JSON makes Gson throw to the caller.
            subFiles?.indices?.reversed()?.forEach { idx ->
                if (subFiles[idx].name == "zipAppConfig.json") {
                    configFile = subFiles[idx]
                }
            }
            val gson = Gson()
            val confFile = configFile
            return if (confFile != null) {
                FileInputStream(confFile).use { fileIs ->
                    val inputStreamReader = InputStreamReader(fileIs)
                    gson.fromJson(inputStreamReader.readText(), ZipAppConfig::class.java)
                }
            } else {
                null
            }
        }
        return null
    }

    fun addOpenedAgent(agentId: String) {
        openedAgentIds.add(agentId)
    }

    fun removeOpenedAgent(agentId: String) {
        if (openedAgentIds.contains(agentId)) {
            openedAgentIds.remove(agentId)
        }
    }

    // 查找根路径，一种zip格式为一般格式，index.html文件和文件夹文件并列。另一种为套娃格式，
    // index.html和文件夹文件在一个文件夹下，而该文件夹和其他文件并列于zipAppid的一级目录下。所以要找到正确的根路径
    private fun findIndexPath(unzipPath: String): String? {
        // Supports two layouts: index.html directly in the folder, or one level down in a
        // subfolder. Among subfolders, the first in listFiles order wins; a missing directory
        // yields null.
        val index = File(unzipPath + File.separator + "index.html")
        if (index.exists()) {
            return unzipPath
        }

        val subFiles = File(unzipPath).listFiles() ?: return null
        subFiles.forEach { subFile ->
            if (subFile.isDirectory) {
                val subIndex = File(subFile.absolutePath + File.separator + "index.html")
                if (subIndex.exists()) {
                    return subFile.absolutePath
                }
            }
        }
        return null
    }

    /**
     * walk() includes the root itself, which the filter drops along with plain files. Directory
     * names must parse as Int for FileNameComparator, or sorting throws NumberFormatException.
     */
    fun scanZipAppsAndDeleteExceed() {
        val zipAppRootDirFile = File(zipAppRootDir)
        if (!zipAppRootDirFile.exists()) {
            return
        }
        Logger2.info(TAG, "scanZipAppsAndDeleteExceed");
        val escapeIds = ArrayList<String>().apply {
            addOfflineAgentIds(this)
        }
        // 按顺序保留前maxOfflineAppNum个离线app，其余的删除
        zipAppRootDirFile.walk().maxDepth(1).filter(scanZipAppsAndDeleteExceedFilter)
            .sortedWith(FileNameComparator()).forEach {
            // Reserved ids are pre-filled and count toward the limit. Example: limit 3, reserved
            // 9, directories 5,7,9,12 → 5 and 7 are kept, 9 survives as reserved, 12 is deleted.
            // The record becomes [9,5,7].
            if (escapeIds.size < maxOfflineAppNum) {
                if (!escapeIds.contains(it.name)) {
                    escapeIds.add(it.name)
                }
                return@forEach
            }
            if (it.name != VISIT_RECORD_NAME && !isReservedAgent(it.name)) {
                FileUtil.deleteAll(it)
            }
        }
        writeVisitRecords(escapeIds)
    }

    fun clearUnzippingOpenIds() {
        // After clearing, an unzip still running no longer blocks checkAndMoveNewVersion.
        unzippingOpenIds.clear()
    }

    private fun saveZipAppLengthMap(filePath: String, map: HashMap<String, String>) {
        try {
            val path = findIndexPath(filePath) ?: return
            // Writes name→size pairs as indented JSON and overwrites any earlier record. Errors
            // are only logged, and a folder without an index root writes nothing.
            File(path + File.separator + ZIP_APP_LENGTH_RECORD_NAME).apply {
                if (!exists()) {
                    createNewFile()
                }
                val jsonString: String = JSONObject(map).toString(4)
                val writer = FileWriter(this@apply, false)
                writer.write(jsonString)
                writer.close()
                Logger2.info(TAG, "updateZipAppLenthMap map size ${map.size} jsonString = $jsonString")
            }
        } catch (e: Throwable) {
            Logger2.error(TAG, "saveZipAppLengthMap error: $e");
        }
    }

    //generate lengthRecord from local file
    private fun generateZipAppLengthMap(rootPath : String, callBack: (HashMap<String, String>) -> Unit) {
        val zipAppLengthMap = hashMapOf<String, String>()
        // Keys are bare file names, so same-named files in different subfolders overwrite each
        // other and the last one visited wins. The callback runs synchronously.
        File(rootPath).walk().filter(calculateZipAppLengthMapFilter).forEach {
            val fileLength = FileUtil.getFileSize(it.path);
            zipAppLengthMap[it.name] = fileLength.toString();
        }
        callBack(zipAppLengthMap)
    }

    // 只保留zipapp根目录下的子文件夹
    private val scanZipAppsAndDeleteExceedFilter = { it : File ->
        !(it.isFile || it == File(zipAppRootDir))
    }

    /**
     * With true, every top-level entry goes, including the visit record. With false, only
     * subdirectories and the visit record file go, and other top-level files such as leftover zips
     * stay.
     */
    private val clearZipAppFilesFilter = { includeHomePage : Boolean -> {it : File ->
        if (includeHomePage) {
            !(it == File(zipAppRootDir))
        } else {
            !((it.isFile && it.name != VISIT_RECORD_NAME) || it == File(zipAppRootDir))
        }
    }}

    /**
     * Files excluded here never take part in verification, including anything whose name starts
     * with the storage prefix.
     */
    private val calculateZipAppLengthMapFilter = { file : File ->
        file.isFile && file.name != "zipAppConfig.json"
                && file.name != VISIT_RECORD_NAME
                && file.name != ZIP_APP_LENGTH_RECORD_NAME
                && !file.name.startsWith(STORAGE_FILE_NAME)
    }

    /**
     * In this object, msgCode 0 is progress and 1 is final. errorCode 0 means success, 1 means no
     * package id, 2 means an unzip or swap failure, and any other value is the download's errCode.
     */
    fun sendDownloadEvent(msgCode: Int, fileId: String, errorCode: Int, finished: Int, total: Long) {
        val extra = Bundle()
        extra.putString("fileId", fileId)
        extra.putInt("errorCode", errorCode)
        extra.putInt("finished", finished)
        extra.putLong("total", total)
        WwUtil.getEventCenter().sendEvent("EVENT_TOPIC_ZIPAPP_DOWNLOAD", msgCode, 0, 0, extra)
    }

    // 对比离线app内部文件状态，防篡改策略
    fun verifyZipAppLengthMap(item: AppItemData, callback: (Boolean) -> Unit) {
        // Verification runs only when the config value is exactly "1"; otherwise the app passes.
        val enableFlag = WwUtil.appConfig.getConfigValue("enable_offline_zip_verify_v310")
        if (!StringUtil.isEqual("1", enableFlag)) {
            Logger2.info(TAG, "enable_offline_zip_verify_v310 == false");
            callback(true)
            return
        }
        doVerifyZipAppLengthMap(item, callback)
    }

    private fun doVerifyZipAppLengthMap(item: AppItemData, callback: (Boolean) -> Unit) {
        val oldLengthMap = readZipAppLengthMap(item)
        Logger2.info(TAG, "oldAppLengthMap.size == ", oldLengthMap.size);
        // A missing or unreadable record gives an empty map, which passes and is reported.
        if (oldLengthMap.isEmpty()) {
            reportOssLog("offline_zip_verify_app_empty", 1L, "", WwUtil.reportExtraInfo)
            callback(true)
            return
        }
        // 计算当前离线app目录下的文件长度
        val unzipRootPath = ZipAppPaths(item.appOpenId.toString()).zipAppPath
        generateZipAppLengthMap(unzipRootPath) { currentAppLengthMap ->
            Logger2.info(
                TAG,
                "currentAppLengthMap.size == ",
                currentAppLengthMap.size,
                " currentAppLengthMap detail : ",
                currentAppLengthMap
            );
            var verifyResult = true
            // 遍历回传的oldLengthMap，比较同名文件大小是否一致
            for ((key, value) in oldLengthMap) {
                //本地文件为空，表示文件被删除了
                if (currentAppLengthMap[key] == null || currentAppLengthMap[key] != value) {
                    Logger2.info(TAG,"$key has been damaged because  file not exist ? : ${(currentAppLengthMap[key] == null)}");
                    verifyResult = false
                    break
                }
            }
            val valueString = if (verifyResult) "0" else "1"
            reportOssLog("offline_zip_verify_check", valueString.toLong(), oldLengthMap.size.toString(), WwUtil.reportExtraInfo)
            callback(verifyResult)
        }
    }

    private fun readZipAppLengthMap(appItem: AppItemData): Map<String, String> {
        // The record is read from the top of the live directory, where it arrived with the index
        // root. Any read or parse error yields an empty map.
        val filePath = ZipAppPaths(appItem.appOpenId.toString()).zipAppPath + File.separator + ZIP_APP_LENGTH_RECORD_NAME
        return try {
            val inputStream =  FileReader(filePath)
            val str = inputStream.readText()
            inputStream.close()
            JSONUtils.toMap(JSONObject(str)) as Map<String, String>
        } catch (e1: Exception) {
            Logger2.error(TAG, "readMapFromFile exception: $filePath ${e1.message}")
            mapOf<String,String>()
        }
    }

    fun clearZipAppFiles(includeHomePage : Boolean) {
        Logger2.info(TAG, "clearZipAppFiles, includeHomePage ", includeHomePage)
        val zipAppRootDirFile = File(zipAppRootDir)
        if (!zipAppRootDirFile.exists()) {
            Logger2.info(TAG, "clearZipAppFiles, ZipAppDir not exist");
            return
        }
        zipAppRootDirFile.walk().maxDepth(1).filter { it ->
            clearZipAppFilesFilter(includeHomePage)(it)
        }.forEach {
            FileUtil.deleteAll(it)
        }
        // Leaves an empty visit record so the next open starts a fresh order.
        writeVisitRecords(ArrayList())
    }

    fun deleteOldOfflineZips(){
        // Starts on the main dispatcher but does the deletion on IO. It removes top-level .zip
        // files in the live root, such as <live dir>.zip.
        GlobalScope.launch(Dispatchers.Main) {
            // 删除zipapp根目录下残留的zip包
            withContext(Dispatchers.IO) {
                File(zipAppRootDir).listFiles()?.filter { it.isFile && it.name.endsWith(".zip") }?.forEach {
                    FileUtil.deleteAll(it)
                }
            }
        }
    }

    class FileNameComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            // Orders directory names numerically, e.g. "9" before "12", which plain string order
            // would reverse.
            return o1.name.toInt() - o2.name.toInt()
        }
    }
}
