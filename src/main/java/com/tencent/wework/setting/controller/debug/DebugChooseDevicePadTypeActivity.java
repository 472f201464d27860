/*
 * Lets a tester force how the app classifies the device: automatic, pad or phone. initData fills a
 * fixed three-entry list whose positions are the type values, initView attaches it to the list
 * view, and updateData marks the entry whose id matches the type stored in a multi-process MMKV
 * store. Tapping a row asks for confirmation. On confirm the type is written, pad storage is
 * cleared, the device type is re-initialised, and the process is killed one second later.
 */
package com.tencent.wework.setting.controller.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.mm.sdk.platformtools.MultiProcessMMKV;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ScrollListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.weworklocal.foundation.logic.Application;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBrandConfig;
import unnamed.DialogUtil2;
import unnamed.DrawableResIds;
import unnamed.LayoutResIds;
import unnamed.Logger2;
import unnamed.ThreadUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class DebugChooseDevicePadTypeActivity extends SuperActivity implements AdapterView.OnItemClickListener, TopBarView.OnButtonClickedListener {

    private static final String TAG = "DebugChooseDevicePadTypeActivity";
    /**
     * Intent extra read by initData and isLoginActivity; when it is missing both treat it as
     * false.
     */
    public static final String KEY_FROM_LOGIN = "key_from_login";
    private DebugDockerListAdapter mDockerListAdapter;
    private ScrollListView mGroupConvListView;
    private TopBarView mTopBarView;

    /**
     * Filled once in initData; an entry's index equals its device type value and its mDockerId is
     * that value as a string, which is what setSelectedId compares against.
     */
    private final List<DebugDockerListAdapter.ItemData> mDataList = new ArrayList();
    private boolean mIsFromLogin = false;

    @Override
    public void bindView() {
        mTopBarView = (TopBarView) findViewById(ViewIds.top_bar_view);
        mGroupConvListView = (ScrollListView) findViewById(ViewIds.group_conv_list_view);
    }

    private void onChangeTypeConfirmed(int i, DialogInterface dialogInterface, int i2) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the cancel button or any other value leaves the
        // stored type unchanged.
        if (i2 == -1) {
            changeDeviceType(i);
            // The kill is posted 1000 ms later rather than run at once, after changeDeviceType has
            // already persisted the new type.
            ThreadUtil.postDelayed(() -> {
                killApp();
            }, 1000L);
        }
    }

    public static Intent createIntent(Context context, boolean isLogin) {
        Intent intent = new Intent(context, DebugChooseDevicePadTypeActivity.class);
        intent.putExtra(KEY_FROM_LOGIN, isLogin);
        return intent;
    }

    public final void initDevType() {
        // Clearing comes first, then InitDevType runs, and changeDeviceType calls this only after
        // the new type is stored.
        WwUtil.clearPadStorage();
        Application.getInstance().InitDevType();
    }

    public final void setupListView() {
        mGroupConvListView.setAdapter(mDockerListAdapter);
        updateData();
        mGroupConvListView.setOnItemClickListener(this);
    }

    public final void handleBack() {
        // In search mode Back leaves search and redraws the bar and list; only outside search does
        // it close the screen.
        if (!mTopBarView.isSearchMode()) {
            finish();
        } else {
            mTopBarView.setNoneSearchMode();
            updateTopBarView();
            updateData();
        }
    }

    public final void changeDeviceType(final int type) {
        Logger2.info(TAG, "onChangeType", type);
        // type + "" turns e.g. 1 into "1", matching the pad entry's mDockerId, so the highlight
        // moves before the value is persisted.
        mDockerListAdapter.setSelectedId(type + "");
        mDockerListAdapter.updateData(mDataList);
        mDockerListAdapter.notifyDataSetChanged();
        final MultiProcessMMKV localSPInstance = MultiProcessMMKV.getMMKV(WwUtil.DEVICE_TYPE_MMKV_ID);
        // Written to the same MMKV id and key that updateData reads, where DEVICE_TYPE_AUTO is the
        // default when nothing has been stored.
        localSPInstance.putInt(WwUtil.KEY_DEVICE_TYPE, type);
        initDevType();
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        mIsFromLogin = getIntent().getBooleanExtra(KEY_FROM_LOGIN, false);
        Logger2.debug(TAG, "initData mIsFromLogin = " + mIsFromLogin);
        mDockerListAdapter = new DebugDockerListAdapter(this);

        // auto
        DebugDockerListAdapter.ItemData data = new DebugDockerListAdapter.ItemData();
        data.mDockerId = "0";
        data.mDockerDesc = "当前设备判断：自动";
        // ArrayList.add(index, e) throws unless index is at most the current size (0, then 1, then
        // 2); onItemClick treats the row position as the type, so the list order must match the
        // constants' values.
        mDataList.add(WwUtil.DEVICE_TYPE_AUTO, data);

        // pad
        DebugDockerListAdapter.ItemData padData = new DebugDockerListAdapter.ItemData();
        padData.mDockerId = "1";
        padData.mDockerDesc = "当前设备判断：pad";
        mDataList.add(WwUtil.DEVICE_TYPE_PAD, padData);

        // phone
        DebugDockerListAdapter.ItemData phoneData = new DebugDockerListAdapter.ItemData();
        phoneData.mDockerId = "2";
        phoneData.mDockerDesc = "当前设备判断：手机";
        mDataList.add(WwUtil.DEVICE_TYPE_PHONE, phoneData);
    }

    @Override
    public void initView() {
        super.initView();
        updateTopBarView();
        setupListView();
    }

    @Override
    public boolean isLoginActivity() {
        // With no intent the screen reports false; otherwise it refreshes mIsFromLogin from the
        // extra and returns it.
        if(getIntent() == null) {
            return false;
        }
        mIsFromLogin = getIntent().getBooleanExtra(KEY_FROM_LOGIN, false);
        return mIsFromLogin;
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        // Reuses the docker list layout, which supplies the top bar and list ids looked up in
        // bindView.
        setContentView(LayoutResIds.debug_docker_list);
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> a, View view, final int type, long j) {
        // The row position is used directly as the device type, e.g. tapping the third row passes
        // 2, the phone entry's id.
        Logger2.info(TAG, "onItemClick: " + type);
        // 切换需要二次确认
        DialogUtil2.showDialog(this, "", "切换需要重启APP，同时可能导致退出登录！", "确认", "取消",
                (dialogInterface, i) -> onChangeTypeConfirmed(type, dialogInterface, i));
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int i) {
        // Only button 1, the back icon set in updateTopBarView, is handled; the soft keyboard is
        // hidden before going back.
        if (i == 1) {
            WwUtil.hideSoftInput(this);
            handleBack();
        }
    }

    @Override
    public void updateData() {
        super.updateData();

        // Reads the persisted type, defaulting to DEVICE_TYPE_AUTO, and turns it into the string
        // id used to highlight a row.
        mDockerListAdapter.setSelectedId(MultiProcessMMKV.getMMKV(WwUtil.DEVICE_TYPE_MMKV_ID).getInt(WwUtil.KEY_DEVICE_TYPE, WwUtil.DEVICE_TYPE_AUTO)+"");
        mDockerListAdapter.updateData(mDataList);
        mDockerListAdapter.notifyDataSetChanged();
    }

    public final void updateTopBarView() {
        mTopBarView.setButton(1, DrawableResIds.icon_back, null);
        // Button 2 gets an empty title on this screen.
        mTopBarView.setButton(2, 0, "");
        mTopBarView.setOnButtonClickedListener(this);
    }

    public static void killApp() {
        // Within this file it runs only from the delayed task posted after a confirmed type
        // change.
        AppBrandConfig.getInstance().killMyself();
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        TpfEventDispatcher.dispatch(this, e);
    }
}
