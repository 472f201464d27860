// Stand-in for the VoIP talk-room engine's group manager (the engine can't be had here): what the
// engine knows of each voice group's members. No engine runs, so no group is closed, the user has
// left none by the server's word, and no exit reason is known.
package unnamed;

public final class TalkRoomManager {
    private static final TalkRoomManager INSTANCE = new TalkRoomManager();

    private TalkRoomManager() {
    }

    public static TalkRoomManager getInstance() {
        return INSTANCE;
    }

    public boolean isRoomClosed(String groupId) {
        return false;
    }

    public boolean isMySelfExit(String groupId) {
        return false;
    }

    public int getExitReason(String groupId) {
        return 0;
    }
}
