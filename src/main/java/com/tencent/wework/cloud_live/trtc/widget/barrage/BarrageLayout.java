package com.tencent.wework.cloud_live.trtc.widget.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import java.util.ArrayList;
import java.util.List;

/**
 * The live's comments over the video, oldest first: a tap or a long press on a line hands its item to the listener.
 * While stopped (hidden by the host) lines are kept but not laid out; comments that come meanwhile count as unread
 * until the comments show again.
 */
public class BarrageLayout extends ScrollView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, BarrageView.BarrageItem item);

        boolean onItemLongClick(View view, int position, BarrageView.BarrageItem item);
    }

    private final LinearLayout lines;
    private final List<BarrageView.BarrageItem> items = new ArrayList<>();
    private OnItemClickListener listener;
    private long conversationId;
    private int commentCount;
    private int unreadCount;
    private boolean stopped;

    public BarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        addView(lines);
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows these comments in place of the lines; an answer with none keeps the lines shown. */
    public void setCommentData(GroupliveCgi.LivingComment[] comments) {
        if (comments == null || comments.length == 0) {
            return;
        }
        items.clear();
        commentCount = 0;
        appendComments(comments);
    }

    public void appendComments(GroupliveCgi.LivingComment[] comments) {
        if (comments == null) {
            return;
        }
        for (GroupliveCgi.LivingComment comment : comments) {
            items.add(new BarrageView.BarrageItem(comment));
            commentCount++;
        }
        if (!stopped) {
            refreshBarrage();
        }
    }

    public void appendUnreadComments(GroupliveCgi.LivingComment[] comments) {
        unreadCount += comments == null ? 0 : comments.length;
    }

    /** A notice to the user that comments are open, shown as the newest line. */
    public void showWelcome(String userName, String tips) {
        items.add(new BarrageView.BarrageItem(userName + " " + tips));
        refreshBarrage();
        setScrollToLast();
    }

    public void setViewInStopMode() {
        stopped = true;
    }

    public void resumeBarrage() {
        stopped = false;
        unreadCount = 0;
        refreshBarrage();
        setScrollToLast();
    }

    public void setBarrageLayoutGone() {
        setViewInStopMode();
        setVisibility(View.GONE);
    }

    public void refreshBarrage() {
        lines.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final BarrageView.BarrageItem item = items.get(i);
            BarrageView line = new BarrageView(getContext(), item);
            line.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position, item);
                }
            });
            line.setOnLongClickListener(v -> listener != null && listener.onItemLongClick(v, position, item));
            lines.addView(line);
        }
    }

    public void setScrollToLast() {
        post(() -> fullScroll(View.FOCUS_DOWN));
    }

    public int getBarrageCommentCount() {
        return commentCount;
    }

    public int getUnreadCommentsCount() {
        return unreadCount;
    }

    public int getDisplayBarrageCount() {
        return lines.getChildCount();
    }
}
