/*
 * Stand-in for the VoIP talk-room engine's service (com.tencent.wecall.talkroom; the engine and its
 * native library can't be had here): the voice group the user is in (group id, room id and key,
 * room state, exit and close scenes), the mic order list with its poll switches, and the room's
 * statistics. No engine runs, so no group is entered here; exiting or closing the current group
 * leaves it (state 3) and clears the mic order.
 */
package com.tencent.wecall.talkroom.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.TalkRoomStatistics;

public class TalkRoomService {
    /** The room state after the group has been exited or closed. */
    private static final int STATE_LEFT = 3;

    public final TalkRoomStatistics stats = new TalkRoomStatistics();

    private String groupId;
    private int roomId;
    private long roomKey;
    private int roomState;
    private int exitScene;
    private int closeScene;
    private boolean pollingPaused;
    private boolean pollingStopped;
    private final List<String> micOrderList = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public int getRoomId() {
        return roomId;
    }

    public long getRoomKey() {
        return roomKey;
    }

    public int getRoomState() {
        return roomState;
    }

    public int getExitScene() {
        return exitScene;
    }

    public int getCloseScene() {
        return closeScene;
    }

    public boolean isPollingPaused() {
        return pollingPaused;
    }

    public boolean isPollingStopped() {
        return pollingStopped;
    }

    public List<String> getMicOrderList() {
        return new ArrayList<>(micOrderList);
    }

    public void exitVoiceGroup(String groupId, int roomId, long roomKey, int reason, boolean notifyServer, int scene) {
        exitScene = scene;
        leave(groupId);
    }

    public void closeVoiceGroup(String groupId, int roomId, long roomKey, boolean notifyServer, int scene,
                                boolean stopPolling, boolean keepRoom) {
        closeScene = scene;
        if (stopPolling) {
            pollingStopped = true;
        }
        leave(groupId);
    }

    private void leave(String groupId) {
        if (groupId != null && groupId.equals(this.groupId)) {
            roomState = STATE_LEFT;
            micOrderList.clear();
        }
    }
}
