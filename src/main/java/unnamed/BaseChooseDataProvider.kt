package unnamed

import android.app.Activity
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.DataSearchHelper
import com.tencent.weworklocal.foundation.model.User

/**
 * What a choose page asks of the provider of its rows: load a folder's rows (loadDataList), search,
 * build a row from a contact item, what happens when a row is picked or entered, the selection's
 * state and limits, and the empty page's icon and text. Each step here does the plain thing (the row
 * as given, nothing picked or stopped); a provider overrides the steps it decides.
 */
abstract class BaseChooseDataProvider {

    /** The search that the provider's searches run on; the provider makes it with itself as listener. */
    lateinit var dataSearchHelper: DataSearchHelper

    /** The page shows search results (set once the first results are built). */
    open var isSearchMode: Boolean = false

    /** Only one item may be picked. */
    open var isSingleSelect: Boolean = false

    /** What kind of file a search looks for (0: any). */
    open var fileType: Int = 0

    @JvmSuppressWildcards
    abstract fun loadDataList(item: ChooseItem?, currPageDataList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?,
        loadType: Int, callback: ChooseCallback<ChooseItem>)

    /** A row built for a contact item, under the folder row parent. */
    open fun buildChooseItem(contactItem: IContactItem?, parent: ChooseItem?, currSelectedList: List<ChooseItem>?): ChooseItem {
        val item = ChooseItem(contactItem)
        item.setParent(parent)
        return item
    }

    /** Picks a folder's rows itself (true) or leaves it to the page (false). */
    open fun selectFolderItems(activity: Activity?, currentFolder: ChooseItem?, selectedItem: ChooseItem?,
        currPageList: List<ChooseItem>?, currSelectedList: List<ChooseItem>?, callback: ChooseCallback<ChooseItem>?): Boolean = false

    /** Handles a picked row itself (true) or leaves it to the page (false). */
    open fun handleItemSelected(activity: Activity?, selectedItem: ChooseItem?, currPageDataList: List<ChooseItem>?,
        currSelectedList: List<ChooseItem>?, callback: ChooseCallback<ChooseItem>?): Boolean = false

    /** Stops entering the row (true: it was handled, e.g. with a message). */
    open fun canEnterItem(activity: Activity?, selectItem: ChooseItem?): Boolean = false

    /** Refuses the selection as too large (true). */
    open fun checkSelectionLimit(activity: Activity?, selectedItem: ChooseItem?, selected: Boolean,
        currSelectedList: MutableList<ChooseItem>?, prepareSelectList: MutableList<ChooseItem>?): Boolean = false

    open fun isSingleChatScene(): Boolean = false

    open fun isItemChecked(commonChooseItemData: ChooseItem?): Boolean = commonChooseItemData?.isChecked == true

    /** 1 when the row is in the selection, else 0. */
    open fun getSelectState(selectedItem: ChooseItem?, currPageDataList: List<ChooseItem>?, selectedList: List<ChooseItem>?): Int {
        if (selectedItem == null || selectedList == null) {
            return 0
        }
        return if (selectedList.any { it.getId() == selectedItem.getId() }) 1 else 0
    }

    open fun getEmptyResId(currentFolder: ChooseItem?, isSearchMode: Boolean, searchKey: String?): Int = 0

    open fun getEmptyTips(currentFolder: ChooseItem?, isSearchMode: Boolean, searchKey: String?): String? = null

    open fun showLoadingDialogDelayed() {
    }

    /** Searches the contacts for the key. */
    open fun searchContacts(searchKey: String?) {
        dataSearchHelper.search(searchKey ?: "", 103)
    }

    /** The page's search box changed; an empty key ends the search. */
    open fun onSearch(item: ChooseItem?, searchKey: String?, currSelectedList: List<ChooseItem>?,
        currDisplayedList: List<ChooseItem>?, callback: ChooseCallback<ChooseItem>?) {
        if (searchKey.isNullOrEmpty()) {
            dataSearchHelper.cancelSearch()
        }
    }

    /** The selection as the page hands it on (here unchanged). */
    open fun convertSelectedList(selectedList: List<ChooseItem>?, callBack: ApplyListCallback?) {
        callBack?.onResult(selectedList)
    }

    /** The selection after asking for chat permission where needed (here unchanged). */
    open fun checkChatPermission(selectedList: List<ChooseItem>?, callBack: ApplyListCallback?) {
        callBack?.onResult(selectedList)
    }

    /** Hands on the selection with its users (converted). */
    open fun notifyResult(callBack: ApplyListCallback, selectedList: List<ChooseItem>?, users: Array<User>?) {
        callBack.onResult(selectedList, users, false, null, false)
    }

    /** The folder row whose page opens first (none here). */
    open fun fetchSelectCount(callback: SingleItemCallback) {
        callback.onResult(0, null)
    }

    open fun requestDepartment(item: ChooseItem?, callback: ChooseCallback<ChooseItem>?) {
    }

    /** Whether the folder itself may be picked along with its rows. */
    open fun canSelectCurrent(item: ChooseItem?): Boolean = item != null && item.isSelectable && !item.isDisabled

    open fun getSourceId(): Long = 0L

    /** An item was taken out of the selection (by the page's selected bar). */
    open fun removeSelectedItem(item: SelectableItem) {
    }

    open fun updateTag(tag: String?) {
    }

    open fun onError(errorCode: Int) {
    }

    open fun onDestroy() {
    }
}
