/*
 * Fetches a token off the calling thread: run passes the command's api to JsApiInvoker.invoke with
 * a Request3rdAppCallback, which reads this task's fields to open the app and report timing.
 */
package unnamed;

public class Request3rdAppTask implements Runnable {
    public final Request3rdAppCommand command;
    public final String scheme;
    public final String param;
    public final String callbackId;
    public final long startTime;

    public Request3rdAppTask(Request3rdAppCommand command, String scheme, String param, String callbackId, long startTime) {
        this.command = command;
        this.scheme = scheme;
        this.param = param;
        this.callbackId = callbackId;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        JsApiInvoker.invoke(this.command.api, new Request3rdAppCallback(this));
    }
}
