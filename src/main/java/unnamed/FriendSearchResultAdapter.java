package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/** The rows of a friend search's results: each user's photo, name and corp, and the row's footer. */
public class FriendSearchResultAdapter extends BaseAdapter {
    private final Context context;
    private final List<FriendSearchResultItem> items = new ArrayList<>();

    public FriendSearchResultAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<FriendSearchResultItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public FriendSearchResultItem getListItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row = convertView instanceof Row ? (Row) convertView : new Row(context);
        row.bind(getListItem(position));
        return row;
    }

    private static final class Row extends LinearLayout {
        private final PhotoImageView photo;
        private final TextView name;
        private final TextView corp;
        private final TextView footer;

        Row(Context context) {
            super(context);
            setOrientation(VERTICAL);
            photo = new PhotoImageView(context);
            name = new TextView(context);
            corp = new TextView(context);
            footer = new TextView(context);
            addView(photo);
            addView(name);
            addView(corp);
            addView(footer);
        }

        void bind(FriendSearchResultItem item) {
            User user = item.getUser();
            photo.setContact(user == null ? null : user.getHeadUrl());
            name.setText(user == null ? "" : user.getDisplayName());
            String corpName = user == null ? null : user.getCorpName();
            corp.setText(corpName);
            corp.setVisibility(TextUtils.isEmpty(corpName) ? GONE : VISIBLE);
            footer.setText(item.getFooterText());
            footer.setVisibility(TextUtils.isEmpty(item.getFooterText()) ? GONE : VISIBLE);
        }
    }
}
