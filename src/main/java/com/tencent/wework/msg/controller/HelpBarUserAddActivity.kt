package com.tencent.wework.msg.controller

import com.tencent.wework.foundation.model.pb.LocalJNI
import unnamed.BannerInfo
import unnamed.BundleUtil

/** Adds a tool to the user's own tool list, as the company's add screen does for the company's. */
class HelpBarUserAddActivity : HelpBarAdminAddActivity() {
    override fun isCorpList(): Boolean = false

    override fun currentTools(): List<BannerInfo> =
        BundleUtil.get().getRequestForeignerWorkBannerList(LocalJNI.ConversationKey(), false, null)
}
