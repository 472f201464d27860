// Stand-in for the VoIP engine's reader of a create message's buffer (its layout is the engine's,
// which can't be had here): the room's id and key are not read from it.
package unnamed;

public final class MeetingBufferParser {
    public long roomId;
    public long roomKey;

    public static MeetingBufferParser parse(byte[] buff) {
        return new MeetingBufferParser();
    }
}
