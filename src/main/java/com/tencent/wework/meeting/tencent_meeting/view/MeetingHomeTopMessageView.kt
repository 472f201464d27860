/*
 * Shows messages of one conversation as a collapsed single row at the top of the meeting home
 * screen, which can open into a scrollable list. loadConversation fetches the conversation and its
 * read anchor, then loadHistoryMessages fills models with only the messages whose content type is
 * 584. rebuildDataSource wraps models into items for the shared adapter, and refreshCountView and
 * updateVisibility turn those counts into button and container visibility and onShow/onHide calls.
 * Scrolling calls checkLoadMore, which appends further pages through loadMore using lastMessage as
 * the anchor. Expanding and collapsing swap the RelativeLayout params below menuBar and drive a
 * MotionLayout, and collapsing re-fetches the conversation after a short delay.
 */
package com.tencent.wework.meeting.tencent_meeting.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.ktextensions.getLocationInWindow
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.foundation.callback.ICommonResultCallback
import com.tencent.wework.foundation.callback.IConversationListCallback
import com.tencent.wework.foundation.callback.IGetHistoryMessageCallback
import com.tencent.wework.foundation.logic.ConversationService
import com.tencent.wework.foundation.model.Conversation
import com.tencent.wework.foundation.model.Message
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.tencent_meeting.util.MeetingTopMessageLinkTouchMovementMethod
import com.tencent.wework.statistics.SS

import java.util.ArrayList

import unnamed.BindableItem
import unnamed.DataSourceAdapter
import unnamed.FadeItemAnimator
import unnamed.Logger2
import unnamed.MainHandler
import unnamed.MessageHelper
import unnamed.MessageLinkSpan
import unnamed.MessageListHost
import unnamed.MessageModel
import unnamed.MessageViewHolder
import unnamed.RecyclerItemClickHelper

/**
 * Also acts as the MessageListHost given to RecyclerItemClickHelper, so the helper can ask it
 * about paging through enableLoadMore and checkLoadMore.
 */
class MeetingHomeTopMessageView : FrameLayout, View.OnClickListener, MessageListHost {
    /**
     * Each constructor calls initViews after super and after the property initializers have run,
     * so adapter, items and models already exist when the layout is inflated and loading starts.
     */
    constructor(context: Context) : super(context) {
        this.initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    //消息会话
    var conversation: Conversation? = null

    //上次消息
    var lastMessage: Message? = null

    //置顶消息
    var topMessage: Message? = null

    //已读
    var readedAnchor = 0L

    //是否有更多消息
    var hasMore: Boolean = false

    /**
     * Tells the host when the view has content to show (onShow) or has none (onHide).
     * refreshCountView, updateVisibility, hideAll and a row delete that empties the list all call
     * it.
     */
    interface TopMessageViewCallback {
        //显示置顶消息视图
        fun onShow()

        //隐藏置顶消息视图
        fun onHide()
    }

    var callback: TopMessageViewCallback? = null

    //是否展开
    var expanded: Boolean = false

    //加载消息中
    var loadInProgress: Boolean = false

    //加载更多消息中
    var loadingMore: Boolean = false

    val logTag = "MeetingHomeTopMessageView"

    /**
     * Source data: one MessageModel per accepted message. A full load clears it and loadMore
     * appends to it.
     */
    val models = ArrayList<MessageModel>()

    /**
     * One adapter instance shared by the RecyclerView and every rebuild; rebuildDataSource and
     * hideAll rebind it to items.
     */
    var adapter = DataSourceAdapter()

    /**
     * Bindable wrappers built from models. Row deletion edits this list directly, and
     * refreshCountView counts it, not models.
     */
    var items: ArrayList<BindableItem<*>> = ArrayList()

    //提前 5 个 Item 加载新消息
    val loadMoreThreshold = 5

    //第一次显示
    var firstLoad: Boolean = true

    /**
     * Always allows paging, so RecyclerItemClickHelper and scrolling may call checkLoadMore at any
     * time.
     */
    override fun enableLoadMore(): Boolean {
        return true
    }

    /**
     * Looks the progress bar up on each call and does nothing if the inflated layout lacks it.
     */
    private fun setLoadingViewVisibility(isVisiblity: Boolean) {
        var loadingView: ProgressBar? = findViewById(R.id.load_progress_view)
        if (loadingView != null) {
            loadingView.setVisibility(if (isVisiblity) VISIBLE else GONE)
        }
    }

    /**
     * Sets plain text when linkType is 0. Otherwise it appends a space and the link text, and puts
     * a MessageLinkSpan over just the link part.
     */
    fun applyMessageText(
        tv: TextView?,
        model: MessageModel,
        accentColor: Int,
    ) {
        if (model.linkType == 0) {
            tv?.setText(model.content)
        } else {
            val ssb = SpannableStringBuilder(model.content)
            ssb.append(WwUtil.getString(R.string.common_space))
            // The span starts after content plus the space. For example, a 14-character content
            // gives line2Start 15, and a 4-character linkText is spanned over 15 to 19.
            val line2Start = ssb.length
            ssb.append(model.linkText)
            ssb.setSpan(
                MessageLinkSpan(
                    model,
                    accentColor
                ), line2Start, line2Start + model.linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The span only reacts to taps when a movement method is set, and the transparent
            // highlight hides the selection colour shown while the link is pressed.
            tv?.setMovementMethod(
                MeetingTopMessageLinkTouchMovementMethod.getInstance()
            )
            tv?.setHighlightColor(
                WwUtil.getColor(
                    R.color.transparent
                )
            )
            tv?.setText(ssb)
        }
    }

    /**
     * Throws away all wrappers and builds new ones from models, then rebinds and fully refreshes
     * the adapter. Both a full load and loadMore pay for a complete rebuild.
     */
    fun rebuildDataSource() {
        items.clear()
        models.forEach { model ->
            val newItem = object : BindableItem<MessageModel>(model) {
                override fun onBindViewHolder(
                    holder: MessageViewHolder?,
                    prevItem: BindableItem<*>?,
                    nextItem: BindableItem<*>?,
                    extraItem: BindableItem<*>?
                ) {
                    // Keeps a reference to this item, because inside the delete callback object
                    // below, this would mean the callback rather than the row.
                    val self = this
                    val blueBar = holder!!.itemView.findViewById<View>(R.id.blue_bar)
                    val messageContent =
                        holder.itemView.findViewById<TextView>(R.id.message_content)
                    val expandBtn =
                        holder.itemView.findViewById<TextView>(R.id.expand_btn)
                    val clearBtn = holder.itemView.findViewById<ImageView>(R.id.clear_btn)
                    // Both the whole row and the text open the same message, so a tap on the text
                    // that the link movement method does not use still opens it.
                    holder.itemView.setOnThrottleClickListener {
                        MessageHelper.openMessage(
                            data
                        )
                    }
                    messageContent.setOnThrottleClickListener {
                        MessageHelper.openMessage(
                            data
                        )
                    }
                    // Rows never show the count badge; each row has its own delete button instead.
                    expandBtn.visibility = GONE
                    clearBtn.visibility = VISIBLE
                    applyMessageText(
                        messageContent,
                        data,
                        WwUtil.getColor(
                            R.color.day_night_color_accent_blue
                        )
                    )

                    blueBar.visibility =
                        if (MessageHelper.isUnread(readedAnchor, data.message)) VISIBLE else GONE

                    clearBtn.setOnThrottleClickListener {
                        Logger2.info(logTag, "deleteMessage")
                        MessageHelper.deleteMessage(
                            conversation,
                            data.message,
                            object : ICommonResultCallback {
                                // Only result 0 removes the row; any other code is logged and the
                                // row stays.
                                override fun onResult(i: Int) {
                                    if (i == 0) {
                                        items.remove(self)
                                        models.remove(data)
                                        adapter.notifyDataSetChanged()
                                        // The first remaining row becomes the collapsed top
                                        // message, then the single-row view and the count badge
                                        // are refreshed to match.
                                        topMessage = items.firstOrNull()?.getItemData()?.let {
                                            (it as? MessageModel)?.message
                                        }
                                        setTopSingleMessageView()
                                        refreshCountView()
                                        // Deleting the last row hides both the collapsed row and
                                        // the expanded dialog and tells the host to hide.
                                        if (items.size <= 0) {
                                            findViewById<LinearLayout>(R.id.home_top_message_dialog)
                                                .visibility = GONE
                                            findViewById<LinearLayout>(R.id.ll_top_message).visibility =
                                                GONE
                                            callback?.onHide()
                                        }
                                    } else {
                                        Logger2.error(logTag, "deleteMessage error", i)
                                    }
                                }
                            })
                    }
                }

                override fun onCreateViewHolder(
                    group: ViewGroup?,
                    i: Int
                ): MessageViewHolder {
                    // Inflated with attachToRoot false, since RecyclerView attaches row views
                    // itself.
                    val view = LayoutInflater.from(group!!
                        .context).inflate(
                        R.layout.meeting_home_message,
                        group, false
                    )
                    val viewHolder = MessageViewHolder(view, i)
                    viewHolder.setChildClickable(
                        R.id.clear_btn, true
                    )

                    viewHolder.setChildClickable(
                        R.id.expand_btn, false
                    )

                    viewHolder.setChildClickable(
                        R.id.message_content, true
                    )

                    viewHolder.setChildClickable(
                        R.id.blue_bar, false
                    )

                    return viewHolder
                }
            }
            items.add(newItem)
        }
        adapter.bindData(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Only works with a LinearLayoutManager; any other manager reports false. With an empty
     * adapter findLastVisibleItemPosition gives -1, and -1 >= 0 - 1 - 5 holds, so an empty list
     * counts as near the end.
     */
    fun isNearEnd(): Boolean {
        val recycleView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = recycleView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val pos = layoutManager.findLastVisibleItemPosition()
            if (pos >= adapter.itemCount - 1 - loadMoreThreshold) {
                return true
            }
        }
        return false
    }

    /**
     * Shrinks the view back to wrap its content below menuBar and schedules a conversation refresh
     * 200 ms later. updateVisibility then hides the dialog, and the MotionLayout call is posted so
     * it runs after the new layout pass.
     */
    fun collapseList() {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.BELOW, R.id.menuBar)
            layoutParams = this
        }
        scheduleConversationRefresh()
        updateVisibility()
        expanded = false
        findViewById<LinearLayout>(R.id.home_top_message_dialog).post {
            findViewById<MotionLayout>(R.id.motion_layout).transitionToStart()
        }
        setLoadingViewVisibility(false)
    }

    /**
     * The offset handed to the constraint set is pos.y plus this view's height, for example 300 +
     * 120 = 420, measured before the params change. The view is then stretched to fill the area
     * below menuBar.
     */
    fun expandMessageList() {
        val pos = getLocationInWindow()
        val itemHeight = this@MeetingHomeTopMessageView.height
        val dialog = findViewById<LinearLayout>(R.id.home_top_message_dialog)
        // INVISIBLE instead of GONE keeps the dialog and list in layout while the resize happens,
        // so they are not shown half laid out.
        dialog.visibility = INVISIBLE
        val llMessageList = findViewById<LinearLayout>(R.id.ll_message_list)
        llMessageList.visibility = INVISIBLE

        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.BELOW, R.id.menuBar)
            layoutParams = this
        }

        // Deferred until after the new params are laid out; only then is expanded set and the
        // content made visible.
        findViewById<LinearLayout>(R.id.home_top_message_dialog).post {
            expanded = true
            findViewById<LinearLayout>(R.id.home_top_message_dialog).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.ll_message_list).visibility = VISIBLE
            // The scrollbar is switched off before the MotionLayout reset, and it is switched back
            // on only by the Runnable posted after the transition starts.
            findViewById<RecyclerView>(R.id.recycler_view).let { rv ->
                rv.setVerticalScrollBarEnabled(false)
                val conRes =
                    findViewById<MotionLayout>(R.id.motion_layout).getConstraintSet(
                        R.id.start
                    )

                conRes.constrainHeight(
                    R.id.ll_message_list, pos.y + itemHeight
                )
                findViewById<MotionLayout>(R.id.motion_layout).apply {
                    setProgress(0.0f)
                    transitionToEnd()
                    post(Runnable {
                        rv.setVerticalScrollBarEnabled(true)
                    })
                }
                adapter.notifyDataSetChanged()
            }
        }
        setLoadingViewVisibility(false)
        // Reports the current row count each time the list is expanded.
        SS.report(79506198, "nmeeting_push_click_zk", items.size)
    }

    /**
     * Result codes 0 and 16 both count as success. Any other code leaves models, the views and the
     * paging state untouched and only clears loadInProgress.
     */
    fun loadHistoryMessages(conversation: Conversation?, message: Message? = null) {
        MessageHelper.getHistoryMessage(conversation, message, object : IGetHistoryMessageCallback {
            override fun onResult(i: Int, messages: Array<Message?>?) {
                if (i == 0 || i == 16) {
                    // A full load replaces the data rather than appending; if messages is null,
                    // models stays empty and the view ends up hidden.
                    models.clear()
                    messages?.let { msgs ->

                        Logger2.info(
                            logTag, "getHistoryMessage messages size",
                            msgs.size
                        )
                        msgs.forEach { msg ->
                            if (msg != null) {
                                if (topMessage == null) {
                                    topMessage = msg
                                }
                                lastMessage = msg
                                // Every non-null message moves the topMessage and lastMessage
                                // anchors, but only content type 584 becomes a visible model.
                                if (msg.info.contentType == 584) {
                                    models.add(MessageHelper.toModel(msg))
                                }
                            }
                        }
                        hasMore =
                            msgs.size >= 20 && i != 16
                    }
                    // refreshCountView must come after rebuildDataSource because it counts items,
                    // which the rebuild has just regenerated.
                    setTopSingleMessageView()
                    updateVisibility()
                    rebuildDataSource()
                    refreshCountView()
                    if (firstLoad) {
                        firstLoad = false
                        //指标点
                        SS.report(79506198, "nmeeting_push_show", items.size)
                    }
                }
                loadInProgress = false
            }
        })
    }

    /**
     * Must set the params and inflate before anything else, because every later findViewById and
     * the RecyclerView setup depend on the inflated children.
     */
    fun initViews() {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.BELOW, R.id.menuBar)
            layoutParams = this
        }
        View.inflate(
            context,
            R.layout.meeting_home_top_message,
            this
        )
        // Loading starts at once; the callbacks later refresh the views that setupRecyclerView has
        // already wired up.
        loadConversation()
        setupRecyclerView()

        // One click handler, onClick, serves all these views and tells them apart by id; the views
        // looked up with ?. may be absent from the layout.
        findViewById<PhotoImageView>(R.id.clear_btn).setOnThrottleClickListener(this)
        findViewById<ConfigurableTextView>(R.id.expand_btn)
            .setOnThrottleClickListener(this)
        findViewById<PhotoImageView>(R.id.fold_btn)?.setOnThrottleClickListener(this)
        findViewById<ConfigurableTextView>(R.id.tv_title)?.setOnThrottleClickListener(this)
        findViewById<View>(R.id.home_top_message)?.setOnThrottleClickListener(this)
        findViewById<LinearLayout>(R.id.home_top_message_dialog)
            ?.setOnThrottleClickListener(this)

        var loadingView: ProgressBar? = findViewById(R.id.load_progress_view)
        loadingView?.visibility = GONE
    }

    /**
     * The first call looks up the conversation by key and loads from the start. Later calls reuse
     * the stored conversation and load relative to lastMessage.
     */
    fun loadConversation() {
        if (conversation == null) {
            ConversationService.getService()
                .GetConversationListByKey(
                    MessageHelper.getConversationKey(),
                    object : IConversationListCallback {
                        override fun onResult(
                            i: Int, array: Array<Conversation?>?
                        ) {
                            // Only the first conversation of a non-empty result is used; an error
                            // or an empty list leaves the view unloaded.
                            if (i == 0 && array != null && array.size != 0) {
                                conversation = array[0]
                                Logger2.info(
                                    logTag, "initData() readAnchor",
                                    readedAnchor
                                )
                                readedAnchor =
                                    conversation?.info?.extras?.readedAnchor ?: 0L
                                conversation?.let {
                                    loadHistoryMessages(it, null)
                                }
                            }
                        }
                    })
        } else {
            loadHistoryMessages(conversation, lastMessage)
        }
    }

    fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = FadeItemAnimator()
            adapter = this@MeetingHomeTopMessageView.adapter
            RecyclerItemClickHelper(
                context, this,
                this@MeetingHomeTopMessageView
            )
            // Only scrolls that move vertically trigger the paging check; calls with dy 0, such as
            // after layout, are ignored.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(
                        recyclerView, dx, dy
                    )
                    if (dy != 0) {
                        checkLoadMore()
                    }
                }
            })
        }
    }

    fun isExpanded(): Boolean = expanded

    /**
     * Marks the whole conversation read, but only once a top message has been loaded.
     */
    fun markMessageRead() {
        if (topMessage != null) {
            Logger2.info(logTag, "markMessageView")
            MessageHelper.markRead(conversation)
        }
    }

    /**
     * Appends the next page after lastMessage, using the same filtering and hasMore rule as a full
     * load, without clearing models.
     */
    fun loadMore() {
        if (hasMore && !loadingMore) {
            Logger2.info(
                logTag, "onLoadMore", hasMore
            )
            loadingMore = true
            setLoadingViewVisibility(true)
            conversation?.let {
                MessageHelper.getHistoryMessage(it, lastMessage, object : IGetHistoryMessageCallback {
                    override fun onResult(i: Int, array: Array<Message?>?) {
                        if (i == 0 || i == 16) {
                            array?.let { messages ->
                                messages.forEach { msg ->
                                    if (msg != null) {
                                        if (topMessage == null) {
                                            topMessage = msg
                                        }
                                        lastMessage = msg
                                        if (msg.info.contentType == 584) {
                                            models.add(MessageHelper.toModel(msg))
                                        }
                                    }
                                }
                                hasMore = messages.size >= 20 && i != 16
                                Logger2.info(
                                    logTag, "onLoadMore getHistoryMessage",
                                    messages.size, hasMore
                                )
                            }
                            // Rebuilds on code 0 or 16 even when the array is null, so the list is
                            // redrawn from the current models.
                            rebuildDataSource()
                        }
                        loadingMore = false
                        // Keeps the spinner up for another 400 ms after the response, so a fast
                        // page does not flash it on and off.
                        MainHandler.postDelayed(Runnable {
                            setLoadingViewVisibility(false)
                        }, 400)
                    }
                })
            }
        }
    }

    /**
     * Empties both lists and the adapter data, hides both containers and reports onHide; used
     * after clearing all messages.
     */
    fun hideAll() {
        models.clear()
        items.clear()
        findViewById<LinearLayout>(R.id.ll_top_message)?.visibility = GONE
        findViewById<LinearLayout>(R.id.home_top_message_dialog)?.visibility = GONE
        callback?.onHide()
        expanded = false
        adapter.bindData(items)
        setLoadingViewVisibility(false)
    }

    /**
     * Drives the collapsed-row controls from items.size. With 0 or 1 item the delete button shows
     * and the host is told to hide or show. From 2 to 10 the badge shows the number, for example 7
     * shows "7" on an oval. Above 10 it shows a fixed string on a rectangle.
     */
    fun refreshCountView() {
        val size = items.size
        if (size == 0) {
            findViewById<PhotoImageView>(R.id.clear_btn).visibility = VISIBLE
            findViewById<ConfigurableTextView>(R.id.expand_btn).visibility = GONE
            callback?.onHide()
        } else if (size == 1) {
            findViewById<PhotoImageView>(R.id.clear_btn).visibility = VISIBLE
            findViewById<ConfigurableTextView>(R.id.expand_btn).visibility = GONE
            callback?.onShow()
        } else {
            findViewById<PhotoImageView>(R.id.clear_btn).visibility = GONE
            findViewById<ConfigurableTextView>(R.id.expand_btn).visibility = View.VISIBLE
            callback?.onShow()
            if (2 <= size && 10 >= size) {
                findViewById<ConfigurableTextView>(R.id.expand_btn)
                    .setText(size.toString())
                findViewById<ConfigurableTextView>(R.id.expand_btn)
                    .setBackground(
                        WwUtil.getDrawable(
                            R.drawable.shape_oval_solid_gray030
                        )
                    )
            } else {
                if (size > 10) {
                    findViewById<ConfigurableTextView>(R.id.expand_btn)
                        .setText(
                            WwUtil.getString(
                                R.string
                                    .tencent_meeting_top_message_more_than_ten
                            )
                        )
                    findViewById<ConfigurableTextView>(R.id.expand_btn)
                        .setBackground(
                            WwUtil.getDrawable(
                                R.drawable.shape_rect_solid_gray030
                            )
                        )
                } else {
                    findViewById<PhotoImageView>(R.id.clear_btn).visibility = View.VISIBLE
                    findViewById<ConfigurableTextView>(R.id.expand_btn).visibility = View.GONE
                }
            }
            // Posted so the badge has been measured; setting its width to its height makes the 2
            // to 10 badge square, and the oval background then draws as a circle.
            findViewById<ConfigurableTextView>(R.id.expand_btn).post {
                if (2 <= size && 10 >= size) {
                    findViewById<ConfigurableTextView>(R.id.expand_btn)
                        .setWidth(
                            findViewById<ConfigurableTextView>(R.id.expand_btn)
                                .getHeight()
                        )
                }
            }
        }
    }

    /**
     * Decides from models.size, not items. It always collapses the dialog and clears expanded, so
     * calling it also acts as a collapse.
     */
    fun updateVisibility() {
        if (models.size <= 0) {
            findViewById<LinearLayout>(R.id.home_top_message_dialog).visibility = GONE
            expanded = false
            findViewById<LinearLayout>(R.id.ll_top_message).visibility = GONE
            callback?.onHide()
        } else {
            findViewById<LinearLayout>(R.id.ll_top_message).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.home_top_message_dialog).visibility = GONE
            expanded = false
            // onShow is posted to run after this layout change, while onHide is called at once.
            post {
                callback?.onShow()
            }
            // More than one model uses a different background for the collapsed row than a single
            // model does.
            if (models.size > 1) {
                findViewById<View>(R.id.home_top_message)
                    .setBackground(
                        WwUtil.getDrawable(
                            R.drawable.meeting_home_top_message_background
                        )
                    )
            } else {
                findViewById<View>(R.id.home_top_message)
                    .setBackground(
                        WwUtil.getDrawable(
                            R.drawable.shape_rect_solid_base_gray_003_r6
                        )
                    )
            }
        }
    }

    /**
     * Does nothing while topMessage is null, so the collapsed row keeps its old content until a
     * message arrives.
     */
    fun setTopSingleMessageView() {
        topMessage?.let { msg ->
            val messageModel = MessageHelper.toModel(msg)
            findViewById<View>(R.id.blue_bar).visibility =
                if (MessageHelper.isUnread(readedAnchor, msg)) VISIBLE else GONE
            applyMessageText(
                findViewById<ConfigurableTextView>(R.id.message_content),
                messageModel,
                WwUtil.getColor(
                    com.tencent.wework.basemodel.R.color.msg_link_press_bg
                )
            )
            findViewById<RelativeLayout>(R.id.container)?.let {
                // With several models a tap expands the list (or does nothing if already
                // expanded); with one model it opens this top message directly.
                it.setOnThrottleClickListener {
                    if (models.size > 1) {
                        if (!isExpanded()) {
                            expandMessageList()
                        }
                    } else {
                        MessageHelper.openMessage(
                            messageModel
                        )
                    }
                }
            }
        }
    }

    /**
     * Waits 200 ms, then fetches the conversation again. Clearing topMessage makes the reload
     * choose a fresh first message, and readedAnchor is refreshed so the unread bars follow the
     * latest read state.
     */
    fun scheduleConversationRefresh() {
        MainHandler.postDelayed(Runnable {
            ConversationService.getService()
                .GetConversationListByKey(MessageHelper.getConversationKey(),
                    object : IConversationListCallback {
                        override fun onResult(
                            i: Int, array: Array<Conversation?>?
                        ) {
                            if (i == 0 && array != null && array.size != 0) {
                                conversation = array[0]
                                topMessage = null
                                readedAnchor =
                                    conversation?.info?.extras?.readedAnchor ?: 0L
                                Logger2.info(
                                    logTag, "updateConvUnread() readAnchor",
                                    readedAnchor
                                )
                                conversation?.let {
                                    loadHistoryMessages(it, null)
                                }
                            }
                        }
                    })
        }, 200)
    }

    /**
     * Called on vertical scrolls and by the list host; it starts a page load only near the end,
     * and loadMore itself drops the call while one is running or when hasMore is false.
     */
    override fun checkLoadMore(): Boolean {
        if (isNearEnd()) {
            loadMore()
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        v?.id?.let { id ->
            when (id) {
                // Deletes topMessage, then reloads the conversation from the start whatever the
                // result code, so the view always reflects the server state afterwards.
                R.id.clear_btn -> {
                    MessageHelper.deleteMessage(
                        conversation,
                        topMessage, object : ICommonResultCallback {
                            override fun onResult(i: Int) {
                                if (i != 0) {
                                    Logger2.error(logTag, "deleteMessage error", i)
                                }
                                // Cleared so the reload takes the first message again.
                                topMessage = null
                                conversation?.let {
                                    loadHistoryMessages(it, null)
                                }
                            }
                        })
                }

                R.id.expand_btn -> {
                    this@MeetingHomeTopMessageView.expandMessageList()
                }

                // Clears every message of the conversation and hides the view in the callback,
                // whatever the result code.
                R.id.tv_title -> {
                    MessageHelper.clearAllMessages(conversation, object : ICommonResultCallback {
                        override fun onResult(i: Int) {
                            Logger2.info(logTag, "onClick() clearAllMessage")
                            this@MeetingHomeTopMessageView.hideAll()
                        }
                    })
                }

                // A collapsed row with several models expands and stops there; otherwise the tap
                // opens topMessage.
                R.id.home_top_message -> {
                    if (models.size > 1) {
                        if (!this@MeetingHomeTopMessageView.expanded) {
                            this@MeetingHomeTopMessageView.expandMessageList()
                            return
                        }
                    }
                    topMessage?.let {
                        MessageHelper.openMessage(
                            MessageHelper.toModel(
                                it
                            )
                        )
                    }
                }

                // A tap on the fold button or on the dialog background collapses the list.
                R.id.fold_btn, R.id.home_top_message_dialog -> {
                    this@MeetingHomeTopMessageView.collapseList()
                }
            }
        }
    }

    /**
     * Only sets the flag; it does not animate or change any view.
     */
    fun setExpand(expand: Boolean) {
        expanded = expand
    }

    fun setTopMessageViewCallBack(callback: TopMessageViewCallback) {
        this.callback = callback
    }

    fun release() {}

}
