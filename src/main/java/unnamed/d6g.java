package unnamed;

/**
 * A filter of a session's events: the four chain methods (a, c, i, m) are told of the filter's place in an
 * f6g chain under a name; the others get each event of a k7g session with the next filter, to hand it on.
 */
public interface d6g {

    void a(f6g chain, String name, a next) throws Exception;

    void b(a next, k7g session) throws Exception;

    void c(f6g chain, String name, a next) throws Exception;

    void d(a next, k7g session, Object message) throws Exception;

    void e(a next, k7g session) throws Exception;

    void f(a next, k7g session, Throwable cause) throws Exception;

    void g(a next, k7g session) throws Exception;

    void h(a next, k7g session, q7g status) throws Exception;

    void i(f6g chain, String name, a next) throws Exception;

    void j(a next, k7g session) throws Exception;

    void k(a next, k7g session, j7g request) throws Exception;

    void m(f6g chain, String name, a next) throws Exception;

    void n(a next, k7g session) throws Exception;

    /** The next filter of the chain: takes a session's event on. */
    interface a {

        void a(k7g session);

        void b(k7g session);

        void c(k7g session);

        void d(k7g session, j7g request);

        void e(k7g session);

        void f(k7g session, Object message);

        void g(k7g session, Throwable cause);

        void h(k7g session, q7g status);

        void j(k7g session);
    }
}
