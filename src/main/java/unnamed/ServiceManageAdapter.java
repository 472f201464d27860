package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wework.customerservice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the rows of the customer service management page: each with its avatar, title and name,
 * the parts a row has.
 */
public class ServiceManageAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<ServiceManageItem> mDataList = new ArrayList<>();

    public ServiceManageAdapter(Context context) {
        mContext = context;
    }

    /** The rows shown become the given list. */
    public void updateData(List<ServiceManageItem> items) {
        mDataList.clear();
        if (items != null) {
            mDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public ServiceManageItem getDataItem(int index) {
        return index >= 0 && index < mDataList.size() ? mDataList.get(index) : null;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.service_manage_item, parent, false);
        ServiceManageItem item = getDataItem(position);
        ImageView avatar = view.findViewById(R.id.item_avatar);
        TextView title = view.findViewById(R.id.item_title);
        TextView name = view.findViewById(R.id.item_name);
        avatar.setVisibility(item.getAvatarRes() != 0 ? View.VISIBLE : View.GONE);
        if (item.getAvatarRes() != 0) {
            avatar.setImageResource(item.getAvatarRes());
        }
        title.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        title.setText(item.getTitle());
        name.setVisibility(TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
        name.setText(item.getName());
        return view;
    }
}
