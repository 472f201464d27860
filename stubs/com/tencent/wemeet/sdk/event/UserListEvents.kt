/* Stand-ins for the meeting engine's member-list event types (com.tencent.wemeet.sdk.event, not available), posted on EventBus. */
package com.tencent.wemeet.sdk.event

/** The member search is to open its sub-search page for these sections. */
class GotoSubSearchEvent(val inMeeting: Boolean, val inWaitingRoom: Boolean, val inWeWorkInvite: Boolean) {
    override fun toString() = "GotoSubSearchEvent(inMeeting=$inMeeting, inWaitingRoom=$inWaitingRoom, inWeWorkInvite=$inWeWorkInvite)"
}

/** The host control panel was shown (View.VISIBLE) or hidden. */
class HostControlPanelHiddenEvent(val visibility: Int)

/** Whether the meeting has its waiting room open. */
class OpenWaitingRoomEvent(val openWaitingRoom: Boolean) {
    override fun toString() = "OpenWaitingRoomEvent(openWaitingRoom=$openWaitingRoom)"
}

/** The member search input is to show. */
class ShowSearchInput

/** A member list of this type (0: in meeting) now counts count members. */
class UserListMemberUpdateEvent(val type: Int, val count: Int)
