package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider below each item of a vertical list (or right of each item of a horizontal one): a
 * 1px light line unless a drawable is set, inset from the start, and drawn only where the
 * predicate, if any, allows.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Whether the item at a position gets a divider. */
    public interface DividerPredicate {
        boolean shouldDraw(int position, RecyclerView parent);
    }

    private final int orientation;
    private Drawable divider = new ColorDrawable(0xFFE5E5E5);
    private int startInset;
    private int endInset;
    private DividerPredicate predicate;

    public ListDividerDecoration() {
        this(null, VERTICAL);
    }

    public ListDividerDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    private int size() {
        int intrinsic = orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return intrinsic > 0 ? intrinsic : 1;
    }

    private boolean draws(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && (predicate == null || predicate.shouldDraw(position, parent));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!draws(view, parent)) {
            outRect.setEmpty();
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!draws(child, parent)) {
                continue;
            }
            if (orientation == VERTICAL) {
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft() + startInset, top,
                        parent.getWidth() - parent.getPaddingRight() - endInset, top + size());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop() + startInset, left + size(),
                        parent.getHeight() - parent.getPaddingBottom() - endInset);
            }
            divider.draw(canvas);
        }
    }

    /** Builds a vertical divider: p sets the start inset from a dimension, j the end inset in pixels, q the predicate. */
    public static class Builder {
        private final Context context;
        private final ListDividerDecoration decoration = new ListDividerDecoration(null, VERTICAL);

        public Builder(Context context) {
            this.context = context;
        }

        public Builder p(int dimenRes) {
            decoration.startInset = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder j(int endInsetPx) {
            decoration.endInset = endInsetPx;
            return this;
        }

        public Builder q(DividerPredicate predicate) {
            decoration.predicate = predicate;
            return this;
        }

        public ListDividerDecoration build() {
            return decoration;
        }
    }
}
