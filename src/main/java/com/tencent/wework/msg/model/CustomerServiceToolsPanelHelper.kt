package com.tencent.wework.msg.model

import android.content.Context
import com.tencent.wework.foundation.callback.ISuccessCallback
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.wework.msg.R
import unnamed.BannerInfo
import unnamed.BannerListCallback
import unnamed.BundleUtil
import unnamed.MainHandler

/** The customer chat's tool bar (tools panel): the avatars its links show by default. */
class CustomerServiceToolsPanelHelper private constructor() {

    /** Default avatar resource by the id of the app a link comes from; a link of no app (id 0) shows the link icon. */
    fun getDefaultAvatarResList(): Map<Long, Int> = mapOf(0L to R.drawable.link_icon)

    /**
     * The company's tool list, the one every customer chat of the corp shows. No tool bar server is
     * here: the list kept in memory stands for the server's copy, and a fetch hands it back.
     */
    class BannerManager {
        private val banners = ArrayList<BannerInfo>()

        /** The list as it stands now; the callback hears it again once fetched. */
        fun getBannerList(callback: BannerListCallback?): List<BannerInfo> {
            val current = synchronized(banners) { ArrayList(banners) }
            callback?.let { MainHandler.post { it.onResult(0, ArrayList(current)) } }
            return current
        }

        fun setBannerList(items: List<WwCustomer.BannerItem?>) {
            synchronized(banners) {
                banners.clear()
                items.filterNotNull().forEach { banners.add(BannerInfo(it)) }
            }
        }
    }

    companion object {
        val instance: CustomerServiceToolsPanelHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CustomerServiceToolsPanelHelper() }

        private val bannerManager = BannerManager()

        fun getBannerManager(): BannerManager = bannerManager

        /**
         * Saves a tool list: the company's (corpList, from the admin's page) or the user's own. Both
         * setting pages pass fromSetting true. The callback hears 0 once the list is kept.
         */
        fun saveBannerList(context: Context?, data: List<WwCustomer.BannerItem?>, corpList: Boolean, fromSetting: Boolean, callback: ISuccessCallback?) {
            if (corpList) {
                bannerManager.setBannerList(data)
            } else {
                BundleUtil.get().saveBannerList(data)
            }
            callback?.let { MainHandler.post { it.onResult(0) } }
        }
    }
}
