package unnamed;

/**
 * A one-shot hearer of a screen's activity results (pickers register it on the screen they start
 * from); the screen's observer under the name the pickers use.
 */
public interface ActivityResultListener extends ActivityObserver {
}
