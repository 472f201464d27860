package unnamed;

/**
 * Confirmation of the third-party share dialog (ICollectionFile.showThirdShareDialog).
 */
public interface ShareConfirmCallback {
}
