/*
 * Shows a member's action menu as a full-screen overlay with a bottom sheet that slides open by
 * animating its height. The sheet holds a header (member avatar or app icon and name), an
 * identity-description title, an optional corporate section and a description cut to about three
 * lines with a clickable see-more label. Setting userInfo stores a copy and refreshes the title at
 * once, while show() fills the header, description and corporate parts from that stored map and
 * then starts the opening animation. dismiss() shrinks the sheet to zero height and hides the
 * overlay. Orientation changes re-apply the background, the title line limit and the sheet
 * heights.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.WeworkSdk
import com.tencent.wemeet.sdk.base.widget.CircularImageConfig
import com.tencent.wemeet.sdk.meeting.inmeeting.dialog.FullScreenDialog
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.EngineType
import com.tencent.wemeet.sdk.util.GlideLoader
import com.tencent.wemeet.sdk.util.ImageEngineWrapper
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.ScreenUtils
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logInfo
import com.tencent.wemeet.uikit.util.TextViewUtil

import kotlin.math.min

import unnamed.ActivityLauncher
import unnamed.MemberMenuDialogBinding
import unnamed.ResourceColors

open class MemberMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Duration in milliseconds shared by the alpha, show and dismiss animators.
         */
        private const val ANIMATION_DURATION: Long = 150
    }

    val binding: MemberMenuDialogBinding
    private val corpAvatarConfig: CircularImageConfig = CircularImageConfig(false, DimenUtil.dp2px(0f), R.color.transparent)

    open var userInfo: Variant.Map? = null
        get() = field
        set(value) {
            // Keeps the result of copy() rather than the caller's map; a null value is still
            // passed on as a new empty map, which has no identity_description, so the title is
            // hidden.
            field = value?.copy()
            updateUserDescription(field ?: Variant.CREATOR.newMap())
        }

    /**
     * Read only by showProfile, which does nothing while this is null or empty.
     */
    var openId: String? = null
    /**
     * Sent as 0 by showProfile when null.
     */
    var meetingId: Long? = null

    /**
     * Behavior attached to binding.bottomSheet in init; the show and dismiss animators set its
     * state when they end.
     */
    private var bottomSheet: BottomSheetBehavior<ConstraintLayout>? = null

    val menuView: MemberMenuView get() = binding.memberMenuView

    var title: String
        get() = binding.titleText.text.toString()
        set(value) {
            // updateUserDescription also writes titleText, so whichever of the two runs last
            // decides the text and visibility.
            binding.titleText.apply {
                text = value
                isGone = value.isEmpty()
            }
            logInfo(value)
        }

    init {
        // Passing this as the parent attaches the inflated layout directly inside this
        // FrameLayout.
        binding = MemberMenuDialogBinding.inflate(LayoutInflater.from(context), this)
        // The root fills the screen behind the sheet, so a tap outside the sheet closes the menu.
        setOnClickListener {
            dismiss()
        }
        // Org info wins over company name when both apply; the dialog title is nickname followed
        // by remark, each empty when its key is missing, and nothing opens when neither flag
        // applies. bindProfileClickAction replaces this listener.
        binding.memberHeader.setOnClickListener {
            userInfo?.also {
                val showOrgInfo = it.has("show_org_info") && it.getBoolean("show_org_info")
                val showCorpInfo = (it.has("company_name") && it.getString("company_name").isNotEmpty())

                if (showOrgInfo) {
                    val infoTitle = (if (it.has("nickname")) it.getString("nickname") else "") +
                            (if (it.has("remark")) it.getString("remark") else "")
                    val infoContent = it.getString("org_info_txt")
                    FullScreenDialog(context, infoTitle, infoContent).show()
                } else if (showCorpInfo) {
                    val infoTitle = (if (it.has("nickname")) it.getString("nickname") else "") +
                            (if (it.has("remark")) it.getString("remark") else "")
                    val infoContent = it.getString("company_name")
                    FullScreenDialog(context, infoTitle, infoContent).show()
                }
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheet?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slide: Float) {}
            override fun onStateChanged(view: View, newState: Int) {
                // Covers the sheet being dragged shut, so the overlay stops covering the screen
                // even without dismiss().
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    visibility = GONE
                }
            }
        })
        // The arrow starts hidden; callers turn it on with showArrow.
        showArrow(false)
        userInfo?.also { updateCorpInfo(it) }
        // Applies the current orientation once, since onConfigurationChanged only fires on later
        // changes.
        initWithConfiguration(resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initWithConfiguration(newConfig)
    }

    /**
     * Landscape uses the landscape background, one title line and a fixed sheet height equal to
     * the shorter screen side, e.g. 2400 by 1080 gives 1080 px; portrait uses two lines and
     * wrap-content heights.
     */
    private fun initWithConfiguration(newConfig: Configuration) {
        background = ResourceColors.getDrawable(
            resources, if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
                R.drawable.wm_bg_member_menu_dialog_view_landscape
            else
                R.drawable.wm_bg_member_menu_dialog_view_portrait,
            context.theme
        )
        binding.titleText.maxLines = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 2
        // The header is measured again so the new maxLines takes effect.
        binding.memberHeader.requestLayout()

        val screenHeight = ScreenUtils.getScreenHeight(context)
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val mixHeight = min(screenHeight, screenWidth)
        val lp1 = binding.bottomSheet.layoutParams
        lp1.height = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mixHeight
        } else {
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        binding.bottomSheet.layoutParams = lp1
        val lp2 = binding.sheetContent.layoutParams
        lp2.height = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mixHeight
        } else {
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        binding.sheetContent.layoutParams = lp2
    }

    /**
     * Fades the whole overlay's alpha from start to end at a constant rate over
     * ANIMATION_DURATION.
     */
    private fun makeAlphaAnimator(start: Float, end: Float) =
        ValueAnimator.ofFloat(start, end).also {
            it.duration = ANIMATION_DURATION
            it.addUpdateListener { alpha = it.animatedValue as Float }
            it.interpolator = LinearInterpolator()
        }

    /**
     * Rewrites the view's layout height on every frame from its current height down to 0; at the
     * end the behavior is set hidden and the overlay goes GONE, leaving the height at 0 until the
     * next show.
     */
    private fun makeDismissAnimator(view: View): Animator {
        val va = ValueAnimator.ofInt(view.height, 0).also {
            it.addUpdateListener { _ ->
                val lp = view.layoutParams
                lp.height = it.animatedValue as Int
                view.layoutParams = lp
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                    visibility = GONE
                }
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            it.duration = ANIMATION_DURATION
        }
        return va
    }

    private fun makeShowAnimator(view: View): Animator {
        // Measuring with UNSPECIFIED gives the natural height even though a previous dismiss left
        // the height at 0, so a 600 px sheet grows 0 to 600.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val height = view.measuredHeight
        val va = ValueAnimator.ofInt(0, height).also {
            it.addUpdateListener { _ ->
                val lp = view.layoutParams
                lp.height = it.animatedValue as Int
                view.layoutParams = lp
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Once full height is reached the behavior is told the sheet is expanded,
                    // matching what is on screen.
                    bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    // Made visible at the first frame so the growth is seen; a prior dismiss or
                    // drag left the overlay GONE.
                    visibility = VISIBLE
                }
            })
            it.duration = ANIMATION_DURATION
        }
        return va
    }

    private fun showCorpDesc(userInfo: Variant.Map) {
        // A missing or empty detail_desc hides both the description and its divider.
        var text = if (userInfo.has("detail_desc")) userInfo.getString("detail_desc") else ""
        LoggerHolder.log(6, LogTag.DEFAULT.name, "bot detail desc = $text", null, "unknown_file", "unknown_method", 0)
        if (text.isNotEmpty()) {
            binding.botDesc.visibility = VISIBLE
            binding.botDescDivider.visibility = VISIBLE
            val sdkId = if (userInfo.has("sdk_id")) userInfo.getString("sdk_id") else ""
            val showMoreUrl = if (userInfo.has("link_url")) userInfo.getString("link_url") else ""

            //首先，计算文本字符串的长度。我们最多保留前三行，计算出这三行所能容纳的字符数，然后截取原有的字符串。
            //最后，添加 "......" 和 "查看更多>" 字样。
            val maxScaleWidth = DisplayUtil.getRealScreenWidth(context) - DimenUtil.dp2px(96.0f)
            // Widths are in pixels, using the botDesc text view's own paint, so they match how the
            // text will be drawn.
            val desLength = TextViewUtil.measureTextLength(binding.botDesc, text)
            val dotLength = TextViewUtil.measureTextLength(binding.botDesc, "......")
            val desMore = "查看更多>"
            val seeMoreLength = TextViewUtil.measureTextLength(binding.botDesc, desMore)
            // Cutting starts only when text, dots and label together need three or more lines of
            // maxScaleWidth; e.g. 984 px per line gives 2952, and with dots at 60 and label at 120
            // the loop keeps characters while their summed width stays within 2772.
            if (desLength + dotLength + seeMoreLength >= maxScaleWidth * 3) {
                var currentLength = 0f
                var truncated = ""
                for (i in text.indices) {
                    currentLength += TextViewUtil.measureTextLength(binding.botDesc, text[i].toString())
                    if (currentLength + dotLength + seeMoreLength > maxScaleWidth * 3) {
                        // substring(0, i) leaves out the character whose width crossed the limit.
                        truncated = text.substring(0, i) + "......"
                        break
                    }
                }
                text = truncated
            }
            // The label is always appended after a space; for text "abc" the string is "abc
            // 查看更多>", length 9, so the clickable part starts at index 4.
            val builder = SpannableString("$text $desMore")
            //可点击字符串位置参数
            val locationMore = builder.length - desMore.length
            //查看更多的"文字点击区域
            val clickSpanMore = object :ClickableSpan(){
                //字符可点击
                override fun onClick(widget: View) {
                    // Reports the click through the overridable hook first, then opens link_url.
                    clickSeeMore(sdkId)
                    openUrl(context,showMoreUrl)
                }
            }
            //可点击文字的超链接
            val moreFCS = ForegroundColorSpan(Color.parseColor("#006FFF"))
            //设置可点击位置
            builder.setSpan(clickSpanMore, locationMore, builder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            builder.setSpan(moreFCS, locationMore, builder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            //让textView具有点击的功能
            binding.botDesc.movementMethod = LinkMovementMethod.getInstance()
            binding.botDesc.text = builder
        } else {
            binding.botDesc.visibility = GONE
            binding.botDescDivider.visibility = GONE
        }
    }

    private fun updateCorpInfo(userInfo: Variant.Map) {
        // The corporate section appears only when both corp_avatar_uri and corp_name are
        // non-empty; otherwise it is hidden as a whole.
        val hasBot = userInfo.has("corp_avatar_uri")
        if (hasBot && userInfo.getString("corp_avatar_uri").isNotEmpty() &&
                userInfo.has("corp_name") && userInfo.getString("corp_name").isNotEmpty()) {
            val botUri = userInfo.getString("corp_avatar_uri")
            binding.corpInfoLayout.visibility = VISIBLE
            val showCorpStrategy = userInfo.has("show_corp_exclusive") && userInfo.getBoolean("show_corp_exclusive")
            // Exclusive content is written only when shown; when hidden the old text remains but
            // is not visible.
            binding.corpExclusiveLayout.visibility = if (showCorpStrategy) VISIBLE else GONE
            if (showCorpStrategy) {
                val strategyContent = userInfo.getString("corp_exclusive_content")
                binding.corpExclusiveContent.text = strategyContent
            }
            val corpName =  if (userInfo.has("corp_name")) userInfo.getString("corp_name") else ""
            binding.corpNameText.text = corpName
            val showMoment = userInfo.has("show_corp_exclusive_tips") && userInfo.getBoolean("show_corp_exclusive_tips")
            // The tips view follows its own flag, independent of show_corp_exclusive.
            binding.corpExclusiveTips.visibility = if (showMoment) VISIBLE else GONE
            // The logo falls back to the default avatar drawable while loading or on failure.
            GlideLoader.loadImage(context, botUri, ImageTarget(binding.corpLogoImg, R.drawable.wm_default_avatar_voip), true, true, false)
        } else {
            binding.corpInfoLayout.visibility = GONE
        }
    }

    /**
     * 更新用户描述信息
     */
    private fun updateUserDescription(user: Variant.Map) {
        // Visibility changes only when the hidden key exists; when it is absent the title keeps
        // its previous visibility while string and color are still applied.
        binding.titleText.apply {
            if (user.has("identity_description")) {
                user.getMap("identity_description")?.let {
                    if (it.has("hidden")) {
                        visibility = if (it.getBoolean("hidden")) GONE else VISIBLE
                    }
                    if (it.has("string")) {
                        text = it.getString("string")
                    }
                    if (it.has("color")) {
                        val c = it.getString("color")
                        // Color.parseColor throws on an unknown format, so a bad color string is
                        // logged and the previous color stays.
                        try {
                            setTextColor(Color.parseColor(c))
                        } catch (tr: Exception) {
                            LoggerHolder.log(3, LogTag.DEFAULT.name, "parse color error: ${c}", null, "unknown_file", "unknown_method", 0)
                        }
                    }
                } ?: run {
                    visibility = GONE
                }
            } else {
                visibility = GONE
            }
        }
    }

    fun showArrow(show: Boolean) {
        binding.arrow.isVisible = show
    }

    // 点击"查看更多"
    open fun clickSeeMore(sdkId:String){
        // The default only logs the click and ignores sdkId; subclasses can override it to report
        // differently.
        LoggerHolder.log(6, LogTag.DEFAULT.name, "meetingpage_memberlist_null_seemore_null_null_click", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity; with no app to handle
     * the URI, or a SecurityException, the user sees a browser-not-found toast.
     */
    open fun openUrl(context: Context, url: String, addNewTaskFlag: Boolean = false) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (addNewTaskFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityLauncher.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "browser not found", null, "unknown_file", "unknown_method", 0)
            WmToast.makeText(context, R.string.wm_webview_browser_not_found, Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "no security", null, "unknown_file", "unknown_method", 0)
            WmToast.makeText(context, R.string.wm_webview_browser_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    open fun show() {
        // 显示头像
        val userInfo = this.userInfo
        // With no userInfo the header and description keep their previous content.
        if (userInfo != null) {
            var nickName = if (userInfo.has("nickname")) userInfo.getString("nickname") else ""
            val showRemark = userInfo.has("show_org_info") && userInfo.getBoolean("show_org_info")
            val showCorp = userInfo.has("company_name") && userInfo.getString("company_name").isNotEmpty()
            // Both branches append the remark, so the name is nickname plus remark whenever org
            // info or a company name is shown; e.g. "Ann" and "R" give "AnnR".
            if (showRemark) {
                nickName += if (userInfo.has("remark")) userInfo.getString("remark") else ""
            } else if (showCorp) {
                nickName += if (userInfo.has("remark")) userInfo.getString("remark") else ""
            }
            val hasBot = userInfo.has("app_name") && userInfo.getString("app_name").isNotEmpty()
            val botName = if (userInfo.has("app_name")) userInfo.getString("app_name") else ""
            val botUri = if (userInfo.has("app_icon")) userInfo.getString("app_icon") else ""
            // A non-empty app_name shows the app name, tag and icon in place of the member avatar
            // and nickname.
            if (hasBot) {
                binding.nameText.text = botName
                binding.botTag.visibility = VISIBLE
                binding.botLogoLayout.visibility = VISIBLE
                binding.botLogoImg.visibility = VISIBLE
                binding.memberAvatar.visibility = GONE
                val loader = ImageEngineWrapper.createImageLoader(EngineType.Glide)
                loader.loadImage(
                    context,
                    botUri,
                    ImageTarget(binding.botLogoImg, R.drawable.wm_default_avatar_voip),
                    true,
                    true,
                    false
                )
            } else {
                binding.nameText.text = nickName
                binding.botTag.visibility = GONE
                binding.botLogoLayout.visibility = GONE
                binding.botLogoImg.visibility = GONE
                binding.memberAvatar.visibility = VISIBLE
                binding.memberAvatar.load(userInfo)
            }
            // The description and corporate section are refreshed on every show, so each show
            // reflects the current userInfo.
            showCorpDesc(userInfo)
            updateCorpInfo(userInfo)
        }
        // The animation starts after the content is filled, so the sheet's target height is
        // measured from what it now holds.
        val animator = makeShowAnimator(binding.bottomSheet)
        animator.start()
    }

    open fun dismiss() {
        // The bottom sheet is animated down to zero height; the animator then hides it.
        val animator = makeDismissAnimator(binding.bottomSheet)
        animator.start()
    }

    /**
     * 进入个人详情页
     */
    fun showProfile() {
        // Nothing is sent without an openId; a null meetingId goes out as 0.
        if (openId.isNullOrEmpty()) return
        WeworkSdk.callWeWork(101, Bundle().apply {
            putString("open_id", openId)
            putLong("meeting_id", meetingId ?: 0L)
        })
    }

    /**
     * 自定义头部点击行为
     */
    fun bindProfileClickAction(clickAction: OnClickListener){
        // Replaces the default header listener from init, so the org and company dialogs no longer
        // open.
        binding.memberHeader.setOnClickListener(clickAction)
    }
}
