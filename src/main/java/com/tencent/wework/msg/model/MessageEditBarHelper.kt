package com.tencent.wework.msg.model

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.EditText
import cn.crec.wxwork.R
import com.tencent.pb.emoji.storage.EmojiInfo
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.bytesToString
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.api.IImageMessageItem
import com.tencent.wework.msg.views.MessageEditBar
import unnamed.AppAvailabilityManager
import unnamed.MessageEditResult
import unnamed.ToastUtil

/**
 * The message edit bar's helper: the people a draft @-mentions, by the display name shown after
 * the "@", so that the draft can be sent with their user ids; and, bound to an input, the
 * picture-and-text draft it edits. A picture stands in the text as "\uFFF5" + its JSON data +
 * "\uFFF0" (what MessageManager.buildPicTxtMessage reads back), shown by an ImageSpan.
 */
class MessageEditBarHelper() {

    private val atUsers = LinkedHashMap<String, Long>()

    private var conversationId: ConversationID? = null
    private var editText: EditText? = null
    private var addDiskEnabled: Boolean = false
    private var callback: MessageEditBar.Listener? = null
    private var emojiPanelShown: Boolean = false

    constructor(id: ConversationID?, editText: EditText?, isAddDiskEnabled: Boolean) : this() {
        this.conversationId = id
        this.editText = editText
        this.addDiskEnabled = isAddDiskEnabled
        editText?.setOnClickListener {
            if (callback?.interceptInput() != true) {
                emojiPanelShown = false
                callback?.onInputClick()
            }
        }
    }

    fun setCallback(callback: MessageEditBar.Listener?) {
        this.callback = callback
        callback?.onEditTextReady(editText)
    }

    fun getText(): Editable? = editText?.text

    fun setText(text: CharSequence?) {
        val input = editText ?: return
        input.setText(text)
        input.setSelection(input.length())
    }

    /** Puts the text in place of the selection (at the cursor when nothing is selected). */
    fun insert(text: CharSequence?) {
        val input = editText ?: return
        if (text == null) {
            return
        }
        val editable = input.text ?: return
        val start = maxOf(0, minOf(input.selectionStart, input.selectionEnd))
        val end = maxOf(0, maxOf(input.selectionStart, input.selectionEnd))
        editable.replace(start, end, text)
    }

    /** The pictures in the draft: one marker each. */
    fun getImageCount(): Int {
        val text: CharSequence = editText?.text ?: return 0
        var count = 0
        var index = TextUtils.indexOf(text, IMAGE_START)
        while (index >= 0) {
            count++
            index = TextUtils.indexOf(text, IMAGE_START, index + 1)
        }
        return count
    }

    /** False, with a toast, when the draft's words (pictures aside) pass maxLength characters. */
    fun checkLength(maxLength: Int): Boolean {
        val text: CharSequence = editText?.text ?: return true
        var length = text.length
        var start = TextUtils.indexOf(text, IMAGE_START)
        while (start >= 0) {
            val end = TextUtils.indexOf(text, IMAGE_END, start)
            if (end < 0) {
                break
            }
            length -= end - start + 1
            start = TextUtils.indexOf(text, IMAGE_START, end)
        }
        if (length > maxLength) {
            ToastUtil.showText(WwUtil.getString(R.string.pic_txt_text_too_long, length, maxLength))
            return false
        }
        return true
    }

    /** The keyboard up on the input, the panels closed. */
    fun requestInput() {
        val input = editText ?: return
        emojiPanelShown = false
        input.requestFocus()
        WwUtil.showSoftInput(input, true)
        callback?.onKeyboardRiseChanged(true)
    }

    /** Keyboard and panels closed; the input keeps its text. */
    fun hidePanels() {
        val input = editText ?: return
        emojiPanelShown = false
        WwUtil.hideSoftInput(input)
        callback?.onKeyboardRiseChanged(false)
        callback?.onFunctionPanelHide()
    }

    /** Back from another screen: the input takes the focus again, its cursor where it was. */
    fun restoreInput() {
        val input = editText ?: return
        input.requestFocus()
        callback?.onPanelReset(false)
    }

    /** Emoji panel in place of the keyboard, or the keyboard back. */
    fun toggleEmojiPanel() {
        val input = editText ?: return
        if (emojiPanelShown) {
            requestInput()
        } else {
            emojiPanelShown = true
            WwUtil.hideSoftInput(input)
            callback?.onKeyboardRiseChanged(false)
            callback?.onEmojiPanelShow()
        }
    }

    /** A sent image message as a draft picture: the copied message by its hash, and its file. */
    fun buildImageInputData(item: IImageMessageItem?, hasSourceImage: Boolean): MessageEditInputDataDefine.MessageEditInputImageBaseData? {
        if (item == null) {
            return null
        }
        val data = MessageEditInputDataDefine.MessageEditInputImageBaseData()
        data.hashCode = item.hashCode()
        data.srcPath = item.fileContent?.url?.bytesToString()
        data.hasSourceImage = hasSourceImage
        return data
    }

    /** An emoji as a draft picture (found again by its url when the draft is sent). */
    fun loadEmojiData(context: Context?, emojiInfo: EmojiInfo?, callback: MessageEditCallback?) {
        val result: MessageEditResult? = emojiInfo?.let {
            MessageEditResult().apply {
                imageData = MessageEditInputDataDefine.MessageEditInputImageBaseData().apply { emojiUrl = it.emoUrl }
            }
        }
        callback?.onEditResult(result)
    }

    /** The picture's marker text, or "" without data. */
    fun buildCopyString(result: MessageEditResult?): String {
        val data = result?.imageData ?: return ""
        return IMAGE_START + AppAvailabilityManager.getInstance().toJSON(data) + IMAGE_END
    }

    companion object {
        private const val IMAGE_START = "\uFFF5"
        private const val IMAGE_END = "\uFFF0"
        private const val THUMB_SIZE_DP = 80f

        @JvmField
        val instance = MessageEditBarHelper()

        /** Records that "@displayName" in the draft mentions the user. */
        @JvmStatic
        fun recordAtUser(displayName: String, userId: Long) {
            synchronized(instance.atUsers) {
                instance.atUsers[displayName] = userId
            }
        }

        /** A picture for the draft, shown from its thumbnail (or its source when it has none). */
        @JvmStatic
        fun buildImageData(srcPath: String?, hasSourceImage: Boolean, thumbPath: String?): MessageEditResult {
            return MessageEditResult().apply {
                imagePath = if (thumbPath.isNullOrEmpty()) srcPath else thumbPath
                imageData = MessageEditInputDataDefine.MessageEditInputImageBaseData().apply {
                    this.srcPath = srcPath
                    this.hasSourceImage = hasSourceImage
                }
            }
        }

        /** A local picture file as draft text. */
        @JvmStatic
        fun buildImageSpan(srcPath: String?, hasSourceImage: Boolean, qyFileAuth: Int): CharSequence {
            val result = buildImageData(srcPath, hasSourceImage, null)
            result.imageData.qyFileAuth = qyFileAuth
            return toImageSpan(result)
        }

        /** The picture's marker text, shown as the picture (a grey square while it has no file). */
        @JvmStatic
        fun toImageSpan(result: MessageEditResult?): CharSequence {
            val text = instance.buildCopyString(result)
            if (text.isEmpty()) {
                return text
            }
            val size = WwUtil.dp2px(THUMB_SIZE_DP)
            val bitmap = result?.imagePath?.let { BitmapFactory.decodeFile(it) }
            val drawable: Drawable = if (bitmap != null) {
                BitmapDrawable(null, bitmap)
            } else {
                ColorDrawable(0xFFCCCCCC.toInt())
            }
            val width = if (bitmap != null && bitmap.height > 0) size * bitmap.width / bitmap.height else size
            drawable.setBounds(0, 0, maxOf(1, width), size)
            return SpannableString(text).apply {
                setSpan(ImageSpan(drawable), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /** The picture of an emoji or a sent message, once its data is ready. */
        interface MessageEditCallback {
            fun onEditResult(result: MessageEditResult?)
        }
    }
}
