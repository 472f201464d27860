/*
 * Feeds a ListView with reply rows from a ReplyDataList and reuses recycled views of the matching
 * class. A row is either a comment row (type 1) or a placeholder row (type 0, for items without a
 * comment). Both kinds get borders by position. Comment rows also get the click listener, the post
 * data and a one-time background highlight driven by highlightState. Data changes go through
 * addComment, removeComment and setComments, each of which calls notifyDataSetChanged so the list
 * rebinds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.tencent.wework.colleague.R;
import com.tencent.wework.colleague.view.ReplyHolderView;
import com.tencent.wework.colleague.view.ReplyItemView;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReplyListAdapter extends BaseAdapter {
    public static final int[] VIEW_TYPES = {0, 1};
    public Context context = null;
    public ReplyDataList replyList = new ReplyDataList();
    public ColleagueBbsProtocol.BBSUserInfo postUserInfo;
    /**
     * Keyed by the comment id converted with CommentIdUtil.toLong. TRUE marks a pending highlight,
     * and bindItemView writes FALSE once the highlight starts so it plays only once.
     */
    public Map<Long, Boolean> highlightState = new LinkedHashMap<>(0);
    public ReplyItemListener clickListener = null;
    /**
     * Set when a highlight starts and never cleared in this class, so while highlightEnabled is
     * true, no further highlight starts after the first.
     */
    public boolean animationRunning = false;
    public boolean highlightEnabled = false;

    public interface ReplyItemListener {
        void onAuthorClick(ReplyItem replyItem);

        void onDeleteClick(ReplyItem replyItem);

        void onItemClick(ListView listView, View view, ReplyItem replyItem, int i);

        void onLikeClick(ReplyItem replyItem);

        void onMoreClick(ReplyItem replyItem);

        void onReplyClick(ReplyItem replyItem);
    }

    public ReplyListAdapter(Context context) {
        this.context = context;
    }

    public final void applyItemBorder(BorderConfigurable borderConfigurable, int i) {
        // Example with three rows: row 0 gets insets (0, 0), row 1 gets insets (dp16, 0), and row
        // 2 gets the full config with dp16. A single row gets the full config with all zeros.
        if (getCount() == 1) {
            borderConfigurable.setBorderConfig(0, 0, 0, 0, true, true);
        } else if (i == 0) {
            borderConfigurable.setBorderInsets(0, 0);
        } else if (i == getCount() - 1) {
            borderConfigurable.setBorderConfig(this.context.getResources().getDimensionPixelSize(R.dimen.dp16), 0, 0, 0, true, true);
        } else {
            borderConfigurable.setBorderInsets(this.context.getResources().getDimensionPixelSize(R.dimen.dp16), 0);
        }
    }

    public final void bindItemView(ReplyItemView replyItemView, ReplyItem replyItem, int i) {
        replyItemView.setOnReplyItemClickListener(this.clickListener);
        replyItemView.setData(this.replyList.getPostInfo(), replyItem, i, this.postUserInfo);
        applyItemBorder(replyItemView, i);
        long commentKey = CommentIdUtil.toLong(replyItem.comment.id);
        // Boolean.TRUE.equals treats a missing key or a null value as not highlighted.
        boolean highlighted = Boolean.TRUE.equals(this.highlightState.get(Long.valueOf(commentKey)));
        boolean startHighlight = false;
        Object tag = replyItemView.getTag(R.id.colleague_detail_anim_view);
        // The animator, if any, is kept as a view tag under the same id that is passed to the
        // animation helper below.
        boolean hasAnimator = tag != null && (tag instanceof ValueAnimator);
        if ((!this.highlightEnabled || !this.animationRunning) && highlighted) {
            if (hasAnimator && ((ValueAnimator) tag).isRunning()) {
                // A running animation is only kept apart from a rebind of the same comment
                Object commentIdTag = replyItemView.getTag(R.id.colleague_detail_replay_comment_id);
                if (commentIdTag == null || ((Long) commentIdTag).longValue() != replyItem.getCommentId()) {
                    startHighlight = true;
                }
                if (startHighlight) {
                    ((ValueAnimator) tag).cancel();
                }
            } else {
                startHighlight = true;
            }
            if (startHighlight) {
                this.animationRunning = true;
                ScreenUtils2.setBackground(replyItemView, R.drawable.common_s_list_item_bg_with_no_border);
                this.highlightState.put(Long.valueOf(commentKey), Boolean.FALSE);
                // The weak reference lets a released view be collected during the 500 ms wait, in
                // which case the delayed run does nothing.
                final WeakReference weakReference = new WeakReference(replyItemView);
                replyItemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (weakReference.get() != null) {
                            // Animates the background from the white colour to the highlight
                            // colour over 500 ms.
                            ScreenUtils2.animateBackgroundColor((View) weakReference.get(), ColorResolver.getColor(ReplyListAdapter.this.context, R.color.common_white_bg_color), ColorResolver.getColor(ReplyListAdapter.this.context, R.color.config_color_highlight_bg), 500L, 1, R.id.colleague_detail_anim_view, null);
                        }
                    }
                }, 500L);
            }
        } else {
            // A recycled view may still carry another row's animation, so a started animator is
            // cancelled and the plain background is restored.
            if (hasAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) tag;
                if (valueAnimator.isStarted()) {
                    valueAnimator.cancel();
                }
            }
            ScreenUtils2.setBackground(replyItemView, R.drawable.common_s_list_item_bg_with_no_border);
        }
        // Recorded on every bind so the next bind of this view can tell whether a running
        // animation belongs to the same comment.
        replyItemView.setTag(R.id.colleague_detail_replay_comment_id, Long.valueOf(replyItem.getCommentId()));
    }

    public final void bindPlaceHolder(ReplyHolderView replyHolderView, int i) {
        applyItemBorder(replyHolderView, i);
    }

    public boolean addComment(ColleagueBbsProtocol.PostCommentInfo postCommentInfo) {
        this.replyList.addComment(postCommentInfo);
        notifyDataSetChanged();
        return true;
    }

    public boolean containsPlaceHolder(int i, int i2) {
        // Clamps the range to valid positions. Example: first -3 and last 10 with five rows scans
        // 0 to 4. An empty list makes last -1, so the loop is skipped and the method returns
        // false.
        if (i < 0) {
            i = 0;
        }
        if (i2 >= getCount()) {
            i2 = getCount() - 1;
        }
        for (int i3 = i; i3 <= i2; i3++) {
            if (getItemViewType(i3) == 0) {
                AppLogger.v("ReplyListAdapter", "containsPlaceHolder firstPosition=", Integer.valueOf(i), " lastPosition=", Integer.valueOf(i2), " firstPlaceHolder=", Integer.valueOf(i3));
                return true;
            }
        }
        return false;
    }

    public long getCommentId(int i) {
        return this.replyList.getCommentId(i);
    }

    @Override
    public int getCount() {
        return this.replyList.getCount();
    }

    @Override
    public ReplyItem getItem(int i) {
        return this.replyList.getItem(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0.
        return 0L;
    }

    @Override
    public int getItemViewType(int i) {
        ReplyItem item = getItem(i);
        // A null item, or an item without a comment, counts as a placeholder.
        if (item != null && item.comment != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        if (getItemViewType(i) == 0) {
            // A recycled view is reused only when it is of the class this type needs; otherwise a
            // new view is built.
            if (view != null && (view instanceof ReplyHolderView)) {
                view2 = (ReplyHolderView) view;
            } else {
                view2 = new ReplyHolderView(this.context);
            }
            bindPlaceHolder((ReplyHolderView) view2, i);
            return view2;
        }
        ReplyItem item = this.replyList.getItem(i);
        if (view != null && (view instanceof ReplyItemView)) {
            view2 = (ReplyItemView) view;
        } else {
            view2 = new ReplyItemView(this.context);
        }
        bindItemView((ReplyItemView) view2, item, i);
        return view2;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES.length;
    }

    public int positionOfCommentId(long j) {
        return this.replyList.positionOf(j);
    }

    public boolean removeComment(ReplyItem replyItem) {
        // A null item returns false without notifying the list; otherwise removal is by the item's
        // comment.
        if (replyItem == null) {
            return false;
        }
        this.replyList.removeComment(replyItem.comment);
        notifyDataSetChanged();
        return true;
    }

    public void setComments(List<ColleagueBbsProtocol.PostCommentInfo> list, ColleagueBbsProtocol.PostCompleteInfo postCompleteInfo, Map<Long, Boolean> map) {
        // Always replaces the list rather than appending to it.
        setCommentsAndNotify(list, postCompleteInfo, map, false);
    }

    public void setCommentsAndNotify(List<ColleagueBbsProtocol.PostCommentInfo> list, ColleagueBbsProtocol.PostCompleteInfo postCompleteInfo, Map<Long, Boolean> map, boolean append) {
        this.replyList.setPostInfo(postCompleteInfo);
        this.replyList.setComments(list, append);
        this.postUserInfo = postCompleteInfo == null ? null : postCompleteInfo.userInfo;
        // Keeps the caller's map reference, so the FALSE marks written during binding land in that
        // same map.
        this.highlightState = map;
        notifyDataSetChanged();
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setOnReplyItemClickListener(ReplyItemListener replyItemListener) {
        this.clickListener = replyItemListener;
    }
}
