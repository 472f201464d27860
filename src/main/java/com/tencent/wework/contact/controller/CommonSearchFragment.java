package com.tencent.wework.contact.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.contact.model.DataSearchHelper;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.BaseContactAdapter;
import unnamed.ContactItemListener;

/**
 * The base of the search pages (global, department, enterprise app search): the keyword, the
 * contact search that runs it (dataSearchHelper, which answers onDataSearchResultCallback), the
 * rows built from its results (contentItems) and the list that shows them (resultAdapter), or the
 * empty view while there is nothing to show. A page of this kind can push another one into the
 * same container (addFragment).
 */
public class CommonSearchFragment extends SuperFragment implements AdapterView.OnItemClickListener,
        ContactItemListener<ContactItem>, Handler.Callback {

    /** The current keyword. */
    public String keyword = "";
    public DataSearchHelper dataSearchHelper;
    /** The rows of the current results, in the order shown. */
    public List<ContactItem> contentItems = new ArrayList<>();
    /** Every hit of the last result, before the page sorts it into rows. */
    public List<ContactItem> allItems = new ArrayList<>();
    public BaseContactAdapter resultAdapter;
    /** The recent searches, shown while the keyword is empty and the history is not hidden. */
    public BaseContactAdapter recentAdapter;
    public final SearchController searchController = new SearchController();
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    /** The search box's hint for this page; -1 for the host's own. */
    public int hintResId = -1;
    public int emptyIconResId = 0;
    public int mFragmentContainerId = 0;
    /** Flags of the current search. */
    public int searchFlags = 0;
    /** Where the last result came from, as the search reports it. */
    public int resultFrom = 0;
    public int errorCode = 0;
    public String errorMessage = "";
    public boolean isSearching = false;
    public boolean hideSearchHistory = false;
    public boolean showHistory = true;
    /** What opened this page (a chat-history group title), or null. */
    public String sourceTag = null;
    /** What the host screen scopes the search to (a department search's department). */
    public CommonSearchActivity.SearchParams searchParams = new CommonSearchActivity.SearchParams();
    public List<ContactItem> userItems;
    public List<ContactItem> conversationItems;
    public ListView listView;
    public View resultContainer;
    public View emptyView;

    /**
     * Shows the rows once a moment after the results arrive, so a burst of results redraws once.
     */
    public final class SearchController {
        private boolean pending = false;
        private boolean searchFinished = false;
        private final Runnable refreshTask = () -> {
            pending = false;
            showSearchResult();
        };

        public void refresh(String tag, long delayMillis) {
            handler.removeCallbacks(refreshTask);
            pending = true;
            handler.postDelayed(refreshTask, delayMillis);
        }

        public boolean hasPendingTask() {
            return pending;
        }

        public boolean isExpectingResult() {
            return isSearching;
        }

        public boolean isSearchFinished() {
            return searchFinished;
        }
    }

    /**
     * Also builds the page's views, so that the pages can set them up in their own initData (it
     * runs before initLayout).
     */
    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        if (dataSearchHelper == null) {
            dataSearchHelper = new DataSearchHelper(this);
        }
        if (mRootView == null && context != null) {
            mRootView = LayoutInflater.from(context).inflate(R.layout.common_search_fragment, null);
            listView = (ListView) mRootView.findViewById(R.id.search_result_list);
            resultContainer = mRootView.findViewById(R.id.search_result_container);
            emptyView = mRootView.findViewById(R.id.search_empty_view);
            createAdapter();
            if (recentAdapter == null) {
                recentAdapter = new BaseContactAdapter(context);
            }
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        if (emptyIconResId != 0) {
            ((ImageView) mRootView.findViewById(R.id.search_empty_icon)).setImageResource(emptyIconResId);
        }
        if (hintResId != -1) {
            ((TextView) mRootView.findViewById(R.id.search_empty_text)).setText(hintResId);
        }
        listView.setOnItemClickListener(this);
        // Items handed in by the page that opened this one are shown at once.
        List<ContactItem> items = userItems != null ? userItems : conversationItems;
        if (items != null) {
            contentItems = new ArrayList<>(items);
            resultAdapter.updateDataList(contentItems);
        }
        setAdapterMode(true);
    }

    /** The list's adapter; pages with rows of their own kind override it. */
    public void createAdapter() {
        resultAdapter = new BaseContactAdapter(getActivity());
    }

    /**
     * The list shows the recent searches while the keyword is empty (unless the history is hidden),
     * the results otherwise; forceRebind sets the adapter again even if it is already the one shown.
     */
    public void setAdapterMode(boolean forceRebind) {
        if (listView == null) {
            return;
        }
        ListAdapter target = StringUtil.isEmpty(keyword) && !isSearchHistoryHidden() ? recentAdapter : resultAdapter;
        if (forceRebind || listView.getAdapter() != target) {
            listView.setAdapter(target);
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        if (resultContainer == null) {
            return;
        }
        boolean hasResult = hasSearchResult() || (listView.getAdapter() != null && listView.getAdapter().getCount() > 0);
        resultContainer.setVisibility(hasResult ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(hasResult ? View.GONE : View.VISIBLE);
    }

    public void notifyListChanged() {
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
    }

    /** The rows built so far go to the list. */
    public void showSearchResult() {
        if (resultAdapter == null) {
            return;
        }
        setAdapterMode(false);
        resultAdapter.updateDataList(contentItems);
        refreshView();
        onSearchResultShown();
    }

    /** Called each time results are shown. */
    public void onSearchResultShown() {
    }

    public boolean hasSearchResult() {
        return contentItems != null && !contentItems.isEmpty();
    }

    public boolean isSearchHistoryHidden() {
        return hideSearchHistory || !showHistory;
    }

    /** Whether the page shows the corp's watermark. */
    public boolean isWatermarkEnabled() {
        return false;
    }

    /** The keyword changed (typed in the host's search box); pages start their search here. */
    public void onSearchKeyChanged(String key) {
        keyword = key == null ? "" : key;
        isSearching = !StringUtil.isEmpty(keyword);
        if (resultAdapter != null) {
            resultAdapter.setSearchMode(isSearching);
        }
        setAdapterMode(false);
    }

    /** Empties the rows before a new result is sorted into them. */
    public void clearSearchState() {
        if (contentItems == null) {
            contentItems = new ArrayList<>();
        } else {
            contentItems.clear();
        }
    }

    @Override
    public void onDataSearchResultCallback(List<ContactItem> list, List<ContactItem> userList, List<ContactItem> convList,
            List<ContactItem> chatHistoryList, List<ContactItem> appList, int resultFrom, boolean finishSearch, int searchType) {
        this.allItems = list == null ? new ArrayList<>() : list;
        this.resultFrom = resultFrom;
        searchController.searchFinished = finishSearch;
        if (finishSearch) {
            isSearching = false;
        }
        onDataSearched(new DataSearchHelper.SearchResult(userList, convList, chatHistoryList, appList, resultFrom, finishSearch));
    }

    /** A search answered; pages that show other hits than users, conversations and chat history override it. */
    public void onDataSearched(DataSearchHelper.SearchResult result) {
        updateSearchResultList(result.userList, result.conversationList, result.chatHistoryList, result.resultFrom, result.finished);
    }

    /** The rows become the given hits, in their order. */
    public void buildDataList(List<ContactItem> items) {
        clearSearchState();
        if (items != null) {
            contentItems.addAll(items);
        }
    }

    /** Sorts one result into contentItems: here users, conversations and chat history, in that order. */
    public void updateSearchResultList(List<ContactItem> userList, List<ContactItem> convList, List<ContactItem> chatHistoryList,
            int resultFrom, boolean isFinished) {
        clearSearchState();
        if (userList != null) {
            contentItems.addAll(userList);
        }
        if (convList != null) {
            contentItems.addAll(convList);
        }
        if (chatHistoryList != null) {
            contentItems.addAll(chatHistoryList);
        }
        searchController.refresh("updateList", 200L);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getActivity() != null) {
            WwUtil.hideSoftInput(getActivity());
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void setSearchParams(CommonSearchActivity.SearchParams searchParams) {
        if (searchParams != null) {
            this.searchParams = searchParams;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    public void setUserItems(List<ContactItem> items) {
        userItems = items;
    }

    public void setConversationItems(List<ContactItem> items) {
        conversationItems = items;
    }

    public void setShowHistory(boolean showHistory) {
        this.showHistory = showHistory;
    }

    public void setFragmentContainer(int containerId) {
        mFragmentContainerId = containerId;
    }

    /** Pushes another page into containerId, above this one (on the host's back stack). */
    public void addFragment(SuperFragment fragment, int containerId) {
        if (getActivity() instanceof SuperActivity) {
            ((SuperActivity) getActivity()).addFragment(fragment, containerId);
        }
    }
}
