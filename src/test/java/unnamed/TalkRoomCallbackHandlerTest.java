package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The talk room's callbacks reach its one listener on the main thread; an event for a group other than
 * the current one is dropped, unless it closes the group.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkRoomCallbackHandlerTest {
    @Test
    public void relaysEventsOfTheCurrentGroupOnTheMainThread() throws Exception {
        List<String> got = new ArrayList<>();
        TalkRoomCallbackHandler handler = new TalkRoomCallbackHandler();
        handler.setListener((TalkRoomListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TalkRoomListener.class}, (proxy, method, args) -> {
                    got.add(method.getName() + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@worker"));
                    return null;
                }));

        Thread worker = new Thread(() -> handler.onError(-400));
        worker.start();
        worker.join();
        assertEquals(List.of(), got);
        shadowOf(Looper.getMainLooper()).idle();

        // No group has been entered, so a room event of another group is dropped; a close is not.
        handler.onEnterRoom("group-1", true, null);
        handler.onMemberChange("group-1", new TalkRoomMembers(), true);

        assertEquals(List.of("onError@main", "onMemberChange@main"), got);
    }
}
