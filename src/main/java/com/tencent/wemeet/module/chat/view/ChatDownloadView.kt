/*
 * Shows a panel with a chat file's download state and keeps it in step with a view model. The view
 * model pushes data into the @VMProperty methods. onFileUIData redraws the name, size, icon,
 * buttons, progress bar and hint from one map. updateDownloadCompleteUI opens the preview and ends
 * the panel, and a revoked file also ends it through the Callback. Clicks on the main and cancel
 * buttons go back to the view model as handle codes. filePath is the one piece of shared state:
 * setVariantExtra or the UI data fills it, and openFilePreview reads it. A change of orientation
 * rebuilds the vertical layout from the portrait or landscape constraint set.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.bottomsheet.IPanelStackView
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

import unnamed.ChatDownloadViewBinding
import unnamed.FileIconHelper
import unnamed.navigateTo

/**
 * A panel stack can use ivClose and ivBack as this panel's close and back controls through
 * IPanelStackView. The view also acts as its own click listener for its two action buttons.
 */
@WemeetModule(name = "chat")
class ChatDownloadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel>, IPanelStackView,
    View.OnClickListener {

    /**
     * The layout is inflated and attached when the view is constructed, so every binding field
     * exists before onFinishInflate or any view-model call.
     */
    private val binding = ChatDownloadViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is the only completion signal the view sends out. setCallback holds one listener, and a
     * later call replaces the earlier one.
     */
    interface Callback {
        /**
         * 当发生以下任一事件，下载界面逻辑完成
         * 1. 文件被撤回
         * 2. 文件打开完成
         */
        fun onFinished()
    }

    /**
     * filePath starts empty. It holds whichever path arrived last, from file_info.path in
     * setVariantExtra or from the UI data's path key. If neither arrives, openFilePreview sends
     * the empty string.
     */
    private var filePath: String = ""

    private var callback: Callback? = null
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override val viewModelType: Int = 526786622

    /**
     * The cached orientation lets onConfigurationChanged skip the rebuild when the orientation has
     * not really changed.
     */
    private var orientation = resources.configuration.orientation
    /**
     * Each set holds the constraints for one orientation. Every use goes through ?., so a null set
     * skips that orientation's layout work without failing.
     */
    private var landscapeConstraints: ConstraintSet? = ConstraintSet()
    private var portraitConstraints: ConstraintSet? = ConstraintSet()

    override fun getPanelCloseButton(): View = binding.ivClose
    override fun getPanelBackButton(): View = binding.ivBack

    /**
     * onFinishInflate runs only when this view is itself inflated from XML. It re-reads the
     * orientation, puts throttled click handling on both buttons and lays out for the current
     * orientation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = context.resources.configuration.orientation
        binding.btnMain.setOnThrottleClickListener(this)
        binding.btnCancel.setOnThrottleClickListener(this)
        updateLayout()
    }

    /**
     * A revoked file ends the panel at once. No widget state is reset here.
     */
    @VMProperty(name = 558477)
    fun onFileMessageRevoke() {
        callback?.onFinished()
    }

    /**
     * Each optional widget's visibility comes from a boolean key, and its text is read only when
     * it is shown. The icon and the path are tested with has() instead.
     */
    @VMProperty(name = 602664)
    fun onFileUIData(filePreviewUIData: Variant.Map) {
        binding.tvChattingFileName.text =
            filePreviewUIData.getString("FilePreviewUIDataFields_kStringFileTitle")
        filePreviewUIData.getString("FilePreviewUIDataFields_kStringFileTitle")
        binding.tvChattingFileSize.text =
            filePreviewUIData.getString("FilePreviewUIDataFields_kStringFileSize")
        val hasMainButton =
            filePreviewUIData.getBoolean("FilePreviewUIDataFields_kBooleanMainButtonVisible")
        binding.btnMain.visibility = if (hasMainButton) VISIBLE else GONE
        if (binding.btnMain.visibility == VISIBLE) {
            binding.btnMain.text =
                filePreviewUIData.getString("FilePreviewUIDataFields_kStringMainButtonText")
        }
        // If the icon type key is missing, the icon is hidden rather than left showing the
        // previous one.
        if (filePreviewUIData.has("FilePreviewUIDataFields_kIntegerFileIconType")) {
            binding.ivChattingFile.visibility = VISIBLE
            binding.ivChattingFile.background = FileIconHelper.getFileIconDrawable(
                context,
                filePreviewUIData.getInt("FilePreviewUIDataFields_kIntegerFileIconType")
            )
        } else {
            binding.ivChattingFile.visibility = GONE
        }

        // If the path key is missing, the earlier filePath is kept, for example the one from
        // setVariantExtra.
        if (filePreviewUIData.has("FilePreviewUIDataFields_kStringFilePath")) {
            filePath = filePreviewUIData.getString("FilePreviewUIDataFields_kStringFilePath")
        }

        // 取消按钮是否显示
        binding.btnCancel.visibility =
            if (filePreviewUIData.getBoolean("FilePreviewUIDataFields_kBooleanCancelButtonVisible")) VISIBLE else GONE
        if (binding.btnCancel.visibility == VISIBLE) {
            binding.btnCancel.text =
                filePreviewUIData.getString("FilePreviewUIDataFields_kStringCancelButtonText")
        }

        // 进度条
        // 显示的时候 更新进度
        binding.chattingProgress.visibility =
            if (filePreviewUIData.getBoolean("FilePreviewUIDataFields_kBooleanFileProcessVisible")) VISIBLE else GONE
        if (binding.chattingProgress.visibility == VISIBLE) {
            val process =
                filePreviewUIData.getDouble("FilePreviewUIDataFields_kDoubleFileProcessValue")
            // The fraction is scaled by 100 and truncated. For example, 0.427 becomes 42.7, which
            // gives a progress value of 42.
            binding.chattingProgress.progress = (100 * process).toInt()
            binding.tvFileProcessTitle.visibility = VISIBLE
            binding.tvFileProcessTitle.text =
                filePreviewUIData.getString("FilePreviewUIDataFields_kStringFileProcessText")
        } else {
            binding.tvFileProcessTitle.visibility = GONE
        }

        // 下载提示语
        binding.tvChattingDownloadFileTips.visibility =
            if (filePreviewUIData.getBoolean("FilePreviewUIDataFields_kBooleanStateTextVisible")) VISIBLE else GONE
        if (binding.tvChattingDownloadFileTips.visibility == VISIBLE) {
            binding.tvChattingDownloadFileTips.text =
                filePreviewUIData.getString("FilePreviewUIDataFields_kStringStateText")
        }
    }

    /**
     * The view model can trigger this to open the preview with the current filePath, without
     * closing the panel.
     */
    @VMProperty(name = 1064773)
    fun openWithOtherApp() {
        openFilePreview()
    }

    /**
     * Passes filePath under the key file_path to the chat file preview route.
     */
    private fun openFilePreview() {
        val arg = Bundle()
        arg.putString("file_path", filePath)
        context.navigateTo("wemeet://page/chat_file_preview", arg)
    }

    /**
     * Each click is logged first and then forwarded to the view model as a separate handle code.
     * Views with any other id are ignored.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.btnMain) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "chat_download click btnMain", null,
                "unknown_file", "unknown_method", 0)
            viewModel.handle(709171)
        } else if (id == R.id.btnCancel) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "chat_download click btnCancel", null,
                "unknown_file", "unknown_method", 0)
            viewModel.handle(739004)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Returning early here avoids redoing the constraints when another configuration change,
        // such as a screen size change, keeps the same orientation.
        if (newConfig.orientation == orientation) return
        orientation = newConfig.orientation
        updateLayout()
    }

    /**
     * Only the portrait and landscape orientations are handled, so any other value leaves the
     * layout unchanged. The file size text is shown only in portrait. In each branch, t is called
     * on the set before the matching resize method connects the edges.
     */
    fun updateLayout() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.tvChattingFileSize.setVisible(true)
            portraitConstraints?.clone(binding.root)
            resize2Portrait()
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.tvChattingFileSize.setVisible(false)
            landscapeConstraints?.clone(binding.root)
            resize2Landscape()
        }
    }

    /**
     * Builds one vertical column. The icon sits under the header, the name under the icon and the
     * size under the name. The main button, progress title, progress bar and tips all hang under
     * the size, and the cancel button sits under the progress bar. Each margin is a dimen resource
     * converted by dp2px.
     */
    fun resize2Portrait() {
        portraitConstraints?.let {
            it.connect(
                R.id.ivChattingFile,
                ConstraintSet.TOP,
                R.id.titleHeader,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_chatting_file)
            )
            it.connect(
                R.id.tvChattingFileName,
                ConstraintSet.TOP,
                R.id.ivChattingFile,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_tv_chatting_file_name)
            )
            it.connect(
                R.id.tvChattingFileSize,
                ConstraintSet.TOP,
                R.id.tvChattingFileName,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_tv_chatting_file_size)
            )
            it.connect(
                R.id.btnMain,
                ConstraintSet.TOP,
                R.id.tvChattingFileSize,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_btn_main)
            )
            it.connect(
                R.id.tvFileProcessTitle,
                ConstraintSet.TOP,
                R.id.tvChattingFileSize,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_tv_file_process_title)
            )
            it.connect(
                R.id.chattingProgress,
                ConstraintSet.TOP,
                R.id.tvChattingFileSize,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_chatting_progress)
            )
            it.connect(
                R.id.btnCancel,
                ConstraintSet.TOP,
                R.id.chattingProgress,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_btn_cancel)
            )
            it.connect(
                R.id.tvChattingDownloadFileTips,
                ConstraintSet.TOP,
                R.id.tvChattingFileSize,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_file_tips)
            )
            // This runs after every connect call, so the finished set of constraints is what
            // reaches binding.root.
            it.applyTo(binding.root)
        }
    }


    /**
     * Matches resize2Portrait except in two places: the progress bar sits under the progress
     * title, and the cancel button hangs under the file size. Every margin uses the landscape
     * dimens.
     */
    fun resize2Landscape() {
        landscapeConstraints?.let {
            it.connect(
                R.id.ivChattingFile,
                ConstraintSet.TOP,
                R.id.titleHeader,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_chatting_file)
            )
            it.connect(
                R.id.tvChattingFileName,
                ConstraintSet.TOP,
                R.id.ivChattingFile,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_tv_chatting_file_name)
            )
            it.connect(
                R.id.tvChattingFileSize,
                ConstraintSet.TOP,
                R.id.tvChattingFileName,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_tv_chatting_file_size)
            )
            it.connect(
                R.id.btnMain,
                ConstraintSet.TOP,
                R.id.tvChattingFileSize,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_btn_main)
            )
            it.connect(
                R.id.tvFileProcessTitle,
                ConstraintSet.TOP,
                R.id.tvChattingFileSize,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_tv_file_process_title)
            )
            it.connect(
                R.id.chattingProgress,
                ConstraintSet.TOP,
                R.id.tvFileProcessTitle,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_chatting_progress)
            )
            it.connect(
                R.id.btnCancel,
                ConstraintSet.TOP,
                R.id.tvChattingFileSize,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_btn_cancel)
            )
            it.connect(
                R.id.tvChattingDownloadFileTips,
                ConstraintSet.TOP,
                R.id.tvChattingFileSize,
                ConstraintSet.BOTTOM,
                DimenUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_file_tips)
            )
            it.applyTo(binding.root)
        }
    }

    /**
     * Hides the progress and cancel widgets, then starts the preview navigation before calling
     * onFinished. This order means the owner learns the panel is finished only after the preview
     * has been requested.
     */
    @VMProperty(name = 609413)
    fun updateDownloadCompleteUI() {
        binding.tvFileProcessTitle.visibility = GONE
        binding.chattingProgress.visibility = GONE
        binding.btnCancel.visibility = GONE
        openFilePreview()
        callback?.onFinished()
    }

    /**
     * The whole map goes to the view model first. Then the title and path are read from its
     * file_info map, and a later onFileUIData path may replace that path.
     */
    fun setVariantExtra(extra: Variant.Map) = extra.run {
        viewModel.handle(791389, this)
        readFileTitle(this)
        readFilePath(this)
    }

    /**
     * The title is changed only when file_info contains a title, so otherwise the earlier text
     * stays.
     */
    private fun readFileTitle(extra: Variant.Map) {
        val file = extra.get("file_info").asMap()
        if (file.has("title")) {
            binding.tvTitle.text = file.getString("title")
        }
    }

    private fun readFilePath(extra: Variant.Map) {
        val file = extra.get("file_info").asMap()
        if (file.has("path")) {
            filePath = file.getString("path")
        }
    }

    /**
     * Takes a View visibility constant. The file icon is connected below titleHeader, so setting
     * the header to GONE makes the column start where the header was.
     */
    fun setHeaderVisibility(visibility: Int) {
        binding.titleHeader.visibility = visibility
    }

}
