/*
 * Builds a grouped customer list: customers are grouped by follower id, groups are ordered by
 * follower customer count with the largest first, and each group is preceded by a batch-select
 * header row. Selection is held in two places. Single customers are held in the base adapter's
 * selection, and whole followers are held in selectedIds. bindView renders header rows or contact
 * rows and queues user ids whose names are missing. It also debounces a user refresh and a
 * corp-name redraw through MainHandler at 800 ms. selectCustomer and deselectCustomer expand a
 * header into its group's customers and report the changed items to the SelectionListener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ContactListItemView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.customerservice.api.CustomerManageDefine_Customer;
import com.tencent.wework.customerservice.api.CustomerManageDefine_Key;
import com.tencent.wework.customerservice.views.EnterpriseDistributableFollowerItemView;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.tuple.MutablePair;

public class EnterpriseDistributableCustomerListAdapter extends SelectableListAdapter<CustomerManageDefine_Customer> {
    /**
     * Rescheduled by every bindView call. It fetches the users in pendingUserIds, drops the ids
     * that come back, then redraws.
     */
    public Runnable userUpdateRunnable;
    /**
     * Redraws the list once a corp-name lookup answers. It is debounced so that several answers
     * give a single redraw.
     */
    public Runnable corpInfoRunnable;
    public SelectionListener listener;
    /**
     * User ids of rows bound with an empty name. Because it is a HashSet, a row bound many times
     * adds its id once.
     */
    public Collection<Long> pendingUserIds;
    /**
     * Keyed by follower id, not by the contact's user id. It is rebuilt by updateData and read
     * when a header selection expands to its group.
     */
    public LongSparseArray<List<CustomerManageDefine_Customer>> customersByUserId;
    /**
     * Holds one (follower id, follower customer count) pair per follower, first in the order the
     * follower was first seen, then sorted by countComparator.
     */
    public List<MutablePair<Long, Integer>> sortedUserPairs;
    /**
     * Follower ids whose header row is selected. Customer rows of these followers show as checked
     * and dimmed.
     */
    public Collection<Long> selectedIds;
    public Comparator<MutablePair<Long, Integer>> countComparator;

    public EnterpriseDistributableCustomerListAdapter(Context context, ListEmptyView recyclerEmptyView) {
        super(context);
        this.pendingUserIds = new HashSet<>();
        this.corpInfoRunnable = new Runnable() {
            @Override
            public void run() {

                Logger2.info("EnterpriseDistributableCustomerListAdapter", "mCorpInfoRunnable");
                EnterpriseDistributableCustomerListAdapter.this.notifyDataSetChanged();
            }
        };
        this.userUpdateRunnable = new Runnable() {
            @Override
            public void run() {

                // Sends the whole pending set in one request, so ids queued by many bindView calls
                // are fetched together.
                ConversationManager.getInstance().updateUsers(EnterpriseDistributableCustomerListAdapter.this.pendingUserIds, new UserSceneType(24, 0L), new IGetUserByIdCallback() {
                    @Override
                    public void onResult(int errorCode, User[] users) {

                        // On a non-zero error code nothing is removed, so the same ids are
                        // requested again the next time the runnable fires.
                        if (errorCode == 0) {
                            Logger2.info("EnterpriseDistributableCustomerListAdapter", "mRunnable");
                            // Removes only the ids of users that were returned, so ids the service
                            // did not answer stay queued.
                            EnterpriseDistributableCustomerListAdapter.this.pendingUserIds.removeAll(WwUtil.toList(UserServiceLocator.getInstance().toUserIds(users)));
                            EnterpriseDistributableCustomerListAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        this.customersByUserId = new LongSparseArray<>();
        this.sortedUserPairs = new ArrayList();
        this.selectedIds = new HashSet();
        // Sorts follower groups by customer count, largest first
        this.countComparator = new Comparator<MutablePair<Long, Integer>>() {
            @Override
            public int compare(MutablePair<Long, Integer> mutablePair, MutablePair<Long, Integer> otherPair) {
                // A null pair compares equal to anything, so it keeps its place relative to the
                // others.
                if (mutablePair == null || otherPair == null) {
                    return 0;
                }
                // Subtracting in reverse order gives descending order. For counts 3 and 7, 7 - 3 =
                // 4 > 0, so the pair with 3 sorts after the pair with 7.
                return otherPair.getRight().intValue() - mutablePair.getRight().intValue();
            }
        };
        bindEmptyView(recyclerEmptyView);
    }

    @Override
    public void clearSelection() {

        super.clearSelection();
        this.selectedIds.clear();
    }

    public Collection<Long> getSelectedFollowerIds() {
        return WwUtil.emptyIfNull(this.selectedIds);
    }

    /**
     * Null items and header rows are always selectable. A customer row stops being selectable once
     * its follower id is in selectedIds, and bindView then draws it at alpha 0.6.
     */
    public boolean isSelectable(CustomerManageDefine_Customer item) {
        return item == null || CustomerManageDefine_Customer.ViewType.FOLLOWER_BATCH_SELCT_ITEM.ordinal() == item.getViewType() || !this.selectedIds.contains(Long.valueOf(item.getFollowerId()));
    }

    @Override
    public void bindView(View view, int position, int viewType) {

        CustomerManageDefine_Customer customer = getItemData(position);
        // The row is chosen by view type: a header row gets a follower item view, and every other
        // row gets a contact row.
        if (customer.getViewType() == CustomerManageDefine_Customer.ViewType.FOLLOWER_BATCH_SELCT_ITEM.ordinal()) {
            WwUtil.assertNotNull(view);
            EnterpriseDistributableFollowerItemView enterpriseDistributableFollowerItemView = (EnterpriseDistributableFollowerItemView) view;
            enterpriseDistributableFollowerItemView.setChecked(this.selectedIds.contains(customer.getFollowerId()));
            enterpriseDistributableFollowerItemView.setData(getItemData(position));
        } else {
            WwUtil.assertNotNull(view);
            ContactListItemView contactListItemView = (ContactListItemView) view;
            CharSequence title = customer.getName();
            // An empty name means the user is not loaded yet, so the id is queued for the
            // debounced userUpdateRunnable.
            if (TextUtils.isEmpty(title)) {
                this.pendingUserIds.add(customer.getContactKey().getUserId());
            }
            // The name suffix comes from the cached user abstract. If the user is not cached, only
            // the plain title is shown.
            UserWrapper userAbstractFromCache = ConversationManager.getInstance().getUserAbstractFromCache(customer.getContactKey().getUserId());
            if (userAbstractFromCache == null) {
                contactListItemView.setTitle(title);
            } else {
                String str;
                if (userAbstractFromCache.isWeChatUser()) {
                    // WeChat users get a suffix built from two string resources and shown in the
                    // wechat_green colour.
                    str = WwUtil.getString(R.string.common_sbc_at) + WwUtil.getString(R.string.common_wechat);
                } else {
                    str = AppChannelUtil.getInstance().getCachedCorpName(userAbstractFromCache.getCorpId());
                    // If the corp name is not cached yet, the suffix stays empty for now and a
                    // lookup is started.
                    if (TextUtils.isEmpty(str)) {
                        AppChannelUtil.getInstance().getCorpName(userAbstractFromCache.getCorpId(), new BriefInfoCallbacks.CommonCallback() {
                            @Override
                            public void commonCallback(int errCode, int arg1, int arg2, String message, Object data) {

                                // Removing and then posting again collapses lookups that answer
                                // close together into one redraw, made 800 ms after the last
                                // answer.
                                MainHandler.removeCallbacks(EnterpriseDistributableCustomerListAdapter.this.corpInfoRunnable);
                                MainHandler.postDelayed(EnterpriseDistributableCustomerListAdapter.this.corpInfoRunnable, 800L);
                            }
                        });
                    }
                }
                contactListItemView.setTitle(title, str, userAbstractFromCache.isWeChatUser() ? R.color.wechat_green : R.color.outer_name_suffix);
            }
            contactListItemView.setSubTitle("");
            contactListItemView.setPosition(position);
            contactListItemView.showDescriptionIcon(!TextUtils.isEmpty(customer.getDescription()));
            contactListItemView.showRemarkIcon(!TextUtils.isEmpty(customer.getRemark()));
            contactListItemView.setPhotoImage(customer.getAvatarUrl(), PhotoImageView.DEFAULT_AVATAR);
            // The row shows as checked if it was selected on its own or if its whole follower
            // group was selected through the header.
            contactListItemView.setChecked(this.selectedIds.contains(customer.getFollowerId()) || isSelected(customer));
            contactListItemView.setAlpha(isSelectable(customer) ? 1.0f : 0.6f);
        }
        // Every bind pushes the user refresh back by 800 ms, so while scrolling it fires only
        // after binding has paused.
        MainHandler.removeCallbacks(this.userUpdateRunnable);
        MainHandler.postDelayed(this.userUpdateRunnable, 800L);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        return CustomerManageDefine_Customer.ViewType.values().length;
    }

    @Override
    public boolean isNeedsNewView(int position, View view, int viewType) {
        // A recycled typed view is reused only if the view type stored on it in newView matches
        // the type needed now.
        if (view instanceof TypedItemView) {
            return ((TypedItemView) view).getViewType() != viewType;
        }
        return super.isNeedsNewView(position, view, viewType);
    }

    @Override
    public View newView(int position, ViewGroup viewGroup, int viewType) {
        ViewGroup itemView;
        TypedItemView typedItemView;
        // Both view classes are also TypedItemView, so the view type can be stored on them for
        // isNeedsNewView.
        if (CustomerManageDefine_Customer.ViewType.FOLLOWER_BATCH_SELCT_ITEM.ordinal() == viewType) {
            EnterpriseDistributableFollowerItemView followerItemView = new EnterpriseDistributableFollowerItemView(getContext());
            itemView = followerItemView;
            typedItemView = followerItemView;
        } else {
            ContactListItemView contactListItemView = new ContactListItemView(getContext());
            itemView = contactListItemView;
            typedItemView = contactListItemView;
            contactListItemView.setRightIndicatorIcon(R.drawable.icon_info_clickable, getIndicatorClickListener());
            contactListItemView.setRightIndicatorPadding(true, WwUtil.dip2px(8.0f));
            contactListItemView.setDividerLeftMargin(WwUtil.dip2px(53.0f));
            contactListItemView.setCheckable(true);
            ViewMarginUtil.setMargins(contactListItemView.getCheckbox(), WwUtil.dip2px(15.0f), -1, -1, -1);
        }
        typedItemView.setViewType(viewType);
        return itemView;
    }

    public void selectCustomer(CustomerManageDefine_Customer customer) {

        // Null items and customer rows select just that one item. Only a header row expands to its
        // whole group.
        if (customer == null || CustomerManageDefine_Customer.ViewType.FOLLOWER_BATCH_SELCT_ITEM.ordinal() != customer.getViewType()) {
            super.selectItem(customer);
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(true, WwUtil.singletonList(customer));
                return;
            }
            return;
        }
        this.selectedIds.add(customer.getFollowerId());
        // The group list is copied before it is changed, so the stored group in customersByUserId
        // is never altered.
        List<CustomerManageDefine_Customer> followerCustomers = new ArrayList<>(WwUtil.emptyIfNull(this.customersByUserId.get(customer.getFollowerId())));
        // Items that are already selected are dropped, so the listener gets only the newly
        // selected ones. For example, in a group of 3 with 1 already selected, the listener gets 2
        // items.
        followerCustomers.removeAll(getSelectedItems());
        super.selectItems(followerCustomers);
        SelectionListener selectionListener2 = this.listener;
        if (selectionListener2 != null) {
            selectionListener2.onSelectionChanged(true, followerCustomers);
        }
    }

    public void deselectCustomer(CustomerManageDefine_Customer customer) {

        if (customer == null || CustomerManageDefine_Customer.ViewType.FOLLOWER_BATCH_SELCT_ITEM.ordinal() != customer.getViewType()) {
            // Deselecting one customer also removes its follower id from selectedIds, so the
            // header and its siblings no longer show as group-selected.
            removeSelected(customer);
            super.deselectItem(customer);
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(false, WwUtil.singletonList(customer));
                return;
            }
            return;
        }
        this.selectedIds.remove(customer.getFollowerId());
        // The stored group list is passed as it is: all of its customers are deselected and all of
        // them are reported.
        List<CustomerManageDefine_Customer> followerCustomers = WwUtil.emptyIfNull(this.customersByUserId.get(customer.getFollowerId()));
        super.deselectItems(followerCustomers);
        SelectionListener selectionListener2 = this.listener;
        if (selectionListener2 != null) {
            selectionListener2.onSelectionChanged(false, followerCustomers);
        }
    }

    public boolean isSelected(CustomerManageDefine_Customer customer) {

        // Headers answer from selectedIds, and every other item answers from the base adapter's
        // selection.
        if (customer == null || CustomerManageDefine_Customer.ViewType.FOLLOWER_BATCH_SELCT_ITEM.ordinal() != customer.getViewType()) {
            return super.isItemSelected(customer);
        }
        return this.selectedIds.contains(customer.getFollowerId());
    }

    public void removeSelected(CustomerManageDefine_Customer customer) {
        if (customer != null) {
            this.selectedIds.remove(customer.getFollowerId());
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.listener = selectionListener;
    }

    @Override
    public void updateData(List<CustomerManageDefine_Customer> list) {

        // Both indexes are cleared first, so followers from an earlier list do not leave empty
        // groups behind.
        this.customersByUserId.clear();
        this.sortedUserPairs.clear();
        Logger2.debug("EnterpriseDistributableCustomerListAdapter", "updateData start");
        for (CustomerManageDefine_Customer customer : list) {
            if (customer != null) {
                // get returns a fresh empty list when the follower is not stored yet. An empty
                // result therefore marks the follower's first customer, which creates the group
                // and the sort pair.
                List<CustomerManageDefine_Customer> followerCustomers = this.customersByUserId.get(customer.getFollowerId(), new ArrayList());
                if (WwUtil.isEmpty(followerCustomers)) {
                    this.customersByUserId.put(customer.getFollowerId(), followerCustomers);
                    // The count used for sorting is the first customer's getFollowerCustomerCount,
                    // not the number of customers in this list.
                    this.sortedUserPairs.add(new MutablePair<>(customer.getFollowerId(), Integer.valueOf(customer.getFollowerCustomerCount())));
                }
                followerCustomers.add(customer);
            }
        }
        Logger2.debug("EnterpriseDistributableCustomerListAdapter", "updateData sort start");
        Collections.sort(this.sortedUserPairs, this.countComparator);
        Logger2.debug("EnterpriseDistributableCustomerListAdapter", "updateData sort end");
        // Each follower group starts with a batch-select header item followed by its customers
        ArrayList items = new ArrayList();
        for (MutablePair<Long, Integer> pair : this.sortedUserPairs) {
            // The header's key is built from the follower id in both of its positions, and it
            // carries the header view type.
            CustomerManageDefine_Customer header = new CustomerManageDefine_Customer(new CustomerManageDefine_Key(pair.getLeft().longValue(), pair.getLeft().longValue()));
            header.setViewType(CustomerManageDefine_Customer.ViewType.FOLLOWER_BATCH_SELCT_ITEM.ordinal());
            items.add(header);
            List<CustomerManageDefine_Customer> groupCustomers = WwUtil.emptyIfNull(this.customersByUserId.get(header.getFollowerId()));
            Iterator<CustomerManageDefine_Customer> it = groupCustomers.iterator();
            while (it.hasNext()) {
                CustomerManageDefine_Customer groupCustomer = it.next();
                // Every customer in the group gets an empty header and a " " footer. The last one
                // is then reset to "". For a group [a, b, c] the footers become " ", " ", "".
                groupCustomer.setHeaderText("");
                groupCustomer.setFooterText(" ");
            }
            CustomerManageDefine_Customer lastInGroup = (CustomerManageDefine_Customer) WwUtil.getLastItem(groupCustomers);
            if (lastInGroup != null) {
                lastInGroup.setFooterText("");
            }
            items.addAll(groupCustomers);
        }
        // The last row of the whole list has its footer set back to " ", which overrides the ""
        // given to the last customer of its group.
        CustomerManageDefine_Customer lastItem = (CustomerManageDefine_Customer) WwUtil.getLastItem(items);
        if (lastItem != null) {
            lastItem.setFooterText(" ");
        }
        Logger2.debug("EnterpriseDistributableCustomerListAdapter", "updateData end");
        super.updateData(items);
    }

    /**
     * Counts distinct contact user ids among the selected customers, so the same user selected
     * under two followers counts once.
     */
    public int getUniqueUserCount() {
        HashSet hashSet = new HashSet();
        for (CustomerManageDefine_Customer customer : WwUtil.emptyIfNull(getSelectedItems())) {
            if (customer != null) {
                hashSet.add(customer.getContactKey().getUserId());
            }
        }
        return hashSet.size();
    }

    @Override
    public String getLogTag() {
        return "EnterpriseDistributableCustomerListAdapter";
    }

    public interface SelectionListener {
        void onSelectionChanged(boolean selected, Collection<CustomerManageDefine_Customer> collection);
    }
}
