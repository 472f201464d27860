/*
 * Splits Observer changes into onNext for non-null values and onNullValue for null. onNullValue
 * does nothing unless overridden.
 */
package unnamed

import androidx.lifecycle.Observer

interface NullableObserver<T> : Observer<T> {

    /**
     * 非空事件
     *
     * @param value 值
     */
    fun onNext(value: T)

    /**
     * 为空事件
     *
     */
    fun onNullValue() {}

    override fun onChanged(t: T?) {
        if (null != t) {
            onNext(t)
        } else {
            onNullValue()
        }
    }
}
