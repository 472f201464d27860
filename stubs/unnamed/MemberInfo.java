// Stand-in for the VoIP talk-room engine's data (the engine can't be had here): one member of a room or meeting as the engine describes it.
// The app reads none of its members; it hands the object on to its listener.
package unnamed;

public class MemberInfo {
}
