/*
 * Shows and edits the list of sales items for a live session: payment projects when infoType is 1,
 * otherwise app pages. salesInfo is parsed from the fragment arguments and wrapped in a
 * SalesListRequest. The view model loads it, and buildCells turns the response into item cells
 * plus an optional trailing add cell. Every change funnels through updateEditState, which restyles
 * the top bar, rebinds rows and reloads the view model from salesInfo. These changes are
 * event-center additions, drag reordering, deletes and edit-mode toggles. readArguments must run
 * before anything reads the lateinit salesInfo, and finish() posts the final salesInfo back on the
 * event center.
 */
package com.tencent.wework.cloud_live.cloudlive.controller

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import cn.crec.wxwork.R
import com.tencent.wework.cloud_live.cloudlive.CloudLiveChooseWechatAppActivity
import com.tencent.wework.cloud_live.cloudlive.model.CloudLiveChooseWeChatAppLinkData
import com.tencent.wework.cloud_live.cloudlive.views.LiveCollectionProductDisplayView
import com.tencent.wework.common.list.LoadMoreDirection
import com.tencent.wework.common.list.easy.EasyListFragment
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.EmptyView
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.foundation.model.pb.Externalpay.PayProjectInfoWithId
import com.tencent.wework.foundation.model.pb.GroupliveCgi.LivingSalesInfoInfo
import com.tencent.wework.foundation.model.pb.GroupliveCgi.LivingSalesItemInfo
import com.tencent.wework.foundation.model.pb.GroupliveCgi.WxaAppInfo
import com.tencent.wework.foundation.model.pb.ProductAlbum.ProductPictureAlbumDetailList
import java.util.UUID
import unnamed.ByteStringUtil
import unnamed.CellListAdapter
import unnamed.CellViewHolder
import unnamed.DebugLog
import unnamed.DialogUtil
import unnamed.FtnUploader
import androidx.recyclerview.widget.ItemTouchHelper
import unnamed.ListCell
import unnamed.ListViewModel
import unnamed.MoneyFormatter
import unnamed.ResUtil
import unnamed.SalesDetailLauncher
import unnamed.SalesListRequest
import unnamed.SalesListResponse
import unnamed.SalesListViewModel
import unnamed.TpfEventListener
import unnamed.ViewUtils

class LiveCollectionListFragment : EasyListFragment<SalesListRequest, SalesListResponse>() {
    /**
     * The same array is passed to register in onAttach and unregister in onDetach, so both calls
     * cover exactly these two topics.
     */
    private var eventTopics = arrayOf(
            "event_topic_update_project", "event_topic_created_wxapp")

    /**
     * 从小程序选择页返回时是否关闭本页
     */
    private var finishOnResult = true
    /**
     * Read from the "can_be_edit" argument, defaulting to true. When false, buildCells never adds
     * the add cell, and updateTopBarButtons hides the edit button and forces editMode back to
     * false.
     */
    private var canEdit: Boolean = true
    /**
     * Only readArguments assigns this, and only when the "sales_info" byte array is present.
     * initView reads it right after through launchChooseAppIfEmpty, so the argument is required or
     * the first access throws.
     */
    private lateinit var salesInfo: LivingSalesInfoInfo
    /**
     * Gates long-press dragging, dropping, the visibility of each row's drag bar and delete
     * button, and whether buildCells appends the add cell.
     */
    private var editMode: Boolean = false //false 为普通浏览模式
    /**
     * 记录小程序图片地址，key 为 appid_realPath，用于列表展示
     */
    private var imageUrls = hashMapOf<String, String>()

    //1 收款项目，2 小程序
    private var infoType = 1
    /**
     * Limit checked by the add cell before adding: with 100 items already present the limit dialog
     * is shown, and with 99 the add flow continues.
     */
    private val maxItemCount = 100
    /**
     * Created lazily by findCachedView and cleared in onDestroyView. It maps a view id to the view
     * found under the current root.
     */
    private var viewCache: HashMap<Int, View?>? = null
    val TAG = "LiveCollectionListFragment"
    /**
     * Held in a field so the exact instance registered in onAttach is the one unregistered in
     * onDetach.
     */
    private val eventListener: TpfEventListener = TopicEventListener(this)

    /**
     * Turns event-center posts into new items appended to the fragment's salesInfo, then refreshes
     * the list through updateEditState.
     */
    private class TopicEventListener(private val fragment: LiveCollectionListFragment)
        : TpfEventListener {
        override fun onTPFEvent(topic: String?, type: Int, arg1: Int, arg2: Int, data: Any?) {
            DebugLog.d(fragment.TAG,"onTPFEvent", topic, data)

            when (topic) {
                "event_topic_update_project" -> {

                    // Any payload that is not a PayProjectInfoWithId is ignored and the list stays
                    // unchanged.
                    val project = data as? PayProjectInfoWithId ?: return

                    // The item array has a fixed size, so it is copied into a list, extended and
                    // turned back into a new array. The new project lands last, just before the
                    // add cell.
                    val itemList = arrayListOf<LivingSalesItemInfo>()
                    this.fragment.salesInfo.salesItemInfo?.let { itemList.addAll(it) }
                    itemList.add(LivingSalesItemInfo().apply { payInfo = project })

                    this.fragment.salesInfo.salesItemInfo = itemList.toTypedArray()
                    // Always passes false here because the list was just extended. The edit button
                    // therefore stays available, and the view model reloads from the updated
                    // salesInfo.
                    this.fragment.updateEditState(itemList.isEmpty())
                }

                "event_topic_created_wxapp" -> {
                    // Only the List type can be checked at runtime; each element is read as link
                    // data when the loop reaches it. A non-list payload gives null and adds
                    // nothing.
                    val linkDataList = data as? List<CloudLiveChooseWeChatAppLinkData>
                    linkDataList?.forEach {

                        // Only realPath is filled from the link URL. The cover key below and the
                        // upload callback both refer to this same WxaAppInfo instance.
                        val wxaAppInfo = WxaAppInfo().apply {
                            this.realPath = it.linkUrl.toByteArray(Charsets.UTF_8)
                        }
                        val imageUrl = it.imageUrl

                        // Links without an image URL get no cover entry and no upload. They are
                        // still appended as items below.
                        if (imageUrl != null) {
                            // Same "appid_realPath" format that WxAppCell.bindItemView looks up.
                            // For example, appid "a" with realPath "p/x" gives "a_p/x", so the row
                            // can show this image.
                            val key = "${ByteStringUtil.getString(wxaAppInfo.appid)}_${ByteStringUtil.getString(wxaAppInfo.realPath)}"
                            this.fragment.imageUrls[key] = imageUrl

                            // 上传小程序图片
                            FtnUploader.getInstance().uploadImages(UUID.randomUUID().toString(), arrayOf(imageUrl), UploadCallback(
                                    info = wxaAppInfo,
                                    fragment = this.fragment))
                        }

                        // Rebuilt on every loop pass, so a post carrying three links replaces the
                        // array three times and reloads the view model three times, with each link
                        // appended in list order.
                        val itemList = arrayListOf<LivingSalesItemInfo>()
                        this.fragment.salesInfo.salesItemInfo?.let { itemList.addAll(it) }
                        itemList.add(LivingSalesItemInfo().apply { this.wxaInfo = wxaAppInfo })

                        this.fragment.salesInfo.salesItemInfo = itemList.toTypedArray()

                        this.fragment.updateEditState(itemList.isEmpty())
                    }
                }
            }
        }
    }

    /**
     * Finishes an image upload for one app-page item. It stores the returned file id on the
     * WxaAppInfo it was created with, then rebinds the visible rows.
     */
    private class UploadCallback(
            private val info: WxaAppInfo,
            private val fragment: LiveCollectionListFragment)
        : FtnUploader.Callback {

        override fun onUploadFinished(flag: String, errorCode: Int, fileids: Array<String>, fileNames: Array<String>) {
            DebugLog.d(fragment.TAG, "createPost uploadImageByFtn  errorCode: ", errorCode)
            // A non-zero error code leaves pageFileid unset and skips the refresh.
            if (errorCode != 0) {
                return
            }

            // Only the first returned id is used, matching the single image passed to
            // uploadImages.
            this.info.pageFileid = fileids[0].toByteArray(Charsets.UTF_8)
            // Only rebinds the existing cells. The view model is not reloaded.
            this.fragment.updateData()
        }
    }

    /**
     * The response must be a SalesListResponse; any other type fails the cast with a
     * ClassCastException.
     */
    override fun convertDataToCells(response: SalesListResponse, isRefresh: Boolean, callback: (List<ListCell<*>>) -> Unit) {
        buildCells(response as SalesListResponse, isRefresh, callback)
    }

    /**
     * Built from the current salesInfo, so each load reflects every local add, delete and reorder
     * made so far.
     */
    override fun createRequest(): SalesListRequest {
        return buildSalesInfoData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_collection_list_layout, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration is tied to attachment, so events arriving while detached are not seen by
        // this fragment.
        ResUtil.getEventCenter().register(eventListener, eventTopics)
    }

    override fun onDetach() {
        super.onDetach()
        ResUtil.getEventCenter().unregister(eventListener, eventTopics)
    }

    /**
     * Copies the caller's arguments into salesInfo, infoType and canEdit. The title, empty text
     * and add cell all depend on these values.
     */
    private fun readArguments() {
        val bundle = this.arguments

        if (bundle?.getByteArray("sales_info") != null) {
            // infoType is taken from the parsed info, so the field's initial value of 1 only
            // remains when no "sales_info" bytes were passed.
            salesInfo = LivingSalesInfoInfo.parseFrom(bundle?.getByteArray("sales_info"))
            infoType = salesInfo.infoType
        }

        // A missing bundle or missing key both leave the list editable.
        canEdit = bundle?.getBoolean("can_be_edit", true) ?: true
    }

    /**
     * The order matters: readArguments fills salesInfo and infoType before launchChooseAppIfEmpty
     * and setupEmptyView read them.
     */
    override fun initView(view: View) {
        super.initView(view)
        readArguments()
        launchChooseAppIfEmpty()
        setupEmptyView()

        /*拖拽*/
        val callback = object : ItemTouchHelper.Callback() {
            // Keeps the adapter cells and salesInfo.salesItemInfo in the same order. This relies
            // on item cells sitting at the same indexes as the array, which holds because dragging
            // is only enabled in edit mode, when buildCells adds no add cell.
            override fun onMove(recyclerView: RecyclerView, srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                val srcPos = srcHolder.adapterPosition
                val targetPos = targetHolder.adapterPosition
                DebugLog.log(TAG, "onMove:srcPos:$srcPos,targetPos:$targetPos")
                getListAdapter().notifyItemMoved(srcPos, targetPos)
                val tempItem = getListAdapter().getCells()[srcPos]
                getListAdapter().getCells().removeAt(srcPos)
                getListAdapter().getCells().add(targetPos, tempItem)


                when {
                    // Dragging down bubbles the item forward one slot at a time. With srcPos 1 and
                    // targetPos 3, the swaps are (1,2) then (2,3), so the item ends at 3 and the
                    // old items 2 and 3 shift up.
                    srcPos < targetPos -> {//从上往下移动
                        var i = srcPos
                        while (i < targetPos) {
                            swapItems(salesInfo.salesItemInfo, i, i + 1)
                            i++
                        }
                    }
                    // Dragging up mirrors this. With srcPos 3 and targetPos 1, the swaps are (3,2)
                    // then (2,1), so the item ends at 1 and the old items 1 and 2 shift down.
                    // Equal positions fall through both branches and change nothing.
                    srcPos >= targetPos + 1 -> {//从下往上移动
                        var i = srcPos
                        while (i >= targetPos + 1) {
                            swapItems(salesInfo.salesItemInfo, i, i - 1)
                            i--
                        }
                    }
                }

                return true
            }

            // Swipe direction flags are 0 in getMovementFlags, so this callback has nothing to
            // handle.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {

            }

            override fun getMovementFlags(recyclerView: RecyclerView, srcHolder: RecyclerView.ViewHolder): Int {
                srcHolder.adapterPosition
                // Rows can be dragged up or down only; passing 0 as the second flag disables
                // swiping.
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN // 拖动
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
            }

            // Long-press only starts a drag while editMode is on.
            override fun isLongPressDragEnabled(): Boolean {
                return editMode
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)

                // When a drag starts, the row is faded to 0.8 and scaled to 1.1 and remembered in
                // currentItemView. When the state returns to 0, the remembered view is restored to
                // full size and opacity and then forgotten.
                when (actionState) {
                    0 -> {
                        currentItemView?.run {
                            alpha = 1.0f
                            scaleX = 1.0f
                            scaleY = 1.0f
                            currentItemView = null
                        }
                    }
                    2 -> {
                        currentItemView = viewHolder?.itemView?.apply {
                            alpha = .8f
                            scaleX = 1.1f
                            scaleY = 1.1f
                        }
                    }
                }
                DebugLog.log(TAG, "onSelectedChanged actionState", actionState)
            }

            // Drops are refused outside edit mode, matching isLongPressDragEnabled.
            override fun canDropOver(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return editMode
            }

            // The row view currently lifted by a drag, kept so its scale and alpha can be restored
            // afterwards.
            private var currentItemView: View? = null
        }

        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
        // The blank area above the list closes the hosting activity. The !! throws if the layout
        // lacks this view.
        findCachedView(R.id.top_blank_wrap)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 点击空白处关闭页面
                activity?.finish()
            }

        })

    }

    /**
     * 交换数组中两个Item的位置
     */
    private fun swapItems(itemList: Array<LivingSalesItemInfo>?, src: Int, target: Int) {
        // A null array is left untouched. Indexes outside the array throw, which onMove avoids by
        // keeping cell and array positions aligned.
        if (itemList == null) {
            return
        }
        val tempItem = itemList[src]
        itemList[src] = itemList[target]
        itemList[target] = tempItem
    }

    /**
     * Asks for confirmation, then rebuilds salesItemInfo without the chosen item and reloads. Only
     * the positive button changes anything.
     */
    private fun showDeleteConfirm(itemId: String, wxAppCell: WxAppCell?) {

        DialogUtil.showConfirmDialog(activity, null, null,
                ResUtil.getString(R.string.cloud_live_sales_info_delete),
                10, ResUtil.getString(R.string.common_confirm),
                ResUtil.getString(R.string.common_cancel),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            try {
                                val newItemList = arrayListOf<LivingSalesItemInfo>()
                                // For payment projects, every item whose projectId equals itemId
                                // is dropped, so duplicates of the same project go together. Items
                                // with no payInfo have a null id and are kept.
                                when (infoType) {
                                    1 -> {
                                        val oldList = salesInfo.salesItemInfo
                                        oldList?.forEach {
                                            val info = it.payInfo
                                            if (info?.projectId != itemId)
                                                newItemList.add(it)
                                        }
                                    }
                                    else -> {
                                        // For app pages, the tapped cell itself is removed from
                                        // the adapter. The array is then rebuilt from the
                                        // remaining WxAppCells in display order, so itemId is not
                                        // used in this branch and other pages with the same appid
                                        // stay.
                                        wxAppCell?.run { getListAdapter().getCells().remove(this) }
                                        getListAdapter().getCells().forEach { cell ->
                                            if (cell is WxAppCell) {
                                                newItemList.add(LivingSalesItemInfo().apply {
                                                    wxaInfo = cell.data.wxaAppInfo
                                                })
                                            }
                                        }
                                    }
                                }

                                // Replaces the array wholesale, so the surrounding code and later
                                // requests see only the surviving items.
                                salesInfo.salesItemInfo = newItemList.toTypedArray()

                                // An empty result hides the edit button and leaves edit mode
                                // before the list reloads.
                                updateEditState(newItemList.isEmpty())

                            } catch (e: Throwable) {
                                // Any failure is only logged, and the list is not reloaded.
                                DebugLog.w(TAG,"delete onclick ", e)
                            }
                        }
                    }
                })
    }

    /**
     * The framework top bar is hidden; the title, cancel and edit controls come from this
     * fragment's own layout through findCachedView.
     */
    override fun setupTopBar(topBarView: TopBarView) {

        topBarView.setVisibility(View.GONE)

        (findCachedView(R.id.top_bar_text) as ConfigurableTextView).text = getTitle()

        // With no items there is nothing to edit, so only the back icon is shown.
        updateTopBarButtons(!hasSalesItems()) // 没有数据时不显示右侧编辑按钮

        (findCachedView(R.id.cancel_button) as ConfigurableTextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishActivity()
            }
        })

        (findCachedView(R.id.cancel_button_btn) as ImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishActivity()
            }
        })

        (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                toggleEditMode()
            }
        })
    }

    /**
     * A null item array counts as empty.
     */
    private fun hasSalesItems()
            = salesInfo.salesItemInfo?.isNotEmpty() ?: false

    /**
     * Shows the empty cell only when no cells were built at all. Because the add cell is present
     * whenever the list is editable and not in edit mode, the empty view appears only in read-only
     * or edit mode with no items.
     */
    override fun postProcessCells(adapter: CellListAdapter) {
        DebugLog.d(TAG,"postProcessCells")
        super.postProcessCells(adapter)

        if (adapter.itemCount == 0) {
            adapter.showEmptyView()
        }
    }

    /**
     * Item cells follow the response's infoType, while the add cell's label follows the fragment's
     * infoType.
     */
    protected override fun buildCells(response: SalesListResponse, isRefresh: Boolean, callback: (List<ListCell<*>>) -> Unit) {

        val cells = arrayListOf<ListCell<*>>()
        response.salesInfo?.let { salesinfo ->
            when (salesinfo.infoType) {
                1 ->
                    salesinfo.salesItemInfo?.forEach {
                        // One ProjectCell per item, built from its payInfo.
                        cells.add(ProjectCell(ProjectItemData(it.payInfo)))
                    }
                else -> {
                    salesinfo.salesItemInfo?.forEach {
                        cells.add(WxAppCell(WxAppItemData(it.wxaInfo)))
                    }
                }
            }
        }
        // The add cell is always last and is left out while editing. This keeps item cell
        // positions equal to array indexes for drag reordering.
        if (this.canEdit && !editMode) {
            cells.add(AddNewCell(AddNewItemData(
                    title = when (infoType) {
                        1 ->
                            ResUtil.getString(R.string.live_collection_add_product_list)
                        else -> ResUtil.getString(R.string.live_collection_add_program_list)
                    })))
        }
        callback.invoke(cells)
    }


    /**
     * The button is visible only in edit mode. itemId is the projectId for payment rows and the
     * appid for app-page rows, and wxAppCell is null for payment rows.
     */
    private fun bindDeleteButton(view: View, itemId: String, wxAppCell: WxAppCell?) {
        ViewUtils.setVisible(view, this.editMode)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                showDeleteConfirm(itemId, wxAppCell)

            }
        })
    }


    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Flips the mode, then restyles the top bar, rebinds the rows and reloads so the add cell is
     * dropped or restored. The hide flag comes from whether the adapter currently holds any cells.
     */
    private fun toggleEditMode() {
        this.editMode = !this.editMode
        updateEditState(getListAdapter().isEmpty())
    }

    /**
     * Three states. Read-only or hidden shows only the back icon and forces editMode off. Editing
     * shows a styled finish button. Browsing shows the cancel text and a plain edit button.
     */
    private fun updateTopBarButtons(hide: Boolean) {
        if (!this.canEdit || hide) {
            // 隐藏编辑按钮，显示返回按钮
            this.editMode = false
            (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).visibility = View.GONE

            (findCachedView(R.id.cancel_button_btn) as ImageView).visibility = View.VISIBLE

            (findCachedView(R.id.cancel_button) as ConfigurableTextView).visibility = View.GONE
        } else {
            // The finish button takes a white, smaller text on a drawable background. The else
            // branch resets all of these so a reused view does not keep the edit-mode styling.
            if (this.editMode) {
                (findCachedView(R.id.cancel_button_btn) as ImageView).visibility = View.GONE

                (findCachedView(R.id.cancel_button) as ConfigurableTextView).visibility = View.GONE

                // 显示右侧完成按钮
                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).visibility = View.VISIBLE

                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).text = ResUtil.getString(R.string.finish)
                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).setTextColor(ResUtil.getColor(R.color.color_ffffffff))
                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).textSize = 13f
                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).setBackgroundResource(R.drawable.bg_collection_push_item)
            } else {
                (findCachedView(R.id.cancel_button_btn) as ImageView).visibility = View.GONE

                (findCachedView(R.id.cancel_button) as ConfigurableTextView).visibility = View.VISIBLE

                // 显示右侧编辑按钮
                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).visibility = View.VISIBLE

                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).text = ResUtil.getString(R.string.edit)
                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).setTextColor(ResUtil.getColor(R.color.text_black))
                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).textSize = 16f
                (findCachedView(R.id.top_bar_right_text) as ConfigurableTextView).setBackgroundResource(0)
            }
        }
    }

    /**
     * The top bar is updated first, since it may force editMode off. Rebinding the rows afterwards
     * lets them pick up the final drag and delete visibility.
     */
    private fun applyEditState(updateTopBar: Boolean) {
        updateTopBarButtons(updateTopBar)

        updateData()
    }

    /**
     * After the immediate rebind, the view model is reloaded from salesInfo so the cells are
     * rebuilt. This adds or removes the add cell and reflects any new or deleted items.
     */
    private fun updateEditState(updateTopbar: Boolean) {
        applyEditState(updateTopbar)

        getViewModel().reload(buildSalesInfoData())
    }

    /**
     * Rebinds every row without reloading the data.
     */
    override fun updateData() {
        getListAdapter().notifyDataSetChanged()
    }

    /**
     * infoType 1 gets the product title, and every other value gets the program title.
     */
    private fun getTitle(): String {
        when (infoType) {
            1 -> return ResUtil.getString(R.string.live_collection_title_product)
            else -> return ResUtil.getString(R.string.live_collection_title_program)
        }
    }

    override fun createViewModel(): ListViewModel<SalesListRequest, SalesListResponse> {
        // Scoped to this fragment, so the same view model instance serves reloads for the
        // fragment's lifetime.
        return ViewModelProviders.of(this)[SalesListViewModel::class.java]
    }

    fun buildSalesInfoData(): SalesListRequest {
        // Wraps the live salesInfo object, so later edits to its item array are seen by whoever
        // holds this request.
        return SalesListRequest(salesInfo)
    }

    /**
     * Broadcasts the current salesInfo, with its edited item order, on
     * "event_topic_update_salesinfo". It does not close the activity itself.
     */
    override fun finish() {
        // 广播当前的销售信息
        val eventCenter = ResUtil.getEventCenter()
        eventCenter.post("event_topic_update_salesinfo", 0, 0, 0, salesInfo)
    }


    /**
     * Equality and hash follow projectInfo, so two wrappers of equal project infos compare equal.
     */
    class ProjectItemData(val projectInfo: PayProjectInfoWithId) {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is ProjectItemData -> this.projectInfo == other.projectInfo
                else -> false
            }
        }

        override fun hashCode(): Int {
            return projectInfo.hashCode()
        }

        override fun toString(): String {
            return "ProjectItemData(folderItem=$projectInfo)"
        }
    }

    /**
     * A row for one payment project. It shows the amount, its position, the product album entries
     * and a name, plus the drag and delete controls.
     */
    inner class ProjectCell(data: ProjectItemData) : ListCell<ProjectItemData>(data) {
        override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.live_collection_list_item_layout, parent)
        }

        override fun onBindViewHolder(holder: CellViewHolder) {
            val itemView = holder.itemView

            bindItemView(itemView)
        }

        /**
         * A fresh payload together with areContentsTheSame returning false means a matching cell
         * is always rebound on a refresh.
         */
        override fun getChangePayload(cell: ListCell<*>): Any? {
            return Any()
        }

        override fun areContentsTheSame(other: ListCell<*>?): Boolean {
            return false
        }

        /**
         * Two ProjectCells count as the same item when their projectIds match. Any other cell kind
         * falls back to the base comparison.
         */
        override fun areItemsTheSame(cell: ListCell<*>?): Boolean {
            return when (cell) {
                is ProjectCell -> {
                    if (cell.data.javaClass != this.data.javaClass) {
                        super.areItemsTheSame(cell)
                    } else {
                        cell.data.projectInfo.projectId == this.data.projectInfo.projectId
                    }
                }
                else -> super.areItemsTheSame(cell)
            }
        }

        override fun onBindViewHolder(holder: CellViewHolder, payloads: List<Any>) {
            super.onBindViewHolder(holder, payloads)
            val itemView = holder.itemView
            bindItemView(itemView)
        }

        /**
         * Rows whose project has no payInfo are left unbound.
         */
        private fun bindItemView(view: View) {
            val itemView = view

            itemView.setBackgroundResource(R.color.color_ffffffff)

            // The amount is divided by 100 before formatting, so an amount of 1999 is passed to
            // MoneyFormatter as 19.99.
            data.projectInfo.payInfo?.let { payinfo ->

                itemView.findViewById<TextView>(R.id.item_info).text = ResUtil.getString(R.string.live_collection_project_real_money,
                        MoneyFormatter.format(payinfo.amount.toFloat() / 100))

                // Shows a 1-based position from the data source. A cell that is not found gives -1
                // + 1 = "0", and a missing data source gives "1".
                itemView.findViewById<TextView>(R.id.item_index).text = ((getDataSource()?.getCells()?.let {
                    it.indexOf(this) } ?: 0) + 1).toString()

                // The name is first taken from the first album entry's description, then
                // overwritten by the comment's words when those are non-empty.
                val nameView = itemView.findViewById<TextView>(R.id.name_info)

                payinfo.comment?.let { comment ->
                    comment.product?.let { comProduct ->

                        (if (comProduct.size == 0) null else comProduct)?.let {

                            // Bytes that fail to parse leave albumList null, and the album section
                            // is skipped for this row.
                            var albumList: ProductPictureAlbumDetailList? = null
                            try {
                                albumList = ProductPictureAlbumDetailList.parseFrom(it)
                            } catch (e: Exception) {
                            }

                            albumList?.list?.let {
                                val contentView = itemView.findViewById<LinearLayout>(R.id.detail_wrap)
                                // Cleared first because recycled row views would otherwise keep
                                // the previous project's entries.
                                contentView.removeAllViews()


                                // A 0.5dp divider with a bottom margin heads the album entries.
                                val espView = View(itemView.context)
                                espView.layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ResUtil.dp2px(0.5f)).apply { bottomMargin = ResUtil.getDimensionPixelSize(R.dimen.dp5) }
                                espView.setBackgroundResource(R.color.color_fff2f2f2)
                                contentView.addView(espView)

                                // One display view per album entry, each showing that entry's
                                // decoded description.
                                it.forEachIndexed { index, info ->
                                    val displayView = LiveCollectionProductDisplayView(activity)
                                    displayView.line1TextView.text = info.item?.decription?.let { text -> ByteStringUtil.getString(text) }
                                    if (index == 0) {
                                        nameView.text = info.item?.decription?.let { text -> ByteStringUtil.getString(text) }
                                    }

                                    // Only the last entry hides its divider. With three entries,
                                    // indexes 0 and 1 show one and index 2 does not.
                                    if (index == it.size - 1) {
                                        displayView.setDividerStatus(false)
                                    } else {
                                        displayView.setDividerStatus(true)
                                    }
                                    displayView.setOnClickListener { }
                                    // -1 for both sizes means match-parent, with a 5dp top margin
                                    // between entries.
                                    contentView.addView(displayView, ViewGroup.MarginLayoutParams(-1, -1)
                                            .apply { topMargin = ResUtil.dp2px(5f) })
                                }
                            }
                        }

                    }
                }
                // Non-empty comment words take priority over the album name because they are
                // written last.
                payinfo.comment?.let { comment ->

                    comment.words?.let { thatWord ->

                        (if (thatWord.size == 0) null else thatWord)?.let {
                            nameView.text = ByteStringUtil.getString(it)
                        }
                    }
                }

                val delBtn = itemView.findViewById<ImageView>(R.id.del_btn)

                val dragBar = itemView.findViewById<ImageView>(R.id.drag_bar)

                // 编辑模式下显示拖动条和删除按钮
                ViewUtils.setVisible(dragBar, this@LiveCollectionListFragment.editMode)

                ViewUtils.setVisible(delBtn, this@LiveCollectionListFragment.editMode)

                // Deletes by projectId; no cell is passed for payment rows.
                bindDeleteButton(delBtn, data.projectInfo.projectId, null)
            }
        }
    }

    /**
     * The trailing "add" row. Its label depends on infoType, and tapping it enforces the item
     * limit before adding.
     */
    private inner class AddNewCell(data: AddNewItemData) : ListCell<AddNewItemData>(data) {
        override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.live_collection_list_addnew_item_layout, parent)
        }

        override fun onBindViewHolder(holder: CellViewHolder) {
            val itemView = holder.itemView

            bindItemView(itemView)
        }

        /**
         * Never treated as the same item or content, so the add row is always rebound on refresh.
         */
        override fun getChangePayload(cell: ListCell<*>): Any? {
            return Any()
        }

        override fun areContentsTheSame(other: ListCell<*>?): Boolean {
            return false
        }

        override fun areItemsTheSame(cell: ListCell<*>?): Boolean {
            return false
        }

        override fun onBindViewHolder(holder: CellViewHolder, payloads: List<Any>) {
            super.onBindViewHolder(holder, payloads)
            val itemView = holder.itemView
            bindItemView(itemView)
        }

        private fun bindItemView(itemView: View) {

            itemView.setBackgroundResource(com.tencent.R.drawable.common_item_background_color)

            itemView.findViewById<ConfigurableTextView>(R.id.add_collection_btn).text = data.title

            // The click listener is rebound on each bind, so it always reads the current
            // salesInfo.
            bindClickListener(itemView)
        }

        /**
         * Both types share the 100-item limit but show different limit messages. Only the app-page
         * branch goes on to open the chooser.
         */
        private fun bindClickListener(view: View) {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (infoType) {
                        1 -> {

                            // Checks the size against maxItemCount. A null array skips the check.
                            if (salesInfo.salesItemInfo != null && salesInfo.salesItemInfo.size >= maxItemCount) {
                                showInfoDialog(R.string.cloud_live_sales_info_payinfo_limit)
                                return
                            }

                        }
                        else -> {
                            if (salesInfo.salesItemInfo != null && salesInfo.salesItemInfo.size >= maxItemCount) {
                                showInfoDialog(R.string.cloud_live_sales_info_wxapp_limit)
                                return
                            }

                            //已选的应用
                            val appidRealPathMap = linkedMapOf<String, ArrayList<String>>()

                            // Groups the chosen realPaths by decoded appid, keeping first-seen
                            // order. For example, items (a,p1), (b,p2), (a,p3) give {a: [p1, p3],
                            // b: [p2]}.
                            salesInfo.salesItemInfo?.forEach {
                                val wxaInfo = it.wxaInfo
                                wxaInfo?.let {
                                    if (appidRealPathMap.containsKey(ByteStringUtil.getString(wxaInfo.appid))) {
                                        appidRealPathMap[ByteStringUtil.getString(wxaInfo.appid)]!!.run {
                                            add(ByteStringUtil.getString(wxaInfo.realPath))
                                            appidRealPathMap[ByteStringUtil.getString(wxaInfo.appid)] = this
                                        }
                                    } else {
                                        val realPathList = arrayListOf<String>()
                                        realPathList.add(ByteStringUtil.getString(wxaInfo.realPath))
                                        appidRealPathMap[ByteStringUtil.getString(wxaInfo.appid)] = realPathList
                                    }
                                }
                            }

                            // 启动微信小程序选择
                            if (context == null) {
                                // Without a context the chooser is not started.
                                return
                            }
                            // Hands the chooser the already-selected pages, grouped by appid.
                            ResUtil.startActivity(context, CloudLiveChooseWechatAppActivity.obtainIntentWithSelected(context!!, appidRealPathMap))

                        }
                    }
                }
            })
        }
    }

    /**
     * Equality and hash follow the title only.
     */
    class AddNewItemData(
            val title: String) {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is AddNewItemData -> title == other.title
                else -> false
            }
        }

        override fun hashCode(): Int {
            return title.hashCode()
        }

        override fun toString(): String {
            return "AddNewItemData(folderItem=$title)"
        }
    }

    /**
     * Equality and hash follow wxaAppInfo.
     */
    class WxAppItemData(
            val wxaAppInfo: WxaAppInfo) {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is WxAppItemData -> wxaAppInfo == other.wxaAppInfo
                else -> false
            }
        }

        override fun hashCode(): Int {
            return wxaAppInfo.hashCode()
        }

        override fun toString(): String {
            return "WxAppItemData(folderItem=$wxaAppInfo)"
        }
    }

    /**
     * A row for one app page. It shows the cover image, its position and the page name, and opens
     * the detail screen on tap.
     */
    private inner class WxAppCell(data: WxAppItemData) : ListCell<WxAppItemData>(data) {
        override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
            return inflateViewHolder(R.layout.live_collection_list_wxapp_item_layout, parent)
        }

        override fun onBindViewHolder(holder: CellViewHolder) {
            val itemView = holder.itemView

            // Bound only on the full bind; the payload bind path does not set a listener.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    SalesDetailLauncher.launch(itemView.context, this@WxAppCell.data.wxaAppInfo)
                }
            })
            bindItemView(itemView)
        }

        override fun getChangePayload(cell: ListCell<*>): Any? {
            return Any()
        }

        override fun areContentsTheSame(other: ListCell<*>?): Boolean {
            return false
        }

        override fun areItemsTheSame(cell: ListCell<*>?): Boolean {
            // Never matched as the same item, so these rows are rebound on every refresh.
            return false
        }

        override fun onBindViewHolder(holder: CellViewHolder, payloads: List<Any>) {
            super.onBindViewHolder(holder, payloads)
            val itemView = holder.itemView

            bindItemView(itemView)
        }

        private fun bindItemView(view: View) {
            val itemView = view
            itemView.findViewById<PhotoImageView>(R.id.page_cover_img_iv).run {

                setCenterFit(false)

                // Same "appid_realPath" key the event handler stores. Covers therefore appear only
                // for pages whose image URL arrived through "event_topic_created_wxapp" while this
                // fragment was alive.
                val key = "${ByteStringUtil.getString(data.wxaAppInfo.appid)}_${ByteStringUtil.getString(data.wxaAppInfo.realPath)}"
                imageUrls[key]?.run {
                    setImage(this, null)
                }

                val pageFileid = data.wxaAppInfo.pageFileid
            }
            // The same 1-based position rule as payment rows: a cell that is not found shows "0".
            itemView.findViewById<TextView>(R.id.item_index).text =
                    ((getDataSource()?.getCells()?.let {
                it.indexOf(this)
            } ?: 0) + 1).toString()

            // The name label is vertically centered only when a page name exists. Otherwise the
            // label's text is left as it was.
            data.wxaAppInfo.pageName?.let {
                val pageNameTextView = itemView.findViewById<TextView>(R.id.page_name_tv)
                val lp = pageNameTextView.layoutParams
                // The cast requires the label's parent to be a RelativeLayout.
                val params = lp as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.CENTER_VERTICAL)
                pageNameTextView.layoutParams = params

                pageNameTextView.text = ByteStringUtil.getString(it)
            }

            val delBtn = itemView.findViewById<ImageView>(R.id.del_btn)
            val dragBar = itemView.findViewById<ImageView>(R.id.drag_bar)

            // 编辑模式下显示拖动条和删除按钮
            ViewUtils.setVisible(dragBar, this@LiveCollectionListFragment.editMode)

            ViewUtils.setVisible(delBtn, this@LiveCollectionListFragment.editMode)

            // Passes this cell so the delete removes this exact row. The appid string is shown but
            // unused in that branch.
            bindDeleteButton(delBtn, ByteStringUtil.getString(data.wxaAppInfo.appid), this)
        }
    }

    /**
     * Only the first result can close the page. It closes on request code 1001 with RESULT_OK,
     * non-null data and no "hasSetData" flag, and only while finishOnResult is still true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null
                && !data.getBooleanExtra("hasSetData", false) && finishOnResult) {
            activity?.finish()
        }
        // Cleared after any result, so later returns never close the page.
        finishOnResult = false
    }

    /**
     * infoType 2 shows the app-page empty text, and every other value shows the payment text.
     */
    private fun setupEmptyView() {
        getEmptyViewCell().configure { emptyView: EmptyView ->
            val emptyStr = ResUtil.getString(R.string.cloud_live_collection_payinfo_empty_tips)
            emptyView.setDescText(if (infoType == 2)
                                ResUtil.getString(R.string.cloud_live_collection_wxapp_empty_tips) else emptyStr)
        }
    }

    /**
     * An editable, empty, non-payment list opens the chooser at once with request code 1001. Any
     * other case clears finishOnResult, so onActivityResult never closes the page.
     */
    private fun launchChooseAppIfEmpty() {
        if (this.canEdit && !hasSalesItems()) {
            //收款项目类型不自动跳转
            if (infoType != 1) {
                // 启动微信小程序选择
                ResUtil.startActivityForResult(context, 1001,
                        context?.let { CloudLiveChooseWechatAppActivity.obtainIntent(it) })
            }
        } else {
            finishOnResult = false
        }
    }

    /**
     * An alert with the given message and a single acknowledge button.
     */
    private fun showInfoDialog(msg: Int) {
        DialogUtil.showAlertDialog(activity, "", ResUtil.getString(msg),
                ResUtil.getString(R.string.common_I_know), null)
    }

    override fun clearFindViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped here.
        clearFindViewCache()
    }

    /**
     * Lazily creates the cache and looks views up under the fragment's root. A lookup that finds
     * nothing stores null, which is read as a miss, so the next call searches again.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            // Before a view exists there is nothing to search, and nothing is cached.
            val rootView = getView() ?: return null
            cachedView = rootView.findViewById(id)
            viewCache!![id] = cachedView
        }

        return cachedView
    }

    companion object {}

    override fun loadMore(direction: LoadMoreDirection) {
        throw AbstractMethodError()
    }
}
