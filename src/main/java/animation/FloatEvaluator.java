/*
 * Interpolates two Numbers linearly as floats: from 2 to 10 at fraction 0.25 the result is 4.
 */
package animation;

public class FloatEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float startFloat = ((Number) startValue).floatValue();
        return startFloat + fraction * (((Number) endValue).floatValue() - startFloat);
    }
}
