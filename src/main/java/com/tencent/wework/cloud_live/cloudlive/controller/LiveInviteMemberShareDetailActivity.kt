/*
 * Shows a live-stream invitation poster built from a protobuf sales message that arrives in the
 * launching Intent. newIntent serializes the message, initData parses it back, and initView fills
 * the text views and wires the long-press save and share buttons. initView then asks
 * GroupLiveService for fresh live details; on success it overwrites liveConfig and subscribeInfo
 * on the held message and reruns updateShareButtons and updateShareContainers, so visibility
 * follows the server state. Two poster layouts, share_container and share_container2, are never
 * both shown once liveConfig is known, and the bitmap capture methods draw whichever one is not
 * GONE. Share actions go through saveSharePic, which writes an image file under a per-account path
 * and hands that path to callbacks that record it or upload it via FtnUploader.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.crec.wxwork.R

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.callback.ICommonStringCallback
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.login.api.IAccount

import unnamed.ActionSheetItem
import unnamed.BitmapUtil
import unnamed.DialogUtil
import unnamed.FtnUploader
import unnamed.ListDialog
import unnamed.Logger
import unnamed.LiveRoomUtil
import unnamed.ResUtil
import unnamed.StringUtil
import unnamed.ToastUtil
import unnamed.ByteStringUtil
import unnamed.TimeFormatter
import unnamed.ViewUtils

/**
 * Implements TopBarView.OnButtonClickedListener so initTopView can register the activity itself,
 * and onTopBarViewButtonClicked then handles the back button.
 */
open class LiveInviteMemberShareDetailActivity : SuperActivity(), TopBarView.OnButtonClickedListener {
    private val TAG = "LiveInviteMemberShareDetailActivity"
    private var emptyText: CharSequence = ""
    /**
     * Null when the Intent carries no PB_DATA extra, and every reader uses safe calls, so the view
     * setup is skipped instead of crashing. Only this class assigns it, but the detail callback
     * changes its fields in place.
     */
    var salesMessage: GroupliveCgi.ShowLiveSalesMessage? = null
        private set
    /**
     * Falls back to 0 when the Intent has no PB_INVITE_VID extra.
     */
    private var inviteVid = 0L
    /**
     * Filled by the shareImageToChat callback with the saved picture path, and read in
     * onActivityResult for request code 101; it stays empty until a picture has been saved that
     * way.
     */
    var localPath: String = ""

    /**
     * Sets the content view directly and returns null instead of handing a view back to the base
     * class.
     */
    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(R.layout.activity_live_invite_member_share_detail)
        return null
    }

    override fun initData(context: Context?, attributeSet: AttributeSet?) {
        super.initData(context, attributeSet)
        // MessageNano parseFrom throws on malformed bytes, so a corrupt extra fails here rather
        // than later in initView.
        salesMessage = intent?.getByteArrayExtra(PB_DATA)?.let { GroupliveCgi.ShowLiveSalesMessage.parseFrom(it) }
        inviteVid = intent?.getLongExtra(PB_INVITE_VID, 0L) ?: 0L
    }

    override fun initView() {
        super.initView()
        initTopView()

        // All text, visibility and long-press wiring below needs the sales message; without it the
        // views keep their layout defaults, while updateShareContainers and the detail request
        // still run.
        salesMessage?.let {
            val coverUrl = it.subscribeInfo?.liveCoverUrl?.let { url -> ByteStringUtil.bytesToString(url) } ?: ""

            // Cover height follows its width at a ratio of 2.11
            findViewById<PhotoImageView>(R.id.cover).post {
                ViewUtils.setHeight(findViewById<PhotoImageView>(R.id.cover), (findViewById<PhotoImageView>(R.id.cover).width / 2.11).toInt())
            }

            // The creator's name is decoded from bytes and passed as the format argument of the
            // title string.
            findViewById<ConfigurableTextView>(R.id.invite_title_tv).setText(ResUtil.getString(R.string.cloud_live_detail_member_share_title,
                    it.liveConfig?.creatorInfo?.name?.let { name -> ByteStringUtil.bytesToString(name) }))

            findViewById<ConfigurableTextView>(R.id.invite_live_title_tv).setText(it.liveConfig?.theme?.let { theme -> ByteStringUtil.bytesToString(theme) })


            // Both poster containers show the same theme, so either one captured later has the
            // title.
            findViewById<TextView>(R.id.live_title).setText(it.liveConfig?.theme?.let { theme -> ByteStringUtil.bytesToString(theme) })
            findViewById<TextView>(R.id.live_title2).setText(it.liveConfig?.theme?.let { theme -> ByteStringUtil.bytesToString(theme) })

            // Long press asks for confirmation and, on OK, captures the visible poster, saves it
            // to the album, shows a success or failure toast and recycles the bitmap. Returning
            // false leaves the event unconsumed, so a click can still follow on release.
            findViewById<RelativeLayout>(R.id.share_container).setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    DialogUtil.showConfirmDialog(
                            this@LiveInviteMemberShareDetailActivity,
                            "",
                            ResUtil.getString(R.string.cloud_live_save_share_img_tips),
                            ResUtil.getString(R.string.common_ok),
                            ResUtil.getString(R.string.common_cancel),
                            DialogInterface.OnClickListener { dialog, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    val bitmap = createShareBitmap()
                                    if (BitmapUtil.saveToAlbum(bitmap).result) {
                                        ToastUtil.showWithIcon(ResUtil.getString(R.string.cloud_live_save_share_img_success),
                                                com.tencent.R.drawable.icon_success)
                                    } else {
                                        ToastUtil.showWithIcon(ResUtil.getString(com.tencent.R.string.fail_save_to_album), com.tencent.R.drawable.icon_fail)
                                    }
                                    // Recycling frees the pixel memory right away; the bitmap is
                                    // not used after the save.
                                    bitmap?.recycle()
                                }
                            })
                    return false
                }
            })

            // Same save flow for the second container, because updateShareContainers may show
            // either one.
            findViewById<RelativeLayout>(R.id.share_container2).setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    DialogUtil.showConfirmDialog(
                            this@LiveInviteMemberShareDetailActivity,
                            "",
                            ResUtil.getString(R.string.cloud_live_save_share_img_tips),
                            ResUtil.getString(R.string.common_ok),
                            ResUtil.getString(R.string.common_cancel),
                            DialogInterface.OnClickListener { dialog, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    val bitmap = createShareBitmap()
                                    if (BitmapUtil.saveToAlbum(bitmap).result) {
                                        ToastUtil.showWithIcon(ResUtil.getString(R.string.cloud_live_save_share_img_success),
                                                com.tencent.R.drawable.icon_success)
                                    } else {
                                        ToastUtil.showWithIcon(ResUtil.getString(com.tencent.R.string.fail_save_to_album), com.tencent.R.drawable.icon_fail)
                                    }
                                    bitmap?.recycle()
                                }
                            })
                    return false
                }

            })

            Runnable { }.run()

            // The description and its divider are shown only when the desc bytes are non-null and
            // non-empty, so they appear and hide together.
            ViewUtils.setVisible(findViewById<ConfigurableTextView>(R.id.live_desc_tv), it.desc != null && it.desc.isNotEmpty())

            ViewUtils.setVisible(findViewById<View>(R.id.item_divider), it.desc != null && it.desc.isNotEmpty())

            findViewById<ConfigurableTextView>(R.id.live_desc_tv).setText(it.desc?.let { desc -> ByteStringUtil.bytesToString(desc) })
            findViewById<ConfigurableTextView>(R.id.live_desc_tv).setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    // Copies the text currently shown in live_desc_tv, which is the decoded desc,
                    // to the clipboard under this label and confirms with a toast; returning true
                    // consumes the long press.
                    ResUtil.copyToClipboard("live_invite_member_share_detail_tips", findViewById<ConfigurableTextView>(R.id.live_desc_tv).text.toString())
                    ToastUtil.showRes(R.string.has_copied)
                    return true
                }

            })

            findViewById<ConfigurableTextView>(R.id.live_desc_qrcode_scan_tv).setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    // Long-pressing the scan hint copies the description view's text as well, not
                    // the hint's own text.
                    ResUtil.copyToClipboard("live_invite_member_share_detail_tips", findViewById<ConfigurableTextView>(R.id.live_desc_tv).text.toString())
                    ToastUtil.showRes(R.string.has_copied)
                    return true
                }

            })

            // First pass uses the Intent data; it runs again after the detail request succeeds.
            updateShareButtons()
        }

        // Outside the let block, but the method checks liveConfig itself, so a missing message
        // leaves both containers as in the layout.
        updateShareContainers()

        // The request pairs the current account vid with the live id; livingid is 0 when the
        // message or its config is missing.
        val req = GroupliveCgi.GetLivingDetailReq().apply {
            id = IAccount.get().currentVid
            livingid = salesMessage?.liveConfig?.livingId ?: 0L
        }

        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(req, object : GroupLiveService.IGetGroupLiveDetailCallback {
            override fun onResult(err: Int, cloudErr: Int, tips: String?, onlineRsp: GroupliveCgi.GetLivingDetailRsp?) {
                Logger.info(TAG, "GetGroupLiveDetail", err)
                if (err == 0 && onlineRsp != null) {
                    // Overwriting in place means later readers such as openLiveDetail and
                    // saveSharePic see the server values instead of the Intent snapshot.
                    salesMessage?.liveConfig = onlineRsp.liveConfig
                    salesMessage?.subscribeInfo = onlineRsp.subscribeInfo
                    // Times from the server are in seconds
                    if (LiveRoomUtil.getEndTime(onlineRsp) > 0) {
                        findViewById<TextView>(R.id.live_time).setText(
                                TimeFormatter.formatTimeRange(LiveRoomUtil.getStartTime(onlineRsp) * 1000L,
                                        LiveRoomUtil.getEndTime(onlineRsp) * 1000L)
                        )
                        findViewById<TextView>(R.id.live_time2).setText(
                                TimeFormatter.formatTimeRange(LiveRoomUtil.getStartTime(onlineRsp) * 1000L,
                                        LiveRoomUtil.getEndTime(onlineRsp) * 1000L)
                        )
                    } else {
                        findViewById<TextView>(R.id.live_time).setText(
                                TimeFormatter.formatTime(LiveRoomUtil.getStartTime(onlineRsp) * 1000L)
                        )
                        findViewById<TextView>(R.id.live_time2).setText(
                                TimeFormatter.formatTime(LiveRoomUtil.getStartTime(onlineRsp) * 1000L)
                        )
                    }
                    updateShareButtons()
                    updateShareContainers()
                } else {
                    // On failure the views keep the Intent data and a toast appears only if the
                    // server sent non-empty tips.
                    if (!tips.isNullOrEmpty()) {
                        ToastUtil.showText(tips, 0)
                    }
                }
            }
        })
    }

    /**
     * For liveType 0 the choice follows livingStatus, otherwise subscribeInfo.subscribeStatus;
     * status 2 shows share_end_container and hides share_btn, and any other value does the
     * opposite. With no liveConfig, visibility is left untouched but the listeners are still set.
     */
    private fun updateShareButtons() {
        salesMessage?.liveConfig?.let {
            if (it.liveType == 0) {
                ViewUtils.setVisible(findViewById<Button>(R.id.share_btn), it.livingStatus != 2)
                ViewUtils.setVisible(findViewById<LinearLayout>(R.id.share_end_container), it.livingStatus == 2)
            } else {
                ViewUtils.setVisible(findViewById<Button>(R.id.share_btn),
                        salesMessage?.subscribeInfo?.subscribeStatus != 2)
                ViewUtils.setVisible(findViewById<LinearLayout>(R.id.share_end_container),
                        salesMessage?.subscribeInfo?.subscribeStatus == 2)

            }
        }
        // Setting a click listener replaces the previous one, so calling this method again after
        // the refresh does not stack handlers.
        findViewById<Button>(R.id.share_btn).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        showShareDialog()
                    }
                }
        )

        findViewById<ConfigurableTextView>(R.id.share_end_button).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        openLiveDetail()
                    }
                }
        )
    }

    /**
     * liveType 0 reads livingStatus, other types read subscribeStatus; a value of 1 or 2 shows
     * share_container2 and any other value shows share_container. Example: liveType 3 with
     * subscribeStatus 1 shows share_container2. Exactly one stays visible, which the capture
     * methods rely on when they test for GONE.
     */
    private fun updateShareContainers() {
        salesMessage?.liveConfig?.let {
            if (it.liveType == 0) {
                if (it.livingStatus == 1 || it.livingStatus == 2) {
                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.share_container), false)
                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.share_container2), true)
                } else {
                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.share_container), true)
                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.share_container2), false)
                }
            } else {
                if (salesMessage?.subscribeInfo?.subscribeStatus == 1 || salesMessage?.subscribeInfo?.subscribeStatus == 2) {
                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.share_container), false)
                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.share_container2), true)
                } else {
                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.share_container), true)
                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.share_container2), false)
                }
            }
        }
    }

    private fun initTopView() {
        // Button slot 1 gets the back icon; onTopBarViewButtonClicked matches the same id 1 to
        // finish.
        findViewById<TopBarView>(R.id.top_bar_view).setButton(1, R.drawable.top_bar_back_normal, 0)
        findViewById<TopBarView>(R.id.top_bar_view).setOnButtonClickedListener(this)
    }

    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        when (buttonID) {
            1 -> {
                finish()
            }
        }
    }

    /**
     * Each action sheet item uses its string resource id as its id, so the listener dispatches by
     * comparing v.id with those resource ids; a null item is ignored.
     */
    private fun showShareDialog() {
        Logger.info(TAG, "onShareBtnClicked", "")
        val actionSheetItems: MutableList<ActionSheetItem?> = ArrayList<ActionSheetItem?>()
        actionSheetItems.add(ActionSheetItem(ResUtil.getString(R.string.mail_shareto_msg), R.string.mail_shareto_msg, 0))
        val listener = ListDialog.OnListItemClickListener { v ->
            if (v == null) {
                return@OnListItemClickListener
            }
            if (v.id == R.string.mail_shareto_msg) {
                shareImageToChat()
            } else if (v.id == R.string.customer_service_group_send_send_to_corp_customer) {
                uploadShareImage()
            } else if (v.id == R.string.group_management_group_send_to_corp_customer) {
                uploadShareFile()
            } else if (v.id == R.string.publish_to_moments) {
                uploadShareFileWithMeta()
            }
        }
        DialogUtil.showListDialog(this, null, actionSheetItems, listener)
    }

    private fun openLiveDetail() {
        // Opens the live room by livingId, using 0 when the config is missing; after a successful
        // refresh this is the server's value.
        LiveRoomUtil.openLive(this, salesMessage?.liveConfig?.livingId ?: 0L)
    }

    /**
     * saveSharePic passes the saved file path as the second callback argument, here named errMsg,
     * and it is kept in localPath for onActivityResult; a null path leaves the field unchanged.
     */
    private fun shareImageToChat() {
        saveSharePic(object : ICommonStringCallback {
            override fun onResult(errCode: Int, errMsg: String?) {
                Logger.warn(TAG, "sendToGroupSend()", errMsg)
                if (errMsg == null) {
                    return
                }
                localPath = errMsg
            }

        })
    }

    /**
     * saveSharePic calls back only after the file is written, so the upload starts only for a
     * saved picture. The callback's localPath parameter shadows the field of the same name.
     */
    private fun uploadShareImage() {
        saveSharePic(object : ICommonStringCallback {
            override fun onResult(errCode: Int, localPath: String?) {
                Logger.warn(TAG, "sendToGroupSend()", localPath)
                // Uploads the saved file through FtnUploader with type 101; once the upload
                // finishes, the result arrives in onUploadFinished.
                FtnUploader.getInstance().uploadFile(101,
                        localPath, object : FtnUploader.FtnUploadCallback {

                    override fun onProgressChanged(p0: Int, p1: Int) {
                    }

                    override fun onUploadFinished(err: Int, fileId: String?, aesKey: String?, md5: String?) {
                        Logger.info(TAG, "sendToGroupSend uploadImageByFtn  errorCode: ", err, fileId)
                        // A non-zero upload error ends the flow after logging, and no file message
                        // is built.
                        if (err != 0) {
                            return
                        }
                        // A successful upload fills a rich-message file entry with the returned
                        // fileId and the local path as url, both converted to bytes.
                        val fileMessage = WwRichmessage.FileMessage()
                        fileMessage.fileId = StringUtil.toBytes(fileId)
                        fileMessage.url = StringUtil.toBytes(localPath)
                    }

                })
            }
        })
    }

    /**
     * Follows the same save, upload and FileMessage steps as uploadShareImage.
     */
    private fun uploadShareFile() {
        saveSharePic(object : ICommonStringCallback {
            override fun onResult(errCode: Int, localPath: String?) {
                Logger.warn(TAG, "sendToGroupSend()", localPath)
                FtnUploader.getInstance().uploadFile(101,
                        localPath, object : FtnUploader.FtnUploadCallback {

                    override fun onProgressChanged(p0: Int, p1: Int) {
                    }

                    override fun onUploadFinished(err: Int, fileId: String?, aesKey: String?, md5: String?) {
                        Logger.info(TAG, "sendToGroupSend uploadImageByFtn  errorCode: ", err, fileId)
                        if (err != 0) {
                            return
                        }
                        val fileMessage = WwRichmessage.FileMessage()
                        fileMessage.fileId = StringUtil.toBytes(fileId)
                        fileMessage.url = StringUtil.toBytes(localPath)
                    }

                })
            }
        })
    }

    /**
     * Like uploadShareFile, but the FileMessage also gets the local file size, and aesKey and md5
     * when the uploader returns them non-null.
     */
    private fun uploadShareFileWithMeta() {
        saveSharePic(object : ICommonStringCallback {
            override fun onResult(errCode: Int, localPath: String?) {
                Logger.warn(TAG, "sendToGroupSend()", localPath)
                FtnUploader.getInstance().uploadFile(101,
                        localPath, object : FtnUploader.FtnUploadCallback {

                    override fun onProgressChanged(p0: Int, p1: Int) {
                    }

                    override fun onUploadFinished(err: Int, fileId: String?, aesKey: String?, md5: String?) {
                        Logger.info(TAG, "sendToGroupSend uploadImageByFtn  errorCode: ", err, fileId)
                        if (err != 0) {
                            return
                        }
                        val fileMessage = WwRichmessage.FileMessage()
                        fileMessage.fileId = StringUtil.toBytes(fileId)
                        fileMessage.url = StringUtil.toBytes(localPath)
                        fileMessage.size = FileUtil.getFileSize(localPath)
                        aesKey?.let {
                            fileMessage.aesKey = StringUtil.toBytes(it)
                        }
                        md5?.let {
                            fileMessage.md5 = StringUtil.toBytes(it)
                        }
                    }

                })
            }
        })
    }

    /**
     * Calls renderShareBitmap, writes the result as PNG to the path from getSharePicPath, and
     * reports code 0 with that path. If the write fails it only logs, and the callback is not
     * invoked.
     */
    private fun saveSharePic(callback: ICommonStringCallback?) {
        val bitmap = renderShareBitmap()
        // Without a live config the id is 0, so such pictures all share one file name and
        // overwrite each other.
        var liveVid = salesMessage?.liveConfig?.livingId ?: 0L
        val filePath = getSharePicPath(liveVid)
        // PNG is lossless, so the quality value of 100 does not change the output.
        val bSuccess = ImageUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, filePath)
        if (bSuccess) {
            callback?.onResult(0, filePath)
        } else {
            Logger.warn(TAG, "saveSharePic err")
        }
    }

    /**
     * Builds rootDir + account vid + "/cloudlive/" + live id + "_share.jpg". Example: account vid
     * 7 and live id 42 give rootDir + "7/cloudlive/42_share.jpg". rootDir is joined without an
     * added separator.
     */
    fun getSharePicPath(vid: Long): String? {
        return FileUtil.Dirs.rootDir + IAccount.get().vid.toString() + "/cloudlive/" + vid.toString() + "_share.jpg"
    }

    /**
     * Picks the visible container, creates an ARGB_8888 bitmap of its size, fills the background
     * color, draws the view into it, then places the bitmap in an inflated picture layout sized to
     * the screen width minus 40dp. Bitmap.createBitmap throws if the container has not been laid
     * out, since its width or height is then 0.
     */
    open fun createShareBitmap(): Bitmap? {
        // Use whichever share container is currently shown
        var relativeLayout = findViewById<RelativeLayout>(R.id.share_container)
        if (findViewById<RelativeLayout>(R.id.share_container).visibility == View.GONE) {
            relativeLayout = findViewById<RelativeLayout>(R.id.share_container2)
        }

        val layoutWidth = relativeLayout.width
        val layoutHeight = relativeLayout.height

        val bitmap = Bitmap.createBitmap(layoutWidth, layoutHeight, Bitmap.Config.ARGB_8888)
        // Tags the bitmap with density 480, which affects how Android scales it when drawn.
        bitmap.density = 480
        val canvas = Canvas(bitmap)
        canvas.drawColor(ResUtil.getColor(R.color.color_fff5f5f5))
        relativeLayout.draw(canvas)
        val sharePicContainerLayout: LinearLayout = LayoutInflater.from(this).inflate(R.layout.live_invite_member_share_detail_pic_layout, null) as LinearLayout
        val shareImg = sharePicContainerLayout.findViewById<PhotoImageView>(R.id.share_img)
        shareImg.setImageBitmap(bitmap)

        val picWidth = ResUtil.getScreenWidth() - ResUtil.dp2px(40f)
        // Integer math multiplies before dividing to keep the aspect ratio. Example: a 1000x1500
        // container with picWidth 680 gives 1500 * 680 / 1000 = 1020.
        val picHeight = layoutHeight * picWidth / layoutWidth
        ViewUtils.setSize(shareImg, picWidth, picHeight)
        // With UNSPECIFIED specs the inflated layout measures at its natural size, including the
        // shareImg size set just above.
        sharePicContainerLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return null
    }

    /**
     * Same capture steps as createShareBitmap, but reached from saveSharePic for the share
     * actions, while the long-press save uses createShareBitmap. Both are open, so subclasses can
     * override them.
     */
    open fun renderShareBitmap(): Bitmap? {
        // Use whichever share container is currently shown
        var relativeLayout = findViewById<RelativeLayout>(R.id.share_container)
        if (findViewById<RelativeLayout>(R.id.share_container).visibility == View.GONE) {
            relativeLayout = findViewById<RelativeLayout>(R.id.share_container2)
        }

        val layoutWidth = relativeLayout.width
        val layoutHeight = relativeLayout.height

        val bitmap = Bitmap.createBitmap(layoutWidth, layoutHeight, Bitmap.Config.ARGB_8888)
        bitmap.setDensity(480)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ResUtil.getColor(R.color.color_fff5f5f5))
        relativeLayout.draw(canvas)
        val sharePicContainerLayout: LinearLayout = LayoutInflater.from(this).inflate(R.layout.live_invite_member_share_detail_pic_layout, null) as LinearLayout
        val shareImg = sharePicContainerLayout.findViewById<PhotoImageView>(R.id.share_img)
        shareImg.setImageBitmap(bitmap)

        val picWidth = ResUtil.getScreenWidth() - ResUtil.dp2px(40f)
        val picHeight = layoutHeight * picWidth / layoutWidth
        ViewUtils.setSize(shareImg, picWidth, picHeight)
        sharePicContainerLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 101 with a non-null result Intent hands the stored localPath to
        // StringUtil.handleSharedFile; resultCode is not checked, and localPath is empty if no
        // picture was saved.
        if (requestCode == 101 && data != null) {
            StringUtil.handleSharedFile(localPath)
        }
    }

    companion object {
        /**
         * The extra keys are private, so newIntent and initData are the only writer and reader of
         * these extras.
         */
        private const val PB_DATA = "extra_intent_pb_data"
        private const val PB_INVITE_VID = "extra_intent_invite_vid"
        @JvmStatic
        fun newIntent(context: Context, inviteVid: Long, salesMessage: GroupliveCgi.ShowLiveSalesMessage): Intent {
            return Intent(context, LiveInviteMemberShareDetailActivity::class.java).apply {
                putExtra(PB_INVITE_VID, inviteVid)
                putExtra(PB_DATA, MessageNano.toByteArray(salesMessage))
            }
        }
    }
}
