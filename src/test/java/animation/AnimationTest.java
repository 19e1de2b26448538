/*
 * Checks float keyframe interpolation by reading values straight from an animator's keyframe set
 * at chosen fractions, including fractions below 0 and above 1. It then swaps in evaluators and
 * copies animators to see which state each copy keeps to itself.
 */
package animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    /**
     * Calls the keyframe set directly, so no timing, looping or listener code is involved.
     */
    private static float value(ValueAnimator animator, float fraction) {
        return (Float) animator.keyframeSet.getValue(fraction);
    }

    private static Keyframe.FloatKeyframe key(ValueAnimator animator, int i) {
        return (Keyframe.FloatKeyframe) animator.keyframeSet.keyframes.get(i);
    }

    /** Keyframes from one value and from several, and values inside and outside 0..1. */
    @Test
    public void keyframesAndValues() {
        ValueAnimator one = ValueAnimator.ofFloat("x", 5f);
        assertEquals(2, one.keyframeSet.numKeyframes);
        assertEquals(0f, key(one, 0).fraction, 0f);
        assertEquals(0f, key(one, 0).value, 0f);
        assertEquals(1f, key(one, 1).fraction, 0f);
        assertEquals(5f, key(one, 1).value, 0f);
        // A single value gets an implicit start keyframe of 0, so 0.3 gives 0 + 0.3 × 5 = 1.5, and
        // 2 extends the line to 10.
        assertEquals(1.5f, value(one, 0.3f), 1e-5);
        assertEquals(10f, value(one, 2f), 1e-5);
        one.setAnimatedFraction(0.3f);
        assertEquals(1.5f, (Float) one.animatedValue, 1e-5);

        ValueAnimator three = ValueAnimator.ofFloat("x", 1f, 3f, 9f);
        assertEquals(3, three.keyframeSet.numKeyframes);
        // Three values are spaced evenly at fractions 0, 0.5 and 1.
        assertEquals(0.5f, key(three, 1).fraction, 0f);
        assertEquals(1f, key(three, 2).fraction, 0f);
        assertEquals(1f, value(three, 0f), 1e-5);
        // 0.25 is halfway through the first interval, giving 1 + 0.5 × (3 − 1) = 2; likewise 0.75
        // gives 3 + 0.5 × 6 = 6.
        assertEquals(2f, value(three, 0.25f), 1e-5);
        assertEquals(6f, value(three, 0.75f), 1e-5);
        assertEquals(9f, value(three, 1f), 1e-5);
        // Outside 0..1 the nearest interval is extended: −0.5 is −1 of the first interval, so 1 +
        // (−1) × 2 = −1; 1.5 is 2 of the last, so 3 + 2 × 6 = 15.
        assertEquals(-1f, value(three, -0.5f), 1e-5);
        assertEquals(15f, value(three, 1.5f), 1e-5);
    }

    /** Values through the float evaluator and through a custom evaluator. */
    @Test
    public void evaluators() {
        ValueAnimator three = ValueAnimator.ofFloat("x", 1f, 3f, 9f);
        three.keyframeSet.evaluator = ValueAnimator.FLOAT_EVALUATOR;
        assertEquals(6f, value(three, 0.75f), 1e-5);
        assertEquals(15f, value(three, 1.5f), 1e-5);
        // Squares the interval fraction, so 0.75 gives 3 + 0.25 × 6 = 4.5, and −0.5 gives 1 + 1 ×
        // 2 = 3, losing the sign.
        TypeEvaluator<Float> squared = (f, s, e) -> s + f * f * (e - s);
        three.keyframeSet.evaluator = squared;
        assertEquals(4.5f, value(three, 0.75f), 1e-5);
        assertEquals(3f, value(three, -0.5f), 1e-5);
        ValueAnimator two = ValueAnimator.ofFloat("x", 2f, 10f);
        two.keyframeSet.evaluator = squared;
        assertEquals(4f, value(two, 0.5f), 1e-5);
    }

    /** Copies change alone: animator copies get their own keyframes, animator clones their own listener list. */
    @Test
    public void copiesChangeAlone() {
        ValueAnimator three = ValueAnimator.ofFloat("x", 1f, 3f, 9f);
        ValueAnimator.FloatAnimator copy = (ValueAnimator.FloatAnimator) three.clone();
        key(copy, 2).value = 19f;
        // In a copy the general and float keyframe fields point to one object, so an edit through
        // either field is seen by both.
        assertSame(copy.keyframeSet, copy.floatKeyframeSet);
        assertEquals(19f, value(copy, 1f), 1e-5);
        assertEquals(9f, value(three, 1f), 1e-5);

        ValueAnimator one = ValueAnimator.ofFloat("x", 5f);
        assertEquals(5f, value(one, 1f), 1e-5);
        ValueAnimator.FloatAnimator oneCopy = (ValueAnimator.FloatAnimator) one.copyAnimator();
        key(oneCopy, 1).value = 7f;
        assertSame(oneCopy.keyframeSet, oneCopy.floatKeyframeSet);
        assertEquals(7f, value(oneCopy, 1f), 1e-5);
        assertEquals(5f, value(one, 1f), 1e-5);

        BaseAnimator base = new ConcreteAnimator();
        BaseAnimator.AnimatorListener listener = new BaseAnimator.AnimatorListener() {
            public void onAnimationStart(BaseAnimator a) { }
            public void onAnimationEnd(BaseAnimator a) { }
            public void onAnimationCancel(BaseAnimator a) { }
            public void onAnimationRepeat(BaseAnimator a) { }
        };
        base.listeners = new ArrayList<>();
        base.listeners.add(listener);
        BaseAnimator clone = (BaseAnimator) base.clone();
        assertTrue(clone instanceof ConcreteAnimator);
        // The listener objects are shared, but the list holding them is not.
        assertSame(listener, clone.listeners.get(0));
        clone.listeners.add(listener);
        assertEquals(1, base.listeners.size());
        assertEquals(2, clone.listeners.size());
    }
}
