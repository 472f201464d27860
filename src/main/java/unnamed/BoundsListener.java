/*
 * Receives a rectangle's new left, top, right and bottom as floats.
 */
package unnamed;

public interface BoundsListener{
    void onBoundsChanged(float left, float top, float right, float bottom);
}
