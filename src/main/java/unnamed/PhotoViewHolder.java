package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.PhotoImageView;

/** A cell of a photo grid; a tap reports the cell's position to the grid's listener. */
public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PhotoImageView photoView;
    public PhotoGridLayout.OnItemClickListener itemClickListener;

    public PhotoViewHolder(PhotoImageView photoView) {
        super(photoView);
        this.photoView = photoView;
        photoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
