/*
 * A named float animator. The values given to ofFloat become evenly spaced keyframes in a
 * FloatKeyframeSet, and setAnimatedFraction stores the interpolated result in animatedValue.
 * FloatAnimator keeps a typed reference to that same set so it can call calculateValue directly.
 * It repoints that reference whenever the set is rebuilt or copied. Copies get their own keyframe
 * set and drop propertyHolder.
 */
package animation;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ValueAnimator implements Cloneable {
    public static final TypeEvaluator<Float> FLOAT_EVALUATOR = new FloatEvaluator();
    public static final TypeEvaluator<Integer> INT_EVALUATOR = new IntEvaluator();

    static {
        new HashMap<>();
        new HashMap<>();
    }

    public String propertyName;
    public Class valueType;
    public KeyframeSet keyframeSet = null;
    public TypeEvaluator evaluator;
    public final Object[] values;
    public com.nineoldandroids.util.Property propertyHolder;
    public Object animatedValue;


    public void setAnimatedFraction(float fraction) {
        // Relies on keyframeSet being a subclass such as FloatKeyframeSet, because the base
        // getValue throws.
        animatedValue = keyframeSet.getValue(fraction);
    }


    public static ValueAnimator ofFloat(String propertyNaming, float... values) {
        return new ValueAnimator.FloatAnimator(propertyNaming, values);
    }


    public ValueAnimator(String propertyName) {
        new ReentrantReadWriteLock();
        values = new Object[1];
        this.propertyName = propertyName;
    }

    /**
     * super.clone copies fields shallowly, so keyframeSet is replaced by its copy; the two
     * animators then share neither keyframes nor cached state such as firstRun. The evaluator
     * stays shared.
     */
    public ValueAnimator copyAnimator() {
        try {
            ValueAnimator copyAnimator = (ValueAnimator) super.clone();
            copyAnimator.propertyName = propertyName;
            copyAnimator.propertyHolder = null;
            copyAnimator.keyframeSet = keyframeSet.copy();
            copyAnimator.evaluator = evaluator;
            return copyAnimator;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public Object clone() {
        return copyAnimator();
    }

    @Override
    public String toString() {
        String returnVal = propertyName + ": " + keyframeSet.toString();
        return returnVal;
    }

    /**
     * Sets the values being animated between, building one keyframe per value
     * (or a start and end keyframe when a single value is given).
     *
     * @param values A set of values that the animation will animate between over time.
     */
    public void setFloatValues(float... values) {
        valueType = float.class;
        // values {5} gives keyframes (0, 0) and (1, 5), so a single value animates up from 0.
        // values {0, 10, 20} gives fractions 0, 0.5 and 1. An empty array throws at values[0].
        Keyframe.FloatKeyframe[] keyframes = new Keyframe.FloatKeyframe[Math.max(values.length, 2)];
        float firstValue;

        if (values.length == 1) {
            keyframes[0] = new Keyframe.FloatKeyframe(0f);
            firstValue = values[0];
            keyframes[1] = new Keyframe.FloatKeyframe(1f, firstValue);
        } else {
            firstValue = values[0];
            keyframes[0] = new Keyframe.FloatKeyframe(0f, firstValue);
            for (int i = 1; i < values.length; ++i) {
                firstValue = values[i];
                keyframes[i] = new Keyframe.FloatKeyframe((float) i / (values.length - 1), firstValue);
            }
        }
        keyframeSet = new FloatKeyframeSet(keyframes);
    }

    public static class FloatAnimator extends ValueAnimator {
        public FloatKeyframeSet floatKeyframeSet;

        public FloatAnimator(String propertyNaming, float... values) {
            super(propertyNaming);
            super.setFloatValues(values);
            floatKeyframeSet = (FloatKeyframeSet) keyframeSet;
        }

        @Override
        public ValueAnimator copyAnimator() {
            // The inherited clone still points floatKeyframeSet at the original set, so it is
            // repointed here at the copied one.
            FloatAnimator copyAnimator = (FloatAnimator) super.copyAnimator();
            copyAnimator.floatKeyframeSet = (FloatKeyframeSet) copyAnimator.keyframeSet;
            return copyAnimator;
        }

        @Override
        public Object clone() {
            FloatAnimator copyAnimator = (FloatAnimator) super.copyAnimator();
            copyAnimator.floatKeyframeSet = (FloatKeyframeSet) copyAnimator.keyframeSet;
            return copyAnimator;
        }

        @Override
        public void setAnimatedFraction(float fraction) {
            // Calls calculateValue directly instead of going through the Object-returning
            // getValue.
            animatedValue = floatKeyframeSet.calculateValue(fraction);
        }


        @Override
        public void setFloatValues(float... values) {
            super.setFloatValues(values);
            floatKeyframeSet = (FloatKeyframeSet) keyframeSet;
        }
    }
}
