/*
 * Routes navigation through the period-meeting module runtime. current always returns
 * PeriodMeetingModuleRuntime, and navigate2 forwards path, extras and flags to its routerService;
 * the defaults are a null Variant map and the default router flag.
 */
package unnamed

import android.content.Context
import com.tencent.wemeet.module.periodmeeting.modules.PeriodMeetingModuleRuntime
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.wmp.Constant

internal val ModuleRuntime.Companion.current: ModuleRuntime get() = PeriodMeetingModuleRuntime

internal inline fun Context.navigate2(
    path: String,
    extras: Variant.Map = Variant.NULLPTR.asMap(),
    actionFlags: Int = Constant.RouterActionFlag.kRouterActionFlagDefault.flag,
) {
    ModuleRuntime.current.routerService.navigate(path, extras, actionFlags)
}
