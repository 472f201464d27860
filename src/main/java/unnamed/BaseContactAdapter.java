package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.wework.contact.model.ContactItem;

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
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ContactItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item == null ? "" : item.getTitleText(false));
        ((TextView) view.findViewById(android.R.id.text2)).setText(item == null ? "" : item.getSummary());
        return view;
    }
}
