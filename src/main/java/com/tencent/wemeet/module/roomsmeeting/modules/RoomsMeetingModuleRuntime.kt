/*
 * Registers the rooms meeting module's runtime under its module id.
 */
package com.tencent.wemeet.module.roomsmeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import unnamed.ModuleId

object RoomsMeetingModuleRuntime : ModuleRuntime(ModuleId.RoomsMeeting) {

}
