package unnamed;

/**
 * A point of the preview that a CameraController is asked to focus on (focusOn).
 */
public final class FocusPoint {
}
