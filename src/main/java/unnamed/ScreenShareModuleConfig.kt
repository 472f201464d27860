/*
 * Describes the screen_share module as a ModuleRuntime.ModuleConfig; each property is a getter
 * that returns the same constant name or mapping object on every read.
 */
package unnamed

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * 屏幕共享模块配置。
 * 提供模块化路由/视图映射。
 */
public object ScreenShareModuleConfig : ModuleRuntime.ModuleConfig {
    public override val moduleName: String get() = "screen_share"
    public override val viewMapping: ViewMapping get() = ScreenShareViewMapping
    public override val routerMapping: RouterMapping get() = ScreenShareRouterMapping
}
