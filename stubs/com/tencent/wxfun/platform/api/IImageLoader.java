// Stand-in for the fun-view card SDK (com.tencent.wxfun): the host's loader of the pictures a card shows.
package com.tencent.wxfun.platform.api;

import android.widget.ImageView;

public interface IImageLoader {
    void loadImage(String url, ImageView imageView);
}
