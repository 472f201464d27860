/* The screen-share module's runtime, registered with its module configuration. */
package com.tencent.wemeet.module.screenshare.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import unnamed.ScreenShareModuleConfig

object ScreenShareModuleRuntime : ModuleRuntime(ScreenShareModuleConfig)
