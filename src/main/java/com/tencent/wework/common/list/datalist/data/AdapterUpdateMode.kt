package com.tencent.wework.common.list.datalist.data

/** How a data list puts a new list of cells on screen: diffed against the shown one, or rebound whole. */
enum class AdapterUpdateMode {
    DIFF,
    NOTIFY_ALL
}
