/*
 * Static binding helpers in which the two map readers share one path: getIntFromMap →
 * getColorFromMap → getInt → toChannel → limit(value, 255). Because of this, both readers return
 * the same number for the same property. The text binders share setTextAndVisibility, which sets
 * the text first and then shows the view only for non-empty text.
 */
package unnamed

import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.setVisible

object ViewBindUtils {
    /**
     * 从 Map 中获取整数属性
     *
     * @param map 包含属性的 Map 对象
     * @param property 属性名称
     * @return 属性对应的整数值经 toChannel 处理后的结果
     */
    @JvmStatic
    fun getIntFromMap(map: Variant.Map, property: String?): Int {
        // 调用 getColorFromMap 获取并处理颜色值
        return getColorFromMap(map, property)
    }

    /**
     * 将文本设置到 TextView 中，同时根据文本是否为空来控制 TextView 的可见性。
     *
     * @param view 要设置文本的 TextView。
     * @param text 要设置到 TextView 中的文本。如果文本为 null 或空字符串，TextView 将被隐藏；否则将被显示。
     */
    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        setTextAndVisibility(view, text)
    }


    /**
     * 以 255 为参数，用 limit 处理给定的整数值
     * @param value 原始的颜色值
     * @return limit 处理后的值
     */
    @JvmStatic
    fun toChannel(value: Int): Int {
        return limit(value, 255)
    }

    /**
     * 从 Map 对象中获取整数值，并交给 toChannel 处理
     * @param map 存储属性的 Map 对象
     * @param property 属性名称
     * @return toChannel 处理后的值
     */
    @JvmStatic
    fun getColorFromMap(map: Variant.Map, property: String?): Int {
        // 从 Map 中获取指定属性的整数值
        val value = map.getInt(property)

        // 交给 toChannel 处理并返回
        return toChannel(value)
    }

    /**
     * 设置文本并根据文本内容是否为空来控制可见性
     * @param view TextView 对象
     * @param text 要设置的文本
     */
    @JvmStatic
    fun setTextAndVisibility(view: TextView, text: String?) {
        // 设置文本内容
        view.text = text

        // 检查文本是否为空，并控制可见性
        val isVisible: Boolean = !(text.isNullOrEmpty())
        // Null and "" both hide the view, while a single space counts as non-empty and stays
        // visible.
        view.setVisible(isVisible)
    }

}

/** The map's property read as ViewBindUtils.getIntFromMap reads it. */
fun Variant.Map.getIntFromMap(property: String?): Int = ViewBindUtils.getIntFromMap(this, property)
