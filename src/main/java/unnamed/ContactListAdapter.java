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
import java.util.List;

/**
 * The rows of a service group's member page: the add row (action type 1) first, then the users and
 * departments by name. In edit mode a deletable page shows each member's delete button, which tells
 * the listener the member's index among the entries.
 */
public class ContactListAdapter extends BaseAdapter {
    public static final int ACTION_ADD = 1;

    private final Context mContext;
    private final boolean mDeletable;
    private final ContactEntry mAddEntry = new ContactEntry();
    private final List<ContactEntry> mEntries = new ArrayList<>();
    private boolean mEditMode;
    private OnItemDeleteListener mDeleteListener;

    public ContactListAdapter(Context context, boolean deletable) {
        mContext = context;
        mDeletable = deletable;
        mAddEntry.setActionType(ACTION_ADD);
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
    public List<ContactEntry> getEntries() {
        return new ArrayList<>(mEntries);
    }

    public ContactEntry getEntry(int index) {
        return index >= 0 && index < mEntries.size() ? mEntries.get(index) : null;
    }

    public void updateData(List<ContactEntry> entries) {
        mEntries.clear();
        if (entries != null) {
            mEntries.addAll(entries);
        }
        notifyDataSetChanged();
    }

    public Collection<Long> getSelectedVids() {
        return idsOfType(ContactEntry.TYPE_USER);
    }

    public Collection<Long> getSelectedPartyIds() {
        return idsOfType(ContactEntry.TYPE_DEPARTMENT);
    }

    private List<Long> idsOfType(int type) {
        List<Long> ids = new ArrayList<>();
        for (ContactEntry entry : mEntries) {
            if (entry.getItemType() == type) {
                ids.add(entry.getId());
            }
        }
        return ids;
    }

    @Override
    public int getCount() {
        return mEntries.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? mAddEntry : getEntry(position - 1);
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
                ? mContext.getString(R.string.group_setting_add_member) : getEntry(position - 1).getDisplayName());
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
