// Stand-in for the VoIP talk-room engine's data (the engine can't be had here): a touch that a remote member makes on a shared screen.
// The app reads none of its members; it hands the object on to its listener.
package unnamed;

public class RemoteTouchEvent {
}
