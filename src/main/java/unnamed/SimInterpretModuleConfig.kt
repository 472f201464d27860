/*
 * Registers the sim_interpret module with ModuleRuntime. It supplies the module name and its view
 * and router mappings, and each getter returns the same singleton every time.
 */
package unnamed

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object SimInterpretModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String
        get() = "sim_interpret"
    override val viewMapping: ViewMapping
        get() = SimInterpretViewMapping
    override val routerMapping: RouterMapping
        get() = SimInterpretRouterMapping
}
