/*
 * Holds one shared ModuleRuntime for the module, built from PeriodMeetingModules.config.
 */
package com.tencent.wemeet.module.periodmeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import unnamed.PeriodMeetingModules

object PeriodMeetingModuleRuntime : ModuleRuntime(PeriodMeetingModules.config)
