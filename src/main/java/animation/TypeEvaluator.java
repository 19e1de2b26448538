/*
 * Maps a fraction and start and end values to an in-between value.
 */
package animation;

public interface TypeEvaluator<T> {
    T evaluate(float fraction, T startValue, T endValue);
}
