package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The event center: registered listeners get the events of their topics until they unregister. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    @Test
    public void dispatchesToListenersOfTheTopic() {
        EventDispatcher dispatcher = new EventDispatcher();
        List<String> got = new ArrayList<>();
        TPFEventListener listener = (topic, p1, p2, p3, data) -> got.add(topic + ":" + p1 + ":" + data);
        dispatcher.register(listener, new String[]{"topic_a"});

        dispatcher.dispatch("topic_a", 7, 0, 0, "x");
        dispatcher.dispatch("topic_b", 8, 0, 0, "y");
        dispatcher.unregister(listener, new String[]{"topic_a"});
        dispatcher.dispatch("topic_a", 9, 0, 0, "z");

        assertEquals(List.of("topic_a:7:x"), got);
    }
}
