package com.tencent.wework.common.list.easy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.list.LoadMoreDirection;
import com.tencent.wework.common.views.TopBarView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CellListAdapter;
import unnamed.EmptyCell;
import unnamed.ListCell;
import unnamed.ListViewModel;

/**
 * A screen of one cell list under a top bar. Its view model loads the data for the request the
 * screen builds; each time the data comes, the screen turns it into cells, which replace the
 * list's (the empty cell shows when there are none).
 * A subclass overrides one name of each hook: the request (createRequest, buildQuery,
 * createInitialRequest, defaultState, createData or refreshParam), the cells (createCells,
 * convertDataToCells, buildCells, loadData, loadTaskList, buildListItems, onDataLoaded or
 * loadItems), the top bar (initTopBar, initTopBarView or setupTopBar), the views (initView,
 * onInitView or onViewCreated(View); initListView or initRecyclerView); the screen calls the
 * first name, which hands on to the others.
 */
public abstract class EasyListFragment<Q, D> extends SuperFragment {
    protected ListViewModel<Q, D> model;
    protected RecyclerView recyclerView;
    protected TopBarView topBarView;
    private final CellListAdapter cellAdapter = new CellListAdapter();
    /** The list's adapter, under the name the live screens use. */
    protected final CellListAdapter mList = cellAdapter;
    private boolean autoLoad = true;
    private boolean pullToRefreshEnabled;
    private boolean loadMoreEnabled;
    private boolean topBarEnabled = true;

    protected abstract ListViewModel<Q, D> createViewModel();

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        this.pullToRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public CellListAdapter getCellAdapter() {
        return cellAdapter;
    }

    public CellListAdapter getAdapter() {
        return cellAdapter;
    }

    public CellListAdapter getListAdapter() {
        return cellAdapter;
    }

    /** Shows or hides the screen's top bar. */
    public void enableTopBar(boolean enabled) {
        topBarEnabled = enabled;
        if (topBarView != null) {
            topBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public ListViewModel<Q, D> getViewModel() {
        return model;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EmptyCell getEmptyCell() {
        return cellAdapter.getEmptyCell();
    }

    public EmptyCell getEmptyViewCell() {
        return getEmptyCell();
    }

    public EmptyCell getEmptyViewController() {
        return getEmptyCell();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new TopBarView(inflater.getContext()));
        root.addView(new RecyclerView(inflater.getContext()), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topBarView = find(view, TopBarView.class);
        recyclerView = find(view, RecyclerView.class);
        if (recyclerView == null && view instanceof ViewGroup) {
            recyclerView = new RecyclerView(view.getContext());
            ((ViewGroup) view).addView(recyclerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        recyclerView.setAdapter(cellAdapter);
        initView(view);
        if (topBarView != null) {
            topBarView.setVisibility(topBarEnabled ? View.VISIBLE : View.GONE);
            initTopBar(topBarView);
        }
        initListView();
        setupAdapter(cellAdapter);
        initData();
        model = createViewModel();
        model.getData().observe(getViewLifecycleOwner(), this::showData);
        if (autoLoad) {
            model.load(createRequest());
        }
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void showData(D data) {
        if (data == null || getView() == null) {
            return;
        }
        createCells(data, false, cells -> {
            cellAdapter.setCells(cells);
            postProcessCells(cellAdapter);
            if (cells.isEmpty()) {
                showEmpty(data);
            }
            return Unit.INSTANCE;
        });
    }

    /** Loads the list again for a new request. */
    public void refresh() {
        onRefresh();
        model.load(createRequest());
    }

    protected void onRefresh() {
    }

    // ---- the request ----

    protected Q createRequest() {
        return buildQuery();
    }

    protected Q buildQuery() {
        return createInitialRequest();
    }

    protected Q createInitialRequest() {
        return defaultState();
    }

    protected Q defaultState() {
        return createData();
    }

    protected Q createData() {
        return refreshParam();
    }

    protected Q refreshParam() {
        return null;
    }

    // ---- the cells ----

    protected void createCells(D data, boolean partialChange, Function1<List<ListCell<?>>, Unit> callback) {
        convertDataToCells(data, partialChange, callback);
    }

    protected void convertDataToCells(D data, boolean partialChange, Function1<List<ListCell<?>>, Unit> callback) {
        buildCells(data, partialChange, callback);
    }

    protected void buildCells(D data, boolean partialChange, Function1<List<ListCell<?>>, Unit> callback) {
        loadData(data, partialChange, callback);
    }

    protected void loadData(D data, boolean partialChange, Function1<List<ListCell<?>>, Unit> callback) {
        loadTaskList(data, partialChange, callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void loadTaskList(D data, boolean partialChange, Function1<List<ListCell<?>>, Unit> callback) {
        buildListItems(data, partialChange, (Function1) callback);
    }

    protected void buildListItems(D data, boolean partialChange, Function1<List<ListCell<? extends Object>>, Unit> callback) {
        onDataLoaded(data, partialChange, callback);
    }

    protected void onDataLoaded(D data, boolean partialChange, Function1<List<ListCell<? extends Object>>, Unit> callback) {
        loadItems(data, partialChange, callback);
    }

    protected void loadItems(D data, boolean partialChange, Function1<List<ListCell<? extends Object>>, Unit> callback) {
        callback.invoke(new java.util.ArrayList<>(createCells(data, partialChange)));
    }

    /** The cells of the data, made at once (the hook's last name). */
    protected List<? extends ListCell<?>> createCells(D data, boolean isLoadMore) {
        return java.util.Collections.emptyList();
    }

    /** After new cells are shown. */
    protected void postProcessCells(CellListAdapter adapter) {
    }

    protected void showEmpty(D data) {
        cellAdapter.showEmptyView();
    }

    protected boolean isLoadFinished(D data, boolean partialChange, LoadMoreDirection direction) {
        return checkNoMore(data, partialChange, direction);
    }

    protected boolean checkNoMore(D data, boolean partialChange, LoadMoreDirection direction) {
        return !loadMoreEnabled;
    }

    protected Object countItems(D data, boolean partialChange) {
        return cellAdapter.getItemCount();
    }

    protected void loadMore(LoadMoreDirection direction) {
    }

    protected void loadMore(boolean isLoadMore, LoadMoreDirection direction) {
        loadMore(direction);
    }

    protected void onLoadMore(LoadMoreDirection direction) {
        loadMore(direction);
    }

    // ---- the views ----

    protected void initView(View view) {
        onInitView(view);
    }

    protected void onInitView(View view) {
        onViewCreated(view);
    }

    protected void onViewCreated(View view) {
    }

    protected void initTopBar(TopBarView topBarView) {
        initTopBarView(topBarView);
    }

    protected void initTopBarView(TopBarView topBarView) {
        setupTopBar(topBarView);
    }

    protected void setupTopBar(TopBarView topBarView) {
    }

    protected void initListView() {
        initRecyclerView();
    }

    protected void initRecyclerView() {
    }

    protected void setupAdapter(CellListAdapter adapter) {
    }

    protected void initData() {
    }

    /** The view under the screen's view with this id (the synthetic view properties' cache). */
    public View findCachedView(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    public void clearViewCache() {
    }

    public void clearFindViewCache() {
        clearViewCache();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }
}
