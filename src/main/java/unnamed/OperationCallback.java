package unnamed;

/**
 * What a row does once OperationHelper has checked an operation on its message (resend, retry):
 * onSuccess when it may go ahead, onFailure when it may not. The flags say whether the user is
 * asked first and whether an expired message is refused.
 */
public abstract class OperationCallback {
    public final boolean confirm;
    public final boolean checkExpired;

    public OperationCallback(boolean confirm, boolean checkExpired) {
        this.confirm = confirm;
        this.checkExpired = checkExpired;
    }

    public abstract void onSuccess();

    public abstract void onFailure();
}
