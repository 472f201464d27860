package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The pass-through filter hands each session event on to the next filter, unchanged. */
public class CallbackDispatcherTest {
    @Test
    public void handsEventsOnToTheNextFilter() throws Exception {
        List<String> seen = new ArrayList<>();
        d6g.a next = new d6g.a() {
            public void a(k7g s) { seen.add("a"); }
            public void b(k7g s) { seen.add("b"); }
            public void c(k7g s) { seen.add("c"); }
            public void d(k7g s, j7g r) { seen.add("d"); }
            public void e(k7g s) { seen.add("e"); }
            public void f(k7g s, Object m) { seen.add("f:" + m); }
            public void g(k7g s, Throwable t) { seen.add("g:" + t.getMessage()); }
            public void h(k7g s, q7g st) { seen.add("h"); }
            public void j(k7g s) { seen.add("j"); }
        };
        k7g session = new k7g() { };
        CallbackDispatcher filter = new CallbackDispatcher();
        filter.b(next, session);
        filter.d(next, session, "hello");
        filter.f(next, session, new Exception("boom"));
        filter.k(next, session, new j7g() { });
        filter.n(next, session);
        assertEquals(List.of("c", "f:hello", "g:boom", "d", "b"), seen);
        assertEquals("CallbackDispatcher", filter.toString());
    }
}
