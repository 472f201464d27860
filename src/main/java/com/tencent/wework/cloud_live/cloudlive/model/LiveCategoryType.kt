/*
 * Lists the live categories a user can pick, each pairing a stable id with icon, title and
 * subtitle string resources and a liveCategory code. CloudLiveCategoryDialog builds its list from
 * these entries and reports uniqueId and liveCategory to its caller.
 */
package com.tencent.wework.cloud_live.cloudlive.model

import cn.crec.wxwork.R

enum class LiveCategoryType(
    val uniqueId: Int,
    val iconResId: Int,
    val title: Int,
    var subTitle: Int,
    var liveCategory: Int
) {
    UNIVERSAL_LIVE(1, R.drawable.ic_cloud_live_universal, R.string.cloud_live_type_normal, 0, 0),
    CLASS_LIVE(2, R.drawable.ic_cloud_live_class, R.string.cloud_live_type_class, R.string.cloud_live_type_class_desc, 0),
    /**
     * liveCategory codes are 2 for big class, 1 for small class and 3 for corporate training;
     * every other entry uses 0.
     */
    BIG_CLASS_LIVE(3, R.drawable.ic_cloud_live_big_class, R.string.cloud_live_type_big_class, R.string.cloud_live_type_big_class_desc, 2),
    SMALL_CLASS_LIVE(4, R.drawable.ic_cloud_live_small_class, R.string.cloud_live_type_small_class, R.string.cloud_live_type_small_class_desc, 1),
    PRODUCT_LIVE(5, R.drawable.ic_cloud_live_product, R.string.cloud_live_type_sales, R.string.cloud_live_type_sales_desc, 0),
    CORP_TRAIN(6, R.drawable.ic_cloud_live_training, R.string.cloud_live_type_corp_train, R.string.cloud_live_type_corp_train_desc, 3);

    companion object {
        // Returns the title resource of the type with the given id, or 0 if there is none
        fun getTitleByUniqueId(uniqueId: Int): Int {
            for (liveCategoryType in values()) {
                if (liveCategoryType.uniqueId == uniqueId) {
                    return liveCategoryType.title
                }
            }
            return 0
        }
    }
}
