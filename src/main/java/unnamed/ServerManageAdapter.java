package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.wework.customerservice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the rows of the customer service staff page by name; while editing, each member or
 * department row shows a delete button that goes to the listener with the row's position.
 */
public class ServerManageAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<ServerItem> mDataList = new ArrayList<>();
    private boolean mEditing;
    private ServerManageView mDeleteListener;

    public ServerManageAdapter(Context context) {
        mContext = context;
    }

    public void updateData(List<ServerItem> items) {
        mDataList.clear();
        if (items != null) {
            mDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setEditing(boolean editing) {
        mEditing = editing;
        notifyDataSetChanged();
    }

    public boolean isEditing() {
        return mEditing;
    }

    public void setOnItemDeleteListener(ServerManageView listener) {
        mDeleteListener = listener;
    }

    public ServerItem getDataItem(int index) {
        return index >= 0 && index < mDataList.size() ? mDataList.get(index) : null;
    }

    /** The members shown, by vid. */
    public List<Long> getSelectedMemberIds() {
        return idsOfType(ServerItem.TYPE_USER);
    }

    /** The departments shown, by party id. */
    public List<Long> getSelectedPartyIds() {
        return idsOfType(ServerItem.TYPE_DEPARTMENT);
    }

    private List<Long> idsOfType(int type) {
        List<Long> ids = new ArrayList<>();
        for (ServerItem item : mDataList) {
            if (item.getType() == type) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return getDataItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.server_manage_item, parent, false);
        ServerItem item = getDataItem(position);
        ((TextView) view.findViewById(R.id.item_name)).setText(item.getName());
        View delete = view.findViewById(R.id.item_delete);
        delete.setVisibility(mEditing && item.getActionType() != ServerItem.ACTION_ADD ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    mDeleteListener.onItemDeleteClick(v, position, position);
                }
            }
        });
        return view;
    }
}
