/*
 * Contact-chooser row holder whose whole view is a MultiPhotoImageView showing the item's photo
 * data.
 */
package unnamed;

import android.view.View;

import com.tencent.wework.choosecontact.api.ICommonChooseItemData;
import com.tencent.wework.common.controller.MultiPhotoImageView;

public class MultiPhotoViewHolder extends ContactItemViewHolder {
    public MultiPhotoImageView photoView;

    public MultiPhotoViewHolder(View view) {
        super(view);
        // The item view is itself the photo view, so a click anywhere on it runs onItemClick.
        MultiPhotoImageView multiPhotoImageView = (MultiPhotoImageView) view;
        this.photoView = multiPhotoImageView;
        multiPhotoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                MultiPhotoViewHolder.this.onItemClick();
            }
        });
    }

    @Override
    public void bind(ICommonChooseItemData iCommonChooseItemData) {
        bindPhotos(iCommonChooseItemData);
    }

    public void bindPhotos(ICommonChooseItemData iCommonChooseItemData) {
        this.photoView.setPhotoData(iCommonChooseItemData.getPhotoData());
    }
}
