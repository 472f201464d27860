package unnamed

import com.tencent.wework.common.list.LoadMoreDirection

// 按 LoadMoreDirection 的序号映射到分支编号
object LoadMoreDirectionSwitchMap {
    @JvmField
    val `$SwitchMap$com$tencent$wework$common$list$LoadMoreDirection` = IntArray(LoadMoreDirection.values().size)

    @JvmField
    val `$SwitchMap$com$tencent$wework$common$list$LoadMoreDirection$`: IntArray

    init {
        val top = LoadMoreDirection.TOP
        `$SwitchMap$com$tencent$wework$common$list$LoadMoreDirection`[top.ordinal] = 1
        val bottom = LoadMoreDirection.BOTTOM
        `$SwitchMap$com$tencent$wework$common$list$LoadMoreDirection`[bottom.ordinal] = 2
        `$SwitchMap$com$tencent$wework$common$list$LoadMoreDirection$` = IntArray(LoadMoreDirection.values().size)
        `$SwitchMap$com$tencent$wework$common$list$LoadMoreDirection$`[top.ordinal] = 1
        `$SwitchMap$com$tencent$wework$common$list$LoadMoreDirection$`[bottom.ordinal] = 2
        `$SwitchMap$com$tencent$wework$common$list$LoadMoreDirection$`[LoadMoreDirection.BOTH.ordinal] = 3
    }
}
