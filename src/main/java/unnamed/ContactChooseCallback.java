package unnamed;

import android.app.Activity;

import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;

import java.util.List;

/**
 * The answer of a choose page (the data providers of the contact chooser are one): the items
 * chosen, or that the choice was cancelled, and whether "select all" was checked.
 */
public abstract class ContactChooseCallback<T> {

    /** True when the callback itself goes on from the page (the page then stays as it is). */
    public boolean onChooseResult(Activity activity, boolean isCancel, boolean isAllSelect, List<T> items) {
        return false;
    }

    /** The choice changed (oldEntry checked or unchecked); the total now chosen. */
    public void onChooseChanged(T oldEntry, List<T> chooseList, List<T> unChooseList, int currentChooseTotal, ItemRemoveListener<T> listener) {
    }

    /** The choice was confirmed (isConfirm) with the items chosen; true when the callback goes on from the page itself. */
    public boolean onChooseConfirm(Activity activity, boolean isSelectedAll, boolean isConfirm, List<T> chooseList) {
        return false;
    }

    /** An item was checked or unchecked; true when the callback took the change itself. */
    public boolean onItemCheckChanged(Activity activity, T item, boolean isItemChecked, List<T> chooseList, List<T> unChooseList) {
        return false;
    }

    /** The choice as the customer-service chooser hands it: edited (edit) or cancelled (cancel), the items chosen. */
    public boolean onSelectResult(Activity activity, boolean edit, boolean cancel, List<T> result) {
        return false;
    }

    /** A row was opened: its children at the level, for the presenter. */
    public void onLoadChildren(T root, List<T> rootItemList, List<T> path, int level, ChoosePresenter<T> presenter) {
    }

    /** A row was selected or unselected; true when the callback took the change itself. */
    public boolean onItemSelectChanged(Activity activity, T item, boolean isSelected, List<T> selectedList, List<T> unSelectedList) {
        return false;
    }

    /** What a data provider lists (its disabled ids among them); null for a plain answer. */
    public ContactItemChooseDataProvider_Params getProviderParams() {
        return null;
    }
}
