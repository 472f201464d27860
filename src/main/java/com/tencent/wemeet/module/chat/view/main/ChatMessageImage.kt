/*
 * Shows one image chat message and picks its source in a fixed order: the sender's local original,
 * a downloaded thumbnail file, a remote thumbnail fetched with Glide, or a damaged placeholder. It
 * can also lay a progress icon, a percentage and a dark mask over the image. The view model pushes
 * message data into onUpdateContent, which sets up the enclosing container, binds the image and
 * then sets progress and mask. clickAction is shared state written by whichever load path ran
 * last, and it decides whether a tap opens the preview or asks for a reload. onLayout then
 * re-centres the visible progress views as one vertical block.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.activity.ChattingImagePreviewActivity
import com.tencent.wemeet.ktextensions.offsetToBelow
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatMessageView
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.visible
import unnamed.ChatMessageImageBinding
import unnamed.ColorResolver

@WemeetModule(name = "chat")
class ChatMessageImage @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : FrameLayout(ctx, attrs, style),
    MVVMStatefulView,
    ChatMessageView,
    View.OnClickListener {

    @Retention(AnnotationRetention.SOURCE)
    annotation class ClickAction

    // 1: open the preview, 2: retry loading the thumbnail
    @ClickAction
    private var clickAction = 1

    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata(725666236)

    /**
     * The binding is created as a property at construction, so every method below can use its
     * views without a null check.
     */
    private val binding: ChatMessageImageBinding = ChatMessageImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The whole view is the click target, and onClick ignores any other source.
        setOnClickListener(this)
    }

    override fun onHandleMessageStatusLoading(loading: Boolean): Boolean {
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The mask colour is set once here; onUpdateContent only toggles whether the mask is
        // visible.
        binding.msgImageContent.setMaskColor(ColorResolver.getColor(context, R.color.wm_black_trans60))
    }

    @Suppress("UNUSED")
    @VMProperty(name = 574345)
    fun onUpdateContent(data: Variant.Map) {
        val isSelf = ChatMessageView.isMessageFromSelf(data)
        val status = data.getInt("ChatMsgBaseInfoFields_kIntegerBaseInfoMsgStatus")

        (parent as? ChatMessageView.Container)?.also {
            it.setHeader(data)
            it.setAlignment(isSelf)
            it.setMessageStatus(isSelf, data)
        }

        // bindImageContent returns true only when it started a remote fetch, which controls the
        // spinner itself. Otherwise the status decides: status 1 shows icon and percentage, for
        // example progress 0.375 gives "37%"; any other status hides both.
        if (!bindImageContent(isSelf, data)) {
            if (status == 1) {
                updateProgress(true) { data.optDouble("ChatImageMessageInfoFields_kDoubleInfoProgress") }
            } else {
                updateProgress(false)
            }
        }

        // The mask follows the status alone, whichever image source was bound.
        binding.msgImageContent.setMaskVisible(status == 1)
    }

    /**
     * @return inner loading
     */
    private fun bindImageContent(isSelf: Boolean, content: Variant.Map): Boolean {
        // The first two branches need a non-empty path, and the first also needs the message to be
        // from self. Each branch that shows an image sets clickAction to 1 so that a tap opens the
        // preview.
        val baseInfoMsgLocalId = content.optString("ChatImageMessageInfoFields_kStringInfoSendOrigPath")
        if (isSelf && !baseInfoMsgLocalId.isNullOrEmpty()) {
            // 发出的图片展示本地原图
            clickAction = 1
            ChatImageUtil.loadLocalImage(
                context,
                binding.msgImageContent,
                baseInfoMsgLocalId,
                content.optInt("ChatImageMessageInfoFields_kIntegerInfoOrigWidth"),
                content.optInt("ChatImageMessageInfoFields_kIntegerInfoOrigHeight")
            )
            // False means nothing is loading in the background, so the caller sets the progress
            // views from the message status.
            return false
        }

        val thumbDownloadStatus = content.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbDownloadStatus")
        val thumbPath = content.optString("ChatImageMessageInfoFields_kStringInfoThumbPath")
        // A thumbnail is shown from disk only when status 2 comes with a non-empty path; any other
        // status falls through to the URL.
        if (thumbDownloadStatus == 2 && !thumbPath.isNullOrEmpty()) {
            // 缩略图已下载的图片展示本地缩略图
            clickAction = 1
            ChatImageUtil.loadLocalImage(
                context,
                binding.msgImageContent,
                thumbPath,
                content.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbWidth"),
                content.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbHeight")
            )
            return false
        }

        // 图片加载完成后做适配
        val width = content.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbWidth")
        val height = content.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbHeight")
        val thumbUrl = content.optString("ChatImageMessageInfoFields_kStringInfoThumbUrl")
        if (!thumbUrl.isNullOrEmpty()) {
            // Only the icon is shown here; no progress supplier is passed, so the percentage text
            // stays hidden.
            updateProgress(true)
            // width and height are captured before the request, and the callbacks run later with
            // these values.
            Glide.with(getContext()).load(thumbUrl).addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A success resets clickAction to 1, because an earlier failed load may have
                    // left it at 2.
                    clickAction = 1
                    updateProgress(false)

                    // A zero width or height means the size is unknown, so no fixed-size scaling
                    // is applied.
                    if (width != 0 && height != 0) {
                        ChatImageUtil.scaleImageToFixSize(binding.msgImageContent, width, height)
                    }

                    // Returning false lets Glide put the loaded drawable into the image view as
                    // usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    clickAction = 2
                    updateProgress(false)

                    binding.msgImageContent.setImageResource(R.drawable.wm_ic_thumb_refresh)
                    ChatImageUtil.setParamOnFail(binding.msgImageContent)

                    // Returning true keeps Glide from handling the failure on the target, so the
                    // refresh icon set here stays in place.
                    return true
                }
            }).into(binding.msgImageContent)

            // True tells onUpdateContent not to override the spinner that is now waiting on the
            // Glide callbacks.
            return true
        }

        // With no path and no URL there is nothing to load, so the damaged icon is shown.
        binding.msgImageContent.setImageResource(R.drawable.wm_ic_thumb_damaged)
        ChatImageUtil.setParamOnFail(binding.msgImageContent)

        return false
    }

    override fun onClick(v: View?) {
        // Only clicks on this view are handled, and any clickAction other than 1 or 2 does
        // nothing.
        if (v === this) {
            when (clickAction) {
                1 -> openPreview()
                2 -> requestReload()
            }
        }
    }

    private fun requestReload() {
        // The reload is handed to the view model, and the image is bound again only when
        // onUpdateContent next receives data.
        getViewModel().handle(551322)
    }

    private fun openPreview() {
        // If there is no Container parent or no message id, the tap does nothing.
        val parent = parent as? ChatMessageView.Container ?: return
        val messageId = parent.getMessageId() ?: return

        val context = getContext()
        val intent = Intent(getContext(), ChattingImagePreviewActivity::class.java).apply {
            putExtra("messageId", messageId)
            putExtra("situation", 1)
        }
        context.startActivity(intent)
    }

    /**
     * getProgress is called only when the views are visible and a supplier is given, so the
     * caller's lookup runs lazily.
     */
    private fun updateProgress(visible: Boolean, getProgress: (() -> Double)? = null) {
        binding.msgImageProgressIcon.setVisible(visible)

        if (visible && getProgress != null) {
            // The 0 to 1 fraction is scaled and truncated, not rounded: 0.999 gives 99.
            val progress = getProgress().times(100).toInt()
            binding.msgImageProgressText.visible()
            binding.msgImageProgressText.text = String.format("%d%%", progress)
        } else {
            binding.msgImageProgressText.gone()
        }
    }

    /**
     * These helpers return 0.0, 0 or null for a missing key instead of calling the getter.
     */
    private fun Variant.Map.optDouble(key: String): Double {
        return if (has(key)) {
            getDouble(key)
        } else {
            0.0
        }
    }

    private fun Variant.Map.optInt(key: String): Int {
        return if (has(key)) {
            getInt(key)
        } else {
            0
        }
    }

    private fun Variant.Map.optString(key: String): String? {
        return if (has(key)) {
            getString(key)
        } else {
            null
        }
    }

    private fun View.getVerticalMargins(): Int {
        // The cast relies on children of this FrameLayout having FrameLayout.LayoutParams.
        val lp = layoutParams as FrameLayout.LayoutParams
        return lp.topMargin + lp.bottomMargin
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // After the normal layout, the icon and text are moved into a centred column. Example:
        // height 200, no padding, icon 48 plus 8 of margin and text 20 give 76, so the block
        // starts at (200 - 76) / 2 = 62.
        val height = bottom - top

        var currentHeight = 0
        getVisibleView(binding.msgImageProgressIcon)?.also {
            val verticalMargin = it.getVerticalMargins()
            currentHeight += it.height + verticalMargin
        }
        getVisibleView(binding.msgImageProgressText)?.also {
            val verticalMargin = it.getVerticalMargins()
            currentHeight += it.height + verticalMargin
        }

        var offsetTop = paddingTop + (height - currentHeight - paddingTop - paddingBottom) / 2

        getVisibleView(binding.msgImageProgressIcon)?.also {
            // The value returned for the icon becomes the top position for the text, so the text
            // sits below the icon.
            offsetTop = it.offsetToBelow(offsetTop)
        }
        getVisibleView(binding.msgImageProgressText)?.also {
            it.offsetToBelow(offsetTop)
        }
    }

    private fun getVisibleView(view: View): View? {
        // Only GONE views are left out; an INVISIBLE view still counts toward the block height.
        return if (view.visibility == View.GONE) null else view
    }
}
