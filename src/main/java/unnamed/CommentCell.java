package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.crec.wxwork.R;

/**
 * One row of a comment list: a main comment (ReplyCell) or one of its replies, indented. A tap on a
 * main comment selects it and a tap on a reply clicks it; a long press marks the row as the one
 * being edited (shown selected) until the list clears the editing state.
 */
public class CommentCell extends ListCell<DocComment> {
    protected final CommentActionListener listener;
    private final boolean mainComment;
    boolean editing;
    private CellViewHolder viewHolder;

    public CommentCell(DocComment data, boolean mainComment, CommentActionListener listener) {
        super(data);
        this.mainComment = mainComment;
        this.listener = listener;
    }

    public boolean isMainComment() {
        return mainComment;
    }

    /** The row this cell is bound to now; null once the row shows another cell or none. */
    public CellViewHolder getViewHolder() {
        return viewHolder != null && viewHolder.itemView.getTag() == this ? viewHolder : null;
    }

    public void notifyCellChanged(DocComment data) {
        updateData(data);
    }

    public void refreshLikeState() {
        CellViewHolder holder = getViewHolder();
        if (holder != null) {
            bindLike(holder.itemView.findViewById(R.id.tcnt_doc_comment_like));
        }
    }

    @Override
    public CellViewHolder onCreateViewHolder(ViewGroup parent) {
        return inflateViewHolder(R.layout.tcnt_doc_comment_item, parent);
    }

    @Override
    public void bindView(CellViewHolder holder) {
        viewHolder = holder;
        View row = holder.itemView;
        row.setTag(this);
        row.setSelected(editing);
        row.setPaddingRelative(ResUtil.dp2px(mainComment ? 16 : 40), row.getPaddingTop(), row.getPaddingEnd(), row.getPaddingBottom());
        ((TextView) row.findViewById(R.id.tcnt_doc_comment_content)).setText(data.content);
        bindLike(row.findViewById(R.id.tcnt_doc_comment_like));
        row.findViewById(R.id.tcnt_doc_comment_expand).setVisibility(View.GONE);
        row.setOnClickListener(v -> {
            if (mainComment) {
                listener.onCellSelected(this);
            } else {
                listener.onCellClick(this);
            }
        });
        row.setOnLongClickListener(v -> {
            CommentAdapter adapter = (CommentAdapter) getDataSource();
            if (adapter != null && !adapter.isArchived()) {
                editing = true;
                v.setSelected(true);
            }
            listener.onCellLongClick(this);
            return true;
        });
    }

    private void bindLike(TextView like) {
        like.setVisibility(data.likeCount > 0 ? View.VISIBLE : View.GONE);
        like.setText(ResUtil.getString(R.string.doc_comment_like_count, data.likeCount));
        like.setTextColor(ResUtil.getColor(data.liked ? R.color.doc_comment_liked_color : R.color.doc_comment_like_color));
    }
}
