package com.tencent.wework.qydisk.controller

import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import cn.crec.wxwork.R
import com.tencent.wecomponent.MK
import com.tencent.wework.common.controller.SuperFragment
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.foundation.model.pb.WwRichmessage
import com.tencent.wework.qydisk.api.DiskPreviewParam
import com.tencent.wework.qydisk.api.IQyDisk
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.logic.QyDiskService
import unnamed.ConversationDataSource
import unnamed.ToastUtil

/**
 * The files at the root of a disk space: the one the screen's intent names (a space tapped in the space list), else
 * the user's own, which the engine loads first when it is not known yet; a tapped file opens through the disk API.
 */
open class PersonalQyDiskListFragment : SuperFragment() {
    private var fromScene = 0
    private var conversationId = 0L
    private var scene = 0
    private var params: QyDiskFragmentActivity_Params? = null
    private var futureResult: ConversationDataSource? = null
    private var spaceId = ""

    private lateinit var listView: ListView
    private lateinit var emptyView: TextView
    private val files = ArrayList<QyDiskProto.FileItem>()

    fun setFromScene(fromScene: Int) {
        this.fromScene = fromScene
    }

    fun setConversationId(conversationId: Long) {
        this.conversationId = conversationId
    }

    fun setScene(scene: Int) {
        this.scene = scene
    }

    fun setParams(params: QyDiskFragmentActivity_Params?) {
        this.params = params
    }

    fun setFutureResult(futureResult: ConversationDataSource?) {
        this.futureResult = futureResult
    }

    override fun initLayout(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.personal_qy_disk_list_fragment, null)
    }

    override fun bindView() {
        super.bindView()
        listView = mRootView.findViewById(R.id.personal_disk_list)
        emptyView = mRootView.findViewById(R.id.personal_disk_empty)
    }

    override fun initView() {
        super.initView()
        listView.setOnItemClickListener { _, _, position, _ ->
            MK.service(IQyDisk::class.java)?.checkPermissionAndOpenQyDiskFile(activity, files[position], DiskPreviewParam())
        }
        // As the folder pick (scene 16) of a chat file waiting for the disk, the file is saved into the space shown.
        val waiting = QyDiskEngine.getInstance().getPendingMessageItem()?.getFileContent()
        if (scene == 16 && waiting != null) {
            val saveHere = mRootView.findViewById<View>(R.id.personal_disk_save_here)
            saveHere.visibility = View.VISIBLE
            saveHere.setOnClickListener { saveHere(waiting) }
        }
    }

    private fun saveHere(file: WwRichmessage.FileMessage) {
        val item = QyDiskProto.FileItem()
        item.fileId = file.fileId
        item.name = file.fileName
        item.size = file.size
        QyDiskEngine.getInstance().setPendingMessageItem(null)
        QyDiskService.getService().SaveDataToSpace(spaceId, null, item) { errorCode, errorMsg, _ ->
            ToastUtil.show(if (errorCode == 0) "\u5df2\u4fdd\u5b58\u5230\u5fae\u76d8" else errorMsg)
            if (errorCode == 0) activity?.finish()
        }
    }

    override fun refreshView() {
        super.refreshView()
        val spaceId = activity?.intent?.getStringExtra(EnterpriseDiskMainActivity.ArgKeys.spaceIdKey)
        if (!spaceId.isNullOrEmpty()) {
            loadFiles(spaceId)
            return
        }
        val engine = QyDiskEngine.getInstance()
        val space = engine.getMySpace()
        if (space != null) {
            loadFiles(StringUtil.asString(space.spaceId))
            return
        }
        engine.loadSpaceList { _, _, _ ->
            val loaded = engine.getMySpace()
            if (loaded != null) loadFiles(StringUtil.asString(loaded.spaceId)) else showFiles(null)
        }
    }

    private fun loadFiles(spaceId: String) {
        this.spaceId = spaceId
        QyDiskService.getService().GetFileListByIdMaybeSync(spaceId, "") { errorCode, _, fileItems ->
            showFiles(if (errorCode == 0) fileItems else null)
        }
    }

    private fun showFiles(fileItems: Array<QyDiskProto.FileItem>?) {
        val activity = activity ?: return
        activity.runOnUiThread {
            files.clear()
            fileItems?.let { files.addAll(it) }
            listView.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, files.map { StringUtil.asString(it.name) })
            emptyView.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
