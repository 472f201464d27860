/*
 * Popup menu panel that draws a rounded body and an arrow bitmap aimed at an anchor rectangle, and
 * hosts a RecyclerView grid of menu entries. setData picks the column count and binds one
 * CommonFloatMenuAdapterItem per entry. updateRefRect stores the anchor and arrow direction, then
 * adjustBackground recomputes the body rect, arrow rect and list margins, which onDraw paints with
 * one shared paint. A global layout listener reruns adjustBackground whenever the view's on-screen
 * rectangle changes. Clicks on entries are forwarded to callback.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.utils.WwUtil
import unnamed.CheckBoxUtil
import unnamed.Colors
import unnamed.Drawables
import unnamed.Layouts
import unnamed.ListItem
import unnamed.ListItemAdapter
import unnamed.ListItemCallback
import unnamed.CommonListItemData
import unnamed.ItemViewHolder
import unnamed.Logger2
import unnamed.OnItemClickListener
import unnamed.ViewIds

class CommonFloatMenuView<T : CommonFloatMenuView.Companion.MenuItemData> constructor(context: Context?) : BaseRelativeLayout(context) {

    /**
     * Nullable and filled on first use by findViewCached, for the reason noted there.
     */
    private var viewCache: MutableMap<Int, View>? = null

    companion object {
        private val DEFAULT_CORNER_RADIUS = WwUtil.dp2px(12F).toFloat()

        /**
         * Ordinals of these values serve as adapter view types.
         */
        enum class ViewType {
            TEXT,
            IMAGE,
            SIMPLE_TEXT,
            CUSTOM
        }

        open class MenuItemData : CommonListItemData() {
            var enabled: Boolean = false
                private set
            var order: Int = 0
            /**
             * When set, a TEXT cell computes its grid edge dividers.
             */
            var divider: Boolean = false
        }

        interface OnMenuItemClickListener {
            fun onItemClick(pos: Int, data: MenuItemData?): Boolean
        }
    }

    private lateinit var adapter: ListItemAdapter

    var callback: OnMenuItemClickListener? = null
    /**
     * When false, the body sits on top and the arrow hangs below it. When true, the arrow is at
     * the top and the body starts below it.
     */
    private var revert: Boolean = false
    //  是否自定义布局
    var customViewClass: Class<out ListItemCallback>? = null
    // 偏移
    var hOffset: Int = 0
    // 调整三角
    var hOffset2: Int = 0
    // 圆角
    var roundCornerRadius: Float = -1F

    /**
     * Paints the body, and its color also tints the arrow in getArrowBitmap, so setBgColor
     * recolors both at the next draw.
     */
    private val paint: Paint = Paint()
    private val angleRect: RectF = RectF()
    private val roundCornerRect: RectF = RectF()
    private val refRect: RectF = RectF()
    /**
     * Last global visible rect seen by the layout listener.
     */
    private val selfRect: Rect = Rect()


    init {
        paint.color = WwUtil.castTo<Int>(WwUtil.getColor(Colors.color_sp_bg_action_menu))
        paint.isAntiAlias = true
    }

    private fun setLayoutManager(gridNumber: Int) {
        // setData passes 0 for an empty list, which leaves the current layout manager untouched.
        if (gridNumber > 0) {
            val recyclerView = findViewCached(ViewIds.common_float_menu_list) as RecyclerView?
            recyclerView?.let {
                recyclerView.layoutManager = GridLayoutManager(context, gridNumber, RecyclerView.VERTICAL, false).apply {
                    spanSizeLookup = FloatMenuSpanSizeLookup()
                }
            }
        }
    }

    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        // The lateinit adapter is created here and read by initView, so this must run first.
        adapter = ListItemAdapter()
    }

    override fun initView() {
        super.initView()
        // Layout groups normally skip onDraw; without this, neither the body nor the arrow would
        // be painted.
        setWillNotDraw(false);
        val recyclerView = findViewCached(ViewIds.common_float_menu_list) as RecyclerView?
        recyclerView?.let {
            adapter.setItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int, eventType: Int, clickView: View?, parentView: View?, viewHolder: ItemViewHolder?, listItem: ListItem<*>?) {
                    // The data is null when the item does not carry MenuItemData. The listener's
                    // Boolean result is not read here.
                    callback?.onItemClick(position, listItem?.getData() as? MenuItemData)
                }

                override fun onItemLongClick(position: Int, eventType: Int, clickView: View?, parentView: View?, viewHolder: ItemViewHolder?, item: ListItem<*>?): Boolean {
                    return false
                }
            })
            it.adapter = adapter
        }
        // 位置变化时重新调整背景
        viewTreeObserver?.addOnGlobalLayoutListener {
            val curRect = Rect()
            getGlobalVisibleRect(curRect)
            // Rect equality compares coordinates, so adjustBackground runs only when the position
            // or size really changes, not on every layout pass.
            val rect = if (curRect == selfRect) null else curRect
            rect?.let {
                selfRect.set(it)
                adjustBackground()
            }
        }
        WwUtil.dp2px(8F).toInt().apply {
            setPadding(this, this, this, this)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            val r = if (roundCornerRadius > 0) roundCornerRadius else DEFAULT_CORNER_RADIUS
            drawRoundRect(roundCornerRect, r, r, paint)
            // Uses the same arrow orientation that adjustBackground sized angleRect with.
            getArrowBitmap(!revert)?.let {
                drawBitmap(it, null, angleRect, paint)
            }
        }
    }

    /**
     * Copies the anchor's coordinates rather than keeping the caller's object.
     */
    fun updateRefRect(refRect: RectF, revert: Boolean) {
        this.refRect.set(refRect)
        this.revert = revert
        adjustBackground()
    }

    fun adjustBackground() {
        // The arrow's left edge is the anchor's center minus half the arrow width (integer
        // halving), plus hOffset2, clamped at 0. For example, centerX 200, width 33 and hOffset2
        // 10 give 200 - 16 + 10 = 194.
        val angleOffsetX = (refRect.centerX() - ANGLE_WIDTH / 2 + hOffset2).coerceAtLeast(0F)
        Logger2.log("CommonFloatMenuView", "doAdjustBackground refRect", refRect, "selfRect", selfRect, "self measuredWidth", measuredWidth, "angleOffsetX", angleOffsetX);
        if (!revert) {
            // Relies on measuredHeight and measuredWidth, so results before the first measure are
            // degenerate until the layout listener reruns this method.
            val h = measuredHeight - ANGLE_HEIGHT
            // 调整衬底
            roundCornerRect.set(0F, 0F, measuredWidth.toFloat(), h.toFloat())
            // 调整三角
            getArrowBitmap(true)?.let {
                angleRect.set(angleOffsetX, h.toFloat(), (it.width + angleOffsetX), (it.height + h).toFloat())
            }
            // 调整RecyclerView位置
            CheckBoxUtil.setMargins(findViewCached(ViewIds.common_float_menu_list) as RecyclerView?, -1, 0, -1, ANGLE_HEIGHT);
        } else {
            val h = measuredHeight
            roundCornerRect.set(0F, ANGLE_HEIGHT.toFloat(), measuredWidth.toFloat(), h.toFloat())
            getArrowBitmap(false)?.let {
                angleRect.set(angleOffsetX, 0F, (it.width + angleOffsetX), it.height.toFloat())
            }
            CheckBoxUtil.setMargins(findViewCached(ViewIds.common_float_menu_list) as RecyclerView?, -1, ANGLE_HEIGHT, -1, 0);
        }
        // Cancels the view's horizontal translation so the arrow stays over the anchor; with
        // translationX 50, the 194 above becomes 144.
        angleRect.offset(-translationX, 0F)
        Logger2.log("CommonFloatMenuView", "doAdjustBackground roundCornerRect", roundCornerRect, "angleRect", angleRect, "translationX", translationX);
        invalidate()
    }

    fun setBgColor(color: Int) {
        paint.color = color
    }

   fun setData(dataList: List<T>?) {
       // Uses at most six columns, so 4 entries give 4 columns and 14 entries give 6 columns in 3
       // rows. A null list requests 6 columns but binds nothing.
       setLayoutManager(dataList?.size?.coerceAtMost(6) ?: 6)
       Logger2.logValues("CommonFloatMenuView", "dataList size", dataList?.size)
        dataList?.run {
            val items = ArrayList<ListItem<*>>(size)
            forEach{
                // Each item gets this view, for context and customViewClass, and the whole list,
                // for its row count.
                items.add(CommonFloatMenuAdapterItem(it, this@CommonFloatMenuView, this))
            }
            adapter.bindData(items)
            adapter.notifyDataSetChanged()
        }
    }

   fun setTextColor() {

   }


    /**
     * true selects result_guide_angel and false selects result_guide_angel_down. Only a
     * VectorDrawable is tinted and rasterized; any other drawable yields null, and then no arrow
     * is drawn. Every call builds a new bitmap.
     */
    fun getArrowBitmap(isRevert: Boolean): Bitmap? {
        val drawable = WwUtil.getDrawable2(if (isRevert) {
            Drawables.result_guide_angel
        } else {
            Drawables.result_guide_angel_down
        })
        if (drawable is VectorDrawable) {
            drawable.setTint(paint.color)
            val icon = drawable.toBitmap()
            return icon
        }
        return null
    }

   /**
    * Recomputed on every read from the upward arrow bitmap, falling back to 33 when there is none.
    * ANGLE_WIDTH below works the same way.
    */
   private val ANGLE_HEIGHT: Int
       get() {
           val bitmap = getArrowBitmap(true)
           bitmap?.run {
               return height
           }
           return 33
       }

    private val ANGLE_WIDTH: Int
        get() {
            val bitmap = getArrowBitmap(true)
            bitmap?.run {
                return width
            }
            return 33
        }

    /**
     * 初始化布局
     * @param inflater  布局填充器
     */
    override fun initLayout(inflater: LayoutInflater?): View? {
        // Inflates straight into this view as its parent.
        return inflater?.inflate(Layouts.common_float_layout, this)
    }

    fun findViewCached(viewId: Int): View? {
        // The base layout looks views up while it is built, before this class's fields are set.
        val viewCache = this.viewCache ?: mutableMapOf<Int, View>().also { this.viewCache = it }
        // Hits return at once. On a miss, findViewById runs and only a non-null result is stored,
        // so a missing view is searched for again on each call.
        var targetView: View? = viewCache[viewId]
        var cache = true
        if (targetView == null) {
            targetView = findViewById(viewId)
        } else {
            cache = false
        }
        if (cache && targetView != null) {
            viewCache[viewId] = targetView
        }
        return targetView
    }

    fun setCustomRoundCornerRadius(roundCornerRadius: Float) {
        // Converts dp to pixels, unlike assigning roundCornerRadius directly.
        this.roundCornerRadius = WwUtil.dp2px(roundCornerRadius).toFloat()
    }
}
