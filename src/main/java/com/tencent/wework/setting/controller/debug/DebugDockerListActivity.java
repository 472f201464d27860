/*
 * Shows the docker environments the setting manager returns and lets a tester switch the current
 * one. initData creates the adapter and calls requestData, which seeds mDataList with only a
 * default entry and replaces it when the asynchronous docker-list callback arrives. updateData
 * then pushes mDataList and the current docker id into the adapter. Search swaps the adapter to a
 * filtered copy while mDataList stays intact, and Back or a selection restores the full list.
 * Choosing a row asks for confirmation, stores the new id, refreshes the list and resets the debug
 * helper one second later.
 */
package com.tencent.wework.setting.controller.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.DebugHelperProxy;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.EmptyViewStub;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.ScrollListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.foundation.callback.IGetDockerListCallback;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.weworklocal.foundation.logic.Application;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogUtil2;
import unnamed.DrawableResIds;
import unnamed.LayoutResIds;
import unnamed.Logger2;
import unnamed.StringResIds;
import unnamed.ThreadUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class DebugDockerListActivity extends SuperActivity implements AdapterView.OnItemClickListener, TopBarView.OnButtonClickedListener {

    private static final String TAG = "DebugDockerListActivity";
    private DebugDockerListAdapter mDockerListAdapter;

    private EmptyViewStub mEmptyGuideView;

    private ScrollListView mGroupConvListView;

    /**
     * Last text typed in search mode; cleared by handleBack.
     */
    private String mSearchKey = "";

    private TopBarView mTopBarView;

    private PhotoImageView mTopImageView;

    private boolean mIsSearch = false;

    /**
     * Replaced as a whole by buildDataList rather than edited in place, so it always holds the
     * full, unfiltered list that search filters read from.
     */
    private List<DebugDockerListAdapter.ItemData> mDataList = new ArrayList<>();

    @Override
    public void bindView() {
        mTopBarView = (TopBarView) findViewById(ViewIds.top_bar_view);
        mGroupConvListView = (ScrollListView) findViewById(ViewIds.group_conv_list_view);
        mTopImageView = (PhotoImageView) findViewById(ViewIds.top_image_view);
    }

    /**
     * Groups the server entries by role: role 1 goes into the all section, role 0 into the invest
     * section, and any other role is dropped. The first item of each non-empty group carries the
     * section title, and a default entry with an empty id is put at index 0 every time, even for a
     * null or empty input. For example roles [1, 0, 1, 2] on A, B, C, D give [default, A (all
     * title), C, B (invest title)].
     */
    public final void buildDataList(List<WwAllconfig.DockerData> list) {
        List<DebugDockerListAdapter.ItemData> cacheList = new ArrayList<>();
        List<DebugDockerListAdapter.ItemData> allList = new ArrayList<>();
        List<DebugDockerListAdapter.ItemData> investList = new ArrayList<>();
        if (!WwUtil.isEmpty(list)) {
            for (WwAllconfig.DockerData data : list) {
                DebugDockerListAdapter.ItemData item = new DebugDockerListAdapter.ItemData();
                item.mDockerId = StringUtil.toStringSafe(data.id);
                item.mDockerName = StringUtil.toStringSafe(data.dockerName);
                item.mDockerDesc = StringUtil.toStringSafe(data.dockerDescribe);
                if (data.role == 1) {
                    allList.add(item);
                } else if (data.role == 0) {
                    investList.add(item);
                }
            }

            if (!WwUtil.isEmpty(allList)) {
                allList.get(0).mSectionTitle = WwUtil.getStringRes(StringResIds.docker_section_all);
                cacheList.addAll(allList);
            }

            if (!WwUtil.isEmpty(investList)) {
                investList.get(0).mSectionTitle = WwUtil.getStringRes(StringResIds.docker_section_invest);
                cacheList.addAll(investList);
            }
        }
        DebugDockerListAdapter.ItemData defaultItem = new DebugDockerListAdapter.ItemData();
        defaultItem.mDockerId = "";
        defaultItem.mDockerDesc = WwUtil.getStringRes(StringResIds.docker_default_desc);
        defaultItem.mSectionTitle = WwUtil.getStringRes(StringResIds.docker_default_section);
        // Inserted at the front after the groups are added, so it always comes first and the built
        // list is never empty.
        cacheList.add(0, defaultItem);

        mDataList = cacheList;
    }

    public final void selectDocker(final DebugDockerListAdapter.ItemData itemData) {
        // A null entry is ignored, as in showSelectDockerDialog.
        if (itemData == null) {
            return;
        }
        // The id is stored before the refresh so updateData reads it back as the current id and
        // highlights the chosen row.
        Application.getInstance().GetSettingManager().setDockerId(itemData.mDockerId);
        // Leaving search mode and calling updateData puts the full list back in place of any
        // filtered results.
        mTopBarView.setNoneSearchMode();
        updateTopBarView();
        updateData();
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The helper reset is posted 1000 ms later instead of being done inline with the
                // switch.
                DebugHelperProxy.resetHelper();
            }
        }, 1000);
    }

    @Override
    public void initData(Context context, AttributeSet attributeSet) {
        super.initData(context, attributeSet);
        mDockerListAdapter = new DebugDockerListAdapter(this);
        // Runs before initView, so the list view is first bound while mDataList holds only the
        // default entry.
        requestData();
    }

    @Override
    public void initView() {
        super.initView();
        updateTopBarView();
        setupListView();
        setupTopImage();
    }

    public final void setupListView() {
        mGroupConvListView.setAdapter(mDockerListAdapter);
        updateData();
        mGroupConvListView.setOnItemClickListener(this);
    }

    public final void setupTopImage() {
        int defaultHeaderRes = DrawableResIds.debug_top_image;
        mTopImageView.setImageResource(defaultHeaderRes);
    }

    public final void handleBack() {
        if (!mTopBarView.isSearchMode()) {
            finish();
        } else {
            mTopBarView.setNoneSearchMode();
            updateTopBarView();
            mSearchKey = "";
            mIsSearch = false;
            updateData();
        }
    }

    public final void refreshEmptyGuideView() {
        try {
            // The count comes from the adapter, not mDataList, so a search with no matches shows
            // the guide even though the full list still has its default entry.
            if (mDockerListAdapter.getCount() > 0) {
                ViewUtil.setGone(mEmptyGuideView);
            } else {
                // The stub is looked up and configured only the first time the list is empty;
                // later calls reuse it.
                if (mEmptyGuideView == null) {
                    mEmptyGuideView = (EmptyViewStub) findViewById(ViewIds.empty_guide_view);
                    mEmptyGuideView.setType(EmptyViewStub.TYPE_DEFAULT);
                    mEmptyGuideView.getConfig().setImage(EmptyViewStub.KEY_IMAGE, DrawableResIds.empty_icon).setText(EmptyViewStub.KEY_TEXT, StringResIds.docker_list_empty);
                }
                ViewUtil.setVisible(mEmptyGuideView);
            }
        } catch (Exception e) {
            // Any failure while finding or configuring the stub is logged here, so it does not
            // propagate to updateData or the search watcher.
            Logger2.info(TAG, "refreshEmptyGuideView", e);
        }
    }

    public final void showSelectDockerDialog(DebugDockerListAdapter.ItemData itemData) {
        if (itemData == null) {
            return;
        }
        final DebugDockerListAdapter.ItemData item = itemData;
        // The confirm text is filled with the entry's name; the default entry has no name set.
        String content = WwUtil.formatRes(StringResIds.docker_switch_confirm, itemData.mDockerName);
        DialogUtil2.showDialog(this, null,
                content, WwUtil.getStringRes(StringResIds.confirm), WwUtil.getStringRes(StringResIds.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button switches the docker; cancel does nothing here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    selectDocker(item);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row object is read back from the adapter rather than indexed in mDataList, because
        // while searching the adapter holds the filtered list and positions differ; rows that are
        // not ItemData are ignored.
        Object itemObj = parent.getAdapter().getItem(position);
        if (itemObj instanceof DebugDockerListAdapter.ItemData) {
            DebugDockerListAdapter.ItemData item = (DebugDockerListAdapter.ItemData) itemObj;
            showSelectDockerDialog(item);
        }
    }

    public final void onSearchClicked() {
        mIsSearch = true;
        mTopBarView.setSearchMode(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mSearchKey = s.toString();
                // A blank or all-space key falls back to updateData and the full list; otherwise
                // the untrimmed key is matched case-insensitively against name or description,
                // e.g. "Dev" matches a name "dev-01".
                if (!StringUtil.isEmpty(mSearchKey.trim())) {
                    List<DebugDockerListAdapter.ItemData> list = new ArrayList<>();
                    //原有的数据集进行搜素匹配
                    for (DebugDockerListAdapter.ItemData item : mDataList) {
                        // The default entry has no name, so it can be found only by its
                        // description.
                        if (item.mDockerName != null && item.mDockerName.toLowerCase().contains(mSearchKey.toLowerCase())
                                || item.mDockerDesc != null && item.mDockerDesc.toLowerCase().contains(mSearchKey.toLowerCase())) {
                            list.add(item);
                        }
                    }
                    // The current id is read again so the highlight stays on the current docker
                    // within the filtered results.
                    final String dockerId = Application.getInstance().GetSettingManager().getCurrentDockerId();
                    mDockerListAdapter.setSelectedId(dockerId);
                    mDockerListAdapter.updateData(list);
                    mDockerListAdapter.notifyDataSetChanged();
                    refreshEmptyGuideView();
                } else {
                    updateData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int i) {
        // Button ids match those set in updateTopBarView: 1 is back and 16 is search.
        switch (i) {
            case 1:
                WwUtil.hideSoftInput(this);
                handleBack();
                break;
            case 16:
                onSearchClicked();
                break;
            default:
                break;
        }
    }

    public final void requestData() {
        // The callback keeps the server entries only when errCode is 0 and the array is non-empty;
        // otherwise it rebuilds with just the default entry, so a failed request still leaves a
        // selectable list.
        Application.getInstance().GetSettingManager().getDockerList(new IGetDockerListCallback() {
            @Override
            public void onResult(int errCode, WwAllconfig.DockerData[] datas) {
                Logger2.verbose(TAG, "reqestData()-->onResult", errCode);

                List<WwAllconfig.DockerData> dockerDatas = new ArrayList<>();
                if (errCode == 0 && datas != null && datas.length > 0) {
                    for (WwAllconfig.DockerData data : datas) {
                        dockerDatas.add(data);
                    }
                }
                buildDataList(dockerDatas);
                updateData();
            }
        });
        // Runs right after the request is issued so mDataList holds the default entry before
        // initView first calls updateData.
        buildDataList(new ArrayList<>());
    }

    @Override
    public void updateData() {
        super.updateData();
        String dockerId = Application.getInstance().GetSettingManager().getCurrentDockerId();
        // Called at start-up, from the request callback, after leaving search and after a switch,
        // each time with the full mDataList.
        mDockerListAdapter.setSelectedId(dockerId);
        mDockerListAdapter.updateData(mDataList);
        mDockerListAdapter.notifyDataSetChanged();
        refreshEmptyGuideView();
    }

    public final void updateTopBarView() {
        mTopBarView.setButton(1, DrawableResIds.icon_back, null);
        mTopBarView.setButton(2, 0, WwUtil.getStringRes(StringResIds.docker_list_title));
        // Button 16 is the search icon that onTopBarViewButtonClicked routes to onSearchClicked.
        mTopBarView.setButton(16, DrawableResIds.icon_search, 0);
        mTopBarView.setOnButtonClickedListener(this);
    }

    public static Intent obtainIntent(Context context) {
        return new Intent(context, DebugDockerListActivity.class);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        // Shares this layout with the device type chooser; bindView expects the top bar, list and
        // top image ids in it.
        setContentView(LayoutResIds.debug_docker_list);
        return null;
    }

    @Override
    public boolean isLoginActivity() {
        return true;
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        // Forwards every TPF event to the dispatcher with this activity as the target.
        TpfEventDispatcher.dispatch(this, e);
    }
}
