/*
 * Draws the content of a picture-and-text message in the message list. When the content is taller
 * than the editor controller's maximum height and the message is not collapsed, it caps its own
 * height and shows a tappable expand mask. onMeasure measures the content child first and records
 * its height, and hasExpandMask uses that height, so the mask decision follows the latest measure.
 * onLayout and taps on the mask both refresh the mask's visibility. Child views are found by id
 * and kept in a lazily created cache.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.msg.api.MessageID
import unnamed.EditorController
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.ViewIds
import unnamed.ViewUtil

open class MessageListPicTxtMessageContentView(context: Context, attrs: AttributeSet) : BaseRelativeLayout(context, attrs) {
    // Created on first use, as the super constructor may already look views up
    private var viewCache: MutableMap<Int, View>? = null
    /**
     * Passed to the controller's collapse check and to its mask-click handler.
     */
    var messageID: MessageID? = null
    /**
     * Measured height of the content child from the last onMeasure; zero until the first measure.
     */
    private var contentHeight = 0
    /**
     * A non-null value set from outside overrides the computed decision. With no override, the
     * getter returns true only if a controller and the content view exist, the message is not
     * collapsed and the last measured content height exceeds the controller's maximum height. For
     * example, 900 against a maximum of 600 gives true.
     */
    var hasExpandMask: Boolean? = null
        get() {
            var result = false
            val current = field
            if (current == null) {
                val controller = EditorController.currentRef()?.get()
                if (controller != null) {
                    if (getContentView() != null && !controller.isMessageCollapsed(messageID) && contentHeight > controller.getMaxHeight()) {
                        Logger2.debug("MessageListPicTxtMessageContentView", "hasExpandMask hasExpandMask", field)
                        result = true
                    }
                }
            } else {
                result = current
            }
            return result
        }
    private var expandMaskView: View? = null
    /**
     * x is applied as the left margin and y as the right margin, and only when the mask is first
     * inflated, so later changes do not reach a mask that already exists.
     */
    val maskLeftRightMargin = Point(0, 0)

    /**
     * Passes the same flag as both the inflate request and the visibility, so the mask is inflated
     * only when it has to be shown.
     */
    override fun updateExpandMask() {
        super.updateExpandMask()
        val it = hasExpandMask ?: return
        ViewUtil.setVisibleIf(getExpandMaskView(it), it)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        this.updateExpandMask()
    }

    /**
     * With no controller, this measures with the original specs. Otherwise it measures the content
     * child to get its height, updates the mask, and, when the mask is shown, remeasures itself
     * with the height capped AT_MOST at the controller's maximum. Otherwise it uses the original
     * specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var isScroll: Boolean
        var contentView: MessageListMultipleMessageContentItemView?
        var controller: EditorController?
        var resultBreak = false
        do {
            controller = EditorController.currentRef()?.get()
            if (controller == null) {
                break
            }
            contentView = getContentView()
            if (contentView != null) {
                contentView.measure(widthMeasureSpec, heightMeasureSpec)
                contentHeight = contentView.measuredHeight
                val mask = hasExpandMask
                if (mask != null) {
                    ViewUtil.setVisibleIf(getExpandMaskView(mask), mask)
                }
                isScroll = mask ?: false
                if (isScroll) {
                    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(controller.getMaxHeight(), View.MeasureSpec.AT_MOST))
                    resultBreak = true
                }
            }
            if (!resultBreak) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
            resultBreak = true
        } while (false)
        if (!resultBreak) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * With inflate false this only returns the mask if it was already created, which may be null.
     * With inflate true it finds or inflates the mask once, wires its click to tell the controller
     * and refresh the mask, and applies the side margins, passing -1 for top and bottom.
     */
    fun getExpandMaskView(inflate: Boolean): View? {
        var container: View?
        val inflateIfNeed = if (inflate) true else null
        if (inflateIfNeed != null) {
            if (expandMaskView == null) {
                container = ViewUtil.findOrInflateSimple(this, ViewIds.Msg_item_text_layout_layout_id_richtxt_expand_mask_id, ViewIds.message_list_text_browse_mask)
                if (container != null) {
                    container.setOnClickListener {
                        EditorController.currentRef()?.get()?.onMaskClicked(messageID)
                        updateExpandMask()
                    }
                    val margin = maskLeftRightMargin
                    ViewUtil.setMargins(container, margin.x, -1, margin.y, -1)
                    expandMaskView = container
                }
            }
            container = expandMaskView
            if (container != null) {
                return container
            }
        }
        return expandMaskView
    }

    /**
     * Throws ClassCastException if the view with this id has a different type.
     */
    fun getContentView(): MessageListMultipleMessageContentItemView? {
        val contentView = findCachedView(ViewIds.Msg_item_picture_text_layout_layout_id_multiple_msg_content_container_id)
        return contentView as MessageListMultipleMessageContentItemView?
    }

    override fun inflateContentView(inflater: LayoutInflater?): View? {
        // When a root is given, the inflater attaches the layout to this view and returns this
        // view. A null inflater gives null.
        return inflater?.inflate(LayoutIds.MESSAGELIST_MULTIPLE_PIC_TXT_MESSAGE_FILE_LAYOUT, this)
    }

    /**
     * Only views that were found are cached, so a missing id is searched again on every call. A
     * cached view is kept even if it is later removed from the hierarchy.
     */
    open fun findCachedView(viewId: Int): View? {
        val cache = viewCache ?: LinkedHashMap<Int, View>().also { viewCache = it }
        var view = cache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                cache[viewId] = view
            }
        }
        return view
    }
}
