/*
 * Interpolates two Integers linearly and truncates: from 0 to 10 at 0.33 the result is 3.
 */
package animation;

public class IntEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        return (int) (startInt + fraction * ((Integer) endValue - startInt));
    }
}
