/*
 * Shows the list of disk spaces in a RecyclerView, fed by the space-list LiveData of an
 * EnterpriseDiskViewModel. onCreate reads the entrance value and other arguments, and each reload
 * from initData, the service observer, the settings callback or refreshScene goes through
 * loadSpaceList. The LiveData observer replaces the adapter's data and toggles an empty hint, so
 * the adapter set in initView and the inflated view must exist before the first emission. The
 * service observer is added in initData and removed in onDestroy. Resume and destroy also send
 * usage reports that depend on entrance.
 */
package com.tencent.wework.qydisk.controller

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.controller.SuperFragment
import com.tencent.wework.common.views.SafeLinearLayoutManager
import com.tencent.wework.common.views.WeWorkRecyclerView
import com.tencent.wework.qydisk.api.QyDiskFragmentActivity_Params
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback
import com.tencent.weworklocal.foundation.logic.QyDiskService
import com.tencent.weworklocal.foundation.observer.IQyServiceObserver
import unnamed.EnterpriseDiskMainActivityApi
import unnamed.EnterpriseDiskViewModel
import unnamed.IdRes
import unnamed.LayoutRes2
import unnamed.Logger
import unnamed.SpaceListAdapter

/**
 * SpaceList Fragment
 */
class SpaceListFragment : SuperFragment() {

    val TAG = "SpaceListFragment"

    private lateinit var spaceList: RecyclerView
    private lateinit var adapter: SpaceListAdapter
    private val layoutManager = SafeLinearLayoutManager(context)
    private lateinit var enterpriseDiskViewModel: EnterpriseDiskViewModel
    private lateinit var parentActivity: EnterpriseDiskMainActivityApi

    //进入云盘的入口
    private var entrance: Int = 0
    private var fileItemData: ByteArray? = null
    private var spaceId: String? = null
    private var folderId: String? = null
    /**
     * Starts true and is set false by any space-info or space-list change notification, so after
     * that the empty hint stays hidden whatever the list size.
     */
    private var showEmptyHint = true
    private var params: QyDiskFragmentActivity_Params? = null
    private var refreshOnResume = true

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)

        enterpriseDiskViewModel = ViewModelProviders.of(this).get(EnterpriseDiskViewModel::class.java)
        enterpriseDiskViewModel.getSpaceList().observe(this, Observer {
            it?.let {
                Logger.debug(TAG, "fetch space list ", it.size)

                // The hint shows only for exactly one space while showEmptyHint is still true:
                // size 1 gives VISIBLE, while size 0 or 2 gives GONE; requireView throws if the
                // view is not created yet.
                if (it.size == 1 && showEmptyHint) {
                    requireView().findViewById<View>(IdRes.empty_hint).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(IdRes.empty_hint).visibility = View.GONE
                }

                // The whole list is replaced and fully redrawn, not diffed.
                adapter.setSpaceList(it)
                adapter.notifyDataSetChanged()
            }
        })
        // The first load uses the entrance read from the arguments in onCreate.
        enterpriseDiskViewModel.loadSpaceList(entrance)

        QyDiskService.getService()?.addObserver(observer)

        QyDiskService.getService().FetchEnterpriseDiskSetting(object : ICommonResultDataISBsCallback {
            override fun onResult(errorCode: Int, errorMsg: String?, data: ByteArray?) {
                Logger.info(TAG, "FetchEnterpriseDiskSetting()", errorCode, errorMsg)

                if (errorCode == 0) {
                    try {
                        // The parsed result is dropped, so parsing only acts as a check: bytes
                        // that fail to parse throw and skip the reload below.
                        QyDiskProto.GetEnterpriseDiskSettingResp.parseFrom(data)

                        //重新加载数据
                        enterpriseDiskViewModel.loadSpaceList(entrance)
                    } catch (e: Exception) {
                        Logger.warn(TAG, "FetchEnterpriseDiskSetting() Exception.", e)
                    }
                }
            }
        })
    }


    override fun initLayout(inflater: LayoutInflater): View {
        super.initLayout(inflater)
        mRootView = inflater.inflate(LayoutRes2.fragment_space_list, null)

        // The WeWorkRecyclerView is stored as a plain RecyclerView, and initView later attaches
        // the layout manager and adapter to it.
        spaceList = mRootView.findViewById<WeWorkRecyclerView>(IdRes.space_list)

        return mRootView
    }

    override fun initView() {
        super.initView()
        // The non-null cast throws if the fragment has no activity at this point.
        adapter = SpaceListAdapter(activity as Activity)
        spaceList.layoutManager = layoutManager
        spaceList.adapter = adapter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement EnterpriseDiskMainActivityApi, or this cast throws
        // ClassCastException during attach.
        parentActivity = activity as EnterpriseDiskMainActivityApi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required; newInstance supplies them, and a fragment created without a
        // bundle fails here.
        val args = arguments ?: throw IllegalArgumentException("you could not pass a null arguments")
        val params = EnterpriseDiskMainActivity.ArgKeys
        // If the key is absent, entrance keeps its current value, 0.
        entrance = args.getInt(params.entranceKey, entrance)
        fileItemData = args.getByteArray(params.fileItemDataKey)
        spaceId = args.getString(params.spaceIdKey)
        folderId = args.getString(params.folderIdKey)
        this.params = args.getParcelable(params.paramsKey)
    }

    override fun onDestroy() {
        super.onDestroy()

        // For entrance 0 this report with value 2 pairs with the report with value 1 sent in
        // onResume.
        if (entrance == 0) {
            QyDiskService.getService().QyDiskReport(2, null)
        }
        QyDiskService.getService()?.removeObserver(observer)
    }

    override fun onResume() {
        super.onResume()
        QyDiskService.getService().FetchSpaceList()

        // index_view is counted on every resume whatever the entrance, and entrance 1 also counts
        // forward_to_drive_view.
        SS.reportCount(79505456, "index_view", 1)
        if (entrance == 0) {
            QyDiskService.getService().QyDiskReport(1, null)
        }
        if (entrance == 1) {
            SS.reportCount(79505456, "forward_to_drive_view", 1)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * This loads with the given scene but leaves entrance unchanged, so later change notifications
     * reload with entrance again.
     */
    fun refreshScene(scene: Int) {
        enterpriseDiskViewModel.loadSpaceList(scene)
    }


    private val observer: IQyServiceObserver = object : IQyServiceObserver {
        override fun OnCooperationDocConversationNewMessageReceived(docInfoData: ByteArray?, conversationInfoJsonString: String?) {
            TODO("Not yet implemented")
        }

        override fun OnTocImportNotify() {
            TODO("Not yet implemented")
        }

        // Space-info and space-list changes both clear showEmptyHint and reload, while the
        // file-list and upload callbacks only log.
        override fun OnSpaceInfoChanged(spaceId: String) {
            showEmptyHint = false
            Logger.info(
                TAG,
                "OnSpaceInfoChanged: "+spaceId
            )
            enterpriseDiskViewModel.loadSpaceList(entrance)
        }

        override fun OnFileListChanged(spaceId: String, fatherId: String) {

            Logger.info(
                TAG,
                "OnFileListChanged: "+spaceId
            )
        }

        override fun OnSpaceListChanged() {
            showEmptyHint = false
            Logger.info(
                TAG,
                "OnSpaceListChanged"
            )
            enterpriseDiskViewModel.loadSpaceList(entrance)
        }

        override fun OnUpLoadProgress(
            fileId: String,
            current: Long,
            total: Long
        ) {

            Logger.info(
                TAG,
                "OnUpLoadProgress fileId: "+fileId +" total: "+total +" current: "+current
            )
        }

        override fun OnUpLoadFinish(
            fileId: String,
            errorcode: Int,
            errorMsg: String,
            fileItemData: ByteArray
        ) {

            Logger.info(TAG,  "OnUpLoadFinish fileId: "+fileId+" errorcode: "+errorcode)
        }

        override fun OnFileCreated(fatherId: String?, fileItemData: ByteArray?) {
            TODO("Not yet implemented")
        }

        override fun OnWeDocUpdated() {

        }
    }


    companion object {
        /**
         * The bundle should carry the keys from EnterpriseDiskMainActivity.ArgKeys that onCreate
         * reads.
         */
        fun newInstance(bundle: Bundle): SpaceListFragment {
            val fragment = SpaceListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
