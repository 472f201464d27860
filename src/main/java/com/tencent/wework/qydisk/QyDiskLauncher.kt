/*
 * Builds and launches the disk pages that open a folder, open or forward a file, move an item, or
 * pick files, folders or documents. Most entry points fill a
 * FlutterEnterpriseDisk.DiskMainPageParam with a scene type plus select, jump or move settings.
 * They serialize it with MessageNano into QyDiskFlutterActivity.buildIntent under page id 130007.
 * When isFlutterEnabled() is false, several of them fall back to QyDiskFragmentActivity intents
 * instead. Folder jumps go through loadSpaceThenFolder, which fetches the space and then, if
 * needed, the target folder through service callbacks before handing a (space, folder) pair to the
 * caller. Every end of that chain dismisses the loading dialog and shows failures as an IP-limit
 * dialog or a toast.
 */
package com.tencent.wework.qydisk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.FlutterEnterpriseDisk
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params
import com.tencent.wework.qydisk.controller.QyDiskFragmentActivity
import com.tencent.wework.qydisk.flutter.activity.QyDiskFlutterActivity
import com.tencent.wework.qydisk.proto.QyDiskProto.FileItem
import com.tencent.wework.qydisk.proto.QyDiskProto.SpaceItem
import com.tencent.wework.statistics.SS
import com.tencent.wework.wedoc.api.IOnWeDocSelectResult
import com.tencent.weworklocal.foundation.logic.QyDiskService
import com.tencent.weworklocal.foundation.logic.TcntDocService2
import unnamed.Base64Helper
import unnamed.ConversationDataSource
import unnamed.CorpInfoManager
import unnamed.DialogUtil
import unnamed.DiskMainPageParamBuilder
import unnamed.DiskPageActivity
import unnamed.DiskSelectParamBuilder
import unnamed.FlutterActivityInterceptor
import unnamed.Logger3
import unnamed.PackageUtil
import unnamed.QyDiskFile
import unnamed.QyDiskFileListCallback
import unnamed.QyDiskUtil
import unnamed.StringIds2
import unnamed.ToastUtil

/**
 * Holds no fields. The only shared state it touches is read from the services at call time, plus
 * the static interceptor it sets on QyDiskFlutterActivity.
 */
object QyDiskLauncher {

    /**
     * 打开微盘 [spaceId] 下的 [fileId] 目录，[fileList] 为需要高亮的文件
     */
    @JvmOverloads
    fun jumpToFolder(context: Context?,
                     spaceId: String,
                     fileId: String? = null,
                     fileList: List<String>? = null) {
        // The current foreground activity is the host for the loading dialog, the dismiss calls
        // and startActivity on both paths.
        val safeContext = WwUtil.getCurrentActivity()
        // Report code 1 is sent before either path is chosen. forwardFileCard sends code 3 the
        // same way.
        QyDiskService.getService().QyDiskReport(1, null)
        // On the Flutter path this dialog stays up until onSpaceFetched or one of the file-list
        // callbacks dismisses it. The native path dismisses it at once, before starting the page.
        DialogUtil.showLoading(safeContext, null)
        Logger3.logDebug("QyDiskLauncher", "jumpToFolder", spaceId, fileId, "safeCtx", safeContext)
        if (isFlutterEnabled()) {
            // Scene type 3. fileList is used twice: as the highlight ids in the jump param, and by
            // onSpaceFetched to choose the first-enter fetch keyed by its first id.
            jumpToFlutterFolderPage(safeContext, spaceId, fileId, fileList, 3)
        } else {
            DialogUtil.dismissLoading(safeContext)
            // The native page receives the same spaceId, fileId and highlight list without any
            // prior space fetch.
            val intent = QyDiskFragmentActivity.createFolderIntent(spaceId, fileId, null, fileList, 0, false)
            safeContext.startActivity(intent)
        }
    }

    /**
     * Calls back only on success, with the space and the resolved folder. The folder is null when
     * fileId is null, empty or the same id as spaceId. On failure the callback never runs and an
     * IP-limit dialog or a toast is shown instead.
     */
    fun loadSpaceThenFolder(context: Context, spaceId: String, fileId: String?, fileList: List<String>? = null,
                            callback: (Pair<SpaceItem, FileItem?>) -> Unit) {
        // The lambda only reorders the arguments into onSpaceFetched, which decides whether a
        // second, folder-level fetch is needed.
        QyDiskService.getService().GetSpaceByIdMaybeSync(spaceId) { errCode, errMsg, spaceList ->
            onSpaceFetched(fileId, spaceId, fileList, context, callback, errCode, errMsg, spaceList)
        }
    }

    fun jumpToFlutterFolderFromParent(context: Context, spaceId: String, fatherId: String) {
        // Scene type 11 with no highlighted files, so onSpaceFetched takes a plain folder fetch
        // or, for the space root, calls back at once.
        jumpToFlutterFolderPage(context, spaceId, fatherId, null, 11)
    }

    // 从文档快速查看入口打开所在目录
    fun openFolderFromQuickView(context: Context, spaceId: String, fatherId: String) {
        // The Flutter page uses scene type 7. The native page uses scene 0 with isFromDocQuickView
        // set and is started from the application, not from the given context.
        if (isFlutterEnabled()) {
            jumpToFlutterFolderPage(context, spaceId, fatherId, null, 7)
        } else {
            val params = QyDiskFragmentActivity_Params()
            params.isFromDocQuickView = true
            val intent = QyDiskFragmentActivity.createFolderIntentWithParams(0, spaceId, fatherId, null, params)
            WwUtil.startActivityFromApp(intent)
        }
    }

    // 从文档快速查看入口打开单选文档选择页
    fun startDiskSelectorFromQuickView(context: Context, spaceId: String, fatherId: String, requestCode: Int) {
        if (isFlutterEnabled()) {
            // The selector intent is built only after the space (and folder, if fatherId differs
            // from spaceId) resolves. A failed fetch therefore starts nothing and never delivers a
            // result for requestCode.
            loadSpaceThenFolder(context, spaceId, fatherId, null) {
                val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
                mainPageParam.sceneType = 4
                val jumpParam = FlutterEnterpriseDisk.DiskJumpParam()
                jumpParam.spaceItem = it.first
                // fatherItem stays unset when no folder was resolved, so the selector opens at the
                // space root.
                it.second?.let { jumpParam.fatherItem = it }
                mainPageParam.jumpParam = jumpParam
                val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
                selectParam.maxSelectCount = 1
                selectParam.allowItemTypes = arrayOf("wedoc", "wedoc_c")
                mainPageParam.selectParam = selectParam
                // Restricted to one item of type "wedoc" or "wedoc_c", with source 2. The result
                // comes back through requestCode on the given context.
                val intent = QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false, source = 2)
                WwUtil.startActivitySafelyDefault(context, requestCode, intent)
            }
        } else {
            val params = QyDiskFragmentActivity_Params()
            params.isFromDocQuickView = true
            // The native fallback uses scene 15 with the quick-view flag and the same requestCode.
            val intent = QyDiskFragmentActivity.createFolderIntentWithParams(15, spaceId, fatherId, null, params)
            WwUtil.startActivitySafelyDefault(context, requestCode, intent)
        }
    }

    fun createMainPageIntent(): Intent {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        // Scene type 2 when the foreground activity is already a DiskPageActivity, otherwise 1.
        // The route cache below is keyed by that same scene type.
        if (WwUtil.getCurrentActivity() is DiskPageActivity) {
            mainPageParam.sceneType = 2
        } else {
            mainPageParam.sceneType = 1
        }
        // 获取上一轮存储的路由信息
        val cache = QyDiskService.getService().GetDiskListRouteCache(mainPageParam.sceneType)
        // The cached route is used once: it is read and then cleared, so a second call with the
        // same scene type gets no routeParam.
        cache?.let {
            // 如果有信息则使用
            mainPageParam.routeParam = it
            QyDiskService.getService().ClearDiskListRouteCache(mainPageParam.sceneType)
        }
        mainPageParam.mainPageSetting = createMainPageSetting()
        // The !! asserts buildIntent returned an intent here. The nullable create*Intent methods
        // below pass its result through instead.
        return QyDiskFlutterActivity.buildIntent(WwUtil.APPLICATION_CONTEXT, 130007, MessageNano.toByteArray(mainPageParam), true)!!
    }

    // 创建 Flutter 文件单选浏览场景主页
    fun createSingleSelectIntent(): Intent? {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        // Single select with only maxSelectCount set: no item-type filter, no permission filter,
        // and showConfirm left at its default.
        mainPageParam.sceneType = 4
        val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
        selectParam.maxSelectCount = 1
        mainPageParam.selectParam = selectParam
        return QyDiskFlutterActivity.buildIntent(WwUtil.APPLICATION_CONTEXT, 130007, MessageNano.toByteArray(mainPageParam), false, source = 3)
    }

    fun createFolderSelectIntent(context: Context): Intent? {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        mainPageParam.sceneType = 4
        val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
        selectParam.maxSelectCount = 1
        // Unlike createSingleSelectIntent, this hides the confirm button and adds permission type
        // 27 and an item-type filter.
        selectParam.showConfirm = false
        selectParam.permissionTypes = intArrayOf(27)
        selectParam.allowItemTypes = arrayOf("wedrive_file", "wedoc", "wedoc_c")
        mainPageParam.selectParam = selectParam
        return QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false, source = 3)
    }

    fun createWeDocSelectIntent(context: Context): Intent? {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        // Scene type 10 instead of 4, limited to the two wedoc types.
        mainPageParam.sceneType = 10
        val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
        selectParam.maxSelectCount = 1
        selectParam.allowItemTypes = arrayOf("wedoc", "wedoc_c")
        selectParam.showConfirm = false
        selectParam.permissionTypes = intArrayOf(27)
        mainPageParam.selectParam = selectParam
        return QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false, source = 3)
    }

    fun createWeDocJournalSelectIntent(context: Context): Intent? {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        mainPageParam.sceneType = 10
        val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
        selectParam.maxSelectCount = 1
        // Adds the two journal types to the wedoc types. It is also the only wedoc select here
        // that calls fillMainPageParam, which adds the main page setting and a start-time tech
        // param.
        selectParam.allowItemTypes = arrayOf("wedoc", "wedoc_c", "journal/statistic", "journal/form")
        selectParam.showConfirm = false
        selectParam.permissionTypes = intArrayOf(27)
        mainPageParam.selectParam = selectParam
        fillMainPageParam(mainPageParam)
        return QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false, source = 2)
    }

    fun createFileJournalSelectIntent(context: Context): Intent? {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        // Same filter as createWeDocJournalSelectIntent plus "wedrive_file", but with scene type
        // 4, and without fillMainPageParam.
        mainPageParam.sceneType = 4
        val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
        selectParam.maxSelectCount = 1
        selectParam.showConfirm = false
        selectParam.permissionTypes = intArrayOf(27)
        selectParam.allowItemTypes = arrayOf("wedrive_file", "wedoc", "wedoc_c", "journal/statistic", "journal/form")
        mainPageParam.selectParam = selectParam
        return QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false, source = 2)
    }

    fun createWeDocConversationIntent(context: Context, useTxDoc: Boolean, roomId: Long, onlyWord: Boolean,
                                      callback: IOnWeDocSelectResult?): Intent? {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        // Scene type 12 when useTxDoc is true, else 10. With onlyWord, the filter narrows to the
        // single type "wedoc/word".
        mainPageParam.sceneType = if (useTxDoc) 12 else 10
        val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
        selectParam.maxSelectCount = 1
        selectParam.allowItemTypes = if (onlyWord) arrayOf("wedoc/word") else arrayOf("wedoc", "wedoc_c")
        selectParam.showConfirm = false
        selectParam.permissionTypes = intArrayOf(27)
        val docParam = FlutterEnterpriseDisk.TencentOfficeSelectExtraParam()
        docParam.allowMainPageAddNewTencentOffice = true
        docParam.detailPageRightButtonTitle = WwUtil.getStringRes(StringIds2.detailPageRightButtonTitle)
        docParam.mainPageTitle = TcntDocService2.getService().GetDocAppName()
        // A roomId of 0 or below leaves docParam.roomId unset. A positive id is mapped to that
        // conversation's remoteId, or to 0 when no conversation item is found.
        if (roomId > 0) {
            val item = ConversationEngine.getInstance().getConversationItem(roomId)
            docParam.roomId = item?.remoteId ?: 0
        }
        selectParam.tencentOfficeSelectExtraParam = docParam
        mainPageParam.selectParam = selectParam
        mainPageParam.mainPageSetting = createMainPageSetting()
        // The proto carries the remote id, while the local roomId goes separately as
        // fromConversationId, together with the result callback.
        return QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false, source = 4, fromConversationId = roomId, selectCallback = callback)
    }

    fun createFolderPickIntent(context: Context): Intent? {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        // Scene type 16 picks only "wedrive_folder" items under permission type 13. maxSelectCount
        // is left at its default and the album tab is hidden.
        mainPageParam.sceneType = 16
        val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
        selectParam.allowItemTypes = arrayOf("wedrive_folder")
        selectParam.showAlbumTab = false
        selectParam.permissionTypes = intArrayOf(13)
        mainPageParam.selectParam = selectParam
        return QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false, source = 2)
    }

    fun createPersonalMainIntent(): Intent {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        // Scene type 9 with the main page setting, but no route cache, unlike
        // createMainPageIntent.
        mainPageParam.sceneType = 9
        mainPageParam.mainPageSetting = createMainPageSetting()
        return QyDiskFlutterActivity.buildIntent(WwUtil.APPLICATION_CONTEXT, 130007, MessageNano.toByteArray(mainPageParam), true)!!
    }

    fun createSelectWithoutConfirmIntent(context: Context): Intent? {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        mainPageParam.sceneType = 4
        val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
        selectParam.maxSelectCount = 1
        selectParam.showConfirm = false
        selectParam.permissionTypes = intArrayOf(27)
        // Allows "journal/form" but not "journal/statistic", which is the difference from
        // createFileJournalSelectIntent.
        selectParam.allowItemTypes = arrayOf("wedrive_file", "wedoc", "wedoc_c", "journal/form")
        mainPageParam.selectParam = selectParam
        return QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false, source = 3)
    }

    fun forwardFileCard(context: Context?, fileItem: FileItem) {
        val safeContext = WwUtil.getCurrentActivity()
        QyDiskService.getService().QyDiskReport(3, null)
        // The file id is Base64-encoded before being sent. The file is opened inside the callback,
        // so nothing happens until the forward request answers.
        QyDiskService.getService().FileCardForward(true, arrayOf(Base64Helper.encodeToString(fileItem.fileId))) { errCode, _, forwardInfo ->
            if (errCode == 0 && forwardInfo.size > 0) {
                // 转发成功后用 storeInfo 的 encryKey 更新 fileItem
                fileItem.encryKey = forwardInfo[0].storeInfo.encryKey
            }
            // Runs on success and on failure alike. The QyDiskFile is built after the encryKey
            // update, so a successful forward's key is what gets opened.
            QyDiskUtil.checkPermissionAndOpen(safeContext, QyDiskFile.fromFileItem(fileItem), ArrayList(), 0, false, false, null)
        }
    }

    /** Opens a disk file (with its permission checked) on the current activity. */
    fun openFile(context: Context?, fileItem: FileItem) {
        // Same open call as the end of forwardFileCard, without the report or the forward request.
        QyDiskUtil.checkPermissionAndOpen(WwUtil.getCurrentActivity(), QyDiskFile.fromFileItem(fileItem), ArrayList(), 0, false, false, null)
    }

    fun obtainMoveIntent(activity: Activity, spaceId: String, fatherId: String, fatherName: String, file: QyDiskFile): Intent {
        // The Flutter move page gets only the file item, with scene type 8. spaceId, fatherId and
        // fatherName are used only by the native move intent.
        return if (isFlutterEnabled()) {
            val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
            mainPageParam.sceneType = 8
            val moveParam = FlutterEnterpriseDisk.DiskMoveParam()
            moveParam.fileItems = arrayOf(file.fileItem)
            mainPageParam.moveParam = moveParam
            QyDiskFlutterActivity.buildIntent(activity, 130007, MessageNano.toByteArray(mainPageParam), true)!!
        } else {
            QyDiskFragmentActivity.createMoveIntent(activity, spaceId, fatherId, fatherName, file)
        }
    }

    fun obtainFileSelectorIntent(context: Context, selectParam: FlutterEnterpriseDisk.DiskSelectParam,
                                 futureResult: QyDiskFileListCallback?, interceptor: FlutterActivityInterceptor? = null,
                                 isDocSingleSelect: Boolean = false): Intent {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        // isDocSingleSelect wins and gives scene 10. Otherwise maxSelectCount == 1 gives 4 and any
        // other count gives 5; for example, 9 gives 5, and so does 0.
        if (isDocSingleSelect) {
            mainPageParam.sceneType = 10
        } else if (selectParam.maxSelectCount == 1) {
            mainPageParam.sceneType = 4
        } else {
            mainPageParam.sceneType = 5
        }
        // Fills setting and tech param first. The caller's selectParam is attached as given, with
        // no filter added here.
        fillMainPageParam(mainPageParam)
        mainPageParam.selectParam = selectParam
        val intent = QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), true,
                source = 5, fileListCallback = futureResult)!!
        // The scene type is also put on the intent as "key_scene_type", alongside the serialized
        // param.
        intent.putExtra("key_scene_type", mainPageParam.sceneType)
        // The interceptor is handed to QyDiskFlutterActivity through a static setter after the
        // intent is built, not carried inside the intent.
        QyDiskFlutterActivity.setInterceptor(interceptor)
        return intent
    }

    fun obtainDiskSelectorIntent(context: Context, selectParam: FlutterEnterpriseDisk.DiskSelectParam,
                                 futureResult: ConversationDataSource?, interceptor: FlutterActivityInterceptor?,
                                 isDocSingleSelect: Boolean): Intent {
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        if (isDocSingleSelect) {
            mainPageParam.sceneType = 10
        } else if (selectParam.maxSelectCount == 1) {
            mainPageParam.sceneType = 4
        } else {
            mainPageParam.sceneType = 5
        }
        // Same scene choice as obtainFileSelectorIntent. It differs in using only the main page
        // setting (no tech param) and passing a ConversationDataSource positionally instead of a
        // file-list callback and source 5.
        mainPageParam.mainPageSetting = createMainPageSetting()
        mainPageParam.selectParam = selectParam
        val intent = QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), true, futureResult)!!
        intent.putExtra("key_scene_type", mainPageParam.sceneType)
        QyDiskFlutterActivity.setInterceptor(interceptor)
        return intent
    }

    @Deprecated(message = "仅用于兼容旧的微盘列表参数, 不要新增使用",
            replaceWith = ReplaceWith("obtainDiskSelectorIntent"))
    @JvmOverloads
    fun createDiskSelectorIntentForResult(scene: Int, inputParams: QyDiskFragmentActivity_Params,
                                          callback: ConversationDataSource? = null, interceptorType: Int = 0): Intent {
        if (isFlutterEnabled()) {
            // The legacy scene and params are converted to the Flutter param by
            // DiskMainPageParamBuilder, which also receives interceptorType.
            val mainPageParam = DiskMainPageParamBuilder.buildMainPageParam(scene, inputParams, interceptorType)
            SS.report(79505456, "ww_mb_wedrive_expouse", 1)
            // Passes the callback, whether inputParams.toConversationId is non-zero, 1, and
            // interceptorType positionally, then copies the built scene type into
            // "key_scene_type".
            val intent = QyDiskFlutterActivity.buildIntent(WwUtil.APPLICATION_CONTEXT, 130007, MessageNano.toByteArray(mainPageParam), true, callback, inputParams.toConversationId != 0L, 1, interceptorType)!!
            intent.putExtra("key_scene_type", mainPageParam.sceneType)
            return intent
        } else {
            // The native path keeps the legacy scene and params unchanged.
            return QyDiskFragmentActivity.createForResultIntent(scene, callback, inputParams, null)
        }
    }

    fun createDiskSelectorIntent(context: Context, maxCount: Int, canChooseDoc: Boolean, callback: QyDiskFileListCallback?): Intent {
        // Always builds the Flutter page; there is no isFlutterEnabled() check here.
        val selectParam = DiskSelectParamBuilder.buildSelectParam(maxCount, canChooseDoc)
        val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
        fillMainPageParam(mainPageParam)
        // selectParam is attached before it is changed below. Serialization happens only at
        // buildIntent, so the showConfirm change still reaches the page.
        mainPageParam.selectParam = selectParam
        // A single-item select forces the confirm button on with scene 4. Any other maxCount gives
        // scene 5 and keeps the builder's showConfirm.
        if (maxCount == 1) {
            selectParam.showConfirm = true
            mainPageParam.sceneType = 4
        } else {
            mainPageParam.sceneType = 5
        }
        val intent = QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), true,
                source = 5, fileListCallback = callback)!!
        intent.putExtra("key_scene_type", mainPageParam.sceneType)
        return intent
    }

    // 只选择实体文件
    fun createFileListIntent(): Intent? {
        if (isFlutterEnabled()) {
            val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
            // Flutter scene type 6, with no select param. The native fallback is scene 16 with
            // onlyEntityFile set.
            mainPageParam.sceneType = 6
            return QyDiskFlutterActivity.buildIntent(WwUtil.APPLICATION_CONTEXT, 130007, MessageNano.toByteArray(mainPageParam), false)
        } else {
            val inputParams = QyDiskFragmentActivity_Params()
            inputParams.onlyEntityFile = true
            return QyDiskFragmentActivity.createSceneIntent(16, null, inputParams)
        }
    }

    fun createDocExcludeSelectIntent(): Intent? {
        if (isFlutterEnabled()) {
            val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
            mainPageParam.sceneType = 4
            val selectParam = FlutterEnterpriseDisk.DiskSelectParam()
            selectParam.maxSelectCount = 1
            // Instead of an allow list, the two wedoc types are excluded. The native fallback is
            // scene 15 with onlyEntityFile set.
            selectParam.disallowItemTypes = arrayOf("wedoc", "wedoc_c")
            mainPageParam.selectParam = selectParam
            return QyDiskFlutterActivity.buildIntent(WwUtil.APPLICATION_CONTEXT, 130007, MessageNano.toByteArray(mainPageParam), false, source = 3)
        } else {
            val inputParams = QyDiskFragmentActivity_Params()
            inputParams.onlyEntityFile = true
            return QyDiskFragmentActivity.createSceneIntent(15, null, inputParams)
        }
    }

    private fun onSpaceFetched(fileId: String?, spaceId: String, fileList: List<String>?, context: Context,
                               callback: (Pair<SpaceItem, FileItem?>) -> Unit, errCode: Int, errMsg: String?, spaceList: Array<SpaceItem>?) {
        // Only the first returned space is used. A non-zero code, a null list or an empty list all
        // go to the error branch.
        if (errCode == 0 && spaceList != null && !spaceList.isEmpty()) {
            val space = spaceList[0]
            // Folder lookup is skipped when fileId is empty or names the space itself. For
            // example, spaceId "s1" with fileId "s1" is treated as the space root.
            if (fileId != null && fileId.isNotEmpty() && !StringUtil.isSameId(spaceId, fileId)) {
                // Without highlights, the plain list fetch by folder id resolves the folder item.
                if (fileList.isNullOrEmpty()) {
                    QyDiskService.getService().GetFileListByIdMaybeSync(spaceId, fileId) { errCode, errMsg, fileList ->
                        onFileListFetched(context, callback, space, errCode, errMsg, fileList)
                    }
                } else {
                    // With highlights, only the first highlighted id goes to the first-enter
                    // fetch; the others reach the page only through jumpParam.fileIds.
                    QyDiskService.getService().GetFileListByIdAtFirstEnterMaybeSync(spaceId, fileId, fileList.first()) { errCode, errMsg, fileList ->
                        onFileListFirstFetched(context, callback, space, errCode, errMsg, fileList)
                    }
                }
            } else {
                if (fileList != null && fileList.isNotEmpty()) {
                    // At the space root with highlights, spaceId is passed as both space and
                    // folder id.
                    QyDiskService.getService().GetFileListByIdAtFirstEnterMaybeSync(spaceId, spaceId, fileList.first()) { errCode, errMsg, fileList ->
                        onFirstEnterFolderFetched(context, callback, space, errCode, errMsg, fileList)
                    }
                } else {
                    // Space root without highlights: no second fetch, so the loading dialog is
                    // dismissed and the callback runs immediately with a null folder.
                    DialogUtil.dismissLoading(context)
                    callback.invoke(Pair(space, null))
                }
            }
        } else {
            DialogUtil.dismissLoading(context)
            Logger3.logWarning("QyDiskLauncher", "jumpToFolder, space_err:", errCode)
            // Error precedence: an IP-limit code shows its dialog, an empty errMsg shows the
            // generic space-load-failed string, and otherwise errMsg itself is toasted.
            if (QyDiskUtil.isIpLimitError(errCode)) {
                QyDiskUtil.showIpLimitDialog(context, errCode, errMsg)
            } else if (PackageUtil.isEmptyString(errMsg)) {
                ToastUtil.show(WwUtil.getStringRes(StringIds2.spaceLoadFailed))
            } else {
                ToastUtil.show(errMsg)
            }
        }
    }

    private fun onFirstEnterFolderFetched(context: Context, callback: (Pair<SpaceItem, FileItem?>) -> Unit, space: SpaceItem, errCode: Int, errMsg: String?, fileList: Array<FileItem>?) {
        DialogUtil.dismissLoading(context)
        // The fetched list is not read. Any code other than an IP limit runs the callback with a
        // null folder, opening the space root.
        if (QyDiskUtil.isIpLimitError(errCode)) {
            QyDiskUtil.showIpLimitDialog(context, errCode, errMsg)
        } else {
            callback.invoke(Pair(space, null))
        }
    }

    private fun onFileListFetched(context: Context, callback: (Pair<SpaceItem, FileItem?>) -> Unit, space: SpaceItem,
                                  errCode: Int, errMsg: String?, fileList: Array<FileItem>?) {
        DialogUtil.dismissLoading(context)
        // The first returned item becomes the folder. An empty or null list is treated like an
        // error, and the callback does not run.
        if (errCode == 0 && fileList != null && !fileList.isEmpty()) {
            callback.invoke(Pair(space, fileList[0]))
        } else {
            Logger3.logWarning("QyDiskLauncher", "jumpToFolder, file_err:", errCode)
            if (QyDiskUtil.isIpLimitError(errCode)) {
                QyDiskUtil.showIpLimitDialog(context, errCode, errMsg)
            } else if (PackageUtil.isEmptyString(errMsg)) {
                ToastUtil.show(WwUtil.getStringRes(StringIds2.fileLoadFailed))
            } else {
                ToastUtil.show(errMsg)
            }
        }
    }

    private fun onFileListFirstFetched(context: Context, callback: (Pair<SpaceItem, FileItem?>) -> Unit, space: SpaceItem,
                                       errCode: Int, errMsg: String?, fileList: Array<FileItem>?) {
        DialogUtil.dismissLoading(context)
        // Same handling as onFileListFetched, applied to the first-enter fetch keyed by a
        // highlighted file.
        if (errCode == 0 && fileList != null && !fileList.isEmpty()) {
            callback.invoke(Pair(space, fileList[0]))
        } else {
            Logger3.logWarning("QyDiskLauncher", "jumpToFolder, file_err:", errCode)
            if (QyDiskUtil.isIpLimitError(errCode)) {
                QyDiskUtil.showIpLimitDialog(context, errCode, errMsg)
            } else if (PackageUtil.isEmptyString(errMsg)) {
                ToastUtil.show(WwUtil.getStringRes(StringIds2.fileLoadFailed))
            } else {
                ToastUtil.show(errMsg)
            }
        }
    }

    /**
     * Overwrites any mainPageSetting and techParam already on the param, so callers attach their
     * selectParam separately.
     */
    fun fillMainPageParam(mainPageParam: FlutterEnterpriseDisk.DiskMainPageParam) {
        mainPageParam.mainPageSetting = createMainPageSetting()
        mainPageParam.techParam = createTechParam()
    }

    fun createTechParam(): FlutterEnterpriseDisk.DiskTechParam {
        val params = FlutterEnterpriseDisk.DiskTechParam()
        // Records wall-clock milliseconds at the moment the param is built, before the intent is
        // created.
        params.startTime = System.currentTimeMillis()
        return params
    }

    fun createMainPageSetting(): FlutterEnterpriseDisk.DiskMainPageSetting {
        val setting = FlutterEnterpriseDisk.DiskMainPageSetting()
        setting.isPersonalMode = CorpInfoManager.getInstance().isCurrentPersonalModeCorp
        val settingResp = QyDiskService.getService().GetEnterpriseDiskSettingResp()
        // Always false for a personal-mode corp. Otherwise bit 0 of opflag decides, and a missing
        // settings response counts as opflag 1. For example, opflag 6 gives 6 and 1 = 0, which is
        // false, while opflag 3 gives true.
        setting.canCreateSpace = !CorpInfoManager.getInstance().isCurrentPersonalModeCorp &&
                ((settingResp?.opflag ?: 1) and 1) > 0
        setting.driveAppName = QyDiskService.getService().GetDiskAppName()
        setting.docAppName = TcntDocService2.getService().GetDocAppName()
        return setting
    }

    fun isFlutterEnabled(): Boolean {
        // Read at call time, so each branch between native and Flutter pages follows the service's
        // current flag.
        return TcntDocService2.getService().is280TxDocEnabled()
    }

    /**
     * sceneType comes from the caller: 3 from jumpToFolder, 7 from openFolderFromQuickView and 11
     * from jumpToFlutterFolderFromParent.
     */
    fun jumpToFlutterFolderPage(context: Context, spaceId: String, fileId: String?, fileList: List<String>?, sceneType: Int) {
        loadSpaceThenFolder(context, spaceId, fileId, fileList) {
            val mainPageParam = FlutterEnterpriseDisk.DiskMainPageParam()
            mainPageParam.sceneType = sceneType
            val jumpParam = FlutterEnterpriseDisk.DiskJumpParam()
            jumpParam.spaceItem = it.first
            val foldItem = it.second
            foldItem?.let { item -> jumpParam.fatherItem = item }
            // Any non-null highlight list, even an empty one, is copied into fileIds as an array.
            fileList?.let { highlightFileList -> jumpParam.fileIds = highlightFileList.toTypedArray() }
            mainPageParam.jumpParam = jumpParam
            val intent = QyDiskFlutterActivity.buildIntent(context, 130007, MessageNano.toByteArray(mainPageParam), false)
            // Started with request code 2010 on the given context once the space and folder have
            // resolved. A failed fetch starts nothing.
            WwUtil.startActivitySafelyDefault(context, 2010, intent)
        }
    }
}
