package unnamed

import android.content.Context
import com.tencent.mm.api.FutureCallback
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.foundation.model.pb.ProductAlbum
import com.tencent.wework.msg.controller.ShowImageController

/**
 * Opens a live's sales item: a mini-program page item opens that page through the mini-program launcher (a payment
 * project's picture album, the image viewer); the item
 * names its app by the app id string alone (no numeric id), which is handed on as the name.
 */
object SalesDetailLauncher {
    private const val TAG = "SalesDetailLauncher"

    @JvmStatic
    fun launch(context: Context, wxaAppInfo: GroupliveCgi.WxaAppInfo) {
        val appid = ByteStringUtil.getString(wxaAppInfo.appid)
        AppBrandLauncherProvider.getLauncher().obtain(wxaAppInfo.appid, 0L)
            .pkgType(0)
            .enterPath(ByteStringUtil.getString(wxaAppInfo.realPath))
            .observeOn(object : FutureCallback {
                override fun onError(errCode: Int, errMsg: String?) {
                    Logger2.error(TAG, "launch error", appid, errCode, errMsg)
                }

                override fun onComplete() {
                }
            })
            .launch(context)
    }

    /** A payment project's picture album opens in the image viewer, from its first picture. */
    @JvmStatic
    fun launch(context: Context, album: ProductAlbum.ProductPictureAlbumDetail) {
        val urls = album.item?.files?.map { ByteStringUtil.getString(it) }?.toTypedArray() ?: return
        context.startActivity(ShowImageController.obtainIntentByImagePathsDefault(urls, 0, 0))
    }
}
