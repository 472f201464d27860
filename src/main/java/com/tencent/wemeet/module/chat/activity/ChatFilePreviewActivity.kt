/*
 * Opens a chat file whose path arrives in the launching intent, choosing between an in-app image
 * preview and an external opener. onCreate reads the path and the first onResume hands it to
 * openFile. openFile locks the orientation and checks the file type off the main thread. It then
 * launches ChattingImagePreviewActivity and finishes, passes the file to ChatFileOpener, or
 * finishes when the path is empty, the file is missing or opening throws. The companion helper is
 * a separate route that hands a file to other apps through a chooser.
 */
package com.tencent.wemeet.module.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.im.ImageInfo
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logError
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatFileOpener
import unnamed.ImageFileUtil

class ChatFilePreviewActivity : Activity() {

    private var mPath = ""
    private var mLatestOrientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Set on the first onResume so that coming back to this activity later does not open the file
     * a second time.
     */
    private var openOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wm_activity_chat_file_preview)

        val extras = intent.extras
        if (extras != null) {
            // When extras exist the path key must be present; if there are no extras the path
            // stays empty and openFile finishes at once.
            mPath = extras.getString("file_path")!!
        }
    }

    override fun onResume() {
        super.onResume()
        if (!openOnce) {
            openOnce = true
            openFile(mPath)
        }
    }

    private fun openFile(filePath: String) {
        adjustOrientation()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                if (filePath.isEmpty()) {
                    finish()
                    return@launch
                }

                LoggerHolder.log(6, LogTag.DEFAULT.name, "chat file preview file path: $filePath", null,
                    "unknown_file", "unknown_method", 0)
                var isImageFile = false
                // The image check runs on the IO dispatcher, and its result is read on the main
                // dispatcher after withContext returns.
                withContext(Dispatchers.IO) {
                    isImageFile = ImageFileUtil.isImageFile(filePath)
                }
                if (isImageFile) {
                    showImagePreview(filePath)
                    finish()
                    return@launch
                }

                // Only non-image paths reach this existence check; image paths go to the preview
                // as they are.
                val file = File(filePath)
                if (!file.exists()) {
                    LoggerHolder.log(6, LogTag.DEFAULT.name,
                        "im file $filePath is not exist. To avoid invalid file path from vm.", null,
                        "unknown_file", "unknown_method", 0)
                    finish()
                    return@launch
                }

                ChatFileOpener.openFile(this@ChatFilePreviewActivity, filePath)
            } catch (e: Exception) {
                LoggerHolder.log(3, LogTag.DEFAULT.name, "open file happened exception. exp:$e", null,
                    "unknown_file", "unknown_method", 0)
                finish()
            }
        }
    }

    /**
     * The same path fills two ImageInfo fields and the state is marked as downloaded; every other
     * field is empty or zero.
     */
    private fun showImagePreview(imgUrl: String) {
        startActivity(Intent(
            this,
            ChattingImagePreviewActivity::class.java
        ).apply {
            putExtra(
                "imageInfo",
                ImageInfo(
                    false, "", "", "", 0, 0, imgUrl, 0, "", "", 0, 0, imgUrl,
                    ChatImageUtil.STATE_DOWNLOADED, "", "", 0, 0, "", 0, ""
                )
            )
        })
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun adjustOrientation() {
        // On API level O requestedOrientation is left untouched; elsewhere the current orientation
        // is pinned, and any value other than portrait or landscape leaves the request unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            mLatestOrientation = resources.configuration.orientation
            when (mLatestOrientation) {
                Configuration.ORIENTATION_PORTRAIT -> requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Configuration.ORIENTATION_LANDSCAPE -> requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    companion object {
        fun openWithExternalApp(activity: Activity, filePath: String) {
            // The file is exposed as a content URI with read and write grants so the chosen app
            // can open it; the activity finishes whether or not the chooser starts.
            val uri = WeMeetFileProvider.getUriForFile(activity, File(filePath))
            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.setDataAndType(uri, "*/*")
                activity.startActivity(Intent.createChooser(intent, ""))
            } catch (e: Exception) {
                logError(e, "try to open file: $filePath with Intent ACTION_VIEW failed!")
            }
            activity.finish()
        }
    }
}
