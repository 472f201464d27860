package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.crec.wxwork.R;

/**
 * The row of a main comment, which heads its replies: while collapsed with more replies than the
 * list shows, it offers an "all replies" line that asks the panel to expand them.
 */
public class ReplyCell extends CommentCell {
    /** How many replies a collapsed main comment shows under it. */
    public static final int COLLAPSED_REPLIES = 1;

    public ReplyCell(DocComment data, CommentActionListener listener) {
        super(data, true, listener);
    }

    @Override
    public void bindView(CellViewHolder holder) {
        super.bindView(holder);
        TextView expand = holder.itemView.findViewById(R.id.tcnt_doc_comment_expand);
        int count = data.replies.size();
        if (!data.expanded && count > COLLAPSED_REPLIES) {
            expand.setVisibility(View.VISIBLE);
            expand.setText(ResUtil.getString(R.string.doc_comment_expand_replies, count));
            expand.setOnClickListener(v -> listener.onReplyExpand(this));
        }
    }

    /** The replies are all listed now: the "all replies" line goes. */
    public void showReplies() {
        CellViewHolder holder = getViewHolder();
        if (holder != null) {
            holder.itemView.findViewById(R.id.tcnt_doc_comment_expand).setVisibility(View.GONE);
        }
    }
}
