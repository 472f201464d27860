/* The simultaneous-interpretation module's runtime, registered with its module configuration. */
package com.tencent.wemeet.module.siminterpret.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import unnamed.SimInterpretModuleConfig

object SimInterpretModuleRuntime : ModuleRuntime(SimInterpretModuleConfig)
