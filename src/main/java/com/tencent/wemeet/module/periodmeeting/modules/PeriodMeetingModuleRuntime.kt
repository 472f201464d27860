/*
 * Holds one shared ModuleRuntime for the module, built from PeriodMeetingModules.a.
 */
package com.tencent.wemeet.module.periodmeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import unnamed.vc8 as PeriodMeetingModules

object PeriodMeetingModuleRuntime : ModuleRuntime(PeriodMeetingModules.a)
