/*
 * Builds display text from a message's styleText extension by appending its style items, in order,
 * to one SpannableStringBuilder. Type 0 items append text and, when styling is requested, turn it
 * into a link or recolor it for day or night mode. Type 1 items append member names resolved
 * through ConversationEngine, using the self_name resource for the login user. Each styled span
 * replaces exactly the range its text was just appended to.
 */
package unnamed

import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Pair
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.bytesToString
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.msg.model.ConversationEngine

object MessageStyleParser {

    /**
     * Returns true with the built text whenever the style list is non-empty, even if no item
     * appended anything, and false with null when the message, extension or list is absent or
     * empty.
     */
    fun parseStyledText(
        msg: WwMessage.Message?,
        conversationId: Long,
        useStyle: Boolean
    ): Pair<Boolean, CharSequence?> {
        val extraStyle = msg?.extraContent?.getExtension(WwMessage.styleText)
        extraStyle?.styleList?.let { styleItems ->
            if (styleItems.isNotEmpty()) {
                val contentBuilder = SpannableStringBuilder()
                for (styleItem in styleItems) {
                    // Item types other than 0 and 1 are skipped without output.
                    when (styleItem.type) {
                        0 -> appendTextItem(styleItem, contentBuilder, useStyle)
                        1 -> appendVidItem(styleItem, contentBuilder, conversationId)
                    }
                }
                return Pair(true, contentBuilder)
            }
        }
        return Pair(false, null)
    }

    fun appendTextItem(
        styleItem: WwMessage.ExtraStyle.StyleItem,
        contentBuilder: SpannableStringBuilder,
        useStyle: Boolean
    ) {
        // Items without text bytes are skipped, leaving the builder unchanged.
        val subStr = styleItem.text?.text?.let { bytesToString(it) } ?: return
        // These offsets bracket only this item's text, so later replace calls restyle it without
        // touching earlier items.
        val startPos = contentBuilder.length
        contentBuilder.append(subStr)
        val endPos = contentBuilder.length
        applyLinkStyle(useStyle, styleItem, subStr, contentBuilder, startPos, endPos)
    }

    fun applyLinkStyle(
        useStyle: Boolean,
        styleItem: WwMessage.ExtraStyle.StyleItem,
        subStr: String,
        contentBuilder: SpannableStringBuilder,
        startPos: Int,
        endPos: Int
    ) {
        if (useStyle) {
            val linkDetail = getLinkDetail(styleItem.text.link)
            // Any non-null result from applyLinkSpan counts as applied, and a missing link detail
            // falls back to coloring.
            val isApplied = linkDetail != null && applyLinkSpan(
                styleItem, linkDetail, subStr, contentBuilder, startPos, endPos
            ) != null
            if (!isApplied) {
                applyTextColor(styleItem, contentBuilder, startPos, endPos, subStr)
            }
        }
    }

    fun getLinkDetail(link: WwMessage.TextLink?): String? {
        // Only link types 0 and 1 yield a detail; any other type, or a missing link, returns null
        // so the caller colors the text instead.
        if (link == null || (link.type != 0 && link.type != 1)) {
            return null
        }
        return link.linkDetail?.let { bytesToString(it) }
    }

    fun appendVidItem(
        styleItem: WwMessage.ExtraStyle.StyleItem,
        contentBuilder: SpannableStringBuilder,
        conversationId: Long
    ) {
        val vidItem = styleItem.viditem ?: return
        val vidArr = vidItem.vid ?: return
        if (vidArr.isNotEmpty()) {
            if (vidArr.size == 1) {
                val vid = vidArr[0]
                // A single vid matching the login user's vid shows self_name instead of a
                // looked-up name.
                if (vid == CorpManager.getInstance().vid) {
                    contentBuilder.append(WwUtil.getStringRes(StringRes2.self_name))
                } else {
                    val name = ConversationEngine.getInstance().getConversationName2(
                        vid, conversationId
                    )
                    contentBuilder.append(name)
                }
            } else {
                // Missing split text stays null, and joinVidNames then falls back to the
                // punctuation_pause separator.
                val splitText = vidItem.vidSplitText?.let { bytesToString(it) }
                val str = joinVidNames(vidArr, splitText, conversationId)
                contentBuilder.append(str)
            }
        }
    }

    fun applyTextColor(
        styleItem: WwMessage.ExtraStyle.StyleItem,
        contentBuilder: SpannableStringBuilder,
        startPos: Int,
        endPos: Int,
        subStr: String
    ) {
        val style = styleItem.text.style
        if (style != null) {
            val colorStr1 = style.blackColor
            val colorStr2 = style.color
            // Both the night and day colors must be non-empty, otherwise the appended text is left
            // as is.
            if (!colorStr1.isNullOrEmpty() && !colorStr2.isNullOrEmpty()) {
                // Night mode picks blackColor and day mode picks color, and the colored copy
                // replaces the plain range.
                contentBuilder.replace(
                    startPos,
                    endPos,
                    if (WwUtil.isNightMode()) StringUtil.applyColor(
                        subStr, ColorUtil.parseColor(style.blackColor)
                    )
                    else StringUtil.applyColor(
                        subStr, ColorUtil.parseColor(style.color)
                    )
                )
            }
        }
    }

    fun applyLinkSpan(
        styleItem: WwMessage.ExtraStyle.StyleItem,
        link: String,
        subStr: String,
        contentBuilder: SpannableStringBuilder,
        startPos: Int,
        endPos: Int
    ): Any? {
        // When reached through applyLinkStyle, getLinkDetail has already limited this type to 0 or
        // 1.
        val linkType = styleItem.text.link.type
        when (linkType) {
            0 -> {
                // Type 0 replaces the range with link text that IntentUtil builds from the detail
                // and the visible text.
                return contentBuilder.replace(startPos, endPos,
                    IntentUtil.buildLinkText("", link, 0, subStr))
            }
            1 -> {
                // Type 1 wraps the whole substring in a clickable span whose intent launches the
                // app scheme parsed from the detail.
                val clickableSpan =
                    IntentClickSpan(
                        AppBrandConfig.getInstance()
                            .buildIntent_AppSchemeLaunchActivity(Uri.parse(link)), subStr,
                        LinkColors.linkColor
                    )
                val spannableString = SpannableString(subStr)
                spannableString.setSpan(
                    clickableSpan, 0, subStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return contentBuilder.replace(startPos, endPos, spannableString)
            }
            else -> {
                // Unit is non-null, so the caller treats this branch as applied as well.
                return Unit
            }
        }
    }

    fun joinVidNames(
        vidArr: LongArray,
        splitText: String?,
        conversationId: Long
    ): String {
        var hasSelf = false
        val names = mutableListOf<CharSequence>()
        for (vid in vidArr) {
            if (vid == CorpManager.getInstance().vid) {
                hasSelf = true
            } else {
                val name = ConversationEngine.getInstance()
                    .getConversationName2(vid, conversationId)
                if (name.isNotEmpty()) {
                    names.add(name)
                }
            }
        }
        val separator = if (splitText.isNullOrEmpty()) {
            WwUtil.getStringRes(StringRes2.punctuation_pause)
        } else {
            splitText
        }
        // Example: vids A and B named Ann and Bo, with split text ",", give "Ann,Bo"; a vid whose
        // name is empty is dropped without leaving an extra separator.
        var result = names.joinToString(separator)
        // With the login user present, any other names get self_suffix appended, and no other
        // names gives self_name alone.
        if (hasSelf) {
            if (names.isNotEmpty()) {
                result += WwUtil.getStringRes(StringRes2.self_suffix)
            } else {
                result = WwUtil.getStringRes(StringRes2.self_name)
            }
        }
        return result
    }
}
