package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.contact.R;
import com.tencent.wework.login.api.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The rows of a contact's detail list, built in sections from the user's info: plain title/content
 * rows (CommonItemView) and rows of the subclass's own layout (customLayout, the tag row).
 */
public abstract class ContactDetailListAdapter extends BaseAdapter {
    public final Context mContext;
    public final List<DetailItem> items = new ArrayList<>();
    public int detailMode;
    /** The list shows the contact's rank tag. */
    public final boolean hasRankTag;

    public ContactDetailListAdapter(Context context, boolean hasRankTag) {
        this.mContext = context;
        this.hasRankTag = hasRankTag;
    }

    public Context getContext() {
        return mContext;
    }

    /** Rebuilds the rows from the user's info and shows them. */
    public abstract void refreshData(UserInfo userInfo, boolean isRefresh, boolean isInit);

    /** The view of the tag row. */
    public abstract View createTagAdminView();

    public abstract void addTagSection(DetailItemBuilder.Params holder, UserInfo userInfo);

    public abstract void bindCustomTagViews(View view, DetailItem item, int position);

    public DetailItemBuilder.Params createItemConfig(UserInfo userInfo, int detailMode, boolean isRefresh) {
        return new DetailItemBuilder.Params(detailMode, isRefresh);
    }

    /** Rows that go right under the tag row. */
    public void addTagRelatedItems(DetailItemBuilder.Params holder, UserInfo userInfo) {
    }

    public void addNameItems(DetailItemBuilder.Params holder, UserInfo userInfo) {
        items.add(new DetailItem(mContext.getString(R.string.detailRowName), userInfo.name, false, false));
    }

    public void addRemarkItems(DetailItemBuilder.Params holder, UserInfo userInfo) {
    }

    public void addDescriptionItems(DetailItemBuilder.Params holder, UserInfo userInfo) {
    }

    public void addPhoneItems(DetailItemBuilder.Params holder, UserInfo userInfo) {
        items.add(new DetailItem(mContext.getString(R.string.detailRowMobile), userInfo.mobile, false, true));
    }

    public void addCompanyItems(DetailItemBuilder.Params holder, UserInfo userInfo) {
    }

    public void addSourceItems(DetailItemBuilder.Params holder, UserInfo userInfo) {
    }

    public void addOwnerItems(DetailItemBuilder.Params holder, UserInfo userInfo) {
    }

    /** Drops the plain rows with nothing to show. */
    public void finishItems(List<DetailItem> list) {
        for (Iterator<DetailItem> it = list.iterator(); it.hasNext(); ) {
            DetailItem item = it.next();
            if (!item.customLayout && TextUtils.isEmpty(item.content)) {
                it.remove();
            }
        }
    }

    public void bindItemView(View view, DetailItem item, int position) {
        CommonItemView itemView = (CommonItemView) view;
        itemView.setTitle(item.title);
        itemView.setContentInfo(item.content);
        itemView.setShowArrow(item.showArrow);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DetailItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).customLayout ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailItem item = getItem(position);
        View view = convertView;
        if (item.customLayout) {
            if (view == null) {
                view = createTagAdminView();
            }
            bindCustomTagViews(view, item, position);
        } else {
            if (view == null) {
                view = new CommonItemView(mContext);
            }
            bindItemView(view, item, position);
        }
        return view;
    }
}
