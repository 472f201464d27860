/*
 * Shows a one-line announcement bar made of an icon, text ending in a clickable link span, and a
 * close button, all found once when the view is built. setData fills it from BarData. In that case
 * a bar click and a link click each pass their own type and target to jumpToUri, and the close
 * button hides the bar only when closable is set. setExtraStyle reads a WwMessage.ExtraStyle into
 * bindContent instead. There the link is a LinkClickSpan, and closing also clears a stored
 * announcement entry for the current profile and sends a report. onShow reveals the container only
 * when some text has been set.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.decodeString
import com.tencent.wework.common.utils.getColor
import com.tencent.wework.common.utils.getDrawable
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.logic.Application

import kotlin.jvm.JvmOverloads

import unnamed.AppBrandConfig
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.WebLauncher
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.MovementMethods
import unnamed.StyledClickableSpan
import unnamed.ViewIds

/**
 * 公告条展示
 */

class AnnouncementBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * These values match BarData.clickType and tailClickType, as read by jumpToUri.
     */
    companion object {

        val TYPE_NONE = 0 //无跳转

        private val TYPE_WEB = 1 //跳转H5

        private val TYPE_SCHEME = 2 //跳转路由

        @JvmStatic
        fun defaultClickType() = TYPE_NONE
    }



    private val viewCache = mutableMapOf<Int, View>()


    private var container: RelativeLayout? = null
    private var closeButton: ImageView? = null
    private var icon: PhotoImageView?= null
    private var contentText: ConfigurableTextView? = null

    /**
     * Inflates with this as the parent so the layout's views become children of this bar, then
     * looks them up once.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.announcementBarLayout, this)
        initViews()
    }

    fun initViews(){
        // Each lookup is cast with a non-null `as`, so if an id is missing from the layout the
        // cast throws while the view is being constructed.
        contentText = findViewById<View>(ViewIds.announcementText) as ConfigurableTextView
        closeButton = findViewById<View>(ViewIds.announcementClose) as ImageView
        icon = findViewById<View>(ViewIds.announcementIcon) as PhotoImageView
        container = findViewById<View>(ViewIds.announcementContainer) as RelativeLayout
    }

    fun onHide() {
        container?.visibility = GONE
    }

    /**
     * A null or empty text leaves the visibility unchanged. The `!!` relies on initViews having
     * already set container.
     */
    fun onShow() {
        val text = contentText?.text
        if (!text.isNullOrEmpty()) {
            container!!.visibility = VISIBLE
        }
    }

    /**
     * A null type matches none of the Int branches and falls through to the warning. For example,
     * onBarClicked(null) ends here with type and uri both null. TYPE_WEB opens uri from the
     * current activity with the navigation bar hidden.
     */
    fun jumpToUri(type:Int?, uri: String?) {
        Logger2.info("AnnouncementBarView","[jumpToUri] jumpToUri type = ${type}, uri = ${uri}")
        when (type) {
            TYPE_WEB -> {     // jump H5
                WebLauncher.instance.open(WwUtil.getCurrentActivity(), JsWebLauncher.Params().apply {
                    url = uri
                    showNav = false
                }, 0, false)
            }
            TYPE_SCHEME -> {  // jump scheme
                AppBrandConfig.getInstance().handleSchemeJumpTo(WwUtil.getCurrentActivity(), uri)
            }
            TYPE_NONE -> {    // no jump

            }
            else -> {         // unknown type, only logged
                Logger2.warn("AnnouncementBarView","[jumpToUri] type error, uri = ${uri}")
            }
        }
    }

    /**
     * The report is sent only when reportId is non-zero and reportKey is non-empty. The jump is
     * tried in every case, even when params is null.
     */
    fun onBarClicked(params: BarData?) {
        params
                ?.takeIf { it.reportId != 0 && (!StringUtil.isEmpty(it.reportKey)) }
                ?.let {
                    SS.reportDetail(it.reportId, it.reportKey, "", 1)
                }
        jumpToUri(params?.clickType, params?.clickAction)
    }


    /**
     * Clears the stored announcement under a key built by joining corpid and uin as strings, for
     * example corpid 12 and uin 34 give "1234". It then hides the bar, passes this bar, not the
     * clicked button, to cancelListener, and sends the close report.
     */
    private fun onCancelClicked(cancelListener: OnClickListener?, view: View) {
            Logger2.info("AnnouncementBarView","cancel button click")
            WwUtil.appContext.getSharedPreferences("kAnnouncementBarContent", Context.MODE_PRIVATE).edit().apply {
                putString(Application.getInstance().GetProfileManager().GetCurrentProfile().userInfo.corpid.toString() + Application.getInstance().GetProfileManager().GetCurrentProfile().userInfo.uin.toString(), "")
                apply()
            }
            onHide()
            cancelListener?.onClick(this)
            SS.report(79506360, "wwlocal_close_operation_bar", 1)
    }

    /**
     * Only style items with type 0 are read. An item with a link supplies actionContent and
     * actionUrl, and one without a link supplies content. Later items overwrite earlier ones of
     * the same kind, so with several items the last of each kind is used.
     */
    fun setExtraStyle(barStyle: WwMessage.ExtraStyle, cancelListener: OnClickListener?) {
        val styles = barStyle.styleList
        var content: String? = ""
        var actionContent: String? = ""
        var actionUrl: String? = ""
        if(styles != null){
            styles.forEach { style ->
                if (style.type == 0) {
                    // a linked text item supplies the action, a plain one the content
                    style.text?.link?.let { link ->
                        Logger2.info("AnnouncementBarView","updateContent link.linkDetail is " + link.linkDetail)
                        actionContent = decodeString(style.text?.text)
                        actionUrl = decodeString(link.linkDetail)
                    } ?: run {
                        content = style.text?.text?.let { decodeString(it) } ?: ""
                    }
                }
            }
        }
        bindContent(content, actionContent, actionUrl, cancelListener)

    }

    /**
     * Unlike setData, this leaves the close button's visibility alone, sets no bar click handler,
     * and always closes through onCancelClicked.
     */
    fun bindContent(content: String?, actionContent: String?, actionUrl: String?, cancelListener: OnClickListener?) {
        icon?.setImageDrawable(getDrawable(DrawableRes.announcementIcon))
        icon?.setImageTintList(ColorStateList.valueOf(getColor(ColorRes.linkNormal)))
        icon?.visibility = VISIBLE
        contentText?.movementMethod = MovementMethods.linkMovement()

        // The span covers the last actionLen characters. For example, content "Notice " (7 chars)
        // and actionContent "View" (4 chars) give length 11 and a span from 7 to 11.
        var builder = SpannableStringBuilder(content)
        val actionLen = (actionContent?: "").apply {
            builder.append(this)
        }.length
        val startColor = WwUtil.getColorRes(ColorRes.linkNormal)
        val selectColor = WwUtil.getColorRes(ColorRes.linkPressed)
        builder.setSpan(LinkClickSpan(url = actionUrl, normalColor = startColor, pressedColor = selectColor), builder.length - actionLen, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentText?.text = builder
        closeButton?.setOnClickListener {
            onCancelClicked(cancelListener, it)
        }
    }

    /**
     * A null tailText gives actionLen 0, so the span starts and ends at the end of the text.
     */
    fun setData(params: BarData, cancelListener: OnClickListener?) {
            icon?.setImageDrawable(getDrawable(DrawableRes.announcementIcon))
            icon?.setImageTintList(ColorStateList.valueOf(getColor(ColorRes.linkNormal)))
            icon?.visibility = VISIBLE

            contentText?.movementMethod = MovementMethods.linkMovement()
            val builder = SpannableStringBuilder(params.text)
            val actionLen = params.tailText?.apply {
                builder.append(this)
            }?.length ?: 0

            val startColor = WwUtil.getColorRes(ColorRes.linkNormal)
            val selectColor = WwUtil.getColorRes(ColorRes.linkPressed)
            // A click on the action span uses tailClickType and tailClickAction. A click on the whole bar
            // uses clickType and clickAction instead.
            builder.setSpan(object : StyledClickableSpan(startColor, selectColor, 0, 0) {
                override fun onSpanClick(widget: View?) {
                    jumpToUri(params.tailClickType, params.tailClickAction)
                }
            }, builder.length - actionLen, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            contentText?.text = builder
            // Both the container and the text view forward to onBarClicked. A click that lands on
            // the link span runs the span's own handler.
            container?.setOnClickListener {
                onBarClicked(params)
            }
            contentText?.setOnClickListener {
                onBarClicked(params)
            }

            if (params.closable) {
                closeButton?.visibility = VISIBLE
                closeButton?.setOnClickListener {
                    onCloseClicked(cancelListener, it)
                }
            } else {
                closeButton?.visibility = GONE
            }

    }

    /**
     * Only hides the bar and notifies cancelListener with this bar. Unlike onCancelClicked, it
     * leaves the stored entry in place and sends no report.
     */
    private fun onCloseClicked(cancelListener: OnClickListener?, view: View) {
        Logger2.info("AnnouncementBarView","cancel button click")
        onHide()
        cancelListener?.onClick(this)
    }



    /**
     * clickType drives the whole-bar click and tailClickType drives the action link. Both use the TYPE_
     * constants.
     */
    class BarData {
        /**
         * While reportId is 0 or reportKey is empty, onBarClicked skips its report.
         */
        var reportId = 0
        var reportKey: String = ""
        var closable = true  // 是否关闭开关
        var text: String? = "" //前面文本
        var tailText: String? = "" //右边链接文案
        var clickAction: String? = "" //链接
        var tailClickAction: String? = "" //右侧跳转链接
        var clickType: Int? = 0 //0 无跳转，1跳转H5，2跳转路由
        var tailClickType: Int? = 0
    }

}
