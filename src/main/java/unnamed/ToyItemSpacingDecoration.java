package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the configuration's spacing before every brick but the first: above it in a vertical list
 * (orientation 1), to its left in a horizontal one.
 */
public class ToyItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private ToyBrickProvider.ToyConfig toyConfig;

    public ToyItemSpacingDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setToyConfig(ToyBrickProvider.ToyConfig toyConfig) {
        this.toyConfig = toyConfig;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (toyConfig == null || parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = toyConfig.itemSpacing;
        } else {
            outRect.left = toyConfig.itemSpacing;
        }
    }
}
