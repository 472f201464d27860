/*
 * The mails of one conversation as a list; tapping a row opens that mail inside the row, in the one
 * shared read-mail view, and tapping another row moves it there (the open row collapses, then the new
 * one expands; tapping the open row just closes it). ShowMailRunnable, ItemCollapseListener and the
 * runnables beside them do those steps; this class keeps what they share (the list, its adapter and
 * footer, the read-mail view, the open position and the heights) and the moves they ask for. The
 * mails come in the arguments under ARG_MAILS, one serialized NewMailConversationInfo each.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tencent.wework.enterprise.mail.view.ReadMailListItemView;
import com.tencent.wework.enterprise.mail.view.ReadMailView;
import com.tencent.wework.foundation.model.pb.WwMail;

import java.util.ArrayList;
import java.util.List;

public class ReadMailListFragment extends Fragment implements AdapterView.OnItemClickListener {

    public static final String ARG_MAILS = "mails";
    private static final long ANIMATION_DURATION = 300L;

    /** List position (header views counted) of the row that holds the read-mail view. */
    public int expandedPosition = -1;
    public int listHeight;
    public int itemHeight;
    private ListView listView;
    private View footerView;
    private ReadMailListAdapter listAdapter;
    private ReadMailView readMailView;
    private WwMail.NewMailConversationInfo currentMail;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        List<WwMail.NewMailConversationInfo> mails = new ArrayList<>();
        ArrayList<?> args = getArguments() == null ? null : (ArrayList<?>) getArguments().getSerializable(ARG_MAILS);
        if (args != null) {
            for (Object bytes : args) {
                try {
                    mails.add(WwMail.NewMailConversationInfo.parseFrom((byte[]) bytes));
                } catch (Exception e) {
                }
            }
        }
        listView = new ListView(context);
        // The footer's margin leaves room below the last row; ListView gives its footers no margins,
        // so the margin sits on a view inside a frame.
        FrameLayout footer = new FrameLayout(context);
        footerView = new View(context);
        footer.addView(footerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        listView.addFooterView(footer, null, false);
        listAdapter = new ReadMailListAdapter(mails);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        readMailView = new ReadMailView(context);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WwMail.NewMailConversationInfo info = (WwMail.NewMailConversationInfo) parent.getItemAtPosition(position);
        listHeight = listView.getHeight();
        if (readMailView.getParent() == null) {
            itemHeight = view.getHeight();
            uiHandler.post(new ShowMailRunnable(this, view, info, position, new ScrollRunnable(this, view, position)));
            return;
        }
        ReadMailListItemView openItem = (ReadMailListItemView) readMailView.getParent();
        Runnable endAction = openItem == view ? () -> {
            listAdapter.setMailView(null);
            expandedPosition = -1;
        } : new ScrollRunnable(this, view, position);
        animateHeight(this, readMailView, readMailView.getHeight(), itemHeight, ANIMATION_DURATION,
                new ItemCollapseListener(this, openItem, view, endAction, info, position));
    }

    public static ReadMailView getReadMailView(ReadMailListFragment fragment) {
        return fragment.readMailView;
    }

    public static ListView getListView(ReadMailListFragment fragment) {
        return fragment.listView;
    }

    public static ReadMailListAdapter getListAdapter(ReadMailListFragment fragment) {
        return fragment.listAdapter;
    }

    public static View getFooterView(ReadMailListFragment fragment) {
        return fragment.footerView;
    }

    public static Handler getUiHandler(ReadMailListFragment fragment) {
        return fragment.uiHandler;
    }

    public static void setCurrentMail(ReadMailListFragment fragment, WwMail.NewMailConversationInfo info) {
        fragment.currentMail = info;
    }

    public static void refreshReadMailView(ReadMailListFragment fragment) {
        fragment.readMailView.setMail(fragment.currentMail);
    }

    /** Animates view's height from one value to another, then hands the end to listener. */
    public static void animateHeight(ReadMailListFragment fragment, final View view, int from, int to, long duration,
                                     Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(lp);
        });
        animator.addListener(listener);
        animator.start();
    }

    /** Lays the item out again and runs done once that layout has passed. */
    public static void relayoutItem(ReadMailListFragment fragment, View view, int position, Runnable done) {
        view.requestLayout();
        view.post(done);
    }

    /** Scrolls the item at position to the list's top and runs done when the scroll has ended. */
    public static void scrollToItem(ReadMailListFragment fragment, View view, int position, Runnable done) {
        fragment.listView.smoothScrollToPositionFromTop(position, 0, (int) ANIMATION_DURATION);
        fragment.uiHandler.postDelayed(done, ANIMATION_DURATION);
    }

    /** The mails' rows; the open row keeps the read-mail view when row views are recycled, the others lose it. */
    public class ReadMailListAdapter extends BaseAdapter {
        private final List<WwMail.NewMailConversationInfo> mails;
        private ReadMailView mailView;

        ReadMailListAdapter(List<WwMail.NewMailConversationInfo> mails) {
            this.mails = mails;
        }

        public void setMailView(ReadMailView mailView) {
            this.mailView = mailView;
        }

        @Override
        public int getCount() {
            return mails.size();
        }

        @Override
        public WwMail.NewMailConversationInfo getItem(int position) {
            return mails.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ReadMailListItemView item = convertView instanceof ReadMailListItemView
                    ? (ReadMailListItemView) convertView : new ReadMailListItemView(parent.getContext());
            item.setMail(getItem(position));
            boolean open = position + listView.getHeaderViewsCount() == expandedPosition;
            if (mailView != null && mailView.getParent() == item && !open) {
                item.removeView(mailView);
            } else if (mailView != null && mailView.getParent() != item && open) {
                // The open row came back into view in another recycled row view.
                if (mailView.getParent() != null) {
                    ((ViewGroup) mailView.getParent()).removeView(mailView);
                }
                item.addView(mailView);
            }
            return item;
        }
    }
}
