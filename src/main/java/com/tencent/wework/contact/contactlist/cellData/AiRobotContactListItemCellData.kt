/*
 * Holds the data for one AI robot row: an optional photo, two optional text styles, a robot id
 * that defaults to -1 and an optional user. Every instance applies PaddingStyle.of(16.dp) to its
 * inherited cell style when it is constructed.
 */
package com.tencent.wework.contact.contactlist.cellData

import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.utils.dp
import com.tencent.weworklocal.foundation.model.User
import unnamed.ImageCellStyle
import unnamed.PaddingStyle
import unnamed.TextCellStyle

/**
 * 联系人列表中 AI 机器人条目的数据
 */
open class AiRobotContactListItemCellData(
        dataId: String,
        var photo: ImageCellStyle? = null,
        var leftText: TextCellStyle? = null,
        var leftSubText: TextCellStyle? = null,
        var robotId: Long = -1,
        var user: User? = null
) : BaseCellData(dataId) {

    init {
        val spaceLeft = 16.dp
        cellStyle.applyStyle(PaddingStyle.of(spaceLeft))
    }

    companion object
}
