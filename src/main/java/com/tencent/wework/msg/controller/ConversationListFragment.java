package com.tencent.wework.msg.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.setting.views.fingerprint.QMBaseView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ConversationListBaseAdapter;

/**
 * The conversation list: ConversationEngine's conversations, one row each (ConversationListBaseAdapter's), those kept
 * on top first, then the latest activity first, shown again whenever the engine tells its list listeners to; a tap
 * opens the conversation. Opened for a folder ("extra_key_folder_id"), it lists that folder's conversations.
 */
public class ConversationListFragment extends SuperFragment
        implements ConversationEngine.ConversationListListener, AdapterView.OnItemClickListener {
    private ListView mListView;
    private ListAdapter mAdapter;
    private ConversationID mParentConversationId;

    @Override
    public View initLayout(LayoutInflater inflater) {
        Bundle args = getArguments();
        Object folderId = args == null ? null : args.get("extra_key_folder_id");
        mParentConversationId = folderId instanceof ConversationID ? (ConversationID) folderId : null;
        mListView = new ListView(inflater.getContext());
        if (mParentConversationId == null) {
            return mListView;
        }
        // A folder's list stands under a top bar: back, and the folder's name as title.
        QMBaseView base = new QMBaseView(inflater.getContext());
        base.addContentView(mListView);
        setTopBar(base.getTopBar());
        getTopBar().setButton(1, R.drawable.top_bar_back, 0);
        getTopBar().setOnButtonClickedListener((view, id) -> {
            if (id == 1) {
                finish();
            }
        });
        return base;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new ListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        ConversationEngine.getInstance().addConversationListListener(this);
        ConversationItem parent = getParentConversationItem();
        if (parent != null && getTopBar() != null) {
            getTopBar().setButton(2, 0, parent.getName());
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        mAdapter.refreshData();
    }

    /**
     * Back on the list: each row takes its conversation as the core now holds it, as conversations
     * change outside their own chat too (a forward, a share).
     */
    @Override
    public void onResume() {
        super.onResume();
        for (ConversationItem item : ConversationEngine.getInstance().getConversationList()) {
            item.updateConversationProperty(item.getConversation());
        }
        refreshView();
    }

    /** The list's rows: the engine's conversations that this list holds. */
    private class ListAdapter extends ConversationListBaseAdapter {
        ListAdapter() {
            super(mListView.getContext());
        }

        @Override
        public List<ConversationItem> applyFilter(List<ConversationItem> oldItems) {
            List<ConversationItem> listed = new ArrayList<>();
            for (ConversationItem item : oldItems) {
                if (isListed(item)) {
                    listed.add(item);
                }
            }
            return filterListed(listed);
        }

        /** The conversations kept on top come first, then the latest activity first (ConversationItem.PinnedFirstComparator). */
        @Override
        public List<ConversationItem> copyList(List<ConversationItem> items) {
            Collections.sort(items, new ConversationItem.PinnedFirstComparator());
            return items;
        }
    }

    /** The rows this list shows of those it holds: all of them; a subclass narrows them. */
    protected List<ConversationItem> filterListed(List<ConversationItem> listed) {
        return listed;
    }

    protected ListView getListView() {
        return mListView;
    }

    protected ConversationListBaseAdapter getListAdapter() {
        return mAdapter;
    }

    /**
     * The main list holds the conversations not folded into a folder; the external and the
     * cross-deploy folders hold those conversations, any other folder the folded ones.
     */
    private boolean isListed(ConversationItem item) {
        if (mParentConversationId == null) {
            return !ConversationEngine.getInstance().isFolded(item.getLocalId());
        }
        if (item.isFolder()) {
            return false;
        }
        if (ConversationItem.isExternalFolder(mParentConversationId)) {
            return item.isExternal();
        }
        if (ConversationItem.isCrossDeployFolder(mParentConversationId)) {
            return item.isCrossDeployConversation();
        }
        return ConversationEngine.getInstance().isFolded(item.getLocalId());
    }

    @Override
    public void notifyDataSetChanged() {
        refreshView();
    }

    @Override
    public void onConversationListRefresh(boolean force) {
        refreshView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's position counts its header views (the header bars of the new list) too.
        openConversation((ConversationItem) parent.getItemAtPosition(position), view, false);
    }

    /** Opens the conversation's chat screen; backConvList: its back key returns to the list. */
    public void openConversation(ConversationItem item, View view, boolean backConvList) {
        if (item == null) {
            return;
        }
        if (item.isFolder()) {
            ConversationListActivity.startFolder(getActivity(), item.getConversationId());
        } else {
            MessageListActivity.startActivityWithOpenType(item.getLocalId(), 0, backConvList, true, 0);
        }
    }

    /** The folder this list shows; null on the main list. */
    public ConversationID getParentConversationId() {
        return mParentConversationId;
    }

    public ConversationItem getParentConversationItem() {
        return ConversationEngine.getInstance().findItem(mParentConversationId);
    }

    @Override
    public void onDestroyView() {
        ConversationEngine.getInstance().removeConversationListListener(this);
        super.onDestroyView();
    }
}
