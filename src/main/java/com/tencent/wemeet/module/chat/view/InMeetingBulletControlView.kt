/*
 * Runs an in-meeting chat overlay: a scrolling list of bullet messages, quick chat and emoji
 * buttons, an unread-message bar, tip banners and a message input driven by the soft keyboard.
 * User actions go to a stateful view model as numbered events, and the view model pushes state
 * back through the @VMProperty handlers. Opening the input goes through setupInputView and
 * showMessageInput. Closing it goes through hideInputPanel, the soft-keyboard callbacks and touch
 * dispatch, and all of these share mInputActive, requestSoftInput and lastSoftInputVisible. Many
 * handlers change the flags that updateButtonVisibility reads, so each of them calls it to
 * recompute the quick buttons. Orientation changes rebuild the input layout params and margins,
 * and in landscape the input height grows with the line count.
 */
package com.tencent.wemeet.module.chat.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.ktextensions.OnSoftInputChangedListener
import com.tencent.wemeet.ktextensions.addSoftInputKeyboardListener
import com.tencent.wemeet.ktextensions.marginParams
import com.tencent.wemeet.ktextensions.offsetToAbove
import com.tencent.wemeet.ktextensions.removeSoftInputKeyboardListener
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.bullet.BulletListInterface
import com.tencent.wemeet.module.chat.view.bullet.BulletRecyclerView
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.KeyboardUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.marginBottom
import com.tencent.wemeet.sdk.view.marginLeft
import com.tencent.wemeet.sdk.view.visible
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.ChatBulletBinding
import unnamed.BulletInputHost
import unnamed.BulletPanelHost
import unnamed.EmojiPopupController
import unnamed.ViewTouchHelper

@WemeetModule(name = "chat")
class InMeetingBulletControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel>, OnSoftInputChangedListener,
    SelectMemberFragmentView.Callback, BulletInputHost, BulletPanelHost {
    override val viewModelType: Int get() = 791421733

    /**
     * Pixel sizes for the quick chat layout, converted from dp once when the view is constructed.
     */
    private val quickChatMsgMargin: Int = DisplayUtil.dip2px(30f)
    private val quickChatMsgWidth: Int = DisplayUtil.dip2px(172f)
    private val quickChatMargin: Int = DisplayUtil.dip2px(5f)

    /**
     * Set in onFinishInflate, so every method that touches views must run after inflation.
     */
    private lateinit var binding: ChatBulletBinding
    private var isCanShowOpenChat: Boolean = false
    private var isShowEmoji: Boolean = true
    private var isShowChat: Boolean = true
    private var isBulletUnfold: Boolean = true
    private var isUnreadEnable: Boolean = false
    private var quickChatPanelUnfold: Boolean = true
    /**
     * Holds the unread bar's visibility from the moment the panel is hidden, so onBulletShowClick
     * can restore it.
     */
    private var mUnreadLayoutVisibility = View.GONE
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Loaded from layoutQuickReply during inflation and then edited in collapseQuickReply before
     * it is applied back to the same layout.
     */
    private var constraintSet = ConstraintSet()
    private var blinkAnimator: ValueAnimator? = null
    private var fadeAnimator: ObjectAnimator? = null
    private var emojiBubbleController: EmojiPopupController? = null
    /**
     * Latest soft keyboard height from onSoftKeyboardHeightChanged; updateBulletPosition subtracts
     * it from this view's bottom when the input is visible.
     */
    private var bulletInvisibleHeight: Int = 0

    /**
     * While true, the overridden requestLayout does nothing, so the manual measure and layout in
     * onDismiss does not trigger a full layout pass.
     */
    private var isViewLayout = false

    private var emojiReplyAllowed = false

    /**
     * Set by onShowInput and cleared by hideInputPanel; while set, a keyboard-close event reopens
     * the input instead of leaving it closed.
     */
    private var requestSoftInput = false
    /**
     * Previous keyboard visibility, so onSoftInputChanged can tell a visible-to-hidden transition
     * from a repeated hidden event.
     */
    private var lastSoftInputVisible = false
    private var screenOrientation = Configuration.ORIENTATION_PORTRAIT
    private var isChatUnAuthority = false
    /**
     * Line count last seen by the text watcher; the input height is recomputed only when it
     * changes.
     */
    private var inputLineCount = 1

    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Runs after every edit but reschedules the height update only when the line count
        // differs, e.g. when typing wraps from 1 to 2 lines; the stored count is updated right
        // away so further edits on the same line count do nothing.
        override fun afterTextChanged(s: Editable?) {
            val currentLineCount = binding.layoutMsgInput.etMeetingMessage.lineCount
            if (inputLineCount != currentLineCount) {
                scheduleInputHeightUpdate()
                inputLineCount = binding.layoutMsgInput.etMeetingMessage.lineCount
            }
        }
    }

    /**
     * Exposes the same watcher instance, so code adding or removing it elsewhere works on the one
     * that setInputWatcherEnabled manages.
     */
    val textWatcher: TextWatcher
        get() = inputTextWatcher

    private fun getDimenPixelOffset(resources: Resources, id: Int): Int {
        return resources.getDimensionPixelOffset(id)
    }

    /**
     * Logs the click and forwards the message parameters, such as msg_text, to the view model as
     * event 1; used by both the send button and the IME send action.
     */
    private val sendCallback: (View, Variant.Map) -> Unit = { view: View, params: Variant.Map ->
        LoggerHolder.log(6, LogTag.DEFAULT.name, "msgSenderClickListener $view, params $params", null,
            "unknown_file", "unknown_method", 0)
        viewModel.handle(1, params)
    }

    /**
     * Bridges the bullet list's callbacks to view-model events and to the mask and layout state of
     * this view.
     */
    private val bulletListener = object : BulletListInterface.BulletCallback {
        override fun onImageClick(view: View, params: Variant.Map) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "noticeDetailClickListener $view, params $params", null,
                "unknown_file", "unknown_method", 0)
            viewModel.handle(18)
        }

        override fun onContentClick(view: View, params: Variant.Map) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "clickEmoji $view, params $params", null,
                "unknown_file", "unknown_method", 0)
        }

        // The loading indicator is shown before and dismissed after the synchronous handle call;
        // the cast assumes the hosting activity is a BaseActivity.
        override fun onLongClick(view: View, params: Variant.Map) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "view $view, params $params", null,
                "unknown_file", "unknown_method", 0)
            (activity as BaseActivity).showLoading()
            viewModel.handle(4, params)
            (activity as BaseActivity).dismissLoading()
        }

        override fun onSenderClick(view: View, params: Variant.Map) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "clickText $view, params $params", null,
                "unknown_file", "unknown_method", 0)
            // Sent through sendViewModelEvent, so it is dropped when no view model is attached.
            sendViewModelEvent(6, Variant.ofBoolean(true))
        }

        override fun onDescClick(view: View, params: Variant.Map) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "view -> $view, params $params", null,
                "unknown_file", "unknown_method", 0)
            (activity as BaseActivity).showLoading()
            viewModel.handle(3, params)
            (activity as BaseActivity).dismissLoading()
        }

        override fun setAutoScroll(b: Boolean) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "onScrollEnd: $b", null,
                "unknown_file", "unknown_method", 0)
            // Reports whether the list is auto-scrolling; onScrollToEnd sends the same event with
            // true.
            viewModel.handle(362725, Variant.ofBoolean(b))
        }

        override fun onHide() {
            viewModel.handle(487659)
        }

        override fun setTopFixed(b: Boolean) {
            // When fixing at the top is turned off, the mask is also hidden.
            isUnreadEnable = b
            if (!b) {
                setMaskShow(false)
            }
        }

        override fun setBulletVisible(isShow: Boolean) {
            // Shows both masks directly, without the immersive check that setMaskShow applies,
            // then resizes the list to match the mask.
            if (isShow) {
                binding.maskBackground.visibility = View.VISIBLE
                binding.viewBulletMask.visibility = View.VISIBLE
                refreshBulletMask()
                sendViewModelEvent(6, Variant.ofBoolean(true))
            } else {
                setMaskShow(false)
            }
        }

        override fun onDismiss() {
            // Layout requests are suppressed while the bullet layout is measured and placed by hand.
            isViewLayout = true
            // Lets the bullet view rebuild its layout before it is measured below.
            binding.inMeetingBulletView.requestBulletLayout()
            // AT_MOST with this view's size lets the bullet layout shrink to its content but never
            // exceed the overlay.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this@InMeetingBulletControlView.width, View.MeasureSpec.AT_MOST)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(this@InMeetingBulletControlView.height, View.MeasureSpec.AT_MOST)
            val bulletLayout = binding.bulletLayout
            bulletLayout.measure(widthMeasureSpec, heightMeasureSpec)
            // Keeps the bottom edge fixed and places the top at bottom minus the new measured
            // height, so the layout grows or shrinks upward.
            bulletLayout.layout(bulletLayout.left, bulletLayout.bottom - bulletLayout.measuredHeight, bulletLayout.left + bulletLayout.measuredWidth, bulletLayout.bottom)
            isViewLayout = false
        }

        override fun onDelayChanged(anchorMsgId: Long) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "anchor_msg_id = $anchorMsgId", null,
                "unknown_file", "unknown_method", 0)
            // The anchor id is forwarded only while canShowOpenChatBtn has allowed opening the
            // full chat.
            if (isCanShowOpenChat) {
                viewModel.handle(
                    648608,
                    Variant.ofMap("InMeetingBulletClickOpenChatFields_kIntegerAnchorMsgId" to anchorMsgId)
                )
            }
        }
    }

    /**
     * Sizes the input container from the edit text's line count, capped at 3 lines, and never
     * below the single-line dimension. Example: with 14dp equal to 42px and a spacing multiplier
     * of 1.2, 2 lines give 2*42 + round(0.2*42*2) = 84 + 17 = 101px. With 5 lines the count caps
     * at 3, the spacing factor becomes (3-1)*2+1 = 5, and the height is 126 + round(0.2*42*5) =
     * 168px.
     */
    private fun updateInputHeight() {
        val lineCount = binding.layoutMsgInput.etMeetingMessage.lineCount
        val spacingMulti = binding.layoutMsgInput.etMeetingMessage.lineSpacingMultiplier
        val params1 = binding.layoutMsgInput.quickReplyInput.layoutParams
        var minInputHeight = activity.resources.getDimensionPixelOffset(R.dimen.wm_inmeeting_quick_reply_input_height)
        when (lineCount) {
            // A single line keeps the minimum height from the dimension resource.
            1 -> {
            }
            else -> {
                val maxLineCount = 3

                val currentLinesCount = if (lineCount > maxLineCount) {
                    maxLineCount
                } else {
                    lineCount
                }
                val lineHeight = 14

                // Past the cap, one extra spacing step is added on top of the two steps per line.
                val lineIncreaseCount = if (lineCount > maxLineCount) {
                    (currentLinesCount - 1) * 2 + 1
                } else {
                    (currentLinesCount - 1) * 2
                }
                minInputHeight = (currentLinesCount * DimenUtil.dp2px(lineHeight.toFloat()) +
                    ((spacingMulti - 1) * DimenUtil.dp2px(lineHeight.toFloat()) * lineIncreaseCount).roundToInt())
                    .coerceAtLeast(minInputHeight)
            }
        }
        // Reassigning layoutParams makes the new height take effect.
        params1.height = minInputHeight
        binding.layoutMsgInput.quickReplyInput.layoutParams = params1
    }

    /**
     * Lets the message box wrap onto several lines: up to 3 in landscape and 5 in portrait.
     */
    fun configureInputLines() {
        val isLandscape = Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation
        binding.layoutMsgInput.etMeetingMessage.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.layoutMsgInput.etMeetingMessage.setSingleLine(false)
        binding.layoutMsgInput.etMeetingMessage.maxLines = if (isLandscape) 3 else 5
    }

    /**
     * Posting defers the measurement to a later pass of the view's message queue, after pending
     * text layout has updated lineCount.
     */
    fun scheduleInputHeightUpdate() {
        binding.layoutMsgInput.etMeetingMessage.post {
            updateInputHeight()
        }
    }

    /**
     * Adding the watcher while it is already attached registers it a second time, so calls should
     * alternate between enabling and disabling.
     */
    fun setInputWatcherEnabled(enable: Boolean) {
        if (enable) {
            binding.layoutMsgInput.etMeetingMessage.addTextChangedListener(inputTextWatcher)
        } else {
            binding.layoutMsgInput.etMeetingMessage.removeTextChangedListener(inputTextWatcher)
        }
    }

    /**
     * Opens the message input after an optional 400 ms delay. Immersive mode and toolbar dismissal
     * happen at once, and the focus, keyboard and input layout follow when the posted block runs.
     */
    fun showMessageInput(needAimation: Boolean = false) {
        // Set before the delay so isInputActive already reports true while the block is pending.
        mInputActive = true
        val delayMillis = if (needAimation) 400L else 0L
        val editText = binding.layoutMsgInput.etMeetingMessage
        editText.postDelayed({
            // Set again in the block, because a keyboard-close callback during the delay can clear
            // it.
            mInputActive = true
            editText.requestFocus()
            KeyboardUtil.showSoftInput(editText)
            binding.layoutInput.visibility = View.VISIBLE
        }, delayMillis)
        (context as InMeetingController).enterImmersiveMode()
        (context as InMeetingController).dismissToolbarAndTopBar()
    }

    /**
     * Expands the panel. The collapse button appears only when quick reply is disabled, the unread
     * bar gets back the visibility saved when it was hidden, and the tip banner becomes INVISIBLE
     * so the next tip update can animate it in.
     */
    private fun onBulletShowClick(view: View) {
        binding.inMeetingBulletView.visibility = View.VISIBLE
        binding.ivQuickChatMsgUnfold.visibility = View.VISIBLE
        binding.ivQuickChatEmojiUnfold.visibility = View.VISIBLE
        binding.viewLine.visibility = View.VISIBLE
        binding.layoutQuickChatMsg.visibility = View.VISIBLE
        binding.ivQuickReplyCollapse.visibility = if (quickReplyEnabled) View.GONE else View.VISIBLE
        binding.ivBulletShow.visibility = View.GONE
        binding.llNewMessageLayout.visibility = mUnreadLayoutVisibility
        binding.webinarUserTipsLL.visibility = View.INVISIBLE
        val webinarUserTipsLLAnim = binding.webinarUserTipsLL.getAnimation()
        webinarUserTipsLLAnim?.cancel()

        sendViewModelEvent(5, Variant.ofBoolean(true))
    }

    /**
     * Collapses the panel. The unread bar's visibility is saved before it is hidden, and the tip
     * banner is set to GONE, which stops new tips from animating in until the panel is expanded.
     */
    private fun onBulletHideClick(view: View) {
        binding.inMeetingBulletView.visibility = View.GONE
        setMaskShow(false)
        binding.ivQuickChatEmojiUnfold.visibility = View.GONE
        binding.ivQuickChatMsgUnfold.visibility = View.GONE
        binding.viewLine.visibility = View.GONE
        binding.layoutQuickChatMsg.visibility = View.GONE
        binding.ivQuickReplyCollapse.visibility = View.GONE

        binding.webinarUserTipsLL.visibility = View.GONE
        mUnreadLayoutVisibility = binding.llNewMessageLayout.visibility
        binding.llNewMessageLayout.visibility = View.GONE
        val webinarUserTipsLLAnim = binding.webinarUserTipsLL.getAnimation()
        webinarUserTipsLLAnim?.cancel()

        sendViewModelEvent(5, Variant.ofBoolean(false))
    }

    /**
     * The input opens only when chat is permitted, but the view model receives event 8 in both
     * cases.
     */
    private fun onOpenChatClick(view: View) {
        if (!isChatUnAuthority) {
            setupInputView()
        }
        viewModel.handle(8)
    }

    private fun onTipsClick(view: View) {
        viewModel.handle(10)
    }

    private fun onCloseInputClick(view: View) {
        hideBulletPanel()
    }

    private fun onShowInputClick(view: View) {
        setupInputView()
    }

    private fun onNewMessageClick(view: View) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "click newMessage", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(422119)
    }

    /**
     * Only the IME send action is handled. The container height is reset to a single line, the
     * text is sent and cleared, and the panel is hidden without forcing. Returning false leaves
     * the key event for default processing.
     */
    private fun onEditorAction(
        editText: SafeEditText,
        cur: TextView,
        type: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        when (type) {
            EditorInfo.IME_ACTION_SEND -> {
                binding.layoutMsgInput.quickReplyInput.layoutParams.height =
                    resources.getDimensionPixelOffset(R.dimen.wm_inmeeting_quick_reply_input_height)
                val params = Variant.CREATOR.newMap()
                params["msg_text"] = editText.text.toString()
                sendCallback(cur, params)
                editText.setText("")
                hideInputPanel()
            }
        }
        return false
    }

    private fun onPrivateUserClick(view: View) {
        hideInputPanel(true)
        showSelectMemberWithHost()
    }

    /**
     * Same send path as the IME action, but the panel is force-hidden and the keyboard is closed
     * explicitly.
     */
    private fun onSendClick(view: View) {
        binding.layoutMsgInput.quickReplyInput.layoutParams.height =
            resources.getDimensionPixelOffset(R.dimen.wm_inmeeting_quick_reply_input_height)
        val param = Variant.CREATOR.newMap()
        val editText = binding.layoutMsgInput.etMeetingMessage
        param["msg_text"] = editText.text.toString()
        sendCallback(editText, param)
        editText.setText("")
        editText.clearFocus()
        hideInputPanel(true)
        KeyboardUtil.hideSoftInput(editText)
    }

    /**
     * Set by onBulletStateChanged; the expand button can be shown only while it is true.
     */
    private var canActive = true

    fun showSelectMember() {
        SelectMemberFragment.show(context as BaseBottomSheetFragment.Host)
    }

    fun onAtButtonClick() {
        showSelectMember()
    }

    /**
     * Uses offsetToAbove on the controller once it has been laid out with a non-zero size. Before
     * that it subtracts the controller's bottom margin from the given offset, treating missing
     * margin params as 0.
     */
    fun computeOffsetAbove(bottomOffset: Int): Int {
        val controller = binding.bulletController

        return if (controller.width != 0 && controller.height != 0) {
            controller.offsetToAbove(bottomOffset)
        } else {
            val params = controller.marginParams
            bottomOffset - (params?.bottomMargin ?: 0)
        }
    }

    /**
     * Cleared when the view model disables the quick emoji reply; this dims the chat button and
     * shows the collapse button.
     */
    private var quickReplyEnabled = true
    /**
     * Runs only while quickChatPanelUnfold is false and sets it to true, so repeated calls do
     * nothing. The constraint edits are animated by a 50 ms AutoTransition on layoutQuickReply,
     * then event 9 is sent and the button visibility is recomputed.
     */
    fun collapseQuickReply() {
        if (quickChatPanelUnfold) return
        quickChatPanelUnfold = true
        val transition = AutoTransition()
        transition.duration = 50
        TransitionManager.beginDelayedTransition(constraintLayout, transition)

        constraintSet.apply {
            constrainWidth(R.id.layoutQuickChatMsg, quickChatMsgMargin)
            setAlpha(R.id.layoutQuickChatMsg, 0f)
            setAlpha(R.id.viewLine, 0.16f)
            setAlpha(R.id.ivQuickChatMsgUnfold, 1f)
            setAlpha(R.id.ivQuickChatEmojiUnfold, 1f)
            centerVertically(R.id.ivQuickChatMsgUnfold, R.id.layoutQuickReply)
            // Pins the chat button between the divider line and the parent's right edge, with
            // quickChatMargin on each side.
            connect(
                R.id.ivQuickChatMsgUnfold,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                quickChatMargin
            )
            connect(
                R.id.ivQuickChatMsgUnfold,
                ConstraintSet.LEFT,
                R.id.viewLine,
                ConstraintSet.RIGHT,
                quickChatMargin
            )
            constrainWidth(R.id.ivQuickChatMsgUnfold, ConstraintSet.WRAP_CONTENT)
            applyTo(constraintLayout)
        }
        viewModel.handle(9)
        updateButtonVisibility()
    }

    override fun onViewModelAttached(viewModel: StatefulViewModel) {
        super.onViewModelAttached(viewModel)
        // The keyboard listener lives only while a view model is attached and is removed in
        // onViewModelDetached before the detach completes; both casts assume the context is a
        // BaseActivity.
        addSoftInputKeyboardListener(context as BaseActivity, this)
    }

    override fun onViewModelDetached() {
        removeSoftInputKeyboardListener(context as BaseActivity, this)
        super.onViewModelDetached()
    }

    private var immersive = false

    /**
     * Entering immersive mode hides the mask, and through refreshVisibilityState it also hides the
     * quick buttons and dismisses the emoji bubble.
     */
    override fun onUpdateImmersiveState(isImmersive: Boolean) {
        immersive = isImmersive
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onImmersiveModeChanged $immersive", null,
            "unknown_file", "unknown_method", 0)
        if (immersive) {
            setMaskShow(false)
        }
        refreshVisibilityState()
    }

    private fun refreshVisibilityState() {
        updateButtonVisibility()
        if (immersive) {
            dismissEmojiBubble()
        }
    }

    /**
     * Recomputes the quick buttons from the panel flags. Every quick button needs the panel
     * unfolded and immersive mode off, and the expand button shows only when the panel is folded
     * and chat, emoji and canActive are all true. Example: folded panel with chat, emoji and
     * canActive all true gives a visible expand button and hides everything else.
     */
    private fun updateButtonVisibility() {
        val notImmersive = !immersive
        binding.ivQuickChatEmojiUnfold.visible = isBulletUnfold && isShowEmoji && notImmersive
        val chatVisible = isBulletUnfold && isShowChat && notImmersive
        binding.ivQuickChatMsgUnfold.visible = chatVisible
        binding.ivQuickReplyCollapse.visible = chatVisible && !quickReplyEnabled
        binding.layoutQuickChatMsg.visible = chatVisible
        val viewLineVisible = isBulletUnfold && isShowChat && isShowEmoji && notImmersive
        val bulletShow = isShowChat && isShowEmoji && canActive
        binding.viewLine.visible = viewLineVisible
        if (isBulletUnfold) {
            binding.ivBulletShow.visible = false
        } else {
            binding.ivBulletShow.visible = bulletShow
        }
    }

    override fun onStateChange(data: StatefulData) {
        // Both overrides delegate to the MVVMView default implementation.
        super<MVVMView>.onStateChange(data)
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super<MVVMView>.onActivityLifecycleEvent(event)
    }

    /**
     * Binds views, loads the constraint set and wires the click handlers. The input and quick
     * buttons are made non-clickable until showBullet is called.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ChatBulletBinding.bind(this)
        constraintLayout = findViewById(R.id.layoutQuickReply)
        constraintSet.clone(constraintLayout)
        binding.ivBulletShow.setOnClickListener(this::onBulletShowClick)
        binding.maskBackground.setOnClickListener(this::onBulletHideClick)
        bindPrivateUserCallback()
        binding.ivQuickChatMsgUnfold.setOnClickListener(this::onOpenChatClick)

        emojiBubbleController =
            EmojiPopupController(context, this).apply {
                // Picking an emoji closes the bubble, which also notifies the view model through
                // dismissEmojiBubble.
                setOnEmojiClickListener(object : EmojiListView.OnEmojiClickListener {
                    override fun onEmojiClick(position: Int) {
                        dismissEmojiBubble()
                    }
                })
            }
        binding.ivQuickChatEmojiUnfold.setOnClickListener(this::onTipsClick)

        binding.ivQuickReplyCollapse.setOnClickListener(this::onCloseInputClick)
        binding.tvInput.isLongClickable = false
        binding.tvInput.setOnClickListener(this::onShowInputClick)
        binding.inMeetingBulletView.setListener(bulletListener)
        setBulletClickable(false)
        binding.llNewMessageLayout.setOnClickListener(this::onNewMessageClick)
    }

    /**
     * On API 22 and below the stored height is forced to 0, so updateBulletPosition does not
     * subtract the keyboard height there. requestLayout still runs unless a manual layout is in
     * progress.
     */
    override fun onSoftKeyboardHeightChanged(height: Int) {
        bulletInvisibleHeight = height
        LoggerHolder.log(6, LogTag.DEFAULT.name,
            "bulletInvisibleHeightChanged ${resources.configuration.orientation} $bulletInvisibleHeight", null,
            "unknown_file", "unknown_method", 0)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "try to adopt chat input edittext", null,
                "unknown_file", "unknown_method", 0)
            bulletInvisibleHeight = 0
        }
        requestLayout()
    }

    /**
     * Drops the event when no view model is attached, unlike the direct viewModel.handle calls
     * elsewhere.
     */
    fun sendViewModelEvent(id: Int, param: Variant.Primitive) {
        if (isViewModelAttached) {
            viewModel.handle(id, param)
        }
    }

    @VMProperty(name = 543538)
    fun canShowOpenChatBtn(isCanShow: Boolean) {
        // The stored flag also gates the anchor-id forwarding in onDelayChanged.
        isCanShowOpenChat = isCanShow
        binding.inMeetingBulletView.findViewById<BulletRecyclerView>(R.id.webinarBulletView).setCanShowAllMessage(isCanShow)
    }

    @VMProperty(name = 223157)
    fun onUpdateBulletRedDot(isShow: Boolean) {
        // The red dot is shown only while the expand button itself is visible.
        binding.ivBulletRedDot.visibility = if (isShow && binding.ivBulletShow.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 849663)
    fun onScrollToEnd() {
        // Scrolls the list, then tells the view model that auto-scroll is on, using the same event
        // as setAutoScroll.
        binding.inMeetingBulletView.findViewById<BulletRecyclerView>(R.id.webinarBulletView).scrollToEnd()
        viewModel.handle(362725, Variant.ofBoolean(true))
    }

    @VMProperty(name = 180502)
    fun onFoldStateChanged(param: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onFoldStateChanged $param", null,
            "unknown_file", "unknown_method", 0)
        setBulletShow(param.getBoolean("show_unfold_btn"))
    }

    /**
     * true restores full opacity at once. false cancels a running blink and fades the expand
     * button from 1.0 to 0.5 over 3 s, where it stays.
     */
    private fun setBulletShow(isShow: Boolean) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "setBulletShow isShow $isShow ", null,
            "unknown_file", "unknown_method", 0)
        if (isShow) {
            fadeAnimator?.cancel()
            binding.ivBulletShow.alpha = 1.0f
        } else {
            if (blinkAnimator?.isRunning == true) {
                blinkAnimator?.cancel()
            }
            startFadeAnimation(binding.ivBulletShow)
        }
    }

    @VMProperty(name = 180500)
    fun onMsgItemChanged(param: Variant.Map) {
        binding.inMeetingBulletView.addBulletMessage(param)
    }

    @VMProperty(name = 180503)
    fun onPaneItemUIChanged(param: Variant.Map) {
        setBulletPanelItemVisible(param)
    }

    @VMProperty(name = 180506)
    fun onPanelStateChanged(param: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onPanelStateChanged $param", null,
            "unknown_file", "unknown_method", 0)
        // The mask is hidden unless the panel is shown and immersive mode is off.
        val bulletVisible = param.getBoolean("show_bulletmsg_panel") && !param.getBoolean("is_immersive")

        // List scrolling follows the is_immersive flag from the same map.
        binding.inMeetingBulletView.setScrollEnabled(param.getBoolean("is_immersive"))
        if (!bulletVisible) {
            setMaskShow(false)
        }

        // The unfold state comes from show_bulletmsg_panel alone, regardless of immersive mode.
        isBulletUnfold = param.getBoolean("show_bulletmsg_panel")
        setBulletPanelItemVisible(param)
        if (isBulletUnfold)
            binding.inMeetingBulletView.visibility = View.VISIBLE
        else
            binding.inMeetingBulletView.visibility = View.GONE
        updateButtonVisibility()
    }

    /**
     * Applies to the input hint and both quick buttons together.
     */
    private fun setBulletClickable(b: Boolean) {
        binding.tvInput.isClickable = b
        binding.ivQuickChatEmojiUnfold.isClickable = b
        binding.ivQuickChatMsgUnfold.isClickable = b
    }

    override fun showBullet() {
        visibility = View.VISIBLE
        setBulletClickable(true)
    }

    /**
     * Reads both flags from the map and recomputes the buttons, so callers need not do it.
     */
    private fun setBulletPanelItemVisible(param: Variant.Map) {
        isShowEmoji = param.getBoolean("is_show_emoji")
        isShowChat = param.getBoolean("is_show_chat")

        updateButtonVisibility()
    }

    @VMProperty(name = 180514)
    fun onUpdateEmojiReplyAllowFlag(result: Boolean) {
        emojiReplyAllowed = result
        LoggerHolder.log(6, LogTag.DEFAULT.name, emojiReplyAllowed.toString(), null,
            "unknown_file", "unknown_method", 0)
        // Opacity is refreshed only while quickChatPanelUnfold is true; the chat button is dimmed
        // to 0.5 when quick reply is disabled.
        if (quickChatPanelUnfold) {
            binding.ivQuickChatEmojiUnfold.alpha = 1.0f
            binding.ivQuickChatMsgUnfold.alpha = if (!quickReplyEnabled) 0.5f else 1.0f
        }
        // The emoji bubble is anchored to the emoji button when allowed and dismissed otherwise.
        if (emojiReplyAllowed)
            emojiBubbleController?.show(binding.ivQuickChatEmojiUnfold)
        else
            dismissEmojiBubble()
    }

    @VMProperty(name = 180520)
    fun onUpdateEmojiReplyIconAndText(value: Variant.Map) {
        val quickEmojiDisable = value.getBoolean("disable")
        // Disabling switches the emoji button's drawable and dims the chat button. The collapse
        // button shows only when quick reply is disabled and the emoji button is currently
        // visible.
        quickReplyEnabled = !quickEmojiDisable
        binding.ivQuickChatEmojiUnfold.setImageResource(if (quickEmojiDisable) {
            R.drawable.wm_selector_quick_bullet_disable_emoji_unfold_btn
        } else {
            R.drawable.wm_selector_quick_bullet_emoji_unfold_btn
        })
        binding.ivQuickChatMsgUnfold.alpha = if (quickEmojiDisable) 0.5f else 1.0f
        binding.ivQuickReplyCollapse.visibility = if (quickEmojiDisable && binding.ivQuickChatEmojiUnfold.visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @VMProperty(name = 180504)
    fun onBulletStateChanged(isReady: Boolean) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onBulletStateChanged $isReady", null,
            "unknown_file", "unknown_method", 0)
        // The readiness flag feeds the expand-button rule in updateButtonVisibility.
        canActive = isReady
        updateButtonVisibility()
    }

    @VMProperty(name = 547576)
    fun onDocEditStateChanged(state: Boolean) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "state = $state", null,
            "unknown_file", "unknown_method", 0)
        // The control area is hidden while the view model reports the state as true.
        binding.bulletControlView.visible = !state
    }

    @VMProperty(name = 405179)
    fun onFilterMsgList() {
        val msgList = binding.inMeetingBulletView.getMsgList()
        // Sends the bullet view's current message list to the view model as event 19.
        viewModel.handle(19, msgList)
    }

    @VMProperty(name = 1095526)
    fun onUpdateUnreadMsg(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onUpdateUnreadMsg : $data", null,
            "unknown_file", "unknown_method", 0)
        val count = data.get("InMeetingBulletBulletUnreadMsgShowFields_kIntegerUnreadMsgCount").asInt()

        // A positive count shows the bar with its tip text; zero or a negative count hides it.
        if (count > 0) {
            binding.llNewMessageLayout.visibility = View.VISIBLE
            binding.tvUnreadTips.text = data.get("InMeetingBulletBulletUnreadMsgShowFields_kStringUnreadMsgTips").asString()
        } else {
            binding.llNewMessageLayout.visibility = View.GONE
        }
    }

    @VMProperty(name = 180501)
    fun onUpdateTips(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onUpdateTips $data", null,
            "unknown_file", "unknown_method", 0)
        val isWebinar = data.getBoolean("is_meeting_webinar")
        val inputTips = data.getString("bullet_quick_reply_text_default_edit_text")
        binding.tvInput.hint = inputTips
        binding.inMeetingBulletView.setIsWebinar(isWebinar)
    }

    @VMProperty(name = 502618)
    fun onBindWebinarUserTipsChange(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "$data", null, "unknown_file", "unknown_method", 0)
        // The view model gives the duration in seconds, for example 3 becomes 3000 ms; 0 keeps the
        // duration defined by the animation resource.
        val webinarUserTipsTime = data.getInt("InMeetingBulletAnimatableTextItemFields_kIntegerAnimatableTime") * 1000
        updateSenderTip(data)
        // Animates in only from INVISIBLE, so a banner that is already showing updates its text in
        // place, and a GONE banner, left by hiding the panel, stays hidden.
        if (binding.webinarUserTipsLL.visibility == View.INVISIBLE) {
            binding.webinarUserTipsLL.visibility = View.VISIBLE
            val anim = AnimationUtils.loadAnimation(context, R.anim.wm_user_tips_bullet_slide_in_from_left)
            if (webinarUserTipsTime != 0) {
                anim.duration = webinarUserTipsTime.toLong()
            }
            // fillAfter keeps the banner at the animation's final position after it ends.
            anim.fillAfter = true
            anim.setAnimationListener(UserTipsAnimationListener())
            binding.webinarUserTipsLL.startAnimation(anim)
        }
    }

    private fun updateSenderTip(data: Variant.Map) {
        binding.tvSender.text = data.getString("InMeetingBulletAnimatableTextItemFields_kStringNickname")
        // An empty nickname hides the sender label.
        if (binding.tvSender.text.isEmpty()) {
            binding.tvSender.visibility = GONE
        } else {
            binding.tvSender.visibility = VISIBLE
        }
        binding.tvTip.text = data.getString("InMeetingBulletAnimatableTextItemFields_kStringTip")
    }

    @VMProperty(name = 711056)
    fun onBindWebinarUserTipsHidden() {
        // Moves a shown banner to INVISIBLE so the next tip can animate in; a GONE banner is left
        // as it is.
        if (binding.webinarUserTipsLL.visibility != View.GONE) {
            binding.webinarUserTipsLL.visibility = View.INVISIBLE
            val webinarUserTipsLLAnim = binding.webinarUserTipsLL.getAnimation()
            webinarUserTipsLLAnim?.cancel()
        }
    }

    @VMProperty(name = 798178)
    fun onBindWebinarWelcomeWording(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "$data", null, "unknown_file", "unknown_method", 0)
        binding.inMeetingBulletView.updateBulletMessage(data)
    }

    @VMProperty(name = 180509)
    fun onUpdatePrivateChatAuthority(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        // Chat counts as restricted when either the host-only flag or the forbid flag is set. When
        // allowed, the hint is cleared and enabled and the quick reply collapses; when restricted,
        // it shows the reason, is disabled, and the input panel and emoji bubble close.
        isChatUnAuthority = data.getBoolean("allow_chat_only_host") || data.getBoolean("is_forbid_chat")
        if (!isChatUnAuthority) {
            binding.tvInput.text = ""
            binding.tvInput.isEnabled = true
            collapseQuickReply()
        } else {
            binding.tvInput.text = data.getString("disable_chat_desc")
            binding.tvInput.isEnabled = false
            hideInputPanel()
            dismissEmojiBubble()
        }
    }

    override fun resetInput() {
        binding.layoutMsgInput.etMeetingMessage.setText("")
        binding.layoutMsgInput.etMeetingMessage.clearFocus()
        binding.layoutInput.visible = false
        KeyboardUtil.hideSoftInput(binding.layoutMsgInput.etMeetingMessage)
    }

    /**
     * The same orientation-specific left margin is applied to the quick reply row, the tip banner
     * and the unread bar so they stay aligned.
     */
    private fun updateMarginLeft() {
        val marginLeft: Int
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            marginLeft =
                resources.getDimensionPixelOffset(R.dimen.wm_in_meeting_floating_red_packet_frame_margin_left)
        } else {
            marginLeft =
                resources.getDimensionPixelOffset(R.dimen.wm_in_meeting_floating_red_packet_frame_margin_left_landscape)
        }
        binding.layoutQuickReply.marginLeft = marginLeft
        binding.webinarUserTipsLL.marginLeft = marginLeft
        binding.llNewMessageLayout.marginLeft = marginLeft
    }

    /**
     * Reapplies orientation-dependent layout in order: the mask width from resources, the left
     * margins, list visibility as the inverse of the expand button, the input layout params, the
     * line watcher (landscape only), the line limits, and, in landscape, a height recalculation.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null) {
            screenOrientation = newConfig.orientation
            newConfig.keyboard
        }
        binding.viewBulletMask.layoutParams.width =
            resources.getDimensionPixelOffset(R.dimen.wm_inmeeting_bullet_mask_width)

        updateMarginLeft()
        binding.inMeetingBulletView.visibility = if (binding.ivBulletShow.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        updateInputLayoutParams()
        setInputWatcherEnabled(false)
        setInputWatcherEnabled(screenOrientation == Configuration.ORIENTATION_LANDSCAPE)
        configureInputLines()
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            scheduleInputHeightUpdate()
        }
    }

    /**
     * On a visible-to-hidden keyboard transition, the input is cleared, unfocused and hidden, and
     * mInputActive is reset; if requestSoftInput is set, the input is shown and focused again.
     * When the keyboard becomes visible while input is active but hidden, the input is shown. The
     * previous state is stored last so the next call compares against it.
     */
    override fun onSoftInputChanged(isVisible: Boolean) {
        val tag = LogTag.DEFAULT
        if (lastSoftInputVisible && !isVisible) {
            binding.layoutMsgInput.etMeetingMessage.setText("")
            binding.layoutMsgInput.etMeetingMessage.clearFocus()
            binding.layoutInput.visible = false
            if (mInputActive) {
                mInputActive = false
            }
            if (requestSoftInput) {
                binding.layoutInput.visible = true
                binding.layoutMsgInput.etMeetingMessage.requestFocus()
            }
        } else if (isVisible) {
            if (!binding.layoutInput.visible && mInputActive) {
                binding.layoutInput.visible = true
                binding.layoutMsgInput.etMeetingMessage.requestFocus()
            }
        }
        lastSoftInputVisible = isVisible
    }

    /**
     * Skipped during onDismiss's manual measure and layout, so that pass does not trigger another
     * full layout.
     */
    override fun requestLayout() {
        if (isViewLayout) {
            return
        }
        super.requestLayout()
    }

    /**
     * Opens the input without delay and configures the edit text for multi-line entry, with the
     * cursor at the end of any existing text. The editor, recipient and send listeners are set on
     * every call and replace the previous ones.
     */
    fun setupInputView() {
        val isLandscape = Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation
        showMessageInput()
        val editText = binding.layoutMsgInput.etMeetingMessage
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        editText.setSingleLine(false)
        editText.maxLines = if (isLandscape) 3 else 5
        editText.setHorizontallyScrolling(false)
        editText.setSelection(editText.text.toString().length)
        if (isLandscape) {
            scheduleInputHeightUpdate()
        }
        editText.setSelection(editText.text.toString().length)
        editText.setOnEditorActionListener {
                view: TextView?, actionId: Int, event: KeyEvent? ->
            onEditorAction(editText, view!!, actionId, event)
        }
        binding.layoutMsgInput.privateUserName.setOnClickListener {
            onPrivateUserClick(it)
        }
        binding.layoutMsgInput.btnSend.setOnClickListener(this::onSendClick)
    }

    private fun bindPrivateUserCallback() {
        val name = binding.layoutMsgInput.privateUserName
        val detail = binding.layoutMsgInput.privateUserDetail
        name.callback = PrivateUserCallback(name, detail, this)
    }

    /**
     * Hit test in screen coordinates that widens the view by 5dp on each side. For example, a view
     * at x=100 and 200 wide, with 5dp equal to 15px, accepts x from 85 to 330.
     */
    fun isPointInView(view: View, x: Float, y: Float): Boolean {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val xLeft = loc[0] - DimenUtil.dp2px(5f)
        val xRight = xLeft + view.measuredWidth + DimenUtil.dp2px(10f)
        val yTop = loc[1] - DimenUtil.dp2px(5f)
        val yBottom = yTop + view.measuredHeight + DimenUtil.dp2px(10f)

        return y >= yTop && y <= yBottom && x >= xLeft && x <= xRight
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On touch down, a touch outside the visible input force-closes it before children see the
        // event. If no child consumes the touch and it is outside the bullet list,
        // handleTouchOutside runs. Other actions pass straight through.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Computed before dispatch so the check uses the list's visibility at the moment of
            // the touch.
            val isInBullet = binding.inMeetingBulletView.visible && isPointInView(binding.inMeetingBulletView, ev.rawX, ev.rawY)
            if (binding.layoutInput.visible && ViewTouchHelper.isOutOfBounds(binding.layoutInput, ev)) {
                hideInputPanel(true)
            }

            val result = super.dispatchTouchEvent(ev)
            if (!result && !isInBullet) {
                handleTouchOutside()
            }
            return result
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Closes the emoji bubble and the mask, and collapses the quick reply only when the panel is
     * unfolded and the quick reply flag is false.
     */
    fun handleTouchOutside() {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onTouchOutside", null, "unknown_file", "unknown_method", 0)
        dismissEmojiBubble()
        setMaskShow(false)
        if (isBulletUnfold && false == quickChatPanelUnfold)
            collapseQuickReply()
    }

    /**
     * Immersive mode always forces the mask off. The background mask becomes GONE, while the list
     * mask becomes INVISIBLE and keeps its layout space; the list height then follows the list
     * mask.
     */
    fun setMaskShow(isShow: Boolean) {
        var maskShow = isShow
        if (immersive) {
            maskShow = false
        }
        binding.maskBackground.visibility = if (maskShow) View.VISIBLE else View.GONE
        binding.viewBulletMask.visibility = if (maskShow) View.VISIBLE else View.INVISIBLE
        refreshBulletMask()
    }

    fun refreshBulletMask() {
        binding.inMeetingBulletView.setFullHeight(binding.viewBulletMask.visible)
    }

    override fun dismissEmojiBubble() {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "dismissEmojiBubble $emojiReplyAllowed", null,
            "unknown_file", "unknown_method", 0)
        // The view model hears about the dismissal only while it is attached, even if no bubble
        // was showing.
        if (emojiBubbleController != null) {
            emojiBubbleController!!.dismiss()
        }
        if (isViewModelAttached)
            viewModel.handle(11)
    }

    fun showSelectMemberWithHost() {
        SelectMemberFragment.showWithCallback(context as BaseBottomSheetFragment.Host, this)
    }

    override fun isInputActive(): Boolean {
        return mInputActive
    }

    /**
     * Marks the keyboard as requested so a keyboard close reopens the input, opens member
     * selection, and shows the input after the 400 ms delay.
     */
    override fun onShowInput() {
        requestSoftInput = true
        LoggerHolder.log(6, LogTag.DEFAULT.name, requestSoftInput.toString(), null,
            "unknown_file", "unknown_method", 0)
        onAtButtonClick()
        showMessageInput(true)
    }

    override fun onMemberSelectRequested() {
        showSelectMember()
        hideInputPanel(true)
    }

    override fun isBulletVisible(): Boolean {
        return binding.inMeetingBulletView.visible
    }

    override fun onCooperationVisibilityChanged(cooperationVisibility: Int) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "cooperationVisibility = $cooperationVisibility", null,
            "unknown_file", "unknown_method", 0)
    }

    override fun onScrollProgress(condition: Float, partialOffset: Float) {
    }

    override fun onPanelDismissed() {
    }

    /**
     * Returns the bullet layout's top as it would be at the initial height. Example: initial
     * 200px, current 150px, top 800px gives a difference of 50 and a result of 750.
     */
    override fun getBulletMaxTop(): Int {
        val showHeight = binding.inMeetingBulletView.height
        val initShowHeight = resources.getDimensionPixelSize(R.dimen.wm_inmeeting_bullet_height)
        val diff = initShowHeight - showHeight
        return binding.bulletLayout.top - diff
    }

    /**
     * True from showMessageInput until the input is hidden or the keyboard closes; it decides
     * whether hideInputPanel restores the toolbar and immersive state.
     */
    private var mInputActive = false

    /**
     * Moves the bullet layout by the smaller of two values: the controller's offset for the
     * keyboard top, and either the visible input's offset from this view's bottom minus the
     * keyboard height or, with no input, this view's bottom.
     */
    override fun updateBulletPosition(imeTop: Int) {
        val layoutMoveUp = computeOffsetAbove(imeTop)
        val textEditor = binding.layoutInput.takeIf { it.visible }
        val controllerMoveUp = textEditor?.offsetToAbove(bottom - bulletInvisibleHeight) ?: bottom
        binding.bulletLayout.offsetToAbove(min(layoutMoveUp, controllerMoveUp))
    }

    /**
     * Builds fresh layout params each time. In portrait the text box sits below the recipient row;
     * in landscape it sits beside the recipient row with extra container margins. In both cases it
     * ends before the send button. The container starts at the single-line height, and in
     * landscape a height recalculation is queued afterwards.
     */
    fun updateInputLayoutParams() {
        val resources = resources
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val param = binding.layoutMsgInput.layoutMsgContainer.layoutParams as RelativeLayout.LayoutParams
        val etInputParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        etInputParam.topMargin =
            getDimenPixelOffset(resources, R.dimen.wm_inmeeting_quick_reply_input_margin_top)
        etInputParam.bottomMargin =
            getDimenPixelOffset(resources, R.dimen.wm_inmeeting_quick_reply_input_margin_bottom)
        if (isPortrait) {
            etInputParam.leftMargin =
                getDimenPixelOffset(resources, R.dimen.wm_inmeeting_quick_reply_input_margin_left)
            etInputParam.rightMargin =
                getDimenPixelOffset(resources, R.dimen.wm_inmeeting_chat_input_margin_right_portrait)
            etInputParam.addRule(RelativeLayout.BELOW, R.id.layoutMsgTo)
            etInputParam.addRule(RelativeLayout.START_OF, R.id.llBtnSend)
        } else {
            etInputParam.leftMargin = 0
            etInputParam.rightMargin =
                getDimenPixelOffset(resources, R.dimen.wm_inmeeting_chat_input_margin_right_landscape)
            etInputParam.addRule(RelativeLayout.END_OF, R.id.layoutMsgTo)
            etInputParam.addRule(RelativeLayout.START_OF, R.id.llBtnSend)
        }

        val inputContainerParam = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            getDimenPixelOffset(resources, R.dimen.wm_inmeeting_quick_reply_input_height)
        )
        if (!isPortrait) {
            inputContainerParam.leftMargin =
                getDimenPixelOffset(resources, R.dimen.wm_inmeeting_quick_reply_input_margin_left)
            inputContainerParam.topMargin =
                getDimenPixelOffset(resources, R.dimen.wm_inmeeting_quick_reply_input_margin_top)
            inputContainerParam.bottomMargin =
                getDimenPixelOffset(resources, R.dimen.wm_inmeeting_quick_reply_input_margin_bottom)
        }

        param.rightMargin =
            if (isPortrait) {
                0
            } else {
                getDimenPixelOffset(resources, R.dimen.wm_inmeeting_chat_send_right_landscape)
            }

        binding.layoutMsgInput.quickReplyInput.layoutParams = inputContainerParam
        binding.layoutMsgInput.etMeetingMessage.layoutParams = etInputParam
        if (!isPortrait) {
            scheduleInputHeightUpdate()
        }
        val inputEdit = binding.layoutMsgInput.etMeetingMessage
        inputEdit.setSelection(binding.layoutMsgInput.etMeetingMessage.text.toString().length)
    }

    override fun hideInputLayout() {
        binding.layoutInput.visibility = View.GONE
    }

    override fun hideInputPanel(forceHide: Boolean) {
        // A visible input is kept open unless forceHide is true, and in that case requestSoftInput
        // also stays set.
        if (binding.layoutInput.visibility == View.VISIBLE && !forceHide) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "should keep state", null,
                "unknown_file", "unknown_method", 0)
            return
        }
        requestSoftInput = false

        LoggerHolder.log(6, LogTag.DEFAULT.name, "$mInputActive $forceHide $requestSoftInput", null,
            "unknown_file", "unknown_method", 0)

        val editText = binding.layoutMsgInput.etMeetingMessage
        // Reverses what showMessageInput did, but only while input is active; mInputActive is
        // cleared in every case that passes the check above.
        if (mInputActive) {
            (context as InMeetingController).leaveImmersiveMode()
            (context as InMeetingController).showToolbarAndTopBar()
            KeyboardUtil.hideSoftInput(editText)
            editText.clearFocus()
            binding.layoutInput.visibility = View.GONE
        }
        mInputActive = false
    }

    override fun setBulletMarginBottom(bottom: Int) {
        binding.bulletController.marginBottom = bottom
    }

    /**
     * Same steps as onBulletHideClick, plus showing the expand button so the panel can be
     * reopened.
     */
    fun hideBulletPanel() {
        binding.inMeetingBulletView.visibility = View.GONE
        setMaskShow(false)
        binding.ivQuickChatMsgUnfold.visibility = View.GONE
        binding.ivQuickChatEmojiUnfold.visibility = View.GONE
        binding.viewLine.visibility = View.GONE
        binding.layoutQuickChatMsg.visibility = View.GONE
        binding.ivQuickReplyCollapse.visibility = View.GONE

        binding.webinarUserTipsLL.visibility = View.GONE
        mUnreadLayoutVisibility = binding.llNewMessageLayout.visibility
        binding.llNewMessageLayout.visibility = View.GONE
        val webinarUserTipsLLAnim = binding.webinarUserTipsLL.getAnimation()
        webinarUserTipsLLAnim?.cancel()

        sendViewModelEvent(5, Variant.ofBoolean(false))

        binding.ivBulletShow.visibility = View.VISIBLE
    }

    /**
     * Replaces any running blink with an alpha animation 1.0, 0.5, 1.0, 0.5, 1.0 over 1000 ms,
     * which gives two dips that end fully opaque. A null view does nothing.
     */
    fun startBlinkAnimation(view: View?) {
        view?.let {
            if (blinkAnimator?.isRunning == true) {
                blinkAnimator?.cancel()
            }

            blinkAnimator = ObjectAnimator.ofFloat(
                view,
                "alpha",
                1.0f,
                0.5f,
                1.0f,
                0.5f,
                1.0f
            ).apply {
                duration = 1000
                start()
            }
        }
    }

    /**
     * Replaces any running fade with an alpha animation from 1.0 to 0.5 over 3000 ms; the view
     * keeps the final 0.5 alpha.
     */
    fun startFadeAnimation(view: View?) {
        view?.let {
            if (fadeAnimator?.isRunning == true) {
                fadeAnimator?.cancel()
            }

            fadeAnimator = ObjectAnimator.ofFloat(
                view,
                "alpha",
                1.0f,
                0.5f,
            ).apply {
                duration = 3000
                start()
            }
        }
    }

    @VMProperty(name = 180505)
    fun onBreathe(param: Variant) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "$param", null, "unknown_file", "unknown_method", 0)
        startBreathAnimation()
    }

    /**
     * Cancels the fade first, so it cannot leave the button at half opacity, then blinks the
     * expand button only while it is visible.
     */
    fun startBreathAnimation() {
        if (fadeAnimator?.isRunning == true) {
            fadeAnimator?.cancel()
        }

        if (binding.ivBulletShow.visibility == View.VISIBLE) {
            if (blinkAnimator?.isRunning == true) {
                blinkAnimator?.cancel()
            }
            startBlinkAnimation(binding.ivBulletShow)
        }
    }

    private class UserTipsAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
        }
    }

    private class PrivateUserCallback constructor(
        private val view: SelectUserNameView,
        private val selectBtn: TextView,
        private val host: InMeetingBulletControlView
    ) : SafeEditText.Callback {

    }
}
