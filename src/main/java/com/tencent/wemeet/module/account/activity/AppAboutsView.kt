/*
 * Renders the about page as an MVVM view. The view model pushes texts, visibility flags, link
 * URLs, a patch id and a tap threshold into the @VMProperty methods, which keep the URLs and
 * patchId in fields for later taps. All clickable children share onClick. It either reports an
 * event to the view model and opens a stored URL in a web view, or passes the tap to a
 * ThrottledClickListener that counts quick taps. The version tap sequence asks the view model to
 * share logs. The reply arrives in onShareAllLogs, which dismisses the loading indicator and opens
 * the zip with other apps.
 */
package com.tencent.wemeet.module.account.activity

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.base.R as BaseR
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.ExportUtil
import com.tencent.wemeet.sdk.uikit.toast.SystemToast
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import unnamed.AppAboutsViewBinding

@WemeetModule(name = "account")
class AppAboutsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    MVVMView<StatefulViewModel>, View.OnClickListener {

    /**
     * Link targets stay null until onBindUIData runs, and onClick ignores taps on their rows while
     * they are null.
     */
    private var termsUrl: String? = null
    private var privacyUrl: String? = null
    private var openSourceUrl: String? = null
    /**
     * Shown by the header tap sequence; it keeps its previous value unless the UI data map
     * contains KEY_PATCH_ID.
     */
    private var patchId = ""

    /**
     * Inflated into this layout while the view is constructed, so the child views exist before
     * onFinishInflate binds their listeners.
     */
    val binding = AppAboutsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fires from tvAppVersion taps and asks the view model to share logs. When the host is
     * AppAboutActivity it shows a loading indicator that openSharedLogs dismisses later; with any
     * other host it only shows a toast.
     */
    private val versionClicker = ThrottledClickListener { view ->
        getViewModel().handle(EVENT_SHARE_LOGS)
        if (view.context is AppAboutActivity) {
            (view.context as AppAboutActivity).showLoading(view.context.getString(BaseR.string.wm_profile_about_sharing_log))
        } else
            SystemToast.makeText(context, BaseR.string.wm_profile_about_sharing_log).show()
    }

    private val copyRightClicker = ThrottledClickListener {
        GestureUIWebViewActivity.start(getActivity(), "https://debugtbs.qq.com")
    }

    // 显示当前补丁号
    private val headerClicker = ThrottledClickListener {
        Toast.makeText(context, patchId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onViewModelCreated(viewModel: StatefulViewModel) {
        super.onViewModelCreated(viewModel)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every clickable child gets this view as its listener, so any new clickable child also
        // needs a branch in onClick.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.tvPrivateProtocol.setOnClickListener(this) // 个人隐私保护指引
        binding.tvTermService.setOnClickListener(this) // 服务条款
        binding.tvAppVersion.setOnClickListener(this) // 当前版本号
        binding.tvCopyRightSecLine.setOnClickListener(this)
        binding.tvOpenSource.setOnClickListener(this) // 开源软件声明
        binding.aboutHeaderView.setOnClickListener(this)
        binding.tvFeedBack.setOnClickListener(this) // 意见反馈
        binding.tvUploadLog.setOnClickListener(this) // 日志上传
    }

    /**
     * Sets the contact row text and shows the row only when the map's visible flag is true;
     * otherwise the row is set to GONE and takes no space.
     */
    @VMProperty(name = EVENT_ACCOUNT_8000)
    fun onBindContact8000(data: Variant.Map) {
        binding.tvContact.text = data.getString(KEY_TEXT)
        binding.tvContact.visibility = if (data.getBoolean(KEY_VISIBLE)) VISIBLE else GONE
    }

    @VMProperty(name = EVENT_ACCOUNT_1111)
    fun onBindCopyRightFirstLine(data: String) {
        binding.tvCopyRightFirstLine.text = data
    }

    @VMProperty(name = EVENT_ACCOUNT_2222)
    fun onBindCopyRightSecLine(data: String) {
        binding.tvCopyRightSecLine.text = data
    }

    /**
     * Fills the whole page from one map: the feedback and upload-log rows, the version text, the
     * connector text between the links, and the terms, privacy and open-source rows, whose URLs
     * are kept for onClick. Nested entries are read with asMap(), so each of those keys must hold
     * a map.
     */
    @VMProperty(name = EVENT_ACCOUNT_3333)
    fun onBindUIData(data: Variant.Map) {
        binding.tvFeedBack.setVisible(data.getBoolean(KEY_IS_ENABLE_FEED_BACK))
        val title = data[KEY_FEED_BACK].asMap().getString(KEY_TITLE)
        binding.tvFeedBack.text = title
        binding.tvUploadLog.setVisible(data.getBoolean(KEY_IS_ENABLE_UPLOAD_LOG))
        binding.tvUploadLog.text = data.getString(KEY_UPLOAD_LOG)
        setVersionText(data.getString(KEY_VERSION_TEXT))
        setTermsInfo(data[KEY_TERMS_SERVICE].asMap())
        setPrivacyInfo(data[KEY_PRIVACY].asMap())
        setAndText(data.getString(KEY_AND))
        setOpenSourceInfo(data[KEY_OPEN_SOURCE].asMap())
        // Without the key, patchId keeps whatever it held before.
        if (data.has(KEY_PATCH_ID)) {
            patchId = data.getString(KEY_PATCH_ID)
        }
    }


    /**
     * Both tap-sequence listeners get the same threshold. With a count of 3, three quick taps arm
     * a listener and the fourth fires it. With a count of 0, every tap fires.
     */
    @VMProperty(name = EVENT_ACCOUNT_UPDATE_CLICK_COUNT_TO_REPORT)
    fun onUpdateClickCountToReport(data: Variant.Map) {
        val count = data.getInt(KEY_CLICKCOUNT)
        LoggerHolder.log(6, LogTag.DEFAULT.name, "count $count", null, "unknown_file", "unknown_method", 0)
        versionClicker.setRequiredClickCount(count)
        copyRightClicker.setRequiredClickCount(count)
    }

    /**
     * Receives the result of the share request sent by versionClicker and hands the zip path to
     * openSharedLogs.
     */
    @VMProperty(name = EVENT_ACCOUNT_SHARE_ALL_LOGS)
    fun onShareAllLogs(data: Variant.Map) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onShareAllLogs: $data", null, "unknown_file", "unknown_method", 0)
        val zipPath = data.getString(KEY_ZIP_PATH)
        openSharedLogs(context, zipPath)
    }

    private fun setTermsInfo(map: Variant.Map) {
        binding.tvTermService.text = map.getString(KEY_TITLE)
        termsUrl = map.getString(KEY_URL)
    }

    private fun setPrivacyInfo(map: Variant.Map) {
        binding.tvPrivateProtocol.text = map.getString(KEY_TITLE)
        privacyUrl = map.getString(KEY_URL)
    }

    /**
     * Unlike the terms and privacy rows, this row can be hidden by its visibility flag; its URL is
     * stored either way.
     */
    private fun setOpenSourceInfo(map: Variant.Map) {
        binding.tvOpenSource.setVisibility(if (map.getBoolean(KEY_IS_OPEN_SOURCE_VISIBLE)) VISIBLE else GONE)
        binding.tvOpenSource.text = map.getString(KEY_TITLE)
        openSourceUrl = map.getString(KEY_URL)
    }

    private fun setVersionText(verText: String) {
        binding.tvAppVersion.text = verText
    }

    private fun setAndText(and: String) {
        binding.tvAnd.text = and
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvFeedBack -> {
                getViewModel().handle(EVENT_FEEDBACK)
            }
            R.id.tvAppVersion -> {
                versionClicker.onClick(view)
            }
            R.id.tvCopyRightSecLine -> {
                copyRightClicker.onClick(view)
            }
            R.id.tvTermService -> {
                // 访问服务条款
                termsUrl?.let {
                    getViewModel().handle(EVENT_SERVICE_CLAUSE)
                    GestureUIWebViewActivity.start(getActivity(), it)
                }
            }
            R.id.tvPrivateProtocol -> {
                // 访问隐私保护
                privacyUrl?.let {
                    getViewModel().handle(EVENT_PRIVATE_PROTOCOL)
                    GestureUIWebViewActivity.start(getActivity(), it)
                }
            }
            R.id.tvOpenSource -> {
                // 访问开源软件声明
                openSourceUrl?.let {
                    getViewModel().handle(EVENT_OPEN_SOURCE)
                    GestureUIWebViewActivity.start(getActivity(), it)
                }
            }
            R.id.tvUploadLog -> {
                getViewModel().handle(EVENT_UPLOAD_RTC_LOG)
            }
            R.id.aboutHeaderView -> {
                headerClicker.onClick(view)
            }
        }
    }

    /**
     * Asks the view model to preload the web view as soon as it is attached, ahead of any link tap
     * that starts the web view activity.
     */
    override fun onViewModelAttached(viewModel: StatefulViewModel) {
        super.onViewModelAttached(viewModel)
        viewModel.handle(EVENT_PRELOAD_WEB_VIEW)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Cancels the resets pending on the version and copyright rows so they do not run after
        // the view model is detached.
        versionClicker.removeResetCallback(binding.tvAppVersion)
        copyRightClicker.removeResetCallback(binding.tvCopyRightSecLine)
    }

    /**
     * Always dismisses the loading indicator first, so it also closes on failure. An empty path
     * shows a failure toast. A non-empty path is opened with other apps only when the context is
     * an Activity; otherwise nothing happens.
     */
    private fun openSharedLogs(context: Context, zipPath: String) {
        if (context is AppAboutActivity) {
            context.dismissLoading()
        }
        if (zipPath.isEmpty()) {
            WmToast.makeText(context, BaseR.string.wm_profile_about_share_log_fail).show()
        } else {
            if (context is Activity) {
                ExportUtil.openFileByOtherApps(context, zipPath)
            }
        }
    }

    /**
     * Invokes [listener] once the view has been clicked the required number of times;
     * the click count is reset when no further click follows within a second.
     *
     * @param listener the action to run when the required click count is reached
     */
    private inner class ThrottledClickListener(private val listener: (View) -> Unit) {
        private var lastClickTime: Long = System.currentTimeMillis()
        private var clickCount: Int = 0
        /**
         * Default threshold, used until the view model sends one through setRequiredClickCount.
         */
        private var requiredClickCount: Int = 8
        private val resetRunnable = ResetRunnable()

        fun setRequiredClickCount(count: Int) {
            requiredClickCount = count
        }

        /**
         * With the default of 8, eight taps each less than a second apart raise clickCount to 8,
         * and the ninth runs the listener and restarts the count. Every tap that does not fire
         * reposts the reset, so any gap longer than a second drops the count back to zero.
         */
        fun onClick(view: View) {
            if (clickCount >= requiredClickCount && lastClickTime > 500) {
                listener.invoke(view)
                lastClickTime = System.currentTimeMillis()
                clickCount = 0
            } else {
                clickCount++
                view.removeCallbacks(resetRunnable)
                view.postDelayed(resetRunnable, 1000)//如果一秒后没有点击，则重置计数
            }
        }

        /**
         * Cancels a reset pending on the given view; clickCount itself is left unchanged.
         */
        fun removeResetCallback(view: View) {
            view.removeCallbacks(resetRunnable)
        }

        /**
         * Declared inner so it can zero the enclosing listener's count when it runs after a tap.
         */
        inner class ResetRunnable : Runnable {
            override fun run() {
                clickCount = 0
            }
        }
    }

    companion object {
        // 所有需要处理的开放事件请在此定义事件ID，不要使用魔法值来替代
        const val EVENT_ACCOUNT_8000 = 480403
        const val EVENT_ACCOUNT_1111 = 480401 // 版权声明
        const val EVENT_ACCOUNT_2222 = 480402 // 版权声明第2行
        const val EVENT_ACCOUNT_3333 = 480400
        const val EVENT_ACCOUNT_UPDATE_CLICK_COUNT_TO_REPORT =
            480404 // update click count to report
        const val EVENT_ACCOUNT_SHARE_ALL_LOGS = 480405 // share all logs

        const val EVENT_FEEDBACK = 242903637
        const val EVENT_SERVICE_CLAUSE = 448457396
        const val EVENT_PRIVATE_PROTOCOL = 433434278
        const val EVENT_OPEN_SOURCE = 246720193
        const val EVENT_PRELOAD_WEB_VIEW = 606621904
        const val EVENT_SHARE_LOGS = 991848401
        const val EVENT_UPLOAD_RTC_LOG = 303428706

        // 所有Key请在此定义Key，不要使用魔法值来替代
        const val KEY_VISIBLE = "visible"
        const val KEY_TEXT = "text"
        const val KEY_IS_ENABLE_FEED_BACK = "is_enable_feed_back"
        const val KEY_FEED_BACK = "feed_back"
        const val KEY_TITLE = "title"
        const val KEY_IS_ENABLE_UPLOAD_LOG = "is_enable_upload_log"
        const val KEY_UPLOAD_LOG = "upload_log"
        const val KEY_VERSION_TEXT = "version_text"
        const val KEY_TERMS_SERVICE = "terms_service"
        const val KEY_URL = "url"
        const val KEY_PRIVACY = "privacy"
        const val KEY_AND = "and"

        const val KEY_OPEN_SOURCE = "open_source"
        const val KEY_IS_OPEN_SOURCE_VISIBLE = "is_open_source_visible"

        const val KEY_ZIP_PATH = "zip_path"
        const val KEY_CLICKCOUNT = "count"

        const val KEY_PATCH_ID = "patch_id"
    }
}
