package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.crec.wxwork.R;

/**
 * The rows of the add-contacts screen: each contact's name (with the name the phone's address book
 * gives their number) and its button: added for a contact, invite sent once asked (extra attribute
 * 6), otherwise add, which the screen hears as operation 1.
 */
public class FriendsAddListAdapter extends BaseAdapter {
    /** Operation 1: ask the row's user to become a contact. */
    public static final int OPERATION_ADD = 1;

    /** Hears a row's button: the row, the operation and its item. */
    public interface OperationButtonClickListener {
        void onOperationButtonClick(int position, int optType, IContactItem item);
    }

    private final Context context;
    private List<IContactItem> items = new ArrayList<>();
    private HashMap<String, ContactItem2> phoneContactMap;
    private OperationButtonClickListener operationButtonClickListener;
    private Integer enterType = 0;
    private boolean selectable;

    public FriendsAddListAdapter(Context context) {
        this.context = context;
    }

    public void setEnterType(Integer enterType) {
        this.enterType = enterType;
    }

    public void setOperationButtonClickListener(OperationButtonClickListener listener) {
        this.operationButtonClickListener = listener;
    }

    public void setPhoneContactMap(HashMap<String, ContactItem2> phoneContactMap) {
        this.phoneContactMap = phoneContactMap;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void updateData(List<IContactItem> list) {
        items = list == null ? new ArrayList<IContactItem>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IContactItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.friends_add_list_item, parent, false);
        final IContactItem item = getItem(position);
        User user = item.getUser();
        ((TextView) row.findViewById(R.id.friends_add_item_name)).setText(item.getTitleText(false));
        ContactItem2 phoneContact = user == null || phoneContactMap == null ? null : phoneContactMap.get(user.getMobilePhone());
        TextView phoneName = (TextView) row.findViewById(R.id.friends_add_item_phone_name);
        phoneName.setText(phoneContact == null ? "" : phoneContact.name);
        phoneName.setVisibility(phoneContact == null ? View.GONE : View.VISIBLE);
        Button action = (Button) row.findViewById(R.id.friends_add_item_action);
        action.setVisibility(user == null ? View.GONE : View.VISIBLE);
        action.setOnClickListener(null);
        if (user == null) {
            return row;
        }
        if (UserInfo.isFriend(user.getRemoteId())) {
            action.setText(R.string.friends_attribute_added);
            action.setEnabled(false);
        } else if (user.getExtraAttribute() == 6) {
            action.setText(R.string.friends_attribute_has_been_send_invite);
            action.setEnabled(false);
        } else {
            action.setText(R.string.friends_attribute_add);
            action.setEnabled(true);
            action.setOnClickListener(v -> {
                if (operationButtonClickListener != null) {
                    operationButtonClickListener.onOperationButtonClick(position, OPERATION_ADD, item);
                }
            });
        }
        return row;
    }
}
