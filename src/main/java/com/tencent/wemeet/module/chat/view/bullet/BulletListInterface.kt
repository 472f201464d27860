/*
 * Builds and colors the text of chat bullet rows and supplies shared layout values for views that
 * implement this interface. bindContent, bindImageSender and bindClickableDesc each read fields
 * from a Variant.Map message and fill the given TextViews. They then measure the sender text
 * against the available width to choose between one combined text and a split layout, where the
 * sender sits on its own line or an icon is shown. Implementations must be Views, since asView
 * casts this, and they supply showBullet, updateBullet, setBulletTextColor and the margin used in
 * the width check. The bullet height in the companion is a single value shared by every
 * implementation.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.content.Context
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.uikit.util.WmSpan
import com.tencent.wemeet.sdk.view.asAutoDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.ColorResolver

interface BulletListInterface {

    companion object {
        /**
         * Read once from the dimension resource when the companion initializes; setBulletHeight
         * overwrites it for every caller, and the resource is not read again.
         */
        private var bulletHeight =
            AppGlobals.application.resources.getDimensionPixelSize(R.dimen.wm_inmeeting_bullet_height)

        fun getBulletHeight(): Int {
            return bulletHeight
        }

        fun setBulletHeight(height: Int) {
            bulletHeight = height
        }

        /** The bullet area's maximum height, shared by every bullet list and its container. */
        val sizes = BulletSizes(bulletHeight)
    }

    class BulletSizes(private var maxHeight: Int) {
        fun getMaxHeight(): Int = maxHeight

        fun setMaxHeight(height: Int) {
            maxHeight = height
        }
    }

    interface BulletCallback {
        fun onHide()
        fun onContentClick(view: View, param: Variant.Map)
        fun onDismiss()
        fun setAutoScroll(autoScroll: Boolean)
        fun onSenderClick(view: View, param: Variant.Map)
        fun onLongClick(itemView: View, userInfo: Variant.Map)
        fun setTopFixed(setFixed: Boolean)
        fun setBulletVisible(visible: Boolean)
        fun onDelayChanged(delayMillis: Long)
        fun onImageClick(view: View, msg: Variant.Map)
        fun onDescClick(view: View, userInfo: Variant.Map)
    }

    /**
     * Builds the sender prefix and the full text from the message map, then picks the layout.
     * Example for msg_type 0 with sender "A", receiver "B" and content "hi": the builder becomes "
     * A B:", which is trimmed to "A B:", and the full text is "A B: hi", whose first four
     * characters get the sender color. For update_type 1 the content is appended directly after
     * msg_sender, with no labels, colon or space.
     */
    fun bindContent(textContentView: View, param: Variant.Map) {
        val tvContent = textContentView.findViewById<TextView>(R.id.tvAllContent)
        val tvSender: TextView = textContentView.findViewById(R.id.tvSender)
        val senderLLTV: LinearLayout = textContentView.findViewById(R.id.senderLL)

        val update = param.getInt("update_type") == 1
        val type = param.getInt("msg_type")
        val receiver = getStringOrDefault(param, "msg_receiver", "")
        val you = getStringOrDefault(param, "you_label", "")
        val privateChat = getStringOrDefault(
            param,
            "private_chat_label", ""
        )

        val receiver2 = getStringOrDefault(
            param,
            "msg_receiver", ""
        )
        val senderStr = param.getString("msg_sender")
        val contentString = getStringOrDefault(param, "msg_content", "")
        val isFromSelf = param.getBoolean("from_self")

        val allContentBuilder = StringBuilder()
        allContentBuilder.append(senderStr)
        if (!update) {
            // 私聊消息
            if (type == 2) {
                // joinWithSpace clears the builder, so the sender appended above is dropped here,
                // and the prefix is made only of the labels and the receiver, in an order that
                // depends on who sent the message.
                if (isFromSelf) {
                    joinWithSpace(allContentBuilder, you, privateChat, receiver)
                    allContentBuilder.append(":")
                } else {
                    joinWithSpace(allContentBuilder, receiver, privateChat, you)
                }
            } else {
                // The sender is passed again because joinWithSpace clears the builder; without a
                // receiver the builder keeps just msg_sender before the colon.
                if (type == 0 && !TextUtils.isEmpty(receiver2)) {
                    joinWithSpace(allContentBuilder, senderStr, receiver2)
                }
                allContentBuilder.append(":")
            }
        }

        val temp = allContentBuilder.toString()

        // joinWithSpace puts a space before every part, so the prefix starts with one. Trimming
        // keeps its length equal to the offset where the content begins in allContent in the
        // non-update case, and the color span below relies on that offset.
        val senderAndPrivate = temp.trim()

        // 更新类型直接追加内容，否则用空格拼接发送人与内容
        if (update) {
            allContentBuilder.append(contentString)
        } else {
            joinWithSpace(allContentBuilder, senderAndPrivate, contentString)
        }

        val allContent: CharSequence = allContentBuilder.trim()

        tvSender.text = senderAndPrivate

        // 判断是否超出最大长度，超出换行显示（两行显示，第一行显示发送人，第二行显示内容）
        val paint = tvSender.paint
        paint.textSize = tvSender.textSize
        // Width left for text inside this bullet view. It is 0 or less before the view is laid
        // out, and then the combined single-text layout is always used.
        val maxWidth =
            asView().width - getMarginStart() - textContentView.paddingLeft - textContentView.paddingRight

        if (maxWidth > 0 && paint.measureText(senderAndPrivate) > maxWidth ) {
            // 自动换行
            senderLLTV.visibility = View.VISIBLE
            tvSender.text = senderAndPrivate
            tvContent.maxLines = 2
            tvContent.text = contentString
        } else {
            senderLLTV.visibility = View.GONE
            tvContent.maxLines = 3
            tvContent.text = allContent
            // 设置不同颜色
            setBulletTextColor(
                tvContent,
                0,
                senderAndPrivate.length,
                R.color.wm_chatting_wm_danmu_sender_text_color
            )
        }
        tvContent.visibility = View.VISIBLE
    }

    /**
     * A space goes before each non-empty part, and null or empty parts are skipped entirely, so a
     * missing label leaves no double space.
     */
    private fun appendIfNotEmpty(builder: StringBuilder, part: String?) {
        if (!TextUtils.isEmpty(part)) {
            builder.append(" ")
            builder.append(part)
        }
    }

    // 清空 builder，再以空格拼接所有非空部分
    private fun joinWithSpace(builder: StringBuilder, vararg parts: String?): String {
        // Clearing first discards whatever the builder held, so a caller that wants to keep that
        // text must pass it again as a part.
        builder.setLength(0)
        for (part in parts) {
            appendIfNotEmpty(builder, part)
        }
        return builder.toString()
    }

    private fun getStringOrDefault(params: Variant.Map, key: String, def: String): String {
        // Falls back only when the key is absent; a key that is present returns its stored string
        // even when that string is empty.
        return if (params.has(key)) params.getString(key) else def
    }

    /**
     * Shows the sender followed by a colon, then chooses which of the two image views to show
     * after layout; the width check measures the sender without the colon.
     */
    fun bindImageSender(
        view: View,
        param: Variant.Map,
        textView: TextView,
        imageView: ImageView,
        imageViewTwo: ImageView
    ) {
        val sender = param.getString("msg_sender")
        val imagePath = param.getString("bullet_image_path")
        textView.text = "$sender:"
        // Posting defers the check until the TextView has a width. A width of 0 counts as fitting,
        // so imageView stays visible.
        textView.post {
            /**
             * 测量计算超过 view 最大宽度，需用图标替换。
             */
            val paint = textView.paint
            paint.textSize = textView.textSize
            if (paint.measureText(sender) > textView.width && textView.width != 0) {
                // 显示图标
                imageView.visibility = View.GONE
                imageViewTwo.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.VISIBLE
                imageViewTwo.visibility = View.GONE
            }
            // The coroutine runs on the main thread with bullet_image_path and both image views,
            // and the returned job is handed to asAutoDisposable together with the row view.
            GlobalScope.launch(
                context = Dispatchers.Main,
                block = imageSenderBlock(imagePath, imageViewTwo, imageView)
            ).asAutoDisposable(view)
        }
    }

    /**
     * desc_click_range_start and desc_click_range_end are offsets inside desc. The span for
     * tvHintTwo uses them as given, while the combined text shifts them by the sender length:
     * sender "Amy" with range 2..5 makes characters 5..8 of "Amy" plus desc clickable.
     */
    fun bindClickableDesc(
        context: Context,
        param: Variant.Map,
        tvSender: TextView,
        tvHintTwo: TextView
    ) {
        val sender = param.getString("msg_sender")
        val desc = param.getString("desc")
        val colorResId = if (LocaleManager.isChinese) R.color.wm_r4 else R.color.wm_white
        val descColor = ColorResolver.resolveColor(context, colorResId)

        val start = param.getInteger("desc_click_range_start").toInt()
        val end = param.getInteger("desc_click_range_end").toInt()
        val spanStr = WmSpan.clickableSpanSafety(context, desc, start, end, descColor)
        tvSender.text = sender

        val allContent = "$sender$desc"
        tvSender.post {
            /**
             * 测量发送人是否超过 view 最大宽度，超过则把描述放到第二个 view 显示。
             */
            val paint = tvSender.paint
            paint.textSize = tvSender.textSize
            // If the sender alone overflows, the description moves to tvHintTwo and the sender is
            // held to one line; otherwise both share tvSender over up to two lines. A width of 0
            // before layout takes the shared path.
            if (paint.measureText(sender) > tvSender.width && tvSender.width != 0) {
                tvSender.text = sender
                tvHintTwo.text = spanStr
                tvSender.maxLines = 1
                tvHintTwo.visibility = View.VISIBLE
                tvSender.setTextColor(context.resources.getColor(R.color.wm_red_packet_sender_text_color))
            } else {
                tvSender.maxLines = 2
                tvHintTwo.visibility = View.GONE
                tvSender.text = WmSpan.clickableSpan(context, allContent, sender.length + start, sender.length + end, descColor)
                // info: 设置不同颜色
                setBulletTextColor(
                    tvSender,
                    0,
                    sender.length,
                    R.color.wm_red_packet_sender_text_color
                )
            }
        }
    }

    fun showBullet(param: Variant.Map)

    fun updateBullet(param: Variant.Map)

    fun setBulletTextColor(tvText: TextView, start: Int, end: Int, color: Int)

    /**
     * Any implementer that is not a View throws ClassCastException here and in every method that
     * calls asView.
     */
    fun asView(): View {
        return this as View
    }

    fun getMsgList(): Variant.List

    fun setHovered(hover: Boolean)

    fun getMarginStart(): Int

    fun setSpeedFixed(fixed: Boolean)

    /** Whether the user may scroll the list by touch. */
    fun setScrollEnabled(enable: Boolean)

    fun getFloatingFrameMarginLeft(): Int {
        val marginLeft =
            asView().resources.getDimensionPixelOffset(R.dimen.wm_in_meeting_floating_red_packet_frame_margin_left)
        // 横竖屏判断
        val configuration = asView().context.resources.configuration
        // The portrait margin is always looked up but returned only outside landscape, so square
        // or undefined orientations also get it.
        return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            asView().resources.getDimensionPixelOffset(R.dimen.wm_in_meeting_floating_red_packet_frame_margin_left_landscape)
        } else {
            marginLeft
        }
    }

    /**
     * Wraps whatever text the view holds at the moment of the call, so call it after setting the
     * text, because setting new text drops the span. start and end must lie within that text, or
     * setSpan throws.
     */
    fun setColorSpan(tvText: TextView, start: Int, end: Int, colorId: Int) {
        val spanStr = SpannableString(tvText.text)
        //设置前景色颜色的样式
        spanStr.setSpan(
            ForegroundColorSpan(
                getColor(
                    asView(),
                    colorId
                )
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvText.text = spanStr
    }
}
