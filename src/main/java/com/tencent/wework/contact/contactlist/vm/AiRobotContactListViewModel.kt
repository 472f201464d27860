/*
 * Drives a list screen of AI robot contacts. It shows an empty-state cell, a top bar with back and
 * search buttons, and one clickable cell per robot; tapping a cell opens that robot's detail page.
 * The first load comes from the cache. On every resume the list is fetched from the network, which
 * sets highlightPending and refreshes the list. After each list update, scrollRunnable is
 * debounced and scrolls to the robot whose id arrived in the arguments. highlightId is shared by
 * the scroller callback, the runnable and onListUpdated, and it is cleared once the highlight
 * completes.
 */
package com.tencent.wework.contact.contactlist.vm

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tencent.wework.common.list.LmAdapter
import com.tencent.wework.common.list.alphabet.AzBarHelper
import com.tencent.wework.common.list.datalist.SingleListViewModel
import com.tencent.wework.common.list.datalist.celldata.EmptyCellData
import com.tencent.wework.common.list.datalist.data.enableClickEffect
import com.tencent.wework.common.list.datalist.data.setOnCellClickListener
import com.tencent.wework.common.list.datalist.style.ListTopBarData
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.decodeString
import com.tencent.wework.common.utils.resolveColor
import com.tencent.wework.common.views.SuperRecyclerView
import com.tencent.wework.contact.contactlist.cellData.AiRobotContactListItemCell
import com.tencent.wework.contact.contactlist.cellData.AiRobotContactListItemCellData
import com.tencent.wework.contact.contactlist.repos.RequestType
import com.tencent.wework.contact.model.ContactItem
import com.tencent.wework.statistics.SS
import com.tencent.weworklocal.foundation.model.User
import unnamed.AiRobotContactRepository
import unnamed.AiRobotManager
import unnamed.AzItem
import unnamed.CellLayoutParams
import unnamed.ColorResIds
import unnamed.CorpInfoManager
import unnamed.DrawableResIds
import unnamed.HighlightScroller
import unnamed.ImageCellStyle
import unnamed.ListCell
import unnamed.ListData
import unnamed.ListParam
import unnamed.ListRepository
import unnamed.Logger2
import unnamed.StringResIds
import unnamed.TextCellStyle
import unnamed.ThreadUtil
import unnamed.configure
import unnamed.updateList
import unnamed.withDivider

/**
 * ClassName: AiRobotContactListViewModel
 * Description: 智能机器人
 */
class AiRobotContactListViewModel : SingleListViewModel<ListParam, ListData>() {
    private val azBarHelper = AzBarHelper()
    /**
     * A value of 0 means no robot is to be highlighted. It is read from the arguments in onInit
     * and reset to 0 by the scroller's onComplete, after which nothing is highlighted again.
     */
    private var highlightId = 0L
    private var highlightScroller: HighlightScroller? = null
    /**
     * Becomes true only after a network load succeeds, so onListUpdated does not try to highlight
     * while only cached data is shown.
     */
    private var highlightPending = false

    init {
        // Pull-to-refresh is off; reloads come from onResume instead.
        setRefreshEnabled(false)
    }

    /**
     * Shown when the transferred list is empty: the empty icon above the empty-list string at text
     * size 16.
     */
    override fun createEmptyCellData(): AzItem {
        val emptyDrawable = DrawableResIds.emptyIcon
        val emptyStr = WwUtil.getStringRes(StringResIds.aiRobotListEmpty)
        return EmptyCellData(
            CellLayoutParams(WwUtil.getDrawable2(emptyDrawable)),
            TextCellStyle(emptyStr, 16)
        )
    }

    override fun onInit() {
        azBarHelper.attach(this, true)
        // Maps AiRobotContactListItemCellData to its cell type; this registration happens before
        // super.onInit() runs.
        cellCreatorMap().put(AiRobotContactListItemCellData::class.java) {
            AiRobotContactListItemCell(this as AiRobotContactListItemCellData)
        }
        super.onInit()
        // The robot to highlight is passed once; clear it so it is not highlighted again.
        highlightId = argumentBundle().getLong(KEY_HIGHLIGHT_AI_ROBOT_ID, 0L)
        argumentBundle().putLong(KEY_HIGHLIGHT_AI_ROBOT_ID, 0L)

        listStyle().setTopBar(ListTopBarData("") {
            setBarStyle(1)

            setButton(1, DrawableResIds.backIcon, 0)
            setButton(80, 0, WwUtil.getStringRes(StringResIds.aiRobotListTitle))
            setButton(64, DrawableResIds.searchIcon, null)

            // Only type 1 (back) and type 64 (search) react to clicks; the title button, type 80,
            // is ignored.
            setOnButtonClickedListener { _, type ->
                when (type) {
                    1 -> (context as? Activity)?.onBackPressed()
                    64 -> openSearchPage(context as? Activity)
                }
            }
        })

        listStyle().setBackgroundColor(WwUtil.getColorRes(ColorResIds.listBackground))
        listStyle().listViewData().configure {
            // The scroller is built only if a highlight id is set when the list view is configured
            // and the adapter is an LmAdapter; otherwise highlightScroller stays null and
            // scrollRunnable does nothing.
            if (highlightId != 0L && adapter is LmAdapter) {
                val lmAdapter = adapter as LmAdapter
                highlightScroller = HighlightScroller(
                    lmAdapter,
                    this,
                    object : HighlightScroller.Callback() {
                        override fun onComplete() {
                            highlightId = 0L
                        }

                        override fun onBindCell(cell: ListCell<out Any>) {
                            (cell as? AiRobotContactListItemCell)?.updateHighlight(true)
                        }

                        // A cell matches when its robotId equals highlightId, so once onComplete
                        // sets highlightId to 0, no cell can match.
                        override fun isTargetCell(cell: ListCell<out Any>): Boolean =
                            cell is AiRobotContactListItemCell && cell.data.robotId == highlightId

                        override fun onEndScroll(index: Int) {
                            Logger2.info(TAG, "endScroll", index)
                        }
                    }
                )
            }
        }
    }

    /**
     * Kept as a single field so onListUpdated can remove the same instance before reposting it.
     */
    private val scrollRunnable = Runnable {
        Logger2.info(TAG, "mScrollHighLightJob do scroll")
        if (highlightId != 0L) highlightScroller?.scrollToTarget()
    }

    override fun onViewInit() {
        super.onViewInit()
        // The text watermark is applied only when the corp has contact watermarking enabled and
        // the list view is a SuperRecyclerView.
        if (CorpInfoManager.getInstance().isContactWatermarkEnabled()) {
            listStyle().listViewData().updateList {
                configure {
                    val view = this as? SuperRecyclerView
                    if (view != null) {
                        CorpInfoManager.getInstance().setConfigurableTextWaterMask(view, true)
                    }
                }
            }
        }
    }

    override fun onListUpdated() {
        Logger2.info(TAG, "mScrollHighLightJob scrollRecycleViewToPosition", highlightId, highlightPending)
        // This debounces the scroll. For example, if the list updates three times within 200 ms,
        // each update cancels the pending runnable and posts it again, so only one scroll runs,
        // 200 ms after the last update.
        if (highlightId != 0L && highlightPending) {
            ThreadUtil.removeCallbacks(scrollRunnable)
            ThreadUtil.postDelayed(scrollRunnable, 200L)
        }
    }

    override fun refreshParam(arguments: Bundle?): ListParam {
        Logger2.info(TAG, "refreshParam.")
        // The initial load reads only the cache; network data arrives through onResume.
        return ListParam(RequestType.LOAD_FROM_CACHE, null)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        SS.report(78502478, "contact_smartbot_list", 1)
        // Runs 200 ms after every resume. On success it marks the highlight as pending and
        // refreshes the list; the empty failure lambda leaves the list as it was.
        ThreadUtil.postDelayed({
            Logger2.info(TAG, "onResume ")
            repository().request(ListParam(RequestType.LOAD_FROM_NETWORK, null), {
                highlightPending = true
                refreshList()
            }, { _, _ -> })
        }, 200L)
    }

    override fun createRepository(): ListRepository<ListParam, ListData> = AiRobotContactRepository(viewModelScope)

    override fun transferData(data: ListData): List<AzItem> {
        Logger2.info(TAG, "transferData begin.")
        val begin = System.currentTimeMillis()
        val cells = ArrayList<AzItem>()
        // Builds one cell per item, in the same order as the items. A click opens the detail page
        // only when the clicked view's context is an Activity.
        cells.addAll(data.items.map { item ->
            buildItemCellData(item) {
                val activity = it.context as? Activity
                if (activity != null) {
                    openAiRobotDetail(activity, item.user)
                }
            }
        })
        Logger2.info(TAG, "transferData end, costTime is ", System.currentTimeMillis() - begin)
        return cells
    }

    private fun buildItemCellData(item: ContactItem, block: ((View) -> Unit)?): AzItem {
        // itemId serves both as the cell's string id and as robotId, which isTargetCell compares
        // with highlightId.
        val id = item.itemId.toString()
        val robotId = item.itemId
        val url = decodeString(item.user?.info?.avatorUrl)
        val headImage = ImageCellStyle(url = url, defaultIconId = DrawableResIds.defaultAvatar)
        val nameStyle = TextCellStyle(text = decodeString(item.user?.info?.name))
        // Secondary line is kept empty and hidden.
        val descStyle = TextCellStyle(
            text = "",
            textColor = resolveColor(ColorResIds.textColorSecondary),
            visibility = 8
        )
        val d = AiRobotContactListItemCellData(id, headImage, nameStyle, descStyle, robotId, item.user)
        d.withDivider()
        d.enableClickEffect()
        // A null block gives a cell that shows the click effect but does nothing when tapped.
        d.setOnCellClickListener { block?.invoke(it) }
        return d
    }

    private fun openAiRobotDetail(activity: Activity?, user: User?) {
        // Neither the report nor the navigation happens unless both an activity and a user are
        // present.
        if (activity == null || user == null) return
        // Reports the click with the user's remoteId as the extra value.
        SS.reportWithExtra(78502478, "contact_smartbot_list_profile", 1, "${user.remoteId}")
        AiRobotManager.getInstance().goAiRobotDetail(activity, user, 1)
    }

    private fun openSearchPage(activity: Activity?) {
        if (activity == null) return
        // The search page is started through the new-task helper, with the popupAnimation extra
        // set to true.
        WwUtil.startActivitySafelyNewTask(activity, AiRobotSearchViewModel.createIntent(activity).apply {
            putExtra("popupAnimation", true)
        })
    }

    companion object {
        private const val TAG = "AiRobotContactListViewModel"
        private const val KEY_HIGHLIGHT_AI_ROBOT_ID = "key_highlight_ai_robot_id"
    }
}
