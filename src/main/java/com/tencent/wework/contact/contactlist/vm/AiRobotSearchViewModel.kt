/*
 * View model for a search page over AI robot contacts. Each edit in the top search bar stores the
 * text in searchKeyword and calls refresh(). createRequest then builds a SEARCH request carrying
 * that keyword, and AiRobotContactRepository loads the results. transferData turns each returned
 * ContactItem into a clickable cell with the keyword highlighted in the name, and tapping a cell
 * opens that robot's detail page. The page uses a single load with no paging, and its empty state
 * depends on whether a keyword has been typed.
 */
package com.tencent.wework.contact.contactlist.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import com.tencent.wework.common.list.CommonDataListFragment
import com.tencent.wework.common.list.alphabet.AzBarHelper
import com.tencent.wework.common.list.datalist.SingleListViewModel
import com.tencent.wework.common.list.datalist.celldata.EmptyCellData
import com.tencent.wework.common.list.datalist.data.enableClick
import com.tencent.wework.common.list.datalist.data.setOnClick
import com.tencent.wework.common.list.datalist.style.ListTopBarData
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.asColor
import com.tencent.wework.common.utils.decodeString
import com.tencent.wework.common.views.SuperRecyclerView
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.contact.contactlist.cellData.AiRobotContactListItemCell
import com.tencent.wework.contact.contactlist.cellData.AiRobotContactListItemCellData
import com.tencent.wework.contact.contactlist.repos.RequestType
import com.tencent.wework.contact.model.ContactItem
import com.tencent.weworklocal.foundation.model.User
import unnamed.AiRobotContactRepository
import unnamed.AiRobotManager
import unnamed.CellLayoutParams
import unnamed.ColorResIds
import unnamed.DataRepository
import unnamed.EmptyStateResIds
import unnamed.IListData
import unnamed.ImageCellStyle
import unnamed.ListCellData
import unnamed.ListRequest
import unnamed.Logger2
import unnamed.StringResIds
import unnamed.TextCellStyle
import unnamed.WatermarkManager
import unnamed.applyDefaultCellStyle
import unnamed.config
import unnamed.update
import java.util.ArrayList

class AiRobotSearchViewModel : SingleListViewModel<ListRequest, IListData>(), TextWatcher, TopBarView.ButtonClickListener {
    /**
     * Shared by afterTextChanged (writer), createRequest, transferData and getEmptyCellData
     * (readers), so each refresh searches, highlights and picks its empty state from the same
     * latest text; starts as "".
     */
    var searchKeyword: String = ""
    val azBarHelper = AzBarHelper()

    init {
        // Results arrive in one load; the list never asks the repository for a further page.
        setLoadMoreEnabled(false)
    }

    override fun transferData(data: IListData): List<ListCellData> {
        Logger2.info("AiRobotSearchViewModel", "transferData begin.")
        val now = System.currentTimeMillis()

        val ret = ArrayList<ListCellData>()
        run {
            // Every item is cast to ContactItem, so an item of another type throws
            // ClassCastException here instead of being skipped.
            data.items.map { iItem ->
                val item = iItem as ContactItem

                createItemCellData(item, searchKeyword) {
                    // The click is dropped when the tapped view's context is not an Activity,
                    // because the detail page needs one to start from.
                    val activity = it.context as? Activity ?: return@createItemCellData
                    launchAiRobotDetail(activity, item.user);
                }
            }.let { ret.addAll(it) }
        }

        Logger2.info("AiRobotSearchViewModel", "transferData end, costTime is ", (System.currentTimeMillis() - now))
        return ret
    }

    /**
     * With no keyword the empty state is a blank EmptyCellData; with a keyword that matched
     * nothing it shows the empty icon and the no-result text at size 16.
     */
    override fun getEmptyCellData(): ListCellData = if (StringUtil.isEmpty(searchKeyword)) EmptyCellData() else EmptyCellData(
        CellLayoutParams(WwUtil.getDrawable(EmptyStateResIds.emptyIcon)),
        TextCellStyle(WwUtil.getString(StringResIds.searchNoResult), 16)
    )

    override fun createRepository(): DataRepository<ListRequest, IListData> = AiRobotContactRepository(this.viewModelScope)

    /**
     * The bundle is ignored; the request is rebuilt from the current keyword, so each refresh
     * after typing searches the newest text.
     */
    override fun createRequest(bundle: Bundle?): ListRequest {
        return ListRequest(RequestType.SEARCH, searchKeyword)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes "", which leads getEmptyCellData to show the blank state rather
        // than "no result".
        searchKeyword = s?.toString() ?: ""
        refresh()
    }

    override fun onTopBarViewButtonClicked(view: View?, buttonID: Int) {
        // Button 1 closes the search page
        if (buttonID == 1) {
            (view?.context as? Activity)?.finish()
        }
    }

    override fun onInit() {
        // The alphabet bar helper is attached and the robot cell factory registered before
        // super.onInit(); the top bar and background are set only after it returns.
        azBarHelper.attach(this, true)
        getCellFactories().put(AiRobotContactListItemCellData::class.java) {
            // The factory casts its receiver to AiRobotContactListItemCellData, matching the class
            // key it is registered under.
            AiRobotContactListItemCell(this as AiRobotContactListItemCellData)
        }

        super.onInit()

        getListStyle().setTopBar(
            ListTopBarData.createSearchBar("", searchType = 1, textWatcher = this, buttonListener = this).config {
                setButton(1, EmptyStateResIds.backIcon, 0)
                requestSearchBarFocus()
                // An empty search key is passed as null, so an empty bar is not treated as a
                // keyword.
                setSearchMode(this@AiRobotSearchViewModel, searchKey.ifEmpty { null }, -1)
            }
        )

        getListStyle().setBackgroundColor(WwUtil.getColor(ColorResIds.listBackgroundColor))
    }

    override fun onViewInit() {
        super.onViewInit()

        getListStyle().getListViewStyle().update {
            config {
                // The text watermark is added only when contact watermarking is on and the list
                // view is a SuperRecyclerView.
                val contactWatermarkEnabled = WatermarkManager.get().isContactWatermarkEnabled()
                if (contactWatermarkEnabled) {
                    (this as? SuperRecyclerView)?.let { WatermarkManager.get().setConfigurableTextWaterMask(it, true) }
                }
                (context as? Activity)?.window?.let { window ->
                    // Keep the list from being resized when the keyboard opens
                    window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
                        // This runs on every global layout pass of the window; setting the mode lays
                        // the window out again, so it is set only when another mode is in force.
                        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    }
                }
            }
        }
    }

    /**
     * Returns without doing anything when either the activity or the user is missing.
     */
    fun launchAiRobotDetail(activity: Activity?, user: User?) {
        if (activity == null || user == null) {
            return
        }
        AiRobotManager.get().goAiRobotDetail(activity, user, 0)
    }

    fun createItemCellData(
        item: ContactItem,
        keyWord: String,
        block : ((View) -> Unit)?
    ): ListCellData {
        // Name text is highlighted wherever keyWord occurs; for keyword "bo" and name "Robot", the
        // "bo" span takes the highlight color. Avatar URL and name are both passed through
        // decodeString first.
        return AiRobotContactListItemCellData(
            dataId = item.itemId.toString(),
            photo = ImageCellStyle(
                url = decodeString(item.user?.info?.avatorUrl),
                defaultIconId = EmptyStateResIds.defaultAvatar
            ),
            leftText = TextCellStyle(
                text = StringUtil.highlightKeywords(
                    WwUtil.getColor(ColorResIds.highlightColor), decodeString(item.user?.info?.name),
                    *arrayOf(keyWord))
            ),
            leftSubText = TextCellStyle(
                text = "",
                textColor = ColorResIds.descTextColor.asColor(),
                marginTop = 8
            )
        ).also { cellData ->
            cellData.applyDefaultCellStyle()
            cellData.enableClick()
            // A null block leaves the cell clickable but makes taps do nothing.
            cellData.setOnClick {
                block?.invoke(it)
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            // The intent opens the shared list fragment with this class as its view model, so this
            // class defines the whole search page.
            val intent = CommonDataListFragment.newIntent(
                context,
                AiRobotSearchViewModel::class.java
            )
            return intent
        }
    }
}
