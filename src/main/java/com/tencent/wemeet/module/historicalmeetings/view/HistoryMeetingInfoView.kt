/*
 * Shows a past meeting's detail screen as a view bound to a view model. The view model pushes a
 * list of cell maps to onUiDataUpdate. Each map is wrapped in an ItemData, and ItemAdapter picks a
 * view holder for it from the map's integer id. Holders copy fields from the cell map into their
 * views and send taps back to the view model as numbered actions, directly or through click helper
 * objects given this view. Scrolling builds up an offset that fades in the header background and
 * the subject title, measured against the threshold set when the title cell binds. onStateChange
 * swaps the list for an error layout, and the other view model properties update the bottom
 * button, cloud record cells and the more-actions sheet.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.ktextensions.getDrawable
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.setRightCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetHolder
import com.tencent.wemeet.sdk.base.widget.list.BindableViewHolder
import com.tencent.wemeet.sdk.base.widget.list.MultiTypeBindableAdapter
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.GlideLoader
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.ScreenUtils
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setMarginStart
import com.tencent.wemeet.sdk.view.setMarginTop
import com.tencent.wemeet.sdk.view.setVisible

import java.io.File

import unnamed.ActivityIntentProvider
import unnamed.ActivityStarter
import unnamed.AppListCellBinding
import unnamed.CellHeaderBinding
import unnamed.ChatRecordCellBinding
import unnamed.HistoricalChatRecordBinding
import unnamed.DescriptionCellBinding
import unnamed.DocCellBinding
import unnamed.HistoryMeetingInfoBinding
import unnamed.IdeaCellBinding
import unnamed.ListDividerDecoration
import unnamed.LiveRecordCellBinding
import unnamed.MeetingFeeCellBinding
import unnamed.MeetingTitleCellBinding
import unnamed.NotJoinCellBinding
import unnamed.RecommendCloudRecordCellBinding
import unnamed.bindText
import unnamed.getIntFromMap

/**
 * Root ConstraintLayout of the detail screen. It is created from XML, so its children are only
 * wired in onFinishInflate; the adapter getter and every holder depend on that having run.
 */
@WemeetModule(name = "historical_meetings")
class HistoryMeetingInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
        MVVMStatefulView, View.OnClickListener {

    /**
     * Returned by getViewModelMetadata, so this single instance is what binds the view to its view
     * model.
     */
    private val metadata = ViewModelMetadata(337845358)
    /**
     * Backing list for the adapter. The same list is passed to notifyDataSetChanged, so an adapter
     * position indexes it directly; sendItemClick relies on this.
     */
    private val items: ArrayList<ItemData> = ArrayList()
    /**
     * Inflating with this view as parent attaches the layout's children to it at construction,
     * before onFinishInflate runs.
     */
    private val binding = HistoryMeetingInfoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Cast again on every access. It only holds after onFinishInflate has installed an
     * ItemAdapter; reading it earlier throws.
     */
    private val adapter: ItemAdapter get() = binding.historyMeetingDetailList.adapter as ItemAdapter

    /**
     * The header's left button finishes the hosting activity.
     */
    private val leftClickListener = OnClickListener {
        onBackClick()
    }
    private val rightClickListener = OnClickListener {
        onMoreClick()
    }
    /**
     * Running sum of every vertical scroll delta from the list, in pixels. updateTitleAlpha
     * compares it with scrollThreshold.
     */
    private var scrollOffset = 0
    /**
     * Set to the title view's bottom edge each time the title cell binds, and zero before that.
     * While it is zero, updateTitleAlpha never starts the title fade-in.
     */
    var scrollThreshold = 0f

    /**
     * Meeting subject taken from the title cell. The header shows it once the list has scrolled
     * past scrollThreshold.
     */
    var middleText = ""
    /**
     * Built on first use. It fades the header's middle view from alpha 0 to 1 over 300 ms at a
     * constant rate. Auto-cancel stops any other running animator on the same target and property
     * when this one starts.
     */
    private val enterAnimator by lazy {
        ObjectAnimator.ofFloat(
            binding.headerView.getMiddleView(), "alpha", 0f, 1f
        ).apply {
            duration = 300
            interpolator = LinearInterpolator()
            setAutoCancel(true)
        }
    }
    /**
     * One shared evaluator, so updateTitleAlpha does not allocate a new one on every scroll event.
     */
    private val evaluator by lazy { ArgbEvaluator() }

    /**
     * Wires every child once the XML is inflated. The adapter is installed here, so the adapter
     * getter, shouldDrawDivider and all holders can only work after this method.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.run {
            this.headerView.run {
                // The header title text size comes from a dimension resource converted to pixels.
                val size = DimenUtil.dp2px(R.dimen.wm_schedule_common_text_size).toFloat()
                // The header title starts fully transparent. updateTitleAlpha fades it in with
                // enterAnimator.
                middleView.alpha = 0f
                setMiddleTextSize(size)
                setLeftClickListener(leftClickListener)
                setRightImage(true, R.drawable.wm_icon_more_normal)
                setRightImageClickLister(rightClickListener)
            }
            // The bottom text sends its taps to this view's onClick, which checks the view id.
            historyMeetingBottomText.setOnClickListener(this@HistoryMeetingInfoView)
            historyMeetingDetailList.run {
                // The divider decoration asks shouldDrawDivider for every position through the
                // lambda passed to q.
                ListDividerDecoration.Builder(this@HistoryMeetingInfoView.context).run {
                    p(R.dimen.wm_historical_meetings_common_space)
                    j(0)
                    q { position, parent -> shouldDrawDivider(position, parent) }
                    addItemDecoration(build())
                }
                // Installs the adapter that the adapter getter casts. It must happen before the
                // first scroll or decoration pass reads it.
                adapter = ItemAdapter()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // dy is positive while the content moves up, so scrolling down and back up
                        // returns the sum to where it started.
                        scrollOffset += dy
                        updateTitleAlpha()
                    }
                })
            }
            // The retry text in the error layout ignores repeat taps within 1000 ms, then forwards
            // the tap to the view model.
            loadingAgainTV.setOnThrottleClickListener(1000) {
                viewModel.handle(1094094)
            }
        }
    }

    /**
     * Only the bottom text is registered with this listener; the id check keeps any other view
     * from triggering the action.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.historyMeetingBottomText) {
            viewModel.handle(130291578)
        }
    }

    /**
     * Shown for cloud record covers while loading, on load error, and when no cover is downloaded.
     */
    private val placeholderRes = R.drawable.wm_record_cover

    /**
     * Maps each cell's id straight to a holder type. An id without a case falls back to the plain
     * text holder.
     */
    inner class ItemAdapter : MultiTypeBindableAdapter<ItemData>() {
        override fun createViewHolder(
            inflater: MultiTypeBindableAdapter.SimpleLayoutInflater, viewType: Int
        ): BindableViewHolder<ItemData> {
            // The view type is the cell's id, as returned by getItemViewType. For example, id 17
            // gives the cloud record holder, and an id such as 5 gives ViewHolderCommon.
            return when (viewType) {
                0 -> ViewHolderMeetingTitle(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_title)
                )

                1 -> ViewHolderDescription(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_description)
                )

                29 -> ViewHolderAppList(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_app_list)
                )

                14 -> ViewHolderMeetingChatRecord(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_chat_record)
                )

                13 -> ViewHolderMeetingDoc(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_doc)
                )

                15 -> ViewHolderMeetingIdea(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_idea)
                )

                17 -> ViewHolderCloudRecord(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_cloud_record)
                )

                24 -> ViewHolderLiveRecord(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_live_record)
                )

                27 -> ViewHolderNotJoin(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_not_join)
                )

                28 -> ViewHolderRecommendCloudRecord(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_no_cloud_record)
                )

                9 -> ViewHolderMeetingFee(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_fee)
                )
                else -> ViewHolderCommon(
                    inflater.inflate(R.layout.wm_historical_meetings_detail_cell_common)
                )
            }
        }

        /**
         * Using the cell id as the view type means rows with equal ids share a recycle pool.
         */
        override fun getItemViewType(position: Int): Int {
            return this.getItem(position).id
        }
    }

    /**
     * Base holder whose whole row reports its position through sendItemClick. Subclasses must call
     * super.onBind, as CallSuper enforces, or the row will not respond to taps.
     */
    open inner class ViewHolderBase(itemView: View) : BindableViewHolder<ItemData>(itemView), View.OnClickListener {
        @CallSuper
        override fun onBind(position: Int, item: ItemData) {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A holder being removed or waiting for layout has no adapter position; its tap is
            // then ignored instead of indexing items with -1.
            findAdapterPosition(this)?.let {
                sendItemClick(it)
            }
        }
    }

    /**
     * Turns RecyclerView.NO_POSITION into null, so callers can skip the click with a safe call.
     */
    fun findAdapterPosition(holder: BindableViewHolder<ItemData>): Int? {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            return position
        }
        return null
    }

    /**
     * Holder for a title and content text row driven by ItemData's own fields, not its data map.
     * Its layout must contain views with ids historyMeetingTitle and historyMeetingContent,
     * because both lookups are stored as non-null TextViews.
     */
    abstract inner class TextViewHolder(itemView: View) : BindableViewHolder<ItemData>(itemView), OnClickListener {
        val titleView: TextView = itemView.findViewById(R.id.historyMeetingTitle)
        val contentView: TextView = itemView.findViewById(R.id.historyMeetingContent)
        /**
         * Subclasses can override these two values. A background of 0 clears any background left
         * on a recycled view.
         */
        open val backgroundRes: Int get() = 0
        open val isArrowDisabled: Boolean get() = false
        override fun onBind(position: Int, item: ItemData) {
            // When spaced is false the top margin is reset to 0, so a recycled view keeps no gap
            // from an earlier item.
            val m = if (item.spaced) {
                resources.getDimensionPixelOffset(R.dimen.wm_schedule_common_group_space)
            } else {
                0
            }
            // The right arrow appears only when the item is clickable and the subclass has not
            // disabled it. Resource 0 removes any arrow left from before.
            val arrowRes =
                if (item.clickable && !isArrowDisabled) {
                    R.drawable.wm_icon_right_arrow
                } else {
                    0
                }
            titleView.text = item.title
            contentView.bindText(item.content)
            contentView.setTextColor(item.textColor)
            contentView.setBackgroundResource(backgroundRes)
            contentView.setRightCompoundDrawablesWithIntrinsicBounds(arrowRes)
            itemView.setMarginTop(m)
            itemView.isClickable = item.clickable
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            findAdapterPosition(this)?.let {
                sendItemClick(it)
            }
        }
    }

    /**
     * Fallback row for every unrecognised id. It keeps the default background and arrow behaviour.
     */
    inner class ViewHolderCommon(itemView: View) : TextViewHolder(itemView)

    /**
     * Shows a header plus up to one app slot per entry of the cell's app_list.
     */
    inner class ViewHolderAppList(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = AppListCellBinding.bind(itemView)
        /**
         * Built on first use from this holder. It is indexed by an entry's position in app_list.
         */
        private val viewArray by lazy(AppListHolderProvider(this))

        init {
            // Removes only the top padding of the first app item; its other padding is kept.
            binding.appItem1.appLayout.run {
                setPadding(paddingLeft, 0, paddingRight, paddingBottom)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBind(position: Int, item: ItemData) {
            binding.run {
                bindHeader(cellHeader, item.data)

                // Header taps closer together than 500 ms are dropped.
                cellHeader.headerLayout.setOnThrottleClickListener(500, AppListHeaderClick(this@HistoryMeetingInfoView))

                // If app_list is missing, no slot is touched. Slots past the list's length keep
                // whatever visibility they already had.
                item.data.getOrNull("app_list")?.let {
                    it.asList()?.copy()?.forEachIndexed { index, variant ->
                        val holder = viewArray[index]
                        holder.run {
                            this.appLayout.setVisible(true)
                            // The slot index goes into AppItemClick, so a tap identifies which app
                            // was chosen.
                            this.appLayout.setOnThrottleClickListener(500, AppItemClick(this@HistoryMeetingInfoView, index))
                            val map = variant.asMap()
                            appName.text = map.getString("HistoryMeetingDetailToolbarAppListFields_kStringToolbarItemName")
                            // Native apps use bundled icons: icon type 1 gives the vote drawable,
                            // and any other type the transcription drawable. Other apps load their
                            // icon string through GlideLoader, with the vote drawable passed to
                            // ImageTarget.
                            if (map.getBoolean("HistoryMeetingDetailToolbarAppListFields_kBooleanToolbarItemIsNative")) {
                                this.appIcon.setImageResource(
                                    if (1 == map.getInt("HistoryMeetingDetailToolbarAppListFields_kIntegerToolbarItemIconType")) {
                                        R.drawable.wm_ic_vote
                                    } else {
                                        R.drawable.wm_ic_transcription
                                    }
                                )
                            } else {
                                GlideLoader.loadImage(this.appIcon.context,
                                    map.getString(
                                        "HistoryMeetingDetailToolbarAppListFields_kStringToolbarItemIcon"
                                    ),
                                    ImageTarget(this.appIcon, R.drawable.wm_ic_vote)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a header and two chat message rows. Each sender or content view whose string is empty
     * is hidden through setTextOrHide.
     */
    inner class ViewHolderMeetingChatRecord(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = ChatRecordCellBinding.bind(itemView)
        override fun onBind(position: Int, item: ItemData) {
            // Set on every bind. Each tap builds a new ChatRecordClick for this view and runs it.
            itemView.setOnThrottleClickListener { ChatRecordClick(this@HistoryMeetingInfoView).invoke(it) }

            binding.run {
                bindHeader(cellHeader, item.data)
                item.data.run {
                    binding.record1.msgSenderName.setTextOrHide(
                        getString("HistoryMeetingDetailCellChatRecordFields_kStringMsgSender1")
                    )
                    binding.record1.msgContent.setTextOrHide(
                        getString("HistoryMeetingDetailCellChatRecordFields_kStringMsgContent1")
                    )
                    binding.record2.msgSenderName.setTextOrHide(
                        getString("HistoryMeetingDetailCellChatRecordFields_kStringMsgSender2")
                    )
                    binding.record2.msgContent.setTextOrHide(
                        getString("HistoryMeetingDetailCellChatRecordFields_kStringMsgContent2")
                    )
                }
            }
        }
    }

    /**
     * Header cell with the meeting labels, subject, code, time, owner, attendees and optional host
     * or activity section. It also feeds middleText and scrollThreshold to the outer view.
     */
    inner class ViewHolderMeetingTitle(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = MeetingTitleCellBinding.bind(itemView)
        /**
         * Avatar views built on first use from this holder, indexed by attendee position.
         */
        private val avatarViews by lazy(AttendeeAvatarProvider(this))

        /**
         * These listeners do not depend on the bound item, so they are set once here rather than
         * on every bind.
         */
        init {
            binding.joinMember.setOnThrottleClickListener {
                JoinMemberClick(this@HistoryMeetingInfoView).invoke(it)
            }
            binding.meetingHost.setOnThrottleClickListener {
                MeetingHostClick(this@HistoryMeetingInfoView).invoke(it)
            }
            binding.subscribeLayout.setOnThrottleClickListener {
                SubscribeClick(this@HistoryMeetingInfoView).invoke(it)
            }
        }

        /**
         * Estimates the label width from character counts: the total length of the three label
         * texts times 14dp. It adds 16dp of padding if any label is non-empty, and a 10dp gap if
         * both meeting labels are non-empty. For example, 4 and 2 characters with an empty pay
         * label give 6*14 + 16 + 10 = 110dp, in pixels. A label's text counts whether or not its
         * view is visible.
         */
        private fun computeLabelWidth(): Int {
            val labelTextWidth =
                (binding.meetingLabel2.text.length + binding.meetingLabel.text.length + binding.tvPayMeetingIcon.text.length) * DimenUtil.dp2px(
                    R.dimen.wm_uikit_dimen_14
                )
            val labelPadding =
                if (binding.meetingLabel.text.isNotEmpty() || binding.meetingLabel2.text.isNotEmpty() || binding.tvPayMeetingIcon.text.isNotEmpty()) DimenUtil.dp2px(
                    R.dimen.wm_uikit_dimen_16
                ) else 0
            val labelMargin = if (binding.meetingLabel.text.isNotEmpty() && binding.meetingLabel2.text.isNotEmpty()) {
                DimenUtil.dp2px(10f)
            } else 0
            return labelTextWidth + labelPadding + labelMargin
        }

        /**
         * Checks whether the copy icon's right edge, plus 16dp and 12dp, passes the screen width.
         * It reads positions from the last layout pass, so before the first layout x and width are
         * 0 and the result is false.
         */
        private fun isTitleOverflow(): Boolean {
            //获取右icon的右边距离左边的距离
            val iconEdge = binding.copyIcon.x + binding.copyIcon.width
            val iconRight =
                iconEdge + DimenUtil.dp2px(R.dimen.wm_uikit_dimen_16) + DimenUtil.dp2px(R.dimen.wm_uikit_dimen_12)
            if (iconRight > ScreenUtils.getScreenWidth(context)) {
                return true
            }
            return false
        }

        /**
         * Labels wider than 100dp push the title onto its own line. For example, 5 characters give
         * 5*14 + 16 = 86dp, which is not long, while 7 characters give 114dp, which is.
         */
        private fun isLongLabel(): Boolean {
            return computeLabelWidth() > DimenUtil.dp2px(100f)
        }

        /**
         * When the title row overflows, the meeting code moves below meetingBeginTime, aligned to
         * its start, with a 12dp top margin and the divider hidden. Otherwise it sits after
         * dividerLine, top-aligned with meetingBeginTime, with an 8dp start margin.
         * isTitleOverflow is called again at each use, but every call reads the same laid-out
         * positions.
         */
        private fun updateMeetingCodeLayout() {
            binding.meetingLayout.run {
                ConstraintSet().apply {
                    clone(this@run)
                    clear(R.id.meetingCode, ConstraintSet.TOP)
                    clear(R.id.meetingCode, ConstraintSet.START)
                    connect(
                        R.id.meetingCode,
                        ConstraintSet.TOP,
                        R.id.meetingBeginTime,
                        if (isTitleOverflow()) ConstraintSet.BOTTOM else ConstraintSet.TOP
                    )
                    connect(
                        R.id.meetingCode,
                        ConstraintSet.START,
                        if (!isTitleOverflow()) R.id.dividerLine else R.id.meetingBeginTime,
                        if (isTitleOverflow()) ConstraintSet.START else ConstraintSet.END
                    )
                    applyTo(this@run)
                }
            }

            // Margins are set after the constraint set is applied, so they use the final anchors.
            if (isTitleOverflow()) {
                binding.meetingCode.setMarginStart(0)
                binding.meetingCode.setMarginTop(DimenUtil.dp2px(R.dimen.wm_uikit_dimen_12))
            } else {
                binding.meetingCode.setMarginStart(DimenUtil.dp2px(R.dimen.wm_uikit_dimen_8))
                binding.meetingCode.setMarginTop(0)
            }

            binding.dividerLine.setVisible(!isTitleOverflow())
        }

        override fun onBind(position: Int, item: ItemData) {
            // Logs the whole cell map each time the title cell binds.
            LoggerHolder.log(6, LogTag.DEFAULT.name, item.data.toString(), null, "unknown_file", "unknown_method", 0)
            binding.run {

                binding.meetingLabel.bindText(
                    item.data.getString(
                        "HistoryMeetingDetailCellTitleFields_kStringCellTitleMeetingType"
                    )
                )
                // Label 2's text is set even when the label is hidden, and computeLabelWidth still
                // counts that text.
                binding.meetingLabel2.setVisible(
                    item.data.getBoolean(
                        "HistoryMeetingDetailCellTitleFields_kBooleanCellTitleIsInternalMeeting"
                    )
                )
                binding.meetingLabel2.text = item.data.getString(
                    "HistoryMeetingDetailCellTitleFields_kStringCellTitleInternalMeetingType"
                )
                binding.tvPayMeetingIcon.setVisible(
                    item.data.getBoolean("HistoryMeetingDetailCellTitleFields_kBooleanCellTitleIsPayMeeting")
                )
                binding.tvPayMeetingIcon.text = item.data.getString(
                    "HistoryMeetingDetailCellTitleFields_kStringCellTitlePayMeetingType"
                )

                binding.meetingTitle.run {
                    setOnThrottleClickListener(500, MeetingTitleClick(this@HistoryMeetingInfoView))

                }

                //布局优化
                ConstraintSet().apply {
                    clone(binding.meetingTitleLayout)
                    clear(R.id.meetingTitle, ConstraintSet.TOP)
                    connect(
                        R.id.meetingTitle,
                        ConstraintSet.TOP,
                        if (isLongLabel()) R.id.meetingLabel else ConstraintSet.PARENT_ID,
                        if (isLongLabel()) ConstraintSet.BOTTOM else ConstraintSet.TOP,
                    )
                    applyTo(binding.meetingTitleLayout)
                }

                // Stored on the outer view, so updateTitleAlpha can put the subject in the header
                // after scrolling.
                this@HistoryMeetingInfoView.run {
                    middleText = item.data.getString(
                        "HistoryMeetingDetailCellTitleFields_kStringCellTitleMeetingSubject"
                    )
                }

                //设置title的首行左缩进
                binding.meetingTitle.text = createIndentedText(
                    if (isLongLabel()) {
                        0
                    } else {
                        computeLabelWidth()
                    }, middleText
                )

                // This reads the title's bottom from the previous layout pass, so on the first
                // bind it is usually 0, which keeps the header title hidden.
                this@HistoryMeetingInfoView.run {
                    scrollThreshold = this@ViewHolderMeetingTitle.binding.meetingTitle.bottom.toFloat()
                }

                // Placed after the title is set, but it still measures the copy icon from the last
                // completed layout.
                updateMeetingCodeLayout()

                binding.meetingCode.text = item.data.getString(
                    "HistoryMeetingDetailCellTitleFields_kStringCellTitleMeetingCode"
                )
                binding.meetingCode.setOnThrottleClickListener(500, MeetingCodeClick(this@HistoryMeetingInfoView))

                binding.copyIcon.setOnThrottleClickListener(500, CopyIconClick(this@HistoryMeetingInfoView))
                binding.meetingBeginTime.text = item.data.getString(
                    "HistoryMeetingDetailCellTitleFields_kStringCellTitleBeginTime"
                )


                binding.meetingOwner.text = item.data.getString(
                    "HistoryMeetingDetailCellTitleFields_kStringCellTitleMeetingOwnerContent"
                )

                binding.meetingOwnerLabel.text = item.data.getString(
                    "HistoryMeetingDetailCellTitleFields_kStringCellTitleMeetingOwnerTitle"
                )

                // The owner avatar map is read with get, not getMap, so the key is expected to be
                // present.
                binding.ownerAvatar.loadByTokenAndNickname(
                    item.data.get(
                        "HistoryMeetingDetailCellTitleFields_kPtrCellTitleOwnerAvatarInfo"
                    ).asMap()
                )

                val showMemberList = item.data.getBoolean(
                    "HistoryMeetingDetailCellTitleFields_kBooleanCellTitleMemberListVisible"
                )

                // Only the visibility of the attendee block depends on this flag. The avatars
                // below are loaded either way.
                binding.attendeeLayout.setVisible(showMemberList)

                binding.meetingAttendeeLabel.text = item.data.getString(
                    "HistoryMeetingDetailCellTitleFields_kStringCellTitleMeetingMemberTitle"
                )

                // Each attendee entry makes its avatar slot visible and loads it. Slots past the
                // list's length keep their earlier state.
                item.data.get(
                    "HistoryMeetingDetailCellTitleFields_kPtrCellTitleAttendeeAvatarInfoList"
                ).asList().forEachIndexed { index, variant ->
                    val v = avatarViews[index]
                    v.setVisible(true)
                    v.loadByTokenAndNickname(variant.asMap())
                }

                binding.joinMember.bindText(
                    item.data.getString("HistoryMeetingDetailCellTitleFields_kStringCellTitleMemberListContent")
                )

                // The activity account block is optional. When present it shows the host layout;
                // when missing, hostLayout keeps its previous visibility.
                item.data.getMap("HistoryMeetingDetailCellTitleFields_kPtrCellTitleActivityAccountInfo")?.copy()
                    ?.let { activity_info ->
                        binding.hostLayout.setVisible(true)

                        val hideSubscribe = activity_info.getBoolean(
                            "HistoryMeetingDetailCellActivityFields_kBooleanCellActivityIsHiddenSubscribe"
                        )
                        binding.subscribeLayout.setVisible(!hideSubscribe)
                        // The loading flag is applied only if its key exists; otherwise the
                        // loading spinner and text keep their current visibility.
                        if (activity_info.has("HistoryMeetingDetailCellActivityFields_kBooleanCellActivityIsSubscribeLoading")) {
                            val showSubscribeLoading = activity_info.getBoolean(
                                "HistoryMeetingDetailCellActivityFields_kBooleanCellActivityIsSubscribeLoading"
                            )
                            binding.subscribeLoading.setVisible(showSubscribeLoading)
                            binding.subscribeText.setVisible(!showSubscribeLoading)
                        }

                        binding.meetingHostLabel.text = activity_info.getString(
                            "HistoryMeetingDetailCellActivityFields_kStringCellActivityMeetingHostTitle"
                        )
                        binding.meetingHost.text = activity_info.getString(
                            "HistoryMeetingDetailCellActivityFields_kStringCellActivityMeetingHostName"
                        )
                        activity_info.getMap("HistoryMeetingDetailCellActivityFields_kPtrCellActivityHostAccountInfo")?.copy()
                            ?.let { host_account_info ->
                                binding.hostAvatar.loadByTokenAndNickname(host_account_info)
                            }

                        // Subscribed and unsubscribed states each set the text, background and
                        // colour, so a recycled view never mixes the two styles.
                        if (activity_info.getBoolean("HistoryMeetingDetailCellActivityFields_kBooleanCellActivityIsSubscribedActivity")) {
                            binding.subscribeText.text = activity_info.getString(
                                "HistoryMeetingDetailCellActivityFields_kStringCellActivityActivitySubscribedTitle"
                            )
                            binding.subscribeLayout.setBackgroundResource(R.drawable.wm_historical_meetings_btn_subscribed_bg)
                            binding.subscribeText.setTextColor(getColor(R.color.wm_k21))
                        } else {
                            binding.subscribeText.text = activity_info.getString(
                                "HistoryMeetingDetailCellActivityFields_kStringCellActivityActivityUnsubscribedTitle"
                            )
                            binding.subscribeLayout.setBackgroundResource(R.drawable.wm_historical_meetings_btn_subscribe_bg)
                            binding.subscribeText.setTextColor(getColor(R.color.wm_b3))
                        }
                    }

            }
        }
    }

    /**
     * Fee cell with a header and three fee strings.
     */
    inner class ViewHolderMeetingFee(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = MeetingFeeCellBinding.bind(itemView)

        init {
            // The fee description gets a larger touch area and a throttled tap that runs
            // FeeDescClick.
            binding.tvFeeDesc.expandTouchArea()
            binding.tvFeeDesc.setOnThrottleClickListener {
                FeeDescClick(this@HistoryMeetingInfoView).invoke(it)
            }
        }

        override fun onBind(position: Int, item: ItemData) {
            binding.run {
                bindHeader(cellHeader, item.data)

                binding.tvFeeTitle.text = item.data.getString(
                    "HistoryMeetingDetailCellMeetingFeeFields_kStringCellMeetingFeePayMeetingFeeTitle"
                )
                binding.tvFee.text = item.data.getString(
                    "HistoryMeetingDetailCellMeetingFeeFields_kStringCellMeetingFeePayMeetingFee"
                )
                binding.tvFeeDesc.text = item.data.getString(
                    "HistoryMeetingDetailCellMeetingFeeFields_kStringCellMeetingFeePayMeetingFeeDesc"
                )
            }
        }
    }

    /**
     * Extends ViewHolderBase, so tapping the whole row reports its position; the password row has
     * its own handler.
     */
    inner class ViewHolderDescription(itemView: View)
        : ViewHolderBase(itemView) {
        val binding = DescriptionCellBinding.bind(itemView)

        init {
            binding.passwordItem.itemLayout.setOnThrottleClickListener {
                PasswordItemClick(this@HistoryMeetingInfoView).invoke(it)
            }

            // All three content texts use the number typeface. The first holder created loads it
            // from assets through the lazy tCloudNumberTypeFace.
            binding.joinTime.content.setTypeface(tCloudNumberTypeFace)
            binding.elapsedTime.content.setTypeface(tCloudNumberTypeFace)
            binding.passwordItem.content.setTypeface(tCloudNumberTypeFace)
        }

        override fun onBind(position: Int, item: ItemData) {
            // Installs the row-level click handler, as CallSuper requires.
            super.onBind(position, item)

            binding.joinTime.icon.setImageResource(R.drawable.wm_ic_join_time)
            binding.joinTime.content.text = item.data.getString(
                "HistoryMeetingDetailCellDescFields_kStringCellMeetingDescJoinTimeContent"
            )
            binding.joinTime.title.text = item.data.getString(
                "HistoryMeetingDetailCellDescFields_kStringCellMeetingDescJoinTimeTitle"
            )

            binding.elapsedTime.icon.setImageResource(R.drawable.wm_ic_eplased_time)
            binding.elapsedTime.title.text = item.data.getString(
                "HistoryMeetingDetailCellDescFields_kStringCellMeetingDescElapsedTimeTitle"
            )
            binding.elapsedTime.content.text = item.data.getString(
                "HistoryMeetingDetailCellDescFields_kStringCellMeetingDescElapsedTimeContent"
            )

            // Only the password row can be hidden; the join time and elapsed time rows always
            // show.
            binding.passwordItem.itemLayout.setVisible(
                item.data.getBoolean(
                    "HistoryMeetingDetailCellDescFields_kBooleanCellMeetingDescMeetingPasswordVisible"
                )
            )
            binding.passwordItem.icon.setImageResource(R.drawable.wm_ic_password)
            binding.passwordItem.title.text = item.data.getString(
                "HistoryMeetingDetailCellDescFields_kStringCellMeetingDescMeetingPasswordTitle"
            )
            binding.passwordItem.content.text = item.data.getString(
                "HistoryMeetingDetailCellDescFields_kStringCellMeetingDescMeetingPasswordContent"
            )
        }
    }

    /**
     * Document cell that shows either one document's details or an add-document tip.
     */
    inner class ViewHolderMeetingDoc(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = DocCellBinding.bind(itemView)

        @DrawableRes
        private fun getDocIconRes(type: Int): Int {
            return when (type) {
                1 -> R.drawable.wm_doc_type_excel
                2 -> R.drawable.wm_doc_type_ppt
                3 -> R.drawable.wm_doc_type_pdf
                else -> R.drawable.wm_doc_type_word
            }
        }

        override fun onBind(position: Int, item: ItemData) {
            binding.run {
                itemView.setOnThrottleClickListener(500, DocClick(this@HistoryMeetingInfoView))

                bindHeader(cellHeader, item.data)

                // This flag picks which half of the cell is filled in. The other half's texts are
                // left as they were, but hidden by setAddDocVisible.
                val showAddDoc = item.data.getBoolean(
                    "HistoryMeetingDetailCellDocFields_kBooleanShowAddDoc"
                )
                setAddDocVisible(showAddDoc)
                if (!showAddDoc) {
                    binding.docIcon.setImageResource(
                        getDocIconRes(
                            item.data.getInt("HistoryMeetingDetailCellDocFields_kIntegerDocType")
                        )
                    )
                    binding.docTitle.text = item.data.getString(
                        "HistoryMeetingDetailCellDocFields_kStringDocTitle"
                    )
                    binding.docDesc.text = item.data.getString(
                        "HistoryMeetingDetailCellDocFields_kStringDocDesc"
                    )
                } else {
                    binding.emptyDocDesc.text = item.data.getString(
                        "HistoryMeetingDetailCellDocFields_kStringAddDocTips"
                    )
                }
            }
        }

        /**
         * Shows the tip or the three document views, never both at once.
         */
        private fun setAddDocVisible(visible: Boolean) {
            binding.run {
                docIcon.setVisible(!visible)
                docTitle.setVisible(!visible)
                docDesc.setVisible(!visible)

                emptyDocDesc.setVisible(visible)
            }
        }
    }

    /**
     * Idea cell with a header, content limited to a line count from the map, and an optional
     * image.
     */
    inner class ViewHolderMeetingIdea(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = IdeaCellBinding.bind(itemView)

        init {
            // Clips the image to its outline, so it takes the shape of its background.
            binding.ideaImage.setClipToOutline(true)
        }

        override fun onBind(position: Int, item: ItemData) {
            itemView.setOnThrottleClickListener(500, IdeaClick(this@HistoryMeetingInfoView))

            binding.run {
                bindHeader(cellHeader, item.data)
                item.data.run {
                    // The line limit comes from the map each bind, so a recycled view cannot keep
                    // an old limit.
                    binding.ideaContent.maxLines = getInt(
                        "HistoryMeetingDetailCellIdeaFields_kIntegerContentLineNum"
                    )
                    binding.ideaContent.text = getString(
                        "HistoryMeetingDetailCellIdeaFields_kStringContent"
                    )

                    binding.ideaImage.setVisible(
                        getBoolean(
                            "HistoryMeetingDetailCellIdeaFields_kBooleanImagePathDownloaded"
                        )
                    )
                    // The image is loaded only once its path is marked downloaded, with the record
                    // cover drawable passed as placeholder.
                    if (getBoolean(
                            "HistoryMeetingDetailCellIdeaFields_kBooleanImagePathDownloaded"
                        )
                    ) {
                        GlideLoader.loadImageWhitPlaceHolder(
                            binding.ideaImage.context,
                            getString(
                                "HistoryMeetingDetailCellIdeaFields_kStringImagePath"
                            ),
                            ImageTarget(binding.ideaImage, R.drawable.wm_record_cover)
                        )
                    }
                }
            }
        }
    }

    /**
     * Cloud record cell: cover image or conversion progress, up to two minute rows, and a replay
     * setting row.
     */
    inner class ViewHolderCloudRecord(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = HistoricalChatRecordBinding.bind(itemView)
        /**
         * Built once per holder from ScaleMatrixProvider. It is applied to the cover after a
         * downloaded image is loaded.
         */
        private val scaleMatrix: Matrix by lazy(ScaleMatrixProvider)

        init {
            binding.recordCover.setClipToOutline(true)
        }

        /**
         * Shared by the cover and both minute rows, so all three send the same cloud record
         * action.
         */
        private val clickListener = OnClickListener {
            onCloudRecordClick()
        }

        override fun onBind(position: Int, item: ItemData) {
            binding.run {
                bindHeader(cellHeader, item.data)

                cellHeader.headerLayout.setOnThrottleClickListener {
                    CloudRecordHeaderClick(this@HistoryMeetingInfoView).invoke(it)
                }

                binding.recordCover.setOnThrottleClickListener(clickListener)

                // When conversion is complete the play icon shows; otherwise the spinner and
                // conversion text show over the placeholder.
                if (item.data.getBoolean(
                        "HistoryMeetingDetailCellCloudRecordFields_kBooleanCellCloudRecordCloudFileConvertComplete"
                    )
                ) {
                    binding.recordCoverLoading.setVisible(false)
                    binding.loadingTips.setVisible(false)
                    binding.recordCoverPlay.setVisible(true)
                    if (item.data.getBoolean(
                            "HistoryMeetingDetailCellCloudRecordFields_kBooleanCellCloudRecordCoverDownloaded"
                        )
                    ) {
                        // Glide loads the downloaded cover path with rounded corners. The
                        // placeholder resource covers both loading and errors.
                        Glide.with(binding.recordCover.context)
                                .load(
                        item.data.getString(
                            "HistoryMeetingDetailCellCloudRecordFields_kStringCellCloudRecordCoverPath"
                        )
                    )
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .transform(RoundedCorners(DimenUtil.dp2px(R.dimen.wm_historical_meetings_record_cover_radius)))
                    .into(binding.recordCover)
                // Matrix scaling is set right after the load starts, so the cover is drawn with
                // scaleMatrix.
                binding.recordCover.scaleType = ImageView.ScaleType.MATRIX
                binding.recordCover.imageMatrix = scaleMatrix
                    } else {
                        // With no downloaded cover, the placeholder is centered without scaling.
                        binding.recordCover.setImageDrawable(getDrawable(placeholderRes))
                        binding.recordCover.scaleType = ImageView.ScaleType.CENTER
                    }

                    // Clipping is set again in this branch, as already done in init.
                    binding.recordCover.setClipToOutline(true)
                } else {
                    binding.recordCoverLoading.setVisible(true)
                    binding.loadingTips.setVisible(true)
                    binding.loadingTips.setText(
                            item.data.getString(
                                    "HistoryMeetingDetailCellCloudRecordFields_kStringCellCloudRecordCloudFileConvertWording"
                            )
                    )
                    binding.recordCoverPlay.setVisible(false)

                    binding.recordCover.setImageDrawable(getDrawable(placeholderRes))
                }

                // A minute row gets its listener and texts only when its flag makes it visible.
                // Hidden rows keep their old text.
                binding.minute1.run {
                    setVisible(
                            item.data.getBoolean(
                                    "HistoryMeetingDetailCellCloudRecordFields_kBooleanCellCloudRecordMinutesFirstVisible"
                            )
                    )
                    if (getVisible()) {
                        setOnThrottleClickListener(clickListener, 500)
                        msgSenderName.text = item.data.getString(
                                "HistoryMeetingDetailCellCloudRecordFields_kStringCellCloudRecordSpeaker1"
                        )
                        msgContent.text = item.data.getString(
                                "HistoryMeetingDetailCellCloudRecordFields_kStringCellCloudRecordContent1"
                        )
                    }
                }

                binding.minute2.run {
                    setVisible(
                            item.data.getBoolean(
                                    "HistoryMeetingDetailCellCloudRecordFields_kBooleanCellCloudRecordMinutesSecondVisible"
                            )
                    )
                    if (getVisible()) {
                        setOnThrottleClickListener(clickListener, 500)
                        msgSenderName.text = item.data.getString(
                                "HistoryMeetingDetailCellCloudRecordFields_kStringCellCloudRecordSpeaker2"
                        )
                        msgContent.text = item.data.getString(
                                "HistoryMeetingDetailCellCloudRecordFields_kStringCellCloudRecordContent2"
                        )
                    }
                }

                // The replay row's text and listener are set even when the row is hidden.
                binding.replaySetting.setVisible(
                        item.data.getBoolean(
                                "HistoryMeetingDetailCellCloudRecordFields_kBooleanCellCloudRecordReplaySettingVisible"
                        )
                )
                binding.replayTitle.text = item.data.getString(
                        "HistoryMeetingDetailCellCloudRecordFields_kStringCellCloudRecordReplaySettingTitle"
                )
                binding.replayDesc.text = item.data.getString(
                        "HistoryMeetingDetailCellCloudRecordFields_kStringCellCloudRecordReplaySettingContent"
                )
                binding.replaySetting.setOnThrottleClickListener(500, ReplaySettingClick(this@HistoryMeetingInfoView))
            }
        }

        /**
         * Any tap on the cover or on a minute row sends this single action.
         */
        private fun onCloudRecordClick() {
            viewModel.handle(587829)
        }
    }

    /**
     * Live record cell. Its title, description and cover all send one live action.
     */
    inner class ViewHolderLiveRecord(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = LiveRecordCellBinding.bind(itemView)

        private val clickListener = OnClickListener {
            onLiveClick()
        }

        override fun onBind(position: Int, item: ItemData) {
            binding.run {
                bindHeader(cellHeader, item.data)
                // The divider shows only if the previous cell is a cloud record, id 17. For
                // example, at position 3 with id 17 at position 2 it shows. At position 0 the
                // index -1 is out of range, so it is hidden.
                binding.divider.setVisible(
                        adapter.itemCount.let {
                            (position - 1) in 0 until it && adapter.getItem(position - 1).id == 17
                        }
                )

                binding.cellHeader.headerLayout.setOnThrottleClickListener(500, LiveHeaderClick(this@HistoryMeetingInfoView))

                item.data.run {
                    binding.liveDesc.text = getString(
                            "HistoryMeetingDetailCellLiveInfoFields_kStringDesc"
                    )
                    binding.liveTitle.text = getString(
                            "HistoryMeetingDetailCellLiveInfoFields_kStringTitle"
                    )
                }

                binding.liveTitle.setOnThrottleClickListener(clickListener, 500)
                binding.liveDesc.setOnThrottleClickListener(clickListener, 500)
                binding.liveCover.setOnThrottleClickListener(clickListener, 500)
            }
        }

        /**
         * The title, description and cover listeners all route to this single action.
         */
        private fun onLiveClick() {
            viewModel.handle(179836)
        }
    }

    /**
     * Recommendation cell with a title, a clickable description and a close button, each tap going
     * to its own click helper.
     */
    inner class ViewHolderRecommendCloudRecord(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = RecommendCloudRecordCellBinding.bind(itemView)

        override fun onBind(position: Int, item: ItemData) {
            binding.run {
                binding.title.text = item.data.getString(
                        "HistoryMeetingDetailCellCloudRecordRecommendFields_kStringTitle"
                )
                binding.desc.text = item.data.getString(
                        "HistoryMeetingDetailCellCloudRecordRecommendFields_kStringDesc"
                )

                binding.desc.setOnThrottleClickListener(500, RecommendDescClick(this@HistoryMeetingInfoView))

                binding.closeGuide.setOnThrottleClickListener(500, RecommendCloseClick(this@HistoryMeetingInfoView))
            }
        }
    }

    /**
     * Tip cell for a meeting the user did not join; only the description text is bound.
     */
    inner class ViewHolderNotJoin(itemView: View)
        : BindableViewHolder<ItemData>(itemView) {
        val binding = NotJoinCellBinding.bind(itemView)

        override fun onBind(position: Int, item: ItemData) {
            binding.desc.text = item.data.getString(
                    "HistoryMeetingDetailCellNotJoinTipsFields_kStringDesc"
            )
        }
    }

    /**
     * Wraps one cell map. The id comes from "id" and picks the holder. title, content, textColor
     * and clickable are fixed defaults used by the text rows, and textColor is opaque black.
     * onCellCloudRecordChanged patches data in place.
     */
    class ItemData(item: Variant.Map) {
        val id = item.getInt("id")
        val title: String = ""
        val content: String = ""
        val textColor = 0xFF000000.toInt()
        val clickable: Boolean = true
        /**
         * The only mutable display field. Nothing in this view sets it, so text rows get no top
         * spacing unless it is changed from outside.
         */
        var spaced = false
        val data: Variant.Map = item.copy()
    }

    override val viewModelMetadata: ViewModelMetadata get() {
        return metadata
    }

    ////////////////////////////////////////// CommonClick ////////////////////////////////////////////////
    private fun sendItemClick(position: Int) {
        viewModel.handle(
                37613319,
                Variant.ofMap(
                        "id" to items[position].id
                )
        )
    }
    ////////////////////////////////////////// CommonClick ////////////////////////////////////////////////

    ////////////////////////////////////////// Others ////////////////////////////////////////////////
    private fun createIndentedText(marginLeft: Int, text: String) = SpannableString(text).apply {
        setSpan(LeadingMarginSpan.Standard(marginLeft, 0), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    ////////////////////////////////////////// Others ////////////////////////////////////////////////

    ////////////////////////////////////////// HeaderClick ////////////////////////////////////////////////
    private fun onBackClick() {
        activity.finish()
    }

    /**
     * The header's more button only asks the view model. The sheet appears when the view model
     * pushes onShowMoreActionSheet.
     */
    private fun onMoreClick() {
        viewModel.handle(851290075)
    }

    /**
     * True for the title cell, and for a cloud record cell followed by a live record cell.
     */
    private fun shouldDrawDivider(position: Int, parent: RecyclerView): Boolean {
        // Positions outside the adapter, such as NO_POSITION while items animate, get no divider
        // instead of an index error.
        if (position < 0 || position >= adapter.itemCount) {
            return false
        }
        if (adapter.getItem(position).id == 0) {
            return true
        }

        // A cloud record at the last position never gets a divider, because the next position must
        // exist.
        if (adapter.getItem(position).id == 17
            && (position + 1) < adapter.itemCount && adapter.getItem(position + 1).id == 24
        ) {
            return true
        }
        return false
    }
    ////////////////////////////////////////// HeaderClick ////////////////////////////////////////////////

    override fun onStateChange(value: StatefulData) {
        // State 3 fills the error message and the retry text from the state's data map. Every
        // state then toggles the content: state 3 hides the list and shows the error layout, and
        // any other state does the reverse.
        super.onStateChange(value)
        if (value.state == 3) {
            binding.errorMsg.text = value.data.asMap().getString(
                "HistoryMeetingDetailStateErrorFields_kStringErrorMsg"
            )
            binding.loadingAgainTV.text = value.data.asMap().getString(
                "HistoryMeetingDetailStateErrorFields_kStringLoadAgainMsg"
            )
        }
        setContentVisible(value.state != 3)
    }

    /**
     * 更新标题透明度
     */
    fun updateTitleAlpha() {
        var offest = (scrollOffset / scrollThreshold).coerceIn(0f, 1f)

        val topBgColor = evaluator.evaluate(offest, 0x00000000, 0xFFFFFFFF.toInt()) as? Int
        topBgColor?.let {
            binding.topBackground.setBackgroundColor(it)

            // Past the threshold, the title fades in only if it is fully transparent and not
            // already animating, so repeated scroll events do not restart it. The text is set only
            // when it differs.
            if (scrollOffset >= scrollThreshold && scrollThreshold != 0f) {
                if (binding.headerView.getMiddleView().alpha == 0f && !enterAnimator.isRunning) {
                    enterAnimator.start()
                }
                if (binding.headerView.getMiddleText() != middleText) {
                    binding.headerView.setMiddleText(middleText)
                }
            } else {
                // Scrolling back above the threshold hides the title at once, with no animation.
                // The next crossing fades it in again.
                enterAnimator.cancel()
                binding.headerView.getMiddleView().alpha = 0f
            }
        }
    }

    /**
     * The more button is shown and hidden together with the list, so it cannot be used while the
     * error layout is visible.
     */
    fun setContentVisible(visible: Boolean) {
        binding.run {
            historyMeetingDetailList.setVisible(visible)
            historyMeetingBottomText.setVisible(visible)
            headerView.setRightImageVisible(visible)
            errorLayout.setVisible(!visible)
        }
    }

    /**
     * Empty text hides the view and leaves its old text in place. Any other text makes the view
     * visible and sets the text.
     */
    fun TextView.setTextOrHide(text: CharSequence) {
        visibility = if (text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (text.isNotEmpty()) {
            this.text = text
        }
    }

    /**
     * The header sub-map is optional. When it is missing, the header views keep whatever a
     * recycled holder last showed.
     */
    fun bindHeader(header: CellHeaderBinding, data: Variant.Map) {
        data.getMap("header")?.let { v ->
            header.title.text = v.getString(
                "HistoryMeetingDetailCellHeaderFields_kStringCellHeaderCellTitle"
            )
            header.totalNumber.text = v.getString(
                "HistoryMeetingDetailCellHeaderFields_kStringCellHeaderCellTotalNumber"
            )
            header.desc.text = v.getString(
                "HistoryMeetingDetailCellHeaderFields_kStringCellHeaderCellDesc"
            )
            header.headerArrow.setVisible(
                v.getBoolean("HistoryMeetingDetailCellHeaderFields_kBooleanCellHeaderShowRightArrow")
            )
        }
    }

    /**
     * Builds one sheet button per entry. A destructive entry gets action type 1 and any other
     * entry 3. Each button sends its entry's id back to the view model. When ActionSheetHolder.get
     * returns null, nothing is shown.
     */
    private fun showMoreActionSheet(list: Variant) {
        ActionSheetHolder.get(this@HistoryMeetingInfoView)?.run {
            list.asList().forEach { btnInfo ->
                val informationMap = btnInfo.asMap().copy()

                val actionType = if (informationMap.getBoolean("destructive")) {
                    1
                } else 3

                this.addButton(informationMap.getString("title"),
                    0, actionType, 0) { _, _, _ ->
                    viewModel.handle(
                        257407183,
                        Variant.ofMap("id" to informationMap.getInt("id"))
                    )
                }
            }
            // The cancel button is added after all entry buttons, so it is always last, then the
            // sheet is shown.
            this.setOnButtonClickListener(ActionSheetButtonClick(this))
            this.addCancelButton(R.string.wm_cancel)
            this.showAnimated()
        }
    }

    /**
     * Rebuilds items from scratch on every push and refreshes the whole list. Any scroll position
     * the adapter depends on is not reset here.
     */
    @VMProperty(name = 881960627)
    @SuppressLint("NotifyDataSetChanged")
    fun onUiDataUpdate(meetingList: Variant.List) {
        items.clear()
        meetingList.forEach {
            items.add(ItemData(it.asMap()))
        }
        adapter.notifyDataSetChanged(items)
    }

    /**
     * Copies every entry of the pushed map into the first item whose "id" string matches. The
     * whole list is then refreshed, even when no item matched.
     */
    @VMProperty(name = 430359)
    @SuppressLint("NotifyDataSetChanged")
    fun onCellCloudRecordChanged(map: Variant.Map) {
        val data = items.find {
            it.data.getString("id") == map.getString("id")
        }
        data?.run {
            data.apply {
                map.forEach {
                    this.data.set(it.key, it.value)
                }
            }
        }
        adapter.notifyDataSetChanged(items)
    }

    /**
     * A meeting_state of 3 hides the bottom text and leaves its old text and colour. Any other
     * state shows it with text, colour and clickability from the map.
     */
    @VMProperty(name = 47298805)
    fun onMeetingStateUpdate(data: Variant.Map) {
        val visible = data.getInt(
            "meeting_state"
        ) != 3

        binding.historyMeetingBottomText.setVisible(visible)
        if (visible) {
            binding.historyMeetingBottomText.text = data.getString(
                "all_text"
            )
            binding.historyMeetingBottomText.setTextColor(
                data.getIntFromMap("color_int")
            )
            binding.historyMeetingBottomText.isClickable =
                data.getBoolean("enable")
        }
    }

    @VMProperty(name = 1097560166)
    fun onRoomCountUpdate(data: Variant.Map) {
        data.getString("meeting_room_info")
    }

    /**
     * Called when the view model pushes the sheet contents, usually in reply to the more button.
     */
    @VMProperty(name = 45142982)
    fun onShowMoreActionSheet(list: Variant) {
        showMoreActionSheet(list)
    }

    /**
     * An empty subject is logged and ignored. Otherwise the full-text screen opens with the
     * subject as the meeting_subject extra.
     */
    @VMProperty(name = 937581207)
    fun onViewFullText(subject: String) {
        if (subject.isEmpty()) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "hmKP: subject is null", null, "unknown_file", "unknown_method", 0)
            return
        }
        ActivityStarter.startActivity(activity, ActivityIntentProvider.instance.fullTextIntentBuilder().invoke(activity).apply {
            putExtra("meeting_subject", subject)
        }, null)
        // Called right after the activity starts, so the new screen fades in and out instead of
        // using the default transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Path of the number font inside the app's assets, built with the platform's file separator.
     */
    private val fontPath = "fonts" + File.separator + "TCloudNumber-Regular.ttf"

    /**
     * The font is read from assets once, the first time a description holder needs it, and then
     * shared by all of them.
     */
    private val tCloudNumberTypeFace by lazy {
        Typeface.createFromAsset(AppGlobals.application.assets, fontPath)
    }
}
