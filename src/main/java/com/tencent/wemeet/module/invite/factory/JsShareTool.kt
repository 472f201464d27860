/*
 * Turns a share request from JavaScript, given as an untyped map, into a WeChat mini-program,
 * web-page or image share, and reports the outcome through one registered callback. dispatchShare
 * checks the "channel" and "type" strings, then routes to a share method. That method builds
 * parameters from the nested "data" map, attaches completion and error handlers to the sharing
 * object and sends it from the held activity. Image parameters are built in a main-scope coroutine
 * and handed on through a lambda. withCallBack must come before dispatchShare, because the
 * callback is cleared after the first completion or error.
 */
package com.tencent.wemeet.module.invite.factory

import android.content.Intent
import android.util.Base64

import androidx.appcompat.app.AppCompatActivity

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.sharing.CoverImage
import com.tencent.wemeet.sdk.sharing.MiniProgramSharingParams
import com.tencent.wemeet.sdk.sharing.SharingParams
import com.tencent.wemeet.sdk.sharing.impl.WeChatMiniProgramSharing
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.uikit.toast.SystemToast
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.io.File

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.ImageSharingFactory
import unnamed.ShareThumbDefaults
import unnamed.WebPageSharingFactory

class JsShareTool(val activity: AppCompatActivity) {
    /**
     * Callback of sharing
     */
    interface ShareCallback {
        fun onComplete()
        fun onError(code: Int, msg: String)
    }

    /**
     * Holds the listener until a sharing object reports completion or error, then it is set to
     * null so one request reports at most once; the validation errors in dispatchShare report
     * without clearing it.
     */
    private var callBack: ShareCallback? = null

    /**
     * Returns this so registration chains into the call, e.g.
     * JsShareTool(activity).withCallBack(cb).dispatchShare(params).
     */
    fun withCallBack(callBack: ShareCallback): JsShareTool {
        this.callBack = callBack
        return this
    }

    private fun createMiniProgramParams(params: Map<*, *>): MiniProgramSharingParams? {
        try {
            // Only is_secret_message, activity_id and path are optional, defaulting to false, ""
            // and "". A key that is present but null or of another type makes the cast throw, and
            // the catch below turns that into null.
            val isSecretMessage = if (params.containsKey("is_secret_message")) params["is_secret_message"] as Boolean else false
            val activityId = if (params.containsKey("activity_id")) params["activity_id"] as String else ""
            val path = if (params.containsKey("path")) params["path"] as String else ""
            // thumb_data is required; a missing key fails the String cast and invalid Base64 makes
            // decode throw IllegalArgumentException, and both end in the catch.
            val thumbData = Base64.decode(params["thumb_data"] as String, Base64.DEFAULT)
            val webPageUrl = params["web_page_url"] as String
            val title = params["title"] as String
            val description = params["desc"] as String
            val coverImage = CoverImage(thumbData)
            // Unlike is_secret_message this flag has no default, so a request without
            // is_wechat_sdk_preview yields no parameters.
            val isWeChatSdkPreview = params["is_wechat_sdk_preview"] as Boolean
            return MiniProgramSharingParams(webPageUrl, title, description, isSecretMessage, activityId, coverImage, isWeChatSdkPreview, path)
        } catch (e: Exception) {
            // Any failure becomes null, which shareMiniApp reports as error code 1.
            LoggerHolder.log(3, LogTag.DEFAULT.name, "params for mini program wrong: $e", null, "unknown_file", "unknown_method", 0)
            return null
        }
    }


    /**
     * Builds image parameters inside MainScope().launch and calls callBack exactly once, with the
     * parameters on success or null on any exception.
     */
    private fun createWeChatImgParamsAsync(channel: Int?, data: Map<*, *>, callBack: (SharingParams?) -> Unit) {
        MainScope().launch {
            try {
                var imagePath = if (data.containsKey("wechat_img_path")) data["wechat_img_path"] as String else ""
                val imageUrl = if (data.containsKey("image_url")) data["image_url"] as String else ""
                // Timeline flag: channel 10 gives 1, channel 2 and every other value, including
                // null, give 0.
                val isWeChatTimeLine = when (channel) {
                    2 -> 0
                    10 -> 1
                    else -> 0
                }
                // When wechat_img_path is absent, imagePath stays "". Any exception from decoding,
                // the file provider lookup or the permission grant lands in the catch, so the
                // callback receives null.
                val imageBitmap = BitmapUtil.decodeFileAsync(imagePath)
                val weChatThumb = Thumb("JsShareTool", ShareThumbDefaults.defaultThumbRes(), imageUrl, "")
                val uri = WeMeetFileProvider.getUriForFile(activity, File(imagePath))
                // Grants the package "com.tencent.mm" read access to this content uri so that app
                // can open the file.
                activity.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val url = uri.toString()
                // every channel except 1 gets the file provider uri instead of the local path
                if (channel != 1) imagePath = url

                // Title and description stay empty; the same image path (content uri or local
                // path) fills two slots, followed by the decoded bitmap and the timeline flag.
                val sharingParams = SharingParams("", "", imagePath, weChatThumb, activity.packageName,
                        activity.getString(com.tencent.wemeet.module.base.R.string.wm_wemeet_app_name),
                        imagePath, "",
                        imageBitmap, isWeChatTimeLine
                )
                callBack(sharingParams)
            } catch (exception: Exception) {
                LoggerHolder.log(3, LogTag.DEFAULT.name, "params illegal: $exception", null, "unknown_file", "unknown_method", 0)
                callBack(null)
            }

        }
    }

    /**
     * image_url, title, desc and share_url are all required; a missing or non-string value throws
     * and is caught, giving null.
     */
    private fun createWebPageParams(params: Map<*, *>): SharingParams? {
        try {
            val thumbUrl = params["image_url"] as String
            val thumb = Thumb("JsShareTool", ShareThumbDefaults.defaultThumbRes(), thumbUrl, "")
            val title = params["title"] as String
            val description = params["desc"] as String
            val packageName = activity.packageName
            val appName = activity.getString(com.tencent.wemeet.module.base.R.string.wm_wemeet_app_name)
            val sharingUrl = params["share_url"] as String
            val sharingData = SharingParams(title, description, sharingUrl, thumb, packageName, appName, "", "")
            return sharingData
        } catch (e: Exception) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "get Web Page Sharing Params wrong: $e", null, "unknown_file", "unknown_method", 0)
            return null
        }
    }

    /**
     * If channel, type or data is missing, the request is only logged and the callback is never
     * invoked.
     */
    fun dispatchShare(params: Map<*, *>) {
        if (params.containsKey("channel") && params.containsKey("type") && params.containsKey("data")) {
            // Both values are cast to String here, outside any try, so a non-string value throws
            // to the caller.
            val channel = params["channel"] as String
            val type = params["type"] as String
            if (!isValidChannel(channel)) {
                callBack?.onError(4, "unsupported share channel: $channel")
                LoggerHolder.log(6, LogTag.DEFAULT.name, "unsupported share channel: $channel", null, "unknown_file", "unknown_method", 0)
                return
            }
            if (!isValidType(type)) {
                callBack?.onError(4, "unsupported share type: $type")
                LoggerHolder.log(6, LogTag.DEFAULT.name, "unsupported share type: $type", null, "unknown_file", "unknown_method", 0)
                return
            }

            LoggerHolder.log(6, LogTag.DEFAULT.name, "share from js channel: $channel type: $type", null, "unknown_file", "unknown_method", 0)
            // type has already passed isValidType, so it parses and is one of 1, 2 or 3, and every
            // valid value has a branch.
            when (type.toInt()) {
                1 -> shareWebPage(channel, params)
                2 -> shareMiniApp(params)
                3 -> shareWeChatImg(channel, params)
            }

        } else {
            LoggerHolder.log(1, LogTag.DEFAULT.name, "share params wrong", null, "unknown_file", "unknown_method", 0)
        }
    }


    /**
     * Accepts only 1, 2, 3 and 10: "10" gives true, "4" gives false, and "abc" throws
     * NumberFormatException, which is logged and gives false.
     */
    private fun isValidChannel(channel: String): Boolean {
        try {
            val channelInt = channel.toInt()
            return channelInt == 1
                    || channelInt == 2
                    || channelInt == 3
                    || channelInt == 10
        } catch (e: Exception) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "is channel valid exception :$e", null, "unknown_file", "unknown_method", 0)
        }
        return false
    }

    /**
     * Accepts 1 (web page), 2 (mini program) and 3 (image); unparseable text is logged and
     * rejected.
     */
    private fun isValidType(type: String): Boolean {
        try {
            val typeInt = type.toInt()
            return typeInt == 1 || typeInt == 2 || typeInt == 3
        } catch (e: Exception) {
            LoggerHolder.log(3, LogTag.DEFAULT.name, "is type valid exception :$e", null, "unknown_file", "unknown_method", 0)
        }
        return false
    }

    private fun shareMiniApp(params: Map<*, *>) {
        // The "data" value is cast without a try, so a non-map value throws out of dispatchShare.
        val data = params["data"] as Map<*, *>
        val sharingData = createMiniProgramParams(data)
        if (sharingData != null) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "on share send by JsShareTool", null, "unknown_file", "unknown_method", 0)
            val sharing = WeChatMiniProgramSharing(sharingData)
            sharing.onSendComplete {
                callBack?.onComplete()
                // Cleared after reporting so a later event from the same sharing object reaches no
                // listener.
                callBack = null
                LoggerHolder.log(6, LogTag.DEFAULT.name, "on share onComplete", null, "unknown_file", "unknown_method", 0)
            }
            sharing.onError {
                callBack?.onError(it.errorCode, it.errorMessage)
                callBack = null
                LoggerHolder.log(3, LogTag.DEFAULT.name, "on share errorCallback :${it.errorCode}, ${it.errorMessage}", null, "unknown_file", "unknown_method", 0)
                // On error code 3 the sharing object's app-not-installed tip is shown as a toast,
                // but only when that value is positive.
                if (it.errorCode == 3 && sharing.onAppNotInstalledTips() > 0) {
                    SystemToast.makeText(AppGlobals.application, sharing.onAppNotInstalledTips(), 0).show()
                }
            }
            sharing.send(activity)
        } else {
            // Invalid parameters are reported as error code 1.
            callBack?.onError(1, "get web page sharing params wrong")
        }
    }

    private fun shareWeChatImg(channel: String, params: Map<*, *>) {
        val data = params["data"] as Map<*, *>
        // channel already passed isValidChannel, so toIntOrNull yields a number here and toInt
        // below cannot throw.
        createWeChatImgParamsAsync(channel.toIntOrNull(), data) { weChatSharingParams ->
            if (weChatSharingParams != null) {
                LoggerHolder.log(6, LogTag.DEFAULT.name, "on share send by JsShareTool", null, "unknown_file", "unknown_method", 0)
                // When the factory returns null for this channel, nothing is sent and the callback
                // is never invoked.
                val sharing = ImageSharingFactory.create(channel.toInt(), weChatSharingParams)
                if (sharing != null) {
                    sharing.onSendComplete {
                        callBack?.onComplete()
                        callBack = null
                        LoggerHolder.log(6, LogTag.DEFAULT.name, "on share onComplete", null, "unknown_file", "unknown_method", 0)
                    }
                    sharing.onError {
                        callBack?.onError(it.errorCode, it.errorMessage)
                        callBack = null
                        LoggerHolder.log(3, LogTag.DEFAULT.name, "on share errorCallback :${it.errorCode}, ${it.errorMessage}", null, "unknown_file", "unknown_method", 0)
                        if (it.errorCode == 3 && sharing.onAppNotInstalledTips() > 0) {
                            SystemToast.makeText(AppGlobals.application, sharing.onAppNotInstalledTips(), 0).show()
                        }
                    }
                    sharing.send(activity)
                }
            } else {
                callBack?.onError(1, "get web page sharing params wrong")
            }
        }

    }

    private fun shareWebPage(channel: String, params: Map<*, *>) {
        val data = params["data"] as Map<*, *>
        val sharingData = createWebPageParams(data)
        if (sharingData != null) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, "on share send by JsShareTool", null, "unknown_file", "unknown_method", 0)
            // The factory result is used without a null check, unlike the image path.
            val sharing = WebPageSharingFactory.create(channel.toInt(), sharingData)
            sharing.onSendComplete {
                callBack?.onComplete()
                callBack = null
                LoggerHolder.log(6, LogTag.DEFAULT.name, "on share onComplete", null, "unknown_file", "unknown_method", 0)
            }
            sharing.onError {
                callBack?.onError(it.errorCode, it.errorMessage)
                callBack = null
                LoggerHolder.log(3, LogTag.DEFAULT.name, "on share errorCallback :${it.errorCode}, ${it.errorMessage}", null, "unknown_file", "unknown_method", 0)
                if (it.errorCode == 3 && sharing.onAppNotInstalledTips() > 0) {
                    SystemToast.makeText(AppGlobals.application, sharing.onAppNotInstalledTips(), 0).show()
                }
            }
            sharing.send(activity)
        } else {
            callBack?.onError(1, "get web page sharing params wrong")
        }
    }

}
