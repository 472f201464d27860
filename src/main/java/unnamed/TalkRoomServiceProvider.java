/*
 * Hands out the one talk-room service of the process.
 */
package unnamed;

import com.tencent.wecall.talkroom.model.TalkRoomService;

public final class TalkRoomServiceProvider {
    private static TalkRoomService service;

    private TalkRoomServiceProvider() {
    }

    public static synchronized TalkRoomService get() {
        if (service == null) {
            service = new TalkRoomService();
        }
        return service;
    }
}
