/*
 * Binds one attachment record to a row with name, size, an icon or thumbnail, and a video play
 * marker. bindData reads fields chosen by data.type into a name, size, image key, AES key and icon
 * resource, then pushes them into views found through getCachedView. getDisplayName,
 * setFileSizeTextVisibility and getCachedView are open hooks for subclasses.
 */
package com.tencent.wework.enterprise.todo.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.WwOpenapi

import unnamed.Base64Helper
import unnamed.CheckBoxUtil
import unnamed.CollectionManager
import unnamed.DrawableIds
import unnamed.FileServiceProvider
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.ViewIds

open class AttachmentView : RelativeLayout {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private val viewCache = mutableMapOf<Int, View?>()


    /**
     * Returns the suffix from the last dot, dot included: "report.pdf" gives ".pdf", "a.tar.gz"
     * gives ".gz", and "README" gives the empty string.
     */
    fun getFileExtension(fileName: String): String {
        val index = fileName.lastIndexOf('.')
        return if (index < 0) {
            ""
        } else {
            fileName.substring(index)
        }
    }

    /**
     * Without an extension the default file icon is used; otherwise the extension is mapped
     * through CollectionManager and the result passed to FileServiceProvider's
     * switchToPreviewResource.
     */
    fun getFileTypeIcon(displayName: String): Int {
        var iconResId = DrawableIds.default_file_icon

        if (StringUtil.isNullOrEmpty(getFileExtension(displayName))) {
            return iconResId
        }

        iconResId = FileServiceProvider.getService()
            .switchToPreviewResource(
                CollectionManager.getService()
                    .getPopFileTypeImageResource(getFileExtension(displayName))
            )
        return iconResId
    }

    open fun initView() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        inflate(context, LayoutIds.attachment_view, this)

        background = WwUtil.getDrawable2(DrawableIds.attachment_background)


    }

    fun bindData(data: WwOpenapi.RichTextMsgAttach) {
        // hashKey starts empty and iconRes at 0, so a type outside the listed ones shows no name,
        // size 0 and resource 0 through the static-resource path below.
        var hashKey: String? = ""
        var totalLen: Long = 0
        var fileName: String? = null
        var iconRes = 0
        var fileAesKey: ByteArray? = null
        when {

            data.type == 2 -> {
                // fileId is the image key, with localFileId used only when fileId is empty; this
                // is the only branch that sets an AES key, which routes the icon through
                // setImageByFileId.
                if (data.ftnfile != null) {
                    fileName = Base64Helper.bytesToString(data.ftnfile.fileName)
                    totalLen = data.ftnfile.size
                    if (data.ftnfile.fileId.isEmpty()) {
                        hashKey = Base64Helper.bytesToString(data.ftnfile.localFileId)
                    } else {
                        hashKey = Base64Helper.bytesToString(data.ftnfile.fileId)
                    }
                    fileAesKey = data.ftnfile.aesKey
                    iconRes = getFileTypeIcon(fileName)

                } else {
                    // Without ftnfile, the image bytes become the key and image_icon goes along
                    // with it.
                    hashKey = Base64Helper.bytesToString(data.image)
                    iconRes = DrawableIds.image_icon


                }
            }

            data.type == 7 -> { // 链接
                fileName = Base64Helper.bytesToString(data.link.title)
                hashKey = Base64Helper.bytesToString(data.link.picurl)
                iconRes = DrawableIds.link_icon

            }

            data.type == 35 -> { // 文档
                data.docmsg?.let {
                    it.docmsg?.let {
                        try {
                            // If parsing throws, the outer catch leaves fileName null and iconRes
                            // 0.
                            val richMsg: LinkMessageProto.LinkMessage =
                                LinkMessageProto.LinkMessage.parseFrom(it)
                            fileName = Base64Helper.bytesToString(richMsg.title)
                            iconRes = DrawableIds.doc_icon
                            try {
                                // docType 1 swaps the icon and clears hashKey, so the static icon
                                // is shown instead of an image being loaded.
                                if (null != richMsg.getExtension(LinkMessageProto.tCNTDOCUMENTMESSAGE) &&
                                    1 == richMsg.getExtension(LinkMessageProto.tCNTDOCUMENTMESSAGE).docType
                                ) {
                                    iconRes = DrawableIds.doc_type1_icon
                                    hashKey = ""
                                }
                            } catch (e: Exception) {
                                // keep the generic document icon
                            }

                        } catch (e: java.lang.Exception) {
                            // unparsable message: no name and no icon
                        }
                    }
                }
            }

            data.type == 1001 -> {
                data.wpfile?.let {
                    try {
                        // Fields are assigned in order, so a failure after the name leaves name
                        // and icon set and the size 0, with the error logged.
                        fileName = Base64Helper.bytesToString(it.fileName)
                        iconRes = getFileTypeIcon(fileName)
                        totalLen = it.fileSize.toLong()
                    } catch (e: Exception) {
                        Logger2.error("AttachmentView", "parse wpFile error", e)
                    }
                }

            }

            data.type == 29 -> {
                // No hashKey is set here, so the static file-type icon is shown.
                fileName = Base64Helper.bytesToString(data.ftnfile.fileName)
                iconRes = getFileTypeIcon(fileName)
                totalLen = data.ftnfile.size.toLong()

            }


            data.type == 30 -> {
                fileName = Base64Helper.bytesToString(data.ftnvideo.fileName)
                totalLen = data.ftnvideo.size
                // The thumbnail URL becomes the image key, so this branch loads a picture.
                hashKey = Base64Helper.bytesToString(data.ftnvideo.thumbPicUrl)
                iconRes = getFileTypeIcon(fileName)

            }
        }


        (getCachedView(ViewIds.attachment_name) as ConfigurableTextView?)?.apply {
            text = getDisplayName(fileName, data)
        }
        (getCachedView(ViewIds.attachment_size) as TextView?)?.run {
            text = FileUtil.formatFileSize(totalLen)
        }
        // No key shows iconRes directly; a key without an AES key goes to setImage with iconRes; a
        // key with a non-empty AES key goes to setImageByFileId with the size and key.
        if (StringUtil.isNullOrEmpty(hashKey)) {
            (getCachedView(ViewIds.attachment_icon) as PhotoImageView?)?.setImageResource(iconRes)

        } else {
            if (fileAesKey == null || fileAesKey.isEmpty()) {
                (getCachedView(ViewIds.attachment_icon) as PhotoImageView).setImage(
                    hashKey,
                    iconRes,
                    null
                )
            } else {
                (getCachedView(ViewIds.attachment_icon) as PhotoImageView).setImageByFileId(
                    iconRes,
                    hashKey,
                    totalLen,
                    fileAesKey,
                    0,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null
                )
            }
        }

        // Hiding the marker for every other type matters because AttachmentListView rebinds the
        // same rows to different attachments.
        if (data.type == 30) { // show icon
            (getCachedView(ViewIds.video_play_icon) as ImageView?)?.run {
                visibility = VISIBLE
            }
        } else {
            (getCachedView(ViewIds.video_play_icon) as ImageView?)?.visibility = GONE
        }

        setFileSizeTextVisibility(totalLen)
    }

    open fun getDisplayName(fileName: String?, data: WwOpenapi.RichTextMsgAttach): CharSequence? {
        return fileName
    }


    /**
     * The base version ignores totalLen and passes the size view to CheckBoxUtil.setGone, after
     * bindData has already set its text.
     */
    open fun setFileSizeTextVisibility(totalLen: Long) {
        CheckBoxUtil.setGone(getCachedView(ViewIds.attachment_size) as TextView?)
    }

    /**
     * getOrPut repeats findViewById for ids stored as null.
     */
    protected open fun getCachedView(resId: Int): View? {
        return viewCache.getOrPut(resId) { findViewById(resId) }
    }
}
