// Stand-in for the VoIP talk-room engine's protocol (the engine can't be had here): a message the
// engine relays from a remote member. The app reads none of its members; it hands it on to its listener.
package unnamed;

public final class TalkRoomProtocol {
    private TalkRoomProtocol() {
    }

    public static class Message {
    }
}
