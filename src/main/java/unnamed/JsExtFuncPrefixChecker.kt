package unnamed

import com.tencent.wwl.jsfunext.api.IJsExtFuncRegister

/**
 * A plug-in's JS functions must all be named under its supplier's prefix, so that none of them stands in for one of
 * the app's own JS APIs; a plug-in that names no prefix adds none.
 */
object JsExtFuncPrefixChecker {

    fun getPrefixRegisterList(registerList: List<IJsExtFuncRegister>): List<IJsExtFuncRegister> {
        return registerList.filter { !it.supplierPrefix().isNullOrEmpty() }
    }

    fun checkPrefix(register: IJsExtFuncRegister): Boolean {
        val prefix = register.supplierPrefix()
        return !prefix.isNullOrEmpty() && register.registerJsFunc().all { it.funcName().startsWith(prefix) }
    }
}
