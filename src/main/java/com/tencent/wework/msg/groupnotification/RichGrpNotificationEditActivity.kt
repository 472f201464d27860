/*
 * Hosts a group notice editor built on a WebView page loaded from an app asset, letting a user
 * view a conversation's notice, switch into editing, attach images, files and drive documents, and
 * publish the result. initData fills placeholders in the editor HTML and loads it. Once the page
 * reports onLogicReady, loadNoticeContent pushes the stored notice into it and decides whether
 * posting starts at once. currentMode is written only by switchMode and drives the top bar's right
 * button, stepping through PREVIEW_MODE, SHOW_EDIT_MODE and SHOW_POST_MODE, where a click fetches
 * the content and sends it. Picker results return through onActivityResult, uploads run as
 * coroutines in a MainScope that onDestroy cancels, and tickets gathered in dlpTicketList are
 * passed along when the notice is published.
 */
package com.tencent.wework.msg.groupnotification

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.FileUtilLocal
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.DLPNoPermissionDialog
import com.tencent.wework.common.views.KeyboardListenerRelativeLayout
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.Common
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.msg.MediaSendData
import com.tencent.wework.msg.groupnotification.view.GroupNotificationEditToolbar
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.GroupSettingEngine
import com.tencent.wework.msg.model.MessageManager
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback
import com.tencent.weworklocal.foundation.logic.DepartmentService
import com.tencent.weworklocal.foundation.logic.QyDiskService

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import org.json.JSONObject

import unnamed.ActivityCallbacks
import unnamed.ByteEncoder
import unnamed.CorpInfoManager
import unnamed.CorpManager
import unnamed.DrawableRes
import unnamed.AssetHtmlLoader
import unnamed.AppBrandConfig
import unnamed.DialogUtil2
import unnamed.FileTransferManager
import unnamed.GroupNotificationCardDrawHelper
import unnamed.Logger2
import unnamed.LayoutIds
import unnamed.MessageTextUtil
import unnamed.StringRes2
import unnamed.ThreadUtil
import unnamed.TimeFormatter
import unnamed.ToastUtil
import unnamed.ToolbarState
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.UserManagerProvider
import unnamed.ViewIds

/**
 * Acts at once as the top bar listener, the web editor's listener and an ActivityCallbacks target,
 * so callbacks from the page (onLogicReady, onDocContentChange, onToolbarStateChange) and from the
 * top bar all act on the same mutable fields below. The class is open, and so are
 * loadNoticeContent and refreshModeAndToolbar, so a subclass can replace how content is loaded and
 * how the mode is chosen.
 */
open class RichGrpNotificationEditActivity : SuperActivity(),
    TopBarView.OnButtonClickedListener, GroupNotificationWebView.EditorListener, ActivityCallbacks {

    companion object {
        const val TAG = "RichGrpNotificationEditActivity"
        /**
         * Intent extra holding the conversation id as a Long; initData reads it and falls back to
         * 0 when it is absent.
         */
        const val EXTRA_KEY_CONVERSATION = "EXTRA_KEY_CONVERSATION"
        const val EXTRA_KEY_FORCE_PREVIEW = "EXTRA_KEY_FORCE_PREVIEW"
        const val EXTRA_KEY_ORIGIN_DATA = "EXTRA_KEY_ORIGIN_DATA"

        /**
         * Request codes that onActivityResult routes: 19 goes to handleWeDriveAttachment, 17 to
         * handleInsertImage and 20 to handleFileSendSelect.
         */
        const val REQUEST_CODE_ATTACH_IMAGE = 17
        const val REQUEST_CODE_ATTACH_WEDOC = 18
        const val REQUEST_CODE_ATTACH_WEDRIVE = 19
        const val REQUEST_CODE_FILE_SELECT = 20
        /**
         * Page states kept in currentMode. PREVIEW_MODE is read-only with an empty right button,
         * SHOW_EDIT_MODE is read-only with an edit button, and SHOW_POST_MODE makes the page
         * editable with a publish button.
         */
        const val PREVIEW_MODE = 1
        const val SHOW_EDIT_MODE = 2
        const val SHOW_POST_MODE = 3
        /**
         * Asset path of the editor page; buildEditorHtml fills its $platform$, $language$ and
         * $tdocenabled$ placeholders before the page is loaded.
         */
        const val HTML_SOURCE = "announcementEditor/production.html"

        /**
         * Builds the explicit intent that opens this screen for one conversation; the conversation
         * id is the only extra set here.
         */
        fun createIntent(context: Context, conversationId: Long): Intent {
            val intent = Intent()
            intent.setClass(context, RichGrpNotificationEditActivity::class.java)
            intent.putExtra(EXTRA_KEY_CONVERSATION, conversationId)
            return intent
        }
    }

    /**
     * Set in initData from the intent. It is used to look up the conversation's notice flag, its
     * remoteId as the upload target, and whether file sharing is banned.
     */
    private var conversationId: Long = 0
    /**
     * Main-thread scope for upload coroutines. onDestroy cancels it, and any launch on a cancelled
     * scope does not run its body.
     */
    private val scope: CoroutineScope = MainScope() + CoroutineName(TAG)
    /**
     * Notice read from GroupSettingEngine in initData. Its buffer, senderVid and time feed
     * loadNoticeContent, refreshSenderInfo and onLogicReady; it may be null.
     */
    private var roomNotice: RoomDocNoticeProto.RoomDocNotice? = null
    /**
     * True when the screen should open ready to post. loadNoticeContent sets it from whether the
     * stored content is empty, and setEditMode lets other code set it.
     */
    private var isEditMode = false
    /**
     * Written only by switchMode. Its value decides what top bar button 128 does and whether the
     * sender block is shown.
     */
    private var currentMode = PREVIEW_MODE
    /**
     * Set by the page's onDocContentChange and never reset here, so once any change has been
     * reported, doBack asks for confirmation before closing.
     */
    private var isContentChange: Boolean = false


    /**
     * Order matters here: the conversation is set on GroupSettingEngine before getNewNotice reads
     * its notice, and the page listeners are registered before the HTML loads so page callbacks
     * reach this activity. The notice content itself is pushed later, from onLogicReady.
     */
    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        conversationId = intent.getLongExtra(EXTRA_KEY_CONVERSATION, 0)
        GroupNotificationCardDrawHelper.setLastConversationId(conversationId)
        GroupSettingEngine.getInstance().setConversation(conversationId)
        roomNotice = GroupSettingEngine.getInstance().getNewNotice()
        // The same WebView receives this activity as both UI state listener and notification
        // listener, which is how the page's callbacks reach the overrides below.
        findViewById<GroupNotificationWebView>(ViewIds.webView).setUiStateListener(this)
        findViewById<GroupNotificationWebView>(ViewIds.webView).setGroupNotiListener(this)
        // With a null base URL, WebView treats the page as about:blank, and the markup comes from
        // the string built by buildEditorHtml.
        findViewById<GroupNotificationWebView>(ViewIds.webView).loadDataWithBaseURL(
            null,
            buildEditorHtml(HTML_SOURCE),
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Reads the asset and replaces only the first occurrence of each of three placeholders; later
     * occurrences are left as they are. For example, a locale whose country is CN turns $language$
     * into zh, TW turns it into zh_HK, and any other country, including a Chinese locale from
     * another region, gives en. $platform$ becomes 2, and $tdocenabled$ becomes 1 or 0 from
     * AppBrandConfig.
     */
    fun buildEditorHtml(path: String): String {
        val builder = StringBuilder()
        builder.append(AssetHtmlLoader.loadAsset(this, path))
        // indexOf returns -1 when a placeholder is missing. The check then skips the replace, so
        // an asset without that placeholder loads unchanged.
        var index = builder.indexOf("\$platform\$")
        if (index != -1) {
            builder.replace(index, index + "\$platform\$".length, "2");
        }
        index = builder.indexOf("\$language\$")
        Logger2.info(TAG, "lanuague:", resources.configuration.locale.country);
        if (index != -1) {
            if (resources.configuration.locale.country == "CN") {
                builder.replace(index, index + "\$language\$".length, "zh")
            } else if (resources.configuration.locale.country == "TW") {
                builder.replace(index, index + "\$language\$".length, "zh_HK")
            } else {
                builder.replace(index, index + "\$language\$".length, "en")
            }
        }
        index = builder.indexOf("\$tdocenabled\$")
        if (index != -1) {
            builder.replace(index, index + "\$tdocenabled\$".length, if (AppBrandConfig.getInstance().isEnableTencentOfficeMode) "1" else "0")
        }

        return builder.toString()
    }

    /**
     * Chooses between two stored formats using the conversation's isUsedNewNotice flag. The new
     * format is the notice buffer decoded as UTF-8 and passed to setGroupNotication; the old one
     * is the plain noticeText passed to setGroupNoticationRaw. In both cases empty content sets
     * isEditMode, so an empty notice opens ready to post. When content is present, the mode chosen
     * earlier stays as it was.
     */
    open fun loadNoticeContent() {
        val isNewNotice = ConversationEngine.getInstance()
            .findItem(conversationId)
            .conversation
            .info.extras.isUsedNewNotice
        if (isNewNotice) {
            val content = MessageTextUtil.utf8String(roomNotice?.buffer)
            findViewById<GroupNotificationWebView>(ViewIds.webView).setGroupNotication(content)
            // 已有内容时，要先显示预览模式
            isEditMode = if (content.isEmpty()) true else false
        } else {
            val content = GroupSettingEngine.getInstance().noticeText
            findViewById<GroupNotificationWebView>(ViewIds.webView).setGroupNoticationRaw(content.toString())
            isEditMode = if (content.isEmpty()) true else false
        }
        // Counted only when the screen opens on an empty notice.
        if (isEditMode) SS.reportCount(79506102, "qnotice_enter_new", 1)
        // refreshModeAndToolbar runs first because refreshSenderInfo shows or hides the sender
        // block from the currentMode that call sets.
        if (isEditMode) { refreshModeAndToolbar(); refreshSenderInfo() }
    }

    /**
     * Sets the content view directly and returns null instead of an inflated view.
     */
    override fun initLayout(inflater: LayoutInflater?): View? {
        setContentView(LayoutIds.richGrpNotificationEditActivity)
        return null
    }

    /**
     * If this runs while isEditMode is still false, the first mode is SHOW_EDIT_MODE or
     * PREVIEW_MODE. loadNoticeContent may move the screen to SHOW_POST_MODE later.
     */
    override fun initView() {
        super.initView()
        refreshModeAndToolbar()
        refreshSenderInfo()
        // Keyboard state -3 shows the formatting toolbar and -2 hides it; other states leave it as
        // it is. The Int is compared after toByte, so only its low 8 bits decide the match.
        this.findViewById<KeyboardListenerRelativeLayout>(ViewIds.keyboardListenerLayout).setOnKeyboardStateChangedListener {
            if (it.toByte() == (-3).toByte()) {
                showToolbar()
            } else if (it.toByte() == (-2).toByte()) {
                hideToolbar()
            }
        }
        // The toolbar and the page both receive this activity, and the toolbar also receives the
        // page, so toolbar buttons can act on the editor directly.
        findViewById<GroupNotificationEditToolbar>(ViewIds.editToolbar).setActivity(this)
        findViewById<GroupNotificationWebView>(ViewIds.webView).setActivity(this)
        findViewById<GroupNotificationEditToolbar>(ViewIds.editToolbar).setWebView(findViewById<GroupNotificationWebView>(ViewIds.webView))
    }

    /**
     * Shows the sender's avatar, name and notice time in both read-only modes and hides the block
     * in SHOW_POST_MODE. The user lookup is asynchronous, and any non-zero error code hides the
     * block. When roomNotice is null, vid 0 is looked up.
     */
    fun refreshSenderInfo() {
        if (currentMode == SHOW_EDIT_MODE || currentMode == PREVIEW_MODE) {
            findViewById<RelativeLayout>(ViewIds.senderInfoLayout).visibility = View.VISIBLE
            UserManagerProvider.getUserManager().getUserByIdWithScene(
                roomNotice?.senderVid ?: 0,
                3,
                0
            ) { errorCode, user ->
                if (errorCode == 0) {
                    findViewById<PhotoImageView>(ViewIds.senderAvatar).setContact(user.rtxAvatarUrl)
                    findViewById<ConfigurableTextView>(ViewIds.senderName).text = user.displayName
                    // The notice time is multiplied by 1000 before formatting, so a stored value
                    // of 1,000 is formatted as 1,000,000 ms.
                    findViewById<ConfigurableTextView>(ViewIds.noticeTime).text =
                        TimeFormatter.formatTime(
                            (roomNotice?.time!! * 1000L),
                            false,
                            true
                        )
                } else {
                    findViewById<RelativeLayout>(ViewIds.senderInfoLayout).visibility = View.GONE
                }
            }
        } else {
            findViewById<RelativeLayout>(ViewIds.senderInfoLayout).visibility = View.GONE
        }
    }

    /**
     * Picks the mode from the user's role and isEditMode. Admins, as defined by isAdminUser, get
     * SHOW_POST_MODE when isEditMode is true and SHOW_EDIT_MODE otherwise. Other users follow the
     * same rule unless GroupSettingEngine.isNormalFlagSet() is true, which keeps them in
     * PREVIEW_MODE. For example, a non-admin with the flag set and an empty notice gets
     * PREVIEW_MODE even though isEditMode is true. The top bar listener is attached again on every
     * call.
     */
    open fun refreshModeAndToolbar() {
        findViewById<TopBarView>(ViewIds.topBar).setOnButtonClickedListener(this)
        val mode = if (!isAdminUser()) {
            if (GroupSettingEngine.getInstance().isNormalFlagSet()) {
                PREVIEW_MODE
            } else {
                if (isEditMode) SHOW_POST_MODE else SHOW_EDIT_MODE
            }
        } else {
            if (isEditMode) SHOW_POST_MODE else SHOW_EDIT_MODE
        }
        switchMode(mode)
    }


    /**
     * Called by the page when the document changes; doBack reads the resulting flag to decide
     * whether to confirm.
     */
    override fun onDocContentChange() {
        Logger2.info(TAG, "onDocContentChange")
        isContentChange = true
    }

    /**
     * Each branch sets the back button (id 1), the title (id 2) and the right button (id 128),
     * switches the page's read-only state, then records currentMode. A value that matches no
     * branch changes nothing and leaves currentMode as it was.
     */
    fun switchMode(mode: Int) {
        Logger2.info(TAG, "current mode $mode")
        when (mode) {
            PREVIEW_MODE -> {
                findViewById<TopBarView>(ViewIds.topBar).setButton(1, DrawableRes.topBarBack, 0)
                findViewById<TopBarView>(ViewIds.topBar).setButton(2, 0, StringRes2.noticeTitle)
                // Passing 0 for both icon and text leaves the right button with no content in
                // preview.
                findViewById<TopBarView>(ViewIds.topBar).setButton(128, 0, 0)
                findViewById<GroupNotificationWebView>(ViewIds.webView)?.setReadOnly(true)
                currentMode = PREVIEW_MODE
            }
            SHOW_EDIT_MODE -> {
                findViewById<TopBarView>(ViewIds.topBar).setButton(1, DrawableRes.topBarBack, 0)
                findViewById<TopBarView>(ViewIds.topBar).setButton(2, 0, StringRes2.noticeTitle)
                findViewById<TopBarView>(ViewIds.topBar).setButton(128, 0, StringRes2.editButton)
                // The edit button starts disabled; onLogicReady is the place in this class that
                // enables button 128.
                findViewById<TopBarView>(ViewIds.topBar).setButtonEnabled(128, false)
                findViewById<GroupNotificationWebView>(ViewIds.webView)?.setReadOnly(true)
                currentMode = SHOW_EDIT_MODE
                SS.reportCount(79506102, "qnotice_detail_edit", 1)
            }
            SHOW_POST_MODE -> {
                findViewById<TopBarView>(ViewIds.topBar).setButton(1, DrawableRes.topBarBack, 0)
                findViewById<TopBarView>(ViewIds.topBar).setButton(2, 0, StringRes2.noticeTitle)
                findViewById<TopBarView>(ViewIds.topBar).setButton(128, 0, StringRes2.publishButton)
                findViewById<TopBarView>(ViewIds.topBar).setButtonEnabled(128, true)
                findViewById<GroupNotificationWebView>(ViewIds.webView)?.setReadOnly(false)
                currentMode = SHOW_POST_MODE
                // After the page becomes editable, its content is read back. When that content is
                // not empty, a flush at 30 ms, a focus at 50 ms and a resize-mode keyboard hide at
                // 100 ms are queued in that order, so the page is flushed and focused before the
                // keyboard call runs.
                findViewById<GroupNotificationWebView>(ViewIds.webView).getNotificationContent { content ->
                    if (content.isNotEmpty()) {
                        ThreadUtil.postDelayed({ findViewById<GroupNotificationWebView>(ViewIds.webView).flushContent() }, 30)
                        ThreadUtil.postDelayed({ findViewById<GroupNotificationWebView>(ViewIds.webView).focus() }, 50)
                        ThreadUtil.postDelayed({ WwUtil.hideSoftInputSafelyForResizeModeOnly(this) }, 100)
                    }
                }
            }
        }
    }

    override fun onBackClick() {
        doBack()
    }

    /**
     * With no reported change it closes at once; otherwise it asks first. In the dialog, the
     * positive button is the discard choice, which hides the keyboard and finishes. The negative
     * button only dismisses the dialog and leaves the editor open.
     */
    fun doBack() {
        if (isContentChange) {
            DialogUtil2.showConfirm(
                this,
                "",
                WwUtil.getStringRes(StringRes2.discardChangesMessage),
                WwUtil.getStringRes(StringRes2.dialogDismiss),
                WwUtil.getStringRes(StringRes2.dialogDiscard)
            ) { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        WwUtil.hideSoftInput(this)
                        finish()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        dialog.dismiss()
                    }
                }
            }
        } else {
            WwUtil.hideSoftInput(this)
            finish()
        }
    }

    /**
     * Routes by request code only. handleFileSendSelect is the one handler that checks resultCode;
     * the image and drive handlers get only the data intent and decide from what it contains.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger2.info(TAG, "onActivityResult, request code: ", requestCode)
        when (requestCode) {
            REQUEST_CODE_ATTACH_WEDRIVE ->
                handleWeDriveAttachment(data)

            REQUEST_CODE_ATTACH_IMAGE ->
                handleInsertImage(data)

            REQUEST_CODE_FILE_SELECT ->
                handleFileSendSelect(data, resultCode)
        }
    }

    /**
     * Returns early when MessageManager reports file sharing as banned for this conversation.
     * Documents are inserted as links directly from the extras. Other drive files are first turned
     * into a forwardable file card by FileCardForward, and only the first returned card is
     * inserted. Any exception, including the one from requireNotNull when extras are missing, is
     * logged and dropped.
     */
    fun handleWeDriveAttachment(data: Intent?) {
        if (MessageManager.checkFileShareBanned(this, conversationId, null)) {
            return
        }

        if (data != null) {
            try {
                // requireNotNull throws IllegalArgumentException when the intent has no extras;
                // the catch below logs it.
                requireNotNull(data.extras).let { bundle ->
                    val fileShareUrl: String = bundle.getString("fileShareUrl") ?: ""
                    val fileName: String = bundle.getString("fileName") ?: ""
                    val fileId: String = bundle.getString("fileId") ?: ""
                    val spaceId: String = bundle.getString("spaceId") ?: ""
                    val isDoc: Boolean = bundle.getBoolean("isDoc", false)
                    val storeId: String = bundle.getString("storeId") ?: ""
                    // fileSize defaults to "0" and, like storeId, is only used for logging at this
                    // level.
                    val fileSize: String = bundle.getString("fileSize") ?: "0"

                    Logger2.info(TAG,
                        "handleAttachWeDrive fileShareUrl=" + fileShareUrl +
                        ", fileName=" + fileName +
                        ", isDoc=" + isDoc +
                        ", storeId=" + storeId +
                        ", fileSize=" + fileSize
                    )

                    if (isDoc) {
                        // The document kind is read from the share URL and checked in order: word
                        // reports 1, excel reports 2 and anything else 3, all to the same counter.
                        // A URL containing both words is counted as 1.
                        if (fileShareUrl.contains("word")) {
                            SS.reportCount(79506102, "qnotice_edit_insert_doc", 1)
                        } else if (fileShareUrl.contains("excel")) {
                            SS.reportCount(79506102, "qnotice_edit_insert_doc", 2)
                        } else {
                            SS.reportCount(79506102, "qnotice_edit_insert_doc", 3)
                        }
                        findViewById<GroupNotificationWebView>(ViewIds.webView).addWeDocLink(fileShareUrl, fileName, fileId)
                    } else {
                        // Inside the callback, fileId, storeId and fileSize come from the returned
                        // card, while spaceId still comes from the extras. The whole card is
                        // serialized with MessageNano and encoded by ByteEncoder before it is
                        // passed to the page. If no card comes back, nothing is inserted.
                        QyDiskService.getService().FileCardForward(true, arrayOf(fileId)) { errCode, errMsg, datas ->
                            var info = datas?.firstOrNull()
                            Logger2.info(TAG, "handleAttachWeDrive FileCardForward", errCode, errMsg, datas?.size ?: 0)
                            if (info != null) {
                                val url = MessageTextUtil.utf8String(info.linkInfo.url)
                                val title = MessageTextUtil.utf8String(info.linkInfo.title)
                                val fileId = MessageTextUtil.utf8String(info.storeInfo.fileId)
                                val storeId = MessageTextUtil.utf8String(info.storeInfo.storeId)
                                val encryptKey = MessageTextUtil.utf8String(info.storeInfo.encryKey)
                                val fileSize = info.storeInfo.size.toString()
                                SS.reportCount(79506102, "qnotice_edit_insert_drive", 1)
                                findViewById<GroupNotificationWebView>(ViewIds.webView).insertWeDriveFile(
                                    url, title, fileId, spaceId, fileSize, storeId,
                                    ByteEncoder.encode(MessageNano.toByteArray(info)), encryptKey)
                            }
                        }
                    }

                }

            } catch (e: Exception) {
                Logger2.warn(TAG, "handleAttachWeDrive error:", e)
            }
        }
    }

    /**
     * Handles only items of type 3; any other type is skipped without notice. Each image is
     * decoded to get its width and height. It is then uploaded through changeToFileTask when
     * notice file upload is enabled, or through DepartmentService.uploadImage and inserted as a
     * URL otherwise.
     */
    fun handleInsertImage(data: Intent?) {
        if (MessageManager.checkFileShareBanned(this, conversationId, null)) {
            return
        }
        // Counts file-task uploads that are still pending, so the progress dialog closes only when
        // the last callback brings the count down to zero or below.
        var imageCount: Int = 0
        if (data != null) {
            @Suppress("UNCHECKED_CAST")
            val mediaSendData: List<MediaSendData> = data.getSerializableExtra("album_extra_key_extra_data")
                    as List<MediaSendData>

            for (md in mediaSendData) {
                when (md.type) {
                    3 -> {
                        if (FileUtil.isFileExist(md.contentPath)) {
                            // The width and height sent to the page are those of this decoded
                            // bitmap, read before the size check.
                            var bitmap: Bitmap =
                                ImageUtil.decodeBitmap(md.contentPath, 1, 1f)
                            var width: Int = bitmap.width
                            var height: Int = bitmap.height

                            // The limit is 20*1024*1024 = 20,971,520 bytes. A larger file shows an
                            // alert and returns from the method, which also ends the loop for any
                            // images after it.
                            if (FileUtil.getFileSize(md.contentPath) > 20*1024*1024) {
                                DialogUtil2.showAlert(this, "", WwUtil.formatRes(StringRes2.imageTooLarge,"20M"),
                                    WwUtil.getStringRes(StringRes2.dialogDismiss), null)
                                dismissProgress()
                                return
                            }

                            if (fileUploadSupported()) {
                                showProgress("")
                                imageCount = imageCount + 1
                                // Passing true marks the upload as an image, so in the ticketed
                                // case changeToFileTask adds width and height to the JSON sent to
                                // the page.
                                changeToFileTask(md.contentPath, true,
                                    ICommonResultDataISBsCallback { errCode, errMsg, data ->
                                        if (--imageCount <= 0) {
                                            dismissProgress()
                                        }
                                    }, width, height
                                )
                            } else {
                                try {
                                    DepartmentService.getDepartmentService()
                                        .uploadImage(md.contentPath) { errorCode: Int, url: String? ->
                                            if (errorCode == 0) {
                                                Logger2.info(TAG, "upload img success: ", url)
                                                // The page receives a one-element list holding Gson
                                                // JSON in insertion order, for example
                                                // {"url":"…","width":800,"height":600,"scale":1}.
                                                val map = mapOf("url" to url, "width" to width, "height" to height, "scale" to 1)
                                                val imageInfo = Gson().toJson(map)
                                                findViewById<GroupNotificationWebView>(ViewIds.webView).insertImageUrl(
                                                    arrayListOf(imageInfo)
                                                )
                                                SS.reportCount(79506102,"qnotice_edit_insert_pic",1)
                                            }
                                        }
                                } catch (e: Exception) {
                                    Logger2.warn(TAG, "insert image error:", e)
                                }
                            }
                        } else {
                            ToastUtil.showWithDuration("file not exist", 1)
                            Logger2.info(TAG,
                                "onActivityResult",
                                "TYPE_IMAGE",
                                "file not exist",
                                md.contentPath
                            )
                        }
                    }
                }
            }

        } else {
            Logger2.info(TAG, "handleInsertImage, data is null")
        }
    }


    /**
     * The work is posted through ThreadUtil.post, so it runs after onActivityResult has returned.
     * Only RESULT_OK goes on: the URI is resolved to a real path, and a missing file shows
     * fileNotFound. The size limit comes from the corp's maxTransferFileSize through
     * getSizeLimitBytes, and a larger file shows a warning with the formatted limit. Otherwise a
     * non-image file task starts, and ProgressDismissCallback closes the progress dialog when that
     * task reports back.
     */
    fun handleFileSendSelect(data: Intent?, resultCode: Int) {
        if (MessageManager.checkFileShareBanned(this, conversationId, null)) {
            return
        }
        ThreadUtil.post {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    try {
                        if (data != null) {
                            val uri = data.data
                            val filePaths = ArrayList<String>()
                            if (uri != null) {
                                val filePath = AppBrandConfig.getInstance().getRealSharePath(uri)
                                if (FileUtil.isFileExist(filePath)) {
                                    filePaths.add(filePath)
                                }
                            }

                            // At most one path is added above, so filePaths[0] below is the
                            // selected file.
                            if (filePaths.size < 1) {
                                ToastUtil.showResource(StringRes2.fileNotFound)
                                // return@post leaves only the posted lambda, not the enclosing
                                // method, which has already returned.
                                return@post
                            }

                            val fileLimitSize =
                                FileUtilLocal.getSizeLimitBytes(CorpInfoManager.getInstance()
                                    .currentCorpInfo.maxTransferFileSize.toLong())
                            val selectFileLength = FileUtil.getFileSize(filePaths[0])
                            if (selectFileLength > fileLimitSize) {
                                ToastUtil.showWarning(
                                    String.format(
                                        WwUtil.getStringRes(StringRes2.fileTooLarge),
                                        FileUtilLocal.formatFileSize(fileLimitSize)
                                    )
                                )
                                return@post
                            }
                            showProgress("")
                            changeToFileTask(filePaths[0], false, ProgressDismissCallback(this))
                        }
                    } catch (e: Throwable) {
                        Logger2.warn(TAG, "onFileSelected err", e)

                    }
                }
                else -> {
                    Logger2.warn(TAG, "onFileSendSelect err", resultCode)
                }
            }
        }
    }

    /**
     * Named callback for non-image uploads. It ignores errCode and closes the progress dialog
     * whatever the result.
     */
    class ProgressDismissCallback(private val activity: RichGrpNotificationEditActivity) : ICommonResultDataISBsCallback {
        override fun onResult(errCode: Int, errMsg: String?, data: ByteArray?) {
            activity.dismissProgress()
        }
    }

    /**
     * Runs on the main dispatcher and waits for startFtnFileUploadJobOnline, then inserts the file
     * into the page if the upload succeeded. A non-empty ticket selects the ticketed path: a JSON
     * object with name, subtype, extension, wwFileId and size, plus width and height for images,
     * goes to insertFileJson, and the ticket is kept for sendNotification. Without a ticket,
     * insertFileInfo receives the file id, size and aeskey, with empty strings for the other
     * fields.
     */
    fun changeToFileTask(path: String, isImage: Boolean, cb: ICommonResultDataISBsCallback?,
                         width: Int? = null, height:Int? = null) {

        Logger2.info(TAG, "changeToFileTask()", isImage, path)

        scope.launch(Dispatchers.Main) {
            val fileName: String? = FileUtil.getFileName(path)
            val fileLength: Long = FileUtil.getFileSize(path)
            // Suspends until the upload callback resumes the continuation. The file name and
            // length were read beforehand from the local file.
            val result = startFtnFileUploadJobOnline(scope, path, isImage)
            Logger2.info(TAG,
                "changeToFileTask() startFtnFileUploadJobOnline(Normal) finish. errorCode: " + result.errorCode +
                ", fileid:" + result.fileid + ", ticket:" + result.ticket)
            // Counted for every attempt, whether it succeeded or failed.
            SS.reportCount(79506102,"qnotice_edit_insert_file", 1)
            if (result.errorCode == 0) {
                // 上传成功
                if (!result.ticket.isNullOrEmpty()) {
                    // 有鉴权模式
                    val h5ParamsJson = JSONObject()
                    h5ParamsJson.put("fileName", fileName)
                    h5ParamsJson.put("fileSubType",if (isImage) "image" else "file")
                    h5ParamsJson.put("fileExt",FileUtil.getFileExtension(fileName))
                    h5ParamsJson.put("wwFileId",result.fileid)
                    h5ParamsJson.put("fileSize", fileLength)
                    if (isImage) {
                        // If an image caller leaves width or height null, JSONObject.put with a
                        // null value leaves that key out.
                        h5ParamsJson.put("width", width)
                        h5ParamsJson.put("height", height)
                    }

                    // 维护发布接口需要传输的鉴权密钥
                    dlpTicketList.add(result.ticket)
                    findViewById<GroupNotificationWebView>(ViewIds.webView).insertFileJson(h5ParamsJson.toString())
                } else {
                    // 无鉴权模式
                    findViewById<GroupNotificationWebView>(ViewIds.webView)?.insertFileInfo(
                        "",
                        fileName,
                        result.fileid,
                        fileLength.toString(),
                        "",
                        "",
                        "",
                        result.aeskey
                    )
                }
            }
            // cb is called with the error code on every outcome, so the caller's progress dialog
            // closes on failure too.
            cb?.onResult(result.errorCode,"",null)
        }
    }

    /**
     * Reads the page content as JSON with the string fields data and plainText. If either field is
     * empty, for example non-empty data with an empty plainText, the user is asked before sending.
     * The positive button sends anyway; the negative button only closes the dialog.
     */
    fun fetchNotificationContent() {
        findViewById<GroupNotificationWebView>(ViewIds.webView).getNotificationContent { content ->
            val gson = JsonParser().parse(content).asJsonObject
            val data = gson["data"].asString
            val plainText = gson["plainText"].asString
            Logger2.debug(TAG, "getNotificationContent ", data, "plainText ", plainText)

            if (data.isEmpty() || plainText.isEmpty()) {
                DialogUtil2.showConfirm(
                    this,
                    "",
                    WwUtil.getStringRes(StringRes2.noticeContentIncomplete),
                    WwUtil.getStringRes(StringRes2.dialogDismiss),
                    WwUtil.getStringRes(StringRes2.dialogContinueSend)
                ) { dialog, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            dialog.dismiss()
                            sendNotification(data, plainText)
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {
                            dialog.dismiss()
                        }
                    }
                }
            } else {
                sendNotification(data, plainText)
            }
        }
    }

    /**
     * Holds tickets from ticketed uploads in the order they finished. The list only grows while
     * the screen is alive, and sendNotification passes a copy of it as an array.
     */
    private val dlpTicketList = mutableListOf<String>()
    /**
     * Publishes through setNewGroupNotification and acts on the result. Code 0 closes the screen
     * and counts the send as admin or member. Code 110002 parses errDescData as CheckDLPResult and
     * shows its checkFailMsgs, or shows the dialog with no messages if parsing throws. Code 110003
     * shows an alert. Any other code shows errMsg as a toast, or a generic failure text when
     * errMsg is empty.
     */
    fun sendNotification(contentString: String, plainText: String) {
        GroupSettingEngine.getInstance()
            .setNewGroupNotification(contentString, plainText, false, "", dlpTicketList.toTypedArray()) { errorCode, errMsg, errDescData ->

                Logger2.info(
                    TAG,
                    "setNewGroupNotificationOnline errorCode " + errorCode
                            + ", errMsg: " + errMsg
                )
                if (errorCode == 0) {
                    WwUtil.hideSoftInput(this@RichGrpNotificationEditActivity)
                    // finish() only schedules the screen to close, so the counters after it still
                    // run.
                    finish()
                    SS.reportCount(79506102,"qnotice_send",1)
                    // isAdminUser is read after the send, from GroupSettingEngine's state at that
                    // moment.
                    if (isAdminUser()) {
                        SS.reportCount(79506102,"qnotice_send_admin",1)
                    } else {
                        SS.reportCount(79506102,"qnotice_send_member",1)
                    }
                } else if (110002 == errorCode) {
                    try {
                        val webExt = Common.CheckDLPResult.parseFrom(errDescData)
                        Logger2.info(
                            TAG,
                            "setNewGroupNotificationOnline CheckDLPResult.resultCode: " + webExt.resultCode
                        )
                        DLPNoPermissionDialog.show(this@RichGrpNotificationEditActivity,
                            WwUtil.getStringRes(StringRes2.dlpSendBlockedTitle),
                            webExt.checkFailMsgs
                        )
                    } catch (e: Throwable) {
                        Logger2.info(
                            TAG,
                            "setNewGroupNotificationOnline InvalidProtocolBufferNanoException"
                        )
                        DLPNoPermissionDialog.show(this@RichGrpNotificationEditActivity,
                            WwUtil.getStringRes(StringRes2.dlpSendBlockedTitle),
                            null as Array<ByteArray>?
                        )
                    }
                } else if(110003 == errorCode) {
                    DialogUtil2.showAlert(this@RichGrpNotificationEditActivity, "", WwUtil.getStringRes(StringRes2.noticeSendRestricted),WwUtil.getStringRes(StringRes2.dialogDismiss),"")
                } else {
                    if (errMsg.isNotEmpty()) {
                        ToastUtil.showMessage(errMsg)
                    } else {
                        ToastUtil.showMessage(WwUtil.getStringRes(StringRes2.noticeSendFailed))
                    }
                }
            }
    }

    /**
     * The scope is cancelled first, which signals every upload coroutine launched on it before the
     * base teardown runs; hiding the keyboard comes last.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
        WwUtil.hideSoftInput(this)
    }

    /**
     * Forwards the page's formatting state, which may be null, to the toolbar so its buttons match
     * the editor.
     */
    override fun onToolbarStateChange(state: ToolbarState?) {
        Logger2.debug(TAG, "onToolbarStateChangeListener " , state.toString())
        findViewById<GroupNotificationEditToolbar>(ViewIds.editToolbar).updateToolbarState(state)
    }

    /**
     * Page-ready hook. Content is loaded now, which may switch to SHOW_POST_MODE, and button 128
     * is enabled whatever the mode. When posting an empty notice, unless WwUtil.skipAutoFocus is
     * set, the editor is focused at 50 ms and the resize-mode keyboard call follows at 150 ms.
     */
    override fun onLogicReady() {
        Logger2.info(TAG, "onLogicReady")
        loadNoticeContent()
        findViewById<TopBarView>(ViewIds.topBar).setButtonEnabled(128,true)
        if (currentMode == SHOW_POST_MODE && !WwUtil.skipAutoFocus) {
            // Emptiness is judged from roomNotice's buffer here, even when the notice was loaded
            // in the old plain-text format.
            var content = MessageTextUtil.utf8String(roomNotice?.buffer)
            // 为空时直接上编辑焦点
            if (content.isEmpty()) {
                ThreadUtil.postDelayed({ findViewById<GroupNotificationWebView>(ViewIds.webView).focus() }, 50)
                ThreadUtil.postDelayed({ WwUtil.hideSoftInputSafelyForResizeModeOnly(this) }, 150)
            }
        }
    }

    /**
     * Button 1 means back. Button 128 moves the mode forward one step: PREVIEW_MODE goes to
     * SHOW_EDIT_MODE, SHOW_EDIT_MODE goes to SHOW_POST_MODE, and in SHOW_POST_MODE the click
     * publishes. After every 128 click the sender block is refreshed, because its visibility
     * depends on the new mode.
     */
    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        when (buttonID) {
            1 -> {
                doBack()
            }
            128 -> {
                when (currentMode) {
                    SHOW_EDIT_MODE -> {
                        switchMode(SHOW_POST_MODE)
                        findViewById<GroupNotificationWebView>(ViewIds.webView)?.setReadOnly(false)
                    }
                    PREVIEW_MODE -> {
                        switchMode(SHOW_EDIT_MODE)
                    }
                    SHOW_POST_MODE -> {
                        fetchNotificationContent()
                    }
                }
                refreshSenderInfo()
            }
            else -> {}
        }
    }

    /**
     * Turns FileTransferManager's callback upload into a suspend call. The upload starts in a
     * coroutine on the given scope, sends to the conversation's remoteId, and resumes with an
     * UploadOnlineResponse whose aeskey is the ByteEncoder form of the raw key. On success with
     * file tracing supported, the file name is checked against sensitive words first. A match
     * resumes at once; otherwise the upload result is reported to QyDiskService, and the resume
     * waits for that report whatever its outcome. Error 110002 also shows the upload-blocked
     * dialog before resuming.
     */
    suspend fun startFtnFileUploadJobOnline(scope: CoroutineScope,
                                            filePath: String,
                                            isImage: Boolean): UploadOnlineResponse {
        // Each branch below ends in a single safeResume call, and the caller stays suspended until
        // one of them runs.
        return suspendCoroutine { continuation ->
            scope.launch(Dispatchers.Main) {
                Logger2.info(TAG, "startFtnFileUploadJobOnline()", filePath)
                FileTransferManager.getInstance().startFtnFileUploadOnline(
                    filePath,
                    ConversationEngine.getInstance()
                        .findItem(conversationId)
                        .remoteId,
                    isImage,
                    object : FileTransferManager.OnlineUploadCallback {
                        override fun onOnlineUploadResult(errorCode: Int,
                                                          fileid: String?,
                                                          aeskey: ByteArray?,
                                                          md5: String?,
                                                          ticket: String?,
                                                          arrayOfByteArray: Array<out ByteArray?>?) {
                            Logger2.info(
                                TAG, "startFtnFileUploadJobOnline() onUploadCompleted error: " + errorCode +
                                ", fileId:" + fileid +
                                ", supportFileTracing: " + WwUtil.features.isFileTracingSupported()
                            )
                            // 使用文件追溯：上传完成后上报文件上传结果
                            if (errorCode == 0 && WwUtil.features.isFileTracingSupported()) {
                                Logger2.info(TAG, "reportUploadResult() start")
                                // The report request carries corp id, user vid, file name, size,
                                // md5, key and store id, with from set to 1001. It is sent only
                                // when the sensitive-word check finds no match.
                                val req = QyDiskProto.UploadResultReq()
                                req.from = 1001
                                req.corpId = CorpManager.getInstance().getCorpId()
                                req.vid = CorpManager.getCurrentVid()
                                val fileName = FileUtil.getFileName(filePath)
                                req.fileName = fileName?.toByteArray()
                                req.fileSize = FileUtil.getFileSize(filePath)
                                req.md5 = md5?.toByteArray()
                                req.encryKey = aeskey
                                req.dfsStoreId = fileid?.toByteArray()
                                Logger2.info(TAG, "reportUploadResult() from", req.from)
                                // A file message holding only the name is built as message type 8,
                                // and that message is what the sensitive-word check examines.
                                val message = WwRichmessage.FileMessage()
                                val fileNameRawData: ByteArray? = FileUtil.getFileName(filePath)?.toByteArray()
                                message.fileName = fileNameRawData
                                ConversationEngine.getConversationService().CheckMessageMatchSensitiveWords(
                                    MessageManager.buildMessageWithContent(8, message).info,
                                    object : ICommonBooleanCallback {
                                        override fun onResult(isMatch: Boolean) {
                                            if (isMatch) {
                                                Logger2.info(TAG, "CheckMessageMatchSensitiveWords match")
                                                continuation.safeResume(
                                                    UploadOnlineResponse(
                                                        errorCode,
                                                        fileid,
                                                        ByteEncoder.encode(aeskey),
                                                        md5,
                                                        ticket
                                                    )
                                                )
                                            } else {
                                                QyDiskService.getService().reportUploadResult(
                                                    req
                                                ) { isSuccess ->
                                                    Logger2.info(
                                                        TAG,
                                                        "reportUploadResult() end fileId : $fileid, isSuccess:$isSuccess"
                                                    )
                                                    continuation.safeResume(
                                                        UploadOnlineResponse(
                                                            errorCode,
                                                            fileid,
                                                            ByteEncoder.encode(aeskey),
                                                            md5,
                                                            ticket
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                )
                            } else if (110002 == errorCode) {
                                DLPNoPermissionDialog.show(this@RichGrpNotificationEditActivity,
                                    WwUtil.getStringRes(StringRes2.dlpUploadBlockedTitle),
                                    arrayOfByteArray)
                                continuation.safeResume(
                                    UploadOnlineResponse(
                                        errorCode,
                                        fileid,
                                        ByteEncoder.encode(aeskey),
                                        md5,
                                        ticket
                                    )
                                )
                            } else {
                                continuation.safeResume(
                                    UploadOnlineResponse(
                                        errorCode,
                                        fileid,
                                        ByteEncoder.encode(aeskey),
                                        md5,
                                        ticket
                                    )
                                )
                            }
                        }

                    })
            }
        }
    }

    /**
     * Feature switch read on every call. True sends images through changeToFileTask instead of
     * DepartmentService.uploadImage.
     */
    fun fileUploadSupported(): Boolean {
        return WwUtil.features.isNoticeFileUploadEnabled()
    }


    fun hideToolbar() {
        findViewById<GroupNotificationEditToolbar>(ViewIds.editToolbar).visibility = View.GONE
    }


    /**
     * Either condition counts as admin here: being a manager of the group, or the group being of
     * chat group type.
     */
    fun isAdminUser(): Boolean {
        return GroupSettingEngine.getInstance().isSelfManager()
                || GroupSettingEngine.getInstance().isChatGroupType
    }

    /**
     * Only stores the flag; the screen does not change mode until refreshModeAndToolbar runs.
     */
    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
    }
    
    fun showToolbar() {
        findViewById<GroupNotificationEditToolbar>(ViewIds.editToolbar).visibility = View.VISIBLE
    }


    /**
     * Carries the upload callback's results to changeToFileTask. aeskey is the encoded string
     * form, and fileid and ticket may be null.
     */
    data class UploadOnlineResponse(
        val errorCode: Int, val fileid: String?,
        val aeskey: String?, val md5: String?,
        val ticket: String?)

    /**
     * Passes each event to TpfEventDispatcher with this activity as the target.
     */
    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

}
