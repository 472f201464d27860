package com.tencent.wework.common.list.datalist.data

/** Data that puts itself onto its target (a screen or a view) when applied. */
abstract class ObservableData<T> {
    abstract fun applyTo(target: T)
}
