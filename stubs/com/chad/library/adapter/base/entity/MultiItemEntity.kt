/* Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: an item of a multi-type list, with its view type. */
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
