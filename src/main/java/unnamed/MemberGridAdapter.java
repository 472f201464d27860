package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.wework.common.views.PhotoImageView;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A grid of a group's members: each member's avatar over their name, then the tiles a page adds
 * (type 1 adds members, type 2 removes some). Taps run the cell's own action, if any, and go to the listener by
 * the item's type.
 */
public class MemberGridAdapter extends BaseAdapter {

    /** The grid's taps: on a member, on the add tile, on the remove tile, and a long press on a member. */
    public interface Listener {
        void onAddMember(View v, int viewType, long memberID);

        void onItemLongClick(View v, long memberID);

        void onDeleteMember(View v, int viewType, long memberID);

        void onItemClick(View v, int viewType, long memberID);
    }

    /** One cell: a member (type 0), the add tile (1) or the remove tile (2). */
    public static class Item {
        public long id;
        public String name;
        public String avatarUrl;
        public int type;
        /** What a tap on the cell runs besides the listener (a group member view's cell); null for none. */
        public Function0<Unit> onClick;

        public Item(long id, String name, String avatarUrl) {
            this.id = id;
            this.name = name;
            this.avatarUrl = avatarUrl;
        }
    }

    private final Context context;
    private final List<Item> items = new ArrayList<>();
    private Listener listener;

    public MemberGridAdapter(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<Item> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Shows the group member view's cells: its add and remove buttons as those tiles, each member by name and avatar. */
    public void updateData(List<MemberItemModel> models) {
        List<Item> cells = new ArrayList<>();
        for (MemberItemModel model : models) {
            Item cell = new Item(0, model.getName().toString(), model.getIcon());
            cell.type = model.getIconRes() == DrawableRes.icon_member_add ? 1 : model.getIconRes() == DrawableRes.icon_member_sub ? 2 : 0;
            cell.onClick = model.getOnClick();
            cells.add(cell);
        }
        setItems(cells);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.member_grid_item, parent, false);
        Item item = getItem(position);
        PhotoImageView avatar = view.findViewById(R.id.member_avatar);
        TextView name = view.findViewById(R.id.member_name);
        if (item.type == 1) {
            avatar.setImageResource(R.drawable.icon_member_add);
            name.setText(R.string.common_add);
        } else if (item.type == 2) {
            avatar.setImageResource(R.drawable.ic_delete);
            name.setText(R.string.member_grid_remove);
        } else {
            avatar.setContact(item.avatarUrl);
            name.setText(item.name);
        }
        view.setOnClickListener(v -> {
            if (item.onClick != null) {
                item.onClick.invoke();
            }
            if (listener == null) {
                return;
            }
            if (item.type == 1) {
                listener.onAddMember(v, item.type, item.id);
            } else if (item.type == 2) {
                listener.onDeleteMember(v, item.type, item.id);
            } else {
                listener.onItemClick(v, item.type, item.id);
            }
        });
        view.setOnLongClickListener(v -> {
            if (listener != null && item.type == 0) {
                listener.onItemLongClick(v, item.id);
            }
            return listener != null;
        });
        return view;
    }
}
