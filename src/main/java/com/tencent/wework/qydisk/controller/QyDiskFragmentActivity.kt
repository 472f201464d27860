package com.tencent.wework.qydisk.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.qydisk.api.IQyDiskFile
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params
import unnamed.ConversationDataSource
import unnamed.DiskPageActivity
import unnamed.EnterpriseDiskMainActivityApi
import unnamed.IdRes
import unnamed.LayoutRes2

/**
 * The disk's fragment host: the space list (SpaceListFragment) opened at a scene, in a space and folder,
 * with the disk params, through EnterpriseDiskMainActivity.ArgKeys. A pick whose result goes to a
 * conversation data source opens PersonalQyDiskListActivity, the host that hands the result on.
 */
class QyDiskFragmentActivity : SuperActivity(), EnterpriseDiskMainActivityApi, DiskPageActivity {

    companion object {
        private const val EXTRA_FILE_LIST = "extra_file_list"

        @JvmStatic
        fun createFolderIntentWithParams(scene: Int, spaceId: String?, folderId: String?, fileItemData: ByteArray?,
                                         params: QyDiskFragmentActivity_Params?): Intent {
            val keys = EnterpriseDiskMainActivity.ArgKeys
            return Intent(WwUtil.appContext, QyDiskFragmentActivity::class.java)
                .putExtra(keys.entranceKey, scene)
                .putExtra(keys.spaceIdKey, spaceId)
                .putExtra(keys.folderIdKey, folderId)
                .putExtra(keys.fileItemDataKey, fileItemData)
                .putExtra(keys.paramsKey, params)
        }

        /** [fileList]: the ids to highlight in the folder; [newTask] for a start from outside an activity. */
        @JvmStatic
        fun createFolderIntent(spaceId: String?, folderId: String?, fileItemData: ByteArray?, fileList: List<String>?,
                               scene: Int, newTask: Boolean): Intent {
            val intent = createFolderIntentWithParams(scene, spaceId, folderId, fileItemData, null)
            fileList?.let { intent.putStringArrayListExtra(EXTRA_FILE_LIST, ArrayList(it)) }
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        /** The space's page at [scene] with [fileId] among the listed ids (a quick view's document, the folder it jumps to). */
        @JvmStatic
        fun createIntent(scene: Int, fileId: String?, spaceId: String?, fileItemData: ByteArray?,
                         params: QyDiskFragmentActivity_Params?): Intent {
            val intent = createFolderIntentWithParams(scene, spaceId, null, fileItemData, params)
            fileId?.let { intent.putStringArrayListExtra(EXTRA_FILE_LIST, arrayListOf(it)) }
            return intent
        }

        /** The move of [file]: its folder opened at scene 8 (the move page's), the file's id among the listed ones. */
        @JvmStatic
        fun createMoveIntent(activity: Activity, spaceId: String?, fatherId: String?, fatherName: String?, file: IQyDiskFile): Intent =
            createFolderIntentWithParams(8, spaceId, fatherId, null, null)
                .putStringArrayListExtra(EXTRA_FILE_LIST, arrayListOf(file.fileId))

        @JvmStatic
        fun createSceneIntent(scene: Int, fileItemData: ByteArray?, params: QyDiskFragmentActivity_Params?): Intent =
            createFolderIntentWithParams(scene, null, null, fileItemData, params)

        @JvmStatic
        fun createForResultIntent(scene: Int, futureResult: ConversationDataSource?, params: QyDiskFragmentActivity_Params?,
                                  fileItemData: ByteArray?): Intent =
            if (futureResult == null) {
                createSceneIntent(scene, fileItemData, params)
            } else {
                PersonalQyDiskListActivity.createIntent(WwUtil.appContext, scene, 1, params, futureResult)
            }
    }

    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(LayoutRes2.personalQyDiskListLayout)
        return null
    }

    override fun initView() {
        super.initView()
        val args = intent.extras ?: Bundle()
        supportFragmentManager.beginTransaction()
            .replace(IdRes.fragmentContainer, SpaceListFragment.newInstance(args))
            .commit()
    }
}
