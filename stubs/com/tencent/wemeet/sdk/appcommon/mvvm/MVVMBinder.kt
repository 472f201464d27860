/*
 * Stand-in for the meeting engine's view binding (com.tencent.wemeet.sdk layer, not available): gives
 * each MVVMView of a shown view tree a view model of its type, marks it attached, and pushes
 * view-model properties to the view's @VMProperty(name) method, as the engine's native core would.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import java.util.WeakHashMap

object MVVMBinder {
    private val models = WeakHashMap<Any, StatefulViewModel>()

    fun viewModelOf(view: MVVMView<*>): StatefulViewModel =
        models.getOrPut(view) { StatefulViewModel(view.viewModelType) }

    /** Binds every MVVMView in the tree under root that is not bound yet. */
    fun bindTree(root: View?) {
        if (root == null) return
        if (root is MVVMView<*>) bind(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) bindTree(root.getChildAt(i))
    }

    @Suppress("UNCHECKED_CAST")
    fun bind(view: MVVMView<*>) {
        val vm = viewModelOf(view)
        if (vm.attached) return
        val v = view as MVVMView<StatefulViewModel>
        v.onViewModelCreated(vm)
        vm.attached = true
        v.onViewModelAttached(vm)
        v.onViewTreeInflated()
    }

    fun unbind(view: MVVMView<*>) {
        val vm = models[view] ?: return
        if (!vm.attached) return
        vm.attached = false
        view.onViewModelDetached()
    }

    /** Pushes a property value to the view's @VMProperty(name) method; false when it has none. */
    fun push(view: MVVMView<*>, name: Int, value: Any?): Boolean {
        val method = generateSequence<Class<*>>(view.javaClass) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
            .firstOrNull { it.getAnnotation(VMProperty::class.java)?.name == name } ?: return false
        method.isAccessible = true
        val variant = Variant.of(value)
        val type = method.parameterTypes.firstOrNull()
        val arg: Any? = when {
            type == null -> null
            type == Int::class.javaPrimitiveType -> variant.asInt()
            type == Long::class.javaPrimitiveType -> variant.asLong()
            type == Boolean::class.javaPrimitiveType -> variant.asBoolean()
            type == Float::class.javaPrimitiveType -> variant.asFloat()
            type == String::class.java -> variant.asString()
            type == Variant.Map::class.java -> variant.asMap()
            type == Variant.List::class.java -> variant.asList()
            else -> variant
        }
        if (type == null) method.invoke(view) else method.invoke(view, arg)
        return true
    }
}
