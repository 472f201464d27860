package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the contact list adapters: a list of ContactItems, each drawn as a row with its title
 * and summary. Subclasses change what is listed and how a row looks.
 */
public class BaseContactAdapter extends BaseAdapter {
    public final Context context;
    public List<ContactItem> dataList = new ArrayList<>();

    public BaseContactAdapter(Context context) {
        this.context = context;
    }

    /** A null list empties the adapter. */
    public void updateDataList(List<ContactItem> list) {
        dataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ContactItem getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            view.setTag(new ViewHolder());
        }
        bindView(view, position, getItemViewType(position));
        return view;
    }

    /** Fills a row's view with the item at position: its title and summary. */
    public void bindView(View view, int position, int viewType) {
        ContactItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item == null ? "" : item.getTitleText(false));
        ((TextView) view.findViewById(android.R.id.text2)).setText(item == null ? "" : item.getSummary());
    }

    /** Sets the rows; notify redraws the list at once. */
    public void setDataList(List<ContactItem> list, boolean notify) {
        dataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /** The rows listed. */
    public List<ContactItem> getContactList() {
        return dataList;
    }

    /** Whether the list lays its rows out for a search (a subclass that shows other rows while searching overrides it). */
    public void setSearchMode(boolean searchMode) {
    }

    /** Whether rows with some numbers are left out (isFilteredPhone); the base keeps every row. */
    public boolean isFilterEnabled() {
        return false;
    }

    /** Whether a row with this number is left out while filtering is on. */
    public boolean isFilteredPhone(String phone) {
        return false;
    }

    /** Whether the row is the number of its contact to call first; the base marks none. */
    public boolean isPreferredPhoneItem(ContactItem item) {
        return false;
    }

    /** Loads the department rows the list shows, for lists that show them; the base shows none. */
    public void loadDepartmentItems() {
    }

    /** Orders two rows as ContactItem.compareTo does (0: the same entry); a missing row is never the same. */
    public int compareItems(ContactItem first, ContactItem second) {
        return first == null || second == null ? -1 : first.compareTo(second);
    }

    /** Whether two rows belong to one entry (one contact's numbers, say). */
    public boolean isSameGroup(ContactItem first, ContactItem second) {
        return compareItems(first, second) == 0;
    }

    /**
     * What a row's view holds while it is bound: the number and contact it shows, and the callback
     * of a user lookup for it, which redraws the list once a user is found (its avatar then cached).
     */
    public class ViewHolder {
        public String phone;
        public long contactId;
        public final IGetUserByIdCallback userCallback = (errorCode, users) -> {
            if (errorCode == 0 && users != null && users.length > 0) {
                MainHandler.post(BaseContactAdapter.this::notifyDataSetChanged);
            }
        };
    }
}
