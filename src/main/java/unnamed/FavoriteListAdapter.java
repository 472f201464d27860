package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/** The favourites list's rows: each favourite's title over its summary; a row's id is the favourite's local id. */
public class FavoriteListAdapter extends BaseAdapter {
    private final Context context;
    private final List<MessageItem2> items = new ArrayList<>();

    public FavoriteListAdapter(Context context) {
        this.context = context;
    }

    public void updateDataList(List<? extends MessageItem2> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        MessageItem2 item = (MessageItem2) getItem(position);
        return item == null ? 0 : item.localId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.favorite_list_item, parent, false);
        MessageItem2 item = items.get(position);
        ((TextView) view.findViewById(R.id.favorite_item_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.favorite_item_summary)).setText(item.getSummary());
        return view;
    }
}
