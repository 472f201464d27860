/*
 * Shows a share page for a live appointment, built from a parcelable Params object carried in the
 * launching intent. initData reads the params and, when livingId is positive, asks
 * GroupLiveService for a sharing code while a progress container is shown; the container is hidden
 * when the request answers. initView then sets the slide animation, status bar, top bar, host, title,
 * time and brief text, and the cover, and wires up the save button. Saving runs prepareSharePic,
 * which swaps the QR-code views around, and its callback copies the resulting file into the album.
 * param is set once in initData and every binder reads it.
 */
package com.tencent.wework.cloud_live.liveappointment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.crec.wxwork.R

import com.tencent.wework.cloud_live.trtc.TRTCShareActivity
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.callback.ICommonStringCallback
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi

import com.tencent.wework.common.utils.WwUtil
import unnamed.BytesUtil
import unnamed.Logger
import unnamed.MediaFileUtil
import unnamed.StatusBarHost
import unnamed.StatusBarUtil
import unnamed.ToastUtil
import unnamed.ViewUtils

/**
 * 直播预约分享页
 */
class LiveAppointmentShareActivity : SuperActivity(), StatusBarHost {

    companion object Launcher {
        private const val TAG = "LiveAppointmentShareActivity"

        /**
         * Falls back to the application context when no activity is given, and stores the params
         * under the same "PARAM_KEY" that initData reads back.
         */
        fun createIntent(activity: Activity?, paramA: TRTCShareActivity.Params): Intent {
            return Intent(activity ?: WwUtil.appContext, LiveAppointmentShareActivity::class.java).apply {
                putExtra("PARAM_KEY", paramA as Parcelable)
            }
        }
    }

    /**
     * Read once when the activity is constructed and reused for the status bar in initView,
     * applyStatusBar and restoreStatusBar.
     */
    private val backgroundColor = WwUtil.getColor(R.color.common_background_color)
    private var param: TRTCShareActivity.Params? = null
    private var sharePicPath: String = "" //要分享的图片缓存地址
    /**
     * Set by prepareSharePic by appending "modify.jpeg" directly to the old path with no
     * separator, so "/cache/a" becomes "/cache/amodify.jpeg".
     */
    private var modifiedPicPath: String = ""

    /**
     * The layout is applied here through setContentView, and null is returned because no view is
     * handed back.
     */
    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(R.layout.live_appointment_video_share_activity_layout)
        return null
    }

    override fun initData(context: Context?, attributeSet: AttributeSet?) {
        super.initData(context, attributeSet)
        param = intent.getParcelableExtra("PARAM_KEY") as TRTCShareActivity.Params?
        Logger.info(TAG, "initData  -  mParam: ", param)
        // Without params nothing is loaded and the progress container keeps its layout visibility.
        val p = param ?: return
        // Only positive living ids trigger the request, so zero or negative ids skip both the call
        // and the progress display.
        if (p.livingId > 0) {
            //获取分享小程序码
            val req = GroupliveCgi.GetLivingWxacodeReq().also {
                it.livingId = p.livingId
            }
            val progressView = findViewById<LinearLayout>(R.id.progress_container)
            progressView.visibility = View.VISIBLE
            req.livingType = 1
            GroupLiveService.getGroupLiveService().GetSharingWxaCode(
                req,
                object : GroupLiveService.IGetLivingWxacodeRspCallback {
                    override fun onResult(error: Int, seq: Int, errmsg: String?, response: GroupliveCgi.GetLivingWxacodeRsp?) {
                        Logger.warn(TAG, "GetSharingWxaCode", error, seq, errmsg)
                        // Success needs both a zero error and a non-null response. In that case
                        // the code URL bytes are decoded to a string and logged.
                        if (error == 0 && response != null) {
                            val time = System.currentTimeMillis().toString()
                            val localPath = BytesUtil.bytesToString(response.wxaCodeUrl)
                            Logger.warn(TAG, "GetSharingWxaCode codeurl", localPath)
                            findViewById<LinearLayout>(R.id.progress_container).visibility = View.GONE
                        } else {
                            // Any failure, whether a non-zero error or a null response, hides the
                            // progress container.
                            val loadingContainer = findViewById<LinearLayout>(R.id.progress_container)
                            loadingContainer.visibility = View.GONE
                        }
                    }
                }
            )
        }
    }


    override fun initView() {
        super.initView()
        // Uses the same bottom-slide pair that finish plays, so entering and leaving look alike.
        overridePendingTransition(R.anim.common_slide_bottom_in, R.anim.common_slide_bottom_out)
        adjustSystemStatusBar(true, findViewById<BaseRelativeLayout>(R.id.root_view), backgroundColor, true)
        setupTopBar()
        bindInfo()
        bindCover()
        findViewById<TextView>(R.id.saveBtn).setOnClickListener {
            // Clicks made while params are absent are ignored, so no progress dialog appears.
            param ?: return@setOnClickListener
            showProgress("")
            //保存图片到相册
            prepareSharePic(sharePicPath) { code: Int, path: String ->
                Logger.info(TAG, "saveBtn clicked", code, path)
                // The progress is dismissed before the file check, so both the success branch and
                // the failure branch clear it.
                dismissProgress()
                // The result is judged by whether the reported path exists, not by the returned
                // code.
                if (FileUtil.isFileExist(path)) {
                    // Copies the file to a fresh jpg export path and rescans it so the gallery
                    // lists the new image.
                    val filePath = MediaFileUtil.getExportImagePath("jpg")
                    FileUtil.copyFile(path, filePath)
                    MediaFileUtil.refreshMediaScanner(filePath, WwUtil.appContext)
                    ToastUtil.show(WwUtil.getString(R.string.image_save_to_album), 1)
                } else {
                    ToastUtil.show(WwUtil.getString(com.tencent.R.string.fail_save_to_album), 1)
                }
            }
        }
    }

    private fun setupTopBar() {
        findViewById<TopBarView>(R.id.top_bar_view).also {
            it.setBackgroundColor(WwUtil.getColor(R.color.common_background_color))
            it.setButton(1, R.drawable.s_share_status_close, 0)
            it.setOnButtonClickedListener(object : TopBarView.OnButtonClickedListener {
                override fun onTopBarViewButtonClicked(view: View?, button: Int) {
                    when (button) {
                        // Button id 1 is the close button registered above. Only that button is
                        // handled, and other ids are ignored.
                        1 ->
                            onBackClick()
                    }
                }
            })
        }
    }

    private fun bindInfo() {
        if (param == null) {
            return
        }
        // bindHostName dereferences param with !!, which relies on the null check just above.
        bindHostName()
        val titleTxt = findViewById<TextView>(R.id.titleTxt)
        titleTxt.text = param!!.mTitleStr
        val timeTxt = findViewById<TextView>(R.id.timeTxt)
        timeTxt.text = param!!.timeStr //预约信息
        // An empty or null description hides the divider and leaves the brief text as the layout
        // sets it.
        if(TextUtils.isEmpty(param!!.description)) {
            findViewById<View>(R.id.divider).visibility = View.GONE
        } else {
            val livingBriefTxt = findViewById<TextView>(R.id.livingBriefTxt)
            livingBriefTxt.text = param!!.description
        }
    }

    private fun bindHostName() {
        val nameTxt = findViewById<TextView>(R.id.nameTxt)

        val userName = param!!.mUserName
        val corpName = param!!.mCorpName
        nameTxt.text = buildHostText(userName, corpName)
    }

    /**
     * The host part is styled at 16sp in common_color_18 and the corp suffix at 12sp in
     * outer_name_suffix. For example, a host string of length 8 and a suffix of length 5 give
     * spans [0,8) and [8,13).
     */
    private fun buildHostText(userName: String, corpName: String): SpannableStringBuilder {
        val hostStr = WwUtil.getString(R.string.cloud_live_appointment_host, userName)
        val atStr = WwUtil.getString(R.string.common_sbc_at) + corpName
        return SpannableStringBuilder.valueOf(hostStr).also {
            it.setSpan(AbsoluteSizeSpan(WwUtil.spToPx(16f)), 0, hostStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            it.setSpan(ForegroundColorSpan(WwUtil.getColor(R.color.common_color_18)), 0, hostStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The suffix is appended only for a non-empty corp name, so the host text then carries
            // just the first two spans.
            if (corpName.isNotEmpty()) {
                it.append(atStr)
                it.setSpan(AbsoluteSizeSpan(WwUtil.spToPx(12f)), hostStr.length, hostStr.length + atStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(WwUtil.getColor(R.color.outer_name_suffix)), hostStr.length, hostStr.length + atStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun bindCover() {
        if (param == null) {
            return
        }
        val coverIv = findViewById<PhotoImageView>(R.id.liveCover)
        coverIv.setImage(param!!.mCoverUrl, R.drawable.cloud_live_detail_default_cover, null)

        // Height is the screen width minus 40dp, divided by 2.11 and truncated. For example,
        // 1080px minus 120px (40dp at 3x density) gives 960/2.11 ≈ 454.97, which becomes 454.
        ViewUtils.setHeight(findViewById<PhotoImageView>(R.id.liveCover),
                       ((WwUtil.getScreenWidth() - WwUtil.dpToPx(40f)) / 2.11).toInt())
    }

    /**
     * Clears the status bar colour through adjustSystemStatusBar, then paints it with the page
     * background.
     */
    override fun applyStatusBar() {
        adjustSystemStatusBar(null, 0)
        StatusBarUtil.setStatusBarColor(this, backgroundColor)
    }


    /**
     * Hides the live QR container and shows the saved QR container and logo, logs the measured
     * size of the bitmap root, records modifiedPicPath, and then restores the original visibility
     * of all three views.
     */
    private fun prepareSharePic(oldPath: String, saveSharePicCallback: ICommonStringCallback) {
        findViewById<RelativeLayout>(R.id.qrCodeContainer).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.savedQrCodeContainer).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.savedLogo).visibility = View.VISIBLE
        Logger.info(TAG, "saveSharePic", findViewById<LinearLayout>(R.id.bitmapRootContainer).measuredWidth, findViewById<LinearLayout>(R.id.bitmapRootContainer).measuredHeight)
        modifiedPicPath = "${oldPath}modify.jpeg"
        findViewById<RelativeLayout>(R.id.qrCodeContainer).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.savedQrCodeContainer).visibility = View.GONE
        findViewById<ImageView>(R.id.savedLogo).visibility = View.GONE
    }



    /**
     * Restores the background colour and resets the status bar.
     */
    override fun restoreStatusBar() {
        adjustSystemStatusBar(null, backgroundColor)
        StatusBarUtil.resetStatusBar(this)
    }

    override fun onPageHidden() {
    }

    /**
     * Plays the same slide animation after the base finish so the page slides out to the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.common_slide_bottom_in, R.anim.common_slide_bottom_out)
    }

}
