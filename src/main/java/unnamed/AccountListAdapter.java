/*
 * List adapter for account and folder rows that also accepts DragSortListView drops. getView lets
 * the base adapter build each row, then sets checkbox, accessory and badge visibility from the
 * row's item type, folder id and account type. isEnabled uses the same fields to decide which rows
 * respond to touch. drop reorders accountList and tells the optional listener before refreshing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mobeta.android.dslv.DragSortListView;
import com.tencent.qqmail.accountlist.model.AccountListUI;
import com.tencent.qqmail.accountlist.view.AccountListBaseItemView;
import com.tencent.qqmail.accountlist.view.AccountListItemView;
import com.tencent.qqmail.model.qmdomain.QMFolder;
import com.tencent.qqmail.utilities.ui.HorizontalScrollItemView;
import com.tencent.qqmail.view.keeppressed.KeepPressedRelativeLayout;
import com.tencent.wework.mailplugin.R;

import java.util.List;

public class AccountListAdapter extends AccountListBaseAdapter implements DragSortListView.DropListener {
    public static final String TAG = AccountListAdapter.class.getSimpleName();
    /**
     * Notified after a drop has reordered accountList; when null, no one is told.
     */
    public OnDataMovedListener dropListener;

    public AccountListAdapter(Context context, List<AccountListUI> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = super.getView(i, view, viewGroup);
        int itemViewType = getItemViewType(i);
        // Rows of view type 0 are returned exactly as the base adapter built them. All others are
        // cast to a horizontally scrolling item whose content view is a KeepPressedRelativeLayout.
        if (itemViewType == 0) {
            Log.v(TAG, "itemViewType: " + itemViewType);
            return itemView;
        }
        ((KeepPressedRelativeLayout) ((HorizontalScrollItemView) itemView).getContentView()).setNeedPostPress(false);
        AccountListUI ui = getAccountItem(i);
        QMFolder folder = ui.folder;
        if (folder != null) {
            folder.getType();
        }
        // Visibility changes only when the tag holds an AccountListBaseItemView holder; otherwise
        // only the press setting above applies.
        if (itemView.getTag() instanceof AccountListBaseItemView) {
            AccountListBaseItemView holder = (AccountListBaseItemView) itemView.getTag();
            // BTN rows hide both the checkbox and the accessory.
            if (ui.itemType == AccountListUI.ITEMTYPE.BTN) {
                holder.checkboxView.setVisibility(View.GONE);
                holder.accessoryView.setVisibility(View.GONE);
            } else {
                QMFolder itemFolder = ui.folder;
                // Folder ids -20, -10 and -1, and account type 3, take this branch. The accessory
                // shows unless the id is -20 or -1, and a disabled checkbox shows only for id -1
                // or account type 3. Example: id -10 with account type 0 shows the accessory and
                // hides the checkbox.
                if (itemFolder != null && (itemFolder.getId() == -20 || ui.folder.getId() == -10
                        || ui.folder.getId() == -1 || ui.account.getAccountType() == 3)) {
                    if (ui.folder.getId() != -20 && ui.folder.getId() != -1) {
                        holder.accessoryView.setVisibility(View.VISIBLE);
                    } else {
                        holder.accessoryView.setVisibility(View.GONE);
                    }
                    if (ui.folder.getId() != -1 && ui.account.getAccountType() != 3) {
                        holder.checkboxView.setVisibility(View.GONE);
                    } else {
                        holder.checkboxView.setVisibility(View.VISIBLE);
                        holder.checkboxView.setBackground(context.getResources()
                                .getDrawable(R.drawable.mailplugin_home_checkbox_disabled));
                    }
                } else {
                    // Remaining rows get a white background. Account rows show only the accessory,
                    // and item rows show both, with the checkbox drawable following the account's
                    // checked state. Other item types keep the visibility the holder already had.
                    ViewUtil.setBackgroundColor(itemView, R.color.mailplugin_white);
                    AccountListUI.ITEMTYPE itemType = ui.itemType;
                    if (itemType == AccountListUI.ITEMTYPE.ITEM_ACCOUNT) {
                        holder.checkboxView.setVisibility(View.GONE);
                        holder.accessoryView.setVisibility(View.VISIBLE);
                    } else if (itemType == AccountListUI.ITEMTYPE.ITEM) {
                        holder.checkboxView.setVisibility(View.VISIBLE);
                        holder.checkboxView.setBackground(context.getResources()
                                .getDrawable(ui.account.isChecked() ? R.drawable.mailplugin_home_checkbox_checked
                                        : R.drawable.mailplugin_home_checkbox));
                        holder.accessoryView.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (holder instanceof AccountListItemView) {
                AccountListItemView accountItemView = (AccountListItemView) holder;
                QMFolder itemFolder = ui.folder;
                if (itemFolder != null && itemFolder.getType() == 1) {
                    accountItemView.badgeView.setVisibility(View.GONE);
                }
                AccountEntry account = getAccountItem(i).account;
                if (account != null && account.getId() == -26) {
                    accountItemView.badgeView.setVisibility(View.GONE);
                }
                // Whatever the checks above chose, every AccountListItemView ends with its
                // secondary and badge views hidden.
                accountItemView.secondaryView.setVisibility(View.GONE);
                accountItemView.badgeView.setVisibility(View.GONE);
            }
        }
        return itemView;
    }

    @Override
    public boolean isEnabled(int i) {
        // A row is disabled when it is a BTN whose folder id is -10, when its folder type is 140,
        // or when it is a SECTION. Every other row is enabled.
        AccountListUI ui = getAccountItem(i);
        AccountListUI.ITEMTYPE itemType = ui.itemType;
        if (itemType == AccountListUI.ITEMTYPE.BTN) {
            QMFolder folder = ui.folder;
            if (folder != null && folder.getId() == -10) {
                return false;
            }
        }
        QMFolder folder = ui.folder;
        if (folder != null && folder.getType() == 140) {
            return false;
        }
        return itemType != AccountListUI.ITEMTYPE.SECTION;
    }

    @Override
    public void drop(int i, int i2) {
        // Moves the row at i to i2, with i2 counted in the list after removal: [A,B,C,D] with
        // drop(0,2) gives [B,C,A,D]. Equal positions change nothing and skip both the listener and
        // the refresh.
        if (i != i2) {
            AccountListUI remove = accountList.remove(i);
            accountList.add(i2, remove);
            OnDataMovedListener onDataMovedListener = this.dropListener;
            if (onDataMovedListener != null) {
                onDataMovedListener.onItemMoved(accountList, i, i2);
            }
            notifyDataSetChanged();
        }
    }

    public interface OnDataMovedListener {
        void onItemMoved(List<?> list, int i, int i2);
    }
}
