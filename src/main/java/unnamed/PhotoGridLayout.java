/*
 * Feeds a RecyclerView with photo cells built from a list of path strings, optionally followed by
 * one add cell, capped at maxCount cells in all. getItemCount and getAddPosition work out whether
 * the add cell exists and where it sits from showAddButton, the photo count and maxCount. Binding
 * and click routing both compare positions against getAddPosition. Clicks from bound holders go
 * through itemClickProxy, which forwards them to the add listener or the item listener.
 * GridSpacingDecoration adds vertical spacing for rows of five.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.colleague.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoGridLayout extends RecyclerView.Adapter<PhotoViewHolder> {
    public static final int ENTERPRISE_CARD_RES;
    public static final int ITEM_MARGIN;
    public static final int ITEM_SIZE;
    public static final int LAST_ROW_BOTTOM_MARGIN;
    public static final int DEFAULT_PIC_RES = R.drawable.default_pic;
    /**
     * Upper bound on cells shown, counting the add cell; photos beyond it stay in photoPaths but
     * are not displayed.
     */
    public int maxCount = 9;
    public List<String> photoPaths = new ArrayList();
    public final boolean showAddButton;
    public OnAddClickListener onAddClickListener;
    public OnItemClickListener onItemClickListener;

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    static {
        // Sizes are read from resources once, when the class loads, and are shared by every
        // instance.
        ITEM_SIZE = WwUtil.getDimensionPixelSize(R.dimen.photo_grid_item_length);
        LAST_ROW_BOTTOM_MARGIN = WwUtil.dipToPx(0.0f);
        ITEM_MARGIN = WwUtil.getDimensionPixelSize(R.dimen.photo_grid_item_margin);
        ENTERPRISE_CARD_RES = R.drawable.enterprise_photo_card;
    }

    public PhotoGridLayout(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    public List<String> getPhotoPaths() {
        // Returns a copy, so callers can change it without affecting the adapter.
        return new ArrayList(this.photoPaths);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PhotoViewHolder photoViewHolder, int i) {
        if (i == getAddPosition()) {
            // The add cell is bound with ENTERPRISE_CARD_RES instead of a photo path.
            photoViewHolder.photoView.setImage("", ENTERPRISE_CARD_RES);
        } else {
            photoViewHolder.photoView.setImage(this.photoPaths.get(i), DEFAULT_PIC_RES);
        }
        // Every holder gets the shared proxy rather than the raw listeners, and the proxy reads
        // the listener fields only at click time, so listeners set after binding still take
        // effect.
        photoViewHolder.itemClickListener = this.itemClickProxy;
        photoViewHolder.photoView.setDefaultClickedMask(true);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PhotoImageView photoImageView = new PhotoImageView(viewGroup.getContext(), null);
        // The width already includes ITEM_MARGIN, and the right margin adds another, so each cell
        // takes ITEM_SIZE plus twice ITEM_MARGIN horizontally.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ITEM_SIZE + ITEM_MARGIN, ITEM_SIZE);
        layoutParams.rightMargin = ITEM_MARGIN;
        photoImageView.setLayoutParams(layoutParams);
        photoImageView.setMaskType(3);
        return new PhotoViewHolder(photoImageView);
    }

    public void setPhotoPaths(String[] paths) {
        if (paths == null) {
            this.photoPaths = new ArrayList();
        } else {
            // Arrays.asList wraps the array in a fixed-size list, so later writes to that array
            // show through and the list cannot grow.
            this.photoPaths = Arrays.asList(paths);
        }
        notifyDataSetChanged();
    }

    public String[] getPhotoPathArray() {
        List<String> list = this.photoPaths;
        return list.toArray(new String[list.size()]);
    }

    public int getPhotoCount() {
        return this.photoPaths.size();
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    // Position of the trailing "add" cell, or -1 when it is not shown.
    public int getAddPosition() {
        // Example: with showAddButton true, 3 photos and maxCount 9, there are 4 items and the add
        // cell is at 3; with 9 photos the size reaches maxCount, so -1 is returned and no add cell
        // appears.
        if (!this.showAddButton || this.photoPaths.size() >= getMaxCount()) {
            return -1;
        }
        return getItemCount() - 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // With 12 photos and no add button the count is min(12, 9) = 9; with the add button and 8
        // photos it is min(9, 9) = 9, the last cell being the add cell.
        return this.showAddButton ? Math.min(this.photoPaths.size() + 1, getMaxCount()) : Math.min(this.photoPaths.size(), getMaxCount());
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener itemClickProxy = new OnItemClickListener() {
        @Override
        public void onItemClick(int i) {
            // When the matching listener is null, the click is dropped without effect.
            if (i == PhotoGridLayout.this.getAddPosition()) {
                if (PhotoGridLayout.this.onAddClickListener != null) {
                    PhotoGridLayout.this.onAddClickListener.onAddClick();
                }
            } else if (PhotoGridLayout.this.onItemClickListener != null) {
                PhotoGridLayout.this.onItemClickListener.onItemClick(i);
            }
        }
    };

    public void bindData(List<String> list) {
        if (list == null) {
            this.photoPaths = new ArrayList();
        } else {
            // Keeps the caller's list itself rather than a copy, so later changes by the caller
            // are seen by the adapter but still need a notify call to be redrawn.
            this.photoPaths = list;
        }
        notifyDataSetChanged();
    }

    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            int childLayoutPosition = recyclerView.getChildLayoutPosition(view);
            // The first five layout positions form the top row and get no top spacing.
            if (childLayoutPosition < 5) {
                rect.top = 0;
            } else {
                rect.top = PhotoGridLayout.ITEM_MARGIN;
            }
            // Five items per row; only the last row gets a bottom margin.
            if (childLayoutPosition < (recyclerView.getChildCount() - 1) / 5 * 5) {
                rect.bottom = 0;
            } else {
                rect.bottom = PhotoGridLayout.LAST_ROW_BOTTOM_MARGIN;
            }
        }
    }
}
