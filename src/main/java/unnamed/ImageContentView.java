package unnamed;

import android.content.Context;

import com.tencent.wework.common.views.PhotoImageView;

import cn.crec.wxwork.R;

/** A favourited picture, shown whole. */
public class ImageContentView extends FavoriteContentView {
    public ImageContentView(Context context) {
        super(context);
    }

    @Override
    public void bindData(MessageItem2 item) {
        PhotoImageView image = rootView.findViewById(R.id.favorite_content_image);
        if (item.msgItem != null) {
            image.setImage(item.msgItem.getUrl());
        }
    }
}
