/*
 * Stand-in for the meeting engine's constants (com.tencent.wemeet.sdk.wmp, not available): the
 * router's action flags, of which the callers pass the default.
 */
package com.tencent.wemeet.sdk.wmp

object Constant {
    enum class RouterActionFlag(val flag: Int) {
        kRouterActionFlagDefault(0),
    }
}
