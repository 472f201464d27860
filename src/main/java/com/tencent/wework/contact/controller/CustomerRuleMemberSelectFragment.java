package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.model.ContactItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ListEntry;

/**
 * The customer-service member pickers' list: the rows the page builds itself (customer servers,
 * the members of a service group) instead of the corp's framework, with a select-all button (64) on
 * the top bar. A subclass hands its rows in through setDataList; the rows shown pass the common
 * picker's filter, then filterResultData (ids set as excluded, and rows the host picker hides, are left out). A tap selects through
 * the host CommonSelectActivity as on the common picker.
 */
@SuppressLint("ValidFragment")
public class CustomerRuleMemberSelectFragment extends CommonSelectFragment {
    /** Which page opened the picker (the host's page type). */
    public int pageType;
    /** The search page open over the list; none while the list itself shows. */
    public Fragment pendingSearch;
    /** The rows the page built, before filtering. */
    public List<ContactItem> currentItems = new ArrayList<>();
    private final Set<Long> excludedIds = new HashSet<>();
    private final Set<Long> preselectedIds = new HashSet<>();

    public CustomerRuleMemberSelectFragment() {
    }

    public CustomerRuleMemberSelectFragment(SuperActivity activity, CommonSelectFragment_CommonSelectParams params, int sourceType) {
        super(activity, params);
        this.sourceType = sourceType;
        this.pageType = sourceType;
    }

    public void setExcludedIds(Set<Long> ids) {
        excludedIds.clear();
        excludedIds.addAll(ids);
    }

    /** Ids picked as the page opens, once their rows come. */
    public void setPreselectedIds(Set<Long> ids) {
        preselectedIds.clear();
        preselectedIds.addAll(ids);
    }

    /** The page's rows; shown by the next updateData. */
    public void setDataList(List<ContactItem> items) {
        currentItems = items == null ? new ArrayList<>() : items;
        cachedItems = currentItems;
        for (ContactItem item : currentItems) {
            if (preselectedIds.remove(item.getItemId()) && selectCallback != null) {
                selectCallback.onItemToggled(this, item, true);
            }
        }
    }

    /** The rows shown: those the excluded ids don't name and the host picker lists. */
    public List<ContactItem> filterResultData(List<ContactItem> items) {
        CommonSelectActivity host = activity instanceof CommonSelectActivity ? (CommonSelectActivity) activity : null;
        List<ContactItem> result = new ArrayList<>();
        for (ContactItem item : items) {
            if (!excludedIds.contains(item.getItemId()) && (host == null || host.isItemVisible(item))) {
                result.add(item);
            }
        }
        return result;
    }

    /** The entries a legacy list keeps; the base keeps all. */
    public List<ListEntry> filterItems(List<ListEntry> items) {
        return items;
    }

    /** The index bar's titles (null: none). */
    public void setSectionTitles(String[] titles) {
        setTagNames(titles);
    }

    public void notifyDataChanged() {
        updateIndexView();
    }

    @Override
    public void loadDataByMode() {
        updateData();
    }

    @Override
    public void updateData() {
        if (isSearchMode || adapter == null) {
            super.updateData();
            return;
        }
        adapter.setDataList(filterResultData(filterContactItems(currentItems)), true);
    }

    /** Picks (or drops) the rows of the given ids through the host. */
    public void addUserToSelection(long[] ids, boolean select) {
        for (ContactItem item : currentItems) {
            if (WwUtil.containsLong(ids, item.getItemId()) && selectCallback != null) {
                selectCallback.onItemToggled(this, item, select);
            }
        }
    }

    /** The top bar's buttons as the selection stands. */
    public void updateButtons() {
        updateTopBar();
        updateSelectButton();
    }

    /** The selection changed. */
    public void onDataChanged() {
        updateButtons();
    }

    /** The select-all button (64). */
    public void onConfirm() {
    }

    @Override
    public void confirmSelection() {
        onConfirm();
    }

    public void onTopResume() {
        refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();
        onTopResume();
    }

    /** The list shows its loading state. */
    public void showLoadingState() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /** The list shows its rows. */
    public void refreshContent() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public boolean canShowEmpty() {
        return emptyView != null;
    }

    public boolean hasDataLoaded() {
        return !isLoading;
    }

    /** The empty view as the rows stand; refreshView ends with it. */
    public void updateEmptyView() {
    }

    @Override
    public void refreshView() {
        super.refreshView();
        if (isAdded()) {
            updateEmptyView();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        onDataChanged();
    }

    /** 1: the rows can't all be picked; 2: the max count is passed. */
    public String getErrorMessage(int type) {
        return WwUtil.getString(type == 2 ? R.string.customer_rule_member_select_over_limit : R.string.customer_rule_member_select_failed);
    }
}
