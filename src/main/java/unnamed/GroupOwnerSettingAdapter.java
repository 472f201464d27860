package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.wework.customerservice.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The rows of a customer service group's owner or service-people page: the add row (action type 1)
 * first, then the members by name. In edit mode a deletable page shows each member's delete button,
 * which tells the listener the member's index among the members. The users of the first list the
 * page is given are its original ones; those no longer listed are the deleted ones.
 */
public class GroupOwnerSettingAdapter extends BaseAdapter {
    private final Context mContext;
    private final boolean mDeletable;
    private final GroupMemberItem mAddItem = new GroupMemberItem();
    private final List<GroupMemberItem> mDataList = new ArrayList<>();
    private Set<Long> mOriginalVids;
    private boolean mEditMode;
    private OnItemDeleteListener mDeleteListener;

    public GroupOwnerSettingAdapter(Context context, boolean deletable) {
        mContext = context;
        mDeletable = deletable;
        mAddItem.setActionType(GroupMemberItem.ACTION_ADD);
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    /** The rows follow once the adapter is told its data changed. */
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        mDeleteListener = listener;
    }

    /** The members shown (no add row). */
    public List<GroupMemberItem> getDataList() {
        return new ArrayList<>(mDataList);
    }

    public GroupMemberItem getDataItem(int index) {
        return index >= 0 && index < mDataList.size() ? mDataList.get(index) : null;
    }

    public void updateData(List<GroupMemberItem> items) {
        mDataList.clear();
        if (items != null) {
            mDataList.addAll(items);
        }
        if (mOriginalVids == null && !mDataList.isEmpty()) {
            mOriginalVids = listedVids();
        }
        notifyDataSetChanged();
    }

    public Set<Long> getOriginalVids() {
        return mOriginalVids == null ? new LinkedHashSet<Long>() : new LinkedHashSet<>(mOriginalVids);
    }

    public Collection<Long> getDeletedVids() {
        Set<Long> deleted = getOriginalVids();
        deleted.removeAll(listedVids());
        return deleted;
    }

    private Set<Long> listedVids() {
        Set<Long> vids = new LinkedHashSet<>();
        for (GroupMemberItem item : mDataList) {
            if (item.getType() == GroupMemberItem.TYPE_USER) {
                vids.add(item.getId());
            }
        }
        return vids;
    }

    @Override
    public int getCount() {
        return mDataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? mAddItem : getDataItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.server_manage_item, parent, false);
        ((TextView) view.findViewById(R.id.item_name)).setText(position == 0
                ? mContext.getString(R.string.group_setting_add_member) : getDataItem(position - 1).getName());
        View delete = view.findViewById(R.id.item_delete);
        delete.setVisibility(mEditMode && mDeletable && position > 0 ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    mDeleteListener.onItemDelete(v, position, position - 1);
                }
            }
        });
        return view;
    }
}
