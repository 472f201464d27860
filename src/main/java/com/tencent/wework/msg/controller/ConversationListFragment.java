package com.tencent.wework.msg.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: ConversationEngine's conversations, one row each (name, summary), shown
 * again whenever the engine tells its list listeners to; a tap opens the conversation. Opened for a
 * folder ("extra_key_folder_id"), it lists that folder's conversations.
 */
public class ConversationListFragment extends SuperFragment
        implements ConversationEngine.ConversationListListener, AdapterView.OnItemClickListener {
    private final List<ConversationItem> mItems = new ArrayList<>();
    private ListView mListView;
    private BaseAdapter mAdapter;
    private ConversationID mParentConversationId;

    @Override
    public View initLayout(LayoutInflater inflater) {
        Bundle args = getArguments();
        Object folderId = args == null ? null : args.get("extra_key_folder_id");
        mParentConversationId = folderId instanceof ConversationID ? (ConversationID) folderId : null;
        mListView = new ListView(inflater.getContext());
        return mListView;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public ConversationItem getItem(int position) {
                return mItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return mItems.get(position).getLocalId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false);
                ConversationItem item = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(item.getName());
                ((TextView) row.findViewById(android.R.id.text2)).setText(item.getSummary());
                return row;
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        ConversationEngine.getInstance().addConversationListListener(this);
        ConversationItem parent = getParentConversationItem();
        if (parent != null && getActivity() != null) {
            getActivity().setTitle(parent.getName());
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        mItems.clear();
        for (ConversationItem item : ConversationEngine.getInstance().getConversationList()) {
            if (isListed(item)) {
                mItems.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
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
        openConversation(mItems.get(position), view, false);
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
