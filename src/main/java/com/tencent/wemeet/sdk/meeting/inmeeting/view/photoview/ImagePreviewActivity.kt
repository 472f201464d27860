/*
 * Shows a full-screen preview of one image and lets the user save it to the album. The image
 * source comes from intent extras: a "path" extra is shown at once, otherwise a "url" extra is
 * downloaded by the root container, whose callback feeds back into the same local-image step. Once
 * a file is on disk its path is kept in localPath, the save button is shown and the photo is
 * loaded at up to screen size. Tapping the photo closes the screen, and saving first asks for
 * storage write permission, then copies the file, shows a toast and reports an event.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview

import android.Manifest
import android.os.Bundle
import android.view.Window
import com.tencent.wemeet.ktextensions.hideStatusBar
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.tools.AlbumSaver
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import com.tencent.wemeet.sdk.util.DeviceUtil
import com.tencent.wemeet.sdk.util.PackageUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logInfo
import com.tencent.wemeet.sdk.view.setVisible
import kotlinx.coroutines.launch
import unnamed.ImagePreviewBinding

/**
 * layoutId defaults to the preview layout and is returned by getLayoutId, but the content view
 * itself comes from the view binding in initViewBinding.
 */
class ImagePreviewActivity(private val layoutId: Int = R.layout.wm_activity_image_preview) : BaseActivity(){

    /**
     * Null until initViewBinding runs, and every use goes through safe calls, so UI updates made
     * before inflation are skipped.
     */
    private var binding: ImagePreviewBinding? = null

    /**
     * Set only once an image is on disk, so saveToDCIM does nothing while a download is running or
     * after it failed.
     */
    private var localPath: String? = null

    override var useViewBindingInflate: Boolean = true
    public override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.beforeSuperOnCreate(savedInstanceState)
    }

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        window.hideStatusBar()
        this.initView()
    }

    override fun getLayoutId(): Int {
        return this.layoutId
    }

    override fun isStatusBarWhiteColor(): Boolean {
        return false
    }

    override fun initViewBinding() {
        super.initViewBinding()
        val inflated = ImagePreviewBinding.inflate(this.layoutInflater)
        this.binding = inflated
        this.setContentView(inflated.root)
    }

    override fun initView() {
        super.initView()

        // A tap anywhere on the photo closes the preview through finishImagePreviewActivity, so
        // the exit animation is applied.
        this.binding?.photoView?.setOnViewTapListener { _, _, _ ->
            this.finishImagePreviewActivity()
        }
        // imageView is the save button, and setLoadingState shows it only after a successful load.
        this.binding?.imageView?.setOnClickListener {
            this.saveToDCIM()
        }

        val extras: Bundle? = this.intent.extras
        val path = extras?.getString("path")
        // A non-blank path wins over url, so when both extras are present no download starts; when
        // neither is non-blank the inflated layout stays with no image.
        if(!path.isNullOrBlank()){
            this.onLocalImageAvailable(path)
            return
        }
        val url = extras?.getString("url")
        if(!url.isNullOrBlank()){
            this.binding?.root?.apply {
                setLoadingState(true, false)
                startLoadUrl(url)
                // The download result is routed to onDownloadFinished, which either shows the file
                // or the failure layout.
                setCallback(object : WebImageViewContainer.Callback {
                    override fun onDownloadFinish(succeed: Boolean, path: String) {
                        this@ImagePreviewActivity.onDownloadFinished(succeed, path)
                    }
                })
            }
        }
    }

    private fun finishImagePreviewActivity() {
        this.finish()
        // Called right after finish so that closing uses the preview's exit animation.
        this.overridePendingTransition(R.anim.wm_hold, R.anim.wm_image_preview_anim_out)
    }

    // 加载资源完成回调
    private fun onDownloadFinished(succeed: Boolean, path: String) {
        // On failure the save button stays hidden and localPath stays null, so saving remains a
        // no-op.
        if(succeed){
            this.onLocalImageAvailable(path)
        }else{
            this.setLoadingState(loading = false, succeed = false)
            this.binding?.failedLayout?.setVisible(true)
        }
    }

    private fun onLocalImageAvailable(path: String){
        // An empty path only logs and returns, so onDownloadFinished(true, "") leaves localPath
        // null and the current loading state unchanged.
        if(path.isEmpty()){
            LoggerHolder.log(1, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            return
        }
        this.localPath = path
        this.setLoadingState(loading = false, succeed = true)
        this.doLoadLocalImage(path)
    }

    // 加载本地图片预览
    private fun doLoadLocalImage(path: String) {
        // The screen size in pixels is passed as the maximum size for loading the large image.
        val maxWidth = DeviceUtil.screenWidthPixel
        val maxHeight = DeviceUtil.screenHeightPixel

        // The binding is read again inside the coroutine, so if it is null by then nothing is
        // loaded.
        MainImmediateScope().launch {
            this@ImagePreviewActivity.binding?.photoView?.let { photoView ->
                ChatImageUtil.loadLargeImage(
                    context = this@ImagePreviewActivity,
                    imageView = photoView,
                    imagePath = path,
                    maxWidth = maxWidth,
                    maxHeight = maxHeight
                )
            }
        }
    }

    /**
     * 保存图片至DCIM
     */
    private fun saveToDCIM() {
        logInfo("${this.localPath}")
        this.localPath?.let {
            this.saveAlbum(it)
        }
    }

    private fun reportSaveEvent() {
        // Sends call 1 to service 2 with in_meeting set to "0" and ignores the result.
        ModuleRuntime.app.getService(2).call(
            1,
            Variant.ofMap(mapOf("in_meeting" to "0")),
            null
        )
    }

    // 保存图片至相册
    private fun saveAlbum(path: String){
        val packageName: String = PackageUtil.getAppName(this)
        val rationaleText1: String = this.getString(R.string.wm_permission_storage_rationale, packageName)
        val rationaleText2: String = this.getString(R.string.wm_permission_storage_settings)
        // The file is saved only from onGranted, and the rationale text includes the app name from
        // PackageUtil.
        this.requestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            rationaleText1,
            rationaleText2,
            object : BaseActivity.PermissionCallback {
                override fun onGranted(permission: String) {
                    // The toast and the report follow right after save returns.
                    AlbumSaver().save(applicationContext, path)
                    this@ImagePreviewActivity.showToast(R.string.wm_image_save_to_album)
                    this@ImagePreviewActivity.reportSaveEvent()
                }
                // A denial only logs at level 3, so the user sees no message from this screen.
                override fun onDenied(permission: String, ifAskAgain: Boolean) {
                    LoggerHolder.log(
                        3,
                        LogTag.DEFAULT.name,
                        "save album permission onDenied",
                        null,
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                }
            })
    }

    // 设置加载态
    private fun setLoadingState(loading: Boolean, succeed: Boolean){
        // The save button shows only for loading false and succeed true, so (false, true) shows it
        // while (false, false) and (true, false) hide it.
        this.binding?.imageView?.setVisible(!loading && succeed)
        this.binding?.loadingLayout?.setVisible(loading)
    }

}
