/*
 * Lists the enterprise apps available for the gesture setting, or shows an empty view when there
 * are none. initView creates the GestureAppListAdapter, then starts an EnterpriseAppMainHelper set
 * to scene 1, then sets up a top bar with a back button and title. Whenever the helper reports an
 * app data change, refreshView checks the helper's item list and either shows the blank view or
 * binds the helper's display list into the adapter. Each resume redraws the adapter and asks the
 * availability service to sync corporate app details.
 */
package com.tencent.wework.setting.controller;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.EmptyView;
import com.tencent.wework.common.views.TopBarView;

import unnamed.TpfEvent;
import unnamed.DrawableResIds;
import unnamed.AppAvailabilityManager;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutResIds;
import unnamed.ViewIdResIds;
import unnamed.EnterpriseAppDataListener;
import unnamed.StringResIds;
import unnamed.EnterpriseAppMainHelper;
import unnamed.ViewUtil;
import unnamed.Logger2;

public class SettingGestureEnterpriseAppListActivity extends SuperActivity {
    private final static String TAG = "SuperActivity";

    private TopBarView mTopBarView = null;
    private RecyclerView mAppRecyclerView;
    /**
     * Declared as BaseAppListAdapter but always built as GestureAppListAdapter in
     * initRecyclerView.
     */
    private BaseAppListAdapter mAppRecyclerAdapter;
    private EnterpriseAppMainHelper mEnterpriseAppMainHelper;
    private EmptyView mAppBlankView;

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(LayoutResIds.activity_setting_gesture_app_list);
        return null;
    }
    public final void initEnterpriseAppHelper() {
        mEnterpriseAppMainHelper = new EnterpriseAppMainHelper(new EnterpriseAppDataListener() {
            @Override
            public void onEnterpriseAppDataChanged(boolean changed) {
                Logger2.info(TAG, "onEnterpriseAppDataChanged, changed: " + changed);
                refreshView();
            }
            // Favorite-app changes do not affect this list, so only app data changes trigger
            // refreshView.
            @Override
            public void onEnterpriseFavoriteAppChanged() {
                // Empty
            }
        });
        mEnterpriseAppMainHelper.start(false);
        // The scene is set right after start, so anything the helper delivers during start happens
        // before scene 1 applies.
        mEnterpriseAppMainHelper.setScene(1);
    }
    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
    @Override
    public void bindView() {
        mTopBarView = (TopBarView) findViewById(ViewIdResIds.top_bar);
        mAppRecyclerView = (RecyclerView) findViewById(ViewIdResIds.app_recycler_view);
        mAppBlankView = (EmptyView) findViewById(ViewIdResIds.app_blank_view);
    }
    public final void initRecyclerView() {
        Logger2.debug(TAG, "updateAppItemGroupPresent change to linear");
        mAppRecyclerAdapter = new GestureAppListAdapter(this);
        mAppRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAppRecyclerView.setAdapter(mAppRecyclerAdapter);
    }
    public final void initTopBar() {
        // Button 1 is the back icon and button 2 carries the title text; the listener below only
        // handles button 1.
        mTopBarView.setButton(1, DrawableResIds.top_bar_back_icon, 0);
        mTopBarView.setButton(2, 0, StringResIds.gesture_app_list_title);
        mTopBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            @Override
            public void onTopBarViewButtonClicked(View view, int i) {
                switch (i) {
                    case 1:
                        finish();
                        break;
                }
            }
        });
    }
    @Override
    public void initView() {
        // The adapter is created before the helper starts because helper callbacks call
        // refreshView, which binds data into the adapter.
        initRecyclerView();
        initEnterpriseAppHelper();
        initTopBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        mAppRecyclerAdapter.notifyDataSetChanged();
        syncAppDetail();
    }
    @Override
    public void refreshView() {
        // Emptiness is judged on getAppItemList, while the rows shown come from
        // getDisplayItemList.
        if (WwUtil.isEmpty(mEnterpriseAppMainHelper.getAppItemList())) {
            ViewUtil.setGone(mAppRecyclerView);
            ViewUtil.setVisible(mAppBlankView);
        } else {
            ViewUtil.setGone(mAppBlankView);
            ViewUtil.setVisible(mAppRecyclerView);
            // The recycler view and the blank view are always toggled as a pair, so exactly one of
            // them is visible after each refresh.
            mAppRecyclerAdapter.bindData(mEnterpriseAppMainHelper.getDisplayItemList());
        }
    }

    public final void syncAppDetail() {
        AppAvailabilityManager.getService().syncCorpAppDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
