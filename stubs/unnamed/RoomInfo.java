// Stand-in for the VoIP talk-room engine's data (the engine can't be had here): a room the engine has entered (its info as the engine answers it).
// The app reads none of its members; it hands the object on to its listener.
package unnamed;

public class RoomInfo {
}
