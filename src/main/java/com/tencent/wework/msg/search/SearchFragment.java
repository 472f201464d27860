package com.tencent.wework.msg.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BindableItem;
import unnamed.MessageViewHolder;

/**
 * One kind of search inside a conversation (a page of ClassifiedSearchActivity): the host hands
 * it the typed keyword, the kind fills its items, and the page lists them, or an empty view.
 */
public abstract class SearchFragment extends Fragment {
    private static final AtomicInteger SEARCH_TYPES = new AtomicInteger();

    private ClassifiedSearchActivity.Param param;
    private String keyword = "";
    private final List<BindableItem<?>> items = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();
    private RecyclerView listView;
    private TextView emptyView;

    /** A search kind's own number, new for each page. */
    public static int newSearchType() {
        return SEARCH_TYPES.incrementAndGet();
    }

    /** The message that an item of the conversation stands for (its data is the Message). */
    public static MessageItem toMessageItem(long conversationLocalId, BindableItem<?> item) {
        if (item == null || !(item.getData() instanceof Message)) {
            return null;
        }
        return MessageItem.buildTemp(conversationLocalId, ((Message) item.getData()).getInfo());
    }

    public void setParam(ClassifiedSearchActivity.Param param) {
        this.param = param;
    }

    public ClassifiedSearchActivity.Param getParam() {
        return param;
    }

    public ConversationItem getConversationItem() {
        return param == null ? null : ConversationEngine.getInstance().getConversationItem(param.getConversationId());
    }

    public Context getHostContext() {
        return getActivity();
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /** The list is on screen and can take a search. */
    public boolean isReady() {
        return listView != null;
    }

    public abstract int getLayoutId();

    public abstract int getSearchType();

    public abstract void onSearchTextChanged(String searchText);

    public abstract void rebuildItems();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        listView = view.findViewById(R.id.search_list);
        emptyView = view.findViewById(R.id.search_empty_view);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listView = null;
        emptyView = null;
    }

    public void setupRecyclerView() {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public RecyclerView getListView() {
        return listView;
    }

    public RecyclerView.Adapter<MessageViewHolder> getListAdapter() {
        return adapter;
    }

    public void setItems(List<? extends BindableItem<?>> newItems) {
        items.clear();
        items.addAll(newItems);
        adapter.notifyDataSetChanged();
    }

    /** Text 0 hides the empty view; otherwise it shows the text over the icon. */
    public void showEmptyView(int textRes, int iconRes) {
        if (emptyView == null) {
            return;
        }
        if (textRes == 0) {
            emptyView.setVisibility(View.GONE);
            return;
        }
        emptyView.setText(textRes);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        emptyView.setVisibility(View.VISIBLE);
    }

    /** The month the message was sent in, over the first of its month's rows; "" for the others. */
    public String getHeaderTitle(MessageItem item, MessageItem previous) {
        if (item == null) {
            return "";
        }
        String month = month(item.getSendTime());
        return previous != null && month.equals(month(previous.getSendTime())) ? "" : month;
    }

    private static String month(long sendTimeSeconds) {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date(sendTimeSeconds * 1000));
    }

    /** Each kind of item makes its own rows. */
    private final class ItemAdapter extends RecyclerView.Adapter<MessageViewHolder> {
        private final List<Class<?>> kinds = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Class<?> kind = items.get(position).getClass();
            if (!kinds.contains(kind)) {
                kinds.add(kind);
            }
            return kinds.indexOf(kind);
        }

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            for (BindableItem<?> item : items) {
                if (item.getClass() == kinds.get(viewType)) {
                    return item.onCreateViewHolder(parent, viewType);
                }
            }
            throw new IllegalStateException("no item of view type " + viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
            BindableItem<?> previous = position > 0 ? items.get(position - 1) : null;
            BindableItem<?> next = position + 1 < items.size() ? items.get(position + 1) : null;
            items.get(position).onBindViewHolder(holder, previous, items.get(position), next);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
