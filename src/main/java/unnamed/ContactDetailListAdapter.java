package unnamed;

import android.content.Context;
import android.view.View;

import com.tencent.wework.contact.R;
import com.tencent.wework.contact.controller.BaseDetailListAdapter;
import com.tencent.wework.contact.controller.DetailModels;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.login.api.UserInfo;

import java.util.List;

/**
 * The rows of a contact's detail list, built in sections from the user's info: plain title/content
 * rows and rows of the subclass's own layout (customLayout, the tag row), listed as
 * {@link BaseDetailListAdapter} lists them.
 */
public abstract class ContactDetailListAdapter extends BaseDetailListAdapter {
    public final List<DetailItem> items = itemList;
    public int detailMode;
    /** The list shows the contact's rank tag. */
    public final boolean hasRankTag;

    public ContactDetailListAdapter(Context context, boolean hasRankTag) {
        super(context, false);
        this.hasRankTag = hasRankTag;
    }

    /** Rebuilds the rows from the user's info and shows them. */
    public abstract void refreshData(UserInfo userInfo, boolean isRefresh, boolean isInit);

    /** The view of the tag row. */
    public abstract View createTagAdminView();

    public abstract void addTagSection(DetailItemBuilder.Params holder, UserInfo userInfo);

    public abstract void bindCustomTagViews(View view, DetailItem item, int position);

    @Override
    public View createItemView() {
        return createTagAdminView();
    }

    @Override
    public void bindTagView(View view, DetailItem item, int position) {
        bindCustomTagViews(view, item, position);
    }

    /** The contact list is built from the user's info (refreshData), not from a login's. */
    @Override
    public void doUpdateData(LoginApi loginApi, boolean myOwn, boolean showHead) {
    }

    @Override
    public void addTagItem(DetailModels.MessageModel messageModel, LoginApi loginInfo) {
    }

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
        arrangeItems(list);
    }
}
