/*
 * List item for one customer entry in the list for reassigning a departing employee's customers.
 * The base class binds the row, then this item adds an info icon and a click listener. The
 * listener forwards the item's data to clickListener. When diffing, two items count as the same
 * only if their data is equal and their checked states match.
 */
package unnamed

import android.content.Context
import android.view.View
import com.tencent.wework.common.views.ContactListItemView
import com.tencent.wework.customerservice.R
import com.tencent.wework.customerservice.workresignation.cells.BaseCustomerData

/**
 * 离职分配的客户数据布局的管理类
 */
class CustomerDataItem(data: BaseCustomerData, context: Context) : BaseCustomerItem<BaseCustomerData>(data, context) {

    var clickListener: CustomerClickListener? = null

    interface CustomerClickListener {
        fun onCustomerClick(data: BaseCustomerData)
    }


    override fun areItemsTheSame(other: ListItem<*>?): Boolean {
        // For example, checking a customer makes the old and new items count as different items,
        // not one item with changed content.
        if (other?.data?.javaClass === this.data.javaClass && other is CustomerDataItem) {
            val thisData = data as? BaseCustomerData
            val otherData = other.data as? BaseCustomerData
            return thisData?.equals(otherData) == true &&
                    thisData?.isChecked() == otherData?.isChecked()
        }
        return super.areItemsTheSame(other)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder) {
        super.onBindViewHolder(holder)

        val itemView = holder.itemView
        // For any other view type no icon and no click listener are added.
        if (itemView !is ContactListItemView) {
            return
        }

        itemView.setRightIndicatorIcon(R.drawable.icon_info_clickable_big)

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // clickListener is read at click time, so a listener set after binding still
                // receives clicks.
                if (clickListener != null) {
                    clickListener!!.onCustomerClick(this@CustomerDataItem.data)
                }
            }
        })
    }
}
