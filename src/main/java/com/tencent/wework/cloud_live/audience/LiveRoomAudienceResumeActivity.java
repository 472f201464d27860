package com.tencent.wework.cloud_live.audience;

/**
 * The watcher's room opened again for a live that LiveAudienceRoomEngine still plays (back from
 * its floating window); the room itself is the watcher's room screen.
 */
public class LiveRoomAudienceResumeActivity extends LiveRoomAudienceActivity {
}
