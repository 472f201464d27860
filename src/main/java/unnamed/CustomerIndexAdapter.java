package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.customerservice.api.CustomerManageDefine_Customer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer list's adapter: the customers in the order the page gives, each row made and bound by its
 * customer, and the index bar's letters (CustomerIndexHelper's section titles) with the position of the first
 * customer under each.
 */
public class CustomerIndexAdapter extends BaseListItemAdapter<CustomerManageDefine_Customer> {
    private final CustomerIndexHelper mIndexHelper;
    private final Map<String, Integer> mIndexMap = new LinkedHashMap<>();

    public CustomerIndexAdapter(Context context) {
        mIndexHelper = new CustomerIndexHelper(context);
    }

    public void updateData(List<CustomerManageDefine_Customer> customers) {
        mItems.clear();
        if (customers != null) {
            mItems.addAll(customers);
        }
        mIndexMap.clear();
        for (int i = 0; i < mItems.size(); i++) {
            String title = mIndexHelper.getSectionTitle(mIndexHelper.getSortKey(mItems.get(i)));
            if (!mIndexMap.containsKey(title)) {
                mIndexMap.put(title, i);
            }
        }
        notifyDataSetChanged();
    }

    public List<CustomerManageDefine_Customer> getDataList() {
        return new ArrayList<>(mItems);
    }

    /** The customer at the position; null outside the list (a header or footer row). */
    public CustomerManageDefine_Customer getCustomerAt(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    public boolean isIndexEnabled() {
        return !mIndexMap.isEmpty();
    }

    public Map<String, Integer> getIndexMap() {
        return mIndexMap;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerManageDefine_Customer customer = getItem(position);
        ItemViewHolder holder = convertView == null ? null : (ItemViewHolder) convertView.getTag();
        if (holder == null) {
            holder = customer.createViewHolder(parent);
            holder.itemView.setTag(holder);
        }
        customer.bind(holder);
        return holder.itemView;
    }
}
