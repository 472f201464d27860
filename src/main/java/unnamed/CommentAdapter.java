package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.crec.wxwork.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of a document's comment panel: each main comment (ReplyCell) followed by its replies,
 * all of them once expanded, else the first COLLAPSED_REPLIES. Main comments keep the order of
 * their anchors in the document (anchorMap, anchor id to its place), and a line under the list
 * tells how many of all comments are resolved.
 */
public class CommentAdapter extends CellListAdapter {
    private final CommentActionListener listener;
    private final List<CommentCell> items = new ArrayList<>();
    private final Map<String, Integer> anchorMap = new HashMap<>();
    private final CountCell countCell = new CountCell();
    private boolean archived;
    private int totalCount;
    private int resolvedCount;

    public CommentAdapter(CommentActionListener listener) {
        this.listener = listener;
    }

    public List<CommentCell> getItems() {
        return items;
    }

    public Map<String, Integer> getAnchorMap() {
        return anchorMap;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        showCells();
    }

    public int getResolvedCount() {
        return resolvedCount;
    }

    public void setResolvedCount(int resolvedCount) {
        this.resolvedCount = resolvedCount;
        showCells();
    }

    /** Takes a full list of main comments; the caller rebinds the rows. */
    public void setData(List<DocComment> comments) {
        items.clear();
        for (DocComment comment : comments) {
            insertThread(items.size(), comment);
        }
        showCells();
        listener.onMainCommentsLoaded(new ArrayList<>(comments));
    }

    /** Adds a new main comment before the first one anchored further down the document; returns its row. */
    public int addComment(DocComment comment) {
        int index = items.size();
        Integer anchor = anchorMap.get(comment.anchorId);
        if (anchor != null) {
            for (int i = 0; i < items.size(); i++) {
                Integer other = items.get(i).isMainComment() ? anchorMap.get(items.get(i).data.anchorId) : null;
                if (other != null && other > anchor) {
                    index = i;
                    break;
                }
            }
        }
        int rows = insertThread(index, comment);
        showCells();
        notifyItemRangeInserted(index, rows);
        return index;
    }

    /** Puts the page's version of a comment in the row of the same id; a main comment brings its replies (the first COLLAPSED_REPLIES while collapsed). Null when no row has it. */
    public CommentCell updateComment(DocComment comment) {
        CommentCell cell = findCellById(comment.id);
        if (cell == null) {
            return null;
        }
        if (cell.isMainComment()) {
            comment.expanded = cell.data.expanded;
            cell.notifyCellChanged(comment);
            replaceReplies(indexOf(cell), comment.expanded ? comment.replies
                    : comment.replies.subList(0, Math.min(comment.replies.size(), ReplyCell.COLLAPSED_REPLIES)));
        } else {
            cell.notifyCellChanged(comment);
        }
        return cell;
    }

    /** Lists these replies, all of them, under the main comment at index, in place of the ones shown. */
    public void replaceReplies(int index, List<DocComment> replies) {
        int end = index + 1;
        while (end < items.size() && !items.get(end).isMainComment()) {
            end++;
        }
        items.subList(index + 1, end).clear();
        for (int i = 0; i < replies.size(); i++) {
            items.add(index + 1 + i, new CommentCell(replies.get(i), false, listener));
        }
        showCells();
        notifyItemRangeRemoved(index + 1, end - index - 1);
        notifyItemRangeInserted(index + 1, replies.size());
    }

    public void clearEditingState() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).editing) {
                items.get(i).editing = false;
                notifyItemChanged(i);
            }
        }
    }

    public CommentCell findCellById(String id) {
        for (CommentCell cell : items) {
            if (cell.data.id.equals(id)) {
                return cell;
            }
        }
        return null;
    }

    public int indexOf(CommentCell cell) {
        return items.indexOf(cell);
    }

    private int insertThread(int index, DocComment comment) {
        items.add(index, new ReplyCell(comment, listener));
        int shown = comment.expanded ? comment.replies.size() : Math.min(comment.replies.size(), ReplyCell.COLLAPSED_REPLIES);
        for (int i = 0; i < shown; i++) {
            items.add(index + 1 + i, new CommentCell(comment.replies.get(i), false, listener));
        }
        return shown + 1;
    }

    /** The rows are the comments, then the resolved line while any comment is resolved. */
    private void showCells() {
        List<ListCell<?>> cells = new ArrayList<>(items);
        if (resolvedCount > 0) {
            cells.add(countCell);
        }
        setCellList(cells, false);
    }

    /** The line under the list: how many of all comments are resolved. */
    private class CountCell extends ListCell<Void> {
        CountCell() {
            super(null);
        }

        @Override
        public CellViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView text = new TextView(parent.getContext());
            int padding = ResUtil.dp2px(16);
            text.setPadding(padding, padding, padding, padding);
            text.setTextColor(ResUtil.getColor(R.color.doc_comment_like_color));
            return new CellViewHolder(text);
        }

        @Override
        public void bindView(CellViewHolder holder) {
            ((TextView) holder.itemView).setText(ResUtil.getString(R.string.doc_comment_resolved_count, resolvedCount, totalCount));
        }
    }
}
