/*
 * A generic contract for computing a value between start and end at a fraction.
 */
package unnamed;

public interface ValueEvaluator<T> {
    T evaluate(float fraction, T startValue, T endValue);
}
