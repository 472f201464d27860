/* Stand-in for the meeting engine's log tags (com.tencent.wemeet.sdk layer, not available). */
package com.tencent.wemeet.sdk.util.log

enum class LogTag {
    DEFAULT
}
