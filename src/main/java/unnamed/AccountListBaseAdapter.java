package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qqmail.accountlist.model.AccountListUI;
import com.tencent.qqmail.accountlist.view.AccountListItemView;
import com.tencent.qqmail.utilities.ui.HorizontalScrollItemView;
import com.tencent.qqmail.view.keeppressed.KeepPressedRelativeLayout;

import java.util.List;

/**
 * The mail account list's rows: a section title (view type 0) is a plain text row; every other row is a
 * sideways-scrolling row holding its title, check box, accessory arrow, badge and second line (an
 * AccountListItemView kept as its tag).
 */
public class AccountListBaseAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<AccountListUI> accountList;

    public AccountListBaseAdapter(Context context, List<AccountListUI> list) {
        this.context = context;
        this.accountList = list;
    }

    @Override
    public int getCount() {
        return accountList.size();
    }

    @Override
    public AccountListUI getItem(int i) {
        return accountList.get(i);
    }

    public AccountListUI getAccountItem(int i) {
        return accountList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int i) {
        return getAccountItem(i).itemType == AccountListUI.ITEMTYPE.SECTION ? 0 : 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AccountListUI ui = getAccountItem(i);
        if (getItemViewType(i) == 0) {
            TextView section = view instanceof TextView ? (TextView) view : new TextView(context);
            section.setText(ui.title);
            return section;
        }
        if (!(view instanceof HorizontalScrollItemView)) {
            view = newRow();
        }
        AccountListItemView holder = (AccountListItemView) view.getTag();
        holder.titleView.setText(ui.title);
        return view;
    }

    private View newRow() {
        KeepPressedRelativeLayout content = new KeepPressedRelativeLayout(context);
        AccountListItemView holder = new AccountListItemView();
        holder.checkboxView = newChild(content, View.generateViewId(), RelativeLayout.ALIGN_PARENT_START, 0);
        holder.titleView = newChild(content, View.generateViewId(), RelativeLayout.END_OF, holder.checkboxView.getId());
        holder.secondaryView = newChild(content, View.generateViewId(), RelativeLayout.BELOW, holder.titleView.getId());
        holder.accessoryView = newChild(content, View.generateViewId(), RelativeLayout.ALIGN_PARENT_END, 0);
        ((TextView) holder.accessoryView).setText("\u203A");
        holder.badgeView = newChild(content, View.generateViewId(), RelativeLayout.START_OF, holder.accessoryView.getId());
        HorizontalScrollItemView row = new HorizontalScrollItemView(context, content);
        row.setTag(holder);
        return row;
    }

    private TextView newChild(RelativeLayout parent, int id, int rule, int anchor) {
        TextView child = new TextView(context);
        child.setId(id);
        child.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (anchor != 0) {
            params.addRule(rule, anchor);
        } else {
            params.addRule(rule);
        }
        parent.addView(child, params);
        return child;
    }
}
