/*
 * Shows the user's favorite apps in a drag-sortable list and uploads the edited order as the
 * custom favorite list. initView sets up the top bar and builds the adapter with an
 * ItemTouchHelper. It then starts an EnterpriseAppMainHelper, whose change callbacks call
 * refreshView to hand the helper's user, corporate and all-available lists to the adapter. The
 * Done button runs submitFavoriteApps, which turns the adapter's current order into app ids and
 * checks the network. On a successful reply it stores custom mode, broadcasts
 * event_update_favorite_app, reports the count and finishes with RESULT_OK.
 */
package com.tencent.wework.setting.controller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.msg.controller.AppItemTouchCallback;
import com.tencent.wework.setting.api.AppItemData;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback;

import java.util.List;

import moai.oss.local.KvDefine;

import unnamed.AiRobotManager;
import unnamed.TpfEvent;
import unnamed.FavoriteAppAdapter;
import unnamed.AppAvailabilityManager;
import unnamed.TpfEventDispatcher;
import unnamed.LayoutResIds;
import unnamed.ViewIdResIds;
import unnamed.ToastUtil;
import unnamed.SettingPreferences;
import unnamed.EnterpriseAppDataListener;
import unnamed.StringResIds;
import unnamed.EnterpriseAppMainHelper;
import unnamed.Logger2;

public class SettingFavoriteAppActivity extends SuperActivity implements TopBarView.OnButtonClickedListener {
    private static final String TAG = "SettingFavoriteApp";
    /**
     * Values of the FROM_TYPE_KEY intent extra, read in initRecyclerView and passed to the
     * adapter; a missing extra counts as FROM_TYPE_UNIVERSAL.
     */
    public static final int FROM_TYPE_UNIVERSAL = 0;
    public static final int FROM_TYPE_WORK_TAB = 1;
    public static final String FROM_TYPE_KEY = "from_type_key";

    private TopBarView mTopBar = null;
    private RecyclerView mAppRecyclerView;
    /**
     * Set to true only in the successful submit callback, just before finish, so the finish log
     * tells a Done close apart from any other close.
     */
    private boolean mIsClickDoneToFinish = false;
    private FavoriteAppAdapter mAppRecyclerAdapter;
    private EnterpriseAppMainHelper mEnterpriseAppMainHelper;
    public static final int REQ_FAVORITE_APP = 1000;
    /**
     * Setting modes: submit always uploads under SETTING_CUSTOM and stores it as the new mode;
     * mode 0 is the case logged as overwriting the custom list with an edited recommended list.
     */
    public static final int SETTING_RECOMMEND = 0;
    public static final int SETTING_CUSTOM = 1;

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        setContentView(LayoutResIds.activity_setting_favorite_app);
        return null;
    }

    /**
     * Button ids match initTopBar: 1 is back, 128 is Done; any other id is ignored.
     */
    @Override public void onTopBarViewButtonClicked(View view, int i) {
        switch (i) {
            case 1:
                onBackClick();
                break;
            case 128:
                submitFavoriteApps();
                break;
        }
    }

    public final void initTopBar() {
        mTopBar.setDefaultStyle(StringResIds.favorite_app_setting_title, false);
        mTopBar.setButton(1, 0, -1);
        mTopBar.setButton(128, 0, StringResIds.favorite_app_setting_done);
        mTopBar.setOnButtonClickedListener(this);
    }
    public final void initRecyclerView() {
        mAppRecyclerAdapter = new FavoriteAppAdapter(this);
        mAppRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AppItemTouchCallback callback = new AppItemTouchCallback(mAppRecyclerAdapter);
        // The subclass only delegates startDrag; the helper is given to the adapter first and
        // attached to the RecyclerView only after the adapter is set.
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = new androidx.recyclerview.widget.ItemTouchHelper(callback) {
            @Override
            public void startDrag(RecyclerView.ViewHolder viewHolder) {
                super.startDrag(viewHolder);
            }
        };
        mAppRecyclerAdapter.setItemTouchHelper(touchHelper);
        // The adapter keeps the stored mode, which submitFavoriteApps reads back to decide whether
        // to log the overwrite case.
        mAppRecyclerAdapter.setSettingMode(SettingPreferences.getFavoriteAppSettingMode());
        mAppRecyclerAdapter.setFromType(getIntent().getIntExtra(FROM_TYPE_KEY, FROM_TYPE_UNIVERSAL));
        mAppRecyclerView.setAdapter(mAppRecyclerAdapter);
        touchHelper.attachToRecyclerView(mAppRecyclerView);
    }
    public final void initOptionalViews() {
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }

    @Override
    public void bindView() {
        super.bindView();
        mTopBar = (TopBarView) findViewById(ViewIdResIds.top_bar);
        mAppRecyclerView = (RecyclerView) findViewById(ViewIdResIds.app_recycler_view);
    }

    public final void initEnterpriseAppHelper() {
        // Both callbacks rebuild the list through refreshView; a favorite-app change also
        // broadcasts event_update_favorite_app.
        mEnterpriseAppMainHelper = new EnterpriseAppMainHelper(new EnterpriseAppDataListener() {
            @Override
            public void onEnterpriseAppDataChanged(boolean changed) {
                Logger2.info(TAG, "onEnterpriseAppDataChanged, changed: " + changed);
                refreshView();
            }

            @Override
            public void onEnterpriseFavoriteAppChanged() {
                Logger2.info(TAG, "onEnterpriseFavoriteAppChanged, changed: ");
                refreshView();
                WwUtil.getSharedInstance().notifyEvent("event_update_favorite_app", 0, 0, 0, null);
            }
        });
        mEnterpriseAppMainHelper.start(false);
    }

    public final void submitFavoriteApps() {
        // Ids are copied in adapter order, so the upload carries the order the user dragged into;
        // apps with ids 7, 3, 12 shown top to bottom give {7, 3, 12}.
        List<AppItemData> list = mAppRecyclerAdapter.getAppList();
        final int listSize = list.size();
        long[] dataLong = new long[listSize];
        for (int i = 0; i < listSize; i++) {
            dataLong[i] = list.get(i).getAppId();
        }
        // When offline, the method returns with a toast before any preference is changed or any
        // request is sent.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.show(StringResIds.network_unavailable, 0);
            return;
        }
        // checkCommonAppFuncSwitchStatus
        if(!SettingPreferences.isFavoriteAppShown()) {
            SettingPreferences.setFavoriteAppShown(true);
            Logger2.warn(TAG, "[ww320_common_app] \"显示常用应用\"开关为关闭状态，强制打开");
        }

        if(mAppRecyclerAdapter.getSettingMode() == 0)
            Logger2.warn(TAG, "[ww320_common_app] 执行数据覆盖逻辑（使用旧智能推荐常用应用列表来编辑，然后上传到自定义常用应用列表，并切到自定义模式）");
        AiRobotManager.getService().setUserCommonApp(SETTING_CUSTOM, dataLong, new ICommonResultDataISBsCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg, byte[] data) {
                // Success needs both errorCode 0 and non-null data; anything else leaves the
                // stored mode unchanged, shows a toast and keeps the screen open.
                if (errorCode == 0 && data != null) {
                    // 设置自定义设置
                    SettingPreferences.setFavoriteAppSettingMode(SETTING_CUSTOM);
                    WwUtil.getSharedInstance().notifyEvent("event_update_favorite_app", 0, 0, 0, null);
                    if (SETTING_CUSTOM == SETTING_CUSTOM)
                        KvDefine.COMMON_APP_TOTAL.report(new double[]{list.size()});
                    // Returns the launching intent as the result.
                    setResult(Activity.RESULT_OK,getIntent());
                    // Set before finish so the overridden finish logs true on this path.
                    mIsClickDoneToFinish=true;
                    finish();
                } else {
                    ToastUtil.show(StringResIds.favorite_app_submit_failed, 0);
                    Logger2.error(TAG, "[ww320_common_app] onSubmitFavoriteApp", "errorCode", errorCode, "errorMsg", errorMsg);
                }
            }
        });
    }

    public final void syncAppDetail() {
        AppAvailabilityManager.getService().syncCorpAppDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume redraws the adapter's current rows and asks the availability service to sync
        // corporate app details.
        mAppRecyclerAdapter.notifyDataSetChanged();
        syncAppDetail();
    }

    @Override
    public void initView() {
        // Order matters: the adapter must exist before the helper starts, because helper callbacks
        // call refreshView, which reads the helper and writes into the adapter.
        initTopBar();
        initRecyclerView();
        initOptionalViews();
        initEnterpriseAppHelper();
    }
    @Override
    public void refreshView() {
        // Reads three fresh lists from the helper on every call; the adapter gets them as user
        // favorites, corporate favorites and all available apps.
        List<AppItemData> mAllAvailableAppList = mEnterpriseAppMainHelper.getAllAvailableAppList();
        List<AppItemData> mUserCommonCorpList = mEnterpriseAppMainHelper.getUserCommonAppList();
        List<AppItemData> mCorpCommonCorpList = mEnterpriseAppMainHelper.getCorpCommonAppList();
        mAppRecyclerAdapter.setData(mUserCommonCorpList, mCorpCommonCorpList, mAllAvailableAppList);
    }
    /**
     * Logs whether a successful submit set mIsClickDoneToFinish, then closes.
     */
    @Override
    public void finish() {
        Logger2.info(TAG, "[ww320_common_app] finish", "mIsClickDoneToFinish", mIsClickDoneToFinish);
        super.finish();
    }
}
