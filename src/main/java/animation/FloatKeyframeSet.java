/*
 * Turns an animation fraction into a float by interpolating between float keyframes. With exactly
 * two keyframes it caches the start, the end and their difference, and applies the set-wide
 * interpolator. With more keyframes it finds the interval around the fraction, applies that
 * interval's end interpolator to the whole fraction, and interpolates within the interval. A
 * non-null evaluator replaces the linear formula in every case. copy builds a new set from cloned
 * keyframes only, so the evaluator is not carried over.
 */
package animation;

import android.view.animation.Interpolator;

import animation.Keyframe.FloatKeyframe;

import java.util.ArrayList;

public class FloatKeyframeSet extends KeyframeSet {
    public float startValue, endValue;
    public float deltaValue;
    /**
     * Cleared after the first two-keyframe call, so later edits to those two keyframe values are
     * ignored; copies start with this flag true.
     */
    public boolean firstRun = true;

    public FloatKeyframeSet(Keyframe.FloatKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public FloatKeyframeSet copy() {
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        FloatKeyframe[] newKeyframes = new FloatKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (FloatKeyframe) keyframes.get(i).clone();
        }
        FloatKeyframeSet newSet = new FloatKeyframeSet(newKeyframes);
        return newSet;
    }

    public float calculateValue(float fraction) {
        // Example with keyframes (0, 10) and (1, 30), no interpolator and fraction 0.25: the delta
        // is 20, so the result is 10 + 0.25 * 20 = 15.
        if (this.numKeyframes == 2) {
            if (firstRun) {
                firstRun = false;
                startValue = ((FloatKeyframe) this.keyframes.get(0)).value;
                endValue = ((FloatKeyframe) this.keyframes.get(1)).value;
                deltaValue = endValue - startValue;
            }
            if (this.interpolator != null) {
                fraction = this.interpolator.getInterpolation(fraction);
            }
            if (this.evaluator == null) {
                return startValue + fraction * deltaValue;
            } else {
                return ((Number) this.evaluator.evaluate(fraction, startValue, endValue)).floatValue();
            }
        }

        // At or below 0, the value is extended along the first interval. With keyframes (0, 0) and
        // (0.5, 10), fraction -0.5 gives ratio -1 and value -10. This needs at least two
        // keyframes.
        if (fraction <= 0f) {
            final FloatKeyframe prevKeyframe = (FloatKeyframe) keyframes.get(0);
            final FloatKeyframe nextKeyframe = (FloatKeyframe) keyframes.get(1);
            final float prevValue = prevKeyframe.value;
            final float nextValue = nextKeyframe.value;
            final float prevFraction = prevKeyframe.fraction;
            final float nextFraction = nextKeyframe.fraction;
            final Interpolator interpolator = nextKeyframe.interpolator;
            final float intervalFraction = (interpolator != null) ?
                    interpolator.getInterpolation(fraction) : fraction;
            final float intervalRatio = (intervalFraction - prevFraction) / (nextFraction - prevFraction);
            if (this.evaluator == null) {
                return prevValue + intervalRatio * (nextValue - prevValue);
            } else {
                return ((Number) this.evaluator.evaluate(intervalRatio, prevValue, nextValue)).floatValue();
            }
        } else if (fraction >= 1f) {
            final FloatKeyframe prevKeyframe = (FloatKeyframe) keyframes.get(numKeyframes - 2);
            final FloatKeyframe nextKeyframe = (FloatKeyframe) keyframes.get(numKeyframes - 1);
            final float prevValue = prevKeyframe.value;
            final float nextValue = nextKeyframe.value;
            final float prevFraction = prevKeyframe.fraction;
            final float nextFraction = nextKeyframe.fraction;
            final Interpolator interpolator = nextKeyframe.interpolator;
            final float intervalFraction = (interpolator != null) ?
                    interpolator.getInterpolation(fraction) : fraction;
            final float intervalRatio = (intervalFraction - prevFraction) / (nextFraction - prevFraction);

            if (this.evaluator == null) {
                return prevValue + intervalRatio * (nextValue - prevValue);
            } else {
                return ((Number) this.evaluator.evaluate(intervalRatio, prevValue, nextValue)).floatValue();
            }
        }

        // Keyframes must be sorted by fraction. With keyframes at 0, 0.5 and 1, fraction 0.75
        // stops at the third keyframe, giving ratio (0.75 - 0.5) / 0.5 = 0.5.
        FloatKeyframe prevKeyframe = (FloatKeyframe) keyframes.get(0);
        for (int i = 1; i < this.numKeyframes; ++i) {
            FloatKeyframe nextKeyframe = (FloatKeyframe) keyframes.get(i);
            if (fraction < nextKeyframe.fraction) {
                final Interpolator interpolator = nextKeyframe.interpolator;
                final float intervalFraction = (interpolator != null) ?
                        interpolator.getInterpolation(fraction) : fraction;
                final float prevFraction = prevKeyframe.fraction;
                float intervalRatio = (intervalFraction - prevFraction) / (nextKeyframe.fraction - prevFraction);
                final float prevValue = prevKeyframe.value;
                final float nextValue = nextKeyframe.value;

                if (this.evaluator == null) {
                    return prevValue + intervalRatio * (nextValue - prevValue);
                } else {
                    return ((Number) this.evaluator.evaluate(intervalRatio, prevValue, nextValue)).floatValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }

        // Reached only when no keyframe's fraction exceeds the input, for example when the last
        // keyframe sits below 1; the result is the last value.
        return ((Number) ((FloatKeyframe) keyframes.get(numKeyframes - 1)).value).floatValue();
    }

    @Override
    public Object getValue(float fraction) {
        return calculateValue(fraction);
    }

    @Override
    public Object clone() {
        return copy();
    }
}
