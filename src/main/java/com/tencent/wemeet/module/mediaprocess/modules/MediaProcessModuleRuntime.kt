/*
 * Binds the media-process module's runtime to its module configuration.
 */
package com.tencent.wemeet.module.mediaprocess.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import unnamed.MediaProcessModuleConfig

object MediaProcessModuleRuntime : ModuleRuntime(MediaProcessModuleConfig.config)
