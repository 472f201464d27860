package com.tencent.wework.qydisk.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.utils.WwUtil
import unnamed.EnterpriseDiskMainActivityApi
import unnamed.DiskPageActivity
import unnamed.IdRes
import unnamed.LayoutRes2

/**
 * The enterprise disk's main screen: the list of the disk's spaces (SpaceListFragment), opened at
 * the entrance the intent names (0 the disk itself, 1 forwarding to the disk).
 */
class EnterpriseDiskMainActivity : SuperActivity(), EnterpriseDiskMainActivityApi, DiskPageActivity {

    /** The keys of the arguments the screen hands its space list. */
    object ArgKeys {
        const val entranceKey = "entrance"
        const val fileItemDataKey = "file_item_data"
        const val spaceIdKey = "space_id"
        const val folderIdKey = "folder_id"
        const val paramsKey = "params"
    }

    companion object {
        @JvmStatic
        fun createIntent(): Intent = createIntent(0)

        @JvmStatic
        fun createIntent(entrance: Int): Intent =
            Intent(WwUtil.appContext, EnterpriseDiskMainActivity::class.java).putExtra(ArgKeys.entranceKey, entrance)
    }

    private var entrance = 0

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        entrance = intent.getIntExtra(ArgKeys.entranceKey, 0)
    }

    override fun initLayout(layoutInflater: LayoutInflater?): View? {
        setContentView(LayoutRes2.personalQyDiskListLayout)
        return null
    }

    override fun initView() {
        super.initView()
        val args = Bundle()
        args.putInt(ArgKeys.entranceKey, entrance)
        supportFragmentManager.beginTransaction()
            .replace(IdRes.fragmentContainer, SpaceListFragment.newInstance(args))
            .commit()
    }
}
