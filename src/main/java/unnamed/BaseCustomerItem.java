package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.wework.common.views.ContactListItemView;
import com.tencent.wework.customerservice.workresignation.cells.BaseCustomerData;

/**
 * A customer's row of a customer list: a contact row with the customer's name and whether the customer is picked.
 * Two rows are the same item when they hold equal data.
 */
public class BaseCustomerItem<T extends BaseCustomerData> extends ListItem<T> {
    private final Context context;

    public BaseCustomerItem(T data, Context context) {
        super(data);
        this.context = context;
    }

    public boolean areItemsTheSame(ListItem<?> other) {
        return other != null && getData().equals(other.getData());
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, int bizType) {
        return new ListItemViewHolder(new ContactListItemView(context));
    }

    @Override
    public void bindViewHolder(ItemViewHolder viewHolder, ListItem<?> prevData, ListItem<?> currData, ListItem<?> nextData) {
        onBindViewHolder((ListItemViewHolder) viewHolder);
    }

    public void onBindViewHolder(ListItemViewHolder holder) {
        ContactListItemView row = (ContactListItemView) holder.itemView;
        row.setName(getData().name);
        row.setChecked(getData().isChecked());
    }
}
