/*
 * Shared base for group-notification cards in the message list: a click copies the summary, the
 * more-operation menu gets fixed codes plus translation, and each bind rebuilds the card's rows.
 * bind lets the superclass bind first. It then hands the raw items, the activity, messageIds and
 * idTimestamps to GroupNotificationCardDrawHelper, which fills the pic-txt content view. Long
 * presses on the new rows are routed back through onLongClick. Every gesture and touch callback
 * returns false, so none of them consumes input.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.common.primitives.Ints
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.msg.model.ConversationItem
import com.tencent.wework.msg.model.GroupNotificationCardMessageItem
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.statistics.SS
import unnamed.DrawableRes
import unnamed.GroupNotificationCardDrawHelper
import unnamed.Logger2
import unnamed.MessageTextUtil
import unnamed.StringRes2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ToastUtil
import com.tencent.wework.msg.model.ConversationEngine
import unnamed.ViewIds

open class MessageListGroupNotificationBaseItemView : MessageListCommonTranslateItemView<GroupNotificationCardMessageItem>,
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, View.OnTouchListener {
    private var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()
    /**
     * Passed to GroupNotificationCardDrawHelper on every bind, so this list and the map below live
     * as long as the view and carry over from one bind to the next.
     */
    var messageIds: MutableList<String> = mutableListOf<String>()
    var idTimestamps: HashMap<String, Long> = HashMap()

    constructor(context: Context?) : super(context)

    /**
     * With no bound item, the summary given to getPlainText is null.
     */
    override fun onItemClicked() {
        val m = messageItem
        WwUtil.copyToClipboard("MessageListGroupNotificationBaseItemView", MessageTextUtil.getPlainText(m?.summary))
        ToastUtil.show(StringRes2.copySuccess)
    }

    /**
     * Ints.concat keeps order and does not drop duplicates: the fixed codes come first, then the
     * translate type, then whatever the superclass offers.
     */
    override fun getMoreOperationTypes(): IntArray =
        Ints.concat(
            intArrayOf(
                100, 101, 102,
                108,
                105,
                114,
                125
            ),

            intArrayOf(translateOperationType),
            super.getMoreOperationTypes()
        )

    /**
     * messageItem!! throws if this is called before an item is bound; external conversations are
     * never translatable.
     */
    override fun isTranslatable(): Boolean =
        !ConversationEngine.getInstance().isExternalConversation(messageItem!!.conversationId)

    override fun isTranslateEnabled() = true

    override fun isReadStatusShown(): Boolean = true

    override fun getHighlightView(): View = getContentView().findViewById<View>(ViewIds.messageContentWrap)

    override fun getTranslateViewBackground(): Int = DrawableRes.groupNotificationTranslateBg

    override fun getType(): Int {
        return 0
    }

    override fun onBindFooter() {

    }

    override fun getWidthLimit(): Int {
        return WwUtil.getMaxMessageWidth()
    }

    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTapEvent(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDown(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onFling(motionEvent: MotionEvent, motionEvent1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * The content view itself gets the superclass long-click handling; any other view, such as the
     * rows wired in bind, goes straight to onItemLongClickAction.
     */
    override fun onLongClick(v: View): Boolean {
        return if (v.id == MessageListBaseItemView.ItemIds.contentViewId) super.onLongClick(v) else super.onItemLongClickAction()
    }


    override fun onLongPress(motionEvent: MotionEvent) {

    }

    override fun onScroll(motionEvent: MotionEvent, motionEvent1: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onShowPress(motionEvent: MotionEvent) {

    }

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    /**
     * Records the statistics event before the normal favorite flow runs.
     */
    override fun doFavorite() {
        SS.q(79506102, "qnotice_msg_favor", 1)
        super.doFavorite()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun bind(conversationItem: ConversationItem, messageItem: MessageItem<*>?) {
        super.bind(conversationItem, messageItem)
        // The lookup result is used without a null check, so the content layout must contain this
        // view; it receives this item's messageID before the rows are built.
        val messagePicTxtMessageContentView = getContentView().findViewById<MessageListPicTxtMessageContentView>(ViewIds.picTxtMessageContent)
        messagePicTxtMessageContentView.messageID = this.messageID
        val layout_content = messagePicTxtMessageContentView.getContentView()
        val mi = this.messageItem?.messageRaw
        // A mutable copy of the raw items; it is null when there is no raw message or no item
        // list, and the log line then prints null.
        val messageItemList = mi?.items?.toMutableList()
        Logger2.info("MessageListGroupNotificationBaseItemView", "messageItemList size ${messageItemList?.size ?: null}")

        GroupNotificationCardDrawHelper.buildContentViews(layout_content, messageItemList,this.activity, messageIds, idTimestamps, true, messageItem)
        // Called after buildContentViews, so it runs with the rows just added.
        messagePicTxtMessageContentView.updateExpandMask()

        // Wires long presses one level deep: each direct non-group child and each child of a
        // direct ViewGroup child calls onLongClick; the ViewGroup children themselves and deeper
        // descendants get no listener, and null results from getChildAt are skipped.
        if (layout_content != null) {
            val childCount = layout_content.childCount
            for (i in 0..childCount) {
                val v = layout_content.getChildAt(i)
                if (v is ViewGroup) {
                    val innerChildCount = v.childCount
                    for (j in 0..innerChildCount) {
                        v.getChildAt(j)?.let {
                            it.setOnLongClickListener{
                                return@setOnLongClickListener onLongClick(it)
                            }
                        }
                    }
                } else {
                    layout_content.getChildAt(i)?.let {
                        it.setOnLongClickListener{
                            return@setOnLongClickListener onLongClick(it)
                        }
                    }
                }
            }
        }
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    companion object
}
