package com.tencent.wework.msg.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.tencent.wework.msg.controller.conversation.ConversationHeaderStatusBarViewInitController;
import com.tencent.wework.msg.model.ConversationItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConversationListBaseAdapter;
import unnamed.CorpSettingService;

/**
 * The new conversation list (AiRobotManager.isSupportNewConversationListFragment picks it): the same
 * list, the host of the header and status bar controllers, which ask it for the folder it shows
 * (getParentConversationId/getParentConversationItem) and have it open conversations. Its list data
 * (a ConversationDataListViewModel, the group-label one where the corp tags chats) narrows the rows
 * and carries the header bars, which the list shows over its rows; the controllers' messages and
 * shared live data go through it.
 */
public class ConversationListFragmentV2 extends ConversationListFragment {
    private final ConversationHeaderStatusBarViewInitController mHeaderController = new ConversationHeaderStatusBarViewInitController();
    private final Map<String, MutableLiveData<Object>> mLiveData = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        mHeaderController.dispatchMessage(msg);
        return true;
    });
    private ConversationDataListViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = CorpSettingService.get().isSupportChattingTags()
                ? new GroupLabelConversationDataListViewModel() : new ConversationDataListViewModel();
        mViewModel.setRefreshAction(this::refreshView);
        mHeaderController.attach(this);
        mHeaderController.onInit(getActivity() == null ? null : getActivity().getIntent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeaderController.onViewCreated(view);
        View header = mViewModel.getHeaderView();
        if (header != null) {
            getListView().addHeaderView(header);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mHeaderController.onResume();
        mHeaderController.onShow();
    }

    @Override
    public void onPause() {
        mHeaderController.onHide();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mHeaderController.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        mHeaderController.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected List<ConversationItem> filterListed(List<ConversationItem> listed) {
        return mViewModel == null ? listed : mViewModel.filterConversations(listed);
    }

    /** The list's data, which its controllers read. */
    public ConversationDataListViewModel getViewModel() {
        return mViewModel;
    }

    public ConversationListBaseAdapter getAdapter() {
        return getListAdapter();
    }

    /** Shows the list's rows again from the conversations the engine holds. */
    public void loadData() {
        if (getAdapter() != null) {
            refreshView();
        }
    }

    /** The live data the list's controllers share, by name. */
    public MutableLiveData<Object> getLiveData(String name) {
        MutableLiveData<Object> data = mLiveData.get(name);
        if (data == null) {
            data = new MutableLiveData<>();
            mLiveData.put(name, data);
        }
        return data;
    }

    public void sendEmptyMessage(int what) {
        mHandler.sendEmptyMessage(what);
    }

    public void sendEmptyMessageDelayed(int what, long delayMillis) {
        mHandler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessages(int what) {
        mHandler.removeMessages(what);
    }
}
