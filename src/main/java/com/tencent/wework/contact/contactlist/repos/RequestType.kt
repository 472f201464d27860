package com.tencent.wework.contact.contactlist.repos

/**
 * 联系人列表页面拉取模式
 */
enum class RequestType {
    /**
     * 通过本地缓存渲染
     */
    LOAD_FROM_CACHE,

    /**
     * 通过网络拉取渲染
     */
    LOAD_FROM_NETWORK,

    /**
     * 搜索
     */
    SEARCH,
}
