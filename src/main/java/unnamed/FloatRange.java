package unnamed;

/**
 * A pair of float values, first and second.
 */
public class FloatRange {
    public final float first;
    public final float second;

    public FloatRange(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
