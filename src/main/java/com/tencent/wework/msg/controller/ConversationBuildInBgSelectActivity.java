/*
 * Grid picker for chat backgrounds: onCreate creates the list and adapter, and loadWallpapers
 * fills the list with three built-in entries followed by the wallpapers in the system config. The
 * config is loaded at once when a feature flag is set, otherwise later through onResult. Each
 * entry has a state (1 not downloaded, 2 downloading, 3 ready, 4 in use); onItemClick starts a
 * download for state 1 and applies state 3, and onProgress moves a download through its states
 * using the grid position as the request id. onWallpaperChosen either returns the file name and
 * index to the caller or, in personal-settings mode, saves the global background and updates the
 * marks in place. While mStatus.downloading is true, taps are ignored, so one download runs at a
 * time.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.weworklocal.foundation.callback.IGetSystemInfoCallback;
import com.tencent.weworklocal.foundation.logic.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BgSelectItem;
import unnamed.BuildInBgAdapter;
import unnamed.ConversationBackgroundManager;
import unnamed.DrawableRes;
import unnamed.FeatureFlags2;
import unnamed.HttpDownloadHelper;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.ViewIds;

/**
 * 预设聊天背景选择界面
 * 此界面以grid view展示内置背景和系统配置下发的背景图片，用于被选择
 */

public class ConversationBuildInBgSelectActivity extends SuperActivity implements TopBarView.OnTopBarButtonClickListener, AdapterView.OnItemClickListener, HttpDownloadHelper.ProgressListener,
        IGetSystemInfoCallback {

    /**
     * int 选中项的下标
     */
    public static final String INTENT_KEY_INDEX = "index";

    /**
     * string 选中背景的文件名
     */
    public static final String INTENT_KEY_DATA = "data";

    /**
     * long conversation id
     */
    private static final String INTENT_KEY_CONV_ID = "intent_key_conv_id";

    /**
     * int which from launcher
     */
    private static final String INTENT_KEY_FROM = "intent_key_from";

    /**
     * 设置项来自于会话设置
     */
    public static final int FROM_CONV_SETTING = 1;

    /**
     * 设置项来自于我的设置
     */
    public static final int FROM_ME_SETTING = 2;

    /**
     * 日志前缀，用于过滤
     */
    private static final String LOG_TAG = "ConversationBuildInBgSelectActivity:tbrook";

    /**
     * Views found in initViews.
     */
    public static final class BgSelectViewHolder {

        public TopBarView topBarView;

        public GridView gridView;

    }

    /**
     * downloading is true from a download's start until its success, failure or cancel, and blocks
     * taps in onItemClick; from is the launch mode read in onCreate.
     */
    public static final class BgSelectStatus {

        public boolean downloading = false;

        public int from = FROM_CONV_SETTING;
    }

    /**
     * items is the list the adapter shows, so it is changed in place and notifyDataSetChanged is
     * called after each change. selectedIndex is the grid position of the latest download, used to
     * stop it, and -1 before any.
     */
    public static final class BgSelectData {

        public long conversationId = -1;

        public List<BgSelectItem> items = null;

        public int selectedIndex = -1;

    }

    private ConversationBuildInBgSelectActivity.BgSelectViewHolder mViewHolder = new ConversationBuildInBgSelectActivity.BgSelectViewHolder();

    private ConversationBuildInBgSelectActivity.BgSelectStatus mStatus = new ConversationBuildInBgSelectActivity.BgSelectStatus();

    private ConversationBuildInBgSelectActivity.BgSelectData mData = new ConversationBuildInBgSelectActivity.BgSelectData();

    /**
     * Config from the last loadWallpapers call; null when the flag skips the config or the
     * callback delivers none.
     */
    private WwAllconfig.systemconfig mSystemConfig = null;

    private BuildInBgAdapter mAdapter = null;

    public static Intent createIntent(final Context context, final int from, final long conversationId) {
        final Intent intent = new Intent();

        intent.setClass(context, ConversationBuildInBgSelectActivity.class);

        intent.putExtra(INTENT_KEY_CONV_ID, conversationId);
        intent.putExtra(INTENT_KEY_FROM, from);

        return intent;
    }

    /**
     * requestId is the grid position that onItemClick passed to startDownloadWithoutHeaders, so it
     * indexes mData.items directly: a download started at position 4 updates items.get(4).
     */
    @Override
    public void onProgress(final int requestId, final int status, final float progress) {

        switch (status) {

            // 开始下载
            case 1: {

                Logger2.E(LOG_TAG, "onDownloadProgress id: " + requestId + " status: start");

                mStatus.downloading = true;

            }
            break;

            // 下载进度
            case 2: {

                // Every progress tick sets the entry to downloading and redraws the grid with the
                // new fraction.
                mData.items.get(requestId).state = 2;

                mData.items.get(requestId).progress = progress;

                mAdapter.notifyDataSetChanged();

            }
            break;

            // 下载成功
            case 3: {

                Logger2.E(LOG_TAG, "onDownloadProgress id: " + requestId + " status: success");

                mStatus.downloading = false;

                final BgSelectItem clicked = mData.items.get(requestId);

                // A finished download is applied at once, the same way as tapping a ready entry.
                onWallpaperChosen(clicked, requestId);

            }
            break;

            // 下载失败
            case 4: {

                Logger2.E(LOG_TAG, "onDownloadProgress id: " + requestId + " status: failure");

                mStatus.downloading = false;

                ToastUtil.show(StringRes2.download_failed, 0);

                // A failed entry goes back to not downloaded so it can be tapped again.
                mData.items.get(requestId).state = 1;

                mAdapter.notifyDataSetChanged();

            }
            break;

            // 下载取消
            case 5: {

                // Cancel only clears the flag; the entry's state is not changed here.
                mStatus.downloading = false;

            }
            break;
            default:
                break;
        }

    }

    /**
     * In conversation mode, the file name goes under INTENT_KEY_DATA and the position under
     * INTENT_KEY_INDEX, then RESULT_OK and finish. In personal mode, the global background is
     * saved with the position, all states are reset and the clicked entry becomes 4 while the page
     * stays open. Built-in entries take their name from localPath; remote ones from their URL.
     */
    public final void onWallpaperChosen(final BgSelectItem clicked, final int selectedIndex) {
        if (mStatus.from != FROM_ME_SETTING) {

            final Intent data = new Intent();

            if (clicked.builtIn) {
                final String fileName = ConversationBackgroundManager.getBuiltInFileName(clicked.localPath);
                data.putExtra(INTENT_KEY_DATA, fileName);
            }
            else {
                final String pictureUrl = StringUtil.bytesToString(clicked.pic.wallpaperUrl);
                final String fileName = ConversationBackgroundManager.getFileNameFromUrl(pictureUrl);
                data.putExtra(INTENT_KEY_DATA, fileName);
            }

            data.putExtra(INTENT_KEY_INDEX, selectedIndex);

            setResult(RESULT_OK, data);

            finish();

        }
        else {

            if (clicked.builtIn) {
                ConversationBackgroundManager.setGlobalBackground(ConversationBackgroundManager.getBuiltInFileName(clicked.localPath), selectedIndex);
            }
            else {
                ConversationBackgroundManager.setGlobalBackground(ConversationBackgroundManager.getFileNameFromUrl(StringUtil.bytesToString(clicked.pic.wallpaperUrl)), selectedIndex);
            }

            // The reset must come before the mark: it moves the previous in-use entry back to 3 or
            // 1, and doing it afterwards would also clear the new mark.
            refreshItemStates(mData.items);

            clicked.state = 4;

            mAdapter.notifyDataSetChanged();

        }

    }

    public final void initViews() {
        mViewHolder.topBarView = (TopBarView) findViewById(ViewIds.top_bar);

        mViewHolder.topBarView.setButton(1, DrawableRes.icon_back, 0);
        mViewHolder.topBarView.setButton(2, 0, getString(StringRes2.conv_bg_choose));

        mViewHolder.topBarView.setOnButtonClickedListener(this);

        mViewHolder.gridView = (GridView) findViewById(ViewIds.bg_grid_view);

        // The adapter already exists because onCreate creates it before calling initViews; rows
        // appear once loadWallpapers fills the list.
        mViewHolder.gridView.setAdapter(mAdapter);
        mViewHolder.gridView.setOnItemClickListener(this);
    }

    /**
     * Clears and rebuilds the list, so a repeated callback does not duplicate entries. Positions 0
     * to 2 are default, snow and star night; config wallpapers start at 3. Empty or "default"
     * marks 0, "snow" marks 1, "star_night" marks 2. A remote entry gets 4 only if it is
     * downloaded and its URL file name equals the stored name. With two config wallpapers where
     * only the second is downloaded and stored, positions 3 and 4 get states 1 and 4.
     */
    public final void loadWallpapers(final WwAllconfig.systemconfig config) {
        mData.items.clear();

        mData.items.add(BgSelectItem.createDefault());
        mData.items.add(BgSelectItem.createBuiltIn(DrawableRes.conv_bg_snow));
        mData.items.add(BgSelectItem.createBuiltIn(DrawableRes.conv_bg_star_night));

        mSystemConfig = config;

        WwAllconfig.WallPaperPic[] pictures;

        if (FeatureFlags2.skipSystemConfig) {

            pictures = new WwAllconfig.WallPaperPic[] {};

        }
        else {

            if (mSystemConfig != null) {

                Logger2.E(LOG_TAG, "onCreate sys config ver: " + mSystemConfig.version);

                pictures = mSystemConfig.convWallpaperPics;
            }
            else {
                pictures = null;
            }
        }
        // A null array, whether from a null config or a config with no wallpapers, becomes empty
        // so the count log and the loop still run.
        if (pictures == null) {
            pictures = new WwAllconfig.WallPaperPic[] {};
        }

        Logger2.E(LOG_TAG, "onCreate 拉取到图片数量为: " + pictures.length);

        // The stored name is read for mData.conversationId in both launch modes.
        final String selected = ConversationBackgroundManager.getConversationBackground(mData.conversationId);

        Logger2.E(LOG_TAG, "onCreate conv: " + mData.conversationId + " 选择的背景图片为: " + selected);

        if (selected.equals("") || selected.equals("default")) {
            mData.items.get(0).state = 4;
        }
        else {
            if (selected.equals("snow")) {
                mData.items.get(1).state = 4;
            }
            else if (selected.equals("star_night")) {
                mData.items.get(2).state = 4;
            }
        }

        for (final WwAllconfig.WallPaperPic pic : pictures) {

            final String pictureUrl = StringUtil.bytesToString(pic.wallpaperUrl);

            // 1: 未下载, 3: 已下载, 4: 正在使用
            int state = 1;

            if (ConversationBackgroundManager.isDownloaded(pictureUrl)) {
                state = 3;
                if (selected.equals(ConversationBackgroundManager.getFileNameFromUrl(pictureUrl))) {
                    state = 4;
                }
            }

            final BgSelectItem item = BgSelectItem.create(pic, state, 0.0F);

            mData.items.add(item);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * The list is created before the adapter because the adapter keeps that list; without the flag
     * the grid stays empty until onResult arrives.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.E(LOG_TAG, "onCreate [UO] 用户进入选择预设背景页面");

        mData.conversationId = getIntent().getLongExtra(INTENT_KEY_CONV_ID, -1);

        mStatus.from = getIntent().getIntExtra(INTENT_KEY_FROM, FROM_CONV_SETTING);

        setContentView(LayoutIds.conv_build_in_bg_select);

        mData.items = new ArrayList<BgSelectItem>();

        mAdapter = new BuildInBgAdapter(this, mData.items);

        initViews();

        if (FeatureFlags2.skipSystemConfig) {

            loadWallpapers(null);

        }
        else {
            // This activity is the callback, so the answer comes back through onResult.
            Application.getInstance().GetSettingManager().getSystemInfo(this, false);
        }
    }

    /**
     * Taps during a download are ignored. Only states 1 and 3 are handled, so tapping an entry
     * that is in use (4) or downloading (2) does nothing.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

        if (mStatus.downloading) {

            Logger2.E(LOG_TAG, "onItemClick [UO] 用户点击了第 " + position + " 个item，正在下载中，直接跳过");

            return;
        }

        final BgSelectItem item = (BgSelectItem) mAdapter.getItem(position);

        Logger2.E(LOG_TAG, "onItemClick [UO] 用户点击了item postion: " + position + " item: " + item.toString());

        final int state = item.state;

        switch (state) {

            // 未下载
            case 1: {

                // Without a network the tap only shows a toast, and the entry stays in state 1.
                if (!NetworkUtil.isNetworkAvailable()) {

                    Logger2.E(LOG_TAG, "onItemClick [UO] 用户点击item position: " + position + " 网络不可用");

                    ToastUtil.show(StringRes2.network_unavailable, 0);

                    return;
                }

                final String pictureUrl = StringUtil.bytesToString(item.pic.wallpaperUrl);
                final String fileName = ConversationBackgroundManager.getFileNameFromUrl(pictureUrl);

                // The file goes to the background directory under the URL file name, the same name
                // onWallpaperChosen later reports; the request id is the grid position that
                // onProgress uses as an index.
                HttpDownloadHelper.startDownloadWithoutHeaders(position, pictureUrl, new File(ConversationBackgroundManager.getBackgroundDir() + fileName), 16L, this);

                // Saved so that the back button or onDestroy can stop this request by its id.
                mData.selectedIndex = position;

                item.state = 2;

                mAdapter.notifyDataSetChanged();

            }
            break;

            // 已下载或内置
            case 3: {

                onWallpaperChosen(item, position);

            }
            break;

        }
    }

    @Override
    public void onTopBarViewButtonClicked(final View v, final int buttonSide) {
        switch (buttonSide) {

            case 1: {

                Logger2.E(LOG_TAG, "onTopBarViewButtonClicked [UO CL] 用户点击topbarview返回按钮");

                // Stops the running download before closing; no result is set, so the entry page
                // ignores the return.
                if (mStatus.downloading) {
                    HttpDownloadHelper.stopDownload(mData.selectedIndex);
                }
                finish();

            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Also stops a running download when the page is destroyed some other way.
        if (mStatus.downloading) {
            HttpDownloadHelper.stopDownload(mData.selectedIndex);
        }
        super.onDestroy();
    }

    /**
     * The result code is not checked; a null config is handled in loadWallpapers.
     */
    @Override
    public void onResult(final int result, final WwAllconfig.systemconfig systemConfig) {

        loadWallpapers(systemConfig);

    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    /**
     * Built-in entries become 3; remote ones become 3 if downloaded, otherwise 1. Every 4 is
     * cleared, so the caller marks the new choice afterwards.
     */
    public final void refreshItemStates(final List<BgSelectItem> items) {
        for (final BgSelectItem item : items) {
            if (item.builtIn) {
                item.state = 3;
            }
            else {
                final String pictureUrl = StringUtil.bytesToString(item.pic.wallpaperUrl);
                if (ConversationBackgroundManager.isDownloaded(pictureUrl)) {
                    item.state = 3;
                }
                else {
                    item.state = 1;
                }
            }
        }
    }
}
