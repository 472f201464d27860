/*
 * Base RecyclerView view holder that carries an Activity and a bind hook that does nothing unless
 * overridden.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 通用ViewHolder基类
 *
 */
abstract class BaseActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    /**
     * 绑定数据
     * @param data 数据源（cell）
     */
    open fun bind(data: CellData) {}
}
