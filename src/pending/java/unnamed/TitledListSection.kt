/*
 * List item that binds a title and a two-column item grid into a RelativeLayout. bindView applies
 * the title with any given typeface, style and colour, and numbers the items. It then reuses or
 * creates the grid adapter, sets the divider and spacing, and hands the items to the adapter
 * before refreshing it. Size, padding, margin, colour and click arguments pass straight to
 * ItemData.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.list.datalist.data.ItemData
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView

class TitledListSection(
    val title: String,
    val itemList: List<ItemGridAdapter.Item>,
    val titleTypeface: Typeface? = null,
    val titleTextStyle: Int? = null,
    val titleTextColor: Int? = null,


    width: Int? = null,
    height: Int? = null,
    padding: Rect? = null,
    margin: Rect? = null,
    bgColor: Int? = null,

    minWidth: Int? = null,
    minHeight: Int? = null,
    onClickListener: View.OnClickListener? = null,

    ) :
    ItemData<RelativeLayout>(
        width, height, padding, margin, bgColor, minWidth, minHeight, onClickListener
    ) {
    /**
     * Assigned in bindView from the list view's adapter, so it refers to whichever view was bound
     * last.
     */
    var adapter: ItemGridAdapter? = null


    fun assignIndices(items: List<ItemGridAdapter.Item>) {
        // Indices start at 1, so three items get 1, 2 and 3; this runs on every bind.
        items.forEachIndexed { index, item -> item.setIndex(index + 1) }
    }

    override fun bindView(target: RelativeLayout) {
        super.bindView(target)

        target.findViewById<ConfigurableTextView>(ResIds.toolTitle).text = title
        titleTypeface?.let {
            target.findViewById<ConfigurableTextView>(ResIds.toolTitle).typeface = it
        }
        titleTextStyle?.let {
            TextViewUtils.setTextStyle(target.findViewById<ConfigurableTextView>(ResIds.toolTitle), it)
        }
        titleTextColor?.let {
            target.findViewById<ConfigurableTextView>(ResIds.toolTitle).setTextColor(it)
        }

        assignIndices(itemList)

        // The as? cast yields null for a missing or foreign adapter, and only then are a new
        // two-column GridLayoutManager and ItemGridAdapter installed, so rebinding a recycled view
        // keeps the existing ones.
        adapter = target.findViewById<RecyclerView>(ResIds.toolList).adapter as? ItemGridAdapter
        if (adapter == null) {
            target.findViewById<RecyclerView>(ResIds.toolList).layoutManager =
                GridLayoutManager(target.context, 2)
            // 创建并设置RecyclerView的Adapter
            adapter = ItemGridAdapter(target.context)
            target.findViewById<RecyclerView>(ResIds.toolList).adapter = adapter

        }

        // 2. 分割线与间距
        if (itemList.size==1){//就一个项目
            // A single item shows the divider and sets the list's top margin to 0; any other
            // count, zero included, hides the divider and uses a 12 dp margin.
            target.findViewById<View>(ResIds.divider).visibility=View.VISIBLE
            ViewUtils.setMarginTop(target.findViewById<RecyclerView>(ResIds.toolList),0)
        }else{
            target.findViewById<View>(ResIds.divider).visibility=View.GONE
            ViewUtils.setMarginTop(target.findViewById<RecyclerView>(ResIds.toolList),WwUtil.dp2px(12f))
        }

        // 3. 更新数据
        adapter?.bindData(itemList)

        // 4. 通知更新
        adapter?.notifyDataSetChanged()

    }
}
