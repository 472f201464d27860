package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tencent.wxfun.platform.api.IImageLoader

/** Loads a fun-view card's pictures by url into the card's image views, in the given context. */
class FunViewImageLoader(private val context: Context) : IImageLoader {
    override fun loadImage(url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
