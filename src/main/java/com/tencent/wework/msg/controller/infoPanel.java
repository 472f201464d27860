package com.tencent.wework.msg.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.msg.api.ConversationID;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.DrawableRes;
import unnamed.IndexLetterUtil;
import unnamed.UnitGroupService;

/**
 * The rows of a group's member list (GroupMemberActivity): each member's avatar and name as the group shows it.
 * Mode 0 is the plain list, picked one row at a time, with the letter index beside it while the rows are in name
 * order (not sorted by hand). With the unit filter on, the rows stand grouped by their users' government units.
 */
public class infoPanel extends RecyclerView.Adapter<infoPanel.RowHolder> {
    /** A row the filter accepts is shown greyed. */
    public interface ItemFilter {
        boolean accept(IContactItem item);
    }

    public ItemFilter itemFilter;
    private final Context context;
    private final int mode;
    private final List<IContactItem> items = new ArrayList<>();
    /** Views shown above the rows (a screen's tip). */
    private final List<View> headers = new ArrayList<>();
    private ConversationID conversationId;
    private UnitGroupService unitGroupService;
    private boolean unitFilter;
    private boolean manualSort;

    public infoPanel(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void setUnitGroupService(UnitGroupService service) {
        this.unitGroupService = service;
    }

    public void setUnitFilter(boolean unitFilter) {
        this.unitFilter = unitFilter;
    }

    public void setManualSort(boolean manualSort) {
        this.manualSort = manualSort;
    }

    public boolean isSelectMode() {
        return mode == 0 && !manualSort;
    }

    /** Shows the rows, as members of the conversation given. */
    public void updateData(List<IContactItem> data, ConversationID conversationId) {
        this.conversationId = conversationId;
        items.clear();
        if (data != null) {
            items.addAll(unitFilter && unitGroupService != null ? unitGroupService.mergeUnitGroup(data, data) : data);
        }
        notifyDataSetChanged();
    }

    public List<IContactItem> getItems() {
        return new ArrayList<>(items);
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        headers.remove(header);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        int row = position - headers.size();
        return row >= 0 && row < items.size() ? items.get(row) : null;
    }

    /** The first row whose name starts with the index letter; -1 when none does. */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < items.size(); i++) {
            if (IndexLetterUtil.letterOf(items.get(i)).equals(letter)) {
                return headers.size() + i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? -1 - position : 0;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            return new RowHolder(headers.get(-1 - viewType));
        }
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.group_member_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        if (position < headers.size()) {
            return;
        }
        IContactItem item = items.get(position - headers.size());
        holder.avatar.setContact(item.getAvatarUrl(), DrawableRes.default_avatar);
        holder.name.setText(item.buildFullText(conversationId, true, true, false));
        holder.itemView.setAlpha(itemFilter != null && itemFilter.accept(item) ? 0.4f : 1f);
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final PhotoImageView avatar;
        final TextView name;

        RowHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.member_list_avatar);
            name = view.findViewById(R.id.member_list_name);
        }
    }
}
