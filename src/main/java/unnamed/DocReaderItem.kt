package unnamed

import android.view.ViewGroup

import com.tencent.wework.contact.views.CommonListItemView

/** A reader's row of the view log: the reader's name. */
class DocReaderItem(reader: DocReader) : ListCell<DocReader>(reader) {
    override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
        return CellViewHolder(CommonListItemView(parent.context))
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        val view = viewHolder.itemView as CommonListItemView
        view.setMainInfo(data.name, "", 0, 0)
        view.setDetailInfo("")
        view.setArrowVisible(false)
    }
}
