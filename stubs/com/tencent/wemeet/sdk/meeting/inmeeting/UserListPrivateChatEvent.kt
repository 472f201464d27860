/*
 * Stand-in for the meeting engine's private-chat selection event (com.tencent.wemeet.sdk.meeting.inmeeting,
 * not available): the member chosen in the user list as the private-chat receiver, posted sticky on EventBus.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.appcommon.Variant

class UserListPrivateChatEvent(val data: Variant.Map)
