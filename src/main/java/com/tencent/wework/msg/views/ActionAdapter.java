package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseCellData2;

/**
 * The action buttons under a markdown card (its first attachment's actions): one button per
 * action, labelled with the action's name; a tap runs the action's click.
 */
public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ButtonHolder> {

    /** One action with what its button does. */
    public static class ActionItem extends BaseCellData2<Object> {
        public final WwRichmessage.Markdown.AttachmentAction action;
        public final Runnable onClick;

        public ActionItem(WwRichmessage.Markdown.AttachmentAction action, Runnable onClick) {
            super(0);
            this.action = action;
            this.onClick = onClick;
        }
    }

    static final class ButtonHolder extends RecyclerView.ViewHolder {
        final TextView button;

        ButtonHolder(TextView button) {
            super(button);
            this.button = button;
        }
    }

    private final Context context;
    private final List<BaseCellData2> items = new ArrayList<>();

    public ActionAdapter(Context context) {
        this.context = context;
    }

    public void bindData(List<BaseCellData2> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    @Override
    public ButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        int padding = WwUtil.dp2px(10.0F);
        button.setPadding(padding, padding, padding, padding);
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ButtonHolder(button);
    }

    @Override
    public void onBindViewHolder(ButtonHolder holder, int position) {
        BaseCellData2 data = items.get(position);
        if (!(data instanceof ActionItem)) {
            return;
        }
        final ActionItem item = (ActionItem) data;
        holder.button.setText(StringUtil.bytesToString(item.action.name));
        holder.button.setOnClickListener(v -> {
            if (item.onClick != null) {
                item.onClick.run();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
