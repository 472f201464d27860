/*
 * Shows a conversation's file messages as a pick list that downloads each file when it is ticked,
 * then hands the chosen local paths back to the calling activity. initData reads the
 * conversation's local id and the pick limit from the arguments, refreshParam resolves the
 * conversation for the view model, and createCells turns the loaded messages into one FileCell per
 * file message. Each FileCell starts a download on tick and feeds results and progress back
 * through handleDownloadResult and onFileProgress. Those update the shared downloadStates map,
 * this fragment's downloadInfos, selectedKeys and checkedCount, and then redraw the rows. Tapping
 * the bottom bar returns downloadInfos as the "pathLists" extra and finishes the activity.
 */
package com.tencent.wework.msg.controller

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.wework.common.controller.FileDownloadEngine
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CircleProgressView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.EmptyViewStub
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.WwFile
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.MessageBaseItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.WechatFileMessageItem
import com.tencent.weworklocal.foundation.model.Conversation
import kotlin.math.ceil
import unnamed.BaseCell
import unnamed.ChooseFileData
import unnamed.ChooseFileParam
import unnamed.ChooseFileViewModel
import unnamed.ColorIds
import unnamed.ColorUtil
import unnamed.ConversationCache
import unnamed.DateFormatUtil
import unnamed.DialogUtil
import unnamed.DownloadLauncher
import unnamed.DownloadState
import unnamed.DownloadTask
import unnamed.FileTransferManager
import unnamed.FileProcessor
import unnamed.IconIds
import unnamed.ItemViewHolder
import unnamed.LayoutIds
import unnamed.ListViewModel
import unnamed.Logger2
import unnamed.ResStrings
import unnamed.StringIds
import unnamed.TaskDispatcher
import unnamed.ViewIds

/**
 * Holds the selection state at fragment level, so every FileCell, being an inner class, reads and
 * writes the same counters, maps and view model.
 */
class ChooseFileFragment : EasyListFragment<ChooseFileParam, ChooseFileData>() {
    /**
     * Assigned in createViewModel; cells use it to open a file for preview and to switch whether
     * more downloads are allowed.
     */
    private lateinit var vm: ChooseFileViewModel
    /**
     * Keyed by unionKey; each value is (send time, local path, file name). A ticked row first gets
     * the placeholder Triple(0L, "", ""), which the real values replace once the file is on disk.
     * A key being present is what counts as picked when checkedCount is lowered.
     */
    private val downloadInfos = HashMap<String, Triple<Long, String, String>>()
    val pathLists: HashMap<String, Triple<Long, String, String>>
        get() = downloadInfos
    /**
     * Conversation local id from the "extra_intent_local_id" argument; it stays 0 when the
     * argument is missing.
     */
    private var localId = 0L
    /**
     * Number of ticked rows. It rises on each tick and falls on an untick or a failed download,
     * but only while the row's key is still in downloadInfos, so one row is never subtracted
     * twice.
     */
    private var checkedCount = 0
    /**
     * Pick limit from "extra_intent_count"; a missing argument gives 0, and then checkedCount <
     * maxCount is false from the start, so every unticked row is drawn disabled.
     */
    private var maxCount = 0
    /**
     * Keys whose checkbox is shown checked; isSelected reads it when a row is drawn or clicked.
     */
    private val selectedKeys = mutableSetOf<String>()

    /**
     * Set by refreshParam; createCells reads its id, using 0 when either it or its info is null.
     */
    private var conversation: Conversation? = null

    // Key of a message's file: file id followed by the send time
    private fun unionKey(fileId: String, sendTime: Long): String {
        // Example: file id "f1" with send time 1700 gives "f11700"; the same file sent at two
        // times gives two separate keys.
        return "${fileId}${sendTime}"
    }

    /**
     * The safe call leaves conversation null when findItem finds nothing, and the param then
     * carries a null conversation beside an empty string.
     */
    override fun refreshParam(): ChooseFileParam {
        conversation = ConversationEngine.getInstance().findItem(localId)?.conversation
        return ChooseFileParam("", conversation)
    }

    /**
     * Hides the confirm label and switches the empty stub to its default state with the empty tip
     * and icon; the safe calls skip the stub if the layout has none.
     */
    override fun showEmpty(data: ChooseFileData) {
        requireView().findViewById<ConfigurableTextView>(ViewIds.confirmText).visibility = View.GONE
        requireView().findViewById<EmptyViewStub>(ViewIds.emptyViewStub)?.setState(
            EmptyViewStub.DEFAULT_STATE
        )
        requireView().findViewById<EmptyViewStub>(ViewIds.emptyViewStub)?.moreInfo()
            ?.setTextAt(EmptyViewStub.TEXT_KEY, WwUtil.getStringRes(StringIds.emptyTip))
            ?.setIconAt(EmptyViewStub.ICON_KEY, IconIds.emptyIcon)
    }

    /**
     * The arguments are read before super.initData runs, so localId and maxCount are already set
     * for the base class's own setup.
     */
    override fun initData() {
        arguments?.apply {
            localId = getLong("extra_intent_local_id")
            maxCount = getInt("extra_intent_count")
        }
        Logger2.log(TAG, "localId", localId)
        super.initData()
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Item animations are off because rows are redrawn with notifyDataSetChanged after every
        // tick and every download result.
        recyclerView.itemAnimator = null
    }

    override fun initTopBar(topBarView: TopBarView) {
        super.initTopBar(topBarView)
        // Adds a button with id 128 and the cancel label; the listener below ties that id to
        // finishWithCancel.
        topBarView.setButton(
            128,
            0,
            WwUtil.getStringRes(StringIds.cancel)
        )
        // Id 1 goes to onBackClick and id 128 to finishWithCancel; any other id does nothing.
        topBarView.setOnButtonClickedListener { v, id ->
            when (id) {
                1 -> {
                    onBackClick()
                }
                128 -> {
                    finishWithCancel()
                }
            }
        }

    }

    /**
     * Called from onViewCreated. It starts the confirm label at half alpha, the same look
     * updateTopBarCount gives when nothing is picked.
     */
    override fun initView() {
        requireView().findViewById<ConfigurableTextView>(ViewIds.confirmText).text =
            WwUtil.getStringRes(StringIds.confirm)
        requireView().findViewById<ConfigurableTextView>(ViewIds.confirmText)
            .setTextColor(ColorUtil.withAlpha(WwUtil.getColorRes(ColorIds.confirmTextColor), 0.5f))
        // Acts only when the label differs from the plain confirm string, which updateTopBarCount
        // shows only while checkedCount is 0; with nothing picked, a tap just logs.
        requireView().findViewById<RelativeLayout>(ViewIds.bottomFrameView).setOnClickListener {
            if (WwUtil.getStringRes(StringIds.confirm) != requireView().findViewById<ConfigurableTextView>(
                    ViewIds.confirmText
                ).text
            ) {
                // Scans the shared downloadStates map, which may also hold states of rows that are
                // not ticked. The loop stops at the first state that is not ready, so needConfirm
                // ends true only if such a state exists, and stays false for an empty map.
                var needConfirm = false
                for ((_, v) in downloadStates) {
                    needConfirm = !v.isReady()
                    Logger2.logFlag(TAG, "bottom_frame_view onClick needConfirm", needConfirm)
                    if (needConfirm) {
                        break
                    }
                }
                if (needConfirm) {
                    // Asks before returning while some state is not ready. Only the positive
                    // button returns the result; the other button only closes the dialog.
                    DialogUtil.showDialog(
                        activity,
                        null,
                        WwUtil.getStringRes(StringIds.confirmDialogMessage),
                        null,
                        32767,
                        WwUtil.getStringRes(StringIds.confirmDialogPositive),
                        WwUtil.getStringRes(StringIds.cancel),
                        true,
                    ) { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            val intent = Intent()
                            Logger2.log(TAG, "pathLists", pathLists)
                            // The HashMap goes in as a Serializable extra. Rows still downloading
                            // carry the placeholder Triple(0L, "", "") rather than a path.
                            intent.putExtra("pathLists", pathLists)
                            intent.putExtra("isFile", true)
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        }
                    }

                } else {
                    // Every state is ready, so the same result is returned without asking.
                    val intent = Intent()
                    Logger2.log(TAG, "pathLists", pathLists)
                    intent.putExtra("pathLists", pathLists)
                    intent.putExtra("isFile", true)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
            Logger2.log(TAG, "fileList", downloadInfos.size, downloadInfos.keys, downloadInfos.values)
        }
        // The title is the conversation's name, with a fixed fallback title when the name is null.
        topBarView.setDefaultStyle(
            ConversationEngine.getInstance().findItem(localId).name ?: "选择文件"
        )
    }

    override fun createViewModel(): ListViewModel<ChooseFileParam, ChooseFileData> {
        // ViewModelProvider(this) scopes the model to this fragment; the same instance is kept in
        // vm for the cells.
        vm = ViewModelProvider(this).get(ChooseFileViewModel::class.java)
        return vm
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // downloadStates lives in the companion object and so outlives the view; clearing it here
        // keeps old states from showing on the next screen. fileInfos is not cleared here.
        downloadStates.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Messages without info are skipped. Each remaining one is built into message items and only
     * the first is kept, and only if it is a file message that isFromQyDiskFileMessage rejects.
     * prevItem tracks the last kept row, so date headers compare rows as they appear in the list.
     */
    override fun createCells(data: ChooseFileData, isLoadMore: Boolean): List<BaseCell<*>> {
        Logger2.log(TAG, "createCells")
        val cells = arrayListOf<BaseCell<*>>()
        var prevItem: MessageBaseItem? = null
        for (item in data.messages) {
            if (item.info != null) {
                val messageItems = MessageItem.build(conversation?.info?.id ?: 0L, item.info.convType, item)
                val handleMessage = messageItems?.get(0)
                // Kotlin's and does not short-circuit, so both flags are read on every handled
                // message.
                if (handleMessage != null && (handleMessage.isFileMessage and !handleMessage.isFromQyDiskFileMessage)) {
                    Logger2.log(TAG, "cells.add")
                    cells.add(FileCell(handleMessage, prevItem))
                    prevItem = handleMessage
                }
            }
        }
        Logger2.log(TAG, "cell size", cells.size)
        return cells

    }

    /**
     * Sets result code 1 with no data intent and closes the host activity.
     */
    fun finishWithCancel() {
        activity?.setResult(1)
        activity?.finish()
    }


    /**
     * One list row. item is its file message and prevItem the kept row above it, used for the date
     * header. As a FileTransferCallback it receives onFileResult and onFileProgress when
     * downloadVoiceFile is given this cell.
     */
    inner class FileCell(val item: MessageBaseItem, val prevItem: MessageBaseItem?) :
        BaseCell<MessageBaseItem>(item), FileTransferManager.FileTransferCallback {

        override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
            return inflateLayout(LayoutIds.chooseFileItem, parent)
        }

        /**
         * Content types 101, 102 and 103 go through DownloadLauncher with the file url and a path
         * from getWechatFilePath; every other type goes through
         * FileDownloadEngine.downloadVoiceFile.
         */
        fun isWechatFileType(contentType: Int): Boolean {
            return contentType == 102
                    || contentType == 101
                    || contentType == 103
        }

        fun isSelected(fileId: String, sendTime: Long): Boolean {
            return selectedKeys.contains(unionKey(fileId, sendTime))
        }

        /**
         * Local path derived from the file url and name, with false passed through as the last
         * argument.
         */
        fun getWechatFilePath(fileUrl: String, fileName: String): String {
            return FileDownloadEngine.getDownloadFilePath(fileUrl, fileName, false)
        }

        /**
         * date is in milliseconds. The same-week label is tested first, so a date that falls in
         * both the same week and the same month gets the week label. Older dates are formatted
         * with the pattern string.
         */
        fun formatDate(date: Long): String {
            val time = Time().apply {
                set(date)
            }
            val now = Time().apply {
                setToNow()
            }
            if (DateFormatUtil.isSameWeek(now, time)) {
                return WwUtil.getStringRes(ResStrings.timeTipsSameWeek)
            } else if (DateFormatUtil.isSameMonth(now, time)) {
                return WwUtil.getStringRes(ResStrings.timeTipsSameMonth)
            } else {
                val pattern = WwUtil.getStringRes(ResStrings.timeTipsOther)
                return DateFormat.format(pattern, date).toString()
            }
        }

        /**
         * Send times are in seconds and are scaled by 1000 for formatDate. The header is empty
         * when the row above yields the same label. For example, two consecutive messages from
         * this week both map to the same-week label, so only the first shows a header. cur must
         * not be null.
         */
        fun buildDateHeader(cur: MessageBaseItem?, prev: MessageBaseItem?): String {
            val a = formatDate(cur!!.sendTime * 1000)
            Logger2.log(ChooseFileFragment.TAG, "a", a, cur.sendTime)
            val b = if (prev != null) {
                formatDate(prev.sendTime * 1000).also {
                    Logger2.log(ChooseFileFragment.TAG, "b", it, prev.sendTime)
                }
            } else {
                ""
            }

            return if (TextUtils.equals(a, b)) {
                ""
            } else {
                a
            }
        }

        /**
         * Redraws this row from downloadStates and selectedKeys, but only when fileId matches this
         * row's id. The row's id is its fileId, or its fileUrl when fileId is null or blank. Any
         * other id resets the row to an unchecked, enabled state with no progress or failure tip.
         */
        fun refreshItemState(fileId: String) {
            val itemView = viewHolder?.itemView ?: return
            val dataFileId = data.fileId.takeIf { str ->
                str?.isNotBlank() ?: false
            } ?: data.fileUrl
            if (fileId == (dataFileId ?: "")) {
                // Read once here, so every branch below uses the same selection state.
                val isPickerSelected = isSelected(fileId, item.sendTime)
                try {
                    itemView.findViewById<CheckBox>(ViewIds.checkBox).apply {
                        visibility = View.VISIBLE
                        // Download state codes: 15 failed, 0 finished, -2 in progress
                        if (downloadStates.get(fileId)?.status() == 15) {
                            itemView.findViewById<ProgressBar>(ViewIds.loadingProgress).visibility = View.GONE
                            itemView.findViewById<CircleProgressView>(ViewIds.downloadProgress).setProgress(0)
                            itemView.findViewById<TextView>(ViewIds.failTip).visibility = View.VISIBLE
                            // A failed row stays tappable only for preview through vm.openFile,
                            // while its checkbox and the row itself are disabled.
                            itemView.setOnClickListener {
                                activity?.let {
                                    vm.openFile(it, item)
                                }
                            }
                            isEnabled = false
                            itemView.isEnabled = false
                        } else {
                            // Computed before the state branches: true while the pick limit is not
                            // yet reached.
                            val isButtonEnabled = checkedCount < maxCount
                            if (downloadStates.get(fileId)?.status() == 0) {
                                itemView.findViewById<ProgressBar>(ViewIds.loadingProgress).visibility = View.GONE
                                itemView.findViewById<CircleProgressView>(ViewIds.downloadProgress).setProgress(0)
                                itemView.findViewById<TextView>(ViewIds.failTip).visibility = View.GONE
                            } else if (downloadStates.get(fileId)?.status() == -2) {
                                itemView.findViewById<ProgressBar>(ViewIds.loadingProgress).visibility = View.GONE
                                visibility = View.VISIBLE
                                // A missing or non-positive total becomes 1 to avoid dividing by
                                // zero. Example: finished 250 of 1000 gives ceil(25000 / 1000) =
                                // 25; 999 of 1000 gives ceil(99.9) = 100.
                                val finished = downloadStates.get(fileId)?.finished() ?: 0L
                                val total = downloadStates.get(fileId)?.let {
                                    val totalSize = it.total()
                                    if (totalSize > 0) totalSize else 1L
                                } ?: 1L
                                val percent = ceil(finished.toFloat() * 100 / total).toInt()
                                Logger2.log(TAG, "onProgressChanged", percent, finished, total)
                                // Once finished reaches total, the ring is cleared rather than
                                // left full.
                                if (finished >= total) {
                                    itemView.findViewById<CircleProgressView>(ViewIds.downloadProgress).setProgress(0)
                                } else {
                                    itemView.findViewById<CircleProgressView>(ViewIds.downloadProgress).setProgress(
                                        percent
                                    )
                                }
                                itemView.findViewById<TextView>(ViewIds.failTip).visibility = View.GONE
                            } else {
                                // No state recorded for this file: no spinner, no tip, empty ring.
                                itemView.findViewById<ProgressBar>(ViewIds.loadingProgress).visibility = View.GONE
                                isChecked = false
                                itemView.findViewById<TextView>(ViewIds.failTip).visibility = View.GONE
                                itemView.findViewById<CircleProgressView>(ViewIds.downloadProgress).setProgress(0)
                            }
                            // At the limit, ticked rows stay enabled so they can still be
                            // unticked, while the others are disabled and drawn at half alpha.
                            // Example: with maxCount 3 and three rows ticked, a fourth row cannot
                            // be clicked.
                            if (isButtonEnabled == false) {
                                if (isPickerSelected == true) {
                                    isEnabled = true
                                    itemView.isEnabled = true
                                } else {
                                    isEnabled = false
                                    itemView.isEnabled = false
                                }
                                alpha = if (isPickerSelected == true) {
                                    1f
                                } else {
                                    0.5f
                                }
                            } else {
                                isEnabled = true
                                itemView.isEnabled = true
                                alpha = 1.0f
                            }
                        }
                        // The checkbox is made visible at the top of this block, so this runs on
                        // every path and leaves it checked exactly when the key is in
                        // selectedKeys.
                        if (visibility == View.VISIBLE) {
                            isChecked = isPickerSelected == true
                        }
                    }

                } catch (e: Exception) {
                    // Any exception while drawing falls back to the same plain unchecked, enabled
                    // look as a row that does not match.
                    itemView.findViewById<CheckBox>(ViewIds.checkBox).apply {
                        visibility = View.VISIBLE
                        isChecked = false
                        isEnabled = true
                        itemView.isEnabled = true
                        itemView.findViewById<TextView>(ViewIds.failTip).visibility = View.GONE
                        itemView.findViewById<ProgressBar>(ViewIds.loadingProgress).visibility = View.GONE
                        itemView.findViewById<CircleProgressView>(ViewIds.downloadProgress).setProgress(0)
                    }
                }
            } else {
                itemView.findViewById<CheckBox>(ViewIds.checkBox).apply {
                    visibility = View.VISIBLE
                    isChecked = false
                    isEnabled = true
                    itemView.isEnabled = true
                    itemView.findViewById<TextView>(ViewIds.failTip).visibility = View.GONE
                    itemView.findViewById<ProgressBar>(ViewIds.loadingProgress).visibility = View.GONE
                    itemView.findViewById<CircleProgressView>(ViewIds.downloadProgress).setProgress(0)
                }
            }
        }

        /**
         * Applies a download outcome for fileId to the shared state and then redraws. Code 0 is
         * success; -5103059 and 15 mark a failure that stays visible; any other code silently
         * drops the file's state. The path and name are recorded only on success.
         */
        fun handleDownloadResult(
            errCode: Int,
            path: String,
            fileId: String,
            fileName: String
        ) {
            // A result that arrives after the screen's view is gone is dropped.
            if (this@ChooseFileFragment.view == null) {
                return
            }
            Logger2.logImportant(
                TAG, "errorCode", errCode,
                "fileId", fileId,
                "filePath", path
            )
            when (errCode) {
                0 -> {
                    // The real path is stored only if the key is still present. An untick during
                    // the download has already removed the key, so a late success does not re-pick
                    // the row.
                    val key = unionKey(fileId, item.sendTime)
                    downloadStates[fileId] = DownloadState(true, 0, 0L, 0L)
                    if (downloadInfos.containsKey(key)) {
                        downloadInfos.put(key, Triple(item.sendTime, path, fileName))
                        selectedKeys.add(key)
                    }
                }
                -5103059, 15 -> {
                    // A failure unticks the row and records state 15, which refreshItemState draws
                    // as the fail tip with the row disabled.
                    val key = unionKey(fileId, item.sendTime)
                    if (downloadInfos.remove(key) != null) {
                        checkedCount--
                    }
                    selectedKeys.remove(key)
                    downloadStates[fileId] = DownloadState(false, 15, 0L, 0L)
                }
                else -> {
                    // checkedCount drops only when this message is still selected.
                    val key = unionKey(fileId, item.sendTime)
                    if (downloadInfos.remove(key) != null) {
                        checkedCount--
                    }
                    selectedKeys.remove(key)
                    // With its state removed, the row is drawn as if no download had happened.
                    downloadStates.remove(fileId)

                }
            }
            // This row is redrawn first, then the count label, then the whole list, so the
            // limit-based enabling is reapplied to every row.
            refreshItemState(fileId)
            updateTopBarCount()
            adapter?.notifyDataSetChanged()
        }

        /**
         * Reached when downloadVoiceFile has this cell as its callback. A null fileId is ignored.
         * Otherwise the spinner is swapped back for the checkbox, the path is rebuilt from the
         * item's own file id and name, and the fileInfos entry is dropped before the result is
         * handled.
         */
        override fun onFileResult(
            fileId: String?,
            errCode: Int,
            result: WwFile.WWDLPDownloadFileResult?
        ) {
            Logger2.log(TAG, "errCode", errCode)
            fileId?.let {
                viewHolder?.itemView?.findViewById<ProgressBar>(ViewIds.loadingProgress)?.visibility = View.GONE
                viewHolder?.itemView?.findViewById<CheckBox>(ViewIds.checkBox)?.visibility = View.VISIBLE
                val filePath = FileDownloadEngine.getDownloadFilePath(
                    item.getFileId(),
                    item.getName(),
                    false
                )
                fileInfos.remove(fileId)
                handleDownloadResult(errCode, filePath, fileId, item.name)
            }
        }

        /**
         * Records state -2 with the two reported values and redraws only this row; no
         * notifyDataSetChanged happens on progress.
         */
        override fun onFileProgress(fileId: String?, current: Long, time: Long) {
            fileId?.let {
                downloadStates[it] = DownloadState(false, -2, current, time)
                refreshItemState(it)
            }
        }

        /**
         * Records the url and file type in fileInfos, then downloads by one of two routes chosen
         * by content type. Both routes end in handleDownloadResult and report progress through
         * onFileProgress.
         */
        fun startDownload(
            fileId: String,
            fileName: String,
            contentType: Int,
            fileEncryptSize: Long,
            aesKey: ByteArray,
            fileEncryptKey: ByteArray,
            fileRandomKey: ByteArray,
            fileSessionId: ByteArray,
            checkCode: String,
            md5: String,
            fileUrl: String,
            urlAuthKey: String,
            filePath: String,
            messageInfo: WwMessage.Message?
        ) {

            Logger2.logImportant(
                TAG, "fileId", fileId,
                "fileName", fileName,
                "fileUrl", fileUrl,
                "md5", md5
            )
            val fileType = FileTransferManager.getFileTypeForContent(contentType)
            // A placeholder ("", -1) is created only the first time; its two values are
            // overwritten on every call.
            if (fileInfos[fileId] == null) {
                fileInfos[fileId] = ConversationCache("", -1)
            }
            fileInfos[fileId]?.first = fileUrl
            fileInfos[fileId]?.second = fileType

            if (isWechatFileType(contentType)) {
                Logger2.log(TAG, "isWechatFile")
                Logger2.log(TAG, "filePath", filePath)
                Logger2.log(
                    TAG,
                    "doDownloadFile path",
                    filePath,
                    "fileUrl",
                    fileUrl,
                    " mFileSize: ",
                    fileEncryptSize
                )
                // The url is registered with TaskDispatcher before the download is launched.
                TaskDispatcher.getInstance().add(DownloadTask.DownloadTaskParams(fileUrl))
                DownloadLauncher.download(
                    contentType,
                    fileUrl,
                    StringUtil.bytesToString(aesKey),
                    urlAuthKey,
                    fileEncryptSize,
                    filePath, md5,
                    true,
                    messageInfo,
                    object : FileTransferManager.DownloadProgressCallback {
                        override fun onDownloadResult(
                            errCode: Int,
                            url: String,
                            path: String,
                            result: WwFile.WWDLPDownloadFileResult?
                        ) {
                            Logger2.log(TAG, "errorCode", errCode)
                            Logger2.logImportant(
                                "WechatFileDownloadPreviewFragment", "doDownloadFile onResult errorCode",
                                errCode
                            )
                            // On success the file first goes through FileProcessor, and the result
                            // is handled only inside its callback; a failure is handled at once.
                            if (errCode == 0) {
                                FileProcessor.process(
                                    path
                                ) { code, newPath ->
                                    Logger2.log(TAG, "code", code, "path", newPath)
                                    handleDownloadResult(errCode, path, fileId, fileName)
                                }
                            } else {
                                handleDownloadResult(errCode, path, fileId, fileName)
                            }
                        }

                        override fun onProgress(current: Long, time: Long) {
                            Logger2.logVerbose(
                                "WechatFileDownloadPreviewFragment", "doDownloadFile progress",
                                current,
                                "total",
                                time
                            )
                            // Forwards to onFileProgress with the same fileId, so both download
                            // routes share one redraw path.
                            onFileProgress(fileId, current, time)
                        }
                    })

            } else {
                // Other content types use FileDownloadEngine with this cell as the callback, so
                // results come back through onFileResult and onFileProgress.
                FileDownloadEngine.getInstance().downloadVoiceFile(
                    fileId,
                    fileName,
                    fileType,
                    fileEncryptSize,
                    aesKey,
                    fileEncryptKey,
                    fileRandomKey,
                    fileSessionId,
                    checkCode,
                    md5,
                    false,
                    messageInfo,
                    this
                )
            }
        }

        /**
         * Fills the row's texts, date header, size, send time and icon, then draws its state. The
         * click listener toggles the pick, and the preview area opens the file.
         */
        override fun onBindViewHolder(holder: ItemViewHolder) {
            val view = holder.itemView
            view.findViewById<ConfigurableTextView>(ViewIds.fileNameText).text = item.content?.toString() ?: ""
            view.findViewById<ConfigurableTextView>(ViewIds.titleText).text = item.title
            val dateHeader = buildDateHeader(item, prevItem)
            if (TextUtils.isEmpty(dateHeader)) {
                view.findViewById<ConfigurableTextView>(ViewIds.dateHeaderText).visibility = View.GONE
            } else {
                view.findViewById<ConfigurableTextView>(ViewIds.dateHeaderText).visibility = View.VISIBLE
                view.findViewById<ConfigurableTextView>(ViewIds.dateHeaderText).text = dateHeader
            }
            view.findViewById<ConfigurableTextView>(ViewIds.fileSizeText).text =
                FileUtil.formatFileSize(item.fileSize)
            // sendTime is in seconds, so it is scaled to milliseconds for formatting.
            view.findViewById<ConfigurableTextView>(ViewIds.sendTimeText).text =
                DateFormatUtil.format(
                    WwUtil.getStringRes(StringIds.sendTimeFormat),
                    item.sendTime * 1000
                )
            view.findViewById<PhotoImageView>(ViewIds.fileTypeIcon).setImageResource(item.fileTypeImageId)
            // An empty file id falls back to the url, so rows without an id are still keyed and
            // matched by url.
            val fileId = if (TextUtils.isEmpty(item.fileId)) {
                item.fileUrl
            } else {
                item.fileId
            }
            refreshItemState(fileId)
            // Each tap flips the row's state as recorded in selectedKeys, rather than reading the
            // checkbox.
            view.setOnClickListener {
                val isPickerSelected = !isSelected(fileId, item.sendTime)
                view.findViewById<CheckBox>(ViewIds.checkBox).isChecked = isPickerSelected
                Logger2.logImportant(TAG, "isChecked", isPickerSelected)

                val fileName = item.content?.toString() ?: ""
                // Content types 101–103 get a path from the url, with the name "temp" when the
                // message has no file name. Other types get an engine path, and prepareFilePath is
                // run on it before any download.
                val filePath = if (isWechatFileType(item.contentType)) {
                    if (fileName == "") {
                        getWechatFilePath(item.fileUrl, "temp")
                    } else {
                        getWechatFilePath(item.fileUrl, fileName)
                    }
                } else {
                    FileDownloadEngine.getDownloadFilePath(
                        fileId,
                        fileName,
                        false
                    ).also {
                        FileUtil.prepareFilePath(it)
                    }
                }
                val key = unionKey(fileId, item.sendTime)
                if (isPickerSelected) {
                    // Example: with maxCount 3, the third tick makes checkedCount 3, which
                    // switches off further downloads in the view model.
                    checkedCount++
                    Logger2.logImportant(TAG, "checkNum", checkedCount)
                    if (checkedCount >= maxCount) {
                        vm.setDownloadAllowed(false)
                        updateTopBarCount()
                    }
                    // The placeholder marks the row as picked while its file is still being
                    // fetched. The checkbox is hidden behind a spinner until a result arrives.
                    downloadInfos[key] = Triple(0L, "", "")
                    selectedKeys.add(key)
                    view.findViewById<ProgressBar>(ViewIds.loadingProgress).visibility = View.VISIBLE
                    view.findViewById<CheckBox>(ViewIds.checkBox).visibility = View.GONE
                    val contentType = item.contentType
                    val fileEncryptSize = item.fileEncryptSize
                    val aesKey = item.getmAesKey()
                    val fileEncryptKey =
                        item.fileEncryptKey
                    val fileRandomKey = item.fileRandomKey
                    val fileSessionId = item.fileSessionId
                    val md5 = StringUtil.formatMd5(item.md5)
                    val urlAuthKey =
                        if (item is WechatFileMessageItem) (item as WechatFileMessageItem).urlAuthKey else ""
                    val fileUrl = item.fileUrl

                    Logger2.log(
                        TAG,
                        "downloadFile",
                        fileId,
                        fileName,
                        contentType,
                        fileEncryptSize,
                        fileSessionId,
                        "",
                        md5
                    )
                    // A file already complete on disk is not fetched again: its real path is
                    // stored, its state is set to finished and the row is redrawn at once.
                    if (!FileDownloadEngine.isDownloadedFileComplete(fileId, fileName, fileEncryptSize)) {
                        startDownload(
                            fileId,
                            fileName,
                            contentType,
                            fileEncryptSize,
                            aesKey,
                            fileEncryptKey,
                            fileRandomKey,
                            fileSessionId,
                            "",
                            md5,
                            fileUrl,
                            urlAuthKey,
                            filePath,
                            item.messageInfo
                        )

                    } else {
                        downloadInfos[key] = Triple(item.sendTime, filePath, fileName)
                        selectedKeys.add(key)
                        downloadStates[fileId] = DownloadState(true, 0, 0L, 0L)
                        refreshItemState(fileId)
                    }
                } else {
                    // checkedCount drops only when the key is present, so a row already unticked
                    // by a failed download is not counted twice. The running download is not
                    // stopped here.
                    if (downloadInfos.containsKey(key)) {
                        checkedCount--
                        downloadInfos.remove(key)
                        selectedKeys.remove(key)
                    }
                    // Falling below the limit allows downloads again.
                    if (checkedCount < maxCount) {
                        vm.setDownloadAllowed(true)
                    }
                    Logger2.log(TAG, "cancelDownload", item.fileId, item.fileUrl, FileTransferManager.getFileTypeForContent(item.contentType))

                }
                // Runs after both tick and untick so the label and every row's enabled state match
                // the new count.
                updateTopBarCount()
                adapter?.notifyDataSetChanged()
                Logger2.log(TAG, "cancelDownload", selectedKeys.size)
            }
            // Preview opens the file through the view model and leaves the pick unchanged.
            view.findViewById<RelativeLayout>(ViewIds.previewLayout).setOnClickListener {
                activity?.let {
                    vm.openFile(it, item)
                }
            }
        }

        /**
         * A positive count shows the full-colour label with the count. Zero shows the dimmed plain
         * confirm text, which is also what makes the bottom bar tap do nothing.
         */
        fun updateTopBarCount() {
            if (checkedCount > 0) {
                requireView().findViewById<ConfigurableTextView>(ViewIds.confirmText)
                    .setTextColor(WwUtil.getColorRes(ColorIds.confirmTextColor))
                requireView().findViewById<ConfigurableTextView>(ViewIds.confirmText)
                    .setText(WwUtil.getString(StringIds.confirmCount, checkedCount))
            } else {
                requireView().findViewById<ConfigurableTextView>(ViewIds.confirmText)
                    .setTextColor(ColorUtil.withAlpha(WwUtil.getColorRes(ColorIds.confirmTextColor), 0.5f))
                requireView().findViewById<ConfigurableTextView>(ViewIds.confirmText)
                    .setText(WwUtil.getStringRes(StringIds.confirm))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout without attaching it; the fragment machinery attaches the returned
        // view.
        return inflater.inflate(LayoutIds.chooseFileFragment, container, false)
    }

    /**
     * Members here belong to the class rather than to an instance, so the two maps are shared by
     * every ChooseFileFragment and every FileCell.
     */
    companion object {
        const val TAG = "ChooseFileFragment"

        // Download state of each file, keyed by file id
        val downloadStates = HashMap<String, DownloadState>()

        // Download url and file type of each file, keyed by file id
        val fileInfos = HashMap<String, ConversationCache<String, Int>>()


        @JvmStatic
        fun newIntent(context: Context, localId: Long, count: Int): Intent {
            val intent = Intent(
                context,
                BaseContentActivity::class.java
            )
            intent.putExtra(
                "fragment_class",
                ChooseFileFragment::class.java.name
            )
            intent.putExtra("extra_intent_local_id", localId)
            intent.putExtra("extra_intent_count", count)
            return intent
        }
    }


}
