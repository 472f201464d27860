/*
 * An immutable panel condition whose toString prints the same fields, in the same layout, as the
 * data-class default.
 */
package unnamed

/**
 * 参数类
 * [toolPanelType] 表示工具面板的类型
 * [roomId] 用于标识房间号
 * [isSingleOrGrp] 判断是单聊还是群聊环境
 */
data class PanelConditionParam(
    val toolPanelType: Int,
    val roomId: Long,
    val isSingleOrGrp: Boolean
) {
    override fun toString(): String {
        return "PanelConditionParam(" +
                "toolPanelType=$toolPanelType, " +
                "roomId=$roomId, " +
                "isSingleOrGrp=$isSingleOrGrp" +
                ")"
    }
}
