/*
 * Runs enterprise app searches and shows the hits as contact rows. Each query change goes through
 * the base class first, then starts a search on dataSearchHelper. The result comes back to
 * onDataSearched, which clears the searching flag, rebuilds dataList from the app list and hands
 * it to the adapter. Tapping a row opens the detail page for that item's contact data.
 */
package com.tencent.wework.enterprise.controller;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.wework.contact.controller.CommonSearchFragment;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;

import unnamed.AppLogger;
import unnamed.ContactSearchAdapter;
import unnamed.ContactDetailLauncher;

public class EnterpriseAppSearchFragment extends CommonSearchFragment {

    @Override
    public void createAdapter() {
        this.resultAdapter = new ContactSearchAdapter(getActivity());
    }

    @Override
    public void onSearchKeyChanged(String query) {
        super.onSearchKeyChanged(query);
        searchEnterpriseApps(query);
    }

    /**
     * 搜索企业应用
     */
    private void searchEnterpriseApps(String query) {
        try {
            // Any exception from the helper is logged and swallowed, so a failed search leaves the
            // list that is currently shown.
            this.dataSearchHelper.search(query, 121);
        } catch (Exception e) {
            AppLogger.warn("EnterpriseAppSearchFragment", "EnterpriseAppSearchFragment searchData e: ", e);
        }
    }

    @Override
    public void onDataSearched(DataSearchHelper.SearchResult result) {
        this.isSearching = false;
        // buildDataList fills this.contentItems, and the adapter is then given that list.
        buildDataList(result.appList);
        // 更新View
        this.resultAdapter.updateDataList(this.contentItems);
        refreshView();
        onSearchResultShown();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ContactItem contactItem = (ContactItem) resultAdapter.getItem(position);
        // A null item means there is nothing to open at that position, so the click is ignored.
        if (contactItem == null) {
            return;
        }
        ContactDetailLauncher.launch(getActivity(), contactItem.contactData);
    }
}
