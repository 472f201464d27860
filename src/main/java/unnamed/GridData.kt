package unnamed

import com.tencent.wework.common.list.datalist.celldata.GridCellMemberData
import com.tencent.wework.common.list.decoration.GridStrategy

/**
 * A grid's members and how they are laid out: the strategy, the span count (columns, or rows when horizontal) that
 * the Default strategy takes, the orientation (0 horizontal, 1 vertical, as RecyclerView's) and the background.
 */
class GridData(
    val gridStrategy: GridStrategy,
    val gridDatas: MutableList<GridCellMemberData>,
    val backgroundColor: Int = 0,
    val spanCount: Int = 1,
    val orientation: Int = 1,
)
