package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

/** The pictures of a forum post in a grid, each loaded from its URL; a tap or long press reports the cell and its index. */
public class PostPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface PhotoClickListener {
        void onImageClicked(View view, int index);

        void onImageLongClicked(View view, int index);
    }

    private ColleagueBbsProtocol.BBSPictureInfo[] pictures = new ColleagueBbsProtocol.BBSPictureInfo[0];
    private PhotoClickListener clickListener;

    public void setClickListener(PhotoClickListener listener) {
        this.clickListener = listener;
    }

    /** Null shows no pictures. */
    public void setPictures(ColleagueBbsProtocol.BBSPictureInfo[] pictures) {
        this.pictures = pictures == null ? new ColleagueBbsProtocol.BBSPictureInfo[0] : pictures;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pictures.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoImageView photoView = new PhotoImageView(parent.getContext(), null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(PhotoGridLayout.ITEM_SIZE, PhotoGridLayout.ITEM_SIZE);
        params.rightMargin = PhotoGridLayout.ITEM_MARGIN;
        photoView.setLayoutParams(params);
        photoView.setMaskType(3);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(photoView) {
        };
        photoView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onImageClicked(v, holder.getAdapterPosition());
            }
        });
        photoView.setOnLongClickListener(v -> {
            if (clickListener != null) {
                clickListener.onImageLongClicked(v, holder.getAdapterPosition());
            }
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PhotoImageView) holder.itemView).setImage(pictures[position].picUrl, PhotoGridLayout.DEFAULT_PIC_RES);
    }
}
