package unnamed

// 外部通过该类来回调
abstract interface SelectionListener {
    /**
     * 选中
     */
    fun onSelected(type: Int)

    /**
     * 取消
     */
    fun onCancel()
}
