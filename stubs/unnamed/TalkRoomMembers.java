// Stand-in for the VoIP talk-room engine's data (the engine can't be had here): a room's member list as the engine sends it on a change.
// The app reads none of its members; it hands the object on to its listener.
package unnamed;

public class TalkRoomMembers {
}
