/*
 * Slide-up panel that lists a document's comments, takes new comments and replies, and passes user
 * actions out through a WebListener. Full lists arrive through setData and single events through
 * notifyCommentAction; both parse JSON with CommentParser into CommentAdapter, then refresh the
 * header and the empty state. showPanel and hidePanel animate the container and swap the status
 * bar color. DragTouchListener lets a downward drag on the title, the empty area or a list already
 * at its top pull the panel closed. Keyboard state, reported through onKeyboardStateChanged and
 * the CommentInputHelper callbacks, decides when the draft is saved or restored and when the input
 * goes back to new-comment mode.
 */
package com.tencent.wework.wedoc.tcntdoc2.comment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.crec.wxwork.R

import com.google.gson.JsonObject
import com.rockerhieu.emojicon.EmojiconEditText
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.setting.views.CommonItemButton
import com.tencent.wework.statistics.SS

import unnamed.CommentAdapter
import unnamed.CommentActionListener
import unnamed.CommentCell
import unnamed.DocComment as CommentData
import unnamed.CommentInputHelper
import unnamed.CommentParser
import unnamed.DebugLog
import unnamed.ReplyCell
import unnamed.ResUtil
import unnamed.ThreadUtil2
import unnamed.ToastUtil
import unnamed.ViewUtils
import unnamed.WebListener

/**
 * Acts as click listener for the send button and the backdrop, as CommentActionListener for events
 * raised by list cells, and as CommentInputHelper.Callback for send enabling and refocus.
 */
class TcntDocCommentPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener, CommentActionListener,
    CommentInputHelper.Callback {

    private val TAG = "TcntDocCommentListView"

    private val topLine: View
    private val title: TextView
    private val recyclerView: RecyclerView
    private val inputContainer: View
    private val editText: EmojiconEditText
    private val sendButton: CommonItemButton
    private val emptyContainer: View
    private val container: View
    private val recyclerContainer: View

    private val emptyImage: ImageView
    private val emptyText: TextView

    private val adapter: CommentAdapter

    /**
     * Set only while the hide animation runs, so a second hidePanel call during those 200 ms is
     * ignored instead of starting another animation.
     */
    private var animating: Boolean = false;
    /**
     * Raised by markSendInProgress and cleared 100 ms after refocusInput; while set, the keyboard
     * branch that resets the input keeps the current mode and text.
     */
    private var sendInProgress: Boolean = false

    private var webListener: WebListener? = null

    private lateinit var layoutManager: LinearLayoutManager

    private val inputHelper: CommentInputHelper

    // 是否是归档页
    private var isArchived: Boolean = false
    // 是否有编辑权限
    var hasEditPermission: Boolean = false

    /**
     * Mode string handed to WebListener with each send; "new-comment" is the only value set here,
     * and it is the only mode in which drafts are saved and restored.
     */
    private var commentMode: String = "new-comment"

    /**
     * Target id passed to onReply when the send runs in the edit action.
     */
    private var replyTargetId: String = ""

    // 草稿
    private var draftText: String = ""

    /**
     * Cell that receives the reply locally in the edit action before the listener is told; when
     * null the reply is only sent out.
     */
    private var editingCell: CommentCell? = null


    /**
     * Both colors are resolved once at construction; showPanel dims the status bar with the second
     * and hidePanel restores the first when its animation ends.
     */
    private val statusBarColor = ResUtil.getColor(R.color.top_bar_bacground_color)
    private val dimStatusBarColor = ResUtil.getColor(R.color.status_bar_color_alpha_20)

    /**
     * One shared instance serves the header views and, for the rest of a gesture, the
     * RecyclerView, so its rawY state belongs to whichever gesture is current.
     */
    private val dragListener = DragTouchListener()

    init {
        LayoutInflater.from(context).inflate(R.layout.tcnt_doc_comment_panel_view, this)

        topLine = findViewById(R.id.comment_list_top_line)
        title = findViewById(R.id.comment_list_title)
        recyclerView = findViewById(R.id.comment_list)
        inputContainer = findViewById(R.id.tcnt_doc_comment_input_container)
        editText = findViewById(R.id.tcnt_doc_comments_edit)
        sendButton = findViewById(R.id.tcnt_comments_send)
        emptyContainer = findViewById(R.id.empty_container)
        container = findViewById(R.id.comment_container)
        recyclerContainer = findViewById(R.id.recyclerview_container)

        emptyImage = findViewById(R.id.iv_empty_comment)
        emptyText = findViewById(R.id.tcnt_doc_empty_commentTv)

        sendButton.setButtonStyle(false, false)
        sendButton.setBackgroundResource(com.tencent.R.color.white)


        adapter = CommentAdapter(this)
        recyclerView.adapter = adapter

        layoutManager = object : LinearLayoutManager(context) {
            override fun scrollVerticallyBy(
                dy: Int,
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State
            ): Int {
                val scrolled = super.scrollVerticallyBy(dy, recycler, state)
                // Scrolling toward the top gives a negative dy; if the list absorbs only part of
                // it, dy minus scrolled is negative. Example: dy -30 with scrolled -10 gives -20,
                // so the list reached its top and the drag listener takes over. For downward
                // scrolls scrolled never exceeds dy, so this stays off.
                if (dy - scrolled < 0) {
                    // 列表已滚到顶，继续下拉时交给拖动处理
                    recyclerView.setOnTouchListener(dragListener)
                }
                return scrolled
            }
        }
        recyclerView.layoutManager = layoutManager

        sendButton.setOnClickListener(this)
        // Taps on the backdrop close the panel, which is why the input container below consumes
        // its own clicks.
        container.setOnClickListener(this)
        inputContainer.setOnClickListener {
            // 不要透出
        }

        // 拖动评论框折叠/唤起的列表
        topLine.setOnTouchListener(dragListener)
        title.setOnTouchListener(dragListener)
        emptyContainer.setOnTouchListener(dragListener)

        // The cast requires an Activity context; any other context throws during construction.
        inputHelper = CommentInputHelper(this.context as Activity, editText)
    }

    private var docId: String = ""

    fun init(docId: String) {
        this.docId = docId
    }

    /**
     * Android also calls this when an ancestor's visibility changes, so the draft is dropped
     * whenever any parent stops being visible, and the callback is added again on every return to
     * VISIBLE.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == View.VISIBLE) {
            if (context is Activity) {
                inputHelper.addCallback(this)
            }
        } else {
            draftText = ""
        }
    }

    /**
     * Replaces the whole list: parse, hand items to the adapter, update the header with the parsed
     * count, total and resolved numbers, rebind everything, then choose list or placeholder by
     * whether any items remain.
     */
    fun setData(data: String) {
        val result = CommentParser.parseResult(data)
        adapter.setData(result.list)
        updateHeader(result.count, result.total, result.resolved)

        adapter.notifyDataSetChanged()

        updateEmptyState()
    }

    fun setWebListener(listener: WebListener) {
        this.webListener = listener
    }

    /**
     * 点空白处收起面板，点发送按钮发送评论
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            null -> {}

            R.id.comment_container -> {
                // 点空白退出
                hidePanel()
            }
            // The typed text is taken and the draft dropped before dispatch, so a later keyboard
            // close cannot save text that was just sent.
            R.id.tcnt_comments_send -> {
                if (context is Activity) {
                    val edition = inputHelper.takeInput("")
                    // 清空草稿
                    draftText = ""

                    // ACTION_EDIT adds the reply to editingCell and redraws it before notifying
                    // the listener; ACTION_COMMENT only forwards the text, with a flag that is
                    // true exactly when the mode is "new-comment".
                    when (actionType) {
                        ACTION_EDIT -> {
                            editingCell?.let {
                                it.data.addReply(edition)
                                it.notifyCellChanged(it.data)
                            }

                            webListener?.onReply(commentMode, replyTargetId, edition)
                        }
                        ACTION_COMMENT -> {
                            webListener?.onSend(commentMode, edition,
                                commentMode == "new-comment"
                            )
                        }
                    }

                    editText.setText("")
                    // A panel opened with no comments closes after sending; otherwise only the
                    // keyboard goes away and the list stays open.
                    if (isEmpty) hidePanel()
                    // 收起键盘
                    else ResUtil.hideIme(editText)
                }
            }
        }
    }

    /**
     * Holds showPanel's isEmpty argument; the send path, the keyboard-close branch and the
     * edit-success toast all read it.
     */
    private var isEmpty = false

    /**
     * 显示评论框和列表
     */
    fun showPanel(isEmpty: Boolean, isArchived: Boolean, isUploadSuperComent: Boolean) {

        visibility = VISIBLE
        this.isArchived = isArchived

        adapter.setArchived(isArchived)

        container.translationY = 0F
        container.visibility = VISIBLE

        (context as? SuperActivity)?.adjustSystemStatusBar(null, dimStatusBarColor)

        // 做个动画
        val animator1 = ObjectAnimator.ofFloat(
            container, "translationY",
            ResUtil.getScreenHeight().toFloat() - ResUtil.getDimen(R.dimen.dp120), 0F
        )
        val animator2 = ObjectAnimator.ofFloat(container, "alpha", 0F, 1F)
        // The container slides up from screen height minus dp120 to 0 while fading in, over 200 ms
        // with deceleration. Example: on a 2000 px screen with dp120 at 360 px it starts 1640 px
        // down.
        val set = AnimatorSet()
        set.playTogether(animator1, animator2)
        set.interpolator = DecelerateInterpolator()
        set.duration = 200
        set.start()

        // The keyboard opens at once only for non-archived documents, and only when there is
        // nothing to read yet or the caller asks for a fresh comment; the mode is forced to
        // "new-comment" so drafts apply.
        if (!isArchived && (isEmpty || isUploadSuperComent)) {
            // 空的就输入
            editText.requestFocus()

            commentMode = "new-comment"
            ResUtil.showKeyboard(editText, false)
        }

        this.isEmpty = isEmpty
        // An empty panel hides the list area and an archived one hides the input, so an archived
        // empty panel shows neither.
        ViewUtils.setVisible(recyclerContainer, !isEmpty)
        ViewUtils.setVisible(inputContainer, !isArchived)

        // Swaps the placeholder image, text and title between archived and normal variants.
        updateView()
    }

    fun hidePanel() {

        if (animating) return

        ResUtil.hideIme(editText)

        val set = AnimatorSet()
        // Starting from the current translationY lets a panel released mid-drag continue down from
        // where the finger left it; it travels the container's full height while fading out, 200
        // ms with acceleration.
        val animatorY = ObjectAnimator.ofFloat(
            container, "translationY",
            container.translationY, container.height.toFloat()
        )

        val animatorAlpha = ObjectAnimator.ofFloat(container, "alpha", 1F, 0F)
        set.duration = 200
        set.playTogether(animatorY, animatorAlpha)
        set.interpolator = AccelerateInterpolator()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            // Only after the slide ends are container and panel set GONE, the listener told and
            // the status bar restored, so the panel stays drawn while it moves.
            override fun onAnimationEnd(animation: Animator) {
                animating = false

                container.visibility = GONE
                visibility = GONE
                webListener?.onPanelClosed()
                (context as? SuperActivity)?.adjustSystemStatusBar(null, statusBarColor)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set.start()
    }

    /**
     * 定位到评论
     */
    fun scrollToComment(commentId: String?, anchorId: String?) {
        // -1 means no match; scrollToPositionAndHighlight ignores negative indexes, so a failed
        // lookup leaves the list where it is.
        var index = -1
        if (commentId != null) {
            // 先找到评论
            index = adapter.items.indexOfFirst { item ->
                item is ReplyCell && item.data.id == commentId
            }
            // A match on id alone is not enough: the cell's anchorId must equal the requested one,
            // otherwise the target counts as not found.
            if (index > -1) {
                // 再核对锚点
                if (adapter.items[index].data.anchorId != anchorId) {
                    // 跟锚点对不上，说明有问题
                    index = -1
                }
            }
        }
        // The not-found toast appears only when both ids are non-empty. Example: commentId "a"
        // with a null anchorId fails without a toast.
        if (index < 0 && commentId?.isNotEmpty() == true && anchorId?.isNotEmpty() == true) {
            ToastUtil.showToast(R.string.doc_comment_not_found, 0)
        }
        scrollToPositionAndHighlight(index)
    }

    /*
       滚动到指定位置，可选高亮该条评论
     */
    fun scrollToPositionAndHighlight(index: Int, highLight: Boolean = true) {
        if (index < 0) return
        recyclerView.scrollToPosition(index)
        // An offset of 0 puts the item at the top edge rather than just bringing it into view.
        layoutManager.scrollToPositionWithOffset(index, 0)
        if (highLight) {
            // The highlight runs later through ThreadUtil2 and only if the cell exists and has a
            // bound view holder; otherwise it is skipped.
            ThreadUtil2.runOnMainThread(Runnable {
                val cell = adapter.items.getOrNull(index) ?: return@Runnable
                val holder = cell.getViewHolder()?.itemView ?: return@Runnable
                holder.setBackgroundResource(R.color.doc_comment_highlight_bg_color)
                // The highlight color stays for 1000 ms, then fades to transparent 0 over 300 ms.
                holder.postDelayed({
                    val animator = ValueAnimator.ofArgb(
                        ResUtil.getColor(R.color.doc_comment_highlight_bg_color),
                        0
                    )
                    animator.addUpdateListener {
                        val value = it.animatedValue as Int
                        holder.setBackgroundColor(value)
                        // The fade's final value is exactly 0, which is when the regular selector
                        // background is put back.
                        if (value == 0) {
                            holder.setBackgroundResource(R.drawable.mail_doc_comment_bg_selector)
                        }
                    }
                    animator.duration = 300
                    animator.start()
                }, 1000)
            }, 1)
        }
    }

    /**
     * 键盘弹出状态
     */
    fun onKeyboardStateChanged(state: Int) {
        // Only the low byte of state is compared, so 253 (0xFD) matches the -3 branch just like
        // -3; values other than -3 and -2 do nothing.
        val s = state.toByte()
        when (s) {
            (-3).toByte() -> {
                // In new-comment mode the saved draft is restored with the cursor at its end; in
                // other modes any draft is discarded.
                if (commentMode == "new-comment") {
                    editText.setText(draftText)
                    editText.setSelection(editText.text.length)
                } else {
                    // 编辑态都不用草稿功能
                    draftText = ""
                }

                // 点列表区域关闭键盘
                recyclerView.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        // Returning true here means the list's own handling of that touch is
                        // skipped; the top-of-list layout manager may later replace this listener
                        // with the drag listener.
                        return ResUtil.hideIme(editText)
                    }
                })

                // 保持“发送”按钮
                sendButton.visibility = View.VISIBLE
            }
            (-2).toByte() -> {
                // 关闭“点击收起键盘”
                recyclerView.setOnTouchListener(null)
                // This branch undoes the -3 branch: touch-to-hide is removed, editing state
                // cleared and, in new-comment mode, the current text saved as draft.
                adapter.clearEditingState()
                // 保存草稿
                if (commentMode == "new-comment") {
                    draftText = editText.text.toString()
                }

                // A send in flight keeps its mode and text; otherwise the input returns to a blank
                // new comment, and a panel opened empty closes too.
                if (!sendInProgress) {
                    // 重置为新增模式
                    commentMode = "new-comment"
                    actionType = ACTION_COMMENT

                    editText.setText("")

                    // 键盘消失
                    if (isEmpty) hidePanel()
                }

                // The send button is hidden and the hint reset whether or not a send is in
                // progress.
                sendButton.visibility = View.GONE
                editText.requestLayout()
                editText.setHint(R.string.doc_comments_hint)
            }
        }
    }


    /**
     * As in the other cell handlers, a tap while the keyboard is shown only hides the keyboard.
     */
    override fun onCellClick(cell: CommentCell) {
        if (ResUtil.isKeyboardShown) {
            ResUtil.hideIme(editText)
            return
        }
        val data = cell.data
    }

    override fun onCellLongClick(cell: CommentCell) {
        if (ResUtil.isKeyboardShown) {
            ResUtil.hideIme(editText)
            return
        }

        val data = cell.data
    }

    override fun onCellDetailClick(cell: CommentCell) {
        if (ResUtil.isKeyboardShown) {
            ResUtil.hideIme(editText)
            return
        }

        val comment = cell.data

        // Forwards the comment's docId, id and anchorId to the listener.
        webListener?.onCommentClick(comment.docId, comment.id, comment.anchorId)
    }

    override fun onReplyExpand(cell: CommentCell) {
        if (ResUtil.isKeyboardShown) {
            ResUtil.hideIme(editText)
            return
        }

        // Only cells still in the adapter expand: data is marked expanded, its replies replace
        // those at that index, and the cell must be a ReplyCell or the cast throws.
        val index = adapter.indexOf(cell)
        if (index > -1) {
            // 补全数据
            cell.data.setExpanded(true)
            adapter.replaceReplies(index, cell.data.replies)

            // 界面处理
            (cell as ReplyCell).showReplies()
        }
    }

    override fun onMainCommentsLoaded(mainComments: ArrayList<CommentData>) {
        val emptyCount = mainComments.count {
            it.content.isEmpty()
        }
        val filledCount = mainComments.count {
            it.content.isNotEmpty()
        }
    }

    override fun onCellSelected(cell: CommentCell) {
        if (ResUtil.isKeyboardShown) {
            ResUtil.hideIme(editText)
            return
        }

        // In archived documents selection behaves as a click; otherwise the panel closes and the
        // listener is asked to locate the comment by id.
        if (isArchived) {
            onCellClick(cell)
        } else {
            // 关闭
            hidePanel()
            // 定位
            webListener?.onCommentLocate(cell.data.id)
        }
    }

    override fun disableSend() {
        sendButton.isEnabled = false
    }

    override fun enableSend() {
        sendButton.isEnabled = true
    }

    /**
     * While set, the -2 keyboard branch skips resetting mode and text; refocusInput clears it.
     */
    override fun markSendInProgress() {
        sendInProgress = true
    }

    override fun refocusInput() {
        // After 100 ms the in-progress flag drops and the keyboard is shown again on the input.
        postDelayed({
            sendInProgress = false
            ResUtil.showIme(editText)
        }, 100)
    }

    /**
     * Archived documents get a fixed title; otherwise the comment label, followed by total when
     * positive. Example: total 0 shows the label alone, total 5 shows the label, a space and 5.
     */
    fun updateHeader(total: Int, cmtCount: Int, rplCount: Int) {
        if (isArchived) {
            title.text = ResUtil.getString(R.string.doc_archive_comments_list)
        } else {
            title.text =
                    if (total > 0) "${ResUtil.getString(R.string.common_comment)} $total" else ResUtil.getString(
                        R.string.common_comment
                    )
        }

        // 用具体的评论数量判断
        if (adapter.totalCount != cmtCount || adapter.resolvedCount != rplCount) {
            // The adapter is rebound only when either count changed, so identical headers cost no
            // full rebind.
            adapter.totalCount = cmtCount
            adapter.resolvedCount = rplCount
            adapter.notifyDataSetChanged()
        }
    }

    fun refreshInputHelper() {
        inputHelper.refresh()
    }

    /**
     * Placeholder and list are always toggled opposite, decided only by whether adapter.items is
     * empty.
     */
    private fun updateEmptyState() {
        if (adapter.items.isEmpty()) {
            emptyContainer.visibility = VISIBLE
            recyclerView.visibility = GONE
        } else {
            emptyContainer.visibility = GONE
            recyclerView.visibility = VISIBLE
        }
    }

    /**
     * Selects the send path in onClick; reset to ACTION_COMMENT when the keyboard closes outside a
     * send.
     */
    private var actionType = 0

    private val ACTION_COMMENT = 0
    private val ACTION_EDIT = 1

    /**
     * 处理评论相关的事件通知
     */
    fun notifyCommentAction(type: String, json: JsonObject) {
        // Dispatches by event type string; unknown types are only logged.
        when (type) {

            // 新增评论
            "NativeAddComment" -> {
                // 解析评论
                val comment = CommentParser.parseComment(json)
                // 新加评论
                val index = adapter.addComment(comment)
                // The new comment is scrolled to without highlight, and the placeholder goes away
                // if it was the first.
                scrollToPositionAndHighlight(index, false)
                updateEmptyState()
            }

            // 更新评论
            "NativeEditComment" -> {
                val commentData = CommentParser.parseComment(json)
                // When updateComment finds no cell it returns null and nothing is reported; main
                // comments and replies report different keys, and the toast shows only for panels
                // opened empty.
                val dataCell = adapter.updateComment(commentData)
                if (dataCell != null) {
                    if (dataCell.isMainComment) {
                        SS.report(79505456, "wxdoc_bottombar_comment_publish", 1)
                    } else {
                        SS.report(79505456, "wxdoc_commentpannel_reply_success", 1)
                    }
                }
                if (isEmpty) {
                    ToastUtil.showToast(R.string.tcnt_doc_comment_success, 0)
                }
            }

            // 记录锚点位置
            "NativeAddCommentAnchor" -> {
                // Both keys are needed; the anchor's anchorId maps to index in adapter.anchorMap,
                // and a later event with the same anchorId overwrites the earlier index.
                if (json.has("index") && json.has("anchor")) {
                    val index = json.get("index").asInt
                    val anchor = json.get("anchor").asJsonObject
                    val anchorId = anchor.get("anchorId").asString
                    val anchorMap = adapter.anchorMap
                    anchorMap[anchorId] = index
                } else {
                    DebugLog.w(TAG, "NATIVE_ADD_ANCHOR: missing index or anchor")
                }
            }

            "NativeArchiveComment" -> {
                ToastUtil.showToast(R.string.tcnt_doc_already_archive, 0)
            }

            "NativeUnArchiveComment" -> {
                ToastUtil.showToast(R.string.tcnt_doc_already_unarchive, 0)
            }

            "NativeLikeComment" -> {
                // Like and content-edit events update an existing cell in place by commentId;
                // unknown ids and payloads without commentId are dropped.
                if (json.has("commentId")) {
                    val commentId = json.get("commentId").asString
                    val cell = adapter.findCellById(commentId)
                    if (cell != null) {
                        CommentParser.parseLike(cell.data, json)
                        cell.refreshLikeState()
                    }
                }
            }

            "NativeDeleteComment" -> {
                // Only the empty state is recomputed here, from the adapter's current items.
                updateEmptyState()
            }

            "NativeEditCommentContent" -> {
                if (json.has("commentId")) {
                    val commentId = json.get("commentId").asString
                    val cell = adapter.findCellById(commentId)
                    if (cell != null) {
                        CommentParser.parseEdit(cell.data, json)
                        cell.notifyCellChanged(cell.data)
                    }
                }
            }

            "NativeError" -> {
                if (json.has("errMessage")) {
                    val errMessage = json.get("errMessage").asString
                    // Shown only when the message is present and non-empty.
                    if (!errMessage.isNullOrEmpty()) {
                        ToastUtil.showText(errMessage, 0)
                    }
                }
            }

            else -> {
                DebugLog.w(TAG, "notifyCommentAction: undefined type", type, json)
            }
        }
    }

    /**
     * The archived branch also sets the archive title, while the normal branch leaves the title to
     * updateHeader.
     */
    private fun updateView() {
        if (isArchived) {
            emptyImage.setImageResource(R.drawable.mail_doc_empty_archive_comment)
            emptyText.setText(ResUtil.getString(R.string.tcnt_doc_empty_archive_comment))
            title.setText(ResUtil.getString(R.string.doc_archive_comments_list))
        } else {
            emptyImage.setImageResource(R.drawable.mail_doc_empty_comment)
            emptyText.setText(ResUtil.getString(R.string.tcnt_doc_empty_comment))
        }
    }

    /**
     * Drags the container down with the finger and, on release, either closes the panel or springs
     * it back.
     */
    inner class DragTouchListener : View.OnTouchListener {

        /**
         * -1 marks no start point, which is the case when the listener is attached to the list
         * mid-gesture and no DOWN was seen.
         */
        private var rawY = -1

        /**
         * Limits hiding the keyboard to once per gesture.
         */
        private var enableHideInput = true

        override fun onTouch(v: View, event: MotionEvent): Boolean {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    rawY = event.rawY.toInt()
                    enableHideInput = true
                }
                MotionEvent.ACTION_UP -> {
                    val y = event.rawY.toInt() - rawY
                    rawY = -1
                    // At or beyond dragCloseThreshold the panel hides; a shorter drag animates
                    // back to 0 in 200 ms.
                    if (y >= dragCloseThreshold) {
                        hidePanel()
                    } else {
                        val animator = ObjectAnimator.ofFloat(
                            container, "translationY",
                            container.translationY, 0F
                        )
                        animator.interpolator = AccelerateInterpolator()
                        animator.duration = 200
                        animator.start()
                    }

                    // 重置onTouch的效果
                    recyclerView.setOnTouchListener(null)
                }
                MotionEvent.ACTION_MOVE -> {
                    // The first MOVE without a DOWN seeds the start point, so the drag begins from
                    // where the list hit its top.
                    if (rawY < 0) {
                        rawY = event.rawY.toInt()
                        enableHideInput = true
                    }
                    val diff = event.rawY.toInt() - rawY
                    // Upward motion is ignored, so the panel never rises above its resting
                    // position.
                    if (diff > 0) {
                        // 关闭键盘
                        if (enableHideInput) {
                            enableHideInput = false
                            ResUtil.hideIme(editText)
                        }
                        container.translationY = diff.toFloat()
                    }
                }
            }
            // Every event is consumed, so while attached to the RecyclerView the list stops
            // scrolling until release removes the listener.
            return true
        }
    }

    /**
     * dragCloseThreshold uses the screen height when the companion is first initialized. Example:
     * screen 2000, status bar 80 and dp120 at 360 give (2000 - 80 - 360) / 2 = 780 px of drag to
     * close.
     */
    companion object {

        // 超过此值算关闭
        private val dragCloseThreshold =
            (ResUtil.getScreenHeight() - ResUtil.getStatusBarHeight() - ResUtil.getDimen(R.dimen.dp120)) / 2
    }
}
