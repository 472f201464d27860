/* Stand-in for the meeting engine's member-list tab switch event (com.tencent.wemeet.sdk layer, not available), posted on EventBus. */
package com.tencent.wemeet.sdk.meeting.inmeeting

class SwitchTab(val tabIndex: UserListTabIndicator.ITabClickListener.TabIndex)
