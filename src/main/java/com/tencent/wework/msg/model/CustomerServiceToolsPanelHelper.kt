package com.tencent.wework.msg.model

import com.tencent.wework.msg.R

/** The customer chat's tool bar (tools panel): the avatars its links show by default. */
class CustomerServiceToolsPanelHelper private constructor() {

    /** Default avatar resource by the id of the app a link comes from; a link of no app (id 0) shows the link icon. */
    fun getDefaultAvatarResList(): Map<Long, Int> = mapOf(0L to R.drawable.link_icon)

    companion object {
        val instance: CustomerServiceToolsPanelHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CustomerServiceToolsPanelHelper() }
    }
}
