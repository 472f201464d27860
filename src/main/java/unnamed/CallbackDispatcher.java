/*
 * Passes every session event straight on to the next d6g.a handler, unchanged. Each method
 * forwards under a different letter: b goes to c, d to f, e to a, f to g, g to j, h to h, j to e,
 * k to d and n to b, with the session and any message, cause, status or request argument. The
 * methods taking an f6g chain and a name (a, c, i and m) do nothing. toString gives the simple
 * class name.
 */
package unnamed;

public class CallbackDispatcher implements d6g
{
    @Override
    public void a(f6g chain, String name, d6g.a next) throws Exception
    {
    }

    @Override
    public void b(d6g.a next, k7g session) throws Exception
    {
        next.c(session);
    }

    @Override
    public void c(f6g chain, String name, d6g.a next) throws Exception
    {
    }

    @Override
    public void d(d6g.a next, k7g session, Object message) throws Exception
    {
        next.f(session, message);
    }

    @Override
    public void e(d6g.a next, k7g session) throws Exception
    {
        next.a(session);
    }

    @Override
    public void f(d6g.a next, k7g session, Throwable cause) throws Exception
    {
        next.g(session, cause);
    }

    @Override
    public void g(d6g.a next, k7g session) throws Exception
    {
        next.j(session);
    }

    @Override
    public void h(d6g.a next, k7g session, q7g status) throws Exception
    {
        next.h(session, status);
    }

    @Override
    public void i(f6g chain, String name, d6g.a next) throws Exception
    {
    }

    @Override
    public void j(d6g.a next, k7g session) throws Exception
    {
        next.e(session);
    }

    @Override
    public void k(d6g.a next, k7g session, j7g request) throws Exception
    {
        next.d(session, request);
    }

    @Override
    public void m(f6g chain, String name, d6g.a next) throws Exception
    {
    }

    @Override
    public void n(d6g.a next, k7g session) throws Exception
    {
        next.b(session);
    }

    @Override
    public String toString()
    {
        return this.getClass().getSimpleName();
    }
}
