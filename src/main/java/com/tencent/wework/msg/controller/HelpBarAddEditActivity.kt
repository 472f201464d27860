/*
 * Screen for entering a short label for a help-bar link, shown with the link's image, title and
 * URL. start passes the link data in an intent extra, and initData reads it back. initView fills
 * the views, limits the label length and ties the Done button's state to the text. onDone runs
 * from the Done button or the Enter key; it stores the label as the link's title, publishes the
 * link on the customer-service tools panel topic, sets the result and closes.
 */
package com.tencent.wework.msg.controller

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.msg.model.CustomerServiceToolsPanelHelper
import com.tencent.weworklocal.msg.api.HelpBarAddEditLinkData
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.StringRes2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds

// 帮助栏加自定义
class HelpBarAddEditActivity : SuperActivity() {
    companion object {
        const val REQUEST_CODE = 1
        const val EXTRA_LINK_DATA = "extra_link_data"
        const val MAX_ENUM = 8
        const val RESULT_CODE_OK = 200

        @JvmStatic
        fun start(linkData: HelpBarAddEditLinkData?) {
            val intent = Intent(WwUtil.appContext, HelpBarAddEditActivity::class.java)
            intent.putExtra(EXTRA_LINK_DATA, linkData)
            WwUtil.startActivitySafelyDefault(
                WwUtil.appContext,
                REQUEST_CODE,
                intent
            )
        }
    }

    lateinit var mTopBarView: TopBarView
    lateinit var mBarEdit: EditText
    lateinit var mLinkImg: PhotoImageView
    lateinit var mLinkTitle: TextView
    lateinit var mLinkUrl: TextView

    private var linkData: HelpBarAddEditLinkData? = null

    override fun bindView() {
        super.bindView()
        mTopBarView = findViewById(ViewIds.top_bar_view)
        mBarEdit = findViewById(ViewIds.bar_edit)
        mLinkImg = findViewById(ViewIds.link_img)
        mLinkTitle = findViewById(ViewIds.link_title)
        mLinkUrl = findViewById(ViewIds.link_url)
        mBarEdit.callOnClick()
    }

    /**
     * Hides the keyboard before finishing, so the back button, Done and Enter all leave no soft
     * input open.
     */
    fun close() {
        WwUtil.hideSoftInput(this)
        finish()
    }

    /**
     * Keeps the longest prefix whose weighted length stays within 8. Code points 0..255 count 1
     * and all others count 2, and the loop stops at the first character that would go past the
     * limit. For example, "abcdef中文" weighs 6 after f, 8 after 中 and 10 at 文, so the result is
     * "abcdef中".
     */
    fun truncateText(text: CharSequence): String {
        val sb = StringBuilder()
        var length = 0
        for (i in text.indices) {
            val charCode = Character.codePointAt(text, i)
            length = if (charCode in 0..255) length + 1 else length + 2
            if (length <= 8) {
                sb.append(text[i])
            } else {
                break
            }
        }

        return sb.toString()
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        linkData = intent.getParcelableExtra(EXTRA_LINK_DATA) as HelpBarAddEditLinkData?
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(LayoutIds.help_bar_add_edit_activity)
        return super.initLayout(inflater)
    }

    fun initTopBarView() {
        mTopBarView.setStatusBarPadding()
        mTopBarView.setWhiteStyle(false)
        mTopBarView.setButton(1, DrawableRes.top_bar_back, 0)
        mTopBarView.setButton(2, 0, StringRes2.help_bar_add_edit_title)
        // Button 1 is back and button 8 is Done. Done starts disabled and only the text watcher
        // enables it.
        mTopBarView.setButtonEnabled(8, false)
        mTopBarView.setButton(8, 0, StringRes2.help_bar_add_edit_done)
        mTopBarView.setButtonEnableStyle(8, false)
        mTopBarView.setButtonEnabled(8, false)
        mTopBarView.setButtonBackground(8, DrawableRes.top_bar_button_bg)
        mTopBarView.setButtonBackground(1, DrawableRes.top_bar_button_bg)
        mTopBarView.setTitleColor(WwUtil.getColorRes(ColorRes.top_bar_title))
        mTopBarView.setOnButtonClickedListener(object : TopBarView.OnButtonClickedListener {
            override fun onTopBarViewButtonClicked(v: View?, buttonID: Int) {
                // 点击处理中的异常被忽略
                when (buttonID) {
                    1 -> runCatching { close() }
                    8 -> runCatching { onDone() }
                }
            }
        })
    }

    override fun initView() {
        super.initView()

        adjustSystemStatusBar(true, WwUtil.getColorRes(ColorRes.status_bar_bg), true)

        initTopBarView()

        // The fallback avatar is looked up using the link's appId parsed as a number. A missing or
        // non-numeric appId uses key 0, and a key with no entry gives resource 0.
        mLinkImg.setContact(
            linkData?.linkImgUrl,
            CustomerServiceToolsPanelHelper.instance.getDefaultAvatarResList()
                [linkData?.parcel?.appId?.toLongOrNull() ?: 0L] ?: 0
        )

        mLinkTitle.setText(linkData?.linkTitle)

        // An empty or missing URL hides its row. Otherwise only the text is set, and the
        // visibility stays as laid out.
        if (TextUtils.isEmpty(linkData?.linkUrl)) {
            mLinkUrl.visibility = View.GONE
        } else {
            mLinkUrl.text = linkData?.linkUrl
        }

        mBarEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val curStr = mBarEdit.text.toString()
                val truncatedStr = truncateText(curStr)
                // Replacing the text calls this method again, but the shortened text equals its
                // own truncation, so the second pass does not replace it again. The cursor is
                // moved to the end after the replacement.
                if (curStr != truncatedStr) {
                    mBarEdit.setText(truncatedStr)
                    mBarEdit.setSelection(truncatedStr.length)
                }
                // Done is styled as enabled and made clickable only while the text has
                // non-whitespace content.
                mTopBarView.setButtonEnableStyle(
                    8,
                    !mBarEdit.text.toString().isBlank()
                )
                mTopBarView.setButtonEnabled(
                    8,
                    !mBarEdit.text.toString().isBlank()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // 监听键盘回车事件
        mBarEdit.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                // Enter is consumed on both key down and key up, but onDone runs only on key up,
                // so one press submits once.
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) onDone()
                    true
                }
                else -> {
                    false
                }
            }
        }

        WwUtil.showSoftInputNow(mBarEdit)
    }

    /**
     * Blank text is ignored here too, because Enter reaches this method whatever the button state.
     * A missing link gets a new data object so the label can still be published. The event carries
     * the link as its payload, and RESULT_CODE_OK is set before closing.
     */
    private fun onDone() {
        if (mBarEdit.text.toString().isBlank()) {
            return
        }
        if (linkData == null) {
            linkData = HelpBarAddEditLinkData()
        }
        linkData!!.title = mBarEdit.text.toString()
        WwUtil.getSharedInstance().publish(
            "event_topic_customer_service_tools_panel_helper",
            100,
            0, 0, linkData
        )
        setResult(RESULT_CODE_OK)
        close()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, not only when close is called.
        WwUtil.hideSoftInputFromView(mBarEdit)
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
