/*
 * A confirm dialog with an icon, titles and positive and negative buttons that reports the tapped
 * button to one listener. Callers set the fields through the setters before the dialog is first
 * shown. onCreate then inflates the layout and calls refreshContent, which copies the fields into
 * the views. Setters called after that take effect only if refreshContent runs again.
 */
package com.tencent.wework.meeting.tencent_meeting.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.dialog.WwDialog
import com.tencent.wework.meeting.R

class MeetingSelectConfirmDialog(context: Context) : WwDialog(context), View.OnClickListener {

    private var subTitle: CharSequence? = null
    private var mainTitle: CharSequence? = null
    private var clickListener: DialogInterface.OnClickListener? = null
    /**
     * Zero is passed to setImageResource as is, which leaves the icon view empty.
     */
    private var iconResId: Int = 0
    /**
     * When non-empty, this title wins over the main and sub titles in refreshContent.
     */
    private var centerTitle: String? = null
    /**
     * Zero means no drawable next to the center title.
     */
    private var centerDrawableResId: Int = 0

    /**
     * Returns without change if the dialog has no window yet; otherwise the dialog shrinks to its
     * content width.
     */
    fun setWrapWidth() {
        val window = window ?: return
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }


    fun setIconResId(iconResId: Int) {
        this.iconResId = iconResId
    }

    fun setClickListener(clickListener: DialogInterface.OnClickListener?) {
        this.clickListener = clickListener
    }

    fun setSubTitle(subTitle: CharSequence?) {
        this.subTitle = subTitle
    }

    fun setMainTitle(mainTitle: CharSequence?) {
        this.mainTitle = mainTitle
    }

    /**
     * Buttons are matched by view identity; after notifying the listener, which may be null, the
     * dialog always dismisses itself, and any other view is ignored.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ConfigurableTextView>(R.id.positiveButton)) {
            clickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            dismiss()
        } else if (v == findViewById<ConfigurableTextView>(R.id.navigationButton)) {
            clickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }
    }

    /**
     * requestWindowFeature has to run before setContentView, and the width is set after it so the
     * window attributes apply to the inflated content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.meeting_select_dialog_layout)
        setWrapWidth()
        refreshContent()
    }

    fun refreshContent() {

        // Empty titles are never hidden here, so each title view keeps whatever visibility the
        // layout gives it.
        if (!mainTitle.isNullOrEmpty()) {
            findViewById<ConfigurableTextView>(R.id.mainTitleView).text = mainTitle
            findViewById<ConfigurableTextView>(R.id.mainTitleView).visibility = View.VISIBLE
        }
        if (!subTitle.isNullOrEmpty()) {
            findViewById<ConfigurableTextView>(R.id.subTitleView).text = subTitle
            findViewById<ConfigurableTextView>(R.id.subTitleView).visibility = View.VISIBLE
        }

        // A center title replaces both the main and the sub title
        if (!centerTitle.isNullOrEmpty()) {
            findViewById<ConfigurableTextView>(R.id.centerTitleView).text = centerTitle
            findViewById<ConfigurableTextView>(R.id.centerTitleView).visibility = View.VISIBLE
            findViewById<ConfigurableTextView>(R.id.mainTitleView).visibility = View.GONE
            findViewById<ConfigurableTextView>(R.id.subTitleView).visibility = View.GONE
            // The drawable goes on the right of the text, with 8 dp converted to pixels as
            // padding.
            if (centerDrawableResId != 0) {
                findViewById<ConfigurableTextView>(R.id.centerTitleView)
                    ?.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, centerDrawableResId, 0
                    )
                findViewById<ConfigurableTextView>(R.id.centerTitleView)
                    ?.compoundDrawablePadding = WwUtil.dip2px(8f)
            }
        }


        // Click listeners are set again on every refresh, which simply replaces the previous ones.
        findViewById<ImageView>(R.id.iconView).setImageResource(iconResId)
        findViewById<ConfigurableTextView>(R.id.positiveButton).setOnClickListener(this)
        findViewById<ConfigurableTextView>(R.id.navigationButton).setOnClickListener(this)
    }
}
