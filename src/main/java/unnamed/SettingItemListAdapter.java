package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The rows of a setting list; the screen creates and binds each row through its callback. */
public class SettingItemListAdapter extends BaseAdapter {
    public interface ItemViewCallback {
        View onCreateItemView(SettingListItem item);

        void onBindItemView(SettingListItem item, View itemView, int position, int itemType);
    }

    private final Context context;
    private final List<SettingListItem> items = new ArrayList<>();
    private ItemViewCallback callback;

    public SettingItemListAdapter(Context context) {
        this.context = context;
    }

    public void setItemViewCallback(ItemViewCallback callback) {
        this.callback = callback;
    }

    public void updateData(List<SettingListItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /** Null outside the list. */
    @Override
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingListItem item = items.get(position);
        View view = convertView;
        if (view == null) {
            view = callback != null ? callback.onCreateItemView(item) : new View(context);
        }
        if (callback != null) {
            callback.onBindItemView(item, view, position, item.type);
        }
        return view;
    }
}
