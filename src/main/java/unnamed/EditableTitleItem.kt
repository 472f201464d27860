/*
 * Cell data holding a title plus noEdit and enable flags.
 */
package unnamed

class EditableTitleItem(//是纯展示的，还是可编辑的
        val noEdit: Boolean, var title: String, val enable: Boolean) : BaseCellData2<Any>(0) {

}
