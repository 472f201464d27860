package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The rows of a simple list; the screen creates and binds each row through its factory. */
public class CommonItemAdapter extends BaseAdapter {
    public interface ItemViewFactory {
        View onCreateItemView(CommonListItem item);

        void onBindItemView(CommonListItem item, View itemView, int position, int viewType);
    }

    private final Context context;
    private final List<CommonListItem> items = new ArrayList<>();
    private final Map<View, Integer> rowTypes = new WeakHashMap<>();
    private ItemViewFactory factory;

    public CommonItemAdapter(Context context) {
        this.context = context;
    }

    public void setItemViewFactory(ItemViewFactory factory) {
        this.factory = factory;
    }

    public void updateData(List<CommonListItem> data) {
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
        CommonListItem item = items.get(position);
        View view = convertView;
        if (view == null || !Integer.valueOf(item.viewType).equals(rowTypes.get(view))) {
            view = factory != null ? factory.onCreateItemView(item) : new View(context);
            rowTypes.put(view, item.viewType);
        }
        if (factory != null) {
            factory.onBindItemView(item, view, position, item.viewType);
        }
        return view;
    }
}
