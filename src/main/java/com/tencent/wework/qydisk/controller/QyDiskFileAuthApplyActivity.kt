/*
 * Shows the access request screen for one file and sends the request. The intent supplies a store
 * id, file name, size and, optionally, a serialized apply-permission record. Without the record,
 * loadPermissionInfo fetches one, and its RPC answer reaches PermissionInfoCallback, which calls
 * setPermissionInfo and then refreshView. refreshView lays the screen out from the record's
 * applyState and, in the applicable state, wires the apply button to onApplyButtonClick. That
 * handler sends the typed reason and redraws from the record the service returns, so
 * permissionInfo is the state every path reads and replaces.
 */
package com.tencent.wework.qydisk.controller

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.protobuf.nano.MessageNano
import com.rockerhieu.emojicon.EmojiconEditText
import com.rockerhieu.emojicon.EmojiconTextView
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.NetworkUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.toSafeString
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.qydisk.proto.RpcDiskProto
import com.tencent.weworklocal.foundation.logic.QyDiskService
import kotlin.jvm.JvmStatic
import unnamed.AppBrandConfig
import unnamed.Base64Helper
import unnamed.CloudDiskService
import unnamed.CorpInfoManager
import unnamed.CurrentUserHelper
import unnamed.DefaultAvatarRes
import unnamed.DialogUtil2
import unnamed.IdRes
import unnamed.LayoutRes2
import unnamed.Logger3
import unnamed.RpcDiskClient
import unnamed.StringIds2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ToastUtil
import unnamed.ViewUtil

class QyDiskFileAuthApplyActivity : SuperActivity(), TopBarView.OnButtonClickedListener {
    companion object {
        /**
         * Also used as PermissionInfoCallback's log tag through getTag.
         */
        private val TAG = "QyDiskFileAuthApplyActivity"
        /**
         * 文件存储id
         */
        private const val EXTRA_KEY_STORE_ID = "EXTRA_KEY_STORE_ID"

        /**
         * 文件权限申请数据
         */
        private const val EXTRA_KEY_PERMISSION_INFO = "EXTRA_KEY_PERMISSION_INFO"

        private const val EXTRA_KEY_FILENAME = "EXTRA_KEY_FILENAME"

        private const val EXTRA_KEY_FILESIZE = "EXTRA_KEY_FILESIZE"

        fun getTag(): String = TAG

        @JvmStatic
        fun createIntent(
            context: Context,
            storeId: String,
            fileName: String,
            fileSize: Long,
            perm: QyDiskProto.QyFileApplyPermissionInfo?
        ): Intent {
            // The permission record is serialized with MessageNano.toByteArray and added only when
            // non-null; initData parses it back, and a missing record is what makes the screen
            // load one over the network.
            return Intent(context, QyDiskFileAuthApplyActivity::class.java).also {
                it.putExtra(EXTRA_KEY_STORE_ID, storeId)
                it.putExtra(EXTRA_KEY_FILENAME, fileName)
                it.putExtra(EXTRA_KEY_FILESIZE, fileSize)
                Logger3.debug(getTag(), "EXTRA_KEY_FILENAME ", fileName)
                Logger3.debug(getTag(), "EXTRA_KEY_FILESIZE ", fileSize)
                perm?.let { permissionInfo ->
                    it.putExtra(EXTRA_KEY_PERMISSION_INFO, MessageNano.toByteArray(permissionInfo))
                }
            }
        }
    }

    private var storeId = ""
    private var filename = ""
    private var filesize: Long = 0
    private var permissionInfo: QyDiskProto.QyFileApplyPermissionInfo? = null

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)

        // For a missing key, getStringExtra gives null and Kotlin's toString turns it into the
        // text "null", so storeId and filename are never null.
        storeId = intent.getStringExtra(EXTRA_KEY_STORE_ID).toString()
        filename = intent.getStringExtra(EXTRA_KEY_FILENAME).toString()
        // A missing size reads as 0.
        filesize = intent.getLongExtra(EXTRA_KEY_FILESIZE, 0)

        // When the bytes are present, the let block ends with the try expression, so the load
        // below is skipped; a parse error is logged and leaves permissionInfo null.
        intent.getByteArrayExtra(EXTRA_KEY_PERMISSION_INFO)?.let {
            try {
                permissionInfo = QyDiskProto.QyFileApplyPermissionInfo.parseFrom(it)
            } catch (e: Exception) {
                Logger3.warn(TAG, "initData() parse Exception.", e)
            }
        } ?: kotlin.run {
            // tryDLP is false, so the forwarding branch is skipped and the RPC fetch runs with an
            // empty file id, unless a cloud disk file is selected.
            loadPermissionInfo(storeId, "", false, true)
        }
    }

    override fun initView() {
        super.initView()

        findViewById<TopBarView>(IdRes.topBar).apply {
            setDefaultStyle(WwUtil.getStringRes(StringIds2.fileAuthApplyTitle))
            setOnButtonClickedListener(this@QyDiskFileAuthApplyActivity)
        }

        // Before a record exists, this first pass only sets the top bar title;
        // PermissionInfoCallback redraws once the answer arrives.
        refreshView()
    }

    override fun refreshView() {
        super.refreshView()

        // The file name goes on top bar button slot 2 on every refresh; a null record, such as a
        // response without apply info, leaves every other view as it was.
        findViewById<TopBarView>(IdRes.topBar).setButton(2, -1, filename)
        permissionInfo?.let { permissionInfo ->
            when (permissionInfo.applyState) {
                // State 2 uses the same result layout as state 3 and differs only in its default
                // avatar.
                2 -> {
                    findViewById<FrameLayout>(IdRes.applyStateLayout).visibility = View.GONE
                    findViewById<LinearLayout>(IdRes.applySuccessLayout).visibility = View.VISIBLE
                    findViewById<PhotoImageView>(IdRes.contactAvatar).setContact(
                        permissionInfo.applyTipInfo.iconUrl.toSafeString(),
                        DefaultAvatarRes.defaultAvatarApply
                    )
                    findViewById<ConfigurableTextView>(IdRes.applyTipsText).text =
                        permissionInfo.applyTipInfo.applyTips.toSafeString()
                    findViewById<ConfigurableTextView>(IdRes.applyDescText).text =
                        permissionInfo.applyTipInfo.applyDesc.toSafeString()
                }
                3 -> {//审批无权限
                    findViewById<FrameLayout>(IdRes.applyStateLayout).visibility = View.GONE
                    findViewById<LinearLayout>(IdRes.applySuccessLayout).visibility = View.VISIBLE
                    findViewById<PhotoImageView>(IdRes.contactAvatar).setContact(
                        permissionInfo.applyTipInfo.iconUrl.toSafeString(),
                        DefaultAvatarRes.defaultAvatarAccess
                    )
                    findViewById<ConfigurableTextView>(IdRes.applyTipsText).text =
                        permissionInfo.applyTipInfo.applyTips.toSafeString()
                    findViewById<ConfigurableTextView>(IdRes.applyDescText).text =
                        permissionInfo.applyTipInfo.applyDesc.toSafeString()
                }
                1 -> {//可申请
                    findViewById<FrameLayout>(IdRes.applyStateLayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(IdRes.applySuccessLayout).visibility = View.GONE
                    findViewById<ImageView>(IdRes.fileIconView).setImageResource(getFileIconResource(filename))
                    findViewById<EmojiconTextView>(IdRes.fileNameView).text = filename
                    findViewById<EmojiconTextView>(IdRes.fileSizeView).text = FileUtil.formatFileSize(filesize)
                    // The title and description are joined with no separator.
                    findViewById<ConfigurableTextView>(IdRes.applyInitText).text =
                        permissionInfo.applyInitInfo.title.toSafeString() +
                                permissionInfo.applyInitInfo.description.toSafeString()
                    // Prefills the reason box with the server's text; getApplyReason later sends
                    // whatever the box holds at click time.
                    findViewById<EmojiconEditText>(IdRes.applyReasonEdit).setText(
                        permissionInfo.applyInitInfo.applyReason.toSafeString()
                    )

                    // For special file types, the name, size and icon row is hidden and a separate
                    // info block shows the size, padded at the bottom by
                    // ViewUtil.getStatusBarHeight (given 25dp in pixels) plus 48dp.
                    if (FileUtil.isSpecialFileType(filename)) {
                        findViewById<ConfigurableTextView>(IdRes.fileSizeText2).text = FileUtil.formatFileSize(filesize)
                        val params = findViewById<RelativeLayout>(IdRes.fileInfoLayout)
                        params.visibility = View.VISIBLE
                        val fileInfoTopMargin = ViewUtil.getStatusBarHeight(WwUtil.dp2px(25f)) +
                                WwUtil.dp2px(48f)
                        params.setPadding(0, 0, 0, fileInfoTopMargin)
                        findViewById<EmojiconTextView>(IdRes.fileNameView).visibility = View.GONE
                        findViewById<EmojiconTextView>(IdRes.fileSizeView).visibility = View.GONE
                        findViewById<ImageView>(IdRes.fileIconView).visibility = View.GONE
                    }

                    // The listener is reassigned on each refresh in state 1; setOnClickListener
                    // replaces the earlier one, so one click sends one request.
                    findViewById<ConfigurableTextView>(IdRes.applyButton).let {
                        it.text = permissionInfo.applyInitInfo.btnText.toSafeString()
                        it.setOnClickListener { v ->
                            onApplyButtonClick(v)
                        }
                    }
                }
                // State 6 hides the apply form and shows an error tip, but leaves
                // applySuccessLayout's visibility unchanged.
                6 -> {
                    findViewById<FrameLayout>(IdRes.applyStateLayout).visibility = View.GONE
                    DialogUtil2.showTipDialog(
                        this,
                        null,
                        WwUtil.getStringRes(StringIds2.applyStateErrorMessage),
                        WwUtil.getStringRes(StringIds2.okButtonText),
                        null
                    )
                }
                else -> {
                    // Every other state hides both layouts; 0 gets the load-failed message and any
                    // other value gets the unavailable message, and each refresh in these states
                    // opens another dialog.
                    findViewById<FrameLayout>(IdRes.applyStateLayout).visibility = View.GONE
                    findViewById<LinearLayout>(IdRes.applySuccessLayout).visibility = View.GONE
                    DialogUtil2.showTipDialog(
                        this,
                        null,
                        if (permissionInfo.applyState == 0)
                            WwUtil.getStringRes(StringIds2.loadPermissionFailedMessage)
                        else
                            WwUtil.getStringRes(StringIds2.applyUnavailableMessage),
                        WwUtil.getStringRes(StringIds2.okButtonText),
                        null
                    )
                }
            }
        }
    }
    fun getFileIconResource(fileName: String): Int {
        return AppBrandConfig.getInstance().getFileTypeImageResource(fileName)
    }

    /**
     * Replaces only the field; callers must call refreshView afterwards, as PermissionInfoCallback
     * and the apply callback do.
     */
    fun setPermissionInfo(permissionInfo: QyDiskProto.QyFileApplyPermissionInfo?) {
        this.permissionInfo = permissionInfo
    }

    /**
     * 申请权限按钮点击事件
     */
    private fun onApplyButtonClick(view: View?) {
        // 申请权限按钮置为不可点击
        findViewById<TextView>(IdRes.applyButton).isEnabled = false

        // With no network, the button is re-enabled straight after the dialog so the user can
        // retry; otherwise it stays disabled until a request fails.
        if (!NetworkUtil.isNetworkConnected()) {
            DialogUtil2.showConfirmDialog(
                this, null,
                WwUtil.getStringRes(StringIds2.networkUnavailableMessage),
                WwUtil.getStringRes(StringIds2.confirmButtonText),
                null,
                null
            )
            findViewById<TextView>(IdRes.applyButton).isEnabled = true
            return
        }

        // 申请权限
        var realStoreId = storeId
        // A non-empty storeIdForApplyAuth, decoded as UTF-8, wins over the intent's id: intent
        // "s1" with "s2" in the record sends to "s2", while an empty field keeps "s1".
        permissionInfo?.let {
            val storeIdForApplyAuth = StringUtil.utf8String(it.storeIdForApplyAuth)
            if (storeIdForApplyAuth.isNotEmpty()) {
                realStoreId = storeIdForApplyAuth
            }
        }
        QyDiskService.getService().SendApplyFilePermission(
            realStoreId,
            /* applyReason= */getApplyReason(),
            object  : QyDiskService.IQyDiskFilePermissonInfoCallback {
                override fun onResult(
                    errcode: Int,
                    errmsg: String?,
                    permissionInfo: QyDiskProto.QyFileApplyPermissionInfo?
                ) {
                    Logger3.info(TAG, "SendApplyFilePermission()->onResult:", errcode, errmsg, realStoreId)

                    // On success, the returned record, which may be null, replaces the current one
                    // before the redraw; the button is not re-enabled on this path.
                    if (errcode == 0) {
                        setPermissionInfo(permissionInfo)
                        refreshView()
                    } else {
                        // The server's message is preferred, and a null or empty one falls back to
                        // the generic failure text.
                        if (!StringUtil.isNullOrEmpty(errmsg)) {
                            ToastUtil.show(errmsg)
                        } else {
                            ToastUtil.show(WwUtil.getStringRes(StringIds2.applyFailedMessage))
                        }
                        findViewById<ConfigurableTextView>(IdRes.applyButton).isEnabled = true
                    }
                }
            }
        )
    }

    /**
     * 申请原因
     *
     * @return applyReason
     */
    fun getApplyReason(): String {
        val applyReasonEdit = findViewById<EmojiconEditText>(IdRes.applyReasonEdit)
        return applyReasonEdit.text.toString()
    }

    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(LayoutRes2.qyDiskFileAuthApplyLayout)
        return null
    }

    override fun onTPFEvent(tpfEvent: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, tpfEvent)
    }

    /**
     * Only id 1 does anything, and it closes the screen; other ids are ignored.
     */
    override fun onTopBarViewButtonClicked(v: View?, id: Int) {
        when (id) {
            1 -> finish()
            else -> {}
        }
    }

    /**
     * When both flags are true, the method only forwards the selected cloud disk file and calls
     * itself with the forwarded store id and enableTryDLP false, so there is at most one hop. In
     * that branch nothing is fetched if no file is selected, the forward fails or it returns no
     * items.
     */
    fun loadPermissionInfo(
        storeId: String,
        fileId: String,
        tryDLP: Boolean,
        enableTryDLP: Boolean
    ) {
        if(tryDLP && enableTryDLP){
            CloudDiskService.getInstance().selectCloudDiskFile?.let {
                //调用转存接口,用转存后的storeId重新获取申请状态
                QyDiskService.getService().FileCardForward(
                    true,
                    arrayOf(it.fileId)
                ) { errorCode: Int, errorMsg: String?, forwardItems: Array<QyDiskProto.QyFileForwardInfo> ->
                    if (errorCode == 0 && forwardItems.isNotEmpty()) {
                        // Only the first forwarded item's store id is used.
                        loadPermissionInfo(
                            StringUtil.utf8String(forwardItems[0].storeInfo.storeId),
                            fileId,
                            tryDLP,
                            false
                        )
                    }
                }
            }
            return
        }

        val req = RpcDiskProto.QyFilePermissionInfoReq()
        req.req = QyDiskProto.QyGetFilePermissonInfoReq()
        // A selected cloud disk file's id overrides the fileId argument, and the file id and store
        // id are both Base64-encoded before sending.
        if (CloudDiskService.getInstance().selectCloudDiskFile != null) {
            req.req.fileId = Base64Helper.encode(CloudDiskService.getInstance().selectCloudDiskFile!!.fileId)
        } else {
            req.req.fileId = Base64Helper.encode(fileId)
        }
        req.req.storeId = Base64Helper.encode(storeId)
        req.req.vid = CurrentUserHelper.getVid()
        req.req.corpId = CorpInfoManager.getInstance().getCurrentCorpId()

        // This answer drives the screen through PermissionInfoCallback, which uses storeId only in
        // its log line.
        RpcDiskClient.getInstance().qyFilePermissionInfo(req, PermissionInfoCallback(storeId,this))

        // The same store id also goes to QyDiskService with a callback that drops the result, so
        // only the RPC answer above changes what is shown.
        QyDiskService.getService().GetFilePermissonInfo(
            storeId,
            NoOpPermissionInfoCallback()
        )
    }
}
