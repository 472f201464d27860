/* Stand-ins for the meeting engine's event types (com.tencent.wemeet.sdk.event, not available), posted on EventBus. */
package com.tencent.wemeet.sdk.event

/** A toolbar action's permission was granted: the permission and the action it was asked for. */
class ToolbarPermissionGrantedEvent(val permission: String, val action: Int)

/** The cast guide dialog is to be shown (posted sticky). */
class CastGuideDialogEvent

/** A business card to show in the detail sheet: the card's data for its view model (posted sticky). */
class BusinessCardDetailEvent(val data: com.tencent.wemeet.sdk.appcommon.Variant)

/** A single tap on an empty area of the in-meeting screen (e.g. the whiteboard's blank space). */
class InMeetingEmptyAreaClickEvent
