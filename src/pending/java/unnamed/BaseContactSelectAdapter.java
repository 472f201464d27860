/*
 * Adds checks to a contact list adapter that decide whether selected contacts may join the current
 * members. canAddMembers first runs checkAddConditions, which stops inner customer-service users
 * and external friends from being mixed. It then runs checkMemberLimit, which asks
 * collectRestrictionMessage to merge the current, selected and extra remote ids and query the
 * interflow-group service for the conversation. isItemDisabled uses the same path with a null
 * context, so no dialog appears. Current members, conversationId, selectParams and the preselected
 * and read-only tests come from the inherited adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.views.CommonListItemView;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.model.User;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 带选择功能的公共联系人列表Adapter
 */
public abstract class BaseContactSelectAdapter extends BaseContactAdapter {


    public BaseContactSelectAdapter(Context context) {
        super(context);
    }

    /**
     * The default of false applies the WeChat-user branching in checkMemberLimit. A subclass
     * returning true always gets the restriction check, and a hit shows the conversation's
     * interflow threshold message.
     */
    public boolean isLimitExempt() {
        return false;
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        super.bindView(view, position, viewType);
        Object object = getItem(position);
        if (object instanceof ContactItem && view instanceof CommonListItemView) {

            WwUtil.checkNotNull(view);
            CommonListItemView commonListItemView = (CommonListItemView) view;
            WwUtil.checkNotNull(object);
            ContactItem contactItem = (ContactItem) object;
            // Only contact items shown in a CommonListItemView with type 2 get the indicator;
            // every other row keeps what the base bindView set.
            if (contactItem.mType == 2) {
                // 显示二级箭头
                commonListItemView.setItemIndicatorVisible(true);
                return;
            }
        }
    }


    /**
     * This short-circuits, so the member limit check and any dialog it shows run only after
     * checkAddConditions passes. A null context hides every alert but still returns the verdict.
     */
    public final boolean canAddMembers(Context context, Collection<ContactItem> selected) {
        return checkAddConditions(context, selected) && checkMemberLimit(context, selected);
    }

    /**
     * This rejects mixing in either direction: an inner customer-service user already present
     * while an external friend is selected, or an external friend already present while an inner
     * customer-service user is selected. The empty message is also the pass flag.
     */
    public boolean checkAddConditions(Context context, Collection<ContactItem> selected) {
        String msg = "";
        if (hasInnerCustomerServer(getCurrentMembers()) && hasOutFriend(selected)) {
            msg = WwUtil.getString(R.string.inner_custom_service_group_cannot_add_external_contact2);
        } else if (hasOutFriend(getCurrentMembers()) && hasInnerCustomerServer(selected)) {
            msg = WwUtil.getString(R.string.inner_custom_server_cannot_add_to_external_group2);
        }
        if (context != null && !TextUtils.isEmpty(msg)) {
            DialogUtil.showAlert(context, null, msg, WwUtil.getString(R.string.common_I_know), null);
        }
        return TextUtils.isEmpty(msg);
    }


    /**
     * The message depends only on the whole selected list, not on the item being looped over. So
     * the outcome is decided at the first selected item that has a user and is not preselected.
     * The Boolean caches start null so each hasWeixinXidUser scan runs at most once.
     */
    public boolean checkMemberLimit(Context context, Collection<ContactItem> selected) {
        Collection<ContactItem> selectedList = WwUtil.emptyIfNull(selected);
        Boolean hasWeixinXidUserOfSelectedList = null;
        Boolean hasWeixinXidUserOfCurUsers = null;

        for (ContactItem item : selectedList) {
            User user = item.getUser();
            if (user != null) {
                // If every item with a user is preselected, or no item has a user, the loop never
                // checks anything and the method returns true.
                if (isItemPreselected(item)) continue;

                String msg = "";
                if (!isLimitExempt()) {
                    if (hasWeixinXidUserOfCurUsers == null) {
                        hasWeixinXidUserOfCurUsers = hasWeixinXidUser(getCurrentMembers());
                    }
                    // With no WeChat user among the current members, a limit applies only when the
                    // selection brings one in; a hit then shows the external-group limit.
                    if (!hasWeixinXidUserOfCurUsers) {
                        if (hasWeixinXidUserOfSelectedList == null) {
                            hasWeixinXidUserOfSelectedList = hasWeixinXidUser(selectedList);
                        }
                        if (hasWeixinXidUserOfSelectedList) {
                            msg = collectRestrictionMessage(selectedList);
                            // collectRestrictionMessage returns "" for a restriction and null for
                            // none. Only "" is replaced with the limit text; null passes, because
                            // TextUtils.isEmpty treats it as empty.
                            if (msg != null && msg.isEmpty()) {
                                msg = WwUtil.getFormattedString(R.string.wechat_interflow_group_member_limit2, GroupConfigServiceProvider.get().getExternalGroupMemberLimit());
                            }
                        }
                    } else {
                        // A WeChat user is already a member, so the restriction check runs
                        // whatever is selected, and a hit uses the conversation's interflow
                        // threshold.
                        msg = collectRestrictionMessage(selectedList);
                        if (msg != null && msg.isEmpty()) {
                            msg = WwUtil.getFormattedString(R.string.wechat_interflow_group_member_limit1, GroupConfigServiceProvider.get().getWechatInterflowGroupMemberCountThreshold(ConversationID.from(conversationId)));
                        }
                    }
                } else {
                    msg = collectRestrictionMessage(selectedList);
                    if (msg != null && msg.isEmpty()) {
                        msg = WwUtil.getFormattedString(R.string.wechat_interflow_group_member_limit1, GroupConfigServiceProvider.get().getWechatInterflowGroupMemberCountThreshold(ConversationID.from(conversationId)));
                    }
                }
                final CommonSelectFragment_CommonSelectParams params = selectParams;
                // skipMemberLimit clears any computed message, so the item passes even on a
                // restriction hit.
                if (params != null && params.skipMemberLimit)
                    msg = "";
                if (context != null && !TextUtils.isEmpty(msg)) {
                    DialogUtil.showAlert(context, null, msg, WwUtil.getString(R.string.common_sure), null);
                }
                // This test is separate from the dialog test, so a null context still rejects the
                // item.
                if (!TextUtils.isEmpty(msg)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This builds the union of the remote ids of current members, selected items and
     * getExtraRemoteIds, skipping null items and items without a user. The HashSet counts a
     * selected user who is already a member only once. Example: current {1,2}, selected {2,3},
     * extra {4} gives {1,2,3,4}.
     */
    public final String collectRestrictionMessage(final Collection<ContactItem> selectedItems) {
        final Pair<Set<Long>, Set<User>> remoteIdsAndUsers = new Pair<>(new HashSet<>(), new HashSet<>());
        Collection<ContactItem> currentList = WwUtil.emptyIfNull(getCurrentMembers());
        for (ContactItem item : currentList) {
            if (item == null) continue;
            User user = item.getUser();
            if (user != null) {
                remoteIdsAndUsers.first.add(user.getRemoteId());
                remoteIdsAndUsers.second.add(user);
            }
        }

        for (ContactItem item : WwUtil.emptyIfNull(selectedItems)) {
            if (item == null) continue;
            User user = item.getUser();
            if (user != null) {
                remoteIdsAndUsers.first.add(user.getRemoteId());
                remoteIdsAndUsers.second.add(user);
            }
        }

        remoteIdsAndUsers.first.addAll(getExtraRemoteIds());

        return checkMemberRestriction(remoteIdsAndUsers.first, remoteIdsAndUsers.second);
    }

    /**
     * This turns the service reply into the sentinel checkMemberLimit expects: a non-empty reply
     * becomes "" (restricted) and an empty or null reply becomes null (allowed). The reply text
     * itself is not returned.
     */
    public String checkMemberRestriction(Collection<Long> remoteIds, Collection<User> users) {
        final String message = InterflowGroupServiceProvider.get().checkMemberRestrictionForWechatInterflowGroup(null, ConversationID.from(conversationId), WwUtil.toLongArray(remoteIds));
        return !TextUtils.isEmpty(message) ? "" : null;
    }


    public Collection<Long> getPreselectedRemoteIds() {
        return new HashSet<>();
    }

    /**
     * Ids returned here count as members in collectRestrictionMessage without needing a
     * ContactItem; the default adds none.
     */
    public Collection<Long> getExtraRemoteIds() {
        return new HashSet<>();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * An item the base class leaves enabled and that has a user is disabled when canAddMembers
     * rejects it as a one-item selection. A read-only item is never disabled by this check.
     */
    @Override
    public final boolean isItemDisabled(ContactItem item) {
        boolean disabled = super.isItemDisabled(item);
        if (!disabled && item.getUser() != null) {
            boolean readOnly = isItemReadOnly(item);
            disabled = !readOnly && !canAddMembers(null, WwUtil.singletonList(item));
        }
        return disabled;
    }

    /**
     * A null list counts as empty; the loop stops at the first external friend.
     */
    public static boolean hasOutFriend(Collection<ContactItem> list) {
        for (ContactItem selectedListItem : WwUtil.emptyIfNull(list)) {
            User user = selectedListItem.getUser();
            if (user != null && user.isOutFriend()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasInnerCustomerServer(Collection<ContactItem> list) {
        for (ContactItem selectedListItem : WwUtil.emptyIfNull(list)) {
            User user = selectedListItem.getUser();
            if (user != null && user.isInnerCustomerServer()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result is true once any non-null item has a user; a null or empty list gives false.
     */
    public static boolean hasAnyUser(Collection<ContactItem> list) {
        for (ContactItem selectedListItem : WwUtil.emptyIfNull(list)) {
            if (selectedListItem != null && selectedListItem.getUser() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null items are skipped; the first WeChat user found ends the scan.
     */
    public static boolean hasWeixinXidUser(Collection<ContactItem> list) {
        for (ContactItem selectedListItem : WwUtil.emptyIfNull(list)) {
            if (selectedListItem == null) continue;
            User user = selectedListItem.getUser();
            if (user != null && user.isWeixinXidUser()) {
                return true;
            }
        }
        return false;
    }

    /**
     * This alert is shown every time it is called, so the context must be able to host a dialog.
     */
    public final void showMemberAddForbidden(final Context context) {
        DialogUtil.showAlert(context, null, WwUtil.getString(R.string.wechat_interflow_group_member_add_forbidden), WwUtil.getString(R.string.common_sure), null);
    }

}
