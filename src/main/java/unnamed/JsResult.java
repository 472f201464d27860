package unnamed;

/** The answer a page's script waits for from an alert or confirm dialog: confirmed or cancelled. */
public class JsResult {
    private final android.webkit.JsResult result;

    public JsResult(android.webkit.JsResult result) {
        this.result = result;
    }

    public void confirm() {
        if (result != null) {
            result.confirm();
        }
    }

    public void cancel() {
        if (result != null) {
            result.cancel();
        }
    }
}
