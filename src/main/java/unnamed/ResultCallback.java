package unnamed;

/**
 * Receives the result of an asynchronous step: a value (or a cancel), or success with a
 * description. A caller overrides the form it listens to.
 */
public abstract class ResultCallback<T> implements PendingCallback, ValueCallback<T> {
    public void onResult(T result) {
    }

    public void onCancel() {
    }

    /** Hands the value on as the result. */
    public void call(T value) {
        onResult(value);
    }

    public void onResult(boolean success, String description) {
    }

    /** A started request's steps: it begins, ends with its value, or fails with a code (404: its file is gone). */
    public void onStart() {
    }

    public void onComplete(T result) {
    }

    public void onError(int code, Throwable error) {
    }

    /** A step that ends with its value, or fails with a message (the cast control's renderer steps). */
    public void onSuccess(T result) {
    }

    public void onFailure(String msg) {
    }
}
