/*
 * Streams markdown text into either a message text view or a RecyclerView-backed renderer, and
 * shows an optional deep-thinking panel above it. The entry point is parse: it first refreshes the
 * thinking panel, then renders the main content or falls back to a default text. The constructor
 * flag mIsUseScrollOrPlat chooses the target: true means the RecyclerView, while false or null
 * means the text view. Renderers are built lazily and cached on the helper, so repeated parse
 * calls during streaming reuse them. The companion supplies placeholder icons for unsupported
 * images, an image-click handler that opens a preview, and a long-click provider.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.msg.api.MsgEncryptPack
import com.tencent.wework.msg.views.MessageItemTextView
import io.noties.markwon.recycler.MarkwonAdapter
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * 流式解析 markdown 内容，渲染到消息文本控件或列表控件上，并处理深度思考区域的显示。
 */
class MarkdownStreamParseHelper(
    private val markdownParsedTV: WeakReference<View>?,
    private val markdownExtParsedView: WeakReference<View>?,
    private val mIsUseScrollOrPlat: Boolean?,
    private val markDownDeepThinkView: LinearLayout?,
    private val setText: (str: CharSequence) -> Unit
) {

    companion object {

        private const val TAG = "MarkdownStreamParseHelper"

        /**
         * Clears the shared DrawableCache; it is global rather than tied to one helper instance.
         */
        @JvmStatic
        fun release() = DrawableCache.clearCaches()


        /**
         * Returns a new click handler on every call; getRenderer passes one to each text-view
         * renderer it builds.
         */
        @JvmStatic
        fun createLinkClickListener(): MarkwonFactory.ImageHandler = DrawableClickCallback()

        @JvmStatic
        fun createLongClickProvider(container: ViewGroup?): MarkwonFactory.ViewConfig {
            return LongClickProvider(container)
        }

        /**
         * Builds a placeholder bitmap holding the unsupported-image text at the given pixel size.
         * Its bounds equal the bitmap's own size, so it draws at its natural size inside spans.
         */
        @JvmStatic
        fun createSizedIcon(size: Float): BitmapDrawable {
            val paint: Paint = Paint().apply {
                textSize = size
                color = WwUtil.getColor(ColorRes.markdown_placeholder_text)
            }
            val bitmap: Bitmap = ImageUtil.createTextBitmap(
                WwUtil.getString(StringRes2.markdown_unsupported_image), paint
            )
            return BitmapDrawable(bitmap).apply {
                setBounds(0, 0, bitmap.width, bitmap.height)
            }
        }

        @JvmStatic
        fun createViewIcon(tv: TextView?): BitmapDrawable {
            val paint = Paint()
            tv?.apply {
                paint.textSize = MarkwonFactory.getDefaultImageSize()
                paint.color = WwUtil.getColor(ColorRes.markdown_placeholder_text)
            }
            val bitmap = ImageUtil.createTextBitmap(WwUtil.getString(StringRes2.markdown_unsupported_image), paint)
            return BitmapDrawable(bitmap).apply {
                setBounds(0, 0, bitmap.width, bitmap.height)
            }
        }

        // 空地址或不支持预览的图片格式
        private fun isUnsupportedFile(url: String): Boolean {
            // A null or empty URL counts as unsupported, so a click on it never opens a preview.
            if (StringUtil.isEmpty(url)) return true
            val ext = FileUtil.getFileExtension(url)?.lowercase(Locale.getDefault()) ?: ""
            val unsupportedExt = setOf("ico", "svg", "tif", "tiff", "dwg")
            // The extension is lowercased first. For "a/b.SVG" it becomes "svg" and the result is
            // true. A URL with no extension gives "" and the result is false.
            return !StringUtil.isEmpty(ext) && ext in unsupportedExt
        }

        /**
         * Turns a tapped image destination into an image-preview launch. Network URLs and "fileid"
         * URIs are the only destinations that produce preview items.
         */
        private class DrawableClickCallback : MarkwonFactory.ImageHandler {

            override fun onDrawableClicked(
                containerTV: View?,
                drawableDestination: String
            ) {
                val uri = UriBuilder.parse(drawableDestination)
                val uriPathString = uri.getUri()?.toString() ?: ""
                // Stops when the destination does not parse to a URI or the URI string is empty.
                if (uri.getUri() == null || StringUtil.isEmpty(uriPathString)) return
                containerTV?.apply {
                    val previewObj = PreviewParams().also {
                        it.index = 0
                        it.scene = 131
                        it.mode = 1
                        it.items = ArrayList<Any>().also { list ->
                            when {
                                WebAppManager.get().isNetworkUrl(uriPathString) -> {

                                    // also and run are inline, so this return, and the one in the
                                    // fallback, leave onDrawableClicked entirely. No preview is
                                    // started in that case.
                                    if (isUnsupportedFile(uriPathString)) {
                                        Logger2.info(TAG, "notifyDrawableClicked unsurpport file", uriPathString)
                                        return
                                    }
                                    list += StringImageItem(uriPathString, 1)
                                }

                                // A "fileid" URI carries its size, md5 (hex) and "sk" key as query
                                // values. These are used to describe a remote encrypted image.
                                StringUtil.startsWith(uriPathString, "fileid") -> {
                                    val fileID = uri.getFileId()
                                    try {
                                        val fileSize = uri.getValue("size").toLong()
                                        val md5 = StringUtil.hexStringToBytes(uri.getValue("md5"))
                                        val aesKey = MsgEncryptPack().apply {
                                            mAesKey = uri.getValue("sk")
                                        }

                                        list += RemoteImageItem(fileID, "", "", fileSize, fileSize, true, 14, aesKey, md5, 0)
                                    } catch (ex: Throwable) {
                                        Logger2.warn(TAG, "notifyDrawableClicked err ", ex.message)
                                        // 解析失败时回退到本地已下载的图片
                                        val decryptedFile = FileTransferManager.getDecryptedDownloadFilePath(
                                            fileID,
                                            fileID + ".jpg"
                                        )
                                        when {
                                            !FileUtil.isFileExist(decryptedFile) -> {
                                                Logger2.warn(TAG, "notifyDrawableClicked fileid style no file exist")
                                                return
                                            }

                                            else -> list += ImageLocalMessage(decryptedFile, 0L, 0L, 0L, 0L, 0)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The preview opens only when a branch added an item. A destination that is
                    // neither a network URL nor a "fileid" URI leaves the list empty, and nothing
                    // happens.
                    previewObj.items.takeIf { it.isNotEmpty() }?.run {
                        val intent = ImagePreviewService.get().obtainIntentByParam(containerTV.context, previewObj)
                        WwUtil.startActivitySafelyNewTask(containerTV.context, intent)
                    }

                }
            }

            override fun getImageSize(imageWidth: Int, imageHeight: Int): Point {
                return MessageListItemViewUtils.getDisplaySize(imageWidth, imageHeight)
            }
        }

        /**
         * Supplies size layout values and a long-click listener that forwards the long press to
         * the container. The listener reports false when there is no container.
         */
        private class LongClickProvider(private val container: ViewGroup?) : MarkwonFactory.ViewConfig {
            override fun getLongClickListener(): View.OnLongClickListener? {
                return View.OnLongClickListener { view -> performLongClick(container, view) }
            }

            override fun getWidth(): Int = LayoutIds.markdown_stream_width

            override fun getHeight(): Int = LayoutIds.markdown_stream_height

            override fun getMinSize(): Pair<Int, Int> = Pair(LayoutIds.markdown_stream_min, ViewIds.markdown_stream_min_text)

            override fun getMaxSize(): Pair<Int, Int> = Pair(LayoutIds.markdown_stream_max, ViewIds.markdown_stream_max_text)

            private fun performLongClick(group: ViewGroup?, view: View): Boolean {
                return group?.performLongClick() ?: false
            }
        }
    }

    /**
     * Built once by getRecyclerRenderer and reused across streaming updates. It is used only in
     * RecyclerView mode.
     */
    private var recyclerRenderer: MarkwonFactory? = null

    private var scrollRenderer: MarkwonAdapter? = null

    /**
     * Holds one renderer per text view, keyed by the view's hashCode as a string. The thinking
     * view and the main text view therefore each keep their own renderer.
     */
    private val rendererCache = HashMap<String, MarkwonFactory>()

    /**
     * Shows the panel only when thinking is requested and contentMain has non-whitespace text. The
     * title and content are filled only when setVisible reports true. Each child is written only
     * when it is a ConfigurableTextView.
     */
    private fun updateThinking(needThinking: Boolean, contentMain: CharSequence, titleMain: CharSequence) {
        markDownDeepThinkView?.run {
            val showThinking = if (ViewUtil.setVisible(markDownDeepThinkView, needThinking && !contentMain.isBlank())) {
                markDownDeepThinkView
            } else {
                null
            }

            showThinking?.run {
                val tvTitle = ViewUtil.findView<View>(markDownDeepThinkView, ViewIds.deep_think_title)
                val tvContent = ViewUtil.findView<View>(markDownDeepThinkView, ViewIds.deep_think_content)
                if (tvTitle is ConfigurableTextView) {
                    tvTitle.text = titleMain
                }

                if (tvContent is ConfigurableTextView) {
                    // The true flag marks this renderer as rendering thinking content. Because the
                    // renderer is cached per view, the flag takes effect only the first time it is
                    // built.
                    getRenderer(tvContent, true)?.setMarkdown(tvContent, contentMain.toString())
                }
            }
        }
    }

    private fun parseContent(contentMain: CharSequence) {

        // Only one target is resolved: the RecyclerView when the flag is true, otherwise the
        // message text view. A cleared weak reference or a wrong view type skips rendering
        // silently.
        val parsedTv: MessageItemTextView? = 
            if (mIsUseScrollOrPlat == true) null else markdownParsedTV?.get() as? MessageItemTextView

        val parsedSv = 
            if (mIsUseScrollOrPlat == true) markdownExtParsedView?.get() as? RecyclerView else null

        if (mIsUseScrollOrPlat == true) {
            parsedSv?.apply {
                // This 16dp placeholder is the unsupported-image icon handed to the recycler
                // renderer when it is first built.
                val staticPicHolder = createSizedIcon(WwUtil.dp2px(16f).toFloat())
                val markdownRecyclerRender 
                    = getScrollRenderer(this, contentMain.toString())
                val recyclerRenderer = getRecyclerRenderer(
                    this, staticPicHolder, AiRobotManager.get().initSimpleOnMessageLinkClickListener(WwUtil.getTopActivity())
                )
                // Both the cached adapter and the cached renderer are needed. If either could not
                // be created, this update is dropped.
                if (recyclerRenderer == null || markdownRecyclerRender == null) return
                markdownRecyclerRender.setMarkdown(recyclerRenderer.markwon(), contentMain.toString())
                // The full content string is re-parsed on every call and the whole list is
                // refreshed, not just the appended tail.
                markdownRecyclerRender.notifyDataSetChanged()
            }
        } else {
            parsedTv?.run {
                val renderer = getRenderer(this, false)
                markdownParsedTV?.get()?.let { v ->
                    (v as? MessageItemTextView)?.also {
                        renderer?.setMarkdown(v, contentMain.toString())
                    }
                }
            }
        }

    }

    /**
     * Returns the cached renderer for this view, or builds and caches a new one. The new one gets
     * a placeholder icon sized from this view and a fresh link-click handler.
     */
    private fun getRenderer(contentTv: ConfigurableTextView, isThinkingContent: Boolean): MarkwonFactory? {
        // 按控件缓存渲染器
        val tvKeyCode = contentTv.hashCode().toString()
        if (!rendererCache.containsKey(tvKeyCode)) {
            val tvUnSupportWrapper = createViewIcon(contentTv)
            val staticPicHolder = MessageLinkStyleConfig(
                isThinkingContent, tvUnSupportWrapper, AiRobotManager.get().initSimpleOnMessageLinkClickListener(WwUtil.getTopActivity()), createLinkClickListener()
            )
            // The view's context is used when present, otherwise the application context.
            return MarkwonFactory.createCommonBuilder(contentTv.context ?: WwUtil.appContext, contentTv, staticPicHolder).build().also {
                rendererCache[tvKeyCode] = it
            }
        }
        return rendererCache[tvKeyCode]
    }

    /**
     * Attaches the markdown adapter to the RecyclerView on the first call only. Later calls return
     * the same adapter even if a different RecyclerView is passed.
     */
    private fun getScrollRenderer(contentScrollView: RecyclerView, originStr: String): MarkwonAdapter? {
        return scrollRenderer ?: run {
            val staticPicHolder = createLongClickProvider(contentScrollView)
            MarkwonFactory
                .attachRecycler(contentScrollView.context ?: WwUtil.appContext, contentScrollView, staticPicHolder)
                .also { 
                    scrollRenderer = it
                }
        }
    }

    private fun getRecyclerRenderer(recyclerView: RecyclerView, staticPicHolder: BitmapDrawable, initSimpleOnMessageLinkClickListener: Any): MarkwonFactory? {
        // Builds the recycler renderer at most once successfully. If the builder returns null,
        // null is stored and the build is retried on the next call.
        return recyclerRenderer ?: MarkwonFactory.createDrawableBuilder(recyclerView.context ?: WwUtil.appContext, recyclerView, staticPicHolder, AiRobotManager.get().initSimpleOnMessageLinkClickListener(WwUtil.getTopActivity()))?.build().also {
            recyclerRenderer = it
        }
    }

    /**
     * Called for every streaming update with the full text so far. The thinking panel is always
     * refreshed first, even when content is empty.
     */
    fun parse(isReply: Boolean, content: CharSequence?, needThinking: Boolean, thinkingContent: CharSequence?, thinkingTitle: CharSequence?, defaultContent: CharSequence? = "") {
        Logger2.debug(
            TAG,
            "start parse",
            "isReply: ",
            isReply,
            "content len",
            content?.length,
            content
        )

        updateThinking(needThinking, thinkingContent ?: "", thinkingTitle ?: "")

        // Non-empty content is rendered through the chosen target. A null or empty content instead
        // shows defaultContent as plain text.
        if (!content.isNullOrEmpty()) {
            Logger2.debug(TAG, "start content split lastLine postion cotent: ", content.length)
            parseContent(content)
        } else {
            Logger2.debug(
                TAG,
                "start parse",
                "isReply: ",
                isReply,
                "content len",
                defaultContent?.length,
                defaultContent
            )
            // 没有内容时直接显示默认文本
            markdownParsedTV?.get()?.let { v ->
                (v as? MessageItemTextView)?.also { it.setText(defaultContent) }
            }
        }
    }
}
