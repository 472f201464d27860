/*
 * A chat input bar for picture-and-text messages. It inflates its layout and routes the left,
 * emoji, add and send button clicks to one nullable Callback. The send button stays enabled only
 * while the input holds non-blank text. The scroll view around the input feeds two listeners that
 * share scrollDistance: the touch listener starts tracking on finger down and stops it when the
 * gesture ends, and the scroll listener adds up decreases in scrollY until they pass 8 dp, then
 * fires onScrollDownStart once per gesture. Clicks and scroll triggers reach no one until
 * setCallback has been called.
 */
package com.tencent.wework.msg.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.AlphaImageView
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.BaseScrollView
import com.tencent.wework.common.views.ConfigurableEditText
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.ViewIds

/**
 * 图文消息编辑框
 */
@SuppressLint("ClickableViewAccessibility")
class PicTxtEditView(context: Context, attrs: AttributeSet?) : BaseRelativeLayout(context, attrs) {

    /**
     * 点击事件回调
     */
    interface Callback {
        /**
         * 左按钮点击事件
         */
        fun onLeftButtonClick()

        /**
         * 添加按钮点击事件
         */
        fun onAddButtonClick()

        /**
         * 发送按钮点击事件
         */
        fun onSendButtonClick()

        /**
         * 表情按钮点击事件
         */
        fun onEmojiButtonClick()

        /**
         * 向下滑动开始
         */
        fun onScrollDownStart()
    }

    /**
     * Running total, in pixels, of scrollY decreases during the current touch gesture. Null means
     * tracking is off, either because no finger is down or because onScrollDownStart has already
     * fired for this gesture.
     */
    private var scrollDistance: Int? = null
    /**
     * Caches findViewById results by id. Only non-null results are stored, so a missing id is
     * searched again on every call. Null while the base class's constructor sets the views up (this class's fields
     * are set only after it), so those lookups go uncached.
     */
    private var viewCache: MutableMap<Int, View>? = mutableMapOf()
    /**
     * Receives every button and scroll event; while it is null those events are dropped without
     * error.
     */
    private var callback: Callback? = null

    /**
     * Passing this view as the root attaches the inflated children here, and this layout itself is
     * what gets returned.
     */
    override fun initLayout(inflater: LayoutInflater?): View {
        return View.inflate(context, LayoutIds.pic_txt_edit_input_layout, this)
    }

    /**
     * Each lookup goes through findCachedView, and the safe calls skip any view the layout does
     * not contain instead of throwing.
     */
    override fun setupViews() {
        super.setupViews()
        // A clickable view consumes taps, so touches on the bar's background do not pass through
        // to views behind it.
        isClickable = true
        setBackgroundResource(ColorRes.pic_txt_edit_background)

        findCachedView<AlphaImageView>(ViewIds.pic_txt_edit_left_btn)?.setOnClickListener {
            onLeftButtonClick()
        }
        findCachedView<AlphaImageView>(ViewIds.pic_txt_edit_emoji_btn)?.setOnClickListener {
            onEmojiButtonClick()
        }
        findCachedView<AlphaImageView>(ViewIds.pic_txt_edit_add_btn)?.setOnClickListener {
            onAddButtonClick()
        }
        findCachedView<ConfigurableEditText>(ViewIds.pic_txt_edit_input)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Re-evaluated after every edit: typing only spaces into an empty box leaves the send
            // button disabled, because blank text counts as empty.
            override fun afterTextChanged(s: Editable?) {
                findCachedView<AlphaImageView>(ViewIds.pic_txt_edit_send_btn)?.run {
                    isEnabled = !s.isNullOrBlank()
                }
            }
        })
        findCachedView<AlphaImageView>(ViewIds.pic_txt_edit_send_btn)?.run {
            // Starts disabled because afterTextChanged runs only once the text first changes.
            isEnabled = false
            setOnClickListener {
                onSendButtonClick()
            }
        }
        // This listener fires on every layout pass, so comparing old and new heights limits the
        // work to real size changes.
        findCachedView<BaseScrollView>(ViewIds.pic_txt_edit_scroll_view)?.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val height = bottom - top
            if (height != oldBottom - oldTop) {
                Logger2.log(TAG, "initView onLayout height", height)
                // Sets the input's minimum height to the scroll view's height minus the input's
                // vertical margins, so the input fills the visible area. For example, a 300 px
                // viewport with 12 px margins on each side gives a minHeight of 276.
                val minHeight = findCachedView<ConfigurableEditText>(ViewIds.pic_txt_edit_input)
                    ?.layoutParams
                    ?.let { it as? ViewGroup.MarginLayoutParams }
                    ?.let { height - it.topMargin - it.bottomMargin }
                // Skips layout params that are not margin params, and results of zero or less,
                // such as when the margins exceed the height.
                if (minHeight != null && minHeight > 0) {
                    findCachedView<ConfigurableEditText>(ViewIds.pic_txt_edit_input)?.minHeight = minHeight
                }
            }
        }
        // Returns false in every case; this listener only starts tracking on ACTION_DOWN and
        // clears it when the gesture ends.
        findCachedView<BaseScrollView>(ViewIds.pic_txt_edit_scroll_view)?.setDispatchTouchEventListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> scrollDistance = 0
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> scrollDistance = null
            }
            false
        }
        findCachedView<BaseScrollView>(ViewIds.pic_txt_edit_scroll_view)?.setBaseScrollChangeListener { _, scrollY, _, oldScrollY ->
            scrollDistance?.run {
                // Only decreases in scrollY count, and increases add zero instead of cancelling
                // progress. At 3x density the 8 dp threshold is 24 px, so moves of 10 px and then
                // 15 px total 25 px and fire the callback.
                scrollDistance = this + (oldScrollY - scrollY).coerceAtLeast(0)
                if (scrollDistance!! > WwUtil.dp2px(8f)) {
                    Logger2.log(TAG, "initView onScrollDownStart")
                    callback?.onScrollDownStart()
                    // Resetting to null blocks further callbacks until the next ACTION_DOWN starts
                    // tracking again.
                    scrollDistance = null
                }
            }
        }
    }

    // ************************************** getter / setter *************************************

    fun setEmojiButtonState(isKeyboardStyle: Boolean) {
        // Switches between the keyboard and emotion drawables; the click listener attached in
        // setupViews stays in place.
        findCachedView<AppCompatImageView>(ViewIds.pic_txt_edit_emoji_btn)?.run {
            setImageResource(if (isKeyboardStyle) DrawableRes.weapp_chat_inputbar_keyboard else DrawableRes.weapp_chat_inputbar_emotion)
        }
    }

    fun setSendButtonEnabled(enabled: Boolean) {
        findCachedView<AlphaImageView>(ViewIds.pic_txt_edit_send_btn)?.run {
            // Enables the button only when the caller allows it and the input holds non-blank
            // text. If the input view is missing, the result is false.
            isEnabled = enabled && findCachedView<ConfigurableEditText>(ViewIds.pic_txt_edit_input)?.text?.isNotBlank() ?: false
        }
    }

    /**
     * Returns null if the layout has no input view.
     */
    fun getInputEditText() = findCachedView<ConfigurableEditText>(ViewIds.pic_txt_edit_input)

    fun getCallback() = callback

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    // ***************************************** Listener *****************************************

    private fun onLeftButtonClick() = callback?.onLeftButtonClick()

    private fun onEmojiButtonClick() = callback?.onEmojiButtonClick()

    private fun onAddButtonClick() = callback?.onAddButtonClick()

    private fun onSendButtonClick() = callback?.onSendButtonClick()

    // ************************************************************************************
    // ************************************* Kt function ***********************************
    // ************************************************************************************

    private fun <T : View> findCachedView(viewId: Int): T? {
        // A cached view is returned without searching the view tree. The cast to T is unchecked,
        // so asking for the wrong type fails only where the result is used.
        var cacheView = viewCache?.get(viewId) as T?
        if (cacheView == null) {
            cacheView = findViewById(viewId)
            if (cacheView != null) {
                viewCache?.put(viewId, cacheView)
            }
        }
        return cacheView
    }

    companion object {
        private const val TAG = "PicTxtEditView"
    }
}
