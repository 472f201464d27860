package unnamed

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.cloud_live.cloudlive.model.LiveCategoryType

/**
 * The rows of the live category pickers: icon, title and subtitle of each category, the selected
 * one (by unique id) in bold. A tap reports the row's unique id and live category code.
 */
class LiveCategoryAdapter @JvmOverloads constructor(
    private val selectionId: Int,
    private val fromType: Int = 1
) : RecyclerView.Adapter<LiveCategoryAdapter.Holder>() {

    private val items = ArrayList<LiveCategoryType>()
    private var listener: ((Int, Int) -> Unit)? = null

    class Holder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.getChildAt(0) as ImageView
        val title: TextView = (view.getChildAt(1) as LinearLayout).getChildAt(0) as TextView
        val subTitle: TextView = (view.getChildAt(1) as LinearLayout).getChildAt(1) as TextView
    }

    fun updateData(list: List<LiveCategoryType>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(listener: (Int, Int) -> Unit) {
        this.listener = listener
    }

    fun setOnSelectedListener(listener: (Int, Int) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val pad = ResUtil.dp(16f)
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(pad, pad, pad, pad)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(ImageView(context), LinearLayout.LayoutParams(ResUtil.dp(24f), ResUtil.dp(24f)))
        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        texts.setPadding(pad, 0, 0, 0)
        texts.addView(TextView(context))
        texts.addView(TextView(context))
        row.addView(texts)
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconResId)
        holder.title.setText(item.title)
        holder.title.setTypeface(null, if (item.uniqueId == selectionId) Typeface.BOLD else Typeface.NORMAL)
        holder.subTitle.visibility = if (item.subTitle != 0) View.VISIBLE else View.GONE
        if (item.subTitle != 0) holder.subTitle.setText(item.subTitle)
        holder.itemView.setOnClickListener { listener?.invoke(item.uniqueId, item.liveCategory) }
    }
}
