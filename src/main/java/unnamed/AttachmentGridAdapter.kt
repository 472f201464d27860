package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.enterprise.todo.attachment.AttachmentView

/**
 * The choose grid's rows: each attachment as an AttachmentView with a delete button while the
 * grid is editable, then an "add attachment" row that hands on to the grid click listener.
 */
class AttachmentGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataList: List<AttachmentItem> = emptyList()
    private var itemTextSize = 0
    private var supportEdit = false
    private var onGridClick: (() -> Unit)? = null
    private var onItemClick: ((AttachmentGridAdapter, Int) -> Unit)? = null
    private var onItemDelete: ((AttachmentGridAdapter, Int) -> Unit)? = null

    private class ItemHolder(val row: LinearLayout, val attachmentView: AttachmentView, val deleteView: TextView) : RecyclerView.ViewHolder(row)

    private class AddHolder(val addView: TextView) : RecyclerView.ViewHolder(addView)

    fun setSpanCount(spanCount: Int) {
        // nothing here reads it: the container lays the rows out one a line
    }

    fun setOnGridClickListener(listener: () -> Unit) {
        onGridClick = listener
    }

    fun setOnItemClickListener(listener: (AttachmentGridAdapter, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemDeleteListener(listener: (AttachmentGridAdapter, Int) -> Unit) {
        onItemDelete = listener
    }

    fun bindData(dataList: List<AttachmentItem>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /** The attachments' name size in sp; 0 keeps the row's own. */
    fun setItemTextSize(textSize: Int) {
        itemTextSize = textSize
        notifyDataSetChanged()
    }

    /** An editable grid shows the delete buttons and the add row. */
    fun setSupportEdit(supportEdit: Boolean) {
        this.supportEdit = supportEdit
        notifyDataSetChanged()
    }

    fun setMeetingType(meetingType: Boolean) {
        // nothing here reads it: a meeting's previews read AttachmentHelper's
    }

    override fun getItemCount(): Int = dataList.size + if (supportEdit) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < dataList.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        if (viewType == 1) {
            val addView = TextView(context)
            addView.setText(StringRes.add_attachment)
            return AddHolder(addView)
        }
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val attachmentView = AttachmentView(context)
        row.addView(attachmentView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val deleteView = TextView(context)
        deleteView.setText(StringRes.delete)
        row.addView(deleteView)
        return ItemHolder(row, attachmentView, deleteView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddHolder) {
            holder.addView.setOnClickListener { onGridClick?.invoke() }
            return
        }
        val itemHolder = holder as ItemHolder
        itemHolder.attachmentView.bindData(dataList[position].attach)
        if (itemTextSize > 0) {
            (itemHolder.attachmentView.findViewById<View>(ViewIds.attachment_name) as? TextView)
                ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize.toFloat())
        }
        itemHolder.row.setOnClickListener { onItemClick?.invoke(this, holder.adapterPosition) }
        itemHolder.deleteView.visibility = if (supportEdit) View.VISIBLE else View.GONE
        itemHolder.deleteView.setOnClickListener { onItemDelete?.invoke(this, holder.adapterPosition) }
    }
}
