package unnamed;

/** The answer a page's script waits for from a prompt dialog: the text typed, or cancelled. */
public class JsPromptResult extends JsResult {
    private final android.webkit.JsPromptResult result;

    public JsPromptResult(android.webkit.JsPromptResult result) {
        super(result);
        this.result = result;
    }

    public void confirm(String value) {
        if (result != null) {
            result.confirm(value);
        }
    }
}
