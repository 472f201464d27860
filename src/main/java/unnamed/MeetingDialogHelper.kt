/*
 * Builds and shows the meeting bottom popups: a plain limit hint, a free-intro popup and a
 * configurable alert popup. Both popups are built at once but only shown 300 ms later, through
 * small Runnable wrappers posted to MainHandler. Each popup takes the caller's Context and casts
 * it to Activity for the base CommonBottomPopupWindow. In createContentView the popups inflate
 * their layout and wire the close and link buttons. bindContent fills the alert's optional parts
 * and hides each part whose input is missing. Click handlers run the caller's action or open a
 * configured page, and most then dismiss the owning window.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.qmui.alpha.QMUIAlphaTextView as AlphaTextView
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.button.WButton
import com.tencent.wework.common.views.popup.CommonBottomPopupWindow
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.api.IMeeting
import com.tencent.wework.statistics.SS

/**
 * 会议(meeting)的dialog
 */
class MeetingDialogHelper {

    companion object {

        @JvmStatic
        fun showExceedLimitHint(context: Context) {

            // The title and the last argument are null, so only the exceed-limit message and the
            // single acknowledge button text are supplied.
            ListDialogHelper.show(context,
                    null,
                    WwUtil.getString(R.string.meeting_exceed_limit_hint_for_local),
                    WwUtil.getString(R.string.common_I_know),
                    null)
        }


        //显示免费体验介绍
        @JvmStatic
        fun showFreeIntroDialog(context: Context, scene: String) {
            // The `as Activity` cast throws ClassCastException unless context is an Activity. The
            // plain context is kept for inflating, and the Activity goes to the base window.
            val introPopupWindow: FreeIntroPopupWindow = FreeIntroPopupWindow(context, scene, context as Activity)
            // The popup exists from here on but is not shown until the task runs 300 ms later.
            MainHandler.postDelayed(IntroShowTask(introPopupWindow), 300)
        }

        /**
         * Every part is optional, and a null or blank part leaves its view hidden. dismissListener
         * is only called from the close button. secondDismissListener is registered on the window
         * itself.
         */
        @JvmStatic
        fun showAlertDialog(context: Context,
                            imageId: Int,
                            content: CharSequence?,
                            items: List<IMeeting.IndicatorItem>?,
                            button: IMeeting.ButtonItem?,
                            textButton: IMeeting.TextButtonItem?,
                            checkBox: IMeeting.CheckBoxItem?,
                            dismissListener: PopupWindow.OnDismissListener?,
                            secondDismissListener: PopupWindow.OnDismissListener?) {


            // The same Activity cast as in showFreeIntroDialog applies, so a non-Activity context
            // throws here before anything is shown.
            val alertPopupWindow: AlertInfoPopupWindow = AlertInfoPopupWindow(context,
                    dismissListener,
                    imageId,
                    content,
                    items,
                    button,
                    textButton,
                    checkBox, context as Activity)
            // The extra listener is only attached when given, so a null second listener adds
            // nothing.
            if (secondDismissListener != null) {
                alertPopupWindow.addDismissListener(secondDismissListener)
            }

            // As with the intro popup, the popup is only shown once the task runs 300 ms later.
            MainHandler.postDelayed(AlertShowTask(alertPopupWindow), 300)
        }

        /**
         * Returns a fresh builder holding only text, so s is always 0. For example, text of length
         * 4 gets all three spans over 0..4. Null or empty text returns an empty CharSequence with
         * no link.
         */
        private fun appendAccentSpan(window: CommonBottomPopupWindow, scene: String, text: CharSequence?, textColor: Int): CharSequence {
            val sb: SpannableStringBuilder = SpannableStringBuilder()
            if (!TextUtils.isEmpty(text)) {
                val s: Int = sb.length
                sb.append(text)
                // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the span.
                // RelativeSizeSpan(1.0f) leaves the size unchanged.
                sb.setSpan(ForegroundColorSpan(textColor), s, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(RelativeSizeSpan(1.0f), s, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val highlightColorId: Int = R.color.day_night_color_accent_blue_darken_3
                // The link span uses the darker accent blue for both its normal and pressed
                // colours, with style and default colour 0. The caller's textColor only reaches
                // the ForegroundColorSpan.
                sb.setSpan(BuyLinkSpan(scene, window, WwUtil.getColor(highlightColorId), WwUtil.getColor(highlightColorId), 0, 0), s, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return sb
        }

        /**
         * Produces wording1, a blank line, wording2, a blank line, wording3, then the clickable
         * phrase and a trailing sentence. Nothing separates wording3 from the link. Missing config
         * keys become empty strings, so the separators remain: all three missing gives "\n\n\n\n"
         * followed by the link phrase.
         */
        private fun createFreeDialogText(window: CommonBottomPopupWindow, scene: String): CharSequence {
            val sb: SpannableStringBuilder = SpannableStringBuilder()
            var content: String? = ConfigManager.getInstance().getConfigOption("meeting_free_status_wording_1")
            if (content == null) {
                content = ""
            }

            var content2: String? = ConfigManager.getInstance().getConfigOption("meeting_free_status_wording_2")
            if (content2 == null) {
                content2 = ""
            }

            var content3: String? = ConfigManager.getInstance().getConfigOption("meeting_free_status_wording_3")
            if (content3 == null) {
                content3 = ""
            }

            sb.append(content)
            sb.append("\n\n")

            sb.append(content2)
            sb.append("\n\n")

            sb.append(content3)

            // SpannableStringBuilder.append copies the spans of a Spanned argument, so the
            // BuyLinkSpan stays attached at its new offset after the wording.
            sb.append(appendAccentSpan(window, scene, ResourceUtil2.getString(R.string.tencent_meeting_free_dialog_content2), WwUtil.getColor(R.color.day_night_color_accent_blue_darken_3)))
            sb.append(ResourceUtil2.getString(R.string.tencent_meeting_free_dialog_content3))

            return sb
        }

        /**
         * Keeps the window so that a tap on the link can close the popup after opening the
         * configured page.
         */
        class BuyLinkSpan internal constructor(private val scene: String, private val window: CommonBottomPopupWindow, textColor: Int, pressedTextColor: Int, style: Int, defaultTextColor: Int) : ClickableLinkSpan(textColor, pressedTextColor, style, defaultTextColor) {

            override fun onClick(widget: View) {
                // A missing config value turns into an empty URL, which is still handed to the
                // launcher.
                val url = ConfigManager.getInstance().getConfigOption("meeting_free_status_jump_mall") ?: ""
                val params = JsWebLauncher.Params()
                params.url = url
                params.showTitleBar = false
                WebLauncher.instance.open(WwUtil.appContext, params, -1, false)

                // The scene given to showFreeIntroDialog is sent along with the click report.
                SS.report(79506198, "nmeeting_free_buy_click", 1, this.scene)

                // The popup is dismissed only after the launch and the report.
                window.dismissWindow()
            }
        }

        /**
         * Runnable wrapper so the popup can be posted with a delay. It only calls showWindow on
         * the popup it was built with.
         */
        class IntroShowTask internal constructor(private val popup: FreeIntroPopupWindow) : Runnable {
            override fun run() {
                this.popup.showWindow()
            }
        }

        class AlertShowTask internal constructor(private val popup: AlertInfoPopupWindow) : Runnable {
            override fun run() {
                this.popup.showWindow()
            }
        }

        /**
         * Uses context for inflating and for building the spanned text, while activity is passed
         * to the base window.
         */
        class FreeIntroPopupWindow(
                private val context: Context,
                private val scene: String,
                activity: Activity) : CommonBottomPopupWindow(activity) {
            override fun isCancelable(): Boolean {
                return this.canCancel
            }

            /**
             * Fixed to true, whereas AlertInfoPopupWindow fixes its own value to false.
             */
            private val canCancel = true

            override fun createContentView(): View {
                // Inflated with a null parent. The content is filled entirely here, which is why
                // bindContent is empty.
                val root = View.inflate(this.context, R.layout.meeting_free_infoduce_dialog_layout, null)


                // The window itself is passed in so that the link span can dismiss this popup.
                root.findViewById<ConfigurableTextView?>(R.id.meeting_free_introduce_dialog_content)?.apply {
                    this.text = createFreeDialogText(this@FreeIntroPopupWindow, this@FreeIntroPopupWindow.scene)
                }


                // The same view is looked up a second time to install a movement method from
                // LinkMovementHelper, so clickable spans in the text can receive taps.
                root.findViewById<ConfigurableTextView?>(R.id.meeting_free_introduce_dialog_content)?.apply {
                    this.movementMethod = LinkMovementHelper.create()
                }


                // The close button only dismisses, without any report or navigation.
                root.findViewById<FrameLayout?>(R.id.meeting_free_introduce_dialog_close)?.apply {
                    ClickHelper.setOnClick(this, object : View.OnClickListener {
                        override fun onClick(view: View) {
                            this@FreeIntroPopupWindow.dismissWindow()
                        }
                    })
                }


                root.findViewById<ConfigurableTextView?>(R.id.meeting_free_introduce_dialog_btn)?.apply {
                    ClickHelper.setOnClick(this, object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Uses a different config key and report event than the inline link.
                            // An empty URL is passed on unchanged, and the popup is dismissed
                            // afterwards.
                            val url = ConfigManager.getInstance().getConfigOption("meeting_free_status_jump_url") ?: ""
                            val params = JsWebLauncher.Params()
                            params.url = url
                            params.showTitleBar = false
                            WebLauncher.instance.open(WwUtil.appContext, params, -1, false)

                            SS.report(79506198, "nmeeting_free_ss_click", 1, this@FreeIntroPopupWindow.scene)
                            this@FreeIntroPopupWindow.dismissWindow()
                        }
                    })
                }


                return root
            }

            /**
             * Left empty because createContentView already binds every view.
             */
            override fun bindContent(contentView: View) {
            }
        }

        /**
         * checkBox is public, unlike the other parts, because CheckBoxClickListener writes the
         * user's choice back into it.
         */
        class AlertInfoPopupWindow(
                private val context: Context,
                private val dismissListener: PopupWindow.OnDismissListener?,
                private val imageId: Int,
                private val content: CharSequence?,
                private val items: List<IMeeting.IndicatorItem>?,
                private val button: IMeeting.ButtonItem?,
                private val textButton: IMeeting.TextButtonItem?,
                val checkBox: IMeeting.CheckBoxItem?,
                activity: Activity) : CommonBottomPopupWindow(activity) {
            override fun isCancelable(): Boolean {
                return this.canCancel
            }

            private val canCancel = false

            override fun createContentView(): View {
                val root = View.inflate(this.context, R.layout.w_business_alert_info_new_layout, null)

                root.findViewById<FrameLayout?>(R.id.w_business_alert_info_dialog_close)?.apply {
                    ClickHelper.setOnClick(this, object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // dismissListener is called by hand here and never registered on the
                            // window. In this code only the close button invokes it; the action
                            // buttons dismiss without it.
                            dismissListener?.onDismiss()
                            this@AlertInfoPopupWindow.dismissWindow()
                        }
                    })
                }

                return root
            }

            /**
             * Each optional part follows one pattern. ViewUtil.showIf sets visibility from the
             * condition and returns it, and the view is filled and wired only when it is shown.
             */
            override fun bindContent(contentView: View) {
                contentView.findViewById<ImageView>(R.id.w_business_alert_info_dialog_image)
                        ?.apply {
                            // An imageId of 0 or below hides the image.
                            if (ViewUtil.showIf(this, this@AlertInfoPopupWindow.imageId > 0)) {
                                this.setImageResource(this@AlertInfoPopupWindow.imageId)
                            }
                        }

                contentView.findViewById<ConfigurableTextView>(R.id.w_business_alert_info_dialog_content)
                        ?.apply {
                            // Null or blank content hides the text view.
                            if (ViewUtil.showIf(this, this@AlertInfoPopupWindow.content != null && !this@AlertInfoPopupWindow.content.isBlank())) {
                                this.text = this@AlertInfoPopupWindow.content
                            }
                        }

                // Only indices 0 and 1 are used: a three-item list leaves the third unshown, and a
                // null list leaves both indicators untouched.
                this.items?.forEachIndexed { i, item ->
                    if (i == 0) {
                        contentView.findViewById<AlphaTextView>(R.id.w_business_alert_info_dialog_indicator1)
                                ?.apply {
                                    if (ViewUtil.showIf(this, !item.text.isNullOrBlank())) {
                                        this.text = item.text

                                        ClickHelper.setOnClick(this, ItemClickListener(item))
                                    }
                                }
                    }

                    if (i == 1) {
                        contentView.findViewById<AlphaTextView>(R.id.w_business_alert_info_dialog_indicator2)
                                ?.apply {
                                    if (ViewUtil.showIf(this, !item.text.isNullOrBlank())) {
                                        // When the second indicator is shown, the divider view is
                                        // hidden.
                                        ViewUtil.hide(contentView.findViewById<View>(R.id.w_business_alert_info_dialog_divider))

                                        this.text = item.text

                                        // Although it receives contentView twice and the window,
                                        // this listener only runs item.action and does not
                                        // dismiss.
                                        ClickHelper.setOnClick(this, SecondItemClickListener(item, contentView, this@AlertInfoPopupWindow, contentView))
                                    }
                                }
                    }
                }

                contentView.findViewById<WButton>(R.id.w_business_alert_info_dialog_w_button)
                        ?.apply buttonView@{
                            // A null button counts as blank text, so the button stays hidden.
                            if (ViewUtil.showIf(this, !this@AlertInfoPopupWindow.button?.text.isNullOrBlank())) {
                                val title: TextView? = this.getTitle()

                                title?.apply {
                                    // The title's minimum width is 240 dp minus the button's
                                    // horizontal padding, so the whole button is at least 240 dp
                                    // wide. For example, at 3x density with 48 px padding on each
                                    // side, the minimum is 720 − 48 − 48 = 624 px.
                                    this.minWidth = ResourceUtil2.dpToPx(240) - this@buttonView.paddingLeft - this@buttonView.paddingRight

                                    this.gravity = Gravity.CENTER_HORIZONTAL
                                    this.text = this@AlertInfoPopupWindow.button?.text
                                }


                                ClickHelper.setOnClick(this, object : View.OnClickListener {
                                    override fun onClick(view: View) {
                                        // The caller's action runs before the dismiss, so the
                                        // window is still showing while it executes.
                                        this@AlertInfoPopupWindow.button?.action?.run()

                                        this@AlertInfoPopupWindow.dismissWindow()
                                    }
                                })

                            }
                        }

                contentView.findViewById<AlphaTextView>(R.id.w_business_alert_info_dialog_text_button)
                        ?.apply {
                            if (ViewUtil.showIf(this, !this@AlertInfoPopupWindow.textButton?.text.isNullOrBlank())) {
                                // toString() drops any spans in the supplied text.
                                this.text = this@AlertInfoPopupWindow.textButton?.text?.toString()

                                ClickHelper.setOnClick(this, object : View.OnClickListener {
                                    override fun onClick(view: View) {
                                        this@AlertInfoPopupWindow.textButton?.action?.run()

                                        this@AlertInfoPopupWindow.dismissWindow()
                                    }
                                })
                            }
                        }

                contentView.findViewById<LinearLayout>(R.id.w_business_alert_info_dialog_check_box_container)
                        ?.apply {
                            if (ViewUtil.showIf(this, !this@AlertInfoPopupWindow.checkBox?.text.isNullOrBlank())) {
                                this.findViewById<CheckBox?>(R.id.w_business_alert_info_dialog_check_box)?.apply {
                                    // A null checked value defaults the box to checked.
                                    this.isChecked = this@AlertInfoPopupWindow.checkBox?.checked ?: true

                                    ClickHelper.setOnClick(this, CheckBoxClickListener(this, this@AlertInfoPopupWindow, contentView))
                                }

                                this.findViewById<ConfigurableTextView?>(R.id.w_business_alert_info_dialog_check_box_text)?.apply {
                                    // toString() drops any styling in the checkbox label.
                                    this.text = this@AlertInfoPopupWindow.checkBox?.text?.toString()
                                }
                            }
                        }
            }
        }

        /**
         * Runs the item's action but leaves the popup open.
         */
        class ItemClickListener internal constructor(private val item: IMeeting.IndicatorItem) : View.OnClickListener {
            override fun onClick(view: View?) {
                this.item.action?.run()
            }
        }

        class SecondItemClickListener internal constructor(private val item: IMeeting.IndicatorItem, private val contentView: View, parent: AlertInfoPopupWindow, private val anchorView: View) : View.OnClickListener {
            override fun onClick(view: View?) {
                this.item.action?.run()
            }
        }

        /**
         * Copies the box's current isChecked into the CheckBoxItem before running its action, so
         * the action reads the new state from checkBox.checked.
         */
        class CheckBoxClickListener internal constructor(private val box: CheckBox, private val parent: AlertInfoPopupWindow, private val contentView: View) : View.OnClickListener {
            override fun onClick(view: View?) {
                this.parent.checkBox?.checked = this.box.isChecked
                parent.checkBox?.action?.run()
            }
        }

    }

}
