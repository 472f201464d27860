package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.contact.api.IContactItem;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/**
 * The rows of the picked-members list: each member's name and a button that takes it out of the
 * list and tells the listener.
 */
public class SelectedContactAdapter extends BaseAdapter {

    /** Told of each member taken out of the list. */
    public interface OnItemRemovedListener {
        void onItemRemoved(IContactItem item);
    }

    private final Context context;
    private final List<IContactItem> items;
    private OnItemRemovedListener listener;

    public SelectedContactAdapter(Context context, List<IContactItem> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public void setOnItemRemovedListener(OnItemRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IContactItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView name = new TextView(context);
        IContactItem item = getItem(position);
        name.setText(item.getDisplayName(false));
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button remove = new Button(context);
        remove.setText(R.string.delete);
        remove.setOnClickListener(v -> {
            items.remove(item);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemRemoved(item);
            }
        });
        row.addView(remove);
        return row;
    }
}
