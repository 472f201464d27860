package com.tencent.wework.msg.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.crec.wxwork.R;

/**
 * The strip of group labels over the conversation list: label 0 (all chats), then the corp's two
 * labels. A tap on a label tells the listener; the checked label is marked, and a label can carry
 * a red dot (new chats under it). Two strips (one in the list's header, one fixed over the list)
 * scroll together through their scroll views.
 */
public class ConversationGroupLabelView extends LinearLayout {
    private static final int LABEL_COUNT = 3;

    /** Hears taps on a label. */
    public interface GroupLabelListener {
        void onLabelClick(ConversationGroupLabelView view, int label);
    }

    /** A label strip's scroll view that makes another one follow its scrolling. */
    public static class BindScrollView extends HorizontalScrollView {
        private BindScrollView mBound;

        public BindScrollView(Context context) {
            super(context);
        }

        public void bindScrollView(BindScrollView other) {
            mBound = other;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (mBound != null && mBound.getScrollX() != l) {
                mBound.scrollTo(l, 0);
            }
        }
    }

    private final BindScrollView mScrollView;
    private final TextView[] mLabels = new TextView[LABEL_COUNT];
    private final View[] mRedDots = new View[LABEL_COUNT];
    private GroupLabelListener mListener;

    public ConversationGroupLabelView(Context context) {
        super(context);
        mScrollView = new BindScrollView(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.no_network_wording_padding);
        for (int i = 0; i < LABEL_COUNT; i++) {
            final int label = i;
            TextView text = new TextView(context);
            text.setPadding(padding, padding, padding, padding);
            text.setGravity(Gravity.CENTER);
            text.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onLabelClick(this, label);
                }
            });
            View dot = new View(context);
            dot.setBackgroundColor(Color.RED);
            dot.setVisibility(GONE);
            row.addView(text);
            row.addView(dot, new LayoutParams(padding / 2, padding / 2));
            mLabels[i] = text;
            mRedDots[i] = dot;
        }
        mLabels[0].setText(R.string.group_label_all);
        mScrollView.addView(row);
        addView(mScrollView);
        setCheckedLabel(0);
    }

    public void setGroupLabelListener(GroupLabelListener listener) {
        mListener = listener;
    }

    public BindScrollView getScrollView() {
        return mScrollView;
    }

    public void setLabelName(String label1Name, String label2Name) {
        mLabels[1].setText(label1Name);
        mLabels[2].setText(label2Name);
    }

    public void setCheckedLabel(int label) {
        for (int i = 0; i < LABEL_COUNT; i++) {
            mLabels[i].setSelected(i == label);
            mLabels[i].setTextColor(i == label ? Color.BLUE : Color.DKGRAY);
        }
    }

    public void showRedDot(int label) {
        mRedDots[label].setVisibility(VISIBLE);
    }

    public void hideRedDot(int label) {
        mRedDots[label].setVisibility(GONE);
    }
}
