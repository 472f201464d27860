package unnamed

import android.view.ViewGroup
import android.widget.TextView

/** A section title of the view log (current visitors, history). */
class DocReaderSection(title: String) : ListCell<String>(title) {
    override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
        return CellViewHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder) {
        (viewHolder.itemView as TextView).text = data
    }
}
