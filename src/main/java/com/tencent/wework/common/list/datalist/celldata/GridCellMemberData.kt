package com.tencent.wework.common.list.datalist.celldata

import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.AvatarData
import unnamed.TextSpec

/** One member of a grid cell: its avatar over its title, placed in its cell as the gravity says. Known by its title. */
class GridCellMemberData(val image: AvatarData, val title: TextSpec, val gravity: Int) : BaseCellData(title.text.toString())
